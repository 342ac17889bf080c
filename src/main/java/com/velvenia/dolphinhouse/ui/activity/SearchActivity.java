/*
 * Runs the search landing screen, where the user picks a keyword from typed text, the hint word,
 * recommended tags, a hot-goods ranking or the saved history. Each keystroke requests title
 * suggestions, and a list of them replaces the scroll view while the box is not empty. A submitted
 * word first goes through requestSecretInfo, whose reply decides between a goods dialog, a web
 * page or jumpToKeywordTarget. jumpToKeywordTarget either posts an RxBus action and finishes, or
 * opens SearchResultActivity. saveHistory keeps the history list in memory and in SpUtils2 as
 * JSON, and every request is collected in one CompositeDisposable that onDestroy disposes.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.entity.SearchHotTopBean;
import com.velvenia.dolphinhouse.entity.SearchJiangjiaBean;
import com.velvenia.dolphinhouse.entity.SearchReMenBiaoQianBean;
import com.velvenia.dolphinhouse.entity.SearchTextContentBean;
import com.velvenia.dolphinhouse.entity.SecretBean;
import com.velvenia.dolphinhouse.ui.adapter.SearchTextContentAdapter;
import com.velvenia.dolphinhouse.ui.dialog.GoodsCommandDialog;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.view.FlowLayout;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.GlideImageUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state is split between the views bound below and the lists and flags that follow; most
 * handlers change both together, so visibility of scroll_view and rv_activity_search must always
 * be toggled as a pair.
 */
public class SearchActivity extends BaseActivity {

