package com.velvenia.dolphinhouse.trymakeup.camera;

import com.megvii.makeup.sdk.FacePPManager;
import com.megvii.makeup.sdk.config.Item;

/**
 * The try-on look on the camera preview: the chosen lipstick and how strong it is. The strength
 * (0 to 1) goes to the makeup SDK as the lip transparency.
 */
public class MakeupRender {
    private Item item;

    public void setMakeup(Item item, float thickness, String goodsId) {
        updateMakeup(item, thickness);
    }

    public void updateMakeup(Item item, float thickness) {
        this.item = item;
        setMakeupIntensity(thickness);
    }

    public void setMakeupIntensity(float intensity) {
        if (item == null) {
            return;
        }
        FacePPManager.updateMakeUpconfigWithType(FacePPManager.MAKEUP_LIPS_TRANS, intensity, 0);
    }
}
