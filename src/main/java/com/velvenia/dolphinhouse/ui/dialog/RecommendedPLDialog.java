/*
 * Shows the comments of one community post in a full-width dialog, with a text field for a new
 * comment or a reply. Pull-to-refresh loads page 1 into commentList, and load-more appends the
 * next page of 20. PinLunAdapter renders that list, and its row dialogs set selectedPosition,
 * replyMode and targetComment or targetReply; the send button reads these to choose postComment,
 * replyToComment or sendReply. Every request runs on the io scheduler and is handled on the main
 * thread; writes then patch commentList or trigger a refresh, and post, reply and delete also call
 * onCommentChanged. setPermission must be called before the dialog is first shown, because
 * onCreate reads permission once to lock the text field.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.FollowUserBean;
import com.velvenia.dolphinhouse.entity.RePlyReturnBean;
import com.velvenia.dolphinhouse.entity.RecommendedDateilsBean;
import com.velvenia.dolphinhouse.entity.RecommendedFBPLBean;
import com.velvenia.dolphinhouse.entity.RecommendedPLBean;
import com.velvenia.dolphinhouse.ui.activity.CommentListActivity;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles clicks on the close icon and the send button only; clicks on rows are handled by
 * listeners that PinLunAdapter sets on each bind.
 */
public class RecommendedPLDialog extends Dialog implements View.OnClickListener {
    /**
     * The same object as context. It is used wherever an Activity is needed: the window width, row
     * inflation, starting CommentListActivity and, after a cast to FragmentActivity, showing
     * ReportDialog.
     */
    private Activity activity;
    private Context context;//用于SP等
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private EditText contentEditText;
    private TextView sendButton;
    private PinLunAdapter adapter;
    /**
     * Backing list of the adapter, shared by refresh, load-more and every write handler. Row
     * listeners keep only an index into it, so on a tap they read whatever item sits at that index
     * at that moment.
     */
    private List<RecommendedPLBean.DataBean.ListBean> commentList = new ArrayList<>();
    private String communityId;
    /**
     * Number of the last page added by load-more. A refresh resets it to 1, but only when the
     * response has items.
     */
    private int page = 1;
    /**
     * The string "1" locks the text field in onCreate and makes the comment and reply taps and
     * long presses show a toast instead of a dialog. Any other value, including null, allows them.
     */
    private String permission;
    /**
     * Extra bottom padding, measured while the keyboard is hidden and added to the keyboard height
     * when it shows. For example, a hidden-keyboard frame bottom of 2200 with heightPixels of 2160
     * stores 40.
     */
    int keyboardPadding = 0;
    //-----》RePlyReportDialog监听调用
    private String[] comments;
    private final int REPLY_TO_COMMENT = 1;//评论主评论Item
    private final int REPLY_TO_REPLY = 2;//评论子评论
    /**
     * Holds one of the two constants above and matters only when selectedPosition is not -1. A
     * value of 1 sends through replyToComment with targetComment; any other value sends through
     * sendReply with targetReply.
     */
    private int replyMode;
    /**
     * A value of -1 means no comment row is chosen, so a send creates a new top-level comment. It
     * is set only from row dialogs and is reset back to -1 after a reply is sent.
     */
    private int selectedPosition = -1;
    /**
     * This is set by showReplyToComment. showReplyToReply names the author of targetReply in the
     * hint instead.
     */
    private RecommendedPLBean.DataBean.ListBean targetComment;
    /**
     * Set by showReplyToReply to reply 0 of the chosen row. sendReply uses its comment id, its id
     * and its from_uid.
     */
    private RecommendedPLBean.DataBean.ListBean.ReplyListBean targetReply;
    /**
     * Shown at the start of every post, reply, delete and report request and dismissed from their
     * callbacks. Like and unlike do not use it.
     */
    private LoadingDialog loadingDialog;

    /**
     * Callback to the host. onCommentChanged runs after posts, replies and deletes and on close;
     * onUserAvatarClick receives a user id and a label built from the community id.
     */
    public interface CommentActionListener {
        void onCommentChanged();

        void onUserAvatarClick(String userId, String title);
    }

    /**
     * May be null; every call site checks it first.
     */
    private CommentActionListener listener;

    /**
     * Only stores the arguments and creates the loading dialog. Views and the refresh layout are
     * built in onCreate, so refreshComments has no effect before onCreate runs.
     */
    public RecommendedPLDialog(@NonNull Activity activity, final String communityId, CommentActionListener listener) {
        super(activity, R.style.newUseDialog);
        this.activity = activity;
        this.context = activity;
        this.communityId = communityId;
        this.listener = listener;
        // A single loading dialog is reused by every request, so overlapping requests share it and
        // the first one to finish hides it.
        loadingDialog = new LoadingDialog(activity);

    }

    /**
     * Calls autoRefresh() on the refresh layout when present. The same call is made after setup, after a
     * post and after deletes, where the comment says it refreshes. It is null-guarded because
     * refreshLayout only exists after onCreate.
     */
    public void refreshComments() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Read once by onCreate for the text field, and again by the row handlers on each tap. A
     * change after showing therefore affects taps but not the field.
     */
    public void setPermission(String permission) {
        this.permission = permission;
    }


