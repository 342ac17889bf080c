/*
 * Feeds a RecyclerView with flash-sale goods rows, one item_seckill_details row per entry of
 * goodsList, and makes each row's price button either a buy shortcut or a reminder
 * subscribe/cancel toggle. The owning SeckillDetailsActivity configures the adapter through
 * setMode, setSessionId, setChannel and setSource, then supplies data with setGoodsList, which
 * triggers a full rebind. The setters do not notify, so values set after the list only reach
 * visible rows at the next rebind or click. onCreateViewHolder and onBindViewHolder delegate to
 * createItemHolder and bindItem. Each method first offers its call to Robust's PatchProxy and
 * returns early when isSupported is true, so the body below runs only when no patch takes over.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.SeckillGoodsListBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.activity.SeckillDetailsActivity;
import com.velvenia.dolphinhouse.ui.dialog.TwoButtonDialog;
import com.velvenia.dolphinhouse.ui.view.NoPaddingTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ruffian.library.widget.RTextView;

import com.velvenia.dolphinhouse.api.GoodsApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.ui.adapter.SeckillNotifyDialogListener;
import com.velvenia.dolphinhouse.ui.adapter.SeckillSubscribeCallback;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.SpanTextBuilder;
import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.ImageLoader;
import com.velvenia.dolphinhouse.utils.RoundedCorners;
import com.velvenia.dolphinhouse.utils.SpHelper;
import com.velvenia.dolphinhouse.utils.StatUtils;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * @msg: 秒杀商品列表adapter
 */
public class SeckillDetailsAdapter extends RecyclerView.Adapter {
    // Robust hot-patch entry point
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SeckillDetailsActivity activity;
    /**
     * Null until setGoodsList; getItemCount treats null as empty, while bindItem indexes it
     * directly, so rows only exist once a list is set.
     */
    public List<SeckillGoodsListBean.SeckillDetailsGoodsListBean> goodsList;
    /**
     * 0 means the button buys; any other value puts rows in reminder mode. Stays 0 until setMode
     * is called.
     */
    public int mode;
    /**
     * sessionId and channel go unchanged into GoodsApi.subscribeSeckill and are null if their
     * setters were never called.
     */
    public String sessionId;
    public String source;
    public String channel;

