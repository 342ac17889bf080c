/*
 * Passes ten profile fields from a UserInfo.DataBean to SpUtils2.put, each with its AppConstants
 * key.
 */
package com.velvenia.dolphinhouse.api;

import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.UserInfo;
import com.velvenia.dolphinhouse.utils.SpUtils2;

public class UserInfoStore {
    /**
     * userInfo must be non-null. Field and key names differ in places: getPhone_number goes under
     * AppConstants.phone, and getIs_sign_today under AppConstants.signIn.
     */
    public static void saveUserInfo(UserInfo.DataBean userInfo) {
        SpUtils2.put(AppConstants.userImg, userInfo.getUser_img());
        SpUtils2.put(AppConstants.nickedName, userInfo.getNicked_name());
        SpUtils2.put(AppConstants.birthday, userInfo.getBirthday());
        SpUtils2.put(AppConstants.sex, userInfo.getSex());
        SpUtils2.put(AppConstants.phone, userInfo.getPhone_number());
        SpUtils2.put(AppConstants.memberTypeUser, userInfo.getMember_type());
        SpUtils2.put(AppConstants.customerServiceId, userInfo.getCustomer_service_id());
        SpUtils2.put(AppConstants.customerServiceSort, userInfo.getCustomer_service_sort());
        SpUtils2.put(AppConstants.signIn, userInfo.getIs_sign_today());
        SpUtils2.put(AppConstants.newUser, userInfo.getNew_user());
    }
}
