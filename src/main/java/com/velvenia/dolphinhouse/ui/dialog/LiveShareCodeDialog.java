/*
 * Dialog fragment, declared with cancelable set to false, that displays a share code and offers
 * two buttons: one passes the code to an optional ShareListener, the other only closes. The code
 * must be set with setShareCode before the views are created, because initViews copies it into the
 * text view once.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

@DialogOptions(cancelable = false, transparentBackground = true, layoutRes = R.layout.dialog_live_share_code)
public class LiveShareCodeDialog extends BaseDialogFragment {

    @BindView(R.id.tv_share_code)
    TextView tv_share_code;

    private String shareCode;

    private ShareListener listener;

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        ButterKnife.bind(this, view);

        tv_share_code.setText(shareCode);
    }


    @OnClick({R.id.iv_close_dialog, R.id.iv_share_code_to_weixin})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share_code_to_weixin:
                if (listener != null) {
                    // The listener gets the stored string, which is null if setShareCode was never
                    // called.
                    listener.onShare(shareCode);
                }
                break;
            case R.id.iv_close_dialog:
                break;
        }
        dismiss();
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setListener(ShareListener listener) {
        this.listener = listener;
    }

    public interface ShareListener {
        void onShare(String shareCode);
    }
}
