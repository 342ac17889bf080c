/*
 * Shows a paged list of message_center entries of one type. Tapping an entry marks it read and
 * opens the profile of its operator user, and a button follows or unfollows that user.
 * readIntentExtras sets type before initRefreshLayout starts the automatic pull, whose listeners
 * call loadMessages to fill messages twenty at a time. follow, cancelFollow and markRead each
 * change one captured row in place and then call notifyDataSetChanged. Every request adds itself
 * to disposables as it starts, and onDestroy disposes them all, so replies that arrive after
 * destruction are dropped.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.FollowBean;
import com.velvenia.dolphinhouse.entity.MessageBean;
import com.velvenia.dolphinhouse.ui.adapter.FollowCommunityAdapter;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import okhttp3.ResponseBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FollowCommunityActivity extends BaseActivity {

    @BindView(R.id.rv_follow_communtiy)
    RecyclerView rv_follow_communtiy;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private LoadingDialog loadingDialog;
    /**
     * Collects every request made here through each observer's onStart. After onDestroy disposes
     * the container, anything added later is disposed at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Rows on screen. The list is handed once to FollowCommunityAdapter and afterwards only
     * cleared, extended or edited in place.
     */
    private List<MessageBean.DataBeanX.DataBean> messages = new ArrayList<>();
    /**
     * Page last requested. loadMessages moves it before the request and rolls it back on failure
     * or on an empty later page, for example 2 to 3 and back to 2.
     */
    private int page = 1;
    private int pageSize = 20;
    private FollowCommunityAdapter adapter;

    private boolean dataLoaded = false;
    /**
     * Message type sent to getMessage and requestMessageAction; it is 0 unless the intent carries
     * a type extra.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_community);
        ButterKnife.bind(this);

        // Same status-bar rule as the follow list: white with dark icons from API 23, gray below
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        loadingDialog = new LoadingDialog(this);
        bindBackUrlButton(this);

        // type must be read before initRefreshLayout, because the automatic pull sends it in the
        // first getMessage call.
        readIntentExtras();

        initRefreshLayout();

        // The adapter is created after the pull is requested, which is why loadMessages checks it
        // for null before notifying.
        initRecyclerView();
    }

    private void initRecyclerView() {
        rv_follow_communtiy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FollowCommunityAdapter(this, messages);
        rv_follow_communtiy.setAdapter(adapter);

        adapter.setOnItemClickListener(new FollowCommunityAdapter.OnCommunityClickListener() {
            @Override
            public void onMessageClick(int position) {
                // markRead runs on every tap, before the checks below, and nothing waits for its
                // reply. The profile opens only when the row and its user_info are non-null.
                markRead(position);
                if (messages.get(position) != null && messages.get(position).getUser_info() != null) {
                    CommonUtils.openUserProfile(messages.get(position).getOperator_user_id(), "", messages.get(position).getUser_info().getIs_pop_user(), FollowCommunityActivity.this, "", loadingDialog);
                }
            }

            @Override
            public void onFollowClick(int position) {
                if (messages != null && messages.size() > 0) {
                    // is_follow 0 follows the operator user, and 1 or 2 unfollows; any other value
                    // does nothing. On success follow writes 2 and cancelFollow writes 0, so
                    // repeated taps alternate between the two calls.
                    switch (messages.get(position).getIs_follow()) {
                        case 0:
                            follow(messages.get(position).getOperator_user_id(), position);
                            break;
                        case 1:
                            cancelFollow(messages.get(position).getOperator_user_id(), position);
                            break;
                        case 2:
                            cancelFollow(messages.get(position).getOperator_user_id(), position);
                            break;
                    }
                }
            }
        });
    }

    private void cancelFollow(String followedId, int position) {
        final MessageBean.DataBeanX.DataBean message = messages.get(position);
        loadingDialog.show();

        RemoteApi.cancelAttentionUser(followedId, SpUtils.getString(this, AppConstants.userIdU))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<FollowBean>() {
                    @Override
                    protected void onStart() {
                        disposables.add(this);
                    }

                    @Override
                    public void onNext(FollowBean followBean) {
                        if (followBean.getErrno() == 0) {
                            // The row is set to 0 locally rather than from the reply's data, so
                            // the next tap on it calls follow.
                            message.setIs_follow(0);
                            adapter.notifyDataSetChanged();

                            loadingDialog.dismiss();
                        } else {
                            loadingDialog.dismiss();
                            // A non-zero errno leaves the row as it was and shows the server's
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
        final MessageBean.DataBeanX.DataBean message = messages.get(position);
        loadingDialog.show();

        RemoteApi.attentionUser(followedId, SpUtils.getString(this, AppConstants.userIdU))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<FollowBean>() {
                    @Override
                    protected void onStart() {
                        disposables.add(this);
                    }

                    @Override
                    public void onNext(FollowBean followBean) {
                        if (followBean.getErrno() == 0) {
                            // Set to 2 locally, which the click switch sends to cancelFollow on
                            // the next tap.
                            message.setIs_follow(2);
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

    private void initRefreshLayout() {
        refreshLayout.setHeaderHeight(50.0F);
        refreshLayout.setRefreshHeader(new MaterialHeader(this)
                .setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
        refreshLayout.setRefreshFooter(new CustomFooter(this));
        refreshLayout.autoRefresh();

        // Pulling down calls loadMessages(true); dragging past the footer calls
        // loadMessages(false).
        refreshLayout.setOnRefreshListener(layout -> loadMessages(true))
                .setOnLoadMoreListener(layout -> loadMessages(false));
    }

    /**
     * Same paging rules as the follow list: refresh resets to page 1 and replaces the list,
     * load-more appends, and an empty load-more page keeps the current rows and ends load-more.
     */
    private void loadMessages(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page++;
        }

        RemoteApi.getMessage(SpUtils.getString(this, AppConstants.userIdU), type, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<MessageBean>() {
                    @Override
                    protected void onStart() {
                        disposables.add(this);
                    }

                    @Override
                    public void onNext(MessageBean messageBean) {

                        // With errno 0 and a data object, a non-empty page replaces messages on
                        // refresh or extends it on load-more, and an empty refresh clears it.
                        if (messageBean.getErrno() == 0) {
                            MessageBean.DataBeanX data = messageBean.getData();
                            if (data != null) {
                                List<MessageBean.DataBeanX.DataBean> data1 = data.getData();
                                if (data1 != null && data1.size() > 0) {
                                    if (refresh) {
                                        messages.clear();
                                    }

                                    messages.addAll(data1);

                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    if (refresh) {
                                        messages.clear();
                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                    // An empty page past the first, such as page 4, rolls page
                                    // back to 3 and ends load-more with no more data, skipping the
                                    // finishRefreshing call below.
                                    if (page > 1) {
                                        page--;
                                        dataLoaded = true;
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                        return;
                                    }
                                }

                                dataLoaded = true;
                            }
                        } else {
                            // The page moves back when errno is non-zero, and also when the
                            // request throws.
                            if (page > 1) {
                                page--;
                            }
                        }
                        // Reached for both errno results, so the header or footer stops even when
                        // the server reports an error.
                        finishRefreshing(refresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a load-more can have page above 1 here, because a refresh has just
                        // set it to 1.
                        if (page > 1) {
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
     * Stops the header after a refresh or the footer after a load-more, and reports success either
     * way.
     */
    private void finishRefreshing(boolean refresh) {
        if (refresh) {
            refreshLayout.finishRefresh(true);
        } else {
            refreshLayout.finishLoadMore(true);
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("type")) {
                // The default 3 is used only when the type extra is present but not an int;
                // without the extra, type stays 0.
                type = intent.getIntExtra("type", 3);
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
    }

    private void markRead(int position) {
        // The row is captured at the tap. On errno 0 its status becomes "1" and the list is
        // redrawn, while network errors and unreadable bodies are dropped without feedback.
        final MessageBean.DataBeanX.DataBean message = messages.get(position);
        RemoteApi.requestMessageAction(message.getId(),
                type, "", "message_center"
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    protected void onStart() {
                        disposables.add(this);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the body, which can be read only once. getInt throws
                            // into the catch below if errno is missing or not a number.
                            String result = new JSONObject(responseBody.string()).toString();
                            JSONObject jsonObject = new JSONObject(result);
                            int errno = jsonObject.getInt("errno");
                            if (errno == 0) {
                                message.setStatus("1");
                                adapter.notifyDataSetChanged();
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
    }

    @Override
    public void finish() {
        // Every close returns RESULT_OK with an empty Intent.
        setResult(Activity.RESULT_OK, new Intent());
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dispose() cancels pending list, follow and read requests, so none of their callbacks
        // reach the views or the dialog after destruction. cancel() closes a dialog that a follow
        // request left open.
        disposables.dispose();
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }
}
