/*
 * Shows a vertical list of promotional activities; each row has a poster image and, when the
 * activity has goods, a horizontally scrolling block with the first good in a large featured slot
 * beside a two-row grid of the rest, ending in a "more" cell. onBindViewHolder sizes the poster
 * from the activity's logo size and derives the grid's column count and pixel width from the goods
 * count. It then measures one grid cell to set the heights of the surrounding containers.
 * GoodsGridAdapter reads the same activityList through the row index it was built with. Taps on
 * the poster, the featured good or a grid cell open WebActivity with a site path, and every tap
 * except on the "more" cell also sends an analytics event.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeSpecialBean;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeSpecialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One entry per row; the constructor stores the caller's list itself, and both this adapter
     * and every GoodsGridAdapter index into it.
     */
    private List<HomeSpecialBean.DataBean.ActivityListBean> activityList;
    private Context context;
    /**
     * Used only to read the default display's metrics during binding.
     */
    private Activity activity;

    public HomeSpecialAdapter(Context context, Activity activity, List<HomeSpecialBean.DataBean.ActivityListBean> activityList) {
        this.context = context;
        this.activity = activity;
        this.activityList = activityList;
    }

    @Override
    public int getItemCount() {
        // One row per activity; the goods of an activity do not add rows.
        return activityList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_special, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // logo_size is read as width x height, e.g. "750x300". If it is null or empty, or does not
        // split into exactly two parts, the poster keeps its current height, which for a recycled
        // row is the previous row's height.
        if (activityList.get(position).getActivity_detail().getLogo_size() != null && !activityList.get(position).getActivity_detail().getLogo_size().equals("")) {

            String[] split = activityList.get(position).getActivity_detail().getLogo_size().split("x");
            if (split.length == 2) {
                //按logo_size中的高度设置海报高度
                ViewHolder viewHolder = (ViewHolder) holder;
                ViewGroup.LayoutParams linearParams = viewHolder.sdv_item_special_image.getLayoutParams();
                // Only the height part is used: "750x300" splits into ["750", "300"], and the
                // poster becomes 300 px high. A non-numeric height throws NumberFormatException.
                linearParams.height = Integer.parseInt(split[1]);
                viewHolder.sdv_item_special_image.setLayoutParams(linearParams);
            }
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        // The activity image path is relative and is prefixed with AppConstants.cdn06Url.
        viewHolder.sdv_item_special_image.setImageURI(AppConstants.cdn06Url + activityList.get(position).getActivity_detail().getActivity_img());

        //有商品时才显示商品列表
        if (activityList.get(position).getGoods_list() != null && activityList.get(position).getGoods_list().size() > 0) {
            // Set on every bind because a recycled row may have been hidden by the else branch
            // below.
            viewHolder.hsv_item_home_list.setVisibility(View.VISIBLE);

            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int numCols = 0;

            int number = activityList.get(position).getGoods_list().size();
            // The column count is the goods count halved and rounded up, so the cells fill two
            // rows: 5 goods give 3 columns, and 4 goods give 2.
            if ((number % 2) == 0) {
                numCols = number / 2;
            } else {
                numCols = number / 2 + 1;
            }
            // Each column takes 290 px, the 265 px column width plus 25 px spacing, so 3 columns
            // make the grid 870 px wide.
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                    (290 * numCols), LinearLayout.LayoutParams.MATCH_PARENT);
            viewHolder.gv_home_special_list.setLayoutParams(linearParams);
            viewHolder.gv_home_special_list.setColumnWidth(265);
            viewHolder.gv_home_special_list.setHorizontalSpacing(25);
            viewHolder.gv_home_special_list.setVerticalSpacing(25);
            // NO_STRETCH keeps every column at exactly 265 px, so the columns match the width
            // computed above.
            viewHolder.gv_home_special_list.setStretchMode(GridView.NO_STRETCH);
            viewHolder.gv_home_special_list.setNumColumns(numCols);
            // A new grid adapter is built on each bind and tied to this row's index.
            GoodsGridAdapter gridAdapter = new GoodsGridAdapter(position);
            viewHolder.gv_home_special_list.setAdapter(gridAdapter);

            //取第一个商品项的视图，用其高度计算列表高度
            View listItem = gridAdapter.getView(0, null, viewHolder.gv_home_special_list);
            // measure(0, 0) passes MeasureSpec.UNSPECIFIED for both sides, so the cell reports its
            // natural size. With only one good, cell 0 is the "more" cell, and its height is the
            // one used.
            listItem.measure(0, 0);  //测量child View

            //设置列表容器的高度（两行）
            ViewGroup.LayoutParams params = viewHolder.ll_item_home_list.getLayoutParams();
            // Two rows of cells plus 50 px: a 400 px cell gives an 850 px container.
            params.height = listItem.getMeasuredHeight() * 2 + 50;
            viewHolder.ll_item_home_list.setLayoutParams(params);

            ViewGroup.LayoutParams params1 = viewHolder.ll_item_zhuanti_img.getLayoutParams();
            // The featured slot is one cell high plus 290 px (265 + 25): a 400 px cell gives 690
            // px.
            params1.height = listItem.getMeasuredHeight() + 265 + 25;
            viewHolder.ll_item_zhuanti_img.setLayoutParams(params1);

            // Good 0 always fills the featured slot; the grid starts at good 1.
            viewHolder.sdv_item_zhuanti_img.setImageURI(AppConstants.cdn06Url + activityList.get(position).getGoods_list().get(0).getLogo_url());
            viewHolder.tv_item_zhuanti_name.setText(activityList.get(position).getGoods_list().get(0).getName());
            viewHolder.tv_item_zhuanti_vip_m.setText(activityList.get(position).getGoods_list().get(0).getChina_vip_price());
            viewHolder.tv_item_zhuanti_m.setText(activityList.get(position).getGoods_list().get(0).getChina_goods_price());

        } else {
            //没有商品，不显示商品列表
            viewHolder.hsv_item_home_list.setVisibility(View.GONE);
        }


        // The listener is replaced on every bind, so it reads the position of the latest bind.
        viewHolder.sdv_item_special_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra(AppConstants.jumpSite, "/dist/activity?act_id=" + activityList.get(position).getActivity_detail().getActivity_id() + "&sort=5");
                // Navigation starts before the analytics event is built, so a JSONException skips
                // only the event.
                context.startActivity(intent);

                //诸葛IO事件
                try {
                    JSONObject json = new JSONObject();
                    json.put("专题ID", activityList.get(position).getActivity_detail().getActivity_id());
                    json.put("平台", "APP-Android");
                    ZhugeSDK.getInstance().track(context, "点击_专题海报", json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Opens the detail page of good 0, with p_from carrying the activity id.
        viewHolder.sdv_item_zhuanti_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads good 0 when tapped, so it relies on the row having at least one good.
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra(AppConstants.jumpSite, "/dist/goodsdetail?goods_id=" + activityList.get(position).getGoods_list().get(0).getGoods_id() + "&p_from=act_" + activityList.get(position).getActivity_detail().getActivity_id());
                context.startActivity(intent);

                //诸葛IO事件
                try {
                    JSONObject json = new JSONObject();
                    json.put("名称", activityList.get(position).getGoods_list().get(0).getName());
                    json.put("商品ID", activityList.get(position).getGoods_list().get(0).getGoods_id());
                    json.put("专题ID", activityList.get(position).getGoods_list().get(0).getSku_id());
                    json.put("会员价", activityList.get(position).getGoods_list().get(0).getChina_vip_price());
                    json.put("平台", "APP-Android");
                    ZhugeSDK.getInstance().track(context, "点击_专题商品", json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 内部类适配RecycleView
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_item_special_image)
        SimpleDraweeView sdv_item_special_image;

        @BindView(R.id.hsv_item_home_list)
        HorizontalScrollView hsv_item_home_list;
        @BindView(R.id.ll_item_home_list)
        LinearLayout ll_item_home_list;
        @BindView(R.id.ll_item_zhuanti_img)
        LinearLayout ll_item_zhuanti_img;

        @BindView(R.id.sdv_item_zhuanti_img)
        SimpleDraweeView sdv_item_zhuanti_img;
        @BindView(R.id.tv_item_zhuanti_name)
        TextView tv_item_zhuanti_name;
        @BindView(R.id.tv_item_zhuanti_vip_m)
        TextView tv_item_zhuanti_vip_m;
        @BindView(R.id.tv_item_zhuanti_m_icon)
        TextView tv_item_zhuanti_m_icon;
        @BindView(R.id.tv_item_zhuanti_m)
        TextView tv_item_zhuanti_m;

        @BindView(R.id.gv_home_special_list)
        GridView gv_home_special_list;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The strike-through flag is added to the existing paint flags, so anti-aliasing
            // and any other flags stay.
            tv_item_zhuanti_m_icon.getPaint().setFlags(tv_item_zhuanti_m_icon.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            tv_item_zhuanti_m.getPaint().setFlags(tv_item_zhuanti_m.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        }
    }

    /**
     * 专题商品网格的适配器：第一件商品单独显示，网格从第二件开始，最后一格为“更多”
     */
    class GoodsGridAdapter extends BaseAdapter {
        /**
         * Index into activityList of the row this grid belongs to. getView's parameter of the same
         * name shadows it, which is why the code below uses this.position and
         * GoodsGridAdapter.this.position.
         */
        int position;

        private GoodsGridAdapter(int position) {
            this.position = position;
        }

        @Override
        public int getCount() {
            // One cell per good, because good 0 sits in the featured slot and a "more" cell takes
            // its place at the end: 4 goods give cells 0 to 2 for goods 1 to 3, and cell 3 for
            // "more".
            return activityList.get(position).getGoods_list().size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            GoodsItemHolder goodsItemHolder;
            // A new cell is inflated and its child views are looked up once; the holder is stored
            // in the tag, so recycled cells skip the lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_home_special_content, parent, false);
                goodsItemHolder = new GoodsItemHolder();
                goodsItemHolder.image = convertView.findViewById(R.id.sdv_item_today_new);
                goodsItemHolder.name = convertView.findViewById(R.id.tv_item_today_new_name);
                goodsItemHolder.vipIcon = convertView.findViewById(R.id.iv_item_zhuanti_vip);
                goodsItemHolder.vipPrice = convertView.findViewById(R.id.tv_item_zhuanti_vip_m);
                goodsItemHolder.price = convertView.findViewById(R.id.tv_item_zhuanti_m);
                goodsItemHolder.iconA = convertView.findViewById(R.id.tv_item_zhuanti_icon_a);
                goodsItemHolder.iconB = convertView.findViewById(R.id.tv_item_zhuanti_icon_b);

                // Applied once at inflation; recycled cells keep the flag on the same paint.
                goodsItemHolder.price.getPaint().setFlags(goodsItemHolder.price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

                ViewGroup.LayoutParams linearParams = goodsItemHolder.image.getLayoutParams();
                // A fixed 265 px square, matching the grid's column width.
                linearParams.height = 265;
                linearParams.width = 265;
                goodsItemHolder.image.setLayoutParams(linearParams);

                convertView.setTag(goodsItemHolder);
            } else {
                goodsItemHolder = (GoodsItemHolder) convertView.getTag();
            }

            // The last cell, index size - 1, shows the "more" drawable with all text and icons
            // hidden.
            if (position == (activityList.get(this.position).getGoods_list().size() - 1)) {
                goodsItemHolder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.rexiao_more));
                goodsItemHolder.name.setVisibility(View.GONE);
                goodsItemHolder.vipIcon.setVisibility(View.GONE);
                goodsItemHolder.vipPrice.setVisibility(View.GONE);
                goodsItemHolder.price.setVisibility(View.GONE);
                goodsItemHolder.iconA.setVisibility(View.GONE);
                goodsItemHolder.iconB.setVisibility(View.GONE);
            } else {
                // Cell i shows good i + 1, which stays in range because i is at most size - 2
                // here.
                goodsItemHolder.image.setImageURI(AppConstants.cdn06Url + activityList.get(this.position).getGoods_list().get(position + 1).getLogo_url());
                goodsItemHolder.name.setText(activityList.get(this.position).getGoods_list().get(position + 1).getName());
                goodsItemHolder.vipPrice.setText(activityList.get(this.position).getGoods_list().get(position + 1).getChina_vip_price());
                goodsItemHolder.price.setText(activityList.get(this.position).getGoods_list().get(position + 1).getChina_goods_price());

                // Visibility is restored because a recycled cell may last have been the "more"
                // cell.
                goodsItemHolder.name.setVisibility(View.VISIBLE);
                goodsItemHolder.vipIcon.setVisibility(View.VISIBLE);
                goodsItemHolder.vipPrice.setVisibility(View.VISIBLE);
                goodsItemHolder.price.setVisibility(View.VISIBLE);
                goodsItemHolder.iconA.setVisibility(View.VISIBLE);
                goodsItemHolder.iconB.setVisibility(View.VISIBLE);
            }

            // Reset on every call, so a recycled cell opens the good for its current position.
            goodsItemHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same last-cell test as in the display code: "more" opens the activity page
                    // and sends no analytics event.
                    if (position == (activityList.get(GoodsGridAdapter.this.position).getGoods_list().size() - 1)) {
                        //更多
                        Intent intent = new Intent(context, WebActivity.class);
                        intent.putExtra(AppConstants.jumpSite, "/dist/activity?act_id=" + activityList.get(GoodsGridAdapter.this.position).getActivity_detail().getActivity_id() + "&sort=5");
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, WebActivity.class);
                        // Other cells map to good position + 1, matching the display branch.
                        intent.putExtra(AppConstants.jumpSite, "/dist/goodsdetail?goods_id=" + activityList.get(GoodsGridAdapter.this.position).getGoods_list().get(position + 1).getGoods_id() + "&p_from=act_" + activityList.get(GoodsGridAdapter.this.position).getActivity_detail().getActivity_id());
                        context.startActivity(intent);

                        try {
                            JSONObject json = new JSONObject();
                            json.put("名称", activityList.get(GoodsGridAdapter.this.position).getGoods_list().get(position + 1).getName());
                            json.put("商品ID", activityList.get(GoodsGridAdapter.this.position).getGoods_list().get(position + 1).getGoods_id());
                            json.put("专题ID", activityList.get(GoodsGridAdapter.this.position).getGoods_list().get(position + 1).getSku_id());
                            json.put("会员价", activityList.get(GoodsGridAdapter.this.position).getGoods_list().get(position + 1).getChina_vip_price());
                            json.put("平台", "APP-Android");
                            ZhugeSDK.getInstance().track(context, "点击_专题商品", json);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            return convertView;
        }

        /**
         * 内部类优化性能
         */
        class GoodsItemHolder {
            /**
             * Sized to 265 x 265 px when the cell is inflated.
             */
            SimpleDraweeView image;
            TextView name;
            ImageView vipIcon;
            TextView vipPrice;
            TextView price;
            TextView iconA;
            TextView iconB;
        }
    }
}
