/*
 * Declares the HTTP endpoints the app calls, as a Retrofit service interface whose implementation
 * Retrofit generates at runtime. Each method maps to one request: the annotation fixes the verb
 * and path, and the parameter annotations put values into the query string, a form body or
 * multipart parts. Every method returns an RxJava 2 Observable, which needs an RxJava 2 call
 * adapter on the Retrofit instance and sends a fresh request on each subscription. Responses go
 * through the registered converter into the declared bean, or come back untouched as ResponseBody.
 * Several paths are declared more than once with different response types or parameter sets, so
 * callers choose the variant that matches the reply they expect.
 */
package com.velvenia.dolphinhouse.api;

import com.velvenia.dolphinhouse.entity.AddressAddResultBean;
import com.velvenia.dolphinhouse.entity.AddressListBean;
import com.velvenia.dolphinhouse.entity.AdvertisingBean;
import com.velvenia.dolphinhouse.entity.AllOrderBean;
import com.velvenia.dolphinhouse.entity.AnchorappointmentListBean;
import com.velvenia.dolphinhouse.entity.AppLiveBean;
import com.velvenia.dolphinhouse.entity.BaseBean;
import com.velvenia.dolphinhouse.entity.BrandBean;
import com.velvenia.dolphinhouse.entity.BuyerInfoBean;
import com.velvenia.dolphinhouse.entity.CashRedPaperBean;
import com.velvenia.dolphinhouse.entity.CashRedPaperListBean;
import com.velvenia.dolphinhouse.entity.CheckBuyerBean;
import com.velvenia.dolphinhouse.entity.ClassificationBean;
import com.velvenia.dolphinhouse.entity.ClearanceBean;
import com.velvenia.dolphinhouse.entity.CommentReplyListBean;
import com.velvenia.dolphinhouse.entity.CommunityCouponsBean;
import com.velvenia.dolphinhouse.entity.CommunityFollowBean;
import com.velvenia.dolphinhouse.entity.CommunityHotSearchBean;
import com.velvenia.dolphinhouse.entity.CommunityPersonalCenterBean;
import com.velvenia.dolphinhouse.entity.ConfigureBean;
import com.velvenia.dolphinhouse.entity.CostEffectiveBean;
import com.velvenia.dolphinhouse.entity.CouponBean;
import com.velvenia.dolphinhouse.entity.CreateTopicBean;
import com.velvenia.dolphinhouse.entity.DiscoverBean;
import com.velvenia.dolphinhouse.entity.EditDetailBean;
import com.velvenia.dolphinhouse.entity.EveryDayToMakeMoneyBalanceDetailBean;
import com.velvenia.dolphinhouse.entity.EveryDayToMakeMoneyBalancesBean;
import com.velvenia.dolphinhouse.entity.FollowBean;
import com.velvenia.dolphinhouse.entity.FollowFansBean;
import com.velvenia.dolphinhouse.entity.FollowUserBean;
import com.velvenia.dolphinhouse.entity.GoodSkuListBean;
import com.velvenia.dolphinhouse.entity.GoodsCouponGetBean;
import com.velvenia.dolphinhouse.entity.GoodsCouponListBean;
import com.velvenia.dolphinhouse.entity.GoodsDateilsPJBean;
import com.velvenia.dolphinhouse.entity.HasTicketGoodsBean;
import com.velvenia.dolphinhouse.entity.HomeBaoyouBean;
import com.velvenia.dolphinhouse.entity.HomeBean;
import com.velvenia.dolphinhouse.entity.HomeCPWBean;
import com.velvenia.dolphinhouse.entity.HomeCeramicsBean;
import com.velvenia.dolphinhouse.entity.HomeClearanceBean;
import com.velvenia.dolphinhouse.entity.HomeLaoUserBean;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.entity.HomeLimitBean;
import com.velvenia.dolphinhouse.entity.HomeLittleBlackCardBean;
import com.velvenia.dolphinhouse.entity.HomeLiveBean;
import com.velvenia.dolphinhouse.entity.HomeMRBPBean;
import com.velvenia.dolphinhouse.entity.HomeMRBPGoodsBean;
import com.velvenia.dolphinhouse.entity.HomeNewBean;
import com.velvenia.dolphinhouse.entity.HomeNianKaBean;
import com.velvenia.dolphinhouse.entity.HomeSampleBean;
import com.velvenia.dolphinhouse.entity.HomeSeckillContentBean;
import com.velvenia.dolphinhouse.entity.HomeSeckillTimeBean;
import com.velvenia.dolphinhouse.entity.HomeSeedingBean;
import com.velvenia.dolphinhouse.entity.HomeSeekBean;
import com.velvenia.dolphinhouse.entity.HomeSpecialBean;
import com.velvenia.dolphinhouse.entity.HomeSpecialNewBean;
import com.velvenia.dolphinhouse.entity.HomeTodayFlashSales;
import com.velvenia.dolphinhouse.entity.HomeTopBean;
import com.velvenia.dolphinhouse.entity.HomeXiaoYangBean;
import com.velvenia.dolphinhouse.entity.HomeXinRenBean;
import com.velvenia.dolphinhouse.entity.HomeYeunRecommedBean;
import com.velvenia.dolphinhouse.entity.HomeYiYuanBean;
import com.velvenia.dolphinhouse.entity.KolRecommendedBean;
import com.velvenia.dolphinhouse.entity.LastCommentBean;
import com.velvenia.dolphinhouse.entity.LikeNumBean;
import com.velvenia.dolphinhouse.entity.LiveDecorateListBean;
import com.velvenia.dolphinhouse.entity.LiveGoodsList;
import com.velvenia.dolphinhouse.entity.LiveHomeInfoBean;
import com.velvenia.dolphinhouse.entity.LiveListBean;
import com.velvenia.dolphinhouse.entity.LiveNoBean;
import com.velvenia.dolphinhouse.entity.LivePrepareBean;
import com.velvenia.dolphinhouse.entity.LiveRedPaperBean;
import com.velvenia.dolphinhouse.entity.LiveSlideListBean;
import com.velvenia.dolphinhouse.entity.LiveTaskBean;
import com.velvenia.dolphinhouse.entity.LoginBean;
import com.velvenia.dolphinhouse.entity.LuckDrawInfoBean;
import com.velvenia.dolphinhouse.entity.LuckDrawListBean;
import com.velvenia.dolphinhouse.entity.LuckDrawResultBean;
import com.velvenia.dolphinhouse.entity.MarketLaunchBean;
import com.velvenia.dolphinhouse.entity.MeBean;
import com.velvenia.dolphinhouse.entity.MemberAllInfoBean;
import com.velvenia.dolphinhouse.entity.MemberNoGiftBean;
import com.velvenia.dolphinhouse.entity.MemberNoYYGBean;
import com.velvenia.dolphinhouse.entity.MemberNoZXBean;
import com.velvenia.dolphinhouse.entity.MemberOkPJBean;
import com.velvenia.dolphinhouse.entity.MemberOkRGBean;
import com.velvenia.dolphinhouse.entity.MemberOkZKBean;
import com.velvenia.dolphinhouse.entity.MessageBean;
import com.velvenia.dolphinhouse.entity.MessageCenterAllBean;
import com.velvenia.dolphinhouse.entity.MessageCenterBean;
import com.velvenia.dolphinhouse.entity.MessageOldBean;
import com.velvenia.dolphinhouse.entity.MonopolyBean;
import com.velvenia.dolphinhouse.entity.MyBean;
import com.velvenia.dolphinhouse.entity.MyMoneyBean;
import com.velvenia.dolphinhouse.entity.NewGoodsScreenBean;
import com.velvenia.dolphinhouse.entity.NewPeopleCouponBean;
import com.velvenia.dolphinhouse.entity.OneThousandPeopleIntoAdvertisingBean;
import com.velvenia.dolphinhouse.entity.OneThousandPeopleIntoGuessLoveBean;
import com.velvenia.dolphinhouse.entity.OpenMemberInfoBean;
import com.velvenia.dolphinhouse.entity.OpenMemberTipsBean;
import com.velvenia.dolphinhouse.entity.OpenVipPayAliData;
import com.velvenia.dolphinhouse.entity.OpenVipPayWXData;
import com.velvenia.dolphinhouse.entity.PlayBean;
import com.velvenia.dolphinhouse.entity.PlayContentGLBean;
import com.velvenia.dolphinhouse.entity.PlayGoodBean;
import com.velvenia.dolphinhouse.entity.PlayPreviewBean;
import com.velvenia.dolphinhouse.entity.PraiseGuideBean;
import com.velvenia.dolphinhouse.entity.QRCodeBean;
import com.velvenia.dolphinhouse.entity.RePlyReturnBean;
import com.velvenia.dolphinhouse.entity.RebateGoodsInfo;
import com.velvenia.dolphinhouse.entity.RebateListBean;
import com.velvenia.dolphinhouse.entity.RecommendAggragationBean;
import com.velvenia.dolphinhouse.entity.RecommendedBean;
import com.velvenia.dolphinhouse.entity.RecommendedDateilsBean;
import com.velvenia.dolphinhouse.entity.RecommendedFBPLBean;
import com.velvenia.dolphinhouse.entity.RecommendedListBean;
import com.velvenia.dolphinhouse.entity.RecommendedPLBean;
import com.velvenia.dolphinhouse.entity.SearchGoodsBean;
import com.velvenia.dolphinhouse.entity.SearchHotTopBean;
import com.velvenia.dolphinhouse.entity.SearchJiangjiaBean;
import com.velvenia.dolphinhouse.entity.SearchReMenBiaoQianBean;
import com.velvenia.dolphinhouse.entity.SearchResultBean;
import com.velvenia.dolphinhouse.entity.SearchTextContentBean;
import com.velvenia.dolphinhouse.entity.SearchUserListBean;
import com.velvenia.dolphinhouse.entity.SeckillGoodsListBean;
import com.velvenia.dolphinhouse.entity.SeckillTabListBean;
import com.velvenia.dolphinhouse.entity.SecretBean;
import com.velvenia.dolphinhouse.entity.SendDetailBean;
import com.velvenia.dolphinhouse.entity.ShareBean;
import com.velvenia.dolphinhouse.entity.Shopping2Bean;
import com.velvenia.dolphinhouse.entity.ShoppingNumBean;
import com.velvenia.dolphinhouse.entity.ShoppingSoldOutBean;
import com.velvenia.dolphinhouse.entity.ShortVideoInfoBean;
import com.velvenia.dolphinhouse.entity.ShowMsgBean;
import com.velvenia.dolphinhouse.entity.SkuListBean;
import com.velvenia.dolphinhouse.entity.TaskGoldInfoBean;
import com.velvenia.dolphinhouse.entity.TipcListBean;
import com.velvenia.dolphinhouse.entity.TipcTypeBean;
import com.velvenia.dolphinhouse.entity.TodayFlashSalesPushBean;
import com.velvenia.dolphinhouse.entity.TopicClassificationBean;
import com.velvenia.dolphinhouse.entity.TopicContributeListBean;
import com.velvenia.dolphinhouse.entity.TopicInfoListBean;
import com.velvenia.dolphinhouse.entity.UpLoadDeivceInfoBean;
import com.velvenia.dolphinhouse.entity.UploadTokenBean;
import com.velvenia.dolphinhouse.entity.UserFundsBean;
import com.velvenia.dolphinhouse.entity.UserInfo;
import com.velvenia.dolphinhouse.entity.UserPlayBackBean;
import com.velvenia.dolphinhouse.entity.UserWalletBean;
import com.velvenia.dolphinhouse.entity.VersionBean;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

