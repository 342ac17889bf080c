// Stand-in for the Megvii makeup SDK's JNI parameter holder (not served): keeps the values the
// native renderer would read.
package com.megvii.makeup.sdk.jni;

public final class BeautifyEntity {

    private int beautyType;
    private float transparency;
    private float coefficient;
    private float shadingStrength;
    private float deformed;
    private float defuseStrength;
    private int model;
    private int shininess;
    private float smoothRadius;
    private float specularStrength;
    private float specularThreshold;
    private float shining_size;
    private int[][] color;
    private int[] color_shining;

    public void setBeautyType(int beautyType) {
        this.beautyType = beautyType;
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
    }

    public void setCoefficient(float coefficient) {
        this.coefficient = coefficient;
    }

    public void setShadingStrength(float shadingStrength) {
        this.shadingStrength = shadingStrength;
    }

    public float getDeformed() {
        return deformed;
    }

    public void setDeformed(float deformed) {
        this.deformed = deformed;
    }

    public void setDefuseStrength(float defuseStrength) {
        this.defuseStrength = defuseStrength;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setShininess(int shininess) {
        this.shininess = shininess;
    }

    public void setSmoothRadius(float smoothRadius) {
        this.smoothRadius = smoothRadius;
    }

    public void setSpecularStrength(float specularStrength) {
        this.specularStrength = specularStrength;
    }

    public void setSpecularThreshold(float specularThreshold) {
        this.specularThreshold = specularThreshold;
    }

    public void setShining_size(float shining_size) {
        this.shining_size = shining_size;
    }

    public void setColor(int[][] color) {
        this.color = color;
    }

    public void setColor_shining(int[] color_shining) {
        this.color_shining = color_shining;
    }
}
