package com.velvenia.dolphinhouse.api;

import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.config.AppConstants;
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
import com.velvenia.dolphinhouse.entity.CommentReplyListBean;
import com.velvenia.dolphinhouse.entity.CommunityCouponsBean;
import com.velvenia.dolphinhouse.entity.CommunityFollowBean;
import com.velvenia.dolphinhouse.entity.CommunityHotSearchBean;
import com.velvenia.dolphinhouse.entity.CommunityPersonalCenterBean;
import com.velvenia.dolphinhouse.entity.ConfigureBean;
import com.velvenia.dolphinhouse.entity.CouponBean;
import com.velvenia.dolphinhouse.entity.CreateTopicBean;
import com.velvenia.dolphinhouse.entity.DiscoverBean;
import com.velvenia.dolphinhouse.entity.EditDetailBean;
import com.velvenia.dolphinhouse.entity.EveryDayToMakeMoneyBalanceDetailBean;
import com.velvenia.dolphinhouse.entity.EveryDayToMakeMoneyBalancesBean;
import com.velvenia.dolphinhouse.entity.FollowBean;
import com.velvenia.dolphinhouse.entity.FollowFansBean;
import com.velvenia.dolphinhouse.entity.FollowUserBean;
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
import com.velvenia.dolphinhouse.entity.SecretBean;
import com.velvenia.dolphinhouse.entity.SendDetailBean;
import com.velvenia.dolphinhouse.entity.Shopping2Bean;
import com.velvenia.dolphinhouse.entity.ShoppingNumBean;
import com.velvenia.dolphinhouse.entity.ShoppingSoldOutBean;
import com.velvenia.dolphinhouse.entity.ShortVideoInfoBean;
import com.velvenia.dolphinhouse.entity.ShowMsgBean;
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
import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.SpUtils;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import io.reactivex.Observable;

import java.util.List;

public class RemoteApi {

    /**
     * Set only by init and shared by every static method; the class has no per-call state beyond
     * this and the cache.
     */
    private static DolphinApiService service;
    /**
     * Holds data kept between screens for getCachedHome, cacheHome and getCachedClassification. It
     * lives only as long as the process and is emptied whenever init runs again.
     */
    private static HomeHolder cache;

    /**
     * Must run before any other method here: until then the service and cache fields are null and
     * every call through them throws NullPointerException. Calling it again swaps in a new cache,
     * so any home data stored earlier with cacheHome is dropped.
     */
    public static void init() {
        service = ApiClient.getInstance().getApiService();
        cache = new HomeHolder();
    }

    /**
     * The result comes from the service's batchDelete endpoint, not a plain fetch, so calling this
     * changes server state.
     */
    public static Observable<BaseBean<Object>> batchDelete(String appId) {
        return service.batchDelete(appId);
    }

    public static Observable<UserWalletBean> getUserWallet() {
        return service.getWallet();
    }

    public static Observable<MyMoneyBean> getMyMoney() {
        return service.getMyMoney();
    }

    /**
     * Arguments go to getWeixinUserBaseInfo in the same order they are taken.
     */
    public static Observable<LoginBean> login(String openId,String unionId,String nickName,String userImg) {
        return service.getWeixinUserBaseInfo(openId,unionId,nickName,userImg);
    }

    public static Observable<MeBean> getMe() {
        return service.getMeArea();
    }

    public static Observable<MyBean> getMy() {
        return service.getMyArea();
    }

    public static Observable<BaseBean<CouponBean>> getCoupon(String appId) {
        return service.getCouponDetailList(appId);
    }

    public static Observable<AdvertisingBean> getAdvertising() {
        return service.getOpenScreenAd();
    }

    public static Observable<UserInfo> getUserInfo(String appId) {
        return service.getUserInfoByUrl(appId);
    }

    public static Observable<HomeSeekBean> getSearchList() {
        return service.getSearchHistory();
    }

    public static Observable<MessageCenterBean> getMessageCenter() {
        return service.getMessageCenter();
    }

    public static Observable<UserFundsBean> getUserFunds() {
        return service.getDtbtSettlement();
    }

    public static Observable<SearchTextContentBean> searchText(String appId) {
        return service.getTextContentByUrl(appId);
    }

    public static Observable<SearchResultBean> searchResults(String appId, int frontEndSource, int flag) {
        return service.getPopGoods(appId, frontEndSource, flag);
    }

    public static Observable<AddressAddResultBean> addAddress(String goodsId, String addressId, String province, String city, String county) {
        return service.getAddressAddResult(goodsId, addressId, province, city, county);
    }

    public static Observable<SearchResultBean> searchResultsWithType(String appId, String oneDefaultConfig, int twoDefaultConfig, int threeDefaultConfig) {
        return service.searchPopGoods(appId, oneDefaultConfig, twoDefaultConfig, threeDefaultConfig);
    }

