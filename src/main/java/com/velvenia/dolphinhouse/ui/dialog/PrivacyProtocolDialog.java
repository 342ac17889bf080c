/*
 * Shows a privacy notice in a 260dp-wide centred window. Two tappable titles inside its text each
 * open WebActivity with a site path, and a 我知道了 button calls the ConfirmListener. All three
 * constructors run initView, which binds the layout, sizes the window and then builds the link
 * text. Binding must come first because setupProtocolText writes to the bound text view. The
 * one-argument constructor also makes the dialog non-cancelable.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;

/**
 * 隐私协议弹窗
 */
public class PrivacyProtocolDialog extends Dialog {

   
    /**
     * Used to inflate the layout, convert dp, read the link colour and start WebActivity.
     */
    private Context context;
    /**
     * Filled by ButterKnife.bind in bindLayout; receives the notice text with its two links.
     */
    @BindView(R.id.tv_privacy_protocol_content)
    TextView tvPrivacyProtocolContent;
    
    /**
     * Set through setOnDismissListener; while null, the button does nothing.
     */
    private ConfirmListener confirmListener;

    public PrivacyProtocolDialog(@NonNull Context context) {
        super(context, R.style.center_round_dialog);
        this.context = context;
        // Back and touching outside cannot close the notice; tv_iknow is the only action wired.
        setCancelable(false);
        initView();
    }

    public PrivacyProtocolDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    public PrivacyProtocolDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        initView();
    }
    
    private void initView() {
        bindLayout();
        configureWindow();
        setupProtocolText();
    }
    
    private void setupProtocolText() {
        String txt = "乐享购为了更好的保护您的隐私和信息安全，根据国家相关法律规定和国家标准更新了《乐享购隐私权规则》和《乐享购用户协议》，请您在使用前务必仔细阅读并透彻理解。\n\n" +
                "若您同意前述隐私政策，请点击“我知道了”并开始使用我们的产品和服务，我们会全力保护您的个人信息安全。";
        
        SpannableString spannableString = new SpannableString(txt);
        // Spans are placed by searching for the titles, so each searched title must appear in txt
        // exactly as written. Otherwise indexOf returns -1, and setSpan rejects the negative
        // start.
        int privacyStart = txt.indexOf("《乐享购隐私权规则》");
        // The end is exclusive, so the span covers all 10 characters of 《乐享购隐私权规则》, both brackets
        // included.
        int privacyEnd = privacyStart + "《乐享购隐私权规则》".length();
        // 《乐享购用户协议》 is 9 characters long, so protocolEnd is protocolStart + 8, and the link covers
        // the opening bracket plus the 7-character name.
        int protocolStart = txt.indexOf("《乐享购用户协议》");
        // the closing bracket of the protocol title stays outside the link
        int protocolEnd = protocolStart + "《乐享购用户协议》".length() - 1;
        
        // 隐私政策点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Only a site path is passed, carried in the AppConstants.jumpSite extra.
                openWebPage("/dist/privacy");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                applyLinkStyle(ds);
            }
        }, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        // 用户协议点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openWebPage("/dist/protocol");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                applyLinkStyle(ds);
            }
        }, protocolStart, protocolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod delivers taps to the ClickableSpans; without it the titles would be
        // styled but not clickable.
        tvPrivacyProtocolContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyProtocolContent.setText(spannableString);
    }
    
    /**
     * Starts WebActivity from the stored context and does not dismiss the dialog.
     */
    private void openWebPage(String url) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra(AppConstants.jumpSite, url));
    }
    
    private void applyLinkStyle(TextPaint ds) {
        // setFlags replaces every paint flag with underline alone, so anti-aliasing is switched
        // back on next.
        ds.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ds.setAntiAlias(true);
        ds.setColor(context.getResources().getColor(R.color.color_FF635C));
    }

    private void configureWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 260dp converted to pixels by DensityUtils; the height follows the content.
        lp.width = DensityUtils.dp2px(context, 260);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    private void bindLayout() {
        // Inflated without a parent, then bound to this dialog so the @BindView field and @OnClick
        // method are connected.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_protocol, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

   
    /**
     * Only notifies the listener; the dialog does not dismiss itself here.
     */
    @OnClick(R.id.tv_iknow)
    public void onViewClicked() {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }
    
    /**
     * Stores the ConfirmListener used by tv_iknow. Its parameter type differs from Dialog's own
     * setOnDismissListener, so this overloads that method rather than overriding it.
     */
    public void setOnDismissListener(ConfirmListener listener) {
        this.confirmListener = listener;
    }
    
    /**
     * 确认按钮点击回调
     */
    public interface ConfirmListener {
        void onConfirm();
    }

}
