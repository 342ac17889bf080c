/*
 * Shows the end-of-broadcast screen. onCreate sets the layout, binds the views, and loads the
 * avatar from the "url" intent extra or from a default image. The OK button closes the screen and
 * posts an RxBus event with action 10005.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.jaeger.library.StatusBarUtil;

/**
 * 直播结束页
 */

public class PlayStopActivity extends BaseActivity {

    @BindView(R.id.sdv_my_img)
    SimpleDraweeView sdv_my_img;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentForImageView(this, null);
        setContentView(R.layout.activity_play_stop);
        // Must follow setContentView, because the binding looks its views up in the window.
        ButterKnife.bind(this);

        bindBackUrlButton(this);

        // A missing extra (null) and an empty string both fall back to the default image under
        // AppConstants.cdn04Url.
        if (getIntent().getStringExtra("url")!=null&&!getIntent().getStringExtra("url").equals("")){
            sdv_my_img.setImageURI(getIntent().getStringExtra("url"));
        }else {
            sdv_my_img.setImageURI(AppConstants.cdn04Url+"images/htj/icon/default.jpg");
        }
    }

    @OnClick({ R.id.iv_play_stop_ok })
    protected void onClickPlay(View view) {
        switch (view.getId()){
            case R.id.iv_play_stop_ok:
                // finish only schedules the close, so the event below is still posted.
                finish();
                RxBusBean rxBusBean = new RxBusBean();
                rxBusBean.setAction(10005);
                RxBus.post(rxBusBean);
                break;
        }
    }
}
