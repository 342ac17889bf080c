// Stand-in for the NetEase IM SDK (not served): chat room requests.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.List;

public interface ChatRoomService {
    InvocationFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount);

    void exitChatRoom(String roomId);

    InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend);

    InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId);

    InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit);

    InvocationFuture<List<ChatRoomMessage>> pullMessageHistoryExType(String roomId, long startTime, int limit,
                                                                     QueryDirectionEnum direction, MsgTypeEnum[] types);
}
