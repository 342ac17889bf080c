/*
 * Fills a RecyclerView of member goods cards from one of three lists, or from four fixed images,
 * chosen by the type given to the constructor. Type 0 reads yiyuanGoodsList, 1 reads chengbenList,
 * 2 reads zhekouList, and 3 shows four fixed pictures. getItemCount uses the same switch, so the
 * row count matches the source that onBindViewHolder reads. All types share one item layout, and
 * its ViewHolder strikes through the original price once at creation. Tapping a row of types 0 to
 * 2 opens GoodsDetailActivity with that row's activity and goods ids.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.MemberNoYYGBean;
import com.velvenia.dolphinhouse.entity.MemberNoZXBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;

import java.text.DecimalFormat;
import java.util.List;

public class MemberNoYYGAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<MemberNoYYGBean.DataBean.YiyuanGoodsListBean> yiyuanGoodsList;
    private List<MemberNoZXBean.DataBean.ChengbenBean> chengbenList;
    private List<MemberNoZXBean.DataBean.ZhekouBean> zhekouList;
    private int type;

    /**
     * Only the list that matches type is ever read, so the other two may be passed as null; the
     * selected one must not be null.
     */
    MemberNoYYGAdapter(Context context, List<MemberNoYYGBean.DataBean.YiyuanGoodsListBean> yiyuanGoodsList
            , List<MemberNoZXBean.DataBean.ChengbenBean> chengbenList
            , List<MemberNoZXBean.DataBean.ZhekouBean> zhekouList
            , int type) {
        this.context = context;
        this.yiyuanGoodsList = yiyuanGoodsList;
        this.chengbenList = chengbenList;
        this.zhekouList = zhekouList;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored: every type inflates item_member_no_yyg, and binding then hides or
        // fills its views according to type.
        return new MemberNoYYGAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_no_yyg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Type is fixed for the adapter's life, so a recycled holder always comes back to the same
        // branch, and views that a branch hides are never needed by another.
        if (type == 0) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.sdv_item_member_no_yyg.setImageURI(AppConstants.cdn06Url + yiyuanGoodsList.get(position).getLogo_url());
            // This type has no discount label, and the member price shown below is the constant 1
            // rather than a list field.
            viewHolder.tv_item_member_no_dz.setVisibility(View.GONE);
            viewHolder.tv_item_member_no_yyg.setText(yiyuanGoodsList.get(position).getGoods_name());
            viewHolder.tv_item_member_no_v_money.setText("1");
            viewHolder.tv_item_member_no_money.setText("¥" + yiyuanGoodsList.get(position).getPrice());

            // Each bind replaces the previous listener; position is captured, and the list is read
            // again at tap time to get the ids.
            viewHolder.rl_item_member_no_yyg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                    intent.putExtra(AppConstants.actId, yiyuanGoodsList.get(position).getAct_id());
                    intent.putExtra(AppConstants.goodsId, yiyuanGoodsList.get(position).getGoods_id());
                    // pFrom tags where the request came from: member_yiyuan here, goodthing for
                    // types 1 and 2.
                    intent.putExtra(AppConstants.pFrom, "member_yiyuan");
                    context.startActivity(intent);
                }
            });
        }
        if (type == 1) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.sdv_item_member_no_yyg.setImageURI(AppConstants.cdn06Url + chengbenList.get(position).getImg_url());
            // Pattern ######0 prints whole numbers only, rounding half-even. Example: origin "129"
            // minus vip "99" gives 30.0, shown as 立省30元. A price string that is not numeric makes
            // parseDouble throw NumberFormatException.
            DecimalFormat decimalFormat = new DecimalFormat("######0");
            viewHolder.tv_item_member_no_dz.setText("立省" + decimalFormat.format(Double.parseDouble(chengbenList.get(position).getGoods_prce_origin()) - Double.parseDouble(chengbenList.get(position).getGoods_price_vip())) + "元");
            viewHolder.tv_item_member_no_yyg.setText(chengbenList.get(position).getGoods_name());
            viewHolder.tv_item_member_no_v_money.setText(chengbenList.get(position).getGoods_price_vip());
            viewHolder.tv_item_member_no_money.setText("¥" + chengbenList.get(position).getGoods_prce_origin());

            viewHolder.rl_item_member_no_yyg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                    intent.putExtra(AppConstants.actId, chengbenList.get(position).getAct_id());
                    intent.putExtra(AppConstants.goodsId, chengbenList.get(position).getGoods_id());
                    intent.putExtra(AppConstants.pFrom, "goodthing");
                    context.startActivity(intent);
                }
            });
        }
        if (type == 2) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.sdv_item_member_no_yyg.setImageURI(AppConstants.cdn06Url + zhekouList.get(position).getImg_url());
            double v_price = Double.parseDouble(zhekouList.get(position).getGoods_price_vip());
            double g_price = Double.parseDouble(zhekouList.get(position).getGoods_prce_origin());
            DecimalFormat decimalFormat = new DecimalFormat("#.0");
            // Pattern #.0 prints one decimal and no integer digit when the integer part is zero,
            // so a ratio that rounds below one starts with a dot. Example: vip 80, origin 100
            // gives 0.8, which formats as ".8" and is then trimmed to "8", giving 8折.
            String disResult = decimalFormat.format(v_price / g_price);
            // drop the leading dot of the formatted ratio; a ratio that rounds to one or more is shown in tenths
            disResult = disResult.startsWith(".") ? disResult.substring(1) : new DecimalFormat("#.#").format(v_price / g_price * 10);
            // Example of the fallback: vip 96, origin 100 gives 0.96, which #.0 rounds to "1.0".
            // The branch then formats 9.6 with #.# as "9.6", giving 9.6折.
            disResult += "折";
            viewHolder.tv_item_member_no_dz.setText(disResult);
            viewHolder.tv_item_member_no_yyg.setText(zhekouList.get(position).getGoods_name());
            viewHolder.tv_item_member_no_v_money.setText(zhekouList.get(position).getGoods_price_vip());
            viewHolder.tv_item_member_no_money.setText("¥" + zhekouList.get(position).getGoods_prce_origin());

            viewHolder.rl_item_member_no_yyg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                    intent.putExtra(AppConstants.actId, zhekouList.get(position).getAct_id());
                    intent.putExtra(AppConstants.goodsId, zhekouList.get(position).getGoods_id());
                    intent.putExtra(AppConstants.pFrom, "goodthing");
                    context.startActivity(intent);
                }
            });
        }
        if (type == 3) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Type 3 shows only the picture, so every text view is hidden.
            viewHolder.tv_item_member_no_dz.setVisibility(View.GONE);
            viewHolder.tv_item_member_no_yyg.setVisibility(View.GONE);
            viewHolder.tv_item_member_no_v_money.setVisibility(View.GONE);
            viewHolder.tv_item_member_no_money.setVisibility(View.GONE);

            // The params are cast to RelativeLayout's, so the image must sit directly inside a
            // RelativeLayout; 300 by 180 are raw pixels, not dp.
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) viewHolder.sdv_item_member_no_yyg.getLayoutParams();
            layoutParams1.height = 180;
            layoutParams1.width = 300;
            viewHolder.sdv_item_member_no_yyg.setLayoutParams(layoutParams1);
            // getItemCount returns 4 for this type, so positions 0 to 3 each get one fixed image
            // under cdn04Url; no click listener is set for these rows.
            if (position == 0) {
                viewHolder.sdv_item_member_no_yyg.setImageURI(AppConstants.cdn04Url + "images/htj/member/499_50.png");
            } else if (position == 1) {
                viewHolder.sdv_item_member_no_yyg.setImageURI(AppConstants.cdn04Url + "images/htj/member/299_29.png");
            } else if (position == 2) {
                viewHolder.sdv_item_member_no_yyg.setImageURI(AppConstants.cdn04Url + "images/htj/member/0_10.png");
            } else if (position == 3) {
                viewHolder.sdv_item_member_no_yyg.setImageURI(AppConstants.cdn04Url + "images/htj/member/99_10.png");
            }
        }
    }

    @Override
    public int getItemCount() {
        // Any type other than 0 to 3 yields an empty list, so onBindViewHolder is never called for
        // it.
        if (type == 0) {
            return yiyuanGoodsList.size();
        } else if (type == 1) {
            return chengbenList.size();
        } else if (type == 2) {
            return zhekouList.size();
        } else if (type == 3) {
            return 4;
        }

        return 0;
    }

    /**
     * ButterKnife.bind fills these fields through MemberNoYYGAdapter$ViewHolder_ViewBinding, which
     * throws if any id is missing from the row layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_item_member_no_yyg)
        RelativeLayout rl_item_member_no_yyg;
        @BindView(R.id.sdv_item_member_no_yyg)
        SimpleDraweeView sdv_item_member_no_yyg;
        @BindView(R.id.tv_item_member_no_dz)
        TextView tv_item_member_no_dz;
        @BindView(R.id.tv_item_member_no_yyg)
        TextView tv_item_member_no_yyg;
        @BindView(R.id.tv_item_member_no_v_money)
        TextView tv_item_member_no_v_money;
        @BindView(R.id.tv_item_member_no_money)
        TextView tv_item_member_no_money;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // OR-ing keeps the paint's existing flags. Because it is set once here, the strike
            // applies to this view on every later bind of the holder.
            tv_item_member_no_money.getPaint().setFlags(tv_item_member_no_money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        }
    }
}
