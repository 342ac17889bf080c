/*
 * Declares an empty subclass, so every behaviour comes from DingCallBack unchanged.
 */
package com.velvenia.dolphinhouse.ddshare;

import com.umeng.socialize.media.DingCallBack;

public class DDShareActivity extends DingCallBack {
}
