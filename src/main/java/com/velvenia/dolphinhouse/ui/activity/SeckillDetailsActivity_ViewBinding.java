/*
 * Binds SeckillDetailsActivity's views from a layout, routes six clickable areas to its
 * onViewClicked, and undoes both on unbind. The constructor looks up each required view by id and
 * stores it on the activity. For clickable areas it also keeps the view in a field here so unbind
 * can detach the listener later. Every listener passes the clicked view straight through, so
 * onViewClicked must tell the areas apart by that view. unbind clears the activity fields, removes
 * the listeners and drops the stored views, and it may run only once.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.CenterShowHorizontalScrollView;
import com.velvenia.dolphinhouse.ui.view.TitleBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SeckillDetailsActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  public SeckillDetailsActivity target;

  /**
   * These six hold click targets only so unbind can remove their listeners. Of them, only
   * rlIsMember is also stored on the activity.
   */
  public View rlIsMemberView;
  public View rlGoShoppingView;
  public View rlTomorrowView;
  public View ivMemberCloseView;
  public View llBottomMemberView;
  public View ivIsMemberCloseView;

  @UiThread
  public SeckillDetailsActivity_ViewBinding(SeckillDetailsActivity target) {
    // Uses the window's decor view as the root for every id lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeckillDetailsActivity_ViewBinding(final SeckillDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup, so each result is copied into its field before the next
    // lookup overwrites it.
    View view;
    // viewBar, viewGoShopping and viewTomorrow are taken as plain View with no cast.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvGoShopping = Utils.findRequiredViewAsType(source, R.id.tv_go_shopping, "field 'tvGoShopping'", TextView.class);
    target.viewGoShopping = Utils.findRequiredView(source, R.id.view_go_shopping, "field 'viewGoShopping'");
    target.tvTomorrow = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow, "field 'tvTomorrow'", TextView.class);
    target.viewTomorrow = Utils.findRequiredView(source, R.id.view_tomorrow, "field 'viewTomorrow'");
    target.cshsvSeckillDetailsTab = Utils.findRequiredViewAsType(source, R.id.cshsv_seckill_details_tab, "field 'cshsvSeckillDetailsTab'", CenterShowHorizontalScrollView.class);
    target.tvSeckillContent = Utils.findRequiredViewAsType(source, R.id.tv_seckill_content, "field 'tvSeckillContent'", TextView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountDownView.class);
    target.rvSeckillDetails = Utils.findRequiredViewAsType(source, R.id.rv_seckill_details, "field 'rvSeckillDetails'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvSeckillDetailsMemberContent = Utils.findRequiredViewAsType(source, R.id.tv_seckill_details_member_content, "field 'tvSeckillDetailsMemberContent'", TextView.class);
    target.tvClickText = Utils.findRequiredViewAsType(source, R.id.tv_click_text, "field 'tvClickText'", RTextView.class);
    target.rlSeckillDetailsMember = Utils.findRequiredViewAsType(source, R.id.rl_seckill_details_member, "field 'rlSeckillDetailsMember'", RelativeLayout.class);
    // rl_is_member is both a field and a click target. It is looked up once as a View and cast to
    // RelativeLayout for the activity, while the uncast reference is kept here. The description
    // names both the field and the method, so a missing-id error says which binding needed it.
    view = Utils.findRequiredView(source, R.id.rl_is_member, "field 'rlIsMember' and method 'onViewClicked'");
    target.rlIsMember = Utils.castView(view, R.id.rl_is_member, "field 'rlIsMember'", RelativeLayout.class);
    rlIsMemberView = view;
    // ButterKnife's debouncing listener ignores further clicks on bound views until its re-enable
    // step, posted to the main thread, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // When a patch redirect reports this click handler as supported, the patched code handles
        // the click and onViewClicked is not called here.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3153, new Class[]{View.class}, Void.TYPE).isSupported) return;
        target.onViewClicked(v);
      }
    });
    target.ivMemberImg = Utils.findRequiredViewAsType(source, R.id.iv_member_img, "field 'ivMemberImg'", ImageView.class);
    target.tvIsMemberTitle = Utils.findRequiredViewAsType(source, R.id.tv_is_member_title, "field 'tvIsMemberTitle'", TextView.class);
    target.tvIsMemberClickText = Utils.findRequiredViewAsType(source, R.id.tv_is_member_click_text, "field 'tvIsMemberClickText'", TextView.class);
    // rl_go_shopping is bound only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.rl_go_shopping, "method 'onViewClicked'");
    rlGoShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3154, new Class[]{View.class}, Void.TYPE).isSupported) return;
        target.onViewClicked(v);
      }
    });
    // rl_tomorrow is likewise bound only for its click.
    view = Utils.findRequiredView(source, R.id.rl_tomorrow, "method 'onViewClicked'");
    rlTomorrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3155, new Class[]{View.class}, Void.TYPE).isSupported) return;
        target.onViewClicked(v);
      }
    });
    // The two close buttons, member close and is-member close, both reach onViewClicked, which
    // must distinguish them by id.
    view = Utils.findRequiredView(source, R.id.iv_seckill_details_member_close, "method 'onViewClicked'");
    ivMemberCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3156, new Class[]{View.class}, Void.TYPE).isSupported) return;
        target.onViewClicked(v);
      }
    });
    // The bottom member bar is another click-only binding.
    view = Utils.findRequiredView(source, R.id.ll_seckill_details_bottom_member, "method 'onViewClicked'");
    llBottomMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3157, new Class[]{View.class}, Void.TYPE).isSupported) return;
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_seckill_details_is_member_close, "method 'onViewClicked'");
    ivIsMemberCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3158, new Class[]{View.class}, Void.TYPE).isSupported) return;
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // When a patch redirect reports unbind as supported, the patched code runs instead and nothing
    // below executes.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3152, new Class[0], Void.TYPE).isSupported) return;
    SeckillDetailsActivity target = this.target;
    // target is nulled before any field is touched, so a repeated unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set on the activity, in the same order.
    target.viewBar = null;
    target.titleBar = null;
    target.tvGoShopping = null;
    target.viewGoShopping = null;
    target.tvTomorrow = null;
    target.viewTomorrow = null;
    target.cshsvSeckillDetailsTab = null;
    target.tvSeckillContent = null;
    target.countdownView = null;
    target.rvSeckillDetails = null;
    target.refreshLayout = null;
    target.tvSeckillDetailsMemberContent = null;
    target.tvClickText = null;
    target.rlSeckillDetailsMember = null;
    target.rlIsMember = null;
    target.ivMemberImg = null;
    target.tvIsMemberTitle = null;
    target.tvIsMemberClickText = null;

    // Each stored view is non-null here, because the constructor assigned all six before
    // returning. The listener is removed before the reference is dropped.
    rlIsMemberView.setOnClickListener(null);
    rlIsMemberView = null;
    rlGoShoppingView.setOnClickListener(null);
    rlGoShoppingView = null;
    rlTomorrowView.setOnClickListener(null);
    rlTomorrowView = null;
    ivMemberCloseView.setOnClickListener(null);
    ivMemberCloseView = null;
    llBottomMemberView.setOnClickListener(null);
    llBottomMemberView = null;
    ivIsMemberCloseView.setOnClickListener(null);
    ivIsMemberCloseView = null;
  }
}
