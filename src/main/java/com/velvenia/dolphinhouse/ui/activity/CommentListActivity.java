/*
 * Shows one comment with its paged replies, fetched through RemoteApi into a pull-to-refresh list,
 * and lets the user like, reply to, report and delete entries. onCreate reads the comment and
 * community ids from the intent, builds the adapter over dataList and topComment, and starts an
 * automatic refresh that ends in loadComments. Each request is observed on the main thread and
 * registers its Disposable in disposables. On success, handlers change dataList or topComment in
 * place, then call notifyDataSetChanged or trigger a new refresh. Adapter position 0 is the top
 * comment and position n is dataList[n - 1]. The reply dialogs record replyType and replyIndex,
 * which the send button reads later.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.CommentReplyListBean;
import com.velvenia.dolphinhouse.entity.FollowUserBean;
import com.velvenia.dolphinhouse.entity.RePlyReturnBean;
import com.velvenia.dolphinhouse.ui.adapter.CommentAdapter;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.dialog.RePlyDelectDialog;
import com.velvenia.dolphinhouse.ui.dialog.RePlyReportDialog;
import com.velvenia.dolphinhouse.ui.dialog.ReportDialog;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * The view fields below are injected by ButterKnife.bind in onCreate, so they are null until that
 * call has run.
 */
