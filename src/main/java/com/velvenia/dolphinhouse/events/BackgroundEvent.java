package com.velvenia.dolphinhouse.events;

import com.velvenia.dolphinhouse.entity.RxBusBean;

/**
 * Posted on RxBus to change the home page background to the image at url.
 */
public class BackgroundEvent extends RxBusBean {
    private final String url;

    public BackgroundEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
