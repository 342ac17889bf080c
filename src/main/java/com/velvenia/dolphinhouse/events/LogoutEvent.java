package com.velvenia.dolphinhouse.events;

import com.velvenia.dolphinhouse.entity.RxBusBean;

/**
 * Posted on RxBus when the user signs out.
 */
public class LogoutEvent extends RxBusBean {
}
