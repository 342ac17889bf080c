/*
 * Runs the anchor's side of a live broadcast: a camera preview sent out through TXLivePusher, a
 * chat room feed, a strip of goods, and beauty and decoration controls. onCreate reads the beauty
 * levels, the decoration, and the room, live and stream ids from the Intent. It then starts the
 * goods and room load, the camera preview, the push to the "url" extra, the ticket-entry check and
 * a 3-second network-status poll. beautyBean holds the current beauty values and is shared by
 * startup, the beauty dialog and the pusher. Anchor actions such as showing a goods item,
 * refreshing goods, changing decoration, sending a coupon or ending are broadcast as chat room
 * messages, and some also call the server; onDestroy stops the pusher and timers and reports
 * act=stop.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.entity.BeautyBean;
import com.velvenia.dolphinhouse.entity.BuyGoodsBean;
import com.velvenia.dolphinhouse.entity.ChangeDecorateBean;
import com.velvenia.dolphinhouse.entity.EndLiveBean;
import com.velvenia.dolphinhouse.entity.FollowUserBean;
import com.velvenia.dolphinhouse.entity.HasTicketGoodsBean;
import com.velvenia.dolphinhouse.entity.LiveDecorateListBean;
import com.velvenia.dolphinhouse.entity.PlayIMInfoBean;
import com.velvenia.dolphinhouse.entity.PlayPreviewBean;
import com.velvenia.dolphinhouse.entity.ReListBean;
import com.velvenia.dolphinhouse.entity.SendCouponBean;
import com.velvenia.dolphinhouse.ui.adapter.PlayGoodsAdapter;
import com.velvenia.dolphinhouse.ui.adapter.PlayIMAdapter;
import com.velvenia.dolphinhouse.ui.dialog.LiveBeautyDialog;
import com.velvenia.dolphinhouse.ui.dialog.LiveMoreFunctionDialog;
import com.velvenia.dolphinhouse.ui.dialog.LiveSendTicketListDialog;
import com.velvenia.dolphinhouse.ui.dialog.SetTicketNumDialog;
import com.velvenia.dolphinhouse.ui.dialog.TwoButtonDialog;
import com.velvenia.dolphinhouse.ui.dialog.PlayEndDialog;
import com.velvenia.dolphinhouse.ui.dialog.SendTicketDialog;
import com.velvenia.dolphinhouse.utils.MemoryUtils;
import com.velvenia.dolphinhouse.utils.CountDownHelper;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.jaeger.library.StatusBarUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.zhuge.analysis.stat.ZhugeSDK;

import okhttp3.ResponseBody;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayStartActivity extends BaseActivity {
    /**
     * Beauty levels on the Intent's scale; toBeautyLevel divides them by 10 before they reach the
     * pusher's beauty manager.
     */
    private int meiyanLevel = 0;
    private int meibaiLevel = 0;
    private int shoulianLevel = 0;
    private int dayanLevel = 0;
    /**
     * filterIndex is only stored in beautyBean; filterDrawableId is the drawable resource actually
     * rendered, and 0 means no filter is applied at startup.
     */
    private int filterIndex = 0;
    private int filterDrawableId = 0;
    /**
     * "-1" together with an empty decorateImg means no decoration; applyDecorate resets to these
     * values before storing a chosen item.
     */
    private String decorateId = "-1";
    private String decorateImg = "";
    private String coverPic;
    private String liveTitle;
    /**
     * Kept as a string and parsed with Integer.parseInt on every viewer-count update, so it must
     * hold an integer; it stays "1" until loadPlayPreview stores the server value.
     */
    private String viewerMultiplier = "1";
    /**
     * roomId is the target of every chat room message and room-info fetch; liveId and streamName
     * go into server queries, analytics events and the share path.
     */
    private String roomId;
    private String liveId;
    private String streamName;
    /**
     * Only the value "1" enables the coupon entry, both in the more-function dialog and in
     * onCouponClick.
     */
    private String couponFlag;
    private PlayIMAdapter imAdapter;
    private PlayGoodsAdapter goodsAdapter;
    private TXLivePusher livePusher;
    private BeautyBean beautyBean;
    /**
     * Each helper drives its own timer: the viewer-entry banner, the buy banner and the 3-second
     * network poll; onDestroy cancels all three.
     */
    private CountDownHelper enterNoticeTimer;
    private CountDownHelper buyNoticeTimer;
    private CountDownHelper netStatusTimer;
    /**
     * True while the broadcast is in debug mode: loads report act=test, sharing is refused, and
     * the notice and start button are shown; it is cleared once the anchor confirms the start.
     */
    private boolean isTest;
    /**
     * Set only by onDpiChanged; it picks which threshold set refreshNetStatus uses.
     */
    private boolean isLowResolution = false;
    /**
     * Id of the goods item shown in the front card, kept so that showSelectedGoods can keep the
     * same item after a reload; it is null until showGoods first runs.
     */
    private String currentGoodsId;
    private Observer<List<ChatRoomMessage>> incomingChatRoomMsg;

    @BindView(R.id.ll_play_start_my)
    LinearLayout ll_play_start_my;
    @BindView(R.id.ll_play_start_sp)
    LinearLayout ll_play_start_sp;
    @BindView(R.id.rv_play_start_sp)
    RecyclerView rv_play_start_sp;
    @BindView(R.id.sdv_my_img)
    CircleImageView sdv_my_img;
    @BindView(R.id.iv_play_my_guan)
    ImageView iv_play_my_guan;
    @BindView(R.id.iv_play_cc_guan)
    ImageView iv_play_cc_guan;
    @BindView(R.id.tv_play_start_ren_num)
    TextView tv_play_start_ren_num;
    @BindView(R.id.tv_play_start_name)
    TextView tv_play_start_name;
    @BindView(R.id.sdv_good_img)
    ImageView sdv_good_img;
    @BindView(R.id.iv_decorate)
    ImageView iv_decorate;
    @BindView(R.id.iv_good_second_kill)
    ImageView iv_good_second_kill;
    @BindView(R.id.iv_good_vip)
    ImageView iv_good_vip;
    @BindView(R.id.iv_send_ticket)
    ImageView iv_send_ticket;
    @BindViews({R.id.tv_play_start_my_a, R.id.tv_play_start_my_b, R.id.tv_play_start_my_c, R.id.tv_play_start_my_d, R.id.tv_play_start_my_e, R.id.tv_play_start_my_f})
    List<TextView> tv_play_start_my;
    @BindView(R.id.sdv_good_name)
    TextView sdv_good_name;
    @BindView(R.id.sdv_good_jiage)
    TextView sdv_good_jiage;
    @BindView(R.id.rv_play_start_im)
    RecyclerView rv_play_start_im;
    @BindView(R.id.tv_play_hyjr)
    TextView tv_play_hyjr;
    @BindView(R.id.rl_notice_layout)
    RelativeLayout rl_notice_layout;
    @BindView(R.id.ll_play_hyjr)
    LinearLayout ll_play_hyjr;
    @BindView(R.id.tv_play_to_buy)
    TextView tv_play_to_buy;
    @BindView(R.id.ll_play_to_buy)
    LinearLayout ll_play_to_buy;
    @BindView(R.id.tv_start_push)
    TextView tv_start_push;
    @BindView(R.id.rl_layout_bottom)
    RelativeLayout rl_layout_bottom;
    @BindView(R.id.cameraPreview_surfaceView)
    TXCloudVideoView cameraPreview_surfaceView;
    @BindView(R.id.tv_play_my_name)
    TextView tv_play_my_name;
    @BindView(R.id.ll_play_preview_gw)
    LinearLayout ll_play_preview_gw;
    @BindView(R.id.tv_live_net_status)
    TextView tv_live_net_status;
    @BindView(R.id.tv_net_upload_speed)
    TextView tv_net_upload_speed;
    /**
     * Created once in onCreate and reused for every tap on the more button.
     */
    LiveMoreFunctionDialog moreFunctionDialog;

    /**
     * Backing list of imAdapter; incoming text messages are appended to it and never removed.
     */
    private List<PlayIMInfoBean> imList = new ArrayList<>();
    /**
     * Scratch list reused for each user-info lookup; it is cleared before each add so that only
     * the current sender is fetched.
     */
    private List<String> userAccounts = new ArrayList<>();
    /**
     * Backing list of goodsAdapter; each load clears it and refills it in place, so the adapter
     * keeps the same list object.
     */
    private List<PlayPreviewBean.DataBean.GoodsListBean> goodsList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_start);
        StatusBarUtil.setTransparentForImageView(this, null);
        // Keeps the display on for the whole broadcast, since the anchor may not touch the screen
        // for long periods.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Binding must come before any use of the annotated views below.
        ButterKnife.bind(this);
        bindBackUrlButton(this);
        // The timers and beautyBean are created before any callback or applyBeautySettings can use
        // them.
        enterNoticeTimer = new CountDownHelper();
        buyNoticeTimer = new CountDownHelper();
        netStatusTimer = new CountDownHelper();
        beautyBean = new BeautyBean();
        CommonUtils.requestAudioFocus(this, focusChange -> {
        });
        // The avatar falls back to a default CDN image when no user image is stored.
        String img;
        if (!TextUtils.isEmpty(SpUtils2.getString(AppConstants.userImg))) {
            img = SpUtils2.getString(AppConstants.userImg);
        } else {
            img = AppConstants.cdn04Url + "images/htj/icon/default.jpg";
        }
        Glide.with(this).load(img).into(sdv_my_img);
        // The nickname falls back to a fixed default name when none is stored.
        if (!TextUtils.isEmpty(SpUtils2.getString(AppConstants.nickedName))) {
            tv_play_start_name.setText(SpUtils2.getString(AppConstants.nickedName));
        } else {
            tv_play_start_name.setText("海豚宝宝");
        }
        // Defaults when an extra is missing: smoothing and whitening 100 (10 after toBeautyLevel),
        // face slim and eye enlarge 0.
        meiyanLevel = getIntent().getIntExtra("meiyan", 100);
        meibaiLevel = getIntent().getIntExtra("meibai", 100);
        shoulianLevel = getIntent().getIntExtra("shoulian", 0);
        dayanLevel = getIntent().getIntExtra("dayan", 0);
        filterIndex = getIntent().getIntExtra("filter", 0);
        filterDrawableId = getIntent().getIntExtra("filterDrawable", 0);
        // getStringExtra returns null when the extra is absent, so decorateId and decorateImg may
        // be null here.
        decorateId = getIntent().getStringExtra("decorate");
        decorateImg = getIntent().getStringExtra("decorateImg");
        roomId = getIntent().getStringExtra("room_id");
        liveId = getIntent().getStringExtra("live_id");
        streamName = getIntent().getStringExtra("stream");
        isTest = getIntent().getBooleanExtra("isTest", false);
        // Test mode shows the notice layout and the start-live button; otherwise both are hidden.
        if (isTest) {
            rl_notice_layout.setVisibility(View.VISIBLE);
            tv_start_push.setVisibility(View.VISIBLE);
        } else {
            rl_notice_layout.setVisibility(View.GONE);
            tv_start_push.setVisibility(View.GONE);
        }
        // Seeds beautyBean from the Intent so that applyBeautySettings and the beauty dialog start
        // from the same values.
        beautyBean.setMeiyan(meiyanLevel);
        beautyBean.setMeibai(meibaiLevel);
        beautyBean.setShoulian(shoulianLevel);
        beautyBean.setDayan(dayanLevel);
        beautyBean.setFilter(filterIndex);
        // The adapter wraps the still-empty goodsList, so the load callbacks only need to refill
        // the list.
        goodsAdapter = new PlayGoodsAdapter(PlayStartActivity.this, goodsList);
        // This request runs asynchronously; the pusher setup below does not wait for it.
        loadPlayPreview();
        TXLivePushConfig mTXPushConfig = new TXLivePushConfig();
        livePusher = new TXLivePusher(this);
        // Value 1 is the same value onDpiChanged sets for high DPI, which matches isLowResolution
        // starting out false.
        mTXPushConfig.setVideoResolution(1);
        livePusher.setConfig(mTXPushConfig);
        // The preview starts on the bound video view whether or not a push URL is present.
        livePusher.startCameraPreview(cameraPreview_surfaceView);
        // Only three push events are reported, each to analytics through trackNetStatus; all
        // others are ignored, and onNetStatus is empty because the status label is driven by
        // netStatusTimer instead.
        livePusher.setPushListener(new ITXLivePushListener() {
            @Override
            public void onPushEvent(int event, Bundle bundle) {
                switch (event) {
                    case TXLiveConstants.PUSH_ERR_NET_DISCONNECT://网络断开重连无效
                        trackNetStatus("网络断连抢救无效");
                        break;
                    case TXLiveConstants.PUSH_WARNING_NET_BUSY://网络状况不佳
                        trackNetStatus("网络状况不佳");
                        break;
                    case TXLiveConstants.PUSH_WARNING_RECONNECT://网络断连自动重连
                        trackNetStatus("网络断连自动重连");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {
            }
        });
        // Mirroring starts off; onMirrorChanged toggles it later.
        livePusher.setMirror(false);
        // Pushing starts only when the Intent carries a "url" extra; without it the screen shows
        // just the local preview.
        if (getIntent() != null && getIntent().hasExtra("url")) {
            livePusher.startPusher(getIntent().getStringExtra("url"));
        }
        // A null decorateId passes the "-1" test, but the isEmpty check on decorateImg still stops
        // the load when no image was passed.
        if (!CommonUtils.isActivityDestroyed(this) && !TextUtils.equals(decorateId, "-1") && !TextUtils.isEmpty(decorateImg)) {
            Glide.with(this).load(AppConstants.cdn06Url + decorateImg).into(iv_decorate);
            iv_decorate.setVisibility(View.VISIBLE);
        }
        moreFunctionDialog = new LiveMoreFunctionDialog();
        moreFunctionDialog.setListener(moreListener);
        loadTicketEntry();
        // Must run after livePusher exists, since every beauty setter calls
        // livePusher.getBeautyManager().
        applyBeautySettings();
        // Polls every 3000 ms for the life of the screen; onDestroy cancels it.
        netStatusTimer.interval(3000L, new CountDownHelper.DelayTimerCallback() {
            @Override
            public void doNext(long time) {
                refreshNetStatus();
            }
        });
    }

    /**
     * Sends one analytics event, "网络异常检测", with platform, page, liveId, streamName and the given
     * status; if building the JSON throws, the event is dropped after printing the trace.
     */
    private void trackNetStatus(String status) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("平台", "APP-Android");
            jsonObject.put("页面", "直播间");
            jsonObject.put("直播ID", liveId);
            jsonObject.put("流标识", streamName);
            jsonObject.put("描述", status);
            ZhugeSDK.getInstance().track(this, "网络异常检测", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the best network band, a green "良好"; refreshNetStatus calls it when the delta reaches
     * the top threshold.
     */
    private void showNetGood() {
        tv_live_net_status.setText("良好");
        tv_live_net_status.setTextColor(getResources().getColor(R.color.color_00EA3B));
        tv_live_net_status.setBackground(getDrawable(R.drawable.shape_green_hollow_8));
    }

    /**
     * Shows the middle band, a yellow "流畅".
     */
    private void showNetSmooth() {
        tv_live_net_status.setText("流畅");
        tv_live_net_status.setTextColor(getResources().getColor(R.color.color_FFE400));
        tv_live_net_status.setBackground(getDrawable(R.drawable.shape_yellow_hollow_8));
    }

    /**
     * Shows the worst band, a red "卡顿".
     */
    private void showNetStuck() {
        tv_live_net_status.setText("卡顿");
        tv_live_net_status.setTextColor(getResources().getColor(R.color.color_FF0000));
        tv_live_net_status.setBackground(getDrawable(R.drawable.shape_red_hollow_8));
    }

    /**
     * Sorts the value from MemoryUtils.getTxDelta into three bands, with stricter thresholds at
     * low resolution. For example, 400*1024 = 409600: at high resolution it falls between 368640
     * (360*1024) and 460800 (450*1024), giving 流畅; at low resolution it is below 460800, giving
     * 卡顿.
     */
    private void refreshNetStatus() {
        long delta = MemoryUtils.getTxDelta();
        if (isLowResolution) {
            if (delta < 450 * 1024) {
                showNetStuck();
            } else if (delta < 660 * 1024) {
                showNetSmooth();
            } else {
                showNetGood();
            }
        } else {
            if (delta < 360 * 1024) {
                showNetStuck();
            } else if (delta < 450 * 1024) {
                showNetSmooth();
            } else {
                showNetGood();
            }
        }
    }

    /**
     * Pushes every value held in beautyBean to the pusher; the filter is applied only when a
     * drawable id was passed, so a missing extra leaves the pusher's filter alone.
     */
    private void applyBeautySettings() {
        setFaceSlim(beautyBean.getShoulian());
        setBeautyLevel(beautyBean.getMeiyan());
        setEyeScale(beautyBean.getDayan());
        setWhitening(beautyBean.getMeibai());
        if (filterDrawableId != 0) {
            setFilter(filterDrawableId);
        }
    }

    /**
     * Calls the push endpoint with act=test or act=start, depending on isTest. A response is used
     * only when it has data, info and a non-empty goods list; otherwise nothing below runs,
     * including observeChatRoom, so the chat feed and viewer count are never set up.
     */
    private void loadPlayPreview() {
        RemoteApi.getPlayPreview("/live/live/push?vue=true&act=" + (isTest ? "test" : "start") + "&user_id=" + SpUtils2.getString(AppConstants.userIdU) + "&live_id=" + liveId + "&source=tencent")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<PlayPreviewBean>() {
                    @Override
                    public void onNext(PlayPreviewBean playPreviewBean) {
                        if (playPreviewBean != null && playPreviewBean.getData() != null && playPreviewBean.getData().getInfo() != null && playPreviewBean.getData().getGoods_list() != null && playPreviewBean.getData().getGoods_list().size() > 0) {
                            // Cover, title and multiplier are stored for onShareClick and the
                            // viewer-count text.
                            coverPic = playPreviewBean.getData().getInfo().getPic();
                            liveTitle = playPreviewBean.getData().getInfo().getTitle();
                            viewerMultiplier = playPreviewBean.getData().getNum();
                            // Runs before the notifyDataSetChanged call below, because it is what
                            // creates imAdapter.
                            observeChatRoom();
                            LinearLayoutManager horizontalSpman = new LinearLayoutManager(PlayStartActivity.this);
                            horizontalSpman.setOrientation(LinearLayoutManager.HORIZONTAL);
                            rv_play_start_sp.setLayoutManager(horizontalSpman);
                            // couponFlag is set only here, so loadGoodsList never changes it.
                            couponFlag = playPreviewBean.getData().getCoupon_flag();
                            rv_play_start_sp.setAdapter(goodsAdapter);
                            // On the first load currentGoodsId is null, so the first goods item is
                            // shown.
                            showSelectedGoods(playPreviewBean);
                            // A tap asks for confirmation, shows the item locally, sends a tip
                            // message with its goods id to the room, and only after that send
                            // succeeds records cur_goods on the server. A failed send leaves the
                            // server unchanged, and every other failure is ignored silently.
                            goodsAdapter.setOnItemClickListener(new PlayGoodsAdapter.OnGoodsClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    new PlayEndDialog(PlayStartActivity.this, "确定前台显示商品?", new PlayEndDialog.PlayEndCallback() {
                                        @Override
                                        public void onConfirm() {
                                            // position indexes the goods list of the response
                                            // captured by this closure, the same data the list
                                            // below is filled from.
                                            showGoods(playPreviewBean.getData().getGoods_list().get(position));
                                            ChatRoomMessage message = ChatRoomMessageBuilder.createTipMessage(roomId);
                                            message.setContent(playPreviewBean.getData().getGoods_list().get(position).getGoods_id());
                                            NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
                                                @Override
                                                public void onSuccess(Void param) {
                                                    RemoteApi.requestPlayAction("/live/live/liveconfig?vue=true&live_id=" + liveId + "&cur_goods=" + playPreviewBean.getData().getGoods_list().get(position).getGoods_id())
                                                            .subscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribe(new DisposableObserver<ResponseBody>() {
                                                                @Override
                                                                public void onNext(ResponseBody responseBody) {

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
                                                public void onFailed(int code) {
                                                    ToastUtils.showShortToast("发送失败请重试");
                                                }

                                                @Override
                                                public void onException(Throwable exception) {

                                                }
                                            });
                                        }
                                    }).show();
                                }
                            });
                            // The list is replaced in place so that goodsAdapter, which holds this
                            // list object, sees the new items.
                            goodsList.clear();
                            goodsList.addAll(playPreviewBean.getData().getGoods_list());
                            if (imAdapter != null) {
                                imAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A load failure is only logged; the screen keeps its defaults.
                        Logger.d(e.getMessage() + "sssss");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the same request as loadPlayPreview and refreshes the goods strip and front card, but
     * leaves the chat observer, cover, title, multiplier and couponFlag untouched. It uses the
     * current isTest, so after going live it sends act=start; errors are ignored.
     */
    private void loadGoodsList() {
        RemoteApi.getPlayPreview("/live/live/push?vue=true&act=" + (isTest ? "test" : "start") + "&user_id=" + SpUtils2.getString(AppConstants.userIdU) + "&live_id=" + liveId + "&source=tencent")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<PlayPreviewBean>() {
                    @Override
                    public void onNext(PlayPreviewBean playPreviewBean) {
                        if (playPreviewBean != null && playPreviewBean.getData() != null && playPreviewBean.getData().getInfo() != null && playPreviewBean.getData().getGoods_list() != null && playPreviewBean.getData().getGoods_list().size() > 0) {
                            LinearLayoutManager horizontalSpman = new LinearLayoutManager(PlayStartActivity.this);
                            horizontalSpman.setOrientation(LinearLayoutManager.HORIZONTAL);
                            rv_play_start_sp.setLayoutManager(horizontalSpman);
                            rv_play_start_sp.setAdapter(goodsAdapter);
                            showSelectedGoods(playPreviewBean);
                            goodsAdapter.setOnItemClickListener(new PlayGoodsAdapter.OnGoodsClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    new PlayEndDialog(PlayStartActivity.this, "确定前台显示商品?", new PlayEndDialog.PlayEndCallback() {
                                        @Override
                                        public void onConfirm() {
                                            showGoods(playPreviewBean.getData().getGoods_list().get(position));
                                            ChatRoomMessage message = ChatRoomMessageBuilder.createTipMessage(roomId);
                                            message.setContent(playPreviewBean.getData().getGoods_list().get(position).getGoods_id());
                                            NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
                                                @Override
                                                public void onSuccess(Void param) {
                                                    RemoteApi.requestPlayAction("/live/live/liveconfig?vue=true&live_id=" + liveId + "&cur_goods=" + playPreviewBean.getData().getGoods_list().get(position).getGoods_id())
                                                            .subscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribe(new DisposableObserver<ResponseBody>() {
                                                                @Override
                                                                public void onNext(ResponseBody responseBody) {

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
                                                public void onFailed(int code) {
                                                    ToastUtils.showShortToast("发送失败请重试");
                                                }

                                                @Override
                                                public void onException(Throwable exception) {

                                                }
                                            });
                                        }
                                    }).show();
                                }
                            });
                            goodsList.clear();
                            goodsList.addAll(playPreviewBean.getData().getGoods_list());
                            if (imAdapter != null) {
                                imAdapter.notifyDataSetChanged();
                            }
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

    /**
     * Reloads the goods from the server and, separately, tells the room to reload through a
     * ReListBean custom message with an empty value; the toast appears only when the room message
     * is sent.
     */
    private void refreshGoods() {
        loadGoodsList();
        ReListBean reListBean = new ReListBean();
        reListBean.setValue("");
        ChatRoomMessage chatRoomCustomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, reListBean);
        NIMClient.getService(ChatRoomService.class).sendMessage(chatRoomCustomMessage, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                ToastUtils.showShortToast("刷新商品成功");
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * Broadcasts an EndLiveBean with an empty value to the room; the result is ignored, and
     * confirmExit finishes the screen without waiting for it.
     */
    private void sendEndLiveMessage() {
        EndLiveBean endLiveBean = new EndLiveBean();
        endLiveBean.setValue("");
        ChatRoomMessage chatRoomCustomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, endLiveBean);
        NIMClient.getService(ChatRoomService.class).sendMessage(chatRoomCustomMessage, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {

            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * Records the item as currentGoodsId and fills the front card. When is_seckill is 0 the
     * regular price is shown, and community_type "1" shows the price icon while every other value
     * ("0", "2" or anything else) shows the vip badge; any other is_seckill shows the seckill
     * price and seckill icon.
     */
    private void showGoods(PlayPreviewBean.DataBean.GoodsListBean data) {
        currentGoodsId = data.getGoods_id();
        Glide.with(this).load(AppConstants.cdn06Url + data.getLogo_url()).into(sdv_good_img);
        sdv_good_name.setText(data.getName());
        if (data.getIs_seckill() == 0) {//普通商品
            sdv_good_jiage.setText("¥" + data.getPrice());
            if (TextUtils.equals(data.getCommunity_type(), "0")) {
                iv_good_vip.setVisibility(View.VISIBLE);
                iv_good_second_kill.setVisibility(View.GONE);
            } else if (TextUtils.equals(data.getCommunity_type(), "1")) {
                iv_good_vip.setVisibility(View.GONE);
                iv_good_second_kill.setVisibility(View.VISIBLE);
                iv_good_second_kill.setImageResource(R.drawable.icon_live_price);
            } else if(TextUtils.equals(data.getCommunity_type(), "2")){
                iv_good_vip.setVisibility(View.VISIBLE);
                iv_good_second_kill.setVisibility(View.GONE);
            } else {
                iv_good_vip.setVisibility(View.VISIBLE);
                iv_good_second_kill.setVisibility(View.GONE);
            }
        } else {
            //秒杀商品
            sdv_good_jiage.setText("¥" + data.getSeckill_price());
            iv_good_vip.setVisibility(View.GONE);
            iv_good_second_kill.setImageResource(R.drawable.icon_home_seckill_price);
            iv_good_second_kill.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finds currentGoodsId in the new list and shows that item, or shows index 0 if it is absent.
     * For example, with id "12" and ids ["5","12"] it shows "12"; if "12" was removed it shows
     * "5". Callers guarantee a non-empty list.
     */
    private void showSelectedGoods(PlayPreviewBean playPreviewBean) {
        for (int i = 0; i < playPreviewBean.getData().getGoods_list().size(); i++) {
            if (TextUtils.equals(playPreviewBean.getData().getGoods_list().get(i).getGoods_id(), currentGoodsId)) {
                showGoods(playPreviewBean.getData().getGoods_list().get(i));
                return;
            }
        }
        showGoods(playPreviewBean.getData().getGoods_list().get(0));
    }

    /**
     * Sets the first viewer count, builds the chat list and registers the observer that routes
     * incoming room messages by type. It is called from the first successful loadPlayPreview,
     * which creates imAdapter only once.
     */
    private void observeChatRoom() {
        NIMClient.getService(ChatRoomService.class).fetchRoomInfo(roomId).setCallback(new RequestCallback<ChatRoomInfo>() {
            @Override
            public void onSuccess(ChatRoomInfo param) {
                // Shows the online count times the multiplier, so 12 online with "3" reads
                // "36人观看".
                tv_play_start_ren_num.setText(param.getOnlineUserCount() * Integer.parseInt(viewerMultiplier) + "人观看");
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
        rv_play_start_im.setLayoutManager(new LinearLayoutManager(this));
        imAdapter = new PlayIMAdapter(this, imList);
        rv_play_start_im.setAdapter(imAdapter);
        // Text messages go into the feed; member-join notifications show a banner and refresh the
        // count; BuyGoodsBean custom messages show a buy banner; all other messages are dropped.
        incomingChatRoomMsg = new Observer<List<ChatRoomMessage>>() {
            @Override
            public void onEvent(List<ChatRoomMessage> messages) {
                if (messages != null && !messages.isEmpty()) {
                    for (IMMessage message : messages) {
                        if (message != null && message.getMsgType() == MsgTypeEnum.text) {
                            PlayIMInfoBean bean = new PlayIMInfoBean();
                            bean.setContext(message.getContent());
                            Map<String, Object> remote = message.getRemoteExtension();
                            // String.valueOf makes both a numeric 1 and the string "1" match, so
                            // either form marks the sender as vip.
                            if (remote != null && remote.containsKey("is_vip") && TextUtils.equals(String.valueOf(remote.get("is_vip")), "1")) {
                                bean.setIsVip(1);
                            }
                            // The cast holds because this observer only receives chat room
                            // messages.
                            ChatRoomMessage chatRoomMessage = (ChatRoomMessage) message;
                            bean.setName(chatRoomMessage.getChatRoomMessageExtension().getSenderNick());
                            bean.setImg(chatRoomMessage.getChatRoomMessageExtension().getSenderAvatar());
                            imList.add(bean);
                            imAdapter.notifyDataSetChanged();
                            // Scrolls to the newest entry so that the latest message stays
                            // visible.
                            rv_play_start_im.scrollToPosition(imAdapter.getItemCount() - 1);
                        } else if (message != null && message.getMsgType() == MsgTypeEnum.notification &&
                                ((NotificationAttachment) message.getAttachment()).getType() == NotificationType.ChatRoomMemberIn) {//观众进入回调
                            // The joining user's name is fetched so that the banner can show it,
                            // with the default name used when the name is empty.
                            userAccounts.clear();
                            userAccounts.add(message.getFromAccount());
                            NIMClient.getService(UserService.class).fetchUserInfo(userAccounts).setCallback(new RequestCallback<List<NimUserInfo>>() {
                                @Override
                                public void onSuccess(List<NimUserInfo> param) {
                                    if (param != null && param.size() > 0) {
                                        if (TextUtils.isEmpty(param.get(0).getName())) {
                                            tv_play_hyjr.setText("海豚宝宝");
                                        } else {
                                            tv_play_hyjr.setText(param.get(0).getName());
                                        }
                                        ll_play_hyjr.setVisibility(View.VISIBLE);
                                        // Hides the join banner 2000 ms after it is shown.
                                        enterNoticeTimer.timer(2000L, new CountDownHelper.DelayTimerCallback() {
                                            @Override
                                            public void doNext(long time) {
                                                ll_play_hyjr.setVisibility(View.GONE);
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onFailed(int code) {

                                }

                                @Override
                                public void onException(Throwable exception) {

                                }
                            });
                            // Re-fetches the room info on every join, so the count follows
                            // arrivals but only refreshes when someone joins.
                            NIMClient.getService(ChatRoomService.class).fetchRoomInfo(roomId).setCallback(new RequestCallback<ChatRoomInfo>() {
                                @Override
                                public void onSuccess(ChatRoomInfo param) {
                                    tv_play_start_ren_num.setText(param.getOnlineUserCount() * Integer.parseInt(viewerMultiplier) + "人观看");
                                }

                                @Override
                                public void onFailed(int code) {

                                }

                                @Override
                                public void onException(Throwable exception) {

                                }
                            });
                        } else if (message != null && message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() instanceof BuyGoodsBean) {
                            // The buyer's name is looked up the same way; an empty name is shown
                            // as-is here, with no default.
                            userAccounts.clear();
                            userAccounts.add(message.getFromAccount());
                            NIMClient.getService(UserService.class).fetchUserInfo(userAccounts).setCallback(new RequestCallback<List<NimUserInfo>>() {
                                @Override
                                public void onSuccess(List<NimUserInfo> param) {
                                    if (param != null && param.size() > 0) {
                                        tv_play_to_buy.setText(param.get(0).getName());
                                        ll_play_to_buy.setVisibility(View.VISIBLE);
                                        buyNoticeTimer.timer(2000L, new CountDownHelper.DelayTimerCallback() {
                                            @Override
                                            public void doNext(long time) {
                                                ll_play_to_buy.setVisibility(View.GONE);
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onFailed(int code) {

                                }

                                @Override
                                public void onException(Throwable exception) {

                                }
                            });
                        }
                    }
                }
            }
        };
        // The second argument true registers the observer.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingChatRoomMsg, true);
    }

    /**
     * Only after confirmation: broadcasts the end message, opens PlayStopActivity with the stored
     * avatar URL as its "url" extra, and finishes; onDestroy then stops the push and reports
     * act=stop.
     */
    private void confirmExit() {
        new PlayEndDialog(this, "确定退出直播?", new PlayEndDialog.PlayEndCallback() {
            @Override
            public void onConfirm() {
                sendEndLiveMessage();
                Intent intent = new Intent(PlayStartActivity.this, PlayStopActivity.class);
                intent.putExtra("url", SpUtils2.getString(AppConstants.userImg));
                startActivity(intent);
                finish();
            }
        }).show();
    }

    @OnClick({
            R.id.iv_play_start_quxiao,
            R.id.ll_play_preview_gw,
            R.id.iv_play_my_guan,
            R.id.iv_play_cc_guan,
            R.id.ll_play_preview_more,
            R.id.iv_play_ref_goods,
            R.id.tv_start_push,
            R.id.iv_send_ticket,
            R.id.tv_play_start_my_a,
            R.id.tv_play_start_my_b,
            R.id.tv_play_start_my_c,
            R.id.tv_play_start_my_d,
            R.id.tv_play_start_my_e,
            R.id.tv_play_start_my_f})
    protected void onClickPlay(View view) {
        // One handler serves every listed view; ids without a case fall through to default.
        switch (view.getId()) {
            case R.id.iv_play_start_quxiao:
                confirmExit();
                break;
            // Toggles the goods panel and always hides the beauty panel, so at most one panel is
            // open.
            case R.id.ll_play_preview_gw:
                ll_play_start_my.setVisibility(View.GONE);
                if (ll_play_start_sp.getVisibility() == View.GONE) {
                    ll_play_start_sp.setVisibility(View.VISIBLE);
                } else {
                    ll_play_start_sp.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_play_preview_more:
                // The bottom bar is hidden while the dialog is open; moreListener.onDismissed
                // shows it again. The coupon entry is set after show, from couponFlag.
                rl_layout_bottom.setVisibility(View.GONE);
                moreFunctionDialog.show(getSupportFragmentManager(), "LiveMoreFunctionDialog");
                moreFunctionDialog.setCouponVisible(TextUtils.equals(couponFlag, "1"));
                break;
            case R.id.iv_play_my_guan:
                if (tv_play_my_name.getText().toString().equals("选择美颜强度")) {
                    ll_play_start_my.setVisibility(View.GONE);
                } else {
                    ll_play_start_my.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_play_cc_guan:
                ll_play_start_sp.setVisibility(View.GONE);
                break;
            // Refreshes both the goods list and whether the ticket button is visible.
            case R.id.iv_play_ref_goods://刷新商品
                refreshGoods();
                loadTicketEntry();
                break;
            // After confirmation, startLive reports act=start to the server. isTest is cleared so
            // that later goods loads send act=start and sharing is allowed, and the debug views
            // are hidden; the stream itself keeps running unchanged.
            case R.id.tv_start_push://正式直播
                TwoButtonDialog dialog = new TwoButtonDialog();
                dialog.setTitle("海豚小提示");
                dialog.setContent("确定调试结束，开始正式直播吗？");
                dialog.setLeftTextAppearance(R.style.left_button);
                dialog.setRightTextAppearance(R.style.right_button);
                dialog.setLeftText("开始直播");
                dialog.setRightText("取消");
                dialog.setListener(new TwoButtonDialog.OnDialogButtonListener() {
                    @Override
                    public void onConfirm() {
                        startLive();
                        isTest = false;
                        rl_notice_layout.setVisibility(View.GONE);
                        tv_start_push.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show(getSupportFragmentManager(), "TwoButtonDialog");
                break;
            default:
                break;
        }
    }

    /**
     * Receives the more-function dialog's callbacks and applies them to the pusher, the view state
     * and the room.
     */
    LiveMoreFunctionDialog.MoreFunctionListener moreListener = new LiveMoreFunctionDialog.MoreFunctionListener() {
        @Override
        public void onDismissed() {
            rl_layout_bottom.setVisibility(View.VISIBLE);
        }

        @Override
        public void onBeautyClick() {
            // This title text is what the iv_play_my_guan case reads.
            tv_play_my_name.setText("选择美颜强度");
            LiveBeautyDialog dialog = new LiveBeautyDialog();
            // The dialog receives beautyBean itself, and every callback below writes back into it
            // before touching the pusher, so reopening the dialog shows the current values.
            dialog.bindArguments(beautyBean, decorateId, liveId);
            dialog.setListener(new LiveBeautyDialog.BeautyListener() {

                @Override
                public void setWhitening(int level) {
                    beautyBean.setMeibai(level);
                    PlayStartActivity.this.setWhitening(level);
                }

                @Override
                public void setSmoothing(int level) {
                    beautyBean.setMeiyan(level);
                    PlayStartActivity.this.setBeautyLevel(level);
                }

                @Override
                public void setEyeEnlarge(int level) {
                    beautyBean.setDayan(level);
                    PlayStartActivity.this.setEyeScale(level);
                }

                @Override
                public void setFaceSlim(int level) {
                    beautyBean.setShoulian(level);
                    PlayStartActivity.this.setFaceSlim(level);
                }

                @Override
                public void setFilter(int resId, int index) {
                    beautyBean.setFilter(index);
                    PlayStartActivity.this.setFilter(resId);
                }

                @Override
                public void previewDecorate(LiveDecorateListBean.DataBean.ListBean item) {
                    if (!CommonUtils.isActivityDestroyed(PlayStartActivity.this)) {
                        Glide.with(PlayStartActivity.this).load(AppConstants.cdn06Url + item.getBg_img()).into(iv_decorate);
                        iv_decorate.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void clearDecorate() {
                    // Only hides the image; the stored decoration and the room are not changed.
                    iv_decorate.setVisibility(View.GONE);
                }

                @Override
                public void applyDecorate(LiveDecorateListBean.DataBean.ListBean item) {
                    decorateId = "-1";
                    decorateImg = "";
                    if (item != null) {
                        decorateId = item.getId();
                        decorateImg = item.getBg_img();
                    }
                    sendDecorate(item);
                }
            });
            dialog.show(getSupportFragmentManager(), "LiveBeautyDialog");
        }


        @Override
        public void onCameraChanged() {
            // Switches between the front and back cameras on the running pusher.
            livePusher.switchCamera();
        }

        @Override
        public void onMirrorChanged(boolean isChecked) {
            livePusher.setMirror(isChecked);
        }

        // Reads the live config, changes only the resolution value (1 for high DPI, 2 otherwise)
        // and writes it back; isLowResolution switches refreshNetStatus to the matching
        // thresholds.
        @Override
        public void onDpiChanged(boolean isHighDPI) {
            if (isHighDPI) {
                TXLivePushConfig mTXPushConfig = livePusher.getConfig();
                mTXPushConfig.setVideoResolution(1);
                livePusher.setConfig(mTXPushConfig);
                isLowResolution = false;
            } else {
                TXLivePushConfig mTXPushConfig = livePusher.getConfig();
                mTXPushConfig.setVideoResolution(2);
                livePusher.setConfig(mTXPushConfig);
                isLowResolution = true;
            }
        }

        @Override
        public void onShareClick() {
            // Sharing is refused during test mode. Afterwards it needs non-empty liveId and
            // streamName, and builds a mini-program share whose path carries the stream and
            // live_id, with the cover and title taken from loadPlayPreview.
            if (isTest) {
                ToastUtils.showShortToast("直播调试期间无法分享哦");
            } else {
                if (!liveId.equals("") && !streamName.equals("")) {
                    UMMin umMin = new UMMin(AppConstants.baseUrl + "/dist/index/home");
                    umMin.setThumb(new UMImage(PlayStartActivity.this, coverPic));
                    umMin.setTitle(liveTitle);
                    umMin.setPath("pages/liveplay/liveplay?stream=" + streamName + "&live_id=" + liveId);
                    umMin.setUserName("MINI_PROGRAM_ORIGINAL_ID");
                    new ShareAction(PlayStartActivity.this)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(shareListener)
                            .withMedia(umMin)
                            .share();
                }
            }
        }

        @Override
        public void onCouponClick() {
            // Runs a chain of dialogs: pick a goods item with tickets, enter the quantity,
            // confirm, then sendTicketToUser. The list dialog is dismissed as soon as an item is
            // picked.
            if (TextUtils.equals(couponFlag, "1")) {
                LiveSendTicketListDialog ticketDialog = new LiveSendTicketListDialog(PlayStartActivity.this, liveId);
                ticketDialog.setOnGoodsDataListener(new LiveSendTicketListDialog.OnSelectGoodsClickListener() {
                    @Override
                    public void onGoodsSelected(HasTicketGoodsBean.DataBean.ListBean item) {
                        ticketDialog.dismiss();
                        SetTicketNumDialog ticketNumDialog = new SetTicketNumDialog(PlayStartActivity.this, item);
                        ticketNumDialog.setListener(new SetTicketNumDialog.TicketNumListener() {
                            @Override
                            public void onConfirm(String ticketNum) {
                                new SendTicketDialog(PlayStartActivity.this, ticketNum, new SendTicketDialog.SendTicketCallback() {
                                    @Override
                                    public void onConfirm() {
                                        sendTicketToUser(ticketNum, item);
                                    }
                                }).show();
                            }
                        });
                        ticketNumDialog.show();
                    }
                });
                ticketDialog.show();
            } else {
                ToastUtils.showShortToast("没有配置优惠券商品");
            }
        }
    };

    /**
     * Only logs the outcome of a share; nothing on screen changes.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Logger.d("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Logger.d("分享失败--" + t);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Logger.d("分享取消");
        }
    };


    /**
     * Each beauty setter scales the level with toBeautyLevel before handing it to the pusher's
     * beauty manager.
     */
    private void setFaceSlim(int level) {
        livePusher.getBeautyManager().setFaceSlimLevel(toBeautyLevel(level));
    }

    private void setEyeScale(int level) {
        livePusher.getBeautyManager().setEyeScaleLevel(toBeautyLevel(level));
    }

    private void setWhitening(int level) {
        livePusher.getBeautyManager().setWhitenessLevel(toBeautyLevel(level));
    }

    /**
     * The style is set again before each level change, so the level always applies under style 2.
     */
    private void setBeautyLevel(int level) {
        TXBeautyManager beautyManager = livePusher.getBeautyManager();
        beautyManager.setBeautyStyle(2);
        beautyManager.setBeautyLevel(toBeautyLevel(level));
    }

    /**
     * Loads the drawable resource, turns it into a bitmap and sets it as the pusher's filter
     * image. Id 0 (no filter) sets null, which turns the filter off.
     */
    private void setFilter(int resId) {
        livePusher.setFilter(resId == 0 ? null : CommonUtils.drawableToBitmap(getDrawable(resId)));
    }

    /**
     * Integer division to the pusher's scale: 100 becomes 10, 55 becomes 5, and 9 becomes 0.
     */
    private int toBeautyLevel(int level) {
        if (level == 0) return 0;
        return level / 10;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always goes through the exit confirmation; other keys return false without calling
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the push and camera before leaving. The timers are cancelled so that no delayed
        // callback touches views after destroy, and the server is then sent act=stop with its
        // response ignored.
        if (livePusher != null) {
            livePusher.stopPusher();
            livePusher.stopCameraPreview(true);
        }
        if (enterNoticeTimer != null) {
            enterNoticeTimer.cancel();
        }
        if (buyNoticeTimer != null) {
            buyNoticeTimer.cancel();
        }
        if (netStatusTimer != null) {
            netStatusTimer.cancel();
        }
        if (incomingChatRoomMsg != null) {
            NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingChatRoomMsg, false);
        }
        RemoteApi.getPlayPreview("/live/live/push?vue=true&act=stop&user_id=" + SpUtils2.getString(AppConstants.userIdU) + "&live_id=" + liveId + "&source=tencent")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<PlayPreviewBean>() {
                    @Override
                    public void onNext(PlayPreviewBean playPreviewBean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        super.onDestroy();
    }

    /**
     * Only reports act=start to the server and ignores the response; the pusher is not restarted,
     * because it has been pushing since onCreate if a url was given.
     */
    private void startLive() {
        RemoteApi.getPlayPreview("/live/live/push?vue=true&act=start&user_id=" + SpUtils2.getString(AppConstants.userIdU) + "&live_id=" + liveId + "&source=tencent")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<PlayPreviewBean>() {
                    @Override
                    public void onNext(PlayPreviewBean playPreviewBean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks the server to issue the coupon first and broadcasts it to the room only when errno is
     * 0; any other errno shows the server's errmsg, and a request error shows a fixed failure
     * toast.
     */
    private void sendTicketToUser(String ticketNum, HasTicketGoodsBean.DataBean.ListBean goods) {
        RemoteApi.sendLiveCoupon(liveId, ticketNum, goods.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<FollowUserBean>() {
                    @Override
                    public void onNext(FollowUserBean bean) {
                        if (bean != null && bean.getErrno() == 0) {
                            sendCoupon(goods);
                        } else {
                            ToastUtils.showShortToast(bean.getErrmsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast("发送失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Broadcasts a ChangeDecorateBean carrying the decoration image, or an empty bg_img when item
     * is null; the send result is shown as a toast.
     */
    private void sendDecorate(LiveDecorateListBean.DataBean.ListBean item) {
        ChangeDecorateBean bean = new ChangeDecorateBean();
        ChangeDecorateBean.DecorateInfo info = new ChangeDecorateBean.DecorateInfo();
        if (item != null) {
            info.setBg_img(item.getBg_img());
        } else {
            info.setBg_img("");
        }
        bean.setValue(info);
        ChatRoomMessage chatRoomCustomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, bean);
        NIMClient.getService(ChatRoomService.class).sendMessage(chatRoomCustomMessage, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                ToastUtils.showShortToast("发送成功");
            }

            @Override
            public void onFailed(int code) {
                ToastUtils.showShortToast("发送失败请重试");
            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * Copies the coupon's code, id, name and goods logo into a SendCouponBean and broadcasts it to
     * the room.
     */
    private void sendCoupon(HasTicketGoodsBean.DataBean.ListBean goods) {
        SendCouponBean bean = new SendCouponBean();
        SendCouponBean.CouponInfo info = new SendCouponBean.CouponInfo();
        info.setCoupon_code(goods.getCode());
        info.setCoupon_id(goods.getId());
        info.setCoupon_info(goods.getCoupon_name());
        info.setGoods_pic(goods.getLogo_url());
        bean.setValue(info);
        ChatRoomMessage chatRoomCustomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, bean);
        NIMClient.getService(ChatRoomService.class).sendMessage(chatRoomCustomMessage, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                ToastUtils.showShortToast("发送成功");
            }

            @Override
            public void onFailed(int code) {
                ToastUtils.showShortToast("发送失败请重试");
            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * Shows the send-ticket button only when errno is 0 and the list is non-empty; on a request
     * error it only logs, leaving the button as it was.
     */
    private void loadTicketEntry() {
        RemoteApi.getHasTicketGoods(liveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<HasTicketGoodsBean>() {
                    @Override
                    public void onNext(HasTicketGoodsBean hasTicketGoodsBean) {
                        if (hasTicketGoodsBean != null
                                && hasTicketGoodsBean.getErrno() == 0
                                && hasTicketGoodsBean.getData() != null
                                && hasTicketGoodsBean.getData().getList() != null
                                && hasTicketGoodsBean.getData().getList().size() > 0) {
                            iv_send_ticket.setVisibility(View.VISIBLE);
                        } else {
                            iv_send_ticket.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("搜索列表失败 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
