/*
 * Shows a full-screen-width dialog listing a live session's goods in a RecyclerView, fetched from
 * RemoteApi.getLiveGoods 20 items at a time. Pulling down runs refreshGoods, which loads page 1
 * and replaces the list. Pulling up runs loadNextPage, which appends the page held in the page
 * field. Both loaders and GoodsAdapter share goodsList, so the adapter always renders whatever the
 * loaders last left there. Tapping a row or its cart icon reports the item and the extra string to
 * the GoodsActionListener. A row tap also sends a custom chat-room message to roomId and calls
 * onSent once that send succeeds. The views these steps touch exist only after onCreate has run.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.LiveGoodsList;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PlayMoreGoodsDialog extends Dialog implements View.OnClickListener {


    /**
     * Hosting activity: its display width sizes the dialog, rows are inflated from it, and Glide
     * loads are tied to it and skipped once it is destroyed.
     */
    private Activity activity;
    /**
     * Null until onCreate assigns it, which is why every network callback checks it before use.
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * Backing list for the adapter: refreshGoods clears and refills it, loadNextPage appends to
     * it, and onBindViewHolder and the click handlers index it by position.
     */
    private List<LiveGoodsList.DataBean.GoodsListBean> goodsList = new ArrayList<>();
    private GoodsAdapter adapter;
    /**
     * Page number the next loadNextPage requests. A non-empty refresh sets it to 2, and each
     * non-empty appended page adds 1; an empty response leaves it unchanged, so the same page is
     * asked for again. Example: a refresh then two loads request pages 1, 2 and 3 and leave page
     * at 4.
     */
    private int page = 1;
    /**
     * Passed to RemoteApi.getLiveGoods to choose which goods are listed.
     */
    private String liveId;
    /**
     * Chat room that receives the custom message sent on a row tap.
     */
    private String roomId;
    /**
     * May be null; every call through it is guarded.
     */
    private GoodsActionListener listener;
    /**
     * Passed unchanged as the second argument of onItemClick and onAddCart; null unless the
     * five-argument constructor or setExtra supplies it.
     */
    private String extra;

    /**
     * Read at click time, not bind time, so a later call changes what the next click reports.
     */
    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Leaves extra null until setExtra is called.
     */
    public PlayMoreGoodsDialog(Activity context, String roomId, String liveId, GoodsActionListener listener) {
        super(context, R.style.newUseDialog);

        this.activity = context;
        this.roomId = roomId;
        this.liveId = liveId;
        this.listener = listener;

    }
    public PlayMoreGoodsDialog(Activity context, String roomId, String liveId,String extra ,GoodsActionListener listener) {
        super(context, R.style.newUseDialog);

        this.activity = context;
        this.roomId = roomId;
        this.extra = extra;
        this.liveId = liveId;
        this.listener = listener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_play_goods);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // getDefaultDisplay().getWidth() is in pixels, so the window spans the full display width.
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        getWindow().setAttributes(lp);

        refreshLayout = findViewById(R.id.srl_refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.rv_home_home);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new GoodsAdapter();
        recyclerView.setAdapter(adapter);

        if (getContext() != null) {
            refreshLayout.setHeaderHeight(50);
            refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeResources(R.color.color_000000, R.color.color_000000, R.color.color_000000));
            refreshLayout.setRefreshFooter(new CustomFooter(getContext()));
            refreshLayout.autoRefresh();
            // Pull-down replaces the list with page 1, and pull-up appends the next page; these
            // two listeners are the only place requests start.
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    refreshGoods();
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    loadNextPage();
                }
            });
        }

        // Only tv_guanbi is routed to onClick, which dismisses for that id and ignores any other.
        findViewById(R.id.tv_guanbi).setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_guanbi) {
            dismiss();
        }
    }


    /**
     * Always asks for page 1 with 20 items, whatever page holds. A non-empty response replaces
     * goodsList, resets page to 2 and rewrites the header count. A null or empty response keeps
     * the old list and page, but still notifies the adapter.
     */
    private void refreshGoods() {
        int pageNum = 1;


        RemoteApi.getLiveGoods(liveId, pageNum, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<LiveGoodsList>() {
                    @Override
                    public void onNext(@NonNull LiveGoodsList liveGoodsList) {
                        handleGoodsList(liveGoodsList);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        // handleGoodsList and onComplete make the same refreshLayout call, so it
                        // is reached on success, empty and failure alike; on failure the list is
                        // left as it was.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }

                    }

                    private void handleGoodsList(LiveGoodsList liveGoodsList) {
                        if (liveGoodsList != null && liveGoodsList.getData() != null &&
                                liveGoodsList.getData().getGoods_list() != null &&
                                liveGoodsList.getData().getGoods_list().size() > 0) {
                            page = 2;
                            goodsList.clear();
                            goodsList.addAll(liveGoodsList.getData().getGoods_list());
                            TextView tvPlayGoodsNum = findViewById(R.id.tv_play_goods_num);
                            // The count comes from getTotal, not from the list size. Example: a
                            // total of 35 shows 主播推荐商品(35件) while only the first 20 rows are
                            // loaded.
                            tvPlayGoodsNum.setText("主播推荐商品(" + liveGoodsList.getData().getTotal() + "件)");
                        }

                        // Runs for every response, including empty ones, so the list is redrawn
                        // even when nothing changed.
                        adapter.notifyDataSetChanged();

                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }

                    }

                    @Override
                    public void onComplete() {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Asks for the page held in page with 20 items and appends the result. page advances only when
     * items come back, so an empty page is asked for again on the next pull-up. Every outcome
     * makes the same refreshLayout call, as in refreshGoods, but the call used here is finishLoadMore().
     */
    private void loadNextPage() {

        int pageSize = 20;
        RemoteApi.getLiveGoods(liveId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<LiveGoodsList>() {
                    @Override
                    public void onNext(@NonNull LiveGoodsList liveGoodsList) {
                        handleGoodsList(liveGoodsList);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore();
                        }

                    }

                    private void handleGoodsList(LiveGoodsList liveGoodsList) {

                        if (liveGoodsList != null && liveGoodsList.getData() != null &&
                                liveGoodsList.getData().getGoods_list() != null &&
                                liveGoodsList.getData().getGoods_list().size() > 0) {
                            // Advance only on a non-empty page so the next pull-up asks for the
                            // following one. Example: loading page 3 leaves page at 4.
                            page += 1;
                            // Appends without checking for repeats, so an item returned again on a
                            // later page is listed twice.
                            goodsList.addAll(liveGoodsList.getData().getGoods_list());
                        }

                        adapter.notifyDataSetChanged();

                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore();
                        }
                    }


                });


    }

    /**
     * Renders goodsList directly, so its count and positions follow every change the loaders make
     * to that list.
     */
    public class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated from the activity rather than the dialog context.
            View inflate = LayoutInflater.from(activity).inflate(R.layout.item_play_goods_list, parent, false);
            return new ViewHolder(inflate);
        }

        /**
         * Binds the image, the name, a row number counted from 1 (position + 1), the price and the
         * icon visibilities.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // Starts Glide only while the activity is alive, since Glide rejects loads for a
            // destroyed activity; the text fields are still bound.
            if (!CommonUtils.isActivityDestroyed(activity)) {
                // The image address is AppConstants.cdn06Url followed by getLogo_url() of the
                // item.
                Glide.with(activity)
                        .load(AppConstants.cdn06Url + goodsList.get(position).getLogo_url())
                        .into(((ViewHolder) holder).sdv_play_goods_img);
            }
            ((ViewHolder) holder).sdv_play_goods_name.setText(goodsList.get(position).getName());
            ((ViewHolder) holder).tv_goods_num.setText(String.valueOf(position + 1));
            // When getIs_seckill() is 0, getPrice() is shown and the icons depend on
            // getCommunity_type(). Any other value shows getSeckill_price() with the
            // icon_home_seckill_price image and hides iv_icon_vip.
            if (goodsList.get(position).getIs_seckill() == 0) {
                ((ViewHolder) holder).tv_search_price.setText(goodsList.get(position).getPrice());
                // Every branch sets all three icon views, because recycled rows keep their
                // previous item's state. Type "1" shows iv_good_second_kill with icon_live_price.
                // "0", "2" and any other value show iv_icon_vip instead. tv_goods_type_icon is
                // hidden in every case.
                if (TextUtils.equals(goodsList.get(position).getCommunity_type(), "0")) {
                    ((ViewHolder) holder).iv_icon_vip.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).iv_good_second_kill.setVisibility(View.GONE);
                    ((ViewHolder) holder).tv_goods_type_icon.setVisibility(View.GONE);
                } else if (TextUtils.equals(goodsList.get(position).getCommunity_type(), "1")) {//直播商品
                    ((ViewHolder) holder).iv_icon_vip.setVisibility(View.GONE);
                    ((ViewHolder) holder).iv_good_second_kill.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).iv_good_second_kill.setImageResource(R.drawable.icon_live_price);
                    ((ViewHolder) holder).tv_goods_type_icon.setVisibility(View.GONE);

                } else if (TextUtils.equals(goodsList.get(position).getCommunity_type(), "2")) {
                    ((ViewHolder) holder).iv_icon_vip.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).iv_good_second_kill.setVisibility(View.GONE);
                    ((ViewHolder) holder).tv_goods_type_icon.setVisibility(View.GONE);

                } else {
                    ((ViewHolder) holder).iv_icon_vip.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).iv_good_second_kill.setVisibility(View.GONE);
                    ((ViewHolder) holder).tv_goods_type_icon.setVisibility(View.GONE);
                }

            } else {
                ((ViewHolder) holder).tv_search_price.setText(goodsList.get(position).getSeckill_price());
                ((ViewHolder) holder).iv_icon_vip.setVisibility(View.GONE);
                ((ViewHolder) holder).tv_goods_type_icon.setVisibility(View.GONE);
                ((ViewHolder) holder).iv_good_second_kill.setImageResource(R.drawable.icon_home_seckill_price);
                ((ViewHolder) holder).iv_good_second_kill.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tv_search_price.setText(goodsList.get(position).getSeckill_price());
            }


            ((ViewHolder) holder).rl_play_goods_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the item first, then sends a custom message with a null attachment
                    // to roomId. onFailed and onException do nothing, so onSent fires only after a
                    // successful send.
                    if (listener != null) {
                        listener.onItemClick(goodsList.get(position),extra);
                    }

                    ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(
                            roomId, null);
                    NIMClient.getService(ChatRoomService.class)
                            .sendMessage(chatRoomMessage, false)
                            .setCallback(new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void param) {
                                    if (listener != null) {
                                        listener.onSent();

                                    }
                                }

                                @Override
                                public void onFailed(int code) {

                                }

                                @Override
                                public void onException(Throwable exception) {

                                }
                            });
                }
            });

            ((ViewHolder) holder).iv_add_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only reports the item and extra; unlike a row tap it sends no chat-room
                    // message.
                    if (listener != null) {
                        listener.onAddCart(goodsList.get(position),extra);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Equals goodsList size, so every position handed to onBindViewHolder indexes
            // goodsList directly.
            return goodsList.size();
        }


        /**
         * ButterKnife.bind in the constructor fills all nine fields, so onBindViewHolder can use
         * them on any holder.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.rl_play_goods_item)
            RelativeLayout rl_play_goods_item;
            @BindView(R.id.sdv_play_goods_img)
            ImageView sdv_play_goods_img;
            @BindView(R.id.sdv_play_goods_name)
            TextView sdv_play_goods_name;
            @BindView(R.id.tv_search_price)
            TextView tv_search_price;
            @BindView(R.id.tv_goods_num)
            TextView tv_goods_num;
            @BindView(R.id.tv_goods_type_icon)
            TextView tv_goods_type_icon;
            @BindView(R.id.iv_icon_vip)
            ImageView iv_icon_vip;
            @BindView(R.id.iv_good_second_kill)
            ImageView iv_good_second_kill;
            @BindView(R.id.iv_add_cart)
            ImageView iv_add_cart;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }


    }

    /**
     * Implemented by the dialog's owner. onItemClick and onAddCart receive the tapped item plus
     * the extra string, and onSent follows a successful chat-room send after a row tap.
     */
    public interface GoodsActionListener {

        void onItemClick(LiveGoodsList.DataBean.GoodsListBean goodsListBean, String extra);

        void onSent();

        void onAddCart(LiveGoodsList.DataBean.GoodsListBean goodsListBean, String extra);
    }


}
