/*
 * Turns screen on and screen off broadcasts into a VipStatusEvent posted on RxBus: enabled is true
 * when the screen goes off and false when it comes on. Any other action is ignored. Android does
 * not deliver these two actions to receivers declared in the manifest, so this receiver only works
 * when registered at run time.
 */
package com.velvenia.dolphinhouse.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velvenia.dolphinhouse.events.VipStatusEvent;
import com.velvenia.dolphinhouse.utils.RxBus;

public class ScreenReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception, including a null intent, is printed and swallowed, so a failure here
        // never reaches the broadcast sender.
        try {
            if (TextUtils.equals(intent.getAction(), Intent.ACTION_SCREEN_OFF)) {
                VipStatusEvent vipStatusEvent = new VipStatusEvent();
                vipStatusEvent.setEnabled(true);
                RxBus.post(vipStatusEvent);
            } else if (TextUtils.equals(intent.getAction(), Intent.ACTION_SCREEN_ON)) {
                VipStatusEvent vipStatusEvent = new VipStatusEvent();
                vipStatusEvent.setEnabled(false);
                RxBus.post(vipStatusEvent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
