/*
 * Shows diagnostic details about the user and device, each after a label: an encoded user ID, the
 * nickname from SpUtils2, the device model and the OS release. The copy button joins the four
 * displayed lines with newlines, puts them on the clipboard, shows a toast and dismisses; the
 * other button only dismisses. The texts are built in onCreate, so they reflect the stored values
 * at first show.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;

public class UserInfoDialog extends Dialog implements View.OnClickListener {

    private TextView tv_dialog_user_id, tv_dialog_user_name, tv_dialog_xinhao, tv_dialog_xitong;
    private Context context;
    private String message;
    private OnCopyListener listener;

    public UserInfoDialog(Context context, String mess, OnCopyListener listener) {
        super(context, R.style.dialog);
        this.context = context;
        this.message = mess;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_info);
        // Outside touches do not close the dialog; only the two buttons or the back key do.
        setCanceledOnTouchOutside(false);
        tv_dialog_user_id = ((TextView) findViewById(R.id.tv_dialog_user_id));
        // The stored user ID goes through CommonUtils.encodeUserId before display, so the encoded
        // form, not the raw value, is what the user sees and copies.
        tv_dialog_user_id.setText("反馈码：" + CommonUtils.encodeUserId(SpUtils2.getString(AppConstants.userIdU)));
        tv_dialog_user_name = findViewById(R.id.tv_dialog_user_name);
        tv_dialog_user_name.setText("用户昵称：" + SpUtils2.getString(AppConstants.nickedName));
        tv_dialog_xinhao = findViewById(R.id.tv_dialog_xinhao);
        tv_dialog_xinhao.setText("手机型号：" + CommonUtils.getModel());
        tv_dialog_xitong = findViewById(R.id.tv_dialog_xitong);
        tv_dialog_xitong.setText("系统版本：" + Build.VERSION.RELEASE);

        findViewById(R.id.tv_dialog_fuzhi).setOnClickListener(this);
        findViewById(R.id.tv_dialog_tuichu).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_fuzhi:
                // This is android.content.ClipboardManager, whose setText takes a CharSequence.
                // The copied text is the four lines exactly as displayed, labels included.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                CharSequence text = tv_dialog_user_id.getText() + "\n" + tv_dialog_user_name.getText() + "\n" + tv_dialog_xinhao.getText()
                        + "\n" + tv_dialog_xitong.getText();
                clipboard.setText(text);
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                dismiss();
                break;
            case R.id.tv_dialog_tuichu:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnCopyListener {
        void onAction(Dialog dialog, int action);
    }
}
