/*
 * Fills the eight view fields of an MSTitleViewHolder from a source view by resource id, including
 * a CountDownView from the zcountdownviewlib library, and nulls all eight in unbind(). Every view
 * is bound at construction time, so a layout missing any of these ids fails right away rather than
 * when the holder first touches that view.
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

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.velvenia.dolphinhouse.R;

public class HomeLikeInfoAdapterE$MSTitleViewHolder_ViewBinding implements Unbinder {
  private HomeLikeInfoAdapterE.MSTitleViewHolder target;

  @UiThread
  public HomeLikeInfoAdapterE$MSTitleViewHolder_ViewBinding(
      HomeLikeInfoAdapterE.MSTitleViewHolder target, View source) {
    this.target = target;

    target.ll_home_item_c_title = Utils.findRequiredViewAsType(source, R.id.ll_home_item_c_title, "field 'll_home_item_c_title'", RelativeLayout.class);
    // The field name and the id are spelled differently (llTabLayout and ll_tab_layout). The
    // description string carries the field name, so a failure message names the Java field, not
    // the resource.
    target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab_layout, "field 'llTabLayout'", LinearLayout.class);
    target.tvRushToBuy = Utils.findRequiredViewAsType(source, R.id.tv_rush_to_buy, "field 'tvRushToBuy'", TextView.class);
    target.tvSoonStart = Utils.findRequiredViewAsType(source, R.id.tv_soon_start, "field 'tvSoonStart'", TextView.class);
    target.tvSoonStartTime = Utils.findRequiredViewAsType(source, R.id.tv_soon_start_time, "field 'tvSoonStartTime'", TextView.class);
    target.tvSeckillContent = Utils.findRequiredViewAsType(source, R.id.tv_seckill_content, "field 'tvSeckillContent'", TextView.class);
    // Looked up by id countdownView and cast to CountDownView; if the layout puts another widget
    // class at that id, this line throws.
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countDownView'", CountDownView.class);
    target.ivCountDown = Utils.findRequiredViewAsType(source, R.id.iv_countdown, "field 'ivCountDown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLikeInfoAdapterE.MSTitleViewHolder target = this.target;
    // A second unbind() finds target already null and throws, so each binder releases its holder
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_home_item_c_title = null;
    target.llTabLayout = null;
    target.tvRushToBuy = null;
    target.tvSoonStart = null;
    target.tvSoonStartTime = null;
    target.tvSeckillContent = null;
    target.countDownView = null;
    target.ivCountDown = null;
  }
}
