package com.velvenia.dolphinhouse.utils;

/**
 * ToastUtils under the name the goods detail screens use.
 */
public class ToastUtil extends ToastUtils {
}
