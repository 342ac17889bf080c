/*
 * Passes ten profile fields from a UserInfo.DataBean to SpUtils2.a, each with its AppConstants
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
        SpUtils2.a(AppConstants.userImg, userInfo.getUser_img());
        SpUtils2.a(AppConstants.nickedName, userInfo.getNicked_name());
        SpUtils2.a(AppConstants.birthday, userInfo.getBirthday());
        SpUtils2.a(AppConstants.sex, userInfo.getSex());
        SpUtils2.a(AppConstants.phone, userInfo.getPhone_number());
        SpUtils2.a(AppConstants.memberTypeUser, userInfo.getMember_type());
        SpUtils2.a(AppConstants.customerServiceId, userInfo.getCustomer_service_id());
        SpUtils2.a(AppConstants.customerServiceSort, userInfo.getCustomer_service_sort());
        SpUtils2.a(AppConstants.signIn, userInfo.getIs_sign_today());
        SpUtils2.a(AppConstants.newUser, userInfo.getNew_user());
    }
}
