/*
 * The user's own place in a topic's contribution list: rank, nickname and number of notes.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.TopicContributeListBean.DataBean.UserContibutionBean;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

@DialogOptions(transparentBackground = true, layoutRes = R.layout.dialog_topic_contribute_rank)
public class TopicContributeRankDialog extends BaseDialogFragment {

    private UserContibutionBean contribution;

    public void setContribution(UserContibutionBean contribution) {
        this.contribution = contribution;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        if (contribution != null) {
            ((TextView) view.findViewById(R.id.tv_rank)).setText(String.valueOf(contribution.getId()));
            ((TextView) view.findViewById(R.id.tv_user_name)).setText(String.valueOf(contribution.getNicked_name()));
            ((TextView) view.findViewById(R.id.tv_contribute_value)).setText("发布" + contribution.getCn() + "篇笔记");
        }
    }
}
