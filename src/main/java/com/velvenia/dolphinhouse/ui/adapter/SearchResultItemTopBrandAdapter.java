/*
 * Shows a grid or list of brand logos from a search result and reports taps on them. RecyclerView
 * calls the create and bind overrides, which pass straight to the typed createItemViewHolder and
 * bindItemViewHolder. Each holder sets its click handler once, when it is built. At tap time that
 * handler reads the holder's current adapter position and the adapter's current brands list.
 * setBrands swaps the list and redraws every row, so taps after a swap resolve against the new
 * list.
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
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.SearchResultBean;

import java.util.List;

public class SearchResultItemTopBrandAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * Not final, because setBrands replaces the reference. getItemCount, binding and clicks all
     * read whichever list is current at that moment.
     */
    private List<SearchResultBean.DataBean.BrandListBean> brands;
    /**
     * Public, so it can be set directly or through setOnBrandClickListener. While it is null, taps
     * do nothing.
     */
    public OnBrandClickListener listener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public SearchResultItemTopBrandAdapter(Context context, List<SearchResultBean.DataBean.BrandListBean> brands) {
        this.context = context;
        this.brands = brands;
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the layout's own size parameters are kept.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_result_topbrand, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_logo)
        ImageView iv_logo;
        @BindView(R.id.cons_item_root)
        ConstraintLayout constraintLayout;

        /**
         * Keyed by view id. It is filled lazily by findView only.
         */
        private final SparseArray<View> viewCache;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            viewCache = new SparseArray<>();
            // The handler is installed once per holder rather than on each bind. It therefore asks
            // for the position when clicked, so a recycled holder reports the row it shows now.
            constraintLayout.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // getAdapterPosition() is NO_POSITION (-1) while a layout is pending or after
                // removal, so such clicks are ignored.
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onBrandClick(position, brands.get(position));
                }
            });
        }

        /**
         * Caches findViewById results per id, so later calls skip the tree search. A missing id
         * stores null, and null reads back as a miss, so that id is searched again on every call.
         * The cast to T is unchecked: asking for the wrong type fails at the caller's assignment,
         * not here.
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
        // The image address is plain concatenation of AppConstants.cdn06Url and the brand's
        // logo_url, with no separator added. Glide loads it asynchronously into the row's
        // ImageView.
        Glide
                .with(context).load(AppConstants.cdn06Url + brands.get(position).getLogo_url())
                .into(holder.iv_logo);
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    /**
     * Replaces the reference instead of copying the list. notifyDataSetChanged rebinds all visible
     * rows, with no per-item animation.
     */
    public void setBrands(List<SearchResultBean.DataBean.BrandListBean> brands) {
        this.brands = brands;
        notifyDataSetChanged();
    }

    //---------------------------------item的点击回调------------------------------------//
    public interface OnBrandClickListener {
        void onBrandClick(int position, SearchResultBean.DataBean.BrandListBean brand);
    }

    /**
     * Replaces any earlier listener; passing null turns tap reporting off.
     */
    public void setOnBrandClickListener(OnBrandClickListener listener) {
        this.listener = listener;
    }
}
