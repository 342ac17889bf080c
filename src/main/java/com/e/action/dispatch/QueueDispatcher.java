package com.e.action.dispatch;

import com.e.action.ActionEvent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 行为数据入队，在后台线程上成批上报；上报失败的数据回到队首，下次一起上报
 */
public class QueueDispatcher {

    private static final LinkedList<ActionEvent> QUEUE = new LinkedList<>();

    public static void dispatch(ActionEvent event) {
        synchronized (QUEUE) {
            QUEUE.addLast(event);
        }
        ActionSender.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                flush();
            }
        });
    }

    private static void flush() {
        List<ActionEvent> batch;
        synchronized (QUEUE) {
            if (QUEUE.isEmpty()) {
                return;
            }
            batch = new ArrayList<>(QUEUE);
            QUEUE.clear();
        }
        if (!ActionSender.send(batch)) {
            synchronized (QUEUE) {
                QUEUE.addAll(0, batch);
            }
        }
    }
}
