/*
 * Shows a vertically swiped pager of live streams centred on the live named in the launching
 * intent. Setup in initView binds the pager, wires a LivePageAdapter over liveList and calls
 * loadLiveList. loadLiveList fetches up to three neighbours (previous, current, next), refills
 * liveList and moves the pager onto the current live. Every page selection stores the index and
 * reloads around the chosen entry. Any failed, erroneous or empty response replaces the screen
 * with PlayStopActivity, and the lifecycle callbacks pass resume, pause and release on to every
 * fragment the adapter holds.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity2;
import com.velvenia.dolphinhouse.entity.LiveSlideListBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.ui.adapter.LivePageAdapter;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.dialog.PlayEndDialog;
import com.velvenia.dolphinhouse.ui.fragment.LivePlayFragment;
import com.velvenia.dolphinhouse.ui.view.MyVerticalViewPager;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.jaeger.library.StatusBarUtil;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LivePlayActivity extends BaseActivity2 {
    @BindView(R.id.vvp_lives)
    MyVerticalViewPager vvp_lives;
    /**
     * Read from the "p_from" intent extra during setup and sent as the source property of the
     * analytics event.
     */
    private String fromSource;

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    public String getSource() {
        return fromSource;
    }


    /**
     * Given to the adapter during setup; loadLiveList clears and refills this same instance rather
     * than replacing it, then notifies the adapter.
     */
    private List<LiveSlideListBean.DataBean.ResBean.PreBean> liveList = new ArrayList<>();
    private LivePageAdapter pageAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Index of the current live in a freshly built list: 1 when a previous entry was added ahead
     * of it, otherwise 0. It is reset on every load.
     */
    private int startPosition = 0;
    /**
     * Last page index reported by onPageSelected. It stays 0 until the first swipe, and
     * handleLiveList treats 0 as "use startPosition".
     */
    private int currentPosition;

    /**
     * The server call takes liveId before stream, the reverse of this method's parameter order.
     * Each call rebuilds liveList from scratch around the given live.
     */
    private void loadLiveList(String stream, String liveId) {
        startPosition = 0;
        RemoteApi.getLiveSlideList(liveId, stream)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    protected void onStart() {
                        disposables.add(this);
                    }

                    @Override
                    public void onNext(Object entity) {
                        handleLiveList((LiveSlideListBean) entity);
                    }

                    public void handleLiveList(LiveSlideListBean entity) {
                        // A non-zero errno, or a missing data or res object, ends viewing instead
                        // of keeping a stale list.
                        if (entity == null || entity.getErrno() != 0) {
                            navigateToPlayStop();
                            return;
                        }
                        if (entity.getData() == null
                                || entity.getData().getRes() == null) {
                            navigateToPlayStop();
                            return;
                        }

                        liveList.clear();
                        LiveSlideListBean.DataBean.ResBean res = entity.getData().getRes();
                        if (res.getPre() != null) {
                            LiveSlideListBean.DataBean.ResBean.PreBean preBean = res.getPre();
                            if (!TextUtils.isEmpty(preBean.getLive_id())) {
                                // Only live_id and stream are copied into a new bean, so other
                                // response fields never reach the list; entries with an empty
                                // live_id are skipped.
                                LiveSlideListBean.DataBean.ResBean.PreBean pre = new LiveSlideListBean.DataBean.ResBean.PreBean();
                                pre.setLive_id(preBean.getLive_id());
                                pre.setStream(preBean.getStream());
                                liveList.add(pre);
                                // Example: pre, cur and next all present gives [pre, cur, next]
                                // with startPosition 1; without pre it gives [cur, next] with
                                // startPosition 0.
                                startPosition = 1;
                            }
                        }

                        if (res.getCur() != null) {
                            LiveSlideListBean.DataBean.ResBean.PreBean curBean = res.getCur();
                            if (!TextUtils.isEmpty(curBean.getLive_id())) {
                                LiveSlideListBean.DataBean.ResBean.PreBean cur = new LiveSlideListBean.DataBean.ResBean.PreBean();
                                cur.setLive_id(curBean.getLive_id());
                                cur.setStream(curBean.getStream());
                                liveList.add(cur);
                            }
                        }

                        if (res.getNext() != null) {
                            LiveSlideListBean.DataBean.ResBean.PreBean nextBean = res.getNext();
                            if (!TextUtils.isEmpty(nextBean.getLive_id())) {
                                LiveSlideListBean.DataBean.ResBean.PreBean next = new LiveSlideListBean.DataBean.ResBean.PreBean();
                                next.setLive_id(nextBean.getLive_id());
                                next.setStream(nextBean.getStream());
                                liveList.add(next);
                            }
                        }

                        // Reached when all three entries were absent or had an empty live_id.
                        if (liveList == null || liveList.size() == 0) {
                            navigateToPlayStop();
                            return;
                        }
                        pageAdapter.notifyDataSetChanged();
                        // The list holds at most the previous, current and next live, so the index stays within 0..1
                        if (currentPosition == 0) {
                            // An index of 0 (first load, or a swipe back to the previous live)
                            // lands on the live the list was built around.
                            currentPosition = startPosition;
                        }
                        // Example: a swipe to index 2 (next) reloads around that live; the new
                        // list has it at index 1 when a previous exists, so 2 is clamped to 1.
                        if (currentPosition > 1) {
                            currentPosition = 1;
                        }
                        // Falls back to an empty list if the adapter is not built yet, so the
                        // release loops below are skipped.
                        List<LivePlayFragment> fragments = new ArrayList<>();
                        if (pageAdapter != null) {
                            fragments = pageAdapter.getFragments();
                        }
                        // In both branches every fragment's player is released after the pager
                        // moves, including the fragment now shown.
                        if (liveList.size() > currentPosition) {
                            vvp_lives.setCurrentItem(currentPosition);
                            if (fragments != null) {
                                for (int i = 0; i < fragments.size(); i++) {
                                    fragments.get(i).releasePlayer();
                                }
                            }
                        } else {
                            // Example: a rebuilt list of just [cur] with currentPosition 1 selects
                            // item 0. The list is non-empty here, so the guard against a negative
                            // index never applies.
                            vvp_lives.setCurrentItem(liveList.size() - 1 < 0 ? 0 : liveList.size() - 1);
                            if (fragments != null) {
                                for (int i = 0; i < fragments.size(); i++) {
                                    fragments.get(i).releasePlayer();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request or mapping failures also end on the stop screen.
                        navigateToPlayStop();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP plus finish() removes this player from the back stack, so Back does
     * not return to it.
     */
    private void navigateToPlayStop() {
        Intent intent = new Intent(this, PlayStopActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Bus events with action 1 or 2 close the screen; all other actions are ignored. The
     * subscription is registered with disposables.
     */
    private void subscribeRxBus() {
        RxBus.subscribe(RxBusBean.class, disposables, new RxBus.RxBusCallback<RxBusBean>() {
            @Override
            public void onEvent(RxBusBean data) {
                switch (data.getAction()) {
                    case 1:
                    case 2:
                        finish();
                        break;
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Holds this screen's bus subscription and its live list requests; disposed at destroy.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Players are released and the loading dialog cancelled before super.onDestroy; null fragments
     * in the adapter's list are skipped.
     */
    @Override
    protected void onDestroy() {
        List<LivePlayFragment> fragments = new ArrayList<>();
        if (pageAdapter != null) {
            fragments = pageAdapter.getFragments();
        }
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                LivePlayFragment fragment = fragments.get(i);
                if (fragment != null) {
                    fragment.releasePlayer();
                }
            }
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
        disposables.dispose();
        super.onDestroy();
    }


    /**
     * The close icon only asks for confirmation. The activity finishes only when the dialog's
     * onConfirm runs.
     */
    @OnClick(R.id.iv_play_start_quxiao)
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_play_start_quxiao:
                PlayEndDialog dialog = new PlayEndDialog(LivePlayActivity.this, "确定退出观看直播?", new PlayEndDialog.PlayEndCallback() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                });
                dialog.show();
                break;
        }
    }

    /**
     * pageAdapter is null until setup has run, so the guard keeps this from failing before then.
     */
    @Override
    protected void onResume() {
        super.onResume();
        List<LivePlayFragment> fragments = new ArrayList<>();
        if (pageAdapter != null) {
            fragments = pageAdapter.getFragments();
        }
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                LivePlayFragment fragment = fragments.get(i);
                if (fragment != null) {
                    fragment.onFragmentResume();
                }
            }
        }
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        List<LivePlayFragment> fragments = new ArrayList<>();
        if (pageAdapter != null) {
            fragments = pageAdapter.getFragments();
        }
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                LivePlayFragment fragment = fragments.get(i);
                if (fragment != null) {
                    fragment.onFragmentPause();
                }
            }
        }
    }

    /**
     * Every page selection triggers a full reload around the selected live, which re-centres the
     * pager through handleLiveList.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Stored before the reload so handleLiveList can map the selection onto the rebuilt
            // list.
            currentPosition = position;
            loadLiveList(liveList.get(position).getStream(), liveList.get(position).getLive_id());
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Performs the screen's setup. Views must be bound before vvp_lives is used, and the adapter
     * must exist before loadLiveList so the response handler can notify it.
     */
    @Override
    protected void initView() {
        StatusBarUtil.setTransparentForImageView(this, null);
        ButterKnife.bind(this);
        setupBackUrl(this);
        // Requests audio focus with a listener that ignores every focus change.
        CommonUtils.requestAudioFocus(this, new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
            }
        });

        fromSource = getIntent().getStringExtra("p_from");
        subscribeRxBus();
        // Keeps the display on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        loadingDialog = new LoadingDialog(this);
        pageAdapter = new LivePageAdapter(getSupportFragmentManager(), liveList);
        vvp_lives.setAdapter(pageAdapter);
        vvp_lives.setOnPageChangeListener(pageChangeListener);
        vvp_lives.setOffscreenPageLimit(-1);

        // Only when the launch came with a share_user_id does it report an "into" event with the
        // live id and that user.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("share_user_id"))) {
            CommonUtils.fetchBeanCoins("into", getIntent().getStringExtra("live_id"), getIntent().getStringExtra("share_user_id"));
        }
        loadLiveList(getIntent().getStringExtra("stream"), getIntent().getStringExtra("live_id"));

        // Any exception while building or sending the analytics event is printed and not rethrown,
        // so setup still finishes.
        try {
            JSONObject properties = new JSONObject();
            properties.put("平台", "APP-Android");
            properties.put("页面", "直播页面");
            properties.put("来源", fromSource);
            ZhugeSDK.getInstance().track(this, "进入_社区模块", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Supplies the layout resource the base class inflates.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_play;
    }
}
