/*
 * Two-choice dialog with a title and the two buttons stacked one above the other; either button
 * closes it.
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

@DialogOptions(cancelable = false, width = -1, transparentBackground = true, layoutRes = R.layout.dialog_two_button_top_down)
public class TwoButtonTopDownDialog extends BaseDialogFragment {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_left_bt)
    TextView tv_left_bt;
    @BindView(R.id.tv_right_bt)
    TextView tv_right_bt;

    @Override
    public void initViews(View decor) {
        super.initViews(decor);
        ButterKnife.bind(this, decor);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_left_bt, R.id.tv_right_bt})
    public void onClick(View v) {
        dismiss();
    }
}
