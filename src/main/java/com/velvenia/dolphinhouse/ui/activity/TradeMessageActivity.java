/*
 * Shows a paged list of trade messages for the user id held in SpUtils, filtered by the type and
 * message_type intent extras. onCreate reads those extras, sets up the pull-to-refresh layout
 * (which starts an automatic refresh) and then builds the list. Pull-down and pull-up both go
 * through loadMessages, which shares the page counter and the messages list with the adapter.
 * Tapping an item marks it read on the server and routes to its target page. Leaving the screen
 * always reports RESULT_OK to the caller.
 */
package com.velvenia.dolphinhouse.ui.activity;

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
import com.velvenia.dolphinhouse.ui.adapter.TradeMessageAdapter;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import okhttp3.ResponseBody;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 交易消息页面
 */
public class TradeMessageActivity extends BaseActivity {

    @BindView(R.id.rv_like_collection)
    RecyclerView rv_like_collection;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    private TradeMessageAdapter adapter;
    /**
     * This list is handed to the adapter by reference, so every change is made in place and
     * followed by notifyDataSetChanged; the list itself is never replaced.
     */
    private List<MessageBean.DataBeanX.DataBean> messages = new ArrayList<>();

    /**
     * One-based number of the page last requested; loadMessages moves it forward before a
     * load-more and back when that page fails or comes back empty.
     */
    private int page = 1;
    private int pageSize = 20;

    private boolean loaded = false;

