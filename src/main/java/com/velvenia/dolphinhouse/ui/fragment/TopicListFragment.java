/*
 * Shows a list of topics of one type, reloaded whenever loadTopics is called. onCreateView binds
 * the views and attaches TopicListAdapter to topicList; loadTopics then asks for page 1 of up to
 * 20 topics and replaces the list's contents with the reply. Only one request is live at a time: a
 * new call disposes the previous observer, and onDestroy disposes the last one. Resume and pause
 * are also reported to the analytics agent.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseFragment;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.TipcListBean;
import com.velvenia.dolphinhouse.ui.adapter.TopicListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public class TopicListFragment extends BaseFragment {
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_topic_list)
    RecyclerView rv_topic_list;
    private TopicListAdapter adapter;
    private List<TipcListBean.DataBean.TopicListBean> topicList = new ArrayList<>();
    private Context context;
    private String topicType;
    private Unbinder unbinder;
    /**
     * The request in flight, kept so the next loadTopics call or onDestroy can dispose it.
     */
    private DisposableObserver<TipcListBean> topicObserver;

    @SuppressLint("NewApi")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topic_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupList();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Relies on the context saved in onAttach, which runs before onCreateView.
     */
    private void setupList() {
        adapter = new TopicListAdapter(context, topicList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rv_topic_list.setLayoutManager(layoutManager);
        rv_topic_list.setAdapter(adapter);
    }

    public void loadTopics(String type) {
        topicType = type;
        // Disposing the earlier request first means a slow reply for an old type cannot overwrite
        // the list for the new type.
        if (topicObserver != null) {
            topicObserver.dispose();
        }
        // Page and size go as the strings "1" and "20"; each reply replaces the whole list instead
        // of appending to it.
        topicObserver = RemoteApi.getTipcList(AppConstants.userIdU, type, "1", "20").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<TipcListBean>() {
            @Override
            public void onNext(TipcListBean data) {
                topicList.clear();
                topicList.addAll(data.getData().getTopic_list());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported in pairs with onPause, so the analytics agent sees each visit to this screen
        // start and end.
        MobclickAgent.onResume(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getContext());
    }

    @Override
    public void onDestroyView() {
        // unbinder is set only once onCreateView has run, hence the null check.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (topicObserver != null) {
            topicObserver.dispose();
        }
        super.onDestroy();
    }
}