import io.reactivex.Observable;

import java.util.List;

/**
 * The interface holds no state, and no call depends on another having run first. Every request
 * resolves against whichever base URL the Retrofit instance was built with. With the RxJava 2
 * adapter, a non-2xx status reaches the subscriber as an HttpException error instead of an emitted
 * bean.
 */
public interface DolphinApiService {

    @GET
    Observable<ResponseBody> getRawContentByUrl(@Url String url);

    /**
     * The fixed query pair vue=true is part of the path, so Retrofit sends it on every call. With
     * no parameters, each subscription repeats an identical request.
     */
    @GET("/openscreen?vue=true")
    Observable<AdvertisingBean> getOpenScreenAd();

    @GET("/dtbt/settlement?vue=true")
    Observable<UserFundsBean> getDtbtSettlement();

    /**
     * Takes no arguments, so the server can only tell whose assets to return from state carried by
     * the client, such as headers or cookies added outside this interface.
     */
    @GET("/assets?vue=true")
    Observable<MyMoneyBean> getMyMoney();

    @GET("/newgoodsfilterlist?vue=true")
    Observable<HomeNewBean> getNewGoodsFilterList(@Query("cur_page") int page, @Query("page_size") int size, @Query("category") String category, @Query("brand") String brand, @Query("sort") String sort);

    @GET("/newgoodsotherlist?vue=true")
    Observable<NewGoodsScreenBean> getNewGoodsOtherList();

    @GET("/brandlistgroup?vue=true")
    Observable<BrandBean> getBrandListGroup();

    @GET("/indexnavinfo?vue=true")
    Observable<HomeTopBean> getIndexNav();

    @GET("/index?vue=true")
    Observable<HomeBean> getHome();

    @GET("/activity/list/activitylistnew?vue=true")
    Observable<HomeSpecialNewBean> getSpecialNewList();

    /**
     * cur_page and page_size are primitives, so both are always sent, even when they are 0. The
     * caller tracks which page comes next.
     */
    @GET("/activity/list/activitylistpost?vue=true")
    Observable<HomeSpecialBean> getActivityPostList(@Query("cur_page") int page, @Query("page_size") int size);

    @GET("/goodssearchhistory?vue=true")
    Observable<HomeSeekBean> getSearchHistory();

    @FormUrlEncoded
    @POST("/batchdeletion?vue=true")
    Observable<BaseBean<Object>> batchDelete(@Field("goods_arr") String goodsIds);

    /**
     * Same body shape as batchDelete, with one goods_arr string field. Only the path differs, so
     * the two calls can share the code that builds that string.
     */
    @FormUrlEncoded
    @POST("/batchcollection?vue=true")
    Observable<BaseBean<Object>> batchCollect(@Field("goods_arr") String goodsIds);

    /**
     * A state-changing action sent as a GET with the target in the query string. A null id drops
     * the key, and the request is still sent.
     */
    @GET("/community/attention/add?vue=true")
    Observable<FollowUserBean> followUser(@Query("attention_user_id") String attentionUserId);

    /**
     * Paired with cancelCollectCommunity below. Both take the same single community_id key and
     * decode into the same FollowUserBean.
     */
    @GET("/community/collection/add?vue=true")
    Observable<FollowUserBean> collectCommunity(@Query("community_id") String communityId);

    @GET("/community/collection/cancel?vue=true")
    Observable<FollowUserBean> cancelCollectCommunity(@Query("community_id") String communityId);

    /**
     * Both this method and getMeArea request /myarea?vue=true. The converter maps one response
     * into two different beans, and each method issues its own request.
     */
    @GET("/myarea?vue=true")
    Observable<MyBean> getMyArea();

    @GET("/myarea?vue=true")
    Observable<MeBean> getMeArea();

    @GET("/community/goods/rebategoods?vue=true")
    Observable<RebateListBean> getRebateGoods(@Query("cur_page") int page, @Query("page_size") int size);

    /**
     * share_user_id is optional in practice: passing null omits the key, while an empty string
     * sends it with no value.
     */
    @GET("/community/goods/rebategoodsinfo?vue=true")
    Observable<RebateGoodsInfo> getRebateGoodsInfo(@Query("id") String id, @Query("share_user_id") String share_user_id);

    /**
     * getMemberPayAli sends the identical request to the same path with the same four keys. The
     * only difference is the declared response type, so the caller must choose the method whose
     * bean matches the body returned for the pay_type it sends.
     */
    @GET("/order/main/memberpaypost?vue=true")
    Observable<OpenVipPayWXData> getMemberPayWx(@Query("from") String from, @Query("type") String type, @Query("pay_type") String pay_type, @Query("member_gift") String member_gift);

