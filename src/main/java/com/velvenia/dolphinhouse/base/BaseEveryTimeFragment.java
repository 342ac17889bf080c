package com.velvenia.dolphinhouse.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the fragments that load each time they become visible (user-visible hint set and not
 * hidden, with a view) and are told by onInvisible when they stop being visible. Set-up runs
 * initView, then initBundle and initData with the arguments.
 */
public abstract class BaseEveryTimeFragment extends Fragment {
    protected Context context;
    private Unbinder unbinder;
    private boolean viewCreated;
    private boolean visible;

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected void initBundle(Bundle arguments) {
    }

    protected void initData(Bundle arguments) {
    }

    protected void lazyLoad() {
    }

    protected void loadData() {
    }

    protected void onInvisible() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        initBundle(getArguments());
        initData(getArguments());
        viewCreated = true;
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    private void updateVisibility() {
        boolean nowVisible = viewCreated && getUserVisibleHint() && !isHidden();
        if (nowVisible == visible) return;
        visible = nowVisible;
        if (visible) {
            lazyLoad();
            loadData();
        } else {
            onInvisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        visible = false;
        if (unbinder != null) unbinder.unbind();
    }
}