    @BindView(R.id.tv_search)
    EditText tv_search;
    @BindView(R.id.fl_activity_search_ermen)
    FlowLayout fl_activity_search_ermen;
    @BindView(R.id.fl_activity_search_lishi)
    FlowLayout fl_activity_search_lishi;
    @BindView(R.id.tv_activity_search)
    TextView tv_activity_search;
    @BindView(R.id.rv_activity_search)
    RecyclerView rv_activity_search;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.ll_activity_search_biaoqian)
    LinearLayout ll_activity_search_biaoqian;
    @BindView(R.id.ll_backurl)
    LinearLayout llBackurl;
    @BindView(R.id.tv_backurl)
    TextView tvBackurl;
    @BindView(R.id.iv_activity_search_lajitong)
    ImageView iv_activity_search_lajitong;
    @BindView(R.id.rl_activity_search_bg)
    RelativeLayout rl_activity_search_bg;
    @BindView(R.id.sdv_search_jja)
    SimpleDraweeView sdv_search_jja;
    @BindView(R.id.sdv_search_jjb)
    SimpleDraweeView sdv_search_jjb;
    @BindView(R.id.sdv_search_jjc)
    SimpleDraweeView sdv_search_jjc;
    @BindView(R.id.rl_history)
    RelativeLayout rl_history;
    @BindView(R.id.tv_hot_search)
    TextView tv_hot_search;
    @BindView(R.id.tv_hot_list)
    TextView tv_hot_list;
    @BindView(R.id.ll_hot_list)
    LinearLayout llHotList;

    /**
     * Created in initListeners over searchContents, so later code mutates searchContents in place
     * and calls notifyDataSetChanged rather than replacing the list.
     */
    SearchTextContentAdapter adapter;
    /**
     * Backing list of the suggestion RecyclerView; cleared whenever the box becomes empty or a
     * suggestion is chosen.
     */
    List<SearchTextContentBean.DataBean.ListBean> searchContents = new ArrayList<>();
    /**
     * Reset to true by each jumpToKeywordTarget call and set false when the keyword matches a
     * member_new_keyword entry, which suppresses opening the result screen.
     */
    boolean shouldOpenSearch = true;
    /**
     * In-memory copy of the stored history, oldest first and newest last; refreshHistory reloads
     * it from SpUtils2 and saveHistory writes it back.
     */
    List<String> historyKeywords = new ArrayList<>();
    /**
     * Scratch list used by saveHistory to keep the newest entries while historyKeywords is cleared
     * and refilled.
     */
    List<String> tempHistory = new ArrayList<>();

    /**
     * Holds the network subscriptions and is also handed to RxBus.register; onDestroy disposes it
     * all at once.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    private LoadingDialog loadingDialog;
    /**
     * Word passed in the "search" intent extra, shown as the input hint and submitted when the
     * search key is pressed on an empty box.
     */
    private String hintWord;
    /**
     * 0 while the hot-search tag tab is shown, 1 while the hot ranking list is shown; onResume
     * uses it to decide on the soft keyboard.
     */
    private int tabIndex = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        //设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Both branches set the light status-bar flag; only the status-bar colour differs,
            // white on API 23 and above and grey below.
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            //设置状态栏亮色模式
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {

            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Binding must follow setContentView and precede every use of the annotated fields below.
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);
        // Focus is requested so the delayed keyboard shown in onResume has the input field as its
        // target.
        tv_search.setFocusable(true);
        tv_search.setFocusableInTouchMode(true);
        tv_search.requestFocus();
        // Marks the hot-search tab as the initial selection, matching tabIndex 0.
        tv_hot_search.setSelected(true);

        // The order matters: initListeners builds the adapter and the item click handler before
        // any reply can arrive, and the hint is read from the intent after listeners are attached.
        trackPageEntry();
        initListeners();
        loadSearchTags();
        readHintWord();
        bindBackUrlButton(this);
    }

    /**
     * Sends only a page-entry analytics event to ZhugeSDK; a JSON failure
     * is printed and ignored.
     */
    private void trackPageEntry() {
        //进入搜索中间页
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("页面", "搜索中间页");
            jsonObject.put("平台", "APP-Android");
            ZhugeSDK.getInstance().track(this, "进入_页面", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the "search" extra into hintWord and the input hint; the hint becomes "" when the
     * extra is present but empty, and nothing changes when it is absent.
     */
    private void readHintWord() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("search")) {
                hintWord = getIntent().getStringExtra("search");
                tv_search.setHint(TextUtils.isEmpty(hintWord) ? "" : hintWord);
            }
        }
    }

    /**
     * Wires the suggestion list, input box, cancel button, history clear icon and an RxBus
     * listener; must run before any code touches adapter.
     */
    private void initListeners() {
        rv_activity_search.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchTextContentAdapter(this, searchContents);
        rv_activity_search.setAdapter(adapter);

        tv_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // An empty box restores the landing scroll view and drops old suggestions; any
                // other text fires a suggestion request on every change, with no debounce.
                if (text.toString().equals("")) {
                    scroll_view.setVisibility(View.VISIBLE);
                    rv_activity_search.setVisibility(View.GONE);
                    //清空列表数据
                    if (adapter != null) {
                        // The adapter check guards the case where text changes before the adapter
                        // exists.
                        searchContents.clear();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    //加载数据
                    loadSearchResults(text.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        tv_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the IME search action is handled; returning true consumes it, and any other
                // action returns false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Typed text has priority; for example, typing "  cup " submits "cup", while
                    // an empty box falls back to hintWord and then to a toast.
                    if (!TextUtils.isEmpty(tv_search.getText().toString().trim())) {
                        requestSecretInfo(tv_search.getText().toString().trim());
                    } else if (TextUtils.isEmpty(tv_search.getText().toString().trim()) && !TextUtils.isEmpty(hintWord)) {
                        trackPageClick(hintWord, "搜索中间页_搜索框内的搜索词", "");
                        requestSecretInfo(hintWord);
                    } else {
                        Toast.makeText(SearchActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;
            }
        });
        //取消
        tv_activity_search.setOnClickListener(view -> {
            finish();
        });
        // Tapping a suggestion fills the box, which fires onTextChanged and a new suggestion
        // request, so the list is hidden and cleared right after to keep it from showing.
        adapter.setOnItemClickListener(new SearchTextContentAdapter.OnTextClickListener() {
            @Override
            public void onTextClick(String textTitle) {
                if (!TextUtils.isEmpty(textTitle)) {
                    tv_search.setText(textTitle);
                    scroll_view.setVisibility(View.VISIBLE);
                    rv_activity_search.setVisibility(View.GONE);
                    //清空列表数据
                    if (adapter != null) {
                        searchContents.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // Suggestions skip requestSecretInfo and go straight to the keyword routing.
                    jumpToKeywordTarget(tv_search.getText().toString().trim());
                }
            }
        });
        // Writes an empty JSON array rather than removing the key, so refreshHistory finds "[]"
        // and hides the history row.
        iv_activity_search_lajitong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空历史记录  刷新ui
                historyKeywords.clear();
                SpUtils2.put(AppConstants.searchHistory, new Gson().toJson(historyKeywords));
                refreshHistory();
            }
        });
        // Actions 1, 2, 4, 5, 9 and 10 close this screen; jumpToKeywordTarget posts several of
        // these itself, so the screen is closed both by its own finish and by this listener.
        RxBus.register(RxBusBean.class, disposables, new RxBus.RxBusCallback<RxBusBean>() {
            @Override
            public void onEvent(RxBusBean rxBusBean) {
                // Any other action is ignored.
                switch (rxBusBean.getAction()) {
                    case 1://进入首页
                    case 2://进入购物车
                    case 4://进入会员中心
                    case 5://进入我的
                    case 9:
                    case 10://进入发现好物
                        finish();
                        break;
                }
            }

            @Override
            public void onReset() {
            }
        });
    }

    /**
     * 获取热门标签
     */
    private void loadSearchTags() {
        // Starts two independent requests, recommended tags and price-drop images; both ignore
        // errors, so a failure leaves that section empty.
        disposables.add(RemoteApi.getSearchRecommendTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<SearchReMenBiaoQianBean>() {
                    @Override
                    public void onNext(SearchReMenBiaoQianBean searchReMenBiaoQianBean) {
                        bindTags(searchReMenBiaoQianBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    /**
                     * 展示搜索推荐
                     * @param bean
                     */
                    public void bindTags(SearchReMenBiaoQianBean bean) {
                        // Stored even when null or empty, because jumpToKeywordTarget reads
                        // member_new_keyword from it later; until this reply arrives no keyword is
                        // treated as special.
                        tagData = bean;
                        // Each tag is appended to the flow layout, and nothing removes earlier
                        // ones, so the tags show once per activity instance.
                        if (bean != null && bean.getData() != null && bean.getData().getSearch_list() != null && bean.getData().getSearch_list().size() > 0) {
                            for (int i = 0; i < bean.getData().getSearch_list().size(); i++) {
                                final SearchReMenBiaoQianBean.DataBean.SearchListBean item = bean.getData().getSearch_list().get(i);
                                View tagView = LayoutInflater.from(SearchActivity.this).inflate(R.layout.layout_search_biaoqian, null);
                                TextView tv_layout_search = (TextView) tagView.findViewById(R.id.tv_layout_search_title);
                                ImageView iv_layout_search = (ImageView) tagView.findViewById(R.id.iv_layout_search);
                                // The icon shows only when the tag has an image URL, and Glide is
                                // skipped once the activity is destroyed to avoid loading into a
                                // dead context.
                                if (!TextUtils.isEmpty(item.getImg_url())) {
                                    iv_layout_search.setVisibility(View.VISIBLE);
                                    if (!CommonUtils.isActivityDestroyed(SearchActivity.this)) {
                                        Glide.with(SearchActivity.this)
                                                .load(item.getImg_url())
                                                .into(iv_layout_search);
                                    }
                                } else {
                                    iv_layout_search.setVisibility(View.GONE);
                                }
                                tv_layout_search.setText(item.getTitle());
                                tv_layout_search.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // A tag with url_h5 saves its title and opens the web page
                                        // at "/dist" plus that path; for example, "/a" becomes
                                        // "/dist/a". Other tags use their visible text as the
                                        // keyword.
                                        if (!TextUtils.isEmpty(item.getUrl_h5())) {
                                            saveHistory(item.getTitle());
                                            openWebPage("/dist" + item.getUrl_h5());
                                        } else {
                                            jumpToKeywordTarget(((TextView) v).getText().toString().trim());
                                        }
                                        // Tracked after navigation on both paths, together with
                                        // the tag's type.
                                        trackPageClick(((TextView) v).getText().toString().trim(), "搜索中间页_热门搜索", item.getType());
                                    }
                                });
                                fl_activity_search_ermen.addView(tagView);
                            }
                        }
                        // The ranking tab content is requested only when the server marks
                        // hot_search_set with is_show equal to 1.
                        if (bean != null && bean.getData() != null && bean.getData().getHot_search_set() != null && bean.getData().getHot_search_set().getIs_show() == 1) {
                            loadHotTopList(bean.getData().getHot_search_set());
                        }

                    }
                }));
        //降价入口图片
        disposables.add(RemoteApi.getSearchJiangjia()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<SearchJiangjiaBean>() {
                    @Override
                    public void onNext(SearchJiangjiaBean searchJiangjiaBean) {
                        bindJiangjia(searchJiangjiaBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    /**
                     * 绑定降价入口图片
                     * @param bean
                     */
                    public void bindJiangjia(SearchJiangjiaBean bean) {
                        // The entry area appears when at least one item exists; slots 0 to 2 each
                        // show the matching item's logo, prefixed with AppConstants.baseUrl, and a
                        // slot is hidden when its item is missing or has no goodsinfo.
                        if (bean != null && bean.getData() != null && bean.getData().getData() != null && bean.getData().getData().size() > 0) {
                            rl_activity_search_bg.setVisibility(View.VISIBLE);
                            // The size check repeats the outer one for symmetry with the next two
                            // slots; for example, with two items the third image is hidden.
                            if (bean.getData().getData().size() > 0 && bean.getData().getData().get(0).getGoodsinfo() != null) {
                                sdv_search_jja.setImageURI(AppConstants.baseUrl + bean.getData().getData().get(0).getGoodsinfo().getLogo_url());
                            } else {
                                sdv_search_jja.setVisibility(View.GONE);
                            }
                            if (bean.getData().getData().size() > 1 && bean.getData().getData().get(1).getGoodsinfo() != null) {
                                sdv_search_jjb.setImageURI(AppConstants.baseUrl + bean.getData().getData().get(1).getGoodsinfo().getLogo_url());
                            } else {
                                sdv_search_jjb.setVisibility(View.GONE);
                            }
                            if (bean.getData().getData().size() > 2 && bean.getData().getData().get(2).getGoodsinfo() != null) {
                                sdv_search_jjc.setImageURI(AppConstants.baseUrl + bean.getData().getData().get(2).getGoodsinfo().getLogo_url());
                            } else {
                                sdv_search_jjc.setVisibility(View.GONE);
                            }
                            // The whole area opens the fixed price-drop web page, whichever image
                            // is tapped.
                            rl_activity_search_bg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openWebPage("/dist/search/reduce");
                                }
                            });
                        } else {
                            rl_activity_search_bg.setVisibility(View.GONE);
                        }
                    }
                }));
    }

    /**
     * 全网热搜榜单  词条
     */
    private void loadHotTopList(SearchReMenBiaoQianBean.DataBean.HotSearchBean tab) {
        // Loads the ranking entries; tab supplies only the tab title, and errors are logged.
        disposables.add(RemoteApi.getSearchHotTop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<SearchHotTopBean>() {


                    @Override
                    public void onError(Throwable e) {
                        Logger.d("报错：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(SearchHotTopBean bean) {
                        bindHotTop(bean);
                    }

                    /**
                     * 展示全网热搜榜单词条
                     * @param bean
                     */
                    public void bindHotTop(SearchHotTopBean bean) {
                        // The tab label shows the server's tab_name only when entries exist;
                        // otherwise the label is hidden and no rows are added.
                        if (bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                            tv_hot_list.setVisibility(View.VISIBLE);
                            tv_hot_list.setText(tab.getTab_name());
                            addHotListItems(bean.getData().getList());
                        } else {
                            tv_hot_list.setVisibility(View.GONE);
                        }
                    }
                }));
    }

    /**
     * 动态添加榜单词条
     * @param list
     */
    private void addHotListItems(List<SearchHotTopBean.DataBean.ListBean> list) {
        // Rows are added below any already present; position 0 to 2 get distinct rank colours, and
        // later positions share grey.
        for (int i = 0; i < list.size(); i++) {
            View hotListView = LayoutInflater.from(this).inflate(R.layout.item_layout_search_hotlist, null);
            TextView tv_list_num = hotListView.findViewById(R.id.tv_list_num);
            ImageView iv_hot_img = hotListView.findViewById(R.id.iv_hot_img);
            TextView tv_hot_name = hotListView.findViewById(R.id.tv_hot_name);
            TextView tv_hot_goods_num = hotListView.findViewById(R.id.tv_hot_goods_num);

            if (i == 0) {
                tv_list_num.setTextColor(getResources().getColor(R.color.color_FFFE0000));
            } else if (i == 1) {
                tv_list_num.setTextColor(getResources().getColor(R.color.color_FF6A12));
            } else if (i == 2) {
                tv_list_num.setTextColor(getResources().getColor(R.color.color_FAA90E));
            } else {
                tv_list_num.setTextColor(getResources().getColor(R.color.color_CCCCCC));
            }
            // Rank text is 1-based, so position 0 shows "1".
            tv_list_num.setText((i + 1) + "");
            SearchHotTopBean.DataBean.ListBean dataBean = list.get(i);

            if (!CommonUtils.isActivityDestroyed(this)) {
                // The transform is built with a 6dp radius, and image loading is skipped after the
                // activity is destroyed.
                CornerTransform transformation = new CornerTransform(this, DensityUtils.dpToPx(this, 6.0F));
                transformation.setCorners(false, false,
                        false, false);
                GlideImageUtils.loadImage(this, AppConstants.baseUrl + dataBean.getLogo_url(), new RequestOptions().transform(transformation), iv_hot_img);
            }

            tv_hot_name.setText(dataBean.getName());
            tv_hot_goods_num.setText(dataBean.getSea_num());
            // The loop index is copied so the click handler can capture it.
            int finalI = i;
            hotListView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens results for the entry's search term with its goods id pinned, then
                    // records the term in history and sends an analytics click with the goods id.
                    startActivity(new Intent(SearchActivity.this, SearchResultActivity.class)
                            .putExtra("from_type", 0)
                            .putExtra("top_goodsid", list.get(finalI).getGoods_id())
                            .putExtra("keyword", list.get(finalI).getSea_term()));
                    saveHistory(list.get(finalI).getSea_term());
                    trackGoodsClick("点击_全网热搜中的商品", list.get(finalI).getGoods_id());
                }
            });
            llHotList.addView(hotListView);
        }
    }

    /**
     * Sends a "点击_页面" event; search_type is added only when non-empty, so callers pass "" to omit
     * it.
     */
    private void trackPageClick(String text, String page, String searchType) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("页面", page);
            jsonObject.put("平台", "APP-Android");
            jsonObject.put("分类名字", text);
            if (!TextUtils.isEmpty(searchType)) {
                jsonObject.put("search_type", searchType);
            }
            ZhugeSDK.getInstance().track(SearchActivity.this, "点击_页面", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Latest recommended-tag reply, set in bindTags and read by jumpToKeywordTarget.
     */
    SearchReMenBiaoQianBean tagData;

    /**
     * Entry point for submitted words from the search key, history taps and the hint word; the
     * server reply decides where the word leads.
     */
    private void requestSecretInfo(String text) {
        // The loading dialog is dismissed on error, at the end of handleSecret and again on
        // completion; the repeated dismiss calls are harmless.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        disposables.add(RemoteApi.getSecret(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<SecretBean>() {
                    @Override
                    public void onNext(SecretBean secretBean) {
                        handleSecret(secretBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    /**
                     * 处理暗号口令获取到的数据
                     * @param bean
                     */
                    public void handleSecret(SecretBean bean) {
                        // Any errno other than 0, or missing data, only dismisses the dialog and
                        // does nothing else.
                        if (bean.getErrno() == 0) {
                            SecretBean.DataBean dataBean = bean.getData();
                            if (dataBean != null) {
                                // Alert mode shows the goods dialog only when no such dialog is
                                // already showing and both coupon and goods info exist; otherwise
                                // the submission has no visible effect.
                                if (TextUtils.equals("1", dataBean.getIs_alert())) {
                                    //弹窗形式
                                    if (!GoodsCommandDialog.isShowing && bean.getData() != null && bean.getData().getCoupon_info() != null && bean.getData().getGoods_info() != null) {
                                        GoodsCommandDialog commandDialog = new GoodsCommandDialog();
                                        commandDialog.setSecretBean(bean);
                                        commandDialog.show(getSupportFragmentManager(), "GoodsCommandDialog");
                                    }
                                } else {
                                    //页面跳转形式
                                    if (TextUtils.equals("1", dataBean.getIs_match())) {
                                        // A matched word is tracked and saved to history; only
                                        // type "2" then navigates, so other types stay on this
                                        // screen.
                                        try {
                                            JSONObject jsonObject = new JSONObject();
                                            jsonObject.put("关键词", text);
                                            jsonObject.put("平台", "APP-Android");
                                            ZhugeSDK.getInstance().track(SearchActivity.this, "搜索关键词", jsonObject);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        saveHistory(text);
                                        if (TextUtils.equals("2", dataBean.getType())) {
                                            String url = dataBean.getUrl();
                                            if (dataBean.getKey() != null) {
                                                SecretBean.DataBean.KeyBean key = dataBean.getKey();
                                                // Query parameters are appended in a fixed order;
                                                // for example, url "u", key words "k", type "t" and
                                                // empty pay give "u?source=k&member_type=t".
                                                url += "?source=" + key.getKey_words();
                                                if (!TextUtils.isEmpty(key.getType())) {
                                                    url += "&member_type=" + key.getType();
                                                }
                                                if (!TextUtils.isEmpty(key.getPay())) {
                                                    url += "&member_pay=" + key.getPay();
                                                }
                                            }
                                            CommonUtils.openWebPage(url, SearchActivity.this);
                                        }
                                    } else {
                                        // An unmatched word falls back to normal keyword routing.
                                        jumpToKeywordTarget(text);
                                    }
                                }
                            }
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                }));

    }

    /**
     * 刷新历史记录
     */
    private void refreshHistory() {
        // Rebuilds the history chips from storage; a missing or "" value hides the section, and so
        // does a stored empty list.
        if (!SpUtils2.get(AppConstants.searchHistory).equals("")) {
            List<String> list;
            // The stored value is a JSON array of strings written by saveHistory or the clear
            // button.
            list = new Gson().fromJson(SpUtils2.get(AppConstants.searchHistory), new TypeToken<List<String>>() {
            }.getType());
            // Replaces the in-memory list so saveHistory always works on the stored order.
            historyKeywords.clear();
            historyKeywords.addAll(list);
            if (list != null && list.size() > 0) {
                rl_history.setVisibility(View.VISIBLE);
                fl_activity_search_lishi.setVisibility(View.VISIBLE);
                fl_activity_search_lishi.removeAllViews();
                // Iterates backwards so the newest entry, stored last, appears first.
                for (int i = list.size() - 1; i >= 0; i--) {
                    TextView textView = new TextView(this);
                    textView.setText(list.get(i));
                    textView.setTextColor(getResources().getColor(R.color.color_333333));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_search_biaoqian));
                    textView.setTextSize(12);
                    textView.setSingleLine(true);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    // A history chip goes through requestSecretInfo like a typed word, not
                    // straight to results.
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            trackPageClick(((TextView) v).getText().toString().trim(), "搜索中间页_历史记录", "");
                            requestSecretInfo(((TextView) v).getText().toString().trim());
                        }
    });
                    fl_activity_search_lishi.addView(textView);
                }
            } else {
                fl_activity_search_lishi.setVisibility(View.GONE);
                rl_history.setVisibility(View.GONE);
            }
        } else {
            fl_activity_search_lishi.setVisibility(View.GONE);
            rl_history.setVisibility(View.GONE);
        }
    }

    /**
     * 搜索商品标题
     *
     * @param keyword
     */
    private void loadSearchResults(String keyword) {

        // The keyword is URL-encoded before it is appended to the query string.
        String wd;
        try {
            wd = URLEncoder.encode(keyword, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            wd = keyword;
        }
        disposables.add(RemoteApi.searchText("/searchlistpost?vue=true&wd=" + wd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<SearchTextContentBean>() {
                    @Override
                    public void onNext(SearchTextContentBean searchTextContentBean) {

                        bindSearchResults(searchTextContentBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    public void bindSearchResults(SearchTextContentBean bean) {
                        // Suggestions are shown only if the box is still non-empty when the reply
                        // arrives, so a late reply after the box was cleared does not reopen the
                        // list.
                        if (adapter != null && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0 && !TextUtils.isEmpty(tv_search.getText().toString().trim())) {
                            scroll_view.setVisibility(View.GONE);
                            rv_activity_search.setVisibility(View.VISIBLE);
                            searchContents.clear();
                            searchContents.addAll(bean.getData().getList());
                            adapter.notifyDataSetChanged();
                        } else if (adapter != null && bean.getData() != null && bean.getData().getList() == null) {
                            scroll_view.setVisibility(View.VISIBLE);
                            rv_activity_search.setVisibility(View.GONE);
                            //清空列表数据
                            searchContents.clear();
                            adapter.notifyDataSetChanged();
                        }

                    }
                }));
    }

    /**
     * 跳转至商品搜索结果页
     *
     * @param keyword
     */
    private void jumpToKeywordTarget(String keyword) {
        // "zhibo" opens PlayPreviewActivity and returns before saving history or clearing the box.
        if (keyword.equals("zhibo")) {
            startActivity(new Intent(this, PlayPreviewActivity.class));
            return;
        }
        // History is saved before routing, so even words that only switch the main tab are
        // recorded.
        saveHistory(keyword);
        shouldOpenSearch = true;
        // Matching compares the whole keyword against each member_new_keyword key_words value;
        // every match sets shouldOpenSearch false even when url_android is empty or names no known
        // target, in which case nothing opens.
        if (tagData != null && tagData.getData() != null && tagData.getData().getMember_new_keyword() != null && tagData.getData().getMember_new_keyword().size() > 0) {
            for (int i = 0; i < tagData.getData().getMember_new_keyword().size(); i++) {
                if (keyword.equals(tagData.getData().getMember_new_keyword().get(i).getKey_words())) {
                    shouldOpenSearch = false;
                    if (tagData.getData().getMember_new_keyword().get(i).getUrl_android() != null && !tagData.getData().getMember_new_keyword().get(i).getUrl_android().equals("")) {
                        // Each known target posts its RxBus action (1, 4, 2, 5 or 10) and
                        // finishes; this screen's own listener receives the same action.
                        switch (tagData.getData().getMember_new_keyword().get(i).getUrl_android()) {
                            case "首页":
                                RxBusBean rxBusBean = new RxBusBean();
                                rxBusBean.setAction(1);
                                RxBus.post(rxBusBean);
                                finish();
                                break;
                            case "会员中心":
                                RxBusBean rxBusBean2 = new RxBusBean();
                                rxBusBean2.setAction(4);
                                RxBus.post(rxBusBean2);
                                finish();
                                break;
                            case "购物车":
                                RxBusBean rxBusBean3 = new RxBusBean();
                                rxBusBean3.setAction(2);
                                RxBus.post(rxBusBean3);
                                finish();
                                break;
                            case "我的":
                                RxBusBean rxBusBean4 = new RxBusBean();
                                rxBusBean4.setAction(5);
                                RxBus.post(rxBusBean4);
                                finish();
                                break;
                            case "发现好物":
                                RxBusBean rxBusBean5 = new RxBusBean();
                                rxBusBean5.setAction(10);
                                RxBus.post(rxBusBean5);
                                finish();
                                break;
                        }
                    }


                }
            }
        }
        // Only unmatched keywords reach the result screen, and the box is then cleared and the
        // landing view restored for when the user returns.
        if (shouldOpenSearch) {
            startActivity(new Intent(this, SearchResultActivity.class).putExtra("from_type", 0).putExtra("keyword", keyword));
            tv_search.setText("");
            scroll_view.setVisibility(View.VISIBLE);
            rv_activity_search.setVisibility(View.GONE);
        }
    }

    /**
     * Moves key to the newest position and caps history at 10 entries; for example, with 10 unique
     * entries and a new key, the oldest is dropped, the last 9 are kept and the key is added.
     */
    private void saveHistory(String key) {
        // Removes an earlier copy of key; because every save removes duplicates, at most one copy
        // exists.
        for (int i = 0; i < historyKeywords.size(); i++) {
            if (historyKeywords.get(i).equals(key)) {
                historyKeywords.remove(i);
            }
        }
        // Runs only when 10 entries remain after removing key, keeping the last 9 so the append
        // makes 10.
        if (historyKeywords.size() > 9) {
            tempHistory.clear();
            tempHistory.addAll(historyKeywords.subList(historyKeywords.size() - 9, historyKeywords.size()));
            historyKeywords.clear();
            historyKeywords.addAll(tempHistory);
        }
        // Appended last because refreshHistory displays the list in reverse.
        historyKeywords.add(key);
        // Persists and redraws at once, so the chips always mirror storage.
        SpUtils2.put(AppConstants.searchHistory, new Gson().toJson(historyKeywords));
        refreshHistory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // History is reloaded on every resume, which also picks up changes made while another
        // screen was on top.
        refreshHistory();

        // Keyboard state follows the tab chosen before the screen was left.
        applyKeyboardState();
    }

    /**
     * 根据当前标签页处理软键盘
     */
    private void applyKeyboardState() {
        // The ranking tab hides the keyboard; the tag tab shows it on the input box after a delay.
        if (tabIndex == 1) {
            CommonUtils.hideSoftInput(SearchActivity.this);
        } else {
            CommonUtils.showSoftInputDelayed(SearchActivity.this, tv_search);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels the pending requests kept in this container and the RxBus registration
        // that was handed it, including the suggestion requests from loadSearchResults.
        disposables.dispose();
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }

    /**
     * 跳转至网页
     *
     * @param url
     */
    private void openWebPage(String url) {
        // Paths are passed as given under AppConstants.jumpSite; callers supply "/dist" prefixed
        // paths.
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra(AppConstants.jumpSite, url);
        startActivity(intent);
    }

    @OnClick({R.id.tv_hot_search, R.id.tv_hot_list})
    public void onViewClicked(View view) {
        // Switches between the tag tab and the ranking tab, moving the selection, bold text and
        // visibility together, updating tabIndex and sending an analytics event.
        switch (view.getId()) {
            case R.id.tv_hot_search:
                tv_hot_search.setSelected(true);
                tv_hot_list.setSelected(false);
                tv_hot_search.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_hot_list.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                llHotList.setVisibility(View.GONE);
                fl_activity_search_ermen.setVisibility(View.VISIBLE);
                // tabIndex 0 keeps the keyboard shown on the next resume.
                tabIndex = 0;
                trackGoodsClick("点击热门搜索", "");
                break;
            case R.id.tv_hot_list:
                tv_hot_search.setSelected(false);
                tv_hot_list.setSelected(true);
                tv_hot_list.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_hot_search.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                fl_activity_search_ermen.setVisibility(View.GONE);
                llHotList.setVisibility(View.VISIBLE);
                // tabIndex 1 makes the next resume hide the keyboard.
                tabIndex = 1;
                trackGoodsClick("点击全网热搜", "");
                break;
        }
    }

    /**
     * Sends a "点击_页面" event with a description and goods id; tab clicks pass "" as the goods id,
     * and JSON errors are printed and ignored.
     */
    public void trackGoodsClick(String description, String goodsId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("页面", "搜索中间页");
            jsonObject.put("平台", "APP-Android");
            jsonObject.put("描述", description);
            jsonObject.put("goods_id", goodsId);
            ZhugeSDK.getInstance().track(SearchActivity.this, "点击_页面", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
