/*
 * Shows a paged list of messages fetched from the server, with pull-to-refresh and load-more, and
 * opens the target of a tapped message. readIntent fills type and messageType, which every list
 * request and read-mark request sends. The refresh layout's listeners call loadData, which moves
 * the page counter, fetches one page on an IO thread and merges the result on the main thread into
 * the messages list shared with the adapter. Tapping an item marks it read on the server and then
 * hands it to the page router; finishing always reports RESULT_OK to the caller.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.MessageBean;
import com.velvenia.dolphinhouse.router.PageRouter;
import com.velvenia.dolphinhouse.ui.adapter.MemberMessageAdapter;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import okhttp3.ResponseBody;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MemberMessageActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_like_collection)
    RecyclerView rv_like_collection;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * The same list instance is handed to the adapter, so it is changed in place with clear and
     * addAll and never reassigned; notifyDataSetChanged must follow each change.
     */
    private List<MessageBean.DataBeanX.DataBean> messages = new ArrayList<>();
    private MemberMessageAdapter adapter;
    /**
     * One-based index of the last page requested; loadData moves it before each request and rolls
     * it back when a later page fails or comes back empty.
     */
    private int page = 1;
    private int pageSize = 20;
    private boolean loaded = false;
    private String messageType;
    private int type;//消息类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_member);
        ButterKnife.bind(this);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR only takes effect from API 23, so earlier versions get a
        // grey bar instead of white while the same flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);//设置背景白色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        bindBackUrlButton(this);
        // Must run before initRefreshLayout, whose automatic refresh sends type and messageType
        // with the first request.
        readIntent();

        // initRefreshLayout sets up the refresh layout. initList sets up the list and its
        // adapter.
        initRefreshLayout();
        initList();
    }

    private void initList() {
        rv_like_collection.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MemberMessageAdapter(this, messages);
        rv_like_collection.setAdapter(adapter);
        adapter.setOnItemClickListener(new MemberMessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                //标记已读
                markAsRead(pos);
                //跳转
                if (TextUtils.isEmpty(messages.get(pos).getHtjrouter_page_name()) && !TextUtils.isEmpty(messages.get(pos).getUrl())) {
                    openWebPage(messages.get(pos).getUrl());
                }
                PageRouter.open(MemberMessageActivity.this,
                        messages.get(pos),
                        messages.get(pos).getHtjrouter_page_name(),
                        messages.get(pos).getHtjrouter_json_param(),
                        messages.get(pos).getHtjrouter_param(),
                        messages.get(pos).getHtjrouter_extra_params(),
                        new PageRouter.NavigateCallback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onFailure() {
                            }
                        });
            }

            @Override
            public void onItemLongClick(int pos) {

            }
        });
    }

    private void openWebPage(String url) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra(AppConstants.jumpSite, url);
        startActivity(intent);
    }

    private void initRefreshLayout() {
        refreshLayout.setHeaderHeight(50.0F);
        refreshLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
        refreshLayout.setRefreshFooter(new CustomFooter(this));
        // The first page is requested by this automatic refresh through the refresh listener, not
        // directly from onCreate.
        refreshLayout.autoRefresh();
        //刷新
        refreshLayout.setOnRefreshListener(layout -> {
            loadData(true);
        }).setOnLoadMoreListener(layout -> {
            loadData(false);
        });
    }

    /**
     * Example: after pages 1 and 2 are shown, a load-more sets page to 3 and requests that page
     * with pageSize 20; a refresh instead resets page to 1.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        // The user id is read through SpUtils on each call; the request runs on an IO thread and
        // the callbacks on the main thread, where the list and adapter may be touched.
        RemoteApi.getMessageList(
                SpUtils.get(MemberMessageActivity.this, AppConstants.userIdU),
                type,
                messageType, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handleMessages((MessageBean) o);
            }

            @Override
            public void onError(Throwable e) {
                // On a network error a load-more's page is rolled back, so the next load-more asks
                // for the same page again.
                if (page > 1) {
                    page--;
                }
                // The header or footer must be stopped on failure too, or the layout stays in its
                // loading state.
                finishRefresh(isRefresh);
            }

            @Override
            public void onComplete() {

            }

            public void handleMessages(MessageBean response) {
                // A nonzero errno is treated as failure: a later page is rolled back so the next
                // load-more asks for it again, and the current items stay.
                if (response.getErrno() == 0) {
                    MessageBean.DataBeanX data = response.getData();
                    if (data != null) {
                        List<MessageBean.DataBeanX.DataBean> list = data.getData();
                        // An empty or null page leaves the current items unchanged, except on a
                        // refresh, which clears them.
                        if (list != null && list.size() > 0) {
                            if (isRefresh) {
                                messages.clear();
                            }
                            messages.addAll(list);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            if (isRefresh) {
                                messages.clear();
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            // Empty result on a later page: the page is rolled back and load-more
                            // ends with no more data.
                            if (page > 1) {
                                page--;
                                loaded = true;
                                // finishLoadMoreWithNoMoreData ends the load-more itself, hence
                                // the early return that skips finishRefresh; for example a
                                // load-more asks for page 4, gets nothing, and page goes back to
                                // 3.
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                return;
                            }
                        }
                        loaded = true;
                    }
                } else {
                    if (page > 1) {
                        page--;
                    }
                }
                // Reached for a non-empty page, an empty first page, a null data object or an
                // errno failure, each of which closes the refresh or load-more normally.
                finishRefresh(isRefresh);
            }
        });
    }

    private void finishRefresh(boolean isRefresh) {
        if (isRefresh) {
            refreshLayout.finishRefresh(true);
        } else {
            refreshLayout.finishLoadMore(true);
        }
    }

    private void readIntent() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("type")) {
            // Without the extra, type keeps its field default of 0; the 2 given here is returned
            // only if the extra exists but is not stored as an int.
            type = intent.getIntExtra("type", 2);
        }
        if (intent != null && intent.hasExtra("message_type")) {
            messageType = intent.getStringExtra("message_type");
            // If the extra is absent messageType stays null; if it is present but empty it becomes
            // member, so both cases of a present extra send a non-empty value.
            if (TextUtils.isEmpty(messageType)) {
                messageType = "member";
            }
        }
    }

    @OnClick({R.id.left})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void markAsRead(int position) {
        // The item is captured when it is tapped, so a refresh before the reply arrives does not
        // move the status onto a different item.
        final MessageBean.DataBeanX.DataBean message = messages.get(position);
        // The request is sent when the item is tapped, before routing, and runs alongside it;
        // errors are ignored and leave the item's status as it was.
        RemoteApi.requestMessageAction(message.getId(), type, "", "message_center")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    public void handleResponse(ResponseBody responseBody) {
                        try {
                            String response = new JSONObject(responseBody.string()).toString();
                            int errno = new JSONObject(response).getInt("errno");
                            // Only errno 0 marks the captured item with status 1 and redraws the
                            // list; any other code, or a body that is not JSON, changes nothing.
                            if (errno == 0) {
                                message.setStatus("1");
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // The result is RESULT_OK with an empty intent whenever this finish runs, including when
        // the left button closes the screen.
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }
}
