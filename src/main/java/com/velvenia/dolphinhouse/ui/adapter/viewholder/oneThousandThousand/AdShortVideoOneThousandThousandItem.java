/*
 * Row holder for a short-video ad in the same feed: bindData loads the cover image from the CDN
 * and sets a click handler, and onExposed reports an impression. A click notifies the base
 * listener with the position and sends an analytics event tagged as video. It then starts
 * OneThousandThousandShortVideoPlayerActivity with the CDN-prefixed video URL and cover image URL
 * as extras. It mirrors the image ad holder except for the type value and the screen it opens.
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
import com.velvenia.dolphinhouse.ui.activity.OneThousandThousandShortVideoPlayerActivity;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;
import com.zhuge.analysis.stat.ZhugeSDK;

import org.json.JSONObject;

public class AdShortVideoOneThousandThousandItem extends BaseOneThousandThousandItem {
    @BindView(R.id.iv_pic)
    ImageView ivPic;

    public AdShortVideoOneThousandThousandItem(@NonNull View itemView, Context context, String pageName) {
        super(itemView, context, pageName);
        // Called after super so that getItemView is available; this sets ivPic.
        ButterKnife.bind(this, getItemView());
    }

    @Override
    public void bindData(final int position, final HomeLikeInfoBean.DataBean.ListBean bean) {
        // Image loading is skipped without a context, but the click handler below is still
        // installed.
        if (getContext() != null) {
            CornerTransform transformation = new CornerTransform(getContext(), DensityUtils.dp2px(getContext(), 8));
            transformation.setCorners(false, false, false, false);
            Glide.with(getContext()).load(AppConstants.cdn06Url + bean.getOneThousandPeopleIntoAdvertisingBean().getReal_img() + AppConstants.imageQuery)
                    .apply(new RequestOptions().transform(transformation).dontAnimate()).into(ivPic);
        }
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListener() != null) {
                    getListener().onItemClicked(position, null);
                }
                // Tracking errors are caught and printed so the player still starts.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("平台", "APP-Android");
                    jsonObject.put("页面", getPageName());
                    jsonObject.put("类型", "视频");
                    jsonObject.put("内容", AppConstants.cdn06Url + bean.getOneThousandPeopleIntoAdvertisingBean().getReal_url());

                    ZhugeSDK.getInstance().track(getContext(), "点击_千人千变广告位", jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Both extras are full URLs: url is cdn06Url plus real_url, and img is the same
                // URL that was loaded into ivPic.
                getContext().startActivity(new Intent(getContext(), OneThousandThousandShortVideoPlayerActivity.class)
                        .putExtra("url", AppConstants.cdn06Url + bean.getOneThousandPeopleIntoAdvertisingBean().getReal_url())
                        .putExtra("img", AppConstants.cdn06Url + bean.getOneThousandPeopleIntoAdvertisingBean().getReal_img() + AppConstants.imageQuery));

            }
        });

    }


    @Override
    public void onExposed(HomeLikeInfoBean.DataBean.ListBean bean) {
        // Runs the base exposure handling before sending the video impression event.
        super.onExposed(bean);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("平台", "APP-Android");
            jsonObject.put("页面", getPageName());
            jsonObject.put("类型", "视频");
            jsonObject.put("内容", AppConstants.cdn06Url + bean.getOneThousandPeopleIntoAdvertisingBean().getReal_url());

            ZhugeSDK.getInstance().track(getContext(), "曝光_千人千变广告位", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