    /**
     * Paging keys follow the usual cur_page/page_size pair. live_id is a String and is dropped
     * when null.
     */
    @GET("/live/main/lotterylist?vue=true")
    Observable<LuckDrawListBean> getLotteryList(@Query("live_id") String live_id, @Query("cur_page") int page, @Query("page_size") int page_size);

    @GET("/order/main/memberpaypost?vue=true")
    Observable<OpenVipPayAliData> getMemberPayAli(@Query("from") String from, @Query("type") String type, @Query("pay_type") String pay_type, @Query("member_gift") String member_gift);

    /**
     * Returns the raw body without conversion, so the caller reads and parses the text itself.
     */
    @GET("/membertask?vue=true")
    Observable<ResponseBody> getMemberTask();

    @GET("/order/main/member?vue=true")
    Observable<MemberAllInfoBean> getMemberInfo();

    /**
     * Same path as getSearchHistory, but cur_page=1 and page_size=6 are fixed in the path. Every
     * call therefore requests the first page of six, and there is no parameter for paging further.
     */
    @GET("/goodssearchhistory?vue=true&cur_page=1&page_size=6")
    Observable<SearchReMenBiaoQianBean> getSearchTags();

    @GET("/goodsaddressadd?vue=true")
    Observable<AddressAddResultBean> getAddressAddResult(@Query("goods_id") String goodsId, @Query("address_id") String addressId, @Query("province") String province, @Query("city") String city, @Query("county") String county);

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path. The
     * other paths start with a slash and resolve from the host root. With a base URL ending in
     * /api/, this one becomes /api/collection/... while /index stays /index.
     */
    @GET("collection/main/hotsearchlist?vue=true")
    Observable<SearchHotTopBean> getHotSearchList();

    /**
     * page_size=3 is fixed in the path and no page is sent, so the call always asks for one block
     * of three items.
     */
    @GET("/goods/main/goodscutlist?vue=true&page_size=3")
    Observable<SearchJiangjiaBean> getPriceCutGoods();

    /**
     * wd is URL-encoded by Retrofit, so spaces and non-ASCII search text can be passed as they
     * are. sort, curPage and pageSize are ints and are always present.
     */
    @GET("/searchgoodslist?vue=true&app=true")
    Observable<SearchGoodsBean> searchGoods(@Query("mall") String mall, @Query("wd") String wd, @Query("sort") int sort, @Query("cur_page") int curPage, @Query("page_size") int pageSize);

    /**
     * cur_page=1 is fixed in the path, so only the first page can be fetched through this method.
     */
    @GET("/wxactivity/index/newuseryiyuangoods?vue=true&cur_page=1")
    Observable<HomeBaoyouBean> getNewUserYiYuanGoods();

    @GET("/wxactivity/index/newmangoodslist?vue=true")
    Observable<HomeXinRenBean> getXinRenGoods();

    @GET("/member/main/yiyuangoodslist?vue=true")
    Observable<HomeYiYuanBean> getYiYuanGoods();

    @GET("/goodsaddresslist?vue=true")
    Observable<AddressListBean> getGoodsAddressList();

    /**
     * Overloaded further down with a from parameter that targets the same path. This variant sends
     * no from key at all.
     */
    @GET("/recommendcategory?vue=true")
    Observable<ClassificationBean> getRecommendCategories();

    @GET("/community/attention/list?vue=true")
    Observable<CommunityFollowBean> getCommunityFollowList(@Query("cur_page") int cur_page, @Query("page_size") int page_size);

    @GET
    Observable<ResponseBody> getRawDataByUrl(@Url String url);

    @GET("/getgoodsnum?vue=true")
    Observable<ShoppingNumBean> getShoppingNum();

    /**
     * The same path is also declared as getCartGoodsRaw, which returns the unconverted body, and
     * getCartGoodsByUrl, which takes a caller-built URL. All three share the Shopping2Bean shape
     * or the raw text behind it.
     */
    @GET("/cartgoodslist2?vue=true")
    Observable<Shopping2Bean> getCartGoods();

    @GET("/cartgoodslist2?vue=true")
    Observable<ResponseBody> getCartGoodsRaw();

    @GET
    Observable<Shopping2Bean> getCartGoodsByUrl(@Url String url);

    /**
     * The generic BaseBean<CouponBean> return type is read from the method signature, so the
     * converter knows the payload type inside the wrapper.
     */
    @GET("/shoppingcart/main/getcouponlistdetail?vue=true")
    Observable<BaseBean<CouponBean>> getCouponDetailList(@Query("p_type") String pType);

    /**
     * act selects the operation on one shared path. appointment_time travels as a free-form
     * string, so the caller formats it.
     */
    @GET("/live/live/push?vue=true")
    Observable<AppLiveBean> pushLive(@Query("act") String act, @Query("live_id") String liveId, @Query("source") String source, @Query("stream") String stream, @Query("appointment_time") String time);

    /**
     * Absolute path with no vue flag. The Java parameter names differ from the keys actually sent:
     * utm_campaign goes out as id, phoneName as phoneType, version as systemEdition,
     * VERSION_RELEASE as systemSDK, VERSION_CPU_ABI as systemCPU and DEVICE_TOKEN as imei.
     */
    @GET("/static/app.json")
    Observable<ResponseBody> getAppJson(@Query("id") String utm_campaign, @Query("phoneType") String phoneName, @Query("systemEdition") String version, @Query("systemSDK") String VERSION_RELEASE, @Query("systemCPU") String VERSION_CPU_ABI, @Query("imei") String DEVICE_TOKEN);

    @GET
    Observable<ResponseBody> getRawResponseByUrl(@Url String url);

    @GET("/isauditpassbyios?vue=true")
    Observable<VersionBean> getIosAuditVersion();

    @GET("/index/index/grab?vue=true")
    Observable<HomeTodayFlashSales> getGrabFlashSales();

    /**
     * All four fields are Strings, so price goes exactly as the caller formats it. Any field
     * passed as null is missing from the form body.
     */
    @FormUrlEncoded
    @POST("/index/index/grabclick?vue=true")
    Observable<TodayFlashSalesPushBean> pushFlashSaleClick(@Field("act_id") String actId, @Field("goods_id") String goodsId, @Field("goods_name") String goodsName, @Field("price") String price);

    /**
     * The caller builds the full URL, including its query string, for this and
     * getSeckillContentByUrl below. Retrofit adds only what the annotations declare, and these
     * declare nothing.
     */
    @GET
    Observable<HomeSeckillTimeBean> getSeckillTimeByUrl(@Url String url);

    @GET
    Observable<HomeSeckillContentBean> getSeckillContentByUrl(@Url String url);

    @GET("/collagemustfight?vue=true")
    Observable<HomeMRBPGoodsBean> getCollageMustFight();

    @GET("/index/index/getuserimgs?vue=true")
    Observable<HomeMRBPBean> getUserImages();

    @GET
    Observable<LiveListBean> getLiveListByUrl(@Url String url);

    /**
     * getLiveList targets the same path and also sends center_user_id. Because null query values
     * are dropped, getLiveList(null, n, p) builds exactly the same request as getLiveListByNav(n,
     * p).
     */
    @GET("/live/live/listnew?vue=true")
    Observable<RecommendedListBean> getLiveListByNav(@Query("nav") int nav, @Query("cur_page") int cur_page);

    /**
     * No vue flag on this path. The four fields go in a form body, and any one passed as null is
     * left out.
     */
    @FormUrlEncoded
    @POST("/user/weixin/getuserbaseinfo")
    Observable<LoginBean> getWeixinUserBaseInfo(@Field("open_id") String openId, @Field("union_id") String unionId, @Field("nick_name") String nickName, @Field("user_img") String userImg);

