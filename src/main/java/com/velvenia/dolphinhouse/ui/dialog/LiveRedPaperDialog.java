/*
 * Red-packet dialog that shows the coupon amount won and lists each coupon in a RecyclerView. The
 * caller must pass a LiveRedPaperBean through setRedPaperBean before the views are built, because
 * initViews and the inner GoodsAdapter both read it directly. initViews sets the header text,
 * installs the adapter, and sizes the packet and dialog containers by coupon count. GoodsAdapter
 * is an inner class, so it reads the same redPaperBean and the dialog's context on every bind.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.LiveRedPaperBean;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;

/**
 * 直播间-弹出红包包含的优惠券
 */
@DialogOptions(
        transparentBackground = true,
        layoutRes = R.layout.dialog_live_red_paper)
public class LiveRedPaperDialog extends BaseDialogFragment {

    @BindView(R.id.rv_coupons)
    RecyclerView rv_coupons;
    @BindView(R.id.tv_get_red_paper_info)
    TextView tv_get_red_paper_info;
    @BindView(R.id.rl_red_paper_layout)
    RelativeLayout rl_red_paper_layout;
    @BindView(R.id.iv_coupons_bg)
    ImageView iv_coupons_bg;
    @BindView(R.id.rl_dialog_layout)
    RelativeLayout rl_dialog_layout;
    //直播间的红包
    private LiveRedPaperBean redPaperBean;

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        ButterKnife.bind(this, view);
        // Builds the header message around getCoupon_money(), concatenated as returned.
        tv_get_red_paper_info.setText("你已抢到" + redPaperBean.getData().getCoupon_money() + "元限时红包");
        // A vertical LinearLayoutManager stacks the coupons in one column.
        rv_coupons.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_coupons.setAdapter(new GoodsAdapter());
        ViewGroup.LayoutParams layoutParams = rl_red_paper_layout.getLayoutParams();
        ViewGroup.LayoutParams layoutParams1 = rl_dialog_layout.getLayoutParams();
        // Height grows with coupon count in three steps: three or more coupons give 368dp, two
        // give 308dp, and one or none give 268dp; e.g. five coupons still get 368dp.
        if (redPaperBean.getData().getCoupon_list().size() >= 3) {
            layoutParams.height = DensityUtils.dp2px(getContext(), 368f);
            layoutParams1.height = DensityUtils.dp2px(getContext(), 368f);
        } else if (redPaperBean.getData().getCoupon_list().size() == 2) {
            layoutParams.height = DensityUtils.dp2px(getContext(), 308f);
            layoutParams1.height = DensityUtils.dp2px(getContext(), 308f);
        } else {
            layoutParams.height = DensityUtils.dp2px(getContext(), 268f);
            layoutParams1.height = DensityUtils.dp2px(getContext(), 268f);
        }
        // The chosen height reaches the packet layout, its background image and the outer dialog
        // layout.
        rl_red_paper_layout.setLayoutParams(layoutParams);
        iv_coupons_bg.setLayoutParams(layoutParams);
        rl_dialog_layout.setLayoutParams(layoutParams1);
    }

    @OnClick(R.id.iv_close_dialog)
    public void onClick(View view) {
        // Only iv_close_dialog is bound to this handler.
        switch (view.getId()) {
            case R.id.iv_close_dialog:
                LiveRedPaperDialog.this.dismiss();
                break;
        }
    }

    /**
     * Must be called before the dialog is shown; the dialog keeps this reference and reads it each
     * time a row binds.
     */
    public void setRedPaperBean(LiveRedPaperBean redPaperBean) {
        this.redPaperBean = redPaperBean;
    }

    //红包中优惠券的适配器
    public class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with parent and false uses the RecyclerView's layout params without
            // attaching the row yet.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_red_paper_coupon, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // position indexes getCoupon_list() directly, matching getItemCount, so list order is
            // display order.
            LiveRedPaperBean.DataBean.CouponListBean couponBean = redPaperBean.getData().getCoupon_list().get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tv_coupon_nums.setText(couponBean.getCoupon_value());
            viewHolder.tv_us_num.setText("满" + couponBean.getAmount_limit() + "可用");
            viewHolder.tv_coupon_type.setText(couponBean.getCoupon_name());
            // An empty or null remark hides the condition line with GONE so it takes no space; the
            // text is still set either way.
            if (TextUtils.isEmpty(couponBean.getRemark())) {
                viewHolder.tv_us_condition.setVisibility(View.GONE);
            } else {
                viewHolder.tv_us_condition.setVisibility(View.VISIBLE);
            }
            viewHolder.tv_us_condition.setText(couponBean.getRemark());
            // Validity is shown as start and end joined by a hyphen, each value printed as
            // returned.
            viewHolder.tv_us_time.setText(couponBean.getStart_at() + "-" + couponBean.getEnd_at());

        }

        @Override
        public int getItemCount() {
            // Reads the list size on each call, so the count follows the bean's current list.
            return redPaperBean.getData().getCoupon_list().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.ll_coupon_item)
            LinearLayout ll_coupon_item;
            @BindView(R.id.tv_coupon_nums)
            TextView tv_coupon_nums;
            @BindView(R.id.tv_coupon_type)
            TextView tv_coupon_type;
            @BindView(R.id.tv_us_condition)
            TextView tv_us_condition;
            @BindView(R.id.tv_us_time)
            TextView tv_us_time;
            @BindView(R.id.tv_us_num)
            TextView tv_us_num;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Binds this holder's own fields, so each row gets its own binding.
                ButterKnife.bind(this, itemView);
            }
        }

    }

}
