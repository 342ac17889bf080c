/*
 * Shows a non-cancelable coupon popup for a goods item that counts down and then closes itself.
 * The caller must pass the coupon through setCouponInfo before the view is created, because
 * initViews binds the views and immediately calls showCoupon, which reads the image and text from
 * it. showCoupon starts a CountDownHelper whose ticks decrement remainingSeconds and refresh the
 * label until it reaches zero, then dismiss the dialog. Tapping close or buy dismisses it, buy
 * first notifying the optional OnBuyClickListener, and release cancels the timer.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.SendCouponBean;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;
import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.CountDownHelper;
import com.velvenia.dolphinhouse.utils.ImageLoader;

@DialogOptions(layoutRes = R.layout.dialog_live_coupon, transparentBackground = true, cancelable = false)
public class LiveCouponDialog extends BaseDialogFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.iv_goods_img)
    public ImageView iv_goods_img;
    /**
     * Optional; onClick checks it for null before calling it.
     */
    public OnBuyClickListener mOnBuyClickListener;
    /**
     * Must be set before initViews runs; showCoupon dereferences it without a null check.
     */
    public SendCouponBean.CouponInfo mSendCoupon;
    /**
     * Created in initViews and cancelled in release; release checks for null in case initViews never
     * ran.
     */
    public CountDownHelper mTimer;

    @BindView(R.id.tv_coupon_info)
    public TextView tv_coupon_info;

    @BindView(R.id.tv_show_time)
    public TextView tv_show_time;

    // Seconds left before the dialog closes itself
    public int remainingSeconds = 5;

    public interface OnBuyClickListener {
        void onBuyClick();
    }

    /**
     * Post-decrement helper: it stores remainingSeconds minus one and returns the old value, so 5
     * becomes 4 and 5 is returned. onTick ignores the return value.
     */
    public static int decreaseRemainingSeconds(LiveCouponDialog liveCouponDialog) {
        int i = liveCouponDialog.remainingSeconds;
        liveCouponDialog.remainingSeconds = i - 1;
        return i;
    }

    public static int getRemainingSeconds(LiveCouponDialog liveCouponDialog) {
        return liveCouponDialog.remainingSeconds;
    }

    public void setCouponInfo(SendCouponBean.CouponInfo couponInfo) {
        this.mSendCoupon = couponInfo;
    }

    /**
     * Does nothing; all setup happens in initViews.
     */
    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5860, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
    }

    @Override
    public void initViews(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5859, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initViews(view);
        // Binding must come before showCoupon, which writes to the bound views.
        ButterKnife.bind(this, view);
        this.mTimer = new CountDownHelper();
        showCoupon();
    }

    private void showCoupon() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5862, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ImageLoader.load(getContext(), AppUtils.formatImageUrl(this.mSendCoupon.getGoods_pic()), this.iv_goods_img);
        this.tv_coupon_info.setText(this.mSendCoupon.getCoupon_info());
        // Shows the starting value, 5 by default, before the first tick arrives.
        this.tv_show_time.setText(this.remainingSeconds + "s消失");
        this.mTimer.interval(1000L, new CountDownHelper.TickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTick(long time) {
                if (PatchProxy.proxy(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 5864, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The check comes before the decrement, so with the default 5 the ticks show 4, 3,
                // 2, 1 and 0, and the sixth tick dismisses the dialog.
                if (LiveCouponDialog.getRemainingSeconds(LiveCouponDialog.this) == 0) {
                    LiveCouponDialog.this.dismiss();
                    return;
                }
                LiveCouponDialog.decreaseRemainingSeconds(LiveCouponDialog.this);
                LiveCouponDialog.this.tv_show_time.setText(LiveCouponDialog.getRemainingSeconds(LiveCouponDialog.this) + "s消失");
            }
        });
    }

    @OnClick({R.id.iv_close_dialog, R.id.tv_go_to_buy})
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5861, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = view.getId();
        // Close dismisses directly; buy notifies the listener first and then dismisses.
        if (id != R.id.iv_close_dialog) {
            if (id == R.id.tv_go_to_buy) {
                OnBuyClickListener onBuyClickListener = this.mOnBuyClickListener;
                if (onBuyClickListener != null) {
                    onBuyClickListener.onBuyClick();
                }
                dismiss();
            }
        } else {
            dismiss();
        }
        dismiss();
    }

    @Override
    public void releaseResources() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5863, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CountDownHelper countDownHelper = this.mTimer;
        // Null when initViews never ran, for example when the dialog is released before its view is
        // built.
        if (countDownHelper != null) {
            countDownHelper.cancel();
        }
        // The timer is stopped before the base release, so no later tick writes to the views.
        super.releaseResources();
    }

    /**
     * Sets the buy listener, which only the tv_go_to_buy branch of onClick uses.
     */
    public void setOnBuyClickListener(OnBuyClickListener onBuyClickListener) {
        this.mOnBuyClickListener = onBuyClickListener;
    }
}
