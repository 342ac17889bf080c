/*
 * Row holder for a content card that shows four goods tiles, a row of user avatars and a
 * description text. bindData stores the card's OneThousandPeopleIntoGuessLoveBean in a field.
 * loadGoodsImage, the tile click handler and onExposed all read that field, so they depend on
 * bindData having run first. Tapping a tile opens SearchResultActivity for that goods entry with
 * the card's brand info and records a click event whose description differs per tile. An exposure
 * is tracked only when brand info is present.
 */
package com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.entity.OneThousandPeopleIntoGuessLoveBean;
import com.velvenia.dolphinhouse.ui.activity.SearchResultActivity;
import com.velvenia.dolphinhouse.ui.view.IconHalfView;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;
import com.zhuge.analysis.stat.ZhugeSDK;

import org.json.JSONObject;

public class ContentOneThousandThousandGuessLoveItem extends BaseOneThousandThousandItem {

    @BindView(R.id.ll_members_icon)
    IconHalfView ll_members_icon;
    @BindView(R.id.iv_love_one)
    ImageView iv_love_one;
    @BindView(R.id.iv_love_two)
    ImageView iv_love_two;
    @BindView(R.id.iv_love_three)
    ImageView iv_love_three;
    @BindView(R.id.iv_love_four)
    ImageView iv_love_four;
    @BindView(R.id.tv_love_one)
    TextView tv_love_one;
    @BindView(R.id.tv_love_two)
    TextView tv_love_two;
    @BindView(R.id.tv_love_three)
    TextView tv_love_three;
    @BindView(R.id.tv_love_four)
    TextView tv_love_four;
    @BindView(R.id.tv_des_content)
    TextView tv_des_content;
    @BindView(R.id.cons_love_one)
    ConstraintLayout cons_love_one;
    @BindView(R.id.cons_love_tow)
    ConstraintLayout cons_love_tow;
    @BindView(R.id.cons_love_three)
    ConstraintLayout cons_love_three;
    @BindView(R.id.cons_love_four)
    ConstraintLayout cons_love_four;
    /**
     * Set on each bind, possibly to null, and read later by the click and exposure handlers, which
     * return early while it or its data is null.
     */
    private OneThousandPeopleIntoGuessLoveBean guessLoveBean;

    public ContentOneThousandThousandGuessLoveItem(View itemView, Context context, String pageName) {
        super(itemView,context,pageName);
        // ButterKnife binds the views and the four tile click targets after the base constructor
        // has stored the row view.
        ButterKnife.bind(this, getItemView());

    }

    @Override
    public void bindData(int position, HomeLikeInfoBean.DataBean.ListBean bean) {
        guessLoveBean = bean.getOneThousandPeopleIntoGuessLoveBean();
        // When the bean or its data is null nothing is updated, so a recycled holder keeps the
        // views of its previous row.
        if (guessLoveBean != null && guessLoveBean.getData() != null) {

            // Tiles read goods_list indices 0 to 3, so the list must hold at least four entries.
            // loadGoodsImage relies on guessLoveBean having been assigned just above.
            loadGoodsImage(iv_love_one, 0);
            loadGoodsImage(iv_love_two, 1);
            loadGoodsImage(iv_love_three, 2);
            loadGoodsImage(iv_love_four, 3);
            tv_love_one.setText(guessLoveBean.getData().getGoods_list().get(0).getReal_title());
            tv_love_two.setText(guessLoveBean.getData().getGoods_list().get(1).getReal_title());
            tv_love_three.setText(guessLoveBean.getData().getGoods_list().get(2).getReal_title());
            tv_love_four.setText(guessLoveBean.getData().getGoods_list().get(3).getReal_title());
            // The icons are rebuilt on every bind so a recycled holder shows the current bean's
            // avatars.
            if (guessLoveBean.getData().getUser_imgs() != null && guessLoveBean.getData().getUser_imgs().size() > 0) {

                // the avatar row always ends with the photos icon
                if (!TextUtils.equals(guessLoveBean.getData().getUser_imgs().get(guessLoveBean.getData().getUser_imgs().size() - 1), "https://cdn04.example/images/icon/icon_photos.png")) {
                    // The icon is appended to the bean's own list, so binding the same bean again
                    // finds it last and does not add a second copy; three avatars become four
                    // entries.
                    guessLoveBean.getData().getUser_imgs().add("https://cdn04.example/images/icon/icon_photos.png");
                }
                ll_members_icon.setIcons(guessLoveBean.getData().getUser_imgs());
            } else {
                // With no avatars, the previous row's icons are cleared.
                ll_members_icon.removeAllViews();
            }
            tv_des_content.setText(guessLoveBean.getData().getText());
        }
    }