    public static Observable<SearchJiangjiaBean> getSearchJiangjia() {
        return service.getPriceCutGoods();
    }

    public static Observable<SearchReMenBiaoQianBean> getSearchRecommendTags() {
        return service.getSearchTags();
    }

    public static Observable<SearchHotTopBean> getSearchHotTop() {
        return service.getHotSearchList();
    }

    public static Observable<ShortVideoInfoBean> getShortVideoInfo(String appId) {
        return service.getShortVideoByUrl(appId);
    }

    public static Observable<HomeTopBean> getHomeTop() {
        return service.getIndexNav();
    }

    public static Observable<HomeXinRenBean> getHomeXinRen() {
        return service.getXinRenGoods();
    }

    public static Observable<HomeLaoUserBean> getLaoUserGoods() {
        return service.getOperate();
    }

    public static Observable<HomeSeckillTimeBean> getSeckillList(String appId) {
        return service.getSeckillTimeByUrl(appId);
    }

    public static Observable<HomeSeckillContentBean> getSeckillGoods(String appId) {
        return service.getSeckillContentByUrl(appId);
    }

    public static Observable<HomeCeramicsBean> getCeramics() {
        return service.getDiskette();
    }

    public static Observable<HomeCPWBean> getCpw() {
        return service.getDisketteCeramics();
    }

    public static Observable<HomeNianKaBean> getNianKa() {
        return service.getNianKaIndex();
    }

    public static Observable<HomeMRBPBean> getHomeMRBP() {
        return service.getUserImages();
    }

    public static Observable<HomeMRBPGoodsBean> getMrbpGoods() {
        return service.getCollageMustFight();
    }

    public static Observable<HomeYiYuanBean> getHomeYiYuan() {
        return service.getYiYuanGoods();
    }

    public static Observable<HomeYeunRecommedBean> getHomeYeunRecommend(String appId) {
        return service.getYeunRecommendByUrl(appId);
    }

    public static Observable<HomeSpecialBean> getSpecial(int page, int size) {
        return service.getActivityPostList(page,size);
    }

    public static Observable<HomeBaoyouBean> getBaoyou() {
        return service.getNewUserYiYuanGoods();
    }

    public static Observable<HomeLiveBean> getLive() {
        // The user id and version name are read when this is called, not when init runs. If the
        // user id is changed in SpUtils after login, the next call sends the new value.
        return service.getHomeLiveRecommend(SpUtils.getString(HTJApplication.getInstance(), AppConstants.userIdU), AppUtils.getVersionName(HTJApplication.getInstance()));
    }

    public static Observable<HomeSpecialNewBean> getSpecialNew() {
        return service.getSpecialNewList();
    }

    public static Observable<HomeLikeInfoBean> getLikeInfo(String appId) {
        return service.getLikeInfoByUrl(appId);
    }

    public static Observable<OneThousandPeopleIntoGuessLoveBean> getGuessLove(String serial, String appCategory, String frontEndSource) {
        return service.getSimilarGoods(serial, appCategory, frontEndSource);
    }

    public static Observable<Object> updateToastShown() {
        return service.reportToast();
    }

    public static Observable<HomeLimitBean> getHomeLimit(String appId) {
        return service.getLimitByUrl(appId);
    }

    public static Observable<HomeNewBean> getHomeNew(int page, int size, String sort, String price, String source) {
        return service.getNewGoodsFilterList(page, size, sort , price, source);
    }

    public static Observable<HomeClearanceBean> getHomeClearance(String appId) {
        return service.getClearanceByUrl(appId);
    }

    public static Observable<MonopolyBean> getMonopoly(String appId) {
        return service.getMonopolyByUrl(appId);
    }

    public static Observable<HomeXiaoYangBean> getHomeXiaoYang(String appId) {
        return service.getXiaoYangByUrl(appId);
    }

    public static Observable<HomeSeedingBean> getHomeSeeding(String appId) {
        return service.getSeedingByUrl(appId);
    }

    public static Observable<Object> fetchAckResult(String appId) {
        return service.getObjectByUrl(appId);
    }

    public static Observable<OneThousandPeopleIntoAdvertisingBean> getOneThousandAdvertising(String appId) {
        return service.getRecommendPosition(appId);
    }

    public static Observable<HomeLittleBlackCardBean> getBlackCard() {
        return service.getMemberWelfareBlackCard();
    }

    public static Observable<ResponseBody> addBrowseHistory(String appId) {
        return service.getRawReplyByUrl(appId);
    }

    public static Observable<DiscoverBean> getDiscover(String appId) {
        return service.getDiscoverByUrl(appId);
    }

