/*
 * Shows the signed-in user's own community posts in a two-column staggered grid, filtered by three
 * tabs that set a category of 0, 1 or 2. loadData builds the list request from the shared page and
 * category fields and runs it on an IO thread with results on the main thread. A refresh replaces
 * the contents of dataList and a load-more appends to it; the adapter is then told to redraw.
 * Adapter callbacks open a post, send a like, or open an edit or delete popup through
 * LongClickHelper. The helper calls back into onEditSelected or onDeleteSelected, which act on the
 * row remembered in selectedId and selectedPosition at long-press time.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.content.Context;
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseFragment;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.RecommendedBean;
import com.velvenia.dolphinhouse.ui.activity.CommunityEditReleaseActivity;
import com.velvenia.dolphinhouse.ui.activity.RecommendedDetailsActivity;
import com.velvenia.dolphinhouse.ui.activity.ShortVideoPlayerActivity;
import com.velvenia.dolphinhouse.ui.adapter.RecommendedMyDetailsAdapter;
import com.velvenia.dolphinhouse.ui.dialog.DeleteDialog;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.ui.view.StaggeredItemDecoration;
import com.velvenia.dolphinhouse.ui.view.itemLongClick.LongClickHelper;
import com.velvenia.dolphinhouse.ui.view.itemLongClick.ScrollCallbackRecyclerView;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import okhttp3.ResponseBody;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Receives popup choices from LongClickHelper through onDeleteSelected, onEditSelected and
 * onDismissMenu; the long-press callbacks must run first so the selected row is known.
 */
