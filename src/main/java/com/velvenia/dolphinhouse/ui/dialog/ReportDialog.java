/*
 * Shows a bottom report sheet whose title and list depend on values passed in before it is
 * displayed. setData supplies the report reasons and the source type, initViews builds the title
 * and the list from them, and a tap on a reason is forwarded to the OnReportListener. Position,
 * width, background and layout come from the DialogOptions annotation.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.adapter.ReportAdapter;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

/**
 * 笔记、评论或用户举报对话框
 */
@DialogOptions(
        gravity = Gravity.BOTTOM,
        width = -1,
        transparentBackground = true,
        layoutRes = R.layout.dialog_report
)
public class ReportDialog extends BaseDialogFragment {
    @BindView(R.id.tv_report_type)
    TextView tv_report_type;
    @BindView(R.id.iv_close_dialog)
    ImageView iv_close_dialog;
    @BindView(R.id.rv_report_list)
    RecyclerView rv_report_list;

    /**
     * 类型: 举报是从什么类型(0笔记,1评论,2用户)来的
     */
    private int selectedType;

    /**
     * 数据
     */
    private String[] items;

    /**
     * Optional; when unset, tapping a reason does nothing.
     */
    private OnReportListener listener;

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Binding must come before the switch and adapter setup, since both use the bound views.
        ButterKnife.bind(this, view);

        // Values other than 0, 1 or 2 leave the title text from the layout.
        switch (selectedType) {
            case 0:
                tv_report_type.setText("举报笔记");
                break;
            case 1:
                tv_report_type.setText("举报评论");
                break;
            case 2:
                tv_report_type.setText("举报用户");
                break;
        }
        // Without a context the list gets no adapter or layout manager and stays empty.
        if (getContext() != null) {
            ReportAdapter adapter = new ReportAdapter(getContext(), items);
            rv_report_list.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter.setOnItemClickListener(new ReportAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String type) {
                    // The dialog stays open after a selection; closing it is left to the listener
                    // or the close icon.
                    if (listener != null) {
                        listener.onReportSelected(type);
                    }
                }
            });
            rv_report_list.setAdapter(adapter);
        }
        iv_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Must be called before the views are built, because initViews reads both values once; a later
     * call does not update a dialog already shown.
     */
    public void setData(String[] items, int selectedType) {
        this.items = items;
        this.selectedType = selectedType;
    }

    public void setOnReportListener(OnReportListener listener) {
        this.listener = listener;
    }

    public interface OnReportListener {
        void onReportSelected(String reportType);
    }
}
