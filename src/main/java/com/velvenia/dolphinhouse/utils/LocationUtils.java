package com.velvenia.dolphinhouse.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

/**
 * Device location: whether it is switched on, its settings screen, and one location fix. The
 * caller holds the location permission before asking for a fix.
 */
public class LocationUtils {

    public interface LocationCallback {
        void onLocationChanged(Location location);

        void onLocationFailed(String errorMsg);
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static void openGpsSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Answers with the last known location when there is one, otherwise with the next fix of the
     * network (or GPS) provider.
     */
    @SuppressLint("MissingPermission")
    public static void requestLocation(Context context, LocationCallback callback) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null || !isLocationEnabled(context)) {
            callback.onLocationFailed("定位服务未开启");
            return;
        }
        String provider = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        try {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null) {
                callback.onLocationChanged(last);
                return;
            }
            manager.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    callback.onLocationChanged(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                    callback.onLocationFailed("定位服务已关闭");
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            callback.onLocationFailed("没有定位权限");
        }
    }
}
