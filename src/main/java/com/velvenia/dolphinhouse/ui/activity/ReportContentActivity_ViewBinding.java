/*
 * Connects ReportContentActivity's annotated fields and click handler to its layout. The
 * constructor looks up four required views and assigns them to the activity, then routes clicks on
 * the left and iv_release views to onViewClicked through debouncing listeners. unbind reverses
 * this: it clears the fields and detaches the listeners, and a second call throws.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class ReportContentActivity_ViewBinding implements Unbinder {
  private ReportContentActivity target;

  /**
   * Both click views are kept so that unbind can detach their listeners.
   */
  private View leftView;

  private View releaseView;

  @UiThread
  public ReportContentActivity_ViewBinding(ReportContentActivity target) {
    // With no explicit root, the search starts from the window's decor view, so setContentView
    // must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportContentActivity_ViewBinding(final ReportContentActivity target, View source) {
    this.target = target;

    View view;
    // Each description string names the field; it appears in the error raised when a view is
    // missing or has the wrong type.
    target.etCommunityReleaseContent = Utils.findRequiredViewAsType(source, R.id.et_community_release_content, "field 'etCommunityReleaseContent'", EditText.class);
    target.rvAddPicture = Utils.findRequiredViewAsType(source, R.id.rv_add_picture, "field 'rvAddPicture'", RecyclerView.class);
    target.tv_report_type = Utils.findRequiredViewAsType(source, R.id.tv_report_type, "field 'tv_report_type'", TextView.class);
    target.tv_report_info_num = Utils.findRequiredViewAsType(source, R.id.tv_report_info_num, "field 'tv_report_info_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_release, "method 'onViewClicked'");
    releaseView = view;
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
    ReportContentActivity target = this.target;
    // Clearing target first means a repeated unbind fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCommunityReleaseContent = null;
    target.rvAddPicture = null;
    target.tv_report_type = null;
    target.tv_report_info_num = null;

    leftView.setOnClickListener(null);
    leftView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
  }
}
