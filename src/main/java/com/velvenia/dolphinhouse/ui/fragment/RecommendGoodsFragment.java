/*
 * Shows recommended goods from the user-center feed in a two-column grid that only loads more at
 * the bottom, since pulling to refresh is turned off. loadFirstPage fills the list and sets page
 * to 2. After that, loadNextPage appends one page per successful response, and the
 * isLoadingNextPage flag keeps two requests from overlapping. Tapping an item opens its detail
 * page, either through CommonUtils or with an explicit intent. Dismissing an item removes it and
 * may request another page.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseFragment;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.adapter.OneThousandThousandAdapter;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.ui.view.RecyclerItemRecommendDecoration;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public class RecommendGoodsFragment extends BaseFragment {
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srl_refresh_layout;
    @BindView(R.id.rv_live_list)
    RecyclerView rv_live_list;
    @BindView(R.id.rl_no_data_layout)
    RelativeLayout rl_no_data_layout;
    @BindView(R.id.iv_no_goods)
    ImageView iv_no_goods;
    /**
     * Stored in onAttach and passed to the adapter and to the detail-page launch in the item
     * listener.
     */
    private Context context;
    private OneThousandThousandAdapter adapter;
    private List<HomeLikeInfoBean.DataBean.ListBean> goodsList = new ArrayList<>();
    private String title = "社区个人中心";
    private String sourceTag;
    /**
     * Number of the next page to request. It only advances after a response whose errno is 0, so a
     * page that fails is requested again.
     */
    private int page = 1;
    /**
     * The num field from the last successful next-page response. Before one arrives it stays 0,
     * and loadFirstPage never sets it.
     */
    private int totalCount = 0;
    /**
     * True while a next-page request is in flight, so a second one is not sent for the same page.
     */
    private boolean isLoadingNextPage = false;

    @Override
    public void onAttach(Context context) {
        // Saved before super.onAttach, so context is set before any lifecycle code that runs from
        // the superclass.
        this.context = context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_playback_list, container, false);
        ButterKnife.bind(this, view);
        rv_live_list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // RecyclerItemRecommendDecoration(24, 2, 0) is added once here, because onCreateView
        // builds a new RecyclerView each time it runs.
        rv_live_list.addItemDecoration(new RecyclerItemRecommendDecoration(24, 2, 0));
        adapter = new OneThousandThousandAdapter(context, goodsList);
        rv_live_list.setAdapter(adapter);
        // Built from the title and two fixed labels joined by underscores, and sent as the page
        // source with every detail-page launch.
        sourceTag = title + "_" + "推荐" + "_" + "精选";
        adapter.setOnStartActivityListener(new OneThousandThousandAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(int positon) {
                // Goods whose p_from passes isInStoredList are opened through CommonUtils, with
                // goods_id, p_from, act_id and page_source in a query string. All other goods
                // start GoodsDetailActivity with the ids, the trace fields, p_from and the page
                // source as extras.
                if (CommonUtils.isInStoredList(context, goodsList.get(positon).getP_from())) {
                    CommonUtils.openGoodsDetailPage(context, "goods_id=" + goodsList.get(positon).getGoods_id() + "&p_from=" + goodsList.get(positon).getP_from() + "&act_id=" + goodsList.get(positon).getAct_id() + "&page_source=" + sourceTag, sourceTag);

                } else {
                    String trace_id = goodsList.get(positon).getTrace_id();
                    String trace_info = goodsList.get(positon).getTrace_info();
                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                    intent.putExtra(AppConstants.ACT_ID, goodsList.get(positon).getAct_id());
                    intent.putExtra(AppConstants.GOODS_ID, goodsList.get(positon).getGoods_id());
                    intent.putExtra(AppConstants.SKU_ID, goodsList.get(positon).getSku_id());
                    intent.putExtra("trace_id", trace_id);
                    intent.putExtra("trace_info", trace_info);
                    intent.putExtra(AppConstants.P_FROM, goodsList.get(positon).getP_from());
                    intent.putExtra(AppConstants.PAGE_SOURCE, sourceTag);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemDismiss(int position) {
                goodsList.remove(position);
                adapter.notifyItemRemoved(position);
                // Rebinds every item from the removed position to the end, so that views showing
                // their position are brought up to date after the shift.
                adapter.notifyItemRangeChanged(position, adapter.getItemCount() - position);
                // Example: with totalCount 100 and 40 goods, removing one leaves 39, so the next
                // page is requested. Since totalCount stays 0 until a next-page response arrives,
                // a removal before then loads more only when the list has just become empty.
                if (totalCount >= goodsList.size()) {
                    loadNextPage();
                }
            }
        });

        // Started before the refresh layout's listeners are set. It runs in any case, even when
        // getContext() is null and the layout setup below is skipped.
        loadFirstPage();

        if (getContext() != null) {
            srl_refresh_layout.setHeaderHeight(50.0F);
            //是否启用越界拖动（仿苹果效果）
            srl_refresh_layout.setEnableRefresh(false);
            //设置下拉头
            srl_refresh_layout.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
            //设置上拉尾
            srl_refresh_layout.setRefreshFooter(new CustomFooter(getContext()));

            srl_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    loadNextPage();
                }
            });
        }
        return view;
    }

    private void loadNextPage() {
        // Drops a call made while a request is still in flight, whether it comes from the footer
        // or from a dismiss.
        if (isLoadingNextPage) {
            return;
        }
        isLoadingNextPage = true;
        // Unlike the first page, this request sends an empty category_id. If the first page
        // failed, page is still 1, so page 1 is requested here.
        RemoteApi.getLikeInfo("/shopcartrecommend?vue=true&cur_page=" + page + "&page_size=20&category_id=&from=usercenter")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object value) {
                handleHomeLikeInfo((HomeLikeInfoBean) value);
            }

            @Override
            public void onError(Throwable e) {
                com.orhanobut.logger.Logger.d("e--" + e.getMessage());
                // The flag is cleared in onError and onComplete, not in onNext, so it stays set
                // until the stream ends.
                isLoadingNextPage = false;
                srl_refresh_layout.finishLoadMore();
            }

            @Override
            public void onComplete() {
                isLoadingNextPage = false;
                srl_refresh_layout.finishLoadMore();
            }

            public void handleHomeLikeInfo(HomeLikeInfoBean data) {
                if (data == null) {
                    return;
                }
                if(data.getData() == null){
                    return;
                }
                // A nonzero errno returns before page is incremented, so the same page is asked
                // for on the next load.
                if (data != null && data.getErrno() != 0) {
                    return;
                }
                totalCount = data.getData().getNum();
                // Example: after the first page, page is 2. A successful response here appends
                // page 2 and sets page to 3.
                page++;
                goodsList.addAll(data.getData().getList());
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void loadFirstPage() {
        // Uses category_id=1 and the current page, which is 1 unless an earlier response already
        // moved it.
        RemoteApi.getLikeInfo("/shopcartrecommend?vue=true&cur_page=" + page + "&page_size=20&category_id=1&from=usercenter")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object value) {
                handleHomeLikeInfo((HomeLikeInfoBean) value);
            }

            @Override
            public void onError(Throwable e) {
                com.orhanobut.logger.Logger.d("e--" + e.getMessage());
                srl_refresh_layout.finishRefresh();
            }

            @Override
            public void onComplete() {
                srl_refresh_layout.finishRefresh();
            }

            public void handleHomeLikeInfo(HomeLikeInfoBean data) {
                if (data == null) {
                    return;
                }
                if(data.getData() == null){
                    return;
                }
                if (data != null && data.getErrno() != 0) {
                    return;
                }
                goodsList.clear();
                // Set to 2 directly, rather than by incrementing, so the next loadNextPage asks
                // for the second page even if page was changed in the meantime.
                page = 2;
                goodsList.addAll(data.getData().getList());

                // Guards against a null adapter so a response that arrives without one doesn't
                // crash.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Hides the no-data layout and shows the list.
     */
    private void showList() {
        rl_no_data_layout.setVisibility(View.GONE);
        rv_live_list.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the no-data layout with the no-goods image. The list's visibility is left unchanged.
     */
    private void showEmpty() {
        rl_no_data_layout.setVisibility(View.VISIBLE);
        iv_no_goods.setImageResource(R.drawable.icon_buyer_no_goods);
    }
}
