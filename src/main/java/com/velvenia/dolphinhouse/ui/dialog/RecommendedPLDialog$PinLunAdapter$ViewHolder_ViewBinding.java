/*
 * Creates and clears the ButterKnife view bindings for one comment row holder. The constructor
 * looks up fourteen views by resource id inside the inflated row and stores each one in the
 * matching holder field. If a view is missing or has another type, findRequiredViewAsType throws
 * an exception whose message names the field. unbind drops the holder reference first and then
 * nulls every field, so a binding can be cleared only once.
 */
package com.velvenia.dolphinhouse.ui.dialog;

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

public class RecommendedPLDialog$PinLunAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs and is null afterwards; the null value is how a
   * repeated unbind is detected.
   */
  private RecommendedPLDialog.PinLunAdapter.ViewHolder target;

  @UiThread
  public RecommendedPLDialog$PinLunAdapter$ViewHolder_ViewBinding(RecommendedPLDialog.PinLunAdapter.ViewHolder target, View source) {
    // Stored before the lookups so that unbind can later reach the same holder whose fields were
    // filled here.
    this.target = target;

    // source is the row view that the holder passes to ButterKnife.bind, and every lookup is
    // scoped to it. Each id must therefore exist in the row layout itself.
    target.sdv_recommend_pl_img_b = Utils.findRequiredViewAsType(source, R.id.sdv_recommend_pl_img_b, "field 'sdv_recommend_pl_img_b'", SimpleDraweeView.class);
    target.tv_recommend_pl_name_b = Utils.findRequiredViewAsType(source, R.id.tv_recommend_pl_name_b, "field 'tv_recommend_pl_name_b'", TextView.class);
    target.tv_recommend_pl_time_b = Utils.findRequiredViewAsType(source, R.id.tv_recommend_pl_time_b, "field 'tv_recommend_pl_time_b'", TextView.class);
    target.tv_recommend_pl_context_b = Utils.findRequiredViewAsType(source, R.id.tv_recommend_pl_context_b, "field 'tv_recommend_pl_context_b'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_comment_content = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tv_comment_content'", TextView.class);
    target.tv_more_reply_num = Utils.findRequiredViewAsType(source, R.id.tv_more_reply_num, "field 'tv_more_reply_num'", TextView.class);
    target.ll_more_reply = Utils.findRequiredViewAsType(source, R.id.ll_more_reply, "field 'll_more_reply'", LinearLayout.class);
    target.rl_reply_layout = Utils.findRequiredViewAsType(source, R.id.rl_reply_layout, "field 'rl_reply_layout'", RelativeLayout.class);
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    target.iv_comment_zan = Utils.findRequiredViewAsType(source, R.id.iv_comment_zan, "field 'iv_comment_zan'", ImageView.class);
    target.ll_comment_layout = Utils.findRequiredViewAsType(source, R.id.ll_comment_layout, "field 'll_comment_layout'", LinearLayout.class);
    target.ll_at_layout = Utils.findRequiredViewAsType(source, R.id.ll_at_layout, "field 'll_at_layout'", LinearLayout.class);
    target.tv_at_user_name = Utils.findRequiredViewAsType(source, R.id.tv_at_user_name, "field 'tv_at_user_name'", TextView.class);
  }

  /**
   * May run at most once per binding; a second call finds target already null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecommendedPLDialog.PinLunAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind hit the check above.
    this.target = null;

    // Nulling the fields releases the row views even while the holder object is still referenced
    // elsewhere.
    target.sdv_recommend_pl_img_b = null;
    target.tv_recommend_pl_name_b = null;
    target.tv_recommend_pl_time_b = null;
    target.tv_recommend_pl_context_b = null;
    target.tv_user_name = null;
    target.tv_comment_content = null;
    target.tv_more_reply_num = null;
    target.ll_more_reply = null;
    target.rl_reply_layout = null;
    target.tv_like_num = null;
    target.iv_comment_zan = null;
    target.ll_comment_layout = null;
    target.ll_at_layout = null;
    target.tv_at_user_name = null;
  }
}
