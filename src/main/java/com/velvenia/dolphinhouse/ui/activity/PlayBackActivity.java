/*
 * Plays back a recorded live broadcast with a video player, a chat room feed and a goods card that
 * rotates through the broadcast's goods. onCreate fetches a PlayBean using the intent's stream and
 * live_id extras. That callback wires the player, loads the host avatar, logs into the NIM service
 * and enters the room, and initChatRoom then attaches the message list. roomId, liveId, stream,
 * coverPic and title are filled only after that login succeeds, and the like, share, send and
 * goods-click handlers read them. Cart adds fetch goods details, choose an activity id and price,
 * post the add and report statistics.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.entity.FollowBean;
import com.velvenia.dolphinhouse.entity.GoodsDateilsBean;
import com.velvenia.dolphinhouse.entity.LiveGoodsList;
import com.velvenia.dolphinhouse.entity.PlayBean;
import com.velvenia.dolphinhouse.entity.PlayContentGLBean;
import com.velvenia.dolphinhouse.entity.PlayIMInfoBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.ui.adapter.PlayIMAdapter;
import com.velvenia.dolphinhouse.ui.dialog.PlayMoreGoodsDialog;
import com.velvenia.dolphinhouse.ui.dialog.SkuSelectDialog;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;
import com.velvenia.dolphinhouse.utils.CountDownHelper;
import com.velvenia.dolphinhouse.utils.DeviceIdUtils;
import com.velvenia.dolphinhouse.utils.DeviceUtils;
import com.velvenia.dolphinhouse.utils.NetworkUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.TimeUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.zhuge.analysis.stat.ZhugeSDK;

import okhttp3.ResponseBody;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views come from ButterKnife, and the rest of the state is filled by asynchronous callbacks.
 * Every handler below null-checks or guards the parts of that state it reads, because a click can
 * arrive before the matching response has landed.
 */
