/*
 * Shows at most the first two reviews of a goods item. Each row has an avatar, a name, an optional
 * time, the text and a horizontal strip of review images. getItemCount caps the row count at two,
 * and onBindViewHolder fills the row for each position. When a review has image URLs, the row's
 * inner RecyclerView gets a new horizontal LinearLayoutManager and an EvaluateImgAdapter over
 * those URLs. Avatar loading is skipped once the hosting GoodsDetailActivity is destroyed.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.GoodsDateilsPJBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.utils.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GoodsDetailsEvaluateAdapter extends RecyclerView.Adapter<GoodsDetailsEvaluateAdapter.ViewHolder> {

    private final GoodsDetailActivity activity;
    /**
     * Held by reference. getItemCount reads its size, so it must not be null.
     */
    private final List<GoodsDateilsPJBean.DataBean.GoodsUgcListBean> evaluateList;

    public GoodsDetailsEvaluateAdapter(GoodsDetailActivity activity, List<GoodsDateilsPJBean.DataBean.GoodsUgcListBean> evaluateList) {
        this.activity = activity;
        this.evaluateList = evaluateList;
    }

    @NonNull
    @Override
    public GoodsDetailsEvaluateAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_details_evaluate_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsDetailsEvaluateAdapter.ViewHolder holder, int position) {
        // An empty list gives a count of 0, so no row is bound then. This check is only a guard.
        if (evaluateList != null && evaluateList.size() > 0) {
            if (!CommonUtils.isActivityDestroyed(activity))
                Glide.with(activity).load(evaluateList.get(position).getUser_img()).into(holder.ivEvaluateHead);
            holder.tvEvaluateName.setText(evaluateList.get(position).getNicked_name());
            // A null or empty time hides the view with GONE, so it takes no space. setText still
            // runs with the same value.
            holder.tvEvaluateTime.setVisibility(TextUtils.isEmpty(evaluateList.get(position).getCreate_time()) ? View.GONE : View.VISIBLE);
            holder.tvEvaluateTime.setText(evaluateList.get(position).getCreate_time());
            holder.tvEvaluateContent.setText(evaluateList.get(position).getComment());
            // The divider is hidden on the last shown row. With three reviews the count is 2, so
            // row 1 hides it even though more reviews exist.
            holder.viewEvaluate.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            List<String> img_Url = evaluateList.get(position).getImg_Url();
            // Both branches set visibility because rows are recycled. A row reused from a review
            // with images must hide the strip again.
            if (img_Url != null && img_Url.size() > 0) {
                holder.rvEvaluateImg.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                // The strip gets a fresh layout manager and adapter on every bind. With nested
                // scrolling off, it does not pass nested scroll events up to its parent.
                holder.rvEvaluateImg.setHasFixedSize(true);
                holder.rvEvaluateImg.setNestedScrollingEnabled(false);
                holder.rvEvaluateImg.setLayoutManager(linearLayoutManager);
                EvaluateImgAdapter evaluateAdapter = new EvaluateImgAdapter(activity, img_Url);
                holder.rvEvaluateImg.setAdapter(evaluateAdapter);
            } else
                holder.rvEvaluateImg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Same as Math.min(size, 2): a size of 0 or 1 gives 0 or 1, and a size of 2 or more gives
        // 2.
        return evaluateList.size() < 2 ? evaluateList.size() : 2;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_evaluate_head)
        CircleImageView ivEvaluateHead;
        @BindView(R.id.tv_evaluate_name)
        TextView tvEvaluateName;
        @BindView(R.id.tv_evaluate_time)
        TextView tvEvaluateTime;
        @BindView(R.id.tv_evaluate_content)
        TextView tvEvaluateContent;
        @BindView(R.id.rv_evaluate_img)
        RecyclerView rvEvaluateImg;
        @BindView(R.id.view_evaluate)
        View viewEvaluate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