    /**
     * Null String fields are dropped from the form body, so one call can carry only the
     * phone_number/phone_code pair or only the open_id/union_id group. login_type and type are
     * ints and are always sent, 0 included.
     */
    @FormUrlEncoded
    @POST("/user/app/login")
    Observable<UserInfo> loginByApp(@Field("login_type") int loginType, @Field("type") int type, @Field("phone_number") String phoneNumber, @Field("phone_code") String phoneCode, @Field("token") String token, @Field("open_id") String openId, @Field("union_id") String unionId, @Field("nick_name") String nickName, @Field("user_img") String userImg, @Field("channel_id") String channelId, @Field("imei") String imei);

    @GET("/live/live/listnew?vue=true")
    Observable<RecommendedListBean> getLiveList(@Query("center_user_id") String id, @Query("nav") int nav, @Query("cur_page") int cur_page);

    @GET
    Observable<RecommendedBean> getRecommendedByUrl(@Url String url);

    @GET("/community/attention/index?vue=true")
    Observable<KolRecommendedBean> getCommunityAttentionIndex();

    /**
     * topic_id and topic_type are both Strings, so either one can be left out with null. The two
     * paging ints are always sent.
     */
    @GET("/community/topic/topiclist?vue=true")
    Observable<TopicInfoListBean> getTopicInfoList(@Query("topic_id") String topicId, @Query("topic_type") String topicType, @Query("cur_page") int curPage, @Query("page_size") int pageSize);

    @GET("/community/topic/topiccatmaplist?vue=true")
    Observable<TopicClassificationBean> getTopicCategoryMapList(@Query("user_id") String userId, @Query("type") String type, @Query("cat_id") String catId, @Query("cur_page") int curPage, @Query("page_size") int pageSize);

    @GET("/community/topic/contributionlist?vue=true")
    Observable<TopicContributeListBean> getTopicContributionList(@Query("user_id") String userId, @Query("cur_page") int curPage, @Query("page_size") int pageSize);

    /**
     * attentionUserRaw posts the same two fields to the same path and returns the raw body.
     * cancelAttentionUser uses the cancelattention path with the same fields.
     */
    @FormUrlEncoded
    @POST("/community/main/attention?vue=true")
    Observable<FollowBean> attentionUser(@Field("attention_user_id") String attentionUserId, @Field("user_id") String userId);

    @FormUrlEncoded
    @POST("/community/main/attention?vue=true")
    Observable<ResponseBody> attentionUserRaw(@Field("attention_user_id") String attentionUserId, @Field("user_id") String userId);

    @FormUrlEncoded
    @POST("/community/main/cancelattention?vue=true")
    Observable<FollowBean> cancelAttentionUser(@Field("attention_user_id") String attentionUserId, @Field("user_id") String userId);

    /**
     * The whole URL comes from the caller. Retrofit converts the reply into the same UserInfo type
     * that loginByApp and getUserInfo return.
     */
    @GET
    Observable<UserInfo> getUserInfoByUrl(@Url String userInfoUrl);

    @GET
    Observable<RecommendedDateilsBean> getRecommendedDetailsByUrl(@Url String recommendedDetailsUrl);

    @GET
    Observable<RecommendedPLBean> getRecommendedCommentsByUrl(@Url String recommendedCommentsUrl);

    @GET
    Observable<RecommendedFBPLBean> getRecommendedForwardCommentsByUrl(@Url String recommendedForwardCommentsUrl);

    /**
     * A POST whose reply is returned raw. A null task_id is simply omitted from the form.
     */
    @FormUrlEncoded
    @POST("/live/live/like?vue=true")
    Observable<ResponseBody> likeLive(@Field("live_id") String live_id, @Field("stream") String stream, @Field("task_id") String task_id, @Field("user_id") String user_id);

    @GET("/live/live/likenum?vue=true")
    Observable<LikeNumBean> getLikeNum(@Query("live_id") String liveId, @Query("stream") String stream);

    /**
     * The same path serves two roles. A GET with two query keys decodes into FollowUserBean, while
     * uploadLiveConfig below sends a multipart POST to it.
     */
    @GET("/live/live/liveconfig?vue=true")
    Observable<FollowUserBean> getLiveConfig(@Query("decoration_id") String decoration_id, @Query("live_id") String live_id);

    @Multipart
    @POST("/live/live/liveconfig?vue=true")
    Observable<ResponseBody> uploadLiveConfig(@Part List<MultipartBody.Part> partList);

    @GET("/live/live/decorationlist?vue=true")
    Observable<LiveDecorateListBean> getLiveDecorationList();

    @GET
    Observable<PlayPreviewBean> getPlayPreviewByUrl(@Url String playPreviewUrl);

    /**
     * p_from is passed through as a String, and null leaves it out of the query.
     */
    @GET("/couponcenter/main/goodscouponlist?vue=true")
    Observable<GoodsCouponListBean> getGoodsCouponList(@Query("goods_id") String goods_id, @Query("p_from") String p_from);

    /**
     * Receiving a coupon is done with a GET. Both keys are Strings and are omitted when null.
     */
    @GET("/couponcenter/main/getcoupon?vue=true")
    Observable<GoodsCouponGetBean> getCoupon(@Query("coupon_day") String coupon_day, @Query("coupon") String coupon);

    @GET
    Observable<PlayBean> getPlayByUrl(@Url String playUrl);

    @GET
    Observable<PlayContentGLBean> getPlayContentByUrl(@Url String playContentGLUrl);

    @GET
    Observable<PlayGoodBean> getPlayGoodsByUrl(@Url String playGoodsUrl);

    @GET
    Observable<ResponseBody> getRawTextBlackCardByUrl(@Url String rawTextUrl);

    /**
     * Decodes into HomeLittleBlackCardBean. getMemberWelfare below uses a different path and bean.
     */
    @GET("/indexblackcard?vue=true")
    Observable<HomeLittleBlackCardBean> getMemberWelfareBlackCard();

    /**
     * getMemberGiftInfo further down requests this same path into MemberNoGiftBean, so each of the
     * two beans sees the same response.
     */
    @GET("/member/main/memberwelfware?vue=true")
    Observable<OpenMemberInfoBean> getMemberWelfare();

    @GET
    Observable<NewPeopleCouponBean> getNewPeopleCouponByUrl(@Url String newPeopleCouponByUrl);

    /**
     * The profile name is sent under the key nicked_name. Any field passed as null is missing from
     * the form body, so a request can carry only the fields being set.
     */
    @FormUrlEncoded
    @POST("/user/userinfo/setuserinfo?vue=true")
    Observable<ResponseBody> setUserInfo(@Field("user_id") String userId, @Field("nicked_name") String name, @Field("desc") String desc, @Field("bg_img") String bgImg, @Field("user_img") String userImg, @Field("type") String type, @Field("birthday") String birthday, @Field("sex") String sex);

    /**
     * Longitude and latitude travel as Strings, so the caller decides their precision and format.
     */
    @FormUrlEncoded
    @POST("/goods/main/goodsali?vue=true")
    Observable<ResponseBody> reportGoodsAli(@Field("phonex") String phonex, @Field("platform") String platform, @Field("bhv_type") String bhv_type, @Field("goods_info") String goods_info, @Field("page_id") String page_id, @Field("imei") String imei, @Field("net_type") String net_type, @Field("longitude") String longitude, @Field("latitude") String latitude);

    /**
     * Fourteen String fields, each dropped when null. The body fields appear in parameter order.
     */
    @FormUrlEncoded
    @POST("/alilog/main/userappclicklog?vue=true")
    Observable<ResponseBody> reportUserAppClick(@Field("user_id") String user_id, @Field("stop_time") String stop_time, @Field("phone_id") String phone_id, @Field("visit_os") String visit_os, @Field("device_model") String device_model, @Field("app_version") String app_version, @Field("device_token") String device_token, @Field("bhv_type") String bhv_type, @Field("search_term") String search_term, @Field("goods_id") String goods_id, @Field("trace_id") String trace_id, @Field("trace_info") String trace_info, @Field("platform") String platform, @Field("page_id") String page_id);

