package com.megvii.makeup.sdk.data;

/**
 * 一个妆容产品的渲染参数
 */
public final class BeautyConfig {

    public String itemID;
    public String name;
    // CosmeticType
    public int type;
    public int status;
    // 0: 只在本地记录计费
    public int chargeMode;
    public int level;
    public int model;
    public float intensity;
    public float scale;
    public float specularStrength;
    public float specularThreshold;
    public int shininess;
    public float defuseStrength;
    public float smoothRadius;
    public float deformed;
    public float shiningSize;
    public int[][] colorList;
    public int[] shiningColorList;
}
