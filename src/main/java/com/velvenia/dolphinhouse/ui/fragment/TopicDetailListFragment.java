/*
 * Shows one topic's posts as a paged list and lets the user open, like, comment on and follow from
 * them. setTopic starts the first load, which clears and refills dataList, and each load-more
 * raises page and appends to the same list. TopicClassificationListAdapter draws dataList and
 * reports taps back through itemListener, whose handlers index dataList by the position they
 * receive. pullBlack from the latest successful page decides whether the comment box may open.
 * Subscriptions made by loadData are collected in disposables, which onDestroy disposes.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseFragment;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.FollowBean;
import com.velvenia.dolphinhouse.entity.RecommendedFBPLBean;
import com.velvenia.dolphinhouse.entity.TopicClassificationBean;
import com.velvenia.dolphinhouse.ui.activity.RecommendedDetailsActivity;
import com.velvenia.dolphinhouse.ui.activity.ShortVideoPlayerActivity;
import com.velvenia.dolphinhouse.ui.adapter.TopicClassificationListAdapter;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.ui.view.LinearItemDecoration;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import okhttp3.ResponseBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailListFragment extends BaseFragment {
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srl_refresh_layout;
    @BindView(R.id.rv_live_list)
    RecyclerView rv_live_list;
    @BindView(R.id.rl_no_data_layout)
    RelativeLayout rl_no_data_layout;
    @BindView(R.id.rl_follow_comment)
    RelativeLayout rl_follow_comment;
    @BindView(R.id.et_recommend_context)
    EditText et_recommend_context;
    TopicClassificationListAdapter adapter;
    private Context context;
    /**
     * 1-based page number sent to the server: setTopic sets it to 1, each load-more raises it
     * before the request, and a failed load-more lowers it again.
     */
    private int page;
    private LoadingDialog loadingDialog;
    private String topicId, topicTitle;
    /**
     * Rows in server order; the like, comment and follow handlers read and change rows here by the
     * position passed to them.
     */
    private List<TopicClassificationBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Copied from the last page whose errno was 0; the value "1" stops the comment box from
     * opening.
     */
    private String pullBlack;
    /**
     * Holds the subscriptions made by loadData so onDestroy can dispose them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topic_detail_list, container, false);
        ButterKnife.bind(this, view);
        // Uses the context saved in onAttach, which runs before onCreateView.
        loadingDialog = new LoadingDialog(context);
        rv_live_list.setLayoutManager(new LinearLayoutManager(context));
        rv_live_list.addItemDecoration(new LinearItemDecoration(15));
        adapter = new TopicClassificationListAdapter(context, dataList, itemListener);
        rv_live_list.setAdapter(adapter);
        // The header, footer and load-more listener are set up only while a context is attached.
        if (getContext() != null) {
            srl_refresh_layout.setHeaderHeight(50.0f);
            // Pull-to-refresh is off, so after the first page the list grows only through
            // load-more; a fresh first page comes only from setTopic.
            srl_refresh_layout.setEnableRefresh(false);
            srl_refresh_layout.setRefreshHeader(new MaterialHeader(getContext())
                    .setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
            srl_refresh_layout.setRefreshFooter(new CustomFooter(getContext()));
            srl_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // page is raised before the request so loadData sends the next number, e.g. 1
                    // becomes 2; onError steps it back if that page fails.
                    page++;
                    loadData(false);
                }
            });
        }
        return view;
    }

    /**
     * Shows the comment bar and focuses its field before asking for the keyboard, since the input
     * method shows the soft keyboard for a focused view.
     */
    public void showCommentBox() {
        rl_follow_comment.setVisibility(View.VISIBLE);
        et_recommend_context.setFocusable(true);
        et_recommend_context.setFocusableInTouchMode(true);
        et_recommend_context.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) et_recommend_context.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et_recommend_context, 0);
    }

    @Override
    public void onAttach(Context context) {
        // Saved before super runs and used to build the dialog, layout manager and adapter in
        // onCreateView.
        this.context = context;
        super.onAttach(context);
    }

    public void setTopic(String topicId, String topicTitle) {
        // Once both an id and a title are stored non-empty, later calls return here without
        // changing the topic or reloading.
        if (!TextUtils.isEmpty(this.topicId) && !TextUtils.isEmpty(this.topicTitle)) {
            return;
        }
        this.topicId = topicId;
        this.topicTitle = topicTitle;
        // Starts again from page 1 and loads with isRefresh true, so the reply replaces the list
        // and picks the list or empty layout.
        page = 1;
        loadData(true);
    }

    /**
     * Asks for one page of 10 posts for topicId and topicTitle on behalf of the stored user id.
     * With isRefresh true the reply replaces dataList and picks the list or empty layout; with
     * false the rows are appended and the layout is left as it is.
     */
    private void loadData(boolean isRefresh) {
        disposables.add(RemoteApi.getTopicDetailList(SpUtils.getString(HTJApplication.getInstance(), AppConstants.userIdU), topicId, topicTitle, page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<TopicClassificationBean>() {
                    @Override
                    public void onNext(TopicClassificationBean bean) {
                        // The clear runs even when the reply has no rows, so an empty first page
                        // leaves dataList empty.
                        if (isRefresh) {
                            dataList.clear();
                        }
                        // When errno is nonzero or data is missing, pullBlack keeps its previous
                        // value.
                        if (bean != null && bean.getData() != null && bean.getErrno() == 0) {
                            pullBlack = bean.getData().getPull_black();
                        }
                        if (bean != null && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                            dataList.addAll(bean.getData().getList());
                        }
                        adapter.notifyDataSetChanged();
                        // Only the first page picks between the list and the empty layout; an
                        // empty load-more page just adds nothing.
                        if (isRefresh) {
                            if (dataList != null && dataList.size() != 0) {
                                showList();
                            } else {
                                showEmpty();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError and onComplete take the same branch on isRefresh, so the refresh
                        // or load-more state is closed whichever way the request ends; a failed
                        // load-more also steps page back so the same page is asked for again.
                        if (isRefresh) {
                            srl_refresh_layout.finishRefresh();
                        } else {
                            page--;
                            srl_refresh_layout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (isRefresh) {
                            srl_refresh_layout.finishRefresh();
                        } else {
                            srl_refresh_layout.finishLoadMore();
                        }
                    }
                }));
    }

    private void showList() {
        // Load-more is switched on only after a first page that has rows.
        srl_refresh_layout.setEnableLoadMore(true);
        rl_no_data_layout.setVisibility(View.GONE);
        rv_live_list.setVisibility(View.VISIBLE);
    }

    private void showEmpty() {
        // With no rows, load-more stays off, so page never moves past 1.
        srl_refresh_layout.setEnableLoadMore(false);
        rl_no_data_layout.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tv_recommend_fasong, R.id.rl_follow_comment})
    public void onViewClicked(View view) {
        // The send button posts a comment on the row chosen earlier; a tap on the comment bar's
        // container hides the bar.
        switch (view.getId()) {
            case R.id.tv_recommend_fasong:
                // commentPosition is written by onItemClick just before the box opens, so it names
                // the row this comment belongs to.
                sendComment(commentPosition);
                break;
            case R.id.rl_follow_comment:
                rl_follow_comment.setVisibility(View.GONE);
                break;
        }
    }

    private void sendComment(int position) {
        // Blank or whitespace-only text is refused with a toast and nothing is sent.
        if (et_recommend_context.getText().toString().trim().equals("")) {
            ToastUtils.showShortToast("请输入内容");
        } else {
            // The text is percent-encoded with Uri.encode before it goes into the query string,
            // e.g. a space becomes %20; the community id is appended as it is.
            RemoteApi.getRecommendedFbComments("/community/main/comment?vue=true" + "&community_id=" + dataList.get(position).getCommunity_id() + "&content=" + Uri.encode(et_recommend_context.getText().toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<RecommendedFBPLBean>() {
                        @Override
                        public void onNext(RecommendedFBPLBean userBean) {
                            if (userBean.getErrno() == 0) {
                                et_recommend_context.setText("");
                                // On errno 0 the field is always cleared, but the bar is hidden,
                                // the count raised and the success toast shown only when
                                // comment_num is a digits-only string, e.g. "3" becomes "4".
                                if (!TextUtils.isEmpty(dataList.get(position).getComment_num()) && CommonUtils.isDigitsOnly(dataList.get(position).getComment_num())) {
                                    et_recommend_context.setText("");
                                    rl_follow_comment.setVisibility(View.GONE);
                                    int comment_num = Integer.valueOf(dataList.get(position).getComment_num());
                                    dataList.get(position).setComment_num(String.valueOf(comment_num + 1));
                                    adapter.notifyDataSetChanged();
                                    ToastUtils.showShortToast("评论成功");
                                }
                            } else {
                                ToastUtils.showShortToast(userBean.getErrmsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShortToast("评论失败请重试");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    @Override
    public void onDestroyView() {
        // Closes the loading dialog if a request still has it showing, before the view is torn
        // down.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Disposes every page request still running so its callbacks no longer touch the list or
        // the views.
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Row index for the open comment box: written by onItemClick, read when send is tapped.
     */
    private int commentPosition;
    /**
     * As a field initializer this exists from construction, so it is ready when onCreateView hands
     * it to the adapter.
     */
    private TopicClassificationListAdapter.OnItemActionListener itemListener = new TopicClassificationListAdapter.OnItemActionListener() {
        @Override
        public void onItemClick(TopicClassificationBean.DataBean.ListBean bean, int poi, int isMovie) {
            // Rows with a video URL open the short-video player and other rows open the post
            // detail screen; in both cases a nonzero isMovie opens the comment box instead, unless
            // pullBlack is "1".
            if (bean.getVideo_info() != null && !TextUtils.isEmpty(bean.getVideo_info().getVideo_url())) {
                if (isMovie == 0) {
                    Intent intent = new Intent(TopicDetailListFragment.this.getContext(), ShortVideoPlayerActivity.class);
                    intent.putExtra("localMedia", bean.getVideo_info().getVideo_url());
                    intent.putExtra("community_id", bean.getCommunity_id());
                    intent.putExtra("position", poi);
                    // Each screen is started with request code 0 and receives the row position.
                    startActivityForResult(intent, 0);
                }else {
                    if(!TextUtils.equals(pullBlack,"1")){
                        commentPosition = poi;
                        showCommentBox();
                    }else{
                        ToastUtils.showShortToast("没有权限");
                    }
                }
            } else {
                if (isMovie == 0) {
                    Intent intent = new Intent(TopicDetailListFragment.this.getContext(), RecommendedDetailsActivity.class);
                    intent.putExtra("id", bean.getCommunity_id());
                    intent.putExtra("position", poi);
                    startActivityForResult(intent, 0);
                }else {
                    if(!TextUtils.equals(pullBlack,"1")){
                        commentPosition = poi;
                        showCommentBox();
                    }else{
                        ToastUtils.showShortToast("没有权限");
                    }
                }
            }
        }

        @Override
        public void onUserClick(String userId, String userName) {
            CommonUtils.openUserProfile(userId, "", TopicDetailListFragment.this.getContext(), userName, loadingDialog);
        }

        @Override
        public void onLikeClick(int poi) {
            // A nonzero liked value means the post is already liked; only 0 sends the like
            // request.
            if (dataList.get(poi).getLiked() != 0) {
                ToastUtils.showShortToast("您已点过赞了");
            } else {
                // The dialog shown here is cancelled in onError or onComplete, whichever ends the
                // request.
                loadingDialog.show();
                RemoteApi.requestRecommendedOp("/community/main/like?vue=true&community_id=" + dataList.get(poi).getCommunity_id())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<ResponseBody>() {
                            @Override
                            public void onNext(ResponseBody body) {
                                // A reply with a nonzero errno shows its errmsg and changes nothing.
                                if (CommonUtils.isRefused(body)) {
                                    return;
                                }
                                // Otherwise the row is updated. like_num must be a decimal integer
                                // string, e.g. "7" becomes "8".
                                dataList.get(poi).setLiked(1);
                                dataList.get(poi).setLike_num("" + (Integer.parseInt(dataList.get(poi).getLike_num()) + 1));
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(Throwable e) {
                                loadingDialog.cancel();
                            }

                            @Override
                            public void onComplete() {
                                loadingDialog.cancel();
                            }
                        });
            }
        }

        @Override
        public void onFollowClick(int poi) {
            // is_attention 0 means the author is not followed, so the tap follows; any other value
            // unfollows.
            if (dataList.get(poi).getIs_attention() == 0) {
                followUser(dataList.get(poi).getUser_id());
            } else {
                unfollowUser(dataList.get(poi).getUser_id());
            }
        }
    };

    /**
     * Sets is_attention on every row whose user_id matches, not only the tapped one, so all posts
     * by one author show the same follow state; callers redraw with notifyDataSetChanged
     * afterwards.
     */
    private void updateAttention(int is_a, String userId) {
        for (int i = 0; i < dataList.size(); i++) {
            if (TextUtils.equals(dataList.get(i).getUser_id(), userId)) {
                dataList.get(i).setIs_attention(is_a);
            }
        }
    }

    private void followUser(String userId) {
        if (loadingDialog != null){
            loadingDialog.show();
        }
        // The current user id is read through SpUtils with the context saved in onAttach.
        RemoteApi.attentionUser(userId, SpUtils.getString(context, AppConstants.userIdU))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<FollowBean>() {
                    @Override
                    public void onNext(FollowBean followBean) {
                        if (followBean.getErrno() == 0) {
                            // A successful follow marks every post by this author as followed with
                            // 1.
                            updateAttention(1, userId);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShortToast(followBean.getErrmsg());
                        }
                        // The dialog is dismissed here and again in onComplete or onError, so it
                        // closes whichever way the request ends.
                        if (loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                        ToastUtils.showShortToast("关注失败");
                        Logger.d("关注失败 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    private void unfollowUser(String userId) {
        if (loadingDialog != null){
            loadingDialog.show();
        }
        RemoteApi.cancelAttentionUser(userId, SpUtils.getString(context, AppConstants.userIdU))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<FollowBean>() {
                    @Override
                    public void onNext(FollowBean followBean) {
                        if (followBean.getErrno() == 0) {
                            // Unfollow takes the new state from the server's status field rather
                            // than a fixed value.
                            updateAttention(followBean.getData().getStatus(), userId);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShortToast(followBean.getErrmsg());
                        }
                        if (loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                        ToastUtils.showShortToast("取消关注失败");
                        Logger.d("取消关注失败 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                    }
                });
    }
}
