/*
 * Brand filter panel of the search results: one chip a brand and a reset chip. Tapping a brand
 * marks it the only selected one and reports it; reset clears the selection.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.SearchResultBean;

import java.util.List;

public class BrandDialogView extends LinearLayout {

    public interface OnClickSelectListener {
        void onSelect(String brandId, String brandName, List<SearchResultBean.DataBean.BrandListBean> brandList);

        void onReset(List<SearchResultBean.DataBean.BrandListBean> brandList);
    }

    private final FlowLayout brandLayout;
    private OnClickSelectListener listener;

    public BrandDialogView(Context context) {
        this(context, null);
    }

    public BrandDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        brandLayout = new FlowLayout(context);
        addView(brandLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnClickSelect(OnClickSelectListener listener) {
        this.listener = listener;
    }

    public void showBrands(List<SearchResultBean.DataBean.BrandListBean> brandList) {
        brandLayout.removeAllViews();
        for (SearchResultBean.DataBean.BrandListBean brand : brandList) {
            TextView chip = chip(brand.getName());
            chip.setOnClickListener(v -> {
                for (SearchResultBean.DataBean.BrandListBean other : brandList) {
                    other.setSelect(other == brand);
                }
                if (listener != null) {
                    listener.onSelect(brand.getBrand_id(), brand.getName(), brandList);
                }
            });
            brandLayout.addView(chip);
        }
        TextView reset = chip("重置");
        reset.setOnClickListener(v -> {
            for (SearchResultBean.DataBean.BrandListBean brand : brandList) {
                brand.setSelect(false);
            }
            if (listener != null) {
                listener.onReset(brandList);
            }
        });
        brandLayout.addView(reset);
    }

    private TextView chip(String text) {
        TextView chip = new TextView(getContext());
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        chip.setPadding(padding, padding / 2, padding, padding / 2);
        chip.setGravity(Gravity.CENTER);
        chip.setTextColor(Color.parseColor("#333333"));
        chip.setBackgroundResource(R.drawable.shape_gray_solid_6);
        chip.setText(text);
        FlowLayout.MarginLayoutParams params = new FlowLayout.MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(padding / 2, padding / 2, padding / 2, padding / 2);
        chip.setLayoutParams(params);
        return chip;
    }
}
