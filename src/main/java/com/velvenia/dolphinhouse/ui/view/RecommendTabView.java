/*
 * Renders one category tab, inflated from layout_recommend_tab and bound through ButterKnife.
 * bindCategory stores the category, shows either a title text or a title image depending on its
 * type, and applies the full or compact layout. updateSelection then switches the selected state
 * and the image URL. In compact mode the content text collapses and the indicator marks the
 * selected tab; in full mode the indicator stays hidden.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.ClassificationBean;

import com.velvenia.dolphinhouse.utils.ImageLoader;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;

/*******
 * description:推荐分类TabView
 */

public class RecommendTabView extends RelativeLayout {
    @BindView(R.id.tv_recommend_classification_title)
    public TextView tvRecommendClassificationTitle;
    @BindView(R.id.iv_title)
    public ImageView ivTitle;
    @BindView(R.id.tv_recommend_classification_content)
    public TextView tvRecommendClassificationContent;
    @BindView(R.id.ll_1)
    public LinearLayout ll1;
    @BindView(R.id.indicator)
    public View indicator;
    @BindView(R.id.v_line)
    public View v_line;
    @BindView(R.id.tab_ll_item)
    public RelativeLayout tabLlItem;

    /**
     * Set by bindCategory; updateSelection reads its image URLs when the title image is shown.
     */
    public ClassificationBean.DataBean.CategoryBean category;
    /**
     * Set only by applyCompactLayout. It decides whether updateSelection may show the indicator.
     */
    public boolean compact;

    public RecommendTabView(Context context) {
        this(context,null);
    }

    public RecommendTabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RecommendTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    private void bindViews() {
        // With attachToRoot true, inflate returns this view itself, so both arguments to bind are
        // this tab.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_recommend_tab, this, true);
        ButterKnife.bind(view,this);
    }

    /**
     * A selected tab loads the selected image URL and an unselected one the normal URL. This
     * happens only while the title image is visible, that is for type 2 categories.
     */
    public void updateSelection(boolean selected) {
        if (selected) {
            tvRecommendClassificationContent.setSelected(true);
            if(ivTitle.getVisibility() == View.VISIBLE){
                  ImageLoader.loadImage(getContext(),category.getSelected_url(),ivTitle);
            }
        } else {
            tvRecommendClassificationContent.setSelected(false);
            if(ivTitle.getVisibility() == View.VISIBLE){
                ImageLoader.loadImage(getContext(),category.getUrl(),ivTitle);
            }
        }

        if (compact) {
            indicator.setVisibility(selected ? View.VISIBLE : View.GONE);
        } else {
            indicator.setVisibility(View.GONE);
        }
    }


    /**
     * Unlike updateSelection, this ignores compact, so the caller decides when the indicator
     * applies.
     */
    public void setIndicatorVisible(boolean selected) {
        indicator.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    public void bindCategory(ClassificationBean.DataBean.CategoryBean category, boolean compactMode) {
        this.category=category;
        this.applyCompactLayout(compactMode);

        // 绑定数据到其他 UI 元素，例如 TextView、ImageView 等
        tvRecommendClassificationTitle.setText(category.getShort_name());
        tvRecommendClassificationContent.setText(category.getAlias());
        // Type 2 categories show an image in place of the short-name text. Every other type shows
        // the text.
        tvRecommendClassificationTitle.setVisibility(category.getType()==2?GONE:VISIBLE);
        ivTitle.setVisibility(category.getType()==2?VISIBLE:GONE);

        if(ivTitle.getVisibility() == View.VISIBLE){
            ImageLoader.loadImage(getContext(),category.getUrl(),ivTitle);
        }

    }


    /**
     * Compact mode makes the separator 16dp and gives the content text zero height while keeping
     * its visibility. Full mode makes the content visible again, sets the separator to 28dp and
     * the content to 18dp. The params are reassigned at the end so the new heights take effect.
     */
    public void applyCompactLayout(boolean useSmallLayout) {
        ViewGroup.LayoutParams contentParams = tvRecommendClassificationContent.getLayoutParams();

        ViewGroup.LayoutParams lineParams = v_line.getLayoutParams();
        if (useSmallLayout) {
            compact=true;
            lineParams.height = DensityUtils.dp2px(getContext(), 16f);

            contentParams.height=0;

        } else {
            tvRecommendClassificationContent.setVisibility(VISIBLE);
            compact=false;
            lineParams.height = DensityUtils.dp2px(getContext(), 28f);
            contentParams.height =  DensityUtils.dp2px(getContext(), 18f);
        }
        tvRecommendClassificationContent.setLayoutParams(contentParams);
        v_line.setLayoutParams(lineParams);
    }


}
