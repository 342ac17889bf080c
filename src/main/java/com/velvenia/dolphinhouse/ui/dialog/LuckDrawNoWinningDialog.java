/*
 * Shows the outcome of a draw that won nothing. setResult must be called before the views are
 * built. initViews then binds the views, and bindContent uses winning_status to choose the text
 * and what the bottom button does. Clicks on the list link and on the continue button go to an
 * optional ResultActionListener, and every click path ends in dismiss.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.LuckDrawResultBean;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

@DialogOptions(cancelable = false, transparentBackground = true, layoutRes = R.layout.dialog_luck_draw_no_wining)
public class LuckDrawNoWinningDialog extends BaseDialogFragment {
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_luck_draw_list)
    TextView tv_luck_draw_list;
    @BindView(R.id.tv_bottom_bt)
    TextView tv_bottom_bt;

    /**
     * Both fields are set only through setResult. A null result makes the dialog close itself as
     * soon as its views exist.
     */
    private LuckDrawResultBean.DataBean result;
    private String resultId;

    public LuckDrawNoWinningDialog() {

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        ButterKnife.bind(this, view);
        bindContent();
    }

    private void bindContent() {
        // With no result there is nothing to show, so the dialog closes before any view is
        // touched.
        if (result == null) {
            dismiss();
            return;
        }
        // Underlines the list link, and anti-aliasing keeps the underlined text smooth.
        tv_luck_draw_list.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_luck_draw_list.getPaint().setAntiAlias(true);
        // TextUtils.equals accepts null, so a null status is treated like any value other than
        // "0". For example, "0" gives the continue button and "1" gives the wait-for-next-round
        // button.
        if (TextUtils.equals(result.getWinning_status(),"0")){
            tv_bottom_bt.setText("继续抽奖");
            tv_info.setText("未中奖，与大奖擦肩而过 \n\n不要气馁哦！还有大奖等你来拿～");
            // This click listener is set in code, not through @OnClick, so the button's action can
            // depend on the status. The continue path hands resultId back before closing.
            tv_bottom_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        listener.onActionClick(resultId);
                    }
                    dismiss();
                }
            });
        }else {
            tv_bottom_bt.setText("等待下一轮");
            tv_info.setText("当前次数已耗光 \n\n等待下轮抽大奖哟～");
            // When the user has no draws left, the button only closes the dialog and the listener
            // is not called.
            tv_bottom_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * The close icon has no case and falls through to dismiss. The list link first tells the
     * listener.
     */
    @OnClick({R.id.iv_close_dialog,R.id.tv_luck_draw_list})
    protected void onClick(View view) {
        int id = view.getId();
        switch (id){
            case R.id.tv_luck_draw_list:
                if (listener!=null){
                    listener.onListClick();
                }
                break;
        }
        dismiss();
    }

    public void setResult(LuckDrawResultBean.DataBean result, String resultId) {
        this.result = result;
        this.resultId = resultId;
    }

    @Override
    public void initData() {

    }

    /**
     * onListClick is for the winners-list link. onActionClick receives the resultId given to
     * setResult.
     */
    public interface ResultActionListener{
        void onListClick();
        void onActionClick(String resultId);
    }
    /**
     * May stay null, so each call site checks it first.
     */
    private ResultActionListener listener;


    public void setOnClickListener(ResultActionListener listener) {
        this.listener = listener;
    }

}