    public static Observable<RecommendedFBPLBean> submitFeedback(String appId) {
        return service.getRecommendedForwardCommentsByUrl(appId);
    }

    public static Observable<MemberAllInfoBean> getMemberAllInfo() {
        return service.getMemberInfo();
    }

    public static Observable<MemberNoGiftBean> getMemberNoGift() {
        return service.getMemberGiftInfo();
    }

    public static Observable<ResponseBody> postMemberAction() {
        return service.getMemberTask();
    }

    public static Observable<MemberNoZXBean> getMemberNoZX() {
        return service.getMemberGoods();
    }

    public static Observable<MemberNoYYGBean> getMemberNoYYG() {
        return service.getMemberYiYuan();
    }

    public static Observable<MemberOkRGBean> getMemberOkRG(String appId) {
        return service.getMemberRgByUrl(appId);
    }

    public static Observable<MemberOkZKBean> getMemberOkZK(String appId) {
        return service.getMemberZkByUrl(appId);
    }

    public static Observable<MemberOkPJBean> getMemberOkPJ(String appId) {
        return service.getMemberPjByUrl(appId);
    }

    public static Observable<Shopping2Bean> getShopping2() {
        return service.getCartGoods();
    }

    public static Observable<ResponseBody> editCartSku(String goodsId, String beforeSkuId, String afterSkuId, String count) {
        return service.editCartSku(goodsId, beforeSkuId, afterSkuId, count);
    }

    public static Observable<ResponseBody> requestShoppingAction() {
        return service.getCartGoodsRaw();
    }

    public static Observable<ShoppingNumBean> getShoppingNum() {
        return service.getShoppingNum();
    }

    public static Observable<Shopping2Bean> getShopping2ById(String appId) {
        return service.getCartGoodsByUrl(appId);
    }

    public static Observable<ResponseBody> requestShoppingById(String appId) {
        return service.getRawContentByUrl(appId);
    }

    /**
     * This goes to batchCollect, so like batchDelete it triggers a server-side write rather
     * than a read.
     */
    public static Observable<BaseBean<Object>> batchCollect(String appId) {
        return service.batchCollect(appId);
    }

    public static Observable<ShoppingSoldOutBean> getShoppingSoldOut(String appId) {
        return service.getSoldOutByUrl(appId);
    }

    public static Observable<ResponseBody> requestWithId(String appId) {
        return service.getRawResponseByUrl(appId);
    }

    public static Observable<GoodsCouponListBean> getGoodsCouponList(String token, String goodsId) {
        return service.getGoodsCouponList(token, goodsId);
    }

    public static Observable<GoodsCouponGetBean> getGoodsCouponGet(String token, String couponCodeId) {
        return service.getCoupon(token, couponCodeId);
    }

    public static Observable<GoodsDateilsPJBean> getGoodsDetailsComments(String appId) {
        return service.getGoodsEvaluationByUrl(appId);
    }

    public static Observable<ResponseBody> requestGoodsAction(String appId) {
        return service.getRawBodyByUrl(appId);
    }

    public static Observable<VersionBean> getVersion() {
        return service.getIosAuditVersion();
    }

    public static Observable<ResponseBody> requestGoodsOp(String appId) {
        return service.getRawContentByUrl(appId);
    }

    public static Observable<UserPlayBackBean> getUserPlayback(String uid, String appId, int page, int size) {
        return service.getPlaybackList(uid, appId, page, size);
    }

    public static Observable<ClassificationBean> getClassification() {
        return service.getRecommendCategories();
    }

    /**
     * Nothing is requested from the network here; the answer depends only on what the cache holds
     * right now. A cache that has never been filled takes the Observable.empty() branch, so callers must
     * handle that case as well as a value.
     */
    public static Observable<ClassificationBean> getCachedClassification() {
        // The cache is read twice, so if another thread clears it between the check and the read,
        // null can be passed to Observable.just.
        if (cache.getClassification() != null) return Observable.just(cache.getClassification());
        else return Observable.empty();
    }

    public static Observable<RecommendedBean> getRecommended(String appId) {
        return service.getRecommendedByUrl(appId);
    }

    public static Observable<RecommendedListBean> getRecommendedList(int page,int size) {
        return service.getLiveListByNav(page,size);
    }

    public static Observable<CommunityPersonalCenterBean> getCommunityPersonalCenter(String aid,String id) {
        return service.getUserCenter(aid,id);
    }

    public static Observable<ShowMsgBean> getShowMsg() {
        return service.getShowMessage();
    }

    public static Observable<ResponseBody> requestRecommendedOp(String appId) {
        return service.getRawDataByUrl(appId);
    }

