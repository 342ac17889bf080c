/*
 * Shows a full-width coupon poster for one rebate goods item and lets the user share it, copy its
 * coupon text or save it as an image. The constructor stores the activity, goods data and
 * callback. onCreate sizes the window, calls bindData to fill in prices, name, goods picture and
 * QR code, and sends every action view's click to onClick. Each click dismisses the dialog first.
 * The two share actions then render goodsLayout to a bitmap for the callback, while saving renders
 * posterLayout to a PNG file.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.RebateGoodsInfo;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;

import java.io.File;

/**
 * 优惠券海报分享弹窗
 */
public class CouponPostersShareDialog extends Dialog implements View.OnClickListener {

    /**
     * Used for the window width, both Glide loads, the clipboard copy and the finishing checks
     * that guard image loading and saving.
     */
    private Activity activity;
    /**
     * Read without null checks in bindData and in the copy action, so the data, its info and its
     * coupon info must all be non-null.
     */
    private RebateGoodsInfo.DataBean data;
    private CouponShareCallback listener;
    /**
     * Only rendered when saving the poster as a PNG.
     */
    private RelativeLayout posterLayout;
    /**
     * Rendered to a bitmap for both share callbacks.
     */
    private RelativeLayout goodsLayout;

    public CouponPostersShareDialog(Activity activity, RebateGoodsInfo.DataBean data, CouponShareCallback listener) {
        super(activity, R.style.newUseDialog);
        this.activity = activity;
        this.data = data;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon_posters_share);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // Setting the width to the display width makes the dialog span the whole screen, and the
        // dialogWindowAnim style sets how it enters and leaves.
        wl.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        getWindow().setAttributes(wl);
        posterLayout = (RelativeLayout) findViewById(R.id.ll_posters);
        goodsLayout = (RelativeLayout) findViewById(R.id.rl_goods_layout);
        RelativeLayout play = (RelativeLayout) findViewById(R.id.rl_dialog_play);
        LinearLayout shareWX = (LinearLayout) findViewById(R.id.ll_dialog_share_wx);
        LinearLayout shareCircle = (LinearLayout) findViewById(R.id.ll_dialog_share_pyq);
        LinearLayout copy = (LinearLayout) findViewById(R.id.ll_dialog_copy);
        LinearLayout savePictures = (LinearLayout) findViewById(R.id.ll_dialog_share_posters);
        TextView cancel = (TextView) findViewById(R.id.tv_cancel);
        // Runs after setContentView, which bindData needs so that its findViewById lookups find
        // the views.
        bindData();
        play.setOnClickListener(this);
        shareWX.setOnClickListener(this);
        shareCircle.setOnClickListener(this);
        copy.setOnClickListener(this);
        savePictures.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    private void bindData() {
        ImageView goodsPicture = (ImageView) findViewById(R.id.sdv_details_img);
        TextView goodsPrice = (TextView) findViewById(R.id.tv_goods_price);
        // OR-ing in the strike-through flag crosses out the original price and keeps whatever
        // flags the paint already has.
        goodsPrice.getPaint().setFlags(goodsPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        TextView couponPrice = (TextView) findViewById(R.id.tv_coupon_price);
        TextView couponPriceFlag = (TextView) findViewById(R.id.tv_coupon_number);
        TextView goodsName = (TextView) findViewById(R.id.tv_goods_name);
        ImageView qrcode = (ImageView) findViewById(R.id.iv_rwm);
        // Values are joined as returned, with no formatting: pre price 99, price 79 and coupon
        // value 20 show "原价 ￥99", "券后￥79" and "￥20".
        goodsPrice.setText("原价 ￥" + data.getInfo().getPre_price());
        couponPrice.setText("券后￥" + data.getInfo().getPrice());
        couponPriceFlag.setText("￥" + data.getCoupon_info().getValue());
        goodsName.setText(data.getInfo().getGoods_name());
        //商品图片使用glide
        if(null != activity && !activity.isFinishing()){
            // The logo path is relative and is appended to the cdn06 base, and centerCrop fills
            // the view. The load is skipped once the activity is finishing, because Glide rejects
            // loads tied to a destroyed activity.
            Glide.with(activity).load(AppConstants.cdn06Url + data.getInfo().getLogo_url()).apply(new RequestOptions().centerCrop()).into(goodsPicture);
        }
        //二维码
        if(null != activity && !activity.isFinishing()){
            // The QR code URL is used as given, and dontAnimate shows it without a fade-in.
            Glide.with(activity).load(data.getInfo().getCode_pic()).apply(new RequestOptions().dontAnimate()).into(qrcode);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_dialog_play:
                dismiss();
                break;
            case R.id.ll_dialog_share_wx:
                dismiss();//微信分享
                if (listener != null) {
                    // The capture happens after dismiss, and goodsLayout is still read here. With
                    // no listener, the click only closes the dialog.
                    listener.onWechatShare(CommonUtils.viewToBitmap(goodsLayout));
                }
                break;
            case R.id.ll_dialog_share_pyq:
                dismiss();//朋友圈分享
                if (listener != null) {
                    listener.onMomentsShare(CommonUtils.viewToBitmap(goodsLayout));
                }
                break;
            case R.id.ll_dialog_copy:
                dismiss();//复制优惠券口令
                // The toast text follows the boolean result of copyToClipboard and reports either
                // success or failure.
                if (CommonUtils.copyToClipboard(data.getContent(), activity)){
                    ToastUtils.showShortToast("复制口令成功");
                } else {
                    ToastUtils.showShortToast("复制口令失败");
                }
                break;
            case R.id.ll_dialog_share_posters:
                dismiss();//保存海报
                if(null != activity && !activity.isFinishing()){
                    // Posters go into a haitunjia folder under the root of external storage.
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/haitunjia");
                    // The name is "posters" followed by the current milliseconds, so saves made at
                    // different moments get separate files.
                    CommonUtils.saveViewAsPng(posterLayout, file, "posters" + System.currentTimeMillis());
                    ToastUtils.showShortToast("成功保存海报");
                }
                break;
            case R.id.tv_cancel:
                dismiss();//取消
                break;
        }
    }

    /**
     * Both methods receive the rendered goods bitmap, and the dialog has already been dismissed
     * when either one is called.
     */
    public interface CouponShareCallback {
        void onWechatShare(Bitmap bitmap);

        void onMomentsShare(Bitmap bitmap);
    }
}
