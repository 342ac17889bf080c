/*
 * Static facade that forwards each app request to one method of a shared DolphinApiService and
 * returns that method's RxJava Observable unchanged, plus a small HomeHolder for home and
 * classification data. init must run first: it takes the service from the ApiClient singleton and
 * creates the holder, and every request method dereferences the service field. Most wrappers pass
 * their arguments straight through in the same order, but a few reorder them, fix a constant, or
 * read the stored user id and app version at call time. Many methods take a fully built URL, so
 * query building happens in the caller, and several wrappers share one raw-response service call.
 * Methods typed to ResponseBody return the unparsed okhttp3 body, which the caller reads and
 * closes.
 */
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

/**
 * All members are static, so every caller in the process shares one service reference and one
 * holder. The class is used directly rather than through instances.
 */
public class RemoteApi {

    /**
     * Null until init runs. Every request wrapper below calls through this field, so a call made
     * before init fails with a NullPointerException at the first dereference.
     */
    private static DolphinApiService service;
    /**
     * Only getCachedClassification, getCachedHome and cacheHome use this holder, and none of them
     * makes a request. Nothing in the request methods writes to it.
     */
    private static HomeHolder cache;

    /**
     * Must run before any other method here. Calling it again re-reads the service from ApiClient
     * and swaps in a new HomeHolder instance, so later cache reads go to the new instance rather
     * than the one an earlier cacheHome wrote to.
     */
    public static void init() {
        // The service comes from the ApiClient singleton, so every wrapper shares that client's
        // configuration rather than building its own.
        service = ApiClient.getInstance().getApiService();
        // Assigned after the service line, so if getInstance or getApiService throws, neither
        // field is set by this call.
        cache = new HomeHolder();
    }

    /**
     * goodsIds is one String, not a list. The caller joins the ids in whatever form the server
     * expects, and an empty string is sent as it is because nothing here splits or checks it.
     */
    public static Observable<BaseBean<Object>> batchDelete(String goodsIds) {
        return service.batchDelete(goodsIds);
    }

    /**
     * Takes no arguments, so whose wallet comes back depends on state outside this call, not on
     * anything passed here.
     */
    public static Observable<UserWalletBean> getUserWallet() {
        return service.getWallet();
    }

    public static Observable<MyMoneyBean> getMyMoney() {
        return service.getMyMoney();
    }

    /**
     * Forwards to getWeixinUserBaseInfo in the same order, with openId before unionId. All four
     * values are Strings, so a swapped pair at the caller still compiles and sends each value in
     * the other's slot.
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

    /**
     * pType goes through unchanged. The result is wrapped in BaseBean, unlike most wrappers here,
     * which return a bean type directly.
     */
    public static Observable<BaseBean<CouponBean>> getCoupon(String pType) {
        return service.getCouponDetailList(pType);
    }

    public static Observable<AdvertisingBean> getAdvertising() {
        return service.getOpenScreenAd();
    }

