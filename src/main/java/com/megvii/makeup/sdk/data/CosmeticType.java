package com.megvii.makeup.sdk.data;

/**
 * 妆容类型，从1开始，顺序与ItemType相同
 */
public final class CosmeticType {

    public static final int LIPSTICK = 1;
    public static final int BLUSHER = 2;
    public static final int EYESHADOW = 3;
    public static final int EYEBROW = 4;
    public static final int SHADING = 5;

    /**
     * 按配置强度全量上妆的类型
     */
    public static final int PRIMARY = LIPSTICK;
}
