/*
 * Builds a two-button confirmation dialog from a fixed layout. The constructor inflates the view,
 * wires both buttons, copies the constructor texts into the views and sizes the window, so every
 * setter can be called right after construction. Setters return this for chaining and write
 * straight to the views. show() then works out button and divider visibility from the button texts
 * at that moment. Each button click dismisses first and then forwards to whichever listener is
 * stored at click time.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;

public class CommonDialog extends Dialog {

    /**
     * Used during setup to read orientation and display metrics, and again in show() to check
     * whether an Activity host is finishing or destroyed.
     */
    private final Context context;
    private final LayoutInflater inflater;
    private final String title;

    private TextView noButton, yesButton;
    private TextView titleView;
    private TextView messageView;
    private View lineHView;
    private View lineVView;
    private final String message;
    private final String noText;
    private final String yesText;
    private View contentView;


    private View.OnClickListener noListener;
    private View.OnClickListener yesListener;

    /**
     * All views exist once this returns, because initView runs here rather than in onCreate. A
     * null or empty noText or yesText leaves that button with no text, and show() then hides it.
     */
    public CommonDialog(@NonNull Context context, String title, String message, String noText, String yesText, View.OnClickListener noListener, View.OnClickListener yesListener) {
        super(context, R.style.dialog);
        this.context = context;
        this.title = title;
        this.message = message;
        this.noText = noText;
        this.yesText = yesText;
        this.noListener = noListener;
        this.yesListener = yesListener;
        inflater = LayoutInflater.from(context);
        initView();

    }

    protected void initView() {
        contentView = inflater.inflate(R.layout.dialog_commom_simple, null);

        titleView = (TextView) contentView.findViewById(R.id.title);
        messageView = (TextView) contentView.findViewById(R.id.message);

        noButton = (TextView) contentView.findViewById(R.id.dialog_btn_no);
        yesButton = (TextView) contentView.findViewById(R.id.dialog_btn_yes);

        lineHView = contentView.findViewById(R.id.view_line_h);
        lineVView = contentView.findViewById(R.id.view_line_v);
        // The lambda reads noListener at click time rather than capturing it, so a later
        // setNoListener replaces the callback; the listener receives the button view itself.
        noButton.setOnClickListener(v -> {
            dismiss();
            if (noListener != null) {
                noListener.onClick(noButton);
            }
        });
        yesButton.setOnClickListener(v -> {
            dismiss();
            if (yesListener != null) {
                yesListener.onClick(yesButton);
            }
        });

        setContentView(contentView);
        // Only outside touches are blocked; the back key can still cancel the dialog, and in that
        // case neither listener runs.
        setCanceledOnTouchOutside(false);

        // Must come after the findViewById calls above, because every setter it calls writes
        // straight into those views.
        bindTexts();

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // Width is 80% of the display height in landscape and of the display width in portrait.
        // For example, a 1080x1920 portrait display gives 864 px, and the same device in landscape
        // reports a height of 1080, so the width is also 864.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            lp.width = (int) (d.heightPixels * 0.8);
        } else {//竖屏
            lp.width = (int) (d.widthPixels * 0.8);
        }
        dialogWindow.setAttributes(lp);
        // A fully transparent window background lets the layout's own shape show instead of the
        // theme's window background.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));

    }

    /**
     * Passes the constructor values through the public setters, so an empty title hides the title
     * view just as a later setTitle call would.
     */
    private void bindTexts() {
        setTitle(this.title);
        setMessage(this.message);
        setNoText(this.noText);
        setYesText(this.yesText);
    }

    public CommonDialog setYesListener(View.OnClickListener yesListener) {
        this.yesListener = yesListener;
        return this;
    }

    public CommonDialog setNoListener(View.OnClickListener noListener) {
        this.noListener = noListener;
        return this;
    }

    /**
     * Forces centered gravity on every call, overriding any gravity set in the layout.
     */
    public CommonDialog setMessage(String message) {
        messageView.setGravity(Gravity.CENTER);
        messageView.setText(message);
        return this;
    }

    /**
     * The int is passed to setTextSize(float), which treats it as scaled pixels (sp).
     */
    public CommonDialog setMessageWithSize(String message, int size) {
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextSize(size);
        messageView.setText(message);
        return this;
    }

    /**
     * Null and empty both hide the title; whitespace-only text is not empty for TextUtils, so it
     * stays visible.
     */
    public CommonDialog setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
        return this;
    }

    public CommonDialog setYesText(String yesText) {
        yesButton.setText(yesText);
        return this;
    }

    public CommonDialog setNoText(String noText) {
        noButton.setText(noText);
        return this;
    }

    /**
     * This visibility lasts only until show(), which sets both buttons again from their texts. To
     * keep a button hidden, give it empty or blank text instead.
     */
    public CommonDialog hideYesButton() {
        yesButton.setVisibility(View.GONE);
        return this;
    }

    public CommonDialog hideNoButton() {
        noButton.setVisibility(View.GONE);
        return this;
    }

    public CommonDialog hideTitle() {
        titleView.setVisibility(View.GONE);
        return this;
    }

    public CommonDialog showTitle() {
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    @Override
    public void show() {
        // A button whose text is blank after trimming is hidden along with the divider. The yes
        // check runs last and shows the divider only when both buttons are visible.
        if ("".equals(noButton.getText().toString().trim())) {
            noButton.setVisibility(View.GONE);
            lineVView.setVisibility(View.GONE);
        } else {
            noButton.setVisibility(View.VISIBLE);
            lineVView.setVisibility(View.VISIBLE);
        }
        if ("".equals(yesButton.getText().toString().trim())) {
            yesButton.setVisibility(View.GONE);
            lineVView.setVisibility(View.GONE);
        } else {
            yesButton.setVisibility(View.VISIBLE);
            lineVView.setVisibility(noButton.getVisibility());
        }
        // If the host is an Activity that is finishing or destroyed, the dialog is not shown and
        // nothing is reported. Any other Context shows the dialog directly.
        if (this.context instanceof Activity) {
            if (((Activity) this.context).isDestroyed() || ((Activity) this.context).isFinishing())
                return;
            else super.show();

        } else super.show();
    }
}
