/*
 * Shows the community message center: a list of message categories, a "mark all read" action and a
 * prompt to turn on notifications. Each pull-to-refresh, including the automatic one in onResume,
 * fetches the data on the io scheduler. handleMessageCenter then filters the result, copies it
 * into messageList and notifies the adapter. It also enables tv_all_read only when some kept
 * category has a count above zero. Marking all read sends a request and, when it succeeds, reloads
 * the list the same way. When the screen is destroyed, it posts RxBus action 11 and disposes the
 * pending loads.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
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
import com.velvenia.dolphinhouse.entity.MessageCenterBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.ui.adapter.CommunityMainMessageAdapter;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import okhttp3.ResponseBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class CommunityMessageActivity extends BaseActivity {

    /**
     * Its enabled state and colour are set only through updateAllReadState.
     */
    @BindView(R.id.tv_all_read)
    TextView mAllRead;
    private CommunityMainMessageAdapter adapter;
    @BindView(R.id.rv_communtiy_message)
    RecyclerView rvCommuntiyMessage;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_push_layout)
    RelativeLayout rl_push_layout;
    /**
     * This same list is handed to the adapter and to the item-click handler. Refreshes change it
     * in place with clear and addAll, then call notifyDataSetChanged, so adapter positions and
     * messageList indexes stay aligned.
     */
    private List<MessageCenterBean.DataBean.ListBean> messageList = new ArrayList<>();
    /**
     * Holds the message-center loads so that onDestroy can cancel any still in flight.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_message);
        ButterKnife.bind(this);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M) and draws dark icons, which suit
        // the white bar. Older releases get a grey bar instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }


        bindBackUrlButton(this);
        // The adapter is created here, before onResume first triggers autoRefresh, so the first
        // response can already be shown.
        initRecyclerView();
        initRefreshLayout();
    }

    /**
     * Sets up the pull-to-refresh header, footer and listener. Each refresh reloads the message
     * center through loadMessageCenter.
     */
    private void initRefreshLayout() {
        refreshLayout.setHeaderHeight(50.0f);
        refreshLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
        refreshLayout.setRefreshFooter(new CustomFooter(this));
        // Every refresh, manual or from autoRefresh, goes through loadMessageCenter.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            loadMessageCenter();
        });
    }

    /**
     * Fetches the message center off the main thread and handles the result on the main thread.
     * Both error and completion stop the refresh animation, so a failed request does not leave the
     * header spinning.
     */
    private void loadMessageCenter() {
        disposables.add(RemoteApi.getMessageCenter()
                .subscribeOn(Schedulers.io())//订阅    io线程：耗时操作最好放在io线程
                .observeOn(AndroidSchedulers.mainThread())//观察者 主线程
                .subscribeWith(new DisposableObserver<MessageCenterBean>() {
                    @Override
                    public void onNext(MessageCenterBean messageCenterBean) {
                        handleMessageCenter(messageCenterBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        finishRefresh();
                        Logger.d("消息列表失败 == " + e.getMessage());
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
     * Runs only on the main thread. A non-zero errno leaves the list and the button as they were.
     * A null data object disables "all read" but keeps the old items.
     */
    private void handleMessageCenter(MessageCenterBean messageCenterBean) {
        if (messageCenterBean.getErrno() == 0) {//成功   暂时未做失败处理
            MessageCenterBean.DataBean data = messageCenterBean.getData();
            if (data != null) {
                if (data.getList() != null) {
                    // The iterator's remove drops each item whose is_show is not 1 from the
                    // response's own list without a ConcurrentModificationException. For example,
                    // is_show values [1, 0, 1] leave two items.
                    for (Iterator<MessageCenterBean.DataBean.ListBean> it = data.getList().iterator(); it.hasNext(); ) {
                        MessageCenterBean.DataBean.ListBean item = it.next();
                        if (item.getIs_show() != 1) {
                            it.remove();
                        }
                    }
                }

                // This local shadows the field. It is the already filtered list from the response.
                List<MessageCenterBean.DataBean.ListBean> messageList = data.getList();

                // An empty or missing list clears the previous items and disables "all read".
                if (messageList != null && messageList.size() > 0) {

                    this.messageList.clear();
                    this.messageList.addAll(messageList);

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    boolean enable = false;
                    // The button is enabled as soon as one kept item has a count above zero. For
                    // example, counts [0, 0, 4] enable it, and counts [0, 0] disable it.
                    for (MessageCenterBean.DataBean.ListBean bean : data.getList()) {
                        if (bean.getCount() > 0) {
                            enable = true;
                            break;
                        }
                    }

                    updateAllReadState(enable);
                } else {
                    this.messageList.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    updateAllReadState(false);

                }


            } else {
                updateAllReadState(false);
            }


        }
        // The refresh is stopped here whatever the errno, as well as in onComplete.
        finishRefresh();
    }

    /**
     * A disabled view does not deliver taps, so tv_all_read reaches onViewClicked only while some
     * category still has a count.
     */
    public void updateAllReadState(boolean isEnabe) {

        if (isEnabe) {
            mAllRead.setTextColor(getResources().getColor(R.color.black));
        } else {
            mAllRead.setTextColor(Color.parseColor("#ff969696"));
        }
        mAllRead.setEnabled(isEnabe);
    }

    private void initRecyclerView() {
        rvCommuntiyMessage.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommunityMainMessageAdapter(this, messageList);
        rvCommuntiyMessage.setAdapter(adapter);
        // position indexes messageList, so this relies on the adapter being built from that list.
        // Types 2 and 5 open the same screen and differ only by the "type" extra. Any other type
        // does nothing.
        adapter.setOnItemClickListener(new CommunityMainMessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (messageList.get(position).getType()) {
                    case 1:
                        startActivity(new Intent(CommunityMessageActivity.this, CommentReplyActivity.class).putExtra("type", messageList.get(position).getType()));
                        break;
                    case 2:
                        startActivity(new Intent(CommunityMessageActivity.this, LikeAndCollectionActivity.class).putExtra("type", messageList.get(position).getType()));
                        break;
                    case 3:
                        startActivity(new Intent(CommunityMessageActivity.this, FollowCommunityActivity.class).putExtra("type", messageList.get(position).getType()));
                        break;
                    case 4:
                        startActivity(new Intent(CommunityMessageActivity.this, SystemCommunityActivity.class).putExtra("type", messageList.get(position).getType()));
                        break;
                    case 5:
                        startActivity(new Intent(CommunityMessageActivity.this, LikeAndCollectionActivity.class).putExtra("type", messageList.get(position).getType()));
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads each time the screen returns to the foreground, so counts changed on
        // the opened detail screens are picked up.
        refreshLayout.autoRefresh();
        // The prompt is checked again on every resume, so coming back from the settings opened by
        // iv_open_push hides it once notifications are allowed.
        if (!CommonUtils.isNotificationEnabled(this)) {
            rl_push_layout.setVisibility(View.VISIBLE);
        } else {
            rl_push_layout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.left, R.id.tv_all_read, R.id.iv_open_push})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                finish();
                break;
            case R.id.iv_open_push:
                //打开通知
                CommonUtils.openNotificationSettings(this);
                break;
            case R.id.tv_all_read:
                markAllRead();
                break;
        }
    }
    //把所有的通知都设为已读
    private void markAllRead(){
        // This subscription is not added to disposables.
        RemoteApi.readAllMessages(SpUtils.getString(this, AppConstants.userIdU)).subscribeOn(Schedulers.io())//订阅    io线程：耗时操作最好放在io线程
                .observeOn(AndroidSchedulers.mainThread())//观察者 主线程
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        handleMarkAllReadResponse(responseBody);

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("全部已读失败 == " + e.getMessage());
                        ToastUtils.show("操作失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * errno 0 triggers a reload. Any other value shows the server's errmsg, or an empty toast text
     * when that key is absent. A body that is not JSON, or lacks errno, ends in the catch and is
     * only printed.
     */
    private void handleMarkAllReadResponse(ResponseBody responseBody) {

        try {
            // The body can be read only once, and it is parsed here before the round trip through
            // toString.
            JSONObject jsonData = new JSONObject(responseBody.string());
            String result = jsonData.toString();

            JSONObject root = new JSONObject(result);
            int errno = root.getInt("errno");
            if(errno==0){
                loadMessageCenter();
            }else{
                ToastUtils.show(root.optString("errmsg"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        // RxBus subscribers are told with action 11 that this screen is closing. This happens
        // before the disposal and before super.onDestroy.
        RxBusBean rxbusBean = new RxBusBean();
        rxbusBean.setAction(11);
        RxBus.post(rxbusBean);
        // Disposing cancels a load still in flight, so its callbacks cannot touch views after the
        // activity is gone.
        disposables.dispose();
        super.onDestroy();
    }
}