    /**
     * Sets the layout and a full-width window, wires the close and send buttons, sets up the list
     * and the refresh layout with its two network listeners, and hooks the keyboard listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recommended_pl);
        // A touch outside dismisses the dialog without calling onCommentChanged; only the close
        // icon notifies the host.
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The display width in pixels becomes the window width, so the dialog spans the screen;
        // the height is left as the style sets it.
        params.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        getWindow().setAttributes(params);

        TextView tvPinlun = (TextView) findViewById(R.id.tv_pinlun);
        ImageView tvGuanbi = (ImageView) findViewById(R.id.tv_guanbi);
        ImageView ivNopinglun = (ImageView) findViewById(R.id.iv_nopinglun);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl_refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.rv_home_home);
        // The one text field shared by all three send paths; its hint names the current reply
        // target.
        contentEditText = (EditText) findViewById(R.id.et_recommend_context);
        sendButton = (TextView) findViewById(R.id.tv_recommend_fasong);
        tvGuanbi.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        // TextUtils.equals accepts null, so an unset permission leaves the field editable.
        if (TextUtils.equals("1", permission)) {
            contentEditText.setHint("没有回复权限");
            contentEditText.setFocusable(false);
        }

        //初始化recyclerview
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reads commentList directly, so it shows nothing until the first refresh
        // response arrives.
        adapter = new PinLunAdapter();
        recyclerView.setAdapter(adapter);

        //配置刷新框架
        refreshLayout.setHeaderHeight(50.0F);
        // All three color resources are the same, so the refresh spinner keeps one color.
        refreshLayout.setRefreshHeader((RefreshHeader) new MaterialHeader(getContext()).setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
        refreshLayout.setRefreshFooter((RefreshFooter) new CustomFooter(getContext()));
        // Calls autoRefresh() once right after the header, footer and size are set, before the listeners
        // below are attached.
        refreshLayout.autoRefresh();
        //刷新事件
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh always asks for cur_page=1 with page_size=20, and communityId is
                // appended to the query as it is, without encoding.
                RemoteApi.getRecommendedComments("/community/main/commentlist?vue=true&cur_page=1&page_size=20&community_id=" + communityId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver() {
                            @Override
                            public void onNext(Object o) {
                                handleCommentList((RecommendedPLBean) o);
                            }

                            // Runs on the main thread because of observeOn, so it can change views
                            // and commentList directly.
                            private void handleCommentList(RecommendedPLBean recommendedPLBean) {
                                // The list is replaced when the response holds at least one item.
                                // An empty response clears the old rows and shows the no-comment
                                // view; so does a response without data.
                                if (recommendedPLBean != null && recommendedPLBean.getData() != null &&
                                        recommendedPLBean.getData().getList() != null &&
                                        recommendedPLBean.getData().getList().size() > 0) {
                                    // The header shows the server's total, which can be larger
                                    // than the number of rows loaded so far at 20 per page.
                                    tvPinlun.setText("共" + recommendedPLBean.getData().getTotal() + "条评论");
                                    page = 1;
                                    // The report reasons come from the list response. Until a
                                    // refresh with items succeeds, comments stays null and
                                    // onDelete does nothing.
                                    comments = recommendedPLBean.getData().getComment();
                                    // Clearing before adding makes a refresh a full replace; rows
                                    // added by earlier load-more pages are dropped.
                                    commentList.clear();
                                    commentList.addAll(recommendedPLBean.getData().getList());
                                    if (commentList == null || commentList.size() == 0) {
                                        recyclerView.setVisibility(View.GONE);
                                        ivNopinglun.setVisibility(View.VISIBLE);
                                    } else {
                                        recyclerView.setVisibility(View.VISIBLE);
                                        ivNopinglun.setVisibility(View.GONE);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // Also reached when the response is null, has no data or has
                                    // an empty list. Here page and comments keep their old values.
                                    commentList.clear();
                                    adapter.notifyDataSetChanged();
                                    if (commentList == null || commentList.size() == 0) {
                                        recyclerView.setVisibility(View.GONE);
                                        ivNopinglun.setVisibility(View.VISIBLE);
                                    } else {
                                        recyclerView.setVisibility(View.VISIBLE);
                                        ivNopinglun.setVisibility(View.GONE);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On a failed request the old rows stay, and the header finishes
                                // its refresh marked as failed.
                                refreshLayout.finishRefresh(false);
                            }

                            @Override
                            public void onComplete() {
                                // By the time onComplete ends the refresh as successful, onNext
                                // has already updated the list.
                                refreshLayout.finishRefresh(true);
                            }
                        });
            }
        });
        //加载更多事件
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshlayout) {
                // page is raised before the request and rolled back on error, so a failed load
                // asks for the same page next time.
                page += 1;
                // Example: starting from page 1, the first load-more requests cur_page=2 and the
                // second requests cur_page=3.
                RemoteApi.getRecommendedComments("/community/main/commentlist?vue=true&cur_page=" + page + "&page_size=20&community_id=" + communityId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver() {
                            @Override
                            public void onNext(Object o) {
                                handleMoreComments((RecommendedPLBean) o);
                            }

                            // A flag for this request only. An empty response sets it, and
                            // onComplete reads it to show the no-more-data footer instead of a
                            // normal finish.
                            boolean noMoreData;

                            private void handleMoreComments(RecommendedPLBean recommendedPLBean) {
                                // Rows are appended with no de-duplication. A
                                // page that overlaps earlier data shows those rows twice.
                                if (recommendedPLBean != null && recommendedPLBean.getData() != null && recommendedPLBean.getData().getList() != null && recommendedPLBean.getData().getList().size() > 0) {
                                    commentList.addAll(recommendedPLBean.getData().getList());
                                } else {
                                    noMoreData = true;
                                    // An empty page also rolls page back. If page 3 comes back
                                    // empty, page returns to 2, and the next load-more asks for 3
                                    // again.
                                    page -= 1;
                                }
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // onComplete does not run after onError, so the footer is finished
                                // here; noMoreData plays no part in this path.
                                page -= 1;
                                refreshLayout.finishLoadMore(false);
                            }

                            @Override
                            public void onComplete() {
                                if (noMoreData) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.finishLoadMore(true);
                                }
                            }
                        });
            }
        });

        //监听键盘显示
        final View content = getWindow().getDecorView();
        // The decor view supplies the visible window frame. The content view is the one whose
        // bottom padding changes to keep the input above the keyboard.
        final View contentView = findViewById(android.R.id.content);

        final ViewTreeObserver observer =
                content.getViewTreeObserver();

        // The listener runs on every global layout of the dialog window, including the layouts
        // that its own padding changes cause.
        observer.addOnGlobalLayoutListener(createKeyboardListener(content, contentView));

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_guanbi:
                //关闭弹窗前通知监听
                if (listener != null) {
                    listener.onCommentChanged();
                }
                dismiss();
                break;
            case R.id.tv_recommend_fasong:
                // Input made only of whitespace counts as empty, so nothing is sent.
                if (contentEditText.getText().toString().trim().equals("")) {
                    ToastUtils.showShortToast("请输入内容");
                } else {
                    if (selectedPosition == -1) {
                        postComment();
                    } else {
                        // showReplyToComment and showReplyToReply each set replyMode together with
                        // the row, so only 1 or 2 reach here.
                        if (replyMode == REPLY_TO_COMMENT) {
                            replyToComment(targetComment);
                        } else {
                            sendReply(targetReply);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends a second-level reply to targetReply. The "2" marks the reply type and the current user
     * id is read from SpUtils. On success a local ReplyListBean is built from the response and
     * added to the reply list of the row of its parent comment.
     */
    private void sendReply(final RecommendedPLBean.DataBean.ListBean.ReplyListBean targetReply) {
        //回复二级评论
        loadingDialog.show();
        // Sends targetReply's comment id and id with type "2", the trimmed text, targetReply's
        // from_uid and the stored current user id.
        RemoteApi.postReply(targetReply.getComment_id(), targetReply.getId(), "2", contentEditText.getText().toString().trim(),
                        targetReply.getFrom_uid(), SpUtils.getString(activity, AppConstants.userIdU)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleReplyResult((RePlyReturnBean) o);
                    }

                    private void handleReplyResult(RePlyReturnBean rePlyReturnBean) {
                        // errno 0 means success. Any other value shows the server message and
                        // leaves the typed text in place.
                        if (rePlyReturnBean.getErrno() == 0) {
                            contentEditText.setText("");
                            contentEditText.setHint("");
                            // The new reply is built locally from the response so it shows without
                            // a refresh. liked and like_num start at "0" because nobody has liked
                            // it yet.
                            RecommendedPLBean.DataBean.ListBean.ReplyListBean replyListBean = new RecommendedPLBean.DataBean.ListBean.ReplyListBean();
                            RecommendedPLBean.DataBean.ListBean.ReplyListBean.UserInfoBean userInfoBean = new RecommendedPLBean.DataBean.ListBean.ReplyListBean.UserInfoBean();
                            replyListBean.setCreate_time(rePlyReturnBean.getData().getList().getCreate_time());
                            replyListBean.setFrom_uid(rePlyReturnBean.getData().getList().getFrom_uid());
                            replyListBean.setCommunity_id(rePlyReturnBean.getData().getList().getCommunity_id());
                            replyListBean.setContent(rePlyReturnBean.getData().getList().getContent());
                            replyListBean.setLiked("0");
                            replyListBean.setLike_num("0");
                            replyListBean.setIs_auth(rePlyReturnBean.getData().getList().getIs_auth());
                            replyListBean.setIs_self(rePlyReturnBean.getData().getList().getIs_self());
                            replyListBean.setId(rePlyReturnBean.getData().getList().getId());
                            userInfoBean.setNicked_name(rePlyReturnBean.getData().getList().getUser_info().getNicked_name());
                            userInfoBean.setUser_img(rePlyReturnBean.getData().getList().getUser_info().getUser_img());
                            replyListBean.setUser_info(userInfoBean);
                            // The row is the one holding the chosen reply, since a refresh or
                            // load-more between choosing and sending can shift positions.
                            for (RecommendedPLBean.DataBean.ListBean listBean : commentList) {
                                if (listBean.getReply_list() != null && listBean.getReply_list().contains(targetReply)) {
                                    listBean.getReply_list().add(replyListBean);
                                    break;
                                }
                            }
                            // Only selectedPosition is reset. replyMode and targetReply keep their
                            // values but are ignored until a row dialog sets a position again.
                            selectedPosition = -1;
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShortToast("评论失败" + rePlyReturnBean.getErrmsg());
                        }
                        // Unlike replyToComment, this notifies the host on a server error as well.
                        if (listener != null) {
                            listener.onCommentChanged();
                        }

                        // Dismissed here and again in onComplete; on a network error only onError
                        // runs.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * The "2" marks a reply deletion. On success the refresh layout is poked with autoRefresh() rather than
     * removing the row locally. The listener is told on failure as well.
     */
    private void deleteReply(RecommendedPLBean.DataBean.ListBean.ReplyListBean replyListBean) {
        loadingDialog.show();
        RemoteApi.deleteCommentOrReply(replyListBean.getId(), "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleDeleteReplyResult((FollowUserBean) o);
                    }

                    private void handleDeleteReplyResult(FollowUserBean followUserBean) {
                        if (followUserBean.getErrno() == 0) {
                            // The deleted reply leaves the screen only when this refresh reloads
                            // page 1.
                            refreshLayout.autoRefresh();
                        } else {
                            ToastUtils.showShortToast("删除失败" + followUserBean.getErrmsg());
                        }
                        if (listener != null) {
                            listener.onCommentChanged();
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Follows the same flow as deleteReply, but sends the comment's id with type "1"; the row
     * leaves the list only after the triggered refresh reloads it.
     */
    private void deleteComment(final RecommendedPLBean.DataBean.ListBean listBean) {
        loadingDialog.show();
        RemoteApi.deleteCommentOrReply(listBean.getId(), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleDeleteCommentResult((FollowUserBean) o);
                    }

                    private void handleDeleteCommentResult(FollowUserBean followUserBean) {
                        if (followUserBean.getErrno() == 0) {
                            // A refresh on success and a toast on a server error; the host is
                            // notified in both cases.
                            refreshLayout.autoRefresh();
                        } else {
                            ToastUtils.showShortToast("删除失败" + followUserBean.getErrmsg());

                        }
                        if (listener != null) {
                            listener.onCommentChanged();
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Replies to a top-level comment: the "1" type and an empty reply id go with the comment's id
     * and author. The result is added locally to the row with the same comment id, as in
     * sendReply.
     */
    private void replyToComment(final RecommendedPLBean.DataBean.ListBean targetComment) {
        loadingDialog.show();
        // An empty reply id and type "1" go with the comment's id. targetComment's user_id takes
        // the place that targetReply's from_uid takes in sendReply.
        RemoteApi.postReply(targetComment.getId(), "", "1", contentEditText.getText().toString().trim(),
                        targetComment.getUser_id(), SpUtils.getString(activity, AppConstants.userIdU)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleReplyResult((RePlyReturnBean) o);
                    }

                    private void handleReplyResult(RePlyReturnBean rePlyReturnBean) {
                        if (rePlyReturnBean.getErrno() == 0) {
                            contentEditText.setText("");
                            contentEditText.setHint("");
                            RecommendedPLBean.DataBean.ListBean.ReplyListBean replyListBean = new RecommendedPLBean.DataBean.ListBean.ReplyListBean();
                            RecommendedPLBean.DataBean.ListBean.ReplyListBean.UserInfoBean userInfoBean = new RecommendedPLBean.DataBean.ListBean.ReplyListBean.UserInfoBean();
                            replyListBean.setCreate_time(rePlyReturnBean.getData().getList().getCreate_time());
                            replyListBean.setFrom_uid(rePlyReturnBean.getData().getList().getFrom_uid());
                            replyListBean.setCommunity_id(rePlyReturnBean.getData().getList().getCommunity_id());
                            replyListBean.setContent(rePlyReturnBean.getData().getList().getContent());
                            replyListBean.setLiked("0");
                            replyListBean.setLike_num("0");
                            replyListBean.setIs_auth(rePlyReturnBean.getData().getList().getIs_auth());
                            replyListBean.setIs_self(rePlyReturnBean.getData().getList().getIs_self());
                            replyListBean.setId(rePlyReturnBean.getData().getList().getId());
                            userInfoBean.setNicked_name(rePlyReturnBean.getData().getList().getUser_info().getNicked_name());
                            userInfoBean.setUser_img(rePlyReturnBean.getData().getList().getUser_info().getUser_img());
                            replyListBean.setUser_info(userInfoBean);
                            // Matching by id rather than by position puts the reply on the right
                            // row even after a reload. When no row has that id, the reply shows
                            // only after the next refresh.
                            for (RecommendedPLBean.DataBean.ListBean listBean : commentList) {
                                if (TextUtils.equals(listBean.getId(), targetComment.getId())) {
                                    listBean.getReply_list().add(replyListBean);
                                    break;
                                }
                            }
                            selectedPosition = -1;
                            adapter.notifyDataSetChanged();
                            // In this method only a successful reply notifies the host.
                            if (listener != null) {
                                listener.onCommentChanged();
                            }

                        } else {
                            ToastUtils.showShortToast("评论失败" + rePlyReturnBean.getErrmsg());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Posts a new top-level comment by putting the text into the request query together with
     * communityId. Unlike the reply paths, the text is not trimmed, although the send check
     * already rejects input made only of whitespace.
     */
    private void postComment() {
        loadingDialog.show();
        String content;
        try {
            // Form encoding turns spaces into + and escapes reserved and non-ASCII characters, so
            // "a b" becomes "a+b" and an & in the text cannot split the query. Java requires UTF-8
            // support, so the raw-text fallback is not expected to run.
            content = URLEncoder.encode(contentEditText.getText().toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            content = contentEditText.getText().toString();
        }
        RemoteApi.getRecommendedFbComments("/community/main/comment?vue=true&community_id=" + communityId +
                "&content=" + content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handlePostResult((RecommendedFBPLBean) o);
                    }

                    private void handlePostResult(RecommendedFBPLBean recommendedFBPLBean) {
                        if (recommendedFBPLBean.getErrno() == 0) {
                            // Clearing the text also makes a second tap on send hit the
                            // empty-input toast instead of posting the same comment again.
                            contentEditText.setText("");
                            contentEditText.setHint("");
                            // After autoRefresh() the list comes back from the server. The CommentListBean
                            // built below is filled but never added anywhere, so only the refresh
                            // puts the new comment on screen.
                            refreshLayout.autoRefresh();//刷新
                            RecommendedDateilsBean.DataBean.CommentListBean commentListBean = new RecommendedDateilsBean.DataBean.CommentListBean();
                            RecommendedDateilsBean.DataBean.CommentListBean.UserInfoBeanX userInfoBean = new RecommendedDateilsBean.DataBean.CommentListBean.UserInfoBeanX();
                            commentListBean.setAdd_time(recommendedFBPLBean.getData().getComment().getAdd_time());
                            commentListBean.setUser_id(recommendedFBPLBean.getData().getComment().getUser_id());
                            commentListBean.setCommunity_id(recommendedFBPLBean.getData().getComment().getCommunity_id());
                            commentListBean.setContent(recommendedFBPLBean.getData().getComment().getContent());
                            commentListBean.setStatus(recommendedFBPLBean.getData().getComment().getStatus());
                            commentListBean.setLiked(recommendedFBPLBean.getData().getComment().getLiked());
                            commentListBean.setLike_num(recommendedFBPLBean.getData().getComment().getLike_num());
                            commentListBean.setIs_auth(recommendedFBPLBean.getData().getComment().getIs_auth());
                            commentListBean.setIs_self(recommendedFBPLBean.getData().getComment().getIs_self());
                            commentListBean.setId(recommendedFBPLBean.getData().getComment().getId());
                            userInfoBean.setNicked_name(recommendedFBPLBean.getData().getComment().getUser_info().getNicked_name());
                            userInfoBean.setUser_img(recommendedFBPLBean.getData().getComment().getUser_info().getUser_img());
                            commentListBean.setUser_info(userInfoBean);
                            // The host is told only on success. Server errors show errmsg, and
                            // network errors show a fixed toast.
                            if (listener != null) {
                                listener.onCommentChanged();
                            }

                        } else {
                            ToastUtils.showShortToast(recommendedFBPLBean.getErrmsg());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete does not follow onError, so the loading dialog is dismissed
                        // here as well.
                        ToastUtils.showShortToast("评论失败");
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Builds the listener that keeps the input row above the soft keyboard by padding the content
     * view from below. It also shows the send button only while the keyboard is up.
     */
    private ViewTreeObserver.OnGlobalLayoutListener createKeyboardListener(final View content, final View contentView) {
        return new ViewTreeObserver.OnGlobalLayoutListener(

        ) {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                content.getWindowVisibleDisplayFrame(r);
                // Bottom edge of the part of the window that is still visible.
                int screenHeight = r.bottom;

                // Full display height in pixels, the reference that the visible bottom is compared
                // against.
                int rootViewHeight = content.getContext().getResources().getDisplayMetrics().heightPixels;

                // Example: heightPixels of 2160 and a visible bottom of 1400 give keyHeight 760. A
                // result of zero or less is treated as the keyboard being hidden.
                int keyHeight = rootViewHeight - screenHeight;

                if (keyHeight > 0) {

                    // Padding is reapplied only when it differs from keyHeight. The value set is
                    // keyHeight plus keyboardPadding, for example 760 + 40 = 800.
                    if (contentView.getPaddingBottom() != keyHeight) {//add bottom padding
                        sendButton.setVisibility(View.VISIBLE);
                        contentView.setPadding(0, 0, 0, keyHeight + keyboardPadding);
                    }
                } else {
                    // While the keyboard is hidden, the gap between the visible bottom and
                    // heightPixels is kept for the next time the keyboard shows.
                    keyboardPadding = r.bottom - rootViewHeight;
                    if (contentView.getPaddingBottom() != 0) {

                        // The send button is hidden along with the keyboard, so a send is possible
                        // only while typing.
                        sendButton.setVisibility(View.GONE);
                        contentView.setPadding(0, 0, 0, 0);
                    }
                }
            }
        };
    }


    /**
     * Renders one row per commentList item: the comment's author, time, text and like state, plus
     * only its first reply inline with a link to the rest. Taps and long presses open dialogs that
     * report, delete, or choose the reply target that the send button reads. Every listener is
     * created again on each bind.
     */
    public class PinLunAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated with viewGroup as the parent but not attached, which RecyclerView requires.
            View view = LayoutInflater.from(activity).inflate(R.layout.item_recommended_comment, viewGroup, false);
            return new ViewHolder(view);
        }

        /**
         * Most views are reset in else branches because holders are recycled; otherwise a row
         * could show text or a state left over from another row.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            // A null item or missing user info blanks the avatar and name instead of failing.
            if (commentList.get(position) != null && commentList.get(position).getUser_info() != null) {
                ((ViewHolder) holder).sdv_recommend_pl_img_b.setImageURI(commentList.get(position).getUser_info().getUser_img());
                // An is_auth of "1" adds a fixed label after the nickname.
                if (TextUtils.equals(commentList.get(position).getIs_auth(), "1")) {
                    ((ViewHolder) holder).tv_recommend_pl_name_b.setText(commentList.get(position).getUser_info().getNicked_name() + "（作者）");
                } else {
                    ((ViewHolder) holder).tv_recommend_pl_name_b.setText(commentList.get(position).getUser_info().getNicked_name());
                }
            } else {
                ((ViewHolder) holder).sdv_recommend_pl_img_b.setImageURI((String) null);
                ((ViewHolder) holder).tv_recommend_pl_name_b.setText("");
            }

            //点击头像
            ((ViewHolder) holder).sdv_recommend_pl_img_b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The label is a fixed prefix followed by the row's community id.
                        listener.onUserAvatarClick(commentList.get(position).getUser_id(), "社区文章_" + commentList.get(position).getCommunity_id());
                    }
                }
            });

            //点击评论：举报 & 回复评论
            ((ViewHolder) holder).ll_comment_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Permission is checked when the row is tapped, not when it is bound, so a
                    // setPermission call after showing still takes effect here.
                    if (TextUtils.equals("1", permission)) {
                        ToastUtils.showShortToast("没有权限");
                    } else {
                        // getUser_info() is null-checked here as in the name binding above.
                        RePlyReportDialog rePlyReportDialog = new RePlyReportDialog(activity, commentList.get(position).getContent(),
                                commentList.get(position).getUser_info() != null ? commentList.get(position).getUser_info().getNicked_name() : "");
                        rePlyReportDialog.setListener(new RePlyReportDialog.ReplyReportListener() {
                            @Override
                            public void onDelete() {
                                if (comments != null && comments.length > 0) {
                                    final ReportDialog reportDialog = new ReportDialog();
                                    reportDialog.setData(comments, 1);
                                    reportDialog.setOnReportListener(new ReportDialog.OnReportListener() {
                                        @Override
                                        public void onReportSelected(String content) {
                                            // The last argument is "1" for a top-level comment,
                                            // while the report from the reply area passes "0".
                                            reportComment(content, commentList.get(position).getId(), commentList.get(position).getCommunity_id(), "1");
                                            reportDialog.dismiss();
                                        }
                                    });
                                    // Showing a DialogFragment on a destroyed activity fails, so
                                    // the report dialog is skipped in that case. The cast assumes
                                    // the host is a FragmentActivity.
                                    if (!CommonUtils.isActivityDestroyed(activity)) {
                                        reportDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "ReportDialog");
                                    }
                                }
                            }

                            @Override
                            public void onReply() {
                                // Saving the row makes the next send reply to this comment instead
                                // of posting a new one.
                                selectedPosition = position;
                                showReplyToComment(selectedPosition);
                            }
                        });
                        rePlyReportDialog.show();
                    }
                }
            });

            //长按删除
            if (TextUtils.equals(commentList.get(position).getIs_self(), "1")) {
                ((ViewHolder) holder).ll_comment_layout.setLongClickable(true);
                ((ViewHolder) holder).ll_comment_layout.setOnLongClickListener(new View.OnLongClickListener() {
                    // This listener is attached only to rows with is_self "1". Other rows get
                    // setLongClickable(false), so a listener left on a recycled holder stays
                    // inactive.
                    @Override
                    public boolean onLongClick(View v) {
                        if (TextUtils.equals("1", permission)) {
                            ToastUtils.showShortToast("没有权限");
                        } else {
                            RePlyDelectDialog rePlyDelectDialog = new RePlyDelectDialog(activity, commentList.get(position).getContent());
                            rePlyDelectDialog.setListener(new RePlyDelectDialog.ReplyDeleteListener() {
                                @Override
                                public void onDelete() {
                                    // Deletes the item that sits at this index when the delete
                                    // option is chosen.
                                    deleteComment(commentList.get(position));
                                }

                                @Override
                                public void onReply() {
                                    selectedPosition = position;
                                    showReplyToComment(selectedPosition);
                                }
                            });
                            rePlyDelectDialog.show();
                        }
                        return true;
                    }
                });
            } else {
                ((ViewHolder) holder).ll_comment_layout.setLongClickable(false);
            }

            ((ViewHolder) holder).tv_recommend_pl_time_b.setText(commentList.get(position).getAdd_time());
            ((ViewHolder) holder).tv_recommend_pl_context_b.setText(commentList.get(position).getContent());
            // The count is hidden when it is empty or "0", so a row with no likes shows only the
            // icon.
            if (!TextUtils.isEmpty(commentList.get(position).getLike_num()) &&
                    !TextUtils.equals(commentList.get(position).getLike_num(), "0")) {

                ((ViewHolder) holder).tv_like_num.setText(commentList.get(position).getLike_num());
                ((ViewHolder) holder).tv_like_num.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).tv_like_num.setVisibility(View.GONE);
            }
            // The icon follows the liked flag, which likeComment and unlikeComment change before
            // they rebind the rows.
            if (TextUtils.equals(commentList.get(position).getLiked(), "1")) {
                ((ViewHolder) holder).iv_comment_zan.setImageResource(R.drawable.iv_comment_zan_on);
            } else {
                ((ViewHolder) holder).iv_comment_zan.setImageResource(R.drawable.iv_comment_zan_off);
            }
            ((ViewHolder) holder).iv_comment_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The liked flag at tap time decides between unlike and like. Both send "1" as
                    // the status and change the count only after the server agrees.
                    if (TextUtils.equals(commentList.get(position).getLiked(), "1")) {

                        unlikeComment(commentList.get(position).getId(), "1", position);
                    } else {
                        likeComment(commentList.get(position).getId(), "1", position);
                    }
                }
            });
            // The reply area appears only when the row has at least one reply. Its tap and long
            // press then act on reply 0.
            if (commentList.get(position).getReply_list() != null &&
                    commentList.get(position).getReply_list().size() > 0) {
                ((ViewHolder) holder).rl_reply_layout.setVisibility(View.VISIBLE);
                // Whether the reply area takes a long press depends on whether reply 0 is the
                // user's own, not on the comment.
                if (TextUtils.equals(commentList.get(position).getReply_list().get(0).getIs_self(), "1")) {
                    ((ViewHolder) holder).rl_reply_layout.setLongClickable(true);
                    ((ViewHolder) holder).rl_reply_layout.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (TextUtils.equals("1", permission)) {
                                ToastUtils.showShortToast("没有权限");
                            } else {
                                //回复自己的回复：弹出删除权限
                                if (commentList.get(position).getReply_list() != null &&
                                        commentList.get(position).getReply_list().size() > 0) {
                                    //弹窗
                                    RePlyDelectDialog rePlyDelectDialog = new RePlyDelectDialog(activity, commentList.get(position).getReply_list().get(0).getContent());
                                    rePlyDelectDialog.setListener(new RePlyDelectDialog.ReplyDeleteListener() {
                                        @Override
                                        public void onDelete() {
                                            // Deletes reply 0, the reply shown inline.
                                            deleteReply(commentList.get(position).getReply_list().get(0));
                                        }

                                        @Override
                                        public void onReply() {
                                            //回复
                                            selectedPosition = position;
                                            // This sets targetReply, and the hint names that
                                            // reply's author.
                                            showReplyToReply(position);
                                        }
                                    });
                                    rePlyDelectDialog.show();

                                }
                            }

                            return true;
                        }
                    });
                } else {
                    ((ViewHolder) holder).rl_reply_layout.setLongClickable(false);
                }

                ((ViewHolder) holder).rl_reply_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //举报 & 回复评论
                        if (TextUtils.equals("1", permission)) {
                            ToastUtils.showShortToast("没有权限");
                        } else {
                            // The dialog shows the parent comment's content and author, not the
                            // reply's, while a report goes against the reply's getId().
                            RePlyReportDialog rePlyReportDialog = new RePlyReportDialog(activity, commentList.get(position).getContent(),
                                    commentList.get(position).getUser_info() != null ? commentList.get(position).getUser_info().getNicked_name() : "");
                            rePlyReportDialog.setListener(new RePlyReportDialog.ReplyReportListener() {
                                @Override
                                public void onDelete() {
                                    if (comments != null && comments.length > 0) {
                                        final ReportDialog reportDialog = new ReportDialog();
                                        reportDialog.setData(comments, 1);
                                        reportDialog.setOnReportListener(new ReportDialog.OnReportListener() {
                                            @Override
                                            public void onReportSelected(String content) {
                                                // Reports reply 0 by its id with "0" as the last
                                                // argument, under the parent's community id.
                                                reportComment(content, commentList.get(position).getReply_list().get(0).getId(), commentList.get(position).getCommunity_id(), "0");
                                                reportDialog.dismiss();
                                            }
                                        });
                                        if (!CommonUtils.isActivityDestroyed(activity)) {
                                            reportDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "ReportDialog");
                                        }
                                    }
                                }

                                @Override
                                public void onReply() {
                                    //回复
                                    selectedPosition = position;
                                    // A tap on the reply area replies to the parent comment,
                                    // whereas the long-press dialog replies to reply 0.
                                    showReplyToComment(position);
                                }
                            });
                            rePlyReportDialog.show();
                        }
                    }
                });
                // The name, the text and the @ line below all come from reply 0.
                if (commentList.get(position).getReply_list().get(0) != null) {

                    // Missing user info blanks the reply author's name.
                    if (commentList.get(position).getReply_list().get(0).getUser_info() != null) {
                        // An is_auth of "1" shows the name without the ": " separator that other
                        // names get.
                        if (TextUtils.equals(commentList.get(position).getReply_list().get(0).getIs_auth(), "1")) {
                            ((ViewHolder) holder).tv_user_name.setText(commentList.get(position).getReply_list().get(0).getUser_info().getNicked_name());
                        } else {
                            ((ViewHolder) holder).tv_user_name.setText(commentList.get(position).getReply_list().get(0).getUser_info().getNicked_name() + ": ");
                        }
                    } else {
                        ((ViewHolder) holder).tv_user_name.setText("");
                    }
                    // A reply_type of "2" adds an @ line naming to_nicked_name; other types hide
                    // that line.
                    if (TextUtils.equals(commentList.get(position).getReply_list().get(0).getReply_type(), "2")) {


                        ((ViewHolder) holder).tv_comment_content.setText(commentList.get(position).getReply_list().get(0).getContent());
                        ((ViewHolder) holder).ll_at_layout.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).tv_at_user_name.setText("@" + commentList.get(position).getReply_list().get(0).getTo_nicked_name() + ": ");

                        ((ViewHolder) holder).ll_at_layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener != null) {
                                    // A tap on the @ line passes the parent comment's user_id, not
                                    // the user named in it.
                                    listener.onUserAvatarClick(commentList.get(position).getUser_id(), "社区文章_" + commentList.get(position).getCommunity_id());
                                }
                            }
                        });
                    } else {

                        ((ViewHolder) holder).tv_comment_content.setText(commentList.get(position).getReply_list().get(0).getContent());
                        ((ViewHolder) holder).ll_at_layout.setVisibility(View.GONE);
                    }

                    //是否存在多条子评论?
                    if (commentList.get(position).getReply_list().size() > 1) {
                        ((ViewHolder) holder).ll_more_reply.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).tv_more_reply_num.setText("查看更多" + (commentList.get(position).getReply_list().size() - 1) + "条评论");
                        //通过Intent传一个position
                        ((ViewHolder) holder).ll_more_reply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The link appears only with more than one reply and counts the
                                // replies beyond the inline one, so 4 replies give 3. The tap
                                // passes the comment id, community id and row position, and
                                // request code 100 lets the host activity match the result.
                                Intent intent = new Intent(activity, CommentListActivity.class);
                                intent.putExtra("comment_id", commentList.get(position).getId());
                                intent.putExtra("community_id", communityId);
                                intent.putExtra("position", position);
                                activity.startActivityForResult(intent, 100);

                            }
                        });
                    } else {

                        ((ViewHolder) holder).ll_more_reply.setVisibility(View.GONE);
                    }

                }
            } else {
                ((ViewHolder) holder).rl_reply_layout.setVisibility(View.GONE);
            }
        }


        /**
         * Targets reply 0 of the row, makes the field focusable again because onCreate may have
         * locked it, focuses it and asks for the keyboard. The hint is set only when user info
         * exists; otherwise an earlier hint stays.
         */
        private void showReplyToReply(int position) {
            replyMode = REPLY_TO_REPLY;
            targetReply = commentList.get(position).getReply_list().get(0);
            contentEditText.setFocusable(true);
            contentEditText.setFocusableInTouchMode(true);
            contentEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager) contentEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(contentEditText, 0);
            if (targetReply != null && targetReply.getUser_info() != null) {
                contentEditText.setHint("回复@" + targetReply.getUser_info().getNicked_name());
            }
        }

        /**
         * Takes the same steps as showReplyToReply but targets the whole comment.
         */
        private void showReplyToComment(int position) {
            replyMode = REPLY_TO_COMMENT;
            targetComment = commentList.get(position);
            contentEditText.setFocusable(true);
            contentEditText.setFocusableInTouchMode(true);
            contentEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager) contentEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(contentEditText, 0);
            if (targetComment != null && targetComment.getUser_info() != null) {
                contentEditText.setHint("回复@" + targetComment.getUser_info().getNicked_name());
            }
        }


        @Override
        public int getItemCount() {
            return commentList.size();
        }

        /**
         * The fields are filled through the generated binding, so each id must exist in
         * item_recommended_comment.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.sdv_recommend_pl_img_b)
            SimpleDraweeView sdv_recommend_pl_img_b;
            @BindView(R.id.tv_recommend_pl_name_b)
            TextView tv_recommend_pl_name_b;
            @BindView(R.id.tv_recommend_pl_time_b)
            TextView tv_recommend_pl_time_b;
            @BindView(R.id.tv_recommend_pl_context_b)
            TextView tv_recommend_pl_context_b;
            @BindView(R.id.tv_user_name)
            TextView tv_user_name;
            @BindView(R.id.tv_comment_content)
            TextView tv_comment_content;
            @BindView(R.id.tv_more_reply_num)
            TextView tv_more_reply_num;
            @BindView(R.id.ll_more_reply)
            LinearLayout ll_more_reply;
            @BindView(R.id.rl_reply_layout)
            RelativeLayout rl_reply_layout;
            @BindView(R.id.tv_like_num)
            TextView tv_like_num;
            @BindView(R.id.iv_comment_zan)
            ImageView iv_comment_zan;
            @BindView(R.id.ll_comment_layout)
            LinearLayout ll_comment_layout;
            @BindView(R.id.ll_at_layout)
            LinearLayout ll_at_layout;
            @BindView(R.id.tv_at_user_name)
            TextView tv_at_user_name;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }


    }

    /**
     * Captures the bean before the request, so the result updates that bean even if commentList
     * changes in the meantime. On success liked becomes "0" and the count drops by one, so "5"
     * becomes "4". Failures only show a toast and write a log entry; no loading dialog is shown.
     */
    private void unlikeComment(String comment_id, String status, final int position) {
        final RecommendedPLBean.DataBean.ListBean comment = commentList.get(position);
        RemoteApi.unlikeComment(comment_id, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleUnlikeResult((FollowUserBean) o);
                    }

                    // Runs on the main thread, so the bean change and the adapter notify happen on
                    // the UI thread.
                    private void handleUnlikeResult(FollowUserBean followUserBean) {
                        if (followUserBean.getErrno() == 0) {

                            comment.setLiked("0");
                            // An empty count or "0" is written back as "0", which the bind step
                            // then hides.
                            if (TextUtils.isEmpty(comment.getLike_num()) || TextUtils.equals(comment.getLike_num(), "0")) {
                                comment.setLike_num("0");
                            } else {
                                int likeNum = TextUtils.isEmpty(comment.getLike_num())
                                        ? 0 : Integer.valueOf(comment.getLike_num());
                                likeNum--;
                                comment.setLike_num(String.valueOf(likeNum));
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShortToast(followUserBean.getErrmsg());
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast("取消点赞失败");
                        com.orhanobut.logger.Logger.d("取消关注失败 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }

    /**
     * Mirrors unlikeComment. On success liked becomes "1" and the count rises by one, with an
     * empty count read as 0, so "" becomes "1" and "9" becomes "10".
     */
    private void likeComment(String comment_id, String status, final int position) {
        final RecommendedPLBean.DataBean.ListBean comment = commentList.get(position);
        RemoteApi.likeComment(comment_id, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleLikeResult((FollowUserBean) o);
                    }

                    private void handleLikeResult(FollowUserBean followUserBean) {
                        if (followUserBean.getErrno() == 0) {
                            comment.setLiked("1");
                            int likeNum = TextUtils.isEmpty(comment.getLike_num())
                                    ? 0 : Integer.valueOf(comment.getLike_num());
                            likeNum++;
                            comment.setLike_num(String.valueOf(likeNum));
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShortToast(followUserBean.getErrmsg());
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast("点赞失败");
                        com.orhanobut.logger.Logger.d("关注失败 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }

    /**
     * Sends a report reason for one comment or reply: the stored user id, the community id, the
     * target's id, the reason and is_comment, with the other arguments left empty. It shows the
     * loading dialog for the request and a toast with the result.
     */
    private void reportComment(String reason, String comment_id, String community_id, String is_comment) {
        if (loadingDialog != null) {
            loadingDialog.show();
            // context is used for the user id lookup; it is the same object as activity.
            RemoteApi.submitReport(SpUtils.getString(context, AppConstants.userIdU),
                            community_id, comment_id, "", reason, "", "", is_comment)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver() {
                        @Override
                        public void onNext(Object o) {
                            handleReportResult((FollowUserBean) o);
                        }

                        // Success and server errors both close the loading dialog here, and
                        // onComplete closes it again.
                        private void handleReportResult(FollowUserBean followUserBean) {
                            if (followUserBean.getErrno() == 0) {
                                ToastUtils.showShortToast("举报成功");
                            } else {
                                ToastUtils.showShortToast(followUserBean.getErrmsg());
                            }
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            ToastUtils.showShortToast("举报失败");
                            com.orhanobut.logger.Logger.d("举报失败 == " + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }

                        }
                    });
        }
    }


}
