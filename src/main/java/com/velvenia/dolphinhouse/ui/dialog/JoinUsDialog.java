/*
 * A centered dialog fragment with a transparent background, whose layout and placement come from
 * @DialogOptions. It shows two images loaded by URL and offers three taps. Close dismisses the
 * dialog. The join image saves the background image view to a folder on external storage and then
 * dismisses. The underlined text sends a joined-group request and then dismisses. Every dismissal,
 * by any path, reaches onDismiss and notifies the listener.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.FollowUserBean;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.io.File;

/**
 * Des:加入我们Dialog
 *
 */
@DialogOptions(layoutRes = R.layout.dialog_join_us, transparentBackground = true, gravity = Gravity.CENTER)
public class JoinUsDialog extends BaseDialogFragment {
    @BindView(R.id.ll_join_layout)
    LinearLayout ll_join_layout;

    @BindView(R.id.tv_joined)
    TextView tv_joined;

    @BindView(R.id.iv_dialog_bg)
    ImageView iv_dialog_bg;
    @BindView(R.id.iv_join)
    ImageView iv_join;
    /**
     * This URL and joinImageUrl are set through setImageUrls and read in onResume, so they must be
     * set before the dialog resumes.
     */
    private String bgImageUrl;//背景图
    private String joinImageUrl;//加入图片
    private OnJoinUsClickListener dismissListener;

    /**
     * Loads both images on every resume; when the fragment has no context, no loading happens.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(getContext()!=null){
            Glide.with(getContext()).load(bgImageUrl).into(iv_dialog_bg);
            Glide.with(getContext()).load(joinImageUrl).into(iv_join);
        }
    }

    @Override
    public void initViews(View v) {
        super.initViews(v);
        // The @BindView fields stay null until this binding runs.
        ButterKnife.bind(this, v);
        tv_joined.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        // setFlags replaces all paint flags with the underline flag alone, which clears
        // anti-aliasing, so it is turned back on here.
        tv_joined.getPaint().setAntiAlias(true);//抗锯齿
    }
    /**
     * 设置背景图以及加入图片
     */
    public void setImageUrls(String bgImage,String joinImage){
        this.bgImageUrl=bgImage;
        this.joinImageUrl=joinImage;
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_close_dialog, R.id.iv_join, R.id.tv_joined})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_dialog:
                dismiss();
                break;
            case R.id.iv_join:
                // 保存海报到本地
                if(!CommonUtils.isActivityDestroyed(getContext())) {
                    // The folder is the "shopapp" directory under the external storage root.
                    File file  = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/shopapp");
                    // The file name ends with the current time in milliseconds, so repeated saves
                    // do not share a name.
                    CommonUtils.saveViewAsPng(iv_dialog_bg,file,"posters"+ System.currentTimeMillis());
                    ToastUtils.showShortToast("成功保存海报");
                }
                dismiss();
                break;
            case R.id.tv_joined:
              // The request is asynchronous, so the dialog is dismissed before any response
              // arrives.
              loadFollowUsers();
              dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // This runs for close, join, the text tap, and any other dismissal, so the callback is not
        // tied to a particular choice.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onJoinDismissed();
        }
    }
    
    /**
     * 加载关注用户数据
     */
    private void loadFollowUsers() {
        // Sends nothing when the fragment is detached; the user ID is read from SpUtils under the
        // userIdU key.
        if (getContext() != null) {
            RemoteApi
                    .joinedGroup(SpUtils.get(getContext(), AppConstants.userIdU))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver() {
                        // The network work runs on the io scheduler, and the callbacks are
                        // delivered on the Android main thread.
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(Object o) {
                            // Each emitted item is cast to FollowUserBean before it is handed to
                            // onFollowUser.
                            onFollowUser((FollowUserBean) o);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure is only logged and is not shown to the user.
                            Logger.d("消息列表失败 == " + e.getMessage());
                        }

                        public void onFollowUser(FollowUserBean followUserBean) {

                        }
                    });
        }
    }

    /**
     * Stores the callback that onDismiss calls; it can be null, in which case dismissals notify no
     * one.
     */
    public void setOnJoinDismissListener(OnJoinUsClickListener listener) {
        this.dismissListener = listener;
    }
    public interface OnJoinUsClickListener {
        void onJoinDismissed();
    }
}
