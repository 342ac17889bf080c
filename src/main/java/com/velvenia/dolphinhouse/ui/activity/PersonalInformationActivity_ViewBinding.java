/*
 * Looks up the personal-information screen's six widgets by resource id, stores them in the
 * activity's fields, and routes clicks from six other views into the activity's single
 * onViewClicked handler. Construction does every lookup at once and throws if any id is absent or
 * has the wrong type. unbind reverses this by nulling the activity's fields and detaching each
 * listener. The order is fixed: bind on the UI thread once the layout exists, then unbind at most
 * once.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it also serves as the bound flag, since it stays non-null until unbind
   * clears it.
   */
  private PersonalInformationActivity target;

  /**
   * This and the next five View fields keep the click sources only so unbind can detach their
   * listeners; none of them is stored on the activity.
   */
  private View viewLeft;

  private View viewChangeHead;

  private View viewSelectBirthday;

  private View viewSelectMen;

  private View viewSelectWomen;

  private View viewSave;

  @UiThread
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set;
    // otherwise the first required lookup fails with an IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is missing or the view is not of the
    // given class, and the quoted text goes into that message; for example, a layout without
    // tv_sex reports field 'tvSex'.
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", SimpleDraweeView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.cbSelectMen = Utils.findRequiredViewAsType(source, R.id.cb_select_men, "field 'cbSelectMen'", CheckBox.class);
    target.cbSelectWomen = Utils.findRequiredViewAsType(source, R.id.cb_select_women, "field 'cbSelectWomen'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    viewLeft = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // re-enables clicks after the first one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six routes call the same handler, and the clicked view v is the only thing that
        // tells them apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_head, "method 'onViewClicked'");
    viewChangeHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_birthday, "method 'onViewClicked'");
    viewSelectBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_men, "method 'onViewClicked'");
    viewSelectMen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_women, "method 'onViewClicked'");
    viewSelectWomen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save, "method 'onViewClicked'");
    viewSave = view;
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
    PersonalInformationActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing;
    // clearing it first keeps that rule even if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHead = null;
    target.etUserName = null;
    target.tvBirthday = null;
    target.tvSex = null;
    target.cbSelectMen = null;
    target.cbSelectWomen = null;

    // Each anonymous listener captured target, so removing them stops these views from keeping the
    // activity reachable after unbind.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewChangeHead.setOnClickListener(null);
    viewChangeHead = null;
    viewSelectBirthday.setOnClickListener(null);
    viewSelectBirthday = null;
    viewSelectMen.setOnClickListener(null);
    viewSelectMen = null;
    viewSelectWomen.setOnClickListener(null);
    viewSelectWomen = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
