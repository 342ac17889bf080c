/*
 * Shows one community post with its author, counters, comments and a two-column list of related
 * posts, and handles follow, like, collect, comment, share and report actions on it. The refresh
 * handler set up in onCreate fetches the post into detailsBean, renders it, builds a new adapter,
 * loads the first page of related posts into list and then binds the click listeners. Because
 * bindClickListeners calls adapter.setOnItemClickListener, it has to run after the adapter exists,
 * which is why it is called from inside that response handler. The later action handlers change
 * detailsBean and list in place after each successful server reply, so counters and icons update
 * without fetching the post again. An RxBus subscription can close the page, reload the details or
 * change the blacklist state, and liking a post writes its list position back to the caller under
 * "zan".
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.gyf.immersionbar.ImmersionBar;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.FollowBean;
import com.velvenia.dolphinhouse.entity.FollowUserBean;
import com.velvenia.dolphinhouse.entity.LastCommentBean;
import com.velvenia.dolphinhouse.entity.RecommendedBean;
import com.velvenia.dolphinhouse.entity.RecommendedDateilsBean;
import com.velvenia.dolphinhouse.entity.RecommendedFBPLBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.ui.adapter.RecommendedDetailsAdapter;
import com.velvenia.dolphinhouse.ui.dialog.ImageDialog;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.dialog.PosterShareDialog;
import com.velvenia.dolphinhouse.ui.dialog.RecommendedPLDialog;
import com.velvenia.dolphinhouse.ui.dialog.ReportDialog;
import com.velvenia.dolphinhouse.ui.dialog.ShareDialog;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.ui.view.DetailsItemDecoration;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.ui.view.StaggeredItemDecoration;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.zhuge.analysis.stat.ZhugeSDK;

import okhttp3.ResponseBody;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every view field is bound by ButterKnife in onCreate. adapter, detailsBean, list and curPage are
 * filled in or replaced by network callbacks, so their contents depend on which responses have
 * already arrived.
 */
public class RecommendedDetailsActivity extends BaseActivity {

