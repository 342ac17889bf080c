package com.velvenia.dolphinhouse.base;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of the app's screens. The screens build themselves in onCreate after calling super, so the
 * init hook of TraceActivity stays empty; the slide animations, keyboard dismissal and clipboard
 * lookup come from TraceActivity. Screens that include layout_market_backurl bind its link here.
 */
public abstract class BaseActivity extends TraceActivity {

    @Override
    protected void init(Bundle state) {
    }

    public void bindBackUrlButton(Activity activity) {
        setupBackUrl(activity);
    }

    public void setBackUrlButton(Activity activity) {
        setupBackUrl(activity);
    }

    public void initViews(Activity activity) {
        setupBackUrl(activity);
    }

    public boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public boolean isActivityValid(Activity activity) {
        return isActivityAlive(activity);
    }
}
