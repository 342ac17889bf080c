// Replacement for CymChad's BaseRecyclerViewAdapterHelper 2.9.x (not served): a RecyclerView
// adapter over a data list, with header, footer and empty views, item and child click listeners,
// a load-more row (loading, complete, end, fail) and a first-show item animation.
package com.chad.library.adapter.base;

import android.animation.Animator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.animation.BaseAnimation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    private static final int STATUS_DEFAULT = 1;
    private static final int STATUS_LOADING = 2;
    private static final int STATUS_FAIL = 3;
    private static final int STATUS_END = 4;

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;
    protected int mLayoutResId;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEnable;
    private boolean mNextLoadEnable;
    private int mLoadMoreStatus = STATUS_DEFAULT;
    private int mPreLoadNumber = 1;
    private BaseAnimation mLoadAnimation;
    private boolean mFirstOnlyEnable = true;
    private int mLastPosition = -1;
    private RecyclerView mRecyclerView;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (mRequestLoadMoreListener != null) {
            mNextLoadEnable = true;
            mLoadMoreEnable = true;
            mLoadMoreStatus = STATUS_DEFAULT;
        }
        mLastPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        notifyItemRangeInserted(start + getHeaderLayoutCount(), newData.size());
        if (mData.size() == newData.size()) {
            notifyDataSetChanged();
        }
    }

    public void addData(T data) {
        mData.add(data);
        notifyItemInserted(mData.size() + getHeaderLayoutCount());
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position + getHeaderLayoutCount());
        notifyItemRangeChanged(position + getHeaderLayoutCount(), mData.size() - position);
    }

    // ---- header, footer, empty view

    public int addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newLinear(header.getContext());
        }
        mHeaderLayout.addView(header);
        if (mHeaderLayout.getChildCount() == 1) {
            notifyDataSetChanged();
        }
        return mHeaderLayout.getChildCount() - 1;
    }

    public int addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newLinear(footer.getContext());
        }
        mFooterLayout.addView(footer);
        if (mFooterLayout.getChildCount() == 1) {
            notifyDataSetChanged();
        }
        return mFooterLayout.getChildCount() - 1;
    }

    public void removeAllHeaderView() {
        if (getHeaderLayoutCount() > 0) {
            mHeaderLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    public void removeAllFooterView() {
        if (getFooterLayoutCount() > 0) {
            mFooterLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    public LinearLayout getHeaderLayout() {
        return mHeaderLayout;
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        setEmptyView(LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false));
    }

    public View getEmptyView() {
        return mEmptyLayout;
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getEmptyViewCount() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty() ? 1 : 0;
    }

    private LinearLayout newLinear(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    // ---- load more

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        this.mRequestLoadMoreListener = requestLoadMoreListener;
        mLoadMoreEnable = true;
        mNextLoadEnable = true;
        mLoadMoreStatus = STATUS_DEFAULT;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
        setOnLoadMoreListener(requestLoadMoreListener);
    }

    public void setEnableLoadMore(boolean enable) {
        int before = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        int after = getLoadMoreViewCount();
        if (before == 1 && after == 0) {
            notifyItemRemoved(getLoadMoreViewPosition());
        } else if (before == 0 && after == 1) {
            mLoadMoreStatus = STATUS_DEFAULT;
            notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    public boolean isLoadMoreEnable() {
        return mLoadMoreEnable;
    }

    public boolean isLoading() {
        return mLoadMoreStatus == STATUS_LOADING;
    }

    public void setPreLoadNumber(int preLoadNumber) {
        if (preLoadNumber > 1) {
            mPreLoadNumber = preLoadNumber;
        }
    }

    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoadMoreStatus = STATUS_DEFAULT;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    public void loadMoreEnd(boolean gone) {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        if (gone) {
            int position = getLoadMoreViewPosition();
            mNextLoadEnable = false;
            notifyItemRemoved(position);
        } else {
            mLoadMoreStatus = STATUS_END;
            notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoadMoreStatus = STATUS_FAIL;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    public int getLoadMoreViewCount() {
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable || !mNextLoadEnable || mData.isEmpty()) {
            return 0;
        }
        return 1;
    }

    public int getLoadMoreViewPosition() {
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    private void autoLoadMore(int position) {
        if (getLoadMoreViewCount() == 0 || position < getItemCount() - mPreLoadNumber
                || mLoadMoreStatus != STATUS_DEFAULT) {
            return;
        }
        mLoadMoreStatus = STATUS_LOADING;
        Runnable request = new Runnable() {
            @Override
            public void run() {
                mRequestLoadMoreListener.onLoadMoreRequested();
            }
        };
        if (mRecyclerView != null) {
            mRecyclerView.post(request);
        } else {
            request.run();
        }
    }

    // ---- listeners

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    // ---- animation

    public void openLoadAnimation(BaseAnimation animation) {
        this.mLoadAnimation = animation;
    }

    public void isFirstOnly(boolean firstOnly) {
        this.mFirstOnlyEnable = firstOnly;
    }

    // ---- RecyclerView.Adapter

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
    }

    @Override
    public int getItemCount() {
        if (getEmptyViewCount() == 1) {
            return 1;
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getEmptyViewCount() == 1) {
            return EMPTY_VIEW;
        }
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        int adjPosition = position - headers;
        if (adjPosition < mData.size()) {
            return getDefItemViewType(adjPosition);
        }
        return adjPosition - mData.size() < getFooterLayoutCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        switch (viewType) {
            case HEADER_VIEW:
                holder = createBaseViewHolder(detach(mHeaderLayout));
                break;
            case FOOTER_VIEW:
                holder = createBaseViewHolder(detach(mFooterLayout));
                break;
            case EMPTY_VIEW:
                holder = createBaseViewHolder(detach(mEmptyLayout));
                break;
            case LOADING_VIEW:
                holder = createBaseViewHolder(loadMoreView(mContext));
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                bindViewClickListener(holder);
        }
        holder.setAdapter(this);
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    private void bindViewClickListener(final K holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position - getHeaderLayoutCount());
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        autoLoadMore(position);
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                showLoadMore(holder);
                break;
            default:
                convert(holder, getItem(position - getHeaderLayoutCount()));
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        if (mLoadAnimation == null || type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW
                || type == LOADING_VIEW) {
            return;
        }
        if (!mFirstOnlyEnable || holder.getLayoutPosition() > mLastPosition) {
            for (Animator anim : mLoadAnimation.getAnimators(holder.itemView)) {
                anim.setDuration(300).start();
            }
            mLastPosition = holder.getLayoutPosition();
        }
    }

    private View loadMoreView(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (40 * context.getResources().getDisplayMetrics().density)));
        int size = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.addView(new ProgressBar(context), new LinearLayout.LayoutParams(size, size));
        TextView text = new TextView(context);
        text.setTextColor(0xFF666666);
        text.setPadding(size / 2, 0, 0, 0);
        row.addView(text);
        return row;
    }

    private void showLoadMore(K holder) {
        LinearLayout row = (LinearLayout) holder.itemView;
        TextView text = (TextView) row.getChildAt(1);
        row.getChildAt(0).setVisibility(mLoadMoreStatus == STATUS_LOADING ? View.VISIBLE : View.GONE);
        row.setOnClickListener(null);
        switch (mLoadMoreStatus) {
            case STATUS_LOADING:
                text.setText("加载中…");
                break;
            case STATUS_FAIL:
                text.setText("加载失败，点击重试");
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mLoadMoreStatus = STATUS_DEFAULT;
                        notifyItemChanged(getLoadMoreViewPosition());
                    }
                });
                break;
            case STATUS_END:
                text.setText("没有更多了");
                break;
            default:
                text.setText("");
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
