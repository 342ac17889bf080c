/*
 * Connects EvaluationMessageDialog's @BindView fields and @OnClick handler to views in the
 * dialog's hierarchy. The constructor looks up each id under the source view, casts the view to
 * the field's type and stores it on the target. Four clickable views also get a debounced listener
 * that forwards to target.onClick. unbind reverses this once by nulling the fields and detaching
 * the listeners, and a second call throws.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class EvaluationMessageDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind clears it, and a null value marks the bindings as released.
   */
  public EvaluationMessageDialog target;

  /**
   * Clickable views are kept here so unbind can still detach their listeners after the target's
   * fields are nulled.
   */
  public View viewDialogClose;

  public View viewEvaluationDissatisfied;

  public View viewEvaluationSatisfied;

  public View viewUpdateEvaluation;

  @UiThread
  public EvaluationMessageDialog_ViewBinding(EvaluationMessageDialog target) {
    // Searches the whole window decor view; ButterKnife.bind(this, view) in the dialog uses the
    // two-argument form with the inflated layout instead.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationMessageDialog_ViewBinding(final EvaluationMessageDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "field 'ivDialogClose' and method 'onClick'");
    target.ivDialogClose = Utils.castView(view, R.id.iv_dialog_close, "field 'ivDialogClose'", ImageView.class);
    viewDialogClose = view;
    // DebouncingOnClickListener ignores a click that follows another almost immediately, so a
    // rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType combines lookup and cast for fields that have no click handler.
    target.llEvaluationTwo = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_two, "field 'llEvaluationTwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_evaluation_dissatisfied, "field 'ivEvalationDissatisfied' and method 'onClick'");
    target.ivEvalationDissatisfied = Utils.castView(view, R.id.iv_evaluation_dissatisfied, "field 'ivEvalationDissatisfied'", ImageView.class);
    viewEvaluationDissatisfied = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_evaluation_satisfied, "field 'ivEvalationSatisfied' and method 'onClick'");
    target.ivEvalationSatisfied = Utils.castView(view, R.id.iv_evaluation_satisfied, "field 'ivEvalationSatisfied'", ImageView.class);
    viewEvaluationSatisfied = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlEvalationStarLayout = Utils.findRequiredViewAsType(source, R.id.rl_evaluation_star_layout, "field 'rlEvalationStarLayout'", RelativeLayout.class);
    target.rvStarView = Utils.findRequiredViewAsType(source, R.id.rv_star_view, "field 'rvStarView'", RecyclerView.class);
    target.tvContentInfo = Utils.findRequiredViewAsType(source, R.id.tv_content_info, "field 'tvContentInfo'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvInputNums = Utils.findRequiredViewAsType(source, R.id.tv_input_nums, "field 'tvInputNums'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_update_evaluation, "field 'tvUpdateEvaluation' and method 'onClick'");
    target.tvUpdateEvaluation = Utils.castView(view, R.id.tv_update_evaluation, "field 'tvUpdateEvaluation'", TextView.class);
    viewUpdateEvaluation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // show() reads this view's layout params, so it must be bound before the dialog is shown.
    target.ll_dialog = Utils.findRequiredViewAsType(source, R.id.ll_dialog, "field 'll_dialog'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationMessageDialog target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to its views.
    target.ivDialogClose = null;
    target.llEvaluationTwo = null;
    target.ivEvalationDissatisfied = null;
    target.ivEvalationSatisfied = null;
    target.rlEvalationStarLayout = null;
    target.rvStarView = null;
    target.tvContentInfo = null;
    target.etContent = null;
    target.tvInputNums = null;
    target.tvUpdateEvaluation = null;
    target.ll_dialog = null;

    // Listeners are removed through the kept views, because the target fields are already null at
    // this point.
    viewDialogClose.setOnClickListener(null);
    viewDialogClose = null;
    viewEvaluationDissatisfied.setOnClickListener(null);
    viewEvaluationDissatisfied = null;
    viewEvaluationSatisfied.setOnClickListener(null);
    viewEvaluationSatisfied = null;
    viewUpdateEvaluation.setOnClickListener(null);
    viewUpdateEvaluation = null;
  }
}
