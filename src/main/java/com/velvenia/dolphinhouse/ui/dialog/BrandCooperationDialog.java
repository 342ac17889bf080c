/*
 * Centered, content-sized dialog that shows one image and closes when the image is tapped. Every
 * constructor runs init, which inflates and binds the layout and then sizes the window. With the
 * one-argument constructor the style is bottom_dialog.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;

public class BrandCooperationDialog extends Dialog {
    private Context context;
    @BindView(R.id.iv_brand_cooperation)
    ImageView ivBrandCooperation;

    public BrandCooperationDialog(Context context) {
        // Uses the bottom_dialog style unless a theme is passed in.
        super(context, R.style.bottom_dialog);
        this.context = context;
        init();
    }

    public BrandCooperationDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        init();
    }

    public BrandCooperationDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener onCancelListener) {
        super(context, cancelable, onCancelListener);
        this.context = context;
        init();
    }

    private void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        // The window wraps its content and is centered, whatever the style would place.
        p.width = WindowManager.LayoutParams.WRAP_CONTENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
        window.setGravity(Gravity.CENTER);
    }

    private void inflateContent() {
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_dialog_brand_cooperation, null);
        setContentView(layout);
        // Binding must follow setContentView so the image field and click handler find their view.
        ButterKnife.bind(this, layout);
    }

    // 初始化，在构造函数中调用
    private void init() {
        inflateContent();
        setupWindow();
    }
    /**
     * A tap on the image is the only action, and it closes the dialog.
     */
    @OnClick(R.id.iv_brand_cooperation)
    public void onViewClicked() {
        dismiss();
    }
}
