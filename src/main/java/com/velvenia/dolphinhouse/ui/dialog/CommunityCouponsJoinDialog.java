/*
 * Shows an invitation with a person's name and avatar, a close button and a join button. setName
 * and setAvatarUrl must be called before the view is created, since initViews reads them once.
 * Join reports to the listener and dismisses; close only dismisses.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

@DialogOptions(transparentBackground = true, layoutRes = R.layout.dialog_community_coupons_join)
public class CommunityCouponsJoinDialog extends BaseDialogFragment {
    OnCommunityCouponsJoinDialogListener listener;
    private String name;
    private String avatarUrl;

    public CommunityCouponsJoinDialog() {
    }

    public void setOnCommunityCouponsJoinDialogListener(OnCommunityCouponsJoinDialogListener listener) {
        this.listener = listener;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ((TextView) view.findViewById(R.id.tv_name)).setText(name);
        // The avatar is center-cropped into the image view. The same default picture shows while
        // loading and on failure, so a missing avatar still shows something. String.valueOf turns
        // a null URL into the text null.
        Glide.with(getContext())
                .load(String.valueOf(avatarUrl))
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.icon_topic_contribute_user_pic)
                        .error(R.drawable.icon_topic_contribute_user_pic))
                .into(((ImageView) view.findViewById(R.id.iv_pic)));

        view.findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, tapping join neither reports nor closes the dialog.
                if (listener != null) {
                    listener.onJoin();
                    dismiss();
                }
            }
        });
    }

    @Override
    public void bindListeners() {
        super.bindListeners();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public interface OnCommunityCouponsJoinDialogListener {
        void onJoin();
    }
}
