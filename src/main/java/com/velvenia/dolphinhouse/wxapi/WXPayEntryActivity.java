/*
 * The screen WeChat opens with its pay result. The result is posted on RxBus as action 10001 with
 * the response's code as state ("0" paid), which the waiting pages read, and this screen closes.
 */
package com.velvenia.dolphinhouse.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppConstants.wxAppId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            //支付结果
            RxBusBean rxBusBean = new RxBusBean();
            rxBusBean.setAction(10001);
            rxBusBean.setState(String.valueOf(resp.errCode));
            RxBus.post(rxBusBean);
        }
        finish();
    }
}
