/*
 * Dialog that shows an endlessly pulsing image and dismisses when the surrounding layout is
 * tapped. initViews binds the views, starts the animation on iv_double_click and sets the tap
 * listener on ll_layout; both steps depend on ButterKnife.bind having run first. onDismiss and
 * initData add nothing to the base behaviour, and the layout and style come from DialogConfig.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

@DialogOptions(layoutRes = R.layout.dialog_double_click, style = R.style.liveDialogStyle)
public class DoubleClickDialog extends BaseDialogFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  @BindView(R.id.iv_double_click)
  public ImageView iv_double_click;
  @BindView(R.id.ll_layout)
  public LinearLayout ll_layout;

  /**
   * 心跳效果
   */
  private void startPulseAnimation() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5630, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Scales from 90% to 100% on both axes around the view's centre, using pivots 0.5 and 0.5
    // relative to the view itself.
    ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    // Each pulse takes 500 ms. With the default restart repeat mode, the image snaps back to 0.9
    // at each repeat rather than shrinking smoothly.
    scaleAnimation.setDuration(500);
    // Keeps the final scale applied if the animation is stopped.
    scaleAnimation.setFillAfter(true);
    // INFINITE keeps it running until the animation is cleared or cancelled; nothing in this class
    // stops it.
    scaleAnimation.setRepeatCount(Animation.INFINITE);
    iv_double_click.startAnimation(scaleAnimation);
  }

  @Override public void initViews(View view) {
    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5628, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    super.initViews(view);
    ButterKnife.bind(this, view);
    startPulseAnimation();
    // A tap anywhere in ll_layout closes the dialog; the inner listener calls the enclosing
    // dialog's dismiss.
    ll_layout.setOnClickListener(new View.OnClickListener() {
      public ChangeQuickRedirect changeQuickRedirect;

      @Override public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5631, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        dismiss();
      }
    });
  }

  @Override public void onDismiss(DialogInterface dialog) {
    if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 5629, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
      return;
    }
    // The super call preserves the base class's dismiss handling.
    super.onDismiss(dialog);
  }

  @Override public void initData() {}
}