    public static Observable<NewGoodsScreenBean> getNewGoodsScreen() {
        return service.getNewGoodsOtherList();
    }

    public static Observable<RecommendedDateilsBean> getRecommendedDetails(String appId) {
        return service.getRecommendedDetailsByUrl(appId);
    }

    public static Observable<BrandBean> getBrand() {
        return service.getBrandListGroup();
    }

    public static Observable<RecommendedPLBean> getRecommendedComments(String appId) {
        return service.getRecommendedCommentsByUrl(appId);
    }

    public static Observable<RecommendedFBPLBean> getRecommendedFbComments(String appId) {
        return service.getRecommendedForwardCommentsByUrl(appId);
    }

    public static Observable<KolRecommendedBean> getKolRecommended() {
        return service.getCommunityAttentionIndex();
    }

    public static Observable<SearchGoodsBean> getSearchGoods(String appId) {
        return service.getSearchGoodsByUrl(appId);
    }

    public static Observable<SearchGoodsBean> searchGoods(String query, String source, int type, int page, int size) {
        return service.searchGoods(query, source, type, page, size);
    }

    public static Observable<ConfigureBean> getConfigure() {
        return service.getPayConfig();
    }

    public static Observable<PlayPreviewBean> getPlayPreview(String appId) {
        return service.getPlayPreviewByUrl(appId);
    }

    public static Observable<LivePrepareBean> getLivePrepare(String appId) {
        return service.getLivePrepareByUrl(appId);
    }

    public static Observable<PlayBean> getPlay(String appId) {
        return service.getPlayByUrl(appId);
    }

    public static Observable<PlayContentGLBean> getPlayContentGL(String appId) {
        return service.getPlayContentByUrl(appId);
    }

    public static Observable<PlayGoodBean> getPlayGood(String appId) {
        return service.getPlayGoodsByUrl(appId);
    }

    public static Observable<ResponseBody> requestPlayAction(String appId) {
        return service.getRawContentByUrl(appId);
    }

    public static Observable<LiveDecorateListBean> getLiveDecorate() {
        return service.getLiveDecorationList();
    }

    public static Observable<ResponseBody> requestPlayOp(String appId) {
        return service.getRawContentByUrl(appId);
    }

    public static Observable<NewPeopleCouponBean> requestNewPeople(String appId) {
        return service.getNewPeopleCouponByUrl(appId);
    }

    public static Observable<ResponseBody> requestAction(String appId) {
        return service.getRawTextByUrl(appId);
    }

    public static Observable<HomeTodayFlashSales> getTodayFlashSales() {
        return service.getGrabFlashSales();
    }

    public static Observable<UpLoadDeivceInfoBean> getUploadDeviceInfoById(String appId) {
        return service.getDeviceByUrl(appId);
    }

    /**
     * The multipart list is passed on unchanged; this class does not check whether it is null or
     * empty.
     */
    public static Observable<SendDetailBean> sendDetail(List<MultipartBody.Part> params) {
        return service.uploadCommunityImages(params);
    }

    // The service takes the last value third and the third and fourth values last.
    public static Observable<AppLiveBean> livePushAct(String act,String liveId,String stream,String time,String source) {
        // Keep this swap if either signature changes. Passing the values straight through would
        // send the time and the source in the wrong slots.
        return service.pushLive(act,liveId,source,stream,time);
    }

    // The service takes the sixth value before the fourth and fifth.
    public static Observable<ResponseBody> setUserInfo(String userId,String name,String desc,String userImg,String type,String bgImg,String birthday,String sex) {
        // Only the fourth to sixth values are rotated; the rest keep their places.
        return service.setUserInfo(userId,name,desc,bgImg,userImg,type,birthday,sex);
    }

    public static Observable<ResponseBody> uploadOrderReturnImages(List<MultipartBody.Part> params) {
        return service.uploadOrderReturnImages(params);
    }

    /**
     * All fourteen values go to reportUserAppClick in the order they are taken, so callers must match that
     * order exactly.
     */
    public static Observable<ResponseBody> reportUserAppClick(String user_id,String stop_time,String phone_id,String visit_os,String device_model,String app_version,String device_token,String bhv_type,String search_term,String goods_id,String trace_id,String trace_info,String platform,String page_id) {
        return service.reportUserAppClick(user_id,stop_time,phone_id,visit_os,device_model,app_version,device_token,bhv_type,search_term,goods_id,trace_id,trace_info,platform,page_id);
    }

