/*
 * Shows the anchor's live appointments in a paged pull-to-refresh list, and starts a broadcast
 * when a row's start or test action is tapped. A tap sets isTest, then requestSecretInfo fetches
 * push data for that live id. The response fields are stored on the activity, an IM login is made
 * with the returned account, and the chat room is entered. Only after entry succeeds does it open
 * PlayStartActivity with those values and finish itself. loadList shares pageNo and liveList
 * across refresh and load-more calls, and the adapter reads that same liveList.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.AnchorappointmentListBean;
import com.velvenia.dolphinhouse.entity.PlayPreviewBean;
import com.velvenia.dolphinhouse.ui.adapter.AppLiveListAdapter;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.jaeger.library.StatusBarUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 直播预约列表
 */
public class AppLiveActivity extends BaseActivity {

    /**
     * These three views are assigned by ButterKnife.bind in onCreate, so they stay null until
     * binding and every method that touches them must run after it.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_message_no_data)
    RelativeLayout rlMessageNoData;
    @BindView(R.id.rv_communtiy_message)
    RecyclerView rvCommuntiyMessage;

    /**
     * These four beauty values are never changed in this class; they are forwarded as extras to
     * PlayStartActivity with their initial values.
     */
    private int beautyLevel = 0;                  //美颜
    private int whitenLevel = 0;                  //美白
    private float smoothLevel = 0.0f;               //磨皮
    private float brightLevel = 0.0f;               //美白百分比
    /**
     * streamUrl through roomId are filled by onPreviewLoaded and read later inside the nested
     * login and chat-room callbacks, so they hold the most recent complete preview response.
     */
    private String streamUrl = "";
    private String liveId;
    private String stream;      //流
    /**
     * Forwarded to PlayStartActivity under the "fz" key.
     */
    private int fzLevel = 1;
    private String accid;
    private String token;
    private String appKey;
    private String roomId;

