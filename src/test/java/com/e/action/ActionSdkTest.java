package com.e.action;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.client.action.common.util.ActionTimeStore;
import com.landatra.sdk.server.StandInCollector;
import com.velvenia.dolphinhouse.AppTestSupport;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.ui.activity.BindPhoneActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's Application starts the SDK; what is tracked then reaches the collector's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ActionSdkTest {

    private static final String SET_ID = "\"user_action_set_id\":\"" + AppConstants.actionSetId + "\"";

    @Test
    public void actionTrackedAfterInitArrivesWithItsNameAndParameters() throws Exception {
        ActionReporter.track(" purchase ", new JSONObject().put("goods_id", "106").put("value", 99));

        assertNotNull(StandInCollector.await(10, SET_ID, "\"action_type\":\"PURCHASE\"", "\"goods_id\":\"106\"", "\"value\":99"));
    }

    @Test
    public void aStartThenAnImmediateResumeSendsOneActivation() throws Exception {
        // a first start: the SDK (one per process) keeps no earlier start or activity of other tests
        ActionTimeStore.setLastActiveTime(ActionSdk.getInstance().getContext(), 0);
        ActionTimeStore.setLastStartTime(ActionSdk.getInstance().getContext(), 0);
        ActionReporter.track("START_APP");
        assertNotNull(StandInCollector.await(10, SET_ID, "\"action_type\":\"ACTIVATE_APP\""));
        StandInCollector.reset();
        ActionReporter.track("START_APP");
        ActionReporter.track("purchase");

        assertNotNull(StandInCollector.await(10, "\"action_type\":\"PURCHASE\""));
        assertNull(StandInCollector.await(0, "\"action_type\":\"ACTIVATE_APP\""));
    }

    @Test
    public void theAppsSignInIsTracked() throws Exception {
        AppTestSupport.startApp();
        StandInCollector.reset();
        BindPhoneActivity login = AppTestSupport.launch(BindPhoneActivity.class, new Intent().putExtra("type", 0));
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_vercode)).setText("123456");
        AppTestSupport.tap(login.findViewById(R.id.tv_login));
        AppTestSupport.settle();

        assertNotNull(StandInCollector.await(10, SET_ID, "\"action_type\":\"LOGIN\""));
    }
}
