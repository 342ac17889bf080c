/*
 * Wires NewCommunityMeActivity to its layout in one pass. Plain views are looked up by id and
 * stored in the activity's fields. Clickable views are stored as well, and every one gets a
 * listener that calls the same onViewClicked(v), so the activity tells them apart by v's id. The
 * binding keeps its own reference to each clickable view because unbind() must later remove those
 * listeners and null every activity field. The constructor must run once the layout is set, and
 * unbind at most once after that.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewCommunityMeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared.
   */
  private NewCommunityMeActivity target;

  /**
   * Each view* field keeps one click target. Its only use is in unbind, where its listener is
   * removed.
   */
  private View viewTvEditInfo;

  private View viewTvBecomeDis;

  private View viewLlFollowLayout;

  private View viewLlFansLayout;

  private View viewTvShare;

  private View viewTvPullBlack;

  private View viewTvReport;

  private View viewTvUnBlack;

  private View viewIvUserInfoBack;

  private View viewIvUserInfoShare;

  @UiThread
  public NewCommunityMeActivity_ViewBinding(NewCommunityMeActivity target) {
    // Uses the window's decor view as root, so the activity's whole view tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCommunityMeActivity_ViewBinding(final NewCommunityMeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another class. The
    // quoted description names the field in that error.
    target.srl_refresh_layout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srl_refresh_layout'", SmartRefreshLayout.class);
    target.sdv_my_img = Utils.findRequiredViewAsType(source, R.id.sdv_my_img, "field 'sdv_my_img'", CircleImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.iv_user_level = Utils.findRequiredViewAsType(source, R.id.iv_user_level, "field 'iv_user_level'", ImageView.class);
    target.iv_topic_icon = Utils.findRequiredViewAsType(source, R.id.iv_topic_icon, "field 'iv_topic_icon'", ImageView.class);
    target.tv_user_sex = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'tv_user_sex'", TextView.class);
    target.tv_user_age = Utils.findRequiredViewAsType(source, R.id.tv_user_age, "field 'tv_user_age'", TextView.class);
    target.tv_user_info = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tv_user_info'", TextView.class);
    target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    target.tv_fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tv_fans'", TextView.class);
    target.rv_income_info = Utils.findRequiredViewAsType(source, R.id.rv_income_info, "field 'rv_income_info'", RecyclerView.class);
    target.tl_community_me_top = Utils.findRequiredViewAsType(source, R.id.tl_community_me_top, "field 'tl_community_me_top'", TabLayout.class);
    target.vp_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vp_viewpager'", ViewPager.class);
    // For views that are both fields and click targets, one lookup feeds both. castView checks the
    // type for the field, and the same View is kept in viewTvEditInfo for unbind.
    view = Utils.findRequiredView(source, R.id.tv_edit_info, "field 'tv_edit_info' and method 'onViewClicked'");
    target.tv_edit_info = Utils.castView(view, R.id.tv_edit_info, "field 'tv_edit_info'", TextView.class);
    viewTvEditInfo = view;
    // The anonymous listener captures target, so the view tree refers to the activity until unbind
    // detaches it. The debouncing base class suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_become_dis, "field 'tv_become_dis' and method 'onViewClicked'");
    target.tv_become_dis = Utils.castView(view, R.id.tv_become_dis, "field 'tv_become_dis'", TextView.class);
    viewTvBecomeDis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The follow and fans rows are LinearLayouts, not text views, but they report to the same
    // onViewClicked(v).
    view = Utils.findRequiredView(source, R.id.ll_follow_layout, "field 'll_follow_layout' and method 'onViewClicked'");
    target.ll_follow_layout = Utils.castView(view, R.id.ll_follow_layout, "field 'll_follow_layout'", LinearLayout.class);
    viewLlFollowLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans_layout, "field 'll_fans_layout' and method 'onViewClicked'");
    target.ll_fans_layout = Utils.castView(view, R.id.ll_fans_layout, "field 'll_fans_layout'", LinearLayout.class);
    viewLlFansLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_user_info_layout = Utils.findRequiredViewAsType(source, R.id.rl_user_info_layout, "field 'rl_user_info_layout'", RelativeLayout.class);
    target.iv_bg_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg_bg, "field 'iv_bg_bg'", ImageView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // white_view is bound as a plain View, so no type cast or check applies.
    target.white_view = Utils.findRequiredView(source, R.id.white_view, "field 'white_view'");
    target.iv_to_live = Utils.findRequiredViewAsType(source, R.id.iv_to_live, "field 'iv_to_live'", ImageView.class);
    target.ll_user_info = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'll_user_info'", LinearLayout.class);
    target.iv_income_icon = Utils.findRequiredViewAsType(source, R.id.iv_income_icon, "field 'iv_income_icon'", ImageView.class);
    // Here the field names (llInviteCode, tvInviteCode, tvAction) differ from the layout ids. The
    // description strings use the field name, and the lookup uses the id.
    target.llInviteCode = Utils.findRequiredViewAsType(source, R.id.ll_invite_code, "field 'llInviteCode'", LinearLayout.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.ll_layout_share_report = Utils.findRequiredViewAsType(source, R.id.ll_layout_share_report, "field 'll_layout_share_report'", LinearLayout.class);
    // The share, block, report and unblock actions follow the same pattern as tv_edit_info: one
    // lookup, one typed field, one kept reference and one listener each.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pull_black, "field 'tv_pull_black' and method 'onViewClicked'");
    target.tv_pull_black = Utils.castView(view, R.id.tv_pull_black, "field 'tv_pull_black'", TextView.class);
    viewTvPullBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tv_report' and method 'onViewClicked'");
    target.tv_report = Utils.castView(view, R.id.tv_report, "field 'tv_report'", TextView.class);
    viewTvReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_un_black, "field 'tv_un_black' and method 'onViewClicked'");
    target.tv_un_black = Utils.castView(view, R.id.tv_un_black, "field 'tv_un_black'", TextView.class);
    viewTvUnBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back and share icons are click targets only. The activity has no field for them, so only
    // the binding keeps their views.
    view = Utils.findRequiredView(source, R.id.iv_user_info_back, "method 'onViewClicked'");
    viewIvUserInfoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_info_share, "method 'onViewClicked'");
    viewIvUserInfoShare = view;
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
    NewCommunityMeActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the activity with no views from this layout. Each field assigned
    // in the constructor must be listed here as well.
    target.srl_refresh_layout = null;
    target.sdv_my_img = null;
    target.tv_user_name = null;
    target.iv_user_level = null;
    target.iv_topic_icon = null;
    target.tv_user_sex = null;
    target.tv_user_age = null;
    target.tv_user_info = null;
    target.tv_follow = null;
    target.tv_fans = null;
    target.rv_income_info = null;
    target.tl_community_me_top = null;
    target.vp_viewpager = null;
    target.tv_edit_info = null;
    target.tv_become_dis = null;
    target.ll_follow_layout = null;
    target.ll_fans_layout = null;
    target.rl_user_info_layout = null;
    target.iv_bg_bg = null;
    target.appbar = null;
    target.white_view = null;
    target.iv_to_live = null;
    target.ll_user_info = null;
    target.iv_income_icon = null;
    target.llInviteCode = null;
    target.tvInviteCode = null;
    target.tvAction = null;
    target.ll_layout_share_report = null;
    target.tv_share = null;
    target.tv_pull_black = null;
    target.tv_report = null;
    target.tv_un_black = null;

    // Removing the listeners breaks the link from the views back to the activity through the
    // captured target. The kept references are then dropped.
    viewTvEditInfo.setOnClickListener(null);
    viewTvEditInfo = null;
    viewTvBecomeDis.setOnClickListener(null);
    viewTvBecomeDis = null;
    viewLlFollowLayout.setOnClickListener(null);
    viewLlFollowLayout = null;
    viewLlFansLayout.setOnClickListener(null);
    viewLlFansLayout = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewTvPullBlack.setOnClickListener(null);
    viewTvPullBlack = null;
    viewTvReport.setOnClickListener(null);
    viewTvReport = null;
    viewTvUnBlack.setOnClickListener(null);
    viewTvUnBlack = null;
    viewIvUserInfoBack.setOnClickListener(null);
    viewIvUserInfoBack = null;
    viewIvUserInfoShare.setOnClickListener(null);
    viewIvUserInfoShare = null;
  }
}
