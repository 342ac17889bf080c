/*
 * Shows a paged list of followed users, either for the signed-in user or for another user, and
 * lets each row be followed or unfollowed. onCreate reads the user ids from preferences and the
 * intent, builds the adapter over followList, and then starts an automatic pull. The pull's
 * refresh and load-more listeners call loadFollowList, which keeps page, followList and the
 * empty-state view in step. Row taps call follow or cancelFollow, which update one row's status in
 * place from the server reply. After a successful load, each return to the screen reloads page 1,
 * an RxBus event with action 1 or 2 closes the screen, and every close returns RESULT_OK.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.app.Activity;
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
import com.velvenia.dolphinhouse.ui.adapter.FollowAdapter;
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
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing the users someone follows, with pull-to-refresh and paging. It loads nothing
 * until the first pull, which refreshLayout.autoRefresh() starts during setup.
 */
public class FollowActivity extends BaseActivity {

    @BindView(R.id.rl_follow_no_data)
    RelativeLayout rlFollowNoData;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_follow)
    RecyclerView rvFollow;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Sent as the second id to getFollowFans. It stays empty unless the intent has a source extra
     * other than "me"; then it takes the otherUserId extra, which is null if that extra is absent.
     */
    private String targetUserId = "";
    /**
     * Rows on screen. The same object goes to FollowAdapter once and is afterwards only cleared
     * and extended in place, never reassigned, with notifyDataSetChanged after each change.
     */
    private List<FollowFansBean.DataBean.ListBean> followList = new ArrayList<>();
    private FollowAdapter adapter;
    /**
     * Page last requested, starting at 1. loadFollowList moves it before the request and rolls it
     * back on failure, so it names the last page that held data: at page 3 a load-more asks for 4,
     * and an empty reply puts it back to 3.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Signed-in user's id, read from SpUtils2 in initData and sent with every list, follow and
     * unfollow request.
     */
    private String userId;
    private LoadingDialog loadingDialog;

    /**
     * Set after the first reply that has errno 0 and a data object. onResume reads it, so the
     * first resume, which comes before any reply, does not start a second load on top of the
     * automatic one.
     */
    private boolean dataLoaded = false;
    /**
     * Passed to RxBus.subscribe in registerRxBus and cleared in onDestroy; the list and follow
     * requests are not added to it.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow);
        ButterKnife.bind(this);

        // The dark-icon flag only takes effect from API 23 (M), so newer devices get a white bar
        // and older ones a gray bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        loadingDialog = new LoadingDialog(this);
        bindBackUrlButton(this);

        // initData runs before initRefreshLayout, so userId and targetUserId are set by the time
        // the automatic pull reaches loadFollowList.
        initData();

        // The adapter exists before the refresh layout starts loading, but loadFollowList still
        // checks it for null.
        initRecyclerView();

        initRefreshLayout();

        registerRxBus();
    }

    // Closes this screen when RxBus delivers action 1 or 2
    private void registerRxBus() {
        RxBus.subscribe(RxBusBean.class, disposables, new RxBus.RxBusCallback<RxBusBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onEvent(RxBusBean event) {
                // Both actions end in the overridden finish, so the caller still gets RESULT_OK.
                // Any other action is ignored and the screen stays open.
                switch (event.getAction()) {
                    case 1:
                        finish();
                        break;
                    case 2:
                        FollowActivity.this.finish();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initRefreshLayout() {
        refreshLayout.setHeaderHeight(50.0F);
        refreshLayout.setRefreshHeader(new MaterialHeader(this)
                .setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
        refreshLayout.setRefreshFooter(new CustomFooter(this));
        // The first load comes through the refresh listener set just below, once the animated pull
        // fires.
        refreshLayout.autoRefresh();

        // Pulling down calls loadFollowList(true), which resets to page 1. Dragging past the
        // footer calls loadFollowList(false), which asks for the next page.
        refreshLayout.setOnRefreshListener(layout -> {
            loadFollowList(true);
        }).setOnLoadMoreListener(layout -> {
            loadFollowList(false);
        });
    }

    /**
     * Fetches one page. With refresh set, the result replaces the list, an empty one too.
     * Otherwise it is appended.
     */
    private void loadFollowList(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            // The page moves forward before the request. It moves back if errno is non-zero or the
            // request fails.
            page++;
        }

        RemoteApi.getFollowFans(userId, targetUserId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<FollowFansBean>() {
                    @Override
                    public void onNext(FollowFansBean followFansBean) {
                        // A non-zero errno leaves followList and the empty view as they were and
                        // only rolls a load-more page back.
                        if (followFansBean.getErrno() == 0) {
                            FollowFansBean.DataBean data = followFansBean.getData();
                            if (data != null) {
                                List<FollowFansBean.DataBean.ListBean> list = data.getList();
                                // An empty load-more page keeps the rows already shown. A refresh
                                // that returns nothing clears the list.
                                if (list != null && list.size() > 0) {
                                    if (refresh) {
                                        followList.clear();
                                    }
                                    followList.addAll(list);
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    if (refresh) {
                                        followList.clear();
                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                    // An empty page past the first rolls the page back and ends the
                                    // load-more footer with no more data.
                                    if (page > 1) {
                                        page--;
                                        dataLoaded = true;
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                        return;
                                    }
                                }

                                // After a successful page the empty-state view follows the list:
                                // it shows when no rows remain, as after a refresh that returned
                                // zero rows, and hides otherwise. Request failures leave it
                                // unchanged.
                                if (followList != null && followList.size() > 0) {
                                    rlFollowNoData.setVisibility(View.GONE);
                                } else {
                                    rlFollowNoData.setVisibility(View.VISIBLE);
                                }

                                dataLoaded = true;
                            }
                        } else {
                            if (page > 1) {
                                page--;
                            }
                        }
                        // Runs for both errno results so the spinner always stops. It is skipped
                        // only when the callback throws or an empty later page has stopped it.
                        finishRefreshing(refresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The spinner stops, and a load-more rolls the page number back.
                        if (!refresh && page > 1) {
                            page--;
                        }
                        finishRefreshing(refresh);
                        Logger.d("关注列表失败 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Stops whichever indicator started the load: the header for a refresh, the footer for a
     * load-more. Both report success even after a failed request.
     */
    private void finishRefreshing(boolean refresh) {
        if (refresh) {
            refreshLayout.finishRefresh(true);
        } else {
            refreshLayout.finishLoadMore(true);
        }
    }


    private void initRecyclerView() {
        rvFollow.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FollowAdapter(this, followList);
        rvFollow.setAdapter(adapter);

        adapter.setOnFollowClickListener(new FollowAdapter.OnFollowClickListener() {
            @Override
            public void onFollowButtonClick(int position, String followedId) {
                // Status "0" follows the user, and "1" or "2" unfollows; any other value does
                // nothing.
                if (followList != null && followList.size() > 0) {
                    switch (followList.get(position).getStatus()) {
                        case "0":
                            follow(followedId, position);
                            break;
                        case "1":
                            cancelFollow(followedId, position);
                            break;
                        case "2":
                            cancelFollow(followedId, position);
                            break;
                    }
                }
            }

            @Override
            public void onItemClick(String userId, String isPopUser) {
                // The row supplies the profile user id and the isPopUser flag, and the shared
                // loadingDialog is passed along to openUserProfile.
                CommonUtils.openUserProfile(userId, "", isPopUser, FollowActivity.this, "", loadingDialog);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes what RxBus.subscribe placed in disposables. cancel() closes the loading dialog
        // if a follow request left it open.
        disposables.clear();
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }

    private void cancelFollow(String followedId, int position) {
        final FollowFansBean.DataBean.ListBean item = followList.get(position);
        // Shown before the request and dismissed in both errno branches and in onError.
        loadingDialog.show();

        RemoteApi.cancelAttentionUser(followedId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<FollowBean>() {
                    @Override
                    public void onNext(FollowBean followBean) {
                        if (followBean.getErrno() == 0) {
                            // The row is taken when the request starts, so a refresh finishing
                            // first cannot move the update to a different row.
                            item.setStatus(followBean.getData().getStatus() + "");
                            adapter.notifyDataSetChanged();

                            loadingDialog.dismiss();
                        } else {
                            loadingDialog.dismiss();
                            // A non-zero errno leaves the row unchanged and shows the server's
                            // errmsg.
                            ToastUtils.showShortToast(followBean.getErrmsg());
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

    private void follow(String followedId, int position) {
        // As in cancelFollow, the row is captured before the request, and the loading dialog is
        // dismissed on every reply and on error.
        final FollowFansBean.DataBean.ListBean item = followList.get(position);
        loadingDialog.show();

        RemoteApi.attentionUser(followedId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<FollowBean>() {
                    @Override
                    public void onNext(FollowBean followBean) {
                        if (followBean.getErrno() == 0) {
                            // Appending "" turns the server's status into the String that the
                            // click switch compares with "0", "1" and "2". The next tap on this
                            // row therefore follows or unfollows according to the server's answer.
                            item.setStatus(followBean.getData().getStatus() + "");
                            adapter.notifyDataSetChanged();

                            loadingDialog.dismiss();
                        } else {
                            loadingDialog.dismiss();
                            ToastUtils.showShortToast(followBean.getErrmsg());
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

    private void initData() {
        // With no source extra, the layout's title stays and targetUserId stays empty; source "me"
        // also keeps targetUserId empty.
        userId = SpUtils2.getString(AppConstants.userIdU);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("source")) {
            if ("me".equals(intent.getStringExtra("source"))) {
                title.setText("我的关注");
            } else {
                title.setText("TA的关注");
                targetUserId = intent.getStringExtra("otherUserId");
            }
        }
    }

    @OnClick(R.id.left)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Once a load has succeeded, each return to the screen refetches page 1 and replaces the
        // rows.
        if (dataLoaded) {
            loadFollowList(true);
        }
    }

    @Override
    public void finish() {
        // Every close returns RESULT_OK with an empty Intent, whether it comes from the left title
        // button or an RxBus event.
        setResult(Activity.RESULT_OK, new Intent());
        super.finish();
    }
}
