package com.velvenia.dolphinhouse.ui.dialog.lib;

import android.support.annotation.LayoutRes;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.WindowManager;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime because DialogConfigResolver reads it by reflection on the concrete dialog
 * class. Only the class's own annotation is read; it is not inherited by subclasses.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface DialogOptions {

    /**
     * Layout resource
     *
     */
    @LayoutRes int layoutRes();

    /**
     * Dialog style
     */
    @StyleRes int style() default 0;

    /**
     * Default transparent background
     */
    boolean transparentBackground() default false;


    /**
     * @return gravity Dialog location
     */
    int gravity() default Gravity.CENTER;

    /**
     * @return cancellable
     */
    boolean cancelable() default true;
    /**
     * @return soft input mode of the dialog window
     */
    int softInputMode() default WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;

    /**
     * Dialog width
     */
    int width() default WindowManager.LayoutParams.WRAP_CONTENT;

    /**
     * Dialog height
     */
    int height() default WindowManager.LayoutParams.WRAP_CONTENT;

    /**
     * Dialog margin
     */
    int margin() default 0;

}
