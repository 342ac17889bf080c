/*
 * Shows a pull-to-refresh, paged list of live streams for category 0 and lets the user open a live
 * stream, a replay or an appointment page. A pull or automatic refresh calls refreshData, which
 * reloads page 1 into the shared liveList and sets the next page to 2. Load-more calls
 * loadMoreData, which appends the requested page and advances the counter. The adapter renders
 * liveList directly, so each change to the list is followed by notifyDataSetChanged, and the empty
 * view or the list is shown depending on whether liveList has items. Request subscriptions are
 * collected and disposed when the view is destroyed.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseFragment2;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.RecommendedListBean;
import com.velvenia.dolphinhouse.entity.UpLoadDeivceInfoBean;
import com.velvenia.dolphinhouse.ui.activity.LivePlayActivity;
import com.velvenia.dolphinhouse.ui.activity.PlayBackActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.adapter.LiveListAdapter;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.ui.view.LinearItemDecoration;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.velvenia.dolphinhouse.utils.ZhugeTracker;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class DiscoverLiveListFragment extends BaseFragment2 {
    /**
     * These views are injected by the view binding, so they are null before binding and after
     * unbind, which is why the callbacks check srl_refresh_layout for null.
     */
    @BindView(R.id.srl_refresh_layout)    SmartRefreshLayout srl_refresh_layout;    @BindView(R.id.rv_live_list)    RecyclerView       rv_live_list;    @BindView(R.id.rl_no_data_layout)    RelativeLayout rl_no_data_layout;    @BindView(R.id.iv_no_data_icon)    ImageView iv_no_data_icon;
    /**
     * Built in initView over the same liveList instance, so the list is never replaced, only
     * cleared and refilled.
     */
    LiveListAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * Stays 0 in the code here and is sent with every list request.
     */
    private       int                           categoryId    = 0;
    List<RecommendedListBean.DataBean.ListBean> liveList      = new ArrayList<>();
    /**
     * The page the next load-more asks for. After a refresh it is 2; a load-more that returns a
     * non-empty page moves it to 3, while an empty or failed page leaves it at 2.
     */
    private       int                           pageIndex     = 1;
    /**
     * Holds the refresh and load-more subscriptions so onDestroyView can dispose them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Passed to the adapter; its positions index into liveList, so they are valid only while the
     * adapter and this fragment share the same list contents.
     */
    private LiveItemListener liveItemListener = new LiveItemListener() {
        @Override
        public void onLiveClick(int position) {
            Intent intent = new Intent(getContext(), LivePlayActivity.class);
            intent.putExtra("stream", liveList.get(position).getStream());
            intent.putExtra("live_id", liveList.get(position).getLive_id());
            // Tags where the player was opened from; the playback path sends no such extra.
            intent.putExtra("p_from", "直播页面");
            startActivity(intent);
        }

        @Override
        public void onPlaybackClick(int position) {
            Intent intent = new Intent(getContext(), PlayBackActivity.class);
            intent.putExtra("stream", liveList.get(position).getStream());
            intent.putExtra("live_id", liveList.get(position).getLive_id());
            startActivity(intent);
        }

        @Override
        public void onAppointmentClick(String liveID) {
            if (getContext() != null) {
                startActivity(new Intent(getContext(),
                        WebActivity.class).putExtra(AppConstants.jumpSite, "/dist/zhiboappointment?live_id=" + liveID));
            }
        }
    };

    public interface LiveItemListener {
        void onLiveClick(int position);        void onPlaybackClick(int position);        void onAppointmentClick(String liveID);
    }

    public interface OnLiveItemClickListener {
        void onItemClick(int position);

        void onTextClick(String text);

        void onSubItemClick(int position);
    }

    public DiscoverLiveListFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover_live_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View rootView) {
        // The adapter and layout manager are set up before the refresh starts, so the first
        // results have a list to land in.
        loadingDialog = new LoadingDialog(getContext());
        rv_live_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_live_list.addItemDecoration(
                new LinearItemDecoration(DensityUtils.dp2px(getContext(), 10.0F)));
        adapter = new LiveListAdapter(getContext(), liveList, liveItemListener);
        rv_live_list.setAdapter(adapter);

        // The refresh header, the footer and the first load are set up only when a context is
        // attached.
        if (getContext() != null) {
            srl_refresh_layout.setHeaderHeight(50.0F);
            srl_refresh_layout.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeResources(
                    new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));//设置 Header 为 MaterialHeader
            srl_refresh_layout.setRefreshFooter(new CustomFooter(getContext()));
            // Starts the first load; the refresh gesture this triggers goes through the refresh
            // listener to refreshData.
            srl_refresh_layout.autoRefresh();
            srl_refresh_layout.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    refreshData();
                }
            });
            srl_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {//加载更多
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    loadMoreData();
                }
            });
        }

    }

    /**
     * In spite of its name, this starts a new automatic refresh, which reloads page 1; it does
     * nothing once the context or the refresh view is gone.
     */
    public void finishRefresh() {
        if (getContext() != null && srl_refresh_layout != null) {
            srl_refresh_layout.autoRefresh();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * Requests page 1 on an IO thread and handles the result on the main thread. The list is
     * replaced only on an errno 0 response; in every case the refresh indicator is stopped and the
     * list or empty view is chosen.
     */
    private void refreshData() {
        disposables.add(RemoteApi.getRecommendedList(categoryId, 1)
                .subscribeOn(Schedulers.io())//RxJava处理网络IO在新的线程中，Schedulers执行线程池类型
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RecommendedListBean>() {
                    @Override
                    public void onNext(RecommendedListBean BaseBean) {
                        // Set on every emission, even one with a nonzero errno, so the next
                        // load-more always asks for page 2 after a refresh.
                        pageIndex = 2;
                        if (BaseBean != null && BaseBean.getErrno() == 0) {
                            // Cleared only after a successful response, so a failed refresh keeps
                            // the items already shown.
                            liveList.clear();
                            if (BaseBean.getData() != null && BaseBean.getData().getList() != null && BaseBean.getData().getList()
                                    .size() > 0) {
                                liveList.addAll(BaseBean.getData().getList());
                            }
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // The view state follows what liveList holds after the update, not the
                        // response: a failed refresh with old items still shows the list.
                        if (liveList != null && liveList.size() > 0) {
                            showListView();
                        } else {
                            showEmptyView();
                        }
                        if (srl_refresh_layout != null) {
                            srl_refresh_layout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network error the list and view state are left as they were; only
                        // the indicator is stopped.
                        com.orhanobut.logger.Logger.d("e--" + e.getMessage());
                        if (srl_refresh_layout != null) {
                            srl_refresh_layout.finishRefresh();
                        }
                    }

                    // Repeats the same view-state update and indicator stop after onNext, so the
                    // screen ends up consistent however the stream ends.
                    @Override
                    public void onComplete() {
                        if (liveList != null && liveList.size() > 0) {
                            showListView();
                        } else {
                            showEmptyView();
                        }
                        if (srl_refresh_layout != null) {
                            srl_refresh_layout.finishRefresh();
                        }
                    }
                }));
    }

    /**
     * Requests pageIndex and appends its items. The load-more indicator is stopped in onError or
     * onComplete rather than in onNext.
     */
    private void loadMoreData() {

        disposables.add(RemoteApi.getRecommendedList(categoryId, pageIndex)
                .subscribeOn(Schedulers.io())//RxJava处理网络IO在新的线程中，Schedulers执行线程池类型
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RecommendedListBean>() {
                    @Override
                    public void onNext(RecommendedListBean baseBean) {
                        // Advances only on a non-empty page, so a failed or empty page is asked
                        // for again.
                        if (baseBean != null && baseBean.getErrno() == 0) {
                            if (baseBean.getData() != null && baseBean.getData().getList() != null && baseBean.getData().getList()
                                    .size() > 0) {
                                pageIndex++;
                                liveList.addAll(baseBean.getData().getList());
                                adapter.notifyDataSetChanged();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        com.orhanobut.logger.Logger.d("e--" + e.getMessage());
                        srl_refresh_layout.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {
                        srl_refresh_layout.finishLoadMore();
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hides the empty placeholder and shows the list.
     */
    private void showListView() {
        rl_no_data_layout.setVisibility(View.GONE);
        rv_live_list.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the no-live placeholder with its icon and hides the list.
     */
    private void showEmptyView() {
        rl_no_data_layout.setVisibility(View.VISIBLE);
        iv_no_data_icon.setImageResource(R.drawable.iv_no_liveing);
        rv_live_list.setVisibility(View.GONE);
    }

    /**
     * Sends an exposure analytics event with the stored user id each time the fragment becomes
     * visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (getContext() != null)
                ZhugeTracker.trackZhugeEvent("直播列表", "曝光_直播列表页", SpUtils.getString(getContext(), AppConstants.userIdU), "", "", "", "", "", "", "", getContext());
        }
    }

    /**
     * Posts an appointment for the item at position, showing the loading dialog while it runs. On
     * errno 0 it marks the item's user_appointment as "1" and refreshes the adapter. The item is
     * read before the request, so a later change to the list does not change which item gets
     * marked.
     */
    private void appointLive(final int position) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        final RecommendedListBean.DataBean.ListBean live = liveList.get(position);
        RemoteApi.getUploadDeviceInfoById("/live/live/liveappointment?vue=true&live_id=" + live.getLive_id() + "&stream=" + live.getStream())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new DisposableObserver<UpLoadDeivceInfoBean>() {
                    @Override
                    public void onNext(UpLoadDeivceInfoBean upLoadDeivceInfoBean) {
                        if (upLoadDeivceInfoBean != null && upLoadDeivceInfoBean.getErrno() == 0) {
                            live.setUser_appointment("1");
                            adapter.notifyDataSetChanged();
                            ToastUtils.showShortToast("预约成功");
                        } else {
                            ToastUtils.showShortToast("预约失败" + upLoadDeivceInfoBean.getErrno() + upLoadDeivceInfoBean.getErrmsg());
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast("预约失败");
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }

                    }
                });
    }

    /**
     * Cancels the dialog and disposes pending requests before the views are unbound, so late
     * responses do not reach cleared views. clear, unlike dispose, leaves the container usable if
     * the view is created again.
     */
    @Override
    public void onDestroyView() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
        disposables.clear();
        super.onDestroyView();
    }
}
