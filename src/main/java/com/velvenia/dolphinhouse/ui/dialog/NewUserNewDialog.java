/*
 * Shows a fixed "¥124" offer in two TextViews styled through createColoredText, and reports the
 * use-now and not-now taps to a NewUserActionListener. initViews binds the views through
 * ButterKnife and then sets both texts. onClick calls the matching listener method when one is set
 * and always dismisses afterwards. The listener may be set any time before a tap, since only
 * onClick reads it.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;

import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;
import com.velvenia.dolphinhouse.ui.view.AlignImageSpan;

@DialogOptions(layoutRes = R.layout.dialog_new_user_new, cancelable = false, transparentBackground = true)
public class NewUserNewDialog extends BaseDialogFragment {
    public interface NewUserActionListener {
        void onUseNowClick();
        void onClose();
    }
    public NewUserActionListener listener;
    @BindView(R.id.tv_yuan)
    public TextView tvYuan;
    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.tv_times)
    public TextView tvTimes;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        ButterKnife.bind(this,view);
        // 原始文字和目标文字
        String originalText1 = "¥";
        // The amount is fixed here, so every showing displays 124 whatever the data.
        String originalText2 = "124";

        // 颜色值
        int textColor = 0xFFFFFFFF;    // 目标文字颜色
        int backgroundColor = 0xFFFFD3BE;    // 背景颜色

        // Each text gets its own builder and span, so the two views never share one span object.
        SpannableStringBuilder spannableString1 = createColoredText(originalText1, textColor,backgroundColor);
        tvYuan.setText(spannableString1);
        SpannableStringBuilder spannableString2 = createColoredText(originalText2, textColor,backgroundColor);
        tvNumber.setText(spannableString2);

    }
    /**
     * Wraps the whole text in one AlignImageSpan built from the two colors; for "124" the span
     * covers indexes 0 to 3. The text must not be empty, because SpannableStringBuilder rejects a
     * zero-length SPAN_EXCLUSIVE_EXCLUSIVE span, so passing "" throws.
     */
    public static SpannableStringBuilder createColoredText(String text, int textColor, int backgroundColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        // 设置背景颜色
        AlignImageSpan backgroundSpan = new AlignImageSpan(textColor, backgroundColor, 0);
        builder.setSpan(backgroundSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }


    @OnClick({R.id.iv_us_now,R.id.tv_not_us_now})
    public void onClick(View v) {
        // Only the two ids bound by @OnClick arrive here, and either one ends in dismiss.
        switch (v.getId()) {
            case R.id.iv_us_now:
                if (listener != null) {
                    listener.onUseNowClick();
                }
                break;
            case R.id.tv_not_us_now:
                if (listener != null) {
                    listener.onClose();
                }
                break;
        }
        dismiss();
    }

    @Override
    public void initData() {
    }
    @Override
    public void onResume() {
        super.onResume();

    }
    public void setOnClickListener(NewUserActionListener listener) {
        this.listener = listener;
    }
}
