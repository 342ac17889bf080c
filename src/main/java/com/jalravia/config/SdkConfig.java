/*
 * Holds the switches and identifiers that an initializer reads once while setting up tracking:
 * upload, debug, push and session flags, plus an app key and a channel id. Each field has a plain
 * getter and setter. A caller builds one, may adjust it with setters, and hands it over; nothing
 * here checks the values.
 */
package com.jalravia.config;

/**
 * SDK配置类
 */
public class SdkConfig {
    private boolean uploadEnabled = false;
    private boolean debugEnabled = false;
    private boolean pushEnabled = false;
    private boolean sessionEnabled = false;
    private String appKey = null;
    private String channelId = null;

    /**
     * Sets every field to the value its initializer already gave, so the no-argument form has all
     * flags false and both strings null.
     */
    public SdkConfig() {
        uploadEnabled = false;
        debugEnabled = false;
        pushEnabled = false;
        sessionEnabled = false;
        appKey = null;
        channelId = null;
    }

    /**
     * Session stays false and both strings stay null, because this form does not set them.
     */
    public SdkConfig(boolean exUploadEnabled, boolean exDebugEnabled, boolean exPushEnabled) {
        uploadEnabled = exUploadEnabled;
        debugEnabled = exDebugEnabled;
        pushEnabled = exPushEnabled;
    }

    /**
     * This form takes no debug flag, so debugEnabled keeps its false default, and the app key
     * stays null.
     */
    public SdkConfig(boolean exUploadEnabled, boolean exPushEnabled, boolean exSessionEnabled, String exChannelId) {
        uploadEnabled = exUploadEnabled;
        pushEnabled = exPushEnabled;
        sessionEnabled = exSessionEnabled;
        channelId = exChannelId;
    }

    public boolean getUploadEnabled() {
        return this.uploadEnabled;
    }

    public void setUploadEnabled(boolean enabled) {
        this.uploadEnabled = enabled;
    }

    public boolean getDebugEnabled() {
        return debugEnabled;
    }

    public void setDebugEnabled(boolean enabled) {
        this.debugEnabled = enabled;
    }

    public boolean getPushEnabled() {
        return this.pushEnabled;
    }

    public void setPushEnabled(boolean enabled) {
        this.pushEnabled = enabled;
    }

    public boolean getSessionEnabled() {
        return this.sessionEnabled;
    }

    public void setSessionEnabled(boolean enabled) {
        this.sessionEnabled = enabled;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public void setChannelId(String id) {
        this.channelId = id;
    }

    public String getAppKey() {
        return this.appKey;
    }

    /**
     * No constructor sets the app key; this setter is the only way to give it a value.
     */
    public void setAppKey(String key) {
        this.appKey = key;
    }
}
