/*
 * Reports how many bytes the device sent since the previous call, keeping the last total in one
 * static field shared by all callers, and formats that delta as a speed string.
 */
package com.velvenia.dolphinhouse.utils;

import android.net.TrafficStats;

public class MemoryUtils {
    private static long lastTxBytes;

    public static long getTxDelta() {
        long currentTxBytes = TrafficStats.getTotalTxBytes();
        // The first call only seeds the baseline and returns 0; an unsupported (-1) or
        // non-increasing total also returns 0 without moving the baseline.
        if (lastTxBytes <= 0) {
            lastTxBytes = currentTxBytes;
            return 0;
        }
        if (currentTxBytes <= 0 || currentTxBytes <= lastTxBytes) {
            return 0;
        }
        long delta = currentTxBytes - lastTxBytes;
        lastTxBytes = currentTxBytes;
        return delta;

    }
    public static String getTxSpeedText() {
        long delta = getTxDelta();
        if (delta > 0) {
            // Integer division: 2047 gives "1kb/s", exactly 1024 gives "1024b/s".
            if (delta > 1024) {
                return delta / 1024 + "kb/s";
            } else
                return delta + "b/s";
        } else
            return "0b/s";
    }
}
