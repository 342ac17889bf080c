/*
 * Supplies a ViewPager with four membership cards, inflating each page afresh when it is created.
 * instantiateItem picks a background, a title and text colors by position. It shows tv_dq, the
 * user image and the validity period only on the card whose level string matches the member's
 * level. While a page exists, its cardView layout is stored in cardViews at its position, and it
 * is cleared when the page is destroyed. This lets getItemView hand the card to an ItemViewSource
 * caller, or return null for a page that is not currently instantiated.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.MemberAllInfoBean;

import java.util.ArrayList;
import java.util.List;

public class MemberOkKaAdapter extends PagerAdapter implements ItemViewSource {
    private Context context;
    /**
     * The constructor pre-sizes this list with four nulls because instantiateItem uses
     * set(position), which throws for an index beyond the current size.
     */
    private List<View> cardViews = new ArrayList<>();
    /**
     * Only its size matters: getCount returns it, which fixes the pager at four pages.
     */
    private List<String> titles = new ArrayList<>();
    private MemberAllInfoBean memberInfo;
    private float elevation;

    MemberOkKaAdapter(MemberAllInfoBean memberInfo, Context context) {
        this.memberInfo = memberInfo;
        this.context = context;
        cardViews.add(null);
        cardViews.add(null);
        cardViews.add(null);
        cardViews.add(null);

        titles.add("1");
        titles.add("2");
        titles.add("3");
        titles.add("4");
    }

    @Override
    public float getRatio() {
        return elevation;
    }

    @Override
    public View getItemView(int position) {
        return cardViews.get(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each call inflates a new view, so the colors changed for positions 1 and 2 never carry
        // over to other pages.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_member_ok_ka_item, container, false);
        ImageView iv_bg = view.findViewById(R.id.iv_member_ok_ka_item_bg);
        TextView tv_title = view.findViewById(R.id.tv_member_ok_ka_item_title);
        TextView tv_ms = view.findViewById(R.id.tv_member_ok_ka_item_ms);
        TextView tv_dq = view.findViewById(R.id.tv_member_ok_ka_item_dq);
        SimpleDraweeView sdv_img = view.findViewById(R.id.sdv_member_ok_ka_item_img);
        TextView tv_js = view.findViewById(R.id.tv_member_ok_ka_item_js);
        TextView tv_qb = view.findViewById(R.id.tv_member_ok_ka_item_qb);
        TextView tv_qian = view.findViewById(R.id.tv_member_ok_ka_item_qian);
        TextView tv_time = view.findViewById(R.id.tv_member_ok_ka_item_time);

        if (position == 0) {
            // Calling iv_bg.findViewById with iv_bg's own id returns iv_bg itself, so the target
            // is the background view. The application context ties the load to the application
            // rather than the activity, and dontAnimate turns off Glide's transition on the
            // background.
            Glide.with(HTJApplication.getInstance().getApplicationContext()).load(R.drawable.huiyuanv).apply(new RequestOptions().dontAnimate()).into((ImageView) iv_bg.findViewById(R.id.iv_member_ok_ka_item_bg));
            tv_title.setText("年卡普通会员");
            tv_qian.setText(memberInfo.getData().getSaveMoney());

            // Level "0" matches this first card; cards 1 to 3 compare against "10", "20" and "30".
            // Only the matching card shows tv_dq and the user image, plus the period text, which
            // is update_time, a hyphen, then expire_time_text.
            if (null != memberInfo && memberInfo.getData().getMember_info().getMember_level().equals("0")) {
                tv_dq.setVisibility(View.VISIBLE);
                sdv_img.setImageURI(memberInfo.getData().getUser_img());
                tv_time.setText(memberInfo.getData().getMember_info().getUpdate_time() + "-" + memberInfo.getData().getMember_info().getExpire_time_text());
            } else {
                tv_dq.setVisibility(View.GONE);
            }

        } else if (position == 1) {
            Glide.with(HTJApplication.getInstance().getApplicationContext()).load(R.drawable.huiyuanvv).apply(new RequestOptions().dontAnimate()).into((ImageView) iv_bg.findViewById(R.id.iv_member_ok_ka_item_bg));
            tv_title.setText("年卡银卡会员");
            // Cards 1 and 2 switch tv_title, tv_ms, tv_js, tv_qb and tv_qian to color_000000,
            // while cards 0 and 3 keep the layout's own colors.
            tv_title.setTextColor(context.getResources().getColor(R.color.color_000000));
            tv_ms.setTextColor(context.getResources().getColor(R.color.color_000000));
            tv_js.setTextColor(context.getResources().getColor(R.color.color_000000));
            tv_qb.setTextColor(context.getResources().getColor(R.color.color_000000));
            tv_qian.setText(memberInfo.getData().getSaveMoney());
            tv_qian.setTextColor(context.getResources().getColor(R.color.color_000000));

            if (null != memberInfo && memberInfo.getData().getMember_info().getMember_level().equals("10")) {
                tv_dq.setVisibility(View.VISIBLE);
                sdv_img.setImageURI(memberInfo.getData().getUser_img());
                tv_time.setText(memberInfo.getData().getMember_info().getUpdate_time() + "-" + memberInfo.getData().getMember_info().getExpire_time_text());
                tv_time.setTextColor(context.getResources().getColor(R.color.color_000000));
            } else {
                tv_dq.setVisibility(View.GONE);
            }

        } else if (position == 2) {
            Glide.with(HTJApplication.getInstance().getApplicationContext()).load(R.drawable.huiyuanvvv).apply(new RequestOptions().dontAnimate()).into((ImageView) iv_bg.findViewById(R.id.iv_member_ok_ka_item_bg));
            tv_title.setText("年卡金卡会员");

            tv_title.setTextColor(context.getResources().getColor(R.color.color_000000));
            tv_ms.setTextColor(context.getResources().getColor(R.color.color_000000));
            tv_js.setTextColor(context.getResources().getColor(R.color.color_000000));
            tv_qb.setTextColor(context.getResources().getColor(R.color.color_000000));
            tv_qian.setText(memberInfo.getData().getSaveMoney());
            tv_qian.setTextColor(context.getResources().getColor(R.color.color_000000));

            if (null != memberInfo && memberInfo.getData().getMember_info().getMember_level().equals("20")) {
                tv_dq.setVisibility(View.VISIBLE);
                sdv_img.setImageURI(memberInfo.getData().getUser_img());
                tv_time.setText(memberInfo.getData().getMember_info().getUpdate_time() + "-" + memberInfo.getData().getMember_info().getExpire_time_text());
                tv_time.setTextColor(context.getResources().getColor(R.color.color_000000));
            } else {
                tv_dq.setVisibility(View.GONE);
            }

        } else if (position == 3) {
            Glide.with(HTJApplication.getInstance().getApplicationContext()).load(R.drawable.huiyuanvvvv).apply(new RequestOptions().dontAnimate()).into((ImageView) iv_bg.findViewById(R.id.iv_member_ok_ka_item_bg));
            tv_title.setText("年卡黑金会员");
            tv_qian.setText(memberInfo.getData().getSaveMoney());

            if (null != memberInfo && memberInfo.getData().getMember_info().getMember_level().equals("30")) {
                tv_dq.setVisibility(View.VISIBLE);
                sdv_img.setImageURI(memberInfo.getData().getUser_img());

                tv_time.setText(memberInfo.getData().getMember_info().getUpdate_time() + "-" + memberInfo.getData().getMember_info().getExpire_time_text());
            } else {
                tv_dq.setVisibility(View.GONE);
            }
        }

        // PagerAdapter expects instantiateItem to add its own view to the container. The returned
        // view is also the key object that isViewFromObject compares.
        container.addView(view);
        RelativeLayout cardView = view.findViewById(R.id.cardView);
        // Records this page's card for getItemView; destroyItem nulls the same slot.
        cardViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the page view itself, so it can be removed directly.
        container.removeView((View) object);
        cardViews.set(position, null);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returns the page view as its key.
        return view == object;
    }

}
