/*
 * Lists a user's live-stream appointments in a RecyclerView and drives each row's action button
 * from the appointment's status string. Rows are inflated from one layout. onBindViewHolder loads
 * the cover and avatar with Glide, resets every view that a status branch may change, then applies
 * the branch for that status. Taps are passed as the bound position to the OnItemActionListener
 * given to the constructor, either to enter the live room or to start a test live.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.AnchorappointmentListBean;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;
import com.velvenia.dolphinhouse.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AppLiveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<AnchorappointmentListBean.DataBean.ListBean> liveList;
    private OnItemActionListener listener;

    /**
     * Callbacks for the two actions offered to appointments with status 1 or 3; both receive the
     * row's position at bind time.
     */
    public interface OnItemActionListener {
        void onEnterLive(int position);

        void onTestLive(int position);
    }

    public AppLiveListAdapter(Context context, List<AnchorappointmentListBean.DataBean.ListBean> liveList, OnItemActionListener listener) {
        this.context = context;
        this.liveList = liveList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's, and uses parent only for
        // layout params without attaching.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_user_app_live_list, parent, false);
        return new AppLiveViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AnchorappointmentListBean.DataBean.ListBean dataBean = liveList.get(position);
        // Image loads are skipped when the context is reported destroyed, since Glide cannot start
        // a request for a destroyed activity. In that case the image views keep whatever a
        // recycled row last showed.
        if (!CommonUtils.isContextDestroyed(context)){
            // The cover is cropped with rounded corners of 10 dp, converted to pixels for this
            // screen's density.
            Glide.with(this.context)
                    .load(dataBean.getPic())
                    .apply(RequestOptions.bitmapTransform(new CornerTransform(context, DensityUtils.dp2px(context, 10.0F))))
                    .into(((AppLiveViewHolder)holder).sdv_live_img);
            // The avatar request is scoped to the row view; the same drawable stands in while
            // loading and when the load fails.
            Glide.with(holder.itemView)
                    .load(dataBean.getUser_img())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.icon_topic_contribute_user_pic)
                            .error( R.drawable.icon_topic_contribute_user_pic))
                    .into(((AppLiveViewHolder) holder).sdv_my_img);
        }

        ((AppLiveViewHolder) holder).tv_test_live.setVisibility(View.GONE);
        ((AppLiveViewHolder) holder).tv_app_live.setOnClickListener(null);
        ((AppLiveViewHolder) holder).rl_layout.setOnClickListener(null);
        ((AppLiveViewHolder) holder).rl_layout.setVisibility(View.VISIBLE);
        ((AppLiveViewHolder) holder).tv_app_live_time.setText("开播时间： "+dataBean.getAppointment_time());
        ((AppLiveViewHolder) holder).tv_app_live_num.setVisibility(View.GONE);
        // The status is compared as a string, so a null or unlisted value matches no branch and
        // keeps the reset defaults above: visible layout, hidden test button, no click handlers,
        // and the button text and background left as they were. Example: status 1 or 3 gets the
        // enter button, a visible test button and both handlers. Status 2 makes a tap on the whole
        // row toast the refusal reason, and status 4 hides rl_layout.
        if (TextUtils.equals(dataBean.getAppointment_status(),"0")){
            ((AppLiveViewHolder) holder).tv_app_live.setText("待审核");
            ((AppLiveViewHolder) holder).tv_app_live.setBackgroundResource(R.drawable.shape_app_live_off);
        }else if(TextUtils.equals(dataBean.getAppointment_status(),"1") || TextUtils.equals(dataBean.getAppointment_status(),"3")){
            ((AppLiveViewHolder) holder).tv_app_live.setText("进入直播间");
            ((AppLiveViewHolder) holder).tv_app_live.setBackgroundResource(R.drawable.shape_red_solid_20);
            ((AppLiveViewHolder) holder).tv_app_live.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The constructor's listener may be null, so each tap checks it; the position
                    // is the one captured when this row was bound.
                    if (listener != null) {
                        listener.onEnterLive(position);
                    }
                }
            });
            ((AppLiveViewHolder) holder).tv_test_live.setVisibility(View.VISIBLE);
            ((AppLiveViewHolder) holder).tv_test_live.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTestLive(position);
                    }
                }
            });
        }else if(TextUtils.equals(dataBean.getAppointment_status(),"2")){
            ((AppLiveViewHolder) holder).tv_app_live.setText("未通过审核");
            ((AppLiveViewHolder) holder).tv_app_live.setBackgroundResource(R.drawable.shape_app_live_off);
            ((AppLiveViewHolder) holder).rl_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dataBean is captured per bind, so the toast shows the refusal reason of the
                    // appointment bound to this row at that time.
                    ToastUtils.showShortToast(dataBean.getAppointment_refuse_reason());
                }
            });
        }else if(TextUtils.equals(dataBean.getAppointment_status(),"4")){
             ((AppLiveViewHolder) holder).rl_layout.setVisibility(View.GONE);
        }else if(TextUtils.equals(dataBean.getAppointment_status(),"5")){
            ((AppLiveViewHolder) holder).tv_app_live.setBackgroundResource(R.drawable.shape_app_live_off);
            ((AppLiveViewHolder) holder).tv_app_live.setText("已结束");
        }else if(TextUtils.equals(dataBean.getAppointment_status(),"6")){
            ((AppLiveViewHolder) holder).tv_app_live.setBackgroundResource(R.drawable.shape_app_live_off);
            ((AppLiveViewHolder) holder).tv_app_live.setText("未开始");
        }
        ((AppLiveViewHolder) holder).tv_user_name.setText(dataBean.getNicked_name());
        ((AppLiveViewHolder) holder).tv_live_name.setText(dataBean.getTitle());
    }

    @Override
    public int getItemCount() {
        return liveList.size();
    }

    static class AppLiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_live_img)
        ImageView sdv_live_img;
        @BindView(R.id.sdv_my_img)
        CircleImageView sdv_my_img;
        @BindView(R.id.tv_app_live)
        TextView tv_app_live;
        @BindView(R.id.tv_app_live_time)
    TextView tv_app_live_time;
        @BindView(R.id.tv_app_live_num)
        TextView tv_app_live_num;
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.tv_live_name)
        TextView tv_live_name;
        @BindView(R.id.rl_layout)
        RelativeLayout rl_layout;
        @BindView(R.id.tv_test_live)
        TextView tv_test_live;

        public AppLiveViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