public class PlayBackActivity extends BaseActivity {
    private static final int DEFAULT_ZERO = 0;
    @BindView(R.id.rv_play_start_im)
    RecyclerView rv_play_start_im;
    @BindView(R.id.sdv_good_img)
    ImageView sdv_good_img;
    @BindView(R.id.iv_good_vip)
    ImageView iv_good_vip;
    @BindView(R.id.iv_good_second_kill)
    ImageView iv_good_second_kill;
    @BindView(R.id.sdv_good_jiage)
    TextView sdv_good_jiage;
    @BindView(R.id.sdv_good_name)
    TextView sdv_good_name;
    @BindView(R.id.sdv_my_img)
    ImageView sdv_my_img;
    @BindView(R.id.tv_recommend_fasong)
    ImageView tv_recommend_fasong;
    @BindView(R.id.iv_play_coll)
    ImageView iv_play_coll;
    @BindView(R.id.tv_play_hyjr)
    TextView tv_play_hyjr;
    @BindView(R.id.et_play_goods_context)
    EditText et_play_goods_context;
    @BindView(R.id.iv_play_goods_xin)
    ImageView iv_play_goods_xin;
    @BindView(R.id.tv_play_start_ren_num)
    TextView tv_play_start_ren_num;
    @BindView(R.id.tv_play_start_name)
    TextView tv_play_start_name;
    @BindView(R.id.tv_play_goods_num)
    TextView tv_play_goods_num;
    @BindView(R.id.ll_play_input)
    LinearLayout ll_play_input;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.tv_ptime)
    TextView tv_ptime;
    @BindView(R.id.plvv_short_video)
    TXCloudVideoView plvv_short_video;
    @BindView(R.id.sb_seekbar)
    SeekBar sb_seekbar;

    /**
     * Created in onCreate before the playback request is issued, because the response callback,
     * the seek listener and the lifecycle methods all use it. It is released in onDestroy.
     */
    private TXVodPlayer vodPlayer;
    /**
     * Mirrors the play/stop icon on iv_play_coll. startPlayback sets it true, the iv_play_coll
     * click flips it and a touch on the video clears it. onResume and the seek listener resume the
     * video only while it is true.
     */
    private boolean isPlaying;
    /** The video's length in seconds, as the last player event with a duration reported it. */
    private int playDuration;
    /**
     * These stay null until the NIM login callback copies them from the response. Share is skipped
     * while liveId or stream is empty, but the like, send and goods paths build their URLs and
     * messages from whatever these hold at click time.
     */
    private String roomId;
    private String liveId;

    private String stream;
    private String coverPic;
    private String goodsId;
    private String title;

    /**
     * Holds the whole playback response, including partial ones. The follow, avatar and input-box
     * handlers read its data fields when they are clicked, not when it arrives.
     */
    private PlayBean playBean;
    /**
     * Read once in onCreate from stored preferences. It is compared with the host's user id to
     * hide the follow button on one's own broadcast, and it is sent as the acting user in follow
     * requests.
     */
    private String currentUserId;
    /**
     * pausePlayback sets this, so onResume resumes only after a real pause. The first onResume
     * after creation therefore never calls resume on a player that has not started.
     */
    private boolean wasPaused = false;

    /**
     * Replaced by the response's num after login succeeds; "1" is used until then.
     */
    private String onlineNum = "1";
    private LoadingDialog loadingDialog;
    private CountDownHelper countdownTimer;

    private long lastTime;
    /**
     * Extra bottom padding measured while the keyboard is closed, as visible-frame bottom minus
     * display height. It is added to the keyboard height when the keyboard opens.
     */
    private int bottomOffset = 0;
    /**
     * Becomes false once the response reports is_like "1" or a like request returns a value. After
     * that the heart button shows a toast instead of sending another request.
     */
    private boolean canLike = true;
    /**
     * The adapter's backing list. The send path and the chat room observer both append to it, then
     * notify the adapter and scroll to the last item.
     */
    private List<PlayIMInfoBean> imMessages = new ArrayList<>();
    private PlayIMAdapter imAdapter;
    /**
     * A single reused list for user-info lookups. It is cleared before each fetch, so each request
     * carries exactly one account, the latest sender's.
     */
    private List<String> imAccounts = new ArrayList<>();
    /**
     * The goods currently shown on the card, read by the card click handler. goodsId mirrors its
     * id and is also set by showGoods.
     */
    private LiveGoodsList.DataBean.GoodsListBean currentGoods;
    private String userImg;

    /**
     * Index into the live goods list. It only ever grows, and the rotation callback wraps it with
     * modulo when it passes the list size.
     */
    int goodsIndex = 0;
    /**
     * Passed to RxBus.register in registerRxBus as the container for that subscription.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Drives the goods card rotation started in loadLiveGoods. onDestroy cancels it so ticks stop
     * once the screen is gone.
     */
    private CountDownHelper goodsRotateTimer;
    private Observer<List<ChatRoomMessage>> chatRoomObserver;
    /**
     * Order matters here. ButterKnife.bind runs after setContentView so the bound views exist, and
     * the loading dialog, timers and vodPlayer are created before the playback request because its
     * callback uses them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_back);
        currentUserId = SpUtils2.getString(AppConstants.userIdU);
        com.jaeger.library.StatusBarUtil.setTransparentForImageView(this, null);
        // Keeps the screen from turning off while this window is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ButterKnife.bind(this);
        bindBackUrlButton(this);
        loadingDialog = new LoadingDialog(this);
        countdownTimer = new CountDownHelper();
        goodsRotateTimer = new CountDownHelper();
        // Requests audio focus with a listener that ignores every focus change, so losing focus to
        // another app does not pause the player.
        CommonUtils.requestAudioFocus(this, new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {

            }
        });
        // Registers the bus listener that finishes this screen on actions 1 and 2. It has to be in
        // place before the network calls below.
        registerRxBus();
        // Created up front so vodPlayer is never null inside the response callback or the seek
        // listener.
        vodPlayer = new TXVodPlayer(this);
        // 获取回放信息
        RemoteApi.getPlay("/live/live/playback?vue=true&user_id=" + SpUtils2.getString(AppConstants.userIdU) +
                "&stream=" + getIntent().getStringExtra("stream") +
                "&live_id=" + getIntent().getStringExtra("live_id"))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        // The emitted object is cast to PlayBean. Any other type would throw
                        // ClassCastException here, before handlePlayBean runs.
                        handlePlayBean((PlayBean) o);
                    }

                    // Runs three independent guarded blocks. Player and host info need user_info;
                    // the chat login needs both user and info; the goods count needs only data. A
                    // response missing one part still runs the other blocks.
                    public void handlePlayBean(PlayBean bean) {
                        // Stored before any check so later click handlers see even a partial or
                        // empty response.
                        playBean = bean;
                        if (bean != null && bean.getData() != null && bean.getData().getUser_info() != null) {
                            // A null or empty avatar falls back to the default icon under cdn04Url
                            // for display. userImg below still keeps the raw value, empty or not.
                            if (bean.getData().getUser_info().getUser_img()!=null&&!bean.getData().getUser_info().getUser_img().equals("")){
                                loadHostAvatar(bean.getData().getUser_info().getUser_img());
                            }else {
                                loadHostAvatar(AppConstants.cdn04Url + "images/htj/icon/default.jpg");
                            }
                            userImg = bean.getData().getUser_info().getUser_img();
                            // 用户信息
                            tv_play_start_name.setText(bean.getData().getUser_info().getNicked_name());
                            // 视频播放
                            // 处理嵌入播放器
                            vodPlayer.setPlayerView(plvv_short_video);
                            // The view's render mode is set before the listener is attached.
                            // onNetStatus may switch the player's mode once frame sizes are known.
                            plvv_short_video.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                            // 监听事件
                            vodPlayer.setVodListener(new ITXVodPlayListener() {
                                @Override
                                public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                                    // Progress and duration are read as ints from the event
                                    // bundle. Events without these keys yield 0, and a 0 duration
                                    // skips the seek bar update.
                                    int playProgress = param.getInt("EVT_PLAY_PROGRESS");
                                    int duration = param.getInt("EVT_PLAY_DURATION");

                                    if (sb_seekbar != null && duration > 0) {
                                        playDuration = duration;
                                        // Converts progress to a per-mille of the duration, using
                                        // long arithmetic before narrowing. For example, progress
                                        // 30 of duration 120 gives 1000*30/120 = 250. The duration
                                        // > 0 check above rules out division by zero.
                                        sb_seekbar.setProgress((int)(1000L*playProgress/duration));
                                    }
                                    // The time labels update on every player event, not only on
                                    // progress events, using the same two values read above.
                                    updateProgressText(playProgress, duration);
                                }

                                @Override
                                public void onNetStatus(TXVodPlayer player, Bundle status) {
                                    // When the reported width is at least the height (landscape or
                                    // square video), the player switches to render mode 1.
                                    // Portrait frames leave the mode unchanged.
                                    if (status.getInt("VIDEO_WIDTH") >= status.getInt("VIDEO_HEIGHT")) {
                                        vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
                                    }
                                }
                            });
                            playIfWifi();
                            // A finger-down on the video pauses it and shows the play icon.
                            // Returning false lets the touch continue to the view's other
                            // handlers.
                            plvv_short_video.setOnTouchListener((v, event) -> {
                                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                    if (plvv_short_video != null) {
                                        vodPlayer.pause();
                                        isPlaying = false;
                                        iv_play_coll.setImageResource(R.drawable.iv_play_back_play);
                                    }
                                }
                                return false;
                            });
                            // Attached only once a response with user_info has arrived. Before
                            // that, dragging the bar has no listener and does not touch the
                            // player.
                            sb_seekbar.setOnSeekBarChangeListener(seekListener);
                            playIfWifi();
                        }

                        // 连接会话服务
                        if (bean != null && bean.getData() != null && bean.getData().getUser() != null && bean.getData().getInfo() != null) {
                            // The login credentials come straight from the response: accid as the
                            // account, token, and app_key.
                            LoginInfo info = new LoginInfo(
                                    bean.getData().getUser().getAccid(),
                                    bean.getData().getUser().getToken(),
                                    bean.getData().getApp_key());
                            NIMClient.getService(AuthService.class)
                                    .login(info)
                                    .setCallback(new RequestCallback() {
                                        @Override
                                        public void onSuccess(Object o) {
                                            handleLoginSuccess((LoginInfo) o);
                                        }

                                        public void handleLoginSuccess(LoginInfo loginInfo){
                                            Logger.d(new Gson().toJson(loginInfo));
                                            // These fields are copied only inside the login
                                            // success callback. If login fails, share stays
                                            // disabled and the room-based actions run with null
                                            // ids.
                                            roomId = bean.getData().getInfo().getRoom_id();
                                            liveId = bean.getData().getInfo().getLive_id();

                                            stream = bean.getData().getInfo().getStream();
                                            coverPic = bean.getData().getInfo().getPic();
                                            title = bean.getData().getInfo().getTitle();
                                            onlineNum = bean.getData().getNum();
                                            // 是否已点赞
                                            if (bean.getData().getIs_like().equals("1")) {
                                                // An is_like of "1" marks an earlier like: the heart
                                                // turns red and canLike is cleared, so the button
                                                // will not send another like.
                                                iv_play_goods_xin.setImageDrawable(PlayBackActivity.this.getResources().getDrawable(R.drawable.play_xinxinred));
                                                canLike = false;
                                            }
                                            // The follow button is hidden when the viewer is
                                            // blacklisted (is_black_user "1"), when is_follow is 1
                                            // or 2, or when the viewer is the host. For example,
                                            // is_follow 0 on someone else's broadcast shows it.
                                            if (TextUtils.equals(bean.getData().getIs_black_user(), "1")) {
                                                tv_play_start_ren_num.setVisibility(View.GONE);
                                            } else {
                                                if (bean.getData().getIs_follow() == 2 || bean.getData().getIs_follow() == 1 || TextUtils.equals(currentUserId, bean.getData().getUser_info().getUser_id())) {
                                                    tv_play_start_ren_num.setVisibility(View.GONE);
                                                } else {
                                                    tv_play_start_ren_num.setVisibility(View.VISIBLE);
                                                }
                                            }

                                            // 登入im
                                            EnterChatRoomData data = new EnterChatRoomData(bean.getData().getInfo().getRoom_id());
                                            // The room is entered with the nickname and avatar
                                            // kept in local preferences, not with the values from
                                            // the response.
                                            data.setNick(SpUtils2.getString(AppConstants.nickedName));
                                            data.setAvatar(SpUtils2.getString(AppConstants.userImg));
                                            // The enter result is only logged. initChatRoom below
                                            // runs as soon as the request is issued and does not
                                            // wait for the entry to finish.
                                            NIMClient.getService(ChatRoomService.class)
                                                    .enterChatRoomEx(data, 1)
                                                    .setCallback(new RequestCallback() {
                                                        @Override
                                                        public void onSuccess(Object o) {
                                                            Logger.d("登录成功--");
                                                        }

                                                        @Override
                                                        public void onFailed(int code) {
                                                            Logger.d("登录失败--" + code);
                                                        }

                                                        @Override
                                                        public void onException(Throwable throwable) {
                                                            Logger.d("登录错误--");
                                                        }
                                                    });
                                            // Runs once per successful login. It builds the list
                                            // adapter and registers the message observer.
                                            initChatRoom();
                                        }
                                        @Override
                                        public void onFailed(int code) {
                                            // Login failure and exceptions are only logged. The
                                            // room is never entered, and roomId, liveId and the
                                            // other copied fields stay null.
                                            Logger.d("code--" + code);
                                        }

                                        @Override
                                        public void onException(Throwable throwable) {
                                            Logger.d("exception--" + throwable.getMessage());
                                        }
                                    });
                        }

                        // 商品数量
                        if (bean != null && bean.getData() != null) {
                            // The goods total is shown as plain text. Tapping it opens the goods
                            // dialog with roomId and liveId, which are still null if login has not
                            // yet succeeded.
                            tv_play_goods_num.setText("" + bean.getData().getGoods_total());
                            tv_play_goods_num.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    new PlayMoreGoodsDialog(PlayBackActivity.this, roomId, liveId, new PlayMoreGoodsDialog.GoodsActionListener() {
                                        @Override
                                        public void onAddCart(LiveGoodsList.DataBean.GoodsListBean goodsListBean, String id) {
                                            // Goods with more than one SKU go through the SKU
                                            // picker. Zero or one SKU, or a null sku_list, take
                                            // the direct path, which always adds the detail's
                                            // first SKU.
                                            if (goodsListBean != null) {
                                                if (goodsListBean.getSku_list() != null && goodsListBean.getSku_list().size() > 1) {
                                                    PlayBackActivity.this.chooseSkuAndAddToCart(goodsListBean.getAct_id(), goodsListBean.getGoods_id(), goodsListBean.getP_from(), id);
                                                } else {
                                                    PlayBackActivity.this.addGoodsToCart(goodsListBean, id);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onItemClick(LiveGoodsList.DataBean.GoodsListBean goodsListBean, String id) {
                                            if (goodsListBean == null) {
                                                return;
                                            }
                                            // Goods with is_delete "1" only show the off-shelf
                                            // toast. Otherwise a p_from accepted by isInStoredList
                                            // routes to openGoodsDetailPage with a query-style
                                            // report such as
                                            // goods_id=12&p_from=x&act_id=7&page_source=社区直播_99.
                                            // Everything else opens GoodsDetailActivity.
                                            if (!TextUtils.equals(goodsListBean.getIs_delete(), "1")) {
                                                boolean isDh = CommonUtils.isInStoredList(PlayBackActivity.this, goodsListBean.getP_from());
                                                if (isDh) {
                                                    String query = "goods_id=" + goodsListBean.getGoods_id() + "&" + "p_from=" + goodsListBean.getP_from() + "&" + "act_id=" + goodsListBean.getAct_id() + "&page_source=社区直播_" + liveId;
                                                    String pageRout = "社区直播_" + liveId;
                                                    CommonUtils.openGoodsDetailPage(PlayBackActivity.this, query, pageRout);
                                                } else {
                                                    Intent intent = new Intent(PlayBackActivity.this, GoodsDetailActivity.class);
                                                    intent.putExtra(AppConstants.actId, goodsListBean.getAct_id());
                                                    intent.putExtra(AppConstants.goodsId, goodsListBean.getGoods_id());
                                                    intent.putExtra(AppConstants.skuId, goodsListBean.getSku_id());
                                                    if (!TextUtils.isEmpty(goodsListBean.getP_from())) {
                                                        intent.putExtra(AppConstants.pFrom, goodsListBean.getP_from());
                                                    }
                                                    intent.putExtra(AppConstants.sourceKey, "zhibo");
                                                    intent.putExtra(AppConstants.pfId, "社区直播_" + liveId);

                                                    // The task id is forwarded only when the dialog
                                                    // supplied a non-empty one.
                                                    if (!TextUtils.isEmpty(id)) {
                                                        intent.putExtra(AppConstants.taskId, id);
                                                    }
                                                    intent.putExtra(AppConstants.pageRout, "社区直播_" + liveId);
                                                    // If a GoodsDetailActivity is already in this task,
                                                    // the activities above it are closed so the detail
                                                    // page ends up on top.
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    PlayBackActivity.this.startActivity(intent);
                                                }
                                            } else {
                                                ToastUtils.showShortToast("该商品已经下架啦！去换一个商品看看吧！");
                                            }
                                        }

                                        @Override
                                        public void onSent() {

                                        }
                                    }).show();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed playback request is only logged. The screen then has no video,
                        // no chat login and no goods count.
                        Logger.d("s--" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // 加载直播商品并轮播展示
        loadLiveGoods();
        // EditText显示与隐藏
        View decorView = getWindow().getDecorView();
        // The content view receives the keyboard padding. The decor view supplies the visible
        // frame, and its global layout listener fires after every layout pass.
        View contentView = findViewById(android.R.id.content);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(createKeyboardListener(decorView, contentView));
    }
    /**
     * Loads page 1, with up to 20 items, of this live_id's goods and shows them one at a time on
     * the card. Request errors are ignored.
     */
    private void loadLiveGoods() {
        RemoteApi.getLiveGoods(getIntent().getStringExtra("live_id"), 1, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleGoodsList((LiveGoodsList) o);
                    }

                    public void handleGoodsList(LiveGoodsList liveGoods){
                        // A missing or empty list leaves the card blank and never starts the
                        // rotation timer.
                        if (liveGoods != null&&liveGoods.getData()!=null&&liveGoods.getData().getGoods_list()!=null && liveGoods.getData().getGoods_list().size() > 0) {
                            if (liveGoods != null && liveGoods.getData().getGoods_list().size() > 0) {
                                // The first card uses goodsIndex, which is 0 at this point. The
                                // rotation timer takes over from here.
                                showGoods(liveGoods.getData().getGoods_list().get(goodsIndex));
                                // Each tick advances goodsIndex and shows that item, wrapping with
                                // modulo once it reaches the size. With 3 goods, indexes 3 and 4
                                // map to items 0 and 1. The size check above ensures max is never
                                // zero.
                                goodsRotateTimer.start(120000L, new CountDownHelper.DelayTimerCallback() {
                                    @Override
                                    public void onTick(long seconds) {
                                        goodsIndex++;
                                        int max = liveGoods.getData().getGoods_list().size();
                                        if (goodsIndex < max) {
                                            PlayBackActivity.this.showGoods(liveGoods.getData().getGoods_list().get(goodsIndex));
                                        } else {
                                            PlayBackActivity.this.showGoods(liveGoods.getData().getGoods_list().get(goodsIndex % max));
                                        }
                                    }
                                });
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
     * Share outcomes are only logged, and onStart does nothing, so the user sees no feedback from
     * this listener.
     */
    private UMShareListener shareListener = new UMShareListener() {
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

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    /**
     * The single-SKU add path. It fetches goods details and continues only when the status is
     * "50". It then picks the activity id and price, and adds the first SKU with count 1 through
     * submitAddToCart.
     */
    private void addGoodsToCart(LiveGoodsList.DataBean.GoodsListBean goodsListBean, String id) {
        String url;
        // For p_from "redemption" the detail URL leaves p_from out. Any other value, including an
        // empty one, is appended exactly as given.
        if (!TextUtils.isEmpty(goodsListBean.getP_from()) && TextUtils.equals("redemption", goodsListBean.getP_from())) {
            url = "/goodsdetail?vue=true&" + "goods_id=" + goodsListBean.getGoods_id() + "&act_id=" + goodsListBean.getAct_id();
        } else {
            url = "/goodsdetail?vue=true&goods_id=" + goodsListBean.getGoods_id() + "&act_id=" + goodsListBean.getAct_id() + "&p_from=" + goodsListBean.getP_from();
        }
        RemoteApi.getGoodsDetailsComments(url)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleGoodsDetail((ResponseBody) o);
                    }

                    public void handleGoodsDetail(ResponseBody responseBody){
                        try {
                            // The body is parsed as JSON and re-serialised before Gson maps it.
                            // Invalid JSON throws here, the outer catch prints it, and nothing is
                            // added.
                            String json = new JSONObject(responseBody.string()).toString();
                            GoodsDateilsBean bean = new Gson().fromJson(json, GoodsDateilsBean.class);
                            if (bean != null && bean.getData() != null && bean.getData().getGoods_detail() != null) {
                                // Any status other than "50", including null, shows the sold-out
                                // toast and stops before the add request.
                                if (!TextUtils.equals("50", bean.getData().getGoods_detail().getStatus())) {
                                    ToastUtils.showShortToast("商品已售罄");
                                    return;
                                }

                                // The defaults are the detail's act_id and a price of "0". The
                                // branches below may replace either one.
                                String actId = bean.getData().getGoods_detail().getAct_id();
                                String price = "0";
                                try {
                                    // For seckill with is_vip "0", seckill_special_id and
                                    // seckill_price come from seckill_info when it is present.
                                    // Seckill with any other is_vip uses seckill_origin_price.
                                    // Fullcut swaps in fullcut_id and keeps price "0". Everything
                                    // else uses china_goods_price for is_vip "0", otherwise
                                    // china_vip_price.
                                    if (TextUtils.equals("seckill", bean.getData().getP_from())
                                            && TextUtils.equals("0", bean.getData().getGoods_detail().getIs_vip())) {
                                        if (bean.getData().getGoods_detail().getSeckill_info() != null) {
                                            // The cast needs seckill_info to wrap into a
                                            // JSONObject. Any other result throws
                                            // ClassCastException, which skips this handler's catch
                                            // and lands in the outer catch, dropping the add.
                                            JSONObject jsonObject = (JSONObject) JSONObject.wrap(bean.getData().getGoods_detail().getSeckill_info());
                                            actId = jsonObject.getString("seckill_special_id");
                                            price = jsonObject.getString("seckill_price");
                                        }
                                    } else if (TextUtils.equals("seckill", bean.getData().getP_from())
                                            && !TextUtils.equals("0", bean.getData().getGoods_detail().getIs_vip())) {
                                        if (bean.getData().getGoods_detail().getSeckill_info() != null) {
                                            JSONObject jsonObject = (JSONObject) JSONObject.wrap(bean.getData().getGoods_detail().getSeckill_info());
                                            actId = jsonObject.getString("seckill_special_id");
                                            price = jsonObject.getString("seckill_origin_price");
                                        }
                                    } else if (TextUtils.equals("fullcut", bean.getData().getP_from())) {
                                        if (bean.getData().getGoods_detail().getFullcut_info() != null) {
                                            JSONObject jsonObject = (JSONObject) JSONObject.wrap(bean.getData().getGoods_detail().getFullcut_info());
                                            actId = jsonObject.getString("fullcut_id");
                                        }
                                    } else {
                                        price = TextUtils.equals("0", bean.getData().getGoods_detail().getIs_vip()) ? bean.getData().getGoods_detail().getChina_goods_price() : bean.getData().getGoods_detail().getChina_vip_price();
                                    }
                                } catch (JSONException e) {
                                    // Only a missing key lands here. The add still proceeds with
                                    // whatever actId and price were assigned before the failure.
                                    e.printStackTrace();
                                }

                                // The URL always uses the first SKU, count 1 and select=true. An
                                // empty sku_list throws IndexOutOfBoundsException, which the outer
                                // catch absorbs without adding anything.
                                String addGoodsUrl = "/addgoodstocart?vue=true&goods_id=" + goodsListBean.getGoods_id() + "&sku_id="
                                        + bean.getData().getGoods_detail().getSku_list().get(0).getSku_id()
                                        + "&act_id=" + actId
                                        + "&count=" + 1 + "&select=true&del=false&community_id=&p_from="
                                        + bean.getData().getP_from() + "&page_id=&is_buy_now=";

                                // Passes skuSelected 0 and type 2 along with the computed price
                                // and goods id, so the statistics report the price chosen above.
                                submitAddToCart(addGoodsUrl, 0, 2, price,goodsListBean.getGoods_id(),id);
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
    /**
     * Loads the given image into the host avatar with a 32 dp corner transform. The load is
     * skipped once the activity is destroyed.
     */
    private void loadHostAvatar(String headImage) {
        if (PlayBackActivity.this != null && !PlayBackActivity.this.isDestroyed()) {
            com.bumptech.glide.Glide.with(PlayBackActivity.this)
                    .load(headImage)
                    .apply(RequestOptions.bitmapTransform(new CornerTransform(PlayBackActivity.this, com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils.dp2px(this, 32.0F))))
                    .into(sdv_my_img);
        }
    }
    /**
     * Updates the card and remembers the goods for the card click. A null item leaves the card,
     * goodsId and currentGoods as they were.
     */
    private void showGoods(LiveGoodsList.DataBean.GoodsListBean bean) {
        if (bean == null) {
            return;
        }
        goodsId = bean.getGoods_id();
        currentGoods = bean;
        if (PlayBackActivity.this != null && !PlayBackActivity.this.isDestroyed()) {
            // The logo path from the list is appended to cdn06Url, and the load is skipped after
            // destruction.
            com.bumptech.glide.Glide.with(PlayBackActivity.this)
                    .load(AppConstants.cdn06Url + bean.getLogo_url())
                    .into(sdv_good_img);
        }
        sdv_good_name.setText(bean.getName());
        // is_seckill 0 shows the normal price in red with the VIP badge. Any other value shows
        // seckill_price in dark grey with the seckill badge.
        if (bean.getIs_seckill() == 0) {//非秒杀商品
            sdv_good_jiage.setText("¥" + bean.getPrice());
            sdv_good_jiage.setTextColor(getResources().getColor(R.color.color_FF0000));
            iv_good_vip.setVisibility(View.VISIBLE);
            iv_good_second_kill.setVisibility(View.GONE);
        }else{//秒杀商品
            sdv_good_jiage.setText("¥" + bean.getSeckill_price());
            sdv_good_jiage.setTextColor(getResources().getColor(R.color.color_333333));
            iv_good_vip.setVisibility(View.GONE);
            iv_good_second_kill.setVisibility(View.VISIBLE);
        }
    }
    @OnClick({R.id.tv_play_start_ren_num, R.id.tv_play_im_input, R.id.iv_play_start_quxiao, R.id.iv_play_coll,
            R.id.tv_recommend_fasong, R.id.iv_play_goods_xin, R.id.iv_play_goods_fx, R.id.rl_play_goods_zs,
            R.id.sdv_my_img})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_play_start_ren_num:
                // 关注
                if (playBean != null && playBean.getData() != null && playBean.getData().getUser_info() != null
                        && !TextUtils.isEmpty(playBean.getData().getUser_info().getUser_id())) {
                    String userId = playBean.getData().getUser_info().getUser_id();
                    if (playBean != null && playBean.getData() != null) {
                        // is_follow 0 sends a follow and 1 sends an unfollow. Any other value,
                        // such as 2, sends nothing.
                        if (playBean.getData().getIs_follow() == 0) {
                            // 未关注
                            followUser(userId);
                        } else if (playBean.getData().getIs_follow() == 1) {
                            // 已关注
                            unfollowUser(userId);
                        }
                    }
                }
                break;
            case R.id.sdv_my_img:
                if (playBean != null && playBean.getData() != null && playBean.getData().getUser_info() != null
                        && !TextUtils.isEmpty(playBean.getData().getUser_info().getUser_id())) {
                    // An empty options bundle is passed, and both targets use request code 1 with
                    // pFrom "直播回放_" plus liveId. is_pop_user "1" opens BuyerUserInfoActivity with
                    // center_user_id, otherwise NewCommunityMeActivity with user_id.
                    Bundle opts = new Bundle();
                    if (TextUtils.equals(playBean.getData().getIs_pop_user(), "1")) {
                        startActivityForResult(
                                new Intent(this, BuyerUserInfoActivity.class)
                                        .putExtra("center_user_id", playBean.getData().getUser_info().getUser_id())
                                        .putExtra(AppConstants.pFrom, "直播回放_" + liveId),
                                1, opts);
                    } else {
                        startActivityForResult(
                                new Intent(this, NewCommunityMeActivity.class)
                                        .putExtra("user_id", playBean.getData().getUser_info().getUser_id())
                                        .putExtra(AppConstants.pFrom, "直播回放_" + liveId),
                                1, opts);
                    }

                }
                break;
            case R.id.tv_play_im_input:
                // 输入框
                showInputBox(et_play_goods_context);
                break;
            case R.id.iv_play_coll:
                // 回放暂停播放
                if (isPlaying) {
                    // Pause and resume toggle, with the icon swapped to match. isPlaying records
                    // the new state for onResume and the seek listener.
                    vodPlayer.pause();
                    iv_play_coll.setImageResource(R.drawable.iv_play_back_play);
                    isPlaying = false;
                } else {
                    vodPlayer.resume();
                    isPlaying = true;
                    iv_play_coll.setImageResource(R.drawable.iv_play_back_stop);
                }

                break;
            // Whitespace-only input is rejected with a toast. Otherwise the trimmed text goes to
            // the server send endpoint first, and only the content it returns is posted to the
            // chat room.
            case R.id.tv_recommend_fasong:
                // 发送消息
                if (et_play_goods_context.getText().toString().trim().equals("")) {
                    ToastUtils.showShortToast("请输入内容");
                } else {
                    loadingDialog.show();
                    RemoteApi.getPlayContentGL("/live/live/send?vue=true&content=" + Uri.encode(et_play_goods_context.getText().toString().trim()))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new DisposableObserver() {
                                @Override
                                public void onNext(Object o) {
                                    handleContentGL((PlayContentGLBean) o);
                                }

                                public void handleContentGL(PlayContentGLBean content){
                                    // A null response or null data sends nothing and leaves the
                                    // input as it is. The loading dialog still closes in
                                    // onComplete.
                                    if (content != null && content.getData() != null) {
                                        ChatRoomMessage textMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(
                                                roomId,
                                                content.getData().getContent());
                                        NIMClient.getService(ChatRoomService.class)
                                                .sendMessage(textMessage, false)
                                                .setCallback(new RequestCallback() {
                                                    @Override
                                                    public void onSuccess(Object o) {
                                                        Logger.d("发送成功");
                                                        // Only after the room send succeeds is the input
                                                        // cleared and the message appended locally, using
                                                        // the stored nickname and avatar (the default icon
                                                        // when empty). The list then scrolls to the newest
                                                        // item.
                                                        et_play_goods_context.setText("");
                                                        PlayIMInfoBean bean = new PlayIMInfoBean();
                                                        bean.setContext(content.getData().getContent());
                                                        bean.setName(SpUtils2.getString(AppConstants.nickedName));
                                                        if (SpUtils2.getString(AppConstants.userImg)!=null&&!SpUtils2.getString(AppConstants.userImg).equals("")){
                                                            bean.setImg(SpUtils2.getString(AppConstants.userImg));
                                                        }else{
                                                            bean.setImg(AppConstants.cdn04Url + "images/htj/icon/default.jpg");
                                                        }
                                                        imMessages.add(bean);
                                                        imAdapter.notifyDataSetChanged();
                                                        rv_play_start_im.scrollToPosition(imAdapter.getItemCount() - 1);
                                                    }

                                                    @Override
                                                    public void onFailed(int code) {
                                                        Logger.d("发送失败--" + code);
                                                    }

                                                    @Override
                                                    public void onException(Throwable throwable) {
                                                        Logger.d("发送异常--");
                                                    }
                                                });
                                    }
                                }
                                @Override
                                public void onError(Throwable e) {
                                    // The loading dialog is dismissed on both error and
                                    // completion, so it never stays up after the request ends.
                                    loadingDialog.dismiss();
                                }

                                @Override
                                public void onComplete() {
                                    loadingDialog.dismiss();
                                }
                            });
                }
                break;
            case R.id.iv_play_goods_xin:
                // 喜欢
                if (canLike) {
                    // Sent only while canLike holds. Any returned value marks the heart red and
                    // clears canLike without inspecting the body; an error leaves canLike true, so
                    // the user can tap again.
                    RemoteApi.requestPlayOp("/live/live/like?vue=true" + "&live_id=" + liveId + "&stream=" + stream + "&user_id=" + SpUtils2.getString(AppConstants.userIdU))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new DisposableObserver() {
                                @Override
                                public void onNext(Object o) {
                                    handleLikeResult((ResponseBody) o);
                                }

                                public void handleLikeResult(ResponseBody responseBody){
                                    iv_play_goods_xin.setImageDrawable(PlayBackActivity.this.getResources().getDrawable(R.drawable.play_xinxinred));
                                    canLike = false;
                                }
                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            });
                } else {
                    ToastUtils.showShortToast("您已点过赞了");
                }
                break;
            case R.id.iv_play_goods_fx:
                // 分享
                if (!TextUtils.isEmpty(liveId) && !TextUtils.isEmpty(stream)) {
                    // Share needs liveId and stream, which exist only after login. It sends a
                    // mini-program card to WEIXIN with the cover and title, and a path that
                    // carries stream, live_id and source_appid=appshare.
                    UMMin umMin = new UMMin(AppConstants.baseUrl + "/dist/index/home");

                    umMin.setThumb(new UMImage(PlayBackActivity.this, coverPic));
                    umMin.setTitle(title);
                    umMin.setPath("/pkgCom/pages/backlive/backlive" + "?stream=" + stream + "&live_id=" + liveId + "&source_appid=" + "appshare");
                    umMin.setUserName("YOUR_MINIPROGRAM_USERNAME");
                    new ShareAction(PlayBackActivity.this)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(shareListener)
                            .withMedia(umMin)
                            .share();
                }
                break;
            case R.id.rl_play_goods_zs:
                // 点击商品
                if (!TextUtils.isEmpty(goodsId) && currentGoods != null) {
                    // Off-shelf goods only show a toast. Routing matches the goods dialog's item
                    // click, except that this path adds FLAG_ACTIVITY_NEW_TASK and never sends a
                    // task id.
                    if (!TextUtils.equals(currentGoods.getIs_delete(), "1")) {
                        boolean isDh =  CommonUtils.isInStoredList(this, currentGoods.getP_from());
                        if (isDh) {
                            String query = "goods_id=" + currentGoods.getGoods_id() + "&" + "p_from=" + currentGoods.getP_from() + "&" + "act_id=" + currentGoods.getAct_id() + "&page_source=社区直播_" + liveId;
                            String pageRout = "社区直播_" + liveId;
                            CommonUtils.openGoodsDetailPage(this, query, pageRout);
                        } else {
                            Intent intent = new Intent(this, GoodsDetailActivity.class);
                            intent.putExtra(AppConstants.actId, currentGoods.getAct_id());
                            intent.putExtra(AppConstants.goodsId, currentGoods.getGoods_id());
                            intent.putExtra(AppConstants.skuId, currentGoods.getSku_id());
                            if (!TextUtils.isEmpty(currentGoods.getP_from())) {
                                intent.putExtra(AppConstants.pFrom, currentGoods.getP_from());
                            }
                            intent.putExtra(AppConstants.sourceKey, "zhibo");
                            intent.putExtra(AppConstants.pfId, "社区直播_" + liveId);
                            intent.putExtra(AppConstants.pageRout, "社区直播_" + liveId);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        // After the detail page is opened, a custom chat room message with a null
                        // attachment goes to roomId and its result is ignored. An analytics event
                        // then records the platform, goods id and live id.
                        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, null);
                        NIMClient.getService(ChatRoomService.class)
                                .sendMessage(message, false)
                                .setCallback(new RequestCallback() {
                                    @Override
                                    public void onSuccess(Object o) {

                                    }

                                    @Override
                                    public void onFailed(int i) {

                                    }

                                    @Override
                                    public void onException(Throwable throwable) {

                                    }
                                });

                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("平台", "APP-Android");
                            jsonObject.put("商品ID", goodsId);
                            jsonObject.put("直播ID", liveId);
                            ZhugeSDK.getInstance().track(PlayBackActivity.this, "点击_直播商品", jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else{
                        ToastUtils.showShortToast("该商品已经下架啦！去换一个商品看看吧！");
                    }
                }
                break;
            case R.id.iv_play_start_quxiao:
                // Finishing leads to onDestroy, which releases the player and cancels both timers.
                finish();
                break;
            default:
                break;
        }
    }
    /**
     * Shows the loading dialog and sends the follow request. errno 0 hides the follow button, and
     * any other errno shows the server's errmsg. The dialog closes on every outcome.
     */
    private void followUser(String userId) {
        loadingDialog.show();
        RemoteApi.attentionFromSource(
                userId,
                currentUserId,
                "zhibo")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleFollowResult((FollowBean) o);
                    }

                    public void handleFollowResult(FollowBean followBean){
                        // The button is hidden only on errno 0. playBean's is_follow is not
                        // changed here.
                        if (followBean.getErrno() == 0) {
                            tv_play_start_ren_num.setVisibility(View.GONE);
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
    /**
     * Same request shape as followUser, but through cancelAttentionUser. Success only closes the dialog;
     * the follow button keeps its current visibility.
     */
    private void unfollowUser(String userId) {
        loadingDialog.show();
        RemoteApi.cancelAttentionUser(
                userId,
                currentUserId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleFollowResult((FollowBean) o);
                    }

                    public void handleFollowResult(FollowBean followBean){
                        if (followBean.getErrno() == 0) {
                            loadingDialog.dismiss();
                        } else {
                            loadingDialog.dismiss();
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
    /**
     * Infers the keyboard's height as display height minus visible-frame bottom. For example, a
     * 1920 display with a frame bottom of 1100 gives 820, so the input row is shown and the
     * content padded by 820 + bottomOffset.
     */
    private ViewTreeObserver.OnGlobalLayoutListener createKeyboardListener(final View root, final View content) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取当前根视图在屏幕上显示的大小
                Rect r = new Rect();
                // The visible frame excludes the area covered by the soft keyboard, so its bottom
                // moves up when the keyboard opens.
                root.getWindowVisibleDisplayFrame(r);
                int screenHeight = root.getContext().getResources().getDisplayMetrics().heightPixels;
                //高度差大于0时认为键盘已显示
                int heightDifference = screenHeight - r.bottom;
                // A difference of zero or less is treated as a closed keyboard.
                if (heightDifference > 0) {
                    //动态设置内容的底间距，更改内容显示区域
                    if (content.getPaddingBottom() != heightDifference) {
                        ll_play_input.setVisibility(View.VISIBLE);
                        content.setPadding(0, 0, 0, heightDifference + bottomOffset);
                    }
                } else {
                    // Recorded only while the keyboard is closed. For example, a frame bottom of
                    // 2000 on a 1920 display gives 80, and that 80 is added to the padding the
                    // next time the keyboard opens.
                    bottomOffset = r.bottom - screenHeight;
                    //保持键盘关闭时内容显示正常
                    if (content.getPaddingBottom() != 0) {
                        ll_play_input.setVisibility(View.GONE);
                        content.setPadding(0, 0, 0, 0);
                    }
                }
            }
        };
    }
    /**
     * Pausing when the touch starts stops progress events from moving the bar while the user drags
     * it.
     */
    SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // 开始触碰，暂停视频
            vodPlayer.pause();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Seeks to the position the bar's per-mille progress marks, then resumes only if
            // isPlaying, so a video that was paused before the drag stays paused.
            vodPlayer.seek(playDuration * seekBar.getProgress() / 1000);
            if(isPlaying){
                if (plvv_short_video != null && vodPlayer != null) {
                    vodPlayer.resume();
                }
            }
        }
    };
    /**
     * Subscribes to RxBusBean events for the life of the screen, holding the subscription in
     * disposables.
     */
    private void registerRxBus() {
        RxBus.register(RxBusBean.class, disposables, new RxBus.RxBusCallback<RxBusBean>() {
            @Override
            public void onReceive(RxBusBean bean) {
                // Actions 1 and 2 both finish this screen; any other action is ignored.
                switch (bean.getAction()) {
                    case 1:
                    case 2:
                        PlayBackActivity.this.finish();
                        break;
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * When NetworkUtils reports a connection, playback starts and autoplay is turned on. Otherwise
     * a data-usage toast appears, the play icon is shown, autoplay is turned off and isPlaying
     * stays false.
     */
    private void playIfWifi() {
        if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
            startPlayback();
            vodPlayer.setAutoPlay(true);
        } else {
            ToastUtils.showShortToast("当前为非WIFI环境，请注意流量消耗");
            iv_play_coll.setImageResource(R.drawable.iv_play_back_play);
            vodPlayer.setAutoPlay(false);
        }
    }
    /**
     * Reads playBean's url, so it must run only after handlePlayBean has stored a response with
     * data. The guards cover views that are not bound and a missing player.
     */
    private void startPlayback() {
        if (plvv_short_video != null && vodPlayer != null) {
            // Playback starts only when the launching intent carried extras. isPlaying and the
            // stop icon are set either way.
            if (null != getIntent() && null != getIntent().getExtras()) {
                vodPlayer.startPlay(playBean.getData().getUrl());
            }
            isPlaying = true;
            iv_play_coll.setImageResource(R.drawable.iv_play_back_stop);
        }
    }
    /**
     * Both values are multiplied by 1000 before TimeUtils.formatDuration. The null checks cover
     * events that arrive while views are not bound.
     */
    private void updateProgressText(int playProgress, int duration) {
        if (tv_endtime != null) {
            tv_endtime.setText(TimeUtils.formatDuration(duration * 1000));
        }

        if (tv_ptime != null) {
            tv_ptime.setText(TimeUtils.formatDuration(playProgress * 1000));
        }
    }
    /**
     * Fetches room info and discards it, binds imAdapter to imMessages, and registers an observer
     * for incoming room messages. imAdapter exists only after this runs, which the send path
     * relies on.
     */
    private void initChatRoom() {
        // 直播间信息
        NIMClient.getService(ChatRoomService.class)
                .fetchRoomInfo(roomId)
                .setCallback(new RequestCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        handleRoomInfo((ChatRoomInfo) o);
                    }

                    public void handleRoomInfo(ChatRoomInfo roomInfo){
                    }
                    @Override
                    public void onFailed(int i) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                });

        // rv
        rv_play_start_im.setLayoutManager(new LinearLayoutManager(PlayBackActivity.this));

        // The adapter shares imMessages by reference, so appending to the list and notifying is
        // all that is needed to show a message.
        imAdapter = new PlayIMAdapter(PlayBackActivity.this, imMessages);
        rv_play_start_im.setAdapter(imAdapter);

        // Handles each delivered batch. Text messages are appended with the sender's nick and
        // avatar. Member-join notifications and custom messages trigger user-info fetches whose
        // results are discarded.
        Observer<List<ChatRoomMessage>> messageObserver = new Observer<List<ChatRoomMessage>>() {
            @Override
            public void onEvent(List<ChatRoomMessage> messages) {
                // A null or empty batch is skipped. Inside the batch, null entries are skipped by
                // each type check.
                if (messages != null && !messages.isEmpty()) {
                    for (IMMessage message : messages) {
                        // Only text messages reach the list; the default icon replaces an empty or
                        // null sender avatar.
                        if (message != null && message.getMsgType() == MsgTypeEnum.text) {
                            PlayIMInfoBean bean = new PlayIMInfoBean();
                            bean.setContext(message.getContent());
                            bean.setName(((ChatRoomMessage) message).getChatRoomMessageExtension().getSenderNick());
                            if (((ChatRoomMessage) message).getChatRoomMessageExtension().getSenderAvatar()!=null&&!((ChatRoomMessage) message).getChatRoomMessageExtension().getSenderAvatar().equals("")){
                                bean.setImg(((ChatRoomMessage) message).getChatRoomMessageExtension().getSenderAvatar());
                            }else{
                                bean.setImg(AppConstants.cdn04Url + "images/htj/icon/default.jpg");
                            }
                            imMessages.add(bean);
                            imAdapter.notifyDataSetChanged();
                            rv_play_start_im.scrollToPosition(imAdapter.getItemCount() - 1);
                        } else if (message != null && message.getMsgType() == MsgTypeEnum.notification) {
                            // Notification messages are assumed to carry a NotificationAttachment.
                            // Only the member-join type triggers the fetches below; others are
                            // ignored.
                            NotificationAttachment notificationAttachment = (NotificationAttachment) message.getAttachment();
                            if (notificationAttachment.getType() == NotificationType.ChatRoomMemberIn) {
                                // 获取进入的人
                                imAccounts.clear();
                                imAccounts.add(message.getFromAccount());
                                NIMClient.getService(UserService.class)
                                        .fetchUserInfo(imAccounts)
                                        .setCallback(new RequestCallback() {
                                            @Override
                                            public void onSuccess(Object o) {
                                                handleUserInfo((List<NimUserInfo>) o);
                                            }

                                            public void handleUserInfo(List<NimUserInfo> users){
                                            }
                                            @Override
                                            public void onFailed(int i) {

                                            }

                                            @Override
                                            public void onException(Throwable throwable) {

                                            }
                                        });

                                NIMClient.getService(ChatRoomService.class)
                                        .fetchRoomInfo(roomId)
                                        .setCallback(new RequestCallback() {
                                            @Override
                                            public void onSuccess(Object o) {
                                                handleRoomInfo((ChatRoomInfo) o);
                                            }

                                            public void handleRoomInfo(ChatRoomInfo roomInfo){
                                            }
                                            @Override
                                            public void onFailed(int i) {

                                            }

                                            @Override
                                            public void onException(Throwable throwable) {

                                            }
                                        });
                            }
                        } else if (message != null && message.getMsgType() == MsgTypeEnum.custom) {
                            // Custom messages, such as the one the goods card click sends, fetch
                            // only the sender's user info and add nothing to the list.
                            imAccounts.clear();
                            imAccounts.add(message.getFromAccount());
                            NIMClient.getService(UserService.class)
                                    .fetchUserInfo(imAccounts)
                                    .setCallback(new RequestCallback() {
                                        @Override
                                            public void onSuccess(Object o) {
                                            handleUserInfo((List<NimUserInfo>) o);
                                        }

                                        public void handleUserInfo(List<NimUserInfo> users){

                                        }
                                        @Override
                                        public void onFailed(int i) {

                                        }

                                        @Override
                                        public void onException(Throwable throwable) {

                                        }
                                    });
                        }
                    }
                }
            }
        };

        // 注册监听
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(messageObserver, true);
        chatRoomObserver = messageObserver;
    }
    /**
     * Resumes only when onPause has run before and playback was running. A user-paused video
     * (isPlaying false) stays paused after returning.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (wasPaused && (plvv_short_video != null && vodPlayer != null) && isPlaying) {
            vodPlayer.resume();
        }
    }

    /**
     * Every pause of the screen pauses the player and records wasPaused. isPlaying is left alone,
     * so onResume can restore the earlier state.
     */
    @Override 
    protected void onPause() {
        super.onPause();
        pausePlayback();
    }

    /**
     * The null check keeps this usable even if onPause arrives before the player exists.
     */
    private void pausePlayback() {
        if (vodPlayer != null) {
            vodPlayer.pause();
            wasPaused = true;
        }
    }

    /**
     * Stops playback with true, which clears the last frame, then lets the video view tear itself
     * down.
     */
    private void releasePlayer() {
        if (vodPlayer != null) {
            vodPlayer.stopPlay(true); // true 代表清除最后一帧画面
            plvv_short_video.onDestroy();
        }
    }
    /**
     * The player is released before super.onDestroy. The timers are cancelled afterwards so no
     * rotation tick touches the views once the screen is gone.
     */
    @Override
    protected void onDestroy() {
        releasePlayer();
        if (chatRoomObserver != null) {
            NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(chatRoomObserver, false);
            NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
        }
        disposables.dispose();
        super.onDestroy();
        if (goodsRotateTimer != null) {
            goodsRotateTimer.cancel();
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }
    /**
     * Opens the input row, focuses the field and requests the soft keyboard. The keyboard listener
     * then pads the content to keep the row visible.
     */
    public void showInputBox(EditText editText) {
        // Input is allowed only when playBean is loaded and pull_black is not "1". Otherwise,
        // including before the response arrives, a no-permission toast is shown.
        if (playBean != null && playBean.getData() != null && !TextUtils.equals("1", playBean.getData().getPull_black())) {
            ll_play_input.setVisibility(View.VISIBLE);
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager mInputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.showSoftInput(editText, 0);
        } else {
            ToastUtils.showShortToast("没有权限");
        }

    }
    /**********************************加购*************************************/
    private void chooseSkuAndAddToCart(String actId, String goodsId, String pFrom, String id) {
        // The multi-SKU add path. It fetches details, rejects any status other than "50", and
        // opens SkuSelectDialog. The dialog's callback computes the activity id and price with the
        // same rules as addGoodsToCart.
        String url;
        if (!TextUtils.isEmpty(pFrom) && TextUtils.equals("redemption", pFrom)) {
            url = "/goodsdetail?vue=true&" + "goods_id=" + goodsId + "&act_id=" + actId;
        } else {
            url = "/goodsdetail?vue=true&goods_id=" + goodsId + "&act_id=" + actId + "&p_from=" + pFrom;
        }
        RemoteApi.getGoodsDetailsComments(url)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleGoodsDetail((ResponseBody) o);
                    }

                    public void handleGoodsDetail(ResponseBody responseBody){
                        try {
                            String json = new JSONObject(responseBody.string()).toString();
                            GoodsDateilsBean bean = new Gson().fromJson(json, GoodsDateilsBean.class);
                            if (bean != null && bean.getData() != null && bean.getData().getGoods_detail() != null) {
                                if (!TextUtils.equals("50", bean.getData().getGoods_detail().getStatus())) {
                                    ToastUtils.showShortToast("商品已售罄");
                                    return;
                                }
                                // The callback supplies the add type, the selected SKU index and
                                // the count. These replace the fixed 0, 2 and 1 used by the
                                // single-SKU path.
                                SkuSelectDialog dialog = new SkuSelectDialog(PlayBackActivity.this, bean,
                                        (type, skuSelected, cartCount, extra) -> {
                                            // Recomputed on every confirm from the captured detail
                                            // bean, so confirming twice produces two identical
                                            // requests.
                                            String cartActId = bean.getData().getGoods_detail().getAct_id();
                                            String price = "0";
                                            try {
                                                if (TextUtils.equals("seckill", bean.getData().getP_from())
                                                        && TextUtils.equals("0", bean.getData().getGoods_detail().getIs_vip())) {
                                                    if (bean.getData().getGoods_detail().getSeckill_info() != null) {
                                                        JSONObject jsonObject = (JSONObject) JSONObject.wrap(bean.getData().getGoods_detail().getSeckill_info());
                                                        cartActId = jsonObject.getString("seckill_special_id");
                                                        price = jsonObject.getString("seckill_price");
                                                    }
                                                } else if (TextUtils.equals("seckill", bean.getData().getP_from())
                                                        && !TextUtils.equals("0", bean.getData().getGoods_detail().getIs_vip())) {
                                                    if (bean.getData().getGoods_detail().getSeckill_info() != null) {
                                                        JSONObject jsonObject = (JSONObject) JSONObject.wrap(bean.getData().getGoods_detail().getSeckill_info());
                                                        cartActId = jsonObject.getString("seckill_special_id");
                                                        price = jsonObject.getString("seckill_origin_price");
                                                    }
                                                } else if (TextUtils.equals("fullcut", bean.getData().getP_from())) {
                                                    if (bean.getData().getGoods_detail().getFullcut_info() != null) {
                                                        JSONObject jsonObject = (JSONObject) JSONObject.wrap(bean.getData().getGoods_detail().getFullcut_info());
                                                        cartActId = jsonObject.getString("fullcut_id");
                                                    }
                                                } else {
                                                    price = TextUtils.equals("0", bean.getData().getGoods_detail().getIs_vip()) ? bean.getData().getGoods_detail().getChina_goods_price() : bean.getData().getGoods_detail().getChina_vip_price();
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            // The SKU id comes from the selected index, and the
                                            // goods id comes from the detail response rather than
                                            // from the list item.
                                            String addGoodsUrl = "/addgoodstocart?vue=true&goods_id=" + bean.getData().getGoods_detail().getGoods_id() + "&sku_id="
                                                    + bean.getData().getGoods_detail().getSku_list().get(skuSelected).getSku_id()
                                                    + "&act_id=" + cartActId + "&count=" + cartCount + "&select=true&del=false&community_id=&p_from="
                                                    + bean.getData().getP_from() + "&page_id=&is_buy_now=";
                                            PlayBackActivity.this.submitAddToCart(addGoodsUrl, skuSelected, type, price, bean.getData().getGoods_detail().getGoods_id(), id);
                                        });
                                dialog.show();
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
    /**
     * Shows the loading dialog and posts the prepared add URL. errno 0 shows a success toast and
     * reports add_cart statistics with the price; any other errno shows errmsg. The dialog closes
     * on every outcome.
     */
    private void submitAddToCart(String addGoodsUrl, int skuSelected, int type, String price, String goods_id, String id) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
            RemoteApi.requestGoodsOp(addGoodsUrl)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver() {
                        @Override
                        public void onNext(Object o) {
                            handleAddCartResult((ResponseBody) o);
                        }

                        public void handleAddCartResult(ResponseBody body){
                            try {
                                // The body is parsed twice; a body without errno or errmsg throws,
                                // is printed, and the add ends without a toast.
                                JSONObject jsonObject = new JSONObject(new JSONObject(body.string()).toString());
                                int errno = jsonObject.getInt("errno");
                                if (errno == 0) {
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                    ToastUtils.showShortToast("添加成功");
                                    PlayBackActivity.this.uploadStatistics("add_cart", price, goods_id);
                                } else {
                                    String errMsg = jsonObject.getString("errmsg");
                                    ToastUtils.showShortToast(errMsg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Dismissed after parsing whatever the result, so a failed parse still
                            // clears the dialog.
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            // Only timeout and connection failures show the network toast; other
                            // errors just close the dialog.
                            if (e instanceof TimeoutException || e instanceof SocketTimeoutException || e instanceof ConnectException) {
                                ToastUtils.showShortToast("  网络异常，请检查网络");
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
    }
    /**
     * Marks the application ready, then posts device id, OS version, model, app version name and
     * code, network type, event type, price, openId, user id, channel, goods id and model. The
     * response is ignored.
     */
    private void uploadStatistics(String type, String price, String goods_id) {
        HTJApplication.setReady(true);
        RemoteApi.reportGoodsAction(DeviceIdUtils.getDeviceId(this), DeviceUtils.getOsVersion(), DeviceUtils.getDeviceModel(),
                DeviceUtils.getVersionName(PlayBackActivity.this), "" + DeviceUtils.AppVersion.getInstance(PlayBackActivity.this).getCode(),
                DeviceUtils.getNetworkType(PlayBackActivity.this), "0", type, price, SpUtils2.getString(AppConstants.openId),
                "", SpUtils2.getString(AppConstants.userIdU), "",
                CommonUtils.getChannelName(PlayBackActivity.this), goods_id, CommonUtils.getModel())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleUploadResult((ResponseBody) o);
                    }

                    public void handleUploadResult(ResponseBody responseBody){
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
     * Copies a live goods item into a GoodsDateilsBean: name, id, VIP flag, prices, a single-image
     * banner from the logo, p_from, buy limit and SKUs. Fields it does not set keep their
     * defaults.
     */
    private GoodsDateilsBean toGoodsDetailBean(LiveGoodsList.DataBean.GoodsListBean bean) {
        GoodsDateilsBean dateilsBean = new GoodsDateilsBean();
        dateilsBean.setData(new GoodsDateilsBean.DataBean());
        dateilsBean.getData().setGoods_detail(new GoodsDateilsBean.DataBean.GoodsDetailBean());
        dateilsBean.getData().getGoods_detail().setGoods_name(bean.getName());
        dateilsBean.getData().getGoods_detail().setGoods_id(bean.getGoods_id());
        dateilsBean.getData().getGoods_detail().setIs_vip(bean.getIs_vip());
        dateilsBean.getData().getGoods_detail().setChina_goods_price(bean.getChina_goods_price());
        dateilsBean.getData().getGoods_detail().setChina_vip_price(bean.getChina_vip_price());
        List<String> banner = new ArrayList<>();
        banner.add(bean.getLogo_url());
        dateilsBean.getData().getGoods_detail().setBanner_img_list(banner);
        dateilsBean.getData().setP_from(bean.getP_from());
        // The item's goods_buy_limit is dereferenced directly, so the conversion requires it to be
        // present.
        dateilsBean.getData().setGoods_buy_limit(new GoodsDateilsBean.DataBean.GoodsBuyLimit());
        dateilsBean.getData().getGoods_buy_limit().setIs_open(bean.getGoods_buy_limit().getIs_open());
        dateilsBean.getData().getGoods_buy_limit().setLimit(bean.getGoods_buy_limit().getLimit());
        List<GoodsDateilsBean.DataBean.GoodsDetailBean.SkuListBean> skuList = toSkuBeans(bean.getSku_list());
        dateilsBean.getData().getGoods_detail().setSku_list(skuList);
        return dateilsBean;
    }

    /**
     * Copies each SKU field by field into the detail SKU type, keeping the input order.
     */
    private List<GoodsDateilsBean.DataBean.GoodsDetailBean.SkuListBean> toSkuBeans(List<LiveGoodsList.DataBean.GoodsListBean.SkuListBean> sku_list) {
        List<GoodsDateilsBean.DataBean.GoodsDetailBean.SkuListBean> beans = new ArrayList<>();
        // A null or empty input returns an empty list, never null, so callers can set it without
        // checks.
        if (sku_list != null && sku_list.size() > 0) {
            for (int i = 0; i < sku_list.size(); i++) {
                GoodsDateilsBean.DataBean.GoodsDetailBean.SkuListBean skuListBean = new GoodsDateilsBean.DataBean.GoodsDetailBean.SkuListBean();
                skuListBean.setSku_id(sku_list.get(i).getSku_id());
                skuListBean.setSku_name(sku_list.get(i).getSku_name());
                skuListBean.setChina_goods_price(sku_list.get(i).getChina_goods_price());
                skuListBean.setChina_vip_price(sku_list.get(i).getChina_vip_price());
                skuListBean.setGoods_id(sku_list.get(i).getGoods_id());
                skuListBean.setGoods_price(sku_list.get(i).getGoods_price());
                beans.add(skuListBean);

            }
        }
        return beans;
    }
}
