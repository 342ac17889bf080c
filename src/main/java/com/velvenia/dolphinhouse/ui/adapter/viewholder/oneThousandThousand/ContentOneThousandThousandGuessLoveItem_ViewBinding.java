/*
 * Wires a guess-love cell to its layout. The constructor looks up each required view by id, stores
 * it in the matching field of the target, and attaches debounced click listeners to the four
 * constraint-layout tiles, which all forward to the target's onViewClicked. unbind reverses this
 * once, clearing the target's fields and detaching the listeners; a second call throws because
 * target is already null.
 */
package com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.IconHalfView;

public class ContentOneThousandThousandGuessLoveItem_ViewBinding implements Unbinder {
  private ContentOneThousandThousandGuessLoveItem target;

  /**
   * Kept only so unbind can detach the click listeners from the same four tiles.
   */
  private View consLoveOneView;
  private View consLoveTowView;
  private View consLoveThreeView;
  private View consLoveFourView;

  /**
   * Must run on the UI thread. Each findRequiredView call throws if the id is missing from source
   * and puts the quoted description in the message, so a layout lacking any of these ids fails
   * here rather than at first use.
   */
  @UiThread
  public ContentOneThousandThousandGuessLoveItem_ViewBinding(
      final ContentOneThousandThousandGuessLoveItem target, View source) {
    this.target = target;

    target.ll_members_icon = Utils.findRequiredViewAsType(source, R.id.ll_members_icon, "field 'll_members_icon'", IconHalfView.class);
    target.tv_des_content = Utils.findRequiredViewAsType(source, R.id.tv_des_content, "field 'tv_des_content'", TextView.class);
    View view;
    // The raw view is fetched once, cast for the field, then kept in consLoveOneView so its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.cons_love_one, "field 'cons_love_one' and method 'onViewClicked'");
    target.cons_love_one = Utils.castView(view, R.id.cons_love_one, "field 'cons_love_one'", ConstraintLayout.class);
    consLoveOneView = view;
      // DebouncingOnClickListener suppresses rapid repeat taps, and the tapped view is passed
      // through so the single shared handler receives the tile that was clicked.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
           target.onViewClicked(p0);
        }
      });
    target.iv_love_one = Utils.findRequiredViewAsType(source, R.id.iv_love_one, "field 'iv_love_one'", ImageView.class);
    target.tv_love_one = Utils.findRequiredViewAsType(source, R.id.tv_love_one, "field 'tv_love_one'", TextView.class);
    // Second tile, bound the same way as the first.
    view = Utils.findRequiredView(source, R.id.cons_love_tow, "field 'cons_love_tow' and method 'onViewClicked'");
    target.cons_love_tow = Utils.castView(view, R.id.cons_love_tow, "field 'cons_love_tow'", ConstraintLayout.class);
    consLoveTowView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
           target.onViewClicked(p0);
        }
      });
    target.iv_love_two = Utils.findRequiredViewAsType(source, R.id.iv_love_two, "field 'iv_love_two'", ImageView.class);
    target.tv_love_two = Utils.findRequiredViewAsType(source, R.id.tv_love_two, "field 'tv_love_two'", TextView.class);
    // The third and fourth tiles repeat the same fetch, cast, keep and listen steps.
    view = Utils.findRequiredView(source, R.id.cons_love_three, "field 'cons_love_three' and method 'onViewClicked'");
    target.cons_love_three = Utils.castView(view, R.id.cons_love_three, "field 'cons_love_three'", ConstraintLayout.class);
    consLoveThreeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
           target.onViewClicked(p0);
        }
      });
    target.iv_love_three = Utils.findRequiredViewAsType(source, R.id.iv_love_three, "field 'iv_love_three'", ImageView.class);
    target.tv_love_three = Utils.findRequiredViewAsType(source, R.id.tv_love_three, "field 'tv_love_three'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cons_love_four, "field 'cons_love_four' and method 'onViewClicked'");
    target.cons_love_four = Utils.castView(view, R.id.cons_love_four, "field 'cons_love_four'", ConstraintLayout.class);
    consLoveFourView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
           target.onViewClicked(p0);
        }
      });
    target.iv_love_four = Utils.findRequiredViewAsType(source, R.id.iv_love_four, "field 'iv_love_four'", ImageView.class);
    target.tv_love_four = Utils.findRequiredViewAsType(source, R.id.tv_love_four, "field 'tv_love_four'", TextView.class);
  }

  /**
   * Clearing target first makes any later call fail fast with IllegalStateException instead of
   * nulling the fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ContentOneThousandThousandGuessLoveItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_members_icon = null;
    target.tv_des_content = null;
    target.cons_love_one = null;
    target.iv_love_one = null;
    target.tv_love_one = null;
    target.cons_love_tow = null;
    target.iv_love_two = null;
    target.tv_love_two = null;
    target.cons_love_three = null;
    target.iv_love_three = null;
    target.tv_love_three = null;
    target.cons_love_four = null;
    target.iv_love_four = null;
    target.tv_love_four = null;

    // The listeners are removed so the tile views stop referencing the anonymous listeners, which
    // hold the target, and then the stored references are dropped.
    consLoveOneView.setOnClickListener(null);
    consLoveOneView = null;
    consLoveTowView.setOnClickListener(null);
    consLoveTowView = null;
    consLoveThreeView.setOnClickListener(null);
    consLoveThreeView = null;
    consLoveFourView.setOnClickListener(null);
    consLoveFourView = null;
  }
}