    /**
     * Both are sent with every list request, and type is also sent with the read request; they are
     * set only from intent extras in readIntent.
     */
    private int type;
    private String messageType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_message_trade);
        ButterKnife.bind(this);

        // 设置状态栏相关
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        bindBackUrlButton(this);

        // Must run before initRefreshLayout, whose automatic refresh leads to loadMessages using
        // type and messageType.
        readIntent();

        initRefreshLayout();

        initMessageList();
    }


    /**
     * 初始化消息列表
     */
    private void initMessageList() {
        rv_like_collection.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TradeMessageAdapter(this, messages);
        rv_like_collection.setAdapter(adapter);

        adapter.setOnItemClickListener(new TradeMessageAdapter.OnMessageItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Sent on every tap, before any navigation; position is the adapter index into
                // messages.
                markRead(position);

                // A message with no router page name but with a URL opens in WebActivity;
                // PageRouter.open below is still called on every tap, including this case, and
                // both of its callbacks are empty.
                if (TextUtils.isEmpty(messages.get(position).getHtjrouter_page_name()) && !TextUtils.isEmpty(messages.get(position).getUrl())) {
                    openWebPage(messages.get(position).getUrl());
                }
                PageRouter.open(TradeMessageActivity.this, messages.get(position),
                        messages.get(position).getHtjrouter_page_name(), messages.get(position).getHtjrouter_json_param(),
                        messages.get(position).getHtjrouter_param(), messages.get(position).getHtjrouter_extra_params(), new PageRouter.NavigateCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onFailure() {

                            }
                        });
            }

            @Override
            public void onItemAction(int position) {

            }
        });
    }

    /**
     * 跳转到web页面
     */
    private void openWebPage(String url) {
        Intent intent = new Intent(this, WebActivity.class);
        // The URL travels under the AppConstants.jumpSite key.
        intent.putExtra(AppConstants.jumpSite, url);
        startActivity(intent);
    }

    /**
     * 初始化下拉刷新与上拉加载
     */
    private void initRefreshLayout() {

        refreshLayout.setHeaderHeight(50.0F);
        refreshLayout.setRefreshHeader(new MaterialHeader(this)
                .setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000})
        );
        refreshLayout.setRefreshFooter(new CustomFooter(this));
        // Starts the first load as a pull-down refresh; both gestures share loadMessages and are
        // told apart only by the refresh flag.
        refreshLayout.autoRefresh();

        refreshLayout.setOnRefreshListener(refreshlayout -> {
            loadMessages(true);
        }).setOnLoadMoreListener(refreshlayout -> {
            loadMessages(false);
        });
    }

    private void loadMessages(final boolean refresh) {
        // A refresh restarts at page 1 and turns load-more back on, which
        // finishLoadMoreWithNoMoreData may have turned off; a load-more asks for the next page, so
        // page 2 becomes 3.
        if (refresh) {
            // 刷新页面
            this.page = 1;
            refreshLayout.setNoMoreData(false);
        } else {
            // 加载下一页
            this.page++;
        }

        // The request runs on the IO scheduler and its result is handled on the main thread, so
        // the list and adapter changes below happen on the UI thread.
        RemoteApi.getMessageList(SpUtils.getString(TradeMessageActivity.this, AppConstants.userIdU), type, messageType, page, pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<MessageBean>() {
                    @Override
                    public void onNext(MessageBean messageBean) {
                        onResult(messageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors stop the spinner and roll back a load-more page so the
                        // next attempt asks for the same page.
                        if (!refresh && page > 1) {
                            page--;
                        }
                        finishRefresh(refresh);
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void onResult(MessageBean response) {
                        // Only errno 0 changes the list; any other errno leaves the items as they
                        // are and undoes a load-more's page step, so a rejected request for page 4
                        // sets page back to 3.
                        if (response.getErrno() == 0) {
                            MessageBean.DataBeanX dataBeanX = response.getData();
                            if (dataBeanX != null) {
                                List<MessageBean.DataBeanX.DataBean> data = dataBeanX.getData();
                                // An empty page on a refresh clears the old items.
                                if (data != null && data.size() > 0) {
                                    // A refresh replaces the list with the new page; a load-more
                                    // appends the page after the items already shown.
                                    if (refresh) {
                                        TradeMessageActivity.this.messages.clear();
                                    }
                                    TradeMessageActivity.this.messages.addAll(data);
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                } else if (refresh) {
                                    TradeMessageActivity.this.messages.clear();
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                } else if (page > 1) {
                                    page--;
                                    loaded = true;
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                    return;
                                }

                                loaded = true;
                            }
                        } else {
                            if (page > 1) {
                                page--;
                            }
                        }
                        // Called once per successful response, whatever errno is (an empty
                        // load-more page finishes above), so the indicator never stays spinning.
                        finishRefresh(refresh);
                    }
                });
    }

    /**
     * Stops the indicator that the request started, the header for a refresh and the footer for a
     * load-more; both calls pass true, even when called from onError.
     */
    private void finishRefresh(boolean refresh) {
        if (refresh) {
            refreshLayout.finishRefresh(true);
        } else {
            refreshLayout.finishLoadMore(true);
        }
    }


    private void readIntent() {

        Intent intent = getIntent();
        // type stays 0 without this extra; the default 2 comes back only when the key is present
        // but can't be read as an int.
        if (intent != null && intent.hasExtra("type")) {
            type = intent.getIntExtra("type", 2);
        }

        if (intent != null && intent.hasExtra("message_type")) {
            messageType = intent.getStringExtra("message_type");

            // A null or empty message_type value becomes "member"; with no extra at all,
            // messageType stays null.
            if (TextUtils.isEmpty(messageType)) {
                messageType = "member";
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

    /**
     * 标记消息已读
     */
    private void markRead(int position) {
        // The clicked item is captured when clicked, so a refresh before the reply arrives does
        // not move the status update onto another item.
        final MessageBean.DataBeanX.DataBean message = messages.get(position);
        // Sends the captured message's id with type, an empty third argument and the source name
        // message_center.
        RemoteApi.requestMessageAction(message.getId(), type, "", "message_center")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        onResult(responseBody);
                    }

                    public void onResult(ResponseBody responseBody) {

                        try {
                            // The body is read once with string() and parsed; parsing its text
                            // again gives an equal object, and errno is read from that.
                            String bodyStr = new JSONObject(responseBody.string()).toString();
                            JSONObject json = new JSONObject(bodyStr);
                            int errno = json.getInt("errno");
                            // On errno 0 the captured message gets status "1" and the whole list
                            // is redrawn; any other errno, a parse exception or a network error
                            // (onError is empty) leaves the item unchanged.
                            if (errno == 0) {
                                message.setStatus("1");
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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


    @Override
    public void finish() {
        // Every way of closing, including the back button handled by onViewClicked, returns
        // RESULT_OK with an empty intent to the starting activity.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
