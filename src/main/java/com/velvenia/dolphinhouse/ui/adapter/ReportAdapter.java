/*
 * Lists report reasons from a string array, one row per entry. Each row shows the reason text and
 * a divider below it, and the divider is hidden on the last row. A tap anywhere on the row passes
 * that row's string to an optional OnItemClickListener. The array is held by reference and sets
 * both the row count and the row texts.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ViewHolder> {

    private final Context context;
    private String[] reportTypes;
    private OnItemClickListener listener;

    /**
     * Receives the tapped reason's text itself rather than its index.
     */
    public interface OnItemClickListener {
        void onItemClick(String reportType);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ReportAdapter(Context context, String[] reportTypes) {
        this.context = context;
        this.reportTypes = reportTypes;
    }

    @NonNull
    @Override
    public ReportAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_report, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.tv_report_type.setText(reportTypes[position]);

        // For an array of 4 reasons, position 3 gives 3 + 1 == 4, so its divider is hidden.
        // Positions 0 to 2 set it VISIBLE again because a recycled row may still carry GONE.
        if ((position + 1) == reportTypes.length) {
            viewHolder.tv_bottom_line.setVisibility(View.GONE);
        } else {
            viewHolder.tv_bottom_line.setVisibility(View.VISIBLE);
        }


        // The listener is checked at click time, so taps before setOnItemClickListener are
        // ignored.
        viewHolder.rl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(reportTypes[position]);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return reportTypes.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_layout)
        RelativeLayout rl_layout;
        @BindView(R.id.tv_report_type)
        TextView tv_report_type;
        @BindView(R.id.tv_bottom_line)
        TextView tv_bottom_line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