    /**
     * The order here must match reportGoodsAction, including skuId, categoryName and
     * standardName sitting between eventValue and token.
     */
    public static Observable<ResponseBody> reportGoodsAction(String ua,String Referer,String appId,String parallelId,String appCategory,String eventCategory,String eventAction,String gmtCreate,String eventLabel,String frontEndSource,String eventValue,String skuId,String categoryName,String standardName,String token,String eventName) {
        return service.reportGoodsAction(ua,Referer,appId,parallelId,appCategory,eventCategory,eventAction,gmtCreate,eventLabel,frontEndSource,eventValue,skuId,categoryName,standardName,token,eventName);
    }

    /**
     * This version sends eventName, orderId, token and use_credit after eventValue. It has one
     * parameter fewer than reportGoodsAction, which has no orderId or use_credit.
     */
    public static Observable<ResponseBody> reportAction(String ua,String Referer,String appId,String parallelId,String appCategory,String eventCategory,String eventAction,String gmtCreate,String eventLabel,String frontEndSource,String eventValue,String eventName,String orderId,String token,String use_credit) {
        return service.reportAction(ua,Referer,appId,parallelId,appCategory,eventCategory,eventAction,gmtCreate,eventLabel,frontEndSource,eventValue,eventName,orderId,token,use_credit);
    }

    public static Observable<ResponseBody> reportExpose(String phonex, String platform, String bhv_type, String goods_info, String page_id, String imei, String net_type, String longitude, String latitude) {
        return service.reportGoodsAli(phonex, platform, bhv_type, goods_info, page_id, imei, net_type, longitude, latitude);
    }

    public static Observable<ResponseBody> getAppJson(String id,String phoneType,String systemEdition,String systemSdk,String systemCpu,String imei) {
        return service.getAppJson(id,phoneType,systemEdition,systemSdk,systemCpu,imei);
    }

    public static Observable<UploadTokenBean> getUploadToken() {
        return service.getUploadToken();
    }

    public static Observable<FollowUserBean> uploadReport(List<MultipartBody.Part> params) {
        return service.reportCommunityFiles(params);
    }

    public static Observable<ResponseBody> operateCommunity(String communityId,String act,String userId) {
        return service.actOnCommunity(communityId,act,userId);
    }

    public static Observable<EditDetailBean> getEditDetail(String communityId,String act,String userId) {
        return service.getEditDetail(communityId,act,userId);
    }

    public static Observable<TipcTypeBean> getTipcType(String appId) {
        return service.getTopicCategoryList(appId);
    }

    public static Observable<SecretBean> getSecret(String logid) {
        return service.getSecretInfo(logid);
    }

    public static Observable<LiveListBean> getLiveList(String stream) {
        return service.getLiveListByUrl(stream);
    }

    public static Observable<TipcListBean> getTipcList(String first,String second, String slide, String page) {
        return service.getTopicList(first,second,slide,page);
    }

    public static Observable<TipcListBean> searchTopicList(String first,String second, String slide, String page) {
        return service.searchTopicList(first,second,slide,page);
    }

    public static Observable<CommunityHotSearchBean> getCommunityHotSearch(String type) {
        return service.getHotSearch(type);
    }

    public static Observable<CommunityFollowBean> getCommunityFollow(int pageLive,int pageLong) {
        return service.getCommunityFollowList(pageLive,pageLong);
    }

    public static Observable<OpenMemberInfoBean> getOpenMemberInfo() {
        return service.getMemberWelfare();
    }

    public static Observable<SearchUserListBean> getSearchUserList(String aid,int pageType,int pageSize) {
        return service.searchUserList(aid,pageType,pageSize);
    }

    public static Observable<TopicClassificationBean> getTopicDetailList(String first,String second, String slide, int page,int size) {
        return service.getTopicCategoryMapList(first,second,slide,page,size);
    }

    public static Observable<FollowUserBean> followUser(String attentionUserId) {
        return service.followUser(attentionUserId);
    }

    public static Observable<FollowUserBean> reportTask(String page_source,String goods_id,String task_id,String type) {
        return service.recordGoods(page_source,goods_id,task_id,type);
    }

    public static Observable<FollowFansBean> getFollowFans(String aid,String other_uid,int pageNum, int pageSize) {
        return service.getAttentionList(aid,other_uid,pageNum,pageSize);
    }

    public static Observable<FollowFansBean> getFollowers(String aid,String other_uid,int pageNum, int pageSize) {
        return service.getFansList(aid,other_uid,pageNum,pageSize);
    }

    public static Observable<LiveSlideListBean> getLiveSlideList(String aid,String change_num) {
        return service.getLiveSlideList(aid,change_num);
    }

    public static Observable<FollowBean> cancelAttentionLive(String attentionUserId,String userId, String liveId) {
        // This goes to the cancelAttentionLive endpoint. addFollow
        // is the one that goes to attentionLive.
        return service.cancelAttentionLive(attentionUserId, userId, liveId);
    }

