/*
 * Connects the activity's bound fields and click method to its views. The constructor looks up
 * each required view by id, stores it in the matching field and gives the five clickable views a
 * debouncing listener that forwards to onViewClicked. unbind reverses this and can run only once;
 * it clears every field and detaches every listener.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class CommunityPersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; set to null by unbind, which is how a repeated
   * call is detected.
   */
  private CommunityPersonalCenterActivity target;

  /**
   * The clickable views are kept, even those without a field, so unbind can remove their
   * listeners.
   */
  private View viewSetUserInfoBg;

  private View viewLeft;

  private View viewChangeHead;

  private View viewSave;

  private View viewAgeLayout;

  @UiThread
  public CommunityPersonalCenterActivity_ViewBinding(CommunityPersonalCenterActivity target) {
    // Uses the window's decor view as the root, so binding has to happen after setContentView, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityPersonalCenterActivity_ViewBinding(final CommunityPersonalCenterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the given description when the id is missing from the
    // layout or the view has a different type.
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", SimpleDraweeView.class);
    target.etCommunityPersonalCenterName = Utils.findRequiredViewAsType(source, R.id.et_community_personal_center_name, "field 'etCommunityPersonalCenterName'", EditText.class);
    target.tvCommunityPersonalCenterContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_community_personal_center_content_number, "field 'tvCommunityPersonalCenterContentNumber'", TextView.class);
    target.tv_user_brithday = Utils.findRequiredViewAsType(source, R.id.tv_user_brithday, "field 'tv_user_brithday'", TextView.class);
    target.etCommunityPersonalCenterContent = Utils.findRequiredViewAsType(source, R.id.et_community_personal_center_content, "field 'etCommunityPersonalCenterContent'", EditText.class);
    // This view is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_set_user_info_bg, "field 'tv_set_user_info_bg' and method 'onViewClicked'");
    target.tv_set_user_info_bg = Utils.castView(view, R.id.tv_set_user_info_bg, "field 'tv_set_user_info_bg'", TextView.class);
    viewSetUserInfoBg = view;
    // The debouncing listener swallows rapid repeat taps, so a quick double tap on save leads to
    // one onViewClicked call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_user_info_bg = Utils.findRequiredViewAsType(source, R.id.iv_user_info_bg, "field 'iv_user_info_bg'", ImageView.class);
    target.rb_man = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rb_man'", RadioButton.class);
    target.rb_women = Utils.findRequiredViewAsType(source, R.id.rb_women, "field 'rb_women'", RadioButton.class);
    target.ll_user_info = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'll_user_info'", LinearLayout.class);
    // The back button has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_head, "method 'onViewClicked'");
    viewChangeHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_community_personal_center_save, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_age_layout, "method 'onViewClicked'");
    viewAgeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityPersonalCenterActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHead = null;
    target.etCommunityPersonalCenterName = null;
    target.tvCommunityPersonalCenterContentNumber = null;
    target.tv_user_brithday = null;
    target.etCommunityPersonalCenterContent = null;
    target.tv_set_user_info_bg = null;
    target.iv_user_info_bg = null;
    target.rb_man = null;
    target.rb_women = null;
    target.ll_user_info = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // into the activity.
    viewSetUserInfoBg.setOnClickListener(null);
    viewSetUserInfoBg = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewChangeHead.setOnClickListener(null);
    viewChangeHead = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewAgeLayout.setOnClickListener(null);
    viewAgeLayout = null;
  }
}
