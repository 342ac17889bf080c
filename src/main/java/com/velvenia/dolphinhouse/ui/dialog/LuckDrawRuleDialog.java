/*
 * Shows a block of rule text in a dialog that has a close icon. setRuleText must be called before
 * the views are built: initViews copies the stored text into tv_rule once, and calls made later do
 * not change a dialog that is already showing.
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

@DialogOptions(cancelable = false, transparentBackground = true, layoutRes = R.layout.dialog_luck_draw_rule)
public class LuckDrawRuleDialog extends BaseDialogFragment {
    @BindView(R.id.tv_rule)
    TextView tv_rule;

    private String ruleText;

    public LuckDrawRuleDialog() {

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        ButterKnife.bind(this, view);
        // A null ruleText leaves the view showing empty text.
        tv_rule.setText(ruleText);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public void setRuleText(String ruleText) {
        this.ruleText = ruleText;
    }

    /**
     * The close icon is the only id bound, so every click closes the dialog.
     */
    @OnClick({R.id.iv_close_dialog})
    protected void onClick(View view) {
        int id = view.getId();

        dismiss();
    }
}
