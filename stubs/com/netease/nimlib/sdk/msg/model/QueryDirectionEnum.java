// Stand-in for the NetEase IM SDK (not served): which way a history pull runs from its anchor time.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD,
    QUERY_NEW
}
