/*
 * Lists message entries with a pull-to-refresh that reloads them from RemoteApi, plus a button
 * that marks everything read. Each resume calls autoRefresh, whose listener calls loadMessages.
 * The response is filtered, copied into messages, and decides whether the all-read button is
 * enabled. markAllAsRead posts to the server and, on success, calls loadMessages again. Item taps
 * route by message_type to one of four screens, and both requests are held in a
 * CompositeDisposable that onDestroy disposes.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.MessageCenterAllBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.ui.adapter.AllMessageAdapter;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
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
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class AllMessageActivity extends BaseActivity {
    @BindView(R.id.rv_communtiy_message)
    RecyclerView rvCommuntiyMessage;
    private AllMessageAdapter adapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Cleared and refilled in place and never reassigned; the click handler looks rows up here by
     * adapter position.
     */
    private List<MessageCenterAllBean.DataBean.ListBean> messages = new ArrayList<>();
    /**
     * Holds the request subscriptions so onDestroy can cancel any still in flight before their
     * callbacks touch views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.rl_push_layout)
    RelativeLayout rl_push_layout;
    @BindView(R.id.tv_all_read)
    TextView mAllRead;
    @BindView(R.id.tv_backurl)
    TextView tvBackurl;
    @BindView(R.id.ll_backurl)
    LinearLayout llBackurl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_message);
        ButterKnife.bind(this);
        // Both branches ask for dark status-bar icons; only the bar color differs by Android
        // version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        bindBackUrlButton(this);
        setupRecyclerView();
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        refreshLayout.setHeaderHeight(50.0F);
        //设置 Material 风格的刷新头
        refreshLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
        refreshLayout.setRefreshFooter(new CustomFooter(this));
        // Both a pull-down and the autoRefresh from onResume end up here.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadMessages();
        });
    }

    private void loadMessages() {
        // Network work runs on the io scheduler and results arrive on the main thread, where the
        // views and the messages list are updated.
        disposables.add(RemoteApi.getMessageCenterAll(SpUtils.getString(HTJApplication.getInstance(), AppConstants.userIdU)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver() {
            @Override
            public void onNext(Object value) {
                handleResult((MessageCenterAllBean) value);
            }

            public void handleResult(MessageCenterAllBean result) {
                // Only errno 0 changes the list or the button; any other errno leaves both as they
                // were and just ends the refresh.
                if (result.getErrno() == 0) {
                    MessageCenterAllBean.DataBean data = result.getData();
                    if (data != null) {
                        if (data.getList() != null) {
                            // Entries whose is_show is not exactly "1" are removed from the
                            // response list before use, so is_show values "1", "0", "1" keep two
                            // rows.
                            Iterator<MessageCenterAllBean.DataBean.ListBean> iterator = data.getList().iterator();
                            while (iterator.hasNext()) {
                                MessageCenterAllBean.DataBean.ListBean item = iterator.next();
                                if (!TextUtils.equals(item.getIs_show(), "1")) {
                                    iterator.remove();
                                }
                            }
                        }
                        List<MessageCenterAllBean.DataBean.ListBean> list = data.getList();
                        // An empty result clears the previous messages and disables "all read".
                        if (list != null && list.size() > 0) {
                            messages.clear();
                            messages.addAll(list);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            // The all-read button is enabled as soon as one remaining entry has a
                            // count above 0; if all counts are 0 it is disabled.
                            boolean hasUnread = false;
                            for (MessageCenterAllBean.DataBean.ListBean item : data.getList()) {
                                if (item.getCount() > 0) {
                                    hasUnread = true;
                                    break;
                                }
                            }

                            updateAllReadState(hasUnread);
                        } else {
                            messages.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            updateAllReadState(false);
                        }
                    } else {
                        updateAllReadState(false);
                    }
                }
                // finishRefresh also runs from onError and onComplete, so the spinner stops on
                // every outcome, possibly more than once.
                finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                finishRefresh();
            }

            @Override
            public void onComplete() {
                finishRefresh();
            }
        }));
    }

    private void finishRefresh() {
        refreshLayout.finishRefresh(true);
    }

    /**
     * The enabled flag follows the color: black and clickable when something is unread, a fixed
     * muted color and disabled otherwise.
     */
    public void updateAllReadState(boolean canRead) {
        if (canRead) {
            mAllRead.setTextColor(getResources().getColor(R.color.black));
        } else {
            mAllRead.setTextColor(Color.parseColor("#ff969696"));
        }
        mAllRead.setEnabled(canRead);
    }

    private void setupRecyclerView() {
        rvCommuntiyMessage.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AllMessageAdapter(this, messages);
        rvCommuntiyMessage.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            // Switches on the tapped row's message_type. "system", "member" and "trade" pass both
            // type and message_type, "community" passes only type, and any other value does
            // nothing.
            switch (messages.get(position).getMessage_type()) {
                case "system":
                    startActivity(new Intent(this, SystemCommunityActivity.class)
                            .putExtra("type", messages.get(position).getType())
                            .putExtra("message_type", messages.get(position).getMessage_type()));
                    break;
                case "community":
                    startActivity(new Intent(this, CommunityMessageActivity.class)
                            .putExtra("type", messages.get(position).getType()));
                    break;
                case "member":
                    startActivity(new Intent(this, MemberMessageActivity.class)
                            .putExtra("type", messages.get(position).getType())
                            .putExtra("message_type", messages.get(position).getMessage_type()));
                    break;
                case "trade":
                    startActivity(new Intent(this, TradeMessageActivity.class)
                            .putExtra("type", messages.get(position).getType())
                            .putExtra("message_type", messages.get(position).getMessage_type()));
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh shows the spinner and fires the refresh listener, so the list reloads every
        // time the screen comes back to the foreground.
        refreshLayout.autoRefresh();
        // The notification banner is hidden while notifications are enabled for the app and shown
        // otherwise.
        if (CommonUtils.isNotificationEnabled(this)) {
            rl_push_layout.setVisibility(View.GONE);
        } else {
            rl_push_layout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.left, R.id.iv_open_push, R.id.tv_all_read})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                finish();
                break;
            case R.id.iv_open_push:
                CommonUtils.openNotificationSettings(this);
                break;
            case R.id.tv_all_read:
                markAllAsRead();
                break;
        }
    }

    private void markAllAsRead() {
        // Sends "all" as the scope for the current user; an errno of 0 reloads the list, which
        // then recomputes the button state.
        disposables.add(RemoteApi.markMessagesRead(SpUtils.getString(this, AppConstants.userIdU), "all").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver() {

            @Override
            public void onNext(Object value) {
                handleResponse((ResponseBody) value);
            }

            public void handleResponse(ResponseBody value) {
                try {
                    // The response body can be read only once; a parse failure or a missing errno
                    // is caught and only logged.
                    String response = new JSONObject(value.string()).toString();
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("errno") == 0) {
                        loadMessages();
                    } else {
                        ToastUtils.showShortToast(jsonObject.optString("errmsg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network failures are ignored here, leaving the list and button unchanged.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }));
    }

    @Override
    protected void onDestroy() {
        // Posts an RxBusBean with action 11 to RxBus subscribers before the pending requests are
        // disposed.
        RxBusBean rxBusBean = new RxBusBean();
        rxBusBean.setAction(11);
        RxBus.post(rxBusBean);
        disposables.dispose();
        super.onDestroy();

    }

}
