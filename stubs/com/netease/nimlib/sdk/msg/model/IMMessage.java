// Stand-in for the NetEase IM SDK (not served): a message.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.io.Serializable;
import java.util.Map;

public interface IMMessage extends Serializable {
    MsgTypeEnum getMsgType();

    String getContent();

    void setContent(String content);

    MsgAttachment getAttachment();

    Map<String, Object> getRemoteExtension();

    void setRemoteExtension(Map<String, Object> remoteExtension);

    String getFromAccount();
}
