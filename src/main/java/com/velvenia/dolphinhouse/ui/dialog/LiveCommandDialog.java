/*
 * Shows a shared live-room invitation built from a LiveInfoBean. The caller must pass that bean to
 * setLiveInfo before the views are created. initViews binds the views and fills them in one pass.
 * The go button then opens either the live room or the live list, depending on the same status
 * value that set its label. Both buttons close the dialog. The static showing flag is shared by
 * every instance; this class only ever resets it to false, and does so on dismiss.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.SecretBean;
import com.velvenia.dolphinhouse.ui.activity.LiveListActivity;
import com.velvenia.dolphinhouse.ui.activity.LivePlayActivity;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;
import com.velvenia.dolphinhouse.utils.CommonUtils;

/**
 * @description: 直播分享口令
 */
@DialogOptions(transparentBackground = true,layoutRes = R.layout.dialog_live_command)
public class LiveCommandDialog extends BaseDialogFragment {

   @BindView(R.id.iv_live_img)
   ImageView iv_live_img;
   @BindView(R.id.tv_go_live)
   TextView tv_go_live;
   @BindView(R.id.iv_delect_pic)
   ImageView iv_delect_pic;
   @BindView(R.id.iv_liveing)
   ImageView iv_liveing;
   @BindView(R.id.iv_user_img)
   ImageView iv_user_img;
   @BindView(R.id.tv_user_name)
   TextView tv_user_name;
   @BindView(R.id.tv_live_info)
   TextView tv_live_info;
   @BindView(R.id.tv_live_status)
   TextView tv_live_status;
   @BindView(R.id.rl_live_type)
   RelativeLayout rl_live_type;

   /**
    * Static, so one value is shared by all instances. It is cleared in onDismiss.
    */
   public static boolean showing;
   /**
    * initViews reaches fillViews, which dereferences this field without a null check, so
    * setLiveInfo must run before the dialog builds its views. The click handler does check it for
    * null.
    */
   private SecretBean.DataBean.LiveInfoBean liveInfo;


   @Override
   public void initViews(View view) {
      super.initViews(view);
      // Binding must happen before fillViews, which writes into the bound views.
      ButterKnife.bind(this,view);
      fillViews();

      tv_go_live.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if(liveInfo == null){
               return;
            }
            // Status "1" opens LivePlayActivity with the live id, stream and sharing user id, and
            // only when the login check passes. Any other status opens LiveListActivity.
            if(TextUtils.equals(liveInfo.getStatus(),"1")){
               // 进入直播间
               if (CommonUtils.checkLoggedIn(getContext())) {
                  Intent intent = new Intent(getContext(), LivePlayActivity.class);
                  intent.putExtra("live_id",liveInfo.getLive_id());
                  intent.putExtra("stream",liveInfo.getStream());
                  intent.putExtra("share_user_id",liveInfo.getShare_user_idX());
                  intent.putExtra("p_from","直播分享口令");
                  getContext().startActivity(intent);
               }
            }else {
               // 进入直播列表
               Intent intent = new Intent(getContext(), LiveListActivity.class);
               intent.putExtra("p_from","直播分享口令");
               getContext().startActivity(intent);
            }

            // Runs whether or not an activity was started, so a failed login check still closes
            // the dialog.
            dismiss();
         }
      });

      iv_delect_pic.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            dismiss();
         }
      });
   }



   @Override
   public void initData() {
   }


   public void setLiveInfo(SecretBean.DataBean.LiveInfoBean liveInfo) {
      this.liveInfo = liveInfo;
   }


   private void fillViews() {
      tv_user_name.setText(liveInfo.getNicked_name());
      // The three image loads are skipped when the host activity is already destroyed. The text
      // fields are still filled.
      if(!CommonUtils.isActivityDestroyed(getContext())){
         Glide.with(getContext()).load(liveInfo.getPic()).into(iv_live_img);
         Glide.with(getContext()).load(R.raw.live).into(iv_liveing);
         Glide.with(getContext()).load(liveInfo.getUser_img()).into(iv_user_img);
      }
      tv_live_info.setText(liveInfo.getTitle());
      tv_live_status.setText(liveInfo.getStatus_desc());
      // Uses the same status test as the click handler, so the button label always matches the
      // action it performs: the live badge and room label for status "1", the replay label
      // otherwise.
      if(TextUtils.equals(liveInfo.getStatus(),"1")){
         rl_live_type.setVisibility(View.VISIBLE);
         tv_go_live.setText("赶去直播间");
      }else {
         rl_live_type.setVisibility(View.GONE);
         tv_go_live.setText("看回放");
      }
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      super.onDismiss(dialog);
      // Clears the shared flag after the base class has handled the dismiss.
      showing = false;
   }

}