    public static Observable<FollowBean> addFollow(String attentionUserId,String userId, String liveId) {
        return service.attentionLive(attentionUserId, userId, liveId);
    }

    public static Observable<FollowBean> follow(String attentionUserId,String taskId,String userId,String sourceId,String liveId) {
        return service.attentionWithTask(attentionUserId,taskId,userId,sourceId,liveId);
    }

    public static Observable<RecommendedListBean> getRecommendedListByStr(String cate_id,int page,int size) {
        return service.getLiveList(cate_id,page,size);
    }

    public static Observable<LiveTaskBean> getLiveTask(String aid,int page,int size) {
        return service.getLiveTaskList(aid,page,size);
    }

    public static Observable<LiveGoodsList> getLiveGoods(String live_uid, int page, int size) {
        return service.getLiveGoodsList(live_uid,page,size);
    }

    public static Observable<AddressListBean> getAddressList() {
        return service.getGoodsAddressList();
    }

    public static Observable<ResponseBody> getMakeupStatistics(String goodsId,String userId,String skuId,String processId) {
        return service.getMakeupStatistics(goodsId,userId,skuId,processId);
    }

    public static Observable<FollowUserBean> likeComment(String inputuid, String input_comment_id) {
        return service.likeReply(inputuid, input_comment_id);
    }

    public static Observable<FollowUserBean> sendLiveCoupon(String token, String goods_coupon_id,String goods_coupon_code) {
        return service.sendLiveCoupon(token, goods_coupon_id,goods_coupon_code);
    }

    public static Observable<LuckDrawListBean> getLuckDrawList(String aid,int page, int size) {
        return service.getLotteryList(aid,page,size);
    }

    public static Observable<FollowUserBean> unlikeComment(String inputuid, String input_comment_id) {
        return service.unlikeReply(inputuid, input_comment_id);
    }

    public static Observable<TodayFlashSalesPushBean> subscribeFlashSalePush(String token, String spi,String url, String gift_ticket_id) {
        return service.pushFlashSaleClick(token, spi,url, gift_ticket_id);
    }

    public static Observable<LikeNumBean> getLikeNum(String aid,String goods_id) {
        return service.getLikeNum(aid,goods_id);
    }

    public static Observable<FollowUserBean> receiveCoupon(String token, String code, String goods_coupon_id) {
        return service.receiveCouponFromSource(token, code,goods_coupon_id);
    }

    public static Observable<FollowUserBean> deleteCommentOrReply(String inputuid, String input_comment_id) {
        return service.cancelReply(inputuid, input_comment_id);
    }

    public static Observable<FollowUserBean> updateBlackUser(String token, String ticket_id, String goods_coupon_id) {
        return service.blackUser(token, ticket_id,goods_coupon_id);
    }

    public static Observable<FollowUserBean> receiveTaskCoupon(String aid, String code_account) {
        return service.receiveCoupon(aid, code_account);
    }

    public static Observable<CommunityCouponsBean> getCommunityCoupons(String aid, String code, String code_account) {
        return service.getdtbtcode(aid, code,code_account);
    }

    public static Observable<LuckDrawInfoBean> getLuckDrawInfo(String aid,String code_account) {
        return service.getLotteryInit(aid,code_account);
    }

    public static Observable<LuckDrawResultBean> luckDraw(String aid, String code_account,String lottery_draw_id) {
        return service.drawLottery(aid, code_account,lottery_draw_id);
    }

    public static Observable<BaseBean> shareLive(String method, String liveId, String shareUserId) {
        return service.shareLive(method, liveId, shareUserId);
    }

    public static Observable<FollowUserBean> setLiveDecorate(String aid, String code_account) {
        return service.getLiveConfig(aid, code_account);
    }

    public static Observable<CommentReplyListBean> getCommentReplies(String aid,String inputuid,int otherid, int page) {
        return service.getCommentReplyList(aid,inputuid,otherid,page);
    }

    public static Observable<RePlyReturnBean> postReply(String commentId,String replyId,String replyType,String content,String toUid,String fromUid) {
        return service.getRepLyReturn(commentId,replyId,replyType,content,toUid,fromUid);
    }

    public static Observable<FollowUserBean> markNotInterested(String aid, String inputuid) {
        return service.uninterest(aid, inputuid);
    }

    public static Observable<ResponseBody> uploadLiveConfig(List<MultipartBody.Part> params) {
        return service.uploadLiveConfig(params);
    }

    public static Observable<RebateListBean> getRebateList(int pageNumber,int pageSize) {
        return service.getRebateGoods(pageNumber,pageSize);
    }

    public static Observable<RebateGoodsInfo> getRebateGoods(String id,String share_user_id) {
        return service.getRebateGoodsInfo(id,share_user_id);
    }

