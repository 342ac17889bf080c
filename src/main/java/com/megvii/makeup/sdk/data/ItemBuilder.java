/*
 * Holds one BeautyConfig to fill in; creating any builder empties the shared static cache.
 */
package com.megvii.makeup.sdk.data;

import java.util.LinkedHashMap;

public final class ItemBuilder {
    private static final LinkedHashMap<Object, Object> cache = new LinkedHashMap();

    BeautyConfig item = new BeautyConfig();

    public ItemBuilder() {
        cache.clear();
    }
}
