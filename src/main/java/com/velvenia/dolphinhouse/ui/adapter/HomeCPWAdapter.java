/*
 * Shows a list of items, each with a title, a subtitle and up to two pictures that Glide loads
 * from the CDN base URL plus the picture path. onBindViewHolder fills the views bound in
 * ViewHolder, picks whether tv_heng and tv_shu are visible from the item's position and the list
 * size, and sets a click listener. A click opens WebActivity with the item's app link only when
 * CommonUtils reports a login, and then tracks the click with ZhugeSDK. All data comes from the
 * list handed to the constructor.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeCPWBean;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeCPWAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The caller's list reference itself is stored, and getItemCount and every bind read it
     * directly.
     */
    private List<HomeCPWBean.DataBean.DiskettesBean> diskettes;

    public HomeCPWAdapter(Context context, List<HomeCPWBean.DataBean.DiskettesBean> diskettes) {
        this.context = context;
        this.diskettes = diskettes;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_cpw, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder itemViewholder = (ViewHolder) holder;
        itemViewholder.tv_item_info_name.setText(diskettes.get(position).getTitle());
        itemViewholder.tv_item_info_name_b.setText(diskettes.get(position).getSubtitle());
        // A missing picture clears its image view, so a recycled holder shows nothing there.
        if (diskettes.get(position).getGoods_pictures() != null) {
            //加载图片
            if (diskettes.get(position).getGoods_pictures().size() > 0) {
                // Picture 0 goes to the first image view and picture 1 to the second; any further
                // pictures are ignored.
                loadImage(AppConstants.cdn06Url +diskettes.get(position).getGoods_pictures().get(0), itemViewholder.sdv_item_like_info_image);
            } else {
                clearImage(itemViewholder.sdv_item_like_info_image);
            }
            if (diskettes.get(position).getGoods_pictures().size() > 1) {
                loadImage(AppConstants.cdn06Url +diskettes.get(position).getGoods_pictures().get(1), itemViewholder.sdv_item_like_info_image_b);
            } else {
                clearImage(itemViewholder.sdv_item_like_info_image_b);
            }
        } else {
            clearImage(itemViewholder.sdv_item_like_info_image);
            clearImage(itemViewholder.sdv_item_like_info_image_b);
        }
        // Even positions (0, 2, 4, ...) show tv_shu and odd ones hide it; both branches set the
        // visibility because a recycled holder keeps its last value.
        if (position %2 == 0){
            itemViewholder.tv_shu.setVisibility(View.VISIBLE);
        }else {
            itemViewholder.tv_shu.setVisibility(View.GONE);
        }
        // tv_heng is hidden on the final pair of items: with 5 items only position 4 hides it, and
        // with 6 items positions 4 and 5 hide it.
        if (diskettes.size() % 2 != 0 && position ==  (diskettes.size() - 1)){
            itemViewholder.tv_heng.setVisibility(View.GONE);
        }else  if (diskettes.size() % 2 == 0 && position >=  (diskettes.size() - 2)){
            itemViewholder.tv_heng.setVisibility(View.GONE);
        }else {
            itemViewholder.tv_heng.setVisibility(View.VISIBLE);
        }
        itemViewholder.rl_home_cpw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a login nothing opens, but the analytics event below is still sent.
                boolean isLogin = CommonUtils.checkLoggedIn(context);
                if (isLogin) {
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra(AppConstants.jumpSite, diskettes.get(position).getLink_url_app());
                    intent.putExtra(AppConstants.pageRout, "首页_广告位_"+diskettes.get(position).getLink_url_app());
                    context.startActivity(intent);
                }

                // A JSONException while building the properties is printed, and the event is then
                // not sent.
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("平台", "APP-Android");
                    properties.put("页面", "主页");
                    properties.put("描述", "点击主题位（"+diskettes.get(position).getTitle()+"）");
                    ZhugeSDK.getInstance().track(HTJApplication.getInstance().
                            getApplicationContext(), "点击_页面", properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return diskettes.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_item_like_info_image)
        ImageView sdv_item_like_info_image;
        @BindView(R.id.tv_item_info_name)
        TextView tv_item_info_name;
        @BindView(R.id.tv_item_info_name_b)
        TextView tv_item_info_name_b;
        @BindView(R.id.sdv_item_like_info_image_b)
        ImageView sdv_item_like_info_image_b;
        @BindView(R.id.rl_home_cpw)
        RelativeLayout rl_home_cpw;
        @BindView(R.id.tv_heng)
        TextView tv_heng;
        @BindView(R.id.tv_shu)
        TextView tv_shu;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void loadImage(String url, ImageView view) {
        // Nothing is loaded when the adapter was built with a null context.
        if (context != null) Glide.with(context).load(url).into(view);
    }

    private void clearImage(ImageView view) {
        // The cast selects Glide's String overload for the null argument, so Glide loads nothing
        // into the view.
        if (context != null) Glide.with(context).load((String) null).into(view);
    }

}
