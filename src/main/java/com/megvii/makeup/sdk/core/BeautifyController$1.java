package com.megvii.makeup.sdk.core;

import com.megvii.makeup.sdk.data.CosmeticType;

/**
 * 妆容类型到上妆分支的映射，下标为 CosmeticType - 1
 */
public final class BeautifyController$1 {

    public static final int[] switchMap = new int[CosmeticType.SHADING];

    static {
        switchMap[CosmeticType.LIPSTICK - 1] = 1;
        switchMap[CosmeticType.BLUSHER - 1] = 2;
        switchMap[CosmeticType.EYESHADOW - 1] = 3;
        switchMap[CosmeticType.EYEBROW - 1] = 4;
        switchMap[CosmeticType.SHADING - 1] = 5;
    }
}
