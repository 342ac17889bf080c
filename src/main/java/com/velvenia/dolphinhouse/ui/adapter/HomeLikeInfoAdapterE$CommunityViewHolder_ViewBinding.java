/*
 * Resolves thirty-two child views of one community list item inside the source view and assigns
 * each to a field of a CommunityViewHolder, so the holder can use them without lookups of its own.
 * unbind nulls the same thirty-two fields, so the holder no longer keeps those views reachable.
 * One binding object serves one holder, and unbind may run only once.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.SquareCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeLikeInfoAdapterE$CommunityViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private HomeLikeInfoAdapterE.CommunityViewHolder target;

  /**
   * Each lookup searches the subtree of source by id. It throws IllegalStateException naming the
   * field if the id is absent or the view has another class, so a layout missing any one of these
   * ids fails binding for the whole holder.
   */
  @UiThread
  public HomeLikeInfoAdapterE$CommunityViewHolder_ViewBinding(
      HomeLikeInfoAdapterE.CommunityViewHolder target, View source) {
    this.target = target;

    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivOneImage = Utils.findRequiredViewAsType(source, R.id.iv_one_image, "field 'ivOneImage'", ImageView.class);
    target.rlOneLive = Utils.findRequiredViewAsType(source, R.id.rl_one_live, "field 'rlOneLive'", RelativeLayout.class);
    // tvOneLiveType is fetched as a LinearLayout, not a TextView, so the holder field must accept
    // a LinearLayout. The same holds for tvOneNoteType, tvLiveType and tvNoteType below.
    target.tvOneLiveType = Utils.findRequiredViewAsType(source, R.id.tv_one_live_type, "field 'tvOneLiveType'", LinearLayout.class);
    target.tvHomeOneLiveCount = Utils.findRequiredViewAsType(source, R.id.tv_home_one_live_count, "field 'tvHomeOneLiveCount'", TextView.class);
    target.tvHomeOneNoteCount = Utils.findRequiredViewAsType(source, R.id.tv_home_one_note_count, "field 'tvHomeOneNoteCount'", TextView.class);
    target.tvOneLive_Status = Utils.findRequiredViewAsType(source, R.id.tv_one_live_status, "field 'tvOneLive_Status'", TextView.class);
    target.tvLive_Status = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'tvLive_Status'", TextView.class);
    target.tvHomeNoteCount = Utils.findRequiredViewAsType(source, R.id.tv_home_note_count, "field 'tvHomeNoteCount'", TextView.class);
    target.rlOneNote = Utils.findRequiredViewAsType(source, R.id.rl_one_note, "field 'rlOneNote'", RelativeLayout.class);
    target.tvOneNoteType = Utils.findRequiredViewAsType(source, R.id.tv_one_note_type, "field 'tvOneNoteType'", LinearLayout.class);
    target.llOneUser = Utils.findRequiredViewAsType(source, R.id.ll_one_user, "field 'llOneUser'", LinearLayout.class);
    // The avatar views ivOnePic and ivPic must be CircleImageView instances in the layout, or the
    // cast fails.
    target.ivOnePic = Utils.findRequiredViewAsType(source, R.id.iv_one_pic, "field 'ivOnePic'", CircleImageView.class);
    target.tvOneName = Utils.findRequiredViewAsType(source, R.id.tv_one_name, "field 'tvOneName'", TextView.class);
    target.tvOneTitle = Utils.findRequiredViewAsType(source, R.id.tv_one_title, "field 'tvOneTitle'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.rlLive = Utils.findRequiredViewAsType(source, R.id.rl_live, "field 'rlLive'", RelativeLayout.class);
    target.tvLiveType = Utils.findRequiredViewAsType(source, R.id.tv_live_type, "field 'tvLiveType'", LinearLayout.class);
    target.tvHomeLiveCount = Utils.findRequiredViewAsType(source, R.id.tv_home_live_count, "field 'tvHomeLiveCount'", TextView.class);
    target.rlNote = Utils.findRequiredViewAsType(source, R.id.rl_note, "field 'rlNote'", RelativeLayout.class);
    target.tvNoteType = Utils.findRequiredViewAsType(source, R.id.tv_note_type, "field 'tvNoteType'", LinearLayout.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // cvOne and cvTwo are the project's SquareCardView type, while cvContent is the
    // support-library CardView. Changing a class in the layout without changing the class here
    // makes binding throw.
    target.cvOne = Utils.findRequiredViewAsType(source, R.id.cv_one, "field 'cvOne'", SquareCardView.class);
    target.cvTwo = Utils.findRequiredViewAsType(source, R.id.cv_two, "field 'cvTwo'", SquareCardView.class);
    target.cvContent = Utils.findRequiredViewAsType(source, R.id.cv_content, "field 'cvContent'", CardView.class);
    // viewLine uses the untyped lookup, so any View at view_line is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivHomeLive = Utils.findRequiredViewAsType(source, R.id.iv_home_live, "field 'ivHomeLive'", ImageView.class);
    target.ivHomeOneLive = Utils.findRequiredViewAsType(source, R.id.iv_home_one_live, "field 'ivHomeOneLive'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local lets this.target be nulled first while the holder stays
    // reachable for the resets below.
    HomeLikeInfoAdapterE.CommunityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each assignment in the constructor has a matching reset here. A field added there but not
    // here keeps its view referenced after unbind.
    target.tvMore = null;
    target.llContent = null;
    target.ivOneImage = null;
    target.rlOneLive = null;
    target.tvOneLiveType = null;
    target.tvHomeOneLiveCount = null;
    target.tvHomeOneNoteCount = null;
    target.tvOneLive_Status = null;
    target.tvLive_Status = null;
    target.tvHomeNoteCount = null;
    target.rlOneNote = null;
    target.tvOneNoteType = null;
    target.llOneUser = null;
    target.ivOnePic = null;
    target.tvOneName = null;
    target.tvOneTitle = null;
    target.ivImage = null;
    target.rlLive = null;
    target.tvLiveType = null;
    target.tvHomeLiveCount = null;
    target.rlNote = null;
    target.tvNoteType = null;
    target.llUser = null;
    target.ivPic = null;
    target.tvName = null;
    target.tvTitle = null;
    target.cvOne = null;
    target.cvTwo = null;
    target.cvContent = null;
    target.viewLine = null;
    target.ivHomeLive = null;
    target.ivHomeOneLive = null;
  }
}
