/*
 * Shows a top-anchored action sheet with share, cart, home, report and block-list entries. The
 * caller sets the block-list flag and a listener. Each resume redraws the block-list entry from
 * the flag, and any tap calls the listener's matching method and then dismisses the dialog.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

@DialogOptions(gravity = Gravity.TOP, width = -1, transparentBackground = true, layoutRes = R.layout.dialog_user_buyer_more)
public class UserBuyerMoreDialog extends BaseDialogFragment {

    @BindView(R.id.iv_to_black_list)
    ImageView iv_to_black_list;
    @BindView(R.id.tv_to_black_list)
    TextView tv_to_black_list;

    private OnMoreActionListener listener;
    /**
     * Passed to onToBlackList as it stands at click time.
     */
    private boolean blackListed;

    @Override
    public void initViews(View decor) {
        super.initViews(decor);
        ButterKnife.bind(this, decor);
    }

    @Override
    public void initData() {

    }

    public void setBlackListed(boolean blackListed) {
        this.blackListed = blackListed;
    }

    /**
     * Runs before super.onResume and relies on the views bound in initViews. It picks one of two
     * label and icon pairs from blackListed, so a flag changed while the dialog is shown takes
     * effect on the next resume.
     */
    @Override
    public void onResume() {
        if (blackListed) {
            tv_to_black_list.setText("拉黑");
            iv_to_black_list.setImageResource(R.drawable.icon_to_black_list);
        } else {
            tv_to_black_list.setText("取消拉黑");
            iv_to_black_list.setImageResource(R.drawable.icon_un_black_list);
        }
        super.onResume();
    }

    /**
     * Must stay visible within this package, since the binding class calls it directly.
     */
    @OnClick({R.id.iv_close_dialog, R.id.ll_share_layout, R.id.ll_to_shopcar, R.id.ll_to_home, R.id.ll_report_buyer, R.id.ll_to_black_list})
    protected void onClick(View view) {
        switch (view.getId()) {
            // Close makes no listener call and only reaches the shared dismiss below.
            case R.id.iv_close_dialog:
                break;
            case R.id.ll_share_layout:
                if (listener != null) {
                    listener.onShare();
                }
                break;
            case R.id.ll_to_shopcar:
                if (listener != null) {
                    listener.onToShopcar();
                }
                break;
            case R.id.ll_to_home:
                if (listener != null) {
                    listener.onToHome();
                }
                break;
            case R.id.ll_report_buyer:
                if (listener != null) {
                    listener.onReportBuyer();
                }
                break;
            case R.id.ll_to_black_list:
                if (listener != null) {
                    listener.onToBlackList(blackListed);
                }
                break;
            default:
                break;
        }
        // Every tap, including ids that reach default, ends by dismissing the dialog after any
        // listener call.
        this.dismiss();
    }

    public void setOnClickListener(OnMoreActionListener listener) {
        this.listener = listener;
    }

    public interface OnMoreActionListener {
        void onShare();

        void onToShopcar();

        void onToHome();

        void onReportBuyer();

        void onToBlackList(boolean ac);
    }
}
