/*
 * Null-safe emptiness check for lists; isEmpty is the same test under another name.
 */
package com.velvenia.dolphinhouse.utils;

import java.util.List;

public class ListUtils {
    public static boolean isNullOrEmpty(List list){
        return  list == null || list.isEmpty() ? true : false;
    }

    public static boolean isEmpty(List list) {
        return isNullOrEmpty(list);
    }
}
