/*
 * Connects each view field of MyAdapter.MyViewHolder to the matching view in the header layout,
 * and clears those fields again later. The constructor looks up every id in source with
 * Utils.findRequiredViewAsType. That call throws if a view is missing or has the wrong type, and
 * each result is written straight into the holder's field. unbind drops the stored target first
 * and then sets every field back to null, so a second call throws IllegalStateException.
 * MyViewHolder reaches this class through ButterKnife.bind(this, view) in its constructor.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class MyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding writes. It becomes null in unbind, and that is how a repeated
   * unbind is detected.
   */
  private MyAdapter.MyViewHolder target;

  /**
   * View lookups and field writes are expected on the main thread, where the header view was
   * inflated.
   */
  @UiThread
  public MyAdapter$MyViewHolder_ViewBinding(MyAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The quoted field name goes into the exception message when the id is absent or the view has
    // another type, so a layout mismatch fails here rather than later as a null field.
    target.sdv_my_img = Utils.findRequiredViewAsType(source, R.id.sdv_my_img, "field 'sdv_my_img'", SimpleDraweeView.class);
    target.tv_my_name = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tv_my_name'", TextView.class);
    target.iv_my_vip = Utils.findRequiredViewAsType(source, R.id.iv_my_vip, "field 'iv_my_vip'", ImageView.class);
    target.tv_my_qian = Utils.findRequiredViewAsType(source, R.id.tv_my_qian, "field 'tv_my_qian'", TextView.class);
    target.tv_my_sheng = Utils.findRequiredViewAsType(source, R.id.tv_my_sheng, "field 'tv_my_sheng'", TextView.class);
    target.tv_my_jd = Utils.findRequiredViewAsType(source, R.id.tv_my_jd, "field 'tv_my_jd'", TextView.class);
    target.tv_my_yhq = Utils.findRequiredViewAsType(source, R.id.tv_my_yhq, "field 'tv_my_yhq'", TextView.class);
    target.tv_my_sc = Utils.findRequiredViewAsType(source, R.id.tv_my_sc, "field 'tv_my_sc'", TextView.class);
    target.rl_my_jindou = Utils.findRequiredViewAsType(source, R.id.rl_my_jindou, "field 'rl_my_jindou'", RelativeLayout.class);
    target.rl_my_yhq = Utils.findRequiredViewAsType(source, R.id.rl_my_yhq, "field 'rl_my_yhq'", RelativeLayout.class);
    target.rl_my_sc = Utils.findRequiredViewAsType(source, R.id.rl_my_sc, "field 'rl_my_sc'", RelativeLayout.class);
    target.rl_my_wodedingdan = Utils.findRequiredViewAsType(source, R.id.rl_my_wodedingdan, "field 'rl_my_wodedingdan'", RelativeLayout.class);
    target.rl_my_wodeyue = Utils.findRequiredViewAsType(source, R.id.rl_my_wodeyue, "field 'rl_my_wodeyue'", RelativeLayout.class);
    target.tv_my_money_num = Utils.findRequiredViewAsType(source, R.id.tv_my_money_num, "field 'tv_my_money_num'", TextView.class);
    target.rl_my_yaoqing = Utils.findRequiredViewAsType(source, R.id.rl_my_yaoqing, "field 'rl_my_yaoqing'", RelativeLayout.class);
    target.rl_my_fankui = Utils.findRequiredViewAsType(source, R.id.rl_my_fankui, "field 'rl_my_fankui'", RelativeLayout.class);
    target.sdv_my_good_a = Utils.findRequiredViewAsType(source, R.id.sdv_my_good_a, "field 'sdv_my_good_a'", SimpleDraweeView.class);
    target.sdv_my_good_b = Utils.findRequiredViewAsType(source, R.id.sdv_my_good_b, "field 'sdv_my_good_b'", SimpleDraweeView.class);
    target.ll_my_fenlei_a = Utils.findRequiredViewAsType(source, R.id.ll_my_fenlei_a, "field 'll_my_fenlei_a'", LinearLayout.class);
    target.ll_my_fenlei_b = Utils.findRequiredViewAsType(source, R.id.ll_my_fenlei_b, "field 'll_my_fenlei_b'", LinearLayout.class);
    target.ll_my_fenlei_c = Utils.findRequiredViewAsType(source, R.id.ll_my_fenlei_c, "field 'll_my_fenlei_c'", LinearLayout.class);
    target.ll_my_fenlei_d = Utils.findRequiredViewAsType(source, R.id.ll_my_fenlei_d, "field 'll_my_fenlei_d'", LinearLayout.class);
    target.ll_my_fenlei_e = Utils.findRequiredViewAsType(source, R.id.ll_my_fenlei_e, "field 'll_my_fenlei_e'", LinearLayout.class);
    target.rl_my_vip = Utils.findRequiredViewAsType(source, R.id.rl_my_vip, "field 'rl_my_vip'", RelativeLayout.class);
  }

  /**
   * Any subclass that overrides unbind must call this one, or the holder keeps its view
   * references.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the holder reachable for the nulling below after the field is cleared.
    MyAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind trips the check above, even though
    // the fields are already null.
    this.target = null;

    // Once these are null, the holder no longer keeps the header's views alive, and the adapter's
    // fields must not be touched until the holder is bound again.
    target.sdv_my_img = null;
    target.tv_my_name = null;
    target.iv_my_vip = null;
    target.tv_my_qian = null;
    target.tv_my_sheng = null;
    target.tv_my_jd = null;
    target.tv_my_yhq = null;
    target.tv_my_sc = null;
    target.rl_my_jindou = null;
    target.rl_my_yhq = null;
    target.rl_my_sc = null;
    target.rl_my_wodedingdan = null;
    target.rl_my_wodeyue = null;
    target.tv_my_money_num = null;
    target.rl_my_yaoqing = null;
    target.rl_my_fankui = null;
    target.sdv_my_good_a = null;
    target.sdv_my_good_b = null;
    target.ll_my_fenlei_a = null;
    target.ll_my_fenlei_b = null;
    target.ll_my_fenlei_c = null;
    target.ll_my_fenlei_d = null;
    target.ll_my_fenlei_e = null;
    target.rl_my_vip = null;
  }
}
