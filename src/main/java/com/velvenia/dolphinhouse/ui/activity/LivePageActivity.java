/*
 * Shows a live-streaming landing screen with a rounded header image and a two-column grid of
 * function entries, both filled from one home-info request keyed by the stored user id. initView
 * first reads the beauty settings from the launching intent, then attaches funAdapter over
 * funList, and only then starts loadLiveHomeInfo. On a successful response the header image is
 * loaded and given a link handler, and funList is refilled before the adapter is notified. Grid
 * clicks go through funClickListener, which either opens a link or starts PlayPreviewActivity with
 * the same beauty extras this screen received.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.base.BaseActivity2;
import com.velvenia.dolphinhouse.entity.BaseBean;
import com.velvenia.dolphinhouse.entity.CommunityPersonalCenterBean;
import com.velvenia.dolphinhouse.entity.LiveHomeInfoBean;
import com.velvenia.dolphinhouse.ui.adapter.LiveFunAdapter;
import com.velvenia.dolphinhouse.ui.view.TitleBar;

import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.api.GoodsApi;
import com.velvenia.dolphinhouse.api.ResultCallback;
import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.ImageLoader;
import com.velvenia.dolphinhouse.utils.RoundedCorners;
import com.velvenia.dolphinhouse.utils.SpHelper;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class LivePageActivity extends BaseActivity2 {
    @BindView(R.id.tb_title_bar)
    public TitleBar tbTitleBar;
    @BindView(R.id.iv_top_icon)
    public ImageView ivTopIcon;
    @BindView(R.id.rv_fun)
    public RecyclerView rvFun;

    /**
     * Set from the "beauty_service" string extra in initView, so it is null when the launcher
     * omits it, and it is forwarded unchanged on publish.
     */
    public String beautyService;

    /**
     * Set from the "beauty_control" serializable extra in initView, so it may be null, and it is
     * forwarded unchanged to PlayPreviewActivity.
     */
    public CommunityPersonalCenterBean.DataBean.BeautyControlBean beautyControl;

    public LiveFunAdapter funAdapter;
    /**
     * loadLiveHomeInfo refills this same instance in place (clear then addAll) and then calls
     * notifyDataSetChanged, so it stays the list handed to funAdapter's constructor.
     */
    public List<LiveHomeInfoBean.ListBean> funList = new ArrayList<>();

    /**
     * Reads beautyService and beautyControl at click time, so it forwards whatever initView stored
     * even though this field is built before initView runs.
     */
    public LiveFunAdapter.OnFunClickListener funClickListener = new LiveFunAdapter.OnFunClickListener() {
        @Override
        public void onH5Click(String linkUrl) {
            openWebPage(linkUrl);
        }

        @Override
        public void onPublishClick() {

            // Uses the same extra keys this activity reads, so the preview receives the settings
            // exactly as they arrived here.
            startActivity(new Intent(LivePageActivity.this, PlayPreviewActivity.class)
                    .putExtra("beauty_service", beautyService)//美颜
                    .putExtra("beauty_control", beautyControl)//美颜
            );

        }
    };


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // The color passed to StatusBarUtil.setColor is white from API 23 (M) on and gray below it, and both branches
        // then set the light-status-bar flag on the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The extras are read before the adapter and listener are wired, so both fields are set
        // before any grid click can reach onPublishClick.
        beautyService = getIntent().getStringExtra("beauty_service");
        beautyControl = (CommunityPersonalCenterBean.DataBean.BeautyControlBean) getIntent().getSerializableExtra("beauty_control");
        setupActivity(this);
        tbTitleBar.setBackFinish(this);
        funAdapter = new LiveFunAdapter(this, funList);
        funAdapter.setOnClickListener(funClickListener);
        // Two columns, so entries fill the grid left to right, two per row.
        rvFun.setLayoutManager(new GridLayoutManager(this, 2));
        rvFun.setAdapter(funAdapter);
        // Started last, after the adapter is attached, because the success callback notifies
        // funAdapter and sets a listener on ivTopIcon.
        loadLiveHomeInfo();
    }

    private void loadLiveHomeInfo() {

        // The user id comes from SpHelper under AppConstants.KEY_USER_ID, and the result arrives
        // later through the callback.
        GoodsApi.getLiveHomeInfo(this, SpHelper.getString(AppConstants.KEY_USER_ID), new ResultCallback<LiveHomeInfoBean>() {
            @Override
            public void onSuccess(BaseBean<LiveHomeInfoBean> res) {
                // Only errno 0 with non-null data is applied. Any other errno or a null body
                // leaves the header and grid untouched, and onFailure is empty, so failed requests
                // change nothing on screen.
                if (res.getErrno() == 0 && res.getData() != null) {
                    LiveHomeInfoBean homeInfo = res.getData();
                    // The header image is drawn with a corner radius of 10.0F through
                    // RoundedCorners.
                    ImageLoader.loadImage(LivePageActivity.this, homeInfo.getPic(), RequestOptions.bitmapTransform(new RoundedCorners(LivePageActivity.this, 10.0F)), ivTopIcon);
                    ivTopIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The link is read from the captured homeInfo at tap time, and a null
                            // or empty link makes the tap do nothing.
                            String pic_h5_url = homeInfo.getPic_h5_url();
                            if (!TextUtils.isEmpty(pic_h5_url)) {
                                openWebPage(pic_h5_url);
                            }
                        }
                    });

                    // A null or empty list keeps the current entries instead of clearing the grid.
                    if (homeInfo.getList() != null && homeInfo.getList().size() > 0) {
                        funList.clear();
                        funList.addAll(homeInfo.getList());
                        funAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });

    }

    /**
     * Both header and grid links go through here, with an empty string as AppUtils.openUrl's third
     * argument.
     */
    private void openWebPage(String url) {
        AppUtils.openUrl(this, url, "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_page;
    }

}
