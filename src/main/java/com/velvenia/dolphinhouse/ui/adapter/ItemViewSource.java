/*
 * Supplies item views by position, with a ratio, a count and an eight-item constant.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.view.View;

public interface ItemViewSource {

    int MAX_ITEMS = 8;

    float getRatio();

    View getItemView(int position);

    int getCount();
}
