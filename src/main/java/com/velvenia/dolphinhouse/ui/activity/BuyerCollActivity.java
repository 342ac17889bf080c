/*
 * Hosts the buyer's favourites list. onCreate inflates a frame container, tints the status bar,
 * and then places a new CollentDetailsFragment into fl_layout; the left control closes the screen.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.ui.fragment.CollentDetailsFragment;
import com.jaeger.library.StatusBarUtil;

/**
 * 买家个人中心-收藏
 */
public class BuyerCollActivity extends BaseActivity {

    @BindView(R.id.fl_layout)
    FrameLayout fl_layout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_coll);
        ButterKnife.bind(this);
        // Both branches set SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and pass a colour to StatusBarUtil.setColor.
        // They differ only in the colour: color_FFFFFF from API 23 (M) up, color_999999 below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        bindBackUrlButton(this);
        // Runs after ButterKnife.bind so fl_layout exists when the fragment is placed.
        showCollectFragment();
    }

    @OnClick(R.id.left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                finish();
                break;
        }
    }

    private void showCollectFragment() {

        CollentDetailsFragment collentDetailsFragment = new CollentDetailsFragment();
        // replace swaps out any fragment already in fl_layout, and commit schedules the
        // transaction rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_layout, collentDetailsFragment).commit();
    }
}
