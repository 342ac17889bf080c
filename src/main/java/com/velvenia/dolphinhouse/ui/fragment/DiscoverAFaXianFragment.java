/*
 * Shows a two-column grid of rebate items that pull-to-refresh reloads from page one and load-more
 * extends, and opens OnlyGoodsCouponActivity when an item is tapped. onCreateView binds the views,
 * records an analytics event, wires up the adapter and the refresh layout, then starts a refresh.
 * Both loaders call RemoteApi.getRebateList on an IO thread and pass each result to handleRebates
 * or handleMoreRebates on the main thread. Those handlers change the rebates list that backs the
 * adapter and keep pageIndex in step with what has been loaded.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseFragment;
import com.velvenia.dolphinhouse.entity.RebateListBean;
import com.velvenia.dolphinhouse.ui.activity.OnlyGoodsCouponActivity;
import com.velvenia.dolphinhouse.ui.adapter.RebateListAdapter;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.ui.view.RecyclerItemDecoration;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscoverAFaXianFragment extends BaseFragment{
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srl_refresh_layout;
    @BindView(R.id.rv_discover_list)
    RecyclerView rv_discover_list;
    RebateListAdapter adapter;
    /**
     * Backing list passed to the adapter; the handlers change it in place and then call
     * notifyDataSetChanged.
     */
    List<RebateListBean.DataBean.ListBean> rebates = new ArrayList<>();
    /**
     * Page number the next load-more requests; it starts at 1 and is reset to 2 whenever a
     * first-page response arrives, so after a refresh and two non-empty load-mores it is 4.
     */
    int pageIndex = 1;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover_faxian,container,false);
        ButterKnife.bind(this,view);
        // A JSONException from put is only printed, so view setup goes on without the tracking
        // event.
        try {
            JSONObject params = new JSONObject();
            params.put("平台","APP-Android");
            ZhugeSDK.getInstance().track(getContext(),"进入_发现好物",params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        rv_discover_list.setLayoutManager(new GridLayoutManager(getContext(),2));
        rv_discover_list.addItemDecoration(new RecyclerItemDecoration(20,2,0));
        adapter = new RebateListAdapter(getContext(),rebates);
        // Tapping an item starts OnlyGoodsCouponActivity with the id the adapter reports and an
        // empty share_user_id extra.
        adapter.setOnItemClickListener(new RebateListAdapter.OnRebateItemClickListener() {
            @Override
            public void onItemClick(String id) {
                Intent intent = new Intent(getContext(), OnlyGoodsCouponActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("share_user_id","");
                getContext().startActivity(intent);
            }
        });
        rv_discover_list.setAdapter(adapter);

        //设置 Header 为 Material风格
        srl_refresh_layout.setHeaderHeight(50f);
        srl_refresh_layout.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeResources(new int[]
                {R.color.color_000000,R.color.color_000000,R.color.color_000000}));
        srl_refresh_layout.setRefreshFooter(new CustomFooter(getContext()));
        // the initial load is triggered through the refresh listener
        srl_refresh_layout.autoRefresh();
        // Pull-to-refresh always reloads page 1 and replaces the list, while load-more appends the
        // page at pageIndex.
        srl_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadFirstPage();
            }
        });
        srl_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadNextPage();
            }
        });
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPause call so the analytics agent receives matching resume and pause
        // events for this fragment.
        MobclickAgent.onResume(getContext());
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getContext());
    }
    private void loadFirstPage(){
        // Requests page 1 with 20 items whatever pageIndex holds; results are observed on the main
        // thread because handleRebates touches the adapter.
        RemoteApi.getRebateList(1,20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleRebates((RebateListBean) o);
                    }

                    // An observer ends with either onError or onComplete, and both call
                    // finishRefresh, so the header is closed whether the request fails or
                    // succeeds.
                    @Override
                    public void onError(Throwable ex) {
                        Logger.e(ex.getMessage());
                        srl_refresh_layout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        srl_refresh_layout.finishRefresh();
                    }
                });
    }

    private void loadNextPage() {
        // Uses the current pageIndex; it is only advanced when a non-empty page arrives, so a
        // failed request retries the same page.
        RemoteApi.getRebateList(pageIndex,20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver() {
                @Override
                public void onNext(Object o) {
                    handleMoreRebates((RebateListBean) o);
                }

                @Override
                public void onError(Throwable ex) {
                    // As with the first page, failure and completion both end the footer's loading
                    // state.
                    Logger.e(ex.getMessage());
                    srl_refresh_layout.finishLoadMore();
                }

                @Override
                public void onComplete() {
                    srl_refresh_layout.finishLoadMore();
                }
            });
    }
    private void handleRebates(RebateListBean rebateListBean){
        // Set before the response is checked, so even an error or empty response makes the next
        // load-more ask for page 2.
        pageIndex = 2;
        // A null bean or a non-zero errno leaves the current items untouched.
        if (rebateListBean != null && rebateListBean.getErrno() == 0) {
            // An empty or missing list clears the old items.
            rebates.clear();
            if (rebateListBean.getData() == null || rebateListBean.getData().getList() == null || rebateListBean.getData().getList().size() == 0) {
                adapter.notifyDataSetChanged();
                return;
            }
            rebates.addAll(rebateListBean.getData().getList());
            adapter.notifyDataSetChanged();
        }
    }
    private void handleMoreRebates(RebateListBean rebateListBean){
        // Advances only on a non-empty page, so a failed or empty page is asked for again.
        if (rebateListBean != null && rebateListBean.getErrno() == 0) {
            // A null bean or a non-zero errno also leaves pageIndex and the items unchanged.
            if (rebateListBean.getData() == null || rebateListBean.getData().getList() == null || rebateListBean.getData().getList().size() == 0)
                return;
            pageIndex++;
            // New items go after the existing ones, and items repeated by the server are not
            // filtered out.
            rebates.addAll(rebateListBean.getData().getList());
            adapter.notifyDataSetChanged();
        }
    }
}
