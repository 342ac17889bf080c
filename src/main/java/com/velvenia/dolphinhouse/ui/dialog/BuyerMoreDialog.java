/*
 * Shows a top-anchored menu with share, collect, detail, edit-info and close entries. After the
 * base class sets up the view, ButterKnife wires all five entries to one handler. That handler
 * forwards the tap to the matching BuyerMoreDialogListener method when a listener is set, then
 * dismisses.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.Gravity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

@DialogOptions(transparentBackground = true, width = -1, layoutRes = R.layout.dialog_buyer_more, gravity = Gravity.TOP)
public class BuyerMoreDialog extends BaseDialogFragment {
    private BuyerMoreDialogListener listener;

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Attaches onClick to the entries inside the view just passed in.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.ll_share_layout, R.id.iv_close_dialog, R.id.ll_coll_layout, R.id.ll_detail_layout, R.id.ll_edit_info_layout})
    protected void onClick(View view) {
        // Close has no callback of its own; like every other entry, it reaches the dismiss at the
        // end.
        switch (view.getId()) {
            case R.id.ll_share_layout:
                if (listener != null) {
                    listener.onShare();
                }
                break;
            case R.id.iv_close_dialog:

                break;
            case R.id.ll_coll_layout:
                if (listener != null) {
                    listener.onCollect();
                }
                break;
            case R.id.ll_detail_layout:
                if (listener != null) {
                    listener.onDetail();
                }
                break;
            case R.id.ll_edit_info_layout:
                if (listener != null) {
                    listener.onEditInfo();
                }
                break;
        }


        // Runs for every bound entry after its callback, so the listener is called while the
        // dialog is still showing.
        dismiss();
    }


    /**
     * 设置回调监听的简便方法
     *
     * @param listener listener
     */
    public void setOnClickListener(BuyerMoreDialogListener listener) {
        // Without a listener, taps still dismiss the dialog.
        this.listener = listener;
    }

    public interface BuyerMoreDialogListener {

        void onShare();

        void onCollect();

        void onDetail();

        void onEditInfo();
    }
}
