/*
 * Carries a payment result as three strings: a result code, extra text and a status. No logic runs
 * here, and a null means the value was never set.
 */
package com.velvenia.dolphinhouse.entity;

public class JdPayResultBean {

    /**
     * 支付结果码
     */
    public String errorCode;

    /**
     * 附加信息
     */
    public String extraMsg;

    /**
     * Kept apart from errorCode; nothing here derives one from the other.
     */
    public String payStatus;

    public String getErrorCode() {
        return errorCode;
    }

    public String getExtraMsg() {
        return extraMsg;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setExtraMsg(String extraMsg) {
        this.extraMsg = extraMsg;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }
}
