/*
 * Shows a paged list of articles fetched through RemoteApi. A pull-to-refresh reloads page 1, and
 * a load-more appends the next page. The items list is handed to the adapter once. Each response
 * changes that list and then notifies the adapter, while the page field tracks the last page
 * requested by both paths. Like clicks send a hits request whose result is ignored, a scroll
 * listener shows or hides a back-to-top image, and resume and pause are reported to the analytics
 * agent.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseFragment;
import com.velvenia.dolphinhouse.entity.HomeSeedingBean;
import com.velvenia.dolphinhouse.ui.adapter.HomeSeedingAdapter;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.MyPullToRefreshLayout;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.RefreshListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of seeding articles with pull-to-refresh, load-more and a back-to-top button.
 */

public class DiscoverASeedingFragment extends BaseFragment {
    /**
     * These fields are filled by ButterKnife.bind in onCreateView through the binding class, and
     * are set to null again by its unbind.
     */
    @BindView(R.id.prl_my_home_my)
    MyPullToRefreshLayout prl_my_home_my;
    @BindView(R.id.rv_home_home) RecyclerView rv_home_home;
    @BindView(R.id.iv_home_top) ImageView iv_home_top;

    /**
     * Handed to the adapter at creation. A refresh clears and refills it and a load-more appends
     * to it, each followed by an adapter notification.
     */
    List<HomeSeedingBean.DataBean.ListBean> items = new ArrayList<>();
    HomeSeedingAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home_seeding, container, false);
        ButterKnife.bind(this, view);
        // The layout manager and adapter are set before any request starts, so the first response
        // already has a list to fill.
        rv_home_home.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HomeSeedingAdapter(getContext(), items);
        rv_home_home.setAdapter(adapter);
        prl_my_home_my.initRefresh();
        // Starts the first load, as the sibling lists do; the refresh is posted, so the listener set
        // below is in place when it fires.
        prl_my_home_my.autoRefresh();
        prl_my_home_my.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always asks for page 1 with 20 items. The request runs on the io
                // scheduler and results arrive on the main thread, where items and views are
                // changed.
                RemoteApi.getHomeSeeding("/index/index/wxarticlelistpost?vue=true&cur_page=1&page_size=20")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver() {
                            // The observer is raw, so the response arrives as Object and is cast
                            // to HomeSeedingBean.
                            @Override
                            public void onNext(Object value) {
                                onSeedingLoaded(((HomeSeedingBean) value));
                            }

                            public void onSeedingLoaded(HomeSeedingBean bean) {
                                // Resets page so the next load-more asks for page 2. For example,
                                // after loading up to page 4, a refresh sets page back to 1.
                                page = 1;
                                // Clearing before addAll replaces the shown rows, so page 1 is not
                                // appended a second time.
                                items.clear();
                                items.addAll(bean.getData().getList());
                                if (adapter != null) {
                                    // Besides the items list, the adapter is given the whole
                                    // response bean.
                                    adapter.setSeedingBean(bean);
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The refresh indicator is stopped on error as well as on
                                // completion, and the earlier items stay in place after a failure.
                                prl_my_home_my.finishRefresh();
                            }

                            @Override
                            public void onComplete() {
                                prl_my_home_my.finishRefresh();
                            }
                        });
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request, so two quick load-mores ask for consecutive pages,
                // for example 2 then 3; a failed request steps it back.
                page++;
                // The current page number is spliced into the query, with the same page size of 20
                // that the refresh uses.
                RemoteApi.getHomeSeeding("/index/index/wxarticlelistpost?vue=true&cur_page=" + page + "&page_size=20")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver() {
                            @Override
                            public void onNext(Object value) {
                                onSeedingLoaded(((HomeSeedingBean) value));
                            }

                            public void onSeedingLoaded(HomeSeedingBean bean) {
                                // New rows go after the ones already shown, so page 2 of 20 items
                                // gives 40 rows.
                                items.addAll(bean.getData().getList());

                                if (adapter != null) {
                                    adapter.setSeedingBean(bean);
                                }
                                adapter.notifyDataSetChanged();
                                // An empty page is treated as the end of the data, shows a
                                // short notice and steps page back, so the next load-more asks
                                // for it again.
                                if (bean.getData().getList().size() <= 0) {
                                    page--;
                                    Toast.makeText(getContext(), "加载完毕", Toast.LENGTH_SHORT).show();
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Stepping back only above 1 keeps page at 1 or more. For example,
                                // a failed page 3 request leaves page at 2, so the next attempt
                                // asks for page 3 again.
                                if (page > 1) {
                                    page--;
                                }
                                prl_my_home_my.finishLoadMore();
                            }

                            @Override
                            public void onComplete() {
                                // The load-more indicator is stopped on both the error and the
                                // completion path.
                                prl_my_home_my.finishLoadMore();
                            }
                        });
            }
        });


        // Only onLike is handled, and all three callbacks of its request are empty, so the user
        // sees nothing on success or failure.
        adapter.setOnItemClickListener(new HomeSeedingAdapter.OnItemClickListener() {
            @Override
            public void onLike(String articleID) {
                // articleID is concatenated into the query exactly as the adapter passes it.
                RemoteApi.fetchAckResult("/index/index/wxarticlehitspost?vue=true&article_id=" + articleID)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<Object>() {
                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(Object aquaticDetailBean) {
                            }
                        });
            }
        });
        // Back-to-top button is shown only while the list is scrolling and not at the top
        rv_home_home.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(-1) is false only at the top, so the button hides when a
                // scroll state change finds the list there.
                if (!recyclerView.canScrollVertically(-1)) {
                    iv_home_top.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A call with dy of 0 hides the button, and any vertical movement, up or down,
                // shows it.
                if (dy == 0) {
                    iv_home_top.setVisibility(View.GONE);
                } else {
                    iv_home_top.setVisibility(View.VISIBLE);
                }
            }
        });
        iv_home_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to the first item without animation, and the scroll callbacks then update
                // the button.
                rv_home_home.scrollToPosition(0);
            }
        });

        return view;
    }

    /**
     * Last page requested; it starts at 1 because the first load is a refresh.
     */
    private int page = 1;

    @Override
    public void onResume() {
        super.onResume();
        // Reports to the analytics agent, paired with the onPause call below.
        MobclickAgent.onResume(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getContext());
    }
}
