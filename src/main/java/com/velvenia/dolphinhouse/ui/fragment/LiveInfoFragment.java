/*
 * Runs the overlay of a live-stream viewing page: chat, the explained product card, likes, tasks,
 * coupons, cash red packets, a lottery and sharing, with calls back into a parent LivePlayFragment
 * when one is present. Setup starts from the PlayBean passed to newInstance; initData defers the
 * real work to a main-thread idle handler, which creates the timers, binds the host header, logs
 * into the NIM chat room and starts the task and like-count requests. Chat messages arrive through
 * chatRoomObserver and are dispatched by type into goods reloads, heart animations, coupon cards
 * and banners. Many RxJava results are observed on the main thread and touch views only while the
 * fragment is added, visible and resumed. onDestroy cancels the timers and removes the layout
 * listener.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseEveryTimeFragment;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.BuyGoodsBean;
import com.velvenia.dolphinhouse.entity.CashRedPaperBean;
import com.velvenia.dolphinhouse.entity.CashRedPaperListBean;
import com.velvenia.dolphinhouse.entity.ChangeDecorateBean;
import com.velvenia.dolphinhouse.entity.EndLiveBean;
import com.velvenia.dolphinhouse.entity.FollowBean;
import com.velvenia.dolphinhouse.entity.FollowUserBean;
import com.velvenia.dolphinhouse.entity.GoodsDateilsBean;
import com.velvenia.dolphinhouse.entity.LikeNumBean;
import com.velvenia.dolphinhouse.entity.LiveGoodsList;
import com.velvenia.dolphinhouse.entity.LiveRedPaperBean;
import com.velvenia.dolphinhouse.entity.LiveTaskBean;
import com.velvenia.dolphinhouse.entity.LuckDrawInfoBean;
import com.velvenia.dolphinhouse.entity.LuckDrawResultBean;
import com.velvenia.dolphinhouse.entity.PariseBean;
import com.velvenia.dolphinhouse.entity.PlayBean;
import com.velvenia.dolphinhouse.entity.PlayContentGLBean;
import com.velvenia.dolphinhouse.entity.PlayGoodBean;
import com.velvenia.dolphinhouse.entity.PlayIMInfoBean;
import com.velvenia.dolphinhouse.entity.QRCodeBean;
import com.velvenia.dolphinhouse.entity.ReListBean;
import com.velvenia.dolphinhouse.entity.SendCouponBean;
import com.velvenia.dolphinhouse.entity.TaskGoldInfoBean;
import com.velvenia.dolphinhouse.ui.activity.BuyerUserInfoActivity;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.activity.LivePlayActivity;
import com.velvenia.dolphinhouse.ui.activity.NewCommunityMeActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.adapter.LiveCouponsAdapter;
import com.velvenia.dolphinhouse.ui.adapter.PlayIMAdapter;
import com.velvenia.dolphinhouse.ui.adapter.TaskListAdapter;
import com.velvenia.dolphinhouse.ui.dialog.LiveCashHasOpendDialog;
import com.velvenia.dolphinhouse.ui.dialog.LiveCashListDialog;
import com.velvenia.dolphinhouse.ui.dialog.LiveCashOpendDialog;
import com.velvenia.dolphinhouse.ui.dialog.LiveCashRedPaperOpenDialog;
import com.velvenia.dolphinhouse.ui.dialog.LiveGoodsAndCouponListDialog;
import com.velvenia.dolphinhouse.ui.dialog.LiveLuckDrawDialog;
import com.velvenia.dolphinhouse.ui.dialog.LiveRedPaperDialog;
import com.velvenia.dolphinhouse.ui.dialog.LiveRedPaperOpenDialog;
import com.velvenia.dolphinhouse.ui.dialog.LiveShareCodeDialog;
import com.velvenia.dolphinhouse.ui.dialog.LivePostersShareDialog;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.dialog.LuckDrawListDialog;
import com.velvenia.dolphinhouse.ui.dialog.LuckDrawNoWinningDialog;
import com.velvenia.dolphinhouse.ui.dialog.LuckDrawRuleDialog;
import com.velvenia.dolphinhouse.ui.dialog.LuckDrawWiningDialog;
import com.velvenia.dolphinhouse.ui.dialog.PlayEndDialog;
import com.velvenia.dolphinhouse.ui.dialog.SkuSelectDialog;
import com.velvenia.dolphinhouse.ui.dialog.TaskListDialog;
import com.velvenia.dolphinhouse.ui.view.FocusTextView;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;
import com.velvenia.dolphinhouse.utils.CountDownHelper;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.velvenia.dolphinhouse.utils.ZhugeTracker;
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
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.zhuge.analysis.stat.ZhugeSDK;

import okhttp3.ResponseBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Per-room state sits in fields (ids, current goods, task bean, dialogs, timers) that the many
 * async callbacks below share with click handlers. The Rx callbacks are observed on the main
 * thread, so these fields are read and written without locking. Most actions follow one pattern: a
 * request, a state check on return, then an update of views or an open dialog.
 */
public class LiveInfoFragment extends BaseEveryTimeFragment {
    @BindView(R.id.et_play_goods_context)
    EditText et_play_goods_context;
    @BindView(R.id.iv_cash_red_paper)
    ImageView iv_cash_red_paper;
    @BindView(R.id.iv_coupon_goods_pic)
    ImageView iv_coupon_goods_pic;
    @BindView(R.id.iv_good_second_kill)
    ImageView iv_good_second_kill;
    @BindView(R.id.iv_good_vip)
    ImageView iv_good_vip;
    @BindView(R.id.iv_play_goods_fx)
    ImageView iv_play_goods_fx;
    @BindView(R.id.iv_play_goods_fx_get_gold)
    ImageView iv_play_goods_fx_get_gold;
    @BindView(R.id.iv_play_goods_xin)
    ImageView iv_play_goods_xin;
    @BindView(R.id.iv_red_paper)
    ImageView iv_red_paper;
    @BindView(R.id.ll_coupon_layout)
    LinearLayout ll_coupon_layout;
    @BindView(R.id.ll_luck_draw)
    LinearLayout ll_luck_draw;
    @BindView(R.id.ll_play_hyjr)
    LinearLayout ll_play_hyjr;
    @BindView(R.id.ll_play_input)
    LinearLayout ll_play_input;
    @BindView(R.id.ll_play_to_buy)
    LinearLayout ll_play_to_buy;
    @BindView(R.id.rl_anim_layout)
    RelativeLayout rl_anim_layout;
    @BindView(R.id.rl_cart)
    RelativeLayout rl_cart;
    @BindView(R.id.rl_intimacy_layout)
    LinearLayout rl_intimacy_layout;
    @BindView(R.id.rl_notice_layout)
    RelativeLayout rl_notice_layout;
    @BindView(R.id.rl_play_goods_zs)
    RelativeLayout rl_play_goods_zs;
    @BindView(R.id.rv_play_start_im)
    RecyclerView rv_play_start_im;
    @BindView(R.id.sdv_good_img)
    ImageView sdv_good_img;
    @BindView(R.id.sdv_good_jiage)
    TextView sdv_good_jiage;
    @BindView(R.id.sdv_good_name)
    TextView sdv_good_name;
    @BindView(R.id.sdv_my_img)
    ImageView sdv_my_img;
    @BindView(R.id.tv_coupon_value)
    TextView tv_coupon_value;
    @BindView(R.id.tv_like_num)
    TextView tv_like_num;
    @BindView(R.id.tv_live_id)
    TextView tv_live_id;
    @BindView(R.id.tv_live_notice)
    FocusTextView tv_live_notice;
    @BindView(R.id.tv_luck_draw_times)
    TextView tv_luck_draw_times;
    @BindView(R.id.tv_play_follow)
    TextView tv_play_follow;
    @BindView(R.id.tv_play_goods_num)
    TextView tv_play_goods_num;
    @BindView(R.id.tv_play_hyjr)
    TextView tv_play_hyjr;
    @BindView(R.id.tv_play_im_input)
    TextView tv_play_im_input;
    @BindView(R.id.tv_play_start_name)
    TextView tv_play_start_name;
    @BindView(R.id.tv_play_start_ren_num)
    TextView tv_play_start_ren_num;
    @BindView(R.id.tv_play_to_buy)
    TextView tv_play_to_buy;
    @BindView(R.id.tv_qmd)
    TextView tv_qmd;
    @BindView(R.id.tv_qmd_num)
    TextView tv_qmd_num;
    @BindView(R.id.tv_recommend_fasong)
    TextView tv_recommend_fasong;
    /**
     * Set in onAttach to the host the fragment is attached to. Glide, dialogs, dp conversion and
     * the heart views are built from it, and CommonUtils.isContextDestroyed is checked before the
     * Glide loads so a finished host gets no image request.
     */
    private Context context;
    /**
     * There is one CountDownHelper per independent delay or interval, so cancelling one leaves the
     * others running; for example, couponTimer is cancelled when a new coupon card arrives without
     * touching the lottery countdown. All but heartTimer are created in initTimers, and each of
     * the eight is cancelled in onDestroy.
     */
    private CountDownHelper cashTimer;
    private CountDownHelper couponTimer;
    private CountDownHelper goodsHideTimer;
    private CountDownHelper heartTimer;
    private CountDownHelper hyjrTimer;
    private CountDownHelper likeRefreshTimer;
    private CountDownHelper luckDrawTimer;
    private CountDownHelper toBuyTimer;
    /**
     * The last lottery response that had a non-empty times field. updateLuckDrawCountdown reads it
     * every second and assumes it is non-null with numeric interval_time and countdown strings.
     */
    private LuckDrawInfoBean luckDrawInfo;
    private PlayBean playBean;
    /**
     * roomId, liveId and stream come from the PlayBean in initData and key almost every request
     * below. goodsId is the goods currently being explained: it is set by showPlayGood or by a tip
     * chat message, and is null until one of those runs.
     */
    private String roomId, liveId, stream, goodsId;
    private String currentUserId;
    /**
     * coverUrl and shareTitle are copied from playBean in handleLogin, and shareRuleUrl by the
     * share-code response. The share dialog and the mini program card read them, so they are null
     * if those steps have not run yet.
     */
    private String coverUrl, shareTitle, shareRuleUrl;
    /**
     * Factor applied to the chat room's online count before display. It stays "1" until
     * handleLogin copies playBean's num, and it must be an integer string because showOnlineCount
     * parses it with Integer.parseInt.
     */
    private String onlineMultiplier = "1";
    /**
     * First entry of the last goods response. The product card tap and the buy button read its
     * p_from, act_id and delete flag, and both bail out while it is null.
     */
    private PlayGoodBean.DataBean.GoodsBean currentGoods;
    private PlayIMAdapter imAdapter;
    /**
     * Backing list handed to PlayIMAdapter in initRoomList. History, received text messages and
     * this user's own sent messages are appended here, each followed by notifyDataSetChanged and a
     * scroll to the last row.
     */
    private List<PlayIMInfoBean> imInfos = new ArrayList<>();
    /**
     * Reused single-account list. The member-in and custom-message branches clear it and put the
     * sender in, and loadBuyerNames reads whatever it holds when it is called, so it always names
     * the sender of the latest custom message.
     */
    private List<String> accountList = new ArrayList<>();
    /**
     * Created in the idle handler from context, so it is null until that handler runs; the red
     * packet, follow and cart flows show it while their requests are in flight.
     */
    private LoadingDialog loadingDialog;
    /**
     * Latest task response. Its like_task_id and follow_task_id gate the like button, the
     * task-list like row and the follow button, and its coupon_list is indexed by
     * receiveTaskCoupon.
     */
    private LiveTaskBean liveTaskBean;
    /**
     * Both dialogs are kept so later responses can update one that is already open: taskDialog
     * gets setData after a task reload, and goodsCouponDialog gets updateCouponStatus, autoRefresh
     * and setExplainingGoodsId.
     */
    private TaskListDialog taskDialog;
    private LiveGoodsAndCouponListDialog goodsCouponDialog;
    /**
     * Extra bottom padding measured while the keyboard is hidden and added to the keyboard padding
     * later; see createKeyboardListener for a worked example.
     */
    private int keyboardOffset = 0;
    /**
     * Shared debounce mark for every buy path (the buy icon and onAddToCart in both goods
     * dialogs). Zero means no buy tap yet, and any tap within 2000 ms of the mark is ignored.
     */
    private long lastClickTime;
    /**
     * liveSecretInfo and shareCode come from the share-code response and are handed to the poster
     * dialog; shareCode starts empty so the poster gets an empty string rather than null before
     * that response.
     */
    private String liveSecretInfo, shareCode = "";
    /**
     * Task session id that the next sent comment is credited to. The comment task row sets it, the
     * plain comment hint clears it to empty, and addGoodsDirect passes it on to the SKU picker.
     */
    private String selectedTaskId;
    /**
     * The decor view and the exact listener instance are kept so onDestroy can remove the same
     * listener that the idle handler added.
     */
    private View keyboardDecorView;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
    /**
     * Set by chatRoomObserver when it unregisters itself because the page is not active. onResume
     * registers the observer again only when this flag is true, and clears it first.
     */
    private boolean chatObserverSuspended;

    /**
     * Carries the PlayBean as a Serializable under the key "play". initData reads the same key
     * back, and without a bean holding data and info the fragment does nothing after inflating.
     */
    public static LiveInfoFragment newInstance(PlayBean playBean) {
        LiveInfoFragment baseFragment = new LiveInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable("play", playBean);
        baseFragment.setArguments(args);
        return baseFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_info;
    }

    @Override
    protected void initView(View inflateView) {
        currentUserId = SpUtils2.getString(AppConstants.USER_ID);
    }

    /**
     * Left empty; all loading is started from initData's idle handler instead.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    /**
     * 【初始化】
     */
    @Override
    protected void initData(Bundle arguments) {
        // A missing play bean, data or info ends setup here. No timers, chat login, task load or
        // keyboard listener are then created, which is why onDestroy null-checks each of them.
        playBean = (PlayBean) getArguments().getSerializable("play");
        if (playBean != null && playBean.getData() != null && playBean.getData().getInfo() != null) {
            liveId = playBean.getData().getInfo().getLive_id();
            stream = playBean.getData().getInfo().getStream();
            roomId = playBean.getData().getInfo().getRoom_id();
        } else {
            return;
        }

        // The IdleHandler runs once the main looper's queue has no pending messages. Returning
        // false at the end removes it, so this block of setup runs a single time per initData
        // call.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                // context was stored by onAttach, which runs before initData in the fragment
                // lifecycle, so it is available here.
                loadingDialog = new LoadingDialog(context);
                currentUserId = SpUtils2.getString(AppConstants.USER_ID);
                // Outside the try, so the lottery request is made even if a later step of this
                // setup throws.
                loadLuckDrawInfo();
                try {

                    // Timers must exist before bindPlayInfo, which schedules cashTimer, and before
                    // chat callbacks reach hyjrTimer, toBuyTimer and couponTimer.
                    initTimers();
                    bindPlayInfo();
                    // Starts the async chat login; it also binds the cart count and click at once,
                    // whether or not login succeeds.
                    loginChatRoom();

                    loadTasksFromPlay();
                    refreshLikeNum();

                    // getActivity can be null if the fragment was detached before the queue went
                    // idle; the keyboard listener is then never added and onDestroy skips its
                    // removal.
                    Activity activity = getActivity();
                    if (activity != null) {
                        View decorView = activity.getWindow().getDecorView();
                        View contentView = activity.findViewById(android.R.id.content);
                        keyboardDecorView = decorView;
                        keyboardListener = createKeyboardListener(decorView, contentView);
                        decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });

    }

