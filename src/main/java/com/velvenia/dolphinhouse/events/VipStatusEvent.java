package com.velvenia.dolphinhouse.events;

import com.velvenia.dolphinhouse.entity.RxBusBean;

/**
 * Posted on RxBus by ScreenReceiver: enabled is true when the screen goes off, false when it comes on.
 */
public class VipStatusEvent extends RxBusBean {
    private boolean enabled;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
