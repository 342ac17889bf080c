/*
 * Runs the viewer side of a live stream: it fetches play data, starts the video player, logs into
 * the chat SDK, joins the stream's chat room and drives the comment list, audience avatars, goods
 * card, task panel, likes and sharing. onCreate picks a play URL and calls requestPlay. Its
 * handlePlay either redirects to PlayStopActivity when the status is "2", or starts playback and,
 * after chat login, calls loadGoodsInfoById and initChatRoom. Incoming chat messages then trigger
 * refreshes, banners, heart animations or exit. Fields such as playBean, liveId, stream, roomId,
 * goodsId, liveTaskBean and taskId are filled asynchronously and shared by every callback.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import static com.velvenia.dolphinhouse.utils.CommonUtils.checkLoggedIn;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.BuyGoodsBean;
import com.velvenia.dolphinhouse.entity.EndLiveBean;
import com.velvenia.dolphinhouse.entity.FollowUserBean;
import com.velvenia.dolphinhouse.entity.LiveTaskBean;
import com.velvenia.dolphinhouse.entity.PariseBean;
import com.velvenia.dolphinhouse.entity.PlayBean;
import com.velvenia.dolphinhouse.entity.PlayContentGLBean;
import com.velvenia.dolphinhouse.entity.PlayGoodBean;
import com.velvenia.dolphinhouse.entity.PlayIMInfoBean;
import com.velvenia.dolphinhouse.entity.QRCodeBean;
import com.velvenia.dolphinhouse.entity.ReListBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.ui.adapter.LiveCouponsAdapter;
import com.velvenia.dolphinhouse.ui.adapter.PlayIMAdapter;
import com.velvenia.dolphinhouse.ui.adapter.PlayTouxiangImgAdapter;
import com.velvenia.dolphinhouse.ui.adapter.TaskListAdapter;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.dialog.PlayEndDialog;
import com.velvenia.dolphinhouse.ui.dialog.PlayGoodsDialog;
import com.velvenia.dolphinhouse.ui.dialog.PlayPostersShareDialog;
import com.velvenia.dolphinhouse.ui.dialog.TaskListDialog;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;
import com.velvenia.dolphinhouse.utils.CountDownHelper;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.jaeger.library.StatusBarUtil;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.zhuge.analysis.stat.ZhugeSDK;

import okhttp3.ResponseBody;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayActivity extends BaseActivity implements SuperPlayerView.OnSuperPlayerViewCallback {


    @BindView(R.id.plvv_short_video)
    SuperPlayerView mSuperPlayerView;
    @BindView(R.id.sdv_my_img)
    ImageView sdv_my_img;
    @BindView(R.id.tv_play_start_name)
    TextView tv_play_start_name;
    @BindView(R.id.tv_play_start_ren_num)
    TextView tv_play_start_ren_num;
    @BindView(R.id.rv_play_guankan_ren_img)
    RecyclerView rv_play_guankan_ren_img;
    @BindView(R.id.sdv_good_img)
    ImageView sdv_good_img;
    @BindView(R.id.sdv_good_name)
    TextView sdv_good_name;
    @BindView(R.id.sdv_good_jiage)
    TextView sdv_good_jiage;
    @BindView(R.id.iv_good_vip)
    ImageView iv_good_vip;
    @BindView(R.id.iv_good_second_kill)
    ImageView iv_good_second_kill;
    @BindView(R.id.rv_play_start_im)
    RecyclerView rv_play_start_im;
    @BindView(R.id.tv_play_hyjr)
    TextView tv_play_hyjr;
    @BindView(R.id.et_play_goods_context)
    EditText et_play_goods_context;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.tv_code_title)
    TextView tv_code_title;
    @BindView(R.id.tv_code_content)
    TextView tv_code_content;
    @BindView(R.id.rl_anim_layout)
    RelativeLayout rl_anim_layout;
    @BindView(R.id.tv_play_follow)
    TextView tv_play_follow;
    @BindView(R.id.tv_recommend_fasong)
    ImageView tv_recommend_fasong;
    @BindView(R.id.ll_play_input)
    LinearLayout ll_play_input;
    @BindView(R.id.iv_play_goods_xin)
    ImageView iv_play_goods_xin;
    @BindView(R.id.ll_intimacy_layout)
    LinearLayout ll_intimacy_layout;
    @BindView(R.id.tv_qmd_num)
    TextView tv_qmd_num;
    @BindView(R.id.tv_qmd)
    TextView tv_qmd;
    @BindView(R.id.tv_play_goods_num)
    TextView tv_play_goods_num;
    @BindView(R.id.tv_play_im_input)
    TextView tv_play_im_input;
    /**
     * Latest play response, set by handlePlay and replaced wholesale by refreshPlayInfo. The goods
     * dialog, follow, share and activity-result handlers read it, and several of them dereference
     * it directly, so they assume a play response has already arrived.
     */
    private PlayBean playBean;
    /**
     * Current user's id, read once in onCreate. It is sent with the play requests and compared
     * with the anchor's user id so the follow button stays hidden on the viewer's own stream.
     */
    private String userId;
    private LoadingDialog loadingDialog;
    /**
     * Set from the play response both before and inside chat login. It builds the goods queries,
     * the "社区直播_<liveId>" source tag, the share path and the onLiveBack relaunch; the task and QR
     * requests use the intent's live_id extra instead.
     */
    private String liveId;
    private PlayIMAdapter imAdapter;
    /**
     * Assigned only in handleLogin after chat login succeeds, so until then onLiveBack, the share
     * guards and sendLike see null here.
     */
    private String stream;
    /**
     * Goods shown in the bottom card. showGoodsInfo sets it from the first returned item and a tip
     * message overwrites it; loadGoodsInfoById sends it back so the server returns that item.
     */
    private String goodsId;
    /**
     * Chat room id taken from the play info in handleLogin before the room is entered; history,
     * room info, member, and send calls all read it.
     */
    private String roomId;
    /**
     * Multiplier applied to the online user count. It is parsed with Integer.parseInt, so it must
     * hold a decimal integer; handleLogin replaces the default with the response's num.
     */
    private String audienceMultiplier = "1";
    private String userImg;
    /**
     * coverPic and title are filled in handleLogin and later used as the thumbnail and title of
     * the shared card, unlike the poster dialog, which reads playBean directly.
     */
    private String coverPic;
    private String title;
    private PlayGoodsDialog goodsDialog;
    private LiveTaskBean liveTaskBean;
    /**
     * Task id attached to the next sent comment. The task dialog's comment action sets it, the
     * plain input button clears it to "", and the send handler appends it as task_id and reloads
     * tasks when it is non-empty.
     */
    private String taskId;
    private TaskListDialog taskListDialog;
    /**
     * First goods item of the last goods response, always stored together with goodsId; the goods
     * card click needs both before it opens the detail page.
     */
    private PlayGoodBean.DataBean.GoodsBean goodsBean;

    /**
     * Offset recorded while the keyboard is hidden (visible bottom minus heightPixels, never
     * negative on that path) and added to the bottom padding once the keyboard shows.
     */
    private int keyboardHeight = 0;
    /**
     * Backing list of PlayTouxiangImgAdapter. initChatRoom puts the current user's own avatar at
     * index 0, guest avatars are appended after it, and a newly arrived member is inserted at
     * index 1.
     */
    private List<String> avatarUrls = new ArrayList<>();
    /**
     * Backing list of PlayIMAdapter; history batches, incoming text messages and the viewer's own
     * sent comments are all appended to it, and the view is scrolled to the last row each time.
     */
    private List<PlayIMInfoBean> imMessages = new ArrayList<>();
    /**
     * Scratch list holding only the sender of the latest member-in or custom message.
     * showBuyNotice fetches user info for whatever it holds, so it is cleared and refilled right
     * before that call.
     */
    private List<String> accountIds = new ArrayList<>();
    /**
     * Handed to RxBus.subscribe in registerRxBus together with the subscription callback.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Observer<List<ChatRoomMessage>> chatRoomMsgObserver;
    /**
     * Stays "" until the getQrCode response arrives; the share poster receives whatever value is
     * here when it opens.
     */
    private String qrCode = "";
    /**
     * exitLive reads this flag to skip opening PlayStopActivity while the screen is not visible.
     */
    private boolean isStopped = false; // 标识页面是否已进入后台（onStop）
    /**
     * One shared instance: every banner on tv_play_hyjr calls start(2000, ...) on it to hide the
     * banner two seconds later, and onDestroy cancels it.
     */
    private CountDownHelper countDownTimer;
    /**
     * Share result listener passed to ShareAction. onResult, onError and onCancel each hand a
     * status string to Logger.d; onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Logger.d("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Logger.d("分享失败--" + throwable);

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Logger.d("分享取消");
        }
    };

    /**
     * Sets the layout, keeps the screen on, binds views, creates the loading dialog and timer, and
     * subscribes to RxBus. It then requests audio focus with a listener that ignores changes,
     * starts the play-data requests, and finally installs the keyboard layout listener.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        StatusBarUtil.setTransparentForImageView(this, null);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Binding must follow setContentView, because ButterKnife looks the @BindView ids up in
        // the inflated layout; every view field is null before this call.
        ButterKnife.bind(this);
        userId = SpUtils2.getString(AppConstants.userIdU);
        loadingDialog = new LoadingDialog(this);
        countDownTimer = new CountDownHelper();
        // Subscribed before any data loads, so close requests sent through RxBus reach this screen
        // even while the first response is pending.
        registerRxBus();
        
        // 申请音频焦点
        CommonUtils.requestAudioFocus(this, new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                // 音频焦点变化时不处理
            }
        });
        
        // This only chooses the play URL and starts the play and QR requests.
        loadPlayData();

        View decorView = getWindow().getDecorView();
        final View contentView = findViewById(android.R.id.content);
        ViewTreeObserver imViewTreeObserver = decorView.getViewTreeObserver();

        // The listener runs on every global layout pass of the decor view, which includes the
        // keyboard opening and closing.
        imViewTreeObserver.addOnGlobalLayoutListener(createLayoutListener(decorView, contentView));
    }

    /**
     * Only the stored longitude is tested. When it is empty, the URL carries user id, stream and
     * live id from the intent; otherwise loadPlayDataAt adds long and lat, and an empty latitude
     * still goes out as "lat=".
     */
    private void loadPlayData() {
        String longLat = SpUtils2.getString(AppConstants.longitude);
        String latLat = SpUtils2.getString(AppConstants.latitude);
        if (TextUtils.isEmpty(longLat)) {
            requestPlay("/live/live/play?vue=true&user_id=" + userId + "&stream=" + getIntent().getStringExtra("stream") + "&live_id=" + getIntent().getStringExtra("live_id"));
        } else {
            loadPlayDataAt(longLat, latLat);
        }
    }

    /**
     * Same play path as the no-location case with "&long=" and "&lat=" appended, e.g. long 121.4
     * and lat 31.2 give "...&live_id=88&long=121.4&lat=31.2".
     */
    private void loadPlayDataAt(String longLat, String latLat) {
        requestPlay("/live/live/play?vue=true&user_id=" + userId + "&stream=" + getIntent().getStringExtra("stream")
                + "&live_id=" + getIntent().getStringExtra("live_id")
                + "&long=" + longLat + "&lat=" + latLat);
    }

    /**
     * Fires two independent requests: the play data at playPath, whose handler sets up the player
     * and chat, and the QR code for the share poster. Neither waits for the other.
     */
    private void requestPlay(String playPath) {
        RemoteApi.getPlay(playPath).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handlePlay((PlayBean) o);
            }

            public void handlePlay(final PlayBean bean) {
                // Status "2" sends the viewer to PlayStopActivity with the anchor's image and
                // finishes here, returning before the player or chat is touched.
                if (bean != null && bean.getData() != null && bean.getData().getInfo() != null
                        && TextUtils.equals(bean.getData().getInfo().getStatus(), "2")) {
                    if (bean.getData().getUser_info() != null) {
                        userImg = bean.getData().getUser_info().getUser_img();
                    }
                    Intent intent = new Intent(PlayActivity.this, PlayStopActivity.class);
                    intent.putExtra("url", userImg);
                    startActivity(intent);
                    PlayActivity.this.finish();
                    return;
                }
                // From here on bean, data and info are dereferenced without checks, so a
                // non-redirected response must carry them.
                liveId = bean.getData().getInfo().getLive_id();
                playBean = bean;
                if (bean != null && bean.getData() != null && bean.getData().getUser_info() != null) {
                    // The avatar click opens the anchor's user center only when an avatar URL
                    // exists; with the default image no click listener is installed.
                    if (bean.getData().getUser_info().getUser_img() != null && !TextUtils.isEmpty(bean.getData().getUser_info().getUser_img())) {
                        loadAvatar(bean.getData().getUser_info().getUser_img());
                        sdv_my_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openUserCenter(bean.getData().getUser_info().getUser_id());
                            }
                        });
                    } else {
                        loadAvatar(AppConstants.cdn04Url + "images/htj/icon/default.jpg");
                    }
                    userImg = bean.getData().getUser_info().getUser_img();
                    tv_play_start_name.setText(bean.getData().getUser_info().getNicked_name());
                    // Global player settings are written before playWithModel so they are in place
                    // when this playback starts.
                    initPlayerConfig();

                    SuperPlayerModel model = new SuperPlayerModel();

                    model.url = bean.getData().getUrl();
                    mSuperPlayerView.setPlayerViewCallback(PlayActivity.this);
                    // onLiveEnd leaves through exitLive. onLiveBack starts a fresh PlayActivity
                    // from the current stream and liveId fields, and stream is null if chat login
                    // has not completed yet.
                    mSuperPlayerView.setOnLiveStatusCallback(new SuperPlayerView.LiveStatusCallback() {
                        @Override
                        public void onLiveEnd() {
                            exitLive();
                        }

                        @Override
                        public void onLiveBack() {
                            Intent intent = new Intent(PlayActivity.this, PlayActivity.class);
                            intent.putExtra("stream", stream);
                            intent.putExtra("live_id", liveId);
                            startActivity(intent);
                        }
                    });
                    mSuperPlayerView.playWithModel(model);
                    // The info box is shown only when the config has a title or content; see
                    // showConfig.
                    showConfig(bean.getData().getConfig());
                }
                // Chat login needs the user block and the info block. LoginInfo is built from the
                // response's accid, token and app_key, so the credentials come from the server on
                // every entry.
                if (bean != null && bean.getData() != null && bean.getData().getUser() != null && bean.getData().getInfo() != null) {
                    LoginInfo info = new LoginInfo(bean.getData().getUser().getAccid(), bean.getData().getUser().getToken(), bean.getData().getApp_key());
                    NIMClient.getService(AuthService.class).login(info).setCallback(new RequestCallback() {
                                @Override
                                public void onSuccess(Object o) {
                                    handleLogin((LoginInfo) o);
                                }

                                @Override
                                public void onFailed(int code) {
                                    Logger.d("code--" + code);
                                }

                                @Override
                                public void onException(Throwable throwable) {
                                    Logger.d("exception--" + throwable.getMessage());
                                }

                                // Copies the room, live, stream, cover, title and multiplier into
                                // fields before joining the room, since the history, room-info and
                                // share code read those fields rather than the bean.
                                public void handleLogin(LoginInfo loginInfo) {
                                    Logger.d(new Gson().toJson(loginInfo));
                                    roomId = bean.getData().getInfo().getRoom_id();
                                    liveId = bean.getData().getInfo().getLive_id();
                                    stream = bean.getData().getInfo().getStream();
                                    coverPic = bean.getData().getInfo().getPic();
                                    title = bean.getData().getInfo().getTitle();
                                    audienceMultiplier = bean.getData().getNum();
                                    iv_play_goods_xin.setImageDrawable(getResources().getDrawable(R.drawable.play_xinxinred));


                                    // The follow button is hidden when is_follow is 1 or 2 or when
                                    // the viewer is the anchor; only is_follow 0 from another user
                                    // shows it.
                                    if (bean.getData().getIs_follow() == 2 || bean.getData().getIs_follow() == 1 || TextUtils.equals(userId, bean.getData().getUser_info().getUser_id())) {
                                        tv_play_follow.setVisibility(View.GONE);
                                    } else {
                                        tv_play_follow.setVisibility(View.VISIBLE);
                                    }

                                    // The stored nickname and avatar travel with the enter
                                    // request, and the history and message handlers read sender
                                    // nick and avatar back from message extensions.
                                    EnterChatRoomData data = new EnterChatRoomData(bean.getData().getInfo().getRoom_id());
                                    data.setNick(SpUtils2.getString(AppConstants.nickedName));
                                    data.setAvatar(SpUtils2.getString(AppConstants.userImg));

                                    NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 1)
                                            .setCallback(new RequestCallback<EnterChatRoomResultData>() {
                                                @Override
                                                public void onSuccess(EnterChatRoomResultData enterChatRoomResultData) {
                                                    // After entering, it pulls up to 20 text messages
                                                    // older than the current time into the comment list.
                                                    loadChatHistory(System.currentTimeMillis(), 20, QueryDirectionEnum.QUERY_OLD, new MsgTypeEnum[]{MsgTypeEnum.text});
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
                                    // Both run right after the enter request is issued.
                                    // initChatRoom creates imAdapter, which the history callback
                                    // above writes to, and sets up the room observers that rely on
                                    // roomId assigned just above.
                                    loadGoodsInfoById();
                                    initChatRoom();
                                }
                            }
                    );
                }
                // Runs for every non-redirected response, even when the chat login block was
                // skipped, so the goods count appears whenever goods_list is non-empty.
                showGoodsEntry();
            }


            @Override
            public void onError(Throwable e) {
                Logger.d("s--" + e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
        // The QR request uses the intent extras directly, so it does not wait for the play
        // response.
        RemoteApi.getShareCode(getIntent().getStringExtra("live_id"), getIntent().getStringExtra("stream"), userId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {

            @Override
            public void onNext(Object o) {
                handleQrCode((QRCodeBean) o);
            }

            public void handleQrCode(QRCodeBean qrCodeBean) {
                if (qrCodeBean != null && qrCodeBean.getData() != null)
                    qrCode = qrCodeBean.getData().getCode();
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
     * Sets the floating window at position 0,0 with a size of 112 by 200 dp; on a density-3
     * screen, for example, that is 336 by 600 px. It also sets a cache of 5 items, hardware
     * acceleration and render mode 0 on the shared global config.
     */
    private void initPlayerConfig() {
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        // 开启悬浮窗播放
        prefs.enableFloatWindow = true;
        // 设置悬浮窗的初始位置和宽高
        SuperPlayerGlobalConfig.TXRect rect = new SuperPlayerGlobalConfig.TXRect();
        rect.x = 0;
        rect.y = 0;
        rect.width = DensityUtils.dp2px(this, 112.0F);
        rect.height = DensityUtils.dp2px(this, 200.0F);
        prefs.floatViewRect = rect;
        // 设置播放器缓存策略
        prefs.maxCacheItem = 5;
        prefs.enableHWAcceleration = true;
        prefs.renderMode = 0;
    }


    @Override
    public void onStartFullScreenPlay() {
    }

    @Override
    public void onStopFullScreenPlay() {
    }

    /**
     * Closing the floating window ends viewing entirely: the player is reset and this activity
     * finishes.
     */
    @Override
    public void onClickFloatCloseBtn() {
        mSuperPlayerView.resetPlayer();
        finish();
    }

    @Override
    public void onClickSmallReturnBtn() {
    }

    @Override
    public void onStartFloatWindowPlay() {
    }

    /**
     * Called before opening goods detail or the user center, so a playing stream keeps running in
     * mode 3 while the other screen is open. A stream that is not in play state 1 is dropped
     * instead.
     */
    private void switchToFloatWindow() {
        // 正在播放时切到悬浮窗，否则重置播放器并退出
        if (mSuperPlayerView.getPlayState() == 1) {
            mSuperPlayerView.requestPlayMode(3);
        } else {
            mSuperPlayerView.resetPlayer();
            finish();
        }
    }

    /**
     * Skipped once the activity is destroyed, because Glide refuses to start a load for a
     * destroyed activity and a late response could otherwise arrive after onDestroy. The image is
     * cut with a 32 dp corner.
     */
    private void loadAvatar(String avatarUrl) {
        if (this != null && !isDestroyed()) {
            Glide.with(PlayActivity.this)
                    .load(avatarUrl)
                    .apply(RequestOptions.bitmapTransform(new CornerTransform(PlayActivity.this, DensityUtils.dp2px(PlayActivity.this, 32.0F))))
                    .into(sdv_my_img);
        }
    }

    @Override
    public void onStartPlay() {
    }

    /**
     * Fetches page 1 (20 items) of tasks for the intent's live_id, stores the result in
     * liveTaskBean and sets the intimacy badge. Its click listener opens the task dialog from the
     * latest stored data.
     */
    private void loadTaskInfo() {
        RemoteApi.getLiveTask(getIntent().getStringExtra("live_id"), 1, 20).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handleTask((LiveTaskBean) o);
            }

            public void handleTask(LiveTaskBean taskBean) {
                if (taskBean != null && taskBean.getErrno() == 0 && taskBean.getData() != null) {
                    liveTaskBean = taskBean;
                    // A non-empty follow_task_id is parsed with Integer.valueOf, so it must be numeric. For
                    // example, "5" with is_follow "0" shows the follow reward with "亲密度待领取", while
                    // "0" or any is_follow other than "0" shows the user's current intimacy.
                    if (!TextUtils.isEmpty(taskBean.getData().getFollow_task_id()) && Integer.valueOf(taskBean.getData().getFollow_task_id()) > 0 && TextUtils.equals(taskBean.getData().getIs_follow(), "0")) {
                        tv_qmd_num.setText(String.valueOf(taskBean.getData().getFollow_task_reward()));
                        tv_qmd.setText("亲密度待领取");
                        ll_intimacy_layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showTaskDialog(liveTaskBean);
                            }
                        });
                    } else {
                        tv_qmd_num.setText(String.valueOf(taskBean.getData().getUser_intimacy()));
                        tv_qmd.setText("亲密度");
                        ll_intimacy_layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showTaskDialog(liveTaskBean);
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
     * Only the superclass is called and setIntent is not, so getIntent keeps returning the intent
     * that created this activity, and all its stream and live_id reads stay on that first stream.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Same request and badge logic as loadTaskInfo, without reinstalling click listeners, and it
     * also pushes the new data into an open task dialog so its list refreshes in place.
     */
    private void refreshTaskInfo() {
        RemoteApi.getLiveTask(getIntent().getStringExtra("live_id"), 1, 20).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handleTask((LiveTaskBean) o);
            }

            public void handleTask(LiveTaskBean taskBean) {
                if (taskBean != null && taskBean.getErrno() == 0 && taskBean.getData() != null) {
                    liveTaskBean = taskBean;
                    if (!TextUtils.isEmpty(taskBean.getData().getFollow_task_id()) && Integer.valueOf(taskBean.getData().getFollow_task_id()) > 0 && TextUtils.equals(taskBean.getData().getIs_follow(), "0")) {
                        tv_qmd_num.setText(String.valueOf(taskBean.getData().getFollow_task_reward()));
                        tv_qmd.setText("亲密度待领取");
                    } else {
                        tv_qmd_num.setText(String.valueOf(taskBean.getData().getUser_intimacy()));
                        tv_qmd.setText("亲密度");
                    }
                    if (taskListDialog != null) {
                        taskListDialog.updateTaskData(liveTaskBean);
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
     * A new dialog is created on each call and kept in taskListDialog so refreshTaskInfo and
     * sendLike can tell whether it is open and update it. The follow and like actions read the
     * liveTaskBean field rather than the parameter.
     */
    private void showTaskDialog(final LiveTaskBean liveTaskBean) {
        taskListDialog = new TaskListDialog(PlayActivity.this,
                liveTaskBean,
                new TaskListAdapter.TaskActionListener() {
                    @Override
                    public void onFollowClick() {
                        if (playBean != null && playBean.getData() != null && !TextUtils.isEmpty(playBean.getData().getUser_info().getUser_id())) {

                            if (playBean != null && playBean.getData() != null) {
                                String attesUserId = playBean.getData().getUser_info().getUser_id();

                                if (playBean.getData().getIs_follow() == 0) {
                                    followUser(attesUserId, PlayActivity.this.liveTaskBean.getData().getFollow_task_id());

                                } else {
                                    ToastUtils.showShortToast("您已关注该主播，请去关注其他主播获得亲密度");
                                }
                            }
                        }
                    }

                    @Override
                    public void onLikeClick() {
                        sendLike(PlayActivity.this.liveTaskBean.getData().getLike_task_id());
                    }

                    @Override
                    public void onCommentClick(String taskId) {
                        // Stored so the next comment sent from the input carries task_id; the send
                        // handler then reloads the task list to reflect completion.
                        PlayActivity.this.taskId = taskId;
                        focusInputField(et_play_goods_context);
                        taskListDialog.dismiss();
                    }

                    @Override
                    public void onShareClick(String taskId) {
                        shareLive(taskId);
                        taskListDialog.dismiss();

                    }

                    @Override
                    public void onBuyClick(String taskId) {
                        showGoodsDialog(taskId);
                        taskListDialog.dismiss();


                    }

                    @Override
                    public void onViewClick(String taskId) {
                        showGoodsDialog(taskId);
                        taskListDialog.dismiss();

                    }
                }, new LiveCouponsAdapter.OnCouponClickListener() {
            @Override
            public void onCouponClick(int position) {
                receiveCoupon(position);
            }
        });
        taskListDialog.show();
    }

    /**
     * couponPosition indexes coupon_list of the currently stored liveTaskBean, so it must be in
     * range for that list. A response with errno 0 shows a toast and refreshes the tasks so the
     * open dialog shows the claimed coupon.
     */
    private void receiveCoupon(int couponPosition) {
        LiveTaskBean.DataBean.CouponListBean couponBean = liveTaskBean.getData().getCoupon_list().get(couponPosition);
        RemoteApi.receiveTaskCoupon(couponBean.getCoupon_code(), couponBean.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handleCoupon((FollowUserBean) o);
            }

            public void handleCoupon(FollowUserBean followUserBean) {
                if (followUserBean != null && followUserBean.getErrno() == 0) {
                    ToastUtils.showShortToast("领取成功");
                    refreshTaskInfo();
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
     * Opens the goods dialog bound to task id source. Picking an item that is not delisted opens its
     * detail page, switches the player to the floating window first, and reports a "browse" action
     * with the task id; sending from the dialog broadcasts a buy notice.
     */
    private void showGoodsDialog(String source) {
        goodsDialog = new PlayGoodsDialog(PlayActivity.this, roomId, playBean.getData().getGoods_list(), source, new PlayGoodsDialog.GoodsSelectListener() {
            @Override
            public void onMessageSent() {
                sendBuyGoodsMessage();
            }

            @Override
            public void onGoodsSelected(PlayBean.DataBean.GoodsListBean goods, String taskId) {
                if (goods == null) return;
                // is_delect "1" marks a delisted item; every other value, including null, is
                // treated as available.
                if (!TextUtils.equals(goods.getIs_delect(), "1")) {
                    Intent intent = new Intent(PlayActivity.this, GoodsDetailActivity.class);
                    intent.putExtra(AppConstants.goodsId, goods.getGoods_id());
                    intent.putExtra(AppConstants.pFrom, goods.getP_from());
                    intent.putExtra(AppConstants.actId, goods.getAct_id());
                    intent.putExtra(AppConstants.source, "zhibo");
                    intent.putExtra(AppConstants.pfId, "社区直播" + "_" + liveId);
                    // With FLAG_ACTIVITY_CLEAR_TOP, an existing GoodsDetailActivity in the task is
                    // brought forward and the activities above it are cleared, instead of another
                    // copy being stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    if (!TextUtils.isEmpty(taskId)) {
                        intent.putExtra(AppConstants.taskId, taskId);
                    }
                    switchToFloatWindow();
                    startActivity(intent);
                    reportGoodsBrowse(taskId, "browse", goods.getGoods_id());
                } else {
                    ToastUtils.showShortToast("该商品已经下架啦！去换一个商品看看吧！");
                }

            }
        });
        // When the dialog is already showing, only its source is updated, with the taskId field
        // rather than the source argument.
        if (!goodsDialog.isShowing())
            goodsDialog.show();
        else
            goodsDialog.setSource(taskId);
    }

    /**
     * Request code 1 is the one onActivityResult checks to update the follow button after the user
     * center closes.
     */
    private void openUserCenter(String userId) {
        Bundle bundle = new Bundle();
        switchToFloatWindow();
        startActivityForResult(new Intent(this, NewCommunityMeActivity.class).putExtra("user_id", userId), 1, bundle);
    }

    /**
     * Shows the info box when either the title or the content is non-empty. A null config or both
     * fields empty hide it.
     */
    private void showConfig(PlayBean.DataBean.ConfigBean config) {
        if (config != null && (!TextUtils.isEmpty(config.getTitle()) || !TextUtils.isEmpty(config.getContent()))) {
            ll_code.setVisibility(View.VISIBLE);
            tv_code_title.setText(config.getTitle());
            tv_code_content.setText(config.getContent());
        } else {
            ll_code.setVisibility(View.GONE);

        }
    }

    /**
     * Sets the goods count and a click listener that opens the goods dialog without a task id.
     * With a null or empty goods_list it changes nothing, so an earlier count and listener stay in
     * place.
     */
    private void showGoodsEntry() {
        if (playBean != null && playBean.getData() != null && playBean.getData().getGoods_list() != null && playBean.getData().getGoods_list().size() > 0) {
            tv_play_goods_num.setText("" + playBean.getData().getGoods_list().size());
            tv_play_goods_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goodsDialog = new PlayGoodsDialog(PlayActivity.this, roomId, playBean.getData().getGoods_list(), new PlayGoodsDialog.GoodsSelectListener() {
                        @Override
                        public void onMessageSent() {
                            sendBuyGoodsMessage();
                        }

                        @Override
                        public void onGoodsSelected(PlayBean.DataBean.GoodsListBean goods, String taskId) {
                            if (goods == null) return;
                            if (!TextUtils.equals(goods.getIs_delect(), "1")) {
                                Intent intent = new Intent(PlayActivity.this, GoodsDetailActivity.class);
                                intent.putExtra(AppConstants.goodsId, goods.getGoods_id());
                                intent.putExtra(AppConstants.pFrom, goods.getP_from());
                                intent.putExtra(AppConstants.actId, goods.getAct_id());
                                intent.putExtra(AppConstants.source, "zhibo");
                                intent.putExtra(AppConstants.pfId, "社区直播" + "_" + liveId);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                if (!TextUtils.isEmpty(taskId)) {
                                    intent.putExtra(AppConstants.taskId, taskId);
                                }
                                switchToFloatWindow();
                                startActivity(intent);
                                reportGoodsBrowse(taskId, "browse", goods.getGoods_id());
                            } else {
                                ToastUtils.showShortToast("该商品已经下架啦！去换一个商品看看吧！");

                            }

                        }
                    });
                    if (!goodsDialog.isShowing())
                        goodsDialog.show();

                }
            });
        }
    }

    public void focusInputField(EditText input) {
    }

    /**
     * Measures the keyboard as heightPixels minus the visible frame's bottom. For example, with
     * heightPixels 2000 the hidden state may report bottom 2100, so keyboardHeight becomes 100;
     * when the keyboard opens and bottom drops to 1200, keyboardHeightNow is 800 and the padding
     * becomes 900.
     */
    private ViewTreeObserver.OnGlobalLayoutListener createLayoutListener(final View decorView, final View contentView) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int screenHeight = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
                int keyboardHeightNow = screenHeight - r.bottom;

                // A positive difference means something covers the lower screen. The input bar is
                // shown and the content is padded up by that amount plus the hidden-state offset.
                if (keyboardHeightNow > 0) {
                    if (contentView.getPaddingBottom() != keyboardHeightNow) {
                        ll_play_input.setVisibility(View.VISIBLE);
                        contentView.setPadding(0, 0, 0, keyboardHeightNow + keyboardHeight);
                    }
                } else {
                    // Zero or negative means no keyboard. The amount by which the visible frame
                    // exceeds heightPixels is stored, and the padding and input bar are reset.
                    keyboardHeight = r.bottom - screenHeight;
                    if (contentView.getPaddingBottom() != 0) {
                        ll_play_input.setVisibility(View.GONE);
                        contentView.setPadding(0, 0, 0, 0);
                    }
                }
            }
        };
    }

    /**
     * Action 1 closes the small window, resets and releases the player, then finishes. Action 2
     * only finishes. Any other action is ignored.
     */
    private void registerRxBus() {
        RxBus.subscribe(RxBusBean.class, compositeDisposable, new RxBus.RxBusCallback<RxBusBean>() {
            @Override
            public void onReceive(RxBusBean bean) {
                switch (bean.getAction()) {
                    case 1:
                        // 关闭小窗
                        if (mSuperPlayerView != null) {
                            mSuperPlayerView.closeLittleWindow();
                            mSuperPlayerView.resetPlayer();
                            // 释放播放器资源
                            releasePlayer();
                        }
                        finish();
                        break;
                    case 2:
                        finish();
                        break;
                }
            }

            @Override
            public void onIdle() {

            }
        });
    }

    /**
     * Uses only the first goods item: it stores its id and bean for the card click, loads its logo
     * from the cdn06 base, and shows its name and price. Returns early on a null or empty list.
     */
    private void showGoodsInfo(PlayGoodBean goodBean) {
        if (goodBean == null || goodBean.getData() == null || goodBean.getData().getGoods() == null || goodBean.getData().getGoods().size() == 0)
            return;

        goodsId = goodBean.getData().getGoods().get(0).getGoods_id();
        goodsBean = goodBean.getData().getGoods().get(0);
        if (this != null && !isDestroyed() && goodBean != null && goodBean.getData() != null
                && goodBean.getData().getGoods() != null && goodBean.getData().getGoods().get(0) != null) {
            Glide.with(PlayActivity.this)
                    .load(AppConstants.cdn06Url + goodBean.getData().getGoods().get(0).getLogo_url())
                    .into(sdv_good_img);
        }
        sdv_good_name.setText(goodBean.getData().getGoods().get(0).getName());
        // is_seckill 0 shows the regular price in red with the VIP badge. Any other value shows
        // the seckill price in dark grey with the second-kill badge.
        if (goodBean.getData().getGoods().get(0).getIs_seckill() == 0) {
            sdv_good_jiage.setText("¥" + goodBean.getData().getGoods().get(0).getPrice());
            sdv_good_jiage.setTextColor(getResources().getColor(R.color.color_FF0000));
            iv_good_vip.setVisibility(View.VISIBLE);
            iv_good_second_kill.setVisibility(View.GONE);
        } else {
            sdv_good_jiage.setText("¥" + goodBean.getData().getGoods().get(0).getSeckill_price());
            sdv_good_jiage.setTextColor(getResources().getColor(R.color.color_333333));
            iv_good_vip.setVisibility(View.GONE);
            iv_good_second_kill.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Queries goods by live id only and shows the first result. It runs after refreshPlayInfo, so
     * the card follows whatever the server lists first and goodsId is overwritten.
     */
    private void loadGoodsInfo() {
        RemoteApi.getPlayGood("/live/live/goods?vue=true&live_id=" + liveId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handleGoods((PlayGoodBean) o);
            }

            public void handleGoods(PlayGoodBean goodBean) {
                if (goodBean != null && goodBean.getData() != null && goodBean.getData().getGoods() != null && goodBean.getData().getGoods().size() > 0) {
                    showGoodsInfo(goodBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.d("eeeeee");
            }

            @Override
            public void onComplete() {

                Logger.d("cccccc");

            }
        });
    }

    /**
     * With no goodsId yet it asks for the live's goods like loadGoodsInfo. Once goodsId is set
     * (from an earlier response or a tip message), goods_id is added so that item comes back
     * first.
     */
    private void loadGoodsInfoById() {
        RemoteApi.getPlayGood(TextUtils.isEmpty(goodsId) ? ("/live/live/goods?vue=true&live_id=" + liveId) : ("/live/live/goods?vue=true&goods_id=" + goodsId + "&live_id=" + liveId)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {

            @Override
            public void onNext(Object o) {
                handleGoods((PlayGoodBean) o);
            }

            public void handleGoods(PlayGoodBean goodBean) {
                if (goodBean != null && goodBean.getData() != null && goodBean.getData().getGoods() != null && goodBean.getData().getGoods().size() > 0) {
                    showGoodsInfo(goodBean);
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
     * Pulls up to count messages of the given types from roomId starting at time, in the given
     * direction. The handler keeps only non-empty text messages, reverses the batch, appends it
     * and scrolls to the end.
     */
    private void loadChatHistory(long time, int count, QueryDirectionEnum old, MsgTypeEnum[] msgTypeEnums) {
        NIMClient.getService(ChatRoomService.class).pullMessageHistoryExType(
                roomId,//聊天室id
                time,//锚点时间
                count,//查询结果的条数限制
                old,//查询方向
                msgTypeEnums).setCallback(new RequestCallback<List<ChatRoomMessage>>() {
            @Override
            public void onSuccess(List<ChatRoomMessage> msgList) {
                handleHistory(msgList);
            }

            public void handleHistory(List<ChatRoomMessage> msgList) {
                if (msgList == null || msgList.isEmpty()) {
                    return;
                }
                List<PlayIMInfoBean> list = new ArrayList<>();
                for (IMMessage msg : msgList) {
                    if (msg != null) {
                        if (msg.getMsgType() == MsgTypeEnum.text && !TextUtils.isEmpty(msg.getContent())) {
                            PlayIMInfoBean imInfoBean = new PlayIMInfoBean();
                            imInfoBean.setContext(msg.getContent());
                            // Every message is cast to ChatRoomMessage to read the sender's nick
                            // and avatar from its extension. An empty or null avatar falls back to
                            // the default icon on the cdn04 base.
                            imInfoBean.setName(((ChatRoomMessage) msg).getChatRoomMessageExtension().getSenderNick());
                            if (((ChatRoomMessage) msg).getChatRoomMessageExtension().getSenderAvatar() != null
                                    && !((ChatRoomMessage) msg).getChatRoomMessageExtension().getSenderAvatar().equals("")) {
                                imInfoBean.setImg(((ChatRoomMessage) msg).getChatRoomMessageExtension().getSenderAvatar());
                            } else {
                                imInfoBean.setImg(AppConstants.cdn04Url + "images/htj/icon/default.jpg");
                            }
                            list.add(imInfoBean);
                        }
                    }
                }
                Collections.reverse(list);
                imMessages.addAll(list);
                imAdapter.notifyDataSetChanged();
                rv_play_start_im.scrollToPosition(imAdapter.getItemCount() - 1);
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
     * Seeds the avatar row with the current user's own avatar, fetches the online count, fetches
     * up to 10 guest avatars, creates the comment adapter and registers the incoming-message
     * observer. It must run after roomId and audienceMultiplier are set in handleLogin.
     */
    private void initChatRoom() {
        //初始化头像数组
        avatarUrls.add(SpUtils2.getString(AppConstants.userImg));
        // 拉取在线人数
        NIMClient.getService(ChatRoomService.class).fetchRoomInfo(roomId)
                .setCallback(new RequestCallback<ChatRoomInfo>() {
                    @Override
                    public void onSuccess(ChatRoomInfo roomInfo) {
                        handleRoomInfo(roomInfo);
                    }

                    public void handleRoomInfo(ChatRoomInfo roomInfo) {
                        // Shown count is the online count times the multiplier; for example 37
                        // online with num "3" gives "111人观看".
                        tv_play_start_ren_num.setText(roomInfo.getOnlineUserCount() * Integer.parseInt(audienceMultiplier) + "人观看");
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });


        //头像
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PlayActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_play_guankan_ren_img.setLayoutManager(linearLayoutManager);

        final PlayTouxiangImgAdapter touxiangImgAdapter = new PlayTouxiangImgAdapter(PlayActivity.this, avatarUrls);
        rv_play_guankan_ren_img.setAdapter(touxiangImgAdapter);


        //拉取游客列表的头像
        NIMClient.getService(ChatRoomService.class)
                .fetchRoomMembers(roomId, MemberQueryType.GUEST, 0L, 10)
                .setCallback(new RequestCallbackWrapper<List<ChatRoomMember>>() {
                    @Override
                    public void onResult(int code, List<ChatRoomMember> result, Throwable exception) {
                        handleMembers(code, result, exception);
                    }

                    public void handleMembers(int code, List<ChatRoomMember> result, Throwable exception) {
                        if (result == null || result.size() <= 0) return;
                        for (ChatRoomMember r : result) {
                            if (!r.getNick().equals(tv_play_start_name.getText().toString()) && !r.getNick().equals(SpUtils2.getString(AppConstants.nickedName))) {
                                avatarUrls.add(r.getAvatar());
                            }
                        }
                        touxiangImgAdapter.notifyDataSetChanged();
                    }


                });
        //im消息
        rv_play_start_im.setLayoutManager(new LinearLayoutManager(PlayActivity.this));
        // imAdapter is first created here; every later append to imMessages, including the history
        // callback, calls it.
        imAdapter = new PlayIMAdapter(PlayActivity.this, imMessages);
        rv_play_start_im.setAdapter(imAdapter);

        // Handles each message in the batch by type: text goes to the comment list, a member-in
        // notification triggers a welcome banner and count refresh, a custom message triggers a
        // refresh, buy notice, heart or exit depending on its attachment, and a tip changes the
        // goods card.
        Observer<List<ChatRoomMessage>> incomingChatRoomMsg = new Observer<List<ChatRoomMessage>>() {
            @Override
            public void onEvent(List<ChatRoomMessage> messages) {
                if (messages != null && !messages.isEmpty()) {
                    for (IMMessage msg : messages) {
                        if (msg != null) {
                            if (msg.getMsgType() == MsgTypeEnum.text) {


                                PlayIMInfoBean imInfoBean = new PlayIMInfoBean();
                                imInfoBean.setContext(msg.getContent());
                                imInfoBean.setName(((ChatRoomMessage) msg).getChatRoomMessageExtension().getSenderNick());
                                if (((ChatRoomMessage) msg).getChatRoomMessageExtension().getSenderAvatar() != null
                                        && !((ChatRoomMessage) msg).getChatRoomMessageExtension().getSenderAvatar().equals("")) {
                                    imInfoBean.setImg(((ChatRoomMessage) msg).getChatRoomMessageExtension().getSenderAvatar());
                                } else {
                                    imInfoBean.setImg(AppConstants.cdn04Url + "images/htj/icon/default.jpg");
                                }
                                // Each text message is appended and the list is refreshed and
                                // scrolled one message at a time.
                                imMessages.add(imInfoBean);
                                imAdapter.notifyDataSetChanged();
                                rv_play_start_im.scrollToPosition(imAdapter.getItemCount() - 1);
                            } else if (msg.getMsgType() == MsgTypeEnum.notification) {
                                // Only ChatRoomMemberIn notifications are handled; other
                                // notification types are ignored, and the attachment is cast to
                                // NotificationAttachment without a type check.
                                if (((NotificationAttachment) msg.getAttachment()).getType() == NotificationType.ChatRoomMemberIn) {

                                    accountIds.clear();
                                    accountIds.add(msg.getFromAccount());
                                    NIMClient.getService(UserService.class).fetchUserInfo(accountIds)
                                            .setCallback(new RequestCallback<List<NimUserInfo>>() {
                                                @Override
                                                public void onSuccess(List<NimUserInfo> users) {
                                                    handleUserInfo(users);
                                                }

                                                public void handleUserInfo(List<NimUserInfo> users) {
                                                    if (users != null) {
                                                        if (users.size() > 0) {
                                                            // Unless the arrival is the anchor or the viewer,
                                                            // existing copies of the arrival's avatar are
                                                            // removed and it is inserted at index 1, just after
                                                            // the viewer's own avatar at index 0, so the latest
                                                            // arrival is shown first.
                                                            if (!users.get(0).getName().equals(tv_play_start_name.getText().toString()) && !users.get(0).getName().equals(SpUtils2.getString(AppConstants.nickedName))) {
                                                                for (int i = avatarUrls.size() - 1; i >= 1; i--) {
                                                                    if (avatarUrls.get(i).equals(users.get(0).getAvatar())) {
                                                                        avatarUrls.remove(i);
                                                                    }
                                                                }
                                                                avatarUrls.add(1, users.get(0).getAvatar());
                                                                touxiangImgAdapter.notifyDataSetChanged();
                                                            }
                                                            // The welcome banner is shown for everyone,
                                                            // including the anchor and the viewer, and hides
                                                            // after 2000 ms through the shared countDownTimer.
                                                            tv_play_hyjr.setText("欢迎  " + users.get(0).getName() + "  进入直播间");
                                                            tv_play_hyjr.setVisibility(View.VISIBLE);
                                                            countDownTimer.start(2000, new CountDownHelper.DelayTimerCallback() {
                                                                @Override
                                                                public void onDelayEnd(long delayTime) {
                                                                    tv_play_hyjr.setVisibility(View.GONE);
                                                                }
                                                            });
                                                        }
                                                    }
                                                }

                                                /**
                                                 * 获取用户信息失败
                                                 *
                                                 * @param exception 错误信息
                                                 */
                                                @Override
                                                public void onException(Throwable exception) {

                                                }

                                                /**
                                                 * 获取用户信息失败
                                                 *
                                                 * @param code 错误码
                                                 */
                                                @Override
                                                public void onFailed(int code) {

                                                }
                                            });

                                    // 拉取在线人数
                                    NIMClient.getService(ChatRoomService.class).fetchRoomInfo(roomId)
                                            .setCallback(new RequestCallback<ChatRoomInfo>() {
                                                @Override
                                                public void onSuccess(ChatRoomInfo roomInfo) {
                                                    handleRoomInfo(roomInfo);
                                                }

                                                public void handleRoomInfo(ChatRoomInfo roomInfo) {
                                                    tv_play_start_ren_num.setText(roomInfo.getOnlineUserCount() * Integer.parseInt(audienceMultiplier) + "人观看");

                                                }

                                                @Override
                                                public void onFailed(int code) {
                                                }

                                                @Override
                                                public void onException(Throwable exception) {
                                                }
                                            });
                                }
                            } else if (msg.getMsgType() == MsgTypeEnum.custom) {
                                // The sender is stored before the attachment checks so that
                                // showBuyNotice, which reads accountIds, names this message's
                                // sender.
                                accountIds.clear();
                                accountIds.add(msg.getFromAccount());
                                // A ReListBean attachment reloads the task panel and the play info
                                // (goods list, config and goods card).
                                if (msg.getAttachment() instanceof ReListBean) {
                                    refreshTaskInfo();
                                    refreshPlayInfo();
                                } else if (msg.getAttachment() instanceof BuyGoodsBean) {
                                    showBuyNotice();
                                } else if (msg.getAttachment() instanceof PariseBean) {
                                    View heartView = addHeartView();
                                    redHeartAnimOne(heartView);
                                } else if (msg.getAttachment() instanceof EndLiveBean) {
                                    // 直播结束，释放播放器
                                    if (mSuperPlayerView != null) {
                                        mSuperPlayerView.closeLittleWindow();
                                        releasePlayer();
                                    }
                                    exitLive();
                                }
                            } else if (msg.getMsgType() == MsgTypeEnum.tip) {
                                // The tip content is used as a goods id and the card reloads for
                                // it. The loop then goes on with any messages after the tip in
                                // the same batch.
                                if (msg.getContent() != null) {
                                    goodsId = msg.getContent();
                                    loadGoodsInfoById();
                                }
                                continue;
                            }
                        }
                    }
                }
            }
        };
        // Passing true registers the observer with the chat SDK; from then on onEvent receives
        // every incoming batch for the rooms joined.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingChatRoomMsg, true);
        chatRoomMsgObserver = incomingChatRoomMsg;
    }

    /**
     * Repeats the play request without location and replaces playBean with the result, even a null
     * one. It then refreshes the goods entry, the config box and the goods card, but leaves the
     * player and chat untouched.
     */
    private void refreshPlayInfo() {
        RemoteApi.getPlay("/live/live/play?vue=true&user_id=" + userId + "&stream=" + getIntent().getStringExtra("stream") + "&live_id=" + getIntent().getStringExtra("live_id")).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handlePlay((PlayBean) o);
            }

            public void handlePlay(PlayBean bean) {
                playBean = bean;
                showGoodsEntry();
                if (bean != null && bean.getData() != null)
                    showConfig(bean.getData().getConfig());
                loadGoodsInfo();
            }


            @Override
            public void onError(Throwable e) {
                Logger.d("s--" + e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Fetches user info for the sender stored in accountIds and shows "<name>  去购买" for 2000 ms.
     * An empty or null result shows nothing.
     */
    private void showBuyNotice() {
        NIMClient.getService(UserService.class).fetchUserInfo(accountIds)
                .setCallback(new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(List<NimUserInfo> users) {
                        handleUserInfo(users);
                    }

                    public void handleUserInfo(List<NimUserInfo> users) {
                        if (users != null) {
                            if (users.size() > 0) {
                                tv_play_hyjr.setText(users.get(0).getName() + "  去购买");
                                tv_play_hyjr.setVisibility(View.VISIBLE);
                                countDownTimer.start(2000, new CountDownHelper.DelayTimerCallback() {
                                    @Override
                                    public void onDelayEnd(long delayTime) {
                                        tv_play_hyjr.setVisibility(View.GONE);
                                    }
                                });
                            }
                        }
                    }

                    /**
                     * 获取用户信息失败
                     *
                     * @param exception 错误信息
                     */
                    @Override
                    public void onException(Throwable exception) {

                    }

                    /**
                     * 获取用户信息失败
                     *
                     * @param code 错误码
                     */
                    @Override
                    public void onFailed(int code) {

                    }
                });
    }

    /**
     * Broadcasts a custom message whose attachment is a PariseBean with an empty value; receiving
     * clients animate a heart in their observer. Success and failure are both ignored.
     */
    private void sendLikeMessage() {
        PariseBean pariseBean = new PariseBean();
        pariseBean.setValue("");
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, pariseBean);
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                handleSent(aVoid);
            }

            public void handleSent(Void aVoid) {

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
     * Broadcasts a BuyGoodsBean custom message. On success it shows "<own nickname>  去购买" for 2000
     * ms. The tracking event after it runs as soon as the send is issued, whatever its outcome.
     */
    private void sendBuyGoodsMessage() {
        BuyGoodsBean buyGoodsBean = new BuyGoodsBean();
        buyGoodsBean.setValue("");
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, buyGoodsBean);
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                handleSent(aVoid);
            }

            public void handleSent(Void aVoid) {
                tv_play_hyjr.setText(SpUtils2.getString(AppConstants.nickedName) + "  去购买");
                tv_play_hyjr.setVisibility(View.VISIBLE);
                countDownTimer.start(2000, new CountDownHelper.DelayTimerCallback() {
                    @Override
                    public void onDelayEnd(long delayTime) {
                        tv_play_hyjr.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {

            }
        });
        // Records a "点击_直播商品" event with the platform, the current goodsId and liveId; a
        // JSONException from put only prints its stack trace.
        try {
            JSONObject properties = new JSONObject();
            properties.put("平台", "APP-Android");
            properties.put("商品ID", goodsId);
            properties.put("直播ID", liveId);
            ZhugeSDK.getInstance().track(this, "点击_直播商品", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Single click handler for the goods card, like, share, exit, follow, comment-input and send
     * buttons, dispatched by view id.
     */
    @OnClick({R.id.tv_play_im_input, R.id.tv_play_follow, R.id.rl_play_goods_zs, R.id.tv_recommend_fasong, R.id.iv_play_goods_xin, R.id.iv_play_goods_fx, R.id.iv_play_start_quxiao})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_play_goods_zs: // 商品展示
                // TextUtils.equals treats null and "" as different, so the real guard for a card
                // with no goods loaded is goodsBean being null; both are set together in
                // showGoodsInfo.
                if (TextUtils.equals(goodsId, "") || goodsBean == null) return;
                if (!TextUtils.equals(goodsBean.getIs_delect(), "1")) {
                    Intent intent = new Intent(PlayActivity.this, GoodsDetailActivity.class);
                    intent.putExtra(AppConstants.goodsId, goodsId);
                    if (!TextUtils.isEmpty(goodsBean.getP_from())) {
                        intent.putExtra(AppConstants.pFrom, goodsBean.getP_from());
                    }
                    intent.putExtra(AppConstants.actId, goodsBean.getAct_id());
                    intent.putExtra(AppConstants.source, "zhibo");
                    intent.putExtra(AppConstants.pfId, "社区直播" + "_" + liveId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    // Here the detail page is started before the player switches to the floating
                    // window, and a buy notice is broadcast to the room afterwards.
                    switchToFloatWindow();
                    sendBuyGoodsMessage();
                } else {
                    ToastUtils.showShortToast("该商品已经下架啦！去换一个商品看看吧！");
                }
                break;
            case R.id.iv_play_goods_xin: //点赞
                // Likes are ignored until a task response with a non-empty like_task_id has been
                // stored; the like request itself carries like_task_id.
                if (liveTaskBean == null || liveTaskBean.getData() == null || TextUtils.isEmpty(liveTaskBean.getData().getLike_task_id()))
                    return;
                sendLike(liveTaskBean.getData().getLike_task_id());
                break;
            case R.id.iv_play_goods_fx: //分享

                // Sharing needs liveId and stream; unset (null) or empty fields fail this
                // check.
                if (!TextUtils.isEmpty(liveId) && !TextUtils.isEmpty(stream)) {
                    shareLive("");
                }
                break;
            case R.id.iv_play_start_quxiao: //取消退出
                // Both the close button and the back key show the same confirm dialog, and only
                // confirming finishes the activity.
                new PlayEndDialog(PlayActivity.this, "确定退出观看直播?", new PlayEndDialog.PlayEndCallback() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                }).show();
                break;
            case R.id.tv_play_follow: //关注用户
                // The follow action needs playBean with user_info present and, for is_follow 0,
                // reads follow_task_id from the stored liveTaskBean. Any other is_follow value
                // only shows the already-followed toast.
                if (playBean != null && playBean.getData() != null && !TextUtils.isEmpty(playBean.getData().getUser_info().getUser_id())) {

                    if (playBean != null && playBean.getData() != null) {
                        String attesUserId = playBean.getData().getUser_info().getUser_id();

                        if (playBean.getData().getIs_follow() == 0) {
                            followUser(attesUserId, liveTaskBean != null && liveTaskBean.getData() != null ? liveTaskBean.getData().getFollow_task_id() : "");

                        } else {
                            ToastUtils.showShortToast("您已关注该主播，请去关注其他主播获得亲密度");
                        }
                    }
                }
                break;
            case R.id.tv_play_im_input: //输入评论
                // Clears taskId so a comment started from the plain input is not credited to the
                // task chosen earlier in the dialog.
                taskId = "";
                focusInputField(et_play_goods_context);

                break;

            case R.id.tv_recommend_fasong:
                // Whitespace-only input is rejected with a toast before anything is sent.
                if (TextUtils.isEmpty(et_play_goods_context.getText().toString().trim())) {
                    ToastUtils.showShortToast("请输入内容");
                    return;
                }
                loadingDialog.show();
                // The trimmed text goes into the content query, with task_id added when taskId is
                // non-empty. The loading dialog closes in onError or onComplete.
                RemoteApi.getPlayContentGL(TextUtils.isEmpty(taskId) ? ("/live/live/send?vue=true&content=" + Uri.encode(et_play_goods_context.getText().toString().trim())) : ("/live/live/send?vue=true&content=" + Uri.encode(et_play_goods_context.getText().toString().trim()) + "&task_id=" + taskId)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleContent((PlayContentGLBean) o);
                    }

                    public void handleContent(PlayContentGLBean content) {
                        if (content != null && content.getData() != null) {

                            // The chat message uses the content the server returns, not the raw
                            // input, and the local comment row is added only after the chat send
                            // succeeds.
                            ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, content.getData().getContent());
                            NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void aVoid) {
                                    handleSent(aVoid);
                                }

                                public void handleSent(Void aVoid) {
                                    et_play_goods_context.setText("");
                                    PlayIMInfoBean imInfoBean = new PlayIMInfoBean();
                                    imInfoBean.setContext(content.getData().getContent());
                                    imInfoBean.setName(SpUtils2.getString(AppConstants.nickedName));
                                    if (SpUtils2.getString(AppConstants.userImg) != null &&
                                            !TextUtils.isEmpty(SpUtils2.getString(AppConstants.userImg))) {
                                        imInfoBean.setImg(SpUtils2.getString(AppConstants.userImg));
                                    } else {
                                        imInfoBean.setImg(AppConstants.cdn04Url + "images/htj/icon/default.jpg");
                                    }
                                    if (!TextUtils.isEmpty(taskId)) {
                                        loadTaskInfo();
                                    }
                                    imMessages.add(imInfoBean);
                                    imAdapter.notifyDataSetChanged();
                                    rv_play_start_im.scrollToPosition(imAdapter.getItemCount() - 1);
                                }

                                @Override
                                public void onFailed(int code) {
                                    Logger.d("发送失败--" + code);
                                }

                                @Override
                                public void onException(Throwable exception) {
                                    Logger.d("发送异常--");
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * With task data stored, it posts the like to the server. On response it refreshes the open
     * task dialog (or reloads the badge when none is open) and broadcasts a like message to the
     * room.
     */
    private void sendLike(String taskId) {
        if (liveTaskBean != null && liveTaskBean.getData() != null) {
            RemoteApi.editCartSku(liveId, stream, taskId, SpUtils2.getString(AppConstants.userIdU)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
                @Override
                public void onNext(Object o) {
                    handleLike((ResponseBody) o);
                }

                public void handleLike(ResponseBody responseBody) {
                    if (taskListDialog != null && taskListDialog.isShowing()) {
                        refreshTaskInfo();
                    } else {
                        loadTaskInfo();
                    }
                    sendLikeMessage();
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // The local heart is added and animated immediately on every call, whether or not the
        // request was sent.
        View heartView = addHeartView();
        redHeartAnimOne(heartView);


    }

    private void followUser(String attesUserId, String taskId) {
    }

    /**
     * The argument is passed on as the task id of reportGoodsBrowse with behavior "share". The
     * poster dialog gets the anchor name, avatar, title and cover from playBean plus the current
     * qrCode, and empty strings where blocks are missing.
     */
    private void shareLive(String taskId) {
        if (playBean != null && playBean.getData() != null) {
            String nickedName = "", userImg = "", title = "", coverUrl = "";
            if (playBean.getData().getUser_info() != null) {
                nickedName = playBean.getData().getUser_info().getNicked_name();
                userImg = playBean.getData().getUser_info().getUser_img();
            }
            if (playBean.getData().getInfo() != null) {
                title = playBean.getData().getInfo().getTitle();
                coverUrl = playBean.getData().getInfo().getPic();
            }
            new PlayPostersShareDialog(PlayActivity.this, new PlayPostersShareDialog.OnPayChoiceListener() {
                @Override
                public void onOptionSelected(int position) {
                    // Only option 1, for a logged-in user with liveId and stream set, builds a
                    // UMMin card. Its path points to the liveplay page for this stream and live
                    // id, with the coverPic thumbnail and title fields, and it is shared to
                    // SHARE_MEDIA.WEIXIN with shareListener.
                    if (position == 1 && checkLoggedIn(PlayActivity.this) && !TextUtils.equals(liveId, "") && !TextUtils.equals(stream, "")) {
                        String url = "pages/liveplay/liveplay?stream=" + stream + "&live_id=" + liveId;
                        if (!TextUtils.isEmpty(taskId)) {
                            reportGoodsBrowse(taskId, "share", "");
                        }
                        UMMin umMin = new UMMin(AppConstants.baseUrl + "/dist/index/home");
                        umMin.setThumb(new UMImage(PlayActivity.this, coverPic));
                        umMin.setTitle(PlayActivity.this.title);
                        umMin.setPath(url);
                        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                        new ShareAction(PlayActivity.this)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(shareListener)
                                .withMedia(umMin)
                                .share();
                    }
                }
            })
                    .setUserName(nickedName)
                    .setAvatarUrl(userImg)
                    .setTitle(title)
                    .setQrCodeUrl(qrCode)
                    .setImageUrl(coverUrl)
                    .show();
        }
    }

    /**
     * Runs on every return to the foreground, so the intimacy badge and liveTaskBean are reloaded
     * each time the screen becomes visible again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // 回到前台时清除后台标记
        isStopped = false;
        loadTaskInfo();
    }

    /**
     * Places a heart icon at the bottom right of rl_anim_layout with a random right margin of 10
     * to 30 dp and bottom margin of 0 to 10 dp, so hearts fired together do not overlap exactly.
     */
    private View addHeartView() {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.play_xinxinred);
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        Random random = new Random();
        int right = random.nextInt(21) + 10;//10~30
        int bottom = random.nextInt(11);
        params.setMargins(0, 0, DensityUtils.dp2px(PlayActivity.this, right), DensityUtils.dp2px(PlayActivity.this, bottom));
        imageView.setLayoutParams(params);
        rl_anim_layout.addView(imageView);
        return imageView;
    }

    /**
     * Runs two 3000 ms animators together: a drift that moves the view left and up, and a fade
     * from alpha 1 to 0 that slows as it nears the end. When the set ends the view is removed from
     * rl_anim_layout, so the hearts do not pile up.
     */
    public void redHeartAnimOne(final View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        final int[] size = new int[1];
        Random random = new Random();
        // size starts at a random value from 60 to 120 and controls how far each frame moves the
        // heart left.
        size[0] = random.nextInt(61) + 60;

        //位移动画
        ValueAnimator driftAnimator = new ValueAnimator();
        driftAnimator.setDuration(3000);
        driftAnimator.setObjectValues(new PointF(view.getX(), view.getY()));
        driftAnimator.setInterpolator(new LinearInterpolator());
        driftAnimator.setEvaluator(new TypeEvaluator<PointF>() {
            @Override
            public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
                return interpolate(fraction, startValue, endValue);
            }

            public PointF interpolate(float fraction, PointF startValue,
                                      PointF endValue) {
                PointF pointF = new PointF();
                // The evaluator ignores its start and end values and offsets from the view's
                // current position, so movement adds up frame by frame. For example, with size 100
                // at fraction 0.5 a frame moves 5 px left and 2.5 px up.
                pointF.x = view.getX() - size[0] * fraction / 10;
                pointF.y = view.getY() - 10 * fraction * fraction;
                return pointF;
            }
        });
        driftAnimator.start();
        driftAnimator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    public void onAnimationUpdate(ValueAnimator animation) {
                        PointF animatedValue = (PointF) animation.getAnimatedValue();
                        view.setX(animatedValue.x);
                        view.setY(animatedValue.y);
                        // size drops by one per frame and stops at 0, so the leftward step shrinks
                        // over time while the upward step grows with fraction squared.
                        if (size[0] > 0)
                            size[0]--;
                    }
                });
        driftAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animation.cancel();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        //透明度动画
        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0, 1.0f);
        fadeAnimator.setDuration(3000);
        fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = valueAnimator.getAnimatedFraction();
                // Alpha is 1 minus the decelerated fraction, so the heart fades out fully by the
                // end of the 3000 ms.
                view.setAlpha(1 - value);
            }
        });
        fadeAnimator.setInterpolator(new DecelerateInterpolator());
        //加入动画集合
        animatorSet.playTogether(driftAnimator, fadeAnimator);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                driftAnimator.cancel();
                fadeAnimator.cancel();
                // Removing the view here is what releases each heart; every like or received
                // PariseBean adds a new one.
                rl_anim_layout.removeView(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    /**
     * When playing in mode 3 (the floating window), it switches back to mode 1 before resuming, so
     * returning to this screen restores the in-page player. The status bar setup is reapplied on
     * every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mSuperPlayerView.getPlayState() == 1) {
            if (mSuperPlayerView.getPlayMode() == 3) {
                mSuperPlayerView.requestPlayMode(1);
            }
            mSuperPlayerView.onResume();
        }
        // 操作状态栏的状态，重新沉浸状态栏
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    /**
     * In mode 3 it calls onResume instead of onPause, so a stream switched to the floating window
     * keeps playing while this activity is paused. In any other mode playback pauses.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mSuperPlayerView.getPlayState() == 1) {
            if (mSuperPlayerView.getPlayMode() != 3) {
                mSuperPlayerView.onPause();
            } else {
                mSuperPlayerView.onResume();
            }
        }
    }

    /**
     * 释放播放器资源
     */
    private void releasePlayer() {
        // The player is released first and then reset unless it is in mode 3, so a floating-window
        // player is not reset here.
        if (mSuperPlayerView != null) {
            mSuperPlayerView.release();
            if (mSuperPlayerView.getPlayMode() != 3) {
                mSuperPlayerView.resetPlayer();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and cancels the banner timer so no 2000 ms callback touches views
        // after destruction.
        releasePlayer();
        countDownTimer.cancel();
        compositeDisposable.clear();
        if (chatRoomMsgObserver != null) {
            NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(chatRoomMsgObserver, false);
            NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
        }
    }

    /**
     * While the screen is visible it opens PlayStopActivity with the anchor's image, using
     * FLAG_ACTIVITY_CLEAR_TOP. When stopped it only finishes, so a stream ending in the background
     * does not pop up the end screen.
     */
    private void exitLive() {
        if (!isStopped) {
            Intent intent = new Intent(this, PlayStopActivity.class);
            if (playBean != null && playBean.getData() != null && playBean.getData().getUser_info() != null) {
                intent.putExtra("url", playBean.getData().getUser_info().getUser_img());
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }

    /**
     * The back key is consumed and only the confirm dialog can finish the screen. Other keys
     * return false without calling the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new PlayEndDialog(PlayActivity.this, "确定退出观看直播?", new PlayEndDialog.PlayEndCallback() {
                @Override
                public void onConfirm() {
                    finish();
                }
            }).show();

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles the user-center result (request code 1). is_follow 1 or 2 in the returned data, or the
     * viewer being the anchor, hides the follow button; otherwise it is shown. playBean with
     * user_info must be present here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Logger.d(resultCode + "resultCode" + requestCode + "requestCode");
        if (data != null) {
            if (1 == requestCode) {
                if (data.getIntExtra("is_follow", 0) == 1 || data.getIntExtra("is_follow", 0) == 2 || TextUtils.equals(userId, playBean.getData().getUser_info().getUser_id())) {
                    tv_play_follow.setVisibility(View.GONE);
                } else {
                    tv_play_follow.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Marks the screen as stopped so exitLive skips the end page until onStart clears the flag.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // 进入后台时标记
        isStopped = true;
    }


    /**
     * Reports a goods action tagged "社区直播_<liveId>": "browse" with a task id and goods id from the
     * goods dialogs, or "share" with the task id and an empty goods id from shareLive. The
     * response is ignored.
     */
    private void reportGoodsBrowse(String taskId, String behavior, String goodsId) {
        RemoteApi.reportTask("社区直播" + "_" + liveId, goodsId, taskId, behavior).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handleFollow((FollowUserBean) o);
            }

            public void handleFollow(FollowUserBean response) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
