/*
 * Binds the fifteen view fields of a CommentAdapter.ViewHolder from one comment row: the avatar,
 * the name, time and content texts, the like count and icon, the reply and more-reply views, and
 * the "@user: content" block. Each lookup checks both the id and the expected widget type. unbind
 * nulls every field in the same order and drops the holder, so the binding can be released only
 * once.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.ViewHolder target;

  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // The avatar is a Fresco SimpleDraweeView, so the row layout must declare that class for this
    // id or binding throws.
    target.sdv_recommend_pl_img_b = Utils.findRequiredViewAsType(source, R.id.sdv_recommend_pl_img_b, "field 'sdv_recommend_pl_img_b'", SimpleDraweeView.class);
    target.tv_recommend_pl_name_b = Utils.findRequiredViewAsType(source, R.id.tv_recommend_pl_name_b, "field 'tv_recommend_pl_name_b'", TextView.class);
    target.tv_recommend_pl_time_b = Utils.findRequiredViewAsType(source, R.id.tv_recommend_pl_time_b, "field 'tv_recommend_pl_time_b'", TextView.class);
    target.tv_recommend_pl_context_b = Utils.findRequiredViewAsType(source, R.id.tv_recommend_pl_context_b, "field 'tv_recommend_pl_context_b'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_comment_content = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tv_comment_content'", TextView.class);
    target.tv_more_reply_num = Utils.findRequiredViewAsType(source, R.id.tv_more_reply_num, "field 'tv_more_reply_num'", TextView.class);
    target.ll_more_reply = Utils.findRequiredViewAsType(source, R.id.ll_more_reply, "field 'll_more_reply'", LinearLayout.class);
    // If any id is missing from the row view, Utils throws, and the quoted description names the
    // field that failed.
    target.rl_reply_layout = Utils.findRequiredViewAsType(source, R.id.rl_reply_layout, "field 'rl_reply_layout'", RelativeLayout.class);
    target.ll_comment_layout = Utils.findRequiredViewAsType(source, R.id.ll_comment_layout, "field 'll_comment_layout'", LinearLayout.class);
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    target.iv_comment_zan = Utils.findRequiredViewAsType(source, R.id.iv_comment_zan, "field 'iv_comment_zan'", ImageView.class);
    // ll_top_at, tv_top_at_user_name and tv_top_comment_content together form the "@user: content"
    // block that the adapter shows for one reply type.
    target.ll_top_at = Utils.findRequiredViewAsType(source, R.id.ll_top_at, "field 'll_top_at'", LinearLayout.class);
    target.tv_top_at_user_name = Utils.findRequiredViewAsType(source, R.id.tv_top_at_user_name, "field 'tv_top_at_user_name'", TextView.class);
    target.tv_top_comment_content = Utils.findRequiredViewAsType(source, R.id.tv_top_comment_content, "field 'tv_top_comment_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, and the check stops a second call from passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from keeping references to the row's views after
    // release.
    target.sdv_recommend_pl_img_b = null;
    target.tv_recommend_pl_name_b = null;
    target.tv_recommend_pl_time_b = null;
    target.tv_recommend_pl_context_b = null;
    target.tv_user_name = null;
    target.tv_comment_content = null;
    target.tv_more_reply_num = null;
    target.ll_more_reply = null;
    target.rl_reply_layout = null;
    target.ll_comment_layout = null;
    target.tv_like_num = null;
    target.iv_comment_zan = null;
    target.ll_top_at = null;
    target.tv_top_at_user_name = null;
    target.tv_top_comment_content = null;
  }
}
