/*
 * A price tag view with two modes. showPrice shows a price with a yellow icon and a discount,
 * while showRemindText shows the black price layout with a message. Both methods set the
 * visibility of all five children, but only showPrice sets the view's background. After
 * showRemindText, the background from the last showPrice call therefore remains. A click anywhere
 * on the view goes to the registered VipClickListener.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;

/**
 * Vip样式价格标签
 */
public class VipPriceFlagView extends LinearLayout {
    private RelativeLayout priceLayout;//价格布局
    private TextView priceText;//价格
    private RelativeLayout blackPriceLayout;//黑色价格图标布局
    private ImageView yellowIcon;//yellow
    private TextView remindText;//提示文字 or 折扣
    private Context context;
    private VipClickListener clickListener;//点击事件

    public VipPriceFlagView(Context context) {
        this(context, null);
    }

    public VipPriceFlagView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public VipPriceFlagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }


    private void initView() {
        //载入root
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_vip_price_flag, this, true);
        // With attachToRoot set to true, inflate returns this view, so rootView is the tag itself
        // and its click listener covers the whole view.
        priceLayout = rootView.findViewById(R.id.rl_price);//价格布局
        priceText = rootView.findViewById(R.id.tv_price);//价格
        blackPriceLayout = rootView.findViewById(R.id.rl_price_v_black);//黑色价格图标布局
        yellowIcon = rootView.findViewById(R.id.iv_price_v_yellow);//yellow
        remindText = rootView.findViewById(R.id.tv_remind);//提示文字

        rootView.setOnClickListener(view -> {
            // The listener is read at click time, so it may be set after construction; with none
            // set, clicks do nothing.
            if (clickListener != null) {
                clickListener.onVipClick();//点击VIP标签
            }
        });

    }

    /**
     * 显示状态文字
     *
     * @param text
     */
    public void showRemindText(String text) {
        // remindText is made visible again here, since showPrice with "0折" leaves it GONE.
        priceLayout.setVisibility(GONE);
        priceText.setVisibility(GONE);
        blackPriceLayout.setVisibility(VISIBLE);
        yellowIcon.setVisibility(GONE);
        remindText.setVisibility(VISIBLE);
        remindText.setText(text);
    }

    /**
     * 显示价格
     *
     * @param price    价格
     * @param discount 折扣
     */
    public void showPrice(String price, String discount) {
        priceLayout.setVisibility(VISIBLE);
        priceText.setVisibility(VISIBLE);
        priceText.setText(price);
        blackPriceLayout.setVisibility(GONE);
        yellowIcon.setVisibility(VISIBLE);
        // Only the exact string "0折" takes this branch. It uses a white background and hides both
        // the discount text and the yellow icon shown just above.
        if ("0折".equals(discount)) {
            //折扣为0不显示
            setBackgroundResource(R.color.white);
            remindText.setVisibility(View.GONE);
            yellowIcon.setVisibility(View.GONE);
        } else {
            //折扣
            setBackground(getResources().getDrawable(R.drawable.bg_fee3b8_radius_2));
            remindText.setVisibility(VISIBLE);
            remindText.setText(discount);
        }
    }

    /**
     * 点击事件
     *
     * @param listener
     */
    public void setOnclickVipListener(VipClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * 点击事件接口
     */
    public interface VipClickListener {
        //点击VIP标签事件
        void onVipClick();
    }
}
