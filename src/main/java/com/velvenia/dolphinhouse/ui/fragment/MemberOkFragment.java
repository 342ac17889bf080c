/*
 * Shows a member screen whose two-column list switches between three goods tabs, each loaded page
 * by page from RemoteApi with RxJava, the network work on the io scheduler and the results handled
 * on the main thread. onCreateView parses the member data passed in the arguments, builds the
 * adapter and wires the tab, refresh, load-more and scroll listeners. Tab switches and successful
 * refreshes replace the shared items list with a first page, set listType once that request ends,
 * and bump listSeq. Load-more appends later pages only while listSeq is unchanged. A loading
 * dialog covers tab switches, and a floating button scrolls back to the top.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseFragment;
import com.velvenia.dolphinhouse.entity.MemberAllInfoBean;
import com.velvenia.dolphinhouse.entity.MemberNoYYGBean;
import com.velvenia.dolphinhouse.entity.MemberNoZXBean;
import com.velvenia.dolphinhouse.entity.MemberOkPJBean;
import com.velvenia.dolphinhouse.entity.MemberOkRGBean;
import com.velvenia.dolphinhouse.entity.MemberOkZKBean;
import com.velvenia.dolphinhouse.ui.adapter.MemberOkAdapter;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.MyPullToRefreshLayout;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.RefreshListener;
import com.umeng.analytics.MobclickAgent;

import okhttp3.ResponseBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Member screen with a two-column staggered list and three goods tabs. listType records which tab
 * the list currently shows: 0 is recommend, 1 is self-chosen and 2 is tasting. The value 100 is
 * used while a tab switch is still loading, and pageNo is the last page that loaded.
 */
public class MemberOkFragment extends BaseFragment {

    @BindView(R.id.prl_member_ok)
    MyPullToRefreshLayout prl_member_ok;
    @BindView(R.id.rv_member_ok)
    RecyclerView rv_member_ok;
    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;

    /**
     * Receives each tab's items through setItems together with the tab number 0, 1 or 2, and
     * reports tab clicks back through OnGoodsListener.
     */
    MemberOkAdapter adapter;
    MemberAllInfoBean memberInfo;
    private LoadingDialog loadingDialog;
    /**
     * Holds the rows of whichever tab is shown, which is why it is typed Object. The recommend and
     * self-chosen pages add their list entries, tasting adds goods_list entries, and the
     * self-chosen tab also starts with a null placeholder.
     */
    private List<Object> items = new ArrayList<>();
    private int listType = 0;
    private int pageNo = 1;
    /**
     * Incremented whenever the list is reset, so load-more results for an earlier list are ignored.
     */
    private int listSeq = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // inflate with attachToRoot false returns the layout itself for the fragment manager to
        // attach; ButterKnife then fills the three @BindView fields from it, so they are null
        // before this point.
        View view = inflater.inflate(R.layout.fragment_member_ok, container, false);
        ButterKnife.bind(this, view);

        //加载对话框
        loadingDialog = new LoadingDialog(getContext());
        //获取参数
        String memberDataJson = (String) getArguments().get("memberData");
        // Expects the arguments to carry the member data as a JSON string under memberData; Gson
        // maps it to MemberAllInfoBean, which is handed to the adapter below.
        memberInfo = new Gson().fromJson(memberDataJson, MemberAllInfoBean.class);
        //创建recyclerview的布局管理器
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_member_ok.setLayoutManager(staggeredGridLayoutManager);
        adapter = new MemberOkAdapter(getContext(), getActivity(), memberInfo);
        rv_member_ok.setAdapter(adapter);
        // The initial recommend load runs without calling show() on the loading dialog, although
        // the first-page callbacks still call dismiss() on it.
        loadRecommendData();//加载默认的推荐

