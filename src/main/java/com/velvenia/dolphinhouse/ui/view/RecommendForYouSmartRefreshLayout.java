/*
 * Extends SmartRefreshLayout with a black MaterialHeader and a CustomFooter. It also offers a
 * count-based check that asks a listener to load more, and a way to set the loading state
 * directly.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.lang.reflect.Field;

public class RecommendForYouSmartRefreshLayout extends SmartRefreshLayout {

    public int autoLoadMoreSize = 8;

    public interface OnNeedLoadMoreListener {
        void onNeedLoadMore();
    }

    public OnNeedLoadMoreListener loadMoreListener;

    /**
     * Skips the header and footer setup done by the attribute constructor.
     */
    public RecommendForYouSmartRefreshLayout(Context context) {
        super(context);
    }

    public RecommendForYouSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setHeaderHeight(50.0F);
        MaterialHeader header = new MaterialHeader(getContext());
        setRefreshHeader((RefreshHeader) header.setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));

        setRefreshFooter((RefreshFooter) new CustomFooter(getContext()));

    }

    public void setAutoLoadMoreSize(int autoLoadMoreSize){
        this.autoLoadMoreSize =autoLoadMoreSize;
    }

    public void setOnNeedLoadMoreListener(OnNeedLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

  /**
   * Fires only when visibleItemCount exceeds totalItemCount by at most autoLoadMoreSize. With 20
   * and 15 the gap is 5, within 8, so it fires; with 30 and 15, or with equal counts, it does not.
   */
  public  void checkAutoLoadMore(boolean hasMoreItems, int totalItemCount, int visibleItemCount) {
        // 自动触发加载更多
        if (loadMoreListener != null && hasMoreItems && visibleItemCount > totalItemCount && visibleItemCount - totalItemCount <=autoLoadMoreSize) {
            loadMoreListener.onNeedLoadMore();
        }
}

    public void forceLoadingState() {
        try {
            // 通过反射设置 mState 字段为 Loading
            Field stateField = this.getClass().getSuperclass().getDeclaredField("mState");
            stateField.setAccessible(true);
            stateField.set(this, RefreshState.Loading);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setNoMoreData(false);
        requestLayout();
    }

}
