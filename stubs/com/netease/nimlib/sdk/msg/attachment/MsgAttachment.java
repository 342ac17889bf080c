// Stand-in for the NetEase IM SDK (not served): the body of a custom or notification message.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
