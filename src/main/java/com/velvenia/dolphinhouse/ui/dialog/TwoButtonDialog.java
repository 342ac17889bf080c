/*
 * Shows a dialog with a title, a body and two buttons, marked not cancelable in its options.
 * Setters store texts, text appearance ids and background resource ids, which initViews applies
 * once the views are bound. A click on either button dismisses the dialog and then reports to the
 * listener: the left button as confirm, the right as cancel.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

@DialogOptions(cancelable = false, width = -1,transparentBackground = true, layoutRes = R.layout.dialog_two_button)
public class TwoButtonDialog extends BaseDialogFragment {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_left_bt)
    TextView tv_left_bt;
    @BindView(R.id.tv_right_bt)
    TextView tv_right_bt;

    private OnDialogButtonListener listener;
    private String title;
    private String content;
    /**
     * A zero in any of these style or background ids keeps the layout's own value.
     */
    private int leftTextAppearance;
    private int rightTextAppearance;
    private int confirmBackground;
    private int cancelBackground;
    /**
     * Default labels, kept unless the matching setter is called before the views are built.
     */
    private String leftText = "确定";
    private String rightText = "取消";

    @Override
    public void initViews(View decor) {
        super.initViews(decor);
        ButterKnife.bind(this, decor);
        // Title and content are shown only when non-empty; otherwise their visibility stays as the
        // layout declares it.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
            tv_title.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
            tv_content.setVisibility(View.VISIBLE);
        }
        // Every stored value is read here, so setters must be called before the views are built to
        // take effect.
        if (leftTextAppearance != 0) {
            tv_left_bt.setTextAppearance(getContext(), leftTextAppearance);
        }
        if (rightTextAppearance != 0) {
            tv_right_bt.setTextAppearance(getContext(), rightTextAppearance);
        }
        tv_left_bt.setText(leftText);
        tv_right_bt.setText(rightText);
        if (confirmBackground != 0) {
            tv_left_bt.setBackgroundResource(confirmBackground);
        }
        if (cancelBackground != 0) {
            tv_right_bt.setBackgroundResource(cancelBackground);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_left_bt, R.id.tv_right_bt})
    public void onClick(View v) {
        // The dialog is dismissed before the listener runs, and with no listener set a click only
        // closes it.
        dismiss();
        switch (v.getId()) {
            case R.id.tv_left_bt:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            case R.id.tv_right_bt:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
        }
    }

    public void setListener(OnDialogButtonListener listener) {
        this.listener = listener;
    }

    public void setConfirmBackground(int confirmBackground) {
        this.confirmBackground = confirmBackground;
    }

    public void setCancelBackground(int cancelBackground) {
        this.cancelBackground = cancelBackground;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLeftTextAppearance(int leftTextAppearance) {
        this.leftTextAppearance = leftTextAppearance;
    }

    public void setRightTextAppearance(int rightTextAppearance) {
        this.rightTextAppearance = rightTextAppearance;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    /**
     * Receives the button result: onConfirm for the left button and onCancel for the right.
     */
    public interface OnDialogButtonListener {
        void onConfirm();

        void onCancel();
    }
}
