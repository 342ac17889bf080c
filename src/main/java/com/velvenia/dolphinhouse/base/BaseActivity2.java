package com.velvenia.dolphinhouse.base;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the screens that hand their layout to the base class. The layout comes from the first
 * of getLayoutId and getLayoutResId that is not 0 (the screens use both names); views are bound
 * with ButterKnife, then the set-up hooks run in this order: initBundle, initView, setupPage,
 * initData, loadData.
 */
public abstract class BaseActivity2 extends TraceActivity {
    private Unbinder unbinder;

    @Override
    protected void init(Bundle state) {
        int layoutId = getLayoutId();
        if (layoutId == 0) layoutId = getLayoutResId();
        if (layoutId != 0) {
            setContentView(layoutId);
            unbinder = ButterKnife.bind(this);
        }
        initBundle(state);
        initView();
        setupPage();
        initData(state);
        loadData(state);
    }

    protected int getLayoutId() {
        return 0;
    }

    protected int getLayoutResId() {
        return 0;
    }

    protected void initBundle(Bundle bundle) {
    }

    protected void initView() {
    }

    protected void setupPage() {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void loadData(Bundle savedInstanceState) {
    }

    public void bindBackUrlButton(Activity activity) {
        setupBackUrl(activity);
    }

    public void setupActivity(Activity activity) {
        setupBackUrl(activity);
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }
}
