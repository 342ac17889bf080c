/*
 * Shows a mixed feed of recommendation rows and tracks which rows have been seen.
 * OneThousandThousandItemFactory builds each row fresh into a reused empty FrameLayout. bindItem
 * swaps the row content, records exposure once per bean into a list that is also saved as JSON
 * through SpUtils, and wires row callbacks to two optional listeners. Binding the last row also
 * drives paging: it calls OnLoadMoreListener and sets loading, which stays set until
 * loadMoreComplete, loadMoreEnd or resetLoadMore clears it.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand.BaseOneThousandThousandItem;
import com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand.ContentOneThousandThousandItem;
import com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand.OneThousandThousandItemFactory;
import com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand.OneThousandThousandViewHolder;
import com.velvenia.dolphinhouse.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("All")
public class OneThousandThousandAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference; setItems replaces it and rebinds every row.
     */
    private List<HomeLikeInfoBean.DataBean.ListBean> items;
    private final Context context;
    private OnItemActionListener listener;
    private String source;
    /**
     * Exposure parameters of each content row recorded since creation or the last
     * clearExposedItems, in bind order.
     */
    private final List<Map<String, String>> exposedItems = new ArrayList<>();
    private boolean exposureEnabled = false;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((OneThousandThousandViewHolder) holder, position);
        // All five flags must allow it and the row must be the last one. For example, with 20
        // items only binding position 19 asks for a page, and it does not ask again until loading
        // is cleared.
        if (loadMoreEnabled && autoLoadEnabled && !loading && !loadMoreEnded && loadMoreListener != null && position == getItemCount() - 1) {
            // The listener is asked first: RecommendFragment.loadPage returns early while loading.
            loadMoreListener.onLoadMore();
            loading = true;
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public OneThousandThousandAdapter(Context context, List<HomeLikeInfoBean.DataBean.ListBean> items, String source) {
        this.context = context;
        this.items = items;
        this.source = source;
    }


    public OneThousandThousandAdapter(Context context, List<HomeLikeInfoBean.DataBean.ListBean> items) {
        this(context, items, "");

    }

    private String pageKey;

    public OneThousandThousandAdapter(Context context, List<HomeLikeInfoBean.DataBean.ListBean> items, String source, String pageKey) {
        this(context, items, source);
        this.pageKey = pageKey;
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView.Adapter's default returns 0 for every position, so all rows share one
        // holder type and one pool.
        return super.getItemViewType(position);
    }

    @NonNull
    public OneThousandThousandViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // bindItem casts the holder's root to FrameLayout, so this layout's root must be a
        // FrameLayout or binding throws ClassCastException.
        return new OneThousandThousandViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_empty, parent, false), context);
    }

    public void bindItem(@NonNull OneThousandThousandViewHolder holder, int position) {
        ((FrameLayout) holder.itemView).removeAllViews();

        HomeLikeInfoBean.DataBean.ListBean bean = items.get(position);
        // A new item view is made on every bind, including rebinds from notifyItemChanged and
        // setScrolling.
        BaseOneThousandThousandItem thousandItem = new OneThousandThousandItemFactory().createItem(bean, context, source);
        ((FrameLayout) holder.itemView).addView(thousandItem.getItemView());
        boolean shouldRecordExposure = !(exposureEnabled && !scrolling);
        // The bean's exposure flag limits recording to once per bean, even across rebinds and
        // clearExposedItems.
        if (shouldRecordExposure&&!items.get(position).isExposure()) {
            items.get(position).setExposure(true);
            // Advertising rows report through the item's own onExposed and are neither added to
            // exposedItems nor saved.
            if (bean.getOneThousandPeopleIntoAdvertisingBean() != null) {
                thousandItem.onExposed(bean);
            } else {
                items.get(position).setExposure(true);
                // Non-advertising rows are cast to ContentOneThousandThousandItem, so the factory
                // must return that type for them or a ClassCastException is thrown.
                exposedItems.add(((ContentOneThousandThousandItem) thousandItem).getExposureParams(bean));
                // Persist every exposed item collected so far as JSON
                SpUtils.putString(context, AppConstants.exposure, new Gson().toJson(exposedItems));
                if (pageKey != null) {
                    String cacheStr = SpUtils.getString(context, AppConstants.EXPOSE_CACHE);
                    // A missing or empty cache string starts a new map; otherwise the saved map
                    // from page key to exposure lists is read back.
                    Map<String, List<Map<String, String>>> cache = cacheStr == null || cacheStr.isEmpty() ? new HashMap<>()
                            : new Gson().fromJson(cacheStr, new TypeToken<Map<String, List<Map<String, String>>>>() {}.getType());
                    // The whole current list replaces this page's entry, so the entry mirrors
                    // exposedItems instead of being appended to.
                    cache.put(pageKey, exposedItems);
                    SpUtils.putString(context, AppConstants.EXPOSE_CACHE, new Gson().toJson(cache));
                }
            }
        }
        thousandItem.setOneThousandThousandItemListener(new BaseOneThousandThousandItem.ItemListener() {
            @Override
            public void onItemClicked(int position, HomeLikeInfoBean.DataBean.ListBean bean) {
                super.onItemClicked(position, bean);

                // Closes only the first row found with its not-interested panel shown, and rebinds
                // that row.
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isNotInterestedInDisplay()) {
                        items.get(i).setNotInterestedInDisplay(false);
                        notifyItemChanged(i);
                        break;
                    }
                }
                // Only non-advertising rows are forwarded, using the position the item reports
                // rather than bindItem's.
                if (bean != null && bean.getOneThousandPeopleIntoAdvertisingBean() == null) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                    if (startActivityListener != null) {
                        startActivityListener.onItemClick(position);
                    }
                }
            }

            @Override
            public void onNotInterestedSubmitted(int position) {
                super.onNotInterestedSubmitted(position);
                if (listener != null) {
                    listener.onItemDismiss(position);
                }
                if (startActivityListener != null) {
                    startActivityListener.onDislike(position);
                }
            }

            @Override
            public void onNotInterestedClicked(int position) {
                super.onNotInterestedClicked(position);

                for (int i = 0; i < items.size(); i++) {
                    // Skips the tapped row and closes the first other row whose panel is shown.
                    if (items.get(i).isNotInterestedInDisplay() && position != i) {
                        items.get(i).setNotInterestedInDisplay(false);
                        notifyItemChanged(i);
                        break;
                    }
                }
            }
        });

        // Data is bound after the listener is set, so the item already has its callbacks when
        // bindData runs.
        thousandItem.bindData(position, bean);
    }

    public void setItems(List<HomeLikeInfoBean.DataBean.ListBean> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private boolean scrolling;

    public void setScrolling(boolean scrolling) {
        // Only a real change rebinds all rows. That rebind runs the exposure check again with the
        // new value for rows not yet recorded.
        if (this.scrolling != scrolling) {
            this.scrolling = scrolling;
            notifyDataSetChanged();
        }
    }

    /**
     * Sets the OnItemActionListener. The overload taking OnStartActivityListener sets a separate
     * field, and taps call both listeners.
     */
    public void setOnStartActivityListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public void setExposureEnabled(boolean exposureEnabled) {
        this.exposureEnabled = exposureEnabled;
    }

    public void clearExposedItems() {
        // Rebinds only when there was something to clear. Beans keep their exposure flags, so
        // cleared rows are not added again.
        if (exposedItems.size() > 0) {
            exposedItems.clear();
            notifyDataSetChanged();
        }
    }

    public interface OnItemActionListener {
        void onItemClick(int position);

        void onItemDismiss(int position);
    }

    private OnStartActivityListener startActivityListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;
    private boolean autoLoadEnabled;
    private boolean footerEnabled;
    private boolean loading;
    private boolean loadMoreEnded;

    public void setOnStartActivityListener(OnStartActivityListener listener) {
        this.startActivityListener = listener;
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public void setAutoLoadEnabled(boolean enabled) {
        this.autoLoadEnabled = enabled;
    }

    public void setFooterEnabled(boolean enabled) {
        this.footerEnabled = enabled;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * The page asked for has arrived (or failed); the next bind of the last row may ask again.
     */
    public void loadMoreComplete() {
        loading = false;
    }

    /**
     * No further page: binding the last row no longer asks for more until resetLoadMore.
     */
    public void loadMoreEnd() {
        loading = false;
        loadMoreEnded = true;
    }

    /**
     * Clears both paging flags, so binding the last row can ask for pages again.
     */
    public void resetLoadMore() {
        loading = false;
        loadMoreEnded = false;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Row callbacks of the recommendation pages: a tap on a goods row, a follow on a note row and
     * a submitted "not interested".
     */
    public interface OnStartActivityListener {
        void onItemClick(int position);

        void onFollow(int position, HomeLikeInfoBean.DataBean.ListBean data);

        void onDislike(int position);
    }
}
