package com.e.action.dispatch;

import com.e.action.ActionEvent;

import java.util.Collections;

/**
 * 行为数据不入队，立即在后台线程上单独上报；失败的数据转入队列
 */
public class ImmediateDispatcher {

    public static void dispatch(final ActionEvent event) {
        ActionSender.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                if (!ActionSender.send(Collections.singletonList(event))) {
                    QueueDispatcher.dispatch(event);
                }
            }
        });
    }
}
