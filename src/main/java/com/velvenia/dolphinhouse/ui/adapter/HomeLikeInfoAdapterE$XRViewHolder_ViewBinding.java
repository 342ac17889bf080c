/*
 * Binds twenty-nine views of an XRViewHolder by resource id and nulls every one of them in
 * unbind(). Most fields fall into two sets named xinren and laoren. Each set has three slots, a, b
 * and c, built from a container, an ImageView and one or more text views. Around them sit two
 * untyped Views and further ImageViews. The constructor needs all twenty-nine ids inside the
 * source view. unbind() runs at most once and releases the same fields in the same order.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class HomeLikeInfoAdapterE$XRViewHolder_ViewBinding implements Unbinder {
  private HomeLikeInfoAdapterE.XRViewHolder target;

  @UiThread
  public HomeLikeInfoAdapterE$XRViewHolder_ViewBinding(HomeLikeInfoAdapterE.XRViewHolder target,
      View source) {
    // Kept until unbind(), which uses it both to reach the fields and to detect a repeated call.
    this.target = target;

    // First block: the xinren group's LinearLayout and two ImageViews, followed by its a, b and c
    // slots.
    target.ll_home_item_xinren = Utils.findRequiredViewAsType(source, R.id.ll_home_item_xinren, "field 'll_home_item_xinren'", LinearLayout.class);
    target.iv_item_xinren_top = Utils.findRequiredViewAsType(source, R.id.iv_item_xinren_top, "field 'iv_item_xinren_top'", ImageView.class);
    target.iv_item_home_xinren = Utils.findRequiredViewAsType(source, R.id.iv_item_home_xinren, "field 'iv_item_home_xinren'", ImageView.class);
    // rl_xinren_item_a takes the view at id ll_xinren_item_a, cast to LinearLayout, and slots b
    // and c follow the same pattern. The holder's declared field types must accept a LinearLayout
    // for these assignments to compile.
    target.rl_xinren_item_a = Utils.findRequiredViewAsType(source, R.id.ll_xinren_item_a, "field 'rl_xinren_item_a'", LinearLayout.class);
    // The sdv_ fields are cast to plain ImageView, so any ImageView subclass placed at these ids
    // passes the check.
    target.sdv_item_home_xinren_a = Utils.findRequiredViewAsType(source, R.id.sdv_item_home_xinren_a, "field 'sdv_item_home_xinren_a'", ImageView.class);
    target.tv_xinren_qian_a_yuan = Utils.findRequiredViewAsType(source, R.id.tv_xinren_qian_a_yuan, "field 'tv_xinren_qian_a_yuan'", TextView.class);
    target.rl_xinren_item_b = Utils.findRequiredViewAsType(source, R.id.ll_xinren_item_b, "field 'rl_xinren_item_b'", LinearLayout.class);
    target.sdv_item_home_xinren_b = Utils.findRequiredViewAsType(source, R.id.sdv_item_home_xinren_b, "field 'sdv_item_home_xinren_b'", ImageView.class);
    target.tv_xinren_qian_b_yuan = Utils.findRequiredViewAsType(source, R.id.tv_xinren_qian_b_yuan, "field 'tv_xinren_qian_b_yuan'", TextView.class);
    target.rl_xinren_item_c = Utils.findRequiredViewAsType(source, R.id.ll_xinren_item_c, "field 'rl_xinren_item_c'", LinearLayout.class);
    target.sdv_item_home_xinren_c = Utils.findRequiredViewAsType(source, R.id.sdv_item_home_xinren_c, "field 'sdv_item_home_xinren_c'", ImageView.class);
    target.tv_xinren_qian_c_yuan = Utils.findRequiredViewAsType(source, R.id.tv_xinren_qian_c_yuan, "field 'tv_xinren_qian_c_yuan'", TextView.class);
    // Second block: the laoren group, whose a, b and c slots are RelativeLayouts rather than the
    // LinearLayouts used in the xinren group.
    target.ll_home_item_laoren = Utils.findRequiredViewAsType(source, R.id.ll_home_item_laoren, "field 'll_home_item_laoren'", LinearLayout.class);
    target.rl_laoren_item_a = Utils.findRequiredViewAsType(source, R.id.rl_laoren_item_a, "field 'rl_laoren_item_a'", RelativeLayout.class);
    target.sdv_item_home_laoren_a = Utils.findRequiredViewAsType(source, R.id.sdv_item_home_laoren_a, "field 'sdv_item_home_laoren_a'", ImageView.class);
    // Slot a carries three text views (qian_a_yuan, qian_a_sheng and item_name_a), while slots b
    // and c each carry a title and a name text view. The three slots therefore do not have the
    // same set of fields.
    target.tv_laoren_qian_a_yuan = Utils.findRequiredViewAsType(source, R.id.tv_laoren_qian_a_yuan, "field 'tv_laoren_qian_a_yuan'", TextView.class);
    target.tv_laoren_qian_a_sheng = Utils.findRequiredViewAsType(source, R.id.tv_laoren_qian_a_sheng, "field 'tv_laoren_qian_a_sheng'", TextView.class);
    target.tv_laoren_item_name_a = Utils.findRequiredViewAsType(source, R.id.tv_laoren_item_name_a, "field 'tv_laoren_item_name_a'", TextView.class);
    target.rl_laoren_item_b = Utils.findRequiredViewAsType(source, R.id.rl_laoren_item_b, "field 'rl_laoren_item_b'", RelativeLayout.class);
    target.tv_laoren_item_title = Utils.findRequiredViewAsType(source, R.id.tv_laoren_item_title, "field 'tv_laoren_item_title'", TextView.class);
    target.tv_laoren_item_name_b = Utils.findRequiredViewAsType(source, R.id.tv_laoren_item_name_b, "field 'tv_laoren_item_name_b'", TextView.class);
    target.sdv_item_home_laoren_b = Utils.findRequiredViewAsType(source, R.id.sdv_item_home_laoren_b, "field 'sdv_item_home_laoren_b'", ImageView.class);
    target.rl_laoren_item_c = Utils.findRequiredViewAsType(source, R.id.rl_laoren_item_c, "field 'rl_laoren_item_c'", RelativeLayout.class);
    target.tv_laoren_item_title_b = Utils.findRequiredViewAsType(source, R.id.tv_laoren_item_title_b, "field 'tv_laoren_item_title_b'", TextView.class);
    target.tv_laoren_item_name_c = Utils.findRequiredViewAsType(source, R.id.tv_laoren_item_name_c, "field 'tv_laoren_item_name_c'", TextView.class);
    target.sdv_item_home_laoren_c = Utils.findRequiredViewAsType(source, R.id.sdv_item_home_laoren_c, "field 'sdv_item_home_laoren_c'", ImageView.class);
    // Two untyped lookups with near-identical ids, view_newp_liness and view_newp_lines, bound to
    // two distinct fields. findRequiredView returns View, so only presence is checked, not the
    // class.
    target.view_newp_liness = Utils.findRequiredView(source, R.id.view_newp_liness, "field 'view_newp_liness'");
    target.viewNewpLines = Utils.findRequiredView(source, R.id.view_newp_lines, "field 'viewNewpLines'");
    target.iv_item_xinren_fuwu = Utils.findRequiredViewAsType(source, R.id.iv_item_xinren_fuwu, "field 'iv_item_xinren_fuwu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLikeInfoAdapterE.XRViewHolder target = this.target;
    // After a first call, this.target and all twenty-nine fields are null, so a second call stops
    // here with IllegalStateException before touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A binding added above without a matching
    // line here would leave that view referenced by the holder after unbind().
    target.ll_home_item_xinren = null;
    target.iv_item_xinren_top = null;
    target.iv_item_home_xinren = null;
    target.rl_xinren_item_a = null;
    target.sdv_item_home_xinren_a = null;
    target.tv_xinren_qian_a_yuan = null;
    target.rl_xinren_item_b = null;
    target.sdv_item_home_xinren_b = null;
    target.tv_xinren_qian_b_yuan = null;
    target.rl_xinren_item_c = null;
    target.sdv_item_home_xinren_c = null;
    target.tv_xinren_qian_c_yuan = null;
    target.ll_home_item_laoren = null;
    target.rl_laoren_item_a = null;
    target.sdv_item_home_laoren_a = null;
    target.tv_laoren_qian_a_yuan = null;
    target.tv_laoren_qian_a_sheng = null;
    target.tv_laoren_item_name_a = null;
    target.rl_laoren_item_b = null;
    target.tv_laoren_item_title = null;
    target.tv_laoren_item_name_b = null;
    target.sdv_item_home_laoren_b = null;
    target.rl_laoren_item_c = null;
    target.tv_laoren_item_title_b = null;
    target.tv_laoren_item_name_c = null;
    target.sdv_item_home_laoren_c = null;
    target.view_newp_liness = null;
    target.viewNewpLines = null;
    target.iv_item_xinren_fuwu = null;
  }
}
