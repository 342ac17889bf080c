/*
 * Shows a full-width dialog that lists the comments of one community article and lets the user
 * post a new one. A SmartRefreshLayout drives paging: pull-to-refresh loads page 1 into the shared
 * comments list, and load-more appends the next page. PinLunAdapter renders that same list, so
 * each change to it is followed by notifyDataSetChanged. Requests run on the io scheduler and
 * report back on the main thread, where they update views and finish the refresh or load-more
 * state. A global layout listener pads the content above the soft keyboard, and the
 * CommentListener hears about posted comments and avatar taps.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.entity.RecommendedDateilsBean;
import com.velvenia.dolphinhouse.entity.RecommendedFBPLBean;
import com.velvenia.dolphinhouse.entity.RecommendedPLBean;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public class RecommendedOldPLDialog extends Dialog implements View.OnClickListener {

    /***
     * 评论列表监听器接口
     */
    public interface CommentListener {
        /***
         * 处理评论成功
         */
        void onCommentAdded(RecommendedDateilsBean.DataBean.CommentListBean data);

        /**
         * 点击用户头像
         */
        void onUserClicked(String target_user_id, String source);
    }

    /***
     * 父 activity
     */
    private Activity activity;

    /***
     * 文章id
     */
    private String communityId;

    /***
     * 评论列表
     */
    private List<RecommendedPLBean.DataBean.ListBean> comments = new ArrayList<>();

    /***
     * 评论监听器
     */
    private CommentListener listener;

    /**
     * 分页
     */
    private int page = 1;

    /**
     * 评论列表适配器
     */
    private PinLunAdapter adapter;

    /***
     * 刷新布局
     */
    private SmartRefreshLayout refreshLayout;

    /***
     * 评论列表
     */
    private RecyclerView recyclerView;

    /***
     * 评论输入框
     */
    private EditText contentEdit;

    /***
     * 发送按钮
     */
    private TextView sendButton;

    /**
     * 空视图
     */
    private ImageView emptyView;


    /**
     * The Activity is kept because its window manager gives the dialog width in onCreate and its
     * context inflates each comment row.
     */
    public RecommendedOldPLDialog(@NonNull Activity context, String communityId, CommentListener listener) {
        super(context, R.style.newUseDialog);
        this.activity = context;
        this.communityId = communityId;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views can only be found after setContentView, so every findViewById below depends on
        // this order.
        setContentView(R.layout.dialog_recommended_pl);
        //点击外部 消失
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Sets the window width to the full display width in pixels; the height is left as it was.
        layoutParams.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        getWindow().setAttributes(layoutParams);

        final TextView titleView = findViewById(R.id.tv_pinlun);
        ImageView closeView = findViewById(R.id.tv_guanbi);
        // The refresh handler captures this local view to toggle the empty-state image.
        final ImageView emptyView = findViewById(R.id.iv_nopinglun);
        refreshLayout = findViewById(R.id.srl_refresh_layout);
        recyclerView = findViewById(R.id.rv_home_home);
        contentEdit = findViewById(R.id.et_recommend_context);
        sendButton = findViewById(R.id.tv_recommend_fasong);
        closeView.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        //列表
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PinLunAdapter();
        recyclerView.setAdapter(adapter);

        //刷新头
        refreshLayout.setHeaderHeight(50.0F);
        // The array passes the same color three times, so the spinner shows a single color.
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeResources(new int[]{R.color.color_000000,R.color.color_000000,R.color.color_000000}));
        refreshLayout.setRefreshFooter(new CustomFooter(getContext()));
        //首次刷新
        refreshLayout.autoRefresh();
        //刷新与加载监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Always requests cur_page=1 with page_size=20; subscribeOn moves the network call
                // to the io scheduler and observeOn delivers the result on the main thread, where
                // views can be touched.
                RemoteApi.getRecommendedComments("/community/main/commentlist?vue=true&cur_page=1&page_size=20&community_id="+communityId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(@NonNull Object o) {
                        // The raw DisposableObserver delivers Object, so the response is cast to
                        // RecommendedPLBean; any other type would throw ClassCastException here.
                        handleComments((RecommendedPLBean)o);
                    }

                    public void handleComments(RecommendedPLBean data) {
                        // A non-empty first page replaces the whole list and resets page to 1, so
                        // a later load-more continues from page 2; the title shows the server's
                        // total, not the list size.
                        if(data != null && data.getData() != null && data.getData().getList() != null && data.getData().getList().size()>0){
                            titleView.setText("全部评论("+data.getData().getTotal()+")");
                            page = 1;
                            comments.clear();
                            comments.addAll(data.getData().getList());
                            if (comments == null  || comments.size() == 0){
                                recyclerView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                            }else {
                                recyclerView.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                        }else {
                            comments.clear();
                            adapter.notifyDataSetChanged();
                            if (comments == null  || comments.size() == 0){
                                recyclerView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                            }else {
                                recyclerView.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Ends the header animation as failed and leaves the list as it was.
                        refreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onComplete() {
                        // onComplete follows onNext on success, so the header closes only after
                        // the list has been updated.
                        refreshLayout.finishRefresh(true);
                    }
                });
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // page is incremented before the request, so the first load-more asks for
                // cur_page=2. It is rolled back when that request fails or returns no comments.
                page++;
                RemoteApi.getRecommendedComments("/community/main/commentlist?vue=true&cur_page="+page+"&page_size=20&community_id="+communityId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleMoreComments((RecommendedPLBean)o);
                    }

                    // Set by handleMoreComments and read in onComplete, which runs after onNext on
                    // the same observer, to choose how the footer finishes.
                    boolean noMoreData;

                    public void handleMoreComments(RecommendedPLBean data) {
                        if (data == null || data.getData() == null || data.getData().getList() == null || data.getData().getList().size() == 0){
                            noMoreData = true;
                            page--;
                            return;
                        }
                        // New items go after the ones already shown and are not checked for
                        // duplicates; for example, with 20 items shown and 20 returned for page 2,
                        // the list grows to 40.
                        comments.addAll(data.getData().getList());
                        if (adapter != null){
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        page--;
                        // Closes the footer as failed; since page was rolled back, the next
                        // load-more asks for the same page again.
                        refreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onComplete() {
                        if (noMoreData){
                            // Shows the footer's no-more-data state instead of a plain successful
                            // finish.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            refreshLayout.finishLoadMore(true);
                        }
                    }
                });
            }
        });
        // The listener is attached to the decor view's tree, so it runs on each layout pass of the
        // dialog window, including when the soft keyboard opens or closes.
        final View rootView = getWindow().getDecorView();
        final View contentView = findViewById(android.R.id.content);
        final ViewTreeObserver.OnGlobalLayoutListener layoutListener = createLayoutListener(rootView, contentView);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_guanbi:
                this.dismiss();
                break;
            case R.id.tv_recommend_fasong:
                // Blank or whitespace-only input is rejected with a toast and no request is sent.
                if (contentEdit.getText().toString().trim().equals("")){
                    ToastUtils.showShortToast("请输入内容");
                }else {
                    // The text is percent-encoded with Uri.encode because it goes into the query
                    // string; the untrimmed text is what gets sent.
                    RemoteApi.getRecommendedFbComments("/community/main/comment?vue=true&community_id="+communityId+"&content="+Uri.encode(contentEdit.getText().toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
                        @Override
                        public void onNext(@NonNull Object o) {
                            handleReply((RecommendedFBPLBean)o);
                        }

                        public void handleReply(RecommendedFBPLBean data) {
                            // errno 0 means success; any other value shows the server's errmsg and
                            // keeps the typed text.
                            if(data.getErrno() == 0){
                                contentEdit.setText("");
                                // autoRefresh reloads page 1 through the refresh listener, which
                                // is how the new comment enters the list.
                                refreshLayout.autoRefresh();
                                // Copies the returned comment and its user info into the
                                // CommentListBean type that CommentListener.onCommentAdded takes.
                                RecommendedDateilsBean.DataBean.CommentListBean dataBean = new RecommendedDateilsBean.DataBean.CommentListBean();
                                RecommendedDateilsBean.DataBean.CommentListBean.UserInfoBeanX userInfoBeanX = new RecommendedDateilsBean.DataBean.CommentListBean.UserInfoBeanX();
                                dataBean.setAdd_time(data.getData().getComment().getAdd_time());
                                dataBean.setUser_id(data.getData().getComment().getUser_id());
                                dataBean.setCommunity_id(data.getData().getComment().getCommunity_id());
                                dataBean.setContent(data.getData().getComment().getContent());
                                dataBean.setStatus(data.getData().getComment().getStatus());
                                userInfoBeanX.setNicked_name(data.getData().getComment().getUser_info().getNicked_name());
                                userInfoBeanX.setUser_img(data.getData().getComment().getUser_info().getUser_img());
                                dataBean.setUser_info(userInfoBeanX);
                                adapter.notifyDataSetChanged();
                                if (listener != null){
                                    listener.onCommentAdded(dataBean);
                                }
                            }else {
                                ToastUtils.showShortToast(data.getErrmsg());
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable throwable) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
                break;
        }
    }

    /**
     * Extra bottom padding added while the keyboard shows; each time the keyboard is hidden it is
     * recorded as how far the visible frame's bottom reaches past heightPixels.
     */
    int keyboardOffset = 0;
    /**
     * Builds the layout listener that keeps the input row above the soft keyboard by padding the
     * content view, and shows the send button only while the keyboard is up.
     */
    private ViewTreeObserver.OnGlobalLayoutListener createLayoutListener(final View rootView, final View contentView) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取可视区域
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                // 获取屏幕高度
                int screenHeight = rootView.getContext().getResources().getDisplayMetrics().heightPixels;
                // 计算键盘高度
                int keyboardHeight = screenHeight - r.bottom;

                // 当键盘显示时
                if (keyboardHeight > 0) {
                    // Padding is only changed when it differs, because setPadding requests a new
                    // layout and this avoids doing so on every pass.
                    if (contentView.getPaddingBottom() != keyboardHeight) {
                        sendButton.setVisibility(View.VISIBLE);
                        contentView.setPadding(0, 0, 0, keyboardHeight + keyboardOffset);
                    }
                } else {
                    // 当键盘隐藏时
                    keyboardOffset = r.bottom - screenHeight;
                    if (contentView.getPaddingBottom() != 0) {
                        sendButton.setVisibility(View.GONE);
                        contentView.setPadding(0, 0, 0, 0);
                    }
                }
            }
        };
    }
     /**
      * Reads the dialog's comments list directly, so its item count and rows follow that shared
      * list.
      */
     public class PinLunAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * ButterKnife.bind in the constructor fills the four fields through the generated
         * ViewHolder binding.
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

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates against the parent with attachToRoot false, so the row gets the parent's
            // layout params while RecyclerView adds it itself.
            View inflate = LayoutInflater.from(activity).inflate(R.layout.item_recommended_pl, parent, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            // Avatar and nickname are set from user_info; without it they are cleared.
            if (comments.get(position).getUser_info() != null){
                ((ViewHolder)holder).sdv_recommend_pl_img_b.setImageURI(comments.get(position).getUser_info().getUser_img());
                ((ViewHolder)holder).tv_recommend_pl_name_b.setText(comments.get(position).getUser_info().getNicked_name());
            } else {
                ((ViewHolder)holder).sdv_recommend_pl_img_b.setImageURI((String) null);
                ((ViewHolder)holder).tv_recommend_pl_name_b.setText("");
            }
            ((ViewHolder)holder).tv_recommend_pl_time_b.setText(comments.get(position).getAdd_time());
            ((ViewHolder)holder).tv_recommend_pl_context_b.setText(comments.get(position).getContent());
            ((ViewHolder)holder).sdv_recommend_pl_img_b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onUserClicked(comments.get(position).getUser_id(), "社区文章_"+comments.get(position).getCommunity_id());
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            return comments.size();
        }
    }
}