    /**
     * The adapter receives this same list instance, so rows change by mutating it and calling
     * notifyDataSetChanged; reassigning the field would detach it from the adapter.
     */
    private List<AnchorappointmentListBean.DataBean.ListBean> liveList = new ArrayList<>();
    /**
     * One-based page index: reset to 1 on refresh, incremented before a load-more request, and
     * stepped back when a load-more fails.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private AppLiveListAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * Set by the item callback just before requestSecretInfo; it picks act=test or act=start in
     * the query and is forwarded as the "isTest" extra, so the most recent tap decides both.
     */
    private boolean isTest = false;   //正式直播还是测试

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_live);
        // Binding must come before the init calls below, because they dereference the bound views.
        ButterKnife.bind(this);

        loadingDialog = new LoadingDialog(this);

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR only takes effect from API 23; on M and above the bar is
        // white, and older versions get a gray bar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        initViews(this);
        initRecyclerView();
        // initRecyclerView runs first so the adapter already exists when the auto refresh started
        // here delivers the first page.
        initRefreshLayout();
    }

    @OnClick(R.id.left)
    public void onViewClicked(View view) {
        // Only the back button is wired to this handler, and it simply closes the page.
        switch (view.getId()) {
            case R.id.left:
                finish();
                break;
        }
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        rvCommuntiyMessage.setLayoutManager(new LinearLayoutManager(this));        //设置布局管理器

        // Both callbacks receive the row position and look up that row's live_id in liveList,
        // which must still match what the adapter displayed.
        adapter = new AppLiveListAdapter(this, liveList,
                new AppLiveListAdapter.OnItemActionListener() {
                    @Override
                    public void onEnterLive(int position) {        //开始直播
                        // isTest has to be assigned before the request, because the query string
                        // and the later intent extra both read the field.
                        isTest = false;
                        requestSecretInfo(liveList.get(position).getLive_id());

                    }

                    @Override
                    public void onTestLive(int position) {     //测试直播
                        isTest = true;
                        requestSecretInfo(liveList.get(position).getLive_id());
                    }
                });
        rvCommuntiyMessage.setAdapter(adapter);
    }

    /**
     * 获取直播间密钥、IM信息
     */
    private void requestSecretInfo(String liveNo) {

        // Shown here and dismissed on every exit path below: incomplete data, login failure,
        // chat-room failure, exceptions, network error, and final success.
        loadingDialog.show();

        // For example, tapping test on a row whose live_id is 42 builds
        // ".../live/live/push?vue=true&act=test&user_id=<stored user
        // id>&live_id=42&source=tencent".
        RemoteApi.getPlayPreview("/live/live/push?vue=true" +
                "&act=" + (isTest ? "test" : "start") +
                "&user_id=" + SpUtils2.getString(AppConstants.userIdU) +
                "&live_id=" + liveNo +
                "&source=tencent")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        onPreviewLoaded((PlayPreviewBean)o);
                    }

                    public void onPreviewLoaded(PlayPreviewBean bean) {

                        // An incomplete response stops the flow without a message; the stored
                        // fields keep whatever values the previous response left.
                        if (bean == null || bean.getData() == null || bean.getData().getInfo() == null || bean.getData().getUser() == null) {
                            loadingDialog.dismiss();
                            return;
                        }

                        // Values are copied into fields because the anonymous login and chat-room
                        // callbacks run later and read them from there.
                        streamUrl = bean.getData().getUrl();
                        liveId = bean.getData().getInfo().getLive_id();
                        stream = bean.getData().getInfo().getStream();
                        accid = bean.getData().getUser().getAccid();
                        token = bean.getData().getUser().getToken();
                        appKey = bean.getData().getApp_key();
                        roomId = bean.getData().getInfo().getRoom_id();
                        /* 登录 */
                        try {
                            LoginInfo info = new LoginInfo(accid, token, appKey);
                            // A successful login hands its result, cast to LoginInfo, to
                            // onLoginReady, which then enters the chat room.
                            NIMClient.getService(AuthService.class).login(info).setCallback(new RequestCallback() {
                                @Override
                                public void onSuccess(Object o) {
                                    onLoginReady((LoginInfo) o);
                                }

                                public void onLoginReady(LoginInfo info) {

                                    //进入聊天室
                                    EnterChatRoomData data = new EnterChatRoomData(roomId);
                                    data.setNick(SpUtils2.getString(AppConstants.nickedName));
                                    data.setAvatar(SpUtils2.getString(AppConstants.userImg));

                                    NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 1).setCallback(new RequestCallback() {
                                        @Override
                                        public void onSuccess(Object o) {

                                            // Reached only after both the login and the chat-room
                                            // entry succeed.
                                            loadingDialog.dismiss();

                                            // The extra keys below are what PlayStartActivity
                                            // receives; renaming one here breaks that hand-off.
                                            Intent intent = new Intent(AppLiveActivity.this, PlayStartActivity.class);
                                            intent.putExtra("meiyan", beautyLevel);
                                            intent.putExtra("meibai", whitenLevel);
                                            intent.putExtra("mopi", smoothLevel);
                                            intent.putExtra("meibaibai", brightLevel);
                                            intent.putExtra("url", streamUrl);
                                            intent.putExtra("live_id", liveId);
                                            intent.putExtra("stream", stream);
                                            intent.putExtra("room_id", roomId);
                                            intent.putExtra("fz", fzLevel);
                                            intent.putExtra("isTest", isTest);
                                            startActivity(intent);

                                            // Finishing removes this list from the back stack, so
                                            // pressing back in PlayStartActivity does not return
                                            // here.
                                            finish();
                                        }

                                        @Override
                                        public void onFailed(int code) {
                                            // Chat-room entry failed: the code is logged, the
                                            // dialog closes, and the user stays on the list.
                                            Logger.d("登录失败--" + code);
                                            loadingDialog.dismiss();
                                        }

                                        @Override
                                        public void onException(Throwable throwable) {
                                            Logger.d("登录错误--");
                                            loadingDialog.dismiss();
                                        }
                                    });
                                }

                                @Override
                                public void onFailed(int code) {
                                    // IM login failed with a status code; only the dialog is
                                    // closed.
                                    Logger.d("code--" + code);
                                    loadingDialog.dismiss();
                                }

                                @Override
                                public void onException(Throwable exception) {
                                    Logger.d("exception--" + exception.getMessage());
                                    loadingDialog.dismiss();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            loadingDialog.dismiss();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Covers a failed push-info request; only the dialog is closed, and the
                        // user can tap again.
                        Logger.d("创建直播预约失败 == " + e.getMessage());
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        // Header height for the pull-down indicator; the three identical colors make the
        // MaterialHeader spinner a single color.
        refreshLayout.setHeaderHeight(50.0f);
        //设置 Header 为 MaterialHeader
        refreshLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
        //设置 Footer
        refreshLayout.setRefreshFooter(new CustomFooter(this));
        //刷新
        refreshLayout.autoRefresh();

        // Pull-down reloads page 1, and pull-up asks for the next page.
        refreshLayout.setOnRefreshListener(layout -> loadList(true))
                .setOnLoadMoreListener(layout -> loadList(false));
    }

    /**
     * 加载直播列表
     * @param refresh 刷新还是加载更多
     */
    private void loadList(boolean refresh) {
        // For example, with pageNo at 1 a load-more requests page 2; if that fails, pageNo goes
        // back to 1 so the next pull asks for page 2 again.
        if (refresh) {
            pageNo = 1;
        } else {
            pageNo += 1;
        }

        RemoteApi.getAnchorAppointmentList(pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        onListLoaded((AnchorappointmentListBean)o);
                    }

                    public void onListLoaded(AnchorappointmentListBean bean) {
                        if (bean.getErrno() == 0) {
                            AnchorappointmentListBean.DataBean data = bean.getData();
                            if (data != null) {
                                List<AnchorappointmentListBean.DataBean.ListBean> list = data.getList();
                                // An empty page during load-more leaves the list unchanged, while
                                // an empty result on refresh clears the old rows.
                                if (list != null && list.size() > 0) {
                                    if (refresh) {
                                        liveList.clear();
                                    }
                                    liveList.addAll(list);
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                } else if (refresh) {
                                    liveList.clear();
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                }

                                // Switches between the list and the empty placeholder based on the
                                // accumulated list, not on the page just received.
                                if (liveList != null && liveList.size() > 0) {
                                    rvCommuntiyMessage.setVisibility(View.VISIBLE);
                                    rlMessageNoData.setVisibility(View.GONE);
                                } else {
                                    rvCommuntiyMessage.setVisibility(View.GONE);
                                    rlMessageNoData.setVisibility(View.VISIBLE);
                                }

                                // order_count is compared with the total rows held; with 25
                                // appointments and pageSize 20, page 1 gives 20, so load-more
                                // stays on, and page 2 brings 25, which equals the total, so
                                // pageNo steps from 2 back to 1 and the footer shows no more data.
                                if (liveList.size() == data.getOrder_count()) {
                                    pageNo -= 1;
                                    //当前加载数据==总数据 底部没有更多样式
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.setEnableLoadMore(true);
                                }


                            }
                        } else if (!refresh && pageNo > 1) {
                            pageNo -= 1;
                        }
                        // Called on every success-path outcome, including null data, so the header
                        // or footer animation always stops.
                        finishRefresh(refresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The pageNo > 1 guard keeps the index from dropping below 1 when the
                        // failed call was a refresh.
                        if (!refresh && pageNo > 1) {
                            pageNo -= 1;
                        }
                        finishRefresh(refresh);
                        Logger.d("消息列表失败 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 结束刷新
     * @param refresh 刷新还是加载更多
     */
    private void finishRefresh(boolean refresh) {
        // Closes the indicator that matches the action which started the load.
        if (refresh) {
            refreshLayout.finishRefresh(true);
        } else {
            refreshLayout.finishLoadMore(true);
        }
    }

}
