/*
 * A bottom sheet that lists a product's promotions and, on request, its coupons. onCreate sizes
 * the window to the full display width at the bottom, shows the optional text and adds one row per
 * promotion. showCoupons rebuilds the coupon list and keeps the inflated rows in couponViews so
 * bindCoupon can find a row by position. Both depend on views found in onCreate, so call them only
 * after the dialog has been created, for example after show().
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.FloatRange;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.GoodsCouponListBean;
import com.velvenia.dolphinhouse.entity.GoodsDateilsBean;

import java.util.ArrayList;
import java.util.List;

public class PromotionDialog extends Dialog implements View.OnClickListener {

    private String content;
    private LinearLayout couponList;
    private TextView couponInfoView;
    /**
     * Holds coupon rows in the same order as couponList's children, so the index given to
     * bindCoupon and to the listener matches the row's place on screen.
     */
    private List<View> couponViews = new ArrayList<>();
    private List<GoodsDateilsBean.DataBean.ListBeann.ListBeannn> goodsPromotions;
    private Activity activity;
    private OnCouponClickListener listener;

    public PromotionDialog(Activity activity, String content, List<GoodsDateilsBean.DataBean.ListBeann.ListBeannn> goodsPromotions) {
        super(activity, R.style.MyFilletDialog);
        this.activity = activity;
        this.content = content;
        this.goodsPromotions = goodsPromotions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods_details_cuxiao);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Display.getWidth gives the full display width, so the sheet spans the screen
        // horizontally while its height follows the layout.
        params.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);

        ImageView ivStop = (ImageView) findViewById(R.id.iv_pay_dialog_stop);
        TextView tvContext = (TextView) findViewById(R.id.tv_pay_dialog_context);
        LinearLayout llContext = (LinearLayout) findViewById(R.id.ll_pay_dialog_context);
        couponList = (LinearLayout) findViewById(R.id.ll_coupon_list);
        couponInfoView = (TextView) findViewById(R.id.tv_coupon_info);
        ivStop.setOnClickListener(this);
        // When content is null or empty the text view keeps the visibility set in its layout;
        // nothing hides it here.
        if (content != null && !content.equals("")) {
            tvContext.setVisibility(View.VISIBLE);
            tvContext.setText(content);
        }
        // Each promotion adds one row showing its title and text. A null list leaves llContext
        // with only the children defined in the layout.
        if (goodsPromotions != null) {
            for (int i = 0; i < goodsPromotions.size(); i++) {
                View inflate = View.inflate(activity, R.layout.item_goods_dateils_cuxiao, null);
                llContext.addView(inflate);
                TextView tvContent = (TextView) inflate.findViewById(R.id.tv_goods_details_skill_content);
                TextView tvTime = (TextView) inflate.findViewById(R.id.tv_goods_details_skill_time);
                tvContent.setText(goodsPromotions.get(i).getTitle());
                tvTime.setText(goodsPromotions.get(i).getText());
                tvContent.setBackground(activity.getResources().getDrawable(R.drawable.shape_goods_details_trailer));
            }
        }

    }

    /**
     * couponBeanList must not be null, since its size is read with no check. The header is shown
     * only when a title exists and the list is non-empty; once shown, it stays visible through
     * later calls.
     */
    public void showCoupons(String couponTitle, List<GoodsCouponListBean.DataBean.CouponListBean> couponBeanList) {
        if (!TextUtils.isEmpty(couponTitle) && couponBeanList.size() > 0) {
            couponInfoView.setVisibility(View.VISIBLE);
            couponInfoView.setText(couponTitle);
        }
        // Clearing both the list and the container keeps them in step; for example, a call with 2
        // coupons after an earlier call with 3 leaves exactly 2 rows.
        couponViews.clear();
        couponList.removeAllViews();
        for (int i = 0; i < couponBeanList.size(); i++) {
            GoodsCouponListBean.DataBean.CouponListBean couponListBean = couponBeanList.get(i);
            View inflate = View.inflate(activity, R.layout.item_goods_coupon_dialog, null);
            couponList.addView(inflate);
            couponViews.add(inflate);
            bindCoupon(i, couponListBean);
        }
    }

    /**
     * position must be a valid index into couponViews, or get throws IndexOutOfBoundsException;
     * the null check only covers a null entry.
     */
    public void bindCoupon(int position, GoodsCouponListBean.DataBean.CouponListBean coupon) {
        View itemView = couponViews.get(position);
        if (itemView == null) {
            return;
        }
        ConstraintLayout layoutCoupon = (ConstraintLayout) itemView.findViewById(R.id.cons_coupon_root);
        TextView tvCouponPrice = (TextView) itemView.findViewById(R.id.tv_coupon_price);
        TextView tvCouponDescrip = (TextView) itemView.findViewById(R.id.tv_coupon_descrip);
        TextView tvCouponRemark = (TextView) itemView.findViewById(R.id.tv_coupon_remark);
        TextView tvCouponTime = (TextView) itemView.findViewById(R.id.tv_coupon_time);
        ImageView ivCouponState = (ImageView) itemView.findViewById(R.id.iv_coupon_state);
        ConstraintLayout layoutBtn = (ConstraintLayout) itemView.findViewById(R.id.cons_btn);
        TextView tvBtn = (TextView) itemView.findViewById(R.id.tv_btn);
        ImageView ivArrow = (ImageView) itemView.findViewById(R.id.u_iv_arrow_right);
        // Both listener and coupon are read at tap time, so the listener may be set before or
        // after binding and receives the coupon object's current status.
        layoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCouponClick(coupon.getStatus(), position);
                }
            }
        });
        // Status 1 gives an active red button with no badge. Status 2 keeps the red button, adds a
        // badge and fades the whole coupon. Any other value gets a white button with dark text and
        // a different badge.
        if (coupon.getStatus() == 1) {
            ivCouponState.setVisibility(View.GONE);
            tvBtn.setText("立即抢");
            tvBtn.setTextColor(activity.getResources().getColor(R.color.white));
            layoutBtn.setBackground(activity.getResources().getDrawable(R.drawable.bg_ff635c_radius_4));
            ivArrow.setImageDrawable(activity.getResources().getDrawable(R.drawable.iv_arrow_right_write));
        } else if (coupon.getStatus() == 2) {
            tvBtn.setText("立即抢");
            ivCouponState.setVisibility(View.VISIBLE);
            ivCouponState.setImageDrawable(activity.getResources().getDrawable(R.drawable.iv_coupon_gone));
            tvBtn.setTextColor(activity.getResources().getColor(R.color.white));
            layoutBtn.setBackground(activity.getResources().getDrawable(R.drawable.bg_ff635c_radius_4));
            ivArrow.setImageDrawable(activity.getResources().getDrawable(R.drawable.iv_arrow_right_write));
            setViewAlpha(layoutCoupon, 0.7f);
        } else {
            tvBtn.setText("去使用");
            ivCouponState.setVisibility(View.VISIBLE);
            tvBtn.setTextColor(activity.getResources().getColor(R.color.color_ff474346));
            ivCouponState.setImageDrawable(activity.getResources().getDrawable(R.drawable.iv_coupon_get));
            layoutBtn.setBackground(activity.getResources().getDrawable(R.drawable.shape_ap_white_solid_4));
            ivArrow.setImageDrawable(activity.getResources().getDrawable(R.drawable.iv_arrow_right_black));
        }
        // Concatenating with an empty string turns the value into text; for example, 5 is shown as
        // "5".
        tvCouponPrice.setText(coupon.getValue() + "");
        tvCouponRemark.setText(coupon.getName());
        tvCouponDescrip.setText(coupon.getAmount_limit_text());
        // The start and end texts are joined with a hyphen; a null part appears as the word
        // "null".
        tvCouponTime.setText(coupon.getCoupon_start_time_text() + "-" + coupon.getCoupon_end_time_text());
    }

    /**
     * Sets alpha on the view, on its background and, recursively, on every descendant. View alpha
     * multiplies down the tree, so at 0.7 a child draws at about 0.7 × 0.7 = 0.49 opacity. Its
     * background alpha becomes (int)(255 × 0.7) = 178.
     */
    public static void setViewAlpha(View view, @FloatRange(from = 0.0f, to = 1.0f) float alpha) {
        if (view == null) {
            return;
        }
        if (view.getBackground() != null) {
            // mutate() gives this view its own drawable state, so the change does not spread to
            // other views that share the same background resource.
            view.getBackground().mutate().setAlpha((int) (255 * alpha));
        }
        view.setAlpha(alpha);

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setViewAlpha(group.getChildAt(i), alpha);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_pay_dialog_stop:
                dismiss();
                break;
        }
    }


    public interface OnCouponClickListener {
        void onCouponClick(int status, int position);
    }

    /**
     * Stores the coupon button listener; null turns button taps into no-ops.
     */
    public void setOnClickListener(OnCouponClickListener listener) {
        this.listener = listener;
    }
}