        //选择商品选项卡，分为推荐,自选,品鉴
        adapter.setOnGoodsListener(new MemberOkAdapter.OnGoodsListener() {
            @Override
            public void onGoodsSelected(String tab) {
                // Every tab click bumps listSeq, even for a value other than 0, 1 or 2, so any
                // load-more still in flight for the old list drops its result. An unknown value
                // changes nothing else.
                listSeq++;
                switch (tab) {
                    case "0":
                        // listType 100 matches no load-more branch, so a pull-up during the switch
                        // simply finishes; the first-page request sets the real type when it ends.
                        // Example: tapping tab 1 while on page 3 of recommend sets pageNo to 1 and
                        // listType to 100, and listType becomes 1 once the self-chosen first page
                        // completes or fails.
                        listType = 100;
                        pageNo = 1;
                        loadRecommendData();
                        loadingDialog.show();
                        break;
                    case "1":
                        listType = 100;
                        pageNo = 1;
                        loadZxData();
                        loadingDialog.show();
                        break;
                    case "2":
                        listType = 100;
                        pageNo = 1;
                        loadPjData();
                        loadingDialog.show();
                        break;
                }
            }
        });

        // Pull-down refetches the member info and reloads the recommend tab from page 1, whatever
        // tab is shown, but only when the checks in handleMemberInfo pass.
        prl_member_ok.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新，会员状态，推荐商品
                RemoteApi.getMemberAllInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver() {
                            @Override
                            public void onNext(Object o) {
                                handleMemberInfo((MemberAllInfoBean) o);
                            }

                            public void handleMemberInfo(MemberAllInfoBean response) {
                                // Any response that fails these checks, including one whose data
                                // is null, leaves the tab, page and items as they are and only
                                // shows a short toast.
                                if (response.getData() != null
                                        && !response.getData().getMember_id().equals("0")
                                        && response.getData().getMember_info().getType().equals("4")
                                        && response.getData().getMember_info().getStatus().equals("1")) {
                                    adapter.setMemberInfo(response);
                                    loadRecommendData();
                                    // These are reset right away rather than when the request
                                    // ends, so load-more works on the recommend list straight
                                    // after a refresh. The listSeq bump drops the results of
                                    // load-more requests made before the refresh.
                                    listType = 0;
                                    pageNo = 1;
                                    listSeq++;
                                } 
                                else {
                                    Toast.makeText(getContext(), "年卡会员已过期", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The refresh indicator stops whether the request ends normally or
                                // with an error.
                                prl_member_ok.finishRefresh();
                            }

                            @Override
                            public void onComplete() {
                                prl_member_ok.finishRefresh();
                            }
                        });
            }

            @Override
            public void onLoadMore() {
                //上拉加载，上滑商品或自选商品或品鉴
                if (listType == 0) {//加载推荐更多
                    // pageNo is incremented before the request is made, and it is rolled back if
                    // the request fails or returns nothing, so the next pull asks for it again.
                    pageNo++;
                    // seq records listSeq at request time. Each callback below compares it with
                    // the current value and leaves items and pageNo alone if a tab switch or
                    // refresh has happened since.
                    final int seq = listSeq;
                    // Because pageNo was already incremented, the first pull after a reset asks
                    // for cur_page=2, in pages of 20.
                    RemoteApi.getMemberOkRG("/shopcartrecommend?vue=true&cur_page=" + pageNo + "&page_size=20")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DisposableObserver() {
                                @Override
                                public void onNext(Object o) {
                                    handleMoreRecommend((MemberOkRGBean) o);
                                }

                                public void handleMoreRecommend(MemberOkRGBean response) {
                                    // An empty page or a missing list appends nothing and steps
                                    // pageNo back, so the end of the data leaves the list unchanged.
                                    if (seq == listSeq && adapter != null && response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                                        items.addAll(response.getData().getList());
                                        adapter.notifyDataSetChanged();
                                    } else if (seq == listSeq && pageNo > 1) pageNo--;
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Example: a failed request for page 3 sets pageNo back to 2,
                                    // so the next pull asks for page 3 again; the pageNo > 1 check
                                    // keeps it from dropping below 1.
                                    if (seq == listSeq && pageNo > 1) pageNo--;
                                    prl_member_ok.finishLoadMore();
                                }

                                @Override
                                public void onComplete() {
                                    prl_member_ok.finishLoadMore();
                                }
                            });
                } 
                
