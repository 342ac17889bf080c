/*
 * Fills and clears the four view fields of ContentOneThousandThousandItemHotTop for ButterKnife.
 * The constructor looks each id up in the source view and fails with an exception if a view is
 * missing or of the wrong type; unbind nulls those fields and its own target. Rows added to llTop
 * at bind time are not referenced here.
 */
package com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ContentOneThousandThousandItemHotTop_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null after unbind; a second unbind then throws.
     */
    public ContentOneThousandThousandItemHotTop target;

    @UiThread
    public ContentOneThousandThousandItemHotTop_ViewBinding(ContentOneThousandThousandItemHotTop target, View source) {
        this.target = target;

        // The quoted names are used only in the exception message of a failed lookup.
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.tvBottomCont = Utils.findRequiredViewAsType(source, R.id.tv_bottom_content, "field 'tvBottomCont'", TextView.class);
        target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
        target.tv_top_name = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tv_top_name'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5431, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ContentOneThousandThousandItemHotTop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTop = null;
        target.tvBottomCont = null;
        target.iv_pic = null;
        target.tv_top_name = null;
    }
}
