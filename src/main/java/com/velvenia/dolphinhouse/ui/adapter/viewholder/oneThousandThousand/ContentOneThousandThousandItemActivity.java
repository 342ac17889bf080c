/*
 * Binds one recommended-goods card of a feed list and builds its exposure tracking data. bindItem
 * loads the goods logo, picks a colour set from the goods' hue through applyColorTheme, fills the
 * category texts and wires a click that sends an analytics event and opens the category URL.
 * buildExposureParams is a separate entry point for the caller that detects the card was shown: it
 * marks the list entry as exposed, returns a map of tracking ids and sends an exposure event.
 * Every method, and the click lambda, first hands its arguments to PatchProxy.proxy with
 * changeQuickRedirect; when that result reports isSupported, the body below it is skipped.
 */
package com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.constraint.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.entity.RecommendGoodsBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ruffian.library.widget.RTextView;
import com.zhuge.analysis.stat.ZhugeSDK;

import com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand.BaseOneThousandThousandItem;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.ImageLoader;
import com.velvenia.dolphinhouse.utils.RoundedCorners;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ContentOneThousandThousandItemActivity extends BaseOneThousandThousandItem {
    /**
     * Static and shared by all instances; read by every PatchProxy.proxy call in this class,
     * including the one inside the click lambda.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 不感兴趣动态更新
     */
    public final static String NOT_INTERESTED_CHANGE_ACTION = "ONE_THOUSAND_THOUSAND_IS_NOT_INTERESTED_IN_CHANGE";

    @BindView(R.id.sdv_item_like_info_image)
    public ImageView sdv_item_like_info_image;

    @BindView(R.id.cons_info)
    public ConstraintLayout cons_info;

    @BindView(R.id.tv_title_one)
    public RTextView tv_title_one;

    @BindView(R.id.tv_title_two)
    public TextView tv_title_two;

    @BindView(R.id.tv_title_three)
    public TextView tv_title_three;

    @BindView(R.id.tv_des)
    public RTextView tv_des;

    public List<String> items;

    @BindView(R.id.cons_like_info)
    public ConstraintLayout cons_like_info;

    public ContentOneThousandThousandItemActivity(View convertView, Context mActivity, String pageName) {
        super(convertView, mActivity, pageName);
        ButterKnife.bind(this,getItemView());
    }


    @Override
    public void bindData(int position, HomeLikeInfoBean.DataBean.ListBean item) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), item}, this, changeQuickRedirect, false, 5423, new Class[]{Integer.TYPE, HomeLikeInfoBean.DataBean.ListBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without goods the views and the click listener that an earlier bindItem set on this
        // holder are cleared, and nothing below runs.
        if (item.getGoods() == null) {
            Glide.with(sdv_item_like_info_image).clear(sdv_item_like_info_image);
            tv_title_two.setText(null);
            tv_title_three.setText(null);
            tv_des.setText(null);
            cons_like_info.setOnClickListener(null);
            return;
        }
        RecommendGoodsBean dataInfo = item.getGoods();

        if (getContext() != null) {
            // The 8dp radius is converted to pixels for the current screen density; all four
            // corner flags are false here, whereas the note holder passes false,false,true,true.
            RoundedCorners roundedCorners = new RoundedCorners(getContext(), DensityUtils.dpToPx(getContext(), 8.0F));
            roundedCorners.setCornerFlags(false,false,false,false);
            ImageLoader.loadWithOptions(getContext(),dataInfo.getLogo_url(),new RequestOptions().transform(roundedCorners),sdv_item_like_info_image);
        }
        // Hue picks the background drawable, title colour and description colour: 1 brown, 3 pink,
        // 4 green, 5 purple, 6 blue; every other value, for example 0 or 2, falls to the yellow
        // set.
        switch (dataInfo.getHue()){
            case 1:
                //棕色
                applyColorTheme(R.drawable.bg_reconmend_brown,R.color.color_91673A,R.color.color_9D6324);
                break;
            case 3:
                //粉色
                applyColorTheme(R.drawable.bg_reconmend_pink,R.color.color_F60022,R.color.color_4CF60022);
                break;

            case 4:
                //绿色
                applyColorTheme(R.drawable.bg_reconmend_green,R.color.color_32C18D,R.color.color_00B573);
                break;
            case 5:
                //紫色
                applyColorTheme(R.drawable.bg_reconmend_purple, R.color.color_9D3FFE,R.color.color_761CD3);

                break;
            case 6:
                //蓝色
                applyColorTheme(R.drawable.bg_reconmend_blue,R.color.color_2693FF,R.color.color_0076EA);

                break;
            default:
                //黄色
                applyColorTheme(R.drawable.bg_reconmend_yellow,R.color.color_FF9200,R.color.color_FF5700);
                break;
        }
        tv_title_two.setText(dataInfo.getCategory_main_title());
        tv_title_three.setText(dataInfo.getCategory_title());
        tv_des.setText(dataInfo.getCategory_benefit());
        // The lambda captures this bind's dataInfo, and each bind replaces the listener, so a
        // recycled holder opens the URL of the goods it currently shows.
        cons_like_info.setOnClickListener(v->{
            if (PatchProxy.proxy(new Object[]{dataInfo, v}, this, changeQuickRedirect, false, 5426, new Class[]{RecommendGoodsBean.class, View.class}, Void.TYPE).isSupported) {
                return;
            }

            // JSONObject.put only throws for a null key or a non-finite number; the catch keeps
            // the URL opening below independent of the tracking step.
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("平台", "APP-Android");
                jsonObject.put("页面",getPageName());
                jsonObject.put("goods_id",dataInfo.getGoods_id());
                // pos_type 1 is reported as a single-category recommendation; any other value,
                // including 0, as a multi-category one.
                if (dataInfo.getPos_type() == 1){
                    jsonObject.put("描述",  "推荐单分类活动");
                }else{
                    jsonObject.put("描述",  "推荐多分类活动");
                }

                ZhugeSDK.getInstance().track(getContext(), "点击_页面", jsonObject);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs after the tracking block whether or not it failed, passing the page name along
            // with the URL.
            AppUtils.openUrl(getContext(),dataInfo.getCategory_url(),getPageName());
        });
    }
    /**
     * Applies one colour set: the drawable becomes cons_info's background, the title colour is
     * resolved and set on tv_title_two, and the description colour is resolved and handed to
     * tv_des's helper through setTextColorNormal.
     */
    private void applyColorTheme(int backgroundResId, int titleColorResId, int descriptionColorResId) {
        if (PatchProxy.proxy(new Object[]{new Integer(backgroundResId), new Integer(titleColorResId), new Integer(descriptionColorResId)}, this, changeQuickRedirect, false, 5424, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        cons_info.setBackgroundResource(backgroundResId);
        tv_title_two.setTextColor(getContext().getResources().getColor(titleColorResId));
        tv_des.getHelper().setTextColorNormal(getContext().getResources().getColor(descriptionColorResId));
    }

    /**
     * Returns string tracking values for the exposed entry; callers get an empty, never null, map
     * when the entry has no goods.
     */
    public Map<String, String> buildExposureParams(HomeLikeInfoBean.DataBean.ListBean listBean) {
        Map<String, String> params = null;

        // With a supported redirect, the redirect's map is returned unchanged and the exposure
        // flag is not touched.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{listBean}, this, changeQuickRedirect, false, 5425, new Class[]{HomeLikeInfoBean.DataBean.ListBean.class}, Map.class);
        if (proxyResult.isSupported) {
            return (Map<String, String>) proxyResult.result;
        }


        RecommendGoodsBean dataInfo = listBean.getGoods();
        if (dataInfo == null){
            return new HashMap<>();
        }

        // Set before the map is built, so the entry counts as exposed as soon as params are
        // returned; entries without goods never get the flag.
        listBean.setExposure(true);

        params = new HashMap<>();
        String goodsId = dataInfo.getGoods_id();
        String skuId = dataInfo.getSku_id();
        String act_id = dataInfo.getAct_id();
        String traceId=dataInfo.getTrace_id();
        String traceInfo =dataInfo.getTrace_info();
        int outGoodsType = dataInfo.getVirtual_goods_type();
        // The int type is turned into text, e.g. 2 becomes "2"; item_type and pos_type are
        // stringified by concatenation the same way.
        String virtualGoodsType = String.valueOf(outGoodsType);

        // Getters that return null store null values, which HashMap accepts, so the map always
        // holds these eight keys.
        params.put("goods_id",goodsId);
        params.put("item_type",listBean.getItem_type()+"");
        params.put("sku_id",skuId);
        params.put("act_id",act_id);
        params.put("trace_id",traceId);
        params.put("trace_info",traceInfo);
        params.put("virtual_goods_type",virtualGoodsType);
        params.put("pos_type",""+dataInfo.getPos_type());
        // Same event body as the click, sent under the exposure event name instead of the click
        // one.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("平台", "APP-Android");
            jsonObject.put("页面", getPageName());
            jsonObject.put("goods_id", dataInfo.getGoods_id());
            if (dataInfo.getPos_type() == 1) {
                jsonObject.put("描述", "推荐单分类活动");
            } else {
                jsonObject.put("描述", "推荐多分类活动");
            }

            ZhugeSDK.getInstance().track(getContext(), "曝光_页面", jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

}
