/*
 * Shows the city selector. Nothing in the app opens this screen; ChangeCityActivity_ViewBinding
 * binds its selector view.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.ui.view.cityselect.view.CitySelectView;

public class ChangeCityActivity extends BaseActivity {

    CitySelectView citySelectView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_city);
        ButterKnife.bind(this);
    }
}
