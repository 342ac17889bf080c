/*
 * Feeds a grid of new-user goods, showing at most six entries from the list it was given, each in
 * a square cell sized from the screen width. getView inflates a cell once and stores its child
 * views in a GridViewHolder kept as the view's tag. On every call it then refills the image, the
 * name and a fixed price, and sets a new click listener. A tap starts WebActivity with a
 * goods-detail path built from the item's goods_id.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeXinRenBean;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.view.RotateTextView;

import java.util.List;

public class NewUserGoodsAdapter extends BaseAdapter{
    private Context context;
    /**
     * Held by reference as passed in, so getCount and getView see any later change to the list.
     */
    private List<HomeXinRenBean.DataBean.GoodsListBean> goodsList;

    class GridViewHolder{
        RelativeLayout itemLayout;
        SimpleDraweeView avatarImage;
        RotateTextView provinceText;
        TextView nameText,vipPriceText;
    }

    NewUserGoodsAdapter(Context context, List<HomeXinRenBean.DataBean.GoodsListBean> datas){
        this.context=context;
        this.goodsList=datas;
    }

    @Override
    public int getCount() {
        // Caps the count at six: a list of 10 goods gives 6 cells, one of 4 gives 4, and an empty
        // list gives none.
        return (goodsList.size()>6)?6:goodsList.size();
    }

    @Override
    public Object getItem(int i) {
        // No item object or id is exposed, so getView reads goodsList by position itself.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        GridViewHolder viewHolder;
        if(view==null){
            view = LayoutInflater.from(context).inflate(R.layout.item_home_xinren,null);
            viewHolder=new GridViewHolder();
            viewHolder.itemLayout=view.findViewById(R.id.rl_item_home_xinren);
            WindowManager wm=(WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm=new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            int width=dm.widthPixels;
            // square cell, three per row
            RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams) viewHolder.itemLayout.getLayoutParams();
            // Screen width minus 90 px, split three ways: on a 1080 px wide display each cell is
            // (1080-90)/3 = 330 px on both sides.
            layoutParams.width=(width-90)/3;
            layoutParams.height=(width-90)/3;
            viewHolder.itemLayout.setLayoutParams(layoutParams);
            viewHolder.provinceText=view.findViewById(R.id.rtv_item_home_xinren_shen);
            viewHolder.avatarImage=view.findViewById(R.id.sdv_item_home_xinren);
            viewHolder.nameText=view.findViewById(R.id.tv_item_home_xinren_name);
            viewHolder.vipPriceText=view.findViewById(R.id.tv_item_home_xinren_vip_jg);
            view.setTag(viewHolder);
        }else{
            // A recycled view reuses its cached holder instead of looking up its child views
            // again.
            viewHolder=(GridViewHolder)view.getTag();
        }
        viewHolder.avatarImage.setImageURI(AppConstants.cdn06Url+goodsList.get(i).getLogo_url());
        viewHolder.nameText.setText(goodsList.get(i).getSku_name());
        // As in HomeXinRenAdapterB, the new-user price is ¥0; the item's price is the original one.
        viewHolder.vipPriceText.setText("¥0");
        // A new listener is set on every bind, so a recycled cell opens the goods entry for its
        // current position i and not the one it first showed.
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(context, WebActivity.class);
                in.putExtra(AppConstants.jumpSite, "/dist/goodsdetail?goods_id="+goodsList.get(i).getGoods_id()+"&p_from=newuser");
                context.startActivity(in);
            }
        });
        return view;
    }
}
