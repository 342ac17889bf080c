/*
 * Shows one live stream. Once the fragment is on screen and the main thread is idle, it requests
 * play info for the stream and live id given as arguments, adding the stored location when there
 * is one. If the reply has status "2", the user goes to PlayStopActivity. Otherwise the code
 * builds a three-page ViewPager with a LiveInfoFragment in the middle and starts SuperPlayerView
 * on the returned URL. Play state 1 and play mode 3 (the float window, per the comments) decide
 * pausing, resuming, leaving and releasing. startTime is set when loading starts and gives the
 * watch time sent when the page is hidden.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseEveryTimeFragment;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.PlayBean;
import com.velvenia.dolphinhouse.ui.activity.LivePlayActivity;
import com.velvenia.dolphinhouse.ui.activity.PlayStopActivity;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog2;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.ZhugeTracker;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述: 单个直播播放fragment<br>
 */
public class LivePlayFragment extends BaseEveryTimeFragment {
    /**
     * The three bound fields are filled by LivePlayFragment_ViewBinding from the inflated layout
     * and set back to null on unbind.
     */
    @BindView(R.id.vp_viewpager)
    ViewPager vp_viewpager;
    @BindView(R.id.plvv_short_video)
    SuperPlayerView mSuperPlayerView;
    @BindView(R.id.iv_decorate)
    ImageView iv_decorate;

    /**
     * Read in initView and put into the request URL as user_id.
     */
    private String userId;
    /**
     * Holds the last reply that did not have status "2". navigateToStopPage, reportWatchStat and
     * the pager adapter read it, and the adapter hands it to LiveInfoFragment.
     */
    private PlayBean playBean;
    private String stream;


    /**
     * Comes from the arguments; when it is empty, neither the enter event nor the watch-time event
     * is sent.
     */
    private String liveId;


    private static final String ARG_STREAM = "stream";
    private static final String ARG_LIVEID = "live_id";


    private LoadingDialog2 loadingDialog;

