/*
 * Shows user search results in a vertical list where each row can be followed, unfollowed or
 * opened as a profile. The caller fills the first page through updateList. After that,
 * pull-to-refresh calls refresh and pulling up calls loadMore, and each asks getSearchUserList for
 * pages of 10 with the stored keyword. userList is the list the adapter renders, so callbacks edit
 * it in place and then call notifyDataSetChanged. A follow or unfollow reply writes the status the
 * server returns back into the row, and that status then decides which action the row's next tap
 * sends.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseFragment;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.FollowBean;
import com.velvenia.dolphinhouse.entity.SearchUserListBean;
import com.velvenia.dolphinhouse.ui.adapter.SearchUserAdapter;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import okhttp3.ResponseBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RecommendedSearchUserFragment extends BaseFragment {

    @BindView(R.id.rv_recommend_search)
    RecyclerView rv_recommend_search;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srl_refresh_layout;
    @BindView(R.id.rl_no_data_layout)
    RelativeLayout rl_no_data_layout;
    /**
     * Bound from the layout shared with post search; onCreateView swaps its image for the
     * user-search icon.
     */
    @BindView(R.id.iv_no_data_icon)
    ImageView iv_no_data_icon;

    private SearchUserAdapter adapter;
    /**
     * Handed to the adapter in onCreateView. It is cleared and refilled in place, so the adapter
     * always reads the same instance.
     */
    private List<SearchUserListBean.DataBean.ListBean> userList = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private String keyword;

    /**
     * Reuses the post-search layout, but with a linear layout manager and a different empty-state
     * icon. It must run before updateList, which relies on the adapter and the bound views created
     * here.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommended_search_detail, container, false);
        ButterKnife.bind(this, view);
        loadingDialog = new LoadingDialog(getContext());
        adapter = new SearchUserAdapter(getContext(), userList);
        rv_recommend_search.setLayoutManager(new LinearLayoutManager(getContext()));
        iv_no_data_icon.setImageResource(R.drawable.icon_no_search_user);
        rv_recommend_search.setAdapter(adapter);
        srl_refresh_layout.setHeaderHeight(50.0F);
        srl_refresh_layout.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeResources(R.color.color_000000, R.color.color_000000, R.color.color_000000));
        srl_refresh_layout.setRefreshFooter(new CustomFooter(getContext()));
        srl_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        srl_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        adapter.setOnUserClickListener(new SearchUserAdapter.OnUserClickListener() {
            @Override
            public void onFollowClick(int position, String communityId) {
                // The check only skips clicks while the list has no rows; position itself is used
                // as given.
                if (userList != null && userList.size() > 0) {
                    // status picks the action: "0" sends a follow, "1" and "2" both send an
                    // unfollow, and any other value does nothing.
                    switch (userList.get(position).getStatus()) {
                        case "0":
                            follow(communityId, position);
                            break;
                        case "1":
                            cancelFollow(communityId, position);
                            break;
                        case "2":
                            cancelFollow(communityId, position);
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onUserItemClick(String user_id, String TargetName) {
                // Opens the tapped user's profile. Empty strings fill the other arguments, and the
                // loading dialog is passed along for that call to use.
                CommonUtils.openUserProfile(user_id, "", TargetName, getContext(), "", loadingDialog);
            }
        });

        return view;
    }

    /**
     * Sends an unfollow for communityId using the stored user id. On errno 0 the row takes the
     * status from the reply: a row at "1" whose reply has data.status 0 becomes "0", so its next
     * tap sends a follow. A nonzero errno shows errmsg and leaves the row unchanged.
     */
    private void cancelFollow(String communityId, int position) {
        // Captured before the request so the reply updates the row that was tapped.
        final SearchUserListBean.DataBean.ListBean user = userList.get(position);
        loadingDialog.show();
        RemoteApi.cancelAttentionUser(communityId, SpUtils2.get(AppConstants.userIdU))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver() {

                    @Override
                    public void onNext(Object obj) {
                        handleCancelFollow((FollowBean) obj);
                    }

                    public void handleCancelFollow(FollowBean response) {
                        if (response.getErrno() == 0) {
                            user.setStatus(String.valueOf(response.getData().getStatus()));
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShortToast(response.getErrmsg());
                        }
                        // The dialog is closed only while the context is not destroyed; the same
                        // step repeats in onError and onComplete so every ending path closes it.
                        if (!CommonUtils.isDestroyed(getContext())) {
                            if(loadingDialog!=null)
                                loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!CommonUtils.isDestroyed(getContext())) {
                            if(loadingDialog!=null)
                                loadingDialog.dismiss();
                        }
                        // The failure toast is shown even when the context is destroyed; only
                        // dismissing the dialog is skipped.
                        ToastUtils.showShortToast("取消关注失败");
                        com.orhanobut.logger.Logger.d("取消关注失败 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (!CommonUtils.isDestroyed(getContext())) {
                            if(loadingDialog!=null)
                                loadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Sends a follow for communityId using the stored user id. The reply arrives as a raw body:
     * errno 0 copies data.is_follow into the row's status, and any other errno shows errmsg.
     */
    private void follow(String communityId, int position) {
        final SearchUserListBean.DataBean.ListBean user = userList.get(position);
        loadingDialog.show();
        RemoteApi.requestFollow(communityId, SpUtils2.get(AppConstants.userIdU))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object obj) {
                        handleFollow((ResponseBody) obj);
                    }

                    public void handleFollow(ResponseBody response) {

                        try {
                            // ResponseBody.string() reads and consumes the body, so it is read
                            // once here. The text is parsed, turned back into a string and then
                            // parsed again into data.
                            String body = new JSONObject(response.string()).toString();
                            JSONObject data = new JSONObject(body);  //获得第一层数据体
                            if (data.getInt("errno") == 0) {
                                user.setStatus(String.valueOf(data.getJSONObject("data").getInt("is_follow")));
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showShortToast(data.getString("errmsg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (!CommonUtils.isDestroyed(getContext())) {
                            if(loadingDialog!=null)
                                loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!CommonUtils.isDestroyed(getContext())) {
                            if(loadingDialog!=null)
                                loadingDialog.dismiss();
                        }
                        ToastUtils.showShortToast("关注失败");
                        com.orhanobut.logger.Logger.d("关注失败 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (!CommonUtils.isDestroyed(getContext())) {
                            if(loadingDialog!=null)
                                loadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * refresh and loadMore both pass the last value set here, unchanged, to getSearchUserList.
     */
    public void setKeyword(String key) {
        keyword = key;
    }


    /**
     * Replaces the shown users with list and resets page to 1. An empty list shows the no-data
     * layout and hides the refresh layout and list; otherwise the adapter is notified and the list
     * is shown. list must not be null, since addAll is called on it.
     */
    public void updateList(List<SearchUserListBean.DataBean.ListBean> list) {
        if (userList != null) {
            userList.clear();
        } else {
            userList = new ArrayList<>();
        }

        userList.addAll(list);
        page = 1;
        if (userList != null && userList.size() > 0) {
            adapter.notifyDataSetChanged();
            rl_no_data_layout.setVisibility(View.GONE);
            srl_refresh_layout.setVisibility(View.VISIBLE);
            rv_recommend_search.setVisibility(View.VISIBLE);
        } else {
            rl_no_data_layout.setVisibility(View.VISIBLE);
            srl_refresh_layout.setVisibility(View.GONE);
            rv_recommend_search.setVisibility(View.GONE);
        }
    }

    /**
     * Starts at 1 because page 1 is assumed to come from updateList, so the first load-more
     * requests page 2. updateList and refresh reset it.
     */
    private int page = 1;

    /**
     * Appends the next page of 10 users. A failed request steps page back, so a retry asks for the
     * same page.
     */
    private void loadMore() {
        page++;
        // Asks for page 2, 3 and so on, in pages of 10 users.
        RemoteApi.getSearchUserList(keyword, page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object obj) {
                        loadMoreSuccess((SearchUserListBean) obj);
                    }

                    public void loadMoreSuccess(SearchUserListBean response) {

                        // A null or empty page adds nothing, and the footer is still finished.
                        if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                            userList.addAll(response.getData().getList());
                        }
                        adapter.notifyDataSetChanged();
                        // The list update above happens even after the context is destroyed; only
                        // the refresh layout is left untouched then.
                        if (CommonUtils.isDestroyed(getContext())) {
                            return;
                        }
                        srl_refresh_layout.finishLoadMore();

                    }

                    @Override
                    public void onError(Throwable e) {
                        com.orhanobut.logger.Logger.d("e--" + e.getMessage());
                        page--;
                        if (CommonUtils.isDestroyed(getContext())) {
                            return;
                        }
                        srl_refresh_layout.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {

                        if (CommonUtils.isDestroyed(getContext())) {
                            return;
                        }
                        srl_refresh_layout.finishLoadMore();
                    }
                });
    }

    /**
     * Reloads the first 10 users for the current keyword. The list is cleared only when a reply
     * arrives, so a failed refresh keeps the old rows. Unlike updateList, it does not toggle the
     * no-data layout.
     */
    private void refresh() {
        RemoteApi.getSearchUserList(keyword, 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object obj) {
                        refreshSuccess((SearchUserListBean) obj);
                    }

                    public void refreshSuccess(SearchUserListBean response) {
                        if (userList != null) {
                            userList.clear();
                        }
                        // Reset so the next loadMore asks for page 2.
                        page = 1;

                        if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                            userList.addAll(response.getData().getList());
                        }
                        adapter.notifyDataSetChanged();
                        if (CommonUtils.isDestroyed(getContext())) {
                            return;
                        }
                        srl_refresh_layout.finishRefresh();

                    }

                    @Override
                    public void onError(Throwable e) {
                        com.orhanobut.logger.Logger.d("e--" + e.getMessage());
                        if (CommonUtils.isDestroyed(getContext())) {
                            return;
                        }
                        srl_refresh_layout.finishRefresh();
                    }

                    // onComplete stops the header as well, so it is finished whether or not onNext
                    // arrived.
                    @Override
                    public void onComplete() {
                        if (CommonUtils.isDestroyed(getContext())) {
                            return;
                        }
                        srl_refresh_layout.finishRefresh();
                    }
                });
    }

}
