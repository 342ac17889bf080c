/*
 * Shows a paged list of message-center entries of one type, chosen by the "type" extra, and opens
 * the note each entry points to. The refresh layout's two listeners drive loadData, which fetches
 * a page for the stored user id and type, merges it into items and notifies the adapter. pageIndex
 * is the shared cursor: refresh resets it and load-more advances it. Tapping an entry first
 * reports it through cancelItem, which marks it locally once the server answers errno 0, then
 * opens either the video player or the detail screen. Every exit returns RESULT_OK to the caller.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import okhttp3.ResponseBody;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 赞/精华集合
 */
public class LikeAndCollectionActivity extends BaseActivity {
    //类型，2：赞。5：精华
    public static final int TYPE_LIKE = 2; // 赞
    public static final int TYPE_SELECTED = 5; // 精华
    @BindView(R.id.rv_like_collection)
    RecyclerView rv_like_collection;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Backing list for the adapter and for click handling: a refresh with results replaces its
     * contents, load-more appends to it, and each change is followed by notifyDataSetChanged.
     */
    private List<MessageBean.DataBeanX.DataBean> items = new ArrayList<>();
    private LikeAndCollectionAdapter adapter;
    /**
     * Page to request next, 1-based. Refresh sets it to 1 and load-more increments it before the
     * request. A non-zero errno on a later page steps it back, e.g. a failed request for page 3
     * leaves 2, so the next load-more asks for 3 again.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private boolean hasLoaded = false;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Sent with both requests. It stays 0 when the intent has no "type" extra, because TYPE_LIKE
     * is only the fallback once the extra is present.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_likeandcollection);
        // Binding must come before readIntentType and the two setup calls below, which all use the
        // bound views.
        ButterKnife.bind(this);
        // Both branches set the light status bar flag; only the colour passed differs by API
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        bindBackUrlButton(this);
        // type is read before the refresh listeners are attached, so every request made through
        // loadData carries it.
        readIntentType();
        initRefreshLayout();
        initList();
    }

    private void initList() {
        // Builds the list and the adapter over items. This runs after the refresh setup, and
        // loadData still checks adapter for null before notifying it.
        rv_like_collection.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LikeAndCollectionAdapter(this, items);
        rv_like_collection.setAdapter(adapter);
        adapter.setOnItemClickListener(new LikeAndCollectionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The entry is reported to the server on every tap, deleted or not, before any
                // navigation.
                cancelItem(position);
                // is_delete 0 means the note can be opened; any other value only shows a toast.
                if (items.get(position).getIs_delete()==0){
                    // An entry with a non-empty video URL goes to the player with the URL and
                    // community id; anything else opens the detail screen keyed by community id.
                    // Both pass position with request code 0.
                    if (items.get(position).getVideo_info()!=null&& !TextUtils.isEmpty(items.get(position).getVideo_info().getVideo_url())){
                        Intent intent = new Intent(LikeAndCollectionActivity.this, ShortVideoPlayerActivity.class);
                        intent.putExtra("localMedia",items.get(position).getVideo_info().getVideo_url());
                        intent.putExtra("community_id",items.get(position).getCommunity_id());
                        intent.putExtra("position",position);
                        startActivityForResult(intent,0);
                    }else {
                        Intent intent = new Intent(LikeAndCollectionActivity.this, RecommendedDetailsActivity.class);
                        intent.putExtra("id",items.get(position).getCommunity_id());
                        intent.putExtra("position",position);
                        startActivityForResult(intent,0);
                    }
                }else {
                    ToastUtils.showShortToast("该笔记已被删除");
                }
            }

            @Override
            public void onItemAction(int position) {
            }
        });

    }

    private void initRefreshLayout() {
        // Configures the refresh layout and attaches its listeners: the OnRefreshListener lambda reloads from
        // page 1 via loadData(true), and the OnLoadMoreListener lambda fetches the next page via loadData(false).
        refreshLayout.setHeaderHeight(50.0f);
        refreshLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
        refreshLayout.setRefreshFooter(new CustomFooter(this));
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(refreshlayout -> loadData(true)).setOnLoadMoreListener(refreshlayout -> loadData(false));
    }

    /**
     * Fetches one page for the user id stored in SpUtils under AppConstants.userIdU and the
     * current type. pageIndex is changed before the request, so it already names the page in
     * flight when onNext runs.
     */
    private void loadData(boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        }else {
            pageIndex++;
        }
        disposables.add(RemoteApi.getMessage(SpUtils.getString(LikeAndCollectionActivity.this, AppConstants.userIdU), type, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<MessageBean>() {
                    @Override
                    public void onNext(MessageBean bean) {
                        // A non-zero errno leaves items untouched.
                        if (bean.getErrno()==0){
                            MessageBean.DataBeanX data = bean.getData();
                            if (data!=null){
                                List<MessageBean.DataBeanX.DataBean> data1 = data.getData();
                                // A refresh replaces items, leaving it empty when no entries
                                // come back.
                                if (data1!=null&&data1.size()>0){
                                    if (refresh){
                                        items.clear();
                                    }
                                    items.addAll(data1);
                                    if (adapter!=null){
                                        adapter.notifyDataSetChanged();
                                    }
                                }else {
                                    if (refresh){
                                        items.clear();
                                        if (adapter!=null){
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                    // Only an empty page after the first rolls pageIndex back and
                                    // ends load-more with no more data; an empty first page skips it.
                                    if (pageIndex>1){
                                        pageIndex--;
                                        hasLoaded = true;
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                        return;
                                    }
                                }
                                hasLoaded = true;
                            }
                        }else {
                            if(pageIndex>1){
                                pageIndex--;
                            }
                        }
                        // Runs for every response, success or not, except an empty later page that
                        // ended load-more above, so finishRefresh is called once per answered
                        // request.
                        finishRefresh(refresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors end the same way as responses, through finishRefresh with the
                        // same flag, and the message is passed to Logger.d.
                        if(pageIndex>1){
                            pageIndex--;
                        }
                        finishRefresh(refresh);
                        com.orhanobut.logger.Logger.d("关注列表失败 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
    /**
     * Calls finishRefresh(true) after a refresh request and finishLoadMore(true) after a load-more request, following the
     * flag given to loadData.
     */
    private void finishRefresh(boolean refresh) {
        if (refresh) {
            refreshLayout.finishRefresh(true);
        }else {
            refreshLayout.finishLoadMore(true);
        }
    }

    /**
     * Sets type and the title. A type other than 2 or 5 keeps whatever title the layout holds.
     */
    private void readIntentType() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("type")) {
                type = intent.getIntExtra("type", TYPE_LIKE);
                if (type == TYPE_LIKE){
                    tvTitle.setText("赞/收藏");
                }else if (type == TYPE_SELECTED){
                    tvTitle.setText("精华/精选");
                }
            }
        }
    }

    @OnClick({R.id.left})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Sends the entry's id with the screen's type, an empty string and "message_center". Only an
     * errno of 0 sets the entry's status to "1" and redraws. Parse failures are printed and
     * request errors are ignored, so the status stays as it was.
     */
    private void cancelItem(int item) {
        final MessageBean.DataBeanX.DataBean entry = items.get(item);
        disposables.add(RemoteApi.requestMessageAction(entry.getId(), type, "", "message_center")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body text is parsed, turned back into a string and parsed again;
                            // the second object is the one read.
                            String json = new JSONObject(responseBody.string()).toString();
                            JSONObject jsonObject = new JSONObject(json);
                            int errno = jsonObject.getInt("errno");
                            if (errno == 0) {
                                // entry is the one captured at tap time, so the update lands on
                                // it even if the list has been replaced since.
                                entry.setStatus(String.valueOf(1));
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
                }));
    }

    @Override
    public void finish() {
        // Every finish, including the back button in onViewClicked, hands RESULT_OK with an empty
        // Intent to the caller.
        Intent data = new Intent();
        setResult(RESULT_OK, data);
        super.finish();
    }
}
