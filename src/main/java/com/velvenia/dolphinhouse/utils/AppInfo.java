package com.velvenia.dolphinhouse.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * CommonUtils under the name the goods detail screens use, with the few forms only they call.
 */
public class AppInfo extends CommonUtils {

    public static boolean checkLogin(Context context) {
        return checkLoggedIn(context);
    }

    /**
     * A new id for each request or page visit.
     */
    public static String getRequestId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getCurrentTime() {
        return getCurrentTimeStamp();
    }

    /**
     * The hardware address of wlan0, "" when the system does not give it.
     */
    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] address = networkInterface.getHardwareAddress();
                if (!"wlan0".equals(networkInterface.getName()) || address == null) continue;
                StringBuilder mac = new StringBuilder();
                for (byte b : address) mac.append(mac.length() > 0 ? ":" : "").append(String.format("%02X", b));
                return mac.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The first IPv4 address of this device that is not the loopback one, "" without a network.
     */
    public static String getIpAddress(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) return address.getHostAddress();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