    public static Observable<FollowUserBean> receiveSharedCoupon(String couponCode, String couponReceviceId,String shareUserId) {
        // The first argument is always the literal "rebate_goods", so this wrapper only reaches
        // that share type. Any other share type needs its own call.
        return service.receiveSharedCoupon("rebate_goods",couponCode, couponReceviceId,shareUserId);
    }

    public static Observable<CheckBuyerBean> checkBuyer(String userId,String centerUserId) {
        return service.checkBuyer(userId,centerUserId);
    }

    public static Observable<BuyerInfoBean> getBuyerInfo(String userId,String centerUserId) {
        return service.getBuyerInfo(userId,centerUserId);
    }

    public static Observable<CashRedPaperBean> grabCashRedPaper(String uid) {
        return service.grabRedEnvelope(uid);
    }

    public static Observable<FollowBean> cancelAttentionUser(String attentionUserId,String userId) {
        // This goes to cancelAttentionUser, not to a list endpoint.
        return service.cancelAttentionUser(attentionUserId,userId);
    }

    public static Observable<CashRedPaperListBean> getCashRedPaperList(String stream) {
        return service.getRedEnvelopeGrabList(stream);
    }

    public static Observable<LiveRedPaperBean> getLiveRedPaper(String aid,String uid, String goods_id,String craft_id) {
        return service.getLiveRedPaper(aid,uid,goods_id,craft_id);
    }

    public static Observable<BaseBean> sendSmsCode(String phone,String sign) {
        return service.bindPhone(phone,sign);
    }

    public static Observable<FollowBean> attentionFromSource(String attentionUserId,String userId, String sourceId) {
        // The source value is passed through as the third argument with no default; the caller
        // must supply it.
        return service.attentionFromSource(attentionUserId,userId,sourceId);
    }

    public static Observable<LastCommentBean> getLastComment(String aid,String liveid) {
        return service.getLastTwoComments(aid,liveid);
    }

    public static Observable<CreateTopicBean> createTopic(String aid, String topic_name) {
        return service.createTopic(aid,topic_name);
    }

    public static Observable<ResponseBody> requestFollow(String attentionUserId, String userId) {
        return service.attentionUserRaw(attentionUserId,userId);
    }

    public static Observable<ResponseBody> readAllMessages(String id) {
        return service.readAllMessages(id);
    }

    public static Observable<ResponseBody> markMessagesRead(String token, String type) {
        return service.readAllMessagesByType(token,type);
    }

    public static Observable<FollowBean> attentionUser(String attentionUserId, String userId) {
        return service.attentionUser(attentionUserId,userId);
    }

    public static Observable<UserInfo> getUserInfoById(String userId) {
        return service.getUserInfo(userId);
    }

    public static Observable<ResponseBody> postNotInterested(String uid) {
        return service.markNoInterest(uid);
    }

    public static Observable<ResponseBody> requestMessageAction(String token, int type,String id,String timestamp) {
        return service.markMessageReadWithType(token,type,id,timestamp);
    }

    public static Observable<MessageOldBean> getMessageOld(String key, int pageNum, int pageSize) {
        return service.getMessageOldList(key,pageNum,pageSize);
    }

    public static Observable<ResponseBody> getGoodsDetail(String appId) {
        return service.getRawContentByUrl(appId);
    }

    public static Observable<HasTicketGoodsBean> getHasTicketGoods(String aid) {
        return service.getCouponGoods(aid);
    }

    public static Observable<MessageBean> getMessageList(String key, int pageType,String timestamp,int pageSize,int version_type) {
        return service.getMessageList(key,pageType,timestamp,pageSize,version_type);
    }

    public static Observable<SearchResultBean> getSearchResult(String appId) {
        return service.getSearchResultByUrl(appId);
    }

    public static Observable<MessageCenterAllBean> getMessageCenterAll(String aid) {
        return service.getNoticeCenter(aid);
    }

    public static Observable<FollowUserBean> applyDistributor(String token) {
        return service.applyDistributor(token);
    }

    public static Observable<FollowUserBean> cancelCollectCommunity(String uid) {
        // This goes to cancelCollectCommunity, so it removes a collection entry.
        return service.cancelCollectCommunity(uid);
    }

    public static Observable<MessageBean> getMessage(String key, int id,int list_type,int page_num) {
        return service.getMessagesByType(key,id,list_type,page_num);
    }

    public static Observable<FollowUserBean> collectCommunity(String mid) {
        // This goes to collectCommunity, the matching write to cancelCollectCommunity.
        return service.collectCommunity(mid);
    }

    public static Observable<FollowUserBean> submitReport(String userId,String communityId,String relationId,String reportedUserId,String content,String reason,String fileNum,String isComment) {
        return service.reportCommunity(userId,communityId,relationId,reportedUserId,content,reason,fileNum,isComment);
    }

