/*
 * The map address picker that WebActivity opens for a result (REQUEST_ADDRESS). No map SDK is
 * available here, so the screen only offers going back; it ends without a result, and WebActivity
 * then passes nothing on to the page.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.base.BaseActivity;

public class AddressMapActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_map);
        findViewById(R.id.left).setOnClickListener(v -> finish());
    }
}