    /**
     * reportGoodsAction posts to the same path with the same fields plus goods_id, placed just
     * before device_model. Neither path carries the vue flag.
     */
    @FormUrlEncoded
    @POST("/reportaction")
    Observable<ResponseBody> reportAction(@Field("oaid") String oaid, @Field("mac") String mac, @Field("ua") String ua, @Field("imei") String imei, @Field("uuid") String uuid, @Field("androidid") String androidId, @Field("os") String os, @Field("action_code") String actionCode, @Field("pay_price") String payPrice, @Field("open_id") String openId, @Field("union_id") String unionId, @Field("user_id") String userId, @Field("member_type") String memberType, @Field("android_channel_id") String androidChannelId, @Field("device_model") String deviceModel);

    @FormUrlEncoded
    @POST("/reportaction")
    Observable<ResponseBody> reportGoodsAction(@Field("oaid") String oaid, @Field("mac") String mac, @Field("ua") String ua, @Field("imei") String imei, @Field("uuid") String uuid, @Field("androidid") String androidId, @Field("os") String os, @Field("action_code") String actionCode, @Field("pay_price") String payPrice, @Field("open_id") String openId, @Field("union_id") String unionId, @Field("user_id") String userId, @Field("member_type") String memberType, @Field("android_channel_id") String androidChannelId, @Field("goods_id") String goodsId, @Field("device_model") String deviceModel);

    /**
     * The form body holds four String fields and the reply decodes into MarketLaunchBean. A null
     * field is omitted.
     */
    @FormUrlEncoded
    @POST("/api/yunying/scenerestoration?vue=true")
    Observable<MarketLaunchBean> restoreScene(@Field("imei") String imei, @Field("oaid") String oaid, @Field("os") String os, @Field("action_code") String actionCode);

    @GET("/index/index/recommendgetposition?vue=true")
    Observable<OneThousandPeopleIntoAdvertisingBean> getRecommendPosition(@Query("type") String type);

    /**
     * goods_arr is a single string, as in the batch calls, so the caller joins multiple ids
     * itself.
     */
    @GET("/index/index/nointerest?vue=true")
    Observable<ResponseBody> markNoInterest(@Query("goods_arr") String goodsIds);

    @GET
    Observable<SearchResultBean> getSearchResultByUrl(@Url String url);

    /**
     * A read done as a form POST carrying only user_id.
     */
    @FormUrlEncoded
    @POST("/community/main/gethotsearch?vue=true")
    Observable<CommunityHotSearchBean> getHotSearch(@Field("user_id") String userId);

    /**
     * keywords is the single form field. A null value leaves the body empty.
     */
    @FormUrlEncoded
    @POST("/community/member/getsecretinfo?vue=true")
    Observable<SecretBean> getSecretInfo(@Field("keywords") String keywords);

    @GET
    Observable<SearchGoodsBean> getSearchGoodsByUrl(@Url String url);

    @GET
    Observable<ShoppingSoldOutBean> getSoldOutByUrl(@Url String url);

    /**
     * Three optional String keys, each of which disappears from the query when null.
     */
    @GET("/index/index/similargoods?vue=true")
    Observable<OneThousandPeopleIntoGuessLoveBean> getSimilarGoods(@Query("from") String from, @Query("category_id") String category_id, @Query("goods_id") String goods_id);

    @GET("/index/index/getdiskettes?vue=true")
    Observable<HomeCPWBean> getDisketteCeramics();

    @GET("/index/index/diskette?vue=true")
    Observable<HomeCeramicsBean> getDiskette();

    @GET
    Observable<HomeLimitBean> getLimitByUrl(@Url String url);

    @GET
    Observable<HomeClearanceBean> getClearanceByUrl(@Url String url);

    @GET
    Observable<LivePrepareBean> getLivePrepareByUrl(@Url String url);

    @GET("/community/main/messagecenter?vue=true")
    Observable<MessageCenterBean> getMessageCenter();

    /**
     * The same path is declared three times. This one sends type and message_type.
     * getMessageOldList sends neither and decodes into MessageOldBean, and getMessagesByType sends
     * type without message_type. Paging uses the key page, not cur_page.
     */
    @FormUrlEncoded
    @POST("/community/main/getmessagelist?vue=true")
    Observable<MessageBean> getMessageList(@Field("user_id") String userId, @Field("type") int type, @Field("message_type") String messageType, @Field("page") int page, @Field("page_size") int pageSize);

    @FormUrlEncoded
    @POST("/community/main/getmessagelist?vue=true")
    Observable<MessageOldBean> getMessageOldList(@Field("user_id") String userId, @Field("page") int page, @Field("page_size") int pageSize);

    @FormUrlEncoded
    @POST("/community/main/getmessagelist?vue=true")
    Observable<MessageBean> getMessagesByType(@Field("user_id") String userId, @Field("type") int type, @Field("page") int page, @Field("page_size") int pageSize);

    @GET
    Observable<SearchTextContentBean> getTextContentByUrl(@Url String url);

    /**
     * getEditDetail posts the same three fields to this path but decodes into EditDetailBean. The
     * act value the caller sends decides which reply comes back.
     */
    @FormUrlEncoded
    @POST("/community/main/act?vue=true")
    Observable<ResponseBody> actOnCommunity(@Field("community_id") String communityId, @Field("act") String act, @Field("user_id") String userId);

    @FormUrlEncoded
    @POST("/community/main/act?vue=true")
    Observable<EditDetailBean> getEditDetail(@Field("community_id") String communityId, @Field("act") String act, @Field("user_id") String userId);

    @GET("/index/index/operate?vue=true")
    Observable<HomeLaoUserBean> getOperate();

    @GET
    Observable<HomeYeunRecommedBean> getYeunRecommendByUrl(@Url String url);

    @GET
    Observable<HomeLikeInfoBean> getLikeInfoByUrl(@Url String url);

    @GET
    Observable<HomeXiaoYangBean> getXiaoYangByUrl(@Url String url);

    @GET
    Observable<HomeSeedingBean> getSeedingByUrl(@Url String url);

    @GET
    Observable<LiveNoBean> getLiveNoByUrl(@Url String url);

    @GET("/index/index/indexnew?vue=true")
    Observable<HomeNianKaBean> getNianKaIndex();

    /**
     * getAttentionList takes the same parameters on a different path. Both page with the key page
     * and send the two ints even when 0.
     */
    @FormUrlEncoded
    @POST("/community/main/getfanslist?vue=true")
    Observable<FollowFansBean> getFansList(@Field("user_id") String userId, @Field("other_user_id") String otherUserId, @Field("page") int pageNo, @Field("page_size") int pageSize);

    @FormUrlEncoded
    @POST("/community/main/getattentionlist?vue=true")
    Observable<FollowFansBean> getAttentionList(@Field("user_id") String userId, @Field("other_user_id") String otherUserId, @Field("page") int pageNo, @Field("page_size") int pageSize);

    @FormUrlEncoded
    @POST("/community/topic/topiccatlist?vue=true")
    Observable<TipcTypeBean> getTopicCategoryList(@Field("user_id") String userId);

    /**
     * Unlike most paged calls here, cur_page and page_size are Strings, so null omits them.
     * searchTopicList posts to the same path with keyword in place of cat_id.
     */
    @FormUrlEncoded
    @POST("/community/topic/list?vue=true")
    Observable<TipcListBean> getTopicList(@Field("user_id") String userId, @Field("cat_id") String catId, @Field("cur_page") String page, @Field("page_size") String pageSize);

    @FormUrlEncoded
    @POST("/community/topic/list?vue=true")
    Observable<TipcListBean> searchTopicList(@Field("user_id") String userId, @Field("keyword") String keyword, @Field("cur_page") String page, @Field("page_size") String pageSize);

    /**
     * A reply is created with a GET that puts the reply text in the query string. Retrofit
     * URL-encodes it, and longer text makes the URL longer.
     */
    @GET("/community/reply/add?vue=true")
    Observable<RePlyReturnBean> getRepLyReturn(@Query("comment_id") String commentId, @Query("reply_id") String replyId, @Query("reply_type") String replyType, @Query("content") String content, @Query("to_uid") String toUid, @Query("from_uid") String fromUid);

