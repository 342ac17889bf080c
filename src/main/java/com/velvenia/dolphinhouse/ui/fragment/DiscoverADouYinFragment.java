/*
 * Shows a two-column grid of "爆款" entries fetched 20 per page from the globalbottom index endpoint
 * with type=2. Pull-to-refresh reloads page 1 and load-more appends later pages. Refresh builds a
 * new adapter over the shared dataList each time, while load-more only notifies the existing one.
 * A floating button shows while the list moves and scrolls it back to the top.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.velvenia.dolphinhouse.entity.HomeLimitBean;
import com.velvenia.dolphinhouse.ui.adapter.DiscoverDouYinAdapter;
import com.velvenia.dolphinhouse.ui.view.RecyclerItemDecoration;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.MyPullToRefreshLayout;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.RefreshListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public class DiscoverADouYinFragment extends BaseFragment {
    @BindView(R.id.prl_my_home_my)
    MyPullToRefreshLayout prl_my_home_my;
    @BindView(R.id.rv_home_home)
    RecyclerView rv_home_home;
    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;
    private List<HomeLimitBean.DataBean.ListBean> dataList = new ArrayList<>();

    /**
     * Stays null until the first successful refresh, which is why load-more checks it before
     * notifying.
     */
    DiscoverDouYinAdapter adapter;
    /**
     * The page number of the last request sent. Refresh resets it to 1, and load-more increments
     * it before building the URL.
     */
    private int currentPage = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home_douyin, container, false);
        ButterKnife.bind(this, v);
        rv_home_home.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv_home_home.addItemDecoration(new RecyclerItemDecoration(20, 2, RecyclerView.VERTICAL));
        prl_my_home_my.autoRefresh();
        prl_my_home_my.setRefreshListener(new RefreshListener() {

            @Override
            public void onRefresh() {
                String refreshUrl = "/index/index/globalbottom?vue=true&type=2&cur_page=1&page_size=20";
                RemoteApi.getHomeLimit(refreshUrl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
                    public void onRefreshSuccess(HomeLimitBean homeLimitBean) {

                        // Resets paging so the next load-more requests cur_page=2.
                        currentPage = 1;
                        dataList.clear();
                        dataList.addAll(homeLimitBean.getData().getList());
                        // A new adapter is set on each refresh instead of notifying the old one,
                        // so the item views are rebuilt from the cleared and refilled list.
                        adapter = new DiscoverDouYinAdapter(getContext(), dataList,"爆款");
                        rv_home_home.setAdapter(adapter);

                    }

                    @Override
                    public void onNext(Object trades) {
                        onRefreshSuccess((HomeLimitBean) trades);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both terminal callbacks end the refresh indicator, so it stops on
                        // success or failure alike.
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

                // Incremented before the request, so when currentPage is 1 the URL carries
                // cur_page=2.
                currentPage++;
                String loadmoreUrl = "/index/index/globalbottom?vue=true&type=2&cur_page=" + currentPage + "&page_size=20";
                RemoteApi.getHomeLimit(loadmoreUrl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {

                    public void onLoadMoreSuccess(HomeLimitBean homeLimitBean) {


                        dataList.addAll(homeLimitBean.getData().getList());
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                        // An empty page shows a toast and steps the page back; the list is left
                        // as it was.
                        if (homeLimitBean.getData().getList().size() <= 0) {
                            currentPage--;
                            Toast.makeText(getContext(), "加载完毕", Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onNext(Object trades) {
                        onLoadMoreSuccess((HomeLimitBean) trades);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Ends the load-more indicator whether the page arrived or the request
                        // failed; a failed page is stepped back, so it is asked for again.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        prl_my_home_my.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {
                        prl_my_home_my.finishLoadMore();
                    }
                });
            }
        });

        rv_home_home.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(-1) is false once the list is at its top, so the button is
                // hidden there when scrolling changes state.
                if (!recyclerView.canScrollVertically(-1)) {
                    iv_home_top.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dy == 0) {
                    //dy=0时，说明列表停止滚动了
                    iv_home_top.setVisibility(View.GONE);

                } else {
                    // Any nonzero dy, in either direction, shows the button.
                    iv_home_top.setVisibility(View.VISIBLE);
                }

            }
        });

        iv_home_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 回到顶部
                rv_home_home.scrollToPosition(0);
            }
        });

        return v;

    }
    @Override
    public void onResume() {
        super.onResume();
        // Paired with the MobclickAgent.onPause call below for Umeng page-session tracking.
        MobclickAgent.onResume(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getContext());
    }
}
