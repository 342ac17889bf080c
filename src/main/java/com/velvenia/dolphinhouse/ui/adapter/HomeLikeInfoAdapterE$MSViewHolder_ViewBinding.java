/*
 * Binds seven views of an MSViewHolder out of its source view, among them a RecyclerView, a
 * CenterShowHorizontalScrollView and two skeleton views, and clears them again in unbind(). The
 * binder keeps the holder in target between the two calls. unbind() nulls that reference first, so
 * the pair can run only once.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.CenterShowHorizontalScrollView;

public class HomeLikeInfoAdapterE$MSViewHolder_ViewBinding implements Unbinder {
  private HomeLikeInfoAdapterE.MSViewHolder target;

  @UiThread
  public HomeLikeInfoAdapterE$MSViewHolder_ViewBinding(HomeLikeInfoAdapterE.MSViewHolder target,
      View source) {
    this.target = target;

    target.ll_home_seckill = Utils.findRequiredViewAsType(source, R.id.ll_home_seckill, "field 'll_home_seckill'", LinearLayout.class);
    // The field cshsv_home_seckill_time is bound to the id cshsv_home_seckill_time_tab, and the
    // two are linked only here, so renaming either side means updating this line.
    target.cshsv_home_seckill_time = Utils.findRequiredViewAsType(source, R.id.cshsv_home_seckill_time_tab, "field 'cshsv_home_seckill_time'", CenterShowHorizontalScrollView.class);
    target.rv_home_sekill = Utils.findRequiredViewAsType(source, R.id.rv_home_sekill, "field 'rv_home_sekill'", RecyclerView.class);
    target.tv_home_seckil_ckgd = Utils.findRequiredViewAsType(source, R.id.tv_home_seckil_ckgd, "field 'tv_home_seckil_ckgd'", TextView.class);
    target.llHomeSeckillData = Utils.findRequiredViewAsType(source, R.id.ll_home_seckill_data, "field 'llHomeSeckillData'", LinearLayout.class);
    // ivSkeletonView and llSkeletonLayout are required like the rest, so every layout used with
    // this holder must include both ids.
    target.ivSkeletonView = Utils.findRequiredViewAsType(source, R.id.iv_skeleton_view, "field 'ivSkeletonView'", ImageView.class);
    target.llSkeletonLayout = Utils.findRequiredViewAsType(source, R.id.ll_skeleton, "field 'llSkeletonLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLikeInfoAdapterE.MSViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, code that reads the holder's fields sees null, while the holder
    // object itself can stay alive without keeping the views.
    target.ll_home_seckill = null;
    target.cshsv_home_seckill_time = null;
    target.rv_home_sekill = null;
    target.tv_home_seckil_ckgd = null;
    target.llHomeSeckillData = null;
    target.ivSkeletonView = null;
    target.llSkeletonLayout = null;
  }
}
