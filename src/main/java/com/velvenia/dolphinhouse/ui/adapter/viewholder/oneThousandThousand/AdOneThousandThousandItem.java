/*
 * Row holder for an image ad in a feed: bindData loads the ad picture from the CDN and installs a
 * click handler, while onExposed reports an impression. A click first notifies the base listener
 * with the position. It then records an analytics event with the platform, page name, a page type
 * and the CDN-prefixed target URL, and finally opens the ad's URL in WebActivity. The click and
 * exposure events carry the same properties.
 */
package com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;
import com.zhuge.analysis.stat.ZhugeSDK;

import org.json.JSONObject;

public class AdOneThousandThousandItem extends BaseOneThousandThousandItem {
    @BindView(R.id.iv_pic)
    ImageView ivPic;

    public AdOneThousandThousandItem(@NonNull View itemView, Context context, String mpageName) {
        super(itemView, context, mpageName);
        // Binding runs after the super constructor so getItemView already returns the row view; it
        // sets ivPic.
        ButterKnife.bind(this, getItemView());
    }

    @Override
    public void bindData(final int position, final HomeLikeInfoBean.DataBean.ListBean bean) {
        // Without a context the image is not loaded, but the click handler below is still
        // installed.
        if (getContext()!=null) {
            CornerTransform transformation = new CornerTransform(getContext(), DensityUtils.dp2px(getContext(), 8));
            transformation.setCorners(false, false, false, false);
            // The picture URL joins cdn06Url, the ad's real_img and AppConstants.imageQuery, and
            // dontAnimate makes Glide show it without a transition.
            Glide.with(getContext()).load(AppConstants.cdn06Url + bean.getOneThousandPeopleIntoAdvertisingBean().getReal_img() + AppConstants.imageQuery)
                    .apply(new RequestOptions().transform(transformation).dontAnimate()).into(ivPic);

        }
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListener() != null) {
                    getListener().onItemClicked(position, null);
                }
                // Analytics failures are caught and printed so they never stop the page from
                // opening below.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("平台", "APP-Android");
                    jsonObject.put("页面", getPageName());
                    jsonObject.put("类型", "页面");
                    jsonObject.put("内容", AppConstants.cdn06Url + bean.getOneThousandPeopleIntoAdvertisingBean().getReal_url());
                    ZhugeSDK.getInstance().track(getContext(), "点击_千人千变广告位", jsonObject);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The page is opened with the raw real_url, whereas the tracked content prefixes
                // it with cdn06Url.
                openWebPage(bean.getOneThousandPeopleIntoAdvertisingBean().getReal_url());

            }
        });

    }

    private void openWebPage(String url) {
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra(AppConstants.jumpSite,url);
        getContext().startActivity(intent);
    }


    @Override
    public void onExposed(HomeLikeInfoBean.DataBean.ListBean bean) {
        // The base exposure handling runs first, then the impression event is sent with the same
        // properties as a click.
        super.onExposed(bean);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("平台", "APP-Android");
            jsonObject.put("页面", getPageName());
            jsonObject.put("类型", "页面");
            jsonObject.put("内容", AppConstants.cdn06Url + bean.getOneThousandPeopleIntoAdvertisingBean().getReal_url());
            ZhugeSDK.getInstance().track(getContext(), "曝光_千人千变广告位", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
