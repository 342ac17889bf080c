/*
 * Feeds a ViewPager banner of discounted goods with three items on each page. When there is more
 * than one page, it reports Integer.MAX_VALUE pages and maps each position back to a real page
 * with modulo, so swiping seems to loop forever. Each page inflates a new layout and fills slots
 * A, B and C from dataList at indices page*3, page*3+1 and page*3+2. Slots past the end of the
 * list are hidden. Tapping any visible slot opens the same web page and records an analytics
 * event.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeNewNewrenBean;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MeMSBannerPagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * The list is kept by reference, not copied. Changes made by the caller appear only when pages
     * are rebuilt.
     */
    private final List<HomeNewNewrenBean.DataBean.ListdataBean> dataList;
    /**
     * Page count, given by the caller and not taken from dataList. With 7 items and count 3, page
     * 2 shows item 6 in slot A and hides B and C. A count larger than needed produces blank pages.
     */
    private int count;

    public MeMSBannerPagerAdapter(Context context, List<HomeNewNewrenBean.DataBean.ListdataBean> dataList, int count) {
        super();
        this.context = context;
        this.dataList = dataList;
        this.count=count;
    }


    //无限循环
    @Override
    public int getCount() {
        // One page means no looping. Zero returns zero, so instantiateItem is never called and the
        // modulo below never divides by zero.
        return count > 1 ? Integer.MAX_VALUE : count;
    }


    @Override
    @NonNull
    public Object instantiateItem(@NonNull final ViewGroup container, int position) {
        // Folds the virtual position onto a real page. For example, with count 3, position 1000
        // gives 1000 % 3 = 1, which shows items 3, 4 and 5.
        int realPosition = position % count;
        // attachToRoot is false because the view is added to the container by hand at the end of
        // this method.
        View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.item_home_banner, container, false);

        RelativeLayout rlItemHome = inflate.findViewById(R.id.rl_item_home);
        SimpleDraweeView sdvItemYiYuan = inflate.findViewById(R.id.sdv_item_yi_yuan);
        TextView tvItemTime = inflate.findViewById(R.id.tv_item_time);
        TextView tvItemMsName = inflate.findViewById(R.id.tv_item_ms_name);
        TextView tvYiYuanMoney = inflate.findViewById(R.id.tv_yi_yuan_money);
        TextView tvYiYuanHua = inflate.findViewById(R.id.tv_yi_yuan_hua);
        // setFlags replaces all the paint's flags with strike-through plus anti-aliasing. Any
        // flags the TextView had before are lost.
        tvYiYuanHua.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);// 设置中划线并加清晰

        RelativeLayout rlItemHomeB=inflate.findViewById(R.id.rl_item_home_b);
        TextView tvItemTimeB = inflate.findViewById(R.id.tv_item_time_b);
        SimpleDraweeView sdvItemYiYuanB = inflate.findViewById(R.id.sdv_item_yi_yuan_b);
        TextView tvItemMsNameB = inflate.findViewById(R.id.tv_item_ms_name_b);
        TextView tvYiYuanMoneyB = inflate.findViewById(R.id.tv_yi_yuan_money_b);
        TextView tvYiYuanHuaB = inflate.findViewById(R.id.tv_yi_yuan_hua_b);
        tvYiYuanHuaB.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);// 设置中划线并加清晰

        RelativeLayout rlItemHomeC=inflate.findViewById(R.id.rl_item_home_c);
        TextView tvItemTimeC = inflate.findViewById(R.id.tv_item_time_c);
        SimpleDraweeView sdvItemYiYuanC = inflate.findViewById(R.id.sdv_item_yi_yuan_c);
        TextView tvItemMsNameC = inflate.findViewById(R.id.tv_item_ms_name_c);
        TextView tvYiYuanMoneyC = inflate.findViewById(R.id.tv_yi_yuan_money_c);
        TextView tvYiYuanHuaC = inflate.findViewById(R.id.tv_yi_yuan_hua_c);
        tvYiYuanHuaC.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);// 设置中划线并加清晰

        int slotIndex;
        if (realPosition*3<dataList.size()){
            rlItemHome.setVisibility(View.VISIBLE);
            sdvItemYiYuan.setImageURI(AppConstants.IMAGE_BASE_URL + dataList.get(realPosition*3).getLogo_url());
            // Savings are the original price minus the sale price, both parsed from strings, then
            // cut toward zero by intValue. For example, 99.9 - 59.5 = 40.4 becomes 40. A null
            // price throws NullPointerException and a non-numeric one throws
            // NumberFormatException, which fails the whole page.
            int saving = new Double(Double.parseDouble(dataList.get(realPosition*3).getGoods_original_price()) - Double.parseDouble(dataList.get(realPosition*3).getSeckill_price())).intValue();
            tvItemTime.setText("立省" + saving + "元");
            tvItemMsName.setText(dataList.get(realPosition*3).getGoods_name());
            tvYiYuanMoney.setText(dataList.get(realPosition*3).getSeckill_price());
            tvYiYuanHua.setText("¥" + dataList.get(realPosition*3).getGoods_original_price());
        }else {
            // INVISIBLE keeps the slot's space in the layout, so the slots that are shown stay in
            // their usual places.
            rlItemHome.setVisibility(View.INVISIBLE);
        }

        // The same index variable is reused for slots B and C, with offsets +1 and +2 from the
        // page's first item.
        slotIndex=realPosition*3+1;

        if (slotIndex<dataList.size()){
            rlItemHomeB.setVisibility(View.VISIBLE);
            sdvItemYiYuanB.setImageURI(AppConstants.IMAGE_BASE_URL + dataList.get(slotIndex).getLogo_url());
            int saving = new Double(Double.parseDouble(dataList.get(slotIndex).getGoods_original_price()) - Double.parseDouble(dataList.get(slotIndex).getSeckill_price())).intValue();
            tvItemTimeB.setText("立省" + saving + "元");
            tvItemMsNameB.setText(dataList.get(slotIndex).getGoods_name());
            tvYiYuanMoneyB.setText(dataList.get(slotIndex).getSeckill_price());
            tvYiYuanHuaB.setText("¥" + dataList.get(slotIndex).getGoods_original_price());
        }else {
            rlItemHomeB.setVisibility(View.INVISIBLE);
        }

        slotIndex=realPosition*3+2;
        if (slotIndex<dataList.size()){
            rlItemHomeC.setVisibility(View.VISIBLE);
            sdvItemYiYuanC.setImageURI(AppConstants.IMAGE_BASE_URL + dataList.get(slotIndex).getLogo_url());
            int saving = new Double(Double.parseDouble(dataList.get(slotIndex).getGoods_original_price()) - Double.parseDouble(dataList.get(slotIndex).getSeckill_price())).intValue();
            tvItemTimeC.setText("立省" + saving + "元");
            tvItemMsNameC.setText(dataList.get(slotIndex).getGoods_name());
            tvYiYuanMoneyC.setText(dataList.get(slotIndex).getSeckill_price());
            tvYiYuanHuaC.setText("¥" + dataList.get(slotIndex).getGoods_original_price());
        }else {
            rlItemHomeC.setVisibility(View.INVISIBLE);
        }
        // All three slots open the same fixed path, whichever item was tapped. The item's data is
        // not passed to WebActivity.
        rlItemHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra(AppConstants.WEB_URL_KEY, "/dist/wholesecond");
                context.startActivity(intent);
                // The web page has already been started here, so a JSONException while building
                // the event only skips the tracking call.
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("平台", "APP-Android");
                    properties.put("页面", "主页");
                    properties.put("描述", "点击限时秒杀区域");
                    ZhugeSDK.getInstance().track(HTJApplication.getInstance().getApplicationContext(), "点击_页面", properties);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        rlItemHomeB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra(AppConstants.WEB_URL_KEY, "/dist/wholesecond");
                context.startActivity(intent);
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("平台", "APP-Android");
                    properties.put("页面", "主页");
                    properties.put("描述", "点击限时秒杀区域");
                    ZhugeSDK.getInstance().track(HTJApplication.getInstance().getApplicationContext(), "点击_页面", properties);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        rlItemHomeC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra(AppConstants.WEB_URL_KEY, "/dist/wholesecond");
                context.startActivity(intent);
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("平台", "APP-Android");
                    properties.put("页面", "主页");
                    properties.put("描述", "点击限时秒杀区域");
                    ZhugeSDK.getInstance().track(HTJApplication.getInstance().getApplicationContext(), "点击_页面", properties);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

        // The view must be added to the container and returned as the key, so that
        // isViewFromObject can match it by identity.
        container.addView(inflate);
        return inflate;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are not recycled: a removed view is discarded, and instantiateItem inflates a new
        // one each time.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as changed makes notifyDataSetChanged destroy and rebuild all live
        // pages, so they pick up edits to dataList.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }


}