    /**
     * Timers created without a start here are started on demand by the code that shows the
     * matching banner or card; only the goods-hide and like-refresh timers start at once.
     */
    private void initTimers() {
        hyjrTimer = new CountDownHelper();
        toBuyTimer = new CountDownHelper();
        couponTimer = new CountDownHelper();

        luckDrawTimer = new CountDownHelper();

        goodsHideTimer = new CountDownHelper();
        // The product card shrinks away once, 10 s (10 * 1000 ms) after setup, through
        // hideWithScale.
        goodsHideTimer.startDelay(10 * 1000, new CountDownHelper.DelayTimerCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                hideWithScale(rl_play_goods_zs);
            }
        });

        likeRefreshTimer = new CountDownHelper();
        // Polls the like total every 5 s for as long as the fragment lives; a failed poll is
        // ignored and the next tick tries again.
        likeRefreshTimer.startInterval(5 * 1000, new CountDownHelper.DelayTimerCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                refreshLikeNum();
            }
        });

        cashTimer = new CountDownHelper();
    }

    /**
     * 【更新点赞数】
     */
    private void refreshLikeNum() {
        RemoteApi.getLikeNum(liveId, stream)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<LikeNumBean>() {
                    @Override
                    public void onNext(LikeNumBean likeNumBean) {
                        handleLikeNum(likeNumBean);
                    }

                    /**【处理点赞数】
                     * @param likeNumBean
                     */
                    private void handleLikeNum(LikeNumBean likeNumBean) {
                        // A non-zero errno or missing data leaves the label unchanged; an empty
                        // total hides it, and any other value is shown through
                        // CommonUtils.formatLikeNum.
                        if (likeNumBean != null && likeNumBean.getErrno() == 0 && likeNumBean.getData() != null) {
                            String totle = likeNumBean.getData().getTotle();
                            if (!TextUtils.isEmpty(totle)) {
                                tv_like_num.setVisibility(View.VISIBLE);
                                tv_like_num.setText(CommonUtils.formatLikeNum(likeNumBean.getData().getTotle()));
                            } else {
                                tv_like_num.setVisibility(View.GONE);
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

    // |==========点赞动画==========|

    /**
     * 【重新开始爱心计时器】
     *
     */
    private void restartHeartTimer() {
        // Cancelling first means a new member-in notification replaces a running heart burst
        // instead of adding a second timer beside it.
        if (heartTimer != null) {
            heartTimer.cancel();
        }
        heartTimer = new CountDownHelper();
        heartTimer.startInterval(250, new CountDownHelper.DelayTimerCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                animateHeart(createHeartView());
                if (millisUntilFinished > 20) {
                    heartTimer.cancel();
                }
            }
        });
    }

    /**
     * Scales both axes from 1 to 0 around the view's bottom-left corner (pivot 0 of width, 1.0 of
     * height, relative to self) over 600 ms. Example: a 300 x 120 card collapses toward its local
     * point (0, 120). fillAfter holds the shrunk frame until onAnimationEnd sets GONE.
     */
    private void hideWithScale(View view) {
        ScaleAnimation translateAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        translateAnimation.setDuration(600);
        translateAnimation.setFillAfter(true);
        translateAnimation.setRepeatCount(0);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After GONE the card no longer takes layout space; nothing in this fragment makes
                // it visible again.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(translateAnimation);
    }

    /**
     * Fetches the share code and secret text for the poster, then decides whether to show the
     * coupon icon and the one-time cash red packet. It is called from handlePlayGoods after each
     * goods load, so it runs again on every tip message too.
     */
    private void loadShareInfo() {
        RemoteApi.getShareCode(liveId, stream, currentUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<QRCodeBean>() {
                    @Override
                    public void onNext(QRCodeBean qrCodeBean) {
                        handleQRCode(qrCodeBean);
                    }

                    /**
                     * 【处理二维码】
                     * @param qrCodeBean
                     */
                    private void handleQRCode(QRCodeBean qrCodeBean) {
                        if (qrCodeBean != null && qrCodeBean.getData() != null) {
                            shareCode = qrCodeBean.getData().getCode();
                            liveSecretInfo = qrCodeBean.getData().getLive_secret_info();
                            shareRuleUrl = qrCodeBean.getData().getShare_rule_url();
                            // is_show_coupon "1" shows the coupon icon; is_first_coupon "1" also
                            // opens the open-dialog, whose onOpen asks the server with action
                            // receive_show so the claimed coupons are listed.
                            if (TextUtils.equals(qrCodeBean.getData().getIs_show_coupon(), "1")) {
                                iv_red_paper.setVisibility(View.VISIBLE);
                                if (TextUtils.equals(qrCodeBean.getData().getIs_first_coupon(), "1")) {
                                    LiveRedPaperOpenDialog openDialog = new LiveRedPaperOpenDialog();
                                    openDialog.show(getFragmentManager(), "LiveRedPaperOpenDialog");
                                    openDialog.setRedPaperData(qrCodeBean.getData().getCoupon_name_cms(), qrCodeBean.getData().getCoupon_money());
                                    openDialog.setOpenListener(new LiveRedPaperOpenDialog.OpenListener() {
                                        @Override
                                        public void onOpen() {
                                            sendRedPaperRequest("receive_show", "");
                                        }
                                    });
                                }
                            } else {
                                iv_red_paper.setVisibility(View.GONE);
                            }

                            // The cash red packet pops up on its own once per live.
                            // CommonUtils.isGrabShown checks the saved ids, and the id list is
                            // extended right after showing. Example: a saved value "a,b" with
                            // liveId "c" becomes "a,b,c"; an empty store becomes just "c".
                            if (TextUtils.equals(playBean.getData().getInfo().getIs_grab_show(), "1") &&
                                    !CommonUtils.isGrabShown(liveId)
                                    ) {
                                //显示红包dialog
                                showCashRedPaperOpen(playBean.getData().getInfo().getMoney());
                                String ids = SpUtils2.getString(AppConstants.GRAB_LIVE_IDS);//保存直播id的数组
                                CommonUtils.saveGrabLiveIds(TextUtils.isEmpty(ids) ?
                                        liveId : ids + "," + liveId);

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
     * Detects the soft keyboard by comparing the screen height with the bottom of the window's
     * visible frame, and pads the content view so the input bar sits above it. Example:
     * heightPixels 1920 and a visible bottom of 1100 give keyboardHeight 820, so with
     * keyboardOffset 0 the bottom padding becomes 820.
     */
    private ViewTreeObserver.OnGlobalLayoutListener createKeyboardListener(final View decorView, final View contentView) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                DisplayMetrics dm = decorView.getContext().getResources().getDisplayMetrics();
                int height = dm.heightPixels;
                int keyboardHeight = height - r.bottom;
                if (keyboardHeight > 0) // keyboard shows
                {
                    // Only acts when the padding differs, so repeated layout passes with the same
                    // visible frame change nothing.
                    if (contentView.getPaddingBottom() != keyboardHeight) {
                        ll_play_input.setVisibility(View.VISIBLE);
                        contentView.setPadding(0, 0, 0, keyboardHeight + keyboardOffset);
                    }
                } else // keyboard hides
                {
                    // While no keyboard shows, the gap between the frame bottom and heightPixels
                    // is remembered and added to the next keyboard padding. Example: a frame
                    // bottom of 2000 against heightPixels 1920 stores 80, so an 820 px keyboard
                    // later gives padding 900.
                    keyboardOffset = r.bottom - height;
                    if (contentView.getPaddingBottom() != 0) {
                        ll_play_input.setVisibility(View.GONE);
                        contentView.setPadding(0, 0, 0, 0);
                    }
                }
            }
        };
    }

    /**
     * Stops every timer and removes the layout listener so timer ticks and layout passes no longer
     * reach this fragment; the chat observer is unregistered here as well as in onDestroyView.
     */
    @Override
    public void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
        if (hyjrTimer != null) {
            hyjrTimer.cancel();
        }
        if (toBuyTimer != null) {
            toBuyTimer.cancel();
        }
        if (couponTimer != null) {
            couponTimer.cancel();
        }
        if (luckDrawTimer != null) {
            luckDrawTimer.cancel();
        }
        if (goodsHideTimer != null) {
            goodsHideTimer.cancel();
        }
        if (cashTimer != null) {
            cashTimer.cancel();
        }
        if (heartTimer != null) {
            heartTimer.cancel();
        }
        if (likeRefreshTimer != null) {
            likeRefreshTimer.cancel();
        }
        if (keyboardDecorView != null && keyboardListener != null) {
            keyboardDecorView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            keyboardListener = null;
        }
        unregisterChatObserver();
        super.onDestroy();
    }

    /**
     * Passing false to observeReceiveMessage removes the observer that initRoomList or onResume
     * registered with true.
     */
    public void unregisterChatObserver() {
        if (chatRoomObserver != null) {
            NIMClient.getService(ChatRoomServiceObserver.class)
                    .observeReceiveMessage(chatRoomObserver, false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for the whole attachment; the idle handler, Glide loads, dialogs and the heart
        // views are built from it.
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only re-registers after the observer suspended itself; the first registration happens in
        // initRoomList, so a resume before chat setup does nothing here.
        if (chatObserverSuspended) {
            chatObserverSuspended = false;
            NIMClient.getService(ChatRoomServiceObserver.class)
                    .observeReceiveMessage(chatRoomObserver, true);
        }
    }

    /**
     * Fills the host header from playBean: share icon variant, comment hint, avatar with its
     * click, name, notice bar and cash red packet icon, then schedules the watch-time reward. It
     * returns early without user_info and assumes getInfo() is non-null for the share check.
     */
    private void bindPlayInfo() {
        if (playBean != null && playBean.getData() != null) {
            if (playBean.getData().getUser_info() == null) {
                return;
            }

            // share_activity_valid "1" swaps in the gold-reward share icon; both icons reach the
            // same click case in onViewClicked.
            if (TextUtils.equals(playBean.getData().getInfo().getShare_activity_valid(), "1")) {
                iv_play_goods_fx_get_gold.setVisibility(View.VISIBLE);
                iv_play_goods_fx.setVisibility(View.GONE);
            } else {
                iv_play_goods_fx.setVisibility(View.VISIBLE);
                iv_play_goods_fx_get_gold.setVisibility(View.GONE);
            }

            if (playBean.getData().getUser_info().getUser_img() != null && !TextUtils.isEmpty(playBean.getData().getUser_info().getUser_img())) {
                //pull_black 为 1 时没有评论权限
                if (!(playBean != null && playBean.getData() != null &&
                        !TextUtils.equals("1", playBean.getData().getPull_black()))) {
                    tv_play_im_input.setText("没有评论权限");
                } else {
                    tv_play_im_input.setText("跟主播聊点什么？");

                }
                tv_live_id.setText("ID:" + liveId);
                loadMyAvatar(playBean.getData().getUser_info().getUser_img());
                sdv_my_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openUserProfile(playBean.getData().getUser_info().getUser_id(),
                                playBean.getData().getIs_pop_user());
                    }
                });
            } else {
                // Without a host image the default avatar is loaded and no click listener is set,
                // so the avatar opens no profile in that case.
                loadMyAvatar(AppConstants.RESOURCE_HOST + "images/htj/icon/default.jpg");
            }
            tv_play_start_name.setText(playBean.getData().getUser_info().getNicked_name());
            if (playBean != null && playBean.getData() != null && playBean.getData().getInfo() != null && !TextUtils.isEmpty(playBean.getData().getInfo().getDesc())) {
                rl_notice_layout.setVisibility(View.VISIBLE);
                tv_live_notice.setText(playBean.getData().getInfo().getDesc());
            } else {
                rl_notice_layout.setVisibility(View.GONE);
            }


            if (playBean.getData().getInfo() != null) {
                if (TextUtils.equals(playBean.getData().getInfo().getIs_grab_show(), "1")) {
                    iv_cash_red_paper.setVisibility(View.VISIBLE);
                } else {
                    iv_cash_red_paper.setVisibility(View.GONE);
                }

                // is_switch "1" enables the watch reward: after task_time seconds the keep action
                // is sent once through loadTaskGold. Example: task_time "30" fires after 30000 ms;
                // a non-numeric value skips the timer entirely.
                if (TextUtils.equals(playBean.getData().getInfo().getIs_switch(), "1")) {
                    final String taskTime = playBean.getData().getInfo().getTask_time();
                    final String taskNum = playBean.getData().getInfo().getTask_num();
                    if (CommonUtils.isNumeric(taskTime)) {
                        long time = Long.parseLong(taskTime);
                        cashTimer.startDelay(time * 1000, new CountDownHelper.DelayTimerCallback() {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                loadTaskGold("keep", liveId, taskTime, taskNum);
                            }
                        });
                    }
                }

            }
        }
    }

    /**
     * Static and independent of fragment state: it reads only its arguments and shows a toast. The
     * toast appears only when the server grants a non-empty, non-zero bean amount. Example: time
     * "30", number "3" and beans "10" produce a toast naming 30 s, +10 beans and 3 times per day.
     */
    public static void loadTaskGold(String action, String liveId, final String time, final String number) {

        RemoteApi.getTaskGold(action, liveId, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<TaskGoldInfoBean>() {
                    @Override
                    public void onNext(TaskGoldInfoBean taskGoldInfoBean) {
                        showGold(taskGoldInfoBean);
                    }

                    private void showGold(TaskGoldInfoBean taskGoldInfoBean) {

                        if (taskGoldInfoBean != null && taskGoldInfoBean.getErrno() == 0
                                && taskGoldInfoBean.getData() != null && !TextUtils.isEmpty(taskGoldInfoBean.getData().getBeans())
                                && !TextUtils.equals(taskGoldInfoBean.getData().getBeans(), "0")) {
                            ToastUtils.showShortToast("每日任务\n观看" + time + "s,+" + taskGoldInfoBean.getData().getBeans() + "金豆\n(每日" + number + "次)");
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        Logger.d("获取金豆 == " + error.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Rounds the avatar with a 32 dp corner radius; the load is skipped when the host is already
     * destroyed, since Glide.with refuses a destroyed activity.
     */
    private void loadMyAvatar(String avatarPath) {
        boolean activityDestroyed = CommonUtils.isContextDestroyed(context);
        if (!activityDestroyed) {
            Glide.with(context).load(avatarPath)
                    .apply(RequestOptions.bitmapTransform(new CornerTransform(context, DensityUtils.dp2px(context, 32f))))
                    .into(sdv_my_img);
        }
    }

    /**
     * Tracks the tap, lets a parent LivePlayFragment react through dispatchVisibility, then opens
     * one of three screens: the buyer profile when is_pop_user is "1", the H5 commodity page when
     * is_h5_action is "1", otherwise the community profile. Both profile screens start with
     * request code 1.
     */
    private void openUserProfile(String userId, String is_pop_user) {
        Bundle bundle = new Bundle();
        if (playBean != null && playBean.getData() != null && !TextUtils.isEmpty(liveId)) {
            trackLiveClick("点击直播间头像", "");
        }

        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof LivePlayFragment) {
            ((LivePlayFragment) parentFragment).dispatchVisibility();
        }

        if (TextUtils.equals("1", is_pop_user)) {
            Intent intent = new Intent(context, BuyerUserInfoActivity.class);
            intent.putExtra("center_user_id", userId);
            intent.putExtra("live_id", liveId);
            intent.putExtra(AppConstants.P_FROM, "社区直播_" + liveId);
            startActivityForResult(intent, 1, bundle);
        } else {
            //自定义内容的跳转
            if (TextUtils.equals("1", playBean.getData().getIs_h5_action())) {

                startActivity(new Intent(context, WebActivity.class)
                        .putExtra(AppConstants.WEB_URL, "/dist/zhibocommodity?live_id=" + liveId));

            } else {
                Intent intent = new Intent(context, NewCommunityMeActivity.class);
                intent.putExtra("user_id", userId);
                intent.putExtra("live_id", liveId);
                intent.putExtra(AppConstants.P_FROM, "社区直播_" + liveId);
                startActivityForResult(intent, 1, bundle);
            }
        }

    }

    /**
     * Logs into NIM with the account, token and app key from playBean, and only from the login
     * callback enters the chat room. bindGoodsCart at the end runs right away, whether or not the
     * login later succeeds.
     */
    private void loginChatRoom() {
        if (playBean != null && playBean.getData() != null && playBean.getData().getUser() != null && playBean.getData().getInfo() != null) {
            // 创建用户信息
            LoginInfo info = new LoginInfo(playBean.getData().getUser().getAccid(), playBean.getData().getUser().getToken(), playBean.getData().getApp_key());
            NIMClient.getService(AuthService.class).login(info)
                    .setCallback(new RequestCallback<LoginInfo>() {
                        @Override
                        public void onSuccess(LoginInfo loginData) {
                            handleLogin(loginData);
                        }

                        /**
                         * 【处理登录】
                         * @param loginData
                         */
                        private void handleLogin(LoginInfo loginData) {
                            // Login can finish after the page was swiped away; the state check
                            // then drops the whole chat setup, so this room gets no chat, goods
                            // card or online count from this login.
                            if (isAdded() && isVisible() && isResumed()) {
                                coverUrl = playBean.getData().getInfo().getPic();
                                shareTitle = playBean.getData().getInfo().getTitle();
                                onlineMultiplier = playBean.getData().getNum();
                                if (TextUtils.equals(playBean.getData().getIs_black_user(), "1")) {
                                    tv_play_follow.setVisibility(View.GONE);
                                } else {
                                    // is_follow 1 or 2, or watching one's own stream, hides the
                                    // follow button; is_follow 0 on another user's stream shows
                                    // it.
                                    if (playBean.getData().getIs_follow() == 2 || playBean.getData().getIs_follow() == 1 ||
                                            TextUtils.equals(currentUserId, playBean.getData().getUser_info().getUser_id())) {
                                        tv_play_follow.setVisibility(View.GONE);
                                    } else {

                                        tv_play_follow.setVisibility(View.VISIBLE);
                                    }
                                }

                                EnterChatRoomData data = new EnterChatRoomData(playBean.getData().getInfo().getRoom_id());
                                data.setNick(SpUtils2.getString(AppConstants.USER_NICKNAME));
                                data.setAvatar(SpUtils2.getString(AppConstants.USER_AVATAR));
                                NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 1)
                                        .setCallback(new RequestCallback<EnterChatRoomResultData>() {
                                            @Override
                                            public void onSuccess(EnterChatRoomResultData enterChatRoomResultData) {
                                                if (isAdded() && isVisible() && isResumed()) {
                                                    // 进入成功，拉取历史消息
                                                    pullHistory(System.currentTimeMillis(), 20, QueryDirectionEnum.QUERY_OLD,
                                                            new MsgTypeEnum[]{MsgTypeEnum.text});
                                                    Logger.d("登录成功--");
                                                }
                                            }

                                            @Override
                                            public void onFailed(int code) {
                                                // 进入失败
                                                Logger.d("登录失败--" + code);
                                            }

                                            @Override
                                            public void onException(Throwable throwable) {
                                                // 进入异常
                                                Logger.d("登录错误--");
                                            }
                                        });


                                // Both run right after the enter request is sent, not after it
                                // succeeds. initRoomList creates imAdapter and registers the
                                // observer, which pullHistory's handler and incoming messages
                                // need.
                                loadPlayGoods();
                                initRoomList();
                            }
                        }

                        @Override
                        public void onFailed(int code) {
                            // 客户端登录错误
                            Logger.d("code--" + code);
                        }

                        @Override
                        public void onException(Throwable exception) {
                            // 客户端登录失败
                            Logger.d("exception--" + exception.getMessage());
                        }
                    });
        }
        bindGoodsCart();
    }

    /**
     * 【绑定商品购物车】
     */
    private void bindGoodsCart() {
        // The goods count comes from playBean, so loadPlayInfo calls this again after replacing
        // playBean with fresh data.
        if (playBean != null && playBean.getData() != null) {
            tv_play_goods_num.setText(playBean.getData().getGoods_total());
            rl_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openGoodsCouponList();
                }
            });
        }
    }

    /**
     * Sends one click analytics event. A null context sends nothing, the source property is added
     * only when the host is LivePlayActivity, and any VIP status other than "0" counts as member.
     */
    private void trackLiveClick(String eventName, String goodsId) {
        String vip_status = TextUtils.equals(SpUtils2.getString(AppConstants.VIP_STATUS), "0") ?
                "非会员" : "会员";

        if (getContext() == null) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put("平台", "APP-Android");
            properties.put("页面", "直播页面");
            properties.put("描述", eventName);
            properties.put("用户ID", SpUtils2.getString(AppConstants.USER_ID));
            properties.put("用户身份", vip_status);
            if (!TextUtils.isEmpty(goodsId)) {
                properties.put("商品ID", goodsId);
            }
            if (getActivity() != null && getActivity() instanceof LivePlayActivity) {
                properties.put("来源", "社区直播_" + liveId);
            }
            ZhugeSDK.getInstance().track(getContext(), "点击_社区模块", properties);

        } catch (JSONException exception) {
            exception.printStackTrace();
        }

    }

    /**
     * 【打开商品列表の显示商品列表】
     */
    private void openGoodsCouponList() {
        // A new dialog is built on every open and replaces goodsCouponDialog; its session id is
        // empty, so taps from here credit no task.
        Activity activity = getActivity();
        if (activity != null) {

            goodsCouponDialog = new LiveGoodsAndCouponListDialog(activity, roomId, liveId, "",
                    new LiveGoodsAndCouponListDialog.OnLiveGoodsActionListener() {
                        @Override
                        public void onExplainRequest(int goodsIndex) {
                            // The explain request is sent as an ordinary chat text, so it appears
                            // in the room for other viewers too.
                            sendChatMessage("求讲" + goodsIndex + "号商品");
                            ToastUtils.showShortToast("收到请求买手即将为您讲解");
                            goodsCouponDialog.dismiss();
                        }

                        @Override
                        public void onAddToCart(LiveGoodsList.DataBean.GoodsListBean currentGoods, String sessionId) {
                            // Debounce example: with lastClickTime 10000, a tap at 11500 is
                            // ignored (1500 is not above 2000); a tap at 12100 goes through and
                            // becomes the new mark.
                            if (lastClickTime == 0 || System.currentTimeMillis() - lastClickTime > 2000) {
                                lastClickTime = System.currentTimeMillis();
                                trackLiveClick("点击直播间马上抢按钮", currentGoods.getGoods_id());
                                trackBuyClick();
                                // More than one SKU opens the picker; zero or one goes straight to
                                // the detail request and then the cart with the first SKU.
                                if (currentGoods.getSku_list() != null && currentGoods.getSku_list().size() > 1) {
                                    goodsDetailAndShowSku(currentGoods.getAct_id(), currentGoods.getGoods_id(), currentGoods.getP_from(), sessionId);
                                } else {
                                    requestGoodsDetailThenCart(currentGoods, sessionId);
                                }
                            }
                        }

                        @Override
                        public void onCouponReceive(String couponId) {
                            sendRedPaperRequest("receive", couponId);
                        }

                        /**
                         * 商品详情页埋点---逻辑写在了这里
                         * @param currentGoods
                         * @param sessionId
                         */
                        @Override
                        public void onGoodsClick(LiveGoodsList.DataBean.GoodsListBean currentGoods, String sessionId) {
                            trackLiveClick("点击直播间商品列表商品", currentGoods.getGoods_id());
                            trackBuyClick();
                            // is_delete "1" means the goods were taken down, and only a toast is
                            // shown.
                            if (!TextUtils.equals(currentGoods.getIs_delete(), "1")) {
                                // External goods open through CommonUtils with a query string;
                                // other goods go to GoodsDetailActivity with act, sku and goods
                                // ids and, when present, the task session id.
                                if (CommonUtils.isExternalGoods(getContext(), currentGoods.getP_from())) {
                                    CommonUtils.openExternalGoods(activity, "goods_id=" + currentGoods.getGoods_id()
                                            + "&p_from=" + currentGoods.getP_from() + "&act_id=" + currentGoods.getAct_id()
                                            + "&page_source=社区直播_" + liveId, "社区直播_" + liveId);

                                } else {
                                    Intent intent = new Intent(activity, GoodsDetailActivity.class);
                                    intent.putExtra(AppConstants.ACT_ID, currentGoods.getAct_id());
                                    intent.putExtra(AppConstants.SKU_ID, currentGoods.getSku_id());
                                    intent.putExtra(AppConstants.GOODS_ID, currentGoods.getGoods_id());
                                    if (!TextUtils.isEmpty(currentGoods.getP_from())) {
                                        intent.putExtra(AppConstants.P_FROM, currentGoods.getP_from());
                                    }
                                    intent.putExtra(AppConstants.SOURCE_TYPE, "short_video");
                                    intent.putExtra(AppConstants.PAGE_SOURCE, "社区直播_" + liveId);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra(AppConstants.ENTRY_SOURCE, "社区直播_" + liveId);
                                    if (!TextUtils.isEmpty(sessionId)) {
                                        intent.putExtra(AppConstants.TASK_ID, sessionId);
                                    }
                                    startActivity(intent);
                                }

                                if (playBean != null && playBean.getData() != null && !TextUtils.isEmpty(liveId)) {
                                    String vip_status = TextUtils.equals(SpUtils2.getString(AppConstants.VIP_STATUS), "0") ?
                                            "非会员" : "会员";
                                    String followState = playBean.getData().getIs_follow() == 0 ? "未关注" : "关注";
                                    if (getContext() != null && getActivity() != null && getActivity() instanceof LivePlayActivity) {
                                        ZhugeTracker.trackZhugeEvent("直播页面", "进入_商品详情",
                                                SpUtils.getString(getContext(), AppConstants.USER_ID),
                                                liveId, currentGoods.getGoods_id(), vip_status,
                                                followState, "列表商品", "", "", getContext());
                                    }
                                }

                                Fragment parentFragment = getParentFragment();
                                if (parentFragment instanceof LivePlayFragment) {
                                    ((LivePlayFragment) parentFragment).dispatchVisibility();
                                }

                                // Reports the browse action for task credit; reportAction then
                                // reloads the task list whatever the response.
                                reportAction(sessionId, "browse", currentGoods.getGoods_id());
                            } else {
                                ToastUtils.showShortToast("该商品已经下架啦！去换一个商品看看吧！");
                            }
                        }
                    });
            goodsCouponDialog.setExplainingGoodsId(goodsId);
            // The dialog was just built, so this shows it; the analytics below runs after showing.
            if (!goodsCouponDialog.isShowing()) {
                goodsCouponDialog.show();
            }
            if (playBean != null && playBean.getData() != null && !TextUtils.isEmpty(liveId)) {
                String vip_status = TextUtils.equals(SpUtils2.getString(AppConstants.VIP_STATUS), "0") ?
                        "非会员" : "会员";
                String followState = playBean.getData().getIs_follow() == 0 ? "未关注" : "关注";
                if (getContext() != null && getActivity() != null && getActivity() instanceof LivePlayActivity) {
                    ZhugeTracker.trackZhugeEvent("直播页面", "点击_社区模块",
                            SpUtils.getString(getContext(), AppConstants.USER_ID),
                            "", "", vip_status, followState,
                            "", "", "", getContext());
                }
            }

        }
    }

    /**
     * 【请求商品详情】
     *
     * @param currentGoods
     */
    private void requestGoodsDetailThenCart(LiveGoodsList.DataBean.GoodsListBean currentGoods, String sessionId) {
        // Redemption goods omit p_from from the detail URL; all others append it as is. Example:
        // goods 12, act 7 and p_from seckill give
        // /goodsdetail?vue=true&goods_id=12&act_id=7&p_from=seckill.
        String url = "/goodsdetail?vue=true&goods_id=" + currentGoods.getGoods_id() + "&act_id=" + currentGoods.getAct_id();
        if (!TextUtils.isEmpty(currentGoods.getP_from()) && TextUtils.equals("redemption", currentGoods.getP_from())) {
            url = "/goodsdetail?vue=true&goods_id=" + currentGoods.getGoods_id() + "&act_id=" + currentGoods.getAct_id();
        } else {
            url += "&p_from=" + currentGoods.getP_from();
        }
        RemoteApi.getGoodsDetail(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        handleDetail(responseBody);
                    }

                    private void handleDetail(ResponseBody value) {
                        try {
                            // The body can be read only once; JSONObject rejects malformed text,
                            // which lands in the outer catch with no toast.
                            String json = new JSONObject(value.string()).toString();
                            GoodsDateilsBean goodsDateilsBean = new Gson().fromJson(json, GoodsDateilsBean.class);
                            if (goodsDateilsBean != null && goodsDateilsBean.getData() != null && goodsDateilsBean.getData().getGoods_detail() != null) {
                                // Status "50" is the only buyable state here; any other value
                                // shows the sold-out toast and stops.
                                if (!TextUtils.equals("50", goodsDateilsBean.getData().getGoods_detail().getStatus())) {
                                    ToastUtils.showShortToast("商品已售罄");
                                    return;
                                }
                                //添加购物车
                                String act_id = goodsDateilsBean.getData().getGoods_detail().getAct_id();
                                // act_id starts as the detail's act id and is replaced by the
                                // promotion id: seckill_special_id for seckill goods, member or
                                // not, or fullcut_id for fullcut goods. A missing key throws
                                // JSONException, caught here, so the default act_id is kept and
                                // the cart request still goes out.
                                try {
                                    if (TextUtils.equals("seckill", goodsDateilsBean.getData().getP_from()) && TextUtils.equals("0", goodsDateilsBean.getData().getGoods_detail().getIs_vip())) {
                                        if (goodsDateilsBean.getData().getGoods_detail().getSeckill_info() != null) {
                                            JSONObject jsonSeckillInfo = (JSONObject) JSONObject.wrap(goodsDateilsBean.getData().getGoods_detail().getSeckill_info());
                                            act_id = jsonSeckillInfo.getString("seckill_special_id");
                                        }
                                    } else if (TextUtils.equals("seckill", goodsDateilsBean.getData().getP_from()) && !TextUtils.equals("0", goodsDateilsBean.getData().getGoods_detail().getIs_vip())) {
                                        if (goodsDateilsBean.getData().getGoods_detail().getSeckill_info() != null) {
                                            JSONObject jsonSeckillInfo = (JSONObject) JSONObject.wrap(goodsDateilsBean.getData().getGoods_detail().getSeckill_info());
                                            act_id = jsonSeckillInfo.getString("seckill_special_id");
                                        }
                                    } else if (TextUtils.equals("fullcut", goodsDateilsBean.getData().getP_from())) {
                                        if (goodsDateilsBean.getData().getGoods_detail().getFullcut_info() != null) {
                                            JSONObject jsonFullInfo = (JSONObject) JSONObject.wrap(goodsDateilsBean.getData().getGoods_detail().getFullcut_info());
                                            act_id = jsonFullInfo.getString("fullcut_id");
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                //添加购物车
                                String cartUrl = "/addgoodstocart?vue=true&goods_id=" + goodsDateilsBean.getData().getGoods_detail().getGoods_id()
                                        + "&sku_id=" + goodsDateilsBean.getData().getGoods_detail().getSku_list().get(0).getSku_id()
                                        + "&act_id=" + act_id + "&count=1&select=true&del=false" +
                                        "&community_id=&p_from=" + goodsDateilsBean.getData().getP_from() + "&page_id=&is_buy_now=1";
                                // The cart URL uses the first SKU, count 1 and is_buy_now=1;
                                // position 0 is passed so addToCart reads the same SKU for
                                // reporting and the order page.
                                addToCart(cartUrl, 0, goodsDateilsBean, sessionId);
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches chat history of the given types before startTime and appends it to the chat list; it
     * is called once, after entering the room.
     */
    private void pullHistory(long startTime, int limit, QueryDirectionEnum direction, MsgTypeEnum[] msgTypes) {
        NIMClient.getService(ChatRoomService.class)
                .pullMessageHistoryExType(roomId, startTime, limit, direction, msgTypes)
                .setCallback(new RequestCallback<List<ChatRoomMessage>>() {
                    @Override
                    public void onSuccess(List<ChatRoomMessage> messages) {
                        handleHistory(messages);
                    }

                    private void handleHistory(List<ChatRoomMessage> value) {
                        if (isAdded() && isVisible() && isResumed()) {
                            if (value != null && !value.isEmpty()) {
                                List<PlayIMInfoBean> tmps = new ArrayList<>();
                                for (IMMessage msg : value) {
                                    // Only non-empty text messages become rows. VIP is flagged
                                    // when the sender's remote extension has is_vip equal to "1",
                                    // and a missing or empty sender avatar falls back to the
                                    // default image.
                                    if (msg != null && msg.getMsgType() == MsgTypeEnum.text && !TextUtils.isEmpty(msg.getContent())) {
                                        PlayIMInfoBean playIMInfoBean = new PlayIMInfoBean();
                                        playIMInfoBean.setContext(msg.getContent());
                                        Map<String, Object> pushPayload = msg.getRemoteExtension();
                                        if (pushPayload != null && pushPayload.containsKey("is_vip") && TextUtils.equals(String.valueOf(pushPayload.get("is_vip")), "1")) {
                                            playIMInfoBean.setIsVip(1);
                                        }
                                        ChatRoomMessage message = (ChatRoomMessage) msg;
                                        playIMInfoBean.setName(message.getChatRoomMessageExtension().getSenderNick());
                                        if (message.getChatRoomMessageExtension().getSenderAvatar() != null && !message.getChatRoomMessageExtension().getSenderAvatar().equals("")) {
                                            playIMInfoBean.setImg(message.getChatRoomMessageExtension().getSenderAvatar());
                                        } else {
                                            playIMInfoBean.setImg(AppConstants.RESOURCE_HOST + "images/htj/icon/default.jpg");
                                        }
                                        tmps.add(playIMInfoBean);
                                    }
                                }
                                // Reverses the order the service returned, appends the batch after
                                // whatever rows imInfos already holds, then scrolls to the last
                                // row.
                                Collections.reverse(tmps);
                                imInfos.addAll(tmps);
                                imAdapter.notifyDataSetChanged();
                                rv_play_start_im.scrollToPosition(imAdapter.getItemCount() - 1);
                            }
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

    /**
     * 【初始化房间列表】
     */
    private void initRoomList() {
        // Fetches the member count once at setup; member-in notifications fetch it again later.
        NIMClient.getService(ChatRoomService.class).fetchRoomInfo(roomId)
                .setCallback(new RequestCallback<ChatRoomInfo>() {
                    @Override
                    public void onSuccess(ChatRoomInfo param) {
                        showOnlineCount(param);
                    }

                    /**
                     * 【展示在线人数】
                     * @param param
                     */
                    private void showOnlineCount(ChatRoomInfo param) {
                        if (isAdded() && isVisible() && isResumed()) {
                            // Example: 37 online users with onlineMultiplier "3" give "111" before
                            // formatViewerCount adds its formatting; a non-integer multiplier
                            // makes parseInt throw here.
                            tv_play_start_ren_num.setText(CommonUtils.formatViewerCount(String.valueOf(param.getOnlineUserCount()
                                    * Integer.parseInt(onlineMultiplier))) + "人观看");
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable error) {
                    }


                });
        // The adapter must exist before the observer is registered, since every handled text
        // message calls imAdapter.notifyDataSetChanged.
        rv_play_start_im.setLayoutManager(new LinearLayoutManager(context));
        imAdapter = new PlayIMAdapter(context, imInfos);
        rv_play_start_im.setAdapter(imAdapter);
        NIMClient.getService(ChatRoomServiceObserver.class)
                .observeReceiveMessage(chatRoomObserver, true);
    }

    /**
     * Receives every chat room message batch while registered. Each batch is only handled while
     * the fragment is added, visible and resumed. Otherwise the observer unregisters itself, so a
     * hidden or paused page stops listening until onResume registers it again.
     */
    Observer<List<ChatRoomMessage>> chatRoomObserver = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {

            if (isAdded() && isVisible() && isResumed()) {
                // An empty or null batch is ignored without touching any view.
                if (messages == null || messages.isEmpty()) {
                    return;
                }
                // Messages are handled in batch order, one branch per type: text, member-in
                // notification, custom attachment and tip; other types are skipped.
                for (IMMessage msg : messages) {
                    if (msg != null && msg.getMsgType() == MsgTypeEnum.text) {
                        PlayIMInfoBean playIMInfoBean = new PlayIMInfoBean();
                        playIMInfoBean.setContext(msg.getContent());
                        Map<String, Object> pushPayload = msg.getRemoteExtension();
                        if (pushPayload != null && pushPayload.containsKey("is_vip") && TextUtils.equals(String.valueOf(pushPayload.get("is_vip")), "1")) {
                            playIMInfoBean.setIsVip(1);
                        }
                        // A text carrying a different room_id makes this client exit that other
                        // room; the return ends the whole batch, so messages after it in the same
                        // batch are not shown.
                        if (pushPayload != null && pushPayload.containsKey("room_id") && !TextUtils.equals(String.valueOf(pushPayload.get("room_id")), roomId)) {
                            NIMClient.getService(ChatRoomService.class).exitChatRoom(String.valueOf(pushPayload.get("room_id")));
                            return;
                        }
                        ChatRoomMessage message = (ChatRoomMessage) msg;
                        playIMInfoBean.setName(message.getChatRoomMessageExtension().getSenderNick());
                        if (message.getChatRoomMessageExtension().getSenderAvatar() != null && !message.getChatRoomMessageExtension().getSenderAvatar().equals("")) {
                            playIMInfoBean.setImg(message.getChatRoomMessageExtension().getSenderAvatar());
                        } else {
                            playIMInfoBean.setImg(AppConstants.RESOURCE_HOST + "images/htj/icon/default.jpg");
                        }
                        // Each text row is appended and the list scrolls to it, one notify per
                        // message.
                        imInfos.add(playIMInfoBean);
                        imAdapter.notifyDataSetChanged();
                        rv_play_start_im.scrollToPosition(imAdapter.getItemCount() - 1);
                    } else if (msg != null && msg.getMsgType() == MsgTypeEnum.notification &&
                            ((NotificationAttachment) msg.getAttachment()).getType() ==
                                    NotificationType.ChatRoomMemberIn) {
                        // A member joined: the sender is fetched for a name, shown in the welcome
                        // bar for 2 s with a burst of hearts, and the online count is fetched
                        // again.
                        accountList.clear();
                        accountList.add(msg.getFromAccount());
                        NIMClient.getService(UserService.class).fetchUserInfo(accountList)
                                .setCallback(new RequestCallback<List<NimUserInfo>>() {
                                    @Override
                                    public void onSuccess(List<NimUserInfo> nimUserInfos) {
                                        handleMembers(nimUserInfos);
                                    }

                                    /** 【处理成员】
                                     *
                                     * @param param
                                     */
                                    private void handleMembers(List<NimUserInfo> param) {
                                        if (isAdded() && isVisible() && isResumed()) {
                                            if (param != null && param.size() > 0) {
                                                // An empty name falls back to a fixed display name
                                                // rather than a blank bar.
                                                if (TextUtils.isEmpty(param.get(0).getName())) {
                                                    tv_play_hyjr.setText("海豚宝宝");
                                                } else {
                                                    tv_play_hyjr.setText(param.get(0).getName());
                                                }
                                                restartHeartTimer();
                                                ll_play_hyjr.setVisibility(View.VISIBLE);
                                                // hyjrTimer hides the bar 2 s later; INVISIBLE keeps
                                                // its layout space while hiding it.
                                                hyjrTimer.startDelay(2000, new CountDownHelper.DelayTimerCallback() {
                                                    @Override
                                                    public void onTick(long millisUntilFinished) {
                                                        ll_play_hyjr.setVisibility(View.INVISIBLE);
                                                    }
                                                });
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailed(int code) {

                                    }

                                    @Override
                                    public void onException(Throwable error) {

                                    }
                                });

                        // 刷新在线人数
                        NIMClient.getService(ChatRoomService.class).fetchRoomInfo(roomId)
                                .setCallback(new RequestCallback<ChatRoomInfo>() {
                                    @Override
                                    public void onSuccess(ChatRoomInfo param) {
                                        showOnlineCount(param);
                                    }

                                    /**
                                     * 【展示在线用户】
                                     * @param param
                                     */
                                    private void showOnlineCount(ChatRoomInfo param) {
                                        if (isAdded() && isVisible() && isResumed()) {
                                            tv_play_start_ren_num.setText(CommonUtils.formatViewerCount(String.valueOf(param.getOnlineUserCount()
                                                    * Integer.parseInt(onlineMultiplier))) + "人观看");
                                        }
                                    }

                                    @Override
                                    public void onFailed(int code) {
                                        // 获取聊天室信息服务器错误
                                    }

                                    @Override
                                    public void onException(Throwable exception) {

                                    }
                                });
                    } else if (msg != null && msg.getMsgType() == MsgTypeEnum.custom) {
                        // Custom messages carry typed attachments; the sender is stored first so
                        // loadBuyerNames can name them.
                        accountList.clear();
                        accountList.add(msg.getFromAccount());
                        if (msg.getAttachment() instanceof ReListBean) {
                            // A refresh signal: reload the tasks and the play data, which in turn
                            // refreshes the cart count and the goods card.
                            loadTasks();
                            loadPlayInfo();
                        } else if (msg.getAttachment() instanceof BuyGoodsBean) {
                            // Another viewer tapped buy; their name is shown in the buyer line.
                            loadBuyerNames();
                        } else if (msg.getAttachment() instanceof PariseBean) {
                            // Another viewer liked; one heart floats locally.
                            View heartView = createHeartView();
                            animateHeart(heartView);

                        } else if (msg.getAttachment() instanceof EndLiveBean) {
                            // The live ended: a parent LivePlayFragment switches to its stop page.
                            Fragment parentFragment = getParentFragment();
                            if (parentFragment instanceof LivePlayFragment) {
                                ((LivePlayFragment) parentFragment).navigateToStopPage();
                            }
                        } else if (msg.getAttachment() instanceof SendCouponBean) {
                            // The coupon card shows the attachment's value; see showCouponCard.
                            SendCouponBean sendCouponBean = (SendCouponBean) msg.getAttachment();
                            showCouponCard(sendCouponBean.getValue());
                        } else if (msg.getAttachment() instanceof ChangeDecorateBean) {
                            ChangeDecorateBean decorateBean = (ChangeDecorateBean) msg.getAttachment();
                            Fragment parentFragment = getParentFragment();
                            if (parentFragment instanceof LivePlayFragment) {
                                ((LivePlayFragment) parentFragment).showBackground(decorateBean.getValue().getBg_img());
                            }
                        }
                    } else if (msg != null && msg.getMsgType() == MsgTypeEnum.tip) {
                        // tip 消息的内容是当前讲解商品的 id
                        if (msg.getContent() != null) {
                            // The tip content replaces goodsId, so loadPlayGoods requests that
                            // goods and the card and an open goods dialog follow it.
                            goodsId = msg.getContent();
                            loadPlayGoods();
                        }
                        // The loop then goes on with any messages that follow the tip in the
                        // same batch.
                        continue;
                    }
                }
            } else {
                chatObserverSuspended = true;
                unregisterChatObserver();
            }
        }
    };

    /**
     * Shows the coupon card for 60 s. couponTimer is cancelled first, so a second coupon restarts
     * the full minute instead of being hidden early by the first card's timer. Tapping the card
     * claims the coupon through receiveCoupon.
     */
    private void showCouponCard(final SendCouponBean.CouponInfo value) {
        couponTimer.cancel();
        ll_coupon_layout.setVisibility(View.VISIBLE);
        if (!CommonUtils.isContextDestroyed(context)) {
            Glide.with(context).load(AppConstants.IMAGE_HOST + value.getGoods_pic())
                    .into(iv_coupon_goods_pic);
        }
        tv_coupon_value.setText(value.getCoupon_info());
        ll_coupon_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiveCoupon(value);
            }
        });
        couponTimer.startDelay(60 * 1000, new CountDownHelper.DelayTimerCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                // The timer can fire after the fragment is removed; the isAdded check keeps it
                // from touching the view then.
                if (!isAdded()) {
                    return;
                }
                ll_coupon_layout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the loading dialog, then calls the red packet endpoint with an action and a coupon id.
     * Action receive_show, from the first-coupon dialog, opens the list dialog when coupons come
     * back; action receive, from a goods dialog, marks couponId as received in that dialog.
     */
    private void sendRedPaperRequest(final String action, final String couponId) {
        if (!CommonUtils.isContextDestroyed(getContext())) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
        RemoteApi.getLiveRedPaper(liveId, SpUtils2.getString(AppConstants.USER_ID), action, couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<LiveRedPaperBean>() {
                    @Override
                    public void onNext(LiveRedPaperBean liveRedPaperBean) {
                        handleRedPaper(liveRedPaperBean);
                    }

                    /**【处理红包】
                     * @param liveRedPaperBean
                     */
                    private void handleRedPaper(LiveRedPaperBean liveRedPaperBean) {
                        if (isAdded() && isVisible() && isResumed()) {
                            if (TextUtils.equals(action, "receive_show") && liveRedPaperBean != null && liveRedPaperBean.getData() != null && liveRedPaperBean.getData().getCoupon_list() != null && liveRedPaperBean.getData().getCoupon_list().size() > 0) {
                                LiveRedPaperDialog redPaperDialog = new LiveRedPaperDialog();
                                redPaperDialog.show(getFragmentManager(), "LiveRedPaperDialog");
                                redPaperDialog.setRedPaperBean(liveRedPaperBean);
                            } else if (goodsCouponDialog != null && goodsCouponDialog.isShowing()) {
                                goodsCouponDialog.updateCouponStatus(couponId, "1");

                            }
                            // errno is compared as the string "1" here: the server message is
                            // shown and an existing goods dialog reloads its list.
                            if (liveRedPaperBean != null && TextUtils.equals(liveRedPaperBean.getErrno(), "1")) {
                                ToastUtils.showShortToast(liveRedPaperBean.getErrmsg());
                                if (goodsCouponDialog != null) {
                                    goodsCouponDialog.autoRefresh();
                                }
                            }
                            // The loading dialog is dismissed here only when the state check
                            // passed; onComplete and onError dismiss it too.
                            if (!CommonUtils.isContextDestroyed(getContext())) {
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {

                        Logger.d("onError--" + error.getMessage());
                        if (!CommonUtils.isContextDestroyed(getContext())) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }

                    }

                    @Override
                    public void onComplete() {
                        if (!CommonUtils.isContextDestroyed(getContext())) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }
                    }
                });
    }

    /**
     * Reloads play data after a refresh message and replaces playBean with it; the goods count and
     * the goods card are then refreshed. liveId, stream and roomId stay as set in initData.
     */
    private void loadPlayInfo() {
        String url = "/live/live/play?vue=true&user_id=" + currentUserId + "&stream=" + stream + "&live_id=" + liveId;
        RemoteApi.getPlay(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<PlayBean>() {
                    @Override
                    public void onNext(PlayBean playBean) {
                        handlePlay(playBean);
                    }

                    /**【处理玩】
                     * @param playBean
                     */
                    private void handlePlay(PlayBean playBean) {
                        if (isAdded() && isVisible() && isResumed()) {
                            // Qualified with LiveInfoFragment.this because the parameter shadows
                            // the field.
                            LiveInfoFragment.this.playBean = playBean;
                            bindGoodsCart();
                            loadLiveGoods();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        Logger.d("s--" + error.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Claims the coupon shown on the card with source live_exclusive_coupon; the card is hidden
     * after any success, failure or error.
     */
    private void receiveCoupon(SendCouponBean.CouponInfo couponInfo) {
        RemoteApi.receiveCoupon(couponInfo.getCoupon_code(), couponInfo.getCoupon_id(), "live_exclusive_coupon")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<FollowUserBean>() {
                    @Override
                    public void onNext(FollowUserBean followUserBean) {
                        handleReceive(followUserBean);
                    }

                    /**【处理领取】
                     * @param followUserBean
                     */
                    private void handleReceive(FollowUserBean followUserBean) {
                        if (!isAdded()) {
                            return;
                        }
                        ll_coupon_layout.setVisibility(View.GONE);
                        if (followUserBean != null && followUserBean.getErrno() == 0) {
                            ToastUtils.showShortToast("领取成功，快去购买商品吧");
                        } else {
                            ToastUtils.showShortToast("领取失败，" + followUserBean.getErrmsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isAdded()) {
                            return;
                        }
                        ll_coupon_layout.setVisibility(View.GONE);
                        ToastUtils.showShortToast("领取失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reads accountList at call time, which holds the sender of the latest custom message, and
     * shows their name with the buying text for 2 s.
     */
    private void loadBuyerNames() {
        NIMClient.getService(UserService.class).fetchUserInfo(accountList)
                .setCallback(new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(List<NimUserInfo> nimUserInfos) {
                        handleUsers(nimUserInfos);
                    }

                    private void handleUsers(List<NimUserInfo> param) {

                        if (isAdded() && isVisible() && isResumed()) {
                            if (param != null && param.size() > 0) {
                                tv_play_to_buy.setText(param.get(0).getName() + " 正在去购买");
                                ll_play_to_buy.setVisibility(View.VISIBLE);
                                toBuyTimer.startDelay(2000, new CountDownHelper.DelayTimerCallback() {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        ll_play_to_buy.setVisibility(View.INVISIBLE);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable error) {

                    }
                });
    }

    /**
     * Updates the lottery label once a second. interval_time is the draw time: 10 digits are read
     * as seconds and multiplied by 1000, other lengths as milliseconds. Inside the last countdown
     * seconds, or past the time, the label shows the draw text; otherwise it shows the time left
     * until that window. Example: a draw 600 s away with countdown "60" shows 540000 ms formatted.
     */
    private void updateLuckDrawCountdown() {

        // An empty interval time hides the lottery entry and stops here.
        if (TextUtils.isEmpty(luckDrawInfo.getData().getInterval_time())) {
            ll_luck_draw.setVisibility(View.GONE);
            return;
        }
        long intervalTime = Long.parseLong(luckDrawInfo.getData().getInterval_time());
        long newRemind = (luckDrawInfo.getData().getInterval_time().length() == 10 ?
                Long.parseLong(luckDrawInfo.getData().getInterval_time()) * 1000 : intervalTime) - System.currentTimeMillis();
        if (newRemind < Long.parseLong(luckDrawInfo.getData().getCountdown()) * 1000) {
            // Past the draw time: the ticking stops and the lottery info is fetched again.
            if (newRemind < 0) {
                if (luckDrawTimer != null) {
                    luckDrawTimer.cancel();
                }
                loadLuckDrawInfo();
            } else {
                luckDrawInfo.getData().setCountdown(String.valueOf(Long.parseLong(luckDrawInfo.getData().getCountdown())));
            }
            tv_luck_draw_times.setText("开奖啦");
        } else {
            if (TextUtils.isEmpty(luckDrawInfo.getData().getInterval_time()) || TextUtils.equals(luckDrawInfo.getData().getInterval_time(), "0")) {
                luckDrawInfo.getData().setCountdown(String.valueOf(Long.parseLong(luckDrawInfo.getData().getCountdown())));
                tv_luck_draw_times.setText("开奖啦");
            } else {
                luckDrawInfo.getData().setInterval_time(String.valueOf(Long.parseLong(luckDrawInfo.getData().getInterval_time())));
                tv_luck_draw_times.setText(CommonUtils.formatCountdown(newRemind - Long.parseLong(luckDrawInfo.getData().getCountdown()) * 1000));
            }
        }
    }

    /**
     * 【加载抽奖信息】
     */
    private void loadLuckDrawInfo() {
        // A response with a non-empty times field shows the entry, stores the info, updates the
        // label at once and calls startInterval(1000) on luckDrawTimer, creating it if null. Empty
        // times, a non-zero errno or missing data hides the entry.
        RemoteApi.getLuckDrawInfo(liveId, currentUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<LuckDrawInfoBean>() {
                    @Override
                    public void onNext(LuckDrawInfoBean luckDrawInfoBean) {
                        handleLuckDraw(luckDrawInfoBean);
                    }

                    /**【处理抽奖信息】
                     * @param param
                     */
                    private void handleLuckDraw(LuckDrawInfoBean param) {

                        if (isAdded() && isVisible() && isResumed()) {
                            if (param != null && param.getErrno() == 0 && param.getData() != null) {
                                if (TextUtils.isEmpty(param.getData().getTimes())) {
                                    ll_luck_draw.setVisibility(View.GONE);
                                } else {
                                    ll_luck_draw.setVisibility(View.VISIBLE);
                                    luckDrawInfo = param;
                                    updateLuckDrawCountdown();
                                    if (luckDrawTimer != null) {
                                        luckDrawTimer.startInterval(1000, new CountDownHelper.DelayTimerCallback() {
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                                updateLuckDrawCountdown();
                                            }
                                        });
                                    } else {
                                        luckDrawTimer = new CountDownHelper();
                                        luckDrawTimer.startInterval(1000, new CountDownHelper.DelayTimerCallback() {
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                                updateLuckDrawCountdown();
                                            }
                                        });
                                    }
                                }
                            } else {
                                ll_luck_draw.setVisibility(View.GONE);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Both result dialogs offer the same two follow-ups: joining again reopens the lottery dialog,
     * and the list button opens the winner list.
     */
    private void showNoWinningDialog(LuckDrawResultBean.DataBean resultBean, final String ids) {
        LuckDrawNoWinningDialog dialog = new LuckDrawNoWinningDialog();
        dialog.setResult(resultBean, ids);
        dialog.setOnClickListener(new LuckDrawNoWinningDialog.ResultActionListener() {
            @Override
            public void onActionClick(String joinCode) {
                showLuckDraw();
            }

            @Override
            public void onListClick() {
                showLuckDrawList();
            }
        });
        dialog.show(getFragmentManager(), "LuckDrawNoWinningDialog");
    }

    /**
     * The winner list is keyed by liveId, passed as the activity id.
     */
    private void showLuckDrawList() {
        LuckDrawListDialog listDialog = new LuckDrawListDialog();
        listDialog.setActivityId(liveId);
        listDialog.show(getFragmentManager(), "LuckDrawListDialog");
    }

    /**
     * Posts a draw for the given ids; winning_status "1" opens the win dialog, "0" and "2" open
     * the no-win dialog, and any other value shows nothing.
     */
    private void drawLuck(final String ids) {
        RemoteApi.luckDraw(liveId, currentUserId, ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<LuckDrawResultBean>() {
                    @Override
                    public void onNext(LuckDrawResultBean luckDrawResultBean) {
                        handleDrawResult(luckDrawResultBean);
                    }

                    /**【处理抽奖结果】
                     * @param resultBean
                     */
                    private void handleDrawResult(LuckDrawResultBean resultBean) {

                        if (isAdded() && isVisible() && isResumed()) {
                            if (resultBean != null && resultBean.getErrno() == 0 && resultBean.getData() != null) {
                                switch (resultBean.getData().getWinning_status()) {
                                    case "0":
                                    case "2":
                                        showNoWinningDialog(resultBean.getData(), ids);
                                        break;
                                    case "1":
                                        LuckDrawWiningDialog resultDialog = new LuckDrawWiningDialog();
                                        resultDialog.setResult(resultBean.getData(), ids);
                                        resultDialog.setOnClickListener(new LuckDrawWiningDialog.ResultActionListener() {
                                            @Override
                                            public void onActionClick(String joinCode) {
                                                showLuckDraw();
                                            }

                                            @Override
                                            public void onListClick() {
                                                showLuckDrawList();
                                            }
                                        });
                                        resultDialog.show(getFragmentManager(), "LuckDrawWiningDialog");
                                        break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        Logger.d(error.getMessage() + "erro");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void loadPlayGoods() {
        // Asks for goodsId when one is known. Example: goodsId "88" and liveId "5" give
        // /live/live/goods?vue=true&goods_id=88&live_id=5; without goodsId only live_id is sent.
        String url = TextUtils.isEmpty(goodsId) ? "/live/live/goods?vue=true&live_id=" + liveId :
                "/live/live/goods?vue=true" + "&goods_id=" + goodsId + "&live_id=" + liveId;
        RemoteApi.getPlayGood(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<PlayGoodBean>() {
                    @Override
                    public void onNext(PlayGoodBean playGoodBean) {
                        handlePlayGoods(playGoodBean);
                    }

                    /**【处理直播商品】
                     * @param param
                     */
                    private void handlePlayGoods(PlayGoodBean param) {

                        if (isAdded() && isVisible() && isResumed()) {
                            if (param != null && param.getData() != null && param.getData().getGoods() != null && param.getData().getGoods().size() > 0) {
                                showPlayGood(param);
                            }
                            // The share info is reloaded after every response handled while the
                            // page is active, even when no goods came back.
                            loadShareInfo();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**【显示直播商品】
     * @param param
     */
    private void showPlayGood(PlayGoodBean param) {
        // The first returned goods becomes the explaining goods, both for the card and for an open
        // goods dialog.
        goodsId = param.getData().getGoods().get(0).getGoods_id();
        if (goodsCouponDialog != null) {
            goodsCouponDialog.setExplainingGoodsId(goodsId);
        }
        currentGoods = param.getData().getGoods().get(0);
        boolean activityDestroyed = CommonUtils.isContextDestroyed(context);
        if (!activityDestroyed) {
            if (param.getData() != null && param.getData().getGoods() != null && param.getData().getGoods().get(0) != null) {
                Glide.with(context).load(AppConstants.IMAGE_HOST + param.getData().getGoods().get(0).getLogo_url())
                        .into(sdv_good_img);
                sdv_good_name.setText(param.getData().getGoods().get(0).getName());
                // Non-seckill goods show the normal price; community_type "1" shows the live-price
                // badge and every other value the VIP badge. Seckill goods show the seckill price
                // with the seckill badge.
                if (param.getData().getGoods().get(0).getIs_seckill() == 0) {
                    sdv_good_jiage.setText(param.getData().getGoods().get(0).getPrice());
                    if (TextUtils.equals(param.getData().getGoods().get(0).getCommunity_type(), "0")) {
                        iv_good_vip.setVisibility(View.VISIBLE);
                        iv_good_second_kill.setVisibility(View.GONE);
                    } else if (TextUtils.equals(param.getData().getGoods().get(0).getCommunity_type(), "1")) {
                        iv_good_vip.setVisibility(View.GONE);
                        iv_good_second_kill.setVisibility(View.VISIBLE);
                        iv_good_second_kill.setImageResource(R.drawable.icon_live_price);
                    } else if (TextUtils.equals(param.getData().getGoods().get(0).getCommunity_type(), "2")) {
                        iv_good_vip.setVisibility(View.VISIBLE);
                        iv_good_second_kill.setVisibility(View.GONE);
                    } else {
                        iv_good_vip.setVisibility(View.VISIBLE);
                        iv_good_second_kill.setVisibility(View.GONE);
                    }
                } else {
                    sdv_good_jiage.setText(param.getData().getGoods().get(0).getSeckill_price());
                    iv_good_vip.setVisibility(View.GONE);
                    iv_good_second_kill.setImageResource(R.drawable.icon_home_seckill_price);
                    iv_good_second_kill.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Same goods request as loadPlayGoods but always without goods_id and without the share
     * reload; it runs after play data is replaced.
     */
    private void loadLiveGoods() {
        RemoteApi.getPlayGood("/live/live/goods?vue=true&live_id=" + liveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<PlayGoodBean>() {
                    @Override
                    public void onNext(PlayGoodBean playGoodBean) {
                        handleLiveGoods(playGoodBean);
                    }

                    private void handleLiveGoods(PlayGoodBean value) {

                        if (isAdded() && isVisible() && isResumed()) {
                            if (value != null && value.getData() != null && value.getData().getGoods() != null && value.getData().getGoods().size() > 0) {
                                showPlayGood(value);
                            }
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
     * 【报告行动】
     *
     * @param taskId
     * @param action
     * @param goodsId
     */
    private void reportAction(String taskId, String action, String goodsId) {
        // Reports a task action such as browse, cart or share against this live, then reloads the
        // task list on any response; errors are ignored.
        RemoteApi.reportTask("社区直播_" + liveId, goodsId, taskId, action)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<FollowUserBean>() {
                    @Override
                    public void onNext(FollowUserBean followUserBean) {
                        handleAction(followUserBean);
                    }

                    private void handleAction(FollowUserBean followUserBean) {
                        loadTasks();
                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Broadcasts a buy event as a custom chat message so other viewers' observers show the buyer
     * line; after a successful send this client shows its own nickname the same way for 2 s. It
     * also sends an analytics event with the goodsId field, not the id of a tapped list item.
     */
    private void trackBuyClick() {
        BuyGoodsBean buyGoodsBean = new BuyGoodsBean();
        buyGoodsBean.setValue("");
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, buyGoodsBean);
        NIMClient.getService(ChatRoomService.class)
                .sendMessage(chatRoomMessage, false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        onSent(param);
                    }

                    private void onSent(Void param) {
                        if (isAdded() && isVisible() && isResumed()) {
                            tv_play_to_buy.setText(SpUtils2.getString(AppConstants.USER_NICKNAME) + " 正在去购买");
                            ll_play_to_buy.setVisibility(View.VISIBLE);
                            toBuyTimer.startDelay(2000, new CountDownHelper.DelayTimerCallback() {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    ll_play_to_buy.setVisibility(View.INVISIBLE);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable error) {
                    }
                });

        try {
            JSONObject properties = new JSONObject();
            properties.put("平台", "APP-Android");
            properties.put("商品ID", goodsId);
            properties.put("直播ID", liveId);
            ZhugeSDK.getInstance().track(context, "点击_直播商品", properties);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 【展示分享对话框】
     *
     * @param value
     */
    private void showShareDialog(String value) {
        // Collects poster data from playBean, each field defaulting to empty, and opens the poster
        // dialog. value is a task session id; when non-empty, each share path reports a share
        // action for it.
        if (playBean != null && playBean.getData() != null) {
            String shareName = "", shareTime = "", liveTitle = "", shareImg = "";
            if (playBean.getData().getUser_info() != null) {
                shareName = playBean.getData().getUser_info().getNicked_name();
            }
            if (playBean.getData().getInfo() != null) {
                liveTitle = playBean.getData().getInfo().getTitle();
                shareImg = playBean.getData().getInfo().getPic();
                shareTime = playBean.getData().getInfo().getStart_time();
            }
            Activity topActivity = getActivity();
            if (topActivity != null) {
                new LivePostersShareDialog(topActivity, new LivePostersShareDialog.OnShareActionListener() {
                    @Override
                    public void onRuleClicked() {
                        if (!TextUtils.isEmpty(shareRuleUrl)) {
                            openWebPage(shareRuleUrl);
                        }
                    }

                    @Override
                    public void onCodeSelected(String merchantCode) {
                        LiveShareCodeDialog shareCodeDialog = new LiveShareCodeDialog();
                        shareCodeDialog.setShareCode(merchantCode);
                        shareCodeDialog.setListener(new LiveShareCodeDialog.ShareListener() {
                            @Override
                            public void onShare(String text) {
                                // Shares the chosen code text to the WEIXIN platform and requests
                                // share beans right after share() is called.
                                if (!TextUtils.isEmpty(value)) {
                                    reportAction(value, "share", "");
                                }
                                new ShareAction(topActivity)
                                        .setPlatform(SHARE_MEDIA.WEIXIN)
                                        .setCallback(shareListener)
                                        .withText(text)
                                        .share();
                                CommonUtils.fetchBeanCoins("share", liveId, "");
                            }
                        });
                        shareCodeDialog.show(getFragmentManager(), "liveShareCodeDialog");
                    }

                    @Override
                    public void onOptionSelected(int option) {
                        // Option 1 shares a mini program card pointing at this live's page; other
                        // options only send the poster analytics event. Example: stream "s1" and
                        // live "9" give path pages/liveplay/liveplay?stream=s1&live_id=9.
                        if (option == 1 && !CommonUtils.isContextDestroyed(context)) {
                            if (TextUtils.equals(liveId, "") || TextUtils.equals(stream, "")) {
                                return;
                            }
                            String path = "pages/liveplay/liveplay?stream=" + stream + "&live_id=" + liveId;
                            if (!TextUtils.isEmpty(value)) {
                                reportAction(value, "share", "");
                            }
                            UMMin mShareWxMiniProgram = new UMMin(AppConstants.H5_HOST + "/dist/index/home");
                            mShareWxMiniProgram.setThumb(new UMImage(context, coverUrl));
                            mShareWxMiniProgram.setTitle(shareTitle);//小程序分享的标题
                            mShareWxMiniProgram.setPath(path);//分享小程序path
                            mShareWxMiniProgram.setUserName("YOUR_MINI_PROGRAM_ID");

                            new ShareAction(topActivity)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener)
                                    .withMedia(mShareWxMiniProgram)
                                    .share();
                            CommonUtils.fetchBeanCoins("share", liveId, "");
                            if (playBean != null && playBean.getData() != null && !TextUtils.isEmpty(liveId)) {
                                String vip_status = TextUtils.equals(SpUtils2.getString(AppConstants.VIP_STATUS), "0") ?
                                        "非会员" : "会员";
                                String followState = playBean.getData().getIs_follow() == 0 ? "未关注" : "关注";
                                if (getContext() != null && getActivity() != null && getActivity() instanceof LivePlayActivity) {
                                    ZhugeTracker.trackZhugeEvent("直播页面", "分享_社区模块",
                                            "",
                                            "", "", vip_status, followState,
                                            "微信分享", "", "", getContext());
                                }
                            }
                        } else {
                            if (playBean != null && playBean.getData() != null && !TextUtils.isEmpty(liveId)) {
                                String vip_status = TextUtils.equals(SpUtils2.getString(AppConstants.VIP_STATUS), "0") ?
                                        "非会员" : "会员";
                                String followState = playBean.getData().getIs_follow() == 0 ? "未关注" : "关注";
                                if (getContext() != null && getActivity() != null && getActivity() instanceof LivePlayActivity) {
                                    ZhugeTracker.trackZhugeEvent("直播页面", "分享_社区模块",
                                            "",
                                            "", "", vip_status, followState,
                                            "保存海报", "", "", getContext());
                                }
                            }
                        }
                    }
                }).setUserName(shareName).setLiveInfo(liveTitle).setLiveTime(shareTime).setShareCode(liveSecretInfo).setWeixinCodeUrl(shareCode).setLiveImageUrl(shareImg).show();
            }
        }
    }

    /**
     * Every share result callback is empty; share beans are requested right after share() is
     * called, not from here.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * A new task dialog is built on each call. Its callbacks map task rows to page actions:
     * follow, like, comment (sets selectedTaskId), share and two goods rows that open the goods
     * dialog with the session id. Coupon taps claim the coupon at that list position.
     */
    private void showTaskList(LiveTaskBean taskBean) {
        taskDialog = new TaskListDialog(context, taskBean, new TaskListAdapter.TaskActionListener() {
            @Override
            public void onFollowClick() {
                if (isAdded() && isVisible() && isResumed()) {
                    // Follow needs the host id and a loaded task bean; is_follow 0 sends the
                    // follow with the follow task id, any other value shows the already-followed
                    // toast.
                    if (playBean != null && playBean.getData() != null && !TextUtils.isEmpty(playBean.getData().getUser_info().getUser_id())) {
                        if (playBean != null && playBean.getData() != null) {
                            String hostId = playBean.getData().getUser_info().getUser_id();
                            if (playBean.getData().getIs_follow() == 0) {
                                //请求关注
                                if (liveTaskBean != null && liveTaskBean.getData() != null) {
                                    followHost(hostId, liveTaskBean.getData().getFollow_task_id());
                                }

                            } else {
                                ToastUtils.showShortToast("您已关注该主播，请去关注其他主播获得亲密度");
                            }
                        }
                    }
                }
            }

            @Override
            public void onLikeClick() {
                if (LiveInfoFragment.this.liveTaskBean != null && LiveInfoFragment.this.liveTaskBean.getData() != null) {
                    likeTask(LiveInfoFragment.this.liveTaskBean.getData().getLike_task_id());
                }
            }

            @Override
            public void onCommentClick(String sessionId) {
                // The next comment sent is credited to this task through task_id.
                selectedTaskId = sessionId;
                focusInput(et_play_goods_context);
                taskDialog.dismiss();
            }

            @Override
            public void onShareClick(String sessionId) {
                showShareDialog(sessionId);
                taskDialog.dismiss();
            }

            @Override
            public void onBuyClick(String sessionId) {
                showGoodsCouponDialog(sessionId);
                taskDialog.dismiss();
            }

            @Override
            public void onViewClick(String sessionId) {
                showGoodsCouponDialog(sessionId);
                taskDialog.dismiss();
            }
        }, new LiveCouponsAdapter.OnCouponClickListener() {
            @Override
            public void onCouponClick(int position) {
                receiveTaskCoupon(position);
            }
        });
        taskDialog.show();
    }

    /**
     * 【关注主播】
     *
     * @param hostId
     * @param followTaskId
     */
    private void followHost(String hostId, String followTaskId) {
        // Assumes the idle handler has already created loadingDialog.
        loadingDialog.show();
        RemoteApi.follow(hostId, followTaskId, currentUserId, "zhibo", liveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<FollowBean>() {
                    @Override
                    public void onNext(FollowBean followBean) {
                        handleFollow(followBean);
                    }

                    /**
                     * 【处理关注】
                     * @param bean
                     */
                    private void handleFollow(FollowBean bean) {

                        if (isAdded() && isVisible() && isResumed()) {
                            // On errno 0 the follow button hides and the tasks reload, into the
                            // open dialog or through loadTasksFromPlay, which also rebinds the
                            // intimacy click. Any other errno shows the server message.
                            if (bean.getErrno() == 0) {
                                tv_play_follow.setVisibility(View.GONE);
                                loadingDialog.dismiss();
                                if (taskDialog != null && taskDialog.isShowing()) {
                                    loadTasks();
                                } else {
                                    loadTasksFromPlay();
                                }
                            } else {
                                ToastUtils.showShortToast(bean.getErrmsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        loadingDialog.dismiss();
                        ToastUtils.showShortToast("关注失败");
                        Logger.d("关注失败 == " + error.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 【装载任务】
     */
    private void loadTasks() {
        // Requests page 1 with 20 tasks; the result updates the intimacy label and an existing
        // task dialog.
        RemoteApi.getLiveTask(liveId, 1, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<LiveTaskBean>() {
                    @Override
                    public void onNext(LiveTaskBean liveTaskBean) {
                        handleTasks(liveTaskBean);
                    }

                    private void handleTasks(LiveTaskBean bean) {

                        if (isAdded() && isVisible() && isResumed()) {
                            if (bean != null && bean.getErrno() == 0 && bean.getData() != null) {

                                liveTaskBean = bean;
                                // A non-empty follow_task_id must parse as an integer. A non-numeric
                                // id makes parseInt throw inside this callback. A positive id with
                                // is_follow "0" means the follow reward is still to be claimed.
                                if (!TextUtils.isEmpty(liveTaskBean.getData().getFollow_task_id()) && Integer.parseInt(liveTaskBean.getData().getFollow_task_id()) > 0 && TextUtils.equals(liveTaskBean.getData().getIs_follow(), "0")) {
                                    tv_qmd_num.setText(String.valueOf(bean.getData().getFollow_task_reward()));
                                    tv_qmd.setText("亲密度待领取");
                                } else {
                                    tv_qmd_num.setText(String.valueOf(bean.getData().getUser_intimacy()));
                                    tv_qmd.setText("亲密度");
                                }
                                if (taskDialog != null) {
                                    taskDialog.setData(liveTaskBean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Like loadTasks, but takes the live id from playBean and binds the intimacy area to open the
     * task list; the two branches differ only in their labels.
     */
    private void loadTasksFromPlay() {
        RemoteApi.getLiveTask(playBean.getData().getInfo().getLive_id(), 1, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<LiveTaskBean>() {
                    @Override
                    public void onNext(LiveTaskBean liveTaskBean) {
                        handleTasks(liveTaskBean);
                    }

                    private void handleTasks(LiveTaskBean bean) {

                        if (isAdded() && isVisible() && isResumed()) {
                            if (bean != null && bean.getErrno() == 0 && bean.getData() != null) {
                                liveTaskBean = bean;
                                if (!TextUtils.isEmpty(liveTaskBean.getData().getFollow_task_id()) && Integer.parseInt(liveTaskBean.getData().getFollow_task_id()) > 0 && TextUtils.equals(liveTaskBean.getData().getIs_follow(), "0")) {
                                    tv_qmd_num.setText(String.valueOf(bean.getData().getFollow_task_reward()));
                                    tv_qmd.setText("亲密度待领取");
                                    rl_intimacy_layout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showTaskList(liveTaskBean);
                                        }
                                    });
                                } else {
                                    tv_qmd_num.setText(String.valueOf(bean.getData().getUser_intimacy()));
                                    tv_qmd.setText("亲密度");
                                    rl_intimacy_layout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showTaskList(liveTaskBean);
                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows the input bar and opens the soft keyboard; the keyboard listener then pads the content
     * so the bar stays above the keyboard.
     */
    public void focusInput(EditText editText) {
        ll_play_input.setVisibility(View.VISIBLE);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // 显示键盘
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * ButterKnife routes taps on these ids here, and the switch dispatches on the view id.
     */
    @OnClick({R.id.iv_cash_red_paper, R.id.tv_play_follow, R.id.iv_play_goods_fx,
            R.id.iv_play_goods_xin, R.id.ll_luck_draw, R.id.rl_play_goods_zs,
            R.id.tv_play_im_input, R.id.iv_red_paper, R.id.tv_recommend_fasong, R.id.iv_to_buy, R.id
            .iv_play_goods_fx_get_gold})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cash_red_paper:
                // grab_status "0" means not yet grabbed. grabCashRedPaper updates it locally, so
                // later taps show the already-opened dialog.
                if (TextUtils.equals(playBean.getData().getInfo().getGrab_status(), "0")) {
                    showCashRedPaperOpen(playBean.getData().getInfo().getMoney());
                } else {
                    showCashHasOpened(playBean.getData().getInfo().getMoney());
                }
                break;
            case R.id.iv_to_buy:
                // Shares lastClickTime with the goods dialogs, so a buy in either place blocks the
                // other for 2 s.
                if (lastClickTime != 0 && System.currentTimeMillis() - lastClickTime <= 2000) {
                    break;
                }
                lastClickTime = System.currentTimeMillis();
                trackBuyClick();
                trackLiveClick("点击直播间马上抢按钮", goodsId);
                // The buy broadcast and analytics are sent before this check, even when no goods
                // is known yet.
                if (TextUtils.isEmpty(goodsId) || currentGoods == null) {
                    return;
                }
                String p_from = currentGoods.getP_from();
                String act_id = currentGoods.getAct_id();
                // Same URL rule as requestGoodsDetailThenCart: redemption goods omit p_from, all
                // others append it.
                String url = "/goodsdetail?vue=true&goods_id=" + goodsId + "&act_id=" + act_id;
                if (!TextUtils.isEmpty(p_from) && TextUtils.equals("redemption", p_from)) {
                    url = "/goodsdetail?vue=true&goods_id=" + goodsId + "&act_id=" + act_id;
                } else {
                    url += "&p_from=" + p_from;
                }
                addGoodsDirect(url);
                break;
            case R.id.iv_play_start_quxiao:
                new PlayEndDialog(context, "确定退出观看直播?", new PlayEndDialog.PlayEndCallback() {
                    @Override
                    public void onConfirm() {
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                }).show();
                break;
            case R.id.iv_play_goods_fx:
            case R.id.iv_play_goods_fx_get_gold:
                // Sharing needs both ids; an empty one ignores the tap.
                if (TextUtils.isEmpty(liveId) || TextUtils.isEmpty(stream)) {
                    break;
                }
                showShareDialog("");
                break;
            case R.id.iv_play_goods_xin:
                // Likes are sent only once a non-empty like_task_id has arrived.
                if (liveTaskBean != null && liveTaskBean.getData() != null && !TextUtils.isEmpty(liveTaskBean.getData().getLike_task_id())) {
                    // The like goes out through likeTask, which also floats a local heart.
                    likeTask(liveTaskBean.getData().getLike_task_id());
                }
                break;
            case R.id.tv_play_follow:
                if (playBean != null && playBean.getData() != null && !TextUtils.isEmpty(playBean.getData().getUser_info().getUser_id())) {
                    if (playBean != null && playBean.getData() != null) {
                        String hostId = playBean.getData().getUser_info().getUser_id();
                        if (playBean.getData().getIs_follow() == 0) {
                            //请求关注
                            if (liveTaskBean != null && liveTaskBean.getData() != null) {
                                followHost(hostId, liveTaskBean.getData().getFollow_task_id());
                            }
                        } else {
                            ToastUtils.showShortToast("您已关注该主播，请去关注其他主播获得亲密度");
                        }
                    }
                }
                break;
            case R.id.rl_play_goods_zs:
                trackLiveClick("点击直播间商品列表", goodsId);

                // currentGoods being null also covers a goodsId that was never set.
                if (TextUtils.equals(goodsId, "") || currentGoods == null) {
                    break;
                }
                if (!TextUtils.equals(currentGoods.getIs_delect(), "1")) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        if (CommonUtils.isExternalGoods(getContext(), currentGoods.getP_from())) {
                            CommonUtils.openExternalGoods(activity, "goods_id=" + goodsId
                                            + "&p_from=" + currentGoods.getP_from() + "&act_id=" + currentGoods.getAct_id()
                                            + "&page_source=社区直播_" + liveId
                                    , "社区直播_" + liveId);

                        } else {
                            Intent intent = new Intent(activity, GoodsDetailActivity.class);
                            intent.putExtra(AppConstants.ACT_ID, currentGoods.getAct_id());
                            intent.putExtra(AppConstants.GOODS_ID, currentGoods.getGoods_id());
                            if (!TextUtils.isEmpty(currentGoods.getP_from())) {
                                intent.putExtra(AppConstants.P_FROM, currentGoods.getP_from());
                            }
                            intent.putExtra(AppConstants.SOURCE_TYPE, "short_video");
                            intent.putExtra(AppConstants.PAGE_SOURCE, "社区直播_" + liveId);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra(AppConstants.ENTRY_SOURCE, "社区直播_" + liveId);
                            startActivity(intent);
                        }

                    }

                    if (playBean != null && playBean.getData() != null && !TextUtils.isEmpty(liveId)) {
                        String vip_status = TextUtils.equals(SpUtils2.getString(AppConstants.VIP_STATUS), "0") ?
                                "非会员" : "会员";
                        String followState = playBean.getData().getIs_follow() == 0 ? "未关注" : "关注";
                        if (getContext() != null && getActivity() != null && getActivity() instanceof LivePlayActivity) {
                            ZhugeTracker.trackZhugeEvent("直播页面", "进入_社区模块",
                                    SpUtils.getString(getContext(), AppConstants.USER_ID),
                                    liveId, goodsId, vip_status, followState,
                                    "展示商品", "", "", getContext());
                        }
                    }
                    Fragment parentFragment = getParentFragment();
                    if (parentFragment instanceof LivePlayFragment) {
                        ((LivePlayFragment) parentFragment).dispatchVisibility();
                    }
                    trackBuyClick();

                } else {
                    ToastUtils.showShortToast("该商品已经下架啦！去换一个商品看看吧！");
                }
                break;
            case R.id.ll_luck_draw:
                showLuckDraw();
                break;
            case R.id.tv_play_im_input:
                //评论
                selectedTaskId = "";
                focusInput(et_play_goods_context);
                break;
            case R.id.iv_red_paper:
                openGoodsCouponList();
                break;
            case R.id.tv_recommend_fasong:
                // Blank or whitespace-only input is refused with a toast.
                if (TextUtils.isEmpty(et_play_goods_context.getText().toString().trim())) {
                    ToastUtils.showShortToast("请输入内容");
                    return;
                }
                // The text is URL-encoded into the query. A session id from the task list is
                // added as task_id.
                String textUrl = TextUtils.isEmpty(selectedTaskId) ?
                        "/live/live/send?vue=true&content=" + Uri.encode(et_play_goods_context.getText().toString().trim()) :
                        "/live/live/send?vue=true&content=" + Uri.encode(et_play_goods_context.getText().toString().trim()) +
                                "&task_id=" + selectedTaskId;
                // The response's content, not the typed text, is what sendChatMessage posts into
                // the chat room; the input bar hides on completion or error.
                RemoteApi.getPlayContentGL(textUrl)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<PlayContentGLBean>() {
                            @Override
                            public void onNext(PlayContentGLBean playContentGLBean) {
                                handleSend(playContentGLBean);
                            }

                            private void handleSend(PlayContentGLBean param) {

                                if (param != null && param.getData() != null) {
                                    sendChatMessage(param.getData().getContent());
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                ll_play_input.setVisibility(View.GONE);
                            }

                            @Override
                            public void onComplete() {
                                ll_play_input.setVisibility(View.GONE);
                            }
                        });
                break;
        }
    }

    /**
     * The already-opened cash dialog shows the amount and uses cashOpenListener for help and
     * share.
     */
    private void showCashHasOpened(String cash_money) {

        LiveCashHasOpendDialog cashHasOpendDialog = new LiveCashHasOpendDialog();
        cashHasOpendDialog.setMoney(cash_money);
        cashHasOpendDialog.setListener(cashOpenListener);
        cashHasOpendDialog.show(getFragmentManager(), "LiveCashHasOpendDialog");
    }

    private void showCashRedPaperOpen(String moneyStr) {
        LiveCashRedPaperOpenDialog cashRedPaperOpenDialog = new LiveCashRedPaperOpenDialog();
        cashRedPaperOpenDialog.setMoney(moneyStr);
        // Tapping open in the dialog grabs the packet through grabCashRedPaper.
        cashRedPaperOpenDialog.setOnOpenListener(() -> grabCashRedPaper());
        cashRedPaperOpenDialog.show(getFragmentManager(), "LiveCashRedPaperOpenDialog");
    }

    /**
     * The winners list opens only when the response has a non-empty list; errors and empty lists
     * show nothing.
     */
    private void showCashList() {
        RemoteApi.getCashRedPaperList(liveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CashRedPaperListBean>() {
                    @Override
                    public void onNext(CashRedPaperListBean cashRedPaperListBean) {
                        handleCashList(cashRedPaperListBean);
                    }

                    private void handleCashList(CashRedPaperListBean bean) {
                        if (bean != null && bean.getErrno() == 0 && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                            LiveCashListDialog cashListDialog = new LiveCashListDialog();
                            cashListDialog.setList(bean.getData().getList());
                            cashListDialog.show(getFragmentManager(), "LiveCashListDialog");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable error) {

                    }
                });
    }

    /**
     * Shared by the opened and already-opened cash dialogs: help shows the winners list, share
     * opens the poster with no task session.
     */
    LiveCashOpendDialog.CashOpendListener cashOpenListener = new LiveCashOpendDialog.CashOpendListener() {

        @Override
        public void onViewHelp() {
            trackLiveEvent("点击查看大家手气按钮");
            showCashList();
        }

        @Override
        public void onShare() {
            trackLiveEvent("点击瓜分现金分享按钮埋点");
            showShareDialog("");
        }
    };

    /**
     * Casts the host to LivePlayActivity for the source property; any other host throws
     * ClassCastException, caught below, so no event is sent.
     */
    private void trackLiveEvent(String eventName) {
        String vip_status = TextUtils.equals(SpUtils2.getString(AppConstants.VIP_STATUS), "0") ?
                "非会员" : "会员";
        try {
            JSONObject properties = new JSONObject();
            properties.put("平台", "APP-Android");
            properties.put("页面", "直播页面");
            properties.put("描述", eventName);
            properties.put("用户ID", SpUtils2.getString(AppConstants.USER_ID));
            properties.put("用户身份", vip_status);
            properties.put("直播场次ID", liveId);
            properties.put("来源", ((LivePlayActivity) getActivity()).getSource());
            ZhugeSDK.getInstance().track(getContext(), "点击_社区模块", properties);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Handles the result by grab_status: "0" shows the amount and stores "1"; "1" only stores "1";
     * "2" shows the description and stores "2"; any other value toasts the description. The stored
     * playBean status decides what the next cash icon tap shows.
     */
    private void grabCashRedPaper() {
        trackLiveEvent("点击瓜分现金弹框抢按钮");

        RemoteApi.grabCashRedPaper(liveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CashRedPaperBean>() {
                    @Override
                    public void onNext(CashRedPaperBean param) {
                        handleGrab(param);
                    }

                    private void handleGrab(CashRedPaperBean param) {

                        if (param != null && param.getErrno() == 0 && param.getData() != null && param.getData().getInfo() != null) {
                            CashRedPaperBean.DataBean.InfoBean info = param.getData().getInfo();
                            switch (info.getGrab_status()) {
                                case "0":
                                    LiveCashOpendDialog cashOpendDialog = new LiveCashOpendDialog();
                                    cashOpendDialog.setAmount(info.getAmount());
                                    cashOpendDialog.setListener(cashOpenListener);
                                    cashOpendDialog.show(getFragmentManager(), "LiveCashOpendDialog");
                                    if (playBean != null && playBean.getData() != null && playBean.getData().getInfo() != null) {
                                        playBean.getData().getInfo().setGrab_status("1");
                                    }
                                    break;
                                case "1":
                                    if (playBean != null && playBean.getData() != null && playBean.getData().getInfo() != null) {
                                        playBean.getData().getInfo().setGrab_status("1");
                                    }
                                    break;
                                case "2":
                                    LiveCashOpendDialog cashedDialog = new LiveCashOpendDialog();
                                    cashedDialog.setDesc(info.getDesc());
                                    cashedDialog.setListener(cashOpenListener);
                                    cashedDialog.show(getFragmentManager(), "LiveCashOpendDialog");
                                    if (playBean != null && playBean.getData() != null && playBean.getData().getInfo() != null) {
                                        playBean.getData().getInfo().setGrab_status("2");
                                    }
                                    break;
                                default:
                                    ToastUtils.showShortToast(info.getDesc());
                                    break;
                            }

                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable error) {

                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Chat updates stop before the views go away; onDestroy unregisters again.
        unregisterChatObserver();
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Reports a goods event with name, id, both prices and this live as source; called after a
     * successful add to cart.
     */
    private void trackGoodsView(String eventName, GoodsDateilsBean goodsDateilsBean) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("平台", "APP-Android");
            properties.put("名称", goodsDateilsBean.getData().getGoods_detail().getGoods_name());
            properties.put("ID", goodsDateilsBean.getData().getGoods_detail().getGoods_id());
            properties.put("价格", goodsDateilsBean.getData().getGoods_detail().getChina_goods_price());
            properties.put("会员价", goodsDateilsBean.getData().getGoods_detail().getChina_vip_price());
            properties.put("直播场次ID", liveId);
            properties.put("p_from", "zhibo");
            properties.put("来源", "社区直播商品列表_" + liveId);
            ZhugeSDK.getInstance().track(getContext(), eventName, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**【请求商品详情并选择规格】
     * @param act_id
     * @param goods_id
     * @param p_from
     * @param sessionId
     */
    private void goodsDetailAndShowSku(String act_id, String goods_id, String p_from, String sessionId) {
        // Fetches the detail and opens the SKU picker; the cart request waits for the picker's
        // callback with the chosen position and count. Example: position 2 and count 3 put
        // sku_list[2]'s id and count=3 into the cart URL.
        String url = "/goodsdetail?vue=true&goods_id=" + goods_id + "&act_id=" + act_id;
        if (!TextUtils.isEmpty(p_from) && TextUtils.equals("redemption", p_from)) {
            url = "/goodsdetail?vue=true&goods_id=" + goods_id + "&act_id=" + act_id;
        } else {
            url += "&p_from=" + p_from;
        }
        RemoteApi.getGoodsDetail(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                handleDetail(responseBody);
            }

            private void handleDetail(ResponseBody responseBody) {
                try {
                    String json = new JSONObject(responseBody.string()).toString();
                    GoodsDateilsBean goodsDateilsBean = new Gson().fromJson(json, GoodsDateilsBean.class);
                    SkuSelectDialog skuSelectDialog = new SkuSelectDialog(getActivity(), goodsDateilsBean,
                            (tab, currentSkuPosition, num, content) -> {
                                if (goodsDateilsBean != null && goodsDateilsBean.getData() != null &&
                                        goodsDateilsBean.getData().getGoods_detail() != null) {
                                    // Status is checked only when the user confirms in the picker,
                                    // after it was already shown.
                                    if (!TextUtils.equals("50", goodsDateilsBean.getData().getGoods_detail().getStatus())) {
                                        ToastUtils.showShortToast("商品已售罄");
                                        return;
                                    }

                                    //添加购物车
                                    String act_id = goodsDateilsBean.getData().getGoods_detail().getAct_id();
                                    // Same act_id rule as requestGoodsDetailThenCart; a missing
                                    // key keeps the detail's act_id.
                                    try {
                                        if (TextUtils.equals("seckill", goodsDateilsBean.getData().getP_from())
                                                && TextUtils.equals("0", goodsDateilsBean.getData().getGoods_detail().getIs_vip())) {
                                            //秒杀价格
                                            if (goodsDateilsBean.getData().getGoods_detail().getSeckill_info() != null) {
                                                JSONObject jsonSeckillInfo = (JSONObject) JSONObject.wrap(
                                                        goodsDateilsBean.getData().getGoods_detail().getSeckill_info());
                                                act_id = jsonSeckillInfo.getString("seckill_special_id");
                                                jsonSeckillInfo.getString("seckill_price");
                                            }
                                        } else if (TextUtils.equals("seckill", goodsDateilsBean.getData().getP_from())
                                                && !TextUtils.equals("0", goodsDateilsBean.getData().getGoods_detail().getIs_vip())) {
                                            if (goodsDateilsBean.getData().getGoods_detail().getSeckill_info() != null) {
                                                JSONObject jsonSeckillInfo = (JSONObject) JSONObject.wrap(
                                                        goodsDateilsBean.getData().getGoods_detail().getSeckill_info());
                                                act_id = jsonSeckillInfo.getString("seckill_special_id");
                                                jsonSeckillInfo.getString("seckill_origin_price");
                                            }
                                        } else if (TextUtils.equals("fullcut", goodsDateilsBean.getData().getP_from())) {
                                            if (goodsDateilsBean.getData().getGoods_detail().getFullcut_info() != null) {
                                                JSONObject jsonFullInfo = (JSONObject) JSONObject.wrap(
                                                        goodsDateilsBean.getData().getGoods_detail().getFullcut_info());
                                                act_id = jsonFullInfo.getString("fullcut_id");
                                            }
                                        } else if (TextUtils.equals("0", goodsDateilsBean.getData().getGoods_detail().getIs_vip())) {
                                            goodsDateilsBean.getData().getGoods_detail().getChina_goods_price();
                                        } else {
                                            goodsDateilsBean.getData().getGoods_detail().getChina_vip_price();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    //添加购物车
                                    String cartUrl = "/addgoodstocart?vue=true&goods_id=" + goodsDateilsBean.getData().getGoods_detail().getGoods_id()
                                            + "&sku_id=" + goodsDateilsBean.getData().getGoods_detail().getSku_list().get(currentSkuPosition).getSku_id()
                                            + "&act_id=" + act_id + "&count=" + num + "&select=true&del=false&community_id=&p_from="
                                            + goodsDateilsBean.getData().getP_from() + "&page_id=&is_buy_now=1";
                                    addToCart(cartUrl, currentSkuPosition, goodsDateilsBean, sessionId);
                                }
                            });
                    skuSelectDialog.show();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Opens WebActivity with the given path or URL as its web address extra.
     */
    private void openWebPage(String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(AppConstants.WEB_URL, url);
        startActivity(intent);
    }

    /**
     * Reports a cart task when a session id is given, shows loading, posts the cart request and
     * opens order confirmation for the chosen SKU on errno 0. currentSkuPosition must index the
     * detail's sku_list. The loading dialog is dismissed after success, failure or error.
     */
    private void addToCart(String cartUrl, int currentSkuPosition, GoodsDateilsBean goodsDateilsBean, String sessionId) {
        if (!TextUtils.isEmpty(sessionId)) {
            reportAction(sessionId, "cart", goodsDateilsBean.getData().getGoods_detail().getSku_list().get(currentSkuPosition).getGoods_id());
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        RemoteApi.requestShoppingById(cartUrl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                handleCart(responseBody);
            }

            private void handleCart(ResponseBody responseBody) {
                try {
                    // A body without errno throws into the catch with no toast; any other errno
                    // shows the server's errmsg.
                    String json = new JSONObject(responseBody.string()).toString();
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.getInt("errno") == 0) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        trackGoodsView("状态_商品详情_加入购物车_成功", goodsDateilsBean);
                        // Example: goods 12 and sku 34 open
                        // /dist/orderconfirm?goods_id=12&sku_id=34&hb_fq_num=0.
                        openWebPage("/dist/orderconfirm?goods_id="
                                + goodsDateilsBean.getData().getGoods_detail().getGoods_id()
                                + "&sku_id=" + goodsDateilsBean.getData().getGoods_detail().getSku_list().get(currentSkuPosition).getSku_id()
                                + "&hb_fq_num=0");
                    } else {
                        ToastUtils.showShortToast(jsonObject.getString("errmsg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable error) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Only timeouts and connection failures show the network toast; other errors pass
                // silently.
                if (error instanceof TimeoutException || error instanceof SocketTimeoutException || error instanceof ConnectException) {
                    ToastUtils.showShortToast("  网络异常，请检查网络");
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 添加到购物车并跳转到订单确认页
     *
     * @param url 网络请求的url
     */
    private void addGoodsDirect(String url) {
        // Buy-button path: fetches the detail for the explained goods; several SKUs hand off to
        // the picker with selectedTaskId, a single SKU goes to the cart with count 1 and no task.
        // A JSON error in the promotion lookup here reaches the outer catch, so no cart request is
        // made.
        RemoteApi.getGoodsDetail(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                handleDetail(responseBody);
            }

            private void handleDetail(ResponseBody responseBody) {
                try {
                    String json = new JSONObject(responseBody.string()).toString();
                    GoodsDateilsBean goodsDateilsBean = new Gson().fromJson(json, GoodsDateilsBean.class);
                    // A non-zero errno stops here with no message.
                    if (goodsDateilsBean != null && goodsDateilsBean.getErrno() == 0) {
                        GoodsDateilsBean.DataBean data = goodsDateilsBean.getData();
                        if (data == null) {
                            return;
                        }
                        if (data.getGoods_detail().getSku_list() != null && data.getGoods_detail().getSku_list().size() > 1) {
                            goodsDetailAndShowSku(data.getGoods_detail().getAct_id(), data.getGoods_detail().getGoods_id(), data.getP_from(), selectedTaskId);
                        } else {
                            if (goodsDateilsBean.getData() == null || goodsDateilsBean.getData().getGoods_detail() == null) {
                                return;
                            }
                            if (!TextUtils.equals("50", goodsDateilsBean.getData().getGoods_detail().getStatus())) {
                                ToastUtils.showShortToast("商品已售罄");
                                return;
                            }

                            String act_id = goodsDateilsBean.getData().getGoods_detail().getAct_id();
                            if (TextUtils.equals("seckill", goodsDateilsBean.getData().getP_from())
                                    && TextUtils.equals("0", goodsDateilsBean.getData().getGoods_detail().getIs_vip())) {
                                //秒杀价格
                                if (goodsDateilsBean.getData().getGoods_detail().getSeckill_info() != null) {
                                    JSONObject jsonSeckillInfo = (JSONObject) JSONObject.wrap(
                                            goodsDateilsBean.getData().getGoods_detail().getSeckill_info());
                                    act_id = jsonSeckillInfo.getString("seckill_special_id");
                                }
                            } else if (TextUtils.equals("seckill", goodsDateilsBean.getData().getP_from())
                                    && !TextUtils.equals("0", goodsDateilsBean.getData().getGoods_detail().getIs_vip())) {
                                if (goodsDateilsBean.getData().getGoods_detail().getSeckill_info() != null) {
                                    JSONObject jsonSeckillInfo = (JSONObject) JSONObject.wrap(
                                            goodsDateilsBean.getData().getGoods_detail().getSeckill_info());
                                    act_id = jsonSeckillInfo.getString("seckill_special_id");
                                }
                            } else if (TextUtils.equals("fullcut", goodsDateilsBean.getData().getP_from())) {
                                if (goodsDateilsBean.getData().getGoods_detail().getFullcut_info() != null) {
                                    JSONObject jsonFullInfo = (JSONObject) JSONObject.wrap(
                                            goodsDateilsBean.getData().getGoods_detail().getFullcut_info());
                                    act_id = jsonFullInfo.getString("fullcut_id");
                                }
                            }
                            //添加购物车
                            String cartUrl = "/addgoodstocart?vue=true&goods_id=" + goodsDateilsBean.getData().getGoods_detail().getGoods_id()
                                    + "&sku_id=" + goodsDateilsBean.getData().getGoods_detail().getSku_list().get(0).getSku_id()
                                    + "&act_id=" + act_id + "&count=1&select=true&del=false&community_id=&p_from="
                                    + goodsDateilsBean.getData().getP_from() + "&page_id=&is_buy_now=1";
                            addToCart(cartUrl, 0, goodsDateilsBean, "");
                        }

                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Task-list variant of openGoodsCouponList: the dialog carries the task session id, and its
     * item taps pass it on to reporting, the detail screen and the cart.
     */
    private void showGoodsCouponDialog(String sessionId) {
        Activity activity = getActivity();
        if (activity != null) {
            goodsCouponDialog = new LiveGoodsAndCouponListDialog(activity, roomId, liveId, sessionId,
                    new LiveGoodsAndCouponListDialog.OnLiveGoodsActionListener() {
                        @Override
                        public void onExplainRequest(int goodsIndex) {
                            sendChatMessage("求讲" + goodsIndex + "号商品");
                            ToastUtils.showShortToast("收到请求买手即将为您讲解");
                            goodsCouponDialog.dismiss();
                        }

                        @Override
                        public void onCouponReceive(String couponId) {
                            sendRedPaperRequest("receive", couponId);
                        }

                        @Override
                        public void onAddToCart(LiveGoodsList.DataBean.GoodsListBean currentGoods, String sessionId) {
                            if (lastClickTime == 0 || System.currentTimeMillis() - lastClickTime > 2000) {
                                lastClickTime = System.currentTimeMillis();
                                trackLiveClick("点击直播间马上抢按钮", currentGoods.getGoods_id());
                                trackBuyClick();
                                if (currentGoods == null) {
                                    return;
                                }
                                if (currentGoods.getSku_list() != null && currentGoods.getSku_list().size() > 1) {
                                    goodsDetailAndShowSku(currentGoods.getAct_id(), currentGoods.getGoods_id(), currentGoods.getP_from(), sessionId);
                                } else {
                                    requestGoodsDetailThenCart(currentGoods, sessionId);
                                }
                            }
                        }

                        @Override
                        public void onGoodsClick(LiveGoodsList.DataBean.GoodsListBean currentGoods, String sessionId) {
                            trackLiveClick("点击直播间商品列表商品", currentGoods.getGoods_id());
                            trackBuyClick();
                            if (currentGoods == null) {
                                return;
                            }
                            if (!TextUtils.equals(currentGoods.getIs_delete(), "1")) {
                                if (CommonUtils.isExternalGoods(getContext(), currentGoods.getP_from())) {
                                    CommonUtils.openExternalGoods(activity, "goods_id=" + currentGoods.getGoods_id()
                                                    + "&p_from=" + currentGoods.getP_from() + "&act_id=" + currentGoods.getAct_id()
                                                    + "&page_source=社区直播_" + liveId
                                            , "社区直播_" + liveId);

                                } else {
                                    Intent intent = new Intent(activity, GoodsDetailActivity.class);
                                    intent.putExtra(AppConstants.ACT_ID, currentGoods.getAct_id());
                                    intent.putExtra(AppConstants.GOODS_ID, currentGoods.getGoods_id());
                                    intent.putExtra(AppConstants.SKU_ID, currentGoods.getSku_id());
                                    if (!TextUtils.isEmpty(currentGoods.getP_from())) {
                                        intent.putExtra(AppConstants.P_FROM, currentGoods.getP_from());
                                    }
                                    intent.putExtra(AppConstants.SOURCE_TYPE, "short_video");
                                    intent.putExtra(AppConstants.PAGE_SOURCE, "社区直播_" + liveId);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra(AppConstants.ENTRY_SOURCE, "社区直播_" + liveId);
                                    if (!TextUtils.isEmpty(sessionId)) {
                                        intent.putExtra(AppConstants.TASK_ID, sessionId);
                                    }
                                    startActivity(intent);
                                }
                                if (playBean != null && playBean.getData() != null && !TextUtils.isEmpty(liveId)) {
                                    String vip_status = TextUtils.equals(SpUtils2.getString(AppConstants.VIP_STATUS), "0") ?
                                            "非会员" : "会员";
                                    String followState = playBean.getData().getIs_follow() == 0 ? "未关注" : "关注";
                                    if (getContext() != null && getActivity() != null && getActivity() instanceof LivePlayActivity) {
                                        ZhugeTracker.trackZhugeEvent("直播页面", "进入_社区模块",
                                                SpUtils.getString(getContext(), AppConstants.USER_ID),
                                                liveId, currentGoods.getGoods_id(), vip_status, followState,
                                                "列表商品", "", "", getContext());
                                    }
                                }
                                Fragment parentFragment = getParentFragment();
                                if (parentFragment instanceof LivePlayFragment) {
                                    ((LivePlayFragment) parentFragment).dispatchVisibility();
                                }
                                reportAction(sessionId, "browse", currentGoods.getGoods_id());
                            } else {
                                ToastUtils.showShortToast("该商品已经下架啦！去换一个商品看看吧！");
                            }
                        }

                    });
        }
        // When the dialog is already up, only its session id is updated to selectedTaskId.
        if (goodsCouponDialog != null) {
            goodsCouponDialog.setExplainingGoodsId(goodsId);
            if (!goodsCouponDialog.isShowing()) {
                goodsCouponDialog.show();
            } else {
                goodsCouponDialog.setSessionId(selectedTaskId);
            }
        }
    }

    /**
     * position indexes the task bean's coupon_list as shown in the dialog; on errno 0 a toast is
     * shown and the tasks reload.
     */
    private void receiveTaskCoupon(int position) {
        if (liveTaskBean != null && liveTaskBean.getData() != null) {
            LiveTaskBean.DataBean.CouponListBean couponListBean = liveTaskBean.getData().getCoupon_list().get(position);
            RemoteApi.receiveTaskCoupon(couponListBean.getCoupon_code(), couponListBean.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<FollowUserBean>() {
                        @Override
                        public void onNext(FollowUserBean followUserBean) {
                            handleCoupon(followUserBean);
                        }

                        /**【处理_优惠券】
                         * @param followUserBean
                         */
                        private void handleCoupon(FollowUserBean followUserBean) {

                            if (isAdded() && isVisible() && isResumed()) {
                                if (followUserBean != null && followUserBean.getErrno() == 0) {
                                    ToastUtils.showShortToast("领取成功");
                                    loadTasks();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable error) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Builds a minimal detail bean from a goods-list entry: name, ids, VIP flag, prices, the logo
     * as the only banner, p_from, the buy limit and the SKUs. getGoods_buy_limit must be non-null.
     */
    private GoodsDateilsBean toGoodsDetail(LiveGoodsList.DataBean.GoodsListBean param) {
        GoodsDateilsBean detailsBean = new GoodsDateilsBean();
        detailsBean.setData(new GoodsDateilsBean.DataBean());
        detailsBean.getData().setGoods_detail(new GoodsDateilsBean.DataBean.GoodsDetailBean());
        detailsBean.getData().getGoods_detail().setGoods_name(param.getName());
        detailsBean.getData().getGoods_detail().setGoods_id(param.getGoods_id());
        detailsBean.getData().getGoods_detail().setIs_vip(param.getIs_vip());
        detailsBean.getData().getGoods_detail().setChina_goods_price(param.getChina_goods_price());
        detailsBean.getData().getGoods_detail().setChina_vip_price(param.getChina_vip_price());
        List<String> logoList = new ArrayList<>();
        logoList.add(param.getLogo_url());
        detailsBean.getData().getGoods_detail().setBanner_img_list(logoList);
        detailsBean.getData().setP_from(param.getP_from());

        detailsBean.getData().setGoods_buy_limit(new GoodsDateilsBean.DataBean.GoodsBuyLimit());
        detailsBean.getData().getGoods_buy_limit().setIs_open(param.getGoods_buy_limit().getIs_open());
        detailsBean.getData().getGoods_buy_limit().setLimit(param.getGoods_buy_limit().getLimit());

        List<GoodsDateilsBean.DataBean.GoodsDetailBean.SkuListBean> skuListBeans = toSkuList(param.getSku_list());
        detailsBean.getData().getGoods_detail().setSku_list(skuListBeans);
        return detailsBean;
    }

    /**
     * Copies each SKU field by field; null or empty input returns an empty list rather than null.
     */
    private List<GoodsDateilsBean.DataBean.GoodsDetailBean.SkuListBean> toSkuList(List<LiveGoodsList.DataBean.GoodsListBean.SkuListBean> param) {
        List<GoodsDateilsBean.DataBean.GoodsDetailBean.SkuListBean> skuListBeans = new ArrayList<>();
        if (param == null || param.size() <= 0) {
            return skuListBeans;
        }
        for (int i = 0; i < param.size(); i++) {
            GoodsDateilsBean.DataBean.GoodsDetailBean.SkuListBean skuListBean = new GoodsDateilsBean.DataBean.GoodsDetailBean.SkuListBean();
            skuListBean.setSku_id(param.get(i).getSku_id());
            skuListBean.setSku_name(param.get(i).getSku_name());
            skuListBean.setChina_goods_price(param.get(i).getChina_goods_price());
            skuListBean.setChina_vip_price(param.get(i).getChina_vip_price());
            skuListBean.setGoods_id(param.get(i).getGoods_id());
            skuListBean.setGoods_price(param.get(i).getGoods_price());
            skuListBeans.add(skuListBean);
        }
        return skuListBeans;
    }

    /**
     * Sends the like when tasks are loaded; a handled response reloads the tasks and broadcasts a
     * praise message so other viewers float a heart. A local heart floats on every call, even
     * without a task bean.
     */
    private void likeTask(String id) {
        if (liveTaskBean != null && liveTaskBean.getData() != null) {
            RemoteApi.like(liveId, stream, id, SpUtils2.getString(AppConstants.USER_ID))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ResponseBody>() {
                        @Override
                        public void onNext(ResponseBody responseBody) {
                            handleLike(responseBody);
                        }

                        private void handleLike(ResponseBody responseBody) {

                            if (isAdded() && isVisible() && isResumed()) {
                                if (taskDialog != null && taskDialog.isShowing()) {
                                    loadTasks();
                                } else {
                                    loadTasksFromPlay();
                                }
                                sendPraiseMessage();
                            }
                        }

                        @Override
                        public void onError(Throwable error) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
        View heartView = createHeartView();
        animateHeart(heartView);
    }

    /**
     * A custom PariseBean message with an empty value; receivers route it to animateHeart. The
     * send result is ignored.
     */
    private void sendPraiseMessage() {
        PariseBean pariseBean = new PariseBean();
        pariseBean.setValue("");
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, pariseBean);
        NIMClient.getService(ChatRoomService.class).sendMessage(chatRoomMessage, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                onSent(param);
            }

            /**
             * 【已发送】
             * @param param
             */
            private void onSent(Void param) {
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable error) {

            }
        });
    }

    /**
     * Floats a heart up and left over 3 s while fading it. The evaluator ignores its start and end
     * points and moves the view from its current spot, so each frame adds to the last, and
     * controlY drops by one per frame to slow the sideways drift. Example: at fraction 0.5 with
     * controlY 100, a frame moves the view 5 px left and 5 px up.
     */
    public void animateHeart(View view) {
        AnimatorSet set = new AnimatorSet();
        // Starts between 60 and 120, since nextInt(61) yields 0 to 60; kept in a one-element array
        // so the inner classes can change it.
        final int controlY[] = {new Random().nextInt(61) + 60};
        final ValueAnimator animator = new ValueAnimator();
        animator.setDuration(3000);
        animator.setObjectValues(new PointF(view.getX(), view.getY()));//初始值
        animator.setInterpolator(new LinearInterpolator());//设置插值器（动画速度变化规律）
        animator.setEvaluator(new TypeEvaluator() {
            @Override
            public Object evaluate(float fraction, Object startValue, Object endValue) {
                return point(fraction, (PointF) startValue, (PointF) endValue);
            }

            public PointF point(float t, PointF p0, PointF p3) {

                PointF result = new PointF();
                result.x = view.getX() - controlY[0] * t / 10;
                result.y = view.getY() - 20 * t * t;
                return result;
            }
        });
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF point = (PointF) animation.getAnimatedValue();
                view.setX(point.x);
                view.setY(point.y);
                if (controlY[0] > 0) {
                    controlY[0]--;
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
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
        // Alpha runs from 1 to 0 through a decelerating curve, so most of the fade happens early
        // in the 3 s.
        final ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 1f);
        alphaAnimator.setDuration(3000);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                view.setAlpha(1 - fraction);
            }
        });
        alphaAnimator.setInterpolator(new DecelerateInterpolator());
        // Both animators run together in the set, each for 3 s.
        set.playTogether(animator, alphaAnimator);
        set.start();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animator.cancel();
                alphaAnimator.cancel();
                // Removing the view at the end keeps finished hearts from piling up in the layer. It is
                // taken from the heart's own parent: a heart still rising when the room is swiped
                // away ends after the fragment's views were unbound.
                ((ViewGroup) view.getParent()).removeView(view);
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
     * Creates one heart ImageView with a random one of five drawables, pinned to the bottom right
     * of rl_anim_layout with a random right margin of 10 to 30 dp and bottom margin of 0 to 10 dp,
     * and adds it to the layout. The caller must animate it, since only the animation's end
     * removes it.
     */
    private View createHeartView() {
        ImageView imageView = new ImageView(context);
        Random random = new Random();
        switch (random.nextInt(5)) {
            case 0:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.icon_hxt_one));
                break;
            case 1:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.icon_hxt_two));
                break;
            case 2:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.icon_hxt_three));
                break;
            case 3:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.icon_hxt_four));
                break;
            case 4:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.icon_hxt_five));
                break;
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        int leftCenters = random.nextInt(21) + 10; //10-30
        int bottomCenters = random.nextInt(11);//0-10
        layoutParams.setMargins(0, 0, DensityUtils.dp2px(context, leftCenters), DensityUtils.dp2px(context, bottomCenters));
        imageView.setLayoutParams(layoutParams);
        rl_anim_layout.addView(imageView);
        return imageView;
    }

    /**
     * Sends a chat text tagged with is_vip ("1" for any VIP level above 0) and this room_id, both
     * of which receivers read. On success the input is cleared, a local row is appended, a
     * task-credited comment reloads tasks and the input bar hides.
     */
    private void sendChatMessage(String text) {
        int vipLevel = SpUtils2.getInt(AppConstants.VIP_LEVEL);
        String is_vip = vipLevel > 0 ? "1" : "0";
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, text);
        Map<String, Object> map = new HashMap<>();
        map.put("is_vip", is_vip);
        map.put("room_id", roomId);
        chatRoomMessage.setRemoteExtension(map);
        NIMClient.getService(ChatRoomService.class)
                .sendMessage(chatRoomMessage, false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        onSent(param);
                    }

                    private void onSent(Void param) {

                        if (playBean != null && playBean.getData() != null && !TextUtils.isEmpty(liveId)) {
                            String followState = playBean.getData().getIs_follow() == 0 ? "未关注" : "关注";
                            String vip_status = vipLevel > 1 ?
                                    "会员" : "非会员";
                            if (getContext() != null && getActivity() != null && getActivity() instanceof LivePlayActivity) {
                                ZhugeTracker.trackZhugeEvent("直播页面", "状态_社区模块",
                                        "",
                                        liveId, "", vip_status, followState,
                                        "", "", "", getContext());
                            }
                        }

                        et_play_goods_context.setText("");
                        PlayIMInfoBean playIMInfoBean = new PlayIMInfoBean();
                        playIMInfoBean.setContext(text);
                        playIMInfoBean.setName(SpUtils2.getString(AppConstants.USER_NICKNAME));
                        Logger.d(SpUtils2.getString(AppConstants.USER_NICKNAME) + "name");

                        playIMInfoBean.setIsVip(vipLevel);
                        if (SpUtils2.getString(AppConstants.USER_AVATAR) != null && !TextUtils.isEmpty(SpUtils2.getString(AppConstants.USER_AVATAR))) {
                            playIMInfoBean.setImg(SpUtils2.getString(AppConstants.USER_AVATAR));
                        } else {
                            playIMInfoBean.setImg(AppConstants.RESOURCE_HOST + "images/htj/icon/default.jpg");
                        }
                        // A non-empty selectedTaskId means this comment counted for a task, so the
                        // task list is reloaded.
                        if (!TextUtils.isEmpty(selectedTaskId)) {
                            loadTasksFromPlay();
                        }
                        imInfos.add(playIMInfoBean);
                        imAdapter.notifyDataSetChanged();
                        rv_play_start_im.scrollToPosition(imAdapter.getItemCount() - 1);
                        ll_play_input.setVisibility(View.GONE);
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

    /**
     * Opens the lottery dialog for this live and user; unavailable hides the entry with an ended
     * toast, and draw posts the chosen id to drawLuck.
     */
    private void showLuckDraw() {
        LiveLuckDrawDialog luckDrawDialog = new LiveLuckDrawDialog();
        luckDrawDialog.setIds(liveId, currentUserId);
        luckDrawDialog.setOnClickListener(new LiveLuckDrawDialog.LuckDrawListener() {
            @Override
            public void onRuleClick(String ruleUrl) {
                LuckDrawRuleDialog ruleDialog = new LuckDrawRuleDialog();
                ruleDialog.setRuleText(ruleUrl);
                ruleDialog.show(getFragmentManager(), "LuckDrawRuleDialog");
            }

            @Override
            public void onUnavailable() {
                ll_luck_draw.setVisibility(View.GONE);
                ToastUtils.showShortToast("活动已结束");
            }

            @Override
            public void onDraw(String activityId) {
                drawLuck(activityId);
            }

            @Override
            public void onCancel() {

            }
        });
        luckDrawDialog.show(getFragmentManager(), "LiveLuckDrawDialog");
    }

}
