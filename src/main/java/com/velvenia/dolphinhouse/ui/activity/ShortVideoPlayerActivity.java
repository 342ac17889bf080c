/*
 * Plays one community short video and shows its author, text, counters, linked goods and topics
 * around the player. onCreate fetches the video info into videoInfo, creates the TXVodPlayer and
 * wires the player, seek bar, keyboard and event-bus listeners. The click handler and the follow,
 * like, collect, comment and share paths then act on that shared videoInfo. Most of them update
 * the on-screen counters locally rather than reloading. Comment and like outcomes are passed back
 * to the caller through setResult, keyed by the "position" extra. A Handler rotates the goods card
 * every 4000 ms; it is started when the info arrives and in onResume, and cleared in onPause.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.entity.FollowBean;
import com.velvenia.dolphinhouse.entity.FollowUserBean;
import com.velvenia.dolphinhouse.entity.RecommendedDateilsBean;
import com.velvenia.dolphinhouse.entity.RecommendedFBPLBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.entity.ShortVideoInfoBean;
import com.velvenia.dolphinhouse.ui.adapter.TopicHorizontalListAdapter;
import com.velvenia.dolphinhouse.ui.dialog.ImageDialog;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.dialog.RecommendedOldPLDialog;
import com.velvenia.dolphinhouse.ui.dialog.ShareDialog;
import com.velvenia.dolphinhouse.ui.view.ExpandTextView;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.ListUtils;
import com.velvenia.dolphinhouse.utils.NetworkUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.TimeUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhuge.analysis.stat.ZhugeSDK;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.jaeger.library.StatusBarUtil;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Playback state lives in the progress, duration, isSeeking and wasPlaying fields, which player
 * callbacks write and click handlers read. Server state lives in videoInfo, which stays null until
 * the info request answers.
 */
public class ShortVideoPlayerActivity extends BaseActivity
{


