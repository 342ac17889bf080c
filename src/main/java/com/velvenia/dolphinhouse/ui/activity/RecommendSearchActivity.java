/*
 * Runs the community search screen: a helper panel with hot and history keyword tags, and a result
 * panel with a notes tab and a users tab in a ViewPager. A keyword reaches the shared keyword
 * field from the keyboard's search action or from a tag tap. saveSearchHistory then saves it to
 * the persisted history, and startSearch shows the loading dialog, hides the keyboard and
 * starts searchNotes and searchUsers. Both searches show the result panel and hand their lists to
 * the fragments made in initPager, so that setup must come before any search.
 * firstResponseDone is shared by every response callback and decides when the dialog closes.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.CommunityHotSearchBean;
import com.velvenia.dolphinhouse.entity.RecommendedBean;
import com.velvenia.dolphinhouse.entity.SearchUserListBean;
import com.velvenia.dolphinhouse.ui.adapter.FragmentPageAdapter;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.fragment.RecommendedSearchFragment;
import com.velvenia.dolphinhouse.ui.fragment.RecommendedSearchUserFragment;
import com.velvenia.dolphinhouse.ui.view.FlowLayout;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotated views are null until ButterKnife.bind runs in onCreate.
 */
public class RecommendSearchActivity extends BaseActivity {

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;//取消
    @BindView(R.id.et_commend_search)
    EditText et_commend_search;//输入框
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.fl_search_result)
    LinearLayout flSearchResult;
    @BindView(R.id.ll_search_helper)
    LinearLayout llSearchHelper;
    @BindView(R.id.fl_activity_search_ermen)
    FlowLayout flActivitySearchErmen;
    @BindView(R.id.iv_activity_search_lajitong)
    ImageView ivActivitySearchLajitong;
    @BindView(R.id.fl_activity_search_lishi)
    FlowLayout flActivitySearchLishi;
    @BindView(R.id.rl_history_layout)
    RelativeLayout rlHistoryLayout;
    private LoadingDialog loadingDialog;
    @BindView(R.id.tv_search_hot)
    TextView mSearchHotTv;
    @BindView(R.id.vp_viewpager)
    ViewPager vp_viewpager;
    @BindView(R.id.tl_community_me_top)
    TabLayout tl_community_me_top;
    /**
     * Page order matters: index 0 is notesFragment and index 1 is usersFragment, matching the
     * order of the tab titles passed to setupTabs.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentPageAdapter pagerAdapter;
    private RecommendedSearchFragment notesFragment;
    private RecommendedSearchUserFragment usersFragment;
    //两个搜索请求都返回后才关闭加载框
    private boolean firstResponseDone;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final CompositeDisposable searchDisposables = new CompositeDisposable();
    /**
     * Holds the last searched keyword. It is set before startSearch runs and is read again
     * inside the response callbacks, so the fragments receive whatever value it has when a
     * response arrives.
     */
    private String keyword;
    /**
     * Oldest keyword first and newest last, at most 10 entries. refreshSearchHistory replaces it
     * with the parsed list whenever stored history is non-empty.
     */
    private List<String> searchHistory = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_search);
        // On API 23 and up a white color is passed, below it a gray one. The light-status-bar flag
        // is set in both branches, but the platform only honors it from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );
        }else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );
        }

        // Binding must follow setContentView and come before every use of the annotated views
        // below.
        ButterKnife.bind(this);
        bindBackUrlButton(this);
        // Created once here. startSearch shows it, and the search callbacks dismiss it, each
        // checking for null first.
        loadingDialog = new LoadingDialog(this);
        tl_community_me_top.setSelectedTabIndicator(0);

        // Together with the focus requests below, asks for the keyboard to open as the screen
        // appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Builds the fragments and tabs. It must run before any search, because the search
        // callbacks call into notesFragment and usersFragment.
        initPager();
        //自动弹出键盘
        et_commend_search.setFocusable(true);
        et_commend_search.setFocusableInTouchMode(true);
        et_commend_search.requestFocus();
        // Tapping the box while results are showing switches back to the helper panel without
        // clearing the text.
        et_commend_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSearchHelperVisible(true);
                setSearchResultVisible(false);
            }
        });
        et_commend_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search, and the keyword is trimmed,
                // so "  a " searches "a". Returning true consumes the action; other actions fall
                // through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = et_commend_search.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.showShortToast("请输入要搜索的内容");
                        return true;
                    }
                    // History is saved before the requests start. An empty or blank box has
                    // stopped above with a toast, before the history and the loading dialog.
                    saveSearchHistory(keyword);
                    startSearch();
                    return true;
                }
                return false;
            }
        });
        et_commend_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Only a fully cleared box resets the panels. Editing the text down to
                    // something shorter keeps the current results visible.
                    if (String.valueOf(et_commend_search.getText()).length() == 0) {
                        setSearchHelperVisible(true);
                        setSearchResultVisible(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel works as a two-step back. From results it returns to the helper panel,
                // and only from the helper panel does it close the screen.
                if (llSearchHelper.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    setSearchHelperVisible(true);
                    setSearchResultVisible(false);
                }
            }
        });
        // Hot tags are requested once per screen creation. handleHotSearch appends to the flow
        // layout without clearing it first.
        loadHotSearch();
        //加载搜索历史
        refreshSearchHistory();

        //删除搜索历史
        ivActivitySearchLajitong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchHistory.clear();
                // Storing an empty string makes refreshSearchHistory take its hide branch, so the
                // tags and the whole history section disappear.
                SpUtils2.putString(AppConstants.searchCommunityHistory, "");
                refreshSearchHistory();
            }
        });
    }

    /**
     * Creates the two result fragments, attaches them to the pager through FragmentPageAdapter and
     * links the TabLayout to the pager. setupTabs then replaces the default tabs with custom-view
     * tabs.
     */
    private void initPager() {
        //创建两个fragment
        notesFragment = new RecommendedSearchFragment();
        usersFragment = new RecommendedSearchUserFragment();
        //将fragment装进列表中
        fragments.add(notesFragment);
        fragments.add(usersFragment);
        //适配器
        pagerAdapter = new FragmentPageAdapter(getSupportFragmentManager(), fragments);
        //viewPager加载适配器
        vp_viewpager.setAdapter(pagerAdapter);
        //TabLayout加载viewpager
        tl_community_me_top.setupWithViewPager(vp_viewpager);
        setupTabs(new String[]{"笔记", "用户"});
    }

    /**
     * Starts a search for the current keyword: shows the loading dialog, hides the keyboard,
     * resets the response flag and fires both requests. Callers must set keyword first.
     */
    private void startSearch() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }

        // The window is switched to keep the keyboard hidden, and the open keyboard is dismissed
        // using the search box's window token.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(et_commend_search.getWindowToken(), 0);

        searchDisposables.clear();
        // Reset before either request starts, so the first response of this search is the one that
        // only sets the flag.
        firstResponseDone = false;

        searchNotes();
        searchUsers();
    }

    //初始化带下标的图片的title
    private void setupTabs(String[] stringArray) {
        // Clears the tabs that setupWithViewPager created and adds one custom-view tab per title.
        // The first tab is selected and styled bold at 16sp, the rest normal at 14sp, and the
        // indicator image is always hidden.
        tl_community_me_top.removeAllTabs();
        for (int i = 0; i < stringArray.length; i++) {
            TabLayout.Tab tab = tl_community_me_top.newTab();
            ((View) tab.view).setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
            tab.setCustomView(R.layout.label_user_info_top);
            TextView labelTitleTv = tab.getCustomView().findViewById(R.id.tv_home_top_name);
            ImageView labelTitleIv = tab.getCustomView().findViewById(R.id.iv_indicator);
            labelTitleIv.setVisibility(View.GONE);
            labelTitleTv.setText(stringArray[i]);
            tl_community_me_top.addTab(tab);
            //第一个tab默认 选中
            if (i == 0) {
                tab.select();
                labelTitleTv.setTextSize(16);
                labelTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                labelTitleTv.setTextSize(14);
                labelTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            // With a single title, the tab fills the full width in fixed mode. With two or more,
            // the existing mode and gravity are kept.
            if (stringArray.length == 1) {
                tl_community_me_top.setTabGravity(TabLayout.GRAVITY_FILL);
                tl_community_me_top.setTabMode(TabLayout.MODE_FIXED);
            }
        }

        // Later selection changes restyle tabs through updateTabStyle; reselecting a tab does
        // nothing.
        tl_community_me_top.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Applies the same rule used in setupTabs, bold 16sp when selected and normal 14sp otherwise.
     * Tabs without a custom view are left untouched.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean isSelect) {
        if (tab.getCustomView() != null) {
            TextView tabTv = tab.getCustomView().findViewById(R.id.tv_home_top_name);
            ImageView tabIv = tab.getCustomView().findViewById(R.id.iv_indicator);
            tabIv.setVisibility(View.GONE);
            if (isSelect) {//选中
                tabTv.setTextSize(16);
                tabTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {//未选中
                tabTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabTv.setTextSize(14);
            }
        }
    }

    /**
     * Records a keyword in history. The first equal entry is removed and the keyword is appended,
     * so [a, b, c] plus a becomes [b, c, a]. The list is then stored as JSON and the tags are
     * rebuilt from storage.
     */
    private void saveSearchHistory(String content) {
        //将关键词,存到sp里
        for (int i = 0; i < searchHistory.size(); i++) {
            if (TextUtils.equals(searchHistory.get(i), content)) {
                searchHistory.remove(i);
                break;
            }
        }
        searchHistory.add(content);
        //超过10个只保留最新的10条
        if (searchHistory.size() > 10) {
            // Keeps the newest ten: with 11 entries it keeps indices 1 to 10 and drops the oldest.
            // refreshSearchHistory replaces this sublist with a freshly parsed list right after
            // the save.
            searchHistory = searchHistory.subList(searchHistory.size() - 10, searchHistory.size());
        }
        SpUtils2.putString(AppConstants.searchCommunityHistory, new Gson().toJson(searchHistory));
        //刷新搜索历史记录
        refreshSearchHistory();
    }

    /**
     * Rebuilds the history tags from storage rather than from the field, so the stored JSON is
     * what is shown. An empty stored value hides the whole history section.
     */
    private void refreshSearchHistory() {
        if (!TextUtils.isEmpty(SpUtils2.getString(AppConstants.searchCommunityHistory))) {
            // The parsed list overwrites searchHistory, so the field always matches storage after
            // a refresh with stored data.
            searchHistory = new Gson().fromJson(SpUtils2.getString(AppConstants.searchCommunityHistory), new TypeToken<List<String>>() {
            }.getType());
            flActivitySearchLishi.removeAllViews();
            flActivitySearchLishi.setVisibility(View.VISIBLE);
            // Iterates from the end so the newest keyword appears first: stored [a, b, c] is shown
            // as c, b, a.
            for (int i = searchHistory.size() - 1; i >= 0; i--) {
                TextView tag = new TextView(this);
                tag.setText(searchHistory.get(i));
                tag.setTextColor(getResources().getColor(R.color.color_333333));
                tag.setBackground(getResources().getDrawable(R.drawable.shape_search_biaoqian));
                tag.setTextSize(10);
                tag.setSingleLine(true);
                tag.setEllipsize(TextUtils.TruncateAt.END);
                // Tapping a tag searches it again. keyword is set first because startSearch
                // reads it; then the box text is set and the history is updated, moving the
                // keyword to the newest slot.
                tag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        keyword = String.valueOf(tag.getText());
                        startSearch();
                        et_commend_search.setText(keyword);
                        saveSearchHistory(keyword);
                    }
                });
                flActivitySearchLishi.addView(tag);
                // The section is shown once any tag exists; the check only avoids repeating the
                // visibility call.
                if (rlHistoryLayout.getVisibility() != View.VISIBLE) {
                    rlHistoryLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            rlHistoryLayout.setVisibility(View.GONE);
            flActivitySearchLishi.setVisibility(View.GONE);
        }
    }

    /**
     * Requests hot keywords for the stored user id and fills the hot flow layout from the
     * response. Any error hides the hot heading.
     */
    private void loadHotSearch() {
        RemoteApi.getCommunityHotSearch(SpUtils2.getString(AppConstants.userIdU)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables::add)
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleHotSearch((CommunityHotSearchBean) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mSearchHotTv.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleHotSearch(CommunityHotSearchBean searchBean) {
                        // A null response or a total of zero or less hides the heading. total
                        // arrives as a string and is parsed with Integer.valueOf, which throws
                        // NumberFormatException on non-numeric text.
                        if (searchBean == null || Integer.valueOf(searchBean.getData().getTotal()) <= 0) {
                            mSearchHotTv.setVisibility(View.GONE);
                            return;
                        }
                        mSearchHotTv.setVisibility(View.VISIBLE);
                        // Shows at most ten tags: a total of 25 shows 10, and a total of 3 shows
                        // 3. The loop indexes hot_list by this count, so the list must hold at
                        // least that many entries.
                        int total = Integer.valueOf(searchBean.getData().getTotal()) >= 10 ? 10 : Integer.valueOf(searchBean.getData().getTotal());
                        for (int i = 0; i < total; i++) {
                            View layoutSearchBiaoqian = LayoutInflater.from(RecommendSearchActivity.this)
                                    .inflate(R.layout.layout_search_biaoqian_hot, null);
                            final TextView tag = layoutSearchBiaoqian.findViewById(R.id.tv_layout_search_title);
                            ImageView hotIv = layoutSearchBiaoqian.findViewById(R.id.iv_layout_search);
                            // The hot icon is shown only when is_hot parses to 1; every other
                            // value hides it.
                            if (Integer.valueOf(searchBean.getData().getHot_list().get(i).getIs_hot()) == 1) {//1表示是热门
                                hotIv.setVisibility(View.VISIBLE);
                            } else {
                                hotIv.setVisibility(View.GONE);
                            }
                            tag.setText(String.valueOf(searchBean.getData().getHot_list().get(i).getName()));
                            // Same flow as a history tag, except the history is saved before the
                            // box text is set.
                            layoutSearchBiaoqian.setOnClickListener(v -> {
                                keyword = String.valueOf(tag.getText());
                                startSearch();
                                saveSearchHistory(keyword);
                                et_commend_search.setText(keyword);
                            });
                            flActivitySearchErmen.addView(layoutSearchBiaoqian);
                        }
                    }
                });
    }

    /**
     * Callers always toggle this together with setSearchResultVisible, keeping one panel visible
     * and the other gone.
     */
    public void setSearchHelperVisible(boolean visible) {
        llSearchHelper.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSearchResultVisible(boolean visible) {
        flSearchResult.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Requests page 1 of community posts matching keyword and hands the list to notesFragment.
     */
    private void searchNotes() {
        // An empty keyword only shows a toast; the panels and firstResponseDone are left
        // unchanged.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShortToast("请输入要搜索的内容");
            return;
        }
        setSearchHelperVisible(false);
        setSearchResultVisible(true);
        String page_size = "20";
        // Page number and page size are fixed, so only the first twenty matches are fetched here.
        RemoteApi.getRecommended("/community/main/list?vue=true&cur_page=1&page_size=" + page_size + "&key_words=" + Uri.encode(keyword) + "&type=search")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(searchDisposables::add)
                .subscribe(new DisposableObserver() {
                    private boolean received;

                    @Override
                    public void onNext(Object o) {
                        received = true;
                        handleRecommended((RecommendedBean) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("e--" + e.getMessage());
                        // Every completion path follows one rule: the first request to finish only
                        // sets firstResponseDone, and the later one dismisses the dialog. Each
                        // request applies it once, in onNext, in onError, or in onComplete when no
                        // item came.
                        if (firstResponseDone) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        } else {
                            firstResponseDone = true;
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (received) {
                            return;
                        }
                        if (firstResponseDone) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        } else {
                            firstResponseDone = true;
                        }
                    }

                    // Both branches do the same thing, so a null or empty list is also passed on
                    // and the fragment decides how to show it.
                    public void handleRecommended(RecommendedBean recommendedBean) {
                        if (recommendedBean.getData().getList() != null && recommendedBean.getData().getList().size() > 0) {
                            notesFragment.setKeyword(keyword);
                            notesFragment.updateList(recommendedBean.getData().getList());
                        } else {
                            notesFragment.setKeyword(keyword);
                            notesFragment.updateList(recommendedBean.getData().getList());
                        }

                        if (firstResponseDone) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        } else {
                            firstResponseDone = true;
                        }
                    }
                });
    }

    /**
     * Works like searchNotes, but for users: page 1, size 10, results to usersFragment, the same
     * toast on an empty keyword and the same dialog rule in every callback.
     */
    private void searchUsers() {
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShortToast("请输入要搜索的内容");
            return;
        }
        setSearchHelperVisible(false);
        setSearchResultVisible(true);

        RemoteApi.getSearchUserList(keyword, 1, 10)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(searchDisposables::add)
                .subscribe(new DisposableObserver() {
                    private boolean received;

                    @Override
                    public void onNext(Object o) {
                        received = true;
                        handleSearchUsers((SearchUserListBean) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("e--" + e.getMessage());
                        if (firstResponseDone) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        } else {
                            firstResponseDone = true;
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (received) {
                            return;
                        }
                        if (firstResponseDone) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        } else {
                            firstResponseDone = true;
                        }
                    }

                    // As in handleRecommended, null and empty lists also reach the fragment,
                    // together with the keyword field's value at response time.
                    public void handleSearchUsers(SearchUserListBean searchUserList) {
                        if (searchUserList.getData().getList() != null && searchUserList.getData().getList().size() > 0) {
                            usersFragment.setKeyword(keyword);
                            usersFragment.updateList(searchUserList.getData().getList());
                        } else {
                            usersFragment.setKeyword(keyword);
                            usersFragment.updateList(searchUserList.getData().getList());
                        }

                        if (firstResponseDone) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        } else {
                            firstResponseDone = true;
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        searchDisposables.dispose();
        super.onDestroy();
    }

    /**
     * Adds nothing beyond the superclass handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
