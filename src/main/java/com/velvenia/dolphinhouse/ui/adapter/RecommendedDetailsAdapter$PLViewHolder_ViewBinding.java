/*
 * Attaches a PLViewHolder to its comment-section row: eight views are looked up by id,
 * type-checked and written into the holder. unbind later nulls them together with target. Calling
 * unbind again throws, since target is already null.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class RecommendedDetailsAdapter$PLViewHolder_ViewBinding implements Unbinder {
    private RecommendedDetailsAdapter.PLViewHolder target;

    @UiThread
    public RecommendedDetailsAdapter$PLViewHolder_ViewBinding(RecommendedDetailsAdapter.PLViewHolder target, View source) {
        this.target = target;

        target.ll_recommend_pl = Utils.findRequiredViewAsType(source, R.id.ll_recommend_pl, "field 'll_recommend_pl'", LinearLayout.class);
        target.tv_recommended_pl_title = Utils.findRequiredViewAsType(source, R.id.tv_recommended_pl_title, "field 'tv_recommended_pl_title'", TextView.class);
        // Must be a SimpleDraweeView because the adapter sets the author avatar on it with
        // setImageURI.
        target.sdv_user_img = Utils.findRequiredViewAsType(source, R.id.sdv_user_img, "field 'sdv_user_img'", SimpleDraweeView.class);
        // The adapter clears and refills this container with up to two comment rows on every bind.
        target.ll_comment_layout = Utils.findRequiredViewAsType(source, R.id.ll_comment_layout, "field 'll_comment_layout'", LinearLayout.class);
        // Checked only as TextView. The adapter sets text and a click listener on it, so any
        // TextView subclass in the layout passes.
        target.et_recommend_context = Utils.findRequiredViewAsType(source, R.id.et_recommend_context, "field 'et_recommend_context'", TextView.class);
        target.tv_recommend_pl_gd = Utils.findRequiredViewAsType(source, R.id.tv_recommend_pl_gd, "field 'tv_recommend_pl_gd'", TextView.class);
        target.tv_recommend_pl_xian = Utils.findRequiredViewAsType(source, R.id.tv_recommend_pl_xian, "field 'tv_recommend_pl_xian'", TextView.class);
        target.tv_recommend_xgtj = Utils.findRequiredViewAsType(source, R.id.tv_recommend_xgtj, "field 'tv_recommend_xgtj'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Captured locally so the nulling below still has the holder after target is released.
        RecommendedDetailsAdapter.PLViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_recommend_pl = null;
        target.tv_recommended_pl_title = null;
        target.sdv_user_img = null;
        target.ll_comment_layout = null;
        target.et_recommend_context = null;
        target.tv_recommend_pl_gd = null;
        target.tv_recommend_pl_xian = null;
        target.tv_recommend_xgtj = null;
    }
}