    /**
     * Loads the logo of goods_list[index] from cdn06Url with the image query and a 6 dp
     * CornerTransform. Unlike the ad holders it does not call dontAnimate, and nothing loads
     * without a context.
     */
    public void loadGoodsImage(ImageView imageView, final int index) {
        if (getContext()!=null) {
            CornerTransform transformation = new CornerTransform(getContext(), DensityUtils.dp2px(getContext(), 6));
            transformation.setCorners(false, false, false, false);
            Glide.with(getContext()).load(AppConstants.cdn06Url + guessLoveBean.getData().getGoods_list().get(index).getLogo_url() + AppConstants.imageQuery).apply(new RequestOptions().transform(transformation)).into(imageView);

        }
    }

    /**
     * Each tile maps to one goods index, tile one to 0 through tile four to 3, and to its own
     * click description. The page is started before the event is tracked.
     */
    @OnClick({R.id.cons_love_one, R.id.cons_love_tow, R.id.cons_love_three, R.id.cons_love_four})
    public void onViewClicked(View view) {
        if (guessLoveBean == null || guessLoveBean.getData() == null) return;
        switch (view.getId()) {
            case R.id.cons_love_one:
                // Taps are ignored until bindData has run with non-null data.
                openSearchResult(getContext(), guessLoveBean.getData().getGoods_list().get(0), guessLoveBean.getData().getBrand_info());
                trackClickEvent("广告_猜你喜欢");
                break;
            case R.id.cons_love_tow:
                openSearchResult(getContext(), guessLoveBean.getData().getGoods_list().get(1), guessLoveBean.getData().getBrand_info());
                trackClickEvent("广告_最近上新");

                break;
            case R.id.cons_love_three:
                openSearchResult(getContext(), guessLoveBean.getData().getGoods_list().get(2), guessLoveBean.getData().getBrand_info());
                trackClickEvent("广告_网红爆款");
                break;
            case R.id.cons_love_four:
                openSearchResult(getContext(), guessLoveBean.getData().getGoods_list().get(3), guessLoveBean.getData().getBrand_info());
                trackClickEvent("广告_超级热销");
                break;
        }
    }

    /**
     * Sends a page click event with the platform, page name and given description. Exceptions from
     * building or sending it are printed and swallowed.
     */
    public void trackClickEvent(String content) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("平台", "APP-Android");
            jsonObject.put("页面", getPageName());
            jsonObject.put("描述", content );
            ZhugeSDK.getInstance().track(getContext(), "点击_页面", jsonObject);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onExposed(HomeLikeInfoBean.DataBean.ListBean bean) {
        super.onExposed(bean);
        // Nothing is tracked unless the stored bean has data and brand info; the bean argument is
        // only passed to the base class.
        if (guessLoveBean == null || guessLoveBean.getData() == null || guessLoveBean.getData().getBrand_info() == null) return;


        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("平台", "APP-Android");
            jsonObject.put("页面", getPageName());
            jsonObject.put("描述", "相似商品曝光");
            ZhugeSDK.getInstance().track(getContext(), "进入_页面", jsonObject);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The intent carries from_type 1, the chosen goods entry and the brand info. brandInfo may be
     * null, since the click path does not check it.
     */
    private void openSearchResult(Context context, OneThousandPeopleIntoGuessLoveBean.DataBean.GoodsListBean listBean, OneThousandPeopleIntoGuessLoveBean.DataBean.BrandInfoBean brandInfo) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("from_type", 1);
        intent.putExtra(SearchResultActivity.searchInfoExtra, listBean);
        intent.putExtra(SearchResultActivity.brandInfoExtra, brandInfo);
        context.startActivity(intent);
    }
}
