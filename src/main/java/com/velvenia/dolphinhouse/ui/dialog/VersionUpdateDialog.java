/*
 * Shows up to two lines of update notes and two buttons, and the mode string decides what the
 * buttons do. In mode "0" both buttons close the dialog, and only the update button reports a
 * choice. In mode "1" neither button closes it, and each reports a choice. The notes arrive as one
 * comma-separated string, split in onCreate. The back key and taps outside cannot close the
 * dialog. Every button click is also sent to ZhugeSDK analytics through trackClick.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;
import com.zhuge.analysis.stat.ZhugeSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionUpdateDialog extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * Compared with "0" and "1" in onClick, and any other value leaves both buttons doing nothing
     * but tracking.
     */
    private String mode;
    private VersionUpdateCallback listener;
    /**
     * Starts empty so that split never sees null. "".split(",") gives one empty element, which
     * hides both note lines.
     */
    private String contents = "";

    public VersionUpdateDialog(Context context, String contents, String mode, VersionUpdateCallback listener) {
        super(context, R.style.newUseDialog);
        this.context = context;
        this.listener = listener;
        if (contents != null) {
            this.contents = contents;
        }
        this.mode = mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_version);
        setCanceledOnTouchOutside(false);
        // Example: "Fix bugs,New UI" fills both lines, while "Fix bugs" hides the second one. Any
        // text after a second comma is not shown.
        String[] contentsz = contents.split(",");
        TextView tvNewVersionContenta = (TextView) findViewById(R.id.tv_new_version_contenta);
        TextView tvNewVersionContentb = (TextView) findViewById(R.id.tv_new_version_contentb);
        findViewById(R.id.tv_new_version_g).setOnClickListener(this);
        findViewById(R.id.tv_new_version_q).setOnClickListener(this);

        if (contentsz.length > 0 && !contentsz[0].equals("")) {
            tvNewVersionContenta.setVisibility(View.VISIBLE);
            tvNewVersionContenta.setText(contentsz[0]);
        } else {
            tvNewVersionContenta.setVisibility(View.GONE);
        }
        if (contentsz.length > 1 && !contentsz[1].equals("")) {
            tvNewVersionContentb.setVisibility(View.VISIBLE);
            tvNewVersionContentb.setText(contentsz[1]);
        } else {
            tvNewVersionContentb.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_new_version_g:
                // In mode "0" this dismisses and reports 1. In mode "1" it reports 2 and leaves
                // the dialog open. With a null listener, nothing happens besides tracking.
                if (listener != null && mode.equals("0")) {
                    dismiss();
                    listener.onChoose(1);
                } else if (listener != null && mode.equals("1")) {
                    listener.onChoose(2);
                }
                trackClick("更新");
                break;
            case R.id.tv_new_version_q:
                // Cancel in mode "0" dismisses without a callback, while in mode "1" it reports 0
                // and stays open. With a null listener, cancel does not even close the dialog.
                if (listener != null && mode.equals("0")) {
                    dismiss();
                }
                if (listener != null && mode.equals("1")) {
                    listener.onChoose(0);
                }
                trackClick("取消");
                break;
        }
    }

    public interface VersionUpdateCallback {
        void onChoose(int which);
    }

    //点击事件 统计
    private void trackClick(String buttonName) {
        // Sends the event 点击_更新弹板 with the platform and the button label. A JSON error is only
        // printed, so the click handling already done stands.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("平台", "APP-Android");
            jsonObject.put("按钮", buttonName);
            ZhugeSDK.getInstance().track(context, "点击_更新弹板", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 禁用返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming BACK means only the buttons can close the dialog. Other keys return false, so
        // they are reported as unhandled without going through Dialog's own key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 按下BACK，什么也不做
            return true;
        }
        return false;
    }
}
