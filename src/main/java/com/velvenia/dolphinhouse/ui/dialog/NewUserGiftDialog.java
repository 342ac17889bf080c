/*
 * Shows a gift dialog that fills a coupon total and a countdown from a ToastInfoBean, and reports
 * button taps to a GiftDialogListener. Callers must set the bean with setToastInfo and the
 * listener with setOnClickListener before the view is built. initViews reads toastInfo only once,
 * so a bean set afterwards never reaches the shown views. ButterKnife binds tvNumber and
 * countdownView in initViews, and onClick, wired by that binding, notifies the listener and then
 * always dismisses.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.HomeBean;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;

import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;

@DialogOptions(layoutRes = R.layout.dialog_new_user_gift, cancelable = false, transparentBackground = true)
public class NewUserGiftDialog extends BaseDialogFragment {

    /**
     * One method per button; at most one of them runs per tap, and the dialog closes right after.
     */
    public interface GiftDialogListener {
        void onGiftClick();
        void onClose();
    }
    public GiftDialogListener listener;

    public void setOnClickListener(GiftDialogListener listener) {
        this.listener = listener;
    }
    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.countdownView)
    public CountDownView countdownView;
    /**
     * Stays null unless setToastInfo is called; when it is null, initViews leaves the number and
     * the countdown untouched.
     */
    public HomeBean.DataBean.ToastInfoBeanX.ToastInfoBean toastInfo;
    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Binding must come before the toastInfo block, because tvNumber and countdownView are
        // null until it runs.
        ButterKnife.bind(this,view);
        if(toastInfo!=null){
            tvNumber.setText(toastInfo.getTotal_coupon());
            // Starts at 0 and stays 0 when expire_time is not numeric, for example "abc", so the
            // countdown receives 0 rather than the parse failing.
            long time = 0;
            if (CommonUtils.isDigitsOnly(toastInfo.getExpire_time())) {
                time = Long.parseLong(toastInfo.getExpire_time());
            }
            // Countdown styling through the library's builder-style setters
            countdownView
                    .setCountTime(time)
                    .setHourTvTextColorHex("#333333")
                    .setHourTvBackground(getContext().getDrawable(R.drawable.shape_white_solid_3))
                    .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    .setHourTvTextSize(10F)
                    .setHourTvBold(true)
                    .setMinuteTvTextColorHex("#333333")
                    .setMinuteTvBackground(getContext().getDrawable(R.drawable.shape_white_solid_3))
                    .setMinuteTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    .setMinuteTvTextSize(10F)
                    .setMinuteTvBold(true)
                    .setSecondTvTextColorHex("#FF0000")
                    .setSecondTvBackground(getContext().getDrawable(R.drawable.shape_white_solid_3))
                    .setSecondTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    .setSecondTvTextSize(10F)
                    .setSecondTvBold(true)
                    .setTimeTvWH(DensityUtils.dp2px(getContext(), 16F),DensityUtils.dp2px(getContext(), 16F))
                    .setColonTvTextSize(15F)
                    .setColonTvTextColorHex("#FFFFFF")
                    .setColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    .setHourColonTvMargins(DensityUtils.dp2px(getContext(), 2F), 0,DensityUtils.dp2px(getContext(), 2F),DensityUtils.dp2px(getContext(), 2F))
                    .setMinuteColonTvMargins(DensityUtils.dp2px(getContext(), 2F), 0,DensityUtils.dp2px(getContext(), 2F),DensityUtils.dp2px(getContext(), 2F))
                    .setHourColonTvBold(true)
                    .setMinuteColonTvBold(true)
                    .startCountDown();
        }
    }

    @OnClick({R.id.iv_close_dialog,R.id.bt_gift_us_now})
    public void onClick(View v) {
        // A view id that matches no case still falls through to dismiss below.
        switch (v.getId()) {
            case R.id.bt_gift_us_now:
                if (listener != null) {
                    listener.onGiftClick();
                }
                break;
            case R.id.iv_close_dialog:
                if (listener != null) {
                    listener.onClose();
                }
                break;
        }
        // Runs after the listener call, so the listener still sees the dialog showing.
        dismiss();
    }

    @Override
    public void initData() {
    }
    @Override
    public void onResume() {
        super.onResume();


    }
    /**
     * Takes effect only if called before initViews.
     */
    public void setToastInfo(HomeBean.DataBean.ToastInfoBeanX.ToastInfoBean toastInfo) {
        this.toastInfo = toastInfo;
    }
}
