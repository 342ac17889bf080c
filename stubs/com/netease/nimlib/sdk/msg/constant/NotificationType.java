// Stand-in for the NetEase IM SDK (not served): notification kinds.
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationType {
    ChatRoomMemberIn
}
