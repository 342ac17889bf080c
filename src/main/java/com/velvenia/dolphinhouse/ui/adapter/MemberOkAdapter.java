/*
 * Drives a RecyclerView page of membership information. A fixed card row sits at position 0 and a
 * tab header at position 1. From position 2 on there is one row per entry of a caller-supplied
 * list: the entry's class picks the row type, and a null entry stands for a horizontal list row.
 * Callers push data through setters, and all of them except setBanjiaList and setOnGoodsListener
 * trigger a full rebind. The flags kaBound and needsRefresh make the card setup and the header tab
 * reset run once after the data changes that request them, while updateKaTabs, updateProgress and
 * updateProgressMargin keep the card's tabs, pager page and progress label in step.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.MemberAllInfoBean;
import com.velvenia.dolphinhouse.entity.MemberNoYYGBean;
import com.velvenia.dolphinhouse.entity.MemberNoZXBean;
import com.velvenia.dolphinhouse.entity.MemberOkPJBean;
import com.velvenia.dolphinhouse.entity.MemberOkRGBean;
import com.velvenia.dolphinhouse.entity.MemberOkZKBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.utils.ShadowTransformer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡
 */

public class MemberOkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Source of colours, system services, nested adapters and startActivity for every click in the
     * list.
     */
    private Context context;
    /**
     * Used only by updateProgressMargin, to read the display width from its window manager.
     */
    private Activity activity;
    /**
     * Data for the card row. getMember_level picks the initial page, and getMember_score must be
     * an integer string because updateProgress parses it with Integer.parseInt.
     */
    private MemberAllInfoBean memberInfo;
    /**
     * Shown in the card row followed by 月. It stays null until setMonthState is called.
     */
    private String monthLabel;
    /**
     * Chooses how far the three monthly progress bars in the card row are filled. 0 leaves them
     * untouched, and any value outside 0 to 7 takes the default branch.
     */
    private int monthState;
    /**
     * Rows from position 2 on map to this list at index position - 2. The class of each element
     * picks its view type, and a null element marks the horizontal list row bound from banjiaList.
     */
    private List<Object> items=new ArrayList<>();
    /**
     * Receives the tab index as "0", "1" or "2" when a header tab is clicked. While it is null,
     * tab clicks do nothing at all, not even the highlight change.
     */
    private OnGoodsListener listener;
    /**
     * Goods for the header's horizontal list. A null or empty list leaves that RecyclerView
     * without a new adapter.
     */
    private List<MemberNoYYGBean.DataBean.YiyuanGoodsListBean>yiyuanGoods=new ArrayList<>();
    /**
     * Set by setItems. Styles 0 and 1 make every row span the full width of a staggered grid; for
     * other values, onViewAttachedToWindow changes only the two fixed rows.
     */
    private int itemsStyle=0;
    /**
     * Set to 1 by setMemberInfo and back to 0 on the next header bind, which uses it to reset the
     * tab highlight to tab 0 exactly once.
     */
    private int needsRefresh=0;
    /**
     * Backs the row bound for null entries of items. Setting it does not notify the adapter, so a
     * new list appears only when that row is bound again.
     */
    private List<MemberNoZXBean.DataBean.BanjiaBean>banjiaList;
    /**
     * 0 means the card row needs full setup on its next bind. The bind sets it to 1, so later
     * binds, such as those from notifyDataSetChanged, skip the setup. setMonthState and
     * setMemberInfo reset it to 0.
     */
    private int kaBound =0;
    /**
     * items starts empty, so getItemCount returns 2 and only the card and header rows show until
     * setItems is called.
     */
    public MemberOkAdapter(Context context, Activity activity, MemberAllInfoBean memberInfo) {
        this.context=context;
        this.activity=activity;
        this.memberInfo=memberInfo;
    }

    /**
     * Sets the span per row when the list uses a StaggeredGridLayoutManager. The two fixed rows
     * always get full span, and every other row does too when itemsStyle is 0 or 1. Otherwise
     * those rows are not touched and keep the span their layout params already carry.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (itemsStyle == 0 || itemsStyle == 1||position==0||position==1){
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            // Only staggered-grid params have a span, so outside such a grid this does nothing.
            // The null check covers a view that has no params yet.
            if (params != null && params instanceof StaggeredGridLayoutManager.LayoutParams)
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Maps the types from getItemViewType to holders. Types 2 and 5 inflate the same layout
        // but get different holder classes, so onBindViewHolder can tell which bean class to cast
        // to.
        if (viewType == 0) {
            return new KaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.member_ok_ka, parent, false));
        } else if (viewType == 1) {
            return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.member_ok_list_title, parent, false));
        }else if (viewType == 2) {
            return new RGViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_ok_rg, parent, false));
        }else if (viewType == 3) {
            return new BJViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.member_ok_bj, parent, false));
        }else if (viewType == 4) {
            return new PJViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_ok_pj, parent, false));
        }else if (viewType == 5) {
            return new ZKViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_ok_rg, parent, false));
        }
        return null;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class rather than the position. The item-backed branches read
        // items at position - 2, because the first two positions are the fixed rows.
        if (holder instanceof KaViewHolder) {
            // Lets the pager adapter, transformer and click listeners be created only on the first
            // bind after kaBound was reset. Any other rebind leaves the card row exactly as it
            // was.
            if (kaBound == 0) {
                kaBound = 1;
                // A new pager adapter is built from the current memberInfo each time setup runs.
                // New member data therefore reaches the pager through setMemberInfo, which resets
                // kaBound.
                final MemberOkKaAdapter adapter = new MemberOkKaAdapter(memberInfo, context);
                // The transformer receives the pager and its adapter. Its listener refreshes the
                // tabs and the progress bar for the page index it reports, so swiping and the tab
                // row stay in step. The pager below then gets a 130-pixel page gap and keeps three
                // pages on each side of the current one alive.
                ShadowTransformer scaleTransformer = new ShadowTransformer(((KaViewHolder) holder).viewPager, adapter, new ShadowTransformer.OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int position) {
                        updateKaTabs(holder,position);
                        updateProgress(holder,memberInfo.getData().getMember_info().getMember_score(),position);
                    }
                });
                ((KaViewHolder) holder).viewPager.setAdapter(adapter);
                ((KaViewHolder) holder).viewPager.setPageTransformer(false, scaleTransformer);
                ((KaViewHolder) holder).viewPager.setPageMargin(130);
                ((KaViewHolder) holder).viewPager.setOffscreenPageLimit(3);
                scaleTransformer.setEnlarged(true);
                // Maps the member level strings "0", "10", "20" and "30" to pages 0 to 3. For each
                // one, the tabs, the pager page and the progress bar are set to the same index.
                // Any other level matches no case, so the pager stays on its first page and the
                // tabs and bar stay untouched.
                switch (memberInfo.getData().getMember_info().getMember_level()) {
                    case "0":
                        updateKaTabs(holder,0);
                        ((KaViewHolder) holder).viewPager.setCurrentItem(0);
                        updateProgress(holder,memberInfo.getData().getMember_info().getMember_score(),0);
                        break;
                    case "10":
                        updateKaTabs(holder,1);
                        ((KaViewHolder) holder).viewPager.setCurrentItem(1);
                        updateProgress(holder,memberInfo.getData().getMember_info().getMember_score(),1);
                        break;
                    case "20":
                        updateKaTabs(holder,2);
                        ((KaViewHolder) holder).viewPager.setCurrentItem(2);
                        updateProgress(holder,memberInfo.getData().getMember_info().getMember_score(),2);
                        break;
                    case "30":
                        updateKaTabs(holder,3);
                        ((KaViewHolder) holder).viewPager.setCurrentItem(3);
                        updateProgress(holder,memberInfo.getData().getMember_info().getMember_score(),3);
                        break;
                }
                ((KaViewHolder) holder).rl_item_member_ka_top.get(0).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tab click repeats the same three steps as the level switch, so tab,
                        // page and progress agree after any click; the other three tabs do
                        // likewise with indices 1 to 3.
                        updateKaTabs(holder,0);
                        ((KaViewHolder) holder).viewPager.setCurrentItem(0);
                        updateProgress(holder,memberInfo.getData().getMember_info().getMember_score(),0);
                    }
                });
                ((KaViewHolder) holder).rl_item_member_ka_top.get(1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateKaTabs(holder,1);
                        ((KaViewHolder) holder).viewPager.setCurrentItem(1);
                        updateProgress(holder,memberInfo.getData().getMember_info().getMember_score(),1);
                    }
                });
                ((KaViewHolder) holder).rl_item_member_ka_top.get(2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateKaTabs(holder,2);
                        ((KaViewHolder) holder).viewPager.setCurrentItem(2);
                        updateProgress(holder,memberInfo.getData().getMember_info().getMember_score(),2);
                    }
                });
                ((KaViewHolder) holder).rl_item_member_ka_top.get(3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateKaTabs(holder,3);
                        ((KaViewHolder) holder).viewPager.setCurrentItem(3);
                        updateProgress(holder,memberInfo.getData().getMember_info().getMember_score(),3);
                    }
                });
                // The countdown strip is made visible here only when 30 or fewer days remain; for
                // example, 12 gives "会员还有12天到期". Above 30, the strip keeps whatever visibility the
                // layout gave it.
                if(memberInfo.getData().getMember_info().getLeft_time()<=30){
                    ((KaViewHolder) holder).rl_member_djs_item.setVisibility(View.VISIBLE);
                    ((KaViewHolder) holder).tv_member_ok_time.setText("会员还有"+memberInfo.getData().getMember_info().getLeft_time()+"天到期");
                    ((KaViewHolder) holder).rl_member_djs_qxf.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openWebPage("/dist/memberbuy?type=4");
                        }
                    });
                }
                ((KaViewHolder) holder).tv_member_yue.setText(monthLabel + "月");
                // Fills three bars in sequence. The first bar is at 50 in state 1 and at 100 from
                // state 2. The second is at 50 in state 3 and at 100 from state 4. States 5 to 7
                // set the third bar to 1, 2 or 3 and move its marker. Views are only ever shown
                // here, never hidden.
                switch (monthState) {
                    case 0:
                        break;
                    case 1:
                        ((KaViewHolder) holder).tv_member_yd.setVisibility(View.VISIBLE);
                        ((KaViewHolder) holder).pb_member_yd.setProgress(50);
                        ((KaViewHolder) holder).iv_member_yd.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        ((KaViewHolder) holder).pb_member_yd.setProgress(100);
                        break;
                    case 3:
                        ((KaViewHolder) holder).pb_member_yd.setProgress(100);
                        ((KaViewHolder) holder).tv_member_sd.setVisibility(View.VISIBLE);
                        ((KaViewHolder) holder).pb_member_sd.setProgress(50);
                        ((KaViewHolder) holder).iv_member_sd.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        ((KaViewHolder) holder).pb_member_yd.setProgress(100);
                        ((KaViewHolder) holder).pb_member_sd.setProgress(100);
                        break;
                    // The third bar moves in whole steps, and its marker is shifted by the same
                    // fraction of the bar width, one quarter per step.
                    case 5:
                        ((KaViewHolder) holder).pb_member_yd.setProgress(100);
                        ((KaViewHolder) holder).pb_member_sd.setProgress(100);
                        ((KaViewHolder) holder).tv_member_nd.setVisibility(View.VISIBLE);
                        ((KaViewHolder) holder).tv_member_nd.setText("5单");
                        ((KaViewHolder) holder).pb_member_nd.setProgress(1);
                        ((KaViewHolder) holder).iv_member_nd.setVisibility(View.VISIBLE);
                        // The margin is set once the bar has been laid out, since getWidth()
                        // returns 0 before that.
                        ((KaViewHolder) holder).pb_member_nd.post(() -> {
                            ViewGroup.MarginLayoutParams paramsNd5 = (ViewGroup.MarginLayoutParams) ((KaViewHolder) holder).iv_member_nd.getLayoutParams();
                            // One step: a quarter of the measured width, for example 100 pixels
                            // for a 400-pixel bar.
                            paramsNd5.leftMargin = ((KaViewHolder) holder).pb_member_nd.getWidth() / 4 ;
                            ((KaViewHolder) holder).iv_member_nd.setLayoutParams(paramsNd5);
                        });
                        break;
                    case 6:
                        ((KaViewHolder) holder).pb_member_yd.setProgress(100);
                        ((KaViewHolder) holder).pb_member_sd.setProgress(100);
                        ((KaViewHolder) holder).tv_member_nd.setVisibility(View.VISIBLE);
                        ((KaViewHolder) holder).tv_member_nd.setText("6单");
                        ((KaViewHolder) holder).pb_member_nd.setProgress(2);
                        ((KaViewHolder) holder).iv_member_nd.setVisibility(View.VISIBLE);
                        ((KaViewHolder) holder).pb_member_nd.post(() -> {
                            ViewGroup.MarginLayoutParams paramsNd6 = (ViewGroup.MarginLayoutParams) ((KaViewHolder) holder).iv_member_nd.getLayoutParams();
                            // Integer division runs first. For a 402-pixel bar, 402 / 4 * 2 = 100
                            // * 2 = 200, which puts the marker at the halfway point.
                            paramsNd6.leftMargin = ((KaViewHolder) holder).pb_member_nd.getWidth() / 4 * 2;
                            ((KaViewHolder) holder).iv_member_nd.setLayoutParams(paramsNd6);
                        });
                        break;
                    case 7:
                        ((KaViewHolder) holder).pb_member_yd.setProgress(100);
                        ((KaViewHolder) holder).pb_member_sd.setProgress(100);
                        ((KaViewHolder) holder).tv_member_nd.setVisibility(View.VISIBLE);
                        ((KaViewHolder) holder).tv_member_nd.setText("7单");
                        ((KaViewHolder) holder).pb_member_nd.setProgress(3);
                        ((KaViewHolder) holder).iv_member_nd.setVisibility(View.VISIBLE);
                        ((KaViewHolder) holder).pb_member_nd.post(() -> {
                            ViewGroup.MarginLayoutParams paramsNd7 = (ViewGroup.MarginLayoutParams) ((KaViewHolder) holder).iv_member_nd.getLayoutParams();
                            // Three steps: for a 400-pixel bar, 400 / 4 * 3 = 300.
                            paramsNd7.leftMargin = ((KaViewHolder) holder).pb_member_nd.getWidth() / 4 * 3;
                            ((KaViewHolder) holder).iv_member_nd.setLayoutParams(paramsNd7);
                        });
                        break;
                    // Any state outside 0 to 7 fills the first two bars and sets the third to 4,
                    // without showing or moving its marker.
                    default:
                        ((KaViewHolder) holder).pb_member_yd.setProgress(100);
                        ((KaViewHolder) holder).pb_member_sd.setProgress(100);
                        ((KaViewHolder) holder).pb_member_nd.setProgress(4);
                        break;
                }
                ((KaViewHolder) holder).sdv_member_hytyk.setImageURI(AppConstants.cdn04Url + "images/htj/member/invite.png");
                ((KaViewHolder) holder).tv_member_ckxq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This text and iv_member_no_canyu open the same task page;
                        // sdv_member_hytyk opens a different path.
                        openWebPage("/dist/membertask");
                    }

                });
                ((KaViewHolder) holder).iv_member_no_canyu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWebPage("/dist/membertask");
                    }
                });
                ((KaViewHolder)holder).sdv_member_hytyk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWebPage("/dist/sharedcard");
                    }
                });


            }
        } else if (holder instanceof TitleViewHolder) {
            // Unlike the card row, the header is set up on every bind. A fresh horizontal
            // LinearLayoutManager and MemberNoYYGAdapter are created each time, and an empty or
            // null yiyuanGoods leaves the list with whatever adapter it already had.
            if (yiyuanGoods != null && yiyuanGoods.size() > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((TitleViewHolder) holder).rv_member_no_list.setLayoutManager(linearLayoutManager);
                MemberNoYYGAdapter memberNoYYGAdapter = new MemberNoYYGAdapter(context, yiyuanGoods, null, null,0);
                ((TitleViewHolder) holder).rv_member_no_list.setAdapter(memberNoYYGAdapter);
            }
            ((TitleViewHolder) holder).tv_member_no_b_gd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openWebPage("/dist/yiyuangoodslist?name=yiyuan");
                }
            });
            // Runs once after setMemberInfo. All three tab names go to the normal colour with
            // their markers hidden, then tab 0 is highlighted. Because the flag is cleared here,
            // later binds leave the tab styles alone.
            if (needsRefresh == 1) {
                needsRefresh = 0;
                for (int i = 0; i < 3; i++) {
                    ((TitleViewHolder) holder).tv_member_ok_rg_name.get(i).setTextColor(context.getResources().getColor(R.color.color_333333));
                    ((TitleViewHolder) holder).tv_member_ok_rg_xian.get(i).setVisibility(View.GONE);
                }
                ((TitleViewHolder) holder).tv_member_ok_rg_name.get(0).setTextColor(context.getResources().getColor(R.color.color_1A1A1A));
                ((TitleViewHolder) holder).tv_member_ok_rg_xian.get(0).setVisibility(View.VISIBLE);

            }
            ((TitleViewHolder) holder).rl_member_ok_rg.get(0).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the click does nothing. With one, the listener is told
                    // "0" first, and then tab 0 becomes the only highlighted tab of the three.
                    if (listener != null) {
                        listener.onGoodsSelected("0");
                        for (int i = 0; i < 3; i++) {
                            ((TitleViewHolder) holder).tv_member_ok_rg_name.get(i).setTextColor(context.getResources().getColor(R.color.color_333333));
                            ((TitleViewHolder) holder).tv_member_ok_rg_xian.get(i).setVisibility(View.GONE);
                        }
                        ((TitleViewHolder) holder).tv_member_ok_rg_name.get(0).setTextColor(context.getResources().getColor(R.color.color_1A1A1A));
                        ((TitleViewHolder) holder).tv_member_ok_rg_xian.get(0).setVisibility(View.VISIBLE);
                    }
                }
            });
            ((TitleViewHolder) holder).rl_member_ok_rg.get(1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same as tab 0, with "1" sent and index 1 highlighted.
                    if (listener != null) {
                        listener.onGoodsSelected("1");
                        for (int i = 0; i < 3; i++) {
                            ((TitleViewHolder) holder).tv_member_ok_rg_name.get(i).setTextColor(context.getResources().getColor(R.color.color_333333));
                            ((TitleViewHolder) holder).tv_member_ok_rg_xian.get(i).setVisibility(View.GONE);
                        }
                        ((TitleViewHolder) holder).tv_member_ok_rg_name.get(1).setTextColor(context.getResources().getColor(R.color.color_1A1A1A));
                        ((TitleViewHolder) holder).tv_member_ok_rg_xian.get(1).setVisibility(View.VISIBLE);
                    }
                }
            });
            ((TitleViewHolder) holder).rl_member_ok_rg.get(2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same as tab 0, with "2" sent and index 2 highlighted.
                    if (listener != null) {
                        listener.onGoodsSelected("2");
                        for (int i = 0; i < 3; i++) {
                            ((TitleViewHolder) holder).tv_member_ok_rg_name.get(i).setTextColor(context.getResources().getColor(R.color.color_333333));
                            ((TitleViewHolder) holder).tv_member_ok_rg_xian.get(i).setVisibility(View.GONE);
                        }
                        ((TitleViewHolder) holder).tv_member_ok_rg_name.get(2).setTextColor(context.getResources().getColor(R.color.color_1A1A1A));
                        ((TitleViewHolder) holder).tv_member_ok_rg_xian.get(2).setVisibility(View.VISIBLE);
                    }
                }
            });
        }else if(holder instanceof RGViewHolder){
            // The cast holds because getItemViewType returns 2 only for a
            // MemberOkRGBean.DataBean.ListBean element at position - 2.
            final MemberOkRGBean.DataBean.ListBean bean= (MemberOkRGBean.DataBean.ListBean) items.get(position-2);
            ((RGViewHolder) holder).sdv_item_member_ok_rg.setImageURI(AppConstants.cdn06Url + bean.getLogo_url());
            // The pattern "######0" prints the saving as a whole number, rounding half-even. A
            // goods price of "59.5" and a VIP price of "20" give 39.5, shown as 40.
            DecimalFormat df = new DecimalFormat("######0");
            // The saving is computed only when both prices are non-empty, and a non-numeric price
            // makes parseDouble throw NumberFormatException. When either price is empty, the
            // saving view keeps its previous text.
            if(!TextUtils.isEmpty(bean.getChina_goods_price())&&!TextUtils.isEmpty(bean.getChina_vip_price())){
                ((RGViewHolder) holder).tv_item_member_ok_ls.setText("立省" + df.format(Double.parseDouble(bean.getChina_goods_price()) - Double.parseDouble(bean.getChina_vip_price())) + "元");
            }
            ((RGViewHolder) holder).tv_item_member_ok_rg_name.setText(bean.getName());
            ((RGViewHolder) holder).tv_item_member_ok_v_money.setText("¥" + bean.getChina_vip_price());
            ((RGViewHolder) holder).tv_item_member_ok_money.setText("¥" + bean.getChina_goods_price());
            ((RGViewHolder) holder).rl_item_member_ok_rg_dj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same detail launch as the ZK and PJ rows. The final bean lets the listener
                    // read the element that was bound at this time.
                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                    intent.putExtra(AppConstants.actId,bean.getAct_id());//专题id
                    intent.putExtra(AppConstants.goodsId,bean.getGoods_id());//商品id
                    intent.putExtra(AppConstants.pFrom,"goodthing");//来源
                    context.startActivity(intent);
                }
            });
        }else if (holder instanceof  BJViewHolder){
            // Bound for null entries of items. Like the header list, it gets a new horizontal
            // layout manager and adapter on each bind, and this is skipped when banjiaList is null
            // or empty.
            if (banjiaList != null && banjiaList.size() > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((BJViewHolder) holder).rv_member_no_list.setLayoutManager(linearLayoutManager);
                MemberNoBanJiaAdapter memberNoBanJiaAdapter = new MemberNoBanJiaAdapter(context, banjiaList, 2);
                ((BJViewHolder) holder).rv_member_no_list.setAdapter(memberNoBanJiaAdapter);
            }
        }else if(holder instanceof ZKViewHolder){
            // Same binding as the RG branch, applied to the MemberOkZKBean.DataBean.ListBean
            // elements that getItemViewType maps to type 5.
            final MemberOkZKBean.DataBean.ListBean bean= (MemberOkZKBean.DataBean.ListBean) items.get(position-2);
            ((ZKViewHolder) holder).sdv_item_member_ok_rg.setImageURI(AppConstants.cdn06Url + bean.getLogo_url());
            // Gives a whole-number saving, rounded half-even as in the RG branch; both prices must
            // parse as doubles.
            DecimalFormat df = new DecimalFormat("######0");
            if(!TextUtils.isEmpty(bean.getChina_goods_price())&&!TextUtils.isEmpty(bean.getChina_vip_price())){
                ((ZKViewHolder) holder).tv_item_member_ok_ls.setText("立省" + df.format(Double.parseDouble(bean.getChina_goods_price()) - Double.parseDouble(bean.getChina_vip_price())) + "元");
            }
            ((ZKViewHolder) holder).tv_item_member_ok_rg_name.setText(bean.getName());
            ((ZKViewHolder) holder).tv_item_member_ok_v_money.setText("¥" + bean.getChina_vip_price());
            ((ZKViewHolder) holder).tv_item_member_ok_money.setText("¥" + bean.getChina_goods_price());
            ((ZKViewHolder) holder).rl_item_member_ok_rg_dj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                    intent.putExtra(AppConstants.actId,bean.getAct_id());//专题id
                    intent.putExtra(AppConstants.goodsId,bean.getGoods_id());//商品id
                    intent.putExtra(AppConstants.pFrom,"goodthing");//来源
                    context.startActivity(intent);
                }
            });
        }else if(holder instanceof PJViewHolder){
            // Cell for MemberOkPJBean.DataBean.GoodsListBean elements. Its width comes from the
            // screen: half the width in pixels minus 25.
            final MemberOkPJBean.DataBean.GoodsListBean bean = (MemberOkPJBean.DataBean.GoodsListBean) items.get(position - 2);
            // Screen width in pixels, read from the default display's metrics on every bind.
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(metrics);
            int phoneWindth = metrics.widthPixels;
            RelativeLayout.LayoutParams gdParams;
            // Starts from a copy of the cell's current width and height, so only the margins, in
            // pixels, and the width change.
            gdParams = new RelativeLayout.LayoutParams(((PJViewHolder) holder).ll_item_member_ok_pj_item.getLayoutParams());
            if ((position - 2) % 2 == 0) {
                gdParams.setMargins(15,25,10, 0);
            } else {
                gdParams.setMargins(15,25,10,0);
            }
            // On a 1080-pixel screen, 1080 / 2 - 25 = 515. That value is used both as the cell
            // width and as the side of the square product image.
            int distance = (phoneWindth / 2) - 25;
            gdParams.width = distance;
            ((PJViewHolder) holder).ll_item_member_ok_pj_item.setLayoutParams(gdParams);
            // The image params are seeded from the cell's params, then width and height are both
            // overwritten with distance, which makes the image square.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(((PJViewHolder) holder).ll_item_member_ok_pj_item.getLayoutParams());
            layoutParams.width = distance;
            layoutParams.height = distance;
            ((PJViewHolder) holder).sdv_item_member_ok_pj_good.setLayoutParams(layoutParams);
            ((PJViewHolder) holder).sdv_item_member_ok_pj_good.setImageURI(AppConstants.cdn06Url + bean.getImg_url());
            ((PJViewHolder) holder).tv_item_member_ok_pj_name.setText(bean.getGoods_name());
            ((PJViewHolder) holder).tv_item_member_ok_pj_v_money.setText("¥" + bean.getGoods_price_vip());
            ((PJViewHolder) holder).tv_item_member_ok_pj_money.setText("¥" + bean.getGoods_prce_origin());
            ((PJViewHolder) holder).tv_item_member_ok_pj_pl.setText(bean.getComment());
            ((PJViewHolder) holder).sdv_member_ok_pj_item_img.setImageURI(bean.getUser_img());
            ((PJViewHolder) holder).sdv_member_ok_pj_item_name.setText(bean.getUser_name());
            ((PJViewHolder) holder).ll_item_member_ok_pj_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens GoodsDetailActivity with the same three extras as the other product
                    // rows.
                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                    intent.putExtra(AppConstants.actId,bean.getAct_id());//专题id
                    intent.putExtra(AppConstants.goodsId,bean.getGoods_id());//商品id
                    intent.putExtra(AppConstants.pFrom,"goodthing");//来源
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The two fixed rows, card and header, come before the items, so an empty list still gives
        // 2.
        return items.size()+2;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 are always the card and header. Later positions are typed by the
        // element at position - 2, checked in the order RG, null, PJ, ZK. A null fails the first
        // instanceof and so reaches the == null test, and any other class gets 100.
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else if (items.get(position - 2) instanceof MemberOkRGBean.DataBean.ListBean) {
            return 2;
        } else if (items.get(position - 2) == null) {
            return 3;
        } else if (items.get(position - 2) instanceof MemberOkPJBean.DataBean.GoodsListBean) {
            return 4;
        } else if (items.get(position - 2) instanceof MemberOkZKBean.DataBean.ListBean) {
            return 5;
        }
        return 100;
    }
    /**
     * Resets kaBound, so the next bind rebuilds the card row with the new label and state.
     * notifyDataSetChanged rebinds every row.
     */
    public void setMonthState(String monthLabel, int monthState) {
        kaBound = 0;
        this.monthLabel=monthLabel;
        this.monthState=monthState;
        notifyDataSetChanged();
    }
    /**
     * Stores the given list itself and rebinds all rows; the header builds its horizontal list
     * from it on the next bind.
     */
    public void setYiyuanGoodsList(List<MemberNoYYGBean.DataBean.YiyuanGoodsListBean> yiyuanGoods) {
        this.yiyuanGoods=yiyuanGoods;
        notifyDataSetChanged();
    }
    /**
     * Replaces the member data and sets both flags. The next binds then rebuild the card row from
     * the new data and reset the header to tab 0.
     */
    public void setMemberInfo(MemberAllInfoBean memberInfo) {
        this.memberInfo = memberInfo;
        needsRefresh = 1;
        kaBound = 0;
        notifyDataSetChanged();

    }

    /**
     * Keeps the passed list as the backing list, so later changes to it show only after another
     * notify. itemsStyle also changes the span handling in onViewAttachedToWindow.
     */
    public void setItems(List<Object> goodsList,int itemsStyle){
        this.items=goodsList;
        this.itemsStyle=itemsStyle;
        notifyDataSetChanged();
    }
    /**
     * Card row holder. ButterKnife.bind fills its fields through
     * MemberOkAdapter$KaViewHolder_ViewBinding, and the list fields are indexed by tab, 0 to 3.
     */
    class KaViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.viewPager)
        ViewPager viewPager;
        @BindView(R.id.ll_item_member_ok_jdt)
        LinearLayout ll_item_member_ok_jdt;
        @BindView(R.id.ll_item_member_ok_jdt_content)
        TextView ll_item_member_ok_jdt_content;
        @BindView(R.id.pb_item_member_ok)
        ProgressBar pb_item_member_ok;
        @BindView(R.id.tv_item_member_ok_dj)
        TextView tv_item_member_ok_dj;
        @BindView(R.id.iv_item_member_ok_xian)
        ImageView iv_item_member_ok_xian;
        @BindView(R.id.tv_item_member_ok_xian)
        TextView tv_item_member_ok_xian;
        @BindView(R.id.iv_item_member_ok_yy)
        ImageView iv_item_member_ok_yy;
        @BindView(R.id.tv_item_member_ok_yy)
        TextView tv_item_member_ok_yy;
        @BindView(R.id.iv_item_member_ok_my)
        ImageView iv_item_member_ok_my;
        @BindView(R.id.tv_item_member_ok_my)
        TextView tv_item_member_ok_my;
        @BindView(R.id.rl_member_djs_item)
        RelativeLayout rl_member_djs_item;
        @BindView(R.id.tv_member_ok_time)
        TextView tv_member_ok_time;
        @BindView(R.id.rl_member_djs_qxf)
        TextView rl_member_djs_qxf;
        @BindView(R.id.tv_member_yue)
        TextView tv_member_yue;
        @BindView(R.id.tv_member_ckxq)
        TextView tv_member_ckxq;
        @BindView(R.id.tv_member_yd)
        TextView tv_member_yd;
        @BindView(R.id.pb_member_yd)
        ProgressBar pb_member_yd;
        @BindView(R.id.iv_member_yd)
        ImageView iv_member_yd;
        @BindView(R.id.tv_member_sd)
        TextView tv_member_sd;
        @BindView(R.id.pb_member_sd)
        ProgressBar pb_member_sd;
        @BindView(R.id.iv_member_sd)
        ImageView iv_member_sd;
        @BindView(R.id.tv_member_nd)
        TextView tv_member_nd;
        @BindView(R.id.pb_member_nd)
        ProgressBar pb_member_nd;
        @BindView(R.id.iv_member_nd)
        ImageView iv_member_nd;
        @BindView(R.id.iv_member_no_canyu)
        ImageView iv_member_no_canyu;
        @BindView(R.id.sdv_member_hytyk)
        SimpleDraweeView sdv_member_hytyk;
        /**
         * Tab areas in index order 0 to 3. Their click listeners are attached only during card
         * setup.
         */
        @BindViews({ R.id.rl_item_member_ka_pt,R.id.rl_item_member_ka_yk,R.id.rl_item_member_ka_jk,R.id.rl_item_member_ka_hk})
        List<RelativeLayout> rl_item_member_ka_top;
        /**
         * Four name-and-marker pairs: each even index is a name, and the odd index after it is
         * that name's marker.
         */
        @BindViews({ R.id.tv_item_member_ka_pt,R.id.tv_item_member_ka_pt_xian,R.id.tv_item_member_ka_yk, R.id.tv_item_member_ka_yk_xian,R.id.tv_item_member_ka_jk,R.id.tv_item_member_ka_jk_xian,R.id.tv_item_member_ka_hk,R.id.tv_item_member_ka_hk_xian})
        List<TextView> tv_item_member_ka_top_name;
        @BindViews({ R.id.iv_item_member_ka_pt_jiao,R.id.iv_item_member_ka_yk_jiao,R.id.iv_item_member_ka_jk_jiao,R.id.iv_item_member_ka_hk_jiao})
        List<ImageView> iv_item_member_ka_top_jiao;
        KaViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Header row holder. Each of its three lists is indexed 0 to 2, one index per tab.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_member_no_b_gd)
        TextView tv_member_no_b_gd;
        @BindView(R.id.rv_member_no_list)
        RecyclerView rv_member_no_list;
        @BindViews({ R.id.rl_member_ok_rg,R.id.rl_member_ok_zk,R.id.rl_member_ok_pj})
        List<RelativeLayout> rl_member_ok_rg;
        @BindViews({ R.id.tv_member_ok_rg_name,R.id.tv_member_ok_zk_name,R.id.tv_member_ok_pj_name})
        List<TextView> tv_member_ok_rg_name;
        @BindViews({ R.id.tv_member_ok_rg_xian,R.id.tv_member_ok_zk_xian,R.id.tv_member_ok_pj_xian})
        List<TextView> tv_member_ok_rg_xian;
        TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Product row for MemberOkRGBean.DataBean.ListBean entries.
     */
    class RGViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rl_item_member_ok_rg_dj)
        RelativeLayout rl_item_member_ok_rg_dj;
        @BindView(R.id.sdv_item_member_ok_rg)
        SimpleDraweeView sdv_item_member_ok_rg;
        @BindView(R.id.tv_item_member_ok_ls)
        TextView tv_item_member_ok_ls;
        @BindView(R.id.tv_item_member_ok_rg_name)
        TextView tv_item_member_ok_rg_name;
        @BindView(R.id.tv_item_member_ok_v_money)
        TextView tv_item_member_ok_v_money;
        @BindView(R.id.tv_item_member_ok_money)
        TextView tv_item_member_ok_money;
        RGViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // ORs in the strike-through flag, so the goods price is drawn crossed out while the
            // paint's other flags stay set. It is applied once per holder because the paint
            // persists across rebinds.
            tv_item_member_ok_money.getPaint().setFlags(tv_item_member_ok_money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
    /**
     * Same fields and layout as RGViewHolder. A separate class lets onBindViewHolder choose the ZK
     * bean cast.
     */
    class ZKViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rl_item_member_ok_rg_dj)
        RelativeLayout rl_item_member_ok_rg_dj;
        @BindView(R.id.sdv_item_member_ok_rg)
        SimpleDraweeView sdv_item_member_ok_rg;
        @BindView(R.id.tv_item_member_ok_ls)
        TextView tv_item_member_ok_ls;
        @BindView(R.id.tv_item_member_ok_rg_name)
        TextView tv_item_member_ok_rg_name;
        @BindView(R.id.tv_item_member_ok_v_money)
        TextView tv_item_member_ok_v_money;
        @BindView(R.id.tv_item_member_ok_money)
        TextView tv_item_member_ok_money;
        ZKViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            tv_item_member_ok_money.getPaint().setFlags(tv_item_member_ok_money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
    /**
     * Holds only the horizontal list filled from banjiaList.
     */
    class BJViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_member_no_list)
        RecyclerView rv_member_no_list;
        BJViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Grid cell showing a product image, prices, a comment and the commenting user's image and
     * name.
     */
    class PJViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll_item_member_ok_pj_item)
        LinearLayout ll_item_member_ok_pj_item;
        @BindView(R.id.sdv_item_member_ok_pj_good)
        SimpleDraweeView sdv_item_member_ok_pj_good;
        @BindView(R.id.tv_item_member_ok_pj_name)
        TextView tv_item_member_ok_pj_name;
        @BindView(R.id.tv_item_member_ok_pj_v_money)
        TextView tv_item_member_ok_pj_v_money;
        @BindView(R.id.tv_item_member_ok_pj_money)
        TextView tv_item_member_ok_pj_money;
        @BindView(R.id.tv_item_member_ok_pj_pl)
        TextView tv_item_member_ok_pj_pl;
        @BindView(R.id.sdv_member_ok_pj_item_img)
        SimpleDraweeView sdv_member_ok_pj_item_img;
        @BindView(R.id.sdv_member_ok_pj_item_name)
        TextView sdv_member_ok_pj_item_name;
        PJViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Crosses out the text in tv_item_member_ok_pj_money once per holder, keeping the
            // paint's existing flags.
            tv_item_member_ok_pj_money.getPaint().setFlags(tv_item_member_ok_pj_money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
    /**
     * Resets all four tabs to the unselected look, then highlights the tab at position. It also
     * fills the xian, yy and my icon-and-label rows with that tier's drawables, texts and colour.
     * A position outside 0 to 3 leaves every tab unselected and those rows unchanged.
     */
    private void updateKaTabs(RecyclerView.ViewHolder holder, int position) {
        ((KaViewHolder) holder).tv_item_member_ka_top_name.get(0).setTextColor(context.getResources().getColor(R.color.color_303136));
        ((KaViewHolder) holder).tv_item_member_ka_top_name.get(1).setVisibility(View.GONE);
        ((KaViewHolder) holder).tv_item_member_ka_top_name.get(2).setTextColor(context.getResources().getColor(R.color.color_303136));
        ((KaViewHolder) holder).tv_item_member_ka_top_name.get(3).setVisibility(View.GONE);
        ((KaViewHolder) holder).tv_item_member_ka_top_name.get(4).setTextColor(context.getResources().getColor(R.color.color_303136));
        ((KaViewHolder) holder).tv_item_member_ka_top_name.get(5).setVisibility(View.GONE);
        ((KaViewHolder) holder).tv_item_member_ka_top_name.get(6).setTextColor(context.getResources().getColor(R.color.color_303136));
        ((KaViewHolder) holder).tv_item_member_ka_top_name.get(7).setVisibility(View.GONE);
        // Uses the list size instead of a fixed 4, so every marker image is hidden before the
        // selected one is shown.
        for (int i = 0; i < ((KaViewHolder) holder).iv_item_member_ka_top_jiao.size(); i++) {
            ((KaViewHolder) holder).iv_item_member_ka_top_jiao.get(i).setVisibility(View.INVISIBLE);
        }
        switch (position) {
            case 0:
                ((KaViewHolder) holder).tv_item_member_ka_top_name.get(0).setTextColor(context.getResources().getColor(R.color.color_C1964A));
                ((KaViewHolder) holder).tv_item_member_ka_top_name.get(1).setVisibility(View.VISIBLE);
                ((KaViewHolder) holder).iv_item_member_ka_top_jiao.get(0).setVisibility(View.VISIBLE);
                // findViewById on a view returns that view itself when its id matches, so Glide
                // loads into iv_item_member_ok_xian directly.
                Glide.with(context).load(R.drawable.xiana).apply(new RequestOptions().dontAnimate()).into((ImageView) ((KaViewHolder) holder).iv_item_member_ok_xian.findViewById(R.id.iv_item_member_ok_xian));
                ((KaViewHolder) holder).tv_item_member_ok_xian.setText("99元");
                ((KaViewHolder) holder).tv_item_member_ok_xian.setTextColor(context.getResources().getColor(R.color.color_8B6D60));
                Glide.with(context).load(R.drawable.yia).apply(new RequestOptions().dontAnimate()).into((ImageView) ((KaViewHolder) holder).iv_item_member_ok_yy.findViewById(R.id.iv_item_member_ok_yy));
                ((KaViewHolder) holder).tv_item_member_ok_yy.setText("3件");
                ((KaViewHolder) holder).tv_item_member_ok_yy.setTextColor(context.getResources().getColor(R.color.color_8B6D60));
                Glide.with(context).load(R.drawable.miana).apply(new RequestOptions().dontAnimate()).into((ImageView) ((KaViewHolder) holder).iv_item_member_ok_my.findViewById(R.id.iv_item_member_ok_my));
                ((KaViewHolder) holder).tv_item_member_ok_my.setText("未解锁");
                ((KaViewHolder) holder).tv_item_member_ok_my.setTextColor(context.getResources().getColor(R.color.color_8B6D60));
                break;
            case 1:
                ((KaViewHolder) holder).tv_item_member_ka_top_name.get(2).setTextColor(context.getResources().getColor(R.color.color_C1964A));
                ((KaViewHolder) holder).tv_item_member_ka_top_name.get(3).setVisibility(View.VISIBLE);
                ((KaViewHolder) holder).iv_item_member_ka_top_jiao.get(1).setVisibility(View.VISIBLE);
                Glide.with(context).load(R.drawable.xianb).apply(new RequestOptions().dontAnimate()).into((ImageView) ((KaViewHolder) holder).iv_item_member_ok_xian.findViewById(R.id.iv_item_member_ok_xian));
                ((KaViewHolder) holder).tv_item_member_ok_xian.setText("199元");
                ((KaViewHolder) holder).tv_item_member_ok_xian.setTextColor(context.getResources().getColor(R.color.color_999999));
                Glide.with(context).load(R.drawable.yib).apply(new RequestOptions().dontAnimate()).into((ImageView) ((KaViewHolder) holder).iv_item_member_ok_yy.findViewById(R.id.iv_item_member_ok_yy));
                ((KaViewHolder) holder).tv_item_member_ok_yy.setText("5件");
                ((KaViewHolder) holder).tv_item_member_ok_yy.setTextColor(context.getResources().getColor(R.color.color_999999));
                Glide.with(context).load(R.drawable.mianb).apply(new RequestOptions().dontAnimate()).into((ImageView) ((KaViewHolder) holder).iv_item_member_ok_my.findViewById(R.id.iv_item_member_ok_my));
                ((KaViewHolder) holder).tv_item_member_ok_my.setText("2张");
                ((KaViewHolder) holder).tv_item_member_ok_my.setTextColor(context.getResources().getColor(R.color.color_999999));
                break;
            case 2:
                ((KaViewHolder) holder).tv_item_member_ka_top_name.get(4).setTextColor(context.getResources().getColor(R.color.color_C1964A));
                ((KaViewHolder) holder).tv_item_member_ka_top_name.get(5).setVisibility(View.VISIBLE);
                ((KaViewHolder) holder).iv_item_member_ka_top_jiao.get(2).setVisibility(View.VISIBLE);
                Glide.with(context).load(R.drawable.xianc).apply(new RequestOptions().dontAnimate()).into((ImageView) ((KaViewHolder) holder).iv_item_member_ok_xian.findViewById(R.id.iv_item_member_ok_xian));
                ((KaViewHolder) holder).tv_item_member_ok_xian.setText("399元");
                ((KaViewHolder) holder).tv_item_member_ok_xian.setTextColor(context.getResources().getColor(R.color.color_B5995C));
                Glide.with(context).load(R.drawable.yic).apply(new RequestOptions().dontAnimate()).into((ImageView) ((KaViewHolder) holder).iv_item_member_ok_yy.findViewById(R.id.iv_item_member_ok_yy));
                ((KaViewHolder) holder).tv_item_member_ok_yy.setText("7件");
                ((KaViewHolder) holder).tv_item_member_ok_yy.setTextColor(context.getResources().getColor(R.color.color_B5995C));
                Glide.with(context).load(R.drawable.mianc).apply(new RequestOptions().dontAnimate()).into((ImageView) ((KaViewHolder) holder).iv_item_member_ok_my.findViewById(R.id.iv_item_member_ok_my));
                ((KaViewHolder) holder).tv_item_member_ok_my.setText("5张");
                ((KaViewHolder) holder).tv_item_member_ok_my.setTextColor(context.getResources().getColor(R.color.color_B5995C));
                break;
            case 3:
                ((KaViewHolder) holder).tv_item_member_ka_top_name.get(6).setTextColor(context.getResources().getColor(R.color.color_C1964A));
                ((KaViewHolder) holder).tv_item_member_ka_top_name.get(7).setVisibility(View.VISIBLE);
                ((KaViewHolder) holder).iv_item_member_ka_top_jiao.get(3).setVisibility(View.VISIBLE);
                Glide.with(context).load(R.drawable.xiand).apply(new RequestOptions().dontAnimate()).into((ImageView) ((KaViewHolder) holder).iv_item_member_ok_xian.findViewById(R.id.iv_item_member_ok_xian));
                ((KaViewHolder) holder).tv_item_member_ok_xian.setText("999元");
                ((KaViewHolder) holder).tv_item_member_ok_xian.setTextColor(context.getResources().getColor(R.color.color_333333));
                Glide.with(context).load(R.drawable.yid).apply(new RequestOptions().dontAnimate()).into((ImageView) ((KaViewHolder) holder).iv_item_member_ok_yy.findViewById(R.id.iv_item_member_ok_yy));
                ((KaViewHolder) holder).tv_item_member_ok_yy.setText("9件");
                ((KaViewHolder) holder).tv_item_member_ok_yy.setTextColor(context.getResources().getColor(R.color.color_333333));
                Glide.with(context).load(R.drawable.miand).apply(new RequestOptions().dontAnimate()).into((ImageView) ((KaViewHolder) holder).iv_item_member_ok_my.findViewById(R.id.iv_item_member_ok_my));
                ((KaViewHolder) holder).tv_item_member_ok_my.setText("10张");
                ((KaViewHolder) holder).tv_item_member_ok_my.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
        }
    }
    /**
     * Shows the member score as a label and fills the bar against a tier threshold: 500, 2000 and
     * 10000 for positions 0 to 2, and 10000 again for position 3. The score must be an integer
     * string, or Integer.parseInt throws. ProgressBar clamps values above the max, so a score of
     * 800 on tab 0 draws a full bar. Any other position only sets the label.
     */
    private void updateProgress(RecyclerView.ViewHolder holder,String money, int position) {
        ((KaViewHolder) holder).ll_item_member_ok_jdt_content.setText("¥" + money);
        switch (position) {
            case 0:
                ((KaViewHolder) holder).pb_item_member_ok.setMax(500);
                ((KaViewHolder) holder).pb_item_member_ok.setProgress(Integer.parseInt(money));
                ((KaViewHolder) holder).tv_item_member_ok_dj.setText("下一等级: ¥500");
                ((KaViewHolder) holder).ll_item_member_ok_jdt.post(new Runnable() {
                    @Override
                    public void run() {
                        updateProgressMargin(holder,500);
                    }
                });
                break;
            case 1:
                ((KaViewHolder) holder).pb_item_member_ok.setMax(2000);
                ((KaViewHolder) holder).pb_item_member_ok.setProgress(Integer.parseInt(money));
                ((KaViewHolder) holder).tv_item_member_ok_dj.setText("下一等级: ¥2000");
                ((KaViewHolder) holder).ll_item_member_ok_jdt.post(new Runnable() {
                    @Override
                    public void run() {
                        updateProgressMargin(holder,2000);
                    }
                });
                break;
            case 2:
                ((KaViewHolder) holder).pb_item_member_ok.setMax(10000);
                ((KaViewHolder) holder).pb_item_member_ok.setProgress(Integer.parseInt(money));
                ((KaViewHolder) holder).tv_item_member_ok_dj.setText("下一等级: ¥10000");
                ((KaViewHolder) holder).ll_item_member_ok_jdt.post(new Runnable() {
                    @Override
                    public void run() {
                        updateProgressMargin(holder,10000);
                    }
                });
                break;
            case 3:
                ((KaViewHolder) holder).pb_item_member_ok.setMax(10000);
                ((KaViewHolder) holder).pb_item_member_ok.setProgress(Integer.parseInt(money));
                ((KaViewHolder) holder).tv_item_member_ok_dj.setText("本等级: ¥10000");
                ((KaViewHolder) holder).ll_item_member_ok_jdt.post(new Runnable() {
                    @Override
                    public void run() {
                        updateProgressMargin(holder,10000);
                    }
                });
                break;
        }
    }

    /**
     * Places the score label over the bar's current end, clamped to the screen. rate is the
     * progress scaled to the display width, and the label is placed so that 70% of its width lies
     * left of that point. Example: progress 250 of 500 on a 1080-pixel screen with a 200-pixel
     * label gives rate 540 and a left margin of 540 - 140 = 400.
     */
    private void updateProgressMargin(RecyclerView.ViewHolder holder, int levelMoney) {
        // Uses the activity's display width rather than the list's width.
        int phoneWindth = activity.getWindowManager().getDefaultDisplay().getWidth();
        ViewGroup.MarginLayoutParams textParams = (ViewGroup.MarginLayoutParams) ((KaViewHolder) holder).ll_item_member_ok_jdt.getLayoutParams();
        int currentMoney = ((KaViewHolder) holder).pb_item_member_ok.getProgress();
        int textWindth = ((KaViewHolder) holder).ll_item_member_ok_jdt.getWidth();
        // This is integer arithmetic, so the result is truncated before it becomes a double: 480 *
        // 1080 / 500 gives 1036, not 1036.8.
        double rate = currentMoney * phoneWindth / levelMoney;
        // If 30% of the label beyond rate would cross the screen edge, the margin becomes the
        // screen width minus 1.1 label widths. With rate 1036, a 200-pixel label and a 1080-pixel
        // screen, 1036 + 60 > 1080, so the margin is 860.
        if (rate + 0.3 * textWindth > phoneWindth) {//最大值
            textParams.leftMargin = (int) (phoneWindth - textWindth * 1.1);
        } else if (rate < 0.7 * textWindth) {//最小值
            textParams.leftMargin = 0;
        } else {
            textParams.leftMargin = (int) (rate - 0.7 * textWindth);
        }
        ((KaViewHolder) holder).ll_item_member_ok_jdt.setLayoutParams(textParams);
    }
    /**
     * Only one listener is kept: a later call replaces the earlier one, and null turns tab clicks
     * off.
     */
    public void setOnGoodsListener(OnGoodsListener listener) {
        this.listener = listener;
    }
    /**
     * Callback for header tab clicks; type is the tab index as a string.
     */
    public interface OnGoodsListener {
        void onGoodsSelected(String type);
    }
    /**
     * Does not notify the adapter. The new list shows only once its row is bound again, for
     * example after one of the notifying setters runs.
     */
    public void setBanjiaList(List<MemberNoZXBean.DataBean.BanjiaBean> banjiaList) {
        this.banjiaList=banjiaList;
    }
    /**
     * Starts WebActivity with the given path in the AppConstants.jumpSite extra. Every web link in
     * the card and header rows goes through here.
     */
    private void openWebPage(String site) {
        Intent webIntent = new Intent(context,WebActivity.class);
        webIntent.putExtra(AppConstants.jumpSite,site);
        context.startActivity(webIntent);
    }
}
