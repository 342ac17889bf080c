/*
 * Binds the ranking card of the feed: background image, ranking name, bottom text, up to three top
 * goods rows built into llTop, and a click that opens the ranking's H5 page and sends an analytics
 * event. onExposed is the exposure hook: it runs the base class's handling, then sends an
 * enter event when the entry has a ranking. The rows in llTop are rebuilt on every bind that
 * reaches the row loop, so a recycled holder shows the goods of the entry it is bound to.
 */
package com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.entity.RecommendGoodsBean;
import com.velvenia.dolphinhouse.entity.RecommendHotSellBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zhuge.analysis.stat.ZhugeSDK;

import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand.BaseOneThousandThousandItem;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.ImageLoader;
import com.velvenia.dolphinhouse.utils.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import org.json.JSONObject;

public class ContentOneThousandThousandItemHotTop extends BaseOneThousandThousandItem {
    public static ChangeQuickRedirect changeQuickRedirect;


    @BindView(R.id.ll_top)
    public LinearLayout llTop;

    @BindView(R.id.tv_bottom_content)
    public TextView tvBottomCont;

    @BindView(R.id.iv_pic)
    public ImageView iv_pic;

    @BindView(R.id.tv_top_name)
    public TextView tv_top_name;


    public ContentOneThousandThousandItemHotTop(View convertView, Context mActivity, String pageName) {
        super(convertView, mActivity, pageName);
        ButterKnife.bind(this,getItemView());
    }

    @Override
    public void bindData(int position, HomeLikeInfoBean.DataBean.ListBean listBean) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), listBean}, this, changeQuickRedirect, false, 5428, new Class[]{Integer.TYPE, HomeLikeInfoBean.DataBean.ListBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing is bound when the entry has no ranking or the ranking has no goods list; the
        // views then keep their earlier content.
        RecommendHotSellBean rankListBean = listBean.getRank_list();
        if (rankListBean != null && rankListBean.getGoods_list() != null) {

            if (getContext() != null) {
                RoundedCorners roundedCorners = new RoundedCorners(getContext(), DensityUtils.dpToPx(getContext(), 8.0F));
                roundedCorners.setCornerFlags(false,false,false,false);
                RequestOptions imageOptions = new RequestOptions();
                imageOptions.transform(roundedCorners);
                ImageLoader.loadWithOptions(getContext(),rankListBean.getBackground_img(),imageOptions,iv_pic);
            }

            tv_top_name.setText(rankListBean.getName());
            tvBottomCont.setText(rankListBean.getBottom_describe());

            // the top goods rows are rebuilt on every bind
            if (llTop.getChildCount() > 0) {
                // Rows from an earlier bind are removed so this bind's goods and click listener
                // replace them.
                llTop.removeAllViews();
            }

            // Always adds exactly three rows, even for a shorter list, so the card keeps three
            // slots; e.g. with two goods, rows 0 and 1 are shown and row 2 stays INVISIBLE, which
            // still takes its share of space.
            for (int i = 0; i < 3; i++) {
                // Inflated with no parent, so the root's XML layout params are dropped and the
                // params built below are used when the row is added.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_one_thousand_thousand_topgood, null);
                // This local iv_pic is the row's logo view and hides the field of the same name
                // inside the loop.
                ImageView iv_pic = view.findViewById(R.id.iv_logo);
                ImageView iv_ranking_logo = view.findViewById(R.id.iv_ranking_logo);
                TextView tv_title = view.findViewById(R.id.tv_title);
                TextView tv_sell_count = view.findViewById(R.id.tv_sell_count);
                TextView tv_sell_price = view.findViewById(R.id.tv_sell_price);
                TextView tv_sell_goods_price = view.findViewById(R.id.tv_sell_goods_price);
                // Height 0 with weight 1 gives each of the three rows an equal part of llTop's
                // space.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                layoutParams.weight = 1.0f;
                llTop.addView(view, layoutParams);
                view.setVisibility(View.INVISIBLE);

                if (i < rankListBean.getGoods_list().size()) {
                    view.setVisibility(View.VISIBLE);
                    RecommendGoodsBean goods_list = rankListBean.getGoods_list().get(i);
                    // A null entry leaves its row visible, with the texts and badge as inflated
                    // from the layout.
                    if (goods_list != null) {
                        if (getContext() != null) {
                            // Goods logos are prefixed with AppConstants.IMAGE_BASE_URL, while the
                            // card background above is loaded from its URL as given.
                            ImageLoader.load(getContext(), AppConstants.IMAGE_BASE_URL + goods_list.getLogo_url(), iv_pic);
                        }
                        tv_title.setText(goods_list.getGoods_name());
                        tv_sell_count.setText(goods_list.getSales_count_text());
                        tv_sell_price.setText(goods_list.getChina_vip_price());
                        tv_sell_goods_price.setText("¥" + goods_list.getChina_goods_price());
                        tv_sell_goods_price.setVisibility(View.GONE);
                        // setFlags replaces all paint flags of this view with strike-through plus
                        // anti-aliasing rather than adding to them.
                        tv_sell_goods_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        // Badge by slot index: indexes 0, 1 and 2 get the first, second and third
                        // place drawables.
                        if (i == 0) {
                            //第一名
                            iv_ranking_logo.setImageResource(R.drawable.iv_remmend_hottop_one);
                        } else if (i == 1) {
                            //第二名
                            iv_ranking_logo.setImageResource(R.drawable.iv_remmend_hottop_two);
                        } else if (i == 2) {
                            //第三名
                            iv_ranking_logo.setImageResource(R.drawable.iv_remmend_hottop_three);
                        }
                    }
                }
            }

            getItemView().setOnClickListener(v->{
                if (PatchProxy.proxy(new Object[]{rankListBean, v}, this, changeQuickRedirect, false, 5430, new Class[]{RecommendHotSellBean.class, View.class}, Void.TYPE).isSupported) {
                    return;
                }

                // The page opens before the tracking block, so a tracking failure never blocks
                // navigation; any exception there is printed and dropped.
                AppUtils.openUrl(getContext(),rankListBean.getH5_url(),getPageName());

                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("平台", "APP-Android");
                    jsonObject.put("页面",getPageName());
                    jsonObject.put("描述", "千人千面排行榜");
                    ZhugeSDK.getInstance().track(getContext(), "点击_页面", jsonObject);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });

        }
    }


    @Override
    public void onExposed(HomeLikeInfoBean.DataBean.ListBean listBean) {
        if (PatchProxy.proxy(new Object[]{listBean}, this, changeQuickRedirect, false, 5429, new Class[]{HomeLikeInfoBean.DataBean.ListBean.class}, Void.TYPE).isSupported) {
            return;
        }

        // The base class's handling runs first, also for entries without a ranking; the enter
        // event below is sent only when a ranking exists.
        super.onExposed(listBean);

        if (listBean != null && listBean.getRank_list() != null) {

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("平台", "APP-Android");
                jsonObject.put("页面",getPageName());
                jsonObject.put("描述", "千人千面排行榜曝光");
                ZhugeSDK.getInstance().track(getContext(), "进入_页面", jsonObject);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