public class CommentListActivity extends BaseActivity {
    @BindView(R.id.rv_comment_list)
    RecyclerView rv_comment_list;
    @BindView(R.id.et_recommend_context)
    EditText et_recommend_context;
    @BindView(R.id.tv_recommend_context)
    TextView tv_recommend_context;
    @BindView(R.id.tv_recommend_fasong)
    TextView tv_recommend_fasong;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_recommend_pl_layout)
    LinearLayout ll_recommend_pl_layout;

    /**
     * The adapter holds this same list instance, so rows are added and cleared in place and then
     * announced with notifyDataSetChanged. Assigning a new list to this field would leave the
     * adapter showing the old one.
     */
    private List<CommentReplyListBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Both ids come from intent extras and are sent unchanged with every page request. They are
     * null if the starting intent did not carry them.
     */
    private String commentId;
    private String communityId;
    /**
     * Created up front and handed to the adapter in initRecyclerView. updateTopComment copies fields
     * into this object rather than replacing it, so the adapter's reference stays current.
     */
    private CommentReplyListBean.DataBean.CommentListBean topComment = new CommentReplyListBean.DataBean.CommentListBean();

    // 分页参数
    private int page = 1;
    /**
     * page is the number of the last page asked for, starting at 1. Each request asks for pageSize
     * rows, so page 3 covers rows 41 to 60.
     */
    private int pageSize = 20;
    private CommentAdapter adapter;
    /**
     * Report reasons from the last successful list response. The value is null until one arrives,
     * and the report action does nothing while it is null or empty.
     */
    private String[] reportOptions;
    private LoadingDialog loadingDialog;
    /**
     * Each request adds its Disposable here in doOnSubscribe, so onDestroy can drop all pending
     * responses with a single clear.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Copied from each successful list response. The value "1" blocks replying and reporting in
     * the click handlers and in both input openers.
     */
    private String pullBlack;
    /**
     * "1" makes the send button post to the top comment through postComment. "2" makes it reply to
     * dataList[replyIndex] through replyToComment.
     */
    private String replyType = "1"; // 回复类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        ButterKnife.bind(this);
        // android 6.0以上设置状态栏为亮色 也就是黑色字体
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(CommentListActivity.this, getResources().getColor(R.color.color_FFFFFF), 0);
            //设置黑色字体
            getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }else {
            //状态栏为灰色，同样设置黑色字体
            StatusBarUtil.setColor(CommentListActivity.this, getResources().getColor(R.color.color_999999), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // getStringExtra returns null for a missing key, and that null is passed straight into the
        // request.
        commentId = getIntent().getStringExtra("comment_id");
        communityId = getIntent().getStringExtra("community_id");
        // The loading dialog is created here, before any request method can show it.
        loadingDialog = new LoadingDialog(this);
        bindBackUrlButton(CommentListActivity.this);
        // The adapter is built before initRefreshLayout starts the first load, so that response
        // finds the adapter already in place.
        initRecyclerView();
        initRefreshLayout();

    }

    private void initRefreshLayout() {
        refreshLayout.setHeaderHeight(50.0F);
        // 设置Header和Footer
        refreshLayout.setRefreshHeader(new MaterialHeader(this)
                .setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
        refreshLayout.setRefreshFooter(new CustomFooter (this));
        // autoRefresh starts the first load, which reaches loadComments(true) through the refresh
        // listener bound just below.
        refreshLayout.autoRefresh();
        // 绑定下拉刷新和上拉加载监听器
        refreshLayout.setOnRefreshListener(refreshLayout -> loadComments(true))
                .setOnLoadMoreListener(refreshLayout -> loadComments(false));

    }


    // 加载评论数据
    private void loadComments(boolean isRefresh) {
        // A refresh restarts at page 1. A load-more asks for the page after the current one, for
        // example 2 becomes 3. Failure and end-of-list handling later in the flow can move the
        // counter back.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }

        RemoteApi.getCommentReplies(commentId, communityId, page, pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> disposables.add(d))
                .subscribe(new DisposableObserver() {

                    @Override
                    public void onNext(Object response) {
                        handleComments((CommentReplyListBean) response);
                    }

                    private void handleComments(CommentReplyListBean response) {
                        // When errno is non-zero, the list, title and permissions stay as they
                        // were, but finishLoading still runs so the indicator stops.
                        if (response.getErrno() == 0) { // 请求成功
                            // 更新主评论
                            if (response.getData() != null && response.getData().getComment_list() != null) {
                                // The top comment is updated in place, so the adapter's reference
                                // to topComment sees the new values on its next bind.
                                updateTopComment(response.getData().getComment_list());
                            }

                            if (response != null && response.getData() != null) {
                                // total is joined into the title as-is, and the same value is
                                // later parsed as an int to detect the end of the list.
                                tv_title.setText("共" + response.getData().getTotal() + "条评论");
                                pullBlack = response.getData().getPull_black();
                                // Only the prompt text changes here. The actual blocking is done
                                // by the pullBlack checks in the click handlers.
                                if (TextUtils.equals(response.getData().getPull_black(), "1")) {
                                    tv_recommend_context.setText("没有回复权限");
                                }
                            }

                            if (response != null && response.getData() != null) {
                                reportOptions = response.getData().getComment();
                            }

                            // 回复列表
                            CommentReplyListBean.DataBean data = response.getData();
                            if (data != null) {
                                List<CommentReplyListBean.DataBean.ListBean> replies =
                                        data.getList();
                                // A refresh always clears the list, even when the page is empty
                                // or null. A load-more with an empty page leaves it untouched.
                                if (isRefresh || (replies != null && replies.size() > 0)) {
                                    if (isRefresh) {
                                        dataList.clear();
                                    }
                                    // For a refresh, replies can be null, and then the list is
                                    // left empty after the clear.
                                    if (replies != null) dataList.addAll(replies);
                                    // 如果已经有适配器
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                                // 更新数据后
                                if (dataList.size() == Integer.valueOf(data.getTotal())) {
                                    page--;
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    // Otherwise load-more stays enabled, so pulling the footer
                                    // requests the next page.
                                    refreshLayout.setEnableLoadMore(true);
                                }
                            }

                        }
                        // This runs for both errno outcomes, so the pull indicator never stays
                        // spinning after a response.
                        finishLoading(isRefresh);

                    }

                    @Override
                    public void onError(Throwable e) {
                         // On failure of a load-more the page counter is rolled back, so the next
                         // load-more asks for the same page again.
                         if (!isRefresh) {
                             page--;
                         }
                         finishLoading(isRefresh);
                        Logger.d("消息列表失败 == " + e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }


                });

    }

    /**
     * Stops whichever indicator the request was started from, and reports success even when called
     * from onError.
     */
    private void finishLoading(boolean isRefresh) {
        if (isRefresh) {
            refreshLayout.finishRefresh(true);
        } else {
            refreshLayout.finishLoadMore(true);
        }
    }

    /**
     * Copies fields one by one, including liked and like_num, which the local like and cancel
     * handlers then update.
     */
    private void updateTopComment(CommentReplyListBean.DataBean.CommentListBean comment) {
        topComment.setAdd_time(comment.getAdd_time());
        topComment.setCommunity_id(comment.getCommunity_id());
        topComment.setContent(comment.getContent());
        topComment.setUser_info(comment.getUser_info());
        topComment.setId(comment.getId());
        topComment.setUser_id(comment.getUser_id());
        topComment.setLiked(comment.getLiked());
        topComment.setLike_num(comment.getLike_num());
    }

    private void initRecyclerView() {
        // 设置适配器
        rv_comment_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same dataList and topComment objects this activity changes, which
        // is why later updates only need notifyDataSetChanged.
        adapter = new CommentAdapter(this, dataList, topComment);
        rv_comment_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new CommentAdapter.OnCommentActionListener() {
            @Override
            public void onItemClick(int position) {
                // Blocked users get a toast, and no dialog opens for them.
                if (TextUtils.equals("1", pullBlack)) {
                    ToastUtils.showShortToast("没有权限");
                    return;
                }
                String userName = "";
                String comment = "";
                String targetId = "";
                // Row 0 is the top comment; any other row n reads dataList[n - 1]. For example,
                // tapping row 3 uses the third reply.
                if (position == 0) {
                    userName = topComment.getUser_info().getNicked_name();
                    comment = topComment.getContent();
                    targetId = topComment.getId();
                } else {
                    userName = dataList.get(position - 1).getUser_info().getNicked_name();
                    comment = dataList.get(position - 1).getContent();
                    targetId = dataList.get(position - 1).getId();
                }
                RePlyReportDialog dialog = new RePlyReportDialog(CommentListActivity.this, comment, userName);
                // targetId is reassigned above, so it is not effectively final. The anonymous
                // listeners need this final copy to capture it.
                String finalTargetId = targetId;
                dialog.setListener(new RePlyReportDialog.ReplyReportListener() {
                    @Override
                    public void onDelete() {
                        // onDelete of this dialog opens the report picker rather than deleting.
                        // When reportOptions is null or empty, nothing happens at all.
                        if (reportOptions != null && reportOptions.length > 0) {
                            ReportDialog dialog = new ReportDialog();
                            dialog.setData(reportOptions, 1);
                            dialog.setOnReportListener(new ReportDialog.OnReportListener() {
                                @Override
                                public void onReportSelected(String reason) {
                                    // The chosen reason goes in as the first argument and the row
                                    // id as the second. The last argument is "1" for the top
                                    // comment and "0" for a reply.
                                    if (position == 0) {
                                        reportComment(reason, finalTargetId, communityId, "1");
                                    } else {
                                        reportComment(reason, finalTargetId, communityId, "0");
                                    }

                                    dialog.dismiss();
                                }
                            });
                            // The report dialog is only shown while CommonUtils reports the
                            // activity as not destroyed.
                            if (!CommonUtils.isActivityDestroyed(CommentListActivity.this)) {
                                dialog.show(getSupportFragmentManager(), "ReportDialog");
                            }

                        }
                    }

                    @Override
                    public void onReply() {
                        // replyType is set after showReplyInput returns, so it changes even when
                        // showReplyInput refused with a toast.
                        showReplyInput(et_recommend_context, position);
                        if (position == 0) {
                            replyType = "1";
                        } else {
                            replyType = "2";

                        }
                    }

                });

                dialog.show();

            }


            @Override
            public void onLikeClick(int position) {
                // The current liked flag picks between like and unlike. The type argument is "1"
                // for the top comment and "2" for a reply, matching the row mapping in
                // onItemClick.
                if (position == 0) {
                    if (TextUtils.equals(topComment.getLiked(), "1")) {
                        cancelLike(topComment.getId(), "1", position);
                    } else {
                        likeComment(topComment.getId(), "1", position);
                    }

                } else {
                    if (TextUtils.equals(dataList.get(position - 1).getLiked(), "1")) {
                        cancelLike(dataList.get(position - 1).getId(), "2", position);
                    } else {
                        likeComment(dataList.get(position - 1).getId(), "2", position);
                    }

                }
            }

            @Override
            public void onUserClick(String userName, String nickname) {
                    // The loading dialog is passed along so CommonUtils can use it while it opens
                    // the profile.
                    CommonUtils.openUserProfile(userName,"",CommentListActivity.this,nickname,loadingDialog);
            }

            @Override
            public void onItemLongClick(int position) {
                if (TextUtils.equals("1", pullBlack)) {
                    ToastUtils.showShortToast("没有权限");
                    return;
                }
                // The long-press handler reads dataList at position - 1, so it expects a reply
                // row, meaning position 1 or higher.
                RePlyDelectDialog dialog = new RePlyDelectDialog(CommentListActivity.this,
                        dataList.get(position - 1).getContent());
                CommentReplyListBean.DataBean.ListBean pressedReply = dataList.get(position - 1);
                dialog.setListener(new RePlyDelectDialog.ReplyDeleteListener() {
                    @Override
                    public void onDelete() {
                        // Uses the row read at the time of the long press, so a refresh in
                        // between cannot change which row is deleted.
                        deleteReply(pressedReply);
                    }

                    @Override
                    public void onReply() {
                        // This follows the same steps as onReply in the tap dialog: the input
                        // opens with a hint first, and then replyType is chosen from the row.
                        showReplyInput(et_recommend_context, position);
                        if (position == 0) {
                            replyType = "1";
                        } else {
                            replyType = "2";

                        }
                    }
                });

                dialog.show();
            }
        });
    }

    private void cancelLike(String id, String type, int position) {
        // The reply object is fetched before the request is sent, so the response updates the row
        // the user tapped. If a refresh replaced the list in the meantime, the change lands on an
        // object that is no longer shown.
        final CommentReplyListBean.DataBean.ListBean reply = position > 0 ? dataList.get(position - 1) : null;
        RemoteApi.unlikeComment(id, type)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> disposables.add(d))
                .subscribe(new DisposableObserver() {

                    @Override
                    public void onNext(Object response) {
                        handleCancelLikeResult((FollowUserBean) response);

                    }

                    private void handleCancelLikeResult(FollowUserBean response) {
                        // When errno is non-zero, the server's message is shown and the local like
                        // state is left unchanged.
                        if (response.getErrno() == 0) {
                            // 更新成功，刷新点赞状态
                            if (position == 0) {
                                topComment.setLiked("0");
                                // An empty or "0" count stays "0" rather than going negative.
                                // Otherwise the count is parsed and lowered by one, so "5" becomes
                                // "4".
                                if (TextUtils.isEmpty(topComment.getLike_num()) ||
                                        TextUtils.equals(topComment.getLike_num(), "0")) {
                                    topComment.setLike_num("0");
                                } else {
                                    int num = Integer.valueOf(topComment.getLike_num());
                                    topComment.setLike_num(String.valueOf(num - 1));
                                }

                            } else {
                                reply.setLiked("0");
                                if (TextUtils.isEmpty(reply.getLike_num())
                                        || TextUtils.equals(reply.getLike_num(), "0")) {
                                    reply.setLike_num("0");
                                } else {
                                    int num = Integer.valueOf(reply.getLike_num());
                                    Logger.d(num + "num");
                                    reply.setLike_num(String.valueOf(num - 1));
                                }

                            }
                            // A single full notify redraws both the top comment row and the reply
                            // rows, since either one may have changed.
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShortToast(response.getErrmsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network failure the liked flag and count keep their old values.
                        ToastUtils.showShortToast("取消点赞失败");
                        Logger.d("取消关注失败 == " + e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

    private void likeComment(String id, String type, int position) {
        // This is captured before the request for the same reason as in cancelLike.
        final CommentReplyListBean.DataBean.ListBean reply = position > 0 ? dataList.get(position - 1) : null;
        RemoteApi.likeComment(id, type)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> disposables.add(d))
                .subscribe(new DisposableObserver() {

                    @Override
                    public void onNext(Object response) {
                        handleLikeResult((FollowUserBean) response);

                    }

                    private void handleLikeResult(FollowUserBean response) {
                        if (response.getErrno() == 0) {
                            // 更新成功，刷新点赞状态
                            if (position == 0) {
                                topComment.setLiked("1");
                                // An empty count counts as 0, so the first like gives "1"; "7"
                                // becomes "8". The flag is set to "1" before the count is raised.
                                int like_num = 0;
                                if (!TextUtils.isEmpty(topComment.getLike_num())) {
                                    like_num = Integer.valueOf(topComment.getLike_num());
                                }

                                    topComment.setLike_num(String.valueOf(like_num + 1));
                            } else {
                                reply.setLiked("1");
                                int like_num = 0;
                                if (!TextUtils.isEmpty(reply.getLike_num())) {
                                    like_num = Integer.valueOf(reply.getLike_num());
                                }

                                reply.setLike_num(String.valueOf(like_num + 1));

                            }

                            // The like changes object state only, so one notify is enough to
                            // repaint the row.
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShortToast(response.getErrmsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast("点赞失败");
                        Logger.d("关注失败 == " + e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * One handler serves the back arrow, the bottom prompt and the send button, told apart by view
     * id.
     */
    @OnClick({R.id.left, R.id.tv_recommend_context, R.id.tv_recommend_fasong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                finish();
                break;
            case R.id.tv_recommend_context:
                // Tapping the bottom prompt always targets the top comment, replacing any row
                // chosen earlier through a dialog.
                replyType = "1";
                showInput(et_recommend_context);
                break;
            case R.id.tv_recommend_fasong:
                // replyType decides the target. For a reply, dataList[replyIndex] is the row
                // recorded by the last showReplyInput call.
                if (replyType == "1") {
                    postComment(topComment);
                } else {
                    replyToComment(dataList.get(replyIndex));
                }
                break;
        }
    }

    /**
     * 让输入框获取焦点，弹出键盘
     */
    public void showInput(EditText editText) {
        // Replying is refused while pullBlack is "1". The reply bar and keyboard then stay as they
        // were.
        if (topComment == null || TextUtils.equals("1", pullBlack)) {
            ToastUtils.showShortToast("没有权限");
            return;
        }
        ll_recommend_pl_layout.setVisibility(View.VISIBLE);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // showSoftInput is called with flags 0 right after requestFocus, so the keyboard opens for
        // the field that just took focus.
        imm.showSoftInput(editText, 0);

    }
    /**
     * 让输入框获取焦点，弹出键盘，并提示回复对象
     */
    private int  replyIndex;
      /**
       * Opens the reply bar and keyboard like showInput, then puts the target's nickname in the
       * hint and records its dataList index in replyIndex. Adapter row n maps to replyIndex n - 1,
       * and row 0 maps to 0; row 0 is used together with replyType "1".
       */
      public void showReplyInput(EditText editText, int index) {
        if (topComment == null || TextUtils.equals("1", pullBlack)) {
            ToastUtils.showShortToast("没有权限");
            return;
        }
        ll_recommend_pl_layout.setVisibility(View.VISIBLE);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
        // Example: index 4 shows the nickname of dataList[3] and stores 3, which the send button
        // later reads as dataList.get(3).
        if (index < 1) {
            et_recommend_context.setHint("回复@" + topComment.getUser_info().getNicked_name());
            replyIndex = index;
        } else {
            et_recommend_context.setHint("回复@" + dataList.get(index - 1).getUser_info().getNicked_name());
            replyIndex = index - 1;
        }

    }

    private void replyToComment(CommentReplyListBean.DataBean.ListBean dataBean) {
        loadingDialog.show();
        // Arguments in order: the reply's comment_id, its own id, type "2", the trimmed input
        // text, the reply author's from_uid and the signed-in user id from SpUtils.
        RemoteApi.postReply(dataBean.getComment_id(), dataBean.getId(),
                "2", et_recommend_context.getText().toString().trim(), dataBean.getFrom_uid(),
                SpUtils.getString(CommentListActivity.this, AppConstants.userIdU))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> disposables.add(d))
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object response) {
                        handleReplyResult((RePlyReturnBean) response);
                    }

                    private void handleReplyResult(RePlyReturnBean response) {
                        if (response.getErrno() == 0) {
                            // A successful post reloads from page 1, so the new reply appears, and
                            // the input text and hint are cleared.
                            refreshLayout.autoRefresh();
                            et_recommend_context.setText("");
                            et_recommend_context.setHint("");
                        } else {
                            // On a server-side failure the typed text stays in the field, so the
                            // user can send again.
                            ToastUtils.showShortToast("评论失败" + response.getErrmsg());
                        }
                        loadingDialog.dismiss();

                    }

                    @Override
                    public void onError(Throwable e) {
                       // A network error only closes the loading dialog. No toast appears and the
                       // input text is kept.
                       loadingDialog.dismiss();

                    }

                    @Override
                    public void onComplete() {

                        loadingDialog.dismiss();
                    }
                });

    }

    /**
     * Sends the row's id with type "2". On success the list reloads through autoRefresh instead of
     * removing the row locally.
     */
    private void deleteReply(CommentReplyListBean.DataBean.ListBean listBean) {
        loadingDialog.show();
        RemoteApi.deleteCommentOrReply(listBean.getId(), "2").subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> disposables.add(d))
                .subscribe(new DisposableObserver() {

                    @Override
                    public void onNext(Object response) {
                        handleDeleteResult((FollowUserBean) response);

                    }

                    private void handleDeleteResult(FollowUserBean response) {
                        if (response.getErrno() == 0) {
                            refreshLayout.autoRefresh();
                        } else {
                            // The server message is appended to the failure toast, and the list is
                            // left unchanged.
                            ToastUtils.showShortToast("删除失败" + response.getErrmsg());
                        }
                        loadingDialog.dismiss();

                    }

                    @Override
                    public void onError(Throwable e) {
                       // On a network failure only the loading dialog is closed, and the list is
                       // left unchanged.
                       loadingDialog.dismiss();

                    }

                    @Override
                    public void onComplete() {
                       loadingDialog.dismiss();

                    }

                });

    }

    /**
     * Posts a direct reply to the top comment. The id of listBean is the first argument, the
     * second is empty, the type is "1", and the author's user_id goes in the fifth position.
     */
    private void postComment(CommentReplyListBean.DataBean.CommentListBean listBean) {
        loadingDialog.show();
        // This call has the same order as in replyToComment; the empty second argument and type
        // "1" mark a reply to the top comment itself.
        RemoteApi.postReply(listBean.getId(), "", "1",
                et_recommend_context.getText().toString().trim(), listBean.getUser_id(),
                SpUtils.getString(CommentListActivity.this, AppConstants.userIdU))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> disposables.add(d))
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object response) {
                        handleReplyResult((RePlyReturnBean) response);
                    }

                    private void handleReplyResult(RePlyReturnBean response) {
                        if (response.getErrno() == 0) {
                            // Success handling matches replyToComment: the list reloads from page
                            // 1 and the input is cleared.
                            refreshLayout.autoRefresh();
                            et_recommend_context.setText("");
                            et_recommend_context.setHint("");
                        } else {
                            ToastUtils.showShortToast("评论失败" + response.getErrmsg());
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
     * The parameters are passed on by position: the first is what the report listener sends as the
     * reason, the second the target row id, the third the community id and the fourth the "1" or
     * "0" row type.
     */
    private void reportComment(String id, String tusername, String tid, String typeID) {
        // The whole request is skipped when loadingDialog is null, so no report is sent in that
        // case.
        if (loadingDialog != null) {
            loadingDialog.show();
            // Order sent: signed-in user id, tid, tusername, an empty string, id, two empty
            // strings, then typeID.
            RemoteApi.submitReport(SpUtils.getString(CommentListActivity.this, AppConstants.userIdU),
                    tid, tusername, "", id, "", "", typeID)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> disposables.add(d))
                    .subscribe(new DisposableObserver() {
                        @Override
                        public void onNext(Object response) {
                            handleReportResult((FollowUserBean) response);
                        }

                        private void handleReportResult(FollowUserBean response) {
                            // The loading dialog is closed after either toast, and onComplete
                            // closes it again.
                            if (response.getErrno() == 0) {
                                ToastUtils.showShortToast("举报成功");
                            } else {
                                ToastUtils.showShortToast(response.getErrmsg());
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
                            // Unlike the reply and delete paths, a network failure here shows a
                            // toast as well as closing the dialog.
                            ToastUtils.showShortToast("举报失败");
                            Logger.d("举报失败 == " + e.getMessage());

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

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first, and the disposables are cleared after it. Any response that
        // had not arrived by then is never delivered to these observers.
        super.onDestroy();
        // Cancels the dialog so it does not outlive the activity's window. Requests that are still
        // in flight are disposed here.
        disposables.clear();
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }
}