    public SeckillDetailsAdapter(SeckillDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * These static accessors return the adapter's own references, not copies, so a caller that
     * mutates the returned list changes what rows show without any notify.
     */
    public static SeckillDetailsActivity getActivity(SeckillDetailsAdapter adapter) {
        return adapter.activity;
    }

    public static List getGoodsList(SeckillDetailsAdapter adapter) {
        return adapter.goodsList;
    }

    public void setSessionId(String sessionId){
        this.sessionId = sessionId;
    }
    public void setGoodsList(List<SeckillGoodsListBean.SeckillDetailsGoodsListBean> list){
        // Keeps the caller's list reference rather than copying it, then notifyDataSetChanged
        // rebinds every visible row with the current mode.
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 5146, new Class[]{List.class}, Void.TYPE).isSupported) { return; }
        goodsList = list;
        notifyDataSetChanged();
    }
    public void setChannel(String channel){
        this.channel=channel;
    }


    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5145, new Class[0], Integer.TYPE);
        if (result.isSupported) { return (Integer) result.result; }
        // Null and empty both yield 0; a list of 3 gives 3.
        return goodsList != null && goodsList.size() > 0 ? goodsList.size() : 0;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 5148, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) { return (RecyclerView.ViewHolder) result.result; }
        return createItemHolder(parent, viewType);
    }

    @NonNull
    public ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 5143, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) { return (ViewHolder) result.result; }
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params resolve.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_seckill_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 5147, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) { return; }
        // The cast holds because, when unpatched, onCreateViewHolder builds holders only through
        // createItemHolder.
        bindItem((ViewHolder) holder, position);
    }

    /**
     * Its ten view fields are filled by ButterKnife.bind in the constructor; a field whose type
     * does not match the layout widget makes binding fail.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_seckill_details_img)
        public ImageView ivSeckillDetailsImg;
        @BindView(R.id.tv_appointment)
        public RTextView tvAppointment;
        @BindView(R.id.tv_seckill_goods_name)
        public TextView tvSeckillGoodsName;
        @BindView(R.id.tv_seckill_member_subsidy)
        public RTextView tvSeckillMemberSubsidy;
        @BindView(R.id.tv_hardcore_price)
        public TextView tvHardcorePrice;
        @BindView(R.id.tv_seckill_original_price)
        public NoPaddingTextView tvSeckillOriginalPrice;
        @BindView(R.id.tv_seckill_details_member_type)
        public TextView tvSeckillDetailsMemberType;
        @BindView(R.id.ll_seckill_details_price_type)
        public RelativeLayout llSeckillDetailsPriceType;
        @BindView(R.id.tv_seckill_details_bought)
        public TextView tvSeckillDetailsBought;
        @BindView(R.id.ll_seckill_details)
        public LinearLayout llSeckillDetails;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void bindItem(@NonNull ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 5144, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) { return; }
        // The corner radius is 6dp converted to pixels for the screen density, e.g. 18px at
        // density 3.
        RoundedCorners roundedCorners = new RoundedCorners(activity, DensityUtils.dp2px(activity, 6.0F));
        roundedCorners.setExceptCorners(false, false, false, false);

        ImageLoader.loadWithOptions(activity, goodsList.get(position).getLogo_url_new(), new RequestOptions().
                transform(roundedCorners).placeholder(R.drawable.icon_seize_a_seat), holder.ivSeckillDetailsImg);
        holder.tvSeckillGoodsName.setText(goodsList.get(position).getGoods_name());
        // Example: goods_save_money "5" shows 会员补贴5元.
        holder.tvSeckillMemberSubsidy.setText("会员补贴" + goodsList.get(position).getGoods_save_money() + "元");
        // Three segments are appended in order, the currency sign, the seckill price and the 硬核价
        // label, each followed by its own size and bold settings.
        SpanTextBuilder.from("¥ ").setTextSize(12, true).setBold()
                .append(goodsList.get(position).getSeckill_price()).setTextSize(16, true).setBold()
                .append(" 硬核价").setTextSize(12, true)
                .into(holder.tvHardcorePrice);
        holder.tvSeckillOriginalPrice.setText("¥" + goodsList.get(position).getGoods_original_price());
        // setFlags replaces the paint's whole flag set rather than adding to it, so only
        // strike-through and anti-aliasing remain; it runs on every bind, so recycled holders get
        // it too.
        holder.tvSeckillOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.tvSeckillDetailsBought.setText(goodsList.get(position).getButton_desc());
        holder.tvSeckillDetailsMemberType.setText(goodsList.get(position).getButton_name());
        // The badge shows only when is_sub is exactly 1; 0 or any other value hides it.
        holder.tvAppointment.setVisibility(goodsList.get(position).getIs_sub() == 1 ? View.VISIBLE : View.GONE);

        // Both branches set enabled state, text colour and background, so a recycled holder never
        // keeps the previous row's look.
        if (mode == 0) {//直接审购买
            holder.llSeckillDetailsPriceType.setEnabled(true);
            holder.tvSeckillDetailsMemberType.setTextColor(Color.parseColor("#ffffff"));
            holder.llSeckillDetailsPriceType.setBackground(activity.getResources().getDrawable(R.drawable.icon_seckill_details_go_shopping));
        } else {//未到达秒杀时间
            // button_type 1 disables the button, so a touch does not reach the click listener
            // below; any other type keeps it enabled.
            if (goodsList.get(position).getButton_type() == 1) {
                holder.llSeckillDetailsPriceType.setEnabled(false);
            }else{
                holder.llSeckillDetailsPriceType.setEnabled(true);
            }
            // Example: mode 1, is_sub 1, button_type 2 gives an enabled button with the
            // icon_seckill_details_set background and #b85500 text.
            if (goodsList.get(position).getIs_sub() == 1) {//已订阅
                holder.tvSeckillDetailsMemberType.setTextColor(Color.parseColor("#b85500"));
                holder.llSeckillDetailsPriceType.setBackground(activity.getResources().getDrawable(R.drawable.icon_seckill_details_set));
            } else {//未订阅
                holder.tvSeckillDetailsMemberType.setTextColor(Color.parseColor("#ffffff"));
                holder.llSeckillDetailsPriceType.setBackground(activity.getResources().getDrawable(R.drawable.icon_seckill_details_remind));
            }
        }
        /*条目点击事件*/
        holder.llSeckillDetails.setOnClickListener(v -> {//条目点击事件
            // The lambda captures the bind-time position and reads goodsList at that index when
            // tapped, opening GoodsDetailActivity with source under KEY_SOURCE.
            if (PatchProxy.proxy(new Object[]{Integer.valueOf(position), v}, this, changeQuickRedirect, false, 5150, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) { return; }
            GoodsDetailActivity.start(activity, goodsList.get(position), new Intent().putExtra(AppConstants.KEY_SOURCE, source));
        });
        holder.llSeckillDetailsPriceType.setOnClickListener(v -> {//秒杀点击事件
            if (PatchProxy.proxy(new Object[]{Integer.valueOf(position), holder, v}, this, changeQuickRedirect, false, 5149, new Class[]{Integer.TYPE, ViewHolder.class, View.class}, Void.TYPE).isSupported) { return; }
            // mode is read at click time, so a setMode without a rebind changes the action but not
            // the button's look.
            if (mode == 0) {//可购买
                StatUtils.onEvent(activity,"秒杀聚合页","点击_秒杀聚合页_去抢购","");
                GoodsDetailActivity.start(activity, goodsList.get(position), new Intent().putExtra(AppConstants.KEY_SOURCE, source));
            } else {//提醒点击
                // When checkLogin returns false, the click ends here with no dialog and no
                // request.
                if (!AppUtils.checkLogin(activity)) {//判断是否登录
                    return;
                }
                // With system notifications off, no subscribe request is sent; the dialog's
                // buttons are handled by SeckillNotifyDialogListener, which is given this adapter
                // and the dialog.
                if (!AppUtils.isNotificationEnabled(activity)) {
                    TwoButtonDialog twoButtonDialog = new TwoButtonDialog();
                    twoButtonDialog.setContent("系统提醒功能未开启，无法成功提醒到您 去开启吧～");
                    twoButtonDialog.setRightText("取消");
                    twoButtonDialog.setLeftText("确定");
                    twoButtonDialog.setRightTextAppearance(R.style.right_button);
                    twoButtonDialog.setLeftTextAppearance(R.style.left_button);
                    twoButtonDialog.setCancelBackground(R.drawable.shape_red_hollow_20);
                    twoButtonDialog.setConfirmBackground(R.drawable.shape_red_solid_20);
                    twoButtonDialog.setListener(new SeckillNotifyDialogListener(this, twoButtonDialog));
                    twoButtonDialog.show(activity.getSupportFragmentManager(), "TwoButtonDialog");
                } else {
                    // The same timeStamp is sent as its own argument and fed into the token input,
                    // so both describe one moment.
                    long timeStamp = System.currentTimeMillis();//获取系统当前时间
                    // The token input is the timestamp, the stored KEY_SIGN_USER value and a fixed
                    // suffix joined in that order before AppUtils.encrypt; changing the order
                    // changes the token.
                    String token = AppUtils.encrypt(timeStamp + SpHelper.getString(AppConstants.KEY_SIGN_USER) + "YOUR_SECKILL_SIGN_SALT");
                    // is_sub 0 sends 1 (remind); anything else, e.g. 1, sends 2 (cancel).
                    int state = goodsList.get(position).getIs_sub() == 0 ? 1 : 2;//设置订阅状态 1提醒 2取消
                    // The response goes to SeckillSubscribeCallback, which is handed this adapter,
                    // the bind-time position and the holder.
                    GoodsApi.subscribeSeckill(activity, String.valueOf(timeStamp), token, goodsList.get(position).getGoods_name(), goodsList.get(position).getGoods_id(), state, sessionId, channel, new SeckillSubscribeCallback(this, position, holder));
                }
            }
        });
    }
    /**
     * Does not notify; call before setGoodsList, or rebind afterwards, so button looks match the
     * mode.
     */
    public void setMode(int mode){
        this.mode = mode;
    }
    public void setSource(String source) {
        this.source = source;
    }

}
