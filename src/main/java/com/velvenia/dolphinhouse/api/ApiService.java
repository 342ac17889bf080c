/*
 * Declares the server endpoints the app calls. Each returns an l_2 of a typed entity, or of ai
 * where the body stays raw. Paths and field names are the literal annotation strings, and most
 * paths carry vue=true in the path itself. The endpoints cover reading and writing the user
 * profile, binding and rebinding a phone with captchas, fetching app config, reporting actions
 * with device identifiers, uploading an avatar, restoring a scene, and creating an account from
 * open_id and union_id.
 */
package com.velvenia.dolphinhouse.api;

import com.velvenia.dolphinhouse.entity.MarketLaunchBean;
import com.velvenia.dolphinhouse.entity.UserInfo;
import com.velvenia.dolphinhouse.entity.VerificationCode;
import com.velvenia.dolphinhouse.entity.VerifyCodeUsed;

import d.ab;
import d.ai;

import f.c.l;
import f.c.o;
import f.c.q;
import f.c.t;

import io.a.l_2;

import java.util.List;

public interface ApiService {
    @o(a = "/user/userinfo/getuserinfo?vue=true")
    @f.c.e_2
    l_2<UserInfo> getUserInfo(@f.c.c_2(a = "user_id") String userId);

    @o(a = "/captcha/user/bind?vue=true")
    @f.c.e_2
    l_2<VerificationCode> requestBindCaptcha(@f.c.c_2(a = "phone") String phone);

    @o(a = "/user/phone/bind?vue=true")
    @f.c.e_2
    l_2<VerificationCode> bindPhone(@f.c.c_2(a = "phone") String phone, @f.c.c_2(a = "captcha") String captcha);

    @o(a = "/user/userinfo/setuserinfo?vue=true")
    @f.c.e_2
    l_2<UserInfo> setUserInfo(@f.c.c_2(a = "user_id") String userId, @f.c.c_2(a = "nicked_name") String nickedName,
                              @f.c.c_2(a = "sex") int sex, @f.c.c_2(a = "birthday") String birthday,
                              @f.c.c_2(a = "user_img") String userImg);

    @o(a = "/captcha/user/editbind?vue=true")
    l_2<VerificationCode> requestEditBindCaptcha();

    @o(a = "/captcha/user/checkeditbind?vue=true")
    @f.c.e_2
    l_2<VerifyCodeUsed> checkEditBindCaptcha(@f.c.c_2(a = "captcha") String captcha);

    @o(a = "/captcha/user/editbind?vue=true")
    @f.c.e_2
    l_2<VerificationCode> verifyEditBindCaptcha(@f.c.c_2(a = "phone") String phone,
                                                @f.c.c_2(a = "captcha_token") String captchaToken,
                                                @f.c.c_2(a = "sms_id") String smsId);

    /**
     * Takes the same captcha_token and sms_id fields as verifyEditBindCaptcha, plus the captcha.
     */
    @o(a = "/user/phone/editbind?vue=true")
    @f.c.e_2
    l_2<VerificationCode> editBindPhone(@f.c.c_2(a = "phone") String phone, @f.c.c_2(a = "captcha") String captcha,
                                        @f.c.c_2(a = "captcha_token") String captchaToken,
                                        @f.c.c_2(a = "sms_id") String smsId);

    @f.c.f_2(a = "/static/app.json")
    l_2<ai> getAppConfig(@t(a = "id") String id, @t(a = "phoneType") String phoneType,
                         @t(a = "systemEdition") String systemEdition, @t(a = "systemSDK") String systemSdk,
                         @t(a = "systemCPU") String systemCPU, @t(a = "imei") String imei);

    /**
     * All fifteen fields are Strings, even pay_price, so the caller must format numbers before
     * passing them; the reply is returned as a raw ai.
     */
    @o(a = "/reportaction")
    @f.c.e_2
    l_2<ai> reportAction(@f.c.c_2(a = "oaid") String oaid, @f.c.c_2(a = "mac") String mac,
                         @f.c.c_2(a = "ua") String ua, @f.c.c_2(a = "imei") String imei,
                         @f.c.c_2(a = "uuid") String uuid, @f.c.c_2(a = "androidid") String androidId,
                         @f.c.c_2(a = "os") String os, @f.c.c_2(a = "action_code") String actionCode,
                         @f.c.c_2(a = "pay_price") String payPrice, @f.c.c_2(a = "open_id") String openId,
                         @f.c.c_2(a = "union_id") String unionId, @f.c.c_2(a = "user_id") String userId,
                         @f.c.c_2(a = "member_type") String memberType,
                         @f.c.c_2(a = "android_channel_id") String androidChannelId,
                         @f.c.c_2(a = "device_model") String deviceModel);

    @l
    @o(a = "/user/userinfo/setuserimg?vue=true")
    l_2<UserInfo> uploadUserImage(@q List<ab.c_2> imgs);


    @o(a = "/api/yunying/scenerestoration?vue=true")
    @f.c.e_2
    l_2<MarketLaunchBean> getSceneRestoration(@f.c.c_2(a = "imei") String imei, @f.c.c_2(a = "oaid") String oaid,
                                              @f.c.c_2(a = "os") String os,
                                              @f.c.c_2(a = "action_code") String actionCode);

    /**
     * The field here is nick_name, while setUserInfo sends nicked_name; each name must match what
     * its own path expects.
     */
    @o(a = "/user/weixin/usercreatebyapp")
    @f.c.e_2
    l_2<UserInfo> createWeixinUser(@f.c.c_2(a = "open_id") String openId, @f.c.c_2(a = "union_id") String unionId,
                                   @f.c.c_2(a = "nick_name") String nickName, @f.c.c_2(a = "user_img") String userImg,
                                   @f.c.c_2(a = "channel_id") String channelId, @f.c.c_2(a = "imei") String imei);
}
