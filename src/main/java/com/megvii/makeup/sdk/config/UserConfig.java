package com.megvii.makeup.sdk.config;

import java.util.List;

/**
 * 一类妆容及其产品
 */
public class UserConfig {

    private ItemType type;
    private List<Item> items;

    public ItemType getType() {
        return type;
    }

    public void setType(ItemType type) {
        this.type = type;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }
}
