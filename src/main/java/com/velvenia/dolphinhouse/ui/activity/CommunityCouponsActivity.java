/*
 * Lets the user join with a code typed or pasted into etConpons, using two server round trips.
 * tvAction sends the code with the action "check"; a successful check opens one of two dialogs,
 * one showing the returned user's nickname and image when is_exist is "1" and info is present, a
 * plain one otherwise. Joining from either dialog sends the same code with the action "add", and
 * on success a toast is shown, RESULT_OK is set and the screen closes. Server errors that carry a
 * message become toasts, and both reply handlers first return if the activity is no longer alive.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.CommunityCouponsBean;
import com.velvenia.dolphinhouse.ui.dialog.CommunityCouponsJoinDialog;
import com.velvenia.dolphinhouse.ui.dialog.CommunityCouponsJoinNormalDialog;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

public class CommunityCouponsActivity extends BaseActivity {

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_paste)
    TextView tvPaste;
    @BindView(R.id.et_conpons)
    EditText etConpons;
    @BindView(R.id.tv_action)
    TextView tvAction;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_conpons);
        ButterKnife.bind(this);
        // Context.getColor(int) exists only from API 23, so older devices go through
        // getResources(); only the newer branch also sets the SYSTEM_UI_FLAG_LIGHT_STATUS_BAR visibility flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getColor(R.color.color_FFFFFF), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, this.getResources().getColor(R.color.color_999999), 0);
        }

        bindBackUrlButton(this);

        // Paste only fills the field; nothing is sent until tvAction is tapped.
        tvPaste.setOnClickListener(v -> {
            pasteFromClipboard();
        });
        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCoupon();
            }
        });
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }





    /*校验口令*/
    private void checkCoupon() {
        // Sends the field text as it stands, even when empty, together with the user id read from
        // SpUtils2.
        RemoteApi.getCommunityCoupons(SpUtils2.get(AppConstants.userIdU), "check",String.valueOf(etConpons.getText())).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
        subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                this.handleCheckResponse((CommunityCouponsBean) o);
            }

            public void handleCheckResponse(CommunityCouponsBean couponsBean) {
                // The reply can arrive after the screen is gone; returning here keeps a dialog
                // from being shown through a finished activity's fragment manager.
                if (!isActivityAlive(CommunityCouponsActivity.this)) {
                    return;
                }
                if (couponsBean != null) {
                    if (couponsBean.getErrno() == 0) {
                        if(couponsBean.getData()!=null){
                            // An is_exist of "1" with a null info shows no dialog at all; any
                            // other is_exist value, null included, shows the plain dialog.
                            if (TextUtils.equals(couponsBean.getData().getIs_exist(),"1")){
                                if (couponsBean.getData().getInfo()!=null){
                                    CommunityCouponsJoinDialog communityCouponsJoinDialog = new CommunityCouponsJoinDialog();
                                    communityCouponsJoinDialog.setName(couponsBean.getData().getInfo().getNicked_name());
                                    communityCouponsJoinDialog.setAvatarUrl(couponsBean.getData().getInfo().getUser_img());
                                    communityCouponsJoinDialog.setOnCommunityCouponsJoinDialogListener(new CommunityCouponsJoinDialog.OnCommunityCouponsJoinDialogListener() {
                                        @Override
                                        public void onJoin() {
                                            // Joining reads etConpons again, so text edited while
                                            // the dialog is open is what gets added.
                                            joinCoupon();
                                        }
                                    });
                                    communityCouponsJoinDialog.show(getSupportFragmentManager(),"CommunityCouponsJoinDialog");
                                }
                            } else {
                                CommunityCouponsJoinNormalDialog normalDialog = new CommunityCouponsJoinNormalDialog();
                                normalDialog.setOnCommunityCouponsJoinNormalDialogListener(new CommunityCouponsJoinNormalDialog.OnCommunityCouponsJoinNormalDialogListener() {
                                    @Override
                                    public void onJoin() {
                                        joinCoupon();
                                    }
                                });
                                normalDialog.show(getSupportFragmentManager(),"CommunityCouponsJoinNormalDialog");
                            }
                       }

                    }else if(!TextUtils.isEmpty(couponsBean.getErrmsg())){
                        // A non-zero errno with an empty errmsg gives no feedback, and a null
                        // reply is skipped entirely.
                        ToastUtils.showShortToast(couponsBean.getErrmsg());
                    }
                }
            }
            @Override
            public void onError(Throwable t) {
                ToastUtils.showShortToast("网络错误，请重试");
            }
            @Override
            public void onComplete() {

            }
        });
    }


    /*使用口令加入*/
    private void joinCoupon() {

        // Same endpoint as the check, told apart only by the "add" action string.
        RemoteApi.getCommunityCoupons(SpUtils2.get(AppConstants.userIdU), "add", String.valueOf(etConpons.getText())).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
        subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                this.handleAddResponse((CommunityCouponsBean) o);
            }

            public void handleAddResponse(CommunityCouponsBean couponsBean) {
                if (!isActivityAlive(CommunityCouponsActivity.this)) {
                    return;
                }
                if (couponsBean != null) {
                    if (couponsBean.getErrno() == 0) {
                        ToastUtils.showShortToast("加入成功");
                        Intent data = new Intent();
                        // RESULT_OK is set before finish so the screen that launched this one
                        // receives it.
                        setResult(Activity.RESULT_OK, data);
                        finish();
                    }else if(!TextUtils.isEmpty(couponsBean.getErrmsg())){
                        ToastUtils.showShortToast(couponsBean.getErrmsg());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                ToastUtils.showShortToast("网络错误，请重试");
            }
            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 粘贴剪贴板内容
     */
    private void pasteFromClipboard() {
        try {
            // Only the first clip item is used; any exception here is printed, and the field keeps
            // its current text.
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (cmb != null) {
                ClipData primaryClip = cmb.getPrimaryClip();
                if (primaryClip != null && primaryClip.getItemCount() > 0) {
                    ClipData.Item itemAt = primaryClip.getItemAt(0);
                    CharSequence text = itemAt.getText();
                    if (text != null) {
                        etConpons.setText(String.valueOf(text));
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
