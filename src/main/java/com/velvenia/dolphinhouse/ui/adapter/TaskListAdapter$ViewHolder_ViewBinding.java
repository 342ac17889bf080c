/*
 * Links the four view fields of TaskListAdapter.ViewHolder (icon, description, reward text and
 * action button) to the views with the same ids in a task row. The constructor runs when the
 * holder calls ButterKnife.bind, and a missing id or a wrong view type throws there. unbind nulls
 * the fields and may run only once.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class TaskListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TaskListAdapter.ViewHolder target;

    @UiThread
    public TaskListAdapter$ViewHolder_ViewBinding(TaskListAdapter.ViewHolder target, View source) {
        // Kept so that unbind can reach the same holder and can tell whether it has already run.
        this.target = target;

        target.iv_task_icon = Utils.findRequiredViewAsType(source, R.id.iv_task_icon, "field 'iv_task_icon'", ImageView.class);
        target.tv_task_info = Utils.findRequiredViewAsType(source, R.id.tv_task_info, "field 'tv_task_info'", TextView.class);
        target.tv_task_in_num = Utils.findRequiredViewAsType(source, R.id.tv_task_in_num, "field 'tv_task_in_num'", TextView.class);
        target.tv_task_bt = Utils.findRequiredViewAsType(source, R.id.tv_task_bt, "field 'tv_task_bt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskListAdapter.ViewHolder target = this.target;
        // Bindings are single use, so calling unbind again throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_task_icon = null;
        target.tv_task_info = null;
        target.tv_task_in_num = null;
        target.tv_task_bt = null;
    }
}
