/*
 * Binds views from PlayPreviewActivity's layout into fields of that activity and routes clicks on
 * nineteen of those views to its single onClickPlay method, then undoes both in unbind. The
 * constructor looks up every id under one root view and fails early if any required view is absent
 * or of the wrong type. Views that carry a click listener are also kept in this binding's own
 * fields, so unbind can detach each listener even after the activity's fields are cleared. The
 * expected order is construct once, then call unbind once. A second unbind throws.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Holds the bound activity plus one reference per clickable view. Those are the only ties between
 * this object and the view tree that unbind has to break.
 */
public class PlayPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: non-null from construction until unbind, null afterwards.
   */
  private PlayPreviewActivity target;

  /**
   * Each View field below is kept only so unbind can remove its listener. Several of these views,
   * such as the go/cancel buttons and the six my_a to my_f entries, have no counterpart field on
   * the activity.
   */
  private View viewLiveBeauty;

  private View viewChangeCamera;

  private View viewLiveChange;

  private View viewPlayStartFm;

  private View viewPreviewMy;

  private View viewPreviewMb;

  private View viewPreviewFz;

  private View viewAppZhibo;

  private View viewGoQueding;

  private View viewStartQuxiao;

  private View viewGoodsList;

  private View viewAppList;

  private View viewGoZhibo;

  private View viewStartMyA;

  private View viewStartMyB;

  private View viewStartMyC;

  private View viewStartMyD;

  private View viewStartMyE;

  private View viewStartMyF;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * activity window. The window must already have its content set when this runs.
   */
  @UiThread
  public PlayPreviewActivity_ViewBinding(PlayPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayPreviewActivity_ViewBinding(final PlayPreviewActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, before it is stored in the matching field
    // below.
    View view;
    target.cameraPreview_surfaceView = Utils.findRequiredViewAsType(source, R.id.cameraPreview_surfaceView, "field 'cameraPreview_surfaceView'", TXCloudVideoView.class);
    // The description names both the field and the method, so a lookup failure points at both uses
    // of this id.
    view = Utils.findRequiredView(source, R.id.ll_live_beauty, "field 'll_live_beauty' and method 'onClickPlay'");
    target.ll_live_beauty = Utils.castView(view, R.id.ll_live_beauty, "field 'll_live_beauty'", LinearLayout.class);
    viewLiveBeauty = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, and the suppression is shared
    // across all listeners of that type. A quick double tap on one view, or on two different
    // views, may reach onClickPlay only once. Every listener passes the clicked view, so
    // onClickPlay must tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_camera, "field 'll_change_camera' and method 'onClickPlay'");
    target.ll_change_camera = Utils.castView(view, R.id.ll_change_camera, "field 'll_change_camera'", LinearLayout.class);
    viewChangeCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_live_change, "field 'll_live_change' and method 'onClickPlay'");
    target.ll_live_change = Utils.castView(view, R.id.ll_live_change, "field 'll_live_change'", LinearLayout.class);
    viewLiveChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    // These three containers are only assigned to fields and get no listener, so unbind only nulls
    // their fields.
    target.ll_play_start_fm = Utils.findRequiredViewAsType(source, R.id.ll_play_start_fm, "field 'll_play_start_fm'", LinearLayout.class);
    target.ll_play_start_zhibo = Utils.findRequiredViewAsType(source, R.id.ll_play_start_zhibo, "field 'll_play_start_zhibo'", LinearLayout.class);
    target.ll_play_start_gongneng = Utils.findRequiredViewAsType(source, R.id.ll_play_start_gongneng, "field 'll_play_start_gongneng'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_play_start_fm, "field 'iv_play_start_fm' and method 'onClickPlay'");
    target.iv_play_start_fm = Utils.castView(view, R.id.iv_play_start_fm, "field 'iv_play_start_fm'", ImageView.class);
    viewPlayStartFm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    // The two text inputs and the goods-size label are also field-only bindings. The activity
    // reads and writes them directly.
    target.et_play_start_title = Utils.findRequiredViewAsType(source, R.id.et_play_start_title, "field 'et_play_start_title'", EditText.class);
    target.et_live_notice = Utils.findRequiredViewAsType(source, R.id.et_live_notice, "field 'et_live_notice'", EditText.class);
    target.tv_play_goods_size = Utils.findRequiredViewAsType(source, R.id.tv_play_goods_size, "field 'tv_play_goods_size'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_play_preview_my, "field 'll_play_preview_my' and method 'onClickPlay'");
    target.ll_play_preview_my = Utils.castView(view, R.id.ll_play_preview_my, "field 'll_play_preview_my'", LinearLayout.class);
    viewPreviewMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_play_preview_mb, "field 'll_play_preview_mb' and method 'onClickPlay'");
    target.ll_play_preview_mb = Utils.castView(view, R.id.ll_play_preview_mb, "field 'll_play_preview_mb'", LinearLayout.class);
    viewPreviewMb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_play_preview_fz, "field 'll_play_preview_fz' and method 'onClickPlay'");
    target.ll_play_preview_fz = Utils.castView(view, R.id.ll_play_preview_fz, "field 'll_play_preview_fz'", LinearLayout.class);
    viewPreviewFz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_app_zhibo, "field 'iv_app_zhibo' and method 'onClickPlay'");
    // The view is cast to TextView whatever its field's prefix suggests, so the layout element for
    // this id must be a TextView or a subclass.
    target.iv_app_zhibo = Utils.castView(view, R.id.iv_app_zhibo, "field 'iv_app_zhibo'", TextView.class);
    viewAppZhibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    // Field-only lookups. The listener-bearing views that follow are not assigned to any activity
    // field.
    target.ll_play_start_my = Utils.findRequiredViewAsType(source, R.id.ll_play_start_my, "field 'll_play_start_my'", LinearLayout.class);
    target.iv_decorate = Utils.findRequiredViewAsType(source, R.id.iv_decorate, "field 'iv_decorate'", ImageView.class);
    // The description mentions only the method because nothing on the activity receives this view.
    // After binding, only viewGoQueding in this class refers to it.
    view = Utils.findRequiredView(source, R.id.iv_play_go_queding, "method 'onClickPlay'");
    viewGoQueding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_start_quxiao, "method 'onClickPlay'");
    viewStartQuxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    // Whole goods-list row is clickable; its size label was bound separately above.
    view = Utils.findRequiredView(source, R.id.rl_play_goods_list, "method 'onClickPlay'");
    viewGoodsList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_live_app_list, "method 'onClickPlay'");
    viewAppList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_go_zhibo, "method 'onClickPlay'");
    viewGoZhibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    // The six entries a to f are looked up here to attach listeners, and again below to build the
    // list field. Both lookups use the same ids under the same root, so the list holds the very
    // views that carry these listeners.
    view = Utils.findRequiredView(source, R.id.tv_play_start_my_a, "method 'onClickPlay'");
    viewStartMyA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_start_my_b, "method 'onClickPlay'");
    viewStartMyB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_start_my_c, "method 'onClickPlay'");
    viewStartMyC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_start_my_d, "method 'onClickPlay'");
    viewStartMyD = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_start_my_e, "method 'onClickPlay'");
    viewStartMyE = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_start_my_f, "method 'onClickPlay'");
    viewStartMyF = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    // List order fixes the indexes: a is 0, b is 1, and so on up to f at 5. Activity code that
    // indexes tv_play_start_my relies on this order. Each entry must be a TextView, although the
    // click wiring above only needed a View.
    target.tv_play_start_my = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_play_start_my_a, "field 'tv_play_start_my'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_play_start_my_b, "field 'tv_play_start_my'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_play_start_my_c, "field 'tv_play_start_my'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_play_start_my_d, "field 'tv_play_start_my'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_play_start_my_e, "field 'tv_play_start_my'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_play_start_my_f, "field 'tv_play_start_my'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayPreviewActivity target = this.target;
    // Reading target before the check lets a second call fail loudly instead of throwing a
    // NullPointerException partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so the bound flag reads unbound even if a later
    // step throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so code that runs after
    // unbind sees null rather than detached views.
    target.cameraPreview_surfaceView = null;
    target.ll_live_beauty = null;
    target.ll_change_camera = null;
    target.ll_live_change = null;
    target.ll_play_start_fm = null;
    target.ll_play_start_zhibo = null;
    target.ll_play_start_gongneng = null;
    target.iv_play_start_fm = null;
    target.et_play_start_title = null;
    target.et_live_notice = null;
    target.tv_play_goods_size = null;
    target.ll_play_preview_my = null;
    target.ll_play_preview_mb = null;
    target.ll_play_preview_fz = null;
    target.iv_app_zhibo = null;
    target.ll_play_start_my = null;
    target.iv_decorate = null;
    // Nulls only the list field. The six views in it still have listeners, which are removed below
    // through viewStartMyA to viewStartMyF.
    target.tv_play_start_my = null;

    // Each anonymous listener captured the activity as target. Clearing it stops the view from
    // keeping the activity reachable or calling onClickPlay after unbind. Nulling the field then
    // releases this object's hold on the view.
    viewLiveBeauty.setOnClickListener(null);
    viewLiveBeauty = null;
    viewChangeCamera.setOnClickListener(null);
    viewChangeCamera = null;
    viewLiveChange.setOnClickListener(null);
    viewLiveChange = null;
    viewPlayStartFm.setOnClickListener(null);
    viewPlayStartFm = null;
    viewPreviewMy.setOnClickListener(null);
    viewPreviewMy = null;
    viewPreviewMb.setOnClickListener(null);
    viewPreviewMb = null;
    viewPreviewFz.setOnClickListener(null);
    viewPreviewFz = null;
    viewAppZhibo.setOnClickListener(null);
    viewAppZhibo = null;
    // These views were never stored on the activity, so this is the only place their listeners are
    // removed.
    viewGoQueding.setOnClickListener(null);
    viewGoQueding = null;
    viewStartQuxiao.setOnClickListener(null);
    viewStartQuxiao = null;
    viewGoodsList.setOnClickListener(null);
    viewGoodsList = null;
    viewAppList.setOnClickListener(null);
    viewAppList = null;
    viewGoZhibo.setOnClickListener(null);
    viewGoZhibo = null;
    // The list entries are cleared one by one, through the references stored at construction,
    // because the list itself was already dropped.
    viewStartMyA.setOnClickListener(null);
    viewStartMyA = null;
    viewStartMyB.setOnClickListener(null);
    viewStartMyB = null;
    viewStartMyC.setOnClickListener(null);
    viewStartMyC = null;
    viewStartMyD.setOnClickListener(null);
    viewStartMyD = null;
    viewStartMyE.setOnClickListener(null);
    viewStartMyE = null;
    viewStartMyF.setOnClickListener(null);
    viewStartMyF = null;
  }
}
