/*
 * Shows a list of tag strings and reports which tag was tapped. RecyclerView's create and bind
 * calls go to createItemViewHolder and bindItemViewHolder. Binding only sets the label text. Each
 * holder installs its click handler once in its constructor, and the handler resolves the tag from
 * the current list at tap time.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;

import java.util.List;

public class SearchResultTagAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * Only read, never replaced after construction, so the caller's list object is the data
     * source. Changes to it need the caller to notify the adapter.
     */
    private List<String> tags;
    public OnTagClickListener listener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public SearchResultTagAdapter(Context context, List<String> tags) {
        this.context = context;
        this.tags = tags;
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView attaches the row itself, hence attachToRoot false. The parent supplies the
        // layout parameters.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_result_tag, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_tagname)
        TextView iv_tagname;
        @BindView(R.id.cons_item_root)
        ConstraintLayout constraintLayout;

        /**
         * Filled only by findView, keyed by view id.
         */
        private final SparseArray<View> viewCache;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            viewCache = new SparseArray<>();
            // Installed once per holder, so the position must be looked up at click time rather
            // than captured during bind.
            constraintLayout.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    // The position is read at click time. It can be -1 during pending layout,
                    // in which case the click is ignored.
                    listener.onTagClick(position, tags.get(position));
                }
            });
        }

        /**
         * Memoizes findViewById per id. A missing view stores null, which counts as a miss, so
         * that id is searched again next time. The returned type is an unchecked cast.
         */
        public <T extends View> T findView(@IdRes int viewId) {
            View view = viewCache.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                viewCache.put(viewId, view);
            }
            return (T) view;
        }
    }

    public void bindItemViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are reused, so the text must be set on every bind. Otherwise a recycled row
        // would keep the previous tag.
        holder.iv_tagname.setText(tags.get(position));
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }


    public interface OnTagClickListener {
        /**
         * tagStr is the list element at position, the same string the row displays.
         */
        void onTagClick(int position, String tagStr);
    }

    /**
     * Replaces any earlier listener; null turns click reporting off.
     */
    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }
}
