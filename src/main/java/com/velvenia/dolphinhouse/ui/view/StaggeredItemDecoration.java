/*
 * Spaces the items of a two-column staggered grid with 10 dp on the outer sides and the top and 5
 * dp on each inner side. Items before a configured first position get no offsets.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;

/** Item间距控制器 */
public class StaggeredItemDecoration extends RecyclerView.ItemDecoration {

    /** 记录使用RecyclerView的第一个item */
    private int firstItemPosition;

    /** 记录列的间距 */
    private int horizontalGap;

    /** 记录veiw的间距 */
    private int verticalGap;

    public StaggeredItemDecoration(int horizontalGap, int verticalGap, int firstItemPostion) {
        this.horizontalGap = horizontalGap;
        this.verticalGap = verticalGap;
        this.firstItemPosition = firstItemPostion;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        /** 获取当前Item位置 */
        int position = parent.getChildLayoutPosition(view);

        /** 如果是第一个Item,则不设置任何 */
        if (!(firstItemPosition - position > 0)){
            /** 获取spanIndex */
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

            // Even span indices are treated as the left column and odd ones as the right, so the
            // inner gap totals 5 + 5 dp. The layout manager must be a StaggeredGridLayoutManager,
            // or the cast above throws.
            if (params.getSpanIndex() % 2 == 0) {
                // 第一列
                outRect.left = DensityUtils.dpToPx(HTJApplication.getInstance(),10);
                outRect.right = DensityUtils.dpToPx(HTJApplication.getInstance(),5);
            } else {
                // 第二列
                outRect.left = DensityUtils.dpToPx(HTJApplication.getInstance(),5);
                outRect.right = DensityUtils.dpToPx(HTJApplication.getInstance(),10);
            }
            outRect.top = DensityUtils.dpToPx(HTJApplication.getInstance(),10);
        }

    }
}