    /**
     * Takes a complete URL rather than an id. getUserInfoById further down reaches a different
     * service method with only the id, and both return UserInfo.
     */
    public static Observable<UserInfo> getUserInfo(String url) {
        return service.getUserInfoByUrl(url);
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

    /**
     * As with the other URL-taking wrappers, the caller builds the whole URL, including any query
     * string, because nothing here encodes or validates it.
     */
    public static Observable<SearchTextContentBean> searchText(String url) {
        return service.getTextContentByUrl(url);
    }

    /**
     * curPage and pageSize are ints passed straight through. Nothing here rejects zero or negative
     * values, so any paging limits are applied by the server.
     */
    public static Observable<SearchResultBean> searchResults(String centerUserId, int curPage, int pageSize) {
        return service.getPopGoods(centerUserId, curPage, pageSize);
    }

    /**
     * Despite the name, the call goes to getAddressAddResult. The goods id comes first, then the
     * address id, then the three region levels in province, city, county order.
     */
    public static Observable<AddressAddResultBean> addAddress(String goodsId, String addressId, String province, String city, String county) {
        return service.getAddressAddResult(goodsId, addressId, province, city, county);
    }

    /**
     * Uses the same paging as searchResults but adds the search word wd between the user id and
     * the page number.
     */
    public static Observable<SearchResultBean> searchResultsWithType(String centerUserId, String wd, int curPage, int pageSize) {
        return service.searchPopGoods(centerUserId, wd, curPage, pageSize);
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

    public static Observable<ShortVideoInfoBean> getShortVideoInfo(String url) {
        return service.getShortVideoByUrl(url);
    }

    /**
     * Goes to getIndexNav. The returned HomeTopBean is not written to the holder here.
     */
    public static Observable<HomeTopBean> getHomeTop() {
        return service.getIndexNav();
    }

    public static Observable<HomeXinRenBean> getHomeXinRen() {
        return service.getXinRenGoods();
    }

    /**
     * getLaoUserGoods maps to getOperate. The names do not match, so search for the service name
     * when tracing the endpoint.
     */
    public static Observable<HomeLaoUserBean> getLaoUserGoods() {
        return service.getOperate();
    }

    /**
     * Nothing here links the slot list to the slot goods. A caller that shows goods for one slot
     * builds the URL for getSeckillGoods itself.
     */
    public static Observable<HomeSeckillTimeBean> getSeckillList(String url) {
        return service.getSeckillTimeByUrl(url);
    }

    public static Observable<HomeSeckillContentBean> getSeckillGoods(String url) {
        return service.getSeckillContentByUrl(url);
    }

    /**
     * getCeramics calls getDiskette, while getCpw below calls getDisketteCeramics. These are two
     * separate service methods even though their names overlap.
     */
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

    public static Observable<HomeYeunRecommedBean> getHomeYeunRecommend(String url) {
        return service.getYeunRecommendByUrl(url);
    }

    /**
     * page and size go to getActivityPostList as given. getSpecialNew below takes no paging and
     * calls a different list method.
     */
    public static Observable<HomeSpecialBean> getSpecial(int page, int size) {
        return service.getActivityPostList(page,size);
    }

    public static Observable<HomeBaoyouBean> getBaoyou() {
        return service.getNewUserYiYuanGoods();
    }

    /**
     * Reads the stored user id and the app version name on every call rather than once at init, so
     * a login or logout between calls changes what is sent. If no user id is stored, the service
     * receives whatever SpUtils returns for a missing key.
     */
    public static Observable<HomeLiveBean> getLive() {
        return service.getHomeLiveRecommend(SpUtils.getString(HTJApplication.getInstance(), AppConstants.userIdU), AppUtils.getVersionName(HTJApplication.getInstance()));
    }

    public static Observable<HomeSpecialNewBean> getSpecialNew() {
        return service.getSpecialNewList();
    }

    public static Observable<HomeLikeInfoBean> getLikeInfo(String url) {
        return service.getLikeInfoByUrl(url);
    }

    /**
     * from, category_id and goods_id reach getSimilarGoods in that order. All three are Strings,
     * so the compiler cannot catch a swapped pair.
     */
    public static Observable<OneThousandPeopleIntoGuessLoveBean> getGuessLove(String from, String category_id, String goods_id) {
        return service.getSimilarGoods(from, category_id, goods_id);
    }

    /**
     * The body type is Object, so a subscriber can react to completion or error but cannot read
     * typed fields without casting.
     */
    public static Observable<Object> updateToastShown() {
        return service.reportToast();
    }

    public static Observable<HomeLimitBean> getHomeLimit(String url) {
        return service.getLimitByUrl(url);
    }

    /**
     * category, brand and sort follow the two paging ints as Strings, in that order.
     * getNewGoodsScreen fetches a separate filter list, and nothing here ties the two calls
     * together.
     */
    public static Observable<HomeNewBean> getHomeNew(int page, int size, String category, String brand, String sort) {
        return service.getNewGoodsFilterList(page, size, category , brand, sort);
    }

    public static Observable<HomeClearanceBean> getHomeClearance(String url) {
        return service.getClearanceByUrl(url);
    }

    public static Observable<MonopolyBean> getMonopoly(String url) {
        return service.getMonopolyByUrl(url);
    }

    public static Observable<HomeXiaoYangBean> getHomeXiaoYang(String url) {
        return service.getXiaoYangByUrl(url);
    }

    public static Observable<HomeSeedingBean> getHomeSeeding(String url) {
        return service.getSeedingByUrl(url);
    }

    /**
     * Sends any caller-built URL through getObjectByUrl and returns the body as an untyped Object.
     */
    public static Observable<Object> fetchAckResult(String url) {
        return service.getObjectByUrl(url);
    }

    /**
     * type is forwarded unchanged to getRecommendPosition. The wrapper adds no default for a null
     * or empty type.
     */
    public static Observable<OneThousandPeopleIntoAdvertisingBean> getOneThousandAdvertising(String type) {
        return service.getRecommendPosition(type);
    }

    public static Observable<HomeLittleBlackCardBean> getBlackCard() {
        return service.getMemberWelfareBlackCard();
    }

    /**
     * Returns the raw okhttp3 ResponseBody. The caller must consume or close it to release the
     * underlying connection, even when it ignores the content.
     */
    public static Observable<ResponseBody> addBrowseHistory(String url) {
        return service.getRawReplyByUrl(url);
    }

    public static Observable<DiscoverBean> getDiscover(String url) {
        return service.getDiscoverByUrl(url);
    }

    /**
     * Calls the same service method as getRecommendedFbComments, so both return
     * RecommendedFBPLBean and differ only in the URL the caller passes.
     */
    public static Observable<RecommendedFBPLBean> submitFeedback(String url) {
        return service.getRecommendedForwardCommentsByUrl(url);
    }

    public static Observable<MemberAllInfoBean> getMemberAllInfo() {
        return service.getMemberInfo();
    }

    public static Observable<MemberNoGiftBean> getMemberNoGift() {
        return service.getMemberGiftInfo();
    }

    /**
     * Goes to getMemberTask and returns the raw body, so the caller parses any member task data
     * itself.
     */
    public static Observable<ResponseBody> postMemberAction() {
        return service.getMemberTask();
    }

    public static Observable<MemberNoZXBean> getMemberNoZX() {
        return service.getMemberGoods();
    }

    public static Observable<MemberNoYYGBean> getMemberNoYYG() {
        return service.getMemberYiYuan();
    }

    /**
     * getMemberOkRG, getMemberOkZK and getMemberOkPJ each take a full URL and map one to one onto
     * the Rg, Zk and Pj service calls, each with its own bean type.
     */
    public static Observable<MemberOkRGBean> getMemberOkRG(String url) {
        return service.getMemberRgByUrl(url);
    }

    public static Observable<MemberOkZKBean> getMemberOkZK(String url) {
        return service.getMemberZkByUrl(url);
    }

    public static Observable<MemberOkPJBean> getMemberOkPJ(String url) {
        return service.getMemberPjByUrl(url);
    }

    /**
     * Returns the same Shopping2Bean as getShopping2ById. This one has a fixed endpoint, while the
     * ById variant takes a URL.
     */
    public static Observable<Shopping2Bean> getShopping2() {
        return service.getCartGoods();
    }

    /**
     * count is a String, so callers convert the quantity to text. beforeSkuId comes before
     * afterSkuId, and passing them reversed sends each in the other's slot.
     */
    public static Observable<ResponseBody> editCartSku(String goodsId, String beforeSkuId, String afterSkuId, String count) {
        return service.editCartSku(goodsId, beforeSkuId, afterSkuId, count);
    }

    /**
     * Fetches cart data through getCartGoodsRaw rather than getCartGoods, so the caller gets the
     * unparsed body instead of Shopping2Bean.
     */
    public static Observable<ResponseBody> requestShoppingAction() {
        return service.getCartGoodsRaw();
    }

    public static Observable<ShoppingNumBean> getShoppingNum() {
        return service.getShoppingNum();
    }

    public static Observable<Shopping2Bean> getShopping2ById(String url) {
        return service.getCartGoodsByUrl(url);
    }

    /**
     * getRawContentByUrl is shared by this method, requestGoodsOp, requestPlayAction,
     * requestPlayOp and getGoodsDetail. The five wrappers differ only in name, so for the same URL
     * they make the same service call.
     */
    public static Observable<ResponseBody> requestShoppingById(String url) {
        return service.getRawContentByUrl(url);
    }

    /**
     * This goes to batchCollect, so like batchDelete it triggers a server-side write rather
     * than a read.
     */
    public static Observable<BaseBean<Object>> batchCollect(String goodsIds) {
        // Takes ids in the same single-String form as batchDelete and likewise returns
        // BaseBean<Object>, so the caller can read only the shared BaseBean fields.
        return service.batchCollect(goodsIds);
    }

    public static Observable<ShoppingSoldOutBean> getShoppingSoldOut(String url) {
        return service.getSoldOutByUrl(url);
    }

    /**
     * Goes to getRawResponseByUrl, a different raw-body service method from the shared
     * getRawContentByUrl.
     */
    public static Observable<ResponseBody> requestWithId(String url) {
        return service.getRawResponseByUrl(url);
    }

    /**
     * goods_id comes before p_from, matching the service signature. Both are Strings.
     */
    public static Observable<GoodsCouponListBean> getGoodsCouponList(String goods_id, String p_from) {
        return service.getGoodsCouponList(goods_id, p_from);
    }

    /**
     * coupon_day comes before coupon. The service method is called getCoupon, which is unrelated
     * to this class's getCoupon(pType); that one calls getCouponDetailList.
     */
    public static Observable<GoodsCouponGetBean> getGoodsCouponGet(String coupon_day, String coupon) {
        return service.getCoupon(coupon_day, coupon);
    }

    public static Observable<GoodsDateilsPJBean> getGoodsDetailsComments(String url) {
        return service.getGoodsEvaluationByUrl(url);
    }

    public static Observable<ResponseBody> requestGoodsAction(String url) {
        return service.getRawBodyByUrl(url);
    }

    /**
     * Returns VersionBean from getIosAuditVersion. Use the service name, not this wrapper's name,
     * to find the endpoint.
     */
    public static Observable<VersionBean> getVersion() {
        return service.getIosAuditVersion();
    }

    public static Observable<ResponseBody> requestGoodsOp(String url) {
        return service.getRawContentByUrl(url);
    }

    /**
     * userId and centerUserId are both Strings in that order, followed by the int paging values.
     */
    public static Observable<UserPlayBackBean> getUserPlayback(String userId, String centerUserId, int curPage, int pageSize) {
        return service.getPlaybackList(userId, centerUserId, curPage, pageSize);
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

    public static Observable<RecommendedBean> getRecommended(String url) {
        return service.getRecommendedByUrl(url);
    }

    /**
     * nav and cur_page go to getLiveListByNav. getRecommendedListByStr below adds a String id in
     * front and calls getLiveList, and both return RecommendedListBean.
     */
    public static Observable<RecommendedListBean> getRecommendedList(int nav,int cur_page) {
        return service.getLiveListByNav(nav,cur_page);
    }

    /**
     * centerUserId comes first and userId second, the reverse of several calls here that lead with
     * userId.
     */
    public static Observable<CommunityPersonalCenterBean> getCommunityPersonalCenter(String centerUserId,String userId) {
        return service.getUserCenter(centerUserId,userId);
    }

    public static Observable<ShowMsgBean> getShowMsg() {
        return service.getShowMessage();
    }

    /**
     * Goes to getRawDataByUrl, which is yet another raw-body service method, separate from
     * getRawContentByUrl and getRawTextByUrl.
     */
    public static Observable<ResponseBody> requestRecommendedOp(String url) {
        return service.getRawDataByUrl(url);
    }

    public static Observable<NewGoodsScreenBean> getNewGoodsScreen() {
        return service.getNewGoodsOtherList();
    }

    public static Observable<RecommendedDateilsBean> getRecommendedDetails(String url) {
        return service.getRecommendedDetailsByUrl(url);
    }

    public static Observable<BrandBean> getBrand() {
        return service.getBrandListGroup();
    }

    public static Observable<RecommendedPLBean> getRecommendedComments(String url) {
        return service.getRecommendedCommentsByUrl(url);
    }

    public static Observable<RecommendedFBPLBean> getRecommendedFbComments(String url) {
        return service.getRecommendedForwardCommentsByUrl(url);
    }

    public static Observable<KolRecommendedBean> getKolRecommended() {
        return service.getCommunityAttentionIndex();
    }

    public static Observable<SearchGoodsBean> getSearchGoods(String url) {
        return service.getSearchGoodsByUrl(url);
    }

    /**
     * sort is an int here, unlike the String sort in getHomeNew. mall and wd are forwarded before
     * it, in that order.
     */
    public static Observable<SearchGoodsBean> searchGoods(String mall, String wd, int sort, int curPage, int pageSize) {
        return service.searchGoods(mall, wd, sort, curPage, pageSize);
    }

    /**
     * getConfigure maps to getPayConfig and takes no arguments.
     */
    public static Observable<ConfigureBean> getConfigure() {
        return service.getPayConfig();
    }

    /**
     * The preview, prepare, play, content and goods wrappers for live play each take their own URL
     * and call separate service methods with separate bean types.
     */
    public static Observable<PlayPreviewBean> getPlayPreview(String url) {
        return service.getPlayPreviewByUrl(url);
    }

    public static Observable<LivePrepareBean> getLivePrepare(String url) {
        return service.getLivePrepareByUrl(url);
    }

    public static Observable<PlayBean> getPlay(String url) {
        return service.getPlayByUrl(url);
    }

    public static Observable<PlayContentGLBean> getPlayContentGL(String url) {
        return service.getPlayContentByUrl(url);
    }

    public static Observable<PlayGoodBean> getPlayGood(String url) {
        return service.getPlayGoodsByUrl(url);
    }

    public static Observable<ResponseBody> requestPlayAction(String url) {
        return service.getRawContentByUrl(url);
    }

    /**
     * Fetches the decoration list. Applying one is done by setLiveDecorate, which calls a
     * different service method.
     */
    public static Observable<LiveDecorateListBean> getLiveDecorate() {
        return service.getLiveDecorationList();
    }

    public static Observable<ResponseBody> requestPlayOp(String url) {
        return service.getRawContentByUrl(url);
    }

    public static Observable<NewPeopleCouponBean> requestNewPeople(String url) {
        return service.getNewPeopleCouponByUrl(url);
    }

    /**
     * Goes to getRawTextByUrl and returns the raw body. It is not one of the wrappers that share
     * getRawContentByUrl.
     */
    public static Observable<ResponseBody> requestAction(String url) {
        return service.getRawTextByUrl(url);
    }

    public static Observable<HomeTodayFlashSales> getTodayFlashSales() {
        return service.getGrabFlashSales();
    }

    public static Observable<UpLoadDeivceInfoBean> getUploadDeviceInfoById(String url) {
        return service.getDeviceByUrl(url);
    }

    /**
     * partList is handed to uploadCommunityImages unchanged. Building each MultipartBody.Part,
     * with its form name and media type, is the caller's job, and an empty list is sent as it is.
     */
    public static Observable<SendDetailBean> sendDetail(List<MultipartBody.Part> partList) {
        return service.uploadCommunityImages(partList);
    }

    // The service takes the last value third and the third and fourth values last.
    public static Observable<AppLiveBean> livePushAct(String act,String liveId,String stream,String time,String source) {
        // Keep this swap if either signature changes. Passing the values straight through would
        // send the time and the source in the wrong slots.
        return service.pushLive(act,liveId,source,stream,time);
    }

    // The service takes the sixth value before the fourth and fifth.
    public static Observable<ResponseBody> setUserInfo(String userId,String name,String desc,String userImg,String type,String bgImg,String birthday,String sex) {
        // For example, setUserInfo(u, n, d, img, t, bg, b, s) reaches the service as (u, n, d, bg,
        // img, t, b, s). bgImg moves up to fourth place, userImg and type each shift one place
        // later, and birthday and sex stay where they are.
        return service.setUserInfo(userId,name,desc,bgImg,userImg,type,birthday,sex);
    }

    /**
     * The multipart list is forwarded unchanged, and the reply comes back as a raw body for the
     * caller to read and close.
     */
    public static Observable<ResponseBody> uploadOrderReturnImages(List<MultipartBody.Part> partList) {
        return service.uploadOrderReturnImages(partList);
    }

    /**
     * All fourteen values go to reportUserAppClick in the order they are taken, so callers must match that
     * order exactly.
     */
    public static Observable<ResponseBody> reportUserAppClick(String user_id,String stop_time,String phone_id,String visit_os,String device_model,String app_version,String device_token,String bhv_type,String search_term,String goods_id,String trace_id,String trace_info,String platform,String page_id) {
        // Every value is a String, including stop_time, so the caller formats times and ids as
        // text before calling.
        return service.reportUserAppClick(user_id,stop_time,phone_id,visit_os,device_model,app_version,device_token,bhv_type,search_term,goods_id,trace_id,trace_info,platform,page_id);
    }

    /**
     * The order here must match reportGoodsAction, including userId, memberType and
     * androidChannelId sitting between unionId and goodsId.
     */
    public static Observable<ResponseBody> reportGoodsAction(String oaid,String mac,String ua,String imei,String uuid,String androidId,String os,String actionCode,String payPrice,String openId,String unionId,String userId,String memberType,String androidChannelId,String goodsId,String deviceModel) {
        // For example, with unionId U, userId 1, memberType m, androidChannelId c and goodsId g,
        // the service sees U, 1, m, c, g in that order, with deviceModel in the sixteenth and last
        // place.
        return service.reportGoodsAction(oaid,mac,ua,imei,uuid,androidId,os,actionCode,payPrice,openId,unionId,userId,memberType,androidChannelId,goodsId,deviceModel);
    }

    /**
     * This version sends userId, memberType, androidChannelId and deviceModel after unionId. It has one
     * parameter fewer than reportGoodsAction, which also sends goodsId.
     */
    public static Observable<ResponseBody> reportAction(String oaid,String mac,String ua,String imei,String uuid,String androidId,String os,String actionCode,String payPrice,String openId,String unionId,String userId,String memberType,String androidChannelId,String deviceModel) {
        // Because goodsId is left out, deviceModel moves from sixteenth place in reportGoodsAction
        // to fifteenth here. Every earlier position is the same in both.
        return service.reportAction(oaid,mac,ua,imei,uuid,androidId,os,actionCode,payPrice,openId,unionId,userId,memberType,androidChannelId,deviceModel);
    }

    public static Observable<ResponseBody> reportExpose(String phonex, String platform, String bhv_type, String goods_info, String page_id, String imei, String net_type, String longitude, String latitude) {
        // The wrapper name differs from the service name reportGoodsAli. phonex is the first
        // argument, and longitude comes before latitude, both as Strings.
        return service.reportGoodsAli(phonex, platform, bhv_type, goods_info, page_id, imei, net_type, longitude, latitude);
    }

    public static Observable<ResponseBody> getAppJson(String id,String phoneType,String systemEdition,String systemSdk,String systemCpu,String imei) {
        // The six device fields are forwarded in the same order. All are Strings, including the
        // SDK level.
        return service.getAppJson(id,phoneType,systemEdition,systemSdk,systemCpu,imei);
    }

    /**
     * Takes no arguments and returns the upload token bean as the service supplies it.
     */
    public static Observable<UploadTokenBean> getUploadToken() {
        return service.getUploadToken();
    }

    /**
     * Forwards the multipart list to reportCommunityFiles and parses the reply as FollowUserBean,
     * the bean type many community writes here share.
     */
    public static Observable<FollowUserBean> uploadReport(List<MultipartBody.Part> partList) {
        return service.reportCommunityFiles(partList);
    }

    /**
     * Uses the same three arguments as getEditDetail, in the same order. This one returns the raw
     * body, while getEditDetail parses the reply into EditDetailBean.
     */
    public static Observable<ResponseBody> operateCommunity(String communityId,String act,String userId) {
        return service.actOnCommunity(communityId,act,userId);
    }

    public static Observable<EditDetailBean> getEditDetail(String communityId,String act,String userId) {
        return service.getEditDetail(communityId,act,userId);
    }

    public static Observable<TipcTypeBean> getTipcType(String userId) {
        return service.getTopicCategoryList(userId);
    }

    /**
     * keywords is forwarded unchanged to getSecretInfo, and nothing here trims or checks it.
     */
    public static Observable<SecretBean> getSecret(String keywords) {
        return service.getSecretInfo(keywords);
    }

    public static Observable<LiveListBean> getLiveList(String url) {
        return service.getLiveListByUrl(url);
    }

    /**
     * Unlike most paged calls in this class, page and pageSize are Strings, so callers convert the
     * numbers to text. searchTopicList below uses the same shape with keyword in place of catId.
     */
    public static Observable<TipcListBean> getTipcList(String userId,String catId, String page, String pageSize) {
        return service.getTopicList(userId,catId,page,pageSize);
    }

    public static Observable<TipcListBean> searchTopicList(String userId,String keyword, String page, String pageSize) {
        return service.searchTopicList(userId,keyword,page,pageSize);
    }

    public static Observable<CommunityHotSearchBean> getCommunityHotSearch(String userId) {
        return service.getHotSearch(userId);
    }

    /**
     * cur_page and page_size are ints here, with no user id. This differs from the topic list
     * calls above.
     */
    public static Observable<CommunityFollowBean> getCommunityFollow(int cur_page,int page_size) {
        return service.getCommunityFollowList(cur_page,page_size);
    }

    public static Observable<OpenMemberInfoBean> getOpenMemberInfo() {
        return service.getMemberWelfare();
    }

    public static Observable<SearchUserListBean> getSearchUserList(String keyWords,int curPage,int pageSize) {
        return service.searchUserList(keyWords,curPage,pageSize);
    }

    /**
     * type and catId sit between userId and the int paging values, in that order.
     */
    public static Observable<TopicClassificationBean> getTopicDetailList(String userId,String type, String catId, int curPage,int pageSize) {
        return service.getTopicCategoryMapList(userId,type,catId,curPage,pageSize);
    }

    public static Observable<FollowUserBean> followUser(String attentionUserId) {
        return service.followUser(attentionUserId);
    }

    /**
     * Goes to recordGoods, with page_source, goods_id, task_id and type in that order.
     */
    public static Observable<FollowUserBean> reportTask(String page_source,String goods_id,String task_id,String type) {
        return service.recordGoods(page_source,goods_id,task_id,type);
    }

    /**
     * Despite the name, getFollowFans calls getAttentionList, and getFollowers below is the one
     * that calls getFansList. Both take the same arguments in the same order and return
     * FollowFansBean.
     */
    public static Observable<FollowFansBean> getFollowFans(String userId,String otherUserId,int pageNo, int pageSize) {
        return service.getAttentionList(userId,otherUserId,pageNo,pageSize);
    }

    public static Observable<FollowFansBean> getFollowers(String userId,String otherUserId,int pageNo, int pageSize) {
        return service.getFansList(userId,otherUserId,pageNo,pageSize);
    }

    public static Observable<LiveSlideListBean> getLiveSlideList(String liveId,String stream) {
        return service.getLiveSlideList(liveId,stream);
    }

    public static Observable<FollowBean> cancelAttentionLive(String attentionUserId,String userId, String liveId) {
        // This goes to the cancelAttentionLive endpoint. addFollow
        // is the one that goes to attentionLive.
        return service.cancelAttentionLive(attentionUserId, userId, liveId);
    }

    /**
     * Takes the same three arguments in the same order as cancelAttentionLive, so the two can be
     * called with identical values.
     */
    public static Observable<FollowBean> addFollow(String attentionUserId,String userId, String liveId) {
        return service.attentionLive(attentionUserId, userId, liveId);
    }

    /**
     * Adds taskId and sourceId to the follow. The order is attentionUserId, taskId, userId,
     * sourceId, liveId.
     */
    public static Observable<FollowBean> follow(String attentionUserId,String taskId,String userId,String sourceId,String liveId) {
        return service.attentionWithTask(attentionUserId,taskId,userId,sourceId,liveId);
    }

    public static Observable<RecommendedListBean> getRecommendedListByStr(String id,int nav,int cur_page) {
        return service.getLiveList(id,nav,cur_page);
    }

    /**
     * liveId is followed by int paging, the same shape as getLiveGoods below. Only the service
     * method and bean type differ.
     */
    public static Observable<LiveTaskBean> getLiveTask(String liveId,int curPage,int pageSize) {
        return service.getLiveTaskList(liveId,curPage,pageSize);
    }

    public static Observable<LiveGoodsList> getLiveGoods(String liveId, int curPage, int pageSize) {
        return service.getLiveGoodsList(liveId,curPage,pageSize);
    }

    public static Observable<AddressListBean> getAddressList() {
        return service.getGoodsAddressList();
    }

    /**
     * goodsId, userId, skuId and processId are forwarded in that order, and the reply comes back
     * as a raw body.
     */
    public static Observable<ResponseBody> getMakeupStatistics(String goodsId,String userId,String skuId,String processId) {
        return service.getMakeupStatistics(goodsId,userId,skuId,processId);
    }

    /**
     * likeComment and unlikeComment take the same replyId and replyType pair and differ only in
     * the service method they call.
     */
    public static Observable<FollowUserBean> likeComment(String replyId, String replyType) {
        return service.likeReply(replyId, replyType);
    }

    /**
     * sendNum is a String, so the count is formatted by the caller.
     */
    public static Observable<FollowUserBean> sendLiveCoupon(String liveId, String sendNum,String id) {
        return service.sendLiveCoupon(liveId, sendNum,id);
    }

    /**
     * live_id is followed by int page and page_size values, passed through unchecked.
     */
    public static Observable<LuckDrawListBean> getLuckDrawList(String live_id,int page, int page_size) {
        return service.getLotteryList(live_id,page,page_size);
    }

    public static Observable<FollowUserBean> unlikeComment(String replyId, String replyType) {
        return service.unlikeReply(replyId, replyType);
    }

    public static Observable<TodayFlashSalesPushBean> subscribeFlashSalePush(String actId, String goodsId,String goodsName, String price) {
        return service.pushFlashSaleClick(actId, goodsId,goodsName, price);
    }

    public static Observable<LikeNumBean> getLikeNum(String liveId,String stream) {
        return service.getLikeNum(liveId,stream);
    }

    /**
     * Adds source and calls receiveCouponFromSource. receiveTaskCoupon below takes only the code
     * and the receive id and calls the service's receiveCoupon, which shares this wrapper's name
     * but is a different method.
     */
    public static Observable<FollowUserBean> receiveCoupon(String couponCode, String couponReceviceId, String source) {
        return service.receiveCouponFromSource(couponCode, couponReceviceId,source);
    }

    /**
     * Goes to cancelReply, with the same replyId and replyType pair used by likeComment.
     */
    public static Observable<FollowUserBean> deleteCommentOrReply(String replyId, String replyType) {
        return service.cancelReply(replyId, replyType);
    }

    /**
     * method is a String chosen by the caller and selects the action on the server side of
     * blackUser, not here.
     */
    public static Observable<FollowUserBean> updateBlackUser(String userId, String blackUserId, String method) {
        return service.blackUser(userId, blackUserId,method);
    }

    public static Observable<FollowUserBean> receiveTaskCoupon(String couponCode, String couponReceviceId) {
        return service.receiveCoupon(couponCode, couponReceviceId);
    }

    /**
     * Maps to getdtbtcode, with userId, act and code in that order.
     */
    public static Observable<CommunityCouponsBean> getCommunityCoupons(String userId, String act, String code) {
        return service.getdtbtcode(userId, act,code);
    }

    /**
     * getLuckDrawInfo and luckDraw both lead with liveId and userId. luckDraw also passes
     * liveWhichRound.
     */
    public static Observable<LuckDrawInfoBean> getLuckDrawInfo(String liveId,String userId) {
        return service.getLotteryInit(liveId,userId);
    }

    public static Observable<LuckDrawResultBean> luckDraw(String liveId, String userId,String liveWhichRound) {
        return service.drawLottery(liveId, userId,liveWhichRound);
    }

    /**
     * Returns the raw BaseBean type without a type argument. getTaskGold below takes the same
     * three values but calls a different service method.
     */
    public static Observable<BaseBean> shareLive(String method, String liveId, String shareUserId) {
        return service.shareLive(method, liveId, shareUserId);
    }

    /**
     * The service method is named getLiveConfig, but this wrapper applies a decoration.
     * decoration_id comes before live_id.
     */
    public static Observable<FollowUserBean> setLiveDecorate(String decoration_id, String live_id) {
        return service.getLiveConfig(decoration_id, live_id);
    }

    public static Observable<CommentReplyListBean> getCommentReplies(String commentId,String communityId,int curPage, int pageSize) {
        return service.getCommentReplyList(commentId,communityId,curPage,pageSize);
    }

    /**
     * Forwards to getRepLyReturn with toUid before fromUid. Both are Strings, so swapping them
     * compiles but reverses the direction of the reply.
     */
    public static Observable<RePlyReturnBean> postReply(String commentId,String replyId,String replyType,String content,String toUid,String fromUid) {
        return service.getRepLyReturn(commentId,replyId,replyType,content,toUid,fromUid);
    }

    public static Observable<FollowUserBean> markNotInterested(String userId, String communityId) {
        return service.uninterest(userId, communityId);
    }

    /**
     * Forwards the multipart list unchanged and returns the raw body.
     */
    public static Observable<ResponseBody> uploadLiveConfig(List<MultipartBody.Part> partList) {
        return service.uploadLiveConfig(partList);
    }

    /**
     * page and size are ints passed straight through. getRebateGoods below fetches one item by id.
     */
    public static Observable<RebateListBean> getRebateList(int page,int size) {
        return service.getRebateGoods(page,size);
    }

    public static Observable<RebateGoodsInfo> getRebateGoods(String id,String share_user_id) {
        return service.getRebateGoodsInfo(id,share_user_id);
    }

    /**
     * The first service argument is always the literal rebate_goods, so this wrapper reaches the
     * shared-coupon call only for that source. The three caller values follow it in the same
     * order.
     */
    public static Observable<FollowUserBean> receiveSharedCoupon(String couponCode, String couponReceviceId,String shareUserId) {
        return service.receiveSharedCoupon("rebate_goods",couponCode, couponReceviceId,shareUserId);
    }

    /**
     * checkBuyer and getBuyerInfo take the same userId and centerUserId pair and differ only in
     * the service method and bean type.
     */
    public static Observable<CheckBuyerBean> checkBuyer(String userId,String centerUserId) {
        return service.checkBuyer(userId,centerUserId);
    }

    public static Observable<BuyerInfoBean> getBuyerInfo(String userId,String centerUserId) {
        return service.getBuyerInfo(userId,centerUserId);
    }

    /**
     * Takes only liveId. getCashRedPaperList below takes the same id and lists the grabs.
     */
    public static Observable<CashRedPaperBean> grabCashRedPaper(String liveId) {
        return service.grabRedEnvelope(liveId);
    }

    public static Observable<FollowBean> cancelAttentionUser(String attentionUserId,String userId) {
        // This goes to cancelAttentionUser, not to a list endpoint.
        return service.cancelAttentionUser(attentionUserId,userId);
    }

    public static Observable<CashRedPaperListBean> getCashRedPaperList(String liveId) {
        return service.getRedEnvelopeGrabList(liveId);
    }

    /**
     * act is a caller-chosen String forwarded between userId and couponReceviceId.
     */
    public static Observable<LiveRedPaperBean> getLiveRedPaper(String liveId,String userId, String act,String couponReceviceId) {
        return service.getLiveRedPaper(liveId,userId,act,couponReceviceId);
    }

    /**
     * The wrapper name mentions an SMS code, but the service method is bindPhone. phone comes
     * before sign.
     */
    public static Observable<BaseBean> sendSmsCode(String phone,String sign) {
        return service.bindPhone(phone,sign);
    }

    /**
     * Uses the same pair as attentionUser plus sourceId last, and returns FollowBean.
     */
    public static Observable<FollowBean> attentionFromSource(String attentionUserId,String userId, String sourceId) {
        return service.attentionFromSource(attentionUserId,userId,sourceId);
    }

    /**
     * Maps to getLastTwoComments, with userId before communityId.
     */
    public static Observable<LastCommentBean> getLastComment(String userId,String communityId) {
        return service.getLastTwoComments(userId,communityId);
    }

    public static Observable<CreateTopicBean> createTopic(String userId, String title) {
        return service.createTopic(userId,title);
    }

    /**
     * Uses the same arguments as attentionUser below, but calls attentionUserRaw and returns the
     * raw body instead of FollowBean.
     */
    public static Observable<ResponseBody> requestFollow(String attentionUserId, String userId) {
        return service.attentionUserRaw(attentionUserId,userId);
    }

    public static Observable<ResponseBody> readAllMessages(String userId) {
        return service.readAllMessages(userId);
    }

    /**
     * readAllMessages above covers every type for the user, while this one adds a type String and
     * calls readAllMessagesByType.
     */
    public static Observable<ResponseBody> markMessagesRead(String userId, String type) {
        return service.readAllMessagesByType(userId,type);
    }

    public static Observable<FollowBean> attentionUser(String attentionUserId, String userId) {
        return service.attentionUser(attentionUserId,userId);
    }

    public static Observable<UserInfo> getUserInfoById(String userId) {
        return service.getUserInfo(userId);
    }

    /**
     * Sends goods ids as one String to markNoInterest. markNotInterested above is the community
     * variant, which takes userId and communityId.
     */
    public static Observable<ResponseBody> postNotInterested(String goodsIds) {
        return service.markNoInterest(goodsIds);
    }

    /**
     * type is an int while messageType is a String, both forwarded in order before origin.
     */
    public static Observable<ResponseBody> requestMessageAction(String messageId, int type,String messageType,String origin) {
        return service.markMessageReadWithType(messageId,type,messageType,origin);
    }

    public static Observable<MessageOldBean> getMessageOld(String userId, int page, int pageSize) {
        return service.getMessageOldList(userId,page,pageSize);
    }

    public static Observable<ResponseBody> getGoodsDetail(String url) {
        return service.getRawContentByUrl(url);
    }

    public static Observable<HasTicketGoodsBean> getHasTicketGoods(String liveId) {
        return service.getCouponGoods(liveId);
    }

    /**
     * Adds a String messageType between the int type and the paging values. getMessage below
     * leaves it out and calls getMessagesByType.
     */
    public static Observable<MessageBean> getMessageList(String userId, int type,String messageType,int page,int pageSize) {
        return service.getMessageList(userId,type,messageType,page,pageSize);
    }

    public static Observable<SearchResultBean> getSearchResult(String url) {
        return service.getSearchResultByUrl(url);
    }

    public static Observable<MessageCenterAllBean> getMessageCenterAll(String userId) {
        return service.getNoticeCenter(userId);
    }

    public static Observable<FollowUserBean> applyDistributor(String userId) {
        return service.applyDistributor(userId);
    }

    public static Observable<FollowUserBean> cancelCollectCommunity(String communityId) {
        // This goes to cancelCollectCommunity, so it removes a collection entry.
        return service.cancelCollectCommunity(communityId);
    }

    public static Observable<MessageBean> getMessage(String userId, int type,int page,int pageSize) {
        return service.getMessagesByType(userId,type,page,pageSize);
    }

    public static Observable<FollowUserBean> collectCommunity(String communityId) {
        // This goes to collectCommunity, the matching write to cancelCollectCommunity.
        return service.collectCommunity(communityId);
    }

    /**
     * All eight values are Strings, including fileNum and isComment, forwarded to reportCommunity
     * in the order taken.
     */
    public static Observable<FollowUserBean> submitReport(String userId,String communityId,String relationId,String reportedUserId,String content,String reason,String fileNum,String isComment) {
        return service.reportCommunity(userId,communityId,relationId,reportedUserId,content,reason,fileNum,isComment);
    }

    public static Observable<TopicInfoListBean> getTopicInfoList(String topicId, String topicType, int curPage,int page_size) {
        return service.getTopicInfoList(topicId,topicType,curPage,page_size);
    }

    /**
     * skinColor, lipColor, height and weight are ints in that order. Nothing here checks their
     * ranges, so zero or negative values reach the server unchanged.
     */
    public static Observable<ResponseBody> editFeatures(String userId, int skinColor,int lipColor,int height,int weight) {
        // This goes to editFeatures, so the call may change data.
        return service.editFeatures(userId,skinColor,lipColor,height,weight);
    }

    /**
     * Takes only int paging. The user is not passed as an argument.
     */
    public static Observable<AllOrderBean> getAllOrder(int curPage, int pageSize) {
        return service.getAllOrders(curPage,pageSize);
    }

    /**
     * Takes only userId and parses the reply as FollowUserBean.
     */
    public static Observable<FollowUserBean> joinedGroup(String userId) {
        return service.joinedGroup(userId);
    }

    public static Observable<TopicContributeListBean> getTopicContributeList(String userId, int curPage,int page_size) {
        return service.getTopicContributionList(userId,curPage,page_size);
    }

    /**
     * loginType and type are two separate leading ints. channelId and imei come last, after the
     * profile fields.
     */
    public static Observable<UserInfo> loginByApp(int loginType, int type, String phoneNumber, String phoneCode, String token, String openId, String unionId, String nickName, String userImg, String channelId, String imei) {
        // phoneNumber is a String here while type is an int, matching loginByApp. Callers must
        // format the number as text themselves.
        return service.loginByApp(loginType,type,phoneNumber,phoneCode,token,openId,unionId,nickName,userImg,channelId,imei);
    }

    /**
     * Maps to restoreScene, with imei, oaid, os and actionCode in that order.
     */
    public static Observable<MarketLaunchBean> getMarketLaunch(String imei,String oaid,String os, String actionCode) {
        return service.restoreScene(imei,oaid,os,actionCode);
    }

    public static Observable<EveryDayToMakeMoneyBalanceDetailBean> getEveryDayMakeMoneyBalanceDetail(String id, String page_from) {
        return service.getDailyMoneyList(id,page_from);
    }

    /**
     * Returns RecommendedBean, the same type as getRecommended. cat is the third int, after the
     * paging values.
     */
    public static Observable<RecommendedBean> getCollectionList(int curPage, int pageSize, int cat) {
        return service.getCollectionList(curPage,pageSize,cat);
    }

    public static Observable<QRCodeBean> getShareCode(String liveId,String stream, String userId) {
        return service.getLiveQrCode(liveId,stream,userId);
    }

    /**
     * event and os are ints, while userId and systemModel are Strings.
     */
    public static Observable<PraiseGuideBean> getPraiseGuide(String userId, int event, int os, String systemModel) {
        return service.checkNewHighPraise(userId,event,os,systemModel);
    }

    public static Observable<AnchorappointmentListBean> getAnchorAppointmentList(int curPage, int pageSize) {
        return service.getAnchorAppointmentList(curPage,pageSize);
    }

    /**
     * info_type is a long, the only long parameter in this class. The other three values are
     * Strings.
     */
    public static Observable<EveryDayToMakeMoneyBalancesBean> getEveryDayMakeMoneyBalances(String aid, String token, long info_type, String version) {
        return service.getDailyMoneyGet(aid,token,info_type,version);
    }

    public static Observable<TaskGoldInfoBean> getTaskGold(String method, String liveId, String shareUserId) {
        return service.getShareTask(method,liveId,shareUserId);
    }

    /**
     * Takes a full URL, like the other URL-taking live wrappers.
     */
    public static Observable<LiveNoBean> getLiveNo(String url) {
        return service.getLiveNoByUrl(url);
    }

    /**
     * Goes to reportDevice with six Strings. getUploadDeviceInfoById above takes a URL instead,
     * and both return UpLoadDeivceInfoBean.
     */
    public static Observable<UpLoadDeivceInfoBean> uploadDeviceInfo(String userId,String deviceToken,String deviceName,String appVersion,String deviceType,String system) {
        return service.reportDevice(userId,deviceToken,deviceName,appVersion,deviceType,system);
    }

    /**
     * Maps to likeLive, with live_id, stream, task_id and user_id in that order.
     */
    public static Observable<ResponseBody> like(String live_id,String stream,String task_id,String user_id) {
        return service.likeLive(live_id,stream,task_id,user_id);
    }

    /**
     * Fetches home data but does not store it. A caller that wants getCachedHome to return this
     * result passes it to cacheHome.
     */
    public static Observable<HomeBean> getHomeIndex() {
        return service.getHome();
    }

    /**
     * Returns synchronously rather than as an Observable and makes no request. What it returns
     * before any cacheHome call depends on how HomeHolder starts.
     */
    public static HomeBean getCachedHome() {
        return cache.getHome();
    }

    /**
     * Stores through the holder that init created, replacing what the holder returned before.
     */
    public static void cacheHome(HomeBean home) {
        cache.setHome(home);
    }

    /**
     * Takes the same four arguments as getOpenVipPayWX, in the same order. Only the service method
     * and result type differ, and month is a String.
     */
    public static Observable<OpenVipPayAliData> getOpenVipPayAli(String aid, String token, String resource_str, String month) {
        return service.getMemberPayAli(aid,token,resource_str,month);
    }

    public static Observable<OpenVipPayWXData> getOpenVipPayWX(String aid, String token, String resource_str, String month) {
        return service.getMemberPayWx(aid,token,resource_str,month);
    }
}
