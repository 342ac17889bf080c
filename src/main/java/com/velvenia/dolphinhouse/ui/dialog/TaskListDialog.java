/*
 * Task list of a live room shown from the bottom: the live coupons on top, the tasks below;
 * task and coupon taps go to the listeners given at construction.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.LiveTaskBean;
import com.velvenia.dolphinhouse.ui.adapter.LiveCouponsAdapter;
import com.velvenia.dolphinhouse.ui.adapter.TaskListAdapter;

public class TaskListDialog extends Dialog {

    private final Context context;
    private final TaskListAdapter.TaskActionListener taskActionListener;
    private final LiveCouponsAdapter.OnCouponClickListener couponClickListener;
    private LiveTaskBean taskBean;
    private RecyclerView rvCoupons;
    private TaskListAdapter taskAdapter;

    public TaskListDialog(Context context, LiveTaskBean taskBean, TaskListAdapter.TaskActionListener taskActionListener,
                          LiveCouponsAdapter.OnCouponClickListener couponClickListener) {
        super(context, R.style.bottom_dialog);
        this.context = context;
        this.taskBean = taskBean;
        this.taskActionListener = taskActionListener;
        this.couponClickListener = couponClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_task_list);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.iv_close_dialog).setOnClickListener(v -> dismiss());
        rvCoupons = findViewById(R.id.rv_coupons);
        rvCoupons.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        RecyclerView rvTasks = findViewById(R.id.rv_task_list);
        rvTasks.setLayoutManager(new LinearLayoutManager(context));
        taskAdapter = new TaskListAdapter(context, taskBean.getData().getList());
        taskAdapter.setOnTaskDataListener(taskActionListener);
        rvTasks.setAdapter(taskAdapter);
        setData(taskBean);
    }

    public void setData(LiveTaskBean taskBean) {
        this.taskBean = taskBean;
        if (rvCoupons == null) {
            return;
        }
        rvCoupons.setAdapter(new LiveCouponsAdapter(context, taskBean.getData().getCoupon_list(), couponClickListener));
        taskAdapter.setTasks(taskBean.getData().getList());
    }

    public void updateTaskData(LiveTaskBean taskBean) {
        setData(taskBean);
    }
}
