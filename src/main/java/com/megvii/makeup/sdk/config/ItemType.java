/*
 * Names five item kinds; declaration order fixes each constant's ordinal.
 */
package com.megvii.makeup.sdk.config;

public enum ItemType {
    LIPS,
    BLUSHER,
    EYESHADOW,
    EYEBROW,
    SHADING
}
