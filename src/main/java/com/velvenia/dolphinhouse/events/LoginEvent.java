package com.velvenia.dolphinhouse.events;

import com.velvenia.dolphinhouse.entity.RxBusBean;

/**
 * Posted on RxBus when the user is asked to sign in.
 */
public class LoginEvent extends RxBusBean {
}
