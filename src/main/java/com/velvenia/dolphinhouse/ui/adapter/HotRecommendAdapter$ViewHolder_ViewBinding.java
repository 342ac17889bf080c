/*
 * Connects each view field of a HotRecommendAdapter.ViewHolder to the view with the matching id
 * inside one item view, and releases those references again. The constructor looks up nine views
 * in the source view and casts each one to its declared type. unbind sets the same nine fields to
 * null and clears the stored holder, so it can succeed only once per binding.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class HotRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private HotRecommendAdapter.ViewHolder target;

  @UiThread
  public HotRecommendAdapter$ViewHolder_ViewBinding(HotRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is absent from the source view or the view has a different
    // class. The quoted text names the field in that error.
    target.sdvItemTodayNew = Utils.findRequiredViewAsType(source, R.id.sdv_item_today_new, "field 'sdvItemTodayNew'", ImageView.class);
    target.tvItemTodayNewName = Utils.findRequiredViewAsType(source, R.id.tv_item_today_new_name, "field 'tvItemTodayNewName'", TextView.class);
    target.tvItemSekillLikeInfoJindou = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_like_info_jindou, "field 'tvItemSekillLikeInfoJindou'", TextView.class);
    target.tvItemSekillYuanjiaIcon = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_yuanjia_icon, "field 'tvItemSekillYuanjiaIcon'", TextView.class);
    target.tvItemZhuantiM = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_m, "field 'tvItemZhuantiM'", TextView.class);
    target.tvItemZhuantiVipM = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_vip_m, "field 'tvItemZhuantiVipM'", TextView.class);
    target.llSeckillItem = Utils.findRequiredViewAsType(source, R.id.ll_seckill_item, "field 'llSeckillItem'", LinearLayout.class);
    target.sdvItemTodayMenban = Utils.findRequiredViewAsType(source, R.id.sdv_item_today_menban, "field 'sdvItemTodayMenban'", ImageView.class);
    target.llHomeTodayMenban = Utils.findRequiredViewAsType(source, R.id.ll_home_today_menban, "field 'llHomeTodayMenban'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotRecommendAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the views even if the holder object
    // itself stays reachable.
    target.sdvItemTodayNew = null;
    target.tvItemTodayNewName = null;
    target.tvItemSekillLikeInfoJindou = null;
    target.tvItemSekillYuanjiaIcon = null;
    target.tvItemZhuantiM = null;
    target.tvItemZhuantiVipM = null;
    target.llSeckillItem = null;
    target.sdvItemTodayMenban = null;
    target.llHomeTodayMenban = null;
  }
}
