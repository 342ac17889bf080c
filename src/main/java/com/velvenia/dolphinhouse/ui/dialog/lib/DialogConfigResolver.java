/*
 * Resolves each dialog setting from the fragment's @DialogOptions annotation when present, and
 * otherwise from the fragment's getters or fixed defaults. When the annotation exists, the
 * fragment's overridden getters are ignored for every setting. The annotation is looked up once,
 * in the constructor, on the runtime class of the fragment.
 */
package com.velvenia.dolphinhouse.ui.dialog.lib;

import android.view.WindowManager;

public class DialogConfigResolver {
    private DialogOptions options;

    private BaseDialogFragment fragment;

    public DialogConfigResolver(BaseDialogFragment baseDialogFragment){
        // Reads the annotation from the concrete subclass, so each dialog class can declare its
        // own options; this is null when the class has none.
        options = baseDialogFragment.getClass().getAnnotation(DialogOptions.class);
        this.fragment = baseDialogFragment;
    }

    public int getLayoutId() {
        if (options != null){
            return options.layoutRes();
        }
        return fragment.getLayoutId();
    }
    
    public boolean isTransparentBackground() {
        if (options != null) {
            return options.transparentBackground();
        }
        return false;
    }

    public int getGravity() {
        if (options != null){
            return options.gravity();
        }
        return fragment.getGravity();
    }

    public boolean isCancelable() {
        if (options != null) {
            return options.cancelable();
        }
        return true;
    }

    public int getSoftInputMode() {
        if (options != null) {
            return options.softInputMode();
        }
        // Matches the annotation's default, so fragments with and without the annotation get the
        // same keyboard behaviour here.
        return WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    }

    public int getWidth() {
        if (options != null) {
            if (options.width() == -1 && options.margin() > 0) {
                // A full-width request with a margin subtracts the margin once from the screen
                // width. For example, a 1080 px screen at density 3 with margin 16 gives dp2px 49,
                // so the width is 1031 px.
                return DisplayUtils.getScreenWidth(fragment.getContext()) - DisplayUtils.dp2px(options.margin(), fragment.getContext());
            } else {
                return options.width();
            }
        }
        return fragment.getWidth();
    }

    public int getHeight() {
        if (options != null) {
            return options.height();
        }
        return fragment.getHeight();
    }

    public int getStyle() {
        if (options != null) {
            return options.style();
        }

        // Zero tells BaseDialogFragment to keep the default theme.
        return 0;
    }
}
