/*
 * Shows a scrolling row of category tabs, one RecommendTabView per category, held in a single
 * horizontal LinearLayout. setCategories rebuilds the row and marks the tab at selectIndex as
 * selected. A click runs selectTab, which centers and highlights the tab, and then notifies the
 * listener. applySubTitleState switches every tab between the full and compact layouts.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.ClassificationBean;

import java.util.ArrayList;
import java.util.List;

public class RecommendCategoryTab extends HorizontalScrollView {
    public LinearLayout tabContainer;
    public List<ClassificationBean.DataBean.CategoryBean> categories = new ArrayList<>();
    public List<RecommendTabView> tabViews = new ArrayList<>();
    public OnItemClickListener onItemClickListener;
    /**
     * Null after removeAllTabs, and when no tab was built at selectIndex.
     */
    public RecommendTabView selectedTab;
    public boolean hindSubTitle = false;
    /**
     * Read while tabs are built, so set it before setCategories to choose the tab that starts
     * selected.
     */
    public int selectIndex=0;

    public interface OnItemClickListener {
        void onItemClick(int position, ClassificationBean.DataBean.CategoryBean category);
    }

    public RecommendCategoryTab(Context context, AttributeSet attrs) {
        super(context, attrs);

        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);

        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
        );

        tabContainer.setGravity(Gravity.CENTER_VERTICAL); // 居中对齐 Tab
        this.addView(tabContainer, params);
    }

    public LinearLayout getLinear(){
        return tabContainer;
    }

    public int getCurrentSelectIndex(){
        return  selectIndex;
    }

    public int getitemCount(){
        return  tabViews.size();
    }


    @Override
    public void onDetachedFromWindow() {

        super.onDetachedFromWindow();

    }

    /**
     * Only stores the flag, which tabs created later are bound with. Existing tabs keep their
     * layout, and a later applySubTitleState with the same value returns early.
     */
    public void setHindSubTitle(boolean hind){
        hindSubTitle =hind;
    }

    public void setOnClickItemListener(OnItemClickListener listener){
        onItemClickListener = listener;
    }
    public void setSelectIndex(int selectIndex){
        this.selectIndex =selectIndex;
    }

    /**
     * Example: with selectIndex 2, switching to compact shrinks every tab and shows only tab 2's
     * indicator. Switching back hides all indicators.
     */
    public void applySubTitleState(boolean hindSubTitle) {
        if (this.hindSubTitle == hindSubTitle) return;

        this.hindSubTitle =hindSubTitle;

        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).applyCompactLayout(this.hindSubTitle);
            if(i==selectIndex &&hindSubTitle){
                tabViews.get(i).setIndicatorVisible(true);
            }else{
                tabViews.get(i).setIndicatorVisible(false);
            }
        }


    }


    /**
     * Centers the tab. With its left edge at 500, width 100 and a scroll view 400 wide, the target
     * is 500 - (200 - 50) = 350. HorizontalScrollView clamps targets past either end, and before
     * layout all widths are 0.
     */
    private void scrollToTab(View tab) {
        if (tab == null||tab.getTag(R.id.item_position)==null) return;

        int position =(int)tab.getTag(R.id.item_position);
        View selectedView = tabContainer.getChildAt(position);
        int tabWidth = selectedView.getWidth();
        int containerWidth = getWidth(); // 这是 HorizontalScrollView 的宽度

        int scrollTo = selectedView.getLeft() - (containerWidth / 2 - tabWidth / 2);
         this.smoothScrollTo(scrollTo, 0);
    }

    public void setCategories(final List<ClassificationBean.DataBean.CategoryBean> categories) {
        // Also clears the stored list, so a repeated call replaces the tabs instead of appending
        // to them.
        removeAllTabs();  // 添加前清空旧 Tab
        this.categories.addAll(categories);

        if (this.categories == null || this.categories.size() == 0) return;

        for (int i = 0; i < this.categories.size(); i++) {
            final int index = i;
            final RecommendTabView recommendTabView=createTabView(this.categories.get(i));
            recommendTabView.setTag(R.id.item_position,i);
            if (i == selectIndex) {
                selectedTab =  recommendTabView;
                recommendTabView.updateSelection(true);
            }

            recommendTabView.setOnClickListener(v -> {
                selectTab(index);
                if (onItemClickListener != null) {
                    // The listener gets the element of the list passed in, not of the internal
                    // copy.
                    onItemClickListener.onItemClick(index, categories.get(index));
                }
            });
        }
    }

    public void selectTab(int position) {
        // Positions at or past the tab count are ignored. A negative position fails in
        // tabViews.get.
        if (position < tabViews.size()) {
            selectIndex =position;
            scrollToTab(tabViews.get(position)); // 保证每次都滚动居中
            // The highlight moves only if some tab was marked selected in setCategories. Otherwise
            // only selectIndex and the scroll position change.
            if (selectedTab != null) {
                selectedTab.updateSelection(false);
                selectedTab = tabViews.get(position);
                selectedTab.updateSelection(true);
            }
        }
    }


    private RecommendTabView createTabView(ClassificationBean.DataBean.CategoryBean category) {
        RecommendTabView view = new RecommendTabView(getContext());
        view.bindCategory(category, this.hindSubTitle);
        tabContainer.addView(view);
        tabViews.add(view);
        return view;
    }

    public void removeAllTabs() {
        categories.clear();
        tabViews.clear();
        selectedTab = null;
        tabContainer.removeAllViews();
    }

}
