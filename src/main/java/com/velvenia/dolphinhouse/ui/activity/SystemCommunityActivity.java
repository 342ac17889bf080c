/*
 * Shows a paged, pull-to-refresh list of messages of one type for the user id held in SpUtils, and
 * marks a message read when it is tapped. onCreate styles the status bar, reads the message type
 * from the intent, then sets up the refresh layout and the list. The refresh and load-more
 * listeners both call loadData, which moves the shared page counter, fetches that page and merges
 * it into the messages list the adapter was built with. A tap sends a read action and opens a page
 * through PageRouter, and finish returns RESULT_OK on every call.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.MessageBean;
import com.velvenia.dolphinhouse.router.PageRouter;
import com.velvenia.dolphinhouse.ui.adapter.SystemCommunityAdapter;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 系统通知页面
 */

public class SystemCommunityActivity extends BaseActivity {


    /**
     * Both views are assigned by SystemCommunityActivity_ViewBinding when ButterKnife.bind runs.
     */
    @BindView(R.id.rv_system_communtiy)
    RecyclerView rv_system_communtiy;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private SystemCommunityAdapter adapter;
    /**
     * loadData only clears and appends to this same list object and then notifies the adapter
     * built with it, and clicks index into it by position.
     */
    private List<MessageBean.DataBeanX.DataBean> messages = new ArrayList<>();
    /**
     * Stays 0 unless the intent carries a "type" extra.
     */
    private int messageType;
    /**
     * page is 1-based and counts the last page requested; each request asks for pageSize (20)
     * items.
     */
    private int page = 1, pageSize = 20;
    private boolean loaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_community);
        ButterKnife.bind(this);
        // Both branches set the light status bar flag and differ only in the bar colour: white
        // from API 23 (M) on, gray below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            //设置页面字体颜色为黑色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            //设置页面字体颜色为黑色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        bindBackUrlButton(this);
        // readIntent runs before setupRefresh so messageType is set before the first refresh can
        // request data.
        readIntent();
        setupRefresh();
        setupList();
    }

    private void setupList() {
        rv_system_communtiy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SystemCommunityAdapter(this, messages);
        rv_system_communtiy.setAdapter(adapter);
        // The position is used both to mark the message read and to pick the message whose route
        // fields are passed on.
        adapter.setOnItemClickListener(new SystemCommunityAdapter.CommunityClickListener() {
            @Override
            public void onItemClick(int position) {
                markAsRead(position);
                // Navigation success and failure are both ignored because the callbacks are empty.
                PageRouter.open(SystemCommunityActivity.this, messages.get(position), messages.get(position).getHtjrouter_page_name(), messages.get(position).getHtjrouter_json_param(), messages.get(position).getHtjrouter_param(), messages.get(position).getHtjrouter_extra_params(), new PageRouter.NavigateCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure() {
                    }
                });

            }
        });
    }

    private void setupRefresh() {
        refreshLayout.setHeaderHeight(50.0F);
        refreshLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
        refreshLayout.setRefreshFooter(new CustomFooter(this));//指定底部下拉刷新样式
        refreshLayout.autoRefresh();//自动刷新
        // This listener reloads from page 1, and the next one loads the following page.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData(true);
        }).setOnLoadMoreListener(refreshLayout -> {
            loadData(false);
        });
    }

    /**
     * On refresh the list is replaced, an empty page clearing it; a failed refresh keeps the old
     * items on screen.
     */
    private void loadData(boolean isRefresh) {
        // Example: with page at 3, load-more requests page 4; if page 4 comes back empty or fails,
        // page returns to 3 so the next load-more asks for page 4 again.
        if (isRefresh) {
            page = 1;
        } else {
            page += 1;
        }
        // The request runs on the io scheduler and its callbacks on the main thread, which lets
        // them touch the list, the adapter and the refresh layout.
        RemoteApi.getMessage(SpUtils.getString(this, AppConstants.userIdU), messageType, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<MessageBean>() {
                    @Override
                    public void onNext(MessageBean bean) {
                        // Any errno other than 0 counts as failure: no items change and only the
                        // page counter is rolled back.
                        if (bean.getErrno() == 0) {
                            MessageBean.DataBeanX data = bean.getData();
                            if (null != data) {
                                List<MessageBean.DataBeanX.DataBean> dataList = data.getData();
                                if (null != dataList && dataList.size() > 0) {
                                    // A refresh replaces the list only when the new first page has
                                    // items; a load-more appends to it.
                                    if (isRefresh) {
                                        messages.clear();
                                    }
                                    messages.addAll(dataList);
                                    // The null check covers a response that arrives before
                                    // setupList has built the adapter.
                                    if (null != adapter) {
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    if (isRefresh) {
                                        messages.clear();
                                        if (null != adapter) {
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                    // An empty later page rolls page back and ends load-more with
                                    // no more data.
                                    if (page > 1) {
                                        page--;
                                        loaded = true;
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                        return;
                                    }
                                }
                                // Reached after a non-empty page, or after an empty first page; a
                                // null data object skips it.
                                loaded = true;
                            }
                        } else {
                            // A refresh always has page 1, so only a failed load-more is rolled
                            // back; the next load-more retries the same page.
                            if (page > 1) {   // 失败 page 减值
                                page--;
                            }
                        }
                        // Runs for every onNext outcome except an empty later page, which finishes
                        // above, and onError also calls it, so each request ends the state that
                        // matches its kind.
                        finishRefreshing(isRefresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same rollback as a non-zero errno, so a network error on page 2 leaves
                        // page at 1.
                        if (page > 1) {   // 失败 page 减值
                            page--;
                        }
                        // Ends the refresh or load-more indicator even on error, so the layout
                        // does not stay busy.
                        finishRefreshing(isRefresh);
                        Logger.d("关注列表失败 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * isRefresh selects finishRefresh(true) for a pull-to-refresh and finishLoadMore(true) for a load-more.
     */
    private void finishRefreshing(boolean isRefresh) {
        if (isRefresh) {
            refreshLayout.finishRefresh(true);
        } else {
            refreshLayout.finishLoadMore(true);
        }
    }

    private void readIntent() {
        Intent intent = getIntent();
        if (null != intent && intent.hasExtra("type")) {
            // getIntExtra falls back to 4 only when the extra is there but cannot be read as an
            // int.
            messageType = intent.getIntExtra("type", 4);
        }
    }

    @OnClick(R.id.left)
    public void onViewClicked() {
        // Goes through the overridden finish, so closing with the back view also returns
        // RESULT_OK.
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    // 点击阅读后，标识为已读
    private void markAsRead(final int position) {
        // The message object is taken now, so the later status change lands on it even if a
        // refresh replaces the list before the response.
        final MessageBean.DataBeanX.DataBean message = messages.get(position);
        // Sends the message id and messageType together with the two fixed tags "system" and
        // "message_center".
        RemoteApi.requestMessageAction(message.getId(), messageType, "system", "message_center")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody value) {
                        parseResult(value, message);
                    }

                    // Errors are dropped, so the message simply stays unread in the list.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void parseResult(ResponseBody value, MessageBean.DataBeanX.DataBean message) {
        try {
            // The body is read once as a string; if parsing fails or "errno" is missing, the
            // exception is only printed and the status is left alone.
            String jsonData = new JSONObject(value.string()).toString();
            JSONObject resultObject = new JSONObject(jsonData);
            int errorCode = resultObject.getInt("errno");
            // Only a zero errno changes the item; any other code leaves it as it was.
            if (errorCode == 0) {
                // Uses the item captured at click time. Status "1" marks the item as read.
                message.setStatus("1");
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void finish() {
        // The result intent carries no extras, so the caller learns only that this page closed.
        setResult(RESULT_OK, new Intent());
        super.finish();
    }
}
