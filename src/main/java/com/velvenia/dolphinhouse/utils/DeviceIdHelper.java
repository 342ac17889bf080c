/*
 * Requests the device OAID through MdidSdkHelper and hands it to a DeviceIdListener. fetchOaid
 * starts the SDK with this object as its listener and checks the return code. The SDK later calls
 * OnSupport, which reads the OAID from the supplier, shuts the supplier down and passes the value
 * on.
 */
package com.velvenia.dolphinhouse.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;
import com.velvenia.dolphinhouse.HTJApplication;

public class DeviceIdHelper implements IIdentifierListener {

    public interface DeviceIdListener {
        void onOaidAvailable(@NonNull String oaid);
    }

    private DeviceIdListener callback;

    public DeviceIdHelper(DeviceIdListener callback) {
        this.callback = callback;
    }

    public void fetchOaid(Context ctx) {
        System.currentTimeMillis();
        int nres = initMdidSdk(ctx);
        System.currentTimeMillis();
        // Each of these five codes marks HTJApplication not ready; any other code leaves that flag
        // untouched, and the code is logged in every case.
        if (nres == 1008612) {
            HTJApplication.setReady(false);
        } else if (nres == 1008613) {
            HTJApplication.setReady(false);

        } else if (nres == 1008611) {
            HTJApplication.setReady(false);

        } else if (nres == 1008614) {
            HTJApplication.setReady(false);

        } else if (nres == 1008615) {
            HTJApplication.setReady(false);
        }
        com.orhanobut.logger.Logger.d("return value: " + nres);

    }

    /**
     * 获取OAID
     */
    private int initMdidSdk(Context ctx) {
        return MdidSdkHelper.InitSdk(ctx, true, this);
    }

    private int initMdidSdkAlt(Context ctx) {
        MdidSdk mdidSdk = new MdidSdk();
        return mdidSdk.InitSdk(ctx, this); //办法二：直接new自己调用
    }


    @Override // com.bun.miitmdid.core.IIdentifierListener
    public void OnSupport(boolean z, IdSupplier idSupplier) {
        // With a null supplier the listener is not called at all.
        if (idSupplier == null) {
            return;
        }

        String oaid = idSupplier.getOAID();
        idSupplier.shutDown();
        if (callback != null) {
            callback.onOaidAvailable(oaid);
        }
    }


}
