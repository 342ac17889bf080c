/*
 * Shows a paged, two-column staggered list of posts from RemoteApi.getCollectionList, filtered by
 * three tabs (all, image-text, video) that set listType. loadData fetches 20 items for the current
 * pageIndex and listType. On refresh it replaces the shared ITEMS list; on pull-up it appends to
 * it. On the all tab it also writes per-type totals into the tab labels. Each request captures the
 * tab it was made for, so late replies for another tab are dropped. Item taps either like a post
 * or open its video or detail screen. All requests sit in one CompositeDisposable that
 * onDestroyView clears before the views are unbound.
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
import com.velvenia.dolphinhouse.entity.RecommendedBean;
import com.velvenia.dolphinhouse.ui.activity.RecommendedDetailsActivity;
import com.velvenia.dolphinhouse.ui.activity.ShortVideoPlayerActivity;
import com.velvenia.dolphinhouse.ui.adapter.RecommendedUserDetailsAdapter;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.ui.view.StaggeredItemDecoration;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import okhttp3.ResponseBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public class CollentDetailsFragment extends BaseFragment {
    /**
     * Built over ITEMS; every change to that list is followed by notifyDataSetChanged.
     */
    RecommendedUserDetailsAdapter adapter;
    /**
     * Tab filter sent with each request: 0 all, 1 image-text, 2 video. It is set by onViewClicked
     * and starts at 0.
     */
    private int listType;
    /**
     * Shown while a like request runs and closed in its onError or onComplete; onDestroyView
     * cancels it if it is still up.
     */
    private LoadingDialog loadingDialog;
    //返回的集合
    private List<RecommendedBean.DataBean.ListBean> ITEMS = new ArrayList<>();
    /**
     * Each request adds itself in onStart, so clearing this container stops likes and page loads
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Unbinder unbinder;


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

    /**
     * Empty-state panel, switched by showEmpty and showContent.
     */
    @BindView(R.id.rl_no_data_layout)
    RelativeLayout rl_no_data_layout;
    //当前页
    private int pageIndex = 1;
    /**
     * Set in onAttach and used by setTabSelected to read colors.
     */
    private Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        loadingDialog = new LoadingDialog(getContext());
        StaggeredGridLayoutManager mgr = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        rv_live_list.setLayoutManager(mgr);


        rv_live_list.addItemDecoration(new StaggeredItemDecoration(20, 1, 0));

        adapter = new RecommendedUserDetailsAdapter(getContext(), ITEMS);
        // Only item taps and community taps act; the other callbacks are left empty.
        adapter.setOnItemClickListener(new RecommendedUserDetailsAdapter.OnDetailsClickListener() {

            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }

            @Override
            public void onItemClick(int position) {
                // A liked value of "0" means the post is not yet liked; any other value only shows
                // a toast.
                if (ITEMS.get(position).getLiked().equals("0")) {
                    // The item is captured now, so the reply updates this post even if ITEMS
                    // changes before it returns.
                    final RecommendedBean.DataBean.ListBean item = ITEMS.get(position);
                    if (loadingDialog != null)
                        loadingDialog.show();

                    // The request path carries the post's community_id.
                    RemoteApi.requestRecommendedOp("/community/main/like?vue=true&community_id=" + ITEMS.get(position).getCommunity_id())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DisposableObserver() {
                                @Override
                                protected void onStart() {
                                    // Registered on start so that onDestroyView can cancel a
                                    // pending like.
                                    disposables.add(this);
                                }

                                @Override
                                public void onNext(Object o) {
                                    handleLikeResponse((ResponseBody) o);
                                }

                                private void handleLikeResponse(ResponseBody responseBody) {
                                    // When CommonUtils.isRefused reports the body as refused,
                                    // nothing changes; the dialog still closes in onComplete.
                                    if (CommonUtils.isRefused(responseBody)) {
                                        return;
                                    }
                                    // On success (errno 0) the item picked at tap time is marked
                                    // liked and its like count goes up by one. The count must be a
                                    // numeric string, or parseInt throws.
                                    item.setLiked("1");
                                    // E.g. a like_num of "12" becomes "13".
                                    item.setLike_num((Integer.parseInt(item.getLike_num()) + 1) + "");
                                    adapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // The dialog closes here because onComplete is not called
                                    // after an error.
                                    if (loadingDialog != null)
                                        loadingDialog.dismiss();
                                    ToastUtils.showShortToast("点赞失败");
                                }

                                @Override
                                public void onComplete() {
                                    if (loadingDialog != null)
                                        loadingDialog.dismiss();
                                }
                            });


                } else {
                    ToastUtils.showShortToast("您已点过赞了");
                }
            }

            @Override
            public void onShare() {

            }

            @Override
            public void onFollow() {

            }

            @Override
            public void onTagClick(View view, String content, int subscript) {

            }

            @Override
            public void onTagLongClick(View view, String content, int subscript) {

            }

            @Override
            public void onCheckedChange(boolean isChecked) {

            }

            @Override
            public void onCollect() {

            }

            @Override
            public void onEmptyClick() {

            }

            @Override
            public void onRetry() {

            }

            @Override
            public void onCommunityClick(String id, int position) {
                // A post with a non-empty video URL opens the player with that URL; any other post
                // opens the detail screen. Both pass id and position with request code 0.
                if (ITEMS.get(position).getVideo_info() != null && !TextUtils.isEmpty(ITEMS.get(position).getVideo_info().getVideo_url())) {
                    // The intent is built with the application instance; startActivityForResult
                    // still sends the result back to this fragment.
                    Intent intent = new Intent(HTJApplication.getInstance(), ShortVideoPlayerActivity.class);
                    intent.putExtra("localMedia", ITEMS.get(position).getVideo_info().getVideo_url());
                    intent.putExtra("community_id", id);
                    intent.putExtra("position", position);
                    startActivityForResult(intent, 0);


                } else {
                    Intent intent = new Intent(HTJApplication.getInstance(), RecommendedDetailsActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("position", position);
                    startActivityForResult(intent, 0);
                }

            }
        });
        rv_live_list.setAdapter(adapter);


        // Without a context, the footer and pull-up listener are not set, though the first load
        // below still runs.
        if (getContext() != null) {
            srl_refresh_layout.setHeaderHeight(50f);
            //刷新头部 设置主色调和强调色
            srl_refresh_layout.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
            srl_refresh_layout.setRefreshFooter(new CustomFooter(getContext()));
            // Only pull-up is active; a tab tap is the way to reload from page 1.
            srl_refresh_layout.setEnableRefresh(false);
            //上拉加载
            srl_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Moves to the next page before requesting it. A failed request rolls this
                    // back, so that page is asked for again.
                    pageIndex++;
                    loadData(false);
                }
            });
        }
        // The first load uses the default tab and replaces the list.
        pageIndex = 1;
        loadData(true);
        // Plain labels until a reply on the all tab adds counts.
        tv_all_details.setText("全部");
        tv_details.setText("图文");
        tv_videos.setText("视频");
        return view;


    }

    @Override
    public void onAttach(Context context) {
        // Kept for setTabSelected, which runs from tab clicks after attach.
        this.context = context;
        super.onAttach(context);
    }

    /**
     * 获取推荐列表数据
     */
    private void loadData(boolean refrash) {
        // The tab this request is for; it is compared with listType when the reply or error
        // arrives.
        final int requestType = listType;
        RemoteApi.getCollectionList(pageIndex, 20, listType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {

                    @Override
                    protected void onStart() {
                        disposables.add(this);
                    }

                    @Override
                    public void onNext(Object value) {
                        handleResult((RecommendedBean) value);
                    }

                    private void handleResult(RecommendedBean result) {
                        // Example: tap video (listType 2), then all (0) before the video reply
                        // lands. That reply has requestType 2 and is discarded, so the two tabs'
                        // items never mix.
                        if (requestType != listType) {
                            return;
                        }
                        // A refresh clears the list only when its own reply arrives, so the old
                        // items stay visible while it loads.
                        if (refrash) {
                            ITEMS.clear();
                        }

                        if (result != null && result.getData() != null) {
                            if (result.getData().getList() != null && result.getData().getList().size() > 0) {
                                ITEMS.addAll(result.getData().getList());
                            }
                            // Totals are read only on the all tab; on other tabs the labels keep
                            // what they last showed.
                            if (listType == 0) {
                                if (result.getData() != null) {
                                    String total = "";
                                    // A missing or "0" total becomes an empty string before
                                    // formatCountShort.
                                    if (!TextUtils.isEmpty(result.getData().getTotal_all()) && !TextUtils.equals(result.getData().getTotal_all(), "0")) {
                                        total = result.getData().getTotal_all();
                                    }
                                    tv_all_details.setText("全部" + CommonUtils.formatCountShort(total));
                                    String img = "";
                                    if (!TextUtils.isEmpty(result.getData().getTotal_community()) && !TextUtils.equals(result.getData().getTotal_community(), "0")) {
                                        img = result.getData().getTotal_community();
                                    }
                                    tv_details.setText("图文" + CommonUtils.formatCountShort(img));
                                    String video = "";
                                    // The video total is a number, so only zero is skipped.
                                    if (result.getData().getTotal_video() != 0) {
                                        video = String.valueOf(result.getData().getTotal_video());
                                    }

                                    tv_videos.setText("视频" + CommonUtils.formatCountShort(video));

                                }
                            }
                        }

                        adapter.notifyDataSetChanged();

                        // The empty or content state changes only on refresh; an empty extra page
                        // leaves pull-up enabled.
                        if (refrash) {
                            if (ITEMS != null && ITEMS.size() != 0) {
                                showContent();
                            } else {
                                showEmpty();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed refresh for the current tab empties the list and shows the
                        // empty state; a failure for a tab no longer shown only stops the header.
                        if (refrash) {
                            srl_refresh_layout.finishRefresh();
                            if (requestType == listType) {
                                ITEMS.clear();
                                adapter.notifyDataSetChanged();
                                showEmpty();
                                ToastUtils.showShortToast("加载失败");
                            }
                        } else {
                            if (requestType == listType) {
                                // Undoes the increment made by the pull-up listener. It is skipped
                                // for a stale tab because onViewClicked has already reset
                                // pageIndex to 1. E.g. a failed request for page 3 sets it back to
                                // 2, so the next pull asks for 3 again.
                                pageIndex--;
                            }
                            srl_refresh_layout.finishLoadMore();

                        }
                    }

                    @Override
                    public void onComplete() {

                        // Stops whichever indicator this request used.
                        if (refrash) {
                            srl_refresh_layout.finishRefresh();

                        } else {
                            srl_refresh_layout.finishLoadMore();

                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // 关闭dialog
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.cancel();
        // Requests are cleared before unbinding, so no reply runs against view fields that unbind
        // sets to null.
        disposables.clear();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

// ======================================= 接口 =========================================================

    /**
     * 数据项点击回调接囗
     */
    public interface OnItemActionListener {
        void onLikeClick(int position);

        void onCommentClick(int position);

        void onShareClick(int position);
    }


    //全部    图文   视频
    @OnClick({R.id.tv_all_details, R.id.tv_details, R.id.tv_videos})
    public void onViewClicked(View view) {
        // Every tab reloads with refresh and pageIndex is reset, so the new tab starts from the
        // first page.
        pageIndex = 1;
        // Each case highlights one tab, clears the other two, sets listType and reloads with
        // refresh.
        switch (view.getId()) {
            case R.id.tv_all_details://全部
                setTabSelected(tv_details, false);
                setTabSelected(tv_all_details, true);
                setTabSelected(tv_videos, false);
                listType = 0;
                loadData(true);
                break;
            case R.id.tv_details://图文
                setTabSelected(tv_videos, false);
                setTabSelected(tv_all_details, false);
                setTabSelected(tv_details, true);
                listType = 1;
                loadData(true);
                break;
            case R.id.tv_videos://视频
                setTabSelected(tv_videos, true);
                setTabSelected(tv_all_details, false);
                setTabSelected(tv_details, false);
                listType = 2;
                loadData(true);
                break;
        }

    }

    /**
     * Turns pull-up back on after showEmpty turned it off.
     */
    private void showContent() {

        srl_refresh_layout.setEnableLoadMore(true);
        rl_no_data_layout.setVisibility(View.GONE);
        rv_live_list.setVisibility(View.VISIBLE);
    }

    /**
     * Turns pull-up off so an empty tab is not paged; the list view's visibility is left
     * unchanged.
     */
    private void showEmpty() {
        srl_refresh_layout.setEnableLoadMore(false);
        rl_no_data_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Needs the context from onAttach. A selected tab gets red text and the on shape; the others
     * get black text and the off shape.
     */
    private void setTabSelected(TextView view, boolean isSelected) {

        if (isSelected) {
            view.setTextColor(context.getResources().getColor(R.color.color_FF0000));
            view.setBackgroundResource(R.drawable.shape_user_info_on);
        } else {
            view.setTextColor(context.getResources().getColor(R.color.color_000000));
            view.setBackgroundResource(R.drawable.shape_user_info_off);
        }


    }


}
