/*
 * Coupon line of the detail page: each coupon description drawn as a chip, as TagTextView draws
 * its tags, with no text after them.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

public class GoodsDetailsCouponTextView extends TagTextView {

    public GoodsDetailsCouponTextView(Context context) {
        super(context);
    }

    public GoodsDetailsCouponTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentAndTag(List<String> coupons) {
        setTags("", coupons);
    }
}