public class MyDetailsFragment extends BaseFragment implements ScrollCallbackRecyclerView.ScrollCallback, LongClickHelper.LongClickCallback {
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srl_refresh_layout;
    @BindView(R.id.rv_live_list)
    RecyclerView rv_live_list;
    @BindView(R.id.tv_all_details)
    TextView tv_all_details;
    @BindView(R.id.tv_details)
    TextView tv_details;
    @BindView(R.id.tv_videos)
    TextView tv_videos;
    @BindView(R.id.rl_no_data_layout)
    RelativeLayout rl_no_data_layout;
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so it is available
     * to LongClickHelper, setTabSelected and DeleteDialog.
     */
    private Context context;
    /**
     * Shown only while a like request is in flight, and dismissed on both completion and error.
     */
    private LoadingDialog loadingDialog;
    RecommendedMyDetailsAdapter adapter;
    /**
     * The same list instance is handed to the adapter; the fragment only changes it in place with
     * clear and addAll and then calls notifyDataSetChanged.
     */
    private List<RecommendedBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Current page, starting at 1; refreshes reset it to 1, load-more raises it, and a failed
     * load-more lowers it again.
     */
    private int page = 1;
    /**
     * Selected tab, sent as the cat query value: 0 for the all tab (the default), 1 for the second
     * tab, 2 for the video tab.
     */
    private int category;
    /**
     * Taken from the last list response whose errno was 0 and that carried a data object; a value
     * of "1" blocks editing in onEditSelected.
     */
    private String pullBlack;
    private LongClickHelper longClickHelper;
    /**
     * Both selected fields are written by the long-press callbacks and read later by the delete
     * and edit handlers.
     */
    private String selectedId;
    private int selectedPosition;
    @Override
    public void onAttach(Context context) {
        // Stored before super.onAttach so the field is filled as early as possible.
        this.context = context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_details, container, false);
        ButterKnife.bind(this, view);
        loadingDialog = new LoadingDialog(getContext());
        StaggeredGridLayoutManager manager;
        // Two columns laid out vertically, so item heights can differ per column.
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_live_list.setLayoutManager(manager);
        rv_live_list.addItemDecoration(new StaggeredItemDecoration(20, 1, 0));
        adapter = new RecommendedMyDetailsAdapter(getContext(), dataList);
        adapter.setOnItemClickListener(new RecommendedMyDetailsAdapter.OnRecommendedActionListener() {
            @Override
            public void onScrolledEnd() {

            }

            @Override
            public void onItemClicked(String communityId, int position) {
                // Any open edit or delete popup is closed before navigating. Clicks arrive only
                // after onCreateView returns, by which point longClickHelper has been created.
                longClickHelper.dismissPopup();
                // An item goes to the video player only when video_info exists and its video_url
                // is non-empty; an item whose video_url is "" opens the details screen instead.
                if (dataList.get(position).getVideo_info() != null && !TextUtils.isEmpty(dataList.get(position).getVideo_info().getVideo_url())) {
                    Intent intent = new Intent(HTJApplication.getInstance(), ShortVideoPlayerActivity.class);
                    intent.putExtra("localMedia", dataList.get(position).getVideo_info().getVideo_url());
                    intent.putExtra("community_id", communityId);
                    intent.putExtra("position", position);
                    startActivityForResult(intent, 0);
                } else {
                    Intent intent = new Intent(HTJApplication.getInstance(), RecommendedDetailsActivity.class);
                    intent.putExtra("id", communityId);
                    intent.putExtra("position", position);
                    startActivityForResult(intent, 0);
                }
            }

            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefreshed() {

            }

            @Override
            public void onRetry() {

            }

            @Override
            public void onPageChanged(int position) {
                // This callback is used as the like action. Any liked value other than "0" counts
                // as already liked and shows a toast without sending a request.
                if (!dataList.get(position).getLiked().equals("0")) {
                    ToastUtils.showShortToast("您已点过赞了");
                    return;
                }
                // The item is captured as final so the response updates that object even if the
                // list is refreshed meanwhile.
                final RecommendedBean.DataBean.ListBean item = dataList.get(position);
                if (loadingDialog != null) loadingDialog.show();
                // The request runs on an IO thread and its result is delivered on the main thread,
                // where the adapter can be touched.
                RemoteApi.requestRecommendedOp("/community/main/like?vue=true&community_id=" + item.getCommunity_id())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object message) {
                        handleResponse((ResponseBody) message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        if (loadingDialog != null) loadingDialog.dismiss();
                    }

                    // The local state of the item picked at tap time changes only after a
                    // response with errno 0; otherwise its errmsg is shown. like_num is kept as a
                    // decimal string, so "12" becomes "13". A non-numeric value makes parseInt throw.
                    public void handleResponse(ResponseBody body) {
                        if (CommonUtils.isRefused(body)) {
                            return;
                        }
                        item.setLiked("1");
                        item.setLike_num(Integer.parseInt(item.getLike_num()) + 1 + "");
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onItemLongPressedAlt(View v, String id, int position) {
                // The item view must be a FrameLayout or the cast throws. This variant shows the
                // edit popup, while onItemLongPressed shows the delete popup; both remember the id
                // and position for the later callback.
                longClickHelper.showEditPopup((FrameLayout) v);
                selectedId = id;
                selectedPosition = position;
            }

            @Override
            public void onItemLongPressed(View v, String id, int position) {
                longClickHelper.showDeletePopup((FrameLayout) v);
                selectedId = id;
                selectedPosition = position;
            }

            @Override
            public void onSelectionChanged(boolean hasSelection) {

            }

            @Override
            public void onDelete() {

            }

            @Override
            public void onShare() {

            }

            @Override
            public void onEmptyClick() {

            }
        });
        rv_live_list.setAdapter(adapter);

        // Routes the popup's delete, edit and dismiss choices back to this fragment.
        longClickHelper = new LongClickHelper(context);
        longClickHelper.setLongClickCallback(this);

        // The refresh header and footer are configured only when the fragment is attached to a
        // context.
        if (getContext() != null) {
            srl_refresh_layout.setHeaderHeight(50.0F);
            // Pull-to-refresh is disabled, so a full reload happens only through loadData(true)
            // from tab clicks, the initial load and a successful delete.
            srl_refresh_layout.setEnableRefresh(false);
            srl_refresh_layout.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
            srl_refresh_layout.setRefreshFooter(new CustomFooter(getContext()));
            srl_refresh_layout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // page is increased before the request, so the next page is fetched; a failed
                    // request steps it back.
                    page++;
                    loadData(false);
                }
            });
        }
        // The initial load is a refresh of page 1 for category 0, which is the field's default
        // value.
        page = 1;
        loadData(true);
        // Labels start without counts; they gain counts only when a category 0 response with items
        // arrives.
        tv_all_details.setText("全部");
        tv_details.setText("图文");
        tv_videos.setText("视频");
        return view;
    }

    /**
     * With isShowLoding true, page is reset to 1 and the results replace the list. With false, the
     * current page is fetched and appended; for example, page 3 requests cur_page=3 with
     * page_size=20, which is items 41 to 60.
     */
    private void loadData(final boolean isShowLoding) {
        if (isShowLoding) {
            page = 1;
        }
        // Snapshot of the tab at request time. If the user switches from the all tab (0) to the
        // video tab (2) while the first request is pending, its late response is dropped because 0
        // != 2.
        final int requestCategory = category;
        // The stored user id is sent as both user_id and center_user_id, together with type=self.
        RemoteApi.getRecommended("/community/main/list?vue=true&type=self&cur_page=" + page + "&page_size=20&user_id=" + SpUtils.getString(HTJApplication.getInstance(), AppConstants.userIdU) + "&center_user_id=" + SpUtils.getString(HTJApplication.getInstance(), AppConstants.userIdU) + "&cat=" + category).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object message) {
                handleResponse((RecommendedBean) message);
            }

            @Override
            public void onError(Throwable e) {
                // A failed refresh only stops the spinner. A failed load-more steps page back so
                // the same page is retried, but only if the tab is unchanged; after a tab switch
                // page has already been reset to 1, and decrementing it would give 0.
                if (isShowLoding) {
                    srl_refresh_layout.finishRefresh();
                } else {
                    if (requestCategory == category) {
                        page--;
                    }
                    srl_refresh_layout.finishLoadMore();
                }
            }

            @Override
            public void onComplete() {
                if (isShowLoding) {
                    srl_refresh_layout.finishRefresh();
                } else {
                    srl_refresh_layout.finishLoadMore();
                }
            }

            public void handleResponse(RecommendedBean map) {
                if (requestCategory != category) {
                    return;
                }
                // The list is cleared before the response is checked, so a refresh that returns an
                // error or no items leaves the grid empty and leads to showEmpty.
                if (isShowLoding) {
                    dataList.clear();
                }
                if (map != null) {
                    if (map.getErrno() == 0) {
                        if (map.getData() != null) {
                            pullBlack = map.getData().getPull_black();
                        }
                    }
                }
                // Items are appended whenever the list is non-empty; an empty page adds nothing,
                // but the adapter is still notified.
                if (map != null && map.getData() != null && map.getData().getList() != null && map.getData().getList().size() > 0) {
                    dataList.addAll(map.getData().getList());
                    // The tab counts are updated only while the all tab is selected, because only
                    // then are the totals for every category known.
                    if (category == 0) {
                        if (map.getData() != null) {
                            //全部
                            String all;
                            // An empty or "0" total becomes "", so the tab shows just its label
                            // with nothing appended from formatCountShort.
                            if (!TextUtils.isEmpty(map.getData().getTotal_all()) && !TextUtils.equals(map.getData().getTotal_all(), "0")) {
                                all = map.getData().getTotal_all();
                            } else {
                                all = "";
                            }
                            tv_all_details.setText("全部" + CommonUtils.formatCountShort(all));
                            //图文
                            String graphic;
                            if (!TextUtils.isEmpty(map.getData().getTotal_community()) && !TextUtils.equals(map.getData().getTotal_community(), "0")) {
                                graphic = map.getData().getTotal_community();
                            } else {
                                graphic = "";
                            }
                            tv_details.setText("图文" + CommonUtils.formatCountShort(graphic));
                            //视频
                            String video;
                            // The video total is an int, so 0 rather than an empty string marks
                            // "no count".
                            if (map.getData().getTotal_video() != 0) {
                                video = String.valueOf(map.getData().getTotal_video());
                            } else {
                                video = "";
                            }
                            tv_videos.setText("视频" + CommonUtils.formatCountShort(video));
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                // The empty or content switch happens only on refreshes; a load-more that returns
                // nothing leaves the current view as it is.
                if (isShowLoding) {
                    if (dataList == null || dataList.size() == 0) {
                        showEmpty();
                    } else {
                        showContent();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.tv_all_details, R.id.tv_details, R.id.tv_videos})
    public void onViewClicked(View view) {
        // Each tab highlights itself, un-highlights the other two, sets category and reloads from
        // page 1.
        switch (view.getId()) {
            case R.id.tv_all_details:
                setTabSelected(tv_details, false);
                setTabSelected(tv_all_details, true);
                setTabSelected(tv_videos, false);
                category = 0;
                loadData(true);
                break;
            case R.id.tv_details:
                setTabSelected(tv_videos, false);
                setTabSelected(tv_all_details, false);
                setTabSelected(tv_details, true);
                category = 1;
                loadData(true);
                break;
            case R.id.tv_videos:
                setTabSelected(tv_videos, true);
                setTabSelected(tv_all_details, false);
                setTabSelected(tv_details, false);
                category = 2;
                loadData(true);
                break;
        }
    }

    /**
     * Show main content.
     */
    private void showContent() {
        // Re-enables load-more, which showEmpty turns off, and brings the grid back.
        srl_refresh_layout.setEnableLoadMore(true);
        rl_no_data_layout.setVisibility(View.GONE);
        rv_live_list.setVisibility(View.VISIBLE);
    }

    /**
     * Show no Data view.
     */
    private void showEmpty() {
        // Load-more is turned off so the footer cannot request page 2 of an empty result; the
        // grid's visibility is left unchanged.
        srl_refresh_layout.setEnableLoadMore(false);
        rl_no_data_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Applies the selected or unselected look to a tab.
     *
     * @param isSelected Whether current tab is selected.
     */
    private void setTabSelected(TextView targetTab, boolean isSelected) {
        // Selected tabs get the FF0000 text color and the "on" background; unselected tabs get
        // 000000 and the "off" background.
        if (isSelected) {
            targetTab.setTextColor(context.getResources().getColor(R.color.color_FF0000));
            targetTab.setBackgroundResource(R.drawable.shape_user_info_on);
        } else {
            targetTab.setTextColor(context.getResources().getColor(R.color.color_000000));
            targetTab.setBackgroundResource(R.drawable.shape_user_info_off);
        }
    }

    @Override
    public void onDeleteSelected() {
        // The confirm listener deletes the post whose id was remembered at long press, sending
        // "del" with the stored user id.
        final DeleteDialog dialog = new DeleteDialog(context);
        dialog.setOnConfirmClickListener(() -> {
            RemoteApi.operateCommunity(selectedId, "del", SpUtils.getString(HTJApplication.getInstance(), AppConstants.userIdU))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
                @Override
                public void onNext(Object message) {
                    handleResponse((ResponseBody) message);
                }

                @Override
                public void onError(Throwable e) {
                    // On a network error the failure is only logged and the dialog stays open.
                    com.orhanobut.logger.Logger.d("作品删除失败 == " + e.getMessage());
                }

                @Override
                public void onComplete() {

                }

                // The body is parsed as JSON with errno and errmsg; a missing data object or
                // total field does not stop the reload or the dialog's dismissal.
                public void handleResponse(ResponseBody body) {
                    try {
                        // body.string() reads the response stream, so the body can be read only
                        // once here.
                        JSONObject json = new JSONObject(new JSONObject(body.string()).toString());
                        int errno = json.getInt("errno");
                        if (errno == 0) {
                            // A successful delete triggers a full reload from page 1, rather than
                            // removing the row locally.
                            loadData(true);
                        } else {
                            ToastUtils.showShortToast(json.getString("errmsg"));
                        }
                        // Reached for both errno outcomes; if parsing throws, the exception skips
                        // this line and the dialog stays open.
                        dialog.dismissDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        });
    }

    @Override
    public void onEditSelected() {
        // Only a pullBlack of exactly "1" blocks editing; any other value, including null before
        // any load, opens the editor for the post at the remembered position.
        if (TextUtils.equals(pullBlack, "1")) {
            ToastUtils.showShortToast("没有权限");
        } else {
            startActivity(new Intent(context, CommunityEditReleaseActivity.class).putExtra("community_id", dataList.get(selectedPosition).getCommunity_id()));
        }
    }

    @Override
    public void onDismissMenu() {
        longClickHelper.dismissPopup();
    }

    public interface ItemActionListener {
        void onDeleteClicked(int position);

        void onEditClicked(int position);

        void onLikeClicked(int position);
    }

    @Override
    public void onDestroyView() {
        // A loading dialog that is still showing is cancelled so it does not outlive the
        // fragment's view.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.cancel();
        super.onDestroyView();
    }

}
