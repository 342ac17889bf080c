/*
 * Shows a paged list of followers, either the signed-in user's own or another user's as chosen by
 * the launching intent, with pull-to-refresh, load-more and a follow/unfollow toggle on each row.
 * onCreate binds views, then initData reads the token and target user, initRefresh starts an
 * automatic refresh, and the refresh and load-more listeners both call loadFans. The page counter,
 * the fansList handed to the adapter and the hasData flag are shared by the loaders, the row
 * callbacks and onResume. A bus event with action 1 or 2 closes the screen, and every close
 * reports RESULT_OK.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.FollowBean;
import com.velvenia.dolphinhouse.entity.FollowFansBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.ui.adapter.FansAdapter;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public class FansActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_follow)
    RecyclerView rvFollow;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_fans_no_data)
    RelativeLayout rlFansNoData;
    /**
     * Stays empty when the source extra is "me" or missing; it is passed unchanged to
     * getFollowers.
     */
    private String otherUserId = "";

    private FansAdapter fansAdapter;
    private String userToken;

    /**
     * The adapter holds this same list instance, so loaders change it in place and then call
     * notifyDataSetChanged instead of building a new adapter.
     */
    private List<FollowFansBean.DataBean.ListBean> fansList = new ArrayList<>();

    /**
     * One-based page number. loadFans raises it before a load-more request and lowers it again if
     * that page fails or comes back empty.
     */
    private int page = 1;
    private int pageSize = 20;
    private LoadingDialog loadingDialog;
    /**
     * Set once a successful reply has a data body; until then onResume does not reload, so the
     * first load comes only from the automatic refresh.
     */
    private boolean hasData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        ButterKnife.bind(this);

        // Both branches set the light status bar flag; only the status bar colour depends on
        // whether the API level is at least M.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        bindBackUrlButton(this);
        loadingDialog = new LoadingDialog(this);
        // Must run before the first request, because loadFans reads userToken and otherUserId.
        initData();
        initRefresh();
        initRecyclerView();
        registerRxBus();
    }

    /**
     * Holds the bus subscription registered in registerRxBus.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Actions 1 and 2 both close the screen; any other action is ignored. Closing goes through the
     * overridden finish, so it still reports RESULT_OK.
     */
    private void registerRxBus() {
        RxBus.register(RxBusBean.class, disposables, new RxBus.RxBusCallback<RxBusBean>() {
            @Override
            public void onReceive(RxBusBean busBean) {
                switch (busBean.getAction()) {
                    case 1:
                        finish();
                        break;
                    case 2:
                        finish();
                        break;
                }
            }

            @Override
            public void onClear() {

            }
        });
    }

    private void initRecyclerView() {
        rvFollow.setLayoutManager(new LinearLayoutManager(this));
        fansAdapter = new FansAdapter(this, fansList);
        rvFollow.setAdapter(fansAdapter);

        // The adapter reports clicks through this listener with the row position and the other
        // user's id.
        fansAdapter.setListener(new FansAdapter.FollowListener() {

            @Override
            public void onFollowClick(int position, String friendUid) {
                // Guards against a click arriving after a refresh has cleared the list.
                if (fansList == null || fansList.size() <= 0) return;
                // A status of "0" sends a follow request, while "1" and "2" both send an unfollow
                // request. Any other status does nothing.
                switch (fansList.get(position).getStatus()) {
                    case "0":
                        followFan(friendUid, position);//关注
                        break;
                    case "1":
                        unfollowFan(friendUid, position);//取消关注
                        break;
                    case "2":
                        unfollowFan(friendUid, position);//取消关注
                        break;
                }
            }

            @Override
            public void onItemClick(String otherUserId, String nickname) {
                CommonUtils.openUserProfile(otherUserId, "", nickname, FansActivity.this, "", loadingDialog);
            }
        });
    }

    /**
     * Takes the row object before the request. On errno 0 it stores the status the server returns
     * in that row and redraws the list; otherwise it shows the server's errmsg. The loading dialog
     * is closed on success, server error and network error alike.
     */
    private void unfollowFan(String friendUid, int position) {
        final FollowFansBean.DataBean.ListBean item = fansList.get(position);
        loadingDialog.show();
        RemoteApi.cancelAttentionUser(friendUid, userToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object value) {
                handleResponse((FollowBean) value);
            }

            public void handleResponse(FollowBean bean) {
                if (bean.getErrno() == 0) {
                    // The row was captured at click time, so a refresh that finishes first only
                    // updates a row that is no longer shown.
                    item.setStatus(String.valueOf(bean.getData().getStatus()));
                    fansAdapter.notifyDataSetChanged();
                    loadingDialog.dismiss();
                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showShortToast(bean.getErrmsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ToastUtils.showShortToast("取消关注失败");
                Logger.d("取消关注失败 == " + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Works like unfollowFan but calls attentionUser. The new status comes from the server reply
     * rather than being set locally.
     */
    private void followFan(String friendUid, int position) {
        final FollowFansBean.DataBean.ListBean item = fansList.get(position);
        loadingDialog.show();
        RemoteApi.attentionUser(friendUid, userToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object value) {
                handleResponse((FollowBean) value);
            }

            public void handleResponse(FollowBean bean) {
                if (bean.getErrno() == 0) {
                    item.setStatus(String.valueOf(bean.getData().getStatus()));
                    fansAdapter.notifyDataSetChanged();
                    loadingDialog.dismiss();
                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showShortToast(bean.getErrmsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ToastUtils.showShortToast("关注失败");
                Logger.d("关注失败 == " + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sets up the refresh header and footer, starts an automatic refresh and connects both
     * gestures to loadFans.
     */
    private void initRefresh() {
        //刷新
        refreshLayout.setHeaderHeight(50.0F);
        // The colour scheme is given three entries, all the same colour.
        refreshLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
        refreshLayout.setRefreshFooter(new CustomFooter(this));
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            loadFans(true);
        }).setOnLoadMoreListener((refreshLayout) -> {
            loadFans(false);
        });
    }

    /**
     * isRefresh resets page to 1. Otherwise page is raised first. Example: with pages 1 and 2
     * loaded, page is 2 and a load-more asks for page 3. If page 3 is empty, page goes back to 2;
     * if it fails, page goes back to 2 as well.
     */
    private void loadFans(boolean isRefresh){
        if(isRefresh) {
            page = 1;
        }else {
            page++;
        }
        RemoteApi.getFollowers(userToken, otherUserId, page, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object value) {
                handleResponse((FollowFansBean) value);
            }


            public void handleResponse(FollowFansBean bean) {
                if (bean.getErrno() == 0) {
                    FollowFansBean.DataBean dataBean = bean.getData();
                    // With errno 0 but no data body, the list, the no-data view and hasData are
                    // all left unchanged, and only the header or footer is stopped.
                    if (dataBean != null) {

                        List<FollowFansBean.DataBean.ListBean> list = dataBean.getList();

                        // A refresh clears the list first, so a refresh that comes back empty
                        // shows the no-data view.
                        if (isRefresh) {
                            fansList.clear();
                        }
                        if (list != null && list.size() > 0) {

                            fansList.addAll(list);
                            if (fansAdapter != null) {
                                fansAdapter.notifyDataSetChanged();
                            }

                        } else {
                            // Needed after a refresh because the list was just cleared, and the
                            // adapter must drop the old rows even though nothing new was added.
                            if (isRefresh && fansAdapter != null) {
                                fansAdapter.notifyDataSetChanged();
                            }

                            // An empty page after the first one rolls the page back and ends the
                            // load-more with no more data.
                            if (page > 1) {
                                page--;
                                hasData = true;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                return;
                            }
                        }

                        // The no-data view follows the whole accumulated list, not just the page
                        // that came back.
                        if (fansList != null && fansList.size() > 0) {
                            rlFansNoData.setVisibility(View.GONE);
                        } else {
                            rlFansNoData.setVisibility(View.VISIBLE);
                        }


                        hasData = true;
                    }
                } else {
                    // When the server returns an error, the page increment is undone so the next
                    // load-more asks for the same page again. Network errors in onError undo it
                    // as well.
                    if (page > 1) {
                        page--;
                    }
                }


                // The refresh header or load-more footer is stopped on every server reply, even
                // when the reply has no data (an empty later page stops it above).
                finishLoading(isRefresh);
            }

            @Override
            public void onError(Throwable e) {
                // Undoes the increment made for a failed load-more so the same page is asked for
                // again. For a refresh, page is already 1 and stays 1.
                if (page > 1) {
                    page--;
                }

                finishLoading(isRefresh);
                Logger.d("关注列表失败 == " + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Stops the header after a refresh or the footer after a load-more, using the same flag the
     * request was made with.
     */
    private void finishLoading(boolean isRefresh){
        if(isRefresh){
            refreshLayout.finishRefresh(true);
        }else{
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog if it is still open and ends the bus subscription.
        if (loadingDialog != null)
            loadingDialog.cancel();
        disposables.dispose();
    }

    /**
     * If the source extra is "me", the title becomes "我的粉丝" and otherUserId stays empty. Any other
     * source value sets the "TA的粉丝" title and reads otherUserId from the intent. Without a source
     * extra, the title from the layout and the empty id are kept.
     */
    private void initData() {
        userToken = SpUtils2.getString(AppConstants.userIdU);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("source")) {
            if ("me".equals(intent.getStringExtra("source"))) {
                title.setText("我的粉丝");
            } else {
                title.setText("TA的粉丝");
                otherUserId = intent.getStringExtra("otherUserId");
            }
        }
    }


    @OnClick(R.id.left)
    public void onViewClicked() {
        finish();
    }

    /**
     * Reloads page one each time the screen comes back, once a first load has succeeded, so follow
     * changes made on other screens show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(hasData){
            loadFans(true);
        }
    }

    /**
     * Every way of closing the screen (the back button, a bus event or a system finish) returns
     * RESULT_OK with an empty intent.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
