/*
 * Feeds a ViewPager with pages that each hold two banner images, cycling through the banner list
 * in pairs, and opens a banner's H5 link in WebActivity when it is tapped. instantiateItem builds
 * each page, adds it to the container and returns the view itself as the page key.
 * isViewFromObject matches that key by identity, and destroyItem removes the same view again.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.MeBean;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;

import java.util.List;

public class MeBannerPagerAdapter extends PagerAdapter {
    private final List<MeBean.DataBean.AdNewBean.BranderBean> banners;

    public MeBannerPagerAdapter(List<MeBean.DataBean.AdNewBean.BranderBean> banners) {
        this.banners = banners;
    }

    @Override
    public int getCount() {
        // Reports a huge count so the pager can scroll without an end, or none when there is no
        // full pair of banners; positions are wrapped with a modulo below.
        return banners.size() < 2 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and rebuild its pages whenever notifyDataSetChanged
        // is called, so a changed banner list shows up.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Example: with 5 banners there are 5 / 2 = 2 pairs, so position 7 gives 7 % 2 = 1 and shows
     * banners 2 and 3, while the fifth banner never gets a page. Both click handlers reuse this
     * pair index.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each page shows two banners side by side
        int size = position % (banners.size() / 2);

        LayoutInflater mInflater = LayoutInflater.from(container.getContext());
        View view = mInflater.inflate(R.layout.item_me_banner, container, false);
        SimpleDraweeView sdvMeBanner = view.findViewById(R.id.sdv_me_banner);
        SimpleDraweeView rdvMeBanner1 = view.findViewById(R.id.sdv_me_banner1);

        sdvMeBanner.setImageURI(banners.get(size * 2).getImg());
        rdvMeBanner1.setImageURI(banners.get(size * 2 + 1).getImg());

        sdvMeBanner.setOnClickListener(v -> {
            Intent intent = new Intent(container.getContext(), WebActivity.class);
            intent.putExtra(AppConstants.jumpSite, banners.get(size * 2).getLink_h5());
            container.getContext().startActivity(intent);
        });
        rdvMeBanner1.setOnClickListener(v -> {
            Intent intent = new Intent(container.getContext(), WebActivity.class);
            intent.putExtra(AppConstants.jumpSite, banners.get(size * 2 + 1).getLink_h5());
            container.getContext().startActivity(intent);
        });

        container.addView(view);

        return view;
    }
}
