/*
 * Bottom sheet of live-stream controls (beauty, camera switch, coupons, picture quality, share,
 * mirror) that reports each tap to one MoreFunctionListener. The caller sets the listener and
 * coupon visibility before the views are built, since initViews reads couponVisible once. Three
 * flags hold toggle state between taps for the life of this instance: mirrorOn, cameraFlipped and
 * highDpi. The camera and mirror cases both use cameraFlipped and mirrorOn and share the
 * iv_live_mirror icon. Beauty, coupon and share close the sheet, and onDismiss then tells the
 * listener it closed.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

/**
 * 直播页面中更多功能的弹窗
 */

@DialogOptions(gravity = Gravity.BOTTOM, width = ViewGroup.LayoutParams.MATCH_PARENT,
        transparentBackground = true, layoutRes = R.layout.dialog_live_more_function_layout,
        style = R.style.liveDialogStyle)
public class LiveMoreFunctionDialog extends BaseDialogFragment {
    //是否开启了镜像
    private boolean mirrorOn;
    //是否切换了摄像头
    private boolean cameraFlipped;
    //画面清晰度是否是高清
    private boolean highDpi;

    /**
     * May be null; each case checks it before calling, and the mirror case ignores the tap
     * entirely without one.
     */
    private MoreFunctionListener listener;
    @BindView(R.id.ll_live_coupon_layout)
    LinearLayout ll_live_coupon_layout;
    //是否显示优惠券
    private boolean couponVisible;
    @BindView(R.id.iv_live_mirror)
    ImageView iv_live_mirror;
    @BindView(R.id.iv_live_dpi)
    ImageView iv_live_dpi;

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        ButterKnife.bind(this, view);
        // INVISIBLE rather than GONE keeps the coupon entry's space in the layout while hiding it.
        if (couponVisible) {
            ll_live_coupon_layout.setVisibility(View.VISIBLE);
        } else {
            ll_live_coupon_layout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Must be set before the user taps; otherwise taps change only icons and flags.
     */
    public void setListener(MoreFunctionListener listener) {
        this.listener = listener;
    }

    /**
     * Read only in initViews, so changing it after the views exist has no effect on the shown row.
     */
    public void setCouponVisible(boolean couponVisible) {
        this.couponVisible = couponVisible;
    }

    @OnClick({R.id.ll_live_beauty_layout, R.id.ll_live_change_camera_layout, R.id.ll_live_coupon_layout,
            R.id.ll_live_dpi_layout, R.id.ll_live_share_layout, R.id.ll_live_morrir_layout})
    protected void onClick(View view) {
        switch (view.getId()) {
            //美颜的点击
            case R.id.ll_live_beauty_layout:
                dismiss();
                if (listener != null) listener.onBeautyClick();
                break;
            //摄像头的点击
            case R.id.ll_live_change_camera_layout:
                // Each tap toggles cameraFlipped; e.g. starting false, the first tap sets it true
                // and dims the mirror icon to alpha 0.1, and the second restores alpha 1 with the
                // off icon.
                cameraFlipped = !cameraFlipped;
                if (cameraFlipped) {
                    iv_live_mirror.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_play_mirror));
                    iv_live_mirror.setAlpha(0.1f);
                } else {
                    iv_live_mirror.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_play_morrir_off));
                    iv_live_mirror.setAlpha(1f);
                }
                // Switching camera resets mirroring: the listener is told mirroring is off and
                // mirrorOn is cleared, but only when a listener exists, so without one mirrorOn
                // keeps its old value.
                if (listener != null) {
                    listener.onMirrorChanged(false);
                    mirrorOn = false;
                }
                if (listener != null) listener.onCameraChanged();
                break;
            //优惠券的点击
            case R.id.ll_live_coupon_layout:
                dismiss();
                if (listener != null) listener.onCouponClick();
                break;
            //画面清晰度的点击
            case R.id.ll_live_dpi_layout:
                // The listener receives highDpi before it is flipped below, so it gets the state
                // from before this tap; e.g. from false the listener gets false, the icon becomes
                // icon_play_dpi, and highDpi ends true.
                if (listener != null) listener.onDpiChanged(highDpi);
                if (highDpi) {
                    iv_live_dpi.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_play_hight_dpi));
                } else {
                    iv_live_dpi.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_play_dpi));
                }
                highDpi = !highDpi;
                break;

            //镜像的点击
            case R.id.ll_live_morrir_layout:
                if (listener == null) return;
                // While cameraFlipped is true the mirror toggle is ignored, leaving mirrorOn and
                // the icon unchanged.
                if (cameraFlipped) return;
                mirrorOn = !mirrorOn;
                // Both branches report the new mirrorOn value; they differ only in the icon
                // chosen.
                if (mirrorOn) {
                    listener.onMirrorChanged(mirrorOn);
                    iv_live_mirror.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_play_mirror));
                } else {
                    listener.onMirrorChanged(mirrorOn);
                    iv_live_mirror.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_play_morrir_off));
                }
                break;
            //分享按钮的点击
            case R.id.ll_live_share_layout:
                dismiss();
                if (listener != null) listener.onShareClick();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for the dismiss calls in onClick as well as other closes, so the listener hears
        // onDismissed however the sheet ends.
        super.onDismiss(dialog);
        if (listener != null) listener.onDismissed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Implemented by the host screen; onMirrorChanged carries the new mirror state, while
     * onDpiChanged carries the quality flag from before the toggle.
     */
    public interface MoreFunctionListener {
        void onBeautyClick();

        void onMirrorChanged(boolean isEnable);

        void onCameraChanged();

        void onDpiChanged(boolean isDpi);

        void onShareClick();

        void onCouponClick();

        void onDismissed();
    }
}