    /**
     * Intent extra for search words. A missing or empty value becomes "", and the plain info URL
     * is used. Any other value switches the request to the type=search form, with the words
     * appended URL-encoded.
     */
    public static final String ARGS_KEY_WORDS = "args_key_words";
    @BindView(R.id.plvv_short_video)
    TXCloudVideoView plvv_short_video;
    @BindView(R.id.sdv_short_video_img)
    ImageView sdv_short_video_img;
    @BindView(R.id.sdv_my_img)
    CircleImageView sdv_my_img;
    @BindView(R.id.tv_play_start_name)
    TextView tv_play_start_name;
    @BindView(R.id.tv_play_start_ren_num)
    TextView tv_play_start_ren_num;
    @BindView(R.id.tv_short_video_title)
    ExpandTextView tv_short_video_title;
    @BindView(R.id.rl_keyboard_bg)
    RelativeLayout rl_keyboard_bg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_action)
    TextView tvTitleAction;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.view_title_bg)
    View viewTitleBg;
    @BindView(R.id.iv_play_goods_xin)
    ImageView iv_play_goods_xin;
    @BindView(R.id.tv_xin)
    TextView tv_xin;
    @BindView(R.id.iv_play_goods_pl)
    ImageView iv_play_goods_pl;
    @BindView(R.id.tv_pl)
    TextView tv_pl;
    @BindView(R.id.iv_play_goods_coll)
    ImageView iv_play_goods_coll;
    @BindView(R.id.tv_coll)
    TextView tv_coll;
    @BindView(R.id.iv_play_goods_fx)
    ImageView iv_play_goods_fx;
    @BindView(R.id.iv_short_vide_play)
    ImageView iv_short_vide_play;
    @BindView(R.id.tv_play_im_input)
    TextView tv_play_im_input;
    @BindView(R.id.ll_play_input)
    FrameLayout ll_play_input;
    @BindView(R.id.et_play_goods_context)
    EditText et_play_goods_context;
    @BindView(R.id.tv_recommend_fasong)
    TextView tv_recommend_fasong;
    @BindView(R.id.rl_play_goods_zs)
    RelativeLayout rl_play_goods_zs;
    @BindView(R.id.rl_bottom_layout)
    RelativeLayout rl_bottom_layout;
    @BindView(R.id.rl_bottom_play_layout)
    RelativeLayout rl_bottom_play_layout;
    @BindView(R.id.iv_addgouwuche)
    ImageView iv_addgouwuche;
    @BindView(R.id.sdv_good_name)
    TextView sdv_good_name;
    @BindView(R.id.sdv_good_jiage)
    TextView sdv_good_jiage;
    @BindView(R.id.iv_good_vip)
    ImageView iv_good_vip;
    @BindView(R.id.iv_close_short_video)
    ImageView iv_close_short_video;
    @BindView(R.id.pb_short_video_progress)
    ProgressBar pb_short_video_progress;
    @BindView(R.id.iv_play_pause)
    ImageView ivPlayPause;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.isb_seekbar)
    SeekBar isbSeekbar;
    @BindView(R.id.iv_good_second_kill)
    ImageView iv_good_second_kill;
    @BindView(R.id.sdv_good_img)
    ImageView sdv_good_img;
    @BindView(R.id.ll_topic_layout)
    RecyclerView ll_topic_layout;
    @BindView(R.id.LoadingView)
    LinearLayout LoadingView;

    /**
     * Read from the "community_id" extra. It goes into every request URL and every tracking event,
     * so it is null when the intent carries no extras.
     */
    private String communityId;


    /**
     * Set only in the info request's onNext and mutated afterwards by the follow, collect and
     * comment paths. Those paths keep its flags and counts in step with what is shown on screen.
     */
    private ShortVideoInfoBean videoInfo;
    private String keyWords;
    private TXVodPlayer vodPlayer;
    /**
     * Set by pausePlayback to whether the player was playing, so onResume resumes only playback
     * that the pause interrupted.
     */
    private boolean wasPlaying = false;
    /**
     * List position taken from the "position" extra, defaulting to -1. It is echoed back under the
     * "zan" key in both the like result and the comment result.
     */
    private int position = -1;
    /**
     * Extra bottom padding added to the keyboard height. It is measured while the keyboard is
     * hidden, as the amount the visible frame reaches past heightPixels.
     */
    private int keyboardOffset = 0;
    /**
     * Container handed to RxBus.register for the bus subscription made in registerBusEvents.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Tracks which bottom bar is showing. It is false at start, so rl_bottom_play_layout is
     * visible first, and each accepted tap on the video flips it.
     */
    private boolean controlsVisible = false;
     private int duration;
    /**
     * Last progress and duration read from a player event bundle. Both are in the player's own
     * units, and the progress math relies on them sharing those units. A progress of 0 also blocks
     * the tap-to-toggle in toggleBottomBars.
     */
    private int progress = 0;
    /**
     * True while the user drags the seek bar. Player events then skip updating the bar and the
     * time label, so they do not fight the drag.
     */
    boolean isSeeking = false;
    private LoadingDialog loadingDialog;
    /**
     * Logged-in user id. It is compared with the author id to hide the follow button on one's own
     * videos, and sent with follow and unfollow requests.
     */
    private String currentUserId;

    /**
     * Order matters here. The layout is set before ButterKnife binds the fields, and the fields
     * are bound before any listener touches them. The player is created before startFirstPlayback,
     * which may start it at once.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Binding must come after setContentView; otherwise the @BindView fields would find no
        // views.
        setContentView(R.layout.activity_short_video_player);
        StatusBarUtil.setTransparentForImageView(this, null);
        ButterKnife.bind(this);
        bindBackUrlButton(this);
        currentUserId = SpUtils2.getString(AppConstants.KEY_USER_ID);
        //设置屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Normalised to "" so the URL choice below only has to test for emptiness.
        if (getIntent() != null)
        {
            keyWords = TextUtils.isEmpty(getIntent().getStringExtra(ARGS_KEY_WORDS)) ? "" : getIntent().getStringExtra(ARGS_KEY_WORDS);
        }
        loadingDialog = new LoadingDialog(ShortVideoPlayerActivity.this);
        // Only read when extras exist. Without them, communityId stays null and position stays -1.
        if (getIntent() != null && getIntent().getExtras() != null)
        {
            communityId = getIntent().getExtras().getString("community_id");
            position = getIntent().getIntExtra("position", -1);
        }
        CommonUtils.requestAudioFocus(this, new AudioManager.OnAudioFocusChangeListener()
        {
            @Override
            public void onAudioFocusChange(int focusChange)
            {

            }
        });
        // Sends one entry-page analytics event. A JSONException while building the properties is
        // only printed, and the rest of onCreate carries on.
        try
        {
            JSONObject properties = new JSONObject();
            properties.put("平台", "APP-Android");
            properties.put("页面", "社区详情");
            properties.put("类型", "视频");
            properties.put("社区ID", communityId);
            properties.put("来源", "");
            ZhugeSDK.getInstance().track(this, "进入_社区模块", properties);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }

        //获取短视频的信息
        RemoteApi.getShortVideoInfo(TextUtils.isEmpty(keyWords) ? "/community/main/info?vue=true&community_id=" + communityId : "/community/main/info?vue=true&community_id=" + communityId + "&type=search&key_words=" + Uri.encode(keyWords)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver()
        {

            // Handles the info request built just above. Every view filled here is bound by this
            // point, because the request is subscribed after ButterKnife.bind.
            @Override
            public void onNext(Object o)
            {
                // The result is cast without a check and stored before any null test. Later click
                // handlers see this bean even when getData() is null.
                ShortVideoInfoBean bean = (ShortVideoInfoBean) o;
                videoInfo = bean;
                if (bean.getData() != null)
                {
                    // Image requests are made only while the activity is not destroyed, so a
                    // response that arrives after the activity is closed does not try to load into
                    // a dead context. The text fields below are still set in that case.
                    if (!ShortVideoPlayerActivity.this.isDestroyed())
                    {
                        Glide.with(ShortVideoPlayerActivity.this).load(bean.getData().getImg().get(0)).apply(new RequestOptions().dontAnimate()).into(sdv_short_video_img);
                        Glide.with(ShortVideoPlayerActivity.this).load(bean.getData().getUser_info().getUser_img()).apply(new RequestOptions().error(R.drawable.icon_topic_contribute_user_pic).placeholder(R.drawable.icon_topic_contribute_user_pic)).into(sdv_my_img);
                    }
                    tv_play_start_name.setText(bean.getData().getUser_info().getNicked_name());
                    FrameLayout.LayoutParams titleParams = (FrameLayout.LayoutParams) tv_short_video_title.getLayoutParams();
                    tv_short_video_title.setLayoutParams(titleParams);
                    // The expandable title is sized to the screen width minus 30 dp. It has to
                    // know its width before its text is set, so that it can decide where to cut
                    // and append the "展开" label.
                    tv_short_video_title.setContentWidth(DensityUtils.getScreenWidth(ShortVideoPlayerActivity.this) - DensityUtils.dp2px(ShortVideoPlayerActivity.this, 30f));
                    tv_short_video_title.setExpandText("  展开", R.color.white, 14, false);
                    // The collapsed view shows title and content separated by one newline. The
                    // full view, tvTitle, uses a blank line between them and scrolls when the text
                    // is longer than the view.
                    tv_short_video_title.setCloseText(bean.getData().getTitle() + "\n" + bean.getData().getContent());
                    tvTitle.setMovementMethod(ScrollingMovementMethod.getInstance());
                    tvTitle.setText(bean.getData().getTitle() + "\n\n" + bean.getData().getContent());
                    // Tapping the collapsed title hides it, keeping its space, and slides in the
                    // full panel with its dimming background. The title_action and title_bg clicks
                    // reverse this.
                    tv_short_video_title.setOnClickListener((v)->{
                        tv_short_video_title.setVisibility(View.INVISIBLE);
                        llTitle.setVisibility(View.VISIBLE);
                        llTitle.startAnimation(AnimationUtils.loadAnimation(ShortVideoPlayerActivity.this, R.anim.dialog_enter_anim));
                        viewTitleBg.setVisibility(View.VISIBLE);
                    });
                    // The follow button is hidden when the author is blacklisted, when is_follow
                    // is 1 or 2, or when the author is the current user. It shows only for
                    // is_follow 0 (or any other value) on someone else's video.
                    if (TextUtils.equals(bean.getData().getIs_black_user(), "1"))
                    {
                        tv_play_start_ren_num.setVisibility(View.GONE);
                    } else
                    {
                        if (bean.getData().getIs_follow() == 2 || bean.getData().getIs_follow() == 1 || TextUtils.equals(currentUserId, bean.getData().getUser_id()))
                        {
                            tv_play_start_ren_num.setVisibility(View.GONE);
                        } else
                        {
                            tv_play_start_ren_num.setVisibility(View.VISIBLE);
                        }
                    }

                    // Only the exact string "1" counts as collected, and every other value shows
                    // the empty star. collectVideo and uncollectVideo later write "1" and "0" to
                    // keep this in step.
                    if (TextUtils.equals(bean.getData().getIs_collection(), "1"))
                    {
                        iv_play_goods_coll.setImageResource(R.drawable.icon_star_select);
                    } else
                    {
                        iv_play_goods_coll.setImageResource(R.drawable.icon_star_normal);
                    }
                    // The counters are written as plain integers. The like and collect handlers
                    // later parse these same texts back with Integer.valueOf and parseInt to
                    // change them by one.
                    tv_pl.setText(bean.getData().getComment_count() + "");
                    tv_coll.setText(bean.getData().getCollection_num() + "");
                    tv_xin.setText(bean.getData().getLike_num() + "");
                    // A liked value of 0 shows the empty heart, and any other value shows the
                    // filled one. likeVideo refuses only when liked is exactly 1.
                    if (bean.getData().getLiked() == 0)
                    {
                        iv_play_goods_xin.setImageDrawable(getResources().getDrawable(R.drawable.icon_heat_normal));
                    } else
                    {
                        iv_play_goods_xin.setImageDrawable(getResources().getDrawable(R.drawable.icon_heat_select));
                    }


                    // A non-empty goods list shows the card for entry 0. The rotator is posted
                    // only for two or more goods, so a single item stays fixed.
                    if (bean.getData().getGoods_list() != null && bean.getData().getGoods_list().size() != 0)
                    {
                        rl_play_goods_zs.setVisibility(View.VISIBLE);
                        goodsIndex = 0;
                        showGoods(bean.getData().getGoods_list().get(goodsIndex));
                        if (bean.getData().getGoods_list().size() > 1)
                            handler.postDelayed(goodsRotator, 4000);
                    } else
                    {
                        rl_play_goods_zs.setVisibility(View.GONE);
                    }

                    // The topic strip is laid out horizontally and fed the topic list directly. An
                    // empty or null list hides the strip.
                    if (bean.getData().getTopic_info() != null && bean.getData().getTopic_info().size() >= 1)
                    {
                        ll_topic_layout.setVisibility(View.VISIBLE);
                        ll_topic_layout.setLayoutManager(new LinearLayoutManager(ShortVideoPlayerActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        TopicHorizontalListAdapter topicHorizontalListAdapter = new TopicHorizontalListAdapter(R.layout.item_topic_horizontal, bean.getData().getTopic_info());
                        ll_topic_layout.setAdapter(topicHorizontalListAdapter);
                    } else
                    {
                        ll_topic_layout.setVisibility(View.GONE);
                    }
                    // Status "0" hides the share button. Status "2" hides it too and shows the
                    // refuse reason, if there is one, as a long toast. Other statuses leave the
                    // share button as laid out.
                    if (bean.getData() != null && TextUtils.equals(bean.getData().getStatus(), "0"))
                    {
                        iv_play_goods_fx.setVisibility(View.GONE);
                    } else if (bean.getData() != null && TextUtils.equals(bean.getData().getStatus(), "2"))
                    {
                        iv_play_goods_fx.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(bean.getData().getRefuse_reason()))
                        {
                            ToastUtils.showLong(bean.getData().getRefuse_reason());
                        }
                    }
                }
                // When is_alert is 1 and an alert message exists, its URL is shown in an image
                // dialog through showAlertImage.
                if (bean != null && bean.getData() != null && bean.getData().getIs_alert() == 1 && bean.getData().getAlert_message() != null)
                {
                    showAlertImage(bean.getData().getAlert_message().getUrl());
                }
                // A "from_type" extra of 1 asks for the comment keyboard once the info has
                // arrived. showKeyboard still applies its own videoInfo and pull_black check.
                if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getInt("from_type", 0) == 1)
                {
                    showKeyboard(et_play_goods_context);
                }

            }

            @Override
            public void onError(Throwable e)
            {

            }

            @Override
            public void onComplete()
            {

            }
        });
        // Created after the info request is subscribed but before startFirstPlayback, which calls
        // startPlay on it when the device is on Wi-Fi.
        vodPlayer = new TXVodPlayer(this);

        vodPlayer.setPlayerView(plvv_short_video);
        // Full-fill render is the default. onNetStatus switches to ADJUST_RESOLUTION for frames
        // that are not taller than wide.
        plvv_short_video.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        vodPlayer.setVodListener(new ITXVodPlayListener()
        {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param)
            {
                // Every event bundle is read for progress and duration, even for events that carry
                // neither. A missing key gives 0, and the duration > 0 checks below then skip the
                // UI updates.
                progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
                duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);
                // The thin progress bar gets progress scaled to thousandths of the duration. For
                // example, progress 30 of duration 120 gives 30 * 1000 / 120 = 250. The long
                // literal keeps the multiplication from overflowing int.
                if (pb_short_video_progress != null && duration > 0)
                    pb_short_video_progress.setProgress((int) (progress * 1000l / duration));
                if (isbSeekbar != null && tvProgress != null &&  !isSeeking&&duration>0)
                {
                    // duration / 100f * 100 is just duration as a float, so this comes to progress
                    // / duration * 100. For example, 30 of 120 gives 25. The label is rewritten
                    // only when this whole-percent value changes.
                    int progress_value=  (int) (progress/(duration / 100f * 100)*100);
                    if(progress_value!= isbSeekbar.getProgress()){
                        isbSeekbar.setProgress(progress_value);
                        tvProgress.setText(TimeUtils.formatTime(progress) + "/" + TimeUtils.formatTime(duration));
                    }
                }

                // On the end event the same toggle as the play buttons runs, which updates the
                // overlay icon and the bottom play icon to match the player state.
                if (event == TXLiveConstants.PLAY_EVT_PLAY_END)
                {
                    togglePlayPause();
                }

            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle)
            {
                // When the stream reports a width at least as large as its height, the video is
                // letterboxed instead of cropped, and the cover image is fitted the same way.
                // Portrait video, and a report without a size (0 and 0), keep the full-fill mode.
                if (bundle.getInt(TXLiveConstants.NET_STATUS_VIDEO_HEIGHT) > 0 && bundle.getInt(TXLiveConstants.NET_STATUS_VIDEO_WIDTH) >= bundle.getInt(TXLiveConstants.NET_STATUS_VIDEO_HEIGHT))
                {
                    vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
                    sdv_short_video_img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
            }
        });

        // Decides the first playback. On Wi-Fi it starts playing; on other networks it loads the
        // video paused under the play overlay, with a data-usage warning.
        startFirstPlayback();


        // A tap on the video surface toggles between the two bottom bars, via toggleBottomBars.
        plvv_short_video.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                toggleBottomBars();
            }
        });
        //滑动改变进度
        isbSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {

            // Converts the bar's percentage back to the player's units. For example, duration 120
            // at bar value 25 gives 120 / 100 * 25 = 30. The duration != 0 check blocks a seek
            // before any duration has been reported.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
                isSeeking = false;
                if (vodPlayer != null && duration != 0)
                {
                    int seekTime = (int) (duration / 100f * seekBar.getProgress());
                    vodPlayer.seek(seekTime);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
                // While this flag is set, the player callback leaves the bar alone. The user's
                // thumb position is therefore what onStopTrackingTouch reads.
                isSeeking = true;
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {

            }
        });
        // Keyboard visibility is inferred from the decor view's visible frame on every global
        // layout. The content view is padded so the input bar sits above the keyboard.
        View root = getWindow().getDecorView();
        View content = findViewById(android.R.id.content);

        ViewTreeObserver.OnGlobalLayoutListener keyboardListener = createKeyboardListener(root, content);
        root.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);

        registerBusEvents();
    }

    /**
     * Fills the goods card from one list entry. The logo is requested only while the activity is
     * alive, and it is prefixed with AppConstants.IMAGE_HOST because the entry carries a relative
     * path.
     */
    private void showGoods(ShortVideoInfoBean.DataBean.GoodsListBean goodsInfo)
    {
        if (ShortVideoPlayerActivity.this != null && !ShortVideoPlayerActivity.this.isDestroyed()){
            Glide.with(ShortVideoPlayerActivity.this).load(AppConstants.IMAGE_HOST+goodsInfo.getLogo_url()).apply(new RequestOptions().dontAnimate()).into(sdv_good_img);
        }
        sdv_good_name.setText(goodsInfo.getName());
        // Non-seckill goods show the member price in red with the VIP badge. Seckill goods show
        // the seckill price in dark grey with the seckill badge. Exactly one badge is visible at a
        // time.
        if (goodsInfo.getIs_seckill() == 0)
        {
            sdv_good_jiage.setText("¥" + goodsInfo.getMember_price());
            sdv_good_jiage.setTextColor(getResources().getColor(R.color.color_FF0000));
            iv_good_vip.setVisibility(View.VISIBLE);
            iv_good_second_kill.setVisibility(View.GONE);
        } else
        {
            sdv_good_jiage.setText("¥" + goodsInfo.getSeckill_price());
            sdv_good_jiage.setTextColor(getResources().getColor(R.color.color_333333));
            iv_good_vip.setVisibility(View.GONE);
            iv_good_second_kill.setVisibility(View.VISIBLE);
        }
    }

    // rotating goods
    public int goodsIndex = 0;
    /**
     * Shared by the goods rotator. onPause clears every pending message on it, which is what stops
     * the rotation while the activity is hidden.
     */
    private Handler handler = new Handler();
    /**
     * Advances goodsIndex, redraws the card and posts itself again after 4000 ms, but only while
     * isActivityAlive holds. It reads videoInfo's goods list directly, so it must only be posted
     * after the info request has filled videoInfo.
     */
    Runnable goodsRotator = new Runnable()
    {
        @Override
        public void run()
        {
            // Wraps at the last entry. With three goods the index runs 0, 1, 2, 0, one step every
            // 4000 ms, and the click handler uses the same index to open the goods shown.
            if (goodsIndex == videoInfo.getData().getGoods_list().size() - 1)
                goodsIndex = 0;
            else
                goodsIndex++;

            showGoods(videoInfo.getData().getGoods_list().get(goodsIndex));
            // re-register
            if (ShortVideoPlayerActivity.this.isActivityAlive(ShortVideoPlayerActivity.this))
                handler.postDelayed(goodsRotator, 4000);
        }
    };

    /**
     * Flips which bottom bar is visible on a video tap. rl_bottom_layout and rl_bottom_play_layout
     * are always set to opposite states.
     */
    private void toggleBottomBars()
    {
        // Ignored until a player event has reported nonzero progress, so taps before playback
        // actually starts do not swap the bars.
        if (vodPlayer == null || progress == 0)
            return;

        controlsVisible = !controlsVisible;
        rl_bottom_layout.setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
        rl_bottom_play_layout.setVisibility(controlsVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the alert image from the info response in an ImageDialog. Nothing is shown once the
     * activity is destroyed, and the dialog's click callback does nothing.
     */
    private void showAlertImage(String imageUrl)
    {


        if (!this.isDestroyed())
        {
            new ImageDialog(this, imageUrl, new ImageDialog.OnImageClickListener()
            {
                @Override
                public void onClicked()
                {

                }
            }).show();
        }

    }

    /**
     * Chooses the start-up behaviour by network. On Wi-Fi, startPlay is issued and auto-play
     * enabled. Otherwise startPlay is issued with auto-play off, and the play overlay waits for the
     * tap that resumes it.
     */
    private void startFirstPlayback()
    {

        if (NetworkUtils.isWifi(getApplicationContext()))
        {
            startPlayback();
            vodPlayer.setAutoPlay(true);
        } else
        {
            ToastUtils.show("当前为非WIFI环境，请注意流量消耗");
            vodPlayer.setAutoPlay(false);
            startPlayback();
            iv_short_vide_play.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds the layout listener that tracks the soft keyboard. It compares the visible frame's
     * bottom with the display height in pixels and pads the content view by the difference.
     */
    private ViewTreeObserver.OnGlobalLayoutListener createKeyboardListener(final View root, final View content)
    {
        return new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int screenHeight = root.getContext().getResources().getDisplayMetrics().heightPixels;
                // For example, a display height of 1920 with a visible frame ending at 1200 gives
                // a keyboard height of 720. The content is then padded by 720 plus keyboardOffset,
                // and the input overlay is shown.
                int keyboardHeight = screenHeight - r.bottom;
                if (keyboardHeight > 0)
                {
                    if (content.getPaddingBottom() != keyboardHeight)
                    {
                        rl_keyboard_bg.setVisibility(View.VISIBLE);
                        ll_play_input.setVisibility(View.VISIBLE);
                        content.setPadding(0, 0, 0, keyboardHeight + keyboardOffset);
                    }
                } else
                {
                    // With no keyboard, keyboardHeight is zero or negative, so this offset is zero
                    // or positive. It records how far the visible frame reaches past heightPixels,
                    // and that amount is added to the padding the next time the keyboard opens.
                    keyboardOffset = r.bottom - screenHeight;
                    if (content.getPaddingBottom() != 0)
                    {
                        rl_keyboard_bg.setVisibility(View.GONE);
                        ll_play_input.setVisibility(View.GONE);
                        content.setPadding(0, 0, 0, 0);
                    }
                }
            }
        };
    }

    /**
     * Plays the media path from the "localMedia" extra and hides the cover and the play overlay.
     * The overlays are hidden even when there are no extras and no play call is made.
     */
    private void startPlayback()
    {
        if (plvv_short_video != null && vodPlayer != null)
        {
            if (getIntent() != null && getIntent().getExtras() != null)
            {
                vodPlayer.startPlay(getIntent().getExtras().getString("localMedia"));
            }
            sdv_short_video_img.setVisibility(View.GONE);
            iv_short_vide_play.setVisibility(View.GONE);
        }
    }


    /**
     * Sends a follow request for the author with the current user id. On errno 0 it hides the
     * follow button and dismisses the loading dialog. A nonzero errno shows the server message.
     */
    private void followUser(String userId)
    {
        loadingDialog.show();
        RemoteApi.attentionUser(userId, currentUserId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver()
        {
            @Override
            public void onNext(Object o)
            {
                FollowBean followBean = (FollowBean) o;
                // Only errno 0 counts as success. videoInfo's is_follow is not changed here; the
                // bus event 104 path is what refreshes it from the server.
                if (followBean.getErrno() == 0)
                {
                    //关注成功
                    tv_play_start_ren_num.setVisibility(View.GONE);
                    loadingDialog.dismiss();
                } else
                {
                    loadingDialog.dismiss();
                    ToastUtils.show(followBean.getErrmsg());
                }
            }

            @Override
            public void onError(Throwable e)
            {
                loadingDialog.dismiss();
                ToastUtils.show("关注失败");
                Logger.d("关注失败" + " == " + e.getMessage());
            }

            @Override
            public void onComplete()
            {

            }
        });
    }

    /**
     * Sends the unfollow request for the author. On errno 0 it dismisses the loading dialog, shows
     * the follow button again and sets is_follow to 0.
     */
    private void unfollowUser(String userId)
    {
        loadingDialog.show();
        RemoteApi.cancelAttentionUser(userId, currentUserId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver()
        {
            @Override
            public void onNext(Object o)
            {
                FollowBean followBean = (FollowBean) o;
                if (followBean.getErrno() == 0)
                {
                    loadingDialog.dismiss();
                    videoInfo.getData().setIs_follow(0);
                    tv_play_start_ren_num.setVisibility(View.VISIBLE);
                } else
                {
                    loadingDialog.dismiss();
                    ToastUtils.show(followBean.getErrmsg());
                }
            }

            @Override
            public void onError(Throwable e)
            {
                loadingDialog.dismiss();
                ToastUtils.show("取消关注失败");
                Logger.d("取消关注失败" + " == " + e.getMessage());
            }

            @Override
            public void onComplete()
            {

            }
        });
    }

    /**
     * Every view id listed in the annotation is dispatched by the switch on v.getId(). An id with
     * no matching case falls through and does nothing.
     */
    @OnClick({R.id.iv_goods_details_coupon_close, R.id.iv_play_goods_fx, R.id.tv_play_start_ren_num, R.id.ll_pinglun, R.id.ll_xin, R.id.tv_recommend_fasong, R.id.tv_play_im_input, R.id.rl_play_goods_zs,
            R.id.sdv_my_img, R.id.iv_short_vide_play, R.id.rl_keyboard_bg, R.id.ll_coll, R.id.tv_title_action, R.id.view_title_bg, R.id.iv_play_pause, R.id.rl_bottom_play_layout})
    public void onViewClicked(View v)
    {
        switch (v.getId())
        {
            // Both the close label and the dim background run the exit animation on the full-text
            // panel. The panel is swapped back for the collapsed title only when the animation
            // ends.
            case R.id.tv_title_action:
            case R.id.view_title_bg:
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_exit_anim);
                animation.setAnimationListener(new Animation.AnimationListener()
                {
                    @Override
                    public void onAnimationStart(Animation animation)
                    {

                    }

                    // Hiding the panel here, rather than before startAnimation, keeps it on screen
                    // for the whole exit animation.
                    @Override
                    public void onAnimationEnd(Animation animation)
                    {
                        llTitle.setVisibility(View.GONE);
                        tv_short_video_title.setVisibility(View.VISIBLE);
                        viewTitleBg.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation)
                    {

                    }
                });
                llTitle.startAnimation(animation);
                break;
            // The small bottom button and the large overlay button share one toggle, so their
            // icons always change together.
            case R.id.iv_play_pause:
            case R.id.iv_short_vide_play:
                togglePlayPause();
                break;
            // Authors flagged is_pop_user "1" open BuyerUserInfoActivity under the
            // "center_user_id" key. Everyone else opens NewCommunityMeActivity under "user_id".
            // Both pass the same "社区视频_" source tag.
            case R.id.sdv_my_img:
                if (videoInfo == null || videoInfo.getData() == null)
                    break;
                if (TextUtils.equals(videoInfo.getData().getIs_pop_user(), "1"))
                {
                    startActivity(new Intent(this, BuyerUserInfoActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("center_user_id", videoInfo.getData().getUser_id()).putExtra(AppConstants.EXTRA_FROM, "社区视频_" + videoInfo.getData().getCommunity_id()));
                } else
                {
                    startActivity(new Intent(this, NewCommunityMeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("user_id", videoInfo.getData().getUser_id()).putExtra(AppConstants.EXTRA_FROM, "社区视频_" + videoInfo.getData().getCommunity_id()));
                }
                break;
            // Follows when is_follow is 0 and unfollows when it is 1. Other values, and a missing
            // author id, do nothing.
            case R.id.tv_play_start_ren_num:
                if (videoInfo != null && videoInfo.getData() != null && !TextUtils.isEmpty(videoInfo.getData().getUser_id()))
                {
                    String user_id = videoInfo.getData().getUser_id();
                    if (videoInfo != null && videoInfo.getData() != null)
                    {
                        if (videoInfo.getData().getIs_follow() == 0)
                        {
                            followUser(user_id);
                        } else if (videoInfo.getData().getIs_follow() == 1)
                        {
                            unfollowUser(user_id);
                        }
                    }
                }
                break;
            // likeVideo refuses when liked is already 1. Otherwise it sends the like and bumps the
            // shown count by one.
            case R.id.ll_xin:
                likeVideo();
                break;
            // Opens the comment dialog for this community item. A comment added there goes through
            // notifyCommentAdded, so the count and the activity result update the same way as for
            // the inline input.
            case R.id.ll_pinglun:
                new RecommendedOldPLDialog(this, communityId, new RecommendedOldPLDialog.CommentListener()
                {
                    @Override
                    public void onCommentAdded(RecommendedDateilsBean.DataBean.CommentListBean commentBean)
                    {
                        notifyCommentAdded();
                    }

                    @Override
                    public void onUserClicked(String userId, String userName)
                    {
                        CommonUtils.openUserPage(userId, "", "",ShortVideoPlayerActivity.this, userName,loadingDialog);
                    }
                }).show();
                break;
            case R.id.tv_play_im_input:
                showKeyboard(et_play_goods_context);
                break;
            // Chooses collect or uncollect from the stored is_collection flag, not from the icon.
            // Both handlers rewrite that flag on success.
            case R.id.ll_coll:
                if (videoInfo != null && videoInfo.getData() != null)
                {
                    if (TextUtils.equals(videoInfo.getData().getIs_collection(), "1"))
                    {
                        uncollectVideo();
                    } else
                    {
                        collectVideo();
                    }
                }
                break;
            // Sharing is offered only when the item has at least one image, because the first
            // image is used as the share thumbnail.
            case R.id.iv_play_goods_fx:
                if (videoInfo != null && videoInfo.getData() != null && videoInfo.getData().getImg() != null && videoInfo.getData().getImg().size() > 0)
                {
                    new ShareDialog(ShortVideoPlayerActivity.this, new ShareDialog.ShareCallback()
                    {
                        @Override
                        public void onChoose(int shareTo)
                        {

                            reportAction("share");
                            try
                            {
                                JSONObject properties = new JSONObject();
                                properties.put("平台", "APP-Android");
                                properties.put("页面", "社区详情");
                                properties.put("类型", "视频");
                                properties.put("社区ID", communityId);
                                ZhugeSDK.getInstance().track(ShortVideoPlayerActivity.this, "分享_社区模块", properties);
                            } catch (JSONException e)
                            {
                                e.printStackTrace();
                            }
                            final UMWeb web = new UMWeb(AppConstants.H5_HOST + "dist/comvideo?community_id=" + communityId + "&share_uid=" + SpUtils2.getString(AppConstants.KEY_USER_ID) + "&source_appid=appshare");
                            web.setTitle(videoInfo.getData().getTitle());//标题
                            web.setThumb(new UMImage(ShortVideoPlayerActivity.this, videoInfo.getData().getImg().get(0)));  //缩略图
                            web.setDescription(videoInfo.getData().getContent());//描述
                            // A shareTo of 1 shares to SHARE_MEDIA.WEIXIN and 2 to WEIXIN_CIRCLE.
                            // Any other choice still sends the report and tracking event above,
                            // but shares nothing.
                            if (shareTo == 1)
                            {
                                new ShareAction(ShortVideoPlayerActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN)
                                        .setCallback(shareListener)
                                        .withMedia(web)
                                        .share();
                            } else if (shareTo == 2)
                            {
                                new ShareAction(ShortVideoPlayerActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .setCallback(shareListener)
                                        .withMedia(web)
                                        .share();
                            }

                        }
                    }).show();
                }
                break;
            // Whitespace-only input is rejected with a toast. Otherwise the text is encoded and
            // appended to the comment URL as the content parameter.
            case R.id.tv_recommend_fasong:
                if (et_play_goods_context.getText().toString().trim().equals(""))
                {
                    ToastUtils.show("请输入内容");
                } else
                {
                    RemoteApi.getRecommendedFbComments("/community/main/comment?vue=true&community_id=" + communityId + "&content=" + Uri.encode(et_play_goods_context.getText().toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver()
                    {
                        @Override
                        public void onNext(Object o)
                        {
                            RecommendedFBPLBean bean = (RecommendedFBPLBean) o;
                            if (bean.getErrno() == 0)
                            {

                                // On errno 0 the input box is cleared and a CommentListBean is
                                // copied from the response fields. notifyCommentAdded then updates
                                // the count and the activity result.
                                et_play_goods_context.setText("");
                                RecommendedDateilsBean.DataBean.CommentListBean commentBean = new RecommendedDateilsBean.DataBean.CommentListBean();
                                RecommendedDateilsBean.DataBean.CommentListBean.UserInfoBeanX userInfoBeanX = new RecommendedDateilsBean.DataBean.CommentListBean.UserInfoBeanX();
                                commentBean.setAdd_time(bean.getData().getComment().getAdd_time());
                                commentBean.setUser_id(bean.getData().getComment().getUser_id());
                                commentBean.setCommunity_id(bean.getData().getComment().getCommunity_id());
                                commentBean.setContent(bean.getData().getComment().getContent());
                                commentBean.setStatus(bean.getData().getComment().getStatus());
                                userInfoBeanX.setNicked_name(bean.getData().getComment().getUser_info().getNicked_name());
                                userInfoBeanX.setUser_img(bean.getData().getComment().getUser_info().getUser_img());
                                commentBean.setUser_info(userInfoBeanX);
                                notifyCommentAdded();
                            } else
                            {
                                ToastUtils.show(bean.getErrmsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e)
                        {
                            ToastUtils.show("评论失败");
                        }

                        @Override
                        public void onComplete()
                        {

                        }
                    });
                }
                break;
            // Opens whichever goods the rotator is showing, using goodsIndex. Nothing happens when
            // the entry has an empty goods_id.
            case R.id.rl_play_goods_zs:
                if (videoInfo != null && videoInfo.getData() != null && videoInfo.getData().getGoods_list() != null
                        && videoInfo.getData().getGoods_list().get(goodsIndex) != null)
                {
                    ShortVideoInfoBean.DataBean.GoodsListBean goodsInfo = videoInfo.getData().getGoods_list().get(goodsIndex);
                    if (!TextUtils.isEmpty(goodsInfo.getGoods_id()))
                    {
                        // Goods judged external by their p_from are opened through CommonUtils
                        // with a query string of goods_id, p_from, act_id and page_source. All
                        // others open GoodsDetailActivity with the ids, source type "short_video"
                        // and the community id as page source and refer page.
                        if (CommonUtils.isExternalGoods(this, goodsInfo.getP_from()))
                        {
                            String goodsId = goodsInfo.getGoods_id();
                            String pFrom = goodsInfo.getP_from();
                            String actId = goodsInfo.getAct_id();
                            String url = "goods_id=" + goodsId + "&p_from=" + pFrom + "&act_id=" + actId + "&page_source=社区视频_" + videoInfo.getData().getCommunity_id();
                            CommonUtils.openExternalGoods(this, url, "社区视频_" + videoInfo.getData().getCommunity_id());
                        } else
                        {

                            Intent goods_detailsIntent = new Intent(this, GoodsDetailActivity.class);
                            goods_detailsIntent.putExtra(AppConstants.EXTRA_ACT_ID, goodsInfo.getAct_id());
                            goods_detailsIntent.putExtra(AppConstants.EXTRA_GOODS_ID, goodsInfo.getGoods_id());
                            if (!TextUtils.isEmpty(goodsInfo.getP_from()))
                                goods_detailsIntent.putExtra(AppConstants.EXTRA_FROM, goodsInfo.getP_from());
                            goods_detailsIntent.putExtra(AppConstants.EXTRA_SOURCE_TYPE, "short_video");
                            goods_detailsIntent.putExtra(AppConstants.EXTRA_PAGE_SOURCE, "社区视频_" + videoInfo.getData().getCommunity_id());
                            goods_detailsIntent.putExtra("shequid", videoInfo.getData().getCommunity_id());
                            goods_detailsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            goods_detailsIntent.putExtra(AppConstants.EXTRA_REFER_PAGE, "社区视频_" + videoInfo.getData().getCommunity_id());
                            startActivity(goods_detailsIntent);
                        }
                        // The click is tracked after either route, with the goods id and community
                        // id.
                        try
                        {
                            JSONObject properties = new JSONObject();
                            properties.put("平台", "APP-Android");
                            properties.put("页面", "社区详情");
                            properties.put("商品ID", goodsInfo.getGoods_id());
                            properties.put("社区ID", communityId);
                            properties.put("类型", "视频");
                            properties.put("描述", "点击商品");
                            ZhugeSDK.getInstance().track(ShortVideoPlayerActivity.this, "点击_社区模块", properties);
                        } catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }

                break;
            // The player is released before finishing. onDestroy calls releasePlayer again, which
            // repeats stopPlay on the same player.
            case R.id.iv_close_short_video:
                releasePlayer();
                finish();

                break;
        }
    }

    /**
     * Uses the player's own isPlaying state. Playing pauses it and shows the big play overlay;
     * anything else resumes it and hides the overlay. ivPlayPause gets icon_short_video_pause
     * while paused and icon_short_video_play while playing.
     */
    private void togglePlayPause()
    {
        if (vodPlayer != null && vodPlayer.isPlaying())
        {
            vodPlayer.pause();

            iv_short_vide_play.setVisibility(View.VISIBLE);
            ivPlayPause.setImageResource(R.drawable.icon_short_video_pause);
        } else if (vodPlayer != null && !vodPlayer.isPlaying())
        {
            iv_short_vide_play.setVisibility(View.GONE);
            vodPlayer.resume();
            ivPlayPause.setImageResource(R.drawable.icon_short_video_play);
        }
    }

    /**
     * 通知社区有新增评论
     */
    private void notifyCommentAdded()
    {
        // Raises the stored comment count by one and shows it. The caller gets result code 1 with
        // "comment_count" and "zan" (the list position) added to the original intent.
        videoInfo.getData().setComment_count(videoInfo.getData().getComment_count() + 1);
        tv_pl.setText(videoInfo.getData().getComment_count() + "");
        Intent intent_new = getIntent();
        Bundle bundle = new Bundle();
        bundle.putInt("comment_count", videoInfo.getData().getComment_count());
        bundle.putInt("zan", position);
        intent_new.putExtras(bundle);
        setResult(1, intent_new);
    }


    /**
     * Refuses a second like when liked is 1. The like request carries only the community id.
     */
    private void likeVideo()
    {
        if (videoInfo == null)
            return;
        if (videoInfo.getData().getLiked() == 1)
        {
            ToastUtils.show("您已点过赞了");
        } else
        {
            RemoteApi.requestRecommendedOp("/community/main/like?vue=true&community_id=" + communityId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver()
            {
                @Override
                public void onNext(Object o)
                {
                    // A reply with a nonzero errno shows its errmsg and changes nothing. Any other
                    // is a success: result code 0 with "zan" set to position, the shown count
                    // parsed and increased by one, and the heart filled.
                    ResponseBody reply = (ResponseBody) o;
                    if (CommonUtils.isRefused(reply))
                    {
                        return;
                    }

                    Intent intent = getIntent();
                    Bundle bundle = new Bundle();
                    bundle.putInt("zan", position);
                    intent.putExtras(bundle);
                    setResult(0, intent);
                    // Relies on tv_xin holding the plain integer written from like_num. For
                    // example, "12" becomes "13". The liked flag in videoInfo is then set to 1.
                    int xin = Integer.valueOf(tv_xin.getText().toString());
                    xin = xin + 1;
                    tv_xin.setText("" + xin);
                    videoInfo.getData().setLiked(1);
                    iv_play_goods_xin.setImageDrawable(getResources().getDrawable(R.drawable.icon_heat_select));
                }

                @Override
                public void onError(Throwable e)
                {

                }

                @Override
                public void onComplete()
                {

                }
            });
        }
    }


    /**
     * Stops playback with the last frame cleared, then destroys the video view. It runs only when
     * the player was created.
     */
    private void releasePlayer()
    {
        if (vodPlayer != null)
        {
            vodPlayer.stopPlay(true); // true代表清除最后一帧画面
            plvv_short_video.onDestroy();
        }
    }

    /**
     * Releases the player before the superclass teardown, then cancels the loading dialog, which
     * was created in onCreate.
     */
    @Override
    protected void onDestroy()
    {
        releasePlayer();
        disposables.clear();
        super.onDestroy();
        if (loadingDialog != null)
            loadingDialog.cancel();
    }

    /**
     * Opens the comment input only when videoInfo is loaded and pull_black is not "1". Otherwise
     * it shows the "没有权限" toast and leaves the keyboard closed.
     */
    public void showKeyboard(EditText editText)
    {

        //如果没有禁言
        if (videoInfo != null && videoInfo.getData() != null && !TextUtils.equals("1", videoInfo.getData().getPull_black()))
        {
            rl_keyboard_bg.setVisibility(View.VISIBLE);
            ll_play_input.setVisibility(View.VISIBLE);
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            // Focus is made possible and requested before asking for the soft input, so the
            // keyboard attaches to this field. The layout listener then pads the content once the
            // keyboard appears.
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, 0);
        } else
        {
            ToastUtils.show("没有权限");
        }
    }

    /**
     * Subscribes this screen to RxBusBean events with the shared disposables container. Only
     * actions 1, 2 and 104 are handled, and any other action is ignored.
     */
    private void registerBusEvents()
    {

        RxBus.register(RxBusBean.class, disposables, new RxBus.RxBusCallback<RxBusBean>()
        {
            @Override
            public void onEvent(RxBusBean bean)
            {
                switch (bean.getAction())
                {
                    // Actions 1 and 2 both close this screen.
                    case 1:
                      finish();
                        break;
                    case 2:
                        finish();
                        break;
                    // Action 104 refetches the item details and copies only is_follow into
                    // videoInfo. The follow button's visibility is recomputed with the same rule
                    // used in onCreate, except that the blacklist check is not applied here.
                    case 104:
                        // reload the follow state of the author
                        Logger.d("123");
                        RemoteApi.getRecommendedDetails("/community/main/info?vue=true&community_id=" + communityId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver()
                        {
                            @Override
                            public void onNext(Object o)
                            {
                                RecommendedDateilsBean bean = (RecommendedDateilsBean) o;
                                if (bean != null && bean.getData() != null)
                                {
                                    videoInfo.getData().setIs_follow(bean.getData().getIs_follow());
                                    if (bean.getData().getIs_follow() == 2 || bean.getData().getIs_follow() == 1 || TextUtils.equals(currentUserId, bean.getData().getUser_id()))
                                    {
                                        tv_play_start_ren_num.setVisibility(View.GONE);
                                    } else
                                    {
                                        tv_play_start_ren_num.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e)
                            {

                            }

                            @Override
                            public void onComplete()
                            {

                            }
                        });
                        break;
                }
            }

            @Override
            public void onComplete()
            {

            }
        });
    }

    //回调
    private UMShareListener shareListener = new UMShareListener()
    {

        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform)
        {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform)
        {

            // Share outcomes are only logged; the screen does not change for success, failure or
            // cancel.
            Logger.d("分享成功");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t)
        {

            Logger.d("分享失败--" + t);
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform)
        {
            Logger.d("分享取消");
        }
    };

    /**
     * Sends the collect request for this community item. On errno 0 it fills the star, sets
     * is_collection to "1", shows the count plus one and dismisses the loading dialog. A nonzero
     * errno shows the server message.
     */
    private void collectVideo()
    {
        loadingDialog.show();
        RemoteApi.collectCommunity(communityId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver()
        {
            @Override
            public void onNext(Object o)
            {
                FollowUserBean followBean = (FollowUserBean) o;
                if (followBean.getErrno() == 0)
                {
                    //收藏成功
                    iv_play_goods_coll.setImageResource(R.drawable.icon_star_select);
                    videoInfo.getData().setIs_collection("1");
                    // Parses the shown count rather than the bean's collection_num. For example,
                    // "7" becomes "8" here, and uncollectVideo turns it back to "7".
                    int coll = Integer.parseInt(tv_coll.getText().toString());
                    coll = coll + 1;
                    tv_coll.setText(coll + "");
                    ToastUtils.show("收藏成功");
                    loadingDialog.dismiss();
                } else
                {
                    ToastUtils.show(followBean.getErrmsg());
                }
            }

            @Override
            public void onError(Throwable e)
            {
                loadingDialog.dismiss();
                ToastUtils.show("收藏失败");
                Logger.d("收藏失败" + " == " + e.getMessage());
            }

            // Dismisses the loading dialog here as well, covering the nonzero-errno branch in
            // onNext, which does not dismiss it itself.
            @Override
            public void onComplete()
            {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Mirror of collectVideo. It sends the uncollect request and, on success, empties the star,
     * sets is_collection to "0" and shows the count minus one.
     */
    private void uncollectVideo()
    {
        loadingDialog.show();
        RemoteApi.cancelCollectCommunity(communityId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver()
        {
            @Override
            public void onNext(Object o)
            {
                FollowUserBean followBean = (FollowUserBean) o;
                if (followBean.getErrno() == 0)
                {
                    iv_play_goods_coll.setImageResource(R.drawable.icon_star_normal);
                    videoInfo.getData().setIs_collection("0");
                    int coll = Integer.parseInt(tv_coll.getText().toString());
                    coll = coll - 1;
                    tv_coll.setText(coll + "");
                    ToastUtils.show("取消收藏成功");
                    loadingDialog.dismiss();
                } else
                {
                    ToastUtils.show(followBean.getErrmsg());
                }

            }

            @Override
            public void onError(Throwable e)
            {
                loadingDialog.dismiss();
                ToastUtils.show("取消收藏失败");
                Logger.d("取消收藏失败" + " == " + e.getMessage());
            }

            @Override
            public void onComplete()
            {
                loadingDialog.dismiss();
            }
        });

    }

    /**
     * Resumes playback when wasPlaying is set. It also restarts the goods rotation for lists of
     * two or more, because onPause cleared every pending post on the handler.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        if (wasPlaying){
            vodPlayer.resume();
        }
        // re-register
        if(videoInfo!=null&&videoInfo.getData()!=null&&!ListUtils.isNullOrEmpty(videoInfo.getData().getGoods_list())&&handler!=null&&videoInfo.getData().getGoods_list().size()>1)
            handler.postDelayed(goodsRotator, 4000);
    }

    /**
     * Pauses the player and clears every pending handler message, which stops the goods rotation
     * while the screen is not in front.
     */
    @Override
    protected void onPause()
    {
        super.onPause();
        pausePlayback();
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Pauses whenever the video view is bound, and records whether the player was playing so
     * that onResume resumes only interrupted playback.
     */
    private void pausePlayback()
    {
        if (plvv_short_video != null)
        {
            wasPlaying = vodPlayer.isPlaying();
            vodPlayer.pause();
        }
    }

    /**
     * Reports an action tagged "社区短视频_" plus the intent's "id" extra (not communityId). The
     * response is cast and then ignored, and errors are dropped.
     */
    private void reportAction(String action)
    {
        RemoteApi.reportTask("社区短视频_" + getIntent().getStringExtra("id"), "", "0", action).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver()
        {
            @Override
            public void onNext(Object o)
            {
                FollowUserBean reply = (FollowUserBean) o;
            }

            @Override
            public void onError(Throwable e)
            {
            }

            @Override
            public void onComplete()
            {
            }
        });
    }

}
