/*
 * Shows a list of plain strings, one TextView per row, using the item_deposit_inflation layout.
 * onBindViewHolder casts to the nested ViewHolder and delegates to bindItem. Each holder's
 * TextView is bound by ButterKnife when the holder is created.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;

import java.util.List;

public class DepositInflationAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so the row count follows the list's current size.
     */
    public final List<String> contents;

    public DepositInflationAdapter(List<String> contents) {
        this.contents = contents;
    }

    /**
     * It takes the nested ViewHolder type, not RecyclerView.ViewHolder, so onBindViewHolder casts
     * before calling it.
     */
    public void bindItem(@NonNull ViewHolder holder, int position) {
        holder.tvContent.setText(contents.get(position));
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns the nested ViewHolder.
        bindItem((ViewHolder) holder, position);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the parent's context, so the adapter needs no Context of its own.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deposit_inflation, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        public TextView tvContent;

        public ViewHolder(@NonNull View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

}
