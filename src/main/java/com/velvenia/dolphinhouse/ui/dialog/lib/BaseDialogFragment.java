/*
 * Builds a dialog fragment whose look and lifecycle hooks come from one configuration source.
 * onCreate creates a DialogConfigResolver, which reads a @DialogOptions annotation on the subclass
 * or else falls back to this class's overridable getters. onCreateDialog, onStart and onCreateView
 * all read that resolver, so it must exist before any of them run. Subclass hooks run in a fixed
 * order: readArguments and initViews during inflation, then initData and bindListeners once the
 * view exists, and releaseResources when the fragment is destroyed.
 */
package com.velvenia.dolphinhouse.ui.dialog.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public abstract class BaseDialogFragment extends DialogFragment implements DialogViewCallback {

    /**
     * Set in onCreate; every later lifecycle step reads window, size and layout settings from it.
     */
    private DialogConfigResolver config;
    private DialogInterface.OnDismissListener dismissListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = new DialogConfigResolver(this);
        // A style of 0, which is the annotation default and the result when there is no
        // annotation, leaves the framework's default dialog theme in place.
        if (config.getStyle() == 0) {
            setStyle(STYLE_NORMAL, 0);
        } else {
            setStyle(STYLE_NORMAL, config.getStyle());
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Without an annotation the gravity comes from getGravity below (BOTTOM); with one but no
        // gravity given it is CENTER.
        dialog.getWindow().setGravity(config.getGravity());
        dialog.getWindow().setSoftInputMode(config.getSoftInputMode());
        // A color of 0 is fully transparent, so only the inflated layout's own background shows.
        if (config.isTransparentBackground()) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        dialog.setCancelable(config.isCancelable());
        // Touching outside closes the dialog under the same rule as the back key, so one flag
        // controls both.
        dialog.setCanceledOnTouchOutside(config.isCancelable());

        return dialog;
    }


    @Override
    public void onStart() {
        super.onStart();
        try {
            // The size is applied here, after the dialog window exists. getDialog() returns null
            // when the fragment is not shown as a dialog; any exception is printed and the window
            // keeps its default size.
            getDialog().getWindow().setLayout(config.getWidth(), config.getHeight());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the dialog's inflater so the style set in onCreate themes the view. A
        // layout id of 0 (no annotation and getLayoutId not overridden) cannot inflate.
        View root = inflater
                .inflate(config.getLayoutId(), container, false);

        // Arguments are read before initViews, so view setup can use them.
        readArguments(getArguments());
        initViews(root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned the root, so initData and bindListeners can rely on
        // views that initViews prepared.
        initData();
        bindListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            // Forwarded only after the framework's own dismiss handling has run.
            dismissListener.onDismiss(dialog);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public abstract void initData();

    @Override
    public void readArguments(Bundle bundle) {

    }

    @Override
    public void initViews(View root) {

    }

    @Override
    public void bindListeners() {

    }

    protected void releaseResources(){}

    @Override
    public ViewGroup getContainerView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    public int getGravity(){
        return Gravity.BOTTOM;
    }
    
    public int getWidth(){
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getHeight(){
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getSoftInputMode() {
        return WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED;
    }

    /**
     * Valid only once the dialog has been created.
     */
    public WindowManager.LayoutParams getWindowLayoutParams(){
        return getDialog().getWindow().getAttributes();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            Context context = getContext();
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                // Showing is skipped while the host Activity is finishing or destroyed. A fragment
                // not yet attached has no context and takes the plain show path. Any exception
                // during show is printed and the dialog is not shown.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    super.show(manager, tag);
                }
            } else {
                super.show(manager, tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
