/*
 * Renders one product card in the feed and handles its not-interested flow. The constructor binds
 * views and strikes through the original-price labels. bindData loads the image, tags and prices,
 * computes the savings, and installs click handlers that notify the ItemListener and log an
 * analytics event. Choosing not interested appends the goods id to a JSON array kept in shared
 * preferences. When logged out the array stays local; otherwise the whole array is posted to the
 * server and the stored copy is cleared only on confirmed success. getExposureParams marks a bean
 * exposed and returns its tracking ids.
 */
package com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.labels.LabelsView;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.ListUtils;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.zhuge.analysis.stat.ZhugeSDK;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContentOneThousandThousandItem extends BaseOneThousandThousandItem {
    @BindView(R.id.sdv_item_like_info_image)
    ImageView sdv_item_like_info_image;
    @BindView(R.id.tv_item_sekill_like_info_name)
    TextView tv_item_sekill_like_info_name;
    @BindView(R.id.tv_item_zhuanti_vip_m)
    TextView tv_item_zhuanti_vip_m;
    @BindView(R.id.tv_item_zhuanti_m)
    TextView tv_item_zhuanti_m;
    @BindView(R.id.tv_home_like_money)
    TextView tvHomeLikeMoney;
    @BindView(R.id.tv_item_sekill_yuanjia_icon_content)
    TextView tvItemIconConternt;
    @BindView(R.id.tv_item_sekill_yuanjia_icon)
    TextView tvItemIcon;
    @BindView(R.id.tv_item_sekill_like_info_jindou)
    LabelsView tv_item_sekill_like_info_jindou;
    @BindView(R.id.ll_like_info)
    LinearLayout llLikeInfo;
    @BindView(R.id.ll_not_interested_in)
    LinearLayout ll_not_interested_in;
    @BindView(R.id.view_not_interested_in)
    View view_not_interested_in;
    @BindView(R.id.cv_not_interested_in)
    CardView cv_not_interested_in;
    @BindView(R.id.iv_action)
    ImageView iv_action;

    /**
     * Preference key for a JSON array string of goods ids that the server has not yet confirmed.
     */
    public static final String NOT_INTERESTED_KEY = "ONE_THOUSAND_THOUSAND_IS_NOT_INTERESTED_IN_CHANGE";

    public ContentOneThousandThousandItem(View itemView, Context context, String pageName) {
        super(itemView, context, pageName);
        // Binding must come before the paint changes below, because it fills these fields.
        ButterKnife.bind(this, getItemView());
        // setFlags replaces every paint flag, so anti-aliasing is passed again along with
        // strike-through.
        tv_item_zhuanti_m.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvItemIconConternt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvItemIcon.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void bindData(final int position, final HomeLikeInfoBean.DataBean.ListBean bindBean) {
        // An exception anywhere inside aborts the rest of binding, including listener setup, and
        // is only printed. For example, a non-numeric price stops binding before the click
        // handlers are set.
        try {
            if (getContext() != null) {
                // The corner radius is 8dp converted to pixels for the device density.
                CornerTransform transformation = new CornerTransform(getContext(), DensityUtils.dip2px(getContext(), 8.0F));
                transformation.setCorners(false, false, true, true);
                // The URL joins the CDN prefix, the bean's logo path and the shared image query
                // directly, with no separator added.
                Glide.with(getContext()).load(AppConstants.cdn06Url+ bindBean.getLogo_url()+AppConstants.imageQuery)
                        .apply(new RequestOptions().transform(transformation))
                        .into(sdv_item_like_info_image);
            }
            // The not-interested trigger icon shows only when interest_open is exactly 1; any
            // other value hides it and removes its space.
            if (bindBean.getInterest_open() == 1) {
                iv_action.setVisibility(View.VISIBLE);
            } else {
                iv_action.setVisibility(View.GONE);
            }

            // Tag names are collected in order; a null or empty tag list gives an empty label
            // list.
            List<String> jieduList = new ArrayList<>();
            if(!ListUtils.isNullOrEmpty(bindBean.getTag_list())) {
                for (HomeLikeInfoBean.DataBean.ListBean.Tag jindou : bindBean.getTag_list()) {
                    jieduList.add(jindou.getName());
                }
            }
            tv_item_sekill_like_info_jindou.setLabels(jieduList);

            // INVISIBLE keeps the tag row's space in the layout when there are no tags.
            if(ListUtils.isNullOrEmpty(jieduList)) {
                tv_item_sekill_like_info_jindou.setVisibility(View.INVISIBLE);
            } else {
                tv_item_sekill_like_info_jindou.setVisibility(View.VISIBLE);
            }

            tv_item_sekill_like_info_name.setText(bindBean.getName());
            tv_item_zhuanti_vip_m.setText(bindBean.getChina_vip_price());
            tv_item_zhuanti_m.setText(bindBean.getChina_goods_price());

            // Savings default to 0 when either price is empty; otherwise they are market minus
            // VIP, so 129 and 99.5 give 29.5. Double.valueOf throws on non-numeric text, which
            // jumps to the outer catch.
            double offset = 0;
            if (!TextUtils.isEmpty(bindBean.getChina_vip_price())
                    && !TextUtils.isEmpty(bindBean.getChina_goods_price())) {
                Double vipPrice = Double.valueOf(bindBean.getChina_vip_price());
                Double marketPrice = Double.valueOf(bindBean.getChina_goods_price());
                offset = marketPrice - vipPrice;
            }
            tvHomeLikeMoney.setText("立省" + CommonUtils.stripTrailingZeroPair(CommonUtils.formatOneDecimal(offset)) + "元");

            // Clicks do nothing when goods_id is empty. Otherwise the listener is told first and
            // the click event is tracked afterwards, with tracking errors caught separately and
            // only printed.
            llLikeInfo.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(bindBean.getGoods_id())) {
                    if (getListener() != null) {
                        getListener().onItemClicked(position, bindBean);
                    }
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("平台", "APP-Android");
                        jsonObject.put("页面", getPageName());
                        jsonObject.put("goods_id", bindBean.getGoods_id());
                        jsonObject.put("描述", "点击千人千变列表");
                        ZhugeSDK.getInstance().track(getContext(), "点击_页面", jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Restores the pop-up state from the bean, so a recycled view shows the card only for
            // an item whose flag is set.
            cv_not_interested_in.setVisibility(bindBean.isNotInterestedInDisplay()? View.VISIBLE:View.GONE);
            // Opening the card also records the flag on the bean, so the open state survives
            // rebinding.
            iv_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cv_not_interested_in.setVisibility(View.VISIBLE);
                    if (getListener() != null) {
                        getListener().onNotInterestedClicked(position);
                    }
                    bindBean.setNotInterestedInDisplay(true);
                }
            });

            // Tapping this view dismisses the card and clears the flag without submitting
            // anything.
            view_not_interested_in.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cv_not_interested_in.setVisibility(View.GONE);
                    bindBean.setNotInterestedInDisplay(false);
                }
            });

            // Confirming passes this bean's goods id and position to the submission flow.
            ll_not_interested_in.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addNotInterestedGoods(bindBean.getGoods_id(), position);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the stored array, appends goodsId and sends the whole accumulated list, so ids left
     * from earlier failed or logged-out submissions are sent again. Duplicates are not filtered:
     * choosing the same goods twice stores it twice.
     */
    private void addNotInterestedGoods(String goodsId, int position) {
        try {
            JSONArray jsonArray;
            String notInterestedInGoodsString = SpUtils.getString(HTJApplication.getInstance(), NOT_INTERESTED_KEY, "");
            // An empty or missing stored string starts a fresh array. A malformed string throws in
            // the JSONArray constructor, and the outer catch drops the request.
            if (TextUtils.isEmpty(notInterestedInGoodsString)) {
                jsonArray = new JSONArray();
            } else {
                jsonArray = new JSONArray(notInterestedInGoodsString);
            }

            jsonArray.put(goodsId);

            // Logged-out users keep the list locally only, and the listener is notified at once
            // without any request being made.
            if (CommonUtils.isNotLoggedIn()) {
                SpUtils.putString(HTJApplication.getInstance(), NOT_INTERESTED_KEY, jsonArray.toString());
                if (getListener() != null) {
                    getListener().onNotInterestedSubmitted(position);
                }
                return;
            }

            final String notInterestedGoods = jsonArray.toString();
            // The request runs on the io scheduler and the result is delivered on the main thread,
            // where the toast and listener calls happen.
            RemoteApi.postNotInterested(notInterestedGoods)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ResponseBody>() {
                        @Override
                        public void onError(Throwable e) {
                            // On failure, the accumulated list including this id is saved for the
                            // next attempt, and the listener is still notified.
                            SpUtils.putString(HTJApplication.getInstance(), NOT_INTERESTED_KEY, notInterestedGoods);
                            ToastUtils.showShortToast("网络异常，请稍后重试");
                            if (getListener() != null) {
                                getListener().onNotInterestedSubmitted(position);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(ResponseBody t) {
                            handleResponse(t);
                        }

                        public void handleResponse(ResponseBody results) {
                            try {
                                String json = new JSONObject(results.string()).toString();
                                JSONObject object = new JSONObject(json);
                                // Only errno 0 with data.success equal to 1 notifies the listener
                                // and deletes the stored list. errno 0 with any other success
                                // value does nothing. A nonzero errno shows errmsg and leaves the
                                // stored list as it was before this call, without the new id. A
                                // missing data object throws and is caught below.
                                if (object.getInt("errno") == 0) {
                                    JSONObject jsonObjectdata = object.optJSONObject("data");
                                    int copouDrawn = jsonObjectdata.optInt("success");
                                    if (copouDrawn == 1) {
                                        if (getListener() != null) {
                                            getListener().onNotInterestedSubmitted(position);
                                        }
                                        SpUtils.remove(HTJApplication.getInstance(), NOT_INTERESTED_KEY);
                                    }

                                } else {
                                    ToastUtils.showShortToast(object.getString("errmsg"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the exposed flag on the bean as a side effect, then returns its four tracking ids keyed
     * by field name; null ids are kept as null values.
     */
    public Map<String, String> getExposureParams(HomeLikeInfoBean.DataBean.ListBean item) {
        item.setExposure(true);
        Map<String, String> map = new HashMap<>();
        String goods_id = item.getGoods_id();
        String sku_id = item.getSku_id();
        String trace_id = item.getTrace_id();
        String trace_info = item.getTrace_info();
        map.put("goods_id", goods_id);
        map.put("sku_id", sku_id);
        map.put("trace_id", trace_id);
        map.put("trace_info", trace_info);
        return map;
    }
}
