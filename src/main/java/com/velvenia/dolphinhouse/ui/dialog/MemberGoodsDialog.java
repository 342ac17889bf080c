/*
 * Member benefit explanation of the member goods banners, as MemberBenefitDialog shows it for
 * the given type.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.content.Context;

public class MemberGoodsDialog extends MemberBenefitDialog {

    public MemberGoodsDialog(Context context, int type) {
        super(context, type);
    }
}
