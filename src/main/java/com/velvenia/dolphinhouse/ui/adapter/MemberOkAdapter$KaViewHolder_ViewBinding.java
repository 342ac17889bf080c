/*
 * Wires every view field of MemberOkAdapter.KaViewHolder to the views of the membership card row
 * and releases them on unbind. The constructor looks up each id in the source view and casts the
 * view to the field's declared class. Three fields get ordered lists of views, which the adapter
 * reads by index to drive its four tier tabs. unbind drops its holder reference before nulling the
 * fields, so a repeated call is caught and throws instead of running twice.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class MemberOkAdapter$KaViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills. unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  private MemberOkAdapter.KaViewHolder target;

  /**
   * Must run on the UI thread. Each lookup throws with the quoted field name in its message if the
   * id is missing from source or the view is not of the requested class, so the card layout must
   * contain every id listed here.
   */
  @UiThread
  public MemberOkAdapter$KaViewHolder_ViewBinding(MemberOkAdapter.KaViewHolder target,
      View source) {
    this.target = target;

    // The pager is bound first only by order of writing; no lookup depends on another, so the
    // order of these single-field lines does not matter.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ll_item_member_ok_jdt = Utils.findRequiredViewAsType(source, R.id.ll_item_member_ok_jdt, "field 'll_item_member_ok_jdt'", LinearLayout.class);
    target.ll_item_member_ok_jdt_content = Utils.findRequiredViewAsType(source, R.id.ll_item_member_ok_jdt_content, "field 'll_item_member_ok_jdt_content'", TextView.class);
    target.pb_item_member_ok = Utils.findRequiredViewAsType(source, R.id.pb_item_member_ok, "field 'pb_item_member_ok'", ProgressBar.class);
    target.tv_item_member_ok_dj = Utils.findRequiredViewAsType(source, R.id.tv_item_member_ok_dj, "field 'tv_item_member_ok_dj'", TextView.class);
    target.iv_item_member_ok_xian = Utils.findRequiredViewAsType(source, R.id.iv_item_member_ok_xian, "field 'iv_item_member_ok_xian'", ImageView.class);
    target.tv_item_member_ok_xian = Utils.findRequiredViewAsType(source, R.id.tv_item_member_ok_xian, "field 'tv_item_member_ok_xian'", TextView.class);
    target.iv_item_member_ok_yy = Utils.findRequiredViewAsType(source, R.id.iv_item_member_ok_yy, "field 'iv_item_member_ok_yy'", ImageView.class);
    target.tv_item_member_ok_yy = Utils.findRequiredViewAsType(source, R.id.tv_item_member_ok_yy, "field 'tv_item_member_ok_yy'", TextView.class);
    target.iv_item_member_ok_my = Utils.findRequiredViewAsType(source, R.id.iv_item_member_ok_my, "field 'iv_item_member_ok_my'", ImageView.class);
    target.tv_item_member_ok_my = Utils.findRequiredViewAsType(source, R.id.tv_item_member_ok_my, "field 'tv_item_member_ok_my'", TextView.class);
    target.rl_member_djs_item = Utils.findRequiredViewAsType(source, R.id.rl_member_djs_item, "field 'rl_member_djs_item'", RelativeLayout.class);
    target.tv_member_ok_time = Utils.findRequiredViewAsType(source, R.id.tv_member_ok_time, "field 'tv_member_ok_time'", TextView.class);
    target.rl_member_djs_qxf = Utils.findRequiredViewAsType(source, R.id.rl_member_djs_qxf, "field 'rl_member_djs_qxf'", TextView.class);
    target.tv_member_yue = Utils.findRequiredViewAsType(source, R.id.tv_member_yue, "field 'tv_member_yue'", TextView.class);
    target.tv_member_ckxq = Utils.findRequiredViewAsType(source, R.id.tv_member_ckxq, "field 'tv_member_ckxq'", TextView.class);
    target.tv_member_yd = Utils.findRequiredViewAsType(source, R.id.tv_member_yd, "field 'tv_member_yd'", TextView.class);
    target.pb_member_yd = Utils.findRequiredViewAsType(source, R.id.pb_member_yd, "field 'pb_member_yd'", ProgressBar.class);
    target.iv_member_yd = Utils.findRequiredViewAsType(source, R.id.iv_member_yd, "field 'iv_member_yd'", ImageView.class);
    target.tv_member_sd = Utils.findRequiredViewAsType(source, R.id.tv_member_sd, "field 'tv_member_sd'", TextView.class);
    target.pb_member_sd = Utils.findRequiredViewAsType(source, R.id.pb_member_sd, "field 'pb_member_sd'", ProgressBar.class);
    target.iv_member_sd = Utils.findRequiredViewAsType(source, R.id.iv_member_sd, "field 'iv_member_sd'", ImageView.class);
    target.tv_member_nd = Utils.findRequiredViewAsType(source, R.id.tv_member_nd, "field 'tv_member_nd'", TextView.class);
    target.pb_member_nd = Utils.findRequiredViewAsType(source, R.id.pb_member_nd, "field 'pb_member_nd'", ProgressBar.class);
    target.iv_member_nd = Utils.findRequiredViewAsType(source, R.id.iv_member_nd, "field 'iv_member_nd'", ImageView.class);
    target.iv_member_no_canyu = Utils.findRequiredViewAsType(source, R.id.iv_member_no_canyu, "field 'iv_member_no_canyu'", ImageView.class);
    target.sdv_member_hytyk = Utils.findRequiredViewAsType(source, R.id.sdv_member_hytyk, "field 'sdv_member_hytyk'", SimpleDraweeView.class);
    // List order fixes the tab indices. The adapter treats elements 0 to 3 as the four tier tabs,
    // both when attaching click listeners and when highlighting in updateKaTabs. Reordering these
    // ids would change which tab selects which card page.
    target.rl_item_member_ka_top = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.rl_item_member_ka_pt, "field 'rl_item_member_ka_top'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.rl_item_member_ka_yk, "field 'rl_item_member_ka_top'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.rl_item_member_ka_jk, "field 'rl_item_member_ka_top'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.rl_item_member_ka_hk, "field 'rl_item_member_ka_top'", RelativeLayout.class));
    // Eight views forming four pairs, one pair per tab. updateKaTabs recolours the even indices 0,
    // 2, 4 and 6 and shows or hides the odd indices 1, 3, 5 and 7. For example, tab 2 uses indices
    // 4 and 5.
    target.tv_item_member_ka_top_name = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_item_member_ka_pt, "field 'tv_item_member_ka_top_name'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_item_member_ka_pt_xian, "field 'tv_item_member_ka_top_name'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_item_member_ka_yk, "field 'tv_item_member_ka_top_name'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_item_member_ka_yk_xian, "field 'tv_item_member_ka_top_name'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_item_member_ka_jk, "field 'tv_item_member_ka_top_name'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_item_member_ka_jk_xian, "field 'tv_item_member_ka_top_name'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_item_member_ka_hk, "field 'tv_item_member_ka_top_name'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_item_member_ka_hk_xian, "field 'tv_item_member_ka_top_name'", TextView.class));
    // One view per tab, in the same tab order. updateKaTabs makes all four invisible and then
    // shows only the one at the selected index.
    target.iv_item_member_ka_top_jiao = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.iv_item_member_ka_pt_jiao, "field 'iv_item_member_ka_top_jiao'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_item_member_ka_yk_jiao, "field 'iv_item_member_ka_top_jiao'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_item_member_ka_jk_jiao, "field 'iv_item_member_ka_top_jiao'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_item_member_ka_hk_jiao, "field 'iv_item_member_ka_top_jiao'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the holder into a local so the field can be cleared before the views are released.
    // Calling unbind again then hits the null check and throws IllegalStateException.
    MemberOkAdapter.KaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any access to the holder's view fields sees null, so the holder
    // must not be bound by the adapter after unbind.
    target.viewPager = null;
    target.ll_item_member_ok_jdt = null;
    target.ll_item_member_ok_jdt_content = null;
    target.pb_item_member_ok = null;
    target.tv_item_member_ok_dj = null;
    target.iv_item_member_ok_xian = null;
    target.tv_item_member_ok_xian = null;
    target.iv_item_member_ok_yy = null;
    target.tv_item_member_ok_yy = null;
    target.iv_item_member_ok_my = null;
    target.tv_item_member_ok_my = null;
    target.rl_member_djs_item = null;
    target.tv_member_ok_time = null;
    target.rl_member_djs_qxf = null;
    target.tv_member_yue = null;
    target.tv_member_ckxq = null;
    target.tv_member_yd = null;
    target.pb_member_yd = null;
    target.iv_member_yd = null;
    target.tv_member_sd = null;
    target.pb_member_sd = null;
    target.iv_member_sd = null;
    target.tv_member_nd = null;
    target.pb_member_nd = null;
    target.iv_member_nd = null;
    target.iv_member_no_canyu = null;
    target.sdv_member_hytyk = null;
    // The three lists are dropped as whole objects; the views inside them are not changed.
    target.rl_item_member_ka_top = null;
    target.tv_item_member_ka_top_name = null;
    target.iv_item_member_ka_top_jiao = null;
  }
}
