// Stand-in for the NetEase IM SDK (not served): a chat room message.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

public class ChatRoomMessage implements IMMessage {

    private final String roomId;
    private final MsgTypeEnum type;
    private final MsgAttachment attachment;
    private String content;
    private Map<String, Object> remoteExtension;
    private String fromAccount;
    private long time;
    private ChatRoomMessageExtension extension;

    public ChatRoomMessage(String roomId, MsgTypeEnum type, MsgAttachment attachment) {
        this.roomId = roomId;
        this.type = type;
        this.attachment = attachment;
    }

    public String getSessionId() {
        return roomId;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return type;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    public long getTime() {
        return time;
    }

    public ChatRoomMessageExtension getChatRoomMessageExtension() {
        return extension;
    }

    public void setSent(String fromAccount, long time, ChatRoomMessageExtension extension) {
        this.fromAccount = fromAccount;
        this.time = time;
        this.extension = extension;
    }
}