  @BindView(R.id.iv_home_top)
  ImageView iv_home_top;
  @BindView(R.id.view_bar)
  View viewBar;
  @BindView(R.id.et_recommend_context)
  EditText et_recommend_context;
  @BindView(R.id.iv_recommended_fh)
  ImageView iv_recommended_fh;
  @BindView(R.id.iv_recommended_fx)
  ImageView iv_recommended_fx;
  @BindView(R.id.tv_recommend_fasong)
  TextView tv_recommend_fasong;
  @BindView(R.id.ll_recommend_pl_layout)
  LinearLayout ll_recommend_pl_layout;
  @BindView(R.id.iv_recommend_xin)
  ImageView iv_recommend_xin;
  @BindView(R.id.tv_share)
  TextView tv_share;
  @BindView(R.id.tv_no_interest)
  TextView tv_no_interest;
  @BindView(R.id.right)
  ImageView right;
  @BindView(R.id.tv_recommend_name)
  TextView tv_recommend_name;
  @BindView(R.id.tv_recommend_time)
  TextView tv_recommend_time;
  @BindView(R.id.tv_comment_num)
  TextView tv_comment_num;
  @BindView(R.id.tv_coll_num)
  TextView tv_coll_num;
  @BindView(R.id.sdv_user_img)
  CircleImageView sdv_user_img;
  /**
   * Stays null until the first details response arrives. The refresh handler also uses this null
   * check to add the item decorations a single time.
   */
  private RecommendedDetailsAdapter adapter;
  /**
   * Kept in a field so onActivityResult can check whether the comment dialog is still showing when
   * the comment list returns.
   */
  private RecommendedPLDialog commentDialog;
  private LoadingDialog ld;
  @BindView(R.id.tv_xin_num)
  TextView tv_xin_num;
  /**
   * Read once in onCreate from SpUtils2 under AppConstants.userIdU and passed to the follow and
   * unfollow requests.
   */
  private String token;
  /**
   * Starts as an empty bean, so getData() can return null until a response replaces it. Each
   * details response replaces the whole object, and the later action handlers then change its data
   * in place.
   */
  private RecommendedDateilsBean detailsBean = new RecommendedDateilsBean();
  @BindView(R.id.ll_layout_share_report)
  LinearLayout ll_layout_share_report;
  @BindView(R.id.iv_coll_num)
  ImageView iv_coll_num;
  @BindView(R.id.ll_recommend_pl)
  LinearLayout ll_recommend_pl;
  /**
   * Related posts shown by the adapter. Item callbacks index into it by position, so its order has
   * to match the adapter's order.
   */
  private List<RecommendedBean.DataBean.ListBean> list = new ArrayList<>();
  /**
   * The page last requested. loadRecommendList sets it back to 1, and load-more raises it before
   * sending its request, so the first load-more asks for page 2.
   */
  private int curPage = 1;
  @BindView(R.id.iv_recommended_ffffff)
  ImageView iv_recommended_ffffff;
  @BindView(R.id.rv_home_home)
  RecyclerView rv_home_home;
  @BindView(R.id.rl_comment_layout)
  RelativeLayout rl_comment_layout;
  /**
   * Passed to RxBus.subscribe in registerRxBus along with the event callback.
   */
  CompositeDisposable compositeDisposable = new CompositeDisposable();
  /**
   * Set to "" when the extra is missing or empty. When it is non-empty, the details URL gets
   * "&type=search&key_words=" followed by this value, URL-encoded.
   */
  private String keyWords;
  @BindView(R.id.srl_refresh_layout)
  SmartRefreshLayout srl_refresh_layout;
  public static final String ARGS_KEY_WORDS = "args_key_words";
  @BindView(R.id.iv_community_details_follow)
  TextView iv_community_details_follow;
  /**
   * Offset measured by the keyboard listener while the keyboard is hidden (visible-frame bottom
   * minus screen height). It is added to the bottom padding when the keyboard opens. The local
   * variable with the same name inside the listener is a different value.
   */
  int keyboardHeight = 0;
  /**
   * Read from the "position" intent extra and defaults to -1. It is sent back to the caller as
   * "zan" in the result intent.
   */
  int position = -1;//点赞的item

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_recommended_details);
    // Must run before any bound view is touched. Every @BindView field is null until this call.
    ButterKnife.bind(this);
    bindBackUrlButton(this);
    // 诸葛统计 进入_社区模块
    try {
      // Tracks the page-entry analytics event with the post id from the "id" extra. A
      // JSONException from put is caught and printed, so a failure here never stops the page
      // setup.
      JSONObject json = new JSONObject();
      json.put("平台", "APP-Android");
      json.put("页面", "社区详情");
      json.put("类型", "文章");
      json.put("社区ID", getIntent().getStringExtra("id"));
      json.put("来源", "");
      ZhugeSDK.getInstance().track(this, "进入_社区模块", json);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // The position is read only when the intent has extras. Without them, the -1 default from the
    // field stays.
    if (getIntent() != null && getIntent().getExtras() != null) {
      position = getIntent().getIntExtra("position", -1);
    }
    // Only the presence of the "is_delect" extra matters here. Its value is never read.
    if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("is_delect")) {
      ToastUtils.showShortToast("该回复已被删除");
    }

    if (getIntent() != null) {
      keyWords = TextUtils.isEmpty(getIntent().getStringExtra(ARGS_KEY_WORDS)) ? ""
          : getIntent().getStringExtra(ARGS_KEY_WORDS);
    }
    ImmersionBar.with(this).statusBarColor(R.color.white).statusBarView(viewBar).statusBarDarkFont(true, 0.2f)
        .init();
    // The same user id key is read from SpUtils in refreshComments and submitFeedback, but from
    // SpUtils2 here and in the share URLs.
    token = SpUtils2.getString(AppConstants.userIdU);
    ld = new LoadingDialog(this);

    srl_refresh_layout.setHeaderHeight(50.0f);
    MaterialHeader header = new MaterialHeader(this);
    // The header is given the same color resource three times.
    header.setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000,
        R.color.color_000000});
    srl_refresh_layout.setRefreshHeader(header);
    srl_refresh_layout.setRefreshFooter(new CustomFooter(this));
    srl_refresh_layout.autoRefresh();
    // This refresh handler is the only place that builds the adapter and calls loadRecommendList
    // and bindClickListeners. Until it runs, the list is empty and the bottom action listeners are
    // not set.
    srl_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {

        // Example: with id "42" and keyWords "abc", the path is
        // "/community/main/info?vue=true&community_id=42&type=search&key_words=abc". With empty
        // keyWords, the path stops after community_id=42.
        String urlRecommendDetailsActivity = TextUtils.isEmpty(keyWords) ? "/community/main/info?vue=true&community_id=" + getIntent().getStringExtra(
            "id") : "/community/main/info?vue=true&community_id=" + getIntent().getStringExtra(
            "id") + "&type=search&key_words=" + Uri.encode(keyWords);

        // onNext casts the result to RecommendedDateilsBean and hands it to showDetails(). onError and
        // onComplete make the same call on the refresh layout, so both ways of ending reach it.
        RemoteApi.getRecommendedDetails(urlRecommendDetailsActivity)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver() {

              @Override
              public void onNext(Object o) {
                showDetails((RecommendedDateilsBean) o);
              }


              public void showDetails(RecommendedDateilsBean dateilsBean) {
                // detailsBean takes the response before the null check, so the click handlers read
                // whatever the most recent response held.
                detailsBean = dateilsBean;

                if (detailsBean != null && detailsBean.getData() != null) {
                  // Each counter is overwritten only when the server value is non-empty. An empty
                  // string leaves the previous text on screen.
                  if (!TextUtils.isEmpty(detailsBean.getData().getComment_count())) {
                    tv_comment_num.setText(detailsBean.getData().getComment_count());
                  }
                  if (!TextUtils.isEmpty(detailsBean.getData().getCollection_num())) {
                    tv_coll_num.setText(detailsBean.getData().getCollection_num());
                  }
                  if (!TextUtils.isEmpty(detailsBean.getData().getLike_num())) {
                    tv_xin_num.setText(detailsBean.getData().getLike_num());
                  }

                  if (detailsBean.getData().getUser_info() != null) {
                    // isActivityValid guards the avatar image request. The name text and the click
                    // listener below are set either way.
                    if (isActivityValid(RecommendedDetailsActivity.this)) {
                      com.bumptech.glide.Glide.with(sdv_user_img)
                          .load(detailsBean.getData().getUser_info().getUser_img())
                          .apply(new RequestOptions().placeholder(R.drawable.icon_topic_contribute_user_pic)
                              .error(R.drawable.icon_topic_contribute_user_pic))
                          .into(sdv_user_img);
                    }
                    sdv_user_img.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                        // Is_pop_user "1" opens BuyerUserInfoActivity with center_user_id. Any
                        // other value opens NewCommunityMeActivity with user_id. Both pass pFrom
                        // as "社区文章_" plus the community id, for example "社区文章_42". detailsBean is
                        // read at click time, so a later refresh is reflected.
                        if (TextUtils.equals(detailsBean.getData().getIs_pop_user(), "1")) {
                          startActivity(new Intent(RecommendedDetailsActivity.this,
                              BuyerUserInfoActivity.class)
                              .setFlags(
                                  Intent.FLAG_ACTIVITY_NEW_TASK)
                              .putExtra("center_user_id", detailsBean
                                  .getData()
                                  .getUser_id()).putExtra(AppConstants.pFrom,
                                  "社区文章_" + detailsBean.getData().getCommunity_id()));
                        } else {
                          startActivity(new Intent(RecommendedDetailsActivity.this,
                              NewCommunityMeActivity.class)
                              .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                              .putExtra("user_id",
                                  detailsBean.getData().getUser_id()).putExtra(AppConstants.pFrom,
                                  "社区文章_" + detailsBean.getData().getCommunity_id()));
                        }
                      }
                    });

                    tv_recommend_name.setText(detailsBean.getData().getUser_info().getNicked_name());
                  }
                  // 判断自己的动态
                  iv_community_details_follow
                      .setVisibility(detailsBean.getData().getIs_self() == 0 ? View.VISIBLE : View.GONE);
                  tv_recommend_time.setText(detailsBean.getData().getAdd_time());
                  // When is_black_user is "1", the follow button is hidden. Otherwise is_follow
                  // picks the style: 0 is the red "关注", 1 is the grey "已关注", and any other value
                  // is the grey "互相关注". The same three-way styling is repeated in follow,
                  // cancelFollow and the 10004 event, so all four need to stay in step.
                  if (TextUtils.equals(detailsBean.getData().getIs_black_user(), "1")) {
                    iv_community_details_follow.setVisibility(View.GONE);
                  } else {
                    iv_community_details_follow.setVisibility(View.VISIBLE);
                    // 是否关注该用户  ( 0: 未关注，1：已关注,2:互相关注)
                    if (detailsBean.getData().getIs_follow() == 0) {
                      iv_community_details_follow.setBackgroundResource(R.drawable.shape_5750_radius_4);
                      iv_community_details_follow.setTextColor(Color.parseColor("#FF5750"));
                      iv_community_details_follow.setText("关注");
                    } else if (detailsBean.getData().getIs_follow() == 1) {
                      iv_community_details_follow
                          .setBackgroundResource(R.drawable.shape_topic_contribute_list_item_focus_no);
                      iv_community_details_follow.setTextColor(Color.parseColor("#ffcccccc"));
                      iv_community_details_follow.setText("已关注");
                    } else {
                      iv_community_details_follow
                          .setBackgroundResource(R.drawable.shape_topic_contribute_list_item_focus_no);
                      iv_community_details_follow.setTextColor(Color.parseColor("#ffcccccc"));
                      iv_community_details_follow.setText("互相关注");
                    }

                    // is_follow 0 sends follow. Every other value, including 2, sends
                    // cancelFollow. The server's reply then decides the new style.
                    iv_community_details_follow.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                        // 点击关注
                        if (detailsBean != null && detailsBean.getData() != null) {
                          String userId = detailsBean.getData().getUser_id();
                          if (detailsBean.getData().getIs_follow() == 0) {
                            follow(userId);
                          } else if (detailsBean.getData().getIs_follow() == 1) {
                            // 取消关注
                            cancelFollow(userId);
                          } else {
                            // 取消关注 互相关注
                            cancelFollow(userId);
                          }
                        }
                      }
                    });

                  }

                  // A new two-column vertical staggered layout manager is set on every response.
                  StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                      2, StaggeredGridLayoutManager.VERTICAL);
                  rv_home_home.setLayoutManager(layoutManager);
                  // The decorations are added only while adapter is still null, that is on the
                  // first response, so repeated refreshes do not stack them. This check has to
                  // stay ahead of the adapter assignment below.
                  if (adapter == null) {
                    rv_home_home.addItemDecoration(new DetailsItemDecoration(
                        DensityUtils.dp2px(RecommendedDetailsActivity.this, -12.0f), 1, 1));
                    rv_home_home.addItemDecoration(new StaggeredItemDecoration(20, 1, 3));
                  }
                  // A fresh adapter is built around the current detailsBean on every refresh,
                  // replacing the previous one.
                  adapter = new RecommendedDetailsAdapter(RecommendedDetailsActivity.this,
                      detailsBean);
                  rv_home_home.setAdapter(adapter);

                  // Liked "0" shows the normal heart. Any other value, including null, shows the
                  // selected heart. Each image request is skipped once the activity is destroyed.
                  if (TextUtils.equals(dateilsBean.getData().getLiked(), "0")) {
                    //未点赞
                    if (!CommonUtils.isActivityDestroyed(RecommendedDetailsActivity.this)) {
                      com.bumptech.glide.Glide.with(RecommendedDetailsActivity.this)
                          .load(R.drawable.icon_heat_nromal_black)
                          .apply(new com.bumptech.glide.request.RequestOptions().dontAnimate())
                          .into(iv_recommend_xin);
                    }

                  } else {
                    //已点赞
                    if (!CommonUtils.isActivityDestroyed(RecommendedDetailsActivity.this)) {
                      com.bumptech.glide.Glide.with(RecommendedDetailsActivity.this)
                          .load(R.drawable.icon_heat_select)
                          .apply(new com.bumptech.glide.request.RequestOptions().dontAnimate())
                          .into(iv_recommend_xin);
                    }

                  }

                  //未收藏
                  if (TextUtils.equals(dateilsBean.getData().getIs_collection(), "0")) {
                    if (!CommonUtils.isActivityDestroyed(RecommendedDetailsActivity.this)) {
                      com.bumptech.glide.Glide.with(RecommendedDetailsActivity.this)
                          .load(R.drawable.icon_star_normal_black)
                          .apply(new com.bumptech.glide.request.RequestOptions().dontAnimate())
                          .into(iv_coll_num);
                    }

                  } else {
                    // 已收藏
                    if (!CommonUtils.isActivityDestroyed(RecommendedDetailsActivity.this)) {
                      com.bumptech.glide.Glide.with(RecommendedDetailsActivity.this)
                          .load(R.drawable.icon_star_select)
                          .apply(new com.bumptech.glide.request.RequestOptions().dontAnimate())
                          .into(iv_coll_num);
                    }

                  }

                  // Called after the adapter is assigned, because loadRecommendList passes its
                  // list to the adapter only when adapter is non-null.
                  loadRecommendList(RecommendedDetailsActivity.this.getIntent().getStringExtra("id"));

                  // Must follow the adapter assignment because it registers the adapter's item
                  // listener. It runs on every refresh and replaces the earlier listeners.
                  bindClickListeners(RecommendedDetailsActivity.this.getIntent().getStringExtra("id"));

                  // Status "0" hides the right-hand menu button. Status "2" hides it too and shows
                  // refuse_reason as a long toast when that is non-empty. Any other status leaves
                  // the button's visibility unchanged.
                  if (dateilsBean.getData() != null && TextUtils
                      .equals(dateilsBean.getData().getStatus(), "0")) {
                    right.setVisibility(View.GONE);

                  } else if (dateilsBean.getData() != null && TextUtils
                      .equals(dateilsBean.getData().getStatus(), "2")) {
                    right.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(dateilsBean.getData().getRefuse_reason())) {
                      ToastUtils.showLongToast(dateilsBean.getData().getRefuse_reason());
                    }

                  }
                  // When is_alert is 1 and alert_message is present, the URL from alert_message is
                  // shown in an ImageDialog.
                  if (dateilsBean != null && dateilsBean.getData() != null && dateilsBean.getData().getIs_alert() == 1
                      && dateilsBean.getData().getAlert_message() != null) {
                    showImageDialog(dateilsBean.getData().getAlert_message().getUrl());
                  }
                }

              }

              @Override
              public void onError(Throwable e) {
                srl_refresh_layout.finishRefresh();
              }

              @Override
              public void onComplete() {
                srl_refresh_layout.finishRefresh();
              }
            });
      }
    });

    // Load-more handler. It appends the next page of related posts to list.
    srl_refresh_layout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {

        // Raised before the request is built. Example: after the first page (curPage 1), this asks
        // for cur_page=2 with page_size=20.
        curPage++;
        RemoteApi.getRecommended(
            "/community/main/recommentlist?vue=true&cur_page=" + curPage + "&page_size=20&community_id="
                + RecommendedDetailsActivity.this.getIntent().getStringExtra("id"))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver() {

              @Override
              public void onNext(Object o) {
                appendRecommendPage((RecommendedBean) o);
              }

              public void appendRecommendPage(RecommendedBean recommendedBean) {
                // An empty or missing page leaves list and the adapter unchanged. A non-empty page
                // is appended and the whole list is handed to the adapter again.
                if (recommendedBean != null
                    && recommendedBean.getData() != null
                    && recommendedBean.getData().getList() != null && recommendedBean
                    .getData().getList().size() > 0) {

                  list.addAll(recommendedBean.getData().getList());

                  if (adapter != null) {
                    adapter.setRecommendList(list);
                  }
                }
              }

              @Override
              public void onError(Throwable e) {
                curPage--;
                srl_refresh_layout.finishLoadMore();
              }

              @Override
              public void onComplete() {
                srl_refresh_layout.finishLoadMore();
              }
            });
      }
    });

    //recycle滑动监听
    rv_home_home.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        //滑动到顶部时隐藏
        if (!recyclerView.canScrollVertically(-1)) {
          iv_home_top.setVisibility(View.GONE);
        }
      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Any non-zero dy, up or down, shows the back-to-top button. A zero dy hides it.
        if (dy == 0) {
          iv_home_top.setVisibility(View.GONE);
        } else
          iv_home_top.setVisibility(View.VISIBLE);
      }
    });
    iv_home_top.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Jumps straight to the first item, then hides the button because the list is now at the
        // top.
        rv_home_home.scrollToPosition(0);

        iv_home_top.setVisibility(View.GONE);
      }
    });
    // A global layout listener on the decor view watches the visible window frame to detect the
    // soft keyboard, and pads the content view so the comment bar stays above it.
    View contentView = getWindow().getDecorView();
    View rootView =  findViewById(android.R.id.content);
    contentView.getViewTreeObserver().addOnGlobalLayoutListener(
        createKeyboardListener(contentView, rootView));
    // Registers the RxBus subscription that handles the close, reload and blacklist events.
    registerRxBus();

    if (getIntent() != null && getIntent().getExtras() != null) {
      // from_type 1 hides the like button. A missing extra reads as 0 and keeps it.
      int fromType = getIntent().getExtras().getInt("from_type", 0);
      if (fromType == 1) {
        iv_recommend_xin.setVisibility(View.GONE);
      }
    }
  }

  private void showImageDialog(String url) {
    // The ImageDialog is shown only while the activity is not destroyed. Its click callback does
    // nothing.
    if (!isDestroyed()) {
      new ImageDialog(this, url, new ImageDialog.OnImageClickListener() {
        @Override
        public void onClicked() {
        }
      }).show();
    }

  }

  private ViewTreeObserver.OnGlobalLayoutListener createKeyboardListener(View contentView, View rootView) {
    return new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        Rect rect = new Rect();
        // 获取窗口可见区域
        contentView.getWindowVisibleDisplayFrame(rect);
        // Keyboard height = screen height in pixels minus the bottom of the visible frame.
        // Example: screen 2000 and visible bottom 1200 gives 800.
        int rootViewHeight = contentView.getContext().getResources().getDisplayMetrics().heightPixels;  //屏幕高度
        int keyboardHeight = rootViewHeight - rect.bottom; //动态键盘高度

        // With the keyboard up, the comment bar is shown and the bottom padding becomes the
        // measured height plus the stored offset. Example: 800 + 80 = 880.
        if (keyboardHeight > 0) {
          //键盘显示高度大于0,键盘为显示状态
          if (rootView.getPaddingBottom() != keyboardHeight) {
            ll_recommend_pl_layout.setVisibility(View.VISIBLE);
            rootView.setPadding(0, 0, 0, keyboardHeight + RecommendedDetailsActivity.this.keyboardHeight);
          }
        } else {
          //键盘显示高度不大于0,键盘为隐藏状态
          RecommendedDetailsActivity.this.keyboardHeight = rect.bottom - rootViewHeight;
          // Padding is cleared and the comment bar hidden only when padding is still present, so
          // layout passes with the keyboard already down change nothing.
          if (rootView.getPaddingBottom() != 0) {
            ll_recommend_pl_layout.setVisibility(View.GONE);
            rootView.setPadding(0, 0, 0, 0);
          }
        }

      }
    };
  }


  private void registerRxBus() {
    RxBus.subscribe(RxBusBean.class, compositeDisposable, new RxBus.RxBusCallback<RxBusBean>() {
      @Override
      public void onEvent(RxBusBean rxBusBean) {
        // Actions 1 and 2 close the page. 104 reloads the details. 10004 updates the blacklist
        // state. Every other action is ignored.
        switch (rxBusBean.getAction()) {
          case 1:
          case 2:
          {
            finish();

          }
          break;

          case 104:
            {
              // This reload URL never adds keyWords. Its result goes into the existing adapter
              // through setDetails rather than building a new adapter.
              RemoteApi.getRecommendedDetails("/community/main/info?vue=true&community_id=" + RecommendedDetailsActivity.this
                  .getIntent().getStringExtra("id"))
                  .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                  .subscribe(new DisposableObserver() {

                    @Override
                    public void onNext(Object o) {
                      updateDetails((RecommendedDateilsBean) o);
                    }

                    public void updateDetails(RecommendedDateilsBean dateilsBean) {
                      // The response is kept only when it has data and an adapter already exists.
                      // Otherwise detailsBean is left as it was.
                      if (dateilsBean != null && dateilsBean.getData() != null && adapter != null) {
                        detailsBean = dateilsBean;
                        adapter.setDetails(detailsBean);
                      }
                    }

                    @Override
                    public void onError(Throwable e) {
                      srl_refresh_layout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                      srl_refresh_layout.finishRefresh();
                    }
                  });
            }
            break;

          case 10004://拉黑
          {
            // State "0" means the author was removed from the blacklist, so the follow button
            // comes back styled from is_follow. Any other state marks the author as blacklisted
            // and hides the button.
            if (TextUtils.equals(rxBusBean.getState(), "0")) {
              // 移除黑名单
              if (detailsBean != null && detailsBean.getData() != null && iv_community_details_follow != null) {
                detailsBean.getData().setIs_black_user("0");
                iv_community_details_follow.setVisibility(View.VISIBLE);
                // 是否关注该用户  ( 0: 未关注，1：已关注,2:互相关注)
                if (detailsBean.getData().getIs_follow() == 0) {
                  iv_community_details_follow.setBackgroundResource(R.drawable.shape_5750_radius_4);
                  iv_community_details_follow.setTextColor(Color.parseColor("#FF5750"));
                  iv_community_details_follow.setText("关注");
                } else if (detailsBean.getData().getIs_follow() == 1) {
                  iv_community_details_follow
                      .setBackgroundResource(R.drawable.shape_topic_contribute_list_item_focus_no);
                  iv_community_details_follow.setTextColor(Color.parseColor("#ffcccccc"));
                  iv_community_details_follow.setText("已关注");
                } else {
                  iv_community_details_follow
                      .setBackgroundResource(R.drawable.shape_topic_contribute_list_item_focus_no);
                  iv_community_details_follow.setTextColor(Color.parseColor("#ffcccccc"));
                  iv_community_details_follow.setText("互相关注");
                }
              }
            } else {
              // 加入黑名单
              detailsBean.getData().setIs_black_user("1");
              iv_community_details_follow.setVisibility(View.GONE);
            }
          }
          break;

        }

      }

      @Override
      public void onError() {

      }
    });
  }

  private void loadRecommendList(String communityId) {
    // Always requests page 1. The response handler sets curPage back to 1 and clears list before
    // adding, so each call replaces the list rather than extending it.
    RemoteApi.getRecommended("/community/main/recommentlist?vue=true&cur_page=1&page_size=20&community_id=" + communityId)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new DisposableObserver() {

          @Override
          public void onNext(Object o) {
            showRecommendList((RecommendedBean) o);
          }

          public void showRecommendList(RecommendedBean recommendedBean) {

            curPage = 1;
            list.clear();
            if (recommendedBean != null
                && recommendedBean.getData() != null
                && recommendedBean.getData().getList() != null && recommendedBean
                .getData().getList().size() > 0) {

              list.addAll(recommendedBean.getData().getList());
            }

            // An empty or null response still reaches the adapter, as an empty list, when the
            // adapter exists.
            if (adapter != null) {
              adapter.setRecommendList(list);
            }
          }

          @Override
          public void onError(Throwable e) {
            srl_refresh_layout.finishRefresh();
          }

          @Override
          public void onComplete() {
            srl_refresh_layout.finishRefresh();
          }
        });
  }

  private void bindClickListeners(String communityId) {
    // communityId is captured for the comment dialog and the more-replies screen. The share URL
    // reads the "id" extra at click time instead.
    iv_recommended_fh.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    iv_recommended_fx.setOnClickListener(new View.OnClickListener() {//分享
      @Override
      public void onClick(View v) {
        // Sharing from this button needs at least one image, because the first image becomes the
        // thumbnail. Without one, the click does nothing.
        if (detailsBean != null
            && detailsBean.getData() != null
            && detailsBean.getData().getImg() != null && detailsBean
            .getData().getImg().size() > 0) {
          new ShareDialog(RecommendedDetailsActivity.this,
              new ShareDialog.ShareCallback() {
                @Override
                public void onChoose(int shareTo) {
                  String url = "http://share.example/dist/comdetails?community_id=" + getIntent().getStringExtra(
                      "id");
                  //实例化UMWeb

                  UMWeb web = new UMWeb(url);
                  web.setTitle(detailsBean.getData().getTitle());
                  //标题
                  UMImage image = new UMImage(RecommendedDetailsActivity.this,
                      detailsBean.getData().getImg()
                          .get(0));//网络图片
                  web.setThumb(image);  //缩略图
                  web.setDescription(detailsBean.getData().getContent());


                  // Choices other than 1 and 2 build the media object but share nothing.
                  if (shareTo == 1) {//微信好友
                    new ShareAction(RecommendedDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener)
                        .withMedia(web)
                        .share();
                  } else if (shareTo == 2) {//微信朋友圈
                    new ShareAction(RecommendedDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener)
                        .withMedia(web)
                        .share();
                  }

                }
              }).show();
        }
      }
    });


    tv_recommend_fasong.setOnClickListener(new View.OnClickListener() {//发送
      @Override
      public void onClick(View v) {
        // Input that is empty after trimming is rejected. Otherwise the untrimmed text is URL-encoded
        // and appended to the query string.
        if (et_recommend_context.getText().toString().trim().equals("")) {
          ToastUtils.showShortToast("请输入内容");
        } else {
          RemoteApi.submitFeedback(
              "/community/main/comment?vue=true&community_id=" + getIntent().getStringExtra("id") + "&content=" + Uri.encode(et_recommend_context
                  .getText().toString()))
              .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(new DisposableObserver() {

                @Override
                public void onNext(Object o) {
                  handleCommentResult((RecommendedFBPLBean) o);
                }

                public void handleCommentResult(RecommendedFBPLBean responseBean) {
                  // errno 0 clears the input and reloads the latest comments. Any other errno
                  // shows the server's errmsg.
                  if (responseBean.getErrno() == 0) {
                    et_recommend_context.setText("");
                    RecommendedDetailsActivity.this.refreshComments();
                  } else {
                    ToastUtils.showShortToast(responseBean.getErrmsg());
                  }
                }

                @Override
                public void onError(Throwable e) {
                  Logger.d(e.getMessage(), new Object[0]);
                  ToastUtils.showShortToast("评论失败请重试");
                }

                @Override
                public void onComplete() {

                }
              });
        }
      }
    });

    iv_recommend_xin.setOnClickListener(new View.OnClickListener() {//红心
      @Override
      public void onClick(View v) {

        // The like request is sent only when liked is "0". Any other value shows the already-liked
        // toast. getData() is dereferenced without a check here.
        if (!detailsBean.getData().getLiked().equals("0")) {
          ToastUtils.showShortToast("您已点过赞了");
        } else {
          ld.show();
          RemoteApi.requestRecommendedOp("/community/main/like?vue=true&community_id=" + RecommendedDetailsActivity.this
              .getIntent().getStringExtra("id"))
              .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(new DisposableObserver() {

                @Override
                public void onNext(Object o) {
                  handleLikeResult((ResponseBody) o);
                }

                public void handleLikeResult(ResponseBody responseBody) {
                  // A reply with a nonzero errno shows its errmsg and changes nothing.
                  if (CommonUtils.isRefused(responseBody)) {
                      return;
                  }
                  // The activity's own intent is reused as the result, carrying "zan" = position
                  // with result code 0. When this page was opened from a related item, the
                  // caller's onActivityResult uses that index to mark the item liked.
                  Intent intent = getIntent();
                  //把返回数据存入Intent

                  Bundle bundle = new Bundle();
                  bundle.putInt("zan", position);
                  intent.putExtras(bundle);
                  setResult(0, intent);

                  // The click path only runs when liked is "0", so this flips it to "1" and the
                  // branch below adds one, turning like_num "7" into "8".
                  if (detailsBean.getData().getLiked().equals("0")) {
                    detailsBean.getData().setLiked("1");
                  } else {
                    detailsBean.getData().setLiked("0");
                  }
                  //未点赞
                  if (detailsBean.getData().getLiked().equals("0")) {

                    com.bumptech.glide.Glide.with(RecommendedDetailsActivity.this).load(R.drawable.icon_bottom_gray_heart).apply(
                        new com.bumptech.glide.request.RequestOptions().dontAnimate())
                        .into((ImageView) iv_recommend_xin.findViewById(R.id.iv_recommend_xin));
                    detailsBean.getData()
                        .setLike_num(String.valueOf(Integer.valueOf(detailsBean.getData().getLike_num()) - 1));
                    tv_xin_num.setText(detailsBean.getData().getLike_num());
                  } else {
                    com.bumptech.glide.Glide.with(RecommendedDetailsActivity.this).load(R.drawable.icon_heat_select)
                        .into((ImageView) iv_recommend_xin.findViewById(R.id.iv_recommend_xin));
                    detailsBean.getData()
                        .setLike_num(String.valueOf(Integer.valueOf(detailsBean.getData().getLike_num()) + 1));
                    tv_xin_num.setText(detailsBean.getData().getLike_num());
                  }
                  ld.dismiss();
                }

                @Override
                public void onError(Throwable e) {
                  ld.dismiss();
                }

                @Override
                public void onComplete() {
                  ld.dismiss();
                }
              });

        }


      }
    });

    // The adapter reports its actions here. id -1 opens the comment dialog. Any other id is an
    // index into list.
    adapter.setOnItemClickListener(new RecommendedDetailsAdapter.OnDetailsActionListener() {
      @Override
      public void onItemClick(int id) {
        if (id == -1) {//跳转评论
          commentDialog = new RecommendedPLDialog(
              RecommendedDetailsActivity.this, communityId,
              new RecommendedPLDialog.CommentActionListener() {
                /**
                 * comment changed
                 */
                @Override
                public void onCommentChanged() {
                  refreshComments();
                }

                @Override
                public void onUserAvatarClick(String userId, String is_pop_user) {

                  CommonUtils.jumpToUserPage(userId, "", "", RecommendedDetailsActivity.this, is_pop_user, ld);
                }
              });

          // The dialog's permission comes from pull_black, the same field showCommentInput checks.
          commentDialog.setPermission(detailsBean.getData().getPull_black());//改变权限
          commentDialog.show();
        } else {
          // A related post is liked by its index in list. On success, liked becomes "1" and
          // like_num goes up by one ("12" becomes "13"), and the whole adapter is refreshed.
          if (!list.get(id).getLiked().equals("0")) {
            ToastUtils.showShortToast("您已点过赞了");
          } else {
            ld.show();
            RemoteApi.requestRecommendedOp(
                "/community/main/like?vue=true&community_id=" + list.get(id)
                    .getCommunity_id())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {

                  @Override
                  public void onNext(Object o) {
                    handleItemLikeResult((ResponseBody) o);
                  }

                  public void handleItemLikeResult(ResponseBody responseBody) {
                    if (CommonUtils.isRefused(responseBody)) {
                        return;
                    }
                    list.get(id).setLiked("1");
                    list
                        .get(id)
                        .setLike_num(""
                            + (Integer
                            .parseInt(list.get(id).getLike_num()) + 1));
                    adapter.notifyDataSetChanged();
                  }

                  @Override
                  public void onError(Throwable e) {
                    ld.cancel();
                  }

                  @Override
                  public void onComplete() {
                    ld.cancel();
                  }
                });

          }
        }

      }

      @Override
      public void onCommentInputClick() {
        showCommentInput(et_recommend_context);
      }

      // 点击用户头像
      @Override
      public void onUserClick(String userId, String is_pop_user) {
        CommonUtils.openUserPage(userId, "", RecommendedDetailsActivity.this, is_pop_user, ld);
      }

      @Override
      public void onCommunityItemClick(String communityId, int position) {
        // A post with a non-empty video URL opens the video player. Otherwise another instance of
        // this activity opens. Both use request code 0 and pass the position, so a "zan" result
        // can find the item again.
        if (list.get(position).getVideo_info() != null && !TextUtils
            .isEmpty(list.get(position).getVideo_info().getVideo_url())) {
          Intent intent = new Intent(RecommendedDetailsActivity.this,
              ShortVideoPlayerActivity.class);
          intent.putExtra("localMedia", list.get(position).getVideo_info().getVideo_url());
          intent.putExtra("community_id", communityId);
          intent.putExtra("position", position);
          startActivityForResult(intent, 0);
        } else {
          Intent intent = new Intent(RecommendedDetailsActivity.this,
              RecommendedDetailsActivity.class);
          intent.putExtra("id", communityId);
          intent.putExtra("position", position);
          startActivityForResult(intent, 0);
        }
      }

      @Override
      public void onMoreRepliesClick(String commentId, int position) {
        // Request code 100 tells onActivityResult to refresh the comments when this screen
        // returns.
        Intent intent = new Intent(RecommendedDetailsActivity.this, CommentListActivity.class);
        intent.putExtra("comment_id", commentId);
        intent.putExtra("community_id", communityId);
        intent.putExtra("position", position);
        startActivityForResult(intent, 100);
      }

      @Override
      public void onCommentLikeClick(int position) {

        // A comment already liked ("1") is unliked. Any other value is liked. Both send type "1"
        // and the comment's index so its counter can be updated.
        if (TextUtils.equals(detailsBean.getData().getComment_list().get(position).getLiked(), "1")) {
          cancelLikeComment(detailsBean.getData().getComment_list().get(position).getId(), "1",
              position);
        } else {
          likeComment(detailsBean.getData().getComment_list().get(position).getId(), "1",
              position);
        }

      }

      // Runs the same follow toggle as the follow button's listener.
      @Override
      public void onReload() {

        // 点击关注
        if (detailsBean != null && detailsBean.getData() != null) {
          String userId = detailsBean.getData().getUser_id();
          if (detailsBean.getData().getIs_follow() == 0) {
            follow(userId);
          } else if (detailsBean.getData().getIs_follow() == 1) {
            // 取消关注
            cancelFollow(userId);
          } else {
            // 取消关注 互相关注
            cancelFollow(userId);
          }
        }

      }

      @Override
      public void onTopicClick(String topicId) {
        startActivity(new Intent(RecommendedDetailsActivity.this,
            CommunityTopicActivity.class).putExtra(
            AppConstants.topicId, topicId));
      }

      @Override
      public void onReportClick() {
        // 举报
        if (detailsBean != null && detailsBean.getData() != null) {
          // Reporting needs a non-empty community array of report choices. The chosen type is
          // passed on to ReportContentActivity with the post id.
          if (detailsBean.getData().getCommunity() != null
              && detailsBean.getData().getCommunity().length > 0) {
            ReportDialog reportDialog = new ReportDialog();
            reportDialog.setData(detailsBean.getData().getCommunity(), 0);
            reportDialog.setOnReportListener(new ReportDialog.OnReportListener() {
              @Override
              public void onReportSelected(String reportType) {
                Intent intent = new Intent(RecommendedDetailsActivity.this, ReportContentActivity.class);
                intent.putExtra("community_id", detailsBean.getData().getCommunity_id());
                intent.putExtra("report_type", reportType);
                startActivity(intent);
              }
            });
            if (!CommonUtils.isActivityDestroyed(RecommendedDetailsActivity.this)) {
              reportDialog.show(getSupportFragmentManager(), "ReportDialog");
            }
          }
        }
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // When the comment dialog is open, the dialog reloads itself. Otherwise the page's own comment
    // block is reloaded.
    if (requestCode == 100) {//从评论列表回来，刷新评论

      if (commentDialog != null && commentDialog.isShowing()) {
        commentDialog.refreshComments();
      } else {
        refreshComments();
      }

    } else {
      // A "zan" index other than -1 marks that list item liked and adds one to its like_num.
      // Example: zan 3 updates list.get(3), turning "9" into "10".
      if (data != null && data.getIntExtra("zan", -1) != -1) {

        list.get(data.getIntExtra("zan", -1)).setLiked("1");
        list.get(data.getIntExtra("zan", -1))
            .setLike_num(""
                + (Integer
                .parseInt(list.get(data.getIntExtra("zan", -1)).getLike_num()) + 1));
        adapter.notifyDataSetChanged();
      }
    }

  }

  private void checkComments() {
    // Builds a result with code 1 carrying comment_count parsed as an int, along with the same
    // "zan" position.
    Intent intent = getIntent();
    Bundle bundle = new Bundle();
    bundle.putInt("comment_count", Integer.valueOf(detailsBean.getData().getComment_count()));
    bundle.putInt("zan", position);
    intent.putExtras(bundle);

    setResult(1, intent);

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // ld is created in onCreate. The null check covers a destroy that happens before that point.
    if (ld != null) {
      ld.cancel();
    }
    compositeDisposable.clear();
  }

  /**
   * 关注
   */
  private void follow(String userId) {
    // On errno 0, the status returned by the server is stored as is_follow and the button is
    // restyled from it. Otherwise errmsg is shown. The loading dialog is dismissed in onNext and
    // in onError.
    ld.show();
    RemoteApi.attentionUser(userId, token)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new DisposableObserver() {

          @Override
          public void onNext(Object o) {
            handleFollowResult((FollowBean) o);
          }

          public void handleFollowResult(FollowBean followBean) {
            if (followBean.getErrno() == 0) {
              detailsBean.getData().setIs_follow(followBean.getData().getStatus());
              // 是否关注该用户  ( 0: 未关注，1：已关注,2:互相关注)
              if (followBean.getData().getStatus() == 0) {
                iv_community_details_follow.setBackgroundResource(R.drawable.shape_5750_radius_4);
                iv_community_details_follow.setTextColor(Color.parseColor("#FF5750"));
                iv_community_details_follow.setText("关注");
              } else if (followBean.getData().getStatus() == 1) {
                iv_community_details_follow
                    .setBackgroundResource(R.drawable.shape_topic_contribute_list_item_focus_no);
                iv_community_details_follow.setTextColor(Color.parseColor("#ffcccccc"));
                iv_community_details_follow.setText("已关注");
              } else {
                iv_community_details_follow
                    .setBackgroundResource(R.drawable.shape_topic_contribute_list_item_focus_no);
                iv_community_details_follow.setTextColor(Color.parseColor("#ffcccccc"));
                iv_community_details_follow.setText("互相关注");
              }
            } else {
              ToastUtils.showShortToast(followBean.getErrmsg());
            }
            ld.dismiss();
          }

          @Override
          public void onError(Throwable e) {
            ld.dismiss();
            ToastUtils.showShortToast("关注失败");
            Logger.d("关注失败 == " + e.getMessage());
          }

          @Override
          public void onComplete() {
          }
        });
  }

  /**
   * 取消关注
   */
  private void cancelFollow(String userId) {
    ld.show();
    // Same flow as follow but through unfollowUser. The server's reply decides whether the button
    // ends up as 0, 1 or mutual.
    RemoteApi.cancelAttentionUser(userId, token)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new DisposableObserver() {

          @Override
          public void onNext(Object o) {
            handleUnfollowResult((FollowBean) o);
          }

          public void handleUnfollowResult(FollowBean followBean) {
            if (followBean.getErrno() == 0) {
              detailsBean.getData().setIs_follow(followBean.getData().getStatus());
              // 是否关注该用户  ( 0: 未关注，1：已关注,2:互相关注)
              if (followBean.getData().getStatus() == 0) {
                iv_community_details_follow.setBackgroundResource(R.drawable.shape_5750_radius_4);
                iv_community_details_follow.setTextColor(Color.parseColor("#FF5750"));
                iv_community_details_follow.setText("关注");
              } else if (followBean.getData().getStatus() == 1) {
                iv_community_details_follow
                    .setBackgroundResource(R.drawable.shape_topic_contribute_list_item_focus_no);
                iv_community_details_follow.setTextColor(Color.parseColor("#ffcccccc"));
                iv_community_details_follow.setText("已关注");
              } else {
                iv_community_details_follow
                    .setBackgroundResource(R.drawable.shape_topic_contribute_list_item_focus_no);
                iv_community_details_follow.setTextColor(Color.parseColor("#ffcccccc"));
                iv_community_details_follow.setText("互相关注");
              }
            } else {
              ToastUtils.showShortToast(followBean.getErrmsg());
            }
            ld.dismiss();
          }

          @Override
          public void onError(Throwable e) {
            ld.dismiss();
            ToastUtils.showShortToast("取消关注失败");
            Logger.d("取消关注失败 == " + e.getMessage());
          }

          @Override
          public void onComplete() {
            ld.dismiss();
          }
        });
  }

  @Override
  protected void onResume() {
    super.onResume();

  }

  private void refreshComments() {
    // Uses the user id from SpUtils and the post id. It replaces comment_list and comment_count on
    // detailsBean and redraws the adapter. Errors are dropped without a message.
    RemoteApi.getLastComment(SpUtils.getString(RecommendedDetailsActivity.this,
        AppConstants.userIdU), getIntent().getStringExtra("id"))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new DisposableObserver() {

          @Override
          public void onNext(Object o) {
            showLastComments((LastCommentBean) o);
          }

          public void showLastComments(LastCommentBean lastComment) {
            // The counter text changes only for a non-empty count, but the bean always takes the
            // returned value.
            if (!TextUtils.isEmpty(lastComment.getData().getComment_count())) {
              tv_comment_num.setText(lastComment.getData().getComment_count());
            }
            detailsBean.getData()
                .setComment_list(lastComment.getData().getComment_list());
            detailsBean.getData()
                .setComment_count(lastComment.getData().getComment_count());
            adapter.notifyDataSetChanged();
          }

          @Override
          public void onError(Throwable e) {
          }

          @Override
          public void onComplete() {
          }
        });
  }

  private void submitFeedback() {
    // Does nothing until a details response with data exists. The loading dialog is shown and
    // dismissed only while the activity is alive, and the thank-you toast appears only on a
    // response.
    if (detailsBean != null && detailsBean.getData() != null) {
      if (!CommonUtils.isActivityDestroyed(this)) {
        ld.show();
      }
      RemoteApi.markNotInterested(SpUtils.getString(RecommendedDetailsActivity.this,
          AppConstants.userIdU), detailsBean.getData().getCommunity_id())
          .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new DisposableObserver() {

            @Override
            public void onNext(Object o) {
              handleFeedbackResult((FollowUserBean) o);
            }

            public void handleFeedbackResult(FollowUserBean response) {
              if (!CommonUtils.isActivityDestroyed(RecommendedDetailsActivity.this)) {
                ld.dismiss();
                ToastUtils.showShortToast("感谢反馈 我们将持续优化内容");
              }
            }

            @Override
            public void onError(Throwable e) {
              if (!CommonUtils.isActivityDestroyed(RecommendedDetailsActivity.this)) {
                ld.dismiss();
              }
            }

            @Override
            public void onComplete() {
              if (!CommonUtils.isActivityDestroyed(RecommendedDetailsActivity.this)) {
                ld.dismiss();
              }
            }
          });
    }

  }

  @OnClick({R.id.tv_share, R.id.tv_no_interest, R.id.iv_coll_num, R.id.left, R.id.right, R.id.rl_comment_layout})
  public void onViewClicked(View view) {
    switch (view.getId()) {

      case R.id.left:
        finish();
        break;
      case R.id.right:
        // For someone else's post, the right button toggles the share/report menu. For the user's
        // own post, it opens the share dialog directly.
        if (detailsBean != null && detailsBean.getData() != null) {
          if (detailsBean.getData().getIs_self() == 0) {
            if (ll_layout_share_report.getVisibility() == View.VISIBLE) {
              ll_layout_share_report.setVisibility(View.GONE);
            } else {
              ll_layout_share_report.setVisibility(View.VISIBLE);
            }
          } else {
            // 是自己的动态
            // 显示分享弹窗
            showShareDialog();
          }
        }
        break;
      case R.id.tv_share:
        showShareDialog();
        // Choosing share or not-interested also closes the menu it came from.
        ll_layout_share_report.setVisibility(View.GONE);
        break;
      case R.id.tv_no_interest:
        submitFeedback();
        ll_layout_share_report.setVisibility(View.GONE);
        break;
      case R.id.iv_coll_num:
        // 收藏 / 取消收藏
        if (detailsBean != null && detailsBean.getData() != null) {
          // Is_collection "1" removes the collection. Any other value, including null, adds it.
          if (TextUtils.equals(detailsBean.getData().getIs_collection(), "1")) {
            cancelCollection();
          } else {
            collect();
          }
        }
        break;
      case R.id.rl_comment_layout:// 弹起键盘
        showCommentInput(et_recommend_context);
        break;
      default:
        break;
    }
  }

  /**
   * 分享弹窗
   */
  private void showShareDialog() {
    // Example: id "42" and user id "u1" give h5BaseUrl +
    // "dist/comdetails?community_id=42&share_uid=u1&source_appid=appshare". This URL is used for
    // the moments share and the QR content.
    final String sharePath = "dist/comdetails?community_id=" + getIntent().getStringExtra("id") + "&share_uid=" + SpUtils2.getString(
        AppConstants.userIdU) + "&source_appid=appshare";
    final String url = AppConstants.h5BaseUrl + sharePath;
    // Without at least one image the dialog is not shown, because both share options use the first
    // image as the thumbnail.
    if (detailsBean != null && detailsBean.getData() != null && detailsBean.getData().getImg() != null && detailsBean.getData().getImg()
        .size() > 0) {
      new PosterShareDialog(this, new PosterShareDialog.OnPayOptionListener() {
        @Override
        public void onOptionSelected(int option) {
          //上报分享
          reportShare("分享");
          // 诸葛统计 分享_社区模块
          try {
            JSONObject json = new JSONObject();
            json.put("平台", "APP-Android");
            json.put("页面", "社区详情");
            json.put("类型", "文章");
            json.put("社区ID", detailsBean.getData().getCommunity_id());
            ZhugeSDK.getInstance().track(RecommendedDetailsActivity.this, "分享_社区模块", json);
          } catch (JSONException e) {
            e.printStackTrace();
          }
          // The share report and the analytics event run for every option before this branch.
          // Option 1 sends a mini-program card with a page path, option 2 sends a web link, and
          // other options send nothing.
          if (option == 1) {
            final String path = "/pages/" + "comdetails/comdetails?community_id=" + getIntent().getStringExtra(
                "id") + "&share_uid=" + SpUtils2.getString(AppConstants.userIdU) + "&source_appid=appshare";
            //微信好友
            new ShareAction(RecommendedDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).withMedia(
                RecommendedDetailsActivity.this.buildMiniProgramMedia(path, detailsBean.getData().getTitle(),
                    detailsBean.getData().getImg().get(0), detailsBean.getData().getContent())).share();

          } else if (option == 2) {
            // 朋友圈
            new ShareAction(RecommendedDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener)
                .withMedia(
                    RecommendedDetailsActivity.this.buildWebMedia(url, detailsBean.getData().getTitle(),
                        detailsBean.getData().getImg().get(0), detailsBean.getData().getContent())).share();
          }
        }
        // 二维码
      }, detailsBean).setQrContent(url).show();
    }
  }

  /**
   * 收藏
   */
  private void collect() {
    ld.show();
    // Adds the post to the user's collection. On errno 0, the icon switches, collection_num goes
    // up by one ("5" becomes "6") and is_collection becomes "1". The counter is parsed with
    // Integer.valueOf, so it must hold an integer.
    RemoteApi.collectCommunity(
        getIntent().getStringExtra("id"))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new DisposableObserver() {

          @Override
          public void onNext(Object o) {
            handleCollectResult((FollowUserBean) o);
          }

          public void handleCollectResult(FollowUserBean response) {
            if (response.getErrno() == 0) {
              iv_coll_num
                  .setImageResource(R.drawable.iv_collection_on);
              detailsBean.getData().setCollection_num(
                  String.valueOf(Integer.valueOf(detailsBean.getData().getCollection_num()) + 1));
              tv_coll_num.setText(detailsBean.getData().getCollection_num());
              detailsBean.getData().setIs_collection("1");
              ToastUtils.showShortToast("收藏成功");
            } else {
              ToastUtils.showShortToast(response.getErrmsg());
            }
            ld.dismiss();
          }

          @Override
          public void onError(Throwable e) {
            ld.dismiss();
            ToastUtils.showShortToast("收藏失败");
            Logger.d("收藏失败 == " + e.getMessage());
          }

          @Override
          public void onComplete() {
            ld.dismiss();
          }
        });
  }

  /**
   * 取消收藏
   */
  private void cancelCollection() {
    ld.show();
    // Removes the post from the collection. On errno 0, the icon switches, collection_num goes
    // down by one ("6" becomes "5") and is_collection becomes "0".
    RemoteApi.cancelCollectCommunity(
        getIntent().getStringExtra("id"))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new DisposableObserver() {

          @Override
          public void onNext(Object o) {
            handleCancelCollectResult((FollowUserBean) o);
          }

          public void handleCancelCollectResult(FollowUserBean response) {
            if (response.getErrno() == 0) {

              iv_coll_num
                  .setImageResource(R.drawable.iv_collection_off);
              detailsBean.getData().setCollection_num(
                  String.valueOf(Integer.valueOf(detailsBean.getData().getCollection_num()) - 1));
              tv_coll_num.setText(detailsBean.getData().getCollection_num());
              detailsBean.getData().setIs_collection("0");
              ToastUtils.showShortToast("取消收藏成功");
            } else {
              ToastUtils.showShortToast(response.getErrmsg());
            }
            ld.dismiss();
          }

          @Override
          public void onError(Throwable e) {
            ld.dismiss();
            ToastUtils.showShortToast("取消收藏失败");
            Logger.d("取消收藏失败 == " + e.getMessage());
          }

          @Override
          public void onComplete() {
            ld.dismiss();
          }
        });
  }

  /**
   * Shared by every ShareAction on this page. It only logs the start, success, failure or cancel.
   */
  private UMShareListener shareListener = new UMShareListener() {
    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
      //分享成功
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

  private UMWeb buildWebMedia(String url, String title, String thumbUrl, String desc) {
    // Builds the web-link card used for the moments share: page URL, title, thumbnail loaded from
    // thumbUrl, and description.
    UMWeb web = new UMWeb(url);
    web.setTitle(title);
    web.setThumb(new UMImage(this, thumbUrl));
    web.setDescription(desc);
    return web;
  }

  private UMMin buildMiniProgramMedia(String path, String title, String thumbUrl, String desc) {
    // The constructor URL is the fallback web page, AppConstants.baseUrl + "/dist/index/home". The
    // mini-program page itself comes from path.
    UMMin umMin = new UMMin(AppConstants.baseUrl + "/dist/index/home");
    //兼容低版本的网页链接
    umMin.setTitle(title);
    //小程序消息封面图片
    umMin.setThumb(new UMImage(this, thumbUrl));
    //小程序页面路径
    umMin.setPath(path);
    //小程序原始id,在微信平台查询
    umMin.setUserName("gh_placeholder");
    return umMin;
  }

  /**
   * 弹起软键盘
   */
  public void showCommentInput(EditText editText) {
    // pull_black "1", or no loaded data, blocks commenting with a toast. Otherwise the input bar
    // is shown and the field is made focusable and focused before showSoftInput is called, because
    // the input method attaches to the view that holds focus.
    if (detailsBean != null && detailsBean.getData() != null
        && !TextUtils.equals("1", detailsBean.getData().getPull_black())) {
      ll_recommend_pl_layout.setVisibility(View.VISIBLE);
      editText.setFocusable(true);
      editText.setFocusableInTouchMode(true);
      editText.requestFocus();
      InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(this.INPUT_METHOD_SERVICE);
      //显示软键盘
      inputManager.showSoftInput(editText, 0);
    } else {
      // 没有权限
      ToastUtils.showShortToast("没有权限");
    }
  }

  /**
   * 上报分享
   */
  private void reportShare(String action) {
    // Reports the share against "社区文章_" plus the post id, with the given action. The reply is
    // ignored, and errors are dropped.
    RemoteApi.reportTask("社区文章_" + getIntent().getStringExtra("id"), "", "0", action)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new DisposableObserver() {

          @Override
          public void onNext(Object o) {
            handleReportResult((FollowUserBean) o);
          }

          public void handleReportResult(FollowUserBean response) {
          }

          @Override
          public void onComplete() {
          }

          @Override
          public void onError(Throwable e) {
          }
        });
  }

  /**
   * 取消点赞评论
   */
  private void cancelLikeComment(String commentId, String type, int position) {
    // On errno 0, the comment is marked unliked and its count goes down by one, never below zero:
    // empty or "0" stays "0", and "3" becomes "2". The comment is taken at tap time, so a refresh
    // before the answer cannot move the update to another comment.
    final RecommendedDateilsBean.DataBean.CommentListBean comment = detailsBean.getData().getComment_list().get(position);
    RemoteApi.unlikeComment(commentId, type)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new DisposableObserver() {

          @Override
          public void onNext(Object o) {
            handleUnlikeCommentResult((FollowUserBean) o);
          }

          public void handleUnlikeCommentResult(FollowUserBean response) {
            if (response.getErrno() == 0) {
              comment.setLiked("0");
              if (TextUtils.isEmpty(comment.getLike_num()) || TextUtils
                  .equals(comment.getLike_num(), "0")) {
                comment.setLike_num("0");
              } else {
                comment.setLike_num(
                    String.valueOf((TextUtils.isEmpty(comment.getLike_num()) ? 0
                        : Integer.valueOf(comment.getLike_num())) - 1));
              }
              adapter.notifyDataSetChanged();
            } else {
              ToastUtils.showShortToast(response.getErrmsg());
            }
          }

          @Override
          public void onError(Throwable e) {
            ToastUtils.showShortToast("取消点赞失败");
            Logger.d("取消点赞失败 == " + e.getMessage());
          }

          @Override
          public void onComplete() {
          }
        });
  }

  /**
   * 点赞评论
   */
  private void likeComment(String commentId, String type, int position) {
    // On errno 0, the comment is marked liked and its count goes up by one, with an empty count
    // treated as 0: "" becomes "1" and "4" becomes "5".
    final RecommendedDateilsBean.DataBean.CommentListBean comment = detailsBean.getData().getComment_list().get(position);
    RemoteApi.likeComment(commentId, type)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new DisposableObserver() {

          @Override
          public void onNext(Object o) {
            handleLikeCommentResult((FollowUserBean) o);
          }

          public void handleLikeCommentResult(FollowUserBean response) {
            if (response.getErrno() == 0) {
              comment.setLiked("1");
              comment.setLike_num(
                  String.valueOf((TextUtils.isEmpty(comment.getLike_num()) ? 0
                      : Integer.valueOf(comment.getLike_num())) + 1));
              adapter.notifyDataSetChanged();
            } else {
              ToastUtils.showShortToast(response.getErrmsg());
            }
          }

          @Override
          public void onError(Throwable e) {
            ToastUtils.showShortToast("点赞失败");
            Logger.d("关注失败 == " + e.getMessage());
          }

          @Override
          public void onComplete() {
          }
        });
  }
}
