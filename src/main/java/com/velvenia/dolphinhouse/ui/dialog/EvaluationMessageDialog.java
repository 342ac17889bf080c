/*
 * Shows a satisfaction survey dialog pinned to the bottom of the screen, driven by an
 * EvaluationOpenEntry that supplies the rating options and records the current choice.
 * Construction sizes the window, inflates and binds the layout, then fills it: type 2 shows a
 * satisfied/dissatisfied icon pair, and any other type shows a star grid. Every rating change
 * writes openEntry's last score, and the comment hint and option label are recomputed from that
 * score. Submitting checks for a score and for any required remark, then sends both through
 * EvaluationApi, and the callback dismisses the dialog.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.adapter.EvaluationStarAdapter;
import com.qiyukf.nimlib.sdk.RequestCallbackWrapper;
import com.qiyukf.unicorn.api.evaluation.EvaluationApi;
import com.qiyukf.unicorn.api.evaluation.entry.EvaluationOpenEntry;
import com.qiyukf.unicorn.api.evaluation.entry.EvaluationOptionEntry;

import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 满意度调查dialog
 * 包含2种满意度调查
 * 1、表情评分
 * 2、星级评分
 */
public class EvaluationMessageDialog extends Dialog {

    @BindView(R.id.iv_dialog_close)
    public ImageView ivDialogClose;
    @BindView(R.id.ll_evaluation_two)
    public LinearLayout llEvaluationTwo;
    @BindView(R.id.iv_evaluation_dissatisfied)
    public ImageView ivEvalationDissatisfied;
    @BindView(R.id.iv_evaluation_satisfied)
    public ImageView ivEvalationSatisfied;
    @BindView(R.id.rl_evaluation_star_layout)
    public RelativeLayout rlEvalationStarLayout;
    @BindView(R.id.rv_star_view)
    public RecyclerView rvStarView;
    @BindView(R.id.tv_content_info)
    public TextView tvContentInfo;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.tv_input_nums)
    public TextView tvInputNums;
    @BindView(R.id.tv_update_evaluation)
    public TextView tvUpdateEvaluation;
    @BindView(R.id.ll_dialog)
    public LinearLayout ll_dialog;

    /**
     * Star grid adapter; entryList is a reversed copy of the entry's option list, so adapter
     * positions index this copy, not the original.
     */
    public EvaluationStarAdapter starAdapter;
    public List<EvaluationOptionEntry> entryList;

    /**
     * Holds the options plus the lastSource and lastRemark values that every handler reads and
     * writes; the dialog calls setters on the object the caller passed in.
     */
    public EvaluationOpenEntry openEntry;

    /**
     * Set by every constructor before initialize, since inflation and screen measurement both read it.
     */
    public Context context;

    /**
     * These constructors never set openEntry, so setupContent takes its null branch and dismisses.
     */
    public EvaluationMessageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initialize();
    }

    public EvaluationMessageDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        initialize();
    }

    /**
     * Uses the MyFilletDialog theme and assigns context and openEntry before initialize, since
     * every setup step reads them.
     */
    public EvaluationMessageDialog(@NonNull Context context, EvaluationOpenEntry entry){
        super(context, R.style.MyFilletDialog);
        this.context = context;
        this.openEntry = entry;
        initialize();
    }

    /**
     * The order matters: setupContent uses the views that initView binds, so content can only be
     * filled after binding.
     */
    private void initialize() {
        //设置Dialog屏幕底部样式
        applyWindowLayout();

        //加载布局，绑定控件
        initView();

        //设置内容
        setupContent();

    }

    private void initView(){
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_evaluation, null);
        setContentView(view);
        // Binding against the inflated view fills the @BindView fields and routes the four
        // clickable views to onClick.
        ButterKnife.bind(this, view);
    }

    private void applyWindowLayout(){
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen width and a third of the height, anchored at the bottom; a 1080x1920 screen
        // gives a 1080x640 window.
        int height = DensityUtils.getScreenHeight(context);
        params.width = DensityUtils.getScreenWidth(context);
        params.height = height / 3;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
    }

    private void setupContent(){
        // With no entry there is nothing to show, so the dialog dismisses itself before any view
        // is configured.
        if (openEntry == null){
            dismiss();
            return;
        }

        // Prefills the earlier remark so a repeat evaluation starts from it.
        if (!TextUtils.isEmpty(openEntry.getLastRemark())){
            etContent.setText(openEntry.getLastRemark());
            tvInputNums.setText(etContent.getText().length()+"/200");
        }

        if (openEntry.getType() == 2){  //表情评分
            updateCommentHint();
            llEvaluationTwo.setVisibility(View.VISIBLE);
            rlEvalationStarLayout.setVisibility(View.GONE);
            // A negative last score leaves both icons unselected; 1 selects dissatisfied and any
            // other non-negative score selects satisfied.
            if (openEntry.getLastSource() >= 0) {
                //上次评分为1表示不满意
                if (openEntry.getLastSource() == 1) {
                    ivEvalationDissatisfied.setSelected(true);
                    ivEvalationSatisfied.setSelected(false);
                } else {
                    ivEvalationDissatisfied.setSelected(false);
                    ivEvalationSatisfied.setSelected(true);
                }
            }
        } else {    //星级评分
            // Options [A,B,C] display as C,B,A, while the original list keeps A,B,C for the index
            // lookups below.
            entryList = new ArrayList<>();
            entryList.addAll(openEntry.getEvaluationEntryList());
            Collections.reverse(entryList);
            // The label names the option whose value equals the last score; findSelectedIndex
            // searches the original list and falls back to index 0.
            if (openEntry.getEvaluationEntryList() != null && openEntry.getLastSource() > 0){
                tvContentInfo.setText("("+openEntry.getEvaluationEntryList().get(findSelectedIndex()).getName()+")");
            }

            updateCommentHint();
            llEvaluationTwo.setVisibility(View.GONE);
            rlEvalationStarLayout.setVisibility(View.VISIBLE);
            // The type doubles as the grid span count, so type 5 lays out five cells per row.
            rvStarView.setLayoutManager(new GridLayoutManager(context, openEntry.getType()));

            starAdapter = new EvaluationStarAdapter(context, entryList, openEntry.getLastSource());
            rvStarView.setAdapter(starAdapter);
            starAdapter.setOnEvaluationStarListener(new EvaluationStarAdapter.OnEvaluationStarListener() {
                @Override
                public void onStarSelected(int selectedPosition) {
                    // selectedPosition indexes the reversed entryList; that option's value becomes
                    // the new score, and the hint and label then follow it.
                    openEntry.setLastSource(entryList.get(selectedPosition).getValue());
                    updateCommentHint();

                    if (openEntry.getEvaluationEntryList() != null && selectedPosition >= 0){
                        tvContentInfo.setText("("+openEntry.getEvaluationEntryList().get(findSelectedIndex()).getName()+")");
                    }
                }
            });
        }

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing 37 characters shows "37/200".
                tvInputNums.setText(charSequence.length()+"/200");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.iv_dialog_close, R.id.iv_evaluation_dissatisfied, R.id.iv_evaluation_satisfied, R.id.tv_update_evaluation})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_dialog_close:  //取消
                dismiss();
                break;
            case R.id.iv_evaluation_dissatisfied:   //不满意
                // The two icons behave as a radio pair: selecting one clears the other.
                if (!ivEvalationDissatisfied.isSelected()){
                    ivEvalationDissatisfied.setSelected(true);
                    ivEvalationSatisfied.setSelected(false);
                }
                // Dissatisfied stores score 1 and satisfied stores 100, the values setupContent
                // maps back to icon states.
                openEntry.setLastSource(1);
                updateCommentHint();
                break;
            case R.id.iv_evaluation_satisfied:  //满意
                if (!ivEvalationSatisfied.isSelected()){
                    ivEvalationDissatisfied.setSelected(false);
                    ivEvalationSatisfied.setSelected(true);
                }
                openEntry.setLastSource(100);
                updateCommentHint();
                break;
            case R.id.tv_update_evaluation: //提交
                // A negative score means nothing has been rated yet, so nothing is sent.
                if (openEntry.getLastSource() < 0){
                    ToastUtils.showShortToast("请选择评分之后再次提交");
                    break;
                }
                // When the option matching the score has commentRequired 1, a blank or
                // whitespace-only remark blocks submission.
                if (getSelectedCommentRequired() == 1 && TextUtils.isEmpty(etContent.getText().toString().trim())){
                    ToastUtils.showShortToast("请选填写评价内容后再提交");
                    break;
                }
                // The trimmed remark is stored on openEntry before sending; the tags and name come
                // from the option at findSelectedIndex, so an unmatched score sends option 0's.
                openEntry.setLastRemark(etContent.getText().toString().trim());
                EvaluationApi.getInstance().evaluate(openEntry.getExchange(), openEntry.getSessionId(), openEntry.getLastSource(), openEntry.getLastRemark(),
                        openEntry.getEvaluationEntryList().get(findSelectedIndex()).getTagList(), openEntry.getEvaluationEntryList().get(findSelectedIndex()).getName(), 0, requestCallback);
                break;
        }
    }

    /**
     * Linear search on value: for values [1,50,100], score 50 gives 1, and score 7 matches nothing
     * and gives 0.
     */
    private int findSelectedIndex() {
        for (int i = 0; i < openEntry.getEvaluationEntryList().size(); i++) {
            if (openEntry.getEvaluationEntryList().get(i).getValue() == openEntry.getLastSource()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Same search, returning the option's commentRequired flag; an unmatched or unset score yields
     * 0, which treats the remark as optional.
     */
    private int getSelectedCommentRequired(){
        for (int i = 0; i < openEntry.getEvaluationEntryList().size(); i++) {
            if (openEntry.getEvaluationEntryList().get(i).getValue() == openEntry.getLastSource()) {
                return openEntry.getEvaluationEntryList().get(i).getCommentRequired();
            }
        }
        return 0;
    }

    /**
     * Called after every score change so the hint always matches the selected option's
     * requirement.
     */
    private void updateCommentHint() {
        //评价内容非必填
        if (getSelectedCommentRequired() == 0) {
            etContent.setHint("请输入您要反馈的意见（可选）");
        } else {
            etContent.setHint("请输入您要反馈的意见（必填）");
        }
    }

    /**
     * 访问接口评测那结果
     */
    public RequestCallbackWrapper<String> requestCallback = new RequestCallbackWrapper<String>() {

        // Any result, success or failure, closes the dialog; the code and exception are not
        // inspected.
        @Override
        public void onResult(int code, String result, Throwable exception) {
            dismiss();
        }
    };

    @Override
    public void show() {
        super.show();
        // After showing, the root layout is stretched to full screen width and wraps its height;
        // the cast expects a FrameLayout parent.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ll_dialog.getLayoutParams();
        layoutParams.width = DensityUtils.getScreenWidth(context);
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        ll_dialog.setLayoutParams(layoutParams);
    }
}
