/*
 * Declares the server endpoints the app calls. Each returns an Observable of a typed entity, or of ResponseBody
 * where the body stays raw. Paths and field names are the literal annotation strings, and most
 * paths carry vue=true in the path itself. The endpoints cover reading and writing the user
 * profile, binding and rebinding a phone with captchas, fetching app config, reporting actions
 * with device identifiers, uploading an avatar, restoring a scene, and creating an account from
 * open_id and union_id.
 */
package com.velvenia.dolphinhouse.api;

import com.velvenia.dolphinhouse.entity.ClassificationBean;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.entity.MarketLaunchBean;
import com.velvenia.dolphinhouse.entity.UserInfo;
import com.velvenia.dolphinhouse.entity.VerificationCode;
import com.velvenia.dolphinhouse.entity.VerifyCodeUsed;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import io.reactivex.Observable;

import java.util.List;

public interface ApiService {
    @POST("/user/userinfo/getuserinfo?vue=true")
    @FormUrlEncoded
    Observable<UserInfo> getUserInfo(@Field("user_id") String userId);

    @POST("/captcha/user/bind?vue=true")
    @FormUrlEncoded
    Observable<VerificationCode> sendVerifyCode(@Field("phone") String phone);

    @POST("/user/phone/bind?vue=true")
    @FormUrlEncoded
    Observable<VerificationCode> bindPhone(@Field("phone") String phone, @Field("captcha") String captcha);

    @POST("/user/userinfo/setuserinfo?vue=true")
    @FormUrlEncoded
    Observable<UserInfo> setUserInfo(@Field("user_id") String userId, @Field("nicked_name") String nickedName,
                              @Field("sex") int sex, @Field("birthday") String birthday,
                              @Field("user_img") String userImg);

    @POST("/captcha/user/editbind?vue=true")
    Observable<VerificationCode> sendVerificationCode();

    @POST("/captcha/user/checkeditbind?vue=true")
    @FormUrlEncoded
    Observable<VerifyCodeUsed> checkVerifyCode(@Field("captcha") String captcha);

    @POST("/captcha/user/editbind?vue=true")
    @FormUrlEncoded
    Observable<VerificationCode> sendVerifyCodeWithCaptcha(@Field("phone") String phone,
                                                @Field("captcha_token") String captchaToken,
                                                @Field("sms_id") String smsId);

    /**
     * Takes the same captcha_token and sms_id fields as sendVerifyCodeWithCaptcha, plus the captcha.
     */
    @POST("/user/phone/editbind?vue=true")
    @FormUrlEncoded
    Observable<VerificationCode> bindPhoneWithCaptcha(@Field("phone") String phone, @Field("captcha") String captcha,
                                        @Field("captcha_token") String captchaToken,
                                        @Field("sms_id") String smsId);

    @GET("/static/app.json")
    Observable<ResponseBody> getAppConfig(@Query("id") String id, @Query("phoneType") String phoneType,
                         @Query("systemEdition") String systemEdition, @Query("systemSDK") String systemSdk,
                         @Query("systemCPU") String systemCPU, @Query("imei") String imei);

    /**
     * All fifteen fields are Strings, even pay_price, so the caller must format numbers before
     * passing them; the reply is returned as a raw ResponseBody.
     */
    @POST("/reportaction")
    @FormUrlEncoded
    Observable<ResponseBody> reportAction(@Field("oaid") String oaid, @Field("mac") String mac,
                         @Field("ua") String ua, @Field("imei") String imei,
                         @Field("uuid") String uuid, @Field("androidid") String androidId,
                         @Field("os") String os, @Field("action_code") String actionCode,
                         @Field("pay_price") String payPrice, @Field("open_id") String openId,
                         @Field("union_id") String unionId, @Field("user_id") String userId,
                         @Field("member_type") String memberType,
                         @Field("android_channel_id") String androidChannelId,
                         @Field("device_model") String deviceModel);

    @Multipart
    @POST("/user/userinfo/setuserimg?vue=true")
    Observable<UserInfo> uploadUserImage(@Part List<MultipartBody.Part> imgs);


    @POST("/api/yunying/scenerestoration?vue=true")
    @FormUrlEncoded
    Observable<MarketLaunchBean> getSceneRestoration(@Field("imei") String imei, @Field("oaid") String oaid,
                                              @Field("os") String os,
                                              @Field("action_code") String actionCode);

    /**
     * The field here is nick_name, while setUserInfo sends nicked_name; each name must match what
     * its own path expects.
     */
    @POST("/user/weixin/usercreatebyapp")
    @FormUrlEncoded
    Observable<UserInfo> createWeixinUser(@Field("open_id") String openId, @Field("union_id") String unionId,
                                   @Field("nick_name") String nickName, @Field("user_img") String userImg,
                                   @Field("channel_id") String channelId, @Field("imei") String imei);

    /**
     * The static calls below go through ApiClient's DolphinApiService, not through an instance of
     * this interface.
     */
    static Observable<ClassificationBean> getCategories(String from) {
        return ApiClient.getInstance().getApiService().getRecommendCategories(from);
    }

    static Observable<HomeLikeInfoBean> getRecommendGoods(String url) {
        return ApiClient.getInstance().getApiService().getLikeInfoByUrl(url);
    }

    static Observable<ResponseBody> request(String url) {
        return ApiClient.getInstance().getApiService().getRawContentByUrl(url);
    }

    static Observable<ResponseBody> uploadBehaviorLog(String userId, String platform, String deviceModel, String appVersion, String systemVersion, String bhvType, String item, String itemList, String pageId, String deviceId, String channel) {
        return ApiClient.getInstance().getApiService().uploadBehaviorLog(userId, platform, deviceModel, appVersion, systemVersion, bhvType, item, itemList, pageId, deviceId, channel);
    }

    static Observable<ResponseBody> reportGoodsAction(String appVersion, String platform, String deviceModel, String deviceIdentifier, String systemVersion, String bhvType, String position, String bhvValue, String pageId, String deviceId, String netType) {
        return ApiClient.getInstance().getApiService().reportGoodsActionLog(appVersion, platform, deviceModel, deviceIdentifier, systemVersion, bhvType, position, bhvValue, pageId, deviceId, netType);
    }
}