    public static Observable<TopicInfoListBean> getTopicInfoList(String aid, String topic_id, int page_index,int page_size) {
        return service.getTopicInfoList(aid,topic_id,page_index,page_size);
    }

    public static Observable<ResponseBody> editFeatures(String userId, int skinColor,int lipColor,int height,int weight) {
        // This goes to editFeatures, so the call may change data.
        return service.editFeatures(userId,skinColor,lipColor,height,weight);
    }

    public static Observable<AllOrderBean> getAllOrder(int pageNum, int pageSize) {
        return service.getAllOrders(pageNum,pageSize);
    }

    public static Observable<FollowUserBean> joinedGroup(String userId) {
        return service.joinedGroup(userId);
    }

    public static Observable<TopicContributeListBean> getTopicContributeList(String topic_id, int page_id,int page_size) {
        return service.getTopicContributionList(topic_id,page_id,page_size);
    }

    public static Observable<UserInfo> loginByApp(int loginType, int type, String phoneNumber, String phoneCode, String token, String openId, String unionId, String nickName, String userImg, String channelId, String imei) {
        // phoneNumber is a String here while type is an int, matching loginByApp. Callers must
        // format the number as text themselves.
        return service.loginByApp(loginType,type,phoneNumber,phoneCode,token,openId,unionId,nickName,userImg,channelId,imei);
    }

    public static Observable<MarketLaunchBean> getMarketLaunch(String imei,String oaid,String os, String scene_id) {
        return service.restoreScene(imei,oaid,os,scene_id);
    }

    public static Observable<EveryDayToMakeMoneyBalanceDetailBean> getEveryDayMakeMoneyBalanceDetail(String aid, String token) {
        return service.getDailyMoneyList(aid,token);
    }

    /**
     * All three values are ints and are sent to getCollectionList in the same order.
     */
    public static Observable<RecommendedBean> getCollectionList(int curPage, int pageSize, int cat) {
        return service.getCollectionList(curPage,pageSize,cat);
    }

    public static Observable<QRCodeBean> getShareCode(String key,String live_uid, String url) {
        return service.getLiveQrCode(key,live_uid,url);
    }

    public static Observable<PraiseGuideBean> getPraiseGuide(String aid, int page, int size, String type) {
        return service.checkNewHighPraise(aid,page,size,type);
    }

    public static Observable<AnchorappointmentListBean> getAnchorAppointmentList(int s_page_num, int s_page_size) {
        return service.getAnchorAppointmentList(s_page_num,s_page_size);
    }

    /**
     * info_type is a long, the only long parameter in this class. Narrowing it to int would lose
     * values above 2147483647.
     */
    public static Observable<EveryDayToMakeMoneyBalancesBean> getEveryDayMakeMoneyBalances(String aid, String token, long info_type, String version) {
        return service.getDailyMoneyGet(aid,token,info_type,version);
    }

    public static Observable<TaskGoldInfoBean> getTaskGold(String method, String liveId, String shareUserId) {
        return service.getShareTask(method,liveId,shareUserId);
    }

    public static Observable<LiveNoBean> getLiveNo(String appId) {
        return service.getLiveNoByUrl(appId);
    }

    public static Observable<UpLoadDeivceInfoBean> uploadDeviceInfo(String userId,String deviceToken,String deviceName,String appVersion,String deviceType,String system) {
        return service.reportDevice(userId,deviceToken,deviceName,appVersion,deviceType,system);
    }

    public static Observable<ResponseBody> like(String live_id,String stream,String task_id,String user_id) {
        return service.likeLive(live_id,stream,task_id,user_id);
    }

    public static Observable<HomeBean> getHomeIndex() {
        return service.getHome();
    }

    /**
     * This only reads what cacheHome stored last. It returns null if nothing has been stored since
     * init, and it never hits the network.
     */
    public static HomeBean getCachedHome() {
        return cache.getHome();
    }

    /**
     * This overwrites any previous value, and passing null clears it, so getCachedHome returns
     * null afterwards.
     */
    public static void cacheHome(HomeBean home) {
        cache.setHome(home);
    }

    /**
     * This mirrors getOpenVipPayWX; both send aid, token, resource_str and month in the same order
     * and differ only in the endpoint.
     */
    public static Observable<OpenVipPayAliData> getOpenVipPayAli(String aid, String token, String resource_str, String month) {
        return service.getMemberPayAli(aid,token,resource_str,month);
    }

    public static Observable<OpenVipPayWXData> getOpenVipPayWX(String aid, String token, String resource_str, String month) {
        return service.getMemberPayWx(aid,token,resource_str,month);
    }
}
