/*
 * Shows a buyer's live streams and goods in a two-column staggered grid, with load-more paging for
 * the goods. loadData starts two independent requests, one for live items and one for the first
 * goods page; each fills its own list, which the single adapter displays, and both share the
 * emptyShown flag to decide when the no-data layout appears. Scrolling to the end triggers
 * loadMoreGoods, which appends further pages using the page counter and the stored userId. Taps on
 * goods open a detail page and send a tracking event. All requests go into one CompositeDisposable
 * that is cleared when the view is destroyed.
 */
package com.velvenia.dolphinhouse.ui.fragment;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.base.BaseFragment;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.entity.RecommendedListBean;
import com.velvenia.dolphinhouse.entity.SearchResultBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.activity.LivePlayActivity;
import com.velvenia.dolphinhouse.ui.adapter.BuyerMainAdapter;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.ui.view.LinearItemDecoration;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 买手主页
 */
public class BuyerMainFragment extends BaseFragment {
    @BindView(R.id.rv_live_list)
    RecyclerView rv_live_list;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srl_refresh_layout;
    @BindView(R.id.rl_no_data_layout)
    RelativeLayout rl_no_data_layout;
    /**
     * Both lists are handed to the adapter by reference, so clearing or appending to them and then
     * calling notifyDataSetChanged is how new results reach the screen.
     */
    List<RecommendedListBean.DataBean.ListBean> liveList = new ArrayList<>();
    private List<SearchResultBean.DataBean.GoodsListBean> goodsList = new ArrayList<>();

    BuyerMainAdapter adapter;
    /**
     * Next goods page to request. It starts at 0, so the first goods request sends page 0; a
     * non-empty first page sets it to 2, and each non-empty load-more adds 1.
     */
    private int page;
    private String userId;