                else if (listType == 1) {//加载自选
                    // Works like the recommend branch: pageNo is bumped first and seq is captured.
                    // A page that is empty, that fails, or that belongs to an older list leaves
                    // items alone, and pageNo is stepped back only in the first two cases.
                    pageNo++;
                    final int seq = listSeq;
                    RemoteApi.getMemberOkZK("/shopcartrecommend?vue=true&cur_page=" + pageNo + "&page_size=20")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DisposableObserver() {
                                @Override
                                public void onNext(Object o) {
                                    handleMoreZk((MemberOkZKBean) o);
                                }

                                public void handleMoreZk(MemberOkZKBean response) {
                                    // New entries go after the null placeholder and the earlier
                                    // pages, so index 0 stays the placeholder.
                                    if (seq == listSeq && adapter != null && response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                                        items.addAll(response.getData().getList());
                                        adapter.notifyDataSetChanged();
                                    } else if (seq == listSeq && pageNo > 1) pageNo--;
                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (seq == listSeq && pageNo > 1) pageNo--;
                                    prl_member_ok.finishLoadMore();
                                }

                                @Override
                                public void onComplete() {
                                    prl_member_ok.finishLoadMore();
                                }
                            });
                } 
                
                else if (listType == 2) {//加载品鉴
                    // The tasting tab reads goods_list instead of list and pages through the
                    // memberugc path; otherwise it follows the same seq and rollback rules.
                    pageNo++;
                    final int seq = listSeq;
                    RemoteApi.getMemberOkPJ("/memberugc?vue=true&cur_page=" + pageNo + "&page_size=20")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DisposableObserver() {
                                @Override
                                public void onNext(Object o) {
                                    handleMorePj((MemberOkPJBean) o);
                                }

                                public void handleMorePj(MemberOkPJBean response) {
                                    if (seq == listSeq && adapter != null && response.getData() != null && response.getData().getGoods_list() != null && response.getData().getGoods_list().size() > 0) {
                                        items.addAll(response.getData().getGoods_list());
                                        adapter.notifyDataSetChanged();
                                    } else if (seq == listSeq && pageNo > 1) pageNo--;
                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (seq == listSeq && pageNo > 1) pageNo--;
                                    prl_member_ok.finishLoadMore();
                                }

                                @Override
                                public void onComplete() {
                                    prl_member_ok.finishLoadMore();
                                }
                            });
                } 
                
                else {
                    // listType is 100 here while a tab switch is loading, so the pull-up ends
                    // without a request and pageNo stays at 1.
                    prl_member_ok.finishLoadMore();
                }
            }
        });

        rv_member_ok.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(-1) is false only when the list cannot move further up, so
                // reaching the top when scrolling stops hides the button.
                boolean isTop = !recyclerView.canScrollVertically(-1);
                if (isTop) {
                    iv_home_top.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any nonzero vertical scroll, up or down, shows the button. RecyclerView also
                // calls onScrolled with dy 0 after a layout pass, and that hides it.
                if (dy == 0) {
                    iv_home_top.setVisibility(View.GONE);
                } else {
                    iv_home_top.setVisibility(View.VISIBLE);
                }
            }
        });

        //滑动到顶部
        iv_home_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rv_member_ok.scrollToPosition(0);
            }
        });

        return view;
    }

    //加载任务信息、一元购商品和“推荐”商品列表
    private void loadRecommendData() {

        //任务信息
        RemoteApi.postMemberAction()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleTaskResponse((ResponseBody) o);
                    }

                    // ResponseBody.string() reads the whole body once. The JSON is parsed, logged
                    // and parsed again to reach data.task, and only its first entry is used,
                    // passing its m string and order_count to the adapter. An empty task array
                    // leaves the adapter unchanged. A missing key or any parse error does the
                    // same, and the error is only printed.
                    public void handleTaskResponse(ResponseBody response) {
                        try {
                            String json = new JSONObject(response.string()).toString();
                            Logger.d("s--" + json);
                            String task = new JSONObject(json).getJSONObject("data").getJSONArray("task").toString();
                            JSONArray array = new JSONArray(task);
                            if (array.length() != 0 && adapter != null) {
                                JSONObject object = (JSONObject) array.get(0);
                                String month_state = object.getString("m");
                                int order_count = object.getInt("order_count");
                                adapter.setMonthState(month_state, order_count);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Failures of the task and yiyuan requests are ignored; only the first-page
                    // request below ends the loading state.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        //一元购商品
        RemoteApi.getMemberNoYYG()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleYiyuanGoods((MemberNoYYGBean) o);
                    }

                    public void handleYiyuanGoods(MemberNoYYGBean response) {
                        // The yiyuan goods list is passed on only when it has at least one entry,
                        // so an empty response keeps whatever the adapter already had.
                        if (adapter != null && response.getData() != null && response.getData().getYiyuan_goods_list() != null && response.getData().getYiyuan_goods_list().size() > 0) {
                            adapter.setYiyuanGoodsList(response.getData().getYiyuan_goods_list());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        //获取推荐-1页数据(商品列表)
        RemoteApi.getMemberOkRG("/shopcartrecommend?vue=true&cur_page=1&page_size=20")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    // The three requests in this method are subscribed one after another without
                    // waiting, so their results can arrive in any order. Only this one touches
                    // items, listType and the loading dialog.
                    @Override
                    public void onNext(Object o) {
                        handleRecommendFirstPage((MemberOkRGBean) o);
                    }

                    public void handleRecommendFirstPage(MemberOkRGBean response) {
                        // The shared list is cleared whenever a first page arrives. An empty
                        // response leaves the list empty, and listType is switched to 0 below.
                        if (adapter != null) {
                            items.clear();
                            if (response.getData() != null && response.getData().getList() != null) {
                                items.addAll(response.getData().getList());
                            }
                            // setItems receives the list with mode 0; listType itself changes only
                            // in onError or onComplete.
                            adapter.setItems(items, 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // listType and the dialog are handled in both end callbacks, so a failed
                        // first page still ends the tab switch. In that case onNext never ran, and
                        // the previous items remain.
                        listType = 0;
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        listType = 0;
                        loadingDialog.dismiss();
                    }
                });
    }

    //加载自选商品列表：半价特区
    private void loadZxData() {
        // The half-price request runs first, and the self-chosen first page is requested from
        // inside its onNext or onError, so the two requests never overlap.
        RemoteApi.getMemberNoZX()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleZx((MemberNoZXBean) o);
                    }

                    public void handleZx(MemberNoZXBean response) {
                        // The half-price list is set before the first page is requested. If this
                        // call fails, the first page is still requested without it.
                        if (adapter != null && response != null && response.getData() != null && response.getData().getBanjia() != null) {
                            adapter.setBanjiaList(response.getData().getBanjia());
                        }
                        //获取自选-1页数据(商品列表)
                        RemoteApi.getMemberOkZK("/shopcartrecommend?vue=true&cur_page=1&page_size=20")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DisposableObserver() {
                                    @Override
                                    public void onNext(Object o) {
                                        handleZkFirstPage((MemberOkZKBean) o);

                                    }

                                    public void handleZkFirstPage(MemberOkZKBean response) {
                                        if (adapter != null) {
                                            items.clear();
                                            // Index 0 holds null instead of a goods entry, so
                                            // goods start at index 1 in this mode; the null is
                                            // added even when the page is empty.
                                            items.add(null);//首位占位
                                            if (response.getData() != null && response.getData().getList() != null) {
                                                items.addAll(response.getData().getList());
                                            }
                                            adapter.setItems(items, 1);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // As with recommend, listType becomes 1 only when the
                                        // first page ends, whether it succeeded or not.
                                        listType = 1;
                                        loadingDialog.dismiss();
                                    }

                                    @Override
                                    public void onComplete() {
                                        listType = 1;
                                        loadingDialog.dismiss();
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Passing null skips the half-price update through the response null check
                        // in handleZx, and the first page is still requested.
                        handleZx(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //加载品鉴商品列表：品鉴
    private void loadPjData() {
        // Unlike the self-chosen tab, the tasting list has no placeholder row and needs no
        // preceding request.
        RemoteApi.getMemberOkPJ("/memberugc?vue=true&cur_page=1&page_size=20")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handlePjFirstPage((MemberOkPJBean) o);
                    }

                    public void handlePjFirstPage(MemberOkPJBean response) {
                        // As in the other tabs, an empty first page clears the old items, and the
                        // mode becomes 2.
                        if (adapter != null) {
                            items.clear();
                            if (response.getData() != null && response.getData().getGoods_list() != null) {
                                items.addAll(response.getData().getGoods_list());
                            }
                            adapter.setItems(items, 2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both end callbacks set listType 2 and close the dialog, so a failure
                        // still ends the switch with the earlier items left in place.
                        listType = 2;
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        listType = 2;
                        loadingDialog.dismiss();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the fragment's resume to the MobclickAgent analytics library; onPause below
        // makes the matching pause call.
        MobclickAgent.onResume(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getContext());
    }
}
