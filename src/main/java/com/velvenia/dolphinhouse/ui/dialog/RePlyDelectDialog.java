/*
 * Bottom sheet that shows the user's own comment with delete, reply and cancel actions. The
 * constructor stores the text, then inflates, binds and fills the layout before sizing the window
 * to full width and a height of screen width divided by 1.5. Each action dismisses the dialog.
 * Delete and reply first call the listener given to setListener; if none was set, they only close.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.luck.picture.lib.tools.ScreenUtils;

public class RePlyDelectDialog extends Dialog {


    /**
     * Must be set before init, because setUpContentView inflates with it while the constructor is
     * still running.
     */
    private Context context;
    /**
     * 回调接口
     */
    private ReplyDeleteListener listener;
    /**
     * 回复评论内容
     */
    private String content;

    /**
     * 回复评论的内容
     */
    @BindView(R.id.tv_reply_content)
    TextView tv_reply_content;
    /**
     * 删除回复
     */
    @BindView(R.id.tv_delect_reply)
    TextView tv_delect_reply;
    /**
     * 取消
     */
    @BindView(R.id.tv_dismiss)
    TextView tv_dismiss;
    /**
     * 回复评论
     */
    @BindView(R.id.tv_reply)
    TextView tv_reply;


    public RePlyDelectDialog(Context context, String content) {
        super(context, R.style.newUseDialog);
        this.context = context;
        // Stored before init because setUpContentView reads it to fill tv_reply_content.
        this.content = content;

        init();
    }


    private void init() {
        setUpContentView();
        configureWindow();
    }

    private void configureWindow() {
        final Window window = getWindow();
        int screenWidth = ScreenUtils.getScreenWidth(context);
        final WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height follows the width, not the layout: 1080 px wide gives 1080 / 1.5 = 720 px. The
        // cast drops any fraction, so 1000 px gives 666.
        wlp.height = (int) (screenWidth / 1.5);

        window.setAttributes(wlp);
        window.setGravity(Gravity.BOTTOM);
    }

    private void setUpContentView() {

        getWindow().setWindowAnimations(R.style.dialogWindowAnim);//设置窗口弹出动画
        final View container = LayoutInflater.from(context).inflate(R.layout.layout_dialog_delect_reply, null);
        setContentView(container);
        ButterKnife.bind(this, container);
        // A null content still shows, as the prefix followed by "null", through Java string
        // concatenation.
        tv_reply_content.setText("你的评论：" + content);

    }

    /**
     * Can be called any time before a click, and a later call replaces the earlier listener.
     */
    public void setListener(ReplyDeleteListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_delect_reply, R.id.tv_dismiss, R.id.tv_reply})
    public void onViewClicked(View view) {
        // The listener runs before dismiss, so it fires while the dialog is still showing. An id
        // outside the three cases does nothing.
        switch (view.getId()) {
            case R.id.tv_delect_reply:
                if (listener != null)
                    listener.onDelete();
                dismiss();
                break;
            case R.id.tv_dismiss:

                dismiss();
                break;
            case R.id.tv_reply:
                if (listener != null)
                    listener.onReply();
                dismiss();
                break;
        }
    }

    /**
     * 回调接口
     */
    public interface ReplyDeleteListener {
        void onDelete();

        void onReply();
    }
}
