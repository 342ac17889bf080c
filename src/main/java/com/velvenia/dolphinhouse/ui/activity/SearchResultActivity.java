/*
 * Shows a goods search screen: it takes a keyword, or a prefilled goods entry with category and
 * sort, from the intent, pages results from the search endpoint and renders them through
 * SearchResultAdapter in a 6-span grid. All rows live in one mixed list, goodsItems, which holds
 * search goods beans, "brand_top" and "tag" string markers, null end or divider markers, and
 * recommendation beans appended once the search runs out. Sort buttons, second-category tabs, the
 * brand panel, tag clicks and new keywords first change shared query fields (sortType,
 * secondCategoryId, brandId, tagName, keyword) and then call loadGoods(true), which resets the
 * paging counters and rebuilds the list; load-more calls loadGoods(false). Around that flow it
 * shows a timed coupon banner or a balance reminder, keeps the cart badge current, adds goods to
 * the cart and uploads stored exposure data when the screen stops.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pribevia.statelayout.StateLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.ClassificationBean;
import com.velvenia.dolphinhouse.entity.GoodsDateilsBean;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.entity.NewPeopleCouponBean;
import com.velvenia.dolphinhouse.entity.OneThousandPeopleIntoGuessLoveBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.entity.SearchResultBean;
import com.velvenia.dolphinhouse.entity.SearchTextContentBean;
import com.velvenia.dolphinhouse.entity.SecretBean;
import com.velvenia.dolphinhouse.entity.ShoppingNumBean;
import com.velvenia.dolphinhouse.ui.adapter.SearchResultAdapter;
import com.velvenia.dolphinhouse.ui.adapter.SearchTextContentAdapter;
import com.velvenia.dolphinhouse.ui.dialog.GoodsCommandDialog;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.dialog.SkuSelectDialog;
import com.velvenia.dolphinhouse.ui.view.BrandDialogView;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.ui.view.LinearLayoutManagerWrap;
import com.velvenia.dolphinhouse.ui.view.SearchInputTagView;
import com.velvenia.dolphinhouse.utils.CountDownHelper;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.DeviceIdUtils;
import com.velvenia.dolphinhouse.utils.DeviceUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhuge.analysis.stat.ZhugeSDK;

import okhttp3.ResponseBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultActivity extends BaseActivity implements StateLayout.OnViewRefreshListener {

    /**
     * Intent extra key for a serialized goods entry, read by readIntentExtras only when from_type
     * is 1; it supplies the keyword, second category and sort.
     */
    public static String searchInfoExtra = "search_info";
    /**
     * Intent extra key read next to searchInfoExtra when from_type is 1.
     */
    public static String brandInfoExtra = "brandinfo";
    /**
     * Toggles the result layout between showType 0 and 1. It is hidden while the input is open and
     * shown again once a search or a suggestion is chosen.
     */
    @BindView(R.id.iv_searchshow_type)
    ImageView                                  iv_show_type;
    @BindView(R.id.tv_shopping_num)
    TextView                                   tv_shopping_num;
    @BindView(R.id.rl_shopping_num)
    RelativeLayout                             rl_shopping_num;
    @BindView(R.id.tv_search_cancle)
    TextView                                   tv_search_cancle;
    /**
     * Search box with tag chips. Its listener drives suggestions (text change), searching (submit)
     * and leaving the screen (tag click).
     */
    @BindView(R.id.search_input_view)
    SearchInputTagView                         search_tagview;
    @BindView(R.id.ll_balance_remind)
    LinearLayout                               ll_balance_remind;
    @BindView(R.id.tv_userbanlace_remind)
    TextView                                   tv_userbanlace_remind;
    /**
     * Shown in place of llSearchResultTop while suggestions exist for non-empty input. Each path
     * that hides it shows the result header again.
     */
    @BindView(R.id.rv_activity_search)
    RecyclerView                               rv_activity_search;//联想
    /**
     * Coupon banner controlled only through toggleCouponBanner, which also owns its countdown
     * timer.
     */
    @BindView(R.id.rl_search_goods_details_coupons)
    RelativeLayout                             rlSearchGoodsDetailsCoupons;
    @BindView(R.id.tv_search_goods_amount)
    TextView                                   tvSearchGoodsAmount;
    @BindView(R.id.tv_search_goods_limit)
    TextView                                   tvSearchGoodsLimit;
    @BindView(R.id.tv_search_goods_time)
    TextView                                   tvSearchGoodsTime;
    @BindView(R.id.tv_search_goods_use)
    TextView                                   tvSearchGoodsUse;
    @BindView(R.id.ll_search_goods_details_redpacket)
    LinearLayout                               llSearchGoodsDetailsRedpacket;
    @BindView(R.id.tv_search_goods_coupon)
    TextView                                   tvSearchGoodsCoupon;
    @BindView(R.id.tv_search_goods_open)
    TextView                                   tvSearchGoodsOpen;
    @BindView(R.id.iv_dialog_close)
    ImageView                                  ivDialogClose;
    /**
     * Main result list. Its adapter receives goodsItems through setItems after every change.
     */
    @BindView(R.id.rv_search_result)
    RecyclerView                               rvSearchResult;
    @BindView(R.id.ll_search_result_brand)
    LinearLayout                               llSearchResultBrand;
    @BindView(R.id.sdv_me_banner)
    SimpleDraweeView                           sdvMeBanner;
    @BindView(R.id.tv_brand_name)
    TextView                                   tvBrandName;
    @BindView(R.id.tv_brand_goods_number)
    TextView                                   tvBrandGoodsNumber;
    @BindView(R.id.tv_goin_brand)
    TextView                                   tvGoinBrand;
    /**
     * Pull-to-refresh calls loadGoods(true) and load-more calls loadGoods(false).
     */
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout                         srlRefreshLayout;
    /**
     * Underline for the comprehensive sort; resetSortViews hides all four underlines and applySort
     * shows one.
     */
    @BindView(R.id.view_search_result_comprehensive)
    View                                       viewSearchResultComprehensive;
    @BindView(R.id.view_search_result_newest)
    View                                       viewSearchResultNewest;
    @BindView(R.id.view_search_result_sales_volume)
    View                                       viewSearchResultSalesVolume;
    @BindView(R.id.iv_search_result_price)
    ImageView                                  ivSearchResultPrice;
    @BindView(R.id.view_search_result_price)
    View                                       viewSearchResultPrice;
    /**
     * Switches between the content view and the no-network view. Its retry callback is
     * refreshClick.
     */
    @BindView(R.id.mStateLayout)
    StateLayout                                mStateLayout;

    @BindView(R.id.rl_search_result_brand)
    RelativeLayout rlsearchResuaiBrand;
    @BindView(R.id.tv_search_result_brand)
    TextView tv_search_brand;
    @BindView(R.id.iv_search_brand_arrow)
    ImageView ivbrandArrow;
    /**
     * Brand filter panel. Its visibility, together with brandDialogShown and the arrow icon, is
     * kept in step by the brand click, hideBrandDialog and the panel callbacks.
     */
    @BindView(R.id.brand_dialogview)
    BrandDialogView brandDialogView;

    @BindView(R.id.ll_search_screen)
    LinearLayout           llSearchScreen;
    @BindView(R.id.ll_search_result_top)
    LinearLayout           llSearchResultTop;
    @BindView(R.id.tl_home_top)
    TabLayout              tl_home_top;
    @BindView(R.id.tv_goods_number)
    TextView               tvGoodsNumber;
    @BindView(R.id.view_line)
    View                   view_line;
    @BindView(R.id.view_search_lines)
    View                   viewSearchLines;
    /**
     * Shared loading dialog. Callers show it before starting loadGoods, and loadGoods dismisses it
     * on every exit path, including the no-network return.
     */
    private LoadingDialog  loadingDialog;
    /**
     * Sku picker for the current add-to-cart. It is replaced on each addToCart and dismissed by
     * its own success handler.
     */
    private SkuSelectDialog                    cartDialog;
    private SearchResultAdapter resultAdapter;
    private SearchTextContentAdapter           textContentAdapter;
    /**
     * Holds the RxBus subscription from registerRxBusListener, disposed in onDestroy.
     */
    CompositeDisposable rxBusDisposables = new CompositeDisposable();
    /**
     * Result of the first page after firstLoad was set, as stored by showSearchResult.
     */
    private SearchResultBean searchResult;
    /**
     * Read from the "from_type" extra (default 0). It selects how readIntentExtras fills the query
     * and where a search tag click leads.
     */
    private int              fromType;
    /**
     * Recommendation categories from the last loadCategories response, also handed to the adapter.
     */
    private List<ClassificationBean.DataBean.CategoryBean> categories;

    /**
     * Sent as the sort parameter of every search request. applySort, the price button and
     * updateTabStyle are the places that change it.
     */
    private int    sortType         = 7;//排序方式 1-最新 5-销量 7-综合 3-价格升序 4-价格降序
    /**
     * Last recommendation page requested. 0 means none in this refresh cycle; loadRecommendGoods
     * increments it before each request and rolls it back on error.
     */
    private int    recommendPage    = 0;//猜你喜欢页数
    private String keyword;          //搜索词
    /**
     * Used only by recommendation requests as category_id. A category click sets it; searchKeyword
     * and a brand click clear it.
     */
    private String categoryId       = "";
    /**
     * Sent as second_category_ids. A tab click sets it, and searchKeyword and a repeated reselect
     * clear it. From_type 1 entries prefill it.
     */
    private String secondCategoryId = "";

    /**
     * Sent as brand_id. The brand panel and brand rows set it; panel reset and searchKeyword clear
     * it.
     */
    private String brandId = "";
    /**
     * Sent as tag_name after a tag row is clicked, and cleared by searchKeyword.
     */
    private String tagName = "";
    /**
     * Route label sent with exposure reports, cart adds and detail pages. It is rebuilt from
     * titlePrefix as the list switches between search results and recommendations.
     */
    private String pageSource;
    private String titlePrefix     = "搜索";//页面路由前缀

    /**
     * Search page last requested. A refresh sets it to 1, load-more adds one, and a failed
     * load-more subtracts it again.
     */
    private int    pageIndex;//商品列表页数
    /**
     * True means the next price tap sorts with 3, false means 4. Any other sort choice or tab
     * selection sets it back to true.
     */
    private boolean priceSortToggle  = true;//价格排序逐级切换
    /**
     * While true, the next delivered result rebuilds the tabs and brand list in showSearchResult,
     * which then clears it. searchKeyword sets it again.
     */
    private boolean       firstLoad         = true;//首次加载标记
    /**
     * Mirrors whether the brand panel is open, so the brand header click knows whether to open or
     * close it.
     */
    private boolean                            brandDialogShown  = false;
    /**
     * Count of search goods beans added since the last refresh; markers and recommendations are
     * not counted. insertTagItems, setScreenStatus and goodsCutIndex rely on it.
     */
    private int    loadedGoodsCount;//商品数量

    /**
     * The single backing list for the result grid. Order is search goods with markers first, then
     * one null end marker, then recommendations.
     */
    private List<Object>                       goodsItems       = new ArrayList<>();
    /**
     * Passed to the adapter constructor; nothing in this class fills it.
     */
    private List<Map<String, String>>          goodsParams      = new ArrayList<>();//商品列表数据
    /**
     * Rebuilt with exactly one goods/sku map before each cart report, then serialized as the
     * report payload.
     */
    private List<Map<String, String>>          cartParams       = new ArrayList<>();//加车数据
    /**
     * Scratch buffer saveSearchHistory uses when trimming history.
     */
    private List<String>                       historyList      = new ArrayList<>();
    /**
     * loadGoods appends the null end marker only while this is true and then clears it. Repeated
     * end or empty pages within one refresh cycle therefore add a single marker.
     */
    private boolean needEndMark    = true;
    /**
     * Flips on each reselect of the current tab, so repeated taps alternate between clearing and
     * reapplying the category reload style.
     */
    private boolean tabReselected;
    /**
     * Set once a "tag" marker is placed in goodsItems during this refresh cycle, so insertTagItems
     * adds at most one; refresh resets it.
     */
    private boolean       tagInserted    = false;
    /**
     * Set by a tag click. The next refreshed result replaces brandList with its brands, and the
     * flag stays set until a refresh actually returns brands.
     */
    private boolean       brandPending   = false;
    //联想词列表
    List<SearchTextContentBean.DataBean.ListBean> suggestionList = new ArrayList<>();
    /**
     * Layout mode passed to the adapter; the show-type button toggles it between 0 and 1.
     */
    private int showType = 0;
    /**
     * Brand list the panel shows. It is replaced by the first-load result, by the panel callbacks
     * carrying their selection state, and by a tag-triggered refresh.
     */
    private List<SearchResultBean.DataBean.BrandListBean> brandList       = new ArrayList<>();
    /**
     * Timer that hides the coupon banner after loseTime; toggleCouponBanner and onDestroy cancel
     * it.
     */
    CountDownHelper        couponTimer;
    /**
     * Taken from the new-user response. It is multiplied by 1000 for the banner countdown, and
     * values of 0 or less start no countdown.
     */
    private int                               loseTime;//优惠券剩余时间
    private Disposable countdownDisposable;         //余额提醒倒计时
    /**
     * Holds the balance reminder timer so onDestroy can release it.
     */
    CompositeDisposable    disposables       = new CompositeDisposable();
    /**
     * recommendCount and recommendTotal drive the refill rule in onItemDismissed. The count is reset
     * whenever the recommendation page goes back to 0.
     */
    private int recommendCount     = 0;//猜你喜欢,数量
    /**
     * Set from the num field of each non-empty recommendation response.
     */
    private int recommendTotal     = 0;//猜你喜欢,总数
    /**
     * From the "top_goodsid" extra and sent as top_goodsid. searchKeyword clears it, so it applies
     * only to the intent's own keyword.
     */
    private String topGoodsId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar gets a white color with dark icons on API 23 and above, where the
        // light-status-bar flag takes effect. Older devices get a grey bar.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(SearchResultActivity.this, getResources().getColor(R.color.color_FFFFFF), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(SearchResultActivity.this, getResources().getColor(R.color.color_999999), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Binding must follow setContentView and come before readIntentExtras, which already
        // writes to search_tagview.
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);

        // Order matters: readIntentExtras fills keyword, topGoodsId, secondCategoryId and sortType
        // before initListeners calls autoRefresh, whose first loadGoods(true) sends those values.
        // loadNewUserCoupon also reads keyword.
        readIntentExtras();
        initRecyclerViews();
        initListeners();
        loadNewUserCoupon();//降临红包
        registerRxBusListener();
        bindBackUrlButton(this);
    }
    /**
     * Fetches input suggestions for the partially typed text. It calls the
     * suggestion endpoint, not the secret endpoint. The text is URL-encoded into the query.
     * Errors are ignored, so the previous list stays on screen.
     */
    private void loadSuggestions(String keyStr){
        // The partial text is URL-encoded into wd. Each text change issues its own request, and
        // responses update the list in arrival order.
        String path="/searchlistpost?vue=true&wd="+encodeParam(keyStr);
        // Observed on the main thread because the handler changes views and the shared suggestion
        // list.
        RemoteApi.searchText(path)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        SearchTextContentBean searchTextContentBean=(SearchTextContentBean)o;
                        handleSuggestions(searchTextContentBean);
                    }
                    // A non-empty list is shown only if the input still has text, so a reply that
                    // arrives after the box was cleared is ignored. A null list hides the
                    // suggestions and brings back the result header, while an empty non-null list
                    // leaves the screen unchanged.
                    public void handleSuggestions(SearchTextContentBean bean){
                        if (textContentAdapter != null&&bean.getData()!=null&&bean.getData().getList()!=null&&bean.getData().getList().size()>0&&!TextUtils.isEmpty(search_tagview.getInputContext())) {
                            llSearchResultTop.setVisibility(View.GONE);
                            rv_activity_search.setVisibility(View.VISIBLE);
                            suggestionList.clear();
                            suggestionList.addAll(bean.getData().getList());
                            textContentAdapter.notifyDataSetChanged();
                        } else if (resultAdapter!=null&&bean.getData()!=null&&bean.getData().getList()==null) {
                            llSearchResultTop.setVisibility(View.VISIBLE);
                            rv_activity_search.setVisibility(View.GONE);
                            suggestionList.clear();
                            textContentAdapter.notifyDataSetChanged();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * RxBus监听
     */
    private void registerRxBusListener() {
        // Actions 1 and 2 both close this screen, because case 1 falls through to case 2. Any
        // other action is ignored.
        RxBus.subscribe(RxBusBean.class, rxBusDisposables, new RxBus.RxBusCallback<RxBusBean>() {
            @Override
            public void onEvent(RxBusBean bean) {
                //动作1、2时关闭页面
                switch (bean.getAction()) {
                    case 1:

                    case 2:
                        finish();
                        break;
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 搜索关键词
     */
    private void searchKeyword(final String keyword) {
        // Starting a new keyword drops every filter (category, second category, brand, tag and top
        // goods), so the follow-up search runs unfiltered.
        this.keyword = keyword;
        //清空品牌分类id
        this.categoryId = "";
        this.secondCategoryId = "";
        this.brandId = "";
        this.tagName = "";
        this.topGoodsId="";

        if (resultAdapter != null) {
            rvSearchResult.scrollToPosition(0);
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // The keyword first goes to the secret endpoint. Its answer decides between a command
        // dialog, opening a matched web page, or a normal goods search, and only the last path
        // reloads the list.
        RemoteApi.getSecret(keyword)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        SecretBean secretBean = (SecretBean) o;
                        handleSecret(secretBean);
                    }

                    public void handleSecret(SecretBean secretBean) {
                        // With a non-zero errno or no data nothing is shown, history is not saved,
                        // and only the loading dialog is closed.
                        if (secretBean.getErrno() == 0) {
                            SecretBean.DataBean data = secretBean.getData();
                            if (data != null) {
                                if (TextUtils.equals("1", data.getIs_alert())) {//有领取口令弹框
                                    // The dialog opens only when none is already showing and the
                                    // response carries both coupon and goods info; otherwise the
                                    // alert answer does nothing visible.
                                    if(!GoodsCommandDialog.isShowing&&secretBean.getData()!=null&&secretBean.getData().getCoupon_info()!=null&&secretBean.getData().getGoods_info()!=null){
                                        GoodsCommandDialog goodsCommandDialog = new GoodsCommandDialog();
                                        goodsCommandDialog.setSecretBean(secretBean);
                                        goodsCommandDialog.show(getSupportFragmentManager(), "GoodsCommandDialog");
                                    }
                                } else {
                                    // A match is tracked as a keyword search. Only type "2" opens
                                    // a page; any other matched type shows nothing and leaves the
                                    // list as it was.
                                    if (TextUtils.equals("1",data.getIs_match())){
                                        try {
                                            JSONObject params = new JSONObject();
                                            params.put("关键词",keyword);
                                            params.put("平台", "APP-Android");
                                            ZhugeSDK.getInstance().track(SearchResultActivity.this, "搜索关键词", params);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        if (TextUtils.equals("2",data.getType())) {
                                            String goodsListUrl=data.getUrl();
                                            // Example: url "U" with key words "k", type "t" and an
                                            // empty pay gives "U?source=k&member_type=t". The
                                            // values are appended without encoding.
                                            if (data.getKey()!=null){
                                                SecretBean.DataBean.KeyBean keyBean=data.getKey();
                                                goodsListUrl=goodsListUrl+"?"+"source="+keyBean.getKey_words();
                                                if (!TextUtils.isEmpty(keyBean.getType())){
                                                    goodsListUrl=goodsListUrl+"&"+"member_type="+keyBean.getType();
                                                }
                                                if (!TextUtils.isEmpty(keyBean.getPay())){
                                                    goodsListUrl=goodsListUrl+"&"+"member_pay="+keyBean.getPay();
                                                }
                                            }
                                             CommonUtils.openWebPage(goodsListUrl,SearchResultActivity.this);
                                        }
                                    }
                                    else {
                                        //查询搜索结果
                                        applySort(7, true, viewSearchResultComprehensive);
                                        // Sort is reset to comprehensive before loading so the
                                        // request sends sort=7. firstLoad makes that first page
                                        // rebuild the tabs and brands for the new keyword.
                                        firstLoad = true;
                                        loadGoods(true);
                                    }
                                }
                                // History is saved for every keyword that returns data, including
                                // the dialog and matched-page cases.
                                saveSearchHistory(keyword);
                            }
                        }
                        // The dialog is closed here and again in onComplete or onError, so it is
                        // gone on every terminal path.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // Only connection, unknown host and TimeoutException errors show the
                        // network toast; other errors only close the dialog.
                        if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof TimeoutException) {
                            ToastUtils.showShortToast("网络异常，请检查网络");
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 本地存储搜索历史
     */
    private void saveSearchHistory(String keyword) {
        // History changes only when a non-empty stored value exists. With nothing stored this
        // method writes nothing.
        if (!TextUtils.isEmpty(SpUtils2.getString(AppConstants.searchHistory))) {
            Gson gson = new Gson();
            List<String> historyList = gson.fromJson(SpUtils2.getString(AppConstants.searchHistory), new TypeToken<List<String>>() {
            }.getType());
            if (historyList != null) {
                // 去重处理
                for (int i = 0; i < historyList.size(); i++) {
                    if (TextUtils.equals(keyword, historyList.get(i))) {
                        historyList.remove(i);
                    }
                }
                // 仅保留最近的9条
                if (historyList.size() > 9) {
                    this.historyList.clear();
                    this.historyList.addAll(historyList.subList(historyList.size() - 9, historyList.size()));
                    historyList.clear();
                    historyList.addAll(this.historyList);
                }
                historyList.add(keyword);
                SpUtils2.putString(AppConstants.searchHistory, gson.toJson(historyList));
            } else {
                // A stored value that parses to null is replaced by a list holding only this
                // keyword.
                historyList = new ArrayList<>();
                historyList.add(keyword);
                SpUtils2.putString(AppConstants.searchHistory, gson.toJson(historyList));
            }
        }
    }

    /**
     * 降临红包
     */
    private void loadNewUserCoupon() {
        //优惠券隐藏
        toggleCouponBanner(false);
        // Runs once from onCreate, after readIntentExtras, so the request carries the intent
        // keyword. The banner is hidden before the request goes out.
        RemoteApi.requestNewPeople("index/index/isnewuser?vue=true&goods_id=&p_from=&is_coupon_check=1&wd=" + encodeParam(keyword))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        NewPeopleCouponBean newPeopleCouponBean = (NewPeopleCouponBean) o;
                        handleNewUserCoupon(newPeopleCouponBean);
                    }

                    // loseTime is stored before branching so the banner countdown can use it
                    // later. Type 1 fills the coupon banner, type 2 shows the balance reminder,
                    // and other types or a non-zero errno show nothing.
                    public void handleNewUserCoupon(NewPeopleCouponBean bean) {
                        if (bean.getErrno() == 0 && bean.getData() != null) {
                            NewPeopleCouponBean.DataBean data = bean.getData();
                            loseTime = data.getLose_time();
                            if (data.getType() == 1) {//优惠券
                                showNewUserCoupon(bean);
                            } else if (data.getType() == 2) {//余额提醒
                                showBalanceRemind(data.getAssets_expire_text());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * 新用户券弹框
     */
    private void showNewUserCoupon(final NewPeopleCouponBean bean) {
        // Nothing is filled or scheduled unless coupon_relation exists and is_old_coupon_show is
        // "1".
        final NewPeopleCouponBean.DataBean.CouponRelationBean data = bean.getData().getCoupon_relation();
        if (data != null && "1".equals(data.getIs_old_coupon_show())) {
            tvSearchGoodsAmount.setText(data.getCoupon_value());
            tvSearchGoodsLimit.setText("满" + data.getAmount_limit() + "元使用");
            tvSearchGoodsTime.setText(data.getEnd_at());
            tvSearchGoodsUse.setText(data.getCoupon_name());
            if (!TextUtils.isEmpty(keyword)) {
                String shownKeyword = "";
                // Keywords over 25 chars are cut to 25 plus "...". The spans start at index 2,
                // after the two-character prefix, and cover the shown keyword. Example: "abc"
                // gives bold red characters 2 to 5.
                if (keyword.length() > 25) {
                    shownKeyword = keyword.substring(0, 25) + "...";
                } else {
                    shownKeyword = keyword;
                }
                SpannableString spannableString = new SpannableString("想买" + shownKeyword + "？您有这个券哦");
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 2, shownKeyword.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(0xffff635c),
                        2, shownKeyword.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvSearchGoodsCoupon.setText(spannableString);
            }
            // The URL is built when tapped and reads this.keyword then, so it carries the latest
            // searched keyword, not the one at setup.
            llSearchGoodsDetailsRedpacket.setOnClickListener(v -> {
                String couponUrl = "/dist/goodslist?type=" + data.getApply().getType() + "&value=" + data.getApply().getVal() + "&amount_limit=" + data.getAmount_limit()
                        + "&coupon_value=" + data.getCoupon_value() + "&coupon_id=" + data.getCoupon_code() + "&key=" + encodeParam(this.keyword);
                openWebPage(couponUrl);
                try {
                    JSONObject params = new JSONObject();
                    params.put("平台", "APP-Android");
                    ZhugeSDK.getInstance().track(this, "点击_商品列表_天降红包", params);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            ivDialogClose.setOnClickListener(v -> toggleCouponBanner(false));
            // The banner is revealed from the helper's finish callback. toggleCouponBanner(true)
            // then starts the loseTime countdown that hides it again.
            CountDownHelper countDownHelper = new CountDownHelper();
            countDownHelper.start(1000, new CountDownHelper.DelayTimerCallback() {
                @Override
                public void onFinish(long time) {
                    toggleCouponBanner(true);
                }
            });
        }
    }

    private void initListeners() {
        mStateLayout.setRefreshListener(SearchResultActivity.this);
        // Sets the header height and a black material spinner for pull-to-refresh, plus the custom
        // footer for load-more.
        srlRefreshLayout.setHeaderHeight(50.0F);
        srlRefreshLayout.setRefreshHeader(new MaterialHeader(SearchResultActivity.this).setColorSchemeResources(R.color.color_000000, R.color.color_000000, R.color.color_000000));
        srlRefreshLayout.setRefreshFooter(new CustomFooter(SearchResultActivity.this));
        // Pull-to-refresh restarts paging; load-more asks for the next search page. After the
        // search ends, those empty pages are what trigger further recommendation pages.
        srlRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadGoods(true);
            }
        }).setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadGoods(false);
            }
        });
        // Triggers onRefresh, which performs the first loadGoods(true) of this screen. It goes
        // straight to the search endpoint, so the intent keyword skips the secret check and
        // history.
        srlRefreshLayout.autoRefresh();
        //开始搜索
        search_tagview.setOnSearchListener(new SearchInputTagView.OnSearchListener() {
            @Override
            public void onTagClick(String keyStr) {
                // Tapping the tag with from_type 1 opens the search input screen before closing;
                // otherwise the screen just closes.
                if (fromType==1){//跳转到搜索页面
                    startActivity(new Intent(SearchResultActivity.this,SearchActivity.class).putExtra("search","请输入搜索内容"));
                    finish();
                }
                else {
                    finish();
                }
            }

            @Override
            public void onInputOpened(String keyStr) {//输入文字
                tv_search_cancle.setVisibility(View.VISIBLE);
                iv_show_type.setVisibility(View.GONE);
            }

            // Any edit closes the brand panel and coupon banner. Empty text restores the result
            // header and clears suggestions, and each non-empty change requests new suggestions.
            @Override
            public void onTextChanged2(String keyStr) {//文字变化
                hideBrandDialog();
                toggleCouponBanner(false);
                if (TextUtils.isEmpty(keyStr)) {
                    llSearchResultTop.setVisibility(View.VISIBLE);
                    rv_activity_search.setVisibility(View.GONE);
                    if (textContentAdapter!=null){
                        suggestionList.clear();
                        textContentAdapter.notifyDataSetChanged();
                    }
                }
                else {
                    loadSuggestions(keyStr);
                }
            }

            @Override
            public void onSearch(String keyStr) {//搜索
                // An empty submit only shows a toast. Otherwise the search is tracked,
                // searchKeyword runs, and the suggestions give way to the result header.
                hideBrandDialog();
                if (!TextUtils.isEmpty(keyStr)) {
                    tv_search_cancle.setVisibility(View.GONE);
                    iv_show_type.setVisibility(View.VISIBLE);
                    try {
                        JSONObject params = new JSONObject();
                        params.put("关键词", keyStr);
                        params.put("平台", "APP-Android");
                        ZhugeSDK.getInstance().track(SearchResultActivity.this, "点击_搜索商品", params);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    searchKeyword(keyStr);
                    llSearchResultTop.setVisibility(View.VISIBLE);
                    rv_activity_search.setVisibility(View.GONE);
                } else {
                    ToastUtils.showShortToast("请输入搜索内容");
                }
            }
        });
        rl_shopping_num.setOnClickListener(v -> startActivity(new Intent(SearchResultActivity.this, ShoppingActivity.class)));
        // Must run after the views are bound, since it installs the brand panel callbacks.
        initBrandDialog();
    }

    private void initBrandDialog() {
        // onSelect copies the panel's list, selection flags included, into brandList so reopening
        // shows the choice, then reloads filtered by brandId. onReset clears brandId and reloads.
        brandDialogView.setOnClickSelect(new BrandDialogView.OnClickSelectListener() {
            @Override
            public void onSelect(String brandId, String brandName, List<SearchResultBean.DataBean.BrandListBean> brandList) {
                SearchResultActivity.this.brandList.clear();
                SearchResultActivity.this.brandList.addAll(brandList);
                SearchResultActivity.this.brandId = brandId;

                tv_search_brand.setText(brandName);
                brandDialogShown = false;
                ivbrandArrow.setImageResource(R.drawable.iv_arrow_down);
                loadingDialog.show();
                loadGoods(true);
            }

            @Override
            public void onReset(List<SearchResultBean.DataBean.BrandListBean> brandList) {
                brandId = "";
                SearchResultActivity.this.brandList.clear();
                SearchResultActivity.this.brandList.addAll(brandList);
                tv_search_brand.setText("品牌");
                brandDialogShown = false;
                ivbrandArrow.setImageResource(R.drawable.iv_arrow_down);
                loadGoods(true);
            }
        });
    }
    /**
     * 展示推荐品牌
     */
    private void showRecommendBrands(SearchResultBean result) {
        // The brand header shows only when the result has at least one brand; otherwise it is
        // hidden and brandList keeps its old content.
        if (result.getData() != null && result.getData().getBrand_list() != null && result.getData().getBrand_list().size() > 0) {
            rlsearchResuaiBrand.setVisibility(View.VISIBLE);
            brandList.clear();
            brandList.addAll(result.getData().getBrand_list());
        } else {
            rlsearchResuaiBrand.setVisibility(View.GONE);
        }
    }
    private void hideBrandDialog() {
        // Acts only while the panel is visible, so callers can invoke it on every click without
        // side effects.
        if(brandDialogView.getVisibility() == View.VISIBLE) {
            brandDialogShown = false;
            brandDialogView.setVisibility(View.GONE);
            ivbrandArrow.setImageResource(R.drawable.iv_arrow_down);
        }
    }
    private void showBrandDialog() {
        // Opening only fills and shows the panel; the caller keeps brandDialogShown and the arrow
        // icon in step.
        if(brandList != null) {
            brandDialogView.showBrands(brandList);
            brandDialogView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 展示搜索结果
     */
    public void showSearchResult(SearchResultBean result) {
        // Only the first result after firstLoad is set rebuilds the tabs and brands. Filter
        // reloads such as a tab selection therefore keep the existing tabs and their selection.
        if (firstLoad && result != null && result.getData() != null) {
            this.searchResult = result;
            setupSecondCategoryTabs(result);
            tv_search_brand.setText("品牌");
            showRecommendBrands(result);
            firstLoad=false;
        }
    }


    /**
     * 获取所有分类
     */
    private void loadCategories() {
        // Called on every refreshed search page. On error the adapter keeps whatever categories it
        // had.
        RemoteApi.getClassification()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        ClassificationBean classificationBean = (ClassificationBean) o;
                        handleCategories(classificationBean);
                    }

                    public void handleCategories(ClassificationBean bean) {
                        // A missing data part counts as no categories. Empty categories are passed
                        // to the adapter as null.
                        categories = bean.getData() == null ? null : bean.getData().getCategory();
                        if (categories != null && categories.size() > 0) {
                            resultAdapter.setCategories(categories);
                        } else {
                            resultAdapter.setCategories(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取搜索结果
     */
    private void loadGoods(final boolean isRefresh) {
        // An empty network type aborts before touching paging state: the no-network view shows,
        // the spinner stops, and the loading dialog closes.
        if (TextUtils.isEmpty(CommonUtils.getNetworkType(this))) {
            mStateLayout.showNoNetworkView();
            ToastUtils.showShortToast("网络异常，请检查网络");
            finishRefresh(isRefresh);
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            return;
        }
        mStateLayout.showContentView();
        //初始化
        if (isRefresh) {
            pageIndex = 1;
            recommendPage = 0;
            loadedGoodsCount = 0;
            needEndMark = true;
            tagInserted = false;
        } else {
            pageIndex = pageIndex + 1;
        }
        // Only wd is encoded. Example for keyword "tea" on a fresh load with no filters:
        // "...wd=tea&sort=7&cur_page=1&page_size=20&second_category_ids=&brand_id=&tag_name=&top_goodsid=".
        RemoteApi.getSearchResult("/searchgoodslist?vue=true&wd=" + encodeParam(keyword) + "&sort=" + sortType + "&cur_page=" + pageIndex + "&page_size=20&second_category_ids=" + secondCategoryId + "&brand_id=" + brandId + "&tag_name=" + tagName+"&top_goodsid="+topGoodsId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        SearchResultBean searchResultBean = (SearchResultBean) o;
                        handleSearchResult(searchResultBean);
                    }

                    public void handleSearchResult(SearchResultBean bean) {
                        if (bean!=null&&bean.getData()!=null){
                            List<SearchResultBean.DataBean.GoodsListBean> goodsData = bean.getData().getGoods_list();//商品数据
                            // The adapter gets the whole bean, and the refresh flag, before
                            // goodsItems is rebuilt below.
                            resultAdapter.setSearchResult(bean, isRefresh);
                            // After a tag click the brand list follows the tagged result, but only
                            // when that result has brands.
                            if (isRefresh && brandPending) {//有品牌词时更新品牌词
                                if (bean.getData().getBrand_list() != null && bean.getData().getBrand_list().size() > 0) {
                                    brandList.clear();
                                    brandList.addAll(bean.getData().getBrand_list());
                                    brandPending = false;
                                }
                            }
                            showSearchResult(bean);
                            // On refresh the old rows are dropped, the list scrolls to top and
                            // both totals show the server total.
                            if (isRefresh) {
                                goodsItems.clear();
                                rvSearchResult.scrollToPosition(0);
                                tvGoodsNumber.setText("共找到" + bean.getData().getTotal() + "件商品");
                                tvBrandGoodsNumber.setText("共找到" + bean.getData().getTotal() + "件商品");
                                // 品牌信息
                                try {
                                    JSONObject brandInfo = (JSONObject) JSONObject.wrap(bean.getData().getBrand_info());
                                    llSearchResultBrand.setVisibility(View.VISIBLE);
                                    viewSearchLines.setVisibility(View.VISIBLE);
                                    tvGoodsNumber.setVisibility(View.GONE);
                                    resultAdapter.setHeaderOffset(8);
                                    // Captured per refresh, so the enter-brand button opens the
                                    // brand of the latest result.
                                    final String brandId = brandInfo.getString("brand_id");
                                    sdvMeBanner.setImageURI(AppConstants.cdn06Url + brandInfo.getString("logo_url"));
                                    tvBrandName.setText(brandInfo.getString("name"));
                                    tvGoinBrand.setOnClickListener(v -> {
                                        startActivity(new Intent(SearchResultActivity.this, WebActivity.class).putExtra(AppConstants.jumpSite, "/dist/brands/brandgoods?brand_id=" + brandId));
                                        try {
                                            JSONObject params = new JSONObject();
                                            params.put("页面", "搜索商品页_进入品牌");
                                            params.put("平台", "APP-Android");
                                            ZhugeSDK.getInstance().track(SearchResultActivity.this, "点击_页面", params);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    });
                                } catch (Exception e) {
                                    llSearchResultBrand.setVisibility(View.GONE);
                                    viewSearchLines.setVisibility(View.GONE);
                                    tvGoodsNumber.setVisibility(View.VISIBLE);
                                    resultAdapter.setHeaderOffset(0);
                                    e.printStackTrace();
                                }
                                loadCategories();
                            }
                            // Example: a refresh page of 20 goods gives loadedGoodsCount 20 and 20
                            // rows, plus a marker at index 10 if brands or tags qualify. With
                            // isEnd 1, a single null end marker follows and recommendations start.
                            if (goodsData != null && goodsData.size() > 0) {
                                pageSource = titlePrefix + "_搜索结果";
                                loadedGoodsCount += goodsData.size();
                                goodsItems.addAll(goodsData);
                                SearchResultBean.DataBean data = bean.getData();
                                insertTagItems(goodsData, data, isRefresh);

                                if (bean.getData().getIsEnd() == 1 && needEndMark) {
                                    goodsItems.add(null);//到底标记
                                    needEndMark = false;
                                }
                                // The adapter is told how many search goods exist before it
                                // receives the rows.
                                resultAdapter.setScreenStatus(loadedGoodsCount);
                                resultAdapter.setItems(goodsItems);

                                if (bean.getData().getIsEnd() == 1) {//有商品且无更多时直接获取猜你喜欢
                                    loadRecommendGoods();
                                }
                            } else {//搜索为空时展示推荐
                                pageSource = titlePrefix + "_推荐_精选";
                                if (needEndMark) {//无更多标记去重
                                    goodsItems.add(null);
                                    needEndMark = false;
                                }
                                resultAdapter.setScreenStatus(loadedGoodsCount);
                                loadRecommendGoods();
                            }
                        }
                        // Runs even when bean or data is null, so the dialog and spinner always
                        // stop.
                        loadingDialog.dismiss();
                        finishRefresh(isRefresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more rolls pageIndex back so the next attempt asks for the
                        // same page. Only connection-type errors switch to the no-network view.
                        if (!isRefresh) {
                            pageIndex--;
                        }
                        loadingDialog.dismiss();
                        finishRefresh(isRefresh);
                        if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof TimeoutException || e instanceof SocketTimeoutException) {
                            mStateLayout.showNoNetworkView();
                        }
                        com.orhanobut.logger.Logger.d("error == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loginClick() {
    }

    @Override
    public void refreshClick() {
        // Retry from the no-network view reloads from page 1 with the current filters.
        loadingDialog.show();
        loadGoods(true);
    }

    /**
     * 插入标签和品牌集合
     */
    private void insertTagItems(List<SearchResultBean.DataBean.GoodsListBean> goodsData, SearchResultBean.DataBean data, boolean isRefresh) {
        // Runs after this page's goods were appended, so positions count goods already in
        // goodsItems.
        List<String> tagList = data.getTag_list();
        List<SearchResultBean.DataBean.BrandListBean> brandList = data.getBrand_list();
        // On refresh with more than 10 goods, index 10 (after the first 10 goods) gets "brand_top"
        // when there are more than 3 brands, otherwise "tag" when there are more than 3 tags.
        // Brand_top leaves tagInserted false.
        if (isRefresh) {
            if (goodsData.size() > 10) {
                //标签和品牌
                if (brandList != null && brandList.size() > 3) {//优先品牌
                    goodsItems.add(10, "brand_top");
                } else if (tagList != null && tagList.size() > 3) {
                    tagInserted = true;
                    goodsItems.add(10, "tag");
                }
            }
        }
        // Later, once more than 20 goods are loaded, a tag marker goes to index 21 if none exists
        // yet. Example: refresh 20 goods with brand_top at 10, then a second page gives 40 goods,
        // and the tag lands after the 20th good.
        if (!tagInserted && loadedGoodsCount > 20) {//标签
            if (tagList != null && tagList.size() > 3 && goodsItems.size() > 20) {
                tagInserted = true;
                goodsItems.add(21, "tag");
            }
        }
    }


    /**
     * 二级分类tab
     */
    private void setupSecondCategoryTabs(SearchResultBean result) {
        // Tabs are rebuilt only from a first-load result. Each is added unselected, so building
        // them starts no reload.
        if (result.getData().getSecond_category_list() != null && result.getData().getSecond_category_list().size() > 0) {
            tl_home_top.setVisibility(View.VISIBLE);
            tl_home_top.removeAllTabs();
            for (int i = 0; i < result.getData().getSecond_category_list().size(); i++) {
                TabLayout.Tab tab = tl_home_top.newTab();
                ((View) tab.view).setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
                // The tab's tag and its parent view's tag hold the index into this result's second
                // category list.
                tab.setTag(i);
                tab.setCustomView(R.layout.label_search_fenlei);
                SimpleDraweeView sdv_search = tab.getCustomView().findViewById(R.id.sdv_search);
                TextView tv_home_top_name = tab.getCustomView().findViewById(R.id.tv_home_top_name);
                sdv_search.setImageURI(AppConstants.cdn06Url + result.getData().getSecond_category_list().get(i).getLogo_url());
                tv_home_top_name.setText(result.getData().getSecond_category_list().get(i).getCategory_name());
                tl_home_top.addTab(tab, false);
            }
            // Each tab's parent view gets a listener that stores the tapped category in
            // secondCategoryId, which the next loadGoods sends. This listener itself does not
            // reload.
            for (int i = 0; i < result.getData().getSecond_category_list().size(); i++) {
                TabLayout.Tab searchTab = tl_home_top.getTabAt(i);
                if (searchTab != null && searchTab.getCustomView() != null) {
                    View tabRoot = (View) searchTab.getCustomView().getParent();
                    tabRoot.setTag(i);
                    tabRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //点击时收起优惠券
                            toggleCouponBanner(false);
                            int position = (int) view.getTag();
                            secondCategoryId = result.getData().getSecond_category_list().get(position).getCategory_id();
                        }
                    });
                }
            }
            // 每次重建tab时只保留一个选中监听
            tl_home_top.clearOnTabSelectedListeners();
            // Selection makes the tab bold and reloads with comprehensive sort. Unselection makes
            // it normal. Repeated taps on the selected tab alternate between type 2, which clears
            // the category and reloads, and type 0.
            tl_home_top.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    tabReselected = false;
                    updateTabStyle(tab, 0);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    updateTabStyle(tab, 1);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    if (tabReselected) {
                        tabReselected = false;
                        updateTabStyle(tab, 0);
                    } else {
                        tabReselected = true;
                        updateTabStyle(tab, 2);
                    }
                }
            });
        } else {
            tl_home_top.setVisibility(View.GONE);
        }
    }

    /**
     * Every call resets the sort indicators and scrolls to top, matching the comprehensive sort
     * that types 0 and 2 apply. Type 1 only changes the font.
     */
    private void updateTabStyle(TabLayout.Tab tab, int type) {
        if (tab.getCustomView() != null) {
            TextView tab_name = tab.getCustomView().findViewById(R.id.tv_home_top_name);
            // The loading dialog is shown before loadGoods starts, so an early return can dismiss
            // it.
            if (!CommonUtils.isActivityDestroyed(SearchResultActivity.this))
                loadingDialog.show();
            if (type == 0) {//被选中
                priceSortToggle = true;
                sortType = 7;
                tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                loadGoods(true);
            } else if (type == 1) {//未被选中
                tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {//重复选中
                tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                secondCategoryId = "";
                priceSortToggle = true;
                sortType = 7;
                loadGoods(true);
            }
            resetSortViews();
            viewSearchResultComprehensive.setVisibility(View.VISIBLE);
            rvSearchResult.scrollToPosition(0);
        }
    }

    /**
     * 猜你喜欢
     */
    private void loadRecommendGoods() {
        // A page of 0 means a new cycle, so the count of loaded recommendations restarts. The page
        // is advanced before the request, and onError undoes it.
        if (recommendPage == 0) recommendCount = 0;
        recommendPage = recommendPage + 1;
        // Recommendations are filtered by categoryId, which is empty unless a category row was
        // chosen.
        RemoteApi.getLikeInfo("/shopcartrecommend?vue=true&cur_page=" + recommendPage + "&page_size=20&category_id=" + categoryId + "&from=search")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        HomeLikeInfoBean homeLikeInfoBean = (HomeLikeInfoBean) o;
                        handleRecommend(homeLikeInfoBean);
                    }

                    // Loading stops first. Non-empty pages are appended after the end marker, and
                    // hasMore other than 1 marks no more data; otherwise load-more stays enabled.
                    public void handleRecommend(HomeLikeInfoBean bean) {
                        srlRefreshLayout.finishLoadMore(true);
                        if (bean != null) {
                            List<HomeLikeInfoBean.DataBean.ListBean> likeInfoList = bean.getData().getList();
                            if (likeInfoList != null && likeInfoList.size() > 0) {
                                recommendTotal = bean.getData().getNum();
                                recommendCount += likeInfoList.size();
                                goodsItems.addAll(likeInfoList);
                                resultAdapter.setItems(goodsItems);
                            }
                            if (bean.getData().getHasMore() != 1) {//无更多
                                srlRefreshLayout.finishLoadMoreWithNoMoreData();
                            } else {//有更多
                                srlRefreshLayout.setEnableLoadMore(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        srlRefreshLayout.finishLoadMore(true);
                        recommendPage--;
                    }

                    @Override
                    public void onComplete() {
                        srlRefreshLayout.finishLoadMore(true);
                    }
                });
    }

    /**
     * 曝光上报
     */
    private void reportExposure(String exposureData) {
        // Sends the stored exposure JSON with device model, id, network type and stored
        // coordinates under the current pageSource.
        final String model = CommonUtils.getModel();//设备型号
        RemoteApi.reportExpose(model, "android", "expose", exposureData, pageSource, DeviceUtils.getDeviceId(SearchResultActivity.this), CommonUtils.getNetworkType(SearchResultActivity.this), SpUtils2.getString(AppConstants.longitude), SpUtils2.getString(AppConstants.latitude))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        ResponseBody responseBody = (ResponseBody) o;
                        handleResponse(responseBody);
                    }

                    // Stored exposures are cleared only on success. A failed upload keeps them for
                    // the next attempt from onStop or a category click.
                    public void handleResponse(ResponseBody body) {
                        SpUtils.remove(SearchResultActivity.this, AppConstants.exposure);
                        resultAdapter.clearExposure();
                    }

                    @Override
                    public void onError(Throwable e) {
                        com.orhanobut.logger.Logger.d("首页曝光失败 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 上报本地存储曝光
     */
    private void reportStoredExposure() {//为空不上报
        // Uploads only when something is stored.
        final String exposureData = SpUtils.getString(SearchResultActivity.this, AppConstants.exposure);
        if (!TextUtils.isEmpty(exposureData)) {
            reportExposure(exposureData);
        }
    }

    /**
     * 关闭刷新
     */
    private void finishRefresh(final boolean isRefresh) {
        // Stops whichever indicator the request started: the refresh header or the load-more
        // footer.
        if (isRefresh) {
            srlRefreshLayout.finishRefresh();
        } else {
            srlRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 初始化列表
     */
    private void initRecyclerViews() {
        //设置RecyclerView
        rvSearchResult.setLayoutManager(new GridLayoutManager(this, 6, GridLayoutManager.VERTICAL, false));
        resultAdapter = new SearchResultAdapter(this, goodsParams);
        rvSearchResult.setAdapter(resultAdapter);

        // Row callbacks from the adapter: category filter, add-to-cart, recommendation tap, brand
        // row, tag row and dismissal.
        resultAdapter.setOnTuijianGoodsListener(new SearchResultAdapter.SearchResultListener() {
            @Override
            public void onCategoryClick(String categoryId, String categoryName) {
                //收起优惠券
                toggleCouponBanner(false);
                // Stored exposures are uploaded before pageSource changes, so they are reported
                // under the previous route label.
                reportStoredExposure();
                pageSource = titlePrefix + "_推荐_" + categoryName;
                SearchResultActivity.this.categoryId = categoryId;
                // Page 1 is requested directly here, so later loadRecommendGoods calls continue
                // from page 2 with the new categoryId. Errors leave the rows unchanged even though
                // categoryId and recommendPage were already changed.
                recommendPage = 1;
                RemoteApi.getLikeInfo("/shopcartrecommend?vue=true&cur_page=" + recommendPage + "&page_size=20&category_id=" + SearchResultActivity.this.categoryId + "&from=search")
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.observers.DisposableObserver() {
                            @Override
                            public void onNext(Object o) {
                                HomeLikeInfoBean likeInfoBean = (HomeLikeInfoBean) o;
                                handleRecommend(likeInfoBean);
                            }

                            public void handleRecommend(HomeLikeInfoBean bean) {
                                if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                                    // The count is set rather than added to, since the earlier
                                    // recommendations are removed below.
                                    recommendCount = bean.getData().getList().size();
                                    recommendTotal = bean.getData().getNum();
                                    // Everything after the loadedGoodsCount-th goods entry is
                                    // dropped (markers before it stay), and a null divider is
                                    // added before the new recommendations.
                                    goodsItems.subList(goodsCutIndex(), goodsItems.size()).clear();
                                    goodsItems.add(null);
                                    goodsItems.addAll(bean.getData().getList());
                                    resultAdapter.setItems(goodsItems);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

            @Override
            public void onAddToCart(String goodsId, String pFrom, String actId) {
                // Loads the goods detail first; the cart step depends on its status and sku count.
                loadGoodsDetail(goodsId, pFrom, actId);//添加购物车
                //收起优惠券
                toggleCouponBanner(false);
            }

            @Override
            public void onRecommendItemClick(HomeLikeInfoBean.DataBean.ListBean bean) {
                toggleCouponBanner(false);
                if (bean != null) {
                    // For a p_from found in the stored list, a detail route with query parameters
                    // opens through CommonUtils. Otherwise the native detail screen opens with
                    // ids, trace data and pageSource as extras.
                    if (CommonUtils.isInStoredList(SearchResultActivity.this, bean.getP_from())) {
                        CommonUtils.openGoodsDetailPage(SearchResultActivity.this, "goods_id=" + bean.getGoods_id() + "&p_from=" + bean.getP_from() + "&act_id=" + bean.getAct_id() + "&page_source=" + pageSource, pageSource);
                    } else {
                        Intent intent = new Intent(SearchResultActivity.this, GoodsDetailActivity.class);
                        intent.putExtra(AppConstants.actId, bean.getAct_id());//活动id
                        intent.putExtra(AppConstants.goodsId, bean.getGoods_id());
                        intent.putExtra(AppConstants.skuId, bean.getSku_id());
                        intent.putExtra("trace_id", bean.getTrace_id());
                        intent.putExtra("trace_info", bean.getTrace_info());
                        intent.putExtra(AppConstants.goodsDetailsType, "recommend");
                        intent.putExtra(AppConstants.pageRout, pageSource);
                        intent.putExtra(AppConstants.pFrom, bean.getP_from());
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onBrandClick(SearchResultBean.DataBean.BrandListBean bean) {
                toggleCouponBanner(false);
                // The chosen brand is marked selected in brandList so the panel shows it.
                // categoryId is cleared, so recommendations after this search are unfiltered.
                brandId = bean.getBrand_id();
                selectBrand(brandId);
                tv_search_brand.setText(bean.getName());
                categoryId = "";
                loadingDialog.show();
                loadGoods(true);
                try {
                    JSONObject params = new JSONObject();
                    params.put("品牌名称", bean.getName());
                    params.put("品牌ID", bean.getBrand_id());
                    ZhugeSDK.getInstance().track(SearchResultActivity.this, "搜索列表品牌数据", params);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTagClick(String name) {
                toggleCouponBanner(false);
                // The keyword stays the same. Example: input "shoes" and tag "red" show the chip
                // "shoes red" while the request sends wd=shoes&tag_name=red.
                tagName = name;
                String keyWord = search_tagview.getInputContext() + " " + name;
                search_tagview.addTag(keyWord);
                brandPending = true;
                loadingDialog.show();
                loadGoods(true);
            }

            @Override
            public void onItemDismissed(final int position) {
                // Runs on the UI thread because it changes the adapter. The rest of the list is
                // rebound so position-based rows update.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {//删除
                        resultAdapter.getItems().remove(position);
                        resultAdapter.notifyItemRemoved(position);
                        // The count never goes below 0. Example: total 50 and count 20 becomes 19
                        // after a dismissal, and since 50 is at least 19 another page is
                        // requested.
                        if (recommendCount > 0) recommendCount--;
                        resultAdapter.notifyItemRangeChanged(position, resultAdapter.getItemCount() - position);
                        if (recommendTotal >= recommendCount) {//总数不少于剩余数时补充数据
                            loadRecommendGoods();
                        }
                    }
                });
            }
        });
        // Suggestion list setup. The adapter shares suggestionList with the text-change handlers.
        rv_activity_search.setLayoutManager(new LinearLayoutManagerWrap(this));
        textContentAdapter = new SearchTextContentAdapter(SearchResultActivity.this, suggestionList);
        rv_activity_search.setAdapter(textContentAdapter);
        textContentAdapter.setOnItemClickListener(new SearchTextContentAdapter.OnTextClickListener() {
            @Override
            public void onTextClick(final String keyword) {
                // Choosing a suggestion hides the suggestions, shows the chip and runs the full
                // keyword search, including the secret check.
                if (!TextUtils.isEmpty(keyword)){
                    llSearchResultTop.setVisibility(View.VISIBLE);
                    rv_activity_search.setVisibility(View.GONE);
                    tv_search_cancle.setVisibility(View.GONE);
                    iv_show_type.setVisibility(View.VISIBLE);
                    search_tagview.addTag(keyword);
                    if (textContentAdapter != null) {
                        suggestionList.clear();
                        textContentAdapter.notifyDataSetChanged();
                    }
                    searchKeyword(keyword);
                }
            }
        });
    }

    private static String encodeParam(String value) {
        // A null value returns null. Otherwise the value is form-encoded in UTF-8, e.g. "a b&c"
        // becomes "a+b%26c". UTF-8 always exists, so the catch fallback returns the raw text.
        if (value == null) return null;
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * Returns the index just after the loadedGoodsCount-th search goods bean, keeping markers that
     * sit among the goods. Example: 10 goods, "brand_top", 10 goods, null, recommendations with a
     * count of 20 gives 21. A count of 0 returns 0, and too few goods return the list size.
     */
    private int goodsCutIndex() {
        int index = 0;
        int goods = 0;
        while (index < goodsItems.size() && goods < loadedGoodsCount) {
            if (goodsItems.get(index) instanceof SearchResultBean.DataBean.GoodsListBean) {
                goods++;
            }
            index++;
        }
        return index;
    }

    private void selectBrand(String id) {
        // Marks only the first matching brand; flags already set on other brands are left as they
        // are.
        if(brandList != null && brandList.size() > 0) {
            for(SearchResultBean.DataBean.BrandListBean bean : brandList) {
                if(TextUtils.equals(bean.getBrand_id(), id)) {
                    bean.setSelect(true);
                    break;
                }
            }
        }
    }

    /**
     * 获取商品详情
     */
    private void loadGoodsDetail(final String goodsId, final String pFrom, final String actId) {
        // The dialog is shown before the request and dismissed after handling, or on error.
        loadingDialog.show();
        final String action = "/goodsdetail?vue=true&goods_id=" + goodsId + "&act_id=" + actId + "&p_from=" + pFrom;
        RemoteApi.requestWithId(action)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        ResponseBody responseBody = (ResponseBody) o;
                        handleResponse(responseBody);
                    }

                    public void handleResponse(ResponseBody responseBody) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            String json = jsonObject.toString();
                            GoodsDateilsBean goodsDateilsBean = new Gson().fromJson(json, GoodsDateilsBean.class);
                            if (goodsDateilsBean != null && goodsDateilsBean.getData() != null && goodsDateilsBean.getData().getGoods_detail() != null) {
                                // Only status "50" continues to the cart and the cart report; any
                                // other status shows the sold-out toast. Parse failures are logged
                                // and only close the dialog.
                                if (goodsDateilsBean.getData().getGoods_detail().getStatus().equals("50")) {
                                    addToCart(goodsDateilsBean, actId);
                                    reportCartExposure(goodsDateilsBean);
                                } else {
                                    ToastUtils.showShortToast("此商品已售罄");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        com.orhanobut.logger.Logger.d("商品详情失败 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 上报加车
     */
    private void reportCartExposure(GoodsDateilsBean goodsDateilsBean) {
        final String model = CommonUtils.getModel();//设备型号
        // Cleared first so the payload holds only this goods id and sku id.
        cartParams.clear();
        Map<String, String> cartData = new HashMap<>();
        String goodsId = goodsDateilsBean.getData().getGoods_detail().getGoods_id();
        String skuId = goodsDateilsBean.getData().getGoods_detail().getSku_id();
        cartData.put("goods_id", goodsId);
        cartData.put("sku_id", skuId);
        cartParams.add(cartData);
        RemoteApi.reportExpose(model, "android", "cart", new Gson().toJson(cartParams), pageSource, DeviceUtils.getDeviceId(SearchResultActivity.this), CommonUtils.getNetworkType(SearchResultActivity.this), SpUtils2.getString(AppConstants.longitude), SpUtils2.getString(AppConstants.latitude))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        ResponseBody responseBody = (ResponseBody) o;
                        handleResponse(responseBody);
                    }

                    public void handleResponse(ResponseBody body) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 添加到购物车
     */
    private void addToCart(final GoodsDateilsBean goodsDateilsBean, final String actId) {
        // The sku dialog's callback builds the add request only for type 2, using the picked sku
        // position and count. On errno 0 it closes the dialog, and for type 2 it refreshes the
        // badge, shows a toast and reports an add_cart action.
        cartDialog = new SkuSelectDialog(this, goodsDateilsBean, (type, skuPosition, count, adData) -> {
            String action = "";
            if (type == 2) {
                action = "/addgoodstocart?vue=true&goods_id=" + goodsDateilsBean.getData().getGoods_detail().getGoods_id() + "&sku_id=" + goodsDateilsBean.getData().getGoods_detail().getSku_list().get(skuPosition).getSku_id() + "&act_id=" + actId + "&count=" + count + "&select=true&del=false&p_from=" + goodsDateilsBean.getData().getP_from() + "&page_id=" + pageSource + "&is_buy_now=";
            }
            RemoteApi.requestGoodsOp(action)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver() {
                        @Override
                        public void onNext(Object o) {
                            ResponseBody responseBody = (ResponseBody) o;
                            handleResponse(responseBody);
                        }

                        public void handleResponse(ResponseBody body) {
                            try {
                                final JSONObject response = new JSONObject(new JSONObject(body.string()).toString());
                                if (response.getInt("errno") == 0) {
                                    cartDialog.dismiss();
                                    if (type == 2) {//普通加车
                                        refreshShoppingCount();
                                        rl_shopping_num.setVisibility(View.VISIBLE);
                                        ToastUtils.showShortToast("添加成功");
                                        HTJApplication.setReady(true);
                                        RemoteApi.reportGoodsAction(DeviceIdUtils.getUniqueId(SearchResultActivity.this), DeviceUtils.getSystemVersion(), DeviceUtils.getBrand(), DeviceUtils.getDeviceId(SearchResultActivity.this), "" + DeviceUtils.AppVersion.from(SearchResultActivity.this).getVersionCode(), DeviceUtils.getAndroidId(SearchResultActivity.this), "0", "add_cart", adData, SpUtils2.getString(AppConstants.adTrackId), "", SpUtils2.getString(AppConstants.adTrackInfo), "", CommonUtils.getChannelName(SearchResultActivity.this), goodsDateilsBean.getData().getGoods_detail().getSku_list().get(skuPosition).getGoods_id(), CommonUtils.getModel())
                                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new io.reactivex.observers.DisposableObserver() {
                                                    @Override
                                                    public void onNext(Object o) {
                                                        ResponseBody body = (ResponseBody) o;
                                                        handleResponse(body);
                                                    }

                                                    public void handleResponse(ResponseBody body) {

                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {

                                                    }

                                                    @Override
                                                    public void onComplete() {

                                                    }
                                                });
                                    }
                                } else {
                                    ToastUtils.showShortToast(response.getString("errmsg"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        });
        // Goods with several skus open the picker with type 2. A single-sku goods item is added
        // directly with its first sku and count 1.
        if (goodsDateilsBean.getData().getGoods_detail().getSku_list().size() > 1) {//选规格
            cartDialog.showWithParams(2, "", "");
        } else {//直接加车
            loadingDialog.show();
            final String action = "/addgoodstocart?vue=true&goods_id=" + goodsDateilsBean.getData().getGoods_detail().getGoods_id() + "&sku_id=" + goodsDateilsBean.getData().getGoods_detail().getSku_list().get(0).getSku_id() + "&act_id=" + actId + "&count=1&select=true&del=false&p_from=" + goodsDateilsBean.getData().getP_from() + "&page_id=" + pageSource + "&is_buy_now=";
            RemoteApi.requestGoodsOp(action)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver() {
                        @Override
                        public void onNext(Object o) {
                            ResponseBody responseBody = (ResponseBody) o;
                            handleResponse(responseBody);
                        }

                        public void handleResponse(ResponseBody body) {
                            try {
                                JSONObject response = new JSONObject(new JSONObject(body.string()).toString());
                                if (response.getInt("errno") == 0) {
                                    refreshShoppingCount();
                                    rl_shopping_num.setVisibility(View.VISIBLE);
                                    ToastUtils.showShortToast("添加成功");
                                } else {
                                    ToastUtils.showShortToast(response.getString("errmsg"));
                                }
                                // The loading dialog is dismissed whether or not parsing throws.
                                loadingDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                                loadingDialog.dismiss();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The direct add closes the loading dialog on failure too.
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
            // from_type defaults to 0. With 0, keyword and top_goodsid are taken only when a
            // "keyword" extra exists; otherwise keyword stays null.
            fromType=intent.getIntExtra("from_type",0);
            if (fromType==0){
                if (intent != null && intent.hasExtra("keyword")) {
                    String keyWord = intent.getStringExtra("keyword");
                    topGoodsId = intent.getStringExtra("top_goodsid");
                    keyword = keyWord;
                    search_tagview.addTag(keyword);
                }
            }
            else if (fromType==1){
                // From_type 1 takes category, keyword and sort from the goods entry. Sorts other
                // than 7, 1 and 5 keep the default 7 without marking any indicator.
                OneThousandPeopleIntoGuessLoveBean.DataBean.GoodsListBean goodsListBean=(OneThousandPeopleIntoGuessLoveBean.DataBean.GoodsListBean)intent.getSerializableExtra(searchInfoExtra);
                OneThousandPeopleIntoGuessLoveBean.DataBean.BrandInfoBean brandInfoBean=(OneThousandPeopleIntoGuessLoveBean.DataBean.BrandInfoBean)intent.getSerializableExtra(brandInfoExtra);
                if (goodsListBean!=null){
                    secondCategoryId=goodsListBean.getSecond_category_ids();
                    keyword =goodsListBean.getName();
                    search_tagview.addTag(keyword);
                    switch (goodsListBean.getSort()){//排序方式 1-最新 5-销量 7-综合 3-价格升序 4-价格降序
                        case 7:
                            applySort(7, true, viewSearchResultComprehensive);
                            break;
                        case 1:
                            applySort(1, true, viewSearchResultNewest);
                            break;
                        case 5:
                            applySort(5, true, viewSearchResultSalesVolume);
                            break;
                    }
                }

            }

    }

    @OnClick({R.id.iv_title_back, R.id.iv_searchshow_type, R.id.rl_search_result_comprehensive, R.id.rl_search_result_newest, R.id.rl_search_result_price, R.id.rl_search_result_sales_volume, R.id.iv_balance_x,R.id.rl_search_result_brand,R.id.tv_search_cancle})
    public void onViewClicked(View view) {
        // Any of these clicks first hides the coupon banner, which also cancels its countdown.
        toggleCouponBanner(false);
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_searchshow_type://展示类型
                // Toggles showType between 0 and 1, swaps the icon and redraws all rows in the new
                // mode.
                if (showType == 0) {
                    showType = 1;
                    iv_show_type.setImageResource(R.drawable.ic_search_grid);
                    resultAdapter.setLayoutMode(showType);
                    resultAdapter.notifyDataSetChanged();
                }
                else {
                    showType = 0;
                    iv_show_type.setImageResource(R.drawable.ic_search_linear);
                    resultAdapter.setLayoutMode(showType);
                    resultAdapter.notifyDataSetChanged();
                }
                hideBrandDialog();
                rvSearchResult.scrollToPosition(0);
                try {
                    JSONObject params = new JSONObject();
                    params.put("平台", "APP-Android");
                    ZhugeSDK.getInstance().track(this, "点击_切换搜索列表", params);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_search_result_comprehensive://综合
                switchSort(7, viewSearchResultComprehensive);
                break;
            case R.id.rl_search_result_newest://最新
                switchSort(1, viewSearchResultNewest);
                break;
            case R.id.rl_search_result_sales_volume://销量
                switchSort(5, viewSearchResultSalesVolume);
                break;
            // Closing the balance reminder also disposes its auto-hide timer.
            case R.id.iv_balance_x://余额
                ll_balance_remind.setVisibility(View.GONE);
                if (countdownDisposable!=null&&!countdownDisposable.isDisposed()) countdownDisposable.dispose();
                break;
            case R.id.rl_search_result_price://价格
                // The first tap sorts with 3, the next with 4, and so on. Choosing another sort
                // resets priceSortToggle, so the next price tap starts again with 3.
                resetSortViews();
                if (priceSortToggle) {
                    sortType = 3;
                    priceSortToggle = false;
                    ivSearchResultPrice.setImageDrawable(getResources().getDrawable(R.drawable.icon_search_result_price_up));
                } else {
                    sortType = 4;
                    priceSortToggle = true;
                    ivSearchResultPrice.setImageDrawable(getResources().getDrawable(R.drawable.icon_search_result_price_down));
                }
                viewSearchResultPrice.setVisibility(View.VISIBLE);
                if (!CommonUtils.isActivityDestroyed(SearchResultActivity.this))
                    loadingDialog.show();
                loadGoods(true);
                hideBrandDialog();
                rvSearchResult.scrollToPosition(0);
                break;
            // Opens or closes the brand panel based on brandDialogShown, then flips the flag.
            case R.id.rl_search_result_brand:
                if (!brandDialogShown) {
                    showBrandDialog();
                    ivbrandArrow.setImageResource(R.drawable.iv_arrow_up);
                } else {
                    brandDialogView.setVisibility(View.GONE);
                    ivbrandArrow.setImageResource(R.drawable.iv_arrow_down);
                }
                brandDialogShown = !brandDialogShown;
                break;
            case R.id.tv_search_cancle://取消
                finish();
                break;
            default:
                break;
        }
    }

    private void switchSort(int type, View selectView) {
        // The dialog is shown only for a live activity; loadGoods dismisses it. The new sort is
        // applied before loading so the request carries it.
        if (!CommonUtils.isActivityDestroyed(SearchResultActivity.this))
            loadingDialog.show();
        applySort(type, true, selectView);
        loadGoods(true);
        hideBrandDialog();
        rvSearchResult.scrollToPosition(0);
    }

    /**
     * Sets sort state and indicators only and starts no request; callers reload when they need to.
     */
    private void applySort(int type, boolean toggle, View selectView) {
        priceSortToggle = toggle;
        sortType = type;
        resetSortViews();
        selectView.setVisibility(View.VISIBLE);
        rvSearchResult.scrollToPosition(0);
    }

    private void resetSortViews() {
        viewSearchResultComprehensive.setVisibility(View.GONE);
        viewSearchResultNewest.setVisibility(View.GONE);
        viewSearchResultSalesVolume.setVisibility(View.GONE);
        viewSearchResultPrice.setVisibility(View.GONE);
        // Sets the price icon back to its neutral state along with hiding every underline.
        ivSearchResultPrice.setImageDrawable(getResources().getDrawable(R.drawable.icon_search_result_price_all));
    }

    private void refreshShoppingCount() {
        RemoteApi.getShoppingNum()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        ShoppingNumBean shoppingNumBean = (ShoppingNumBean) o;
                        handleShoppingCount(shoppingNumBean);
                    }

                    public void handleShoppingCount(ShoppingNumBean bean) {
                        // A positive count shows the badge; zero, a missing body or an error
                        // leaves it hidden or unchanged.
                        if (bean != null && bean.getData() != null && bean.getData().getCount() > 0) {
                            tv_shopping_num.setVisibility(View.VISIBLE);
                            tv_shopping_num.setText(bean.getData().getCount() + "");
                        } else {
                            tv_shopping_num.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so the badge reflects cart changes made on other screens.
        refreshShoppingCount();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //未上传曝光上传
        reportStoredExposure();
        //收起优惠券
        toggleCouponBanner(false);
    }

    private void openWebPage(final String url) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra(AppConstants.jumpSite, url);
        startActivity(intent);
    }


    /**
     * 余额提醒
     */
    private void showBalanceRemind(final String expireText) {
        // An empty text shows nothing and keeps any running timer.
        if (TextUtils.isEmpty(expireText)) {
            return;
        }
        ll_balance_remind.setVisibility(View.VISIBLE);
        tv_userbanlace_remind.setText(expireText);
        //倒计时
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        // interval(5, 1) with take(1) emits once after 5 seconds and hides the reminder. Any
        // earlier timer is disposed first, so only the latest one acts.
        countdownDisposable = Observable.interval(5L, 1L, TimeUnit.SECONDS)
                .take(1L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> ll_balance_remind.setVisibility(View.GONE));
        disposables.add(countdownDisposable);
    }

    /**
     * 控制优惠券出现
     */
    public void toggleCouponBanner(boolean show) {
        //时间倒计时控制
        if (show && loseTime > 0) {
            couponTimer = new CountDownHelper();
            couponTimer.start(loseTime * 1000, new CountDownHelper.DelayTimerCallback() {
                @Override
                public void onFinish(long time) {
                    if (rlSearchGoodsDetailsCoupons.getVisibility() == View.VISIBLE) {
                        rlSearchGoodsDetailsCoupons.setVisibility(View.GONE);
                        rlSearchGoodsDetailsCoupons.setAnimation(AnimationUtils.loadAnimation(SearchResultActivity.this, R.anim.dialog_exit_anim));
                    }
                }
            });
        } else if (couponTimer != null) {
            couponTimer.cancel();
        }
        rlSearchGoodsDetailsCoupons.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void onDestroy() {
        // Cancels the loading dialog and banner timer, then releases the reminder timer and the
        // RxBus subscription.
        super.onDestroy();
        if (loadingDialog != null)
            loadingDialog.cancel();
        if (couponTimer != null) couponTimer.cancel();
        // The countdown and event bus disposables are released here.
        disposables.dispose();
        rxBusDisposables.dispose();
    }
}