    /**
     * initData reads these three values back under the same keys, so the fragment expects to be
     * built through this method.
     */
    public static LivePlayFragment newInstance(String stream, String liveId,int index) {
        LivePlayFragment fragment = new LivePlayFragment();
        Bundle args = new Bundle();
        args.putString(ARG_STREAM, stream);
        args.putString(ARG_LIVEID, liveId);
        args.putInt("index",index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only longitude decides the branch; once it is stored, latitude is appended even if empty.
     * With no longitude the query is vue=true&user_id=…&stream=…&live_id=…, and otherwise &long=
     * and &lat= follow.
     */
    private void loadPlay(final String stream, final String liveId) {
        String longitude = SpUtils2.getString(AppConstants.longitude);
        String latitude = SpUtils2.getString(AppConstants.latitude);

        if (TextUtils.isEmpty(longitude)) { // 没有定位信息时不带经纬度请求
            requestPlayInfo("/live/live/play?vue=true&user_id="
                    + userId + "&stream="
                    + stream + "&live_id=" + liveId);
        } else {
            loadPlayWithLocation(longitude, latitude, stream, liveId);
        }
    }

    private void loadPlayWithLocation(String longitude, String latitude, String stream, String liveId) {
        requestPlayInfo("/live/live/play?vue=true&user_id="
                + userId + "&stream="
                + stream + "&live_id=" + liveId + "&long=" + longitude + "&lat=" + latitude);
    }

    /**
     * Set by the idle handler just before loading starts. Zero means loading never started, so
     * reportWatchStat sends nothing.
     */
    private long startTime = 0L;

    /**
     * Kept so onDestroyView can dispose the request and stop a late reply from touching views that
     * have been released.
     */
    private DisposableObserver playObserver;

    /**
     * The request runs on the io scheduler and the reply comes back on the main thread, where
     * handlePlayInfo changes the views.
     */
    private void requestPlayInfo(String url) {

        // The dialog is created once and then kept; a later request shows no new dialog. It is
        // dismissed in onStartPlay, on error or when nothing plays, or cancelled in onDestroyView.
        if (loadingDialog == null && getContext() != null) {
            loadingDialog = new LoadingDialog2(getContext());
            loadingDialog.show();
        }
        RemoteApi.getPlay(url)
                .subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(playObserver = new DisposableObserver() {
            @Override
            public void onError(Throwable e) {
                // An error is only logged and the dialog dismissed; nothing retries, so the page
                // stays without a player.
                Logger.d("s--" + e.getMessage());
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(Object data) {
                handlePlayInfo((PlayBean) data);
            }


            // Status "2" stops here: the stop page gets the host image, or "" without user info,
            // and the host activity finishes, so no pager or player is set up.
            public void handlePlayInfo(final PlayBean data) {
                if (data != null && data.getData() != null) {
                    if (data.getData().getInfo() != null) {
                        if (TextUtils.equals(data.getData().getInfo().getStatus(), "2")) {
                            String backUrl = "";
                            if (data.getData().getUser_info() != null) {
                                backUrl = data.getData().getUser_info().getUser_img();
                            }
                            Activity activity = getActivity();
                            if (activity != null) {

                                Intent intent = new Intent(activity, PlayStopActivity.class);
                                intent.putExtra("url", backUrl);
                                startActivity(intent);
                                activity.finish();

                            }
                            return;
                        }
                    }
                }

                // Saved even when data is null; the pager below still gets built around it.
                playBean = data;
                // 进入直播页面统计
                if (playBean != null) {
                    if (playBean.getData() != null) {
                        if (playBean.getData().getUser_info() != null) {
                            if (!TextUtils.isEmpty(liveId)) {
                                if (getContext() != null && getActivity() != null) {
                                    // The source value can only come from LivePlayActivity, so the
                                    // enter event is skipped under any other host.
                                    if (getActivity() instanceof LivePlayActivity) {
                                        try {
                                            JSONObject jsonObject = new JSONObject();
                                            jsonObject.put("平台", "APP-Android");
                                            jsonObject.put("页面", "直播页面");
                                            jsonObject.put("直播场次ID", liveId);
                                            jsonObject.put("来源", ((LivePlayActivity) getActivity()).getSource());
                                            ZhugeSDK.getInstance().track(getContext(), "进入_社区模块", jsonObject);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                try {
                    // With three pages and an offscreen limit of 2, all three stay alive. Starting
                    // at index 1 puts LiveInfoFragment in the middle, with a NothingFragment on
                    // each side.
                    vp_viewpager.setOffscreenPageLimit(2);
                    // The adapter is created after playBean is set because getItem passes playBean
                    // to LiveInfoFragment.
                    vp_viewpager.setAdapter(new PlayPagerAdapter(getChildFragmentManager(), 3));
                    vp_viewpager.setCurrentItem(1);
                    // Without a host image the player is never started, so onStartPlay would not
                    // dismiss the dialog; it is dismissed here instead.
                    if (data == null || data.getData() == null || data.getData().getUser_info() == null
                            || TextUtils.isEmpty(data.getData().getUser_info().getUser_img())) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                    if (data != null && data.getData() != null && data.getData().getUser_info() != null) {
                        if (!TextUtils.isEmpty(data.getData().getUser_info().getUser_img())) {

                            // The global player config is written before playWithModel is called.
                            configureFloatWindow();
                            SuperPlayerModel playModel = new SuperPlayerModel();
                            playModel.url = data.getData().getUrl();

                            mSuperPlayerView.setPlayerViewCallback(playerCallback);
                            // onLiveEnd goes to navigateToStopPage, which only acts while the play
                            // state is 1.
                            mSuperPlayerView.setOnLiveStatusCallback(new SuperPlayerView.LiveStatusCallback() {
                                @Override
                                public void onLiveEnd() {
                                    navigateToStopPage();
                                }

                                @Override
                                public void onLiveBack() {

                                }
                            });
                            mSuperPlayerView.playWithModel(playModel);
                            // The decoration is hidden first and shown again by showBackground
                            // only when the config has a background image.
                            iv_decorate.setVisibility(View.GONE);
                            if (data.getData().getConfig() != null) {
                                if (!TextUtils.isEmpty(data.getData().getConfig().getBg_img())) {
                                    showBackground(data.getData().getConfig().getBg_img());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });
    }

    /**
     * The path is appended to cdn06Url. Nothing is loaded once the activity of the inherited
     * context is destroyed, and in that case the view keeps its current visibility.
     */
    public void showBackground(String url) {
        if (TextUtils.isEmpty(url)) {
            iv_decorate.setVisibility(View.GONE);
        } else {
            if (!CommonUtils.isActivityDestroyed(context)) {
                Glide.with(context).load(AppConstants.cdn06Url + url).into(iv_decorate);
                iv_decorate.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * onStartPlay ends the loading shown by requestPlayInfo. Closing the float window resets the
     * player and finishes the host activity.
     */
    SuperPlayerView.OnSuperPlayerViewCallback playerCallback = new SuperPlayerView.OnSuperPlayerViewCallback() {
        @Override
        public void onStartFullScreenPlay() {
        }

        @Override
        public void onStopFullScreenPlay() {


        }

        @Override
        public void onClickFloatCloseBtn() {
            mSuperPlayerView.resetPlayer();
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onClickSmallReturnBtn() {

        }

        @Override
        public void onStartFloatWindowPlay() {

        }

        @Override
        public void onStartPlay() {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    };

    /**
     * The host image is added only when playBean has user info. FLAG_ACTIVITY_CLEAR_TOP is set
     * before starting, and the current activity finishes afterward.
     */
    public void navigateToStopPage() {
        // 正在播放时跳转到停播页面（播放状态 1 为播放中）
        if (mSuperPlayerView.getPlayState() == 1) {
            Activity activity = getActivity();
            if (activity != null) {
                Intent intent = new Intent(activity, PlayStopActivity.class);
                if (playBean != null && playBean.getData() != null && playBean.getData().getUser_info() != null) {
                    intent.putExtra("url", playBean.getData().getUser_info().getUser_img());
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                activity.finish();
            }
        }
    }

    /**
     * While playing, the player switches to mode 3 and keeps going. In any other state the player
     * is reset and the host activity finishes.
     */
    public void dispatchVisibility() {
        if (mSuperPlayerView != null) {
            if (mSuperPlayerView.getPlayState() == 1) {
                // 切换到悬浮窗模式
                mSuperPlayerView.requestPlayMode(3);
            } else {
                mSuperPlayerView.resetPlayer();
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Each time this page is hidden, the watch-time event is sent; reportWatchStat returns early
     * when loading never started.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!this.getUserVisibleHint()) {
            //离开当前页面，埋点
            reportWatchStat();
        }
    }

    /**
     * Example: with startTime 10000 and now 10800, res is 800, which is ≤ 1000, so nothing is
     * sent. With now 15000 the event carries "5000". memberType "0" gives the non-member label and
     * is_follow 0 gives not followed. startTime is not reset, so each later hide measures from the
     * same first load.
     */
    private void reportWatchStat() {
        // 判空
        if (TextUtils.isEmpty(liveId) || startTime <= 0) {
            return;
        }
        long endTime = System.currentTimeMillis();
        long res = endTime - startTime;

        if (res <= 1000) {
            return;
        }

        if (playBean != null && playBean.getData() != null && playBean.getData().getUser_info()!=null) {
            if (TextUtils.isEmpty(liveId)) {
                return;
            }


            String vip = TextUtils.equals(SpUtils2.getString(AppConstants.memberType),"0") ? "非会员" : "会员";
            String follow = playBean.getData().getIs_follow() == 0 ? "未关注" : "关注";
            if (getContext() != null) {
                ZhugeTracker.trackZhugeEvent("直播页面", "曝光_社区模块", SpUtils.getString(getContext(), AppConstants.userIdU), liveId, "", vip, follow, String.valueOf(res), "", "", getContext());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_play;
    }

    @Override
    protected void initView(View view) {
        // userId is read here so it is already set when the idle handler builds the request URL.
        userId = SpUtils2.getString(AppConstants.userIdU);
    }

    @Override
    protected void initData(Bundle bundle) {

        // getArguments() must be non-null, which newInstance guarantees.
        stream = getArguments().getString(ARG_STREAM);
        liveId = getArguments().getString(ARG_LIVEID);
        index = getArguments().getInt("index");

    }

    private int index;

    /**
     * Set from outside; the idle handler clears it as soon as it runs, whether or not it loads.
     */
    public void setLoadPending(boolean loadPending) {
        this.loadPending = loadPending;
    }

    private boolean loadPending;


    @Override
    protected void lazyLoad() {

        // The idle handler defers loading until the main queue has no pending work. Returning
        // false removes it after one run.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {

                loadPending = false;

                // Several lazyLoad calls can queue several idle handlers; this flag lets only the
                // first one that runs on screen request play info for the lifetime of this
                // instance.
                if (idleLoaded) {

                    return false;
                }
                // If the fragment is not added, visible and resumed when the queue goes idle,
                // nothing loads and idleLoaded stays false, so a later lazyLoad can try again.
                if (isAdded() && isVisible() && isResumed()) {
                    idleLoaded = true;
                    startTime = System.currentTimeMillis();
                    loadPlay(stream, liveId);
                }
                return false;
            }
        });
    }

    /**
     * release() always runs, but resetPlayer is skipped in mode 3, the mode that
     * dispatchVisibility switches to while playing. The middle page's chat observer is
     * unregistered as well.
     */
    public void releasePlayer() {
        if (mSuperPlayerView != null) {
            mSuperPlayerView.release();
            // 非悬浮窗模式时重置播放器
            if (mSuperPlayerView.getPlayMode() != 3) {
                mSuperPlayerView.resetPlayer();
            }
        }

        if (liveInfoFragment != null) {
            liveInfoFragment.unregisterChatObserver();
        }
    }

    /**
     * While playing in normal mode, playback pauses. In mode 3 the code calls onResume instead, so
     * the float window keeps playing when the fragment pauses.
     */
    public void onFragmentPause() {
        //暂停播放
        if (mSuperPlayerView != null) {
            if (mSuperPlayerView.getPlayState() == 1) {
                if (mSuperPlayerView.getPlayMode() != 3) {
                    mSuperPlayerView.onPause();
                } else {
                    mSuperPlayerView.onResume();
                }
            }
        }
    }

    public void onFragmentResume() {
        //播放中时恢复播放，悬浮窗模式先切回窗口模式
        if (mSuperPlayerView != null) {
            if (mSuperPlayerView.getPlayState() == 1) {
                if (mSuperPlayerView.getPlayMode() == 3) {
                    mSuperPlayerView.requestPlayMode(1);
                }
                mSuperPlayerView.onResume();
            }
        }
    }

    /**
     * Once true, no later idle handler loads again; nothing in this class resets it.
     */
    boolean idleLoaded = false;

    /**
     * Writes to the instance returned by getInstance, not to this fragment's player. The float
     * window starts at the top-left corner, sized 112×200 dp converted to pixels with the
     * application context.
     */
    private void configureFloatWindow() {
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
// 开启悬浮窗播放
        prefs.enableFloatWindow = true;
// 设置悬浮窗的初始位置和宽高
        SuperPlayerGlobalConfig.TXRect rect = new SuperPlayerGlobalConfig.TXRect();
        rect.x = 0;
        rect.y = 0;
        rect.width = DensityUtils.dp2px(HTJApplication.getInstance(), 112);
        rect.height = DensityUtils.dp2px(HTJApplication.getInstance(), 200);
        prefs.floatViewRect = rect;
// 设置播放器默认缓存个数
        prefs.maxCacheItem = 5;
        prefs.enableHWAcceleration = true;
//设置渲染模式
        prefs.renderMode = 0;
    }

    /**
     * The stop page opens only if the player still reports play state 1 after releasePlayer.
     */
    public void closeFloatAndExit() {
        if (mSuperPlayerView != null) {
            mSuperPlayerView.closeLittleWindow();
            releasePlayer();
        }

        navigateToStopPage();
    }

    public void closeFloatWindow() {
        if (mSuperPlayerView != null) {
            mSuperPlayerView.closeLittleWindow();
            releasePlayer();
        }
    }

    /**
     * The request is disposed first so a late reply cannot touch views. The dialog is cancelled,
     * and the player is released before super.onDestroyView while mSuperPlayerView is still set.
     */
    @Override
    public void onDestroyView() {
        if (playObserver != null) {
            playObserver.dispose();
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
        releasePlayer();
        super.onDestroyView();
    }

    private LiveInfoFragment liveInfoFragment;

    /**
     * getItem is called when a page is needed. Position 1 makes a LiveInfoFragment and stores it
     * for releasePlayer; if the adapter asks for it again, the field is overwritten with the new
     * instance.
     */
    private class PlayPagerAdapter extends FragmentStatePagerAdapter {
        private int pageCount;

        private PlayPagerAdapter(FragmentManager fm, int pageCount) {
            super(fm);
            this.pageCount = pageCount;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public Fragment getItem(int position) {

            if (position == 1) {

                liveInfoFragment = LiveInfoFragment.newInstance(playBean);
                return liveInfoFragment;
            } else {
                return NothingFragment.newInstance("");
            }
        }

    }
}
