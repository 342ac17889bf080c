/*
 * Wires the four annotated view fields of AdvertisingActivity to views in its layout and clears
 * them again in unbind. The one-argument constructor searches the window's decor view, so
 * setContentView must run before binding.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class AdvertisingActivity_ViewBinding implements Unbinder {
  private AdvertisingActivity target;

  @UiThread
  public AdvertisingActivity_ViewBinding(AdvertisingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisingActivity_ViewBinding(AdvertisingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.sdv_advertising = Utils.findRequiredViewAsType(source, R.id.sdv_advertising, "field 'sdv_advertising'", ImageView.class);
    target.tv_advertising_time = Utils.findRequiredViewAsType(source, R.id.tv_advertising_time, "field 'tv_advertising_time'", TextView.class);
    target.txCloudVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'txCloudVideoView'", TXCloudVideoView.class);
    target.rb_voice = Utils.findRequiredViewAsType(source, R.id.rb_voice, "field 'rb_voice'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisingActivity target = this.target;
    // A second unbind call throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_advertising = null;
    target.tv_advertising_time = null;
    target.txCloudVideoView = null;
    target.rb_voice = null;
  }
}
