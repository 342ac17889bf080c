/*
 * Formats durations as mm:ss or HH:mm:ss and checks whether a timestamp in seconds falls within
 * the last 30 calendar days. formatTime and formatSeconds convert their input to milliseconds and
 * pass it to formatDuration. The 30-day check compares yyyy-MM-dd strings built with
 * formatTimestamp in the default time zone.
 */
package com.velvenia.dolphinhouse.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间转换工具
 */


public class TimeUtils {
    /**
     * 格式化【时长】单位：毫秒
     *
     * @param duration 单位：毫秒 (145000 => 02:25)
     * @return
     */
    public static String formatDuration(long duration) {
        // Example: 3725000 ms is 3725 s, giving sec 5, min 2 and hour 1, which formats as
        // "01:02:05".
        int sec = (int) (duration / 1000) % 60;//秒
        int min = (int) (duration / 1000) / 60 % 60;//分钟
        int hour = (int) (duration / 1000) / 3600;//小时
        // Hours are shown only when greater than 0 and do not wrap at 24, so 25 hours shows as
        // "25:00:00".
        if (hour > 0)
            return String.format(Locale.US, "%02d:%02d:%02d", hour, min, sec).toString();
        else
            return String.format(Locale.US, "%02d:%02d", min, sec).toString();
    }

    /**
     * 格式化【时长】单位：秒
     *
     * @param second 单位：秒 (145 => 02:25)
     * @return
     */
    public static String formatSeconds(long second) {
        // The multiplication is done in long, so large second counts do not overflow int.
        long millis = second * 1000;
        return formatDuration(millis);
    }





    /**
     * 格式化【时长】单位：秒 (145 => 02:25)
     */
    public static String formatTime(int second) {
        return formatSeconds(second);
    }

    /**
     * 判断某一时间戳是否在最近的30天之内
     *
     * @param timestamp 秒级别的时间戳
     * @return true:30天内；false:30天外或其它异常
     */
    public static synchronized boolean isWithinLast30Days(String timestamp) {
        boolean ret = false;

        // 1.将timestamp转换为日期字符串
        String tsString;
        try {
            // Converts seconds to milliseconds. A null or non-numeric value throws
            // NumberFormatException and gives false.
            tsString = formatTimestamp(Long.parseLong(timestamp) * 1000, "yyyy-MM-dd");
        } catch (NumberFormatException e) {
            return ret;
        }

        // 2.获取当前日期和30天前的日期
        SimpleDateFormat sdfBj = new SimpleDateFormat("yyyy-MM-dd");
        String sourceDateCurrent = sdfBj.format(new Date());
        Calendar calBefore30Days = Calendar.getInstance();
        // The window is counted in whole days, from 30 days before today up to today, both
        // inclusive.
        calBefore30Days.add(Calendar.DATE, -30);
        String sourceDateBefore30Days = sdfBj.format(calBefore30Days.getTime());

        //3.判断是否在30天之内
        try {
            sdfBj.setLenient(false);
            String sourceDateBj = sdfBj.format(sdfBj.parse(tsString));

            // Fixed-width yyyy-MM-dd strings sort in date order, so string comparison works as
            // date comparison. A future timestamp makes resultA negative and gives false.
            int resultA = sourceDateCurrent.compareTo(sourceDateBj); // sourceDateCurrent >= sourceDateBj
            int resultB = sourceDateBj.compareTo(sourceDateBefore30Days); // sourceDateBj >= sourceDateBefore30Days

            if (resultA >= 0 && resultB >= 0)
                ret = true;
        } catch (ParseException ignored) {
        }

        return ret;
    }

    /**
     * Uses the default locale and time zone, with a new formatter on each call.
     */
    public static synchronized String formatTimestamp(long time, String format) {
        Date tsDate = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(format);

        return sdf.format(tsDate);
    }





}
