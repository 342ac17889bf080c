/*
 * Lists the topics of one topic category. CommunityTopicListAdapter opens it with the category id
 * under "cat_id"; tapping a topic opens that topic's CommunityTopicActivity.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.TipcListBean;
import com.velvenia.dolphinhouse.ui.adapter.TopicListAdapter;
import com.velvenia.dolphinhouse.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class TopicClassificationActivity extends BaseActivity {

    private final List<TipcListBean.DataBean.TopicListBean> topics = new ArrayList<>();
    private TopicListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_classification);
        findViewById(R.id.left).setOnClickListener(v -> finish());
        RecyclerView rvTopicList = findViewById(R.id.rv_topic_list);
        rvTopicList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TopicListAdapter(this, topics);
        // Mode 1 shows every row as a plain topic, without the "create topic" first row.
        adapter.setCreateMode(1);
        adapter.setListener(new TopicListAdapter.OnTopicClickListener() {
            @Override
            public void onTopicClick(TipcListBean.DataBean.TopicListBean topicListBean) {
                startActivity(new Intent(TopicClassificationActivity.this, CommunityTopicActivity.class)
                        .putExtra(AppConstants.topicId, topicListBean.getTopic_id()));
            }

            @Override
            public void onCreateTopicClick(TipcListBean.DataBean.TopicListBean topicListBean) {
            }
        });
        rvTopicList.setAdapter(adapter);
        Bundle extras = getIntent().getExtras();
        loadTopics(extras == null ? "" : String.valueOf(extras.get("cat_id")));
    }

    private void loadTopics(String catId) {
        RemoteApi.getTipcList(SpUtils.getString(this, AppConstants.userIdU), catId, "1", "100")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<TipcListBean>() {
                    @Override
                    public void onNext(TipcListBean bean) {
                        if (!isActivityAlive(TopicClassificationActivity.this)) {
                            return;
                        }
                        topics.clear();
                        if (bean != null && bean.getData() != null && bean.getData().getTopic_list() != null) {
                            topics.addAll(bean.getData().getTopic_list());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("话题分类加载失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
