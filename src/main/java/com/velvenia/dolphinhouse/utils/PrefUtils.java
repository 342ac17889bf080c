package com.velvenia.dolphinhouse.utils;

/**
 * SpUtils2 under the name the goods detail screens use: the same settings, read without a Context.
 */
public class PrefUtils extends SpUtils2 {
}
