/*
 * Binds FeaturesActivity's four label TextViews by id and connects five clickable views (the back
 * arrow, three feature rows and the save button) to the same onViewClicked(View) method. Each
 * click goes through a debouncing listener that filters out repeated taps in quick succession.
 * unbind clears the labels and all five listeners, and it may run only once.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class FeaturesActivity_ViewBinding implements Unbinder {
  private FeaturesActivity target;

  /**
   * Each clickable view is kept in a field so that unbind can remove its listener; none of them is
   * used otherwise.
   */
  private View viewLeft;

  private View viewSkinColour;

  private View viewLipColor;

  private View viewBody;

  private View viewSave;

  @UiThread
  public FeaturesActivity_ViewBinding(FeaturesActivity target) {
    // Uses the window's decor view as the root for all the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeaturesActivity_ViewBinding(final FeaturesActivity target, View source) {
    this.target = target;

    View view;
    target.tvFeaturesSkinColour = Utils.findRequiredViewAsType(source, R.id.tv_features_skin_colour, "field 'tvFeaturesSkinColour'", TextView.class);
    target.tvFeaturesLipColor = Utils.findRequiredViewAsType(source, R.id.tv_features_lip_color, "field 'tvFeaturesLipColor'", TextView.class);
    target.tvFeaturesBody = Utils.findRequiredViewAsType(source, R.id.tv_features_body, "field 'tvFeaturesBody'", TextView.class);
    target.tvFeaturesBody2 = Utils.findRequiredViewAsType(source, R.id.tv_features_body2, "field 'tvFeaturesBody2'", TextView.class);
    // The message names the method because this view exists only to receive clicks. A required
    // view that is missing makes findRequiredView throw instead of returning null.
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_features_skin_colour, "method 'onViewClicked'");
    viewSkinColour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_features_lip_color, "method 'onViewClicked'");
    viewLipColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_features_body, "method 'onViewClicked'");
    viewBody = view;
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
  }

  /**
   * Sets the four bound fields to null and detaches every listener before dropping the view
   * references. A second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    FeaturesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFeaturesSkinColour = null;
    target.tvFeaturesLipColor = null;
    target.tvFeaturesBody = null;
    target.tvFeaturesBody2 = null;

    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewSkinColour.setOnClickListener(null);
    viewSkinColour = null;
    viewLipColor.setOnClickListener(null);
    viewLipColor = null;
    viewBody.setOnClickListener(null);
    viewBody = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
