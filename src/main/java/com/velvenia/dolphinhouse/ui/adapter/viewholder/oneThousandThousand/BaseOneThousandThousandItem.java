/*
 * Provides the shared base for feed cells: each one holds its inflated item view, context and page
 * name, and subclasses fill the view in bindData. Callbacks go through an optional ItemListener
 * whose methods all default to no-ops, so a host overrides only the events it needs. The listener
 * may stay null, so callers of getListener must check it.
 */
package com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand;

import android.content.Context;
import android.view.View;

import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;

public abstract class BaseOneThousandThousandItem {
    public abstract static class ItemListener {
        public void onNotInterestedClicked(int position) {
        }

        public void onItemClicked(int position, HomeLikeInfoBean.DataBean.ListBean bean) {
        }

        public void onNotInterestedSubmitted(int position) {
        }
    }

    private Context context;
    private View itemView;
    private ItemListener listener;
    private String pageName;

    public BaseOneThousandThousandItem(View itemView, Context context, String pageName) {
        this.itemView = itemView;
        this.context = context;
        this.pageName = pageName;
    }

    public Context getContext() {
        return context;
    }

    public View getItemView() {
        return itemView;
    }

    public ItemListener getListener() {
        return listener;
    }

    public String getPageName() {
        return pageName;
    }

    /**
     * Called after construction; until then getListener returns null.
     */
    public void setOneThousandThousandItemListener(ItemListener listener) {
        this.listener = listener;
    }

    public abstract void bindData(int position, HomeLikeInfoBean.DataBean.ListBean bean);

    public void onExposed(HomeLikeInfoBean.DataBean.ListBean bean) {
    }
}
