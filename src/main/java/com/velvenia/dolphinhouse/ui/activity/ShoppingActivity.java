/*
 * Screen that hosts ShoppingFragment.newInstance(1) in its container, sets light status bar icons,
 * and binds the back-link views. It subscribes to RxBus for RxBusBean events through a disposable
 * container held for the activity's lifetime, and closes itself on actions 1 and 2. The
 * subscription is disposed in onDestroy.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.ui.fragment.ShoppingFragment;
import com.velvenia.dolphinhouse.utils.RxBus;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 挂链接型
 */
public class ShoppingActivity extends BaseActivity {

    @BindView(R.id.ll_backurl) LinearLayout llBackurl;
    @BindView(R.id.tv_backurl) TextView tvBackurl;

    /**
     * Holds the RxBus subscription so onDestroy can dispose it and the callback stops calling
     * finish on a destroyed activity.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // replace rather than add, so a fresh onCreate with no saved state does not stack a second
        // fragment in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout_container, ShoppingFragment.newInstance(1)).commit();
        bindBackUrlButton(this);
        registerRxBus();
    }

    /**
     * Registers the bus listener; it is called once, from
     * onCreate.
     */
    private void registerRxBus() {
        RxBus.register(RxBusBean.class,disposables, new RxBus.RxBusCallback<RxBusBean>() {
            @Override
            public void onEvent(RxBusBean rxBusBean) {
                // these bus actions close this page
                switch (rxBusBean.getAction()){
                    case 1:
                    case 2:

                        finish();
                        break;
                }
            }
            // Empty: completion of the bus stream needs no action on this page.
            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing after super.onDestroy ends the RxBus subscription taken in registerRxBus.
        disposables.dispose();
    }
}
