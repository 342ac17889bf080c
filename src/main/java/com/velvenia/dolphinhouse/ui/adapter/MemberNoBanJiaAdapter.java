/*
 * Lists goods in a RecyclerView, one item_member_no_banjia row per entry of the list passed in.
 * Each bind loads the entry's image from AppConstants.baseUrl plus its path and shows the name and
 * two prices. It also builds a colored line whose amount is half the original price. Tapping the
 * row opens GoodsDetailActivity for that entry. Tapping the ck text opens WebActivity on a page
 * chosen by the type given to the constructor.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import com.velvenia.dolphinhouse.entity.MemberNoZXBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;

import java.text.DecimalFormat;
import java.util.List;

public class MemberNoBanJiaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<MemberNoZXBean.DataBean.BanjiaBean> list;
    /**
     * Picks the page opened from the ck text. 0 and 1 select different pages, and any other value
     * opens WebActivity with no jumpSite extra.
     */
    int type;

    public MemberNoBanJiaAdapter(Context context, List<MemberNoZXBean.DataBean.BanjiaBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Only this ViewHolder type is ever created, which the cast in onBindViewHolder depends
        // on.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_member_no_banjia, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        // The entry's relative image path is joined to AppConstants.baseUrl.
        viewHolder.sdv_item_member_no_banjia_img.setImageURI(AppConstants.baseUrl + list.get(position).getImg_url());
        viewHolder.tv_item_member_no_banjia_name.setText(list.get(position).getGoods_name());
        viewHolder.tv_item_member_no_banjia_vjia.setText(list.get(position).getGoods_price_vip());
        // The ¥ sign is added only to the original price; the other price is shown as returned.
        viewHolder.tv_item_member_no_banjia_jia.setText("¥" + list.get(position).getGoods_prce_origin());

        // The pattern has no fraction digits, so the amount is rounded to a whole number with
        // DecimalFormat's default half-even rounding. For example, 25 / 2 = 12.5 shows as 12.
        DecimalFormat decimalFormat = new DecimalFormat("######0");

        // The prefix is nine characters long, so the number starts at index 9 and 元 is the last
        // character. For an original price of "120" the text is 开通会员，此商品省60元, which has length 12.
        // A price that is not a number makes parseDouble throw.
        String screenDPstring = "开通会员，此商品省" + decimalFormat.format(Double.parseDouble(list.get(position).getGoods_prce_origin()) / 2) + "元";

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(screenDPstring);

        // Colors from index 9 up to length - 1, which covers the number without the final 元. In
        // the 120 example that is indices 9 to 11, the digits 60.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_C1964A)), 9, screenDPstring.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Colors the first four characters, 开通会员, in the same color.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_C1964A)), 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        viewHolder.tv_item_member_no_banjia_sheng.setText(spannableStringBuilder);

        // A row tap sends the entry's act and goods ids to the detail screen, together with the
        // source tag "goodthing".
        viewHolder.rl_item_member_no_banjian_dj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra(AppConstants.actId, list.get(position).getAct_id());
                intent.putExtra(AppConstants.goodsId, list.get(position).getGoods_id());
                intent.putExtra(AppConstants.pFrom, "goodthing");
                // No FLAG_ACTIVITY_NEW_TASK is added, so context needs to be one that can start
                // activities directly, such as an Activity.
                context.startActivity(intent);
            }
        });

        viewHolder.tv_item_member_no_banjia_ck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebActivity.class);

                // type 0 maps to query type=0, and type 1 maps to type=4.
                if (type == 0) {
                    intent.putExtra(AppConstants.jumpSite, "/dist/memberbuy?type=0");
                } else if (type == 1) {
                    intent.putExtra(AppConstants.jumpSite, "/dist/memberbuy?type=4");
                }

                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is read live on every call, so the caller must notify the adapter after
        // changing it.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item_member_no_banjian_dj)
        RelativeLayout rl_item_member_no_banjian_dj;

        @BindView(R.id.sdv_item_member_no_banjia_img)
        SimpleDraweeView sdv_item_member_no_banjia_img;

        @BindView(R.id.tv_item_member_no_banjia_name)
        TextView tv_item_member_no_banjia_name;

        @BindView(R.id.tv_item_member_no_banjia_vjia)
        TextView tv_item_member_no_banjia_vjia;

        @BindView(R.id.tv_item_member_no_banjia_jia)
        TextView tv_item_member_no_banjia_jia;

        //开通会员，此商品省xxx元
        @BindView(R.id.tv_item_member_no_banjia_sheng)
        TextView tv_item_member_no_banjia_sheng;

        @BindView(R.id.tv_item_member_no_banjia_ck)
        TextView tv_item_member_no_banjia_ck;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
