/*
 * Hooks a dialog fragment calls while building its view, from reading arguments through binding
 * listeners, plus its layout and container lookups.
 */
package com.velvenia.dolphinhouse.ui.dialog.lib;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public interface DialogViewCallback {

    void initData();

    void readArguments(Bundle bundle);

    void initViews(View root);

    void bindListeners();

    ViewGroup getContainerView();

    int getLayoutId();
}
