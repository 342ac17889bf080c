/*
 * Shows a paged list of message entries for one message type, fetched from RemoteApi into dataList
 * and drawn by a LikeAndCollectionAdapter. onCreate binds the views, reads the type from the
 * intent, configures the SmartRefreshLayout and then the RecyclerView. The two listeners
 * registered on the refresh layout are the only callers of loadComments, which either restarts at
 * page 1 and replaces the list or appends the next page. Tapping an entry reports it as read and,
 * without waiting, opens a player, comment list or details screen chosen from the entry. Every
 * exit goes through finish, which always returns RESULT_OK.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.MessageBean;
import com.velvenia.dolphinhouse.ui.adapter.LikeAndCollectionAdapter;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import okhttp3.ResponseBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CommentReplyActivity extends BaseActivity {

    @BindView(R.id.rv_comment_reply)
    RecyclerView rv_comment_reply;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Shared by the adapter and both network callbacks; the adapter is built over this same list,
     * so it is changed in place and never replaced.
     */
    private List<MessageBean.DataBeanX.DataBean> dataList;
    private LikeAndCollectionAdapter adapter;
    /**
     * One-based number of the page last requested; pageSize stays 20 for every request.
     */
    private int page;
    private int pageSize;
    private boolean dataLoaded;
    /**
     * Message type sent with both the list and the mark-read requests; it is 0 unless the
     * launching intent supplies one.
     */
    private int type;

    public CommentReplyActivity() {
        dataList = new ArrayList<>();
        page = 1;
        pageSize = 20;
        dataLoaded = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commentreply);
        // Binding has to come before the helpers below, which dereference rv_comment_reply and
        // refreshLayout.
        ButterKnife.bind(this);
        // Both branches set the same visibility flag and differ only in the status bar colour:
        // white from API 23, color_999999 below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, this.getResources().getColor(R.color.color_FFFFFF), 0);
            this.getWindow().
                    getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, this.getResources().getColor(R.color.color_999999), 0);
            this.getWindow().
                    getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        this.bindBackUrlButton(this);
        // Read before any request can go out, since loadComments and markRead both send type.
        readTypeFromIntent();
        initRefreshLayout();
        initRecyclerView();

    }

    /**
     * Attaches a LinearLayoutManager and an adapter over dataList to the list, and routes taps on
     * entries.
     */
    private void initRecyclerView() {


        rv_comment_reply.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LikeAndCollectionAdapter(this, dataList);
        rv_comment_reply.setAdapter(adapter);
        adapter.setOnItemClickListener(new LikeAndCollectionAdapter.OnItemClickListener() {
            @Override
            public void onItemAction(int pos) {


            }

            @Override
            public void onItemClick(int pos) {
                // The read report is sent first, but its reply is handled asynchronously; the
                // navigation below does not wait for it.
                markRead(pos);
                //视频播放
                if (dataList.get(pos).getVideo_info() != null && !TextUtils.isEmpty(dataList.get(pos).getVideo_info().getVideo_url())) {
                    Intent intent = new Intent(CommentReplyActivity.this, ShortVideoPlayerActivity.class);
                    intent.putExtra("localMedia", dataList.get(pos).getVideo_info().getVideo_url());
                    intent.putExtra("community_id", dataList.get(pos).getCommunity_id());
                    intent.putExtra("position", pos);
                    // All three targets use request code 0 and receive the entry's position as an
                    // extra.
                    startActivityForResult(intent, 0);

                } else if (TextUtils.equals(dataList.get(pos).getType(), "5") || TextUtils.equals(dataList.get(pos).getType(), "7")) {
                    if(dataList.get(pos).getReply_is_delete()==0){
                        Intent intent = new Intent(CommentReplyActivity.this, CommentListActivity.class);
                        intent.putExtra("comment_id", dataList.get(pos).getComment_id());
                        intent.putExtra("community_id", dataList.get(pos).getCommunity_id());
                        intent.putExtra("position", pos);
                        startActivityForResult(intent, 0);
                    } else {
                        Intent intent = new Intent(CommentReplyActivity.this, RecommendedDetailsActivity.class);
                        intent.putExtra("id", dataList.get(pos).getCommunity_id());
                        intent.putExtra("position", pos);
                        intent.putExtra("is_delect","1");
                        startActivityForResult(intent, 0);
                    }

                } else {
                    //推荐
                    Intent intent = new Intent(CommentReplyActivity.this, RecommendedDetailsActivity.class);
                    intent.putExtra("id", dataList.get(pos).getCommunity_id());
                    intent.putExtra("position", pos);
                    startActivityForResult(intent, 0);
                }


            }


        });
    }


    /**
     * Puts a MaterialHeader, tinted black in all three slots, and a CustomFooter on the refresh
     * layout, then registers the two listeners that drive paging: the OnRefreshListener one reloads from page 1,
     * the OnLoadMoreListener one fetches the next page.
     */
    private void initRefreshLayout() {
        refreshLayout.setHeaderHeight(50.0F);
        MaterialHeader header = new MaterialHeader(this);
        header.setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000});
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(new CustomFooter(this));
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(refreshlayout -> loadComments(true));
        refreshLayout.setOnLoadMoreListener(refreshlayout -> loadComments(false));
    }

    /**
     * Moves page before sending: a load-more on page 3 asks for 4, and a pull resets to 1 however
     * far paging had gone.
     */
    private void loadComments(final boolean isPullRefresh) {
        if (isPullRefresh) {
            page = 1;
        } else {
            page++;
        }
        RemoteApi.getMessage(SpUtils.get(this, AppConstants.userIdU), type, page, pageSize).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                this.handleResponse((MessageBean) o);
            }

            public void handleResponse(MessageBean dataListBean) {
                // Only errno 0 changes the list. On a pull the old entries are replaced, so an
                // empty first page clears the previous list; an empty later page counts as the end
                // of the data.
                if (dataListBean.getErrno() == 0) {
                    MessageBean.DataBeanX data = dataListBean.getData();
                    if (data != null) {
                        List<MessageBean.DataBeanX.DataBean> list = data.getData();
                        if (list != null && list.size() > 0) {
                            //添加数据到适配器
                            if (isPullRefresh) {
                                dataList.clear();
                            }
                            dataList.addAll(list);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        } else if (isPullRefresh) {
                            dataList.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        } else if (page > 1) {
                            //没有更多数据了
                            page--;
                            dataLoaded = true;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        dataLoaded = true;
                    }
                } else {
                    //错误
                    if (page > 1) {
                        // Rolls back the increment so the next load-more asks for the same page
                        // again: page 4 failing drops back to 3, and the following load-more
                        // requests 4 once more.
                        page--;
                    }
                }
                // Reached after every response whatever its errno, except an empty later page,
                // which finishes loading above; onError calls it too, so each request ends with
                // one finishing call.
                finishRefreshing(isPullRefresh);
            }

            @Override
            public void onError(Throwable t) {
                if (page > 1) {
                    page--;
                }
                finishRefreshing(isPullRefresh);
                com.orhanobut.logger.Logger.d("关注列表失败 == " + t.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Picks the refresh-layout call by which listener started the load: finishRefresh(true) after a pull,
     * finishLoadMore(true) after a page append.
     */
    private void finishRefreshing(boolean isPullRefresh) {
        if (isPullRefresh) {
            refreshLayout.finishRefresh(true);
        } else {
            refreshLayout.finishLoadMore(true);
        }
    }

    private void readTypeFromIntent() {
        Intent intent = getIntent();
        // getIntExtra's default of 2 applies only when the extra exists under another type; an
        // absent extra leaves type at 0.
        if (null != intent && intent.hasExtra("type")) {
            type = intent.getIntExtra("type", 2);
        }
    }

    @OnClick(R.id.left)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left) {
            finish();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Reports entry pos as read; the entry's status becomes "1" and the list is redrawn only when
     * the reply's errno is 0. onError does nothing, so after a transport failure the entry keeps
     * its old status.
     */
    private void markRead(int pos) {
        final MessageBean.DataBeanX.DataBean message = dataList.get(pos);
        RemoteApi.requestMessageAction(message.getId(), type, "", "message_center").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handleMarkReadResponse((ResponseBody) o);
            }

            public void handleMarkReadResponse(ResponseBody body) {
                String json;
                try {
                    // The text from body.string() is parsed as a JSON object; a body that is not JSON
                    // or has no errno throws and ends in the catch.
                    json = new JSONObject(body.string()).toString();
                    int errno = new JSONObject(json).getInt("errno");
                    if (errno == 0) {
                        message.setStatus("1");
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void finish() {
        // An empty result intent with RESULT_OK is set on every path through finish, including the
        // left control.
        setResult(RESULT_OK, new Intent());
        super.finish();
    }

}
