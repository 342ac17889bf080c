/*
 * Shows a paged feed of posts from followed users together with a row of suggested users, both
 * held in lists that the adapter shares by reference. Pull-to-refresh loads page 1 and replaces
 * both lists, while load-more appends posts from pageIndex and replaces the user row. Tapping a
 * post opens a video player or a detail screen, and their results update like or comment counts.
 * Like, follow and comment requests run through RxJava on io threads with results delivered on the
 * main thread, and every subscription is kept in one CompositeDisposable so onDestroyView can
 * dispose them together.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.CommunityFollowBean;
import com.velvenia.dolphinhouse.entity.FollowBean;
import com.velvenia.dolphinhouse.entity.RecommendedFBPLBean;
import com.velvenia.dolphinhouse.ui.activity.RecommendedDetailsActivity;
import com.velvenia.dolphinhouse.ui.activity.ShortVideoPlayerActivity;
import com.velvenia.dolphinhouse.ui.adapter.FollowListAdapter;
import com.velvenia.dolphinhouse.ui.adapter.RecommendedUserInfoAdapter;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.ui.view.LinearItemDecoration;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import okhttp3.ResponseBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class FollowFragment extends Fragment {
    @BindView(R.id.rl_follow_comment)
    RelativeLayout rl_follow_comment;
    @BindView(R.id.et_recommend_context)
    EditText et_recommend_context;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srl_refresh_layout;
    @BindView(R.id.rv_home_home)
    RecyclerView rv_home_home;
    private FollowListAdapter listAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Every request subscription is added here so that onDestroyView can dispose them all, which
     * stops callbacks from touching views after they are gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The next page number to request on load-more. A first-page reply sets it to 2, and each
     * next-page reply adds one.
     */
    private int pageIndex = 1;
    /**
     * The adapter holds these two lists by reference from onCreateView. They are therefore changed
     * in place and followed by notifyDataSetChanged, never reassigned, and adapter positions index
     * straight into them.
     */
    private List<CommunityFollowBean.DataBean.ListBean> communityList = new ArrayList<>();
    private List<CommunityFollowBean.DataBean.AttentionUserListBean> attentionUserList = new ArrayList<>();
    /**
     * The index of the post a sent comment will target. It is set when the comment action is
     * chosen and read when the send button is tapped.
     */
    private int commentPosition;
    /**
     * Taken from the latest list reply. The value "1" blocks the comment action with a toast, and
     * null or any other value allows it.
     */
    private String pullBlack;

    private FollowListAdapter.OnFollowActionListener itemListener = new FollowListAdapter.OnFollowActionListener() {
        @Override
        public void onItemAction(CommunityFollowBean.DataBean.ListBean listBean, int position, int actionType) {
            // Posts with a non-empty video URL open the player and all others open the details
            // screen. Both start with request code 0 and carry the list position so
            // onActivityResult can map the result back. actionType 0 opens the post; any other
            // value opens the comment input instead.
            if (listBean.getVideo_info() != null && !TextUtils.isEmpty(listBean.getVideo_info().getVideo_url())) {
                if (actionType == 0) {
                    Intent videoIntent = new Intent(getContext(), ShortVideoPlayerActivity.class);
                    videoIntent.putExtra("localMedia", listBean.getVideo_info().getVideo_url());
                    videoIntent.putExtra("community_id", listBean.getCommunity_id());
                    videoIntent.putExtra("position", position);
                    startActivityForResult(videoIntent, 0);
                } else if (!TextUtils.equals(pullBlack, "1")) {
                    commentPosition = position;
                    showCommentInput(et_recommend_context);
                } else {
                    ToastUtils.showShortToast("\u6ca1\u6709\u6743\u9650");
                }
            } else {
                if (actionType == 0) {
                    Intent detailsIntent = new Intent(getContext(), RecommendedDetailsActivity.class);
                    detailsIntent.putExtra("id", listBean.getCommunity_id());
                    detailsIntent.putExtra("position", position);
                    startActivityForResult(detailsIntent, 0);
                } else if (!TextUtils.equals(pullBlack, "1")) {
                    commentPosition = position;
                    showCommentInput(et_recommend_context);
                } else {
                    ToastUtils.showShortToast("\u6ca1\u6709\u6743\u9650");
                }
            }
        }

        @Override
        public void onLikeClick(int position) {
            // A nonzero liked flag means the post is already liked, so the request is skipped and
            // only a toast is shown.
            if (communityList.get(position).getLiked() != 0) {
                ToastUtils.showShortToast("\u60a8\u5df2\u70b9\u8fc7\u8d5e\u4e86");
                return;
            }
            loadingDialog.show();
            // The community id is appended to the query path as it stands. The dialog shown just
            // above is closed only from onError or onComplete.
            disposables.add(RemoteApi.requestRecommendedOp("/community/main/like?vue=true&community_id=" + communityList.get(position).getCommunity_id()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<ResponseBody>() {
                public void onNext(ResponseBody responseBody) {
                    handleResponse(responseBody);
                }

                private void handleResponse(ResponseBody responsebody) {
                    // A reply with a nonzero errno shows its errmsg; any other marks the post liked
                    // and adds one to its count, so "12" becomes "13". like_num must hold a plain
                    // integer here.
                    if (CommonUtils.isRefused(responsebody)) {
                        return;
                    }
                    FollowFragment.this.communityList.get(position).setLiked(1);
                    FollowFragment.this.communityList.get(position).setLike_num(""+(Integer.parseInt(FollowFragment.this.communityList.get(position).getLike_num())+1));
                    listAdapter.notifyDataSetChanged();
                }
                public void onError(Throwable e) {
                    loadingDialog.cancel();

                }

                public void onComplete() {
                    loadingDialog.cancel();

                }
            }));
        }
    };
    private RecommendedUserInfoAdapter.OnFollowListener followListener = new RecommendedUserInfoAdapter.OnFollowListener() {
        @Override
        public void onFollow(int position) {
            // A follow_type of 0 sends a follow request and any other value sends an unfollow. On
            // success the handlers set the value to 1 or 0, so the next tap does the opposite.
            if (attentionUserList.get(position).getFollow_type() == 0) {
                followUser(attentionUserList.get(position).getUser_id(), position);
            } else {
                unfollowUser(attentionUserList.get(position).getUser_id(), position);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_discover_follow, container, false);
        ButterKnife.bind(this, root);
        loadingDialog = new LoadingDialog(getContext());

        rv_home_home.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_home_home.addItemDecoration(new LinearItemDecoration(getResources().getDimensionPixelSize(R.dimen.qb_px_10)));
        // The adapter receives the same list objects that handleList and handleNextPage later
        // fill.
        listAdapter = new FollowListAdapter(getContext(), communityList, attentionUserList, itemListener, followListener);
        rv_home_home.setAdapter(listAdapter);

        // The refresh header, footer and both listeners are set up only while a context is
        // available; without one the list never loads on its own.
        if (getContext() != null) {
            srl_refresh_layout.setHeaderHeight(50.0F);
            srl_refresh_layout.setRefreshHeader(new MaterialHeader(getContext())
                    .setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
            srl_refresh_layout.setRefreshFooter(new CustomFooter(getContext()));
            srl_refresh_layout.autoRefresh();
            srl_refresh_layout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    loadFirstPage();
                }
            });
            srl_refresh_layout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    loadNextPage();
                }
            });
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        // Disposing pending requests first keeps their callbacks from reaching views that
        // ButterKnife has unbound. The dialog is dismissed so it is not left on screen after the
        // view is gone.
        disposables.clear();
        if (loadingDialog != null) loadingDialog.dismiss();
        super.onDestroyView();
    }

    private void loadFirstPage() {
        // Always asks for page 1 with 10 items. The refresh indicator is finished on both error
        // and completion, so it never keeps spinning.
        disposables.add(RemoteApi.getCommunityFollow(1, 10)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<CommunityFollowBean>() {
                    @Override
                    public void onNext(CommunityFollowBean bean) {
                        handleList(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        com.orhanobut.logger.Logger.d("e--" + e.getMessage());
                        srl_refresh_layout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        srl_refresh_layout.finishRefresh();
                    }
                }));
    }

    /**
     * Replaces both lists with the new data and sets pageIndex to 2. A null bean or null data
     * leaves the lists and pageIndex unchanged.
     */
    private void handleList(CommunityFollowBean bean) {
        if (bean != null && bean.getData() != null) {
            pullBlack = bean.getData().getPull_black();
            pageIndex = 2;
            communityList.clear();
            if (bean.getData().getList() != null)
                communityList.addAll(bean.getData().getList());
            attentionUserList.clear();
            if (bean.getData().getAttention_user_list() != null)
                attentionUserList.addAll(bean.getData().getAttention_user_list());
            listAdapter.notifyDataSetChanged();
        }
    }

    private void loadNextPage() {
        // Asks for the current pageIndex with 10 items. The footer is finished on both error and
        // completion.
        disposables.add(RemoteApi.getCommunityFollow(pageIndex, 10)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<CommunityFollowBean>() {
                    @Override
                    public void onNext(CommunityFollowBean bean) {
                        handleNextPage(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        com.orhanobut.logger.Logger.d("e--" + e.getMessage());
                        srl_refresh_layout.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {
                        srl_refresh_layout.finishLoadMore();
                    }
                }));
    }

    private void handleNextPage(CommunityFollowBean bean) {

        // pageIndex advances on every reply, even one with no data. For example, after a refresh
        // it is 2, the first load-more requests page 2, and the value becomes 3.
        pageIndex++;
        if (bean != null && bean.getData() != null) {
            pullBlack = bean.getData().getPull_black();
            // Posts are appended, but the suggested-user row is replaced with the latest page's
            // list.
            if (bean.getData().getList() != null)
                communityList.addAll(bean.getData().getList());
            attentionUserList.clear();
            if (bean.getData().getAttention_user_list() != null)
                attentionUserList.addAll(bean.getData().getAttention_user_list());
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the "zan" extra carries the list position of the changed item
        if (resultCode == 0) {
            if (data != null && data.getIntExtra("zan", -1) != -1) {
                communityList.get(data.getIntExtra("zan", -1)).setLiked(1);
                communityList.get(data.getIntExtra("zan", -1)).setLike_num(""+(Integer.parseInt(communityList.get(data.getIntExtra("zan", -1)).getLike_num())+1));
                listAdapter.notifyDataSetChanged();
            }
        } else if (resultCode == 1) {
            if (data != null && data.getIntExtra("zan", -1) != -1 && data.getIntExtra("comment_count", -1) != -1) {
                communityList.get(data.getIntExtra("zan", -1)).setComment_num(""+data.getIntExtra("comment_count", -1));
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    private void followUser(String userId, int position) {
        // The bean itself is captured, so the reply updates that object rather than whatever sits
        // at this position when the reply arrives.
        final CommunityFollowBean.DataBean.AttentionUserListBean item = attentionUserList.get(position);
        loadingDialog.show();
        // The current user's id is read from SpUtils under AppConstants.userIdU and sent together
        // with the target user's id.
        disposables.add(RemoteApi.attentionUser(userId, SpUtils.getString(getContext(), AppConstants.userIdU)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<FollowBean>() {
            @Override
            public void onNext(FollowBean bean) {
                handleFollow(bean);
            }

            private void handleFollow(FollowBean bean) {
                if (bean.getErrno() == 0) {
                    item.setFollow_type(1);
                    listAdapter.notifyDataSetChanged();
                } else
                    ToastUtils.showShortToast(bean.getErrmsg());
                // The dialog is dismissed on every reply, whether it succeeds or fails, and again
                // in onComplete or onError.
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShortToast("\u5173\u6ce8\u5931\u8d25");
                com.orhanobut.logger.Logger.d("\u5173\u6ce8\u5931\u8d25 == " + e.getMessage());
                loadingDialog.dismiss();
            }

            @Override
            public void onComplete() {
                loadingDialog.dismiss();
            }
        }));
    }

    private void unfollowUser(String userId, int position) {
        final CommunityFollowBean.DataBean.AttentionUserListBean item = attentionUserList.get(position);
        loadingDialog.show();
        // Reads the same stored key as followUser, with that same key's plain getString value as
        // the fallback.
        disposables.add(RemoteApi.cancelAttentionUser(userId, SpUtils.getStringWithDefault(getContext(), AppConstants.userIdU, SpUtils.getString(getContext(), AppConstants.userIdU))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<FollowBean>() {
            @Override
            public void onNext(FollowBean bean) {
                handleUnfollow(bean);
            }

            private void handleUnfollow(FollowBean bean) {
                if (bean.getErrno() == 0) {
                    // A successful unfollow resets follow_type to 0, so the follow button acts as
                    // a follow again.
                    item.setFollow_type(0);
                    listAdapter.notifyDataSetChanged();
                } else
                    ToastUtils.showShortToast(bean.getErrmsg());
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShortToast("\u53d6\u6d88\u5173\u6ce8\u5931\u8d25");
                com.orhanobut.logger.Logger.d("\u53d6\u6d88\u5173\u6ce8\u5931\u8d25 == " + e.getMessage());
                loadingDialog.dismiss();
            }

            @Override
            public void onComplete() {
                loadingDialog.dismiss();
            }
        }));
    }

    /**
     * A tap on the overlay background hides the comment input. The send button posts the typed
     * text to the post at commentPosition.
     */
    @OnClick({R.id.tv_recommend_fasong, R.id.rl_follow_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_follow_comment:
                rl_follow_comment.setVisibility(View.GONE);
                break;
            case R.id.tv_recommend_fasong:
                sendComment(commentPosition);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the overlay, makes the field focusable, focuses it and asks the input method to show
     * the keyboard. Flag 0 passes no extra show options.
     */
    public void showCommentInput(EditText et) {
        rl_follow_comment.setVisibility(View.VISIBLE);
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, 0);
    }

    private void sendComment(int position) {
        // Empty or whitespace-only text is rejected before any request is made.
        if (et_recommend_context.getText().toString().trim().equals("")) {
            ToastUtils.showShortToast("\u8bf7\u8f93\u5165\u5185\u5bb9");
            return;
        }
        // The untrimmed text is sent, passed through Uri.encode so spaces and symbols survive in
        // the query string.
        disposables.add(RemoteApi.getRecommendedFbComments("/community/main/comment?vue=true&community_id=" + communityList.get(position).getCommunity_id() + "&content=" + Uri.encode(et_recommend_context.getText().toString()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<RecommendedFBPLBean>() {
                    public void onNext(RecommendedFBPLBean flBean) {
                        handleComment(flBean);
                    }

                    private void handleComment(RecommendedFBPLBean flBean) {
                        if (flBean.getErrno() == 0) {
                            et_recommend_context.setText("");
                            // The count rises only when comment_num is non-empty and digits only,
                            // for example "7" becomes "8". The overlay is hidden and the success
                            // toast is shown only in that branch.
                            if (!TextUtils.isEmpty(communityList.get(position).getComment_num())
                                    && CommonUtils.isDigitsOnly(communityList.get(position).getComment_num())) {
                                et_recommend_context.setText("");
                                rl_follow_comment.setVisibility(View.GONE);
                                int count = Integer.valueOf(communityList.get(position).getComment_num());
                                communityList.get(position).setComment_num(String.valueOf(count+1));
                                listAdapter.notifyDataSetChanged();
                                ToastUtils.showShortToast("\u8bc4\u8bba\u6210\u529f");
                            }
                        } else {
                            ToastUtils.showShortToast(flBean.getErrmsg());
                        }
                    }

                    public void onError(Throwable e) {
                        ToastUtils.showShortToast("\u8bc4\u8bba\u5931\u8d25\u8bf7\u91cd\u8bd5");
                    }

                    public void onComplete() {
                    }
                }));
    }

}