    /**
     * comment_id and community_id are both optional Strings. The paging ints are always sent.
     */
    @GET("/community/reply/list?vue=true")
    Observable<CommentReplyListBean> getCommentReplyList(@Query("comment_id") String commentId, @Query("community_id") String communityId, @Query("cur_page") int curPage, @Query("page_size") int pageSize);

    /**
     * likeReply, unlikeReply and cancelReply send the same two keys to sibling paths and share
     * FollowUserBean.
     */
    @GET("/community/reply/like?vue=true")
    Observable<FollowUserBean> likeReply(@Query("reply_id") String replyId, @Query("reply_type") String replyType);

    @GET("/community/reply/unlike?vue=true")
    Observable<FollowUserBean> unlikeReply(@Query("reply_id") String replyId, @Query("reply_type") String replyType);

    @GET("/community/reply/cancel?vue=true")
    Observable<FollowUserBean> cancelReply(@Query("reply_id") String replyId, @Query("reply_type") String replyType);

    /**
     * Posts to cancelattention with an extra live_id field. The attention calls below add live_id,
     * source_id or task_id in the same way.
     */
    @FormUrlEncoded
    @POST("/community/main/cancelattention?vue=true")
    Observable<FollowBean> cancelAttentionLive(@Field("attention_user_id") String attentionUserId, @Field("user_id") String userId, @Field("live_id") String liveId);

    /**
     * Paired with cancelAttentionLive above. Same fields, but on the attention path.
     */
    @FormUrlEncoded
    @POST("/community/main/attention?vue=true")
    Observable<FollowBean> attentionLive(@Field("attention_user_id") String attentionUserId, @Field("user_id") String userId, @Field("live_id") String liveId);

    @FormUrlEncoded
    @POST("/community/main/attention?vue=true")
    Observable<FollowBean> attentionFromSource(@Field("attention_user_id") String attentionUserId, @Field("user_id") String userId, @Field("source_id") String sourceId);

    @GET
    Observable<MemberOkRGBean> getMemberRgByUrl(@Url String url);

    @GET
    Observable<MemberOkPJBean> getMemberPjByUrl(@Url String url);

    /**
     * count is sent as a String. beforeSkuId and afterSkuId are sent under separate keys,
     * before_sku_id and after_sku_id.
     */
    @GET("/carteditgoodsku?vue=true")
    Observable<ResponseBody> editCartSku(@Query("goods_id") String goodsId, @Query("before_sku_id") String beforeSkuId, @Query("after_sku_id") String afterSkuId, @Query("count") String count);

    @GET
    Observable<ShortVideoInfoBean> getShortVideoByUrl(@Url String url);

    @GET
    Observable<ResponseBody> getRawContentByUrlShortVideo(@Url String url);

    /**
     * Both keys are Strings. A null stream omits it from the query.
     */
    @GET("/live/live/slidelist?vue=true")
    Observable<LiveSlideListBean> getLiveSlideList(@Query("live_id") String liveId, @Query("stream") String stream);

    @GET
    Observable<ResponseBody> getRawReplyByUrl(@Url String url);

    /**
     * markMessageReadWithType posts to the same path and adds type, message_type and origin. type
     * is an int there and is always sent.
     */
    @FormUrlEncoded
    @POST("/community/main/readmessage?vue=true")
    Observable<ResponseBody> markMessageRead(@Field("id") String messageId);

    @FormUrlEncoded
    @POST("/community/main/readmessage?vue=true")
    Observable<ResponseBody> markMessageReadWithType(@Field("id") String messageId, @Field("type") int type, @Field("message_type") String messageType, @Field("origin") String origin);

    /**
     * The widest attention variant, with five fields. Any field passed as null is absent, so this
     * one method can stand in for the narrower ones.
     */
    @FormUrlEncoded
    @POST("/community/main/attention?vue=true")
    Observable<FollowBean> attentionWithTask(@Field("attention_user_id") String attentionUserId, @Field("task_id") String taskId, @Field("user_id") String userId, @Field("source_id") String sourceId, @Field("live_id") String liveId);

    /**
     * Six String fields in a form body. The reply decodes into the same UpLoadDeivceInfoBean type
     * as getDeviceByUrl.
     */
    @FormUrlEncoded
    @POST("/device/main/report?vue=true")
    Observable<UpLoadDeivceInfoBean> reportDevice(@Field("user_id") String userId, @Field("device_token") String deviceToken, @Field("device_name") String deviceName, @Field("app_version") String appVersion, @Field("device_type") String deviceType, @Field("system") String system);

    @GET
    Observable<UpLoadDeivceInfoBean> getDeviceByUrl(@Url String url);

    /**
     * No leading slash, so the path resolves under the base URL's path. file_num is sent as a
     * String that the caller fills in.
     */
    @GET("community/main/report?vue=true")
    Observable<FollowUserBean> reportCommunity(@Query("user_id") String userId, @Query("community_id") String communityId, @Query("relation_id") String relationId, @Query("reported_user_id") String reportedUserId,
                                               @Query("content") String content, @Query("reason") String reason, @Query("file_num") String fileNum, @Query("is_comment") String isComment);

    /**
     * Multipart variant on the same relative path. The caller assembles every part, including the
     * text fields that the GET above sends as query keys.
     */
    @Multipart
    @POST("community/main/report?vue=true")
    Observable<FollowUserBean> reportCommunityFiles(@Part List<MultipartBody.Part> partList);

    @GET
    Observable<MonopolyBean> getMonopolyByUrl(@Url String url);

    /**
     * Plain paging with cur_page and page_size ints. No other filter keys are available.
     */
    @GET("/order/main/list?vue=true")
    Observable<AllOrderBean> getAllOrders(@Query("cur_page") int curPage, @Query("page_size") int pageSize);

    /**
     * shop_timestamp is a long and is always sent, even at 0. The p_from parameter goes out under
     * the query key from.
     */
    @GET("/daydaymoneyget?vue=true")
    Observable<EveryDayToMakeMoneyBalancesBean> getDailyMoneyGet(@Query("goods_id") String goodsId, @Query("from") String p_from, @Query("shop_timestamp") long shop_timestamp, @Query("shop_sign") String shop_sign);

    @GET("/daydaymoneylist?vue=true")
    Observable<EveryDayToMakeMoneyBalanceDetailBean> getDailyMoneyList(@Query("goods_id") String id, @Query("p_from") String page_from);

    @FormUrlEncoded
    @POST("/user/userinfo/getuserinfo?vue=true")
    Observable<UserInfo> getUserInfo(@Field("user_id") String userId);

    /**
     * cat is an int, so it is always sent, 0 included.
     */
    @GET("/community/collection/list?vue=true")
    Observable<RecommendedBean> getCollectionList(@Query("cur_page") int curPage, @Query("page_size") int pageSize, @Query("cat") int cat);

    @GET
    Observable<GoodsDateilsPJBean> getGoodsEvaluationByUrl(@Url String url);

    /**
     * All four measurements are ints, so each one is sent on every call, 0 included. A field
     * cannot be left out of this request.
     */
    @FormUrlEncoded
    @POST("/community/main/editfeatures?vue=true")
    Observable<ResponseBody> editFeatures(@Field("user_id") String userId, @Field("skin_color") int skinColor, @Field("lip_color") int lipColor, @Field("height") int height, @Field("weight") int weight);

    @GET("/community/goods/makeupstatistics?vue=true")
    Observable<ResponseBody> getMakeupStatistics(@Query("goods_id") String goodsId, @Query("user_id") String userId, @Query("sku_id") String skuId, @Query("process_id") String processId);

    /**
     * Four String fields, and any of them is omitted when null.
     */
    @FormUrlEncoded
    @POST("/community/goods/goodsrecord?vue=true")
    Observable<FollowUserBean> recordGoods(@Field("page_source") String pageSource, @Field("goods_id") String goodsId, @Field("task_id") String taskId, @Field("type") String type);

