// Stand-in for the NetEase IM SDK (not served): which room members to list.
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberQueryType {
    GUEST
}
