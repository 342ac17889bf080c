/*
 * Shows a topic's contribution rules as a scrolling list, titled from the topic name, with an
 * optional row that shows a contact value and copies it to the clipboard. Callers pass the rule
 * and topic name through the setters before the views are built. initData fills the adapter from
 * the rule's string list, and initViews wires the close and copy buttons and finds the list.
 * bindListeners then attaches the adapter and, once the main thread goes idle, trims the container
 * height using measured sizes.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.os.MessageQueue;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.TopicContributeListBean;
import com.velvenia.dolphinhouse.ui.adapter.base.SingleItemAdapter;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;
import com.velvenia.dolphinhouse.utils.ToastUtils;

@DialogOptions(transparentBackground = true, layoutRes = R.layout.dialog_topic_contribute_rule)
public class TopicContributeRuleDialog extends BaseDialogFragment {
    RecyclerView ruleList;
    TopicContributeListBean.DataBean.RuleBean rule;
    private RuleAdapter adapter;
    private String topicName;
    private RelativeLayout ruleLayout;
    /**
     * Only its measured height is read, as the reference the list height is compared against.
     */
    View helperView;

    public void setRule(TopicContributeListBean.DataBean.RuleBean rule) {
        this.rule = rule;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    /**
     * Creates the adapter only once, so repeat calls keep the same instance; with no rule set, the
     * adapter stays empty.
     */
    @Override
    public void initData() {
        if (adapter == null) {
            adapter = new RuleAdapter(R.layout.item_dialog_topic_contribute_rule);
        }
        if (rule == null) return;
        adapter.setItems(rule.getRule());
    }

    @Override
    public void initViews(View decor) {
        super.initViews(decor);
        decor.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
        // The handler reads rule at click time and puts its contact value on the clipboard through
        // the application's clipboard service.
        decor.findViewById(R.id.tv_wx_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) HTJApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", rule.getWx());
                cm.setPrimaryClip(mClipData);
                ToastUtils.showShortToast("复制成功~");
            }
        });
        ((TextView) decor.findViewById(R.id.tv_title)).setText(topicName + "规则");
        // A null or empty contact value hides the whole contact row; otherwise the row shows the
        // value after the fixed prefix.
        if (TextUtils.isEmpty(rule.getWx())) {
            decor.findViewById(R.id.rl_wx).setVisibility(View.GONE);
        } else {
            ((TextView) decor.findViewById(R.id.tv_wx)).setText("社区运营同学VX : " + rule.getWx());
            decor.findViewById(R.id.rl_wx).setVisibility(View.VISIBLE);
        }
        ruleList = (RecyclerView) decor.findViewById(R.id.rv_list);
        ruleList.setLayoutManager(new LinearLayoutManager(getContext()));
        helperView = decor.findViewById(R.id.view_helper);
        ruleLayout = (RelativeLayout) decor.findViewById(R.id.rl_layout);
    }

    /**
     * Needs ruleList from initViews and adapter from initData, so both must have run before this,
     * or ruleList is null here.
     */
    @Override
    public void bindListeners() {
        super.bindListeners();
        ruleList.setAdapter(adapter);
        // Once measured, shrink the container by the gap between the list and the helper view
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                Logger.d("listview高度----" + ruleList.getMeasuredHeight());
                // Heights are read on the first idle pass of the main looper, after pending layout
                // work. Example: list 420 and helper 400 give 20, which is within 50 and leaves
                // the layout alone; list 300 and helper 400 give -100, so the container height
                // drops by 100.
                int height = ruleList.getMeasuredHeight() - helperView.getMeasuredHeight();
                if(Math.abs(height) > 50) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ruleLayout.getLayoutParams();
                    params.height -= Math.abs(height);
                    ruleLayout.setLayoutParams(params);
                }
                // Returning false removes this idle handler, so the adjustment runs once per
                // bindListeners call.
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Puts each rule string into the tv_rule text of its row, by position in the adapter's item
     * list.
     */
    public class RuleAdapter extends SingleItemAdapter<String> {
        public RuleAdapter(int layoutRes) {
            super(layoutRes);
        }

        @Override
        public void bindItem(View itemView, int position) {
            ((TextView) itemView.findViewById(R.id.tv_rule)).setText(getItems().get(position));
        }
    }
}
