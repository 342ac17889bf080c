/*
 * Shows the user's personal page: a pull-to-refresh grid whose adapter takes a profile bean, a
 * balance and a list of recommended goods. A refresh requests the profile and the balance at the
 * same time. Once the profile arrives, page 1 of the recommendations is requested and replaces the
 * list. Load-more appends further pages, and the shared page counter steps back when a page fails
 * or comes back empty. Whenever the fragment resumes or is shown again, loadData reloads only the
 * profile and the balance, leaving the goods list as it is. A scroll listener shows or hides a
 * back-to-top button.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseFragment;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.entity.MyBean;
import com.velvenia.dolphinhouse.entity.MyMoneyBean;
import com.velvenia.dolphinhouse.ui.adapter.MyAdapter;
import com.velvenia.dolphinhouse.ui.view.RecyclerItemDecoration;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.MyPullToRefreshLayout;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.RefreshListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseFragment {

    @BindView(R.id.prl_mian_shopping)
    MyPullToRefreshLayout prl_mian_shopping;
    @BindView(R.id.rv_mian_shopping)
    RecyclerView rv_mian_shopping;
    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;
    private MyAdapter adapter;

    /**
     * Handed to the adapter on every refresh. Index 0 holds null, which the existing comment below
     * calls the title slot. Goods from page 1 follow it, and load-more appends later pages after
     * them.
     */
    private List<Object> items = new ArrayList<>();
    /**
     * addItemDecoration adds one more decoration on every call, so this flag makes sure the
     * decoration is added only once, on the first refresh that gets a recommendation response.
     */
    private boolean needsDecoration = true;
    /**
     * Starts at 1 and grows with each next page (a failed or empty one steps it back); a refresh
     * that shows page one sets it back to 1.
     */
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        ButterKnife.bind(this, view);

        // Six spans per row in a vertical grid.
        rv_mian_shopping.setLayoutManager(new GridLayoutManager(getContext(), 6, GridLayoutManager.VERTICAL, false));
        adapter = new MyAdapter(getContext(), getActivity(), null);
        rv_mian_shopping.setAdapter(adapter);
        // Must run after the adapter is created, because the refresh callbacks write into adapter.
        setupListeners(view);
        return view;
    }

    private void setupListeners(View view) {
        prl_mian_shopping.autoRefresh();
        prl_mian_shopping.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                // The recommendation request is nested inside the profile's onNext, so page 1 of
                // goods is only fetched after a profile has arrived. A failed profile request
                // therefore leaves the goods list unchanged.
                RemoteApi.getMy()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object value) {
                        handleMyBean((MyBean) value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("t---" + e.getMessage());
                        e.printStackTrace();
                        // The refresh indicator is closed by the profile request alone. The nested
                        // recommendation request and the balance request may still be running when
                        // it closes.
                        prl_mian_shopping.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        prl_mian_shopping.finishRefresh();
                    }


                    public void handleMyBean(MyBean bean) {
                        adapter.setMyBean(bean);
                        // A refresh always asks for page 1 with 20 items, whatever page load-more
                        // has reached.
                        RemoteApi.getLikeInfo("/shopcartrecommend?vue=true&cur_page=1&page_size=20")
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
                            @Override
                            public void onNext(Object value) {
                                handleHomeLikeInfo((HomeLikeInfoBean) value);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }

                            public void handleHomeLikeInfo(HomeLikeInfoBean data) {
                                // Resets the counter only when page 1 actually arrives. The next
                                // load-more then increments it to 2 and asks for cur_page=2.
                                page = 1;
                                if (data.getData().getList() == null || data.getData().getList().size() <= 0) {
                                    if (needsDecoration) {
                                        needsDecoration = false;
                                        rv_mian_shopping.addItemDecoration(new RecyclerItemDecoration(20, 2, 2));
                                    }
                                    // An empty refresh clears the old entries, leaving the header
                                    // and the null title slot that later pages append after.
                                    items.clear();
                                    items.add(null);
                                    adapter.setItems(items);
                                } else {
                                    if (needsDecoration) {
                                        needsDecoration = false;
                                        rv_mian_shopping.addItemDecoration(new RecyclerItemDecoration(20, 2, 2));
                                    }
                                    items.clear();
                                    items.add(null);
                                    // The goods are placed after the null slot added on the line
                                    // above.
                                    items.addAll(data.getData().getList());
                                    adapter.setItems(items);
                                }
                            }
                        });
                    }
                });

                // Sent alongside the profile request, without waiting for it. Errors are ignored
                // and the last balance shown stays.
                RemoteApi.getMyMoney()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object value) {
                        handleMyMoney((MyMoneyBean) value);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleMyMoney(MyMoneyBean bean) {
                        // A null bean or null data leaves the shown balance unchanged.
                        if (bean != null && bean.getData() != null) {
                            adapter.setMoney(bean.getData().getBalance());
                        }
                    }
                });
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; a failed or empty load-more steps it back, so
                // that page is asked for again.
                page++;
                // Example: after a refresh page is 1, so this request asks for cur_page=2, and the
                // next load-more asks for cur_page=3.
                RemoteApi.getLikeInfo("/shopcartrecommend?vue=true&cur_page=" + page + "&page_size=20")
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object value) {
                        handleHomeLikeInfo((HomeLikeInfoBean) value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Keeps the counter from going below 1. For example, a failed request for
                        // page 2 brings it back to 1, so the next load-more asks for page 2 again.
                        if (page > 1) {
                            page--;
                        }
                        prl_mian_shopping.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {
                        prl_mian_shopping.finishLoadMore();
                    }

                    public void handleHomeLikeInfo(HomeLikeInfoBean data) {
                        // An empty page adds nothing, steps page back and leaves the footer to be
                        // closed by onComplete.
                        if (data.getData().getList() == null || data.getData().getList().size() <= 0) {
                            page--;
                        } else {
                            // The new goods are appended to the same list the adapter was given.
                            // notifyDataSetChanged then redraws everything, header included.
                            items.addAll(data.getData().getList());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
        rv_mian_shopping.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any vertical movement, in either direction, shows the button. A scroll callback
                // with dy of 0, such as the one sent after a layout pass, hides it.
                if (dy == 0){
                    iv_home_top.setVisibility(View.GONE);
                }else {
                    iv_home_top.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //如果不能向上滚动
                if (!recyclerView.canScrollVertically(-1)) {
                    iv_home_top.setVisibility(View.GONE);
                }
            }
        });
        iv_home_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps without animation, then hides the button, since the list is now at the
                // top.
                rv_mian_shopping.scrollToPosition(0);
                iv_home_top.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A lighter version of the refresh. It reloads the profile and the balance but neither touches
     * the goods list nor closes any refresh indicator. Errors are ignored.
     */
    private void loadData() {
        RemoteApi.getMy()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object value) {
                handleMyBean((MyBean) value);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            public void handleMyBean(MyBean bean) {
                adapter.setMyBean(bean);
            }
        });

        RemoteApi.getMyMoney()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object value) {
                handleMyMoney((MyMoneyBean) value);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            public void handleMyMoney(MyMoneyBean bean) {
                if (bean != null && bean.getData() != null) {
                    adapter.setMoney(bean.getData().getBalance());
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged only fires when the fragment is shown or hidden inside its activity, so
        // this reload covers tab switches that don't call onResume.
        if (!hidden) {
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Umeng analytics resume and pause calls are kept as a pair, in onResume and onPause.
        // On the first display this reload runs alongside the automatic refresh started in
        // setupListeners.
        MobclickAgent.onResume(getContext());
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getContext());
    }
}
