/*
 * Shows a user's community profile page: a header with profile and funds data, then a two-column
 * staggered grid of that user's posts, with pull-to-refresh and paged loading. A refresh first
 * fetches the profile, which decides whose posts to request, and then loads page one; load-more
 * bumps curPage and appends. Profile data, the post list and the funds object live in fields
 * shared with RecommendedMeAdapter, and every change to them is followed by an adapter notify
 * call. Child screens open with request codes 0 to 3, and onActivityResult merges their results
 * back. Long-press popups act on the post stored by the last long click.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.gyf.immersionbar.ImmersionBar;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.CommunityPersonalCenterBean;
import com.velvenia.dolphinhouse.entity.FollowBean;
import com.velvenia.dolphinhouse.entity.RecommendedBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.entity.UserFundsBean;
import com.velvenia.dolphinhouse.ui.adapter.RecommendedMeAdapter;
import com.velvenia.dolphinhouse.ui.dialog.DeleteDialog;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.dialog.ShareDialog;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.ui.view.StaggeredItemDecoration;
import com.velvenia.dolphinhouse.ui.view.itemLongClick.LongClickHelper;
import com.velvenia.dolphinhouse.ui.view.itemLongClick.ScrollCallbackRecyclerView;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import okhttp3.ResponseBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Receives the grid's scroll events and the long-click popup's callbacks. onDeleteSelected,
 * onEditSelected and onDismissMenu are those popup actions. They act on selectedCommunityId and
 * selectedPosition, which only the adapter's long-click handlers set.
 */
public class RecommendedMeActivity extends BaseActivity implements ScrollCallbackRecyclerView.ScrollCallback, LongClickHelper.LongClickCallback {

