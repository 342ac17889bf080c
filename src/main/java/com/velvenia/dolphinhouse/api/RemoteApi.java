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
    public static Observable<BaseBean<Object>> fetchBaseObject(String appId) {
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
    public static Observable<LoginBean> login(String liveuid,String model,String app_type,String token) {
        return service.getWeixinUserBaseInfo(liveuid,model,app_type,token);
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

    public static Observable<HomeSeekBean> getHomeSeek() {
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
        return service.getPopGoodsSearch(appId, frontEndSource, flag);
    }

    public static Observable<AddressAddResultBean> addAddress(String token, String consignee, String place, String address, String phone) {
        return service.addGoodsAddress(token, consignee, place, address, phone);
    }

    public static Observable<SearchResultBean> searchResultsWithType(String appId, String oneDefaultConfig, int twoDefaultConfig, int threeDefaultConfig) {
        return service.searchPopGoods(appId, oneDefaultConfig, twoDefaultConfig, threeDefaultConfig);
    }

    public static Observable<SearchJiangjiaBean> getSearchJiangjia() {
        return service.getCutList();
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

    public static Observable<HomeLaoUserBean> getHomeLaoUser() {
        return service.getOperate();
    }

    public static Observable<HomeSeckillTimeBean> getHomeSeckillTime(String appId) {
        return service.getSeckillTimeByUrl(appId);
    }

    public static Observable<HomeSeckillContentBean> getHomeSeckillContent(String appId) {
        return service.getSeckillContentByUrl(appId);
    }

    public static Observable<HomeCeramicsBean> getHomeCeramics() {
        return service.getDisketteCeramics();
    }

    public static Observable<HomeCPWBean> getHomeCPW() {
        return service.getDiskettes();
    }

    public static Observable<HomeNianKaBean> getHomeNianKa() {
        return service.getNianKaIndex();
    }

    public static Observable<HomeMRBPBean> getHomeMRBP() {
        return service.getUserImages();
    }

    public static Observable<HomeMRBPGoodsBean> getHomeMRBPGoods() {
        return service.getCollageMustFight();
    }

    public static Observable<HomeYiYuanBean> getHomeYiYuan() {
        return service.getYiYuanGoods();
    }

    public static Observable<HomeYeunRecommedBean> getHomeYeunRecommend(String appId) {
        return service.getYeunRecommendByUrl(appId);
    }

    public static Observable<HomeSpecialBean> getHomeSpecial(int page, int size) {
        return service.getActivityPostList(page,size);
    }

    public static Observable<HomeBaoyouBean> getHomeBaoyou() {
        return service.getNewUserYiYuanGoods();
    }

    public static Observable<HomeLiveBean> getHomeLive() {
        // The user id and version name are read when this is called, not when init runs. If the
        // user id is changed in SpUtils after login, the next call sends the new value.
        return service.getLiveHome(SpUtils.getString(HTJApplication.getInstance(), AppConstants.userIdU), AppUtils.getVersionName(HTJApplication.getInstance()));
    }

    public static Observable<HomeSpecialNewBean> getHomeSpecialNew() {
        return service.getSpecialNewList();
    }

    public static Observable<HomeLikeInfoBean> getLikeInfo(String appId) {
        return service.getLikeInfoByUrl(appId);
    }

    public static Observable<OneThousandPeopleIntoGuessLoveBean> getGuessLove(String serial, String appCategory, String frontEndSource) {
        return service.getSimilarGoods(serial, appCategory, frontEndSource);
    }

    public static Observable<Object> getPlaceholder() {
        return service.getToastReport();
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

    public static Observable<HomeLittleBlackCardBean> getHomeLittleBlackCard() {
        return service.getLittleBlackCard();
    }

    public static Observable<ResponseBody> requestPlain(String appId) {
        return service.getRawReplyByUrl(appId);
    }

    public static Observable<DiscoverBean> getDiscover(String appId) {
        return service.getDiscoverByUrl(appId);
    }

    public static Observable<Object> fetchAckResultById(String appId) {
        return service.getRawObjectByUrl(appId);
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

    public static Observable<ResponseBody> submitForm4(String token, String goodsId, String skuId, String num) {
        return service.editCartSku(token, goodsId, skuId, num);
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
        return service.getRawPayloadByUrl(appId);
    }

    /**
     * This goes to batchCollect, so like fetchBaseObject it triggers a server-side write rather
     * than a read.
     */
    public static Observable<BaseBean<Object>> fetchBaseObjectById(String appId) {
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
        return service.getRawStreamByUrl(appId);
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
        return service.getBrandList();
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
        return service.getRawPlayByUrl(appId);
    }

    public static Observable<NewPeopleCouponBean> requestNewPeople(String appId) {
        return service.getNewPeopleCouponByUrl(appId);
    }

    public static Observable<ResponseBody> requestAction(String appId) {
        return service.getRawTextByUrl(appId);
    }

    public static Observable<HomeTodayFlashSales> getHomeTodayFlashSales() {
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
    public static Observable<AppLiveBean> getAppLive(String key,String yi,String shu,String version,String value) {
        // Keep this swap if either signature changes. Passing the values straight through would
        // send the version and the value in the wrong slots.
        return service.pushLive(key,yi,value,shu,version);
    }

    // The service takes the sixth value before the fourth and fifth.
    public static Observable<ResponseBody> requestCommunity8(String one,String two,String three,String four,String five,String six,String seven,String eight) {
        // Only the fourth to sixth values are rotated; the rest keep their places.
        return service.setUserInfo(one,two,three,six,four,five,seven,eight);
    }

    public static Observable<ResponseBody> uploadLiveImages(List<MultipartBody.Part> params) {
        return service.uploadLiveImages(params);
    }

    /**
     * All fourteen values go to addToCart in the order they are taken, so callers must match that
     * order exactly.
     */
    public static Observable<ResponseBody> submitForm12(String one,String two,String three,String four,String five,String six,String seven,String eight,String nine,String ten,String eleven,String twelve,String thirteen,String fourteen) {
        return service.addToCart(one,two,three,four,five,six,seven,eight,nine,ten,eleven,twelve,thirteen,fourteen);
    }

    /**
     * The order here must match reportActionWithGoods, including skuId, categoryName and
     * standardName sitting between eventValue and token.
     */
    public static Observable<ResponseBody> submitForm16(String ua,String Referer,String appId,String parallelId,String appCategory,String eventCategory,String eventAction,String gmtCreate,String eventLabel,String frontEndSource,String eventValue,String skuId,String categoryName,String standardName,String token,String eventName) {
        return service.reportActionWithGoods(ua,Referer,appId,parallelId,appCategory,eventCategory,eventAction,gmtCreate,eventLabel,frontEndSource,eventValue,skuId,categoryName,standardName,token,eventName);
    }

    /**
     * This version sends eventName, orderId, token and use_credit after eventValue. It has one
     * parameter fewer than submitForm16, which has no orderId or use_credit.
     */
    public static Observable<ResponseBody> submitForm15(String ua,String Referer,String appId,String parallelId,String appCategory,String eventCategory,String eventAction,String gmtCreate,String eventLabel,String frontEndSource,String eventValue,String eventName,String orderId,String token,String use_credit) {
        return service.reportAction(ua,Referer,appId,parallelId,appCategory,eventCategory,eventAction,gmtCreate,eventLabel,frontEndSource,eventValue,eventName,orderId,token,use_credit);
    }

    public static Observable<ResponseBody> submitForm9(String one,String two,String three,String four,String five,String six,String seven,String eight,String nine) {
        return service.reportGoodsAli(one,two,three,four,five,six,seven,eight,nine);
    }

    public static Observable<ResponseBody> submitForm6(String one,String two,String three,String four,String five,String six) {
        return service.getAppJson(one,two,three,four,five,six);
    }

    public static Observable<UploadTokenBean> getUploadToken() {
        return service.getUploadToken();
    }

    public static Observable<FollowUserBean> getFollowUserList(List<MultipartBody.Part> params) {
        return service.reportCommunityFiles(params);
    }

    public static Observable<ResponseBody> actOnCommunity(String one,String two,String three) {
        return service.actOnCommunity(one,two,three);
    }

    public static Observable<EditDetailBean> getEditDetail(String one,String two,String three) {
        return service.actOnCommunityDetail(one,two,three);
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

    public static Observable<TipcListBean> getTipcListByType(String first,String second, String slide, String page) {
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

    public static Observable<TopicClassificationBean> getTopicClassification(String first,String second, String slide, int page,int size) {
        return service.getTopicCatMapList(first,second,slide,page,size);
    }

    public static Observable<FollowUserBean> getFollowUser(String appId) {
        return service.followUser(appId);
    }

    public static Observable<FollowUserBean> getFollowUserBy4(String aid,String inputuid,String input_brand_id,String query) {
        return service.recordGoods(aid,inputuid,input_brand_id,query);
    }

    public static Observable<FollowFansBean> getFollowFans(String aid,String other_uid,int pageNum, int pageSize) {
        return service.getAttentionList(aid,other_uid,pageNum,pageSize);
    }

    public static Observable<FollowFansBean> getFansList(String aid,String other_uid,int pageNum, int pageSize) {
        return service.getFansList(aid,other_uid,pageNum,pageSize);
    }

    public static Observable<LiveSlideListBean> getLiveSlideList(String aid,String change_num) {
        return service.getSlideList(aid,change_num);
    }

    public static Observable<FollowBean> getFollowAdd(String stream,String linkurl, String liveuid) {
        // Despite this method's name, it goes to the cancelAttentionLive endpoint. getFollowLive
        // is the one that goes to attentionLive.
        return service.cancelAttentionLive(stream, linkurl, liveuid);
    }

    public static Observable<FollowBean> getFollowLive(String stream,String linkurl, String liveuid) {
        return service.attentionLive(stream, linkurl, liveuid);
    }

    public static Observable<FollowBean> getFollowForLive(String one,String two,String three,String four,String five) {
        return service.attentionForLive(one,two,three,four,five);
    }

    public static Observable<RecommendedListBean> getRecommendedListByStr(String cate_id,int page,int size) {
        return service.getLiveList(cate_id,page,size);
    }

    public static Observable<LiveTaskBean> getLiveTask(String aid,int page,int size) {
        return service.getLiveTask(aid,page,size);
    }

    public static Observable<LiveGoodsList> getLiveGoods(String live_uid, int page, int size) {
        return service.getLiveGoodsList(live_uid,page,size);
    }

    public static Observable<AddressListBean> getAddressList() {
        return service.getGoodsAddressList();
    }

    public static Observable<ResponseBody> submitAddressForm(String one,String two,String three,String four) {
        return service.postAddressForm(one,two,three,four);
    }

    public static Observable<FollowUserBean> likeReply(String inputuid, String input_comment_id) {
        return service.likeReply(inputuid, input_comment_id);
    }

    public static Observable<FollowUserBean> sendCoupon(String token, String goods_coupon_id,String goods_coupon_code) {
        return service.sendCoupon(token, goods_coupon_id,goods_coupon_code);
    }

    public static Observable<LuckDrawListBean> getLuckDrawList(String aid,int page, int size) {
        return service.getLotteryList(aid,page,size);
    }

    public static Observable<FollowUserBean> unlikeReply(String inputuid, String input_comment_id) {
        return service.unlikeReply(inputuid, input_comment_id);
    }

    public static Observable<TodayFlashSalesPushBean> getTodayFlashSalesPush(String token, String spi,String url, String gift_ticket_id) {
        return service.grabClick(token, spi,url, gift_ticket_id);
    }

    public static Observable<LikeNumBean> getLikeNum(String aid,String goods_id) {
        return service.getLikeNum(aid,goods_id);
    }

    public static Observable<FollowUserBean> getCouponByCode(String token, String code, String goods_coupon_id) {
        return service.getCouponByCode(token, code,goods_coupon_id);
    }

    public static Observable<FollowUserBean> cancelReply(String inputuid, String input_comment_id) {
        return service.cancelReply(inputuid, input_comment_id);
    }

    public static Observable<FollowUserBean> blockUser(String token, String ticket_id, String goods_coupon_id) {
        return service.blockUser(token, ticket_id,goods_coupon_id);
    }

    public static Observable<FollowUserBean> claimCoupon(String aid, String code_account) {
        return service.claimCoupon(aid, code_account);
    }

    public static Observable<CommunityCouponsBean> getCommunityCoupons(String aid, String code, String code_account) {
        return service.getDtbtCode(aid, code,code_account);
    }

    public static Observable<LuckDrawInfoBean> getLuckDrawInfo(String aid,String code_account) {
        return service.getLotteryInit(aid,code_account);
    }

    public static Observable<LuckDrawResultBean> getLuckDrawResult(String aid, String code_account,String lottery_draw_id) {
        return service.drawLottery(aid, code_account,lottery_draw_id);
    }

    public static Observable<BaseBean> postLuckDrawAction(String one, String two, String three) {
        return service.postLotteryAction(one, two, three);
    }

    public static Observable<FollowUserBean> getLiveConfig(String aid, String code_account) {
        return service.getLiveConfig(aid, code_account);
    }

    public static Observable<CommentReplyListBean> getCommentReplies(String aid,String inputuid,int otherid, int page) {
        return service.getReplyList(aid,inputuid,otherid,page);
    }

    public static Observable<RePlyReturnBean> reply(String one,String two,String three,String four,String five,String six) {
        return service.replyComment(one,two,three,four,five,six);
    }

    public static Observable<FollowUserBean> uninterest(String aid, String inputuid) {
        return service.uninterest(aid, inputuid);
    }

    public static Observable<ResponseBody> postList(List<MultipartBody.Part> params) {
        return service.updateLiveConfig(params);
    }

    public static Observable<RebateListBean> getRebateList(int pageNumber,int pageSize) {
        return service.getRebateGoods(pageNumber,pageSize);
    }

    public static Observable<RebateGoodsInfo> getRebateGoodsInfo(String one,String two) {
        return service.getRebateGoodsInfo(one,two);
    }

    public static Observable<FollowUserBean> getRebateGoodsList(String token, String ticket_id,String goods_coupon_code) {
        // The first argument is always the literal "rebate_goods", so this wrapper only reaches
        // that share type. Any other share type needs its own call.
        return service.getCouponByShare("rebate_goods",token, ticket_id,goods_coupon_code);
    }

    public static Observable<CheckBuyerBean> checkBuyer(String one,String two) {
        return service.checkBuyer(one,two);
    }

    public static Observable<BuyerInfoBean> getBuyerInfo(String one,String two) {
        return service.getBuyerInfo(one,two);
    }

    public static Observable<CashRedPaperBean> getCashRedPaper(String uid) {
        return service.grabRedEnvelope(uid);
    }

    public static Observable<FollowBean> getFollowList(String stream,String linkurl) {
        // This goes to cancelAttention, not to a list endpoint.
        return service.cancelAttention(stream,linkurl);
    }

    public static Observable<CashRedPaperListBean> getCashRedPaperList(String stream) {
        return service.getRedEnvelopeGrabList(stream);
    }

    public static Observable<LiveRedPaperBean> getLiveRedPaper(String aid,String uid, String goods_id,String craft_id) {
        return service.getLiveRedPaper(aid,uid,goods_id,craft_id);
    }

    public static Observable<BaseBean> requestBaseResult(String one,String two) {
        return service.postBaseResult(one,two);
    }

    public static Observable<FollowBean> getFollowCount(String key,String linkurl, String mall_source) {
        // The source value is passed through as the third argument with no default; the caller
        // must supply it.
        return service.attentionFromSource(key,linkurl,mall_source);
    }

    public static Observable<LastCommentBean> getLastComment(String aid,String liveid) {
        return service.getLastTwoComments(aid,liveid);
    }

    public static Observable<CreateTopicBean> createTopic(String aid, String topic_name) {
        return service.createTopic(aid,topic_name);
    }

    public static Observable<ResponseBody> requestFollow(String appId, String liveuid) {
        return service.updateAttention(appId,liveuid);
    }

    public static Observable<ResponseBody> readAllMessages(String id) {
        return service.readAllMessages(id);
    }

    public static Observable<ResponseBody> readAllMessagesByType(String token, String type) {
        return service.readAllMessagesByType(token,type);
    }

    public static Observable<FollowBean> getFollow(String key, String linkurl) {
        return service.attentionUser(key,linkurl);
    }

    public static Observable<UserInfo> getUserProfile(String uid) {
        return service.getUserInfo(uid);
    }

    public static Observable<ResponseBody> markNoInterest(String uid) {
        return service.markNoInterest(uid);
    }

    public static Observable<ResponseBody> requestMessageAction(String token, int type,String id,String timestamp) {
        return service.markMessageReadWithType(token,type,id,timestamp);
    }

    public static Observable<MessageOldBean> getMessageOld(String key, int pageNum, int pageSize) {
        return service.getOldMessageList(key,pageNum,pageSize);
    }

    public static Observable<ResponseBody> requestMessageOp(String appId) {
        return service.getRawMessageByUrl(appId);
    }

    public static Observable<HasTicketGoodsBean> getHasTicketGoods(String aid) {
        return service.getCouponGoods(aid);
    }

    public static Observable<MessageBean> getMessageList(String key, int pageType,String timestamp,int pageSize,int version_type) {
        return service.getMessagesByType(key,pageType,timestamp,pageSize,version_type);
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

    public static Observable<FollowUserBean> getFollowUserName(String uid) {
        // This goes to cancelCollection, so it removes a collection entry rather than reading a
        // name.
        return service.cancelCollection(uid);
    }

    public static Observable<MessageBean> getMessage(String key, int id,int list_type,int page_num) {
        return service.getMessageList(key,id,list_type,page_num);
    }

    public static Observable<FollowUserBean> getFollowUserById(String mid) {
        // This goes to collectCommunity, the matching write to getFollowUserName's cancel.
        return service.collectCommunity(mid);
    }

    public static Observable<FollowUserBean> submitFollowUserForm(String one,String two,String three,String four,String five,String six,String seven,String eight) {
        return service.postFollowUserForm(one,two,three,four,five,six,seven,eight);
    }

    public static Observable<TopicInfoListBean> getTopicInfoList(String aid, String topic_id, int page_index,int page_size) {
        return service.getTopicInfoList(aid,topic_id,page_index,page_size);
    }

    public static Observable<ResponseBody> getCommunityTopic(String aid, int page_type,int page_size,int page_index,int plate_type) {
        // This goes to editFeatures, so the call may change data even though the name reads as a
        // fetch.
        return service.editFeatures(aid,page_type,page_size,page_index,plate_type);
    }

    public static Observable<AllOrderBean> getAllOrders(int pageNum, int pageSize) {
        return service.getOrderList(pageNum,pageSize);
    }

    public static Observable<FollowUserBean> getJoinedGroup(String uid) {
        return service.joinedGroup(uid);
    }

    public static Observable<TopicContributeListBean> getTopicContribute(String topic_id, int page_id,int page_size) {
        return service.getContributionList(topic_id,page_id,page_size);
    }

    public static Observable<UserInfo> getUserInfoByParams(int type, int page_index, String page_size, String token, String stream, String liveuid, String code, String client, String cell, String head_icon, String birthday) {
        // page_size is a String here while page_index is an int, matching loginByApp. Callers must
        // format the size as text themselves.
        return service.loginByApp(type,page_index,page_size,token,stream,liveuid,code,client,cell,head_icon,birthday);
    }

    public static Observable<MarketLaunchBean> getMarketLaunch(String key,String l,String c, String scene_id) {
        return service.sceneRestoration(key,l,c,scene_id);
    }

    public static Observable<EveryDayToMakeMoneyBalanceDetailBean> getEveryDayMakeMoneyBalanceDetail(String aid, String token) {
        return service.getDailyMoneyList(aid,token);
    }

    /**
     * All three values are ints and are sent to getCollectionList in the same order.
     */
    public static Observable<RecommendedBean> getRecommendedByIds(int token, int xc, int client) {
        return service.getCollectionList(token,xc,client);
    }

    public static Observable<QRCodeBean> getQRCode(String key,String live_uid, String url) {
        return service.getLiveQrCode(key,live_uid,url);
    }

    public static Observable<PraiseGuideBean> getPraiseGuide(String aid, int page, int size, String type) {
        return service.getPraiseGuide(aid,page,size,type);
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

    public static Observable<TaskGoldInfoBean> getTaskGoldInfo(String one, String two, String three) {
        return service.getTaskGoldInfo(one,two,three);
    }

    public static Observable<LiveNoBean> getLiveNo(String appId) {
        return service.getLiveNo(appId);
    }

    public static Observable<UpLoadDeivceInfoBean> uploadDeviceInfo(String one,String two,String three,String four,String five,String six) {
        return service.uploadDeviceInfo(one,two,three,four,five,six);
    }

    public static Observable<ResponseBody> requestLiveAction(String one,String two,String three,String four) {
        return service.postLiveAction(one,two,three,four);
    }

    public static Observable<HomeBean> getHome() {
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
