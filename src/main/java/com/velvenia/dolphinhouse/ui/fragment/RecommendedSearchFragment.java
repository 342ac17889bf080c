/*
 * Shows community post search results in a two-column staggered grid and lets the user like a post
 * or open it. The caller fills the first page through updateList. After that, pull-to-refresh
 * calls refresh and pulling up calls loadMore, and both build the list URL from the stored keyword
 * and the page counter. recommendedList is the one list handed to the adapter, so every callback
 * edits it in place and then calls notifyDataSetChanged. onCreateView must have run before
 * updateList is called, because updateList uses the adapter and the bound views it creates.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.content.Intent;
import android.net.Uri;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseFragment;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.RecommendedBean;
import com.velvenia.dolphinhouse.ui.activity.RecommendedDetailsActivity;
import com.velvenia.dolphinhouse.ui.activity.ShortVideoPlayerActivity;
import com.velvenia.dolphinhouse.ui.adapter.RecommendedSearchAdapter;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.ui.view.StaggeredItemDecoration;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhuge.analysis.stat.ZhugeSDK;

import okhttp3.ResponseBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendedSearchFragment extends BaseFragment {

    @BindView(R.id.rv_recommend_search)
    RecyclerView rv_recommend_search;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srl_refresh_layout;
    @BindView(R.id.rl_no_data_layout)
    RelativeLayout rl_no_data_layout;

    private RecommendedSearchAdapter adapter;
    /**
     * Handed to the adapter at construction. It is cleared and refilled rather than replaced, so
     * the adapter keeps rendering the same instance.
     */
    private List<RecommendedBean.DataBean.ListBean> recommendedList = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private String keyword;

    /**
     * Inflates the layout and binds the three views, then builds the adapter over recommendedList.
     * It also connects the refresh header and footer to refresh and loadMore, and routes every
     * click on a grid cell to itemListener.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommended_search_detail, container, false);
        ButterKnife.bind(this, view);
        loadingDialog = new LoadingDialog(getContext());
        adapter = new RecommendedSearchAdapter(getContext(), recommendedList);
        // Two columns stacked vertically, so cells of different heights pack into the two columns
        // instead of lining up in fixed rows.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        rv_recommend_search.setLayoutManager(manager);
        rv_recommend_search.addItemDecoration(new StaggeredItemDecoration(20, 1, 0));
        rv_recommend_search.setAdapter(adapter);
        srl_refresh_layout.setHeaderHeight(50.0F);
        // The same color resource is passed three times, so the spinner cycles through a single
        // color.
        srl_refresh_layout.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeResources(R.color.color_000000, R.color.color_000000, R.color.color_000000));
        srl_refresh_layout.setRefreshFooter(new CustomFooter(getContext()));
        srl_refresh_layout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        srl_refresh_layout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        adapter.setOnItemClickListener(itemListener);
        return view;

    }

    /**
     * Handles the two kinds of cell click. In both, position indexes straight into
     * recommendedList, so it must match the data the adapter is currently showing.
     */
    RecommendedSearchAdapter.OnItemClickListener itemListener = new RecommendedSearchAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // Any liked value other than "0" counts as already liked and only shows a toast, with
            // no request sent.
            if (!recommendedList.get(position).getLiked().equals("0")) {
                ToastUtils.showShortToast("您已点过赞了");
            } else {
                // Captured as a final reference so the reply updates this exact item object, even
                // if the list is cleared or refilled before the reply arrives.
                final RecommendedBean.DataBean.ListBean item = recommendedList.get(position);
                // The dialog stays up until onError or onComplete cancels it.
                loadingDialog.show();
                RemoteApi.requestRecommendedOp("/community/main/like?vue=true&community_id=" + item.getCommunity_id())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver() {
                            @Override
                            public void onNext(Object body) {
                                handleLikeSuccess((ResponseBody) body);
                            }

                            public void handleLikeSuccess(ResponseBody response) {
                                // A reply with a nonzero errno shows its errmsg and changes nothing.
                                if (CommonUtils.isRefused(response)) {
                                    return;
                                }
                                item.setLiked("1");
                                // like_num is kept as a string, so it is parsed, incremented and
                                // written back; for example "12" becomes "13".
                                item.setLike_num(String.valueOf(Integer.parseInt(item.getLike_num()) + 1));
                                // Redraws the whole grid so the new liked state and count appear
                                // on the tapped cell.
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
        public void onCommunityClick(String communityId, int position) {

            if (recommendedList.get(position).getIs_delete() == 0) {
                // A post goes to the video player only when it has video info with a non-empty
                // URL. Otherwise it opens in the details screen, which receives the id rather than
                // a media URL.
                if (recommendedList.get(position).getVideo_info() != null && !TextUtils.isEmpty(recommendedList.get(position).getVideo_info().getVideo_url())) {
                    Intent localIntent = new Intent(getContext(),
                            ShortVideoPlayerActivity.class);
                    localIntent.putExtra("localMedia", recommendedList.get(position).getVideo_info().getVideo_url());
                    localIntent.putExtra("community_id", communityId);
                    localIntent.putExtra("position", position);
                    // Both screens are started for a result with request code 0 and are given the
                    // list position of the clicked item.
                    startActivityForResult(localIntent, 0);
                    // The analytics type is a prefix for the kind of content joined to the
                    // community id, so video and note clicks are counted separately.
                    trackEvent("视频_" + communityId);
                } else {
                    Intent intent = new Intent(getContext(), RecommendedDetailsActivity.class);
                    intent.putExtra("id", communityId);
                    intent.putExtra("position", position);
                    startActivityForResult(intent, 0);
                    trackEvent("笔记_" + communityId);
                }
            } else {
                ToastUtils.showShortToast("笔记已被删除");
            }
        }
    };

    /**
     * Sends one click event to ZhugeSDK with the platform, the stored user id, the page and the
     * given type as properties. It does nothing when the fragment has no context, and a
     * JSONException is only printed.
     */
    private void trackEvent(String type) {
        if (getContext() != null) {
            JSONObject properties = new JSONObject();
            try {
                properties.put("平台", "APP-Android");
                properties.put("用户ID", SpUtils.get(getContext(), AppConstants.userIdU));
                properties.put("页面", "首页");
                properties.put("类型", type);
                ZhugeSDK.getInstance().track(getContext(), "点击_首页_社区_内容", properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The keyword is appended to the list URL encoded; refresh and loadMore use whatever value
     * was last set here.
     */
    public void setKeyword(String key) {
        keyword = key;
    }


    /**
     * Replaces the shown posts with list and resets paging, so the next load-more requests page 2.
     * An empty list shows the no-data layout and hides the refresh layout and grid; a non-empty
     * one does the reverse. list must not be null, since addAll is called on it.
     */
    public void updateList(List<RecommendedBean.DataBean.ListBean> list) {
        if (recommendedList != null) {
            recommendedList.clear();
        } else {
            recommendedList = new ArrayList<>();
        }

        recommendedList.addAll(list);
        page = 1;
        if (recommendedList != null && recommendedList.size() > 0) {
            // The adapter is only notified when there is data; with an empty list the grid is
            // hidden instead.
            adapter.notifyDataSetChanged();
            rl_no_data_layout.setVisibility(View.GONE);
            srl_refresh_layout.setVisibility(View.VISIBLE);
            rv_recommend_search.setVisibility(View.VISIBLE);
        } else {
            rl_no_data_layout.setVisibility(View.VISIBLE);
            srl_refresh_layout.setVisibility(View.GONE);
            rv_recommend_search.setVisibility(View.GONE);
        }
    }

    /**
     * Starts at 1 because page 1 is assumed to be already shown by updateList. loadMore increments
     * before it requests, so the first load-more asks for cur_page=2. updateList and refresh set
     * it back to 1.
     */
    private int page = 1;

    /**
     * Appends the next page of 20 results. A failed request steps page back, so a retry asks for
     * the same page.
     */
    private void loadMore() {
        page++;
        // key_words goes through Uri.encode so spaces, ampersands and non-ASCII characters in the
        // keyword stay inside that one query parameter.
        RemoteApi.getRecommended("/community/main/list?vue=true&cur_page=" + page + "&page_size=20" + "&key_words=" + Uri.encode(keyword))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object obj) {
                        loadMoreSuccess((RecommendedBean) obj);
                    }

                    public void loadMoreSuccess(RecommendedBean response) {

                        // A null or empty page appends nothing, but the footer is still finished
                        // so the user can pull again.
                        if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                            recommendedList.addAll(response.getData().getList());
                        }
                        adapter.notifyDataSetChanged();
                        // Once the context is destroyed the bound views are left alone; the list
                        // itself has already been updated above.
                        if (CommonUtils.isDestroyed(getContext())) {
                            return;
                        }
                        srl_refresh_layout.finishLoadMore();

                    }

                    @Override
                    public void onError(Throwable e) {
                        com.orhanobut.logger.Logger.d("e--" + e.getMessage());
                        page--;
                        if (CommonUtils.isDestroyed(getContext())) {
                            return;
                        }
                        srl_refresh_layout.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {

                        if (CommonUtils.isDestroyed(getContext())) {
                            return;
                        }
                        // onComplete stops the footer as well, so it is finished whether or not
                        // onNext arrived.
                        srl_refresh_layout.finishLoadMore();
                    }
                });
    }

    /**
     * Reloads page 1 with the current keyword and replaces the list on success. Unlike updateList,
     * it leaves the no-data layout and view visibility as they are.
     */
    private void refresh() {
        RemoteApi.getRecommended("/community/main/list?vue=true&cur_page=1&page_size=20" + "&key_words=" + Uri.encode(keyword))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object obj) {
                        refreshSuccess((RecommendedBean) obj);
                    }

                    public void refreshSuccess(RecommendedBean response) {
                        // The list is cleared only once a reply arrives, so a failed refresh keeps
                        // the previous results on screen.
                        if (recommendedList != null) {
                            recommendedList.clear();
                        }
                        // Reset here so the next loadMore requests page 2 again, however many
                        // pages were loaded before.
                        page = 1;

                        if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                            recommendedList.addAll(response.getData().getList());
                        }
                        adapter.notifyDataSetChanged();
                        if (CommonUtils.isDestroyed(getContext())) {
                            return;
                        }
                        srl_refresh_layout.finishRefresh();

                    }

                    @Override
                    public void onError(Throwable e) {
                        com.orhanobut.logger.Logger.d("e--" + e.getMessage());
                        if (CommonUtils.isDestroyed(getContext())) {
                            return;
                        }
                        srl_refresh_layout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        if (CommonUtils.isDestroyed(getContext())) {
                            return;
                        }
                        srl_refresh_layout.finishRefresh();
                    }
                });
    }
}
