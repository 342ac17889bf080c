package com.velraria.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.velraria.util.HttpHelper;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceInfoCollectorTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private void network(NetworkInfo info) {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
    }

    private static NetworkInfo mobile(int subtype) {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE,
                subtype, true, NetworkInfo.State.CONNECTED);
    }

    @Test
    public void collectsTheDeviceAndAppWithEmptyValuesForWhatIsUnreadable() {
        network(mobile(TelephonyManager.NETWORK_TYPE_LTE));

        Map map = DeviceInfoCollector.collectDeviceInfo(app);

        assertEquals("android", map.get(DeviceKeys.KEY_MO));
        assertEquals(Build.MODEL, map.get(DeviceKeys.KEY_MDM));
        assertEquals(Build.VERSION.RELEASE, map.get(DeviceKeys.KEY_MOV));
        assertEquals("4g", map.get(DeviceKeys.KEY_NET));
        assertEquals(app.getPackageName(), map.get(DeviceKeys.KEY_APP_ID));
        assertTrue(((String) map.get(DeviceKeys.KEY_SR)).matches("\\d+\\*\\d+"));
        // the IMEI can't be read without the phone permission: present, but empty
        assertEquals("", map.get(DeviceKeys.KEY_IMEI));
        assertEquals("", map.get(DeviceKeys.KEY_AD_ID));
        assertTrue(map.containsKey(DeviceKeys.KEY_MAC) && map.containsKey(DeviceKeys.KEY_ANDROID_ID));
    }

    @Test
    public void uploadsWaitForANetworkFasterThan2g() {
        network(null);
        assertEquals("no", DeviceInfo.getNetworkType(app));
        assertFalse(HttpHelper.isNetworkAvailable(app));

        network(mobile(TelephonyManager.NETWORK_TYPE_EDGE));
        assertEquals("2g", DeviceInfo.getNetworkType(app));
        assertFalse(HttpHelper.isNetworkAvailable(app));

        network(mobile(TelephonyManager.NETWORK_TYPE_UMTS));
        assertEquals("3g", DeviceInfo.getNetworkType(app));
        assertTrue(HttpHelper.isNetworkAvailable(app));
    }
}
