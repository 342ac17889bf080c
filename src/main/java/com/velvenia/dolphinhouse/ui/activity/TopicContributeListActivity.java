/*
 * Shows a paged ranking of topic contributors with a header card for the signed-in user. From
 * there the user can share the ranking, open the rank and rule dialogs, and follow or unfollow
 * listed users. onCreate builds the views and requests page 1. Each response goes through bindList
 * into the adapter and through bindHeader into the card, and the share, rank and rule actions
 * later read the first-page bean that the adapter keeps. A successful follow change posts action
 * 104 on RxBus, and this screen's own subscription reloads page 1 only while it is not in the
 * foreground.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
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
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.FollowBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.entity.TopicContributeListBean;
import com.velvenia.dolphinhouse.ui.adapter.TopicContributeListAdapter;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.dialog.ShareDialog;
import com.velvenia.dolphinhouse.ui.dialog.TopicContributeRankDialog;
import com.velvenia.dolphinhouse.ui.dialog.TopicContributeRuleDialog;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.utils.ListUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhuge.analysis.stat.ZhugeSDK;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Implementing the adapter's listener sends row actions (avatar, rules, follow, unfollow) back
 * here, so they can reuse this activity's loading dialog and stored user id.
 */
public class TopicContributeListActivity extends BaseActivity implements TopicContributeListAdapter.OnContributeListener {
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rl_card)
    RelativeLayout rlCard;
    @BindView(R.id.fl_user_state_layout)
    FrameLayout flUserStateLayout;
    @BindView(R.id.tv_rank_state_no)
    TextView tvRankStateNo;
    @BindView(R.id.tv_rank_state_yes)
    TextView tvRankStateYes;
    @BindView(R.id.tv_rank_action)
    TextView tvRankAction;
    @BindView(R.id.iv_user_pic)
    CircleImageView ivUserPic;
    @BindView(R.id.tv_user_title)
    TextView tvUserTitle;
    @BindView(R.id.tv_user_subtitle)
    TextView tvUserSubtitle;
    @BindView(R.id.rl_content)
    CoordinatorLayout rlContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_mark)
    ImageView ivMark;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Created in initViews and attached to rvList. bindList only creates it if it is still null.
     * It also holds the page-1 bean that the share, rank and rule actions read.
     */
    private TopicContributeListAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * Holds the last page actually bound, not the last page requested. It starts at 1 and changes
     * only in onNext after a response with non-null data.
     */
    private int page = 1;           //页码

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before loadPage(1). It attaches the adapter to rvList, and an adapter
        // first created inside bindList would never be set on the RecyclerView.
        setContentView(R.layout.activity_topic_contribute_list);
        ButterKnife.bind(this);
        bindBackUrlButton(this);

        StatusBarUtil.setTranslucentForImageView(this, 0, rlContent);
        this.setSupportActionBar(toolbar);

        initViews();
        loadPage(1);
        registerRxBus();
    }

    /**
     * Passed to RxBus.subscribe so the subscription can be disposed in onDestroy.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Tracks whether the activity is between onResume and onPause. The RxBus handler reads it to
     * decide whether to reload.
     */
    boolean resumed = false;

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * 监听RxBus事件，页面不在前台时收到104则重新加载第一页
     */
    private void registerRxBus() {
        RxBus.subscribe(RxBusBean.class, disposables, new RxBus.RxBusCallback<RxBusBean>() {
            @Override
            public void onEvent(RxBusBean bean) {
                // Action 104 is posted by the follow and unfollow handlers below after a
                // successful change. While this screen is resumed those handlers have already
                // updated the rows in place, so only a change made while it is paused triggers a
                // full reload of page 1.
                if (bean.getAction() == 104) {
                    if (!resumed){
                        loadPage(1);
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void loadPage(final int pageNo) {
        // Requests 20 entries per page for the user id stored in SpUtils. Each call replaces
        // nothing until onNext decides between replace and append.
        RemoteApi.getTopicContributeList(SpUtils.getString(HTJApplication.getInstance(), AppConstants.USER_ID_U), pageNo, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<TopicContributeListBean>() {
                    @Override
                    public void onNext(TopicContributeListBean bean) {
                        // The response can arrive after the activity is gone. Binding then would
                        // touch views of a finished activity.
                        if (!isActivityAlive(TopicContributeListActivity.this))
                            return;
                        // A null body or null data leaves page unchanged, so the next load-more
                        // asks for the same page again.
                        if (bean == null || bean.getData() == null)
                            return;
                        // page must be set before bindList, because bindList reads it to choose
                        // replace or append. Example: page is 3, load-more calls loadPage(4), and
                        // the 4 is stored here so bindList appends. If that request fails, page
                        // stays 3 and the next load-more asks for 4 again.
                        page = pageNo;
                        bindList(bean);
                        bindHeader(bean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error and completion call the same refresh-layout method, so the footer
                        // ends in the same state whichever way the request finishes.
                        mSmartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {
                        mSmartRefreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * 用户头像和信息
     */
    private void bindHeader(TopicContributeListBean bean) {
        try {
            // String.valueOf turns a null name or time frame into the text "null" rather than
            // leaving the view empty.
            tvTitle.setText(String.valueOf(bean.getData().getContibution_list_name()));
            tvTime.setText(String.valueOf(bean.getData().getTime_frame()));
            // With no user contribution the card keeps whatever the layout or an earlier load set.
            if (bean.getData().getUser_contibution() != null) {
                //更新头像
                Glide.with(TopicContributeListActivity.this).load(String.valueOf(bean.getData().getUser_contibution().getUser_img()))
                        .apply(new RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.icon_topic_contribute_user_pic)
                                .error(R.drawable.icon_topic_contribute_user_pic)
                        )
                        .into(ivUserPic);
                tvUserTitle.setText(String.valueOf(bean.getData().getUser_contibution().getNicked_name()));
                // The note count is placed between two fixed texts. A null count shows as "null".
                tvUserSubtitle.setText("发布" + bean.getData().getUser_contibution().getCn() + "篇笔记");
                if (TextUtils.equals(bean.getData().getUser_contibution().getIs_on_list(), "1")) {
                    //在榜单
                    int rank = Integer.parseInt(bean.getData().getUser_contibution().getId());
                    if (rank == 1) {
                        tvRankAction.setText("霸榜");
                    } else {
                        tvRankAction.setText("冲榜");
                    }
                    //排名
                    String sRank = String.valueOf(rank);
                    // Ranks below 10 get a leading zero: rank 7 shows "07", while rank 12 shows
                    // "12".
                    if (rank < 10) {
                        sRank = "0" + sRank;
                    }
                    tvRankStateYes.setText(sRank);
                    // Exactly one of the two rank-state views is visible at a time: the yes view
                    // with the number when on the list, otherwise the no view.
                    tvRankStateNo.setVisibility(View.GONE);
                    tvRankStateYes.setVisibility(View.VISIBLE);
                } else {
                    tvRankStateNo.setVisibility(View.VISIBLE);
                    tvRankStateYes.setVisibility(View.GONE);
                    tvRankAction.setText("上榜");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 榜单列表
     */
    private void bindList(TopicContributeListBean bean) {
        try {
            if (adapter == null) {
                adapter = new TopicContributeListAdapter();
                adapter.setOnTopicContributeListAdapterListener(TopicContributeListActivity.this);
            }
            // Page 1 replaces the adapter's contents and its stored bean. Any later page is
            // appended to the rows already shown.
            if (page == 1) {
                //第一次加载，添加一个空的item
                if (ListUtils.isNullOrEmpty(bean.getData().getList())) {
                    // A missing or empty list is replaced with a new one, so the placeholder below
                    // can still be inserted and the header row still shows.
                    bean.getData().setList(new ArrayList<>(1));
                }
                // The placeholder sits at index 0 on page 1 only, so real entries start at
                // position 1 and appended pages carry no extra row. The bean's own list is
                // modified in place before it is handed to the adapter.
                bean.getData().getList().add(0, new TopicContributeListBean.DataBean.ListBean());
                adapter.setContributeBean(bean);
                adapter.setBeans(bean.getData().getList());
            } else {
                adapter.addBeans(bean.getData().getList());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        if (adapter == null) {
            adapter = new TopicContributeListAdapter();
            adapter.setOnTopicContributeListAdapterListener(this);
        }
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        loadingDialog = new LoadingDialog(this);
        //关闭下拉刷新
        mSmartRefreshLayout.setEnableRefresh(false);
        //设置 footer 触发高度
        mSmartRefreshLayout.setFooterHeight(50.0F);
        mSmartRefreshLayout.setRefreshFooter(new CustomFooter(this));
        // The load-more callback asks for the page after the last one bound, never one after the
        // last one requested.
        mSmartRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                loadPage(page + 1);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_user_pic, R.id.tv_rank_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:              //返回
                finish();
                break;
            case R.id.iv_share:             //分享
                showShareDialog();
                break;
            case R.id.iv_user_pic:
                // The avatar in the header card opens the signed-in user's own page, using the id
                // from SpUtils, not an id from the response.
                CommonUtils.openUserPage(SpUtils.getString(this, AppConstants.USER_ID_U), "", this, "",loadingDialog);
                break;
            case R.id.tv_rank_action:       //上榜、冲榜
                openRankDialog();
                break;
        }
    }

    /**
     * 打开分享弹窗
     */
    private void showShareDialog() {
        // Sharing needs the page-1 bean. Before the first successful load the click does nothing.
        if (adapter == null || adapter.getContributeBean() == null || adapter.getContributeBean().getData() == null) {
            return;
        }
        new ShareDialog(TopicContributeListActivity.this, new ShareDialog.ShareCallback() {
            @Override
            public void onChoose(int type) {
                // A null time frame becomes the text "null", which is not empty, so it passes the
                // check below unchanged.
                String title = String.valueOf(adapter.getContributeBean().getData().getTime_frame());
                //提取月份
                if (!TextUtils.isEmpty(title)) {
                    // Only the text before the first dot is kept when a dot is present. A value
                    // without a dot is used whole.
                    String[] datas = title.split("\\.");
                    if (datas.length > 1) {
                        title = datas[0];
                    }
                }
                UMWeb umWeb = new UMWeb(AppConstants.h5BaseUrl + "dist/comcontributiontopic");
                umWeb.setTitle("海豚家");
                umWeb.setThumb(new UMImage(TopicContributeListActivity.this, R.drawable.ic_launcher));
                umWeb.setDescription("【话题贡献榜】点击查看" + title + "月份话题贡献榜，排行榜第一名有神秘礼物，赶快看看你上榜了没！？");

                // Type 1 and type 2 pick the two WEIXIN platforms. Any other type builds the web
                // object but shares nothing.
                if (type == 1) {
                    new ShareAction(TopicContributeListActivity.this)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(shareListener)
                            .withMedia(umWeb)
                            .share();
                } else if (type == 2) {
                    new ShareAction(TopicContributeListActivity.this)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(shareListener)
                            .withMedia(umWeb)
                            .share();
                }
            }
        }).show();
    }

    /**
     * Shared by both share targets. Only a reported success is tracked, while failure and cancel
     * are just logged.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Logger.d("分享成功");
            //zhuge统计
            try {
                JSONObject json = new JSONObject();
                json.put("平台", "Android");
                json.put("页面", "社区话题贡献榜");
                json.put("类型", "");
                json.put("描述", "社区话题贡献榜分享");
                // The stored user id is sent under its own key, so the tracked event identifies
                // who shared.
                json.put("comm_topic_list_share", SpUtils.getString(TopicContributeListActivity.this,AppConstants.USER_ID_U));
                ZhugeSDK.getInstance().track(TopicContributeListActivity.this, "点击_页面", json);
            } catch (Exception e) {
                e.printStackTrace();
            }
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

    @Override
    public void onAvatarClick(String uid, String image) {
        // Called by the adapter for a row avatar. Unlike the header avatar, it opens the tapped
        // row's user and passes that row's image along.
        CommonUtils.openUserPageWithImage(uid, "", image, this, "", loadingDialog);
    }

    /**
     * 弹出排行榜
     */
    private void openRankDialog() {
        if (adapter == null || adapter.getContributeBean() == null || adapter.getContributeBean().getData() == null) {
            return;
        }
        // No dialog opens without a user contribution in the page-1 bean.
        if (adapter.getContributeBean().getData().getUser_contibution() == null) {
            return;
        }
        // An id of exactly "1" is the rank that bindHeader shows with the first-place label, and
        // no dialog opens for it. The test is a string comparison, so only the text "1" matches.
        if (TextUtils.equals(adapter.getContributeBean().getData().getUser_contibution().getId(), "1")) {
            return;
        }
        TopicContributeRankDialog dialog = new TopicContributeRankDialog();
        dialog.setContribution(adapter.getContributeBean().getData().getUser_contibution());
        dialog.show(getSupportFragmentManager(), "TopicContributeRankDialog");

        //zhuge统计
        try {
            JSONObject json = new JSONObject();
            json.put("平台", "Android");
            json.put("页面", "社区话题贡献榜");
            json.put("类型", "");
            json.put("描述", "社区话题冲榜按钮点击");
            json.put("comm_topic_rush", SpUtils.getString(this,AppConstants.USER_ID_U));
            ZhugeSDK.getInstance().track(this, "点击_页面", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the RxBus subscription, so a 104 posted after destruction no longer calls
        // loadPage on this activity.
        disposables.dispose();

        // Cleanup runs inside one try, so a failure in an earlier step skips the later ones.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.cancel();
            }
            Glide.with(TopicContributeListActivity.this).pauseRequests();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRuleClick() {
        // Called by the adapter. It needs a loaded page-1 bean with a non-null rule, and otherwise
        // nothing opens.
        if (adapter == null || adapter.getContributeBean() == null || adapter.getContributeBean().getData() == null || adapter.getContributeBean().getData().getRule() == null)
            return;
        TopicContributeRuleDialog dialog = new TopicContributeRuleDialog();
        dialog.setRule(adapter.getContributeBean().getData().getRule());
        dialog.setTopicName(adapter.getContributeBean().getData().getContibution_list_name());
        dialog.show(getSupportFragmentManager(), "TopicContributeRuleDialog");
    }


    @Override
    public void onFollowClick(final String userId) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        RemoteApi.attentionUser(userId, SpUtils.getString(TopicContributeListActivity.this, AppConstants.USER_ID_U))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<FollowBean>() {

                    @Override
                    public void onNext(FollowBean followBean) {
                        handleFollowResult(followBean);
                    }

                    public void handleFollowResult(FollowBean followBean) {
                        // An errno of 0 means success. Any other value shows the server's errmsg
                        // and leaves the rows unchanged.
                        if (followBean.getErrno() == 0) {
                            //成功
                            RxBusBean rxBean = new RxBusBean();
                            rxBean.setAction(104);
                            // The post happens even when the activity is no longer alive, so other
                            // subscribers still learn of the change.
                            RxBus.post(rxBean);
                            if (isActivityAlive(TopicContributeListActivity.this)) {
                                // Only this row's follow state is updated here. A full reload is
                                // left to the RxBus handler, which skips it while the screen is
                                // resumed.
                                adapter.updateFollowStatus(followBean, userId);
                            }
                        } else {
                            //失败
                            ToastUtils.showShortToast(followBean.getErrmsg());
                        }
                        // Dismissal is repeated in onComplete. Whichever callback runs first
                        // closes the dialog, and a later call only dismisses it again.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        ToastUtils.showShortToast("关注失败");
                        Logger.d("关注失败 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    public void onUnfollowClick(final String userId) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        RemoteApi.cancelAttentionUser(userId, SpUtils.getString(TopicContributeListActivity.this, AppConstants.USER_ID_U))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<FollowBean>() {

                    @Override
                    public void onNext(FollowBean followBean) {
                        handleFollowResult(followBean);
                    }

                    public void handleFollowResult(FollowBean followBean) {
                        if (followBean.getErrno() == 0) {
                            //成功
                            RxBusBean rxBean = new RxBusBean();
                            rxBean.setAction(104);
                            RxBus.post(rxBean);
                            if (isActivityAlive(TopicContributeListActivity.this)) {
                                adapter.updateFollowStatus(followBean, userId);
                            }
                        } else {
                            //失败
                            ToastUtils.showShortToast(followBean.getErrmsg());
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        ToastUtils.showShortToast("取消关注失败");
                        Logger.d("取消关注失败 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

}
