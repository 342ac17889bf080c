package com.velvenia.dolphinhouse.utils;

/**
 * SpUtils2 under the name some screens use: the same settings, read without a Context.
 */
public class SpHelper extends SpUtils2 {
}
