/*
 * Dialog fragment that shows two caller-supplied texts with a pulsing open icon, and reports a tap
 * on that icon to an optional listener before it closes. Callers store the texts with
 * setRedPaperData and the callback with setOpenListener before the dialog is shown, because
 * initViews copies the texts into the bound views only once. The binding then routes clicks on
 * both the open icon and the close icon into onClick.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

@DialogOptions(transparentBackground = true, layoutRes = R.layout.dialog_live_red_paper_open)
public class LiveRedPaperOpenDialog extends BaseDialogFragment {

    @BindView(R.id.tv_red_paper_info)
    TextView tv_red_paper_info;
    @BindView(R.id.tv_red_paper_num)
    TextView tv_red_paper_num;
    @BindView(R.id.iv_open_red_paper)
    ImageView iv_open_red_paper;

    /**
     * Optional; when it is null, the open icon simply closes the dialog.
     */
    private OpenListener openListener;

    private String infoText;
    private String numText;

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        // Binding has to come before the setText calls below, because the view fields stay null
        // until it runs.
        ButterKnife.bind(this, view);

        tv_red_paper_info.setText(infoText);
        tv_red_paper_num.setText(numText);
        startIconAnimation();
    }

    @OnClick({R.id.iv_open_red_paper, R.id.iv_close_dialog})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_open_red_paper:
                if (openListener != null) {
                    openListener.onOpen();
                }
                // Dismiss runs after the callback, so the listener fires while the dialog is still
                // attached.
                dismiss();
                break;
            case R.id.iv_close_dialog:
                dismiss();
                break;
        }
    }

    /**
     * 开始执行动画
     */
    private void startIconAnimation() {
        // Scales the open icon from 90% to full size around its own centre. With infinite repeats
        // in the default restart mode, it grows over 1000 ms, snaps back to 0.9 and grows again
        // for as long as the view lives.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        iv_open_red_paper.startAnimation(scaleAnimation);
    }

    /**
     * Only stores the strings; calling this after initViews has run leaves the text on screen
     * unchanged.
     */
    public void setRedPaperData(String infoText, String numText) {
        this.infoText = infoText;
        this.numText = numText;
    }


    public void setOpenListener(OpenListener openListener) {
        this.openListener = openListener;
    }

    public interface OpenListener {
        void onOpen();
    }
}
