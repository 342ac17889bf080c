/*
 * Shows one user's posts in a two-column staggered grid, with three tabs that filter by category
 * and a load-more footer that pages through results. The host calls setCenterUser to choose the
 * user and load page 1. Tab clicks and load-more both go through loadList, which builds the list
 * URL from page, category and centerUserId and merges the reply into dataList, the list the
 * adapter reads. A reply whose category no longer matches the selected tab is dropped. Liking an
 * item sends a request and, on success, marks that item liked and raises its count in place.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseFragment;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.RecommendedBean;
import com.velvenia.dolphinhouse.ui.activity.RecommendedDetailsActivity;
import com.velvenia.dolphinhouse.ui.activity.ShortVideoPlayerActivity;
import com.velvenia.dolphinhouse.ui.adapter.RecommendedUserDetailsAdapter;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.ui.view.StaggeredItemDecoration;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import okhttp3.ResponseBody;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public class UserDetailsFragment extends BaseFragment {

    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srl_refresh_layout;
    @BindView(R.id.rv_live_list)
    RecyclerView rv_live_list;
    @BindView(R.id.tv_all_details)
    TextView tv_all_details;
    @BindView(R.id.tv_details)
    TextView tv_details;
    @BindView(R.id.tv_videos)
    TextView tv_videos;
    @BindView(R.id.rl_no_data_layout)
    RelativeLayout rl_no_data_layout;
    private Unbinder unbinder;
    private Context context;
    RecommendedUserDetailsAdapter adapter;

    /**
     * This is the same list instance handed to the adapter, so the grid changes only by clearing
     * or adding here and then calling notifyDataSetChanged. Assigning a new list would leave the
     * adapter showing the old one.
     */
    private List<RecommendedBean.DataBean.ListBean> dataList = new ArrayList<>();

    /**
     * One-based page number sent as cur_page. Load-more raises it before the request, and onError
     * lowers it again if that request fails.
     */
    private int page = 1;
    /**
     * Set only through setCenterUser and sent as center_user_id on every list request.
     */
    private String centerUserId;
    private LoadingDialog loadingDialog;

    // 0: all, 1: image and text, 2: videos
    private int category;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, and bound before any @BindView field below is touched,
        // because each of them is null until ButterKnife.bind runs.
        View view = inflater.inflate(R.layout.fragment_user_details,
                container, false);
        unbinder = ButterKnife.bind(this, view);
        loadingDialog = new LoadingDialog(getContext());
        // Two columns, scrolling vertically, so items of different heights pack into the shorter
        // column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_live_list.setLayoutManager(layoutManager);
        rv_live_list.addItemDecoration(new StaggeredItemDecoration(20, 1, 0));
        // The adapter gets dataList itself rather than a copy, which the updates in loadList and
        // the like handler rely on.
        adapter = new RecommendedUserDetailsAdapter(getContext(), dataList);
        rv_live_list.setAdapter(adapter);

        // Header and footer setup runs only while a context is available. Pull-to-refresh is
        // switched off, so the load-more footer is the only gesture that starts a request here.
        if (getContext() != null) {
            srl_refresh_layout.setHeaderHeight(50.0F);
            MaterialHeader header = new MaterialHeader(getContext())
                    .setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000});
            srl_refresh_layout.setRefreshHeader(header);
            srl_refresh_layout.setRefreshFooter(new CustomFooter(getContext()));
            srl_refresh_layout.setEnableRefresh(false);
            // The page is raised before the request, so load-more on page 1 asks for cur_page=2
            // with isRefresh false, and the reply is appended.
            srl_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    page = page + 1;
                    loadList(false);
                }
            });
        }
        adapter.setOnItemClickListener(new RecommendedUserDetailsAdapter.OnDetailsClickListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onItemClick(int current) {
                // getLiked is a String. Any value other than "0" counts as already liked and only
                // shows a toast. The value must not be null.
                if (!dataList.get(current).getLiked().equals("0")) {
                    ToastUtils.showShortToast("您已点过赞了");
                } else {

                    // The dialog is shown before the request and closed in onError or onComplete,
                    // so it covers the whole round trip.
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                    String url = "/community/main/like?vue=true&community_id=" + dataList.get(current).getCommunity_id();
                    // The request runs on the io scheduler and the reply is observed on the main
                    // thread, so handleResponse can change dataList and the adapter directly.
                    RemoteApi.requestRecommendedOp(url).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
                        @Override
                        public void onNext(Object o) {
                            handleResponse((ResponseBody) o);
                        }

                        public void handleResponse(ResponseBody body) {
                            // A reply with a nonzero errno shows its errmsg and changes nothing.
                            if (CommonUtils.isRefused(body)) {
                                return;
                            }
                            // The item is updated only after the server accepts the like. Marking
                            // it "1" makes the next tap take the toast branch.
                            dataList.get(current).setLiked("1");
                            // The like count is stored as text. It is parsed, increased and stored
                            // back, so "12" becomes "13". Text that is not an integer makes
                            // parseInt throw.
                            dataList.get(current).setLike_num(Integer.parseInt(dataList.get(current).getLike_num()) + 1 + "");
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable e) {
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
            }


            @Override
            public void onFollow() {

            }

            @Override
            public void onLoadMore() {

            }

            @Override
            public void onEmptyClick() {
            }

            @Override
            public void onRetry() {
            }

            @Override
            public void onShare() {
            }

            @Override
            public void onTagLongClick(View view, String tag, int current) {
            }

            @Override
            public void onTagClick(View view, String tag, int current) {
            }

            @Override
            public void onCollect() {
            }

            @Override
            public void onCheckedChange(boolean isRecommendedCollect) {
            }

            @Override
            public void onCommunityClick(String cId, int current) {

                // Items with no video info, or an empty video URL, open the detail screen by id.
                // Other items open the player with their video URL. Both paths pass the position
                // and use request code 0.
                if (dataList.get(current).getVideo_info() == null || TextUtils.isEmpty(dataList.get(current).getVideo_info().getVideo_url())) {
                    Intent i = new Intent(HTJApplication.getInstance(), RecommendedDetailsActivity.class);
                    i.putExtra("id", cId);
                    i.putExtra("position", current);
                    startActivityForResult(i, 0);
                } else {
                    Intent intent = new Intent(HTJApplication.getInstance(), ShortVideoPlayerActivity.class);
                    intent.putExtra("localMedia", dataList.get(current).getVideo_info().getVideo_url());
                    intent.putExtra("community_id", cId);
                    intent.putExtra("position", current);
                    startActivityForResult(intent, 0);
                }


            }
        });

        // These labels start without counts. A category-0 reply in loadList later rewrites them
        // with totals.
        tv_all_details.setText("全部");
        tv_details.setText("图文");
        tv_videos.setText("视频");
        return view;
    }


    @Override
    public void onAttach(Context context) {
        // Kept for setTabSelected, which reads colors from its resources.
        this.context = context;
        super.onAttach(context);
    }

    /**
     * Resets to page 1 and reloads as a refresh while keeping the current category, so the grid is
     * replaced for the new user.
     */
    public void setCenterUser(String centerUserId) {
        this.centerUserId = centerUserId;
        page = 1;
        loadList(true);
    }

    private void loadList(boolean isRefresh) {
        // The category is captured when the request is made. For example, while a tab-0 request is
        // pending the user taps tab 2, so category becomes 2. When the tab-0 reply arrives, 0 !=
        // 2, and it returns without touching the list or the page.
        final int requestCategory = category;
        // Example for page 2 on tab 1: cur_page=2&page_size=20&user_id=<id under
        // USERIDU>&center_user_id=<centerUserId>&cat=1.
        String url = "/community/main/list?vue=true&type=self&cur_page=" + page + "&page_size=20&user_id="
                + SpUtils.getString(HTJApplication.getInstance(), AppConstants.USERIDU) + "&center_user_id=" + centerUserId
                + "&cat=" + category;
        RemoteApi.getRecommended(url)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handleResponse((RecommendedBean) o);
            }

            public void handleResponse(RecommendedBean bean) {
                if (requestCategory != category) {
                    return;
                }
                // A refresh replaces the list and a load-more appends to it. An empty or missing
                // list in the reply adds nothing.
                if (isRefresh) {
                    dataList.clear();
                }
                if (bean != null && bean.getData() != null) {
                    if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                        dataList.addAll(bean.getData().getList());
                    }
                }
                // The counts come only from category-0 replies, so browsing another tab leaves the
                // labels as they were. Empty, "0" or zero totals become "" before formatting.
                if (category == 0) {
                    if (bean.getData() != null && tv_all_details != null && tv_details != null && tv_videos != null) {
                        String totalAll;
                        if (TextUtils.isEmpty(bean.getData().getTotal_all()) || TextUtils.equals(bean.getData().getTotal_all(), "0")) {
                            totalAll = "";
                        } else {
                            totalAll = bean.getData().getTotal_all();
                        }
                        tv_all_details.setText("全部" + CommonUtils.formatCountShort(totalAll));

                        String totalDetails;
                        if (TextUtils.isEmpty(bean.getData().getTotal_community()) || TextUtils.equals(bean.getData().getTotal_community(), "0")) {
                            totalDetails = "";
                        } else {
                            totalDetails = bean.getData().getTotal_community();
                        }
                        tv_details.setText("图文" + CommonUtils.formatCountShort(totalDetails));


                        String totalVideo;
                        if (bean.getData().getTotal_video() == 0) {
                            totalVideo = "";
                        } else {
                            totalVideo = String.valueOf(bean.getData().getTotal_video());
                        }
                        tv_videos.setText("视频" + CommonUtils.formatCountShort(totalVideo));
                    }
                }
                // The adapter is notified after the clear and the add, so a refresh with an empty
                // reply still redraws an empty grid.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // The empty or list state is chosen only on a refresh. A load-more that adds
                // nothing leaves the current state alone.
                if (isRefresh) {
                    if (dataList != null && dataList.size() != 0) {
                        showList();
                    } else {
                        showEmpty();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // isRefresh picks finishRefresh() for a refresh and finishLoadMore() for a load-more, the same choice as in
                // onComplete, so both outcomes end the same way.
                if (!isRefresh && requestCategory == category) {
                    // A failed load-more gives back its page, so the next attempt asks for the
                    // same page. This happens only if the tab is unchanged, because a tab switch
                    // has already reset page to 1.
                    page = page - 1;
                }
                if (srl_refresh_layout != null) {
                    if (isRefresh) {
                        srl_refresh_layout.finishRefresh();
                    } else {
                        srl_refresh_layout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onComplete() {
                if (srl_refresh_layout != null) {
                    if (isRefresh) {
                        srl_refresh_layout.finishRefresh();
                    } else {
                        srl_refresh_layout.finishLoadMore();
                    }

                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each tab highlights itself, unhighlights the other two, sets category and reloads page 1
     * with isRefresh true so the list is replaced.
     */
    @OnClick({R.id.tv_all_details, R.id.tv_details, R.id.tv_videos})
    public void onViewClicked(View view) {
        // The reset is done before the switch, so each branch loads page 1 of its category.
        page = 1;
        switch (view.getId()) {
            case R.id.tv_all_details:
                setTabSelected(tv_all_details, true);
                setTabSelected(tv_details, false);
                setTabSelected(tv_videos, false);
                category = 0;
                loadList(true);
                break;
            case R.id.tv_details:
                setTabSelected(tv_all_details, false);
                setTabSelected(tv_details, true);
                setTabSelected(tv_videos, false);
                category = 1;
                loadList(true);
                break;
            case R.id.tv_videos:
                setTabSelected(tv_all_details, false);
                setTabSelected(tv_details, false);
                setTabSelected(tv_videos, true);
                category = 2;
                loadList(true);
                break;
        }
    }


    /**
     * After onDestroyView the unbinder has set all bound fields to null. This check therefore
     * makes a reply that arrives late skip the view changes.
     */
    private void showList() {
        if (srl_refresh_layout != null) {
            // showList passes true to setEnableLoadMore() and showEmpty passes false, keeping it in step with the
            // shown state.
            srl_refresh_layout.setEnableLoadMore(true);
            rl_no_data_layout.setVisibility(View.GONE);
            rv_live_list.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Load-more is turned off so the footer cannot ask for page 2 of an empty result. The list
     * view is left as it is and stays empty, since the adapter has nothing to draw.
     */
    private void showEmpty() {
        if (srl_refresh_layout != null) {
            srl_refresh_layout.setEnableLoadMore(false);
            rl_no_data_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the context stored in onAttach. The selected tab gets color_FF0000 with the _on
     * background, and the others get color_000000 with the _off background.
     */
    private void setTabSelected(TextView tvDetails, boolean isSelect) {
        if (isSelect) {
            tvDetails.setTextColor(context.getResources().getColor(R.color.color_FF0000));
            tvDetails.setBackgroundResource(R.drawable.shape_user_info_on);
        } else {
            tvDetails.setTextColor(context.getResources().getColor(R.color.color_000000));
            tvDetails.setBackgroundResource(R.drawable.shape_user_info_off);
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is cancelled here so a pending like request cannot leave it open over a view
        // that is gone.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }

        // Unbinding sets every @BindView field to null, which the null checks in the reply
        // callbacks and in showList and showEmpty rely on.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    /**
     * A callback contract keyed by item position for like, comment and share actions.
     */
    public interface ItemOperationListener {
        void onLikeClick(int position);

        void onCommentClick(int position);

        void onShareClick(int position);
    }
}