    @BindView(R.id.rv_home_home)
    ScrollCallbackRecyclerView rv_home_home;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srl_refresh_layout;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.iv_recommended_ffffff)
    ImageView iv_recommended_ffffff;
    @BindView(R.id.iv_recommended_fh)
    ImageView iv_recommended_fh;
    @BindView(R.id.iv_recommended_fx)
    ImageView iv_recommended_fx;
    /**
     * Backing list of post cards, handed to the adapter at construction. A refresh clears it,
     * load-more appends to it, a deletion removes one entry, and likes change entries in place.
     */
    private List<RecommendedBean.DataBean.ListBean> recommendedList = new ArrayList<>();
    private List<RecommendedBean.DataBean.ListBean> pendingList = new ArrayList<>();
    private List<RecommendedBean.DataBean.ListBean> cachedList = new ArrayList<>();
    /**
     * Copied from the profile's is_self on refresh. A value of 0 makes reloads send the signed-in
     * id as user_id and the profile owner as center_user_id; any other value sends userId for
     * both.
     */
    int isSelf;
    RecommendedMeAdapter adapter;
    /**
     * Page number sent to the list endpoint. It is reset to 1 before every full reload and
     * incremented before each load-more request.
     */
    private int curPage = 1;
    /**
     * Whose page is shown: the "user_id" extra when the launcher supplied one, otherwise the id
     * stored through SpUtils2. selfUserId is read through SpUtils instead.
     */
    private String userId;
    private String selfUserId;
    /**
     * Last profile response. It is null until the first refresh returns, so the click handlers
     * that read it check for null first.
     */
    private CommunityPersonalCenterBean.DataBean userCenterData;
    private LoadingDialog loadingDialog;
    private LongClickHelper longClickHelper;
    /**
     * Set together with selectedPosition on every long press, even when no popup is shown. The
     * delete and edit popup actions read both later.
     */
    private String selectedCommunityId;
    private int selectedPosition;
    int alphaValue = 0;
    int alphaMax = 255;
    /**
     * Created once and passed to the adapter, so the funds response is copied into this same
     * instance rather than replacing the field.
     */
    private UserFundsBean userFunds = new UserFundsBean();

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommended_me_activity);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        Intent intent = getIntent();
        // Without a "user_id" extra the page falls back to the id stored under
        // AppConstants.userIdU.
        if (intent.hasExtra("user_id")) {
            userId = intent.getStringExtra("user_id");
        } else {
            userId = SpUtils2.getString(AppConstants.userIdU);
        }
        selfUserId = SpUtils.getString(this, AppConstants.userIdU);
        // One loading dialog is reused by the like, follow and unfollow requests.
        loadingDialog = new LoadingDialog(this);

        //recyclerview
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the grid does not move items to close gaps by itself. The scroll
        // listener below therefore calls invalidateSpanAssignments on each scroll state change so
        // the columns are laid out again.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rv_home_home.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();
            }
        });
        rv_home_home.setScrollCallbackListener(this);
        // The helper shows the edit and delete popups and reports their actions back to this
        // activity as its LongClickCallback.
        longClickHelper = new LongClickHelper(this);
        longClickHelper.setLongClickCallback(this);
        rv_home_home.setLayoutManager(layoutManager);
        StaggeredItemDecoration decoration = new StaggeredItemDecoration(20, 1, 1);
        rv_home_home.addItemDecoration(decoration);
        adapter = new RecommendedMeAdapter(this, null, recommendedList, userFunds);
        rv_home_home.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecommendedMeAdapter.OnItemActionListener() {
            @Override
            public void onLikeClick(int position) {
                // A card counts as liked whenever liked is anything other than "0". Only "0" sends
                // a request; a repeated tap shows a toast instead of sending a second like.
                if (!recommendedList.get(position).getLiked().equals("0")) {
                    ToastUtils.showShortToast("您已点过赞了");
                } else {
                    loadingDialog.show();
                    final RecommendedBean.DataBean.ListBean post = recommendedList.get(position);
                    // The like endpoint takes the community id in its query. The dialog shown just
                    // before is cancelled in both onError and onComplete, so it does not stay up
                    // after a failure.
                    RemoteApi.requestRecommendedOp("/community/main/like?vue=true&community_id=" + recommendedList.get(position).getCommunity_id()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
                        @Override
                        public void onNext(Object response) {
                            ResponseBody json = (ResponseBody) response;
                            // A reply with a nonzero errno shows its errmsg and changes nothing.
                            if (CommonUtils.isRefused(json)) {
                                return;
                            }
                            // The card is updated locally instead of being reloaded: liked becomes
                            // "1" and the string count is parsed and bumped, e.g. "12" becomes
                            // "13".
                            post.setLiked("1");
                            post.setLike_num((Integer.parseInt(post.getLike_num()) + 1) + "");
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable e) {
                            loadingDialog.cancel();
                        }

                        @Override
                        public void onComplete() {
                            loadingDialog.cancel();
                        }
                    });
                }
            }

            @Override
            public void onItemClick(String communityId, int position) {
                //先关闭操作弹窗
                longClickHelper.dismissPopup();
                // The post at this position picks the target screen. A non-empty video URL opens
                // the short video player, otherwise the details screen opens. Both use request
                // code 0, whose result may carry a "zan" position to mark as liked.
                RecommendedBean.DataBean.ListBean listBean = recommendedList.get(position);
                if (listBean.getVideo_info() != null && !TextUtils.isEmpty(listBean.getVideo_info().getVideo_url())) {
                    Intent intent = new Intent(getApplicationContext(), ShortVideoPlayerActivity.class);
                    intent.putExtra("localMedia", listBean.getVideo_info().getVideo_url());
                    intent.putExtra("community_id", communityId);
                    intent.putExtra("position", position);
                    startActivityForResult(intent, 0);
                } else {
                    Intent intent = new Intent(getApplicationContext(), RecommendedDetailsActivity.class);
                    intent.putExtra("id", communityId);
                    intent.putExtra("position", position);
                    startActivityForResult(intent, 0);
                }
            }

            @Override
            public void onFollowClick() {
                // With no profile or user info the tap does nothing. An is_follow of 0 sends a
                // follow request; every other value, including unexpected ones, goes to
                // unfollow.
                if (userCenterData != null && userCenterData.getUser_info() != null) {
                    int isFollow = userCenterData.getUser_info().getIs_follow();
                    String userId = userCenterData.getUser_info().getUser_id();
                    if (isFollow == 0) {
                        //关注
                        follow(userId);
                    } else if (isFollow == 1) {
                        //取关
                        unfollow(userId);
                    } else {
                        unfollow(userId);
                    }
                }
            }

            @Override
            public void onPersonalCenterClick() {
                if (userCenterData != null && userCenterData.getUser_info() != null) {
                    // Request code 1: the edit screen gets the user info and features.
                    // onActivityResult copies the returned name, avatar and description back into
                    // userCenterData.
                    startActivityForResult(new Intent(RecommendedMeActivity.this, CommunityPersonalCenterActivity.class).putExtra("user_info", userCenterData.getUser_info()).putExtra("features", userCenterData.getFeatures()), 1);
                }
            }

            @Override
            public void onTagClick() {
                if (userCenterData != null && userCenterData.getUser_info() != null && userCenterData.getFeatures() != null) {
                    // Opens only when features exist as well. Request code 2 returns skin colour,
                    // lip colour, height and weight objects that replace those on the profile.
                    startActivityForResult(new Intent(RecommendedMeActivity.this, FeaturesActivity.class).putExtra("skin_color", userCenterData.getUser_info().getSkin_color()).putExtra("lip_color", userCenterData.getUser_info().getLip_color()).putExtra("height", userCenterData.getUser_info().getHeight()).putExtra("weight", userCenterData.getUser_info().getWeight()).putExtra("features", userCenterData.getFeatures()), 2);
                }
            }

            @Override
            public void onFollowCountClick() {
                if (userCenterData != null && userCenterData.getUser_info() != null) {
                    // An is_self of 0 means another user's page. The list screen then gets source
                    // "other" and the "user_id" from the launching intent, which is null if the
                    // screen opened without that extra. Otherwise it gets source "me" with an
                    // empty id. Request code 3 refetches the profile on return.
                    if (userCenterData.getUser_info().getIs_self() == 0) {
                        startActivityForResult(new Intent(RecommendedMeActivity.this, FollowActivity.class).putExtra("source", "other").putExtra("otherUserId", getIntent().getStringExtra("user_id")), 3);
                    } else {
                        startActivityForResult(new Intent(RecommendedMeActivity.this, FollowActivity.class).putExtra("source", "me").putExtra("otherUserId", ""), 3);
                    }
                }
            }

            @Override
            public void onFansCountClick() {
                if (userCenterData != null && userCenterData.getUser_info() != null) {
                    // Same split as the follow list, with the same request code 3, so counts are
                    // refetched when the fans screen returns OK.
                    if (userCenterData.getUser_info().getIs_self() == 0) {
                        startActivityForResult(new Intent(RecommendedMeActivity.this, FansActivity.class).putExtra("source", "other").putExtra("otherUserId", getIntent().getStringExtra("user_id")), 3);
                    } else {
                        startActivityForResult(new Intent(RecommendedMeActivity.this, FansActivity.class).putExtra("source", "me").putExtra("otherUserId", ""), 3);
                    }
                }
            }

            @Override
            public void onCommunityItemLongClick(View anchorView, String communityId, int position) {
                //收藏模式下屏蔽长按弹窗
                if (!filterMode) {
                    longClickHelper.showEditPopup((FrameLayout) anchorView);
                }
                // The selection is stored even when the popup is suppressed, so it always points
                // at the last long-pressed card.
                selectedCommunityId = communityId;
                selectedPosition = position;
            }

            @Override
            public void onCommunityItemDeleteLongClick(View anchorView, String communityId, int position) {
                //收藏模式下屏蔽长按弹窗
                if (!filterMode) {
                    longClickHelper.showDeletePopup((FrameLayout) anchorView);
                }
                // Works like the edit long press but shows the delete popup. Both handlers write
                // the same two fields, so whichever fired last decides what the popup actions use.
                selectedCommunityId = communityId;
                selectedPosition = position;
            }

            @Override
            public void onGetLayoutClick() {
                // The web page gets the profit total as a query parameter. userFunds holds data
                // only after the funds request in the refresh handler has returned.
                String url = AppConstants.baseUrl + "/dist/incomerecords?total=" + userFunds.getData().getProfit_money();
                startActivity(new Intent(RecommendedMeActivity.this, WebActivity.class).putExtra(AppConstants.jumpSite, url));
            }

            @Override
            public void onSellLayoutClick() {
                // Same page pattern as above, with the sale total.
                String url = AppConstants.baseUrl + "/dist/salesrecords?total=" + userFunds.getData().getSale_money();
                startActivity(new Intent(RecommendedMeActivity.this, WebActivity.class).putExtra(AppConstants.jumpSite, url));
            }

            @Override
            public void onCollectionModeChanged(boolean isInCollectionMode) {
                // Switching mode restarts from page one and closes any open popup. In collection
                // mode the list comes from applyFilter; otherwise it uses the same user-id choice
                // the refresh handler makes.
                filterMode = isInCollectionMode;
                curPage = 1;
                longClickHelper.dismissPopup();
                if (filterMode) {
                    applyFilter(true);
                } else {
                    if (isSelf == 0) {
                        loadList(true, selfUserId, userCenterData.getUser_info().getUser_id());
                    } else {
                        loadList(true, userId, userId);
                    }
                }
            }
        });
    }

    /**
     * Share result listener passed to every ShareAction. onStart does nothing, and the other three
     * only hand a status message to Logger.d.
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

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from any child screen applies the header, footer and
        // both listeners to the refresh layout again.
        srl_refresh_layout.setHeaderHeight(50.0F);
        srl_refresh_layout.setRefreshHeader(new MaterialHeader(this).setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
        srl_refresh_layout.setRefreshFooter(new CustomFooter(this));
        // 自动刷新
        srl_refresh_layout.autoRefresh();
        srl_refresh_layout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                // The list request depends on this response, because is_self and the profile
                // owner's id come from it. The post list is therefore reloaded only after the
                // profile arrives, and a failed profile request leaves the old list in place.
                RemoteApi.getCommunityPersonalCenter(userId, SpUtils.getString(RecommendedMeActivity.this, AppConstants.userIdU)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object result) {
                        CommunityPersonalCenterBean response = (CommunityPersonalCenterBean) result;
                        userCenterData = response.getData();
                        if (userCenterData != null) {
                            adapter.setPersonalCenter(userCenterData);
                            if (userCenterData.getUser_info() != null) {
                                isSelf = userCenterData.getUser_info().getIs_self();
                                // Copies the current follow state into this activity's intent
                                // before the list reload.
                                saveFollowState(userCenterData.getUser_info().getIs_follow());
                                curPage = 1;
                                if (filterMode) {
                                    applyFilter(true);
                                } else {
                                    if (isSelf == 0) {
                                        loadList(true, selfUserId, userCenterData.getUser_info().getUser_id());
                                    } else {
                                        loadList(true, userId, userId);
                                    }
                                }
                            }
                        }
                        if (userCenterData == null || userCenterData.getUser_info() == null) {
                            srl_refresh_layout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("社区个人中心联网失败 == " + e.getMessage());
                        srl_refresh_layout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

                // Fetched in parallel with the profile and independent of it. The four fields are
                // copied into a fresh DataBean on the shared userFunds object, then the adapter is
                // notified.
                RemoteApi.getUserFunds().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object result) {
                        UserFundsBean response = (UserFundsBean) result;
                        userFunds.setData(new UserFundsBean.DataBean());
                        userFunds.getData().setShow_account(response.getData().getShow_account());
                        userFunds.getData().setSale_money(response.getData().getSale_money());
                        userFunds.getData().setSale_num(response.getData().getSale_num());
                        userFunds.getData().setProfit_money(response.getData().getProfit_money());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
            }
        });

        srl_refresh_layout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                // Load-more does nothing until a profile with user info has loaded. Here the local
                // userId and isSelf shadow the fields and come from the profile. The owner's id is
                // sent as center_user_id, and user_id follows the same choice as refresh.
                if (userCenterData != null) {
                    CommunityPersonalCenterBean.DataBean.UserInfoBean userInfo = userCenterData.getUser_info();
                    if (userInfo != null) {
                        // curPage is bumped before the request, e.g. from 1 to 2 after the first
                        // page, and loadList reads it when it builds the URL.
                        curPage++;
                        String userId = userInfo.getUser_id();
                        saveFollowState(userInfo.getIs_follow());
                        int isSelf = userInfo.getIs_self();
                        if (filterMode) {
                            applyFilter(false);
                        } else {
                            if (isSelf == 0) {
                                loadList(false, selfUserId, userCenterData.getUser_info().getUser_id());
                            } else {
                                loadList(false, userId, userId);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the follow-list request for user_id along with the signed-in id. On errno 0 it stores
     * the server's status into is_follow, lowers the fan count by one and posts RxBusBean action
     * 104 on RxBus. A non-zero errno only shows the server's errmsg.
     */
    private void unfollow(String user_id) {
        loadingDialog.show();
        RemoteApi.cancelAttentionUser(user_id, SpUtils.getString(RecommendedMeActivity.this, AppConstants.userIdU)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object result) {
                FollowBean response = (FollowBean) result;
                if (response.getErrno() == 0) {
                    if (userCenterData != null && userCenterData.getUser_info() != null) {
                        userCenterData.getUser_info().setIs_follow(response.getData().getStatus());
                        saveFollowState(userCenterData.getUser_info().getIs_follow());
                        userCenterData.getUser_info().setFans(userCenterData.getUser_info().getFans() - 1);
                        adapter.notifyDataSetChanged();
                        loadingDialog.dismiss();
                        RxBusBean rxBusBean = new RxBusBean();
                        rxBusBean.setAction(104);
                        RxBus.post(rxBusBean);
                    }
                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showShortToast(response.getErrmsg());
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
     * Stores the follow flag as an "is_follow" extra on this activity's own intent, so later
     * getIntent() reads in this activity see the latest value.
     */
    private void saveFollowState(int is_follow) {
        getIntent().putExtra("is_follow", is_follow);
    }

    /**
     * Counterpart of unfollow. On errno 0 the status comes from the server, the fan count
     * goes up by one, the new state is saved to the intent and RxBus action 104 is posted.
     */
    private void follow(String user_id) {
        loadingDialog.show();
        RemoteApi.attentionUser(user_id, SpUtils.getString(RecommendedMeActivity.this, AppConstants.userIdU)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object result) {
                FollowBean response = (FollowBean) result;
                if (response.getErrno() == 0) {
                    if (userCenterData != null && userCenterData.getUser_info() != null) {
                        userCenterData.getUser_info().setIs_follow(response.getData().getStatus());
                        userCenterData.getUser_info().setFans(userCenterData.getUser_info().getFans() + 1);
                        saveFollowState(userCenterData.getUser_info().getIs_follow());
                        adapter.notifyDataSetChanged();
                        loadingDialog.dismiss();
                        RxBusBean rxBusBean = new RxBusBean();
                        rxBusBean.setAction(104);
                        RxBus.post(rxBusBean);
                    }
                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showShortToast(response.getErrmsg());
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
     * True while the adapter reports collection mode. It routes refresh and load-more to
     * applyFilter instead of loadList and suppresses both long-press popups.
     */
    private boolean filterMode = false;

    /**
     * Requests 20 posts for page curPage. For example, curPage 2 with uid "7" and center id "9"
     * yields cur_page=2&page_size=20&user_id=7&center_user_id=9.
     */
    private void loadList(boolean isRefresh, String uid, String center_user_id) {
        RemoteApi.getRecommended("/community/main/list?vue=true&type=self&cur_page=" + curPage + "&page_size=20&user_id=" + uid + "&center_user_id=" + center_user_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object response) {
                RecommendedBean recommendedBean = (RecommendedBean) response;
                // A refresh clears the list before adding, so page one replaces everything. A null
                // or empty page adds nothing: after a refresh the grid is empty, and after
                // load-more it is unchanged.
                if (isRefresh) {
                    recommendedList.clear();
                }
                if (recommendedBean != null && recommendedBean.getData() != null && recommendedBean.getData().getList() != null && recommendedBean.getData().getList().size() > 0) {
                    recommendedList.addAll(recommendedBean.getData().getList());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // Failure and completion make the same call on the refresh layout, chosen by
                // isRefresh, so the layout gets the same end call whether the request fails or
                // finishes.
                if (isRefresh) {
                    srl_refresh_layout.finishRefresh();
                } else {
                    curPage--;
                    srl_refresh_layout.finishLoadMore();
                }
            }

            @Override
            public void onComplete() {
                if (isRefresh) {
                    srl_refresh_layout.finishRefresh();
                } else {
                    srl_refresh_layout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // A value of -1 means no result. Otherwise "zan" is the position of the liked
                // card, which gets the same local like update as the like button.
                if (data != null && data.getIntExtra("zan", -1) != -1) {
                    recommendedList.get(data.getIntExtra("zan", -1)).setLiked("1");
                    recommendedList.get(data.getIntExtra("zan", -1)).setLike_num((Integer.parseInt(recommendedList.get(data.getIntExtra("zan", -1)).getLike_num()) + 1) + "");
                    adapter.notifyDataSetChanged();
                }
                break;
            case 1:
                // Applied only for RESULT_OK with data present; a cancelled edit leaves the header
                // unchanged.
                if (resultCode == RESULT_OK && data != null) {
                    CommunityPersonalCenterBean.DataBean.UserInfoBean userInfo = (CommunityPersonalCenterBean.DataBean.UserInfoBean) data.getSerializableExtra("user_info");
                    String user_name = userInfo.getNicked_name();
                    String user_img = userInfo.getUser_img();
                    String desc = userInfo.getDesc();

                    if (userCenterData != null && userCenterData.getUser_info() != null) {
                        userCenterData.getUser_info().setUser_img(user_img);
                        userCenterData.getUser_info().setNicked_name(user_name);
                        userCenterData.getUser_info().setDesc(desc);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case 2:
                if (resultCode == RESULT_OK && data != null) {
                    CommunityPersonalCenterBean.DataBean.UserInfoBean.SkinColorBean skin_color = (CommunityPersonalCenterBean.DataBean.UserInfoBean.SkinColorBean) data.getSerializableExtra("skin_color");
                    CommunityPersonalCenterBean.DataBean.UserInfoBean.LipColorBean lip_color = (CommunityPersonalCenterBean.DataBean.UserInfoBean.LipColorBean) data.getSerializableExtra("lip_color");
                    CommunityPersonalCenterBean.DataBean.UserInfoBean.HeightBean height = (CommunityPersonalCenterBean.DataBean.UserInfoBean.HeightBean) data.getSerializableExtra("height");
                    CommunityPersonalCenterBean.DataBean.UserInfoBean.WeightBean weight = (CommunityPersonalCenterBean.DataBean.UserInfoBean.WeightBean) data.getSerializableExtra("weight");
                    userCenterData.getUser_info().setSkin_color(skin_color);
                    userCenterData.getUser_info().setLip_color(lip_color);
                    userCenterData.getUser_info().setHeight(height);
                    userCenterData.getUser_info().setWeight(weight);
                    adapter.notifyDataSetChanged();
                }
                break;
            case 3:
                if (resultCode == RESULT_OK && data != null) {
                    // After the follow or fans screen returns OK, only the profile is refetched
                    // and handed to the adapter; the post list is not reloaded.
                    RemoteApi.getCommunityPersonalCenter(userId, SpUtils.getString(RecommendedMeActivity.this, AppConstants.userIdU)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
                        @Override
                        public void onNext(Object result) {
                            CommunityPersonalCenterBean response = (CommunityPersonalCenterBean) result;
                            userCenterData = response.getData();
                            if (userCenterData != null) {
                                adapter.setPersonalCenter(userCenterData);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.d("社区个人中心联网失败 == " + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
                break;
        }
    }

    @OnClick({R.id.iv_recommended_fh, R.id.iv_recommended_fx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back icon closes the screen and the share icon opens the share dialog.
            case R.id.iv_recommended_fh:
                finish();
                break;
            case R.id.iv_recommended_fx:
                shareUserPage();
                break;
        }
    }

    private void shareUserPage() {
        // Sharing is offered only once a profile has loaded, because the share text uses its
        // nickname and description.
        if (userCenterData != null) {
            new ShareDialog(this, new ShareDialog.ShareCallback() {
                @Override
                public void onChoose(int ordinal) {
                    // The shared link points to the H5 page for userId, and the text places the
                    // nickname and description inside a fixed invitation sentence.
                    UMWeb web = new UMWeb(AppConstants.h5BaseUrl + "dist/commine?center_user_id=" + userId);
                    web.setTitle("示例应用");//标题
                    web.setThumb(new UMImage(RecommendedMeActivity.this, R.drawable.ic_launcher));  //缩略图
                    web.setDescription("@（" + userCenterData.getUser_info().getNicked_name() + "）(" + userCenterData.getUser_info().getDesc() + "）入驻示例应用社区了，快来关注TA!");//描述

                    // Dialog choice 1 shares to WeChat chat and choice 2 to WeChat Moments; any
                    // other value shares nothing.
                    if (ordinal == 1) {
                        new ShareAction(RecommendedMeActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).withMedia(web).share();
                    } else if (ordinal == 2) {
                        new ShareAction(RecommendedMeActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).withMedia(web).share();
                    }
                }
            }).show();
        }
    }

    @Override
    public void onDeleteSelected() {
        final DeleteDialog deleteDialog = new DeleteDialog(this);
        // Confirming sends a "del" operation for selectedCommunityId on behalf of userId.
        deleteDialog.setOnConfirmClickListener(() -> RemoteApi.operateCommunity(selectedCommunityId, "del", userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object response) {
                try {
                    ResponseBody json = (ResponseBody) response;
                    // The value from json.string() is parsed into a JSONObject, serialized and parsed
                    // once more. errno is read first and data.total only on success; a parse
                    // failure closes the dialog and shows a failure toast.
                    String body = new JSONObject(json.string()).toString();
                    JSONObject jsonObject = new JSONObject(body);
                    int errno = jsonObject.getInt("errno");

                    if (errno == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        int total = data.getInt("total");
                        userCenterData.setTotal(String.valueOf(total));
                        // On success the profile's total takes the server's count and the card at
                        // selectedPosition is removed. For example, with 10 cards and position 3,
                        // the range change covers positions 3 to 8, the six cards that moved up,
                        // before a full adapter refresh.
                        recommendedList.remove(selectedPosition);
                        adapter.notifyItemRemoved(selectedPosition);
                        adapter.notifyItemRangeChanged(selectedPosition, recommendedList.size() - selectedPosition);
                        adapter.notifyDataSetChanged();
                    } else {
                        String errmsg = jsonObject.getString("errmsg");
                        ToastUtils.showShortToast(errmsg);
                    }
                    deleteDialog.dismissDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                    deleteDialog.dismissDialog();
                    ToastUtils.showShortToast("作品删除失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.d("作品删除失败 == " + e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        }));
    }

    @Override
    public void onEditSelected() {
        // Opens the edit screen for the card at selectedPosition, reading its community id from
        // the list rather than from selectedCommunityId.
        startActivity(new Intent(this, CommunityEditReleaseActivity.class).putExtra("community_id", recommendedList.get(selectedPosition).getCommunity_id()));
    }

    @Override
    public void onDismissMenu() {
        // Passes the popup-dismiss callback back to the helper that showed the popup.
        longClickHelper.dismissPopup();
    }

    private void applyFilter(boolean isRefresh) {
    }
}