    /**
     * event and os are ints and are always present. systemModel is optional.
     */
    @GET("/api/yunying/isnewhighpraise?vue=true")
    Observable<PraiseGuideBean> checkNewHighPraise(@Query("user_id") String userId, @Query("event") int event, @Query("os") int os, @Query("system_model") String systemModel);

    @GET("/community/main/token?vue=true")
    Observable<UploadTokenBean> getUploadToken();

    /**
     * Multipart upload to the community add path. The caller builds the parts and orders them in
     * the list.
     */
    @Multipart
    @POST("/community/main/add?vue=true")
    Observable<SendDetailBean> uploadCommunityImages(@Part List<MultipartBody.Part> partList);

    /**
     * Multipart image upload whose reply comes back as a raw body.
     */
    @Multipart
    @POST("/orderreturnapplyimage?vue=true")
    Observable<ResponseBody> uploadOrderReturnImages(@Part List<MultipartBody.Part> partList);

    @GET("/community/member/applydistributor?vue=true")
    Observable<FollowUserBean> applyDistributor(@Query("user_id") String userId);

    @GET("/community/member/livetask?vue=true")
    Observable<LiveTaskBean> getLiveTaskList(@Query("live_id") String liveId, @Query("cur_page") int curPage, @Query("page_size") int pageSize);

    @GET("/live/live/livegoods?vue=true")
    Observable<LiveGoodsList> getLiveGoodsList(@Query("live_id") String liveId, @Query("cur_page") int curPage, @Query("page_size") int pageSize);

    /**
     * Three String keys, and the reply decodes into QRCodeBean.
     */
    @GET("/live/live/livecode?vue=true")
    Observable<QRCodeBean> getLiveQrCode(@Query("live_id") String liveId, @Query("stream") String stream, @Query("user_id") String userId);

    /**
     * send_num is a String, so the caller formats the count.
     */
    @GET("/live/live/sendcoupon?vue=true")
    Observable<FollowUserBean> sendLiveCoupon(@Query("live_id") String liveId, @Query("send_num") String sendNum, @Query("id") String id);

    /**
     * Two optional user keys and two ints that are always sent.
     */
    @GET("/live/live/playbacklist?vue=true")
    Observable<UserPlayBackBean> getPlaybackList(@Query("user_id") String userId, @Query("center_user_id") String centerUserId, @Query("cur_page") int curPage, @Query("page_size") int pageSize);

    @GET("/live/main/homerecommend?vue=true")
    Observable<HomeLiveBean> getHomeLiveRecommend(@Query("user_id") String userId, @Query("version") String version);

    @GET("/community/main/commentlasttwo?vue=true")
    Observable<LastCommentBean> getLastTwoComments(@Query("user_id") String userId, @Query("community_id") String communityId);

    @GET("/community/main/joinedgroup?vue=true")
    Observable<FollowUserBean> joinedGroup(@Query("user_id") String userId);

    /**
     * key_words is URL-encoded along with the other query keys.
     */
    @GET("/community/main/searchuserlist?vue=true")
    Observable<SearchUserListBean> searchUserList(@Query("key_words") String keyWords, @Query("cur_page") int curPage, @Query("page_size") int pageSize);

    @FormUrlEncoded
    @POST("/community/topic/add?vue=true")
    Observable<CreateTopicBean> createTopic(@Field("user_id") String userId, @Field("title") String title);

    @GET
    Observable<DiscoverBean> getDiscoverByUrl(@Url String url);

    @GET("/community/main/uninterest?vue=true")
    Observable<FollowUserBean> uninterest(@Query("user_id") String userId, @Query("community_id") String communityId);

    @FormUrlEncoded
    @POST("/community/main/usercenter?vue=true")
    Observable<CommunityPersonalCenterBean> getUserCenter(@Field("center_user_id") String centerUserId, @Field("user_id") String userId);

    /**
     * getBuyerInfo uses the same path, and only the fixed method value differs: method=check here,
     * method=info there. Because that value sits in the path, callers cannot switch it.
     */
    @GET("/community/main/popusercenter?vue=true&method=check")
    Observable<CheckBuyerBean> checkBuyer(@Query("user_id") String userId, @Query("center_user_id") String centerUserId);

    @GET("/community/main/popusercenter?vue=true&method=info")
    Observable<BuyerInfoBean> getBuyerInfo(@Query("user_id") String userId, @Query("center_user_id") String centerUserId);

    @GET
    Observable<ResponseBody> getRawTextByUrl(@Url String url);

    @GET
    Observable<ResponseBody> getRawBodyByUrl(@Url String url);

    @GET
    Observable<ResponseBody> getRawResultByUrl(@Url String url);

    @GET("/community/main/showmessage?vue=true")
    Observable<ShowMsgBean> getShowMessage();

    @GET("/member/main/memberwelfware?vue=true")
    Observable<MemberNoGiftBean> getMemberGiftInfo();

    /**
     * Same path as getYiYuanGoods earlier. Each call issues its own request and decodes into
     * MemberNoYYGBean instead.
     */
    @GET("/member/main/yiyuangoodslist?vue=true")
    Observable<MemberNoYYGBean> getMemberYiYuan();

    @GET("/member/main/membergoods?vue=true")
    Observable<MemberNoZXBean> getMemberGoods();

    /**
     * getPopGoods below targets the same path without wd. Passing null for wd here builds the same
     * request.
     */
    @GET("/community/goods/popgoodssearch?vue=true")
    Observable<SearchResultBean> searchPopGoods(@Query("center_user_id") String centerUserId, @Query("wd") String wd, @Query("cur_page") int curPage, @Query("page_size") int pageSize);

    @GET("/community/goods/popgoodssearch?vue=true")
    Observable<SearchResultBean> getPopGoods(@Query("center_user_id") String centerUserId, @Query("cur_page") int curPage, @Query("page_size") int pageSize);

    /**
     * The raw BaseBean has no type argument, so the converter gets no element type for its
     * payload.
     */
    @FormUrlEncoded
    @POST("/user/app/bind?vue=true")
    Observable<BaseBean> bindPhone(@Field("phone_number") String phone, @Field("sign") String sign);

    @GET("/api/app/configpaynew?vue=true")
    Observable<ConfigureBean> getPayConfig();

    @GET("/community/main/noticecenter?vue=true")
    Observable<MessageCenterAllBean> getNoticeCenter(@Query("user_id") String userId);

    @GET("/live/live/coupongoods?vue=true")
    Observable<HasTicketGoodsBean> getCouponGoods(@Query("live_id") String liveId);

    @GET("/assets/main/mywallet?vue=true")
    Observable<UserWalletBean> getWallet();

