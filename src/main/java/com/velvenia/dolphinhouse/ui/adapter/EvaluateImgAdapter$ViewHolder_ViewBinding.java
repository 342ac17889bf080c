/*
 * Binds the review-image holder's SimpleDraweeView field to the iv_evaluate_img view of the
 * inflated item and releases it on unbind; a missing or wrongly typed view makes the lookup throw.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class EvaluateImgAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EvaluateImgAdapter.ViewHolder target;

    @UiThread
    public EvaluateImgAdapter$ViewHolder_ViewBinding(EvaluateImgAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivEvaluateImg = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_img, "field 'ivEvaluateImg'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluateImgAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first lets a second unbind fail fast at the check above.
        this.target = null;

        target.ivEvaluateImg = null;
    }
}
