/*
 * Shows a paged list of draw winners for one activity inside a dialog. initViews binds the views,
 * sets up the refresh container and the recycler view, and then fetches the first page; the
 * load-more callback fetches the pages after it. Both loaders share `items` and `page` and update
 * them on the main thread. The adapter reads `items` directly, so each change is followed by
 * notifyDataSetChanged. setActivityId has to be called before the views are built, because the
 * first request is sent from initViews.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.entity.LuckDrawListBean;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@DialogOptions(cancelable = false, transparentBackground = true, layoutRes = R.layout.dialog_luck_draw_list)
public class LuckDrawListDialog extends BaseDialogFragment {
    @BindView(R.id.rv_luck_draw)
    RecyclerView rv_luck_draw;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private LuckDrawListAdapter adapter;
    /**
     * Sent with every request; it stays null until setActivityId is called.
     */
    private String activityId;
    /**
     * Number of the next page for load-more, starting at 1. A successful first load sets it to 2.
     */
    private int page=1;
    /**
     * Shared backing list for the adapter, which keeps no copy of its own.
     */
    private List<LuckDrawListBean.DataBean.ListBean> items=new ArrayList<>();



    public LuckDrawListDialog() {

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        ButterKnife.bind(this, view);
        refresh.setHeaderHeight(50.0F);
        refresh.setRefreshHeader( new MaterialHeader(getContext()).setColorSchemeResources( new int[] { R.color.color_000000,R.color.color_000000,R.color.color_000000 }));
        refresh.setRefreshFooter( new CustomFooter(getContext()));//设置 Footer 样式
        // Pull-to-refresh starts off and is turned on only by a failed first load, in
        // loadFirstPage's onError. Load-more stays on.
        refresh.setEnableRefresh(false);
        initRecyclerView();
        // The first request is sent before the listeners are attached. Its result goes to its own
        // observer, not to these listeners, so this order changes nothing.
        loadFirstPage();
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadFirstPage();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });
    }

    private void initRecyclerView() {
        rv_luck_draw.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter=new LuckDrawListAdapter();
        rv_luck_draw.setAdapter(adapter);
    }


    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Must be set before the dialog is shown, or the first request goes out with a null id.
     */
    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    /**
     * Only the close icon is bound here, so the view id plays no part, and each click just closes
     * the dialog.
     */
    @OnClick({R.id.iv_close_dialog})
    protected void onClick(View view) {
        int id = view.getId();

        dismiss();
    }

    private void loadFirstPage(){
        // Always asks for page 1 with size 10, whatever page holds. On error pull-to-refresh is
        // enabled so the first page can be asked for again.
        RemoteApi.getLuckDrawList(activityId, 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        LuckDrawListBean  bean= (LuckDrawListBean) o;
                        // A response counts as success only with a non-null bean, errno 0 and
                        // non-null data. Otherwise neither the rows nor the page change.
                        if(bean!=null&&bean.getErrno()==0&&bean.getData()!=null){
                            // This is set even when the list is empty, so the next load-more asks
                            // for page 2.
                            page=2;
                            // With a null or empty list the rows already shown are kept, not
                            // cleared.
                            if(bean.getData().getList()!=null&&bean.getData().getList().size()>0){
                                items.clear();
                                items.addAll(bean.getData().getList());

                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(refresh!=null){
                            // Passing false reports the refresh as failed. Turning refresh on
                            // gives the user a way to try the first page again.
                            refresh.finishRefresh(false);
                            refresh.setEnableRefresh(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(refresh!=null){
                            refresh.finishRefresh();
                        }
                    }
                });


    }
    private void loadNextPage(){
        // Example: after the first load, page is 2. A non-empty reply makes it 3 and appends its
        // rows below the rows already shown.
        RemoteApi.getLuckDrawList(activityId, page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        LuckDrawListBean  bean= (LuckDrawListBean) o;
                        if(bean!=null&&bean.getErrno()==0&&bean.getData()!=null){
                            // Advanced only when the list came back with rows, so an empty page
                            // is asked for again.
                            if(bean.getData().getList()!=null&&bean.getData().getList().size()>0){
                                page++;
                                items.addAll(bean.getData().getList());

                            }
                            adapter.notifyDataSetChanged();
                        }
                        // Closes the load-more indicator after each reply, whether or not the
                        // reply counted as success.
                        if(refresh!=null){
                            refresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // page is not advanced on error, so the next load-more asks for the same
                        // page again.
                        if(refresh!=null){
                            refresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(refresh!=null){
                            refresh.finishLoadMore();
                        }
                    }
                });

    }



    /**
     * Adapter over the dialog's shared items list. It has a single row type, inflated from
     * item_luck_draw_list.
     */
    public class LuckDrawListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view=LayoutInflater.from(LuckDrawListDialog.this.getContext()).inflate(R.layout.item_luck_draw_list,viewGroup,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            ViewHolder holder= (ViewHolder) viewHolder;
            // Rows are read by position straight from items, so the count from getItemCount and
            // the list must stay in step.
            holder.tv_user_name.setText(items.get(i).getUserName());
            holder.tv_prize_name.setText(items.get(i).getDesc());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
        /**
         * The row holder. Its three text fields are filled by ButterKnife.bind when the holder is
         * built.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_user_name)
            TextView tv_user_name;
            @BindView(R.id.tv_prize_name)
            TextView tv_prize_name;
            @BindView(R.id.tv_prize_nums)
            TextView tv_prize_nums;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }
}