    /**
     * readAllMessagesByType adds a String type field to the same path. A null type makes the two
     * calls identical.
     */
    @FormUrlEncoded
    @POST("/community/main/readallmessage?vue=true")
    Observable<ResponseBody> readAllMessages(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("/community/main/readallmessage?vue=true")
    Observable<ResponseBody> readAllMessagesByType(@Field("user_id") String userId, @Field("type") String type);

    /**
     * act is a parameter here. The next two methods fix act=grab and act=grabList in the path,
     * sharing this path with different beans.
     */
    @GET("/live/live/redenvelopes?vue=true")
    Observable<LiveRedPaperBean> getLiveRedPaper(@Query("live_id") String liveId, @Query("user_id") String userId, @Query("act") String act, @Query("coupon_recevice_id") String couponReceviceId);

    @GET("/live/live/redenvelopes?vue=true&act=grab")
    Observable<CashRedPaperBean> grabRedEnvelope(@Query("live_id") String liveId);

    @GET("/live/live/redenvelopes?vue=true&act=grabList")
    Observable<CashRedPaperListBean> getRedEnvelopeGrabList(@Query("live_id") String liveId);

    /**
     * Three String form fields, and the reply decodes into CommunityCouponsBean.
     */
    @FormUrlEncoded
    @POST("/dtbt/code?vue=true")
    Observable<CommunityCouponsBean> getdtbtcode(@Field("user_id") String userId, @Field("act") String act, @Field("code") String code);

    /**
     * All three getcoupon variants hit one path with different key subsets. Null values are
     * dropped, so this one can also produce either narrower request.
     */
    @GET("/community/member/getcoupon?vue=true")
    Observable<FollowUserBean> receiveSharedCoupon(@Query("source") String source, @Query("coupon_code") String couponCode, @Query("coupon_recevice_id") String couponReceviceId, @Query("share_user_id") String shareUserId);

    @GET("/community/member/getcoupon?vue=true")
    Observable<FollowUserBean> receiveCouponFromSource(@Query("coupon_code") String couponCode, @Query("coupon_recevice_id") String couponReceviceId, @Query("source") String source);

    @GET("/community/member/getcoupon?vue=true")
    Observable<FollowUserBean> receiveCoupon(@Query("coupon_code") String couponCode, @Query("coupon_recevice_id") String couponReceviceId);

    /**
     * Declared as Observable<Object>, so the emitted type is whatever the registered converter
     * produces for Object.
     */
    @GET("/toastreport?vue=true")
    Observable<Object> reportToast();

    @GET
    Observable<Object> getObjectByUrl(@Url String url);

    @GET
    Observable<Object> getRawObjectByUrl(@Url String url);

    /**
     * The method key selects the action on this path. It is passed by the caller, not fixed in the
     * path.
     */
    @GET("/community/main/blackuser?vue=true")
    Observable<FollowUserBean> blackUser(@Query("user_id") String userId, @Query("black_user_id") String blackUserId, @Query("method") String method);

    @GET("/live/main/lotteryinit?vue=true")
    Observable<LuckDrawInfoBean> getLotteryInit(@Query("live_id") String liveId, @Query("user_id") String userId);

    /**
     * live_which_round is a String, so the caller formats the round number.
     */
    @GET("/live/main/lotterydraw?vue=true")
    Observable<LuckDrawResultBean> drawLottery(@Query("live_id") String liveId, @Query("user_id") String userId, @Query("live_which_round") String liveWhichRound);

    /**
     * getShareTask below sends the identical request and decodes into TaskGoldInfoBean instead of
     * a raw BaseBean.
     */
    @GET("/live/live/liveshare?vue=true")
    Observable<BaseBean> shareLive(@Query("method") String method, @Query("live_id") String liveId, @Query("share_user_id") String shareUserId);

    @GET("/live/live/liveshare?vue=true")
    Observable<TaskGoldInfoBean> getShareTask(@Query("method") String method, @Query("live_id") String liveId, @Query("share_user_id") String shareUserId);

    @GET
    Observable<MemberOkZKBean> getMemberZkByUrl(@Url String url);

    @GET("/live/live/anchorappointmentlist?vue=true")
    Observable<AnchorappointmentListBean> getAnchorAppointmentList(@Query("cur_page") int curPage, @Query("page_size") int pageSize);

    /**
     * Six optional String keys. The payload type SkuListBean is taken from the generic return
     * type.
     */
    @GET("/goods/main/skuinfo?vue=true")
    Observable<BaseBean<SkuListBean>> getSkuDetail(@Query("act_id") String actId, @Query("sku_id") String skuId, @Query("p_from") String pFrom, @Query("goods_id") String goodsId, @Query("from_type") String fromType, @Query("source") String source);

    @GET("/costeffective?vue=true")
    Observable<BaseBean<CostEffectiveBean>> getCostEffective();

    /**
     * notice_status is a String, so the caller formats the status value.
     */
    @GET("/goodsnotice?vue=true")
    Observable<BaseBean<Object>> setGoodsNotice(@Query("act_id") String actId, @Query("goods_id") String goodsId, @Query("notice_status") String noticeStatus, @Query("type") String type, @Query("source") String source);

    @GET("/live/live/homeinfo?vue=true")
    Observable<BaseBean<LiveHomeInfoBean>> getLiveHomeInfo(@Query("user_id") String userId);

    /**
     * select is an int and is always sent. The same key appears on getSeckillGoodsList below.
     */
    @GET("/seckilllist?vue=true")
    Observable<BaseBean<SeckillTabListBean>> getSeckillTabList(@Query("select") int select);

    /**
     * Paging sends only cur_page, with no page size. The String filters are dropped when null.
     */
    @GET("/seckillgoods?vue=true")
    Observable<BaseBean<SeckillGoodsListBean>> getSeckillGoodsList(@Query("special_id") String specialId, @Query("cur_page") int page, @Query("select") int select, @Query("category_id") String categoryId, @Query("sort") String sort);

    @GET("/member/main/openmembertips?vue=true")
    Observable<BaseBean<OpenMemberTipsBean>> getOpenMemberTips();

    /**
     * params is a single String field, so the caller serializes any structured value into it.
     */
    @FormUrlEncoded
    @POST("/shareinfo?vue=true")
    Observable<BaseBean<ShareBean>> getShareInfo(@Field("params") String params, @Field("type") String type);

    /**
     * The paging values are Strings here, so null omits them, unlike the int paging in most other
     * calls.
     */
    @GET("/goodsrecommend?vue=true")
    Observable<BaseBean<RecommendAggragationBean>> getAggregationList(@Query("goods_id") String goodsId, @Query("sku_id") String skuId, @Query("p_from") String pFrom, @Query("act_id") String actId, @Query("category_id") String categoryId, @Query("cur_page") String page, @Query("page_size") String pageSize);

    @GET("/goods/main/goodsskulist?vue=true")
    Observable<BaseBean<GoodSkuListBean>> getGoodsSkuList(@Query("act_id") String actId, @Query("sku_id") String skuId, @Query("p_from") String pFrom, @Query("goods_id") String goodsId, @Query("type") String type);

    @GET("/clearance/main/goodslistpost?vue=true")
    Observable<BaseBean<ClearanceBean>> getClearanceList(@Query("cur_page") int page, @Query("page_size") int pageSize);

    /**
     * Sends only cur_page. The reply decodes into BaseBean<HomeSampleBean>.
     */
    @GET("/samplelist?vue=true")
    Observable<BaseBean<HomeSampleBean>> getHomeSample(@Query("cur_page") int page);

    /**
     * state is an int and is always sent. The other six fields are Strings and are omitted when
     * null.
     */
    @FormUrlEncoded
    @POST("/seckillsubscribe?vue=true")
    Observable<BaseBean<Object>> subscribeSeckill(@Field("timestamp") String timestamp, @Field("token") String token, @Field("goods_name") String goodsName, @Field("goods_id") String goodsId, @Field("state") int state, @Field("session_id") String sessionId, @Field("channel") String channel);

    /**
     * Overload of the earlier getRecommendCategories. A null from builds exactly the same request
     * as the no-argument version.
     */
    @GET("/recommendcategory?vue=true")
    Observable<ClassificationBean> getRecommendCategories(@Query("from") String from);

    /**
     * Eleven String fields in a form body, each dropped when null. The reply is returned raw.
     */
    @FormUrlEncoded
    @POST("/alilog/main/behaviorlog?vue=true")
    Observable<ResponseBody> uploadBehaviorLog(@Field("user_id") String userId, @Field("platform") String platform, @Field("device_model") String deviceModel, @Field("app_version") String appVersion, @Field("system_version") String systemVersion, @Field("bhv_type") String bhvType, @Field("item") String item, @Field("item_list") String itemList, @Field("page_id") String pageId, @Field("device_id") String deviceId, @Field("channel") String channel);

    /**
     * Same field pattern as uploadBehaviorLog, but on a different path, with position and
     * bhv_value in place of item and item_list.
     */
    @FormUrlEncoded
    @POST("/alilog/main/goodsactionlog?vue=true")
    Observable<ResponseBody> reportGoodsActionLog(@Field("app_version") String appVersion, @Field("platform") String platform, @Field("device_model") String deviceModel, @Field("device_identifier") String deviceIdentifier, @Field("system_version") String systemVersion, @Field("bhv_type") String bhvType, @Field("position") String position, @Field("bhv_value") String bhvValue, @Field("page_id") String pageId, @Field("device_id") String deviceId, @Field("net_type") String netType);
}
