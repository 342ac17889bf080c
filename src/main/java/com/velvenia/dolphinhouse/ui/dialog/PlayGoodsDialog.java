/*
 * Shows a full-width dialog that lists a chat room's recommended goods in a RecyclerView, one row
 * per list entry, with a header count and a close control. The inner adapter reads the dialog's
 * activity, list, room id, listener and source directly, so all of them are shared state. Tapping
 * a row first reports the item and the current source to the listener. It then sends a custom chat
 * room message through the NIM SDK and calls the listener's onMessageSent only if the send
 * succeeds.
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
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.PlayBean;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

public class PlayGoodsDialog extends Dialog implements View.OnClickListener {
    /**
     * Used for the display width, for inflating rows and as the Glide context.
     */
    private Activity activity;

    private String chatRoomId;
    private List<PlayBean.DataBean.GoodsListBean> goodsList;
    private GoodsSelectListener listener;

    /**
     * Passed back unchanged with each selected item. It stays null when the four-argument
     * constructor is used and setSource is never called.
     */
    private String source;

    public PlayGoodsDialog(Activity activity, String chatRoomId, List<PlayBean.DataBean.GoodsListBean> goodsList, GoodsSelectListener listener) {
        super(activity, R.style.newUseDialog);
        this.activity = activity;
        this.chatRoomId = chatRoomId;
        this.goodsList = goodsList;
        this.listener = listener;
    }

    public PlayGoodsDialog(Activity activity, String chatRoomId, List<PlayBean.DataBean.GoodsListBean> goodsList, String source, GoodsSelectListener listener) {
        super(activity, R.style.newUseDialog);
        this.activity = activity;
        this.chatRoomId = chatRoomId;
        this.goodsList = goodsList;
        this.source = source;
        this.listener = listener;
    }

    /**
     * Takes effect on the next row tap, because the click handler reads this field when the tap
     * happens, not when the row is bound.
     */
    public void setSource(String source) {
        this.source = source;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById call below, or those lookups return
        // null.
        setContentView(R.layout.dialog_play_goods);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Widens the window to the full default display width, overriding the width from the
        // dialog style.
        params.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        getWindow().setAttributes(params);

        // The header is rewritten only for a non-empty list, with the count in parentheses: three
        // goods give "(3件)". Otherwise the layout's own text stays.
        if (goodsList != null && goodsList.size() > 0) {
            ((TextView) findViewById(R.id.tv_play_goods_num)).setText("主播推荐商品(" + goodsList.size() + "件)");
        }

        findViewById(R.id.tv_guanbi).setOnClickListener(this);
        RecyclerView rvs = findViewById(R.id.rv_home_home);
        rvs.setLayoutManager(new LinearLayoutManager(getContext()));
        GoodsAdapter adapter = new GoodsAdapter();
        rvs.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Only the close control is registered with this listener, so every other id falls through
        // and does nothing.
        switch (v.getId()) {
            case R.id.tv_guanbi:
                PlayGoodsDialog.this.dismiss();
                break;
        }
    }

    /**
     * Non-static inner class, so every bound row reads the dialog's current list, listener, room
     * id and source.
     */
    public class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
            View inflate = LayoutInflater.from(activity).inflate(R.layout.item_play_goods_list, parent, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Glide is not called once the activity is destroyed. The logo URL is cdn06Url
            // followed by the item's logo path.
            if (!CommonUtils.isActivityDestroyed(activity)) {
                Glide.with(activity).load(AppConstants.cdn06Url + goodsList.get(position).getLogo_url()).into(((ViewHolder) holder).sdv_play_goods_img);
            }
            ((ViewHolder) holder).sdv_play_goods_name.setText(goodsList.get(position).getName());
            ((ViewHolder) holder).tv_goods_num.setText(String.valueOf(position + 1));
            // A seckill flag of 0 shows the regular price and picks badges by community type. Any
            // other value shows the seckill price with the second-kill icon. Every branch sets all
            // three badge visibilities, so a recycled row never keeps badges from its previous
            // item.
            if (goodsList.get(position).getIs_seckill() == 0) {
                ((ViewHolder) holder).tv_search_price.setText(goodsList.get(position).getPrice());
                // "0" shows the vip icon only. "1" shows the live-price icon instead. "2" shows
                // the vip icon plus a text badge holding the coupon name. Any other value, null
                // included, is treated like "0".
                if (TextUtils.equals(goodsList.get(position).getCommunity_type(), "0")) {
                    ((ViewHolder) holder).iv_icon_vip.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).iv_good_second_kill.setVisibility(View.GONE);
                    ((ViewHolder) holder).tv_goods_type_icon.setVisibility(View.GONE);
                } else if (TextUtils.equals(goodsList.get(position).getCommunity_type(), "1")) {
                    ((ViewHolder) holder).iv_icon_vip.setVisibility(View.GONE);
                    ((ViewHolder) holder).iv_good_second_kill.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).iv_good_second_kill.setImageResource(R.drawable.icon_live_price);
                    ((ViewHolder) holder).tv_goods_type_icon.setVisibility(View.GONE);
                } else if (TextUtils.equals(goodsList.get(position).getCommunity_type(), "2")) {
                    ((ViewHolder) holder).iv_icon_vip.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).iv_good_second_kill.setVisibility(View.GONE);
                    ((ViewHolder) holder).tv_goods_type_icon.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).tv_goods_type_icon.setText(goodsList.get(position).getCoupon_name());
                } else {
                    ((ViewHolder) holder).iv_icon_vip.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).iv_good_second_kill.setVisibility(View.GONE);
                    ((ViewHolder) holder).tv_goods_type_icon.setVisibility(View.GONE);
                }
            } else {
                ((ViewHolder) holder).tv_search_price.setText(goodsList.get(position).getSeckill_price());
                ((ViewHolder) holder).iv_icon_vip.setVisibility(View.GONE);
                ((ViewHolder) holder).tv_goods_type_icon.setVisibility(View.GONE);
                ((ViewHolder) holder).iv_good_second_kill.setImageResource(R.drawable.icon_second_kill);
                ((ViewHolder) holder).iv_good_second_kill.setVisibility(View.VISIBLE);
            }

            ((ViewHolder) holder).rl_play_goods_item.setOnClickListener(new View.OnClickListener() {
                // The position captured at bind time picks the item, so the tap reports the goods
                // bound to this row.
                @Override
                public void onClick(View v) {
                    // Selection is reported before the message is sent, so it happens whatever the
                    // send result turns out to be.
                    listener.onGoodsSelected(goodsList.get(position), source);
                    // Builds a custom message for the dialog's room with a null attachment.
                    ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(chatRoomId, null);
                    NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            onSendSuccess((Void) o);
                        }

                        @Override
                        public void onFailed(int code) {

                        }

                        @Override
                        public void onException(Throwable exception) {

                        }

                        // Forwards a successful send to the listener, skipping the call when no
                        // listener is set.
                        public void onSendSuccess(Void aVoid) {
                            if (listener != null) {
                                listener.onMessageSent();
                            }
                        }
                    });
                }
            });
        }

        @Override
        public int getItemCount() {
            // One row per list entry, matching the positions that onBindViewHolder reads.
            return goodsList.size();
        }

        /**
         * Its view fields are filled by ButterKnife.bind in the constructor, through the generated
         * binding class.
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

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Receives the item and source on each row tap, and a second call once the chat room message
     * has been sent.
     */
    public interface GoodsSelectListener {
        void onGoodsSelected(PlayBean.DataBean.GoodsListBean goods, String source);

        void onMessageSent();
    }
}
