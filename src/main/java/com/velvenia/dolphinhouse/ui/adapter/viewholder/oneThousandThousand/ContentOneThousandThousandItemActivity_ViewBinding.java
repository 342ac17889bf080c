/*
 * Fills and clears the view fields of ContentOneThousandThousandItemActivity for ButterKnife. The
 * constructor looks each id up in the source view and assigns the view to the holder, failing with
 * an exception when a view is missing or of another type; unbind sets every such field, and this
 * binding's own target, back to null. Only the seven @BindView fields are touched, so the holder's
 * items list is left as it was.
 */
package com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ruffian.library.widget.RTextView;

public class ContentOneThousandThousandItemActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holder being bound; null after unbind, which is how a second unbind is detected.
     */
    public ContentOneThousandThousandItemActivity target;

    @UiThread
    public ContentOneThousandThousandItemActivity_ViewBinding(ContentOneThousandThousandItemActivity target, View source) {
        this.target = target;

        // The quoted field names appear only in the exception message when a lookup fails.
        target.sdv_item_like_info_image = Utils.findRequiredViewAsType(source, R.id.sdv_item_like_info_image, "field 'sdv_item_like_info_image'", ImageView.class);
        target.cons_info = Utils.findRequiredViewAsType(source, R.id.cons_info, "field 'cons_info'", ConstraintLayout.class);
        target.tv_title_one = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tv_title_one'", RTextView.class);
        target.tv_title_two = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tv_title_two'", TextView.class);
        target.tv_title_three = Utils.findRequiredViewAsType(source, R.id.tv_title_three, "field 'tv_title_three'", TextView.class);
        target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", RTextView.class);
        target.cons_like_info = Utils.findRequiredViewAsType(source, R.id.cons_like_info, "field 'cons_like_info'", ConstraintLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5427, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ContentOneThousandThousandItemActivity target = this.target;
        // Calling unbind twice throws instead of silently doing nothing, and the target is cleared
        // before the fields so the binding drops its reference first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdv_item_like_info_image = null;
        target.cons_info = null;
        target.tv_title_one = null;
        target.tv_title_two = null;
        target.tv_title_three = null;
        target.tv_des = null;
        target.cons_like_info = null;
    }
}
