/*
 * Lists a user's past broadcasts in a vertical list with paged load-more, and opens a playback
 * screen when a row is tapped. setUserId resets paging and calls loadFirstPage, which replaces
 * playBacks and sets page to 2 after a good reply. loadNextPage requests the current page and
 * raises it only after a good reply, so a failed request retries the same page. Every request is
 * added to disposables, which onDestroy clears.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseFragment;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.UserPlayBackBean;
import com.velvenia.dolphinhouse.ui.activity.PlayBackActivity;
import com.velvenia.dolphinhouse.ui.adapter.UserPlayBackListAdapter;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.ui.view.LinearItemDecoration;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public class UserPlayBackFragment extends BaseFragment {

    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srl_refresh_layout;
    @BindView(R.id.rv_live_list)
    RecyclerView rv_live_list;
    @BindView(R.id.rl_no_data_layout)
    RelativeLayout rl_no_data_layout;
    UserPlayBackListAdapter adapter;
    /**
     * The same list instance is passed to the adapter, so changes here followed by
     * notifyDataSetChanged update the list.
     */
    List<UserPlayBackBean.DataBean.PlayBackBean> playBacks = new ArrayList<>();
    private Context context;
    private String userId;
    /**
     * The next page to request: 1 before the first load and 2 right after it, then one higher
     * after each good load-more.
     */
    private int page = 1;
    /**
     * Holds every pending request. clear() disposes them all and keeps the container usable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_playback_list,
                container, false);
        ButterKnife.bind(this, view);
        rv_live_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_live_list.addItemDecoration(new LinearItemDecoration(15));
        // Uses the context stored in onAttach, which runs before onCreateView. playBackListener is
        // a field initializer, so it already exists here.
        adapter = new UserPlayBackListAdapter(context, playBacks, playBackListener);
        rv_live_list.setAdapter(adapter);

        if (getContext() != null) {
            srl_refresh_layout.setHeaderHeight(50.0F);
            srl_refresh_layout.setEnableRefresh(false);
            MaterialHeader header = new MaterialHeader(getContext())
                    .setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000});
            srl_refresh_layout.setRefreshHeader(header);
            srl_refresh_layout.setRefreshFooter(new CustomFooter(getContext()));
            srl_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Load-more delegates straight to loadNextPage, which decides the page number
                    // on its own.
                    loadNextPage();
                }
            });
        }
        return view;
    }


    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    public void setUserId(String userId) {
        this.userId = userId;
        page = 1;
        loadFirstPage();
    }

    private void loadFirstPage() {
        // Sends the stored USERIDU value, the target userId, the page and a page size of 20.
        disposables.add(RemoteApi.getUserPlayback(SpUtils.getString(HTJApplication.getInstance(), AppConstants.USERIDU), userId, page, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handleResponse((UserPlayBackBean) o);
            }

            public void handleResponse(UserPlayBackBean bean) {
                // The list is replaced only when errno is 0 and data is present. Any other reply
                // leaves the current rows and page unchanged.
                if (bean != null && bean.getErrno() == 0 && bean.getData() != null) {
                    playBacks.clear();
                    // Page 1 has just been loaded, so the next load-more asks for page 2, whatever
                    // page held before.
                    page = 2;
                    // getList must not be null here, because addAll throws on a null collection.
                    playBacks.addAll(bean.getData().getList());
                    if(adapter != null){
                        adapter.notifyDataSetChanged();
                    }
                    if (playBacks != null && playBacks.size() != 0) {
                        showList();
                    } else {
                        showEmpty();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                com.orhanobut.logger.Logger.d("e--" + e.getMessage());
                // A failure is only logged. The list keeps its rows, and the refresh indicator is
                // stopped.
                srl_refresh_layout.finishRefresh();
            }

            @Override
            public void onComplete() {
                // The same finishRefresh() call is made in onError, so the layout is handled whichever way the
                // request ends.
                srl_refresh_layout.finishRefresh();
            }
        }));
    }

    private void loadNextPage() {
        disposables.add(RemoteApi.getUserPlayback(SpUtils.getString(HTJApplication.getInstance(), AppConstants.USERIDU), userId, page, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handleResponse((UserPlayBackBean) o);
            }

            public void handleResponse(UserPlayBackBean bean) {
                if (bean != null && bean.getErrno() == 0 && bean.getData() != null) {
                    // The page is raised only after a good reply, so a failed or rejected request
                    // asks for the same page next time.
                    page = page + 1;
                    playBacks.addAll(bean.getData().getList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                com.orhanobut.logger.Logger.d("e--" + e.getMessage());
                // The footer must be finished on both outcomes, or it stays in its loading state.
                srl_refresh_layout.finishLoadMore();
            }

            @Override
            public void onComplete() {
                srl_refresh_layout.finishLoadMore();
            }
        }));
    }

    @Override
    public void onDestroy() {
        // Disposing pending requests stops their callbacks from touching the view after the
        // fragment is destroyed.
        disposables.clear();
        super.onDestroy();
    }


    private void showList() {
        rl_no_data_layout.setVisibility(View.GONE);
        rv_live_list.setVisibility(View.VISIBLE);

    }

    /**
     * The list view is not hidden here. It has no rows at this point, so only the empty layout
     * shows.
     */
    private void showEmpty() {
        rl_no_data_layout.setVisibility(View.VISIBLE);
    }


    /**
     * Opens PlayBackActivity for the tapped row, passing its stream and live_id. It reads
     * playBacks, so pos must be a current index.
     */
    private OnPlayBackClickListener playBackListener = new OnPlayBackClickListener() {
        @Override
        public void onPlayBackClick(int pos) {
            Intent intent = new Intent(getContext(), PlayBackActivity.class);
            intent.putExtra("stream", playBacks.get(pos).getStream());
            intent.putExtra("live_id", playBacks.get(pos).getLive_id());
            startActivity(intent);
        }
    };

    /**
     * The adapter calls this with the position of the tapped row.
     */
    public interface OnPlayBackClickListener {
        void onPlayBackClick(int position);
    }


}
