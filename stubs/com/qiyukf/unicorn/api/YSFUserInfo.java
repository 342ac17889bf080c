// Stand-in for the Qiyu customer-service SDK (not served): the user a consultation is for.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {

    public String userId;
    public String data;
}
