/*
 * Shows one kind of community topic in a two-column staggered grid, loading it 20 items per page
 * from the remote API and letting the user like a post or open it. The type comes from the
 * arguments set by newInstance and is sent with every list request. The host
 * CommunityTopicActivity drives paging through loadNextPage, and this fragment calls back into it
 * with the first "hot" item and with whether more pages exist. dataList is shared by the adapter
 * and both network callbacks, so every change to it is followed by notifyDataSetChanged.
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
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseFragment;
import com.velvenia.dolphinhouse.entity.TopicInfoListBean;
import com.velvenia.dolphinhouse.ui.activity.CommunityTopicActivity;
import com.velvenia.dolphinhouse.ui.activity.RecommendedDetailsActivity;
import com.velvenia.dolphinhouse.ui.activity.ShortVideoPlayerActivity;
import com.velvenia.dolphinhouse.ui.adapter.TopicInfoAdapter;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.view.StaggeredItemDecoration;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;

import okhttp3.ResponseBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class CommunityTopicListFragment extends BaseFragment {
    public static final String ARGS_TYPE_KEY = "ARGS_TYPE";
    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.recommend_none)
    LinearLayout mEmptyLayout;
    CommunityTopicActivity activity;
    /**
     * This is the same list instance the adapter receives, so it must be changed in place with
     * clear and addAll, never replaced.
     */
    private List<TopicInfoListBean.DataBean.ListBean> dataList = new ArrayList<>();
    private TopicInfoAdapter adapter;
    /**
     * The last page that came back with at least one item. It starts at 1 and changes only on a
     * non-empty response.
     */
    private int currentPage = 1;
    private String type = "";
    private LoadingDialog loadingDialog;
    private final CompositeDisposable disposables = new CompositeDisposable();


    public static CommunityTopicListFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        CommunityTopicListFragment instance = new CommunityTopicListFragment();
        bundle.putString(ARGS_TYPE_KEY, type);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Precondition: the host activity must be a CommunityTopicActivity, or this cast throws.
        activity = (CommunityTopicActivity) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments must be present, so instances should come from newInstance. A fragment built
        // without them fails here on the null bundle.
        type = bundle.getString(ARGS_TYPE_KEY);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.item_community_topic_list_layout, container, false);

        ButterKnife.bind(this, v);
        loadingDialog = new LoadingDialog(getActivity());
        adapter = new TopicInfoAdapter(getActivity(), dataList);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.addItemDecoration(new StaggeredItemDecoration(20, 1, 0));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new TopicInfoAdapter.OnItemActionListener() {
            @Override
            public void onLikeClick(int position) {
                // A nonzero liked flag blocks a second like locally, without sending any request.
                if (dataList.get(position).getLiked() != 0) {
                    ToastUtils.showShortToast("您已点过赞了");
                } else {
                    loadingDialog.show();
                    RemoteApi.requestRecommendedOp("/community/main/like?vue=true&community_id=" + dataList.get(position).getCommunity_id()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
                        @Override
                        protected void onStart() {
                            disposables.add(this);
                        }
                        public void onLikeSuccess(ResponseBody response) {
                            // A reply with a nonzero errno shows its errmsg and changes nothing.
                            if (CommonUtils.isRefused(response)) {
                                return;
                            }

                            dataList.get(position).setLiked(1);
                            // like_num is stored as a string, so it is parsed, incremented and
                            // turned back into text: "12" becomes "13". It must hold a plain
                            // integer for parseInt to succeed.
                            dataList.get(position).setLike_num(Integer.parseInt(dataList.get(position).getLike_num()) + 1 + "");
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onNext(Object trades) {
                            onLikeSuccess((ResponseBody) trades);
                        }

                        @Override
                        public void onError(Throwable e) {
                            loadingDialog.cancel();
                            ToastUtils.showShortToast("点赞失败，请稍后重试");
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
                // Only posts whose is_delect equals 0 open. One with a non-empty video URL goes to
                // the video player and any other to the details page, both with request code 0 and
                // the item's list position.
                if (dataList.get(position).getIs_delect() == 0) {
                    if (dataList.get(position).getVideo_info() != null && !TextUtils.isEmpty(dataList.get(position).getVideo_info().getVideo_url())) {
                        Intent intent = new Intent(getActivity(), ShortVideoPlayerActivity.class);
                        intent.putExtra("localMedia", dataList.get(position).getVideo_info().getVideo_url());
                        intent.putExtra("community_id", communityId);
                        intent.putExtra("position", position);
                        startActivityForResult(intent, 0);
                    } else {

                        Intent intent = new Intent(getActivity(), RecommendedDetailsActivity.class);
                        intent.putExtra("id", communityId);
                        intent.putExtra("position", position);
                        startActivityForResult(intent, 0);
                    }
                } else {
                    ToastUtils.showShortToast("笔记已被删除");
                }


            }
        });
        loadPage(1);


        return v;
    }

    public void loadPage(int page) {
        if (activity == null) {
            return;
        }
        if (page == 1) {
            activity.getRefreshLayout().setEnableLoadMore(true);
        }

        // getTopicId() and the type go into the request with a fixed page size of 20, which
        // matches the full-page check below.
        RemoteApi.getTopicInfoList(activity.getTopicId(), type, page, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            protected void onStart() {
                disposables.add(this);
            }
            public void onDataLoaded(TopicInfoListBean trades) {
                if (this == null) {
                    return;
                }
                // A null anywhere along the response chain, or an empty list, counts as no data.
                // The empty layout is then shown, and dataList and currentPage stay as they were.
                if (trades != null && trades.getData() != null && trades.getData().getList() != null && trades.getData().getList().size() > 0) {
                    mEmptyLayout.setVisibility(View.GONE);
                    // 热门列表的第一条传递给上层界面
                    if (page == 1 && TextUtils.equals("hot", type) && activity != null) {
                        activity.bindTopicInfo(trades.getData().getList().get(0));
                    }
                    if (page == 1) {
                        // Page 1 replaces the list and later pages append to it, so refresh and
                        // paging share this one path.
                        dataList.clear();
                    }
                    dataList.addAll(trades.getData().getList());

                    adapter.notifyDataSetChanged();
                    // currentPage advances only here. Example: at page 3, a request for page 4
                    // that returns nothing leaves currentPage at 3, so the next loadNextPage asks
                    // for page 4 again.
                    currentPage = page;
                    // 检查完毕后是否能继续加载下一页的数据
                    if (trades.getData().getList().size() < 20) {
                        activity.getRefreshLayout().setEnableLoadMore(false);
                    } else {
                        activity.getRefreshLayout().setEnableLoadMore(true);
                    }
                } else {
                    mEmptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNext(Object trades) {
                onDataLoaded((TopicInfoListBean) trades);
            }

            @Override
            public void onError(Throwable e) {
                finishLoading(page);
            }

            @Override
            public void onComplete() {
                finishLoading(page);
            }
        });
    }

    private void finishLoading(int page) {
        if (activity == null) {
            return;
        }
        if (page == 1) {
            activity.getRefreshLayout().finishRefresh();
        } else {
            activity.getRefreshLayout().finishLoadMore();
        }
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        loadingDialog.cancel();
        super.onDestroyView();
    }

    public void loadNextPage() {
        loadPage(currentPage + 1);
    }
}
