/*
 * Long-press actions of a cart goods row: "delete" and "move to favourites" laid over the row;
 * a tap on either reports it to the ItemLongClickListener and closes the overlay.
 */
package com.velvenia.dolphinhouse.ui.view.itemLongClick;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemLongClickHelper {

    public interface ItemLongClickListener {
        void deleteCurrentGoods();

        void collectCurrentGoods();
    }

    private final Context context;
    private ItemLongClickListener listener;
    private LinearLayout overlay;

    public ItemLongClickHelper(Context context) {
        this.context = context;
    }

    public void setListener(ItemLongClickListener listener) {
        this.listener = listener;
    }

    public void show(ViewGroup layout) {
        dismiss();
        overlay = new LinearLayout(context);
        overlay.setGravity(Gravity.CENTER);
        overlay.setBackgroundColor(0x99000000);
        overlay.addView(action("删除", true));
        overlay.addView(action("移入收藏", false));
        layout.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private TextView action(String label, boolean delete) {
        TextView action = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        action.setPadding(padding, padding, padding, padding);
        action.setText(label);
        action.setTextColor(Color.WHITE);
        action.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                if (delete) {
                    listener.deleteCurrentGoods();
                } else {
                    listener.collectCurrentGoods();
                }
            }
        });
        return action;
    }

    public void dismiss() {
        if (overlay != null && overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }
}
