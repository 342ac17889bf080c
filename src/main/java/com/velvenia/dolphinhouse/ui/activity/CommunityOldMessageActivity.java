/*
 * Shows the user's messages as a paged list with pull-to-refresh. A refresh reloads page 1 and
 * replaces the list; a load-more fetches the next page and appends it. Both go through
 * loadMessages, whose observer updates the shared messages list, the adapter, the no-data view and
 * the page counter on the main thread. Clicking an item first asks the server to mark it read,
 * then opens a video player, a detail screen or a fans screen, depending on the item. Every
 * request observer is kept in one CompositeDisposable, so onDestroy can drop them all.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.MessageOldBean;
import com.velvenia.dolphinhouse.ui.adapter.CommunityMessageAdapter;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;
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

/**
 * 消息
 */
public class CommunityOldMessageActivity extends BaseActivity {

    @BindView(R.id.rv_communtiy_message)
    RecyclerView rvCommuntiyMessage;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_message_no_data)
    RelativeLayout rlMessageNoData;
    /**
     * Read once in onCreate from stored preferences and sent with every message-list request.
     */
    private String userId;
    private CommunityMessageAdapter adapter;
    /**
     * Passed to the adapter in initRecyclerView and never reassigned. It is only changed in place
     * with clear and addAll, each followed by notifyDataSetChanged, and click handlers index into
     * it by adapter position.
     */
    private List<MessageOldBean.DataBean.ListBean> messages = new ArrayList<>();
    /**
     * Page of the latest list request. A refresh resets it to 1 and a load-more increments it
     * before the request; a failed load-more or reaching the last page steps it back by one.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Holds every request observer, so onDestroy can dispose of any that are still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_old_message);
        ButterKnife.bind(this);

        // The light-status-bar flag only has effect from API 23 (M), so older devices get a grey
        // bar instead of a white one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Must be set before the first automatic refresh sends a request with it.
        userId = SpUtils2.getString(AppConstants.userIdU);
        // Must run before initRefreshLayout: it creates the adapter, so the first response can notify
        // it.
        initRecyclerView();
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        refreshLayout.setHeaderHeight(50f);
        refreshLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeResources(R.color.color_000000, R.color.color_000000, R.color.color_000000));
        refreshLayout.setRefreshFooter(new CustomFooter(this));
        // the initial load is triggered by the automatic refresh
        refreshLayout.autoRefresh();
        // A refresh asks for page 1 again, and a load-more asks for the next page.
        refreshLayout.setOnRefreshListener(rl -> loadMessages(true)).setOnLoadMoreListener(rl -> loadMessages(false));
    }

    /**
     * 查询消息数据
     */
    private void loadMessages(boolean isRefresh) {
        // The counter changes before the request is built, so the call below asks for page 1 on a
        // refresh or for the next page on a load-more.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        DisposableObserver observer = new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                // The observer is untyped, so the result is cast to the message bean that
                // getMessageOld is expected to emit.
                MessageOldBean messageBean = (MessageOldBean) o;
                // A nonzero errno leaves the list and the no-data view unchanged, steps a
                // load-more's page back and still ends the spinner below.
                if (messageBean.getErrno() == 0) {
                    MessageOldBean.DataBean data = messageBean.getData();
                    if (null != data) {
                        List<MessageOldBean.DataBean.ListBean> messageDatas = data.getData();
                        if (null != messageDatas && messageDatas.size() > 0) {//有数据
                            rlMessageNoData.setVisibility(View.GONE);
                            if (isRefresh) {
                                messages.clear();
                            }
                            messages.addAll(messageDatas);
                            if (null != adapter) {
                                adapter.notifyDataSetChanged();
                            }
                        } else {//空数据
                            // An empty refresh result clears the old items and shows the no-data
                            // view.
                            if (isRefresh) {
                                messages.clear();
                                adapter.notifyDataSetChanged();
                            }
                            rlMessageNoData.setVisibility(View.VISIBLE);
                        }
                        //是否在最后一页（总条数等于加载出来的数据条数）
                        if (messages.size() == data.getCount()) {
                            page--;
                            refreshLayout.finishLoadMoreWithNoMoreData();//是
                        } else {
                            refreshLayout.setNoMoreData(false);//否
                        }
                    }
                } else if (!isRefresh) {
                    page--;
                }

                // Runs on every onNext path, including a null data block, so the spinner never
                // stays open after a reply.
                finishRefresh(isRefresh);
            }

            @Override
            public void onError(Throwable e) {
                // On a failed load-more the page is stepped back, so the next load-more asks for
                // the same page again.
                if (!isRefresh) {
                    page--;
                }
                finishRefresh(isRefresh);
                Logger.e("消息列表失败 == " + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        };
        // Registered before subscribing, so onDestroy can dispose of the request even while it is
        // in flight.
        disposables.add(observer);
        RemoteApi.getMessageOld(userId, page, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 刷新完成
     */
    private void finishRefresh(boolean isRefresh) {
        if (isRefresh) {
            refreshLayout.finishRefresh(true);
        } else {
            refreshLayout.finishLoadMore(true);
        }
    }

    private void initRecyclerView() {
        rvCommuntiyMessage.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommunityMessageAdapter(this, messages);
        rvCommuntiyMessage.setAdapter(adapter);
        // Clicks use positions into messages, so they rely on the list and the adapter being in
        // sync.
        adapter.setOnItemClickListener(new CommunityMessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (null != messages) {
                    // The read mark is requested before the branch, so deleted notes are marked
                    // read too.
                    markAsRead(position);
                    if (messages.get(position).getIs_delete() == 0) {//未删除
                        // A non-empty video URL opens the player. Anything else opens the detail
                        // screen. Both are started for result with request code 0 and carry the
                        // item's position.
                        if (messages.get(position).getVideo_info() != null && !TextUtils.isEmpty(messages.get(position).getVideo_info().getVideo_url())) {
                            Intent intent = new Intent(CommunityOldMessageActivity.this, ShortVideoPlayerActivity.class);
                            intent.putExtra("localMedia", messages.get(position).getVideo_info().getVideo_url());
                            intent.putExtra("community_id", messages.get(position).getCommunity_id());
                            intent.putExtra("position", position);
                            startActivityForResult(intent, 0);
                        } else {
                            Intent intent = new Intent(CommunityOldMessageActivity.this, RecommendedDetailsActivity.class);
                            intent.putExtra("id", messages.get(position).getCommunity_id());
                            intent.putExtra("position", position);
                            startActivityForResult(intent, 0);
                        }
                    } else {
                        ToastUtils.show("笔记已被删除");
                    }
                }
            }

            @Override
            public void onSpecialItemClick(int position) {
                markAsRead(position);
                // The special item opens the fans screen with source "me" and an empty other-user
                // id.
                startActivity(new Intent(CommunityOldMessageActivity.this, FansActivity.class).putExtra("source", "me").putExtra("otherUserId", ""));
            }
        });
    }


    /**
     * 更新消息阅读状态
     */
    private void markAsRead(final int position) {
        // The item is captured when it is clicked, so a refresh before the reply arrives does not
        // change which message is marked.
        final MessageOldBean.DataBean.ListBean item = messages.get(position);
        DisposableObserver observer = new DisposableObserver() {


            @Override
            public void onNext(Object o) {
                ResponseBody body = (ResponseBody) o;
                try {
                    // The reply is parsed, turned back into a string and parsed again. Only its
                    // errno field is read.
                    JSONObject agentConfig = new JSONObject(body.string());
                    String jsonStr = agentConfig.toString();

                    JSONObject jsonObject = new JSONObject(jsonStr);
                    int code = jsonObject.getInt("errno");
                    // Only errno 0 sets the captured item's status to "1" and redraws the list.
                    // Read or parse errors are printed and leave the status as it was.
                    if (code == 0) {
                        item.setStatus("1");
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed request is ignored and the item's status is left unchanged.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        // item.getType() must hold a decimal integer, or parseInt throws here before any request
        // is sent.
        RemoteApi.requestMessageAction(item.getId(), Integer.parseInt(item.getType()), "", "message_center").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    @Override
    protected void onDestroy() {
        // Disposes of every pending list and read-mark request, so their callbacks no longer reach
        // views of the finished activity.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * The back view closes the screen.
     */
    @OnClick(R.id.left)
    public void onViewClicked() {
        finish();
    }
}