    /**
     * Pairs the two request results: the first response that finds its list empty only sets this
     * flag, and the second one that finds its list empty then shows the no-data layout. If live is
     * empty but goods are not, the goods handler shows the list.
     */
    private boolean emptyShown = false;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Opens live playback for the live item at the given position, passing its stream and live id;
     * the text and sub-item callbacks do nothing.
     */
    private DiscoverLiveListFragment.OnLiveItemClickListener liveItemClickListener = new DiscoverLiveListFragment.OnLiveItemClickListener() {
        @Override
        public void onItemClick(int position) {
            Intent intent = new Intent(getContext(), LivePlayActivity.class);
            intent.putExtra("stream", liveList.get(position).getStream());
            intent.putExtra("live_id", liveList.get(position).getLive_id());
            intent.putExtra("p_from", "买手个人中心");
            startActivity(intent);
        }

        @Override
        public void onTextClick(String text) {

        }

        @Override
        public void onSubItemClick(int position) {

        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buyer_main, container, false);
        ButterKnife.bind(this, view);

        // Two columns laid out vertically.
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        rv_live_list.setLayoutManager(linearLayoutManager);
        rv_live_list.addItemDecoration(new LinearItemDecoration(15));

        adapter = new BuyerMainAdapter(liveList,goodsList,getContext());
        adapter.setItemClickListener(new BuyerMainAdapter.OnItemClickListener() {
            @Override
            public void onLiveClick(String live_id, String stream) {
                if (getContext() != null){
                    Intent intent = new Intent(getContext(), LivePlayActivity.class);
                    intent.putExtra("stream", stream);
                    intent.putExtra("live_id", live_id);
                    intent.putExtra("p_from", "买手首页");
                    startActivity(intent);
                }
            }

            @Override
            public void onGoodsClick(SearchResultBean.DataBean.GoodsListBean bean) {
                if (getContext() != null){
                    // Empty act_id becomes "" and empty p_from becomes "search" before either
                    // route is built.
                    String actId = TextUtils.isEmpty(bean.getAct_id()) ? "" : bean.getAct_id();
                    String pFrom = TextUtils.isEmpty(bean.getP_from()) ? "search" : bean.getP_from();
                    if (CommonUtils.isInStoredList(getContext(), pFrom)) {
                        final String pageRout = "买手店铺";
                        // For goods id 42 with no act_id or p_from, this gives
                        // goods_id=42&p_from=search&act_id=&page_source= followed by the shop page
                        // label with userId appended directly, without a separator.
                        final String targetRout = "goods_id=" + bean.getGoods_id() + "&p_from=" + pFrom + "&act_id=" + actId + "&page_source=" + pageRout + userId;
                        CommonUtils.openGoodsDetailPage(getContext(), targetRout, pageRout);
                    } else {
                        //跳转详情页
                        Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                        intent.putExtra(AppConstants.goodsId, bean.getGoods_id());
                        intent.putExtra(AppConstants.actId, TextUtils.isEmpty(bean.getAct_id()) ? "" : bean.getAct_id());
                        intent.putExtra(AppConstants.pFrom, TextUtils.isEmpty(bean.getP_from()) ? "search" : bean.getP_from());
                        intent.putExtra(AppConstants.skuId, bean.getSku_id());
                        intent.putExtra(AppConstants.pageRout,"买手店铺" + userId);
                        getContext().startActivity(intent);
                    }
                    // Tracking runs after either navigation path.
                    reportGoodsClick(bean);
                }
            }
        });
        rv_live_list.setAdapter(adapter);
        if (getContext() != null) {
            srl_refresh_layout.setHeaderHeight(50.0F);
            srl_refresh_layout.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
            srl_refresh_layout.setRefreshFooter(new CustomFooter(getContext()));
            // Pull-down refresh is turned off, so the header is never used; only the load-more
            // footer triggers requests, and it reads the userId field set by loadData.
            srl_refresh_layout.setEnableRefresh(false);
            srl_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    loadMoreGoods(userId);
                }
            });
        }

        return view;
    }

    private void reportGoodsClick(SearchResultBean.DataBean.GoodsListBean bean) {
        if (getContext() != null){
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("平台", "APP-Android");
                jsonObject.put("用户ID", userId);
                jsonObject.put("商品", "商品名_" + bean.getGoods_id());
                // A stored member value above zero reports the VIP price; anything else, including
                // an unset value, reports the regular price.
                if (SpUtils.getInt(getContext(), AppConstants.isMember) > 0) {
                    jsonObject.put("会员：", "会员");
                    jsonObject.put("价格", "会员价_" + bean.getChina_vip_price());
                } else {
                    jsonObject.put("会员：", "非会员");
                    jsonObject.put("价格", "非会员价_" + bean.getChina_goods_price());
                }
                ZhugeSDK.getInstance().track(getContext(),"点击_社区_买手_商品详情", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //加载买手的直播和商品数据
    public void loadData(String userId){
        // Resetting the flag makes a new pair of responses decide the empty state afresh. userId
        // is stored after both requests start, which is fine because each request takes the id as
        // a parameter.
        emptyShown = false;
        loadLiveList(userId);
        loadGoodsList(userId);
        this.userId = userId;
    }

    //拉取直播列表
    private void loadLiveList(String userId){
        disposables.add(RemoteApi.getRecommendedListByStr(userId, 1, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handleRecommended(((RecommendedListBean)o));
            }

            public void handleRecommended(RecommendedListBean result) {
                // A failed or null response leaves liveList and the adapter as they were; a
                // successful one replaces the list even when the new list is empty.
                if ((result != null) && (result.getErrno() == 0)) {
                    liveList.clear();
                    if ((result.getData() != null) && (result.getData().getList() != null) && (result.getData().getList().size() > 0)) {
                        liveList.addAll(result.getData().getList());
                    }
                    if(adapter != null) adapter.notifyDataSetChanged();
                }
                if (liveList == null || liveList.size() == 0) {
                    if (emptyShown) {
                        rv_live_list.setVisibility(View.GONE);
                        rl_no_data_layout.setVisibility(View.VISIBLE);
                    } else {
                        emptyShown = true;
                    }
                } else {
                    rv_live_list.setVisibility(View.VISIBLE);
                    rl_no_data_layout.setVisibility(View.GONE);
                }
            }


            @Override
            public void onError(Throwable e) {
                com.orhanobut.logger.Logger.d("e--" + e.getMessage());
                if (liveList == null || liveList.size() == 0) {
                    if (emptyShown) {
                        rv_live_list.setVisibility(View.GONE);
                        rl_no_data_layout.setVisibility(View.VISIBLE);
                    } else {
                        emptyShown = true;
                    }
                } else {
                    rv_live_list.setVisibility(View.VISIBLE);
                    rl_no_data_layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onComplete() {

            }
        }));
    }

    //加载商品列表
    private void loadGoodsList(String userId){
        disposables.add(RemoteApi.searchResultsWithType(userId,"",page,20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                SearchResultBean resultBean = (SearchResultBean)o;
                handleGoodsResult(resultBean);
            }

            public void handleGoodsResult(SearchResultBean resultBean){
                // getErrno is called on resultBean before the null check on the next line, so a
                // null result fails at this call.
                if (resultBean.getErrno() == 0) {
                    // A successful but empty result leaves the previously loaded goods in place
                    // and page unchanged.
                    if(resultBean != null && resultBean.getData() != null && resultBean.getData().getGoods_list() != null && resultBean.getData().getGoods_list().size() > 0){
                        goodsList.clear();
                        goodsList.addAll(resultBean.getData().getGoods_list());
                        page = 2;
                    }
                } else {
                    // The server's error message is shown to the user.
                    ToastUtils.showShortToast(resultBean.getErrmsg());
                }
                if(adapter != null) adapter.notifyDataSetChanged();
                if (goodsList == null || goodsList.size() == 0) {
                    if (emptyShown) {
                        rv_live_list.setVisibility(View.GONE);
                        rl_no_data_layout.setVisibility(View.VISIBLE);
                    } else {
                        emptyShown = true;
                    }
                } else {
                    rv_live_list.setVisibility(View.VISIBLE);
                    rl_no_data_layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                com.orhanobut.logger.Logger.d("获取买手信息失败 == " + e.getMessage());
                if (goodsList == null || goodsList.size() == 0) {
                    if (emptyShown) {
                        rv_live_list.setVisibility(View.GONE);
                        rl_no_data_layout.setVisibility(View.VISIBLE);
                    } else {
                        emptyShown = true;
                    }
                } else {
                    rv_live_list.setVisibility(View.VISIBLE);
                    rl_no_data_layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onComplete() {

            }
        }));
    }

    //加载下一页商品
    private void loadMoreGoods(String userId){
        // Requests the page held in the field, so an earlier successful first load is needed for
        // it to ask for page 2 onward.
        disposables.add(RemoteApi.searchResultsWithType(userId,"",page,20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                SearchResultBean resultBean = (SearchResultBean)o;
                handleMoreGoodsResult(resultBean);
            }

            public void handleMoreGoodsResult(SearchResultBean resultBean){
                if (resultBean.getErrno() == 0) {
                    if(resultBean != null && resultBean.getData() != null && resultBean.getData().getGoods_list() != null && resultBean.getData().getGoods_list().size() > 0){
                        // Appends rather than replaces, and advances page only when the page had
                        // items, so an empty page is asked for again on the next scroll.
                        goodsList.addAll(resultBean.getData().getGoods_list());
                        page ++;
                    }
                } else {
                    ToastUtils.showShortToast(resultBean.getErrmsg());
                }
                if(adapter != null) adapter.notifyDataSetChanged();

                // Ends the footer's loading state; on a normal stream onComplete calls it again.
                srl_refresh_layout.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                // The footer is released on failure too, otherwise it would stay in the loading
                // state.
                srl_refresh_layout.finishLoadMore();
                com.orhanobut.logger.Logger.d("获取买手信息失败 == " + e.getMessage());
            }

            @Override
            public void onComplete() {
                srl_refresh_layout.finishLoadMore();
            }
        }));
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests so no callback touches views after they are gone; clear, unlike
        // dispose, leaves the container usable if the view is recreated.
        disposables.clear();
        super.onDestroyView();
    }
    
}
