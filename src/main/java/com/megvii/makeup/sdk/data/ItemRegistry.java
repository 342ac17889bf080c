/*
 * Keeps one static, insertion-ordered item map shared by all callers; get casts the stored value,
 * unchecked, to whatever type the caller expects.
 */
package com.megvii.makeup.sdk.data;

import java.util.LinkedHashMap;

public final class ItemRegistry {
    public static final LinkedHashMap<Object, Object> items = new LinkedHashMap();

    public static ItemBuilder createBuilder(){
        return new ItemBuilder();
    }
    public static final void putAll(LinkedHashMap<Object, Object> t) {
        items.putAll(t);
    }

    @SuppressWarnings("unchecked")
    public static final <T> T get(Object key) {
        return (T)items.get(key);
    }
}
