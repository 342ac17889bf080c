/*
 * Long-press menu of a card: an "edit" or a "delete" label laid over the card's FrameLayout; a
 * tap on it reports the choice to the LongClickCallback and closes the menu.
 */
package com.velvenia.dolphinhouse.ui.view.itemLongClick;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class LongClickHelper {

    public interface LongClickCallback {
        void onEditSelected();

        void onDeleteSelected();
    }

    private final Context context;
    private LongClickCallback callback;
    private TextView menu;

    public LongClickHelper(Context context) {
        this.context = context;
    }

    public void setLongClickCallback(LongClickCallback callback) {
        this.callback = callback;
    }

    public void showEditPopup(FrameLayout anchor) {
        show(anchor, "编辑", true);
    }

    public void showDeletePopup(FrameLayout anchor) {
        show(anchor, "删除", false);
    }

    private void show(FrameLayout anchor, String label, boolean edit) {
        dismissPopup();
        menu = new TextView(context);
        menu.setText(label);
        menu.setTextColor(Color.WHITE);
        menu.setGravity(Gravity.CENTER);
        menu.setBackgroundColor(0x99000000);
        menu.setOnClickListener(v -> {
            dismissPopup();
            if (callback != null) {
                if (edit) {
                    callback.onEditSelected();
                } else {
                    callback.onDeleteSelected();
                }
            }
        });
        anchor.addView(menu, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void dismissPopup() {
        if (menu != null && menu.getParent() != null) {
            ((ViewGroup) menu.getParent()).removeView(menu);
        }
        menu = null;
    }
}
