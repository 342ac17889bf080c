/*
 * Shows a refreshable list of live streams with an empty-state view, loaded page by page from
 * getRecommendedList. A refresh reloads page 1 into liveList and sets page to 2; each load-more
 * requests page, and only a page with entries is appended and advances it. The adapter and itemListener share
 * liveList, and itemListener opens the live player, the playback screen or an appointment web page
 * for the tapped entry. appointLive posts an appointment for one entry behind a loading dialog and
 * marks the entry on success.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.RecommendedListBean;
import com.velvenia.dolphinhouse.entity.UpLoadDeivceInfoBean;
import com.velvenia.dolphinhouse.ui.adapter.LiveListAdapter;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.fragment.DiscoverLiveListFragment;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.ui.view.LinearItemDecoration;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LiveListActivity extends BaseActivity {
  LiveListAdapter adapter;
  @BindView(R.id.rv_live_list)
  RecyclerView rv_live_list;
  @BindView(R.id.rl_no_data_layout)
  RelativeLayout rl_no_data_layout;
  @BindView(R.id.srl_refresh_layout)
  SmartRefreshLayout srl_refresh_layout;
  /**
   * Shared by the adapter and itemListener; positions handed to the listener index into this list.
   */
  List<RecommendedListBean.DataBean.ListBean> liveList = new ArrayList<>();
  /**
   * Next page for load-more. It starts at 1, becomes 2 after any refresh response and grows by one
   * on each load-more response with errno 0 and entries. After a refresh, load-more asks for page
   * 2, then 3.
   */
  private int page = 1;
  /**
   * Created in setupViews, shown and dismissed by appointLive, and cancelled in onDestroy.
   */
  private LoadingDialog loadingDialog;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_live_list);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      //SDK在23及以上，可以设置状态栏字体为黑色
      StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    } else {
      StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
    // The status bar calls above touch only the window, so they can run before binding;
    // setupViews uses bound fields and must come after.
    ButterKnife.bind(this);
    bindBackUrlButton(this);
    setupViews();
  }

  private void setupViews() {
    loadingDialog = new LoadingDialog(this);
    rv_live_list.setLayoutManager(new LinearLayoutManager(this));
    // Adds 10 dp of spacing, converted to pixels for this screen.
    rv_live_list.addItemDecoration(
          new LinearItemDecoration(
                com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils.dp2px(this, 10.0F)));
    // itemListener is a field initializer, so it is already set when onCreate builds the adapter.
    adapter = new LiveListAdapter(this, liveList, itemListener);
    rv_live_list.setAdapter(adapter);
    srl_refresh_layout.setHeaderHeight(50.0f);
    srl_refresh_layout.setRefreshHeader(new MaterialHeader(
          this).setColorSchemeResources(
            new int[] {
                  R.color.color_000000, R.color.color_000000, R.color.color_000000
            }));
    srl_refresh_layout.setRefreshFooter(new CustomFooter(this));
    // The OnRefreshListener reloads from page 1 and the OnLoadMoreListener appends the page held in page.
    srl_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(
            @NonNull RefreshLayout refreshlayout) {
        refreshLives();
      }
    });
    srl_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMoreLives();
      }
    });
  }

  @Override protected void onResume() {
    super.onResume();
    // Called on every resume, not just the first.
    srl_refresh_layout.autoRefresh();
  }

  /**
   * Requests page 1. On errno 0 it replaces liveList with the result, clearing it even when the
   * page is empty. The list or the empty view is then shown by size. finishRefresh() is called on the layout
   * in onNext, onError and onComplete alike.
   */
  private void refreshLives() {
    RemoteApi.getRecommendedList(0, 1)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new DisposableObserver<RecommendedListBean>() {
            @Override public void onNext(RecommendedListBean bean) {
              // Set before the errno check, so a failed refresh still moves load-more on to page
              // 2.
              page = 2;
              if (bean != null && bean.getErrno() == 0) {
                liveList.clear();
                if (bean.getData() != null
                      && bean.getData().getList() != null
                      && bean.getData().getList().size() > 0) {
                  liveList.addAll(bean.getData().getList());
                }

                adapter.notifyDataSetChanged();
              }
              if (liveList != null && liveList.size() > 0) {
                showContent();
              } else {
                showEmptyView();
              }
              srl_refresh_layout.finishRefresh();
            }

            // An error changes neither liveList nor the visible view.
            @Override public void onError(Throwable e) {
              com.orhanobut.logger.Logger.d((Object) ("e--" + e.getMessage()));
              srl_refresh_layout.finishRefresh();
            }

            @Override public void onComplete() {
              if (liveList != null && liveList.size() > 0) {
                showContent();
              } else {
                showEmptyView();
              }
              srl_refresh_layout.finishRefresh();

            }
          });
  }

  @OnClick(R.id.left)
  public void onViewClicked() {
    finish();
  }

  /**
   * Appends the page held in page when the response has errno 0 and entries. finishLoadMore() on the layout
   * runs from onError and onComplete, not from onNext.
   */
  private void loadMoreLives() {
    RemoteApi.getRecommendedList(0, page)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new DisposableObserver<RecommendedListBean>() {
            @Override public void onNext(RecommendedListBean bean) {
              // Advanced only by a page with entries, so an empty or failed page is requested again.
              if (bean!=null&&bean.getErrno()==0){
                if (bean.getData()!=null&&bean.getData().getList()!=null&&bean.getData().getList().size()>0){
                  page++;
                  liveList.addAll(bean.getData().getList());
                  adapter.notifyDataSetChanged();
                }
              }
            }

            @Override public void onError(Throwable e) {
              com.orhanobut.logger.Logger.d((Object) ("e--" + e.getMessage()));
              srl_refresh_layout.finishLoadMore();
            }

            @Override public void onComplete() {
              srl_refresh_layout.finishLoadMore();
            }
          });

  }

  /**
   * The list and the empty view are shown one at a time; showEmptyView sets the reverse.
   */
  private void showContent() {
    rl_no_data_layout.setVisibility(View.GONE);
    rv_live_list.setVisibility(View.VISIBLE);
  }

  private void showEmptyView() {
    rl_no_data_layout.setVisibility(View.VISIBLE);
    rv_live_list.setVisibility(View.GONE);
  }

  private DiscoverLiveListFragment.LiveItemListener itemListener =
        new DiscoverLiveListFragment.LiveItemListener() {
          // Live and playback clicks send the same three extras to different screens; p_from is a
          // fixed label for this screen.
          @Override public void onLiveClick(int item) {
            Intent intent = new Intent(LiveListActivity.this, LivePlayActivity.class);
            intent.putExtra("stream", liveList.get(item).getStream());
            intent.putExtra("live_id", liveList.get(item).getLive_id());
            intent.putExtra("p_from", "直播列表页面");
            startActivity(intent);
          }

          @Override public void onPlaybackClick(int item) {
            Intent intent = new Intent(LiveListActivity.this, PlayBackActivity.class);
            intent.putExtra("stream", liveList.get(item).getStream());
            intent.putExtra("live_id", liveList.get(item).getLive_id());
            intent.putExtra("p_from", "直播列表页面");
            startActivity(intent);
          }

          // Opens a web page under the path stored with AppConstants.jumpSite, with the live id as
          // the query.
          @Override public void onAppointmentClick(String liveId) {
            startActivity(new Intent(LiveListActivity.this, WebActivity.class).putExtra(AppConstants.jumpSite,
                  "/dist/zhiboappointment?live_id=" + liveId));
          }
        };

  /**
   * Posts an appointment for liveList[position], with its live_id and stream in the query, while
   * the loading dialog shows. errno 0 sets user_appointment to "1", redraws and toasts; other
   * results toast errno and errmsg. The dialog is dismissed from onNext, onError and onComplete,
   * so it closes on any outcome.
   */
  private void appointLive(int position) {
    if (loadingDialog!=null){
      loadingDialog.show();
    }
    final RecommendedListBean.DataBean.ListBean live = liveList.get(position);
    RemoteApi.getUploadDeviceInfoById("/live/live/liveappointment?vue=true&live_id=" + live
          .getLive_id() + "&stream=" + live.getStream())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new DisposableObserver<UpLoadDeivceInfoBean>() {
            @Override public void onNext(UpLoadDeivceInfoBean bean) {
              if (bean!=null&&bean.getErrno()==0){
                live.setUser_appointment("1");
                adapter.notifyDataSetChanged();
                ToastUtils.showShortToast("预约成功");
              }else {
                ToastUtils.showShortToast("预约失败"+bean.getErrno()+bean.getErrmsg());
              }
              if (loadingDialog != null) {
                loadingDialog.dismiss();
              }
            }

            @Override public void onError(Throwable e) {
              ToastUtils.showShortToast("预约失败");
              if (loadingDialog != null) {
                loadingDialog.dismiss();
              }
            }

            @Override public void onComplete() {
              if (loadingDialog != null) {
                loadingDialog.dismiss();
              }
            }
          });


  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (loadingDialog!=null){
      // Closes a dialog still showing from appointLive together with the activity.
      loadingDialog.cancel();
    }
  }
}
