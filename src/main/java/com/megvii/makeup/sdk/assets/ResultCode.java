/*
 * Enumerates result codes, each carrying a numeric code, a name string and a message text. Numbers
 * are grouped by thousands (1000s, 2000s, 3000s, 4000s), and 200 and 400 mark success and failure
 * outcomes.
 */
package com.megvii.makeup.sdk.assets;

public enum ResultCode {
    DEFAULT_OK(200, "OPERATION_OK", "默认ok"),
    LOSS_OR_ILLEGALITY_OF_PARAMETERS(1000, "LOSS_OR_ILLEGALITY_OF_PARAMETERS", "参数丢失或不合法"),
    NO_NETWORK_PERMISSION(1001, "NO_NETWORK_PERMISSION", "没有网络权限"),
    NETWORK_TIMEOUT(1002, "NETWORK_TIMEOUT", "网络超时"),
    AUTH_SERVICE_EXCEPTION(1003, "AUTH_SERVICE_EXCEPTION", "授权服务异常"),
    PRIVILEGE_GRANT_FAIL(1004, "PRIVILEGE_GRANT_FAIL", "授权失败"),
    ILLEGAL_CONFIGURATION(1005, "ILLEGAL_CONFIGURATION", "配置信息错误"),
    SDK_INITIALIZATION_FAILED(1006, "SDK_INITIALIZATION_FAILED", "初始化sdk失败"),
    UNSUPPORTED_CONFIGURATION(2001, "UNSUPPORTED_CONFIGURATION", "不支持的配置"),
    LOAD_CONFIGURATION_FAILED(2002, "LOAD_CONFIGURATION_FAILED", "加载配置失败"),
    CHARGE_FAILURE(2003, "CHARGE_FAILURE", "计费失败"),
    UNSUPPORTED_THRESHOLDS(3001, "UNSUPPORTED_THRESHOLDS", "不支持的config"),
    FAILED_TO_SET_THRESHOLD(3002, "FAILED_TO_SET_THRESHOLD", "设置阈值失败"),
    PICTURE_INFORMATION_CANNOT_BE_EMPTY(4001, "PICTURE_INFORMATION_CANNOT_BE_EMPTY", "传入的图片信息是空"),
    NO_FACE_DETECTED(4002, "NO_FACE_DETECTED", "没有检测到人脸"),
    NO_FACE_ATTRIBUTES_DETECTED(4003, "NO_FACE_ATTRIBUTES_DETECTED", "没有检测到人脸属性"),
    FAILURE_IN_COSMETIC_SETTING(4004, "FAILURE_IN_COSMETIC_SETTING", "试妆设置失败"),
    DIFFERENT_FORMATS(4005, "DIFFERENT_FORMATS", "buffer和init widht height格式不一样"),
    /**
     * Codes are not unique: the resource results reuse 200 and 400, so a lookup by code cannot
     * tell them from DEFAULT_OK or from each other.
     */
    INITIALIZATION_RESOURCES_SECCEEDED(200, "INITIALIZATION_RESOURCES_SECCEEDED", "初始化资源成功"),
    INITIALIZATION_RESOURCES_FAIL(400, "INITIALIZATION_RESOURCES_FAIL", "初始化资源失败"),
    RELEASE_RESOURCES_SECCEEDED(200, "RELEASE_RESOURCES_SECCEEDED", "释放资源成功"),
    RELEASE_RESOURCES_FAIL(400, "RELEASE_RESOURCES_FAIL", "释放资源失败"),
    /**
     * DEFAULT_ERROR shares 3001 with UNSUPPORTED_THRESHOLDS, and its name field differs from the
     * constant name.
     */
    DEFAULT_ERROR(3001, "NET_TIMEOUT", "网络超时");

    /**
     * Fields are public and non-final, so any caller can change a constant's values for all users.
     */
    public int code;
    public String name;
    public String message;

    ResultCode(int c, String name, String m) {
        this.code = c;
        this.name = name;
        this.message = m;
    }
}
