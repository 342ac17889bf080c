package com.velvenia.dolphinhouse.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * DeviceUtils under the name the goods and aggregation screens use, with the few forms only they
 * call.
 */
public class DeviceInfo extends DeviceUtils {

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsName() {
        return "Android";
    }

    public static String getAppVersion(Context context) {
        return CommonUtils.getVersionName(context);
    }

    public static class Version {
        public static AppVersion of(Context context) {
            return AppVersion.getInstance(context);
        }
    }

    /**
     * The id made once per install.
     */
    public static class Identifier {
        private final String value;

        private Identifier(String value) {
            this.value = value;
        }

        public static Identifier of(Context context) {
            return new Identifier(DeviceIdUtils.getUniqueId(context));
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * The advertising id (OAID) used to attribute installs.
     */
    public static class Tracker {
        private final String id;

        private Tracker(String id) {
            this.id = id;
        }

        public static Tracker getInstance(Context context) {
            return new Tracker(DeviceIdUtils.getOaid(context));
        }

        public String getId() {
            return id;
        }
    }

    public static class Screen {
        private final DisplayMetrics metrics;

        private Screen(Context context) {
            metrics = context.getResources().getDisplayMetrics();
        }

        public static Screen getInstance(Context context) {
            return new Screen(context);
        }

        public int getWidth() {
            return metrics.widthPixels;
        }
    }
}
