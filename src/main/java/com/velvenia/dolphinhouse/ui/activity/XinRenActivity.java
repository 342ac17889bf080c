/*
 * Shows a three-column grid of goods, fetched once from RemoteApi.getHomeXinRen when the screen is
 * created, and closes the screen when the left image is tapped. The request runs on the io
 * scheduler, and its result arrives on the main thread. There a new HomeXinRenAdapterB is built
 * from the goods list and set on the RecyclerView. ButterKnife must bind the views before the
 * layout manager, decoration and click listener can be attached to them.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.entity.HomeXinRenBean;
import com.velvenia.dolphinhouse.ui.adapter.HomeXinRenAdapterB;
import com.velvenia.dolphinhouse.ui.view.RecyclerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class XinRenActivity extends BaseActivity {
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.rv_home_xinren)
    RecyclerView rv_home_xinren;
    HomeXinRenAdapterB adapter;
    private DisposableObserver xinRenObserver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xinren);
        // bind must come after setContentView, because it looks up left and rv_home_xinren in the
        // inflated layout.
        ButterKnife.bind(this);

        rv_home_xinren.setLayoutManager(new GridLayoutManager(this, 3));
        rv_home_xinren.addItemDecoration(new RecyclerItemDecoration(20, 3, 1));
        xinRenObserver = RemoteApi.getHomeXinRen()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver() {
                    @Override
                    public void onNext(Object value) {
                        showGoodsList((HomeXinRenBean) value);
                    }

                    private void showGoodsList(HomeXinRenBean bean) {
                        // The adapter is created only when data exists and the goods list is
                        // non-empty. Otherwise the grid never gets an adapter and stays blank.
                        if (bean.getData() != null && bean.getData().getGoods_list() != null && bean.getData().getGoods_list().size() > 0) {
                            adapter = new HomeXinRenAdapterB(XinRenActivity.this, bean.getData().getGoods_list());
                            rv_home_xinren.setAdapter(adapter);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen, returning to whatever launched it.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (xinRenObserver != null) {
            xinRenObserver.dispose();
        }
        super.onDestroy();
    }
}
