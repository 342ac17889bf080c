/*
 * Empty LinearLayout subclass that can only be created from code, not XML.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.widget.LinearLayout;

public class LiveListHeadView extends LinearLayout {

    public LiveListHeadView(Context context) {
        super(context);
    }
}
