/*
 * Callback for a tap on a city row or a hot-city cell.
 */
package com.velvenia.dolphinhouse.ui.view.cityselect.listener;

import com.velvenia.dolphinhouse.entity.CityInfoModel;

public interface OnCityClickListener {
    void onCityClick(CityInfoModel cityInfo);
}
