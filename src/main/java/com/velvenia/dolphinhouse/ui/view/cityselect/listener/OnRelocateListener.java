/*
 * Callback for the "locate again" action in the current-city header.
 */
package com.velvenia.dolphinhouse.ui.view.cityselect.listener;

public interface OnRelocateListener {
    void onRelocate();
}
