/*
 * Drives a RecyclerView screen with one header row of user details and shortcuts, followed by
 * recommended goods. Position 0 is always the header (view type 1). Any later position p reads
 * items.get(p - 1): a null entry becomes a title row (type 2), and anything else is cast to a
 * HomeLikeInfoBean list entry (type 3). Under a GridLayoutManager, header and title rows take 6
 * spans and cards take 3. setMyBean, setMoney and setItems each replace one value and call
 * notifyDataSetChanged, so the header is rebound from the latest state. Shortcut taps go through
 * openWebPage to WebActivity, and card taps open GoodsDetailActivity.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.entity.MyBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.dialog.UserInfoDialog;
import com.velvenia.dolphinhouse.utils.SpUtils2;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for Glide loads, toasts, the user dialog and every startActivity call. Inflation uses
     * the parent's context instead.
     */
    private Context context;
    private Activity activity;
    /**
     * Header data. It may be null, so the header reads check it before calling getData().
     */
    private MyBean myBean;
    /**
     * Text shown before 元 in tv_my_money_num. It stays "0" until setMoney is called.
     */
    private String money = "0";
    /**
     * Rows after the header. A null entry marks a title row; any other entry must be a
     * HomeLikeInfoBean.DataBean.ListBean, because onBindViewHolder casts it.
     */
    private List<Object> items = new ArrayList<>();

    /**
     * items starts empty, so until setItems is called the list holds only the header row.
     */
    public MyAdapter(Context context, Activity activity, MyBean myBean) {
        this.context = context;
        this.activity = activity;
        this.myBean = myBean;
    }

    /**
     * The span lookup is installed only for a GridLayoutManager. With any other manager, span
     * sizes do not apply and rows are laid out as that manager decides.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                // Header (1) and title (2) rows return 6, while cards fall through to 3. For
                // example, items [null, a, b] give spans 6, 6, 3, 3 at positions 0 to 3, so two
                // cards share a line when the grid has 6 spans.
                @Override
                public int getSpanSize(int position) {
                    //根据不同的布局返回每列的占比
                    switch (getItemViewType(position)) {
                        case 1:
                            return 6;
                        case 2:
                            return 6;
                    }
                    return 3;
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType comes from getItemViewType, which only yields 1, 2 or 3. Each layout is
        // inflated with attachToRoot false because RecyclerView attaches the view itself.
        if (viewType == 1) {
            return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_top, viewGroup, false));
        } else if (viewType == 2) {
            return new TitleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_item_f_title, viewGroup, false));
        } else if (viewType == 3) {
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_like_info, viewGroup, false));
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The avatar and nickname are read from SpUtils2 on every bind, so new stored values
        // appear after the next notifyDataSetChanged.
        if (viewHolder instanceof MyViewHolder) {
            // An empty stored avatar falls back to a default image under cdn04Url.
            if (SpUtils2.getString(AppConstants.userImg).equals("")) {
                ((MyViewHolder) viewHolder).sdv_my_img.setImageURI(AppConstants.cdn04Url + "images/htj/icon/default.jpg");
            } else {
                ((MyViewHolder) viewHolder).sdv_my_img.setImageURI(SpUtils2.getString(AppConstants.userImg));
            }
            ((MyViewHolder) viewHolder).tv_my_name.setText(SpUtils2.getString(AppConstants.nickedName));
            // A non-empty member string shows the VIP icon and puts that string in tv_my_qian.
            // Missing data or an empty string hides the icon and shows 非会员.
            if (myBean != null && myBean.getData() != null && myBean.getData().getMember() != null && !myBean.getData().getMember().equals("")) {
                ((MyViewHolder) viewHolder).iv_my_vip.setVisibility(View.VISIBLE);
                ((MyViewHolder) viewHolder).tv_my_qian.setText(myBean.getData().getMember());
            } else {
                ((MyViewHolder) viewHolder).iv_my_vip.setVisibility(View.GONE);
                ((MyViewHolder) viewHolder).tv_my_qian.setText("非会员");
            }
            // getSaveMoney is parsed as a double, and the savings line appears only above zero.
            // For example, "12.5" shows 已累计为您节省12.5元, while "0" hides the line.
            if (myBean != null && myBean.getData() != null && Double.parseDouble(myBean.getData().getSaveMoney()) > 0) {
                ((MyViewHolder) viewHolder).tv_my_sheng.setVisibility(View.VISIBLE);
                ((MyViewHolder) viewHolder).tv_my_sheng.setText("已累计为您节省" + myBean.getData().getSaveMoney() + "元");
            } else {
                ((MyViewHolder) viewHolder).tv_my_sheng.setVisibility(View.GONE);
            }
            // The three counts come straight from the bean as strings. Without data, these views
            // keep whatever text the header showed before.
            if (myBean != null && myBean.getData() != null) {
                ((MyViewHolder) viewHolder).tv_my_jd.setText(myBean.getData().getBeans());
                ((MyViewHolder) viewHolder).tv_my_yhq.setText(myBean.getData().getCoupon());
                ((MyViewHolder) viewHolder).tv_my_sc.setText(myBean.getData().getCollection());

                // Each ad slot is filled only when that index exists, so with one ad the second
                // banner keeps whatever image it had before; its listener checks the index again.
                if (myBean.getData().getAd().size() > 0) {
                    ((MyViewHolder) viewHolder).sdv_my_good_a.setImageURI(myBean.getData().getAd().get(0).getBanner());
                    ((MyViewHolder) viewHolder).sdv_my_good_a.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This runs at click time against the current myBean field, which
                            // setMyBean may have replaced since this row was bound.
                            if (myBean.getData().getAd().size() > 0) {
                                openWebPage(myBean.getData().getAd().get(0).getH5_link());
                            }
                        }
                    });
                }
                // The second banner needs at least two ads. Its click handler reads index 1 from
                // the current bean in the same way.
                if (myBean.getData().getAd().size() > 1) {
                    ((MyViewHolder) viewHolder).sdv_my_good_b.setImageURI(myBean.getData().getAd().get(1).getBanner());
                    ((MyViewHolder) viewHolder).sdv_my_good_b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (myBean.getData().getAd().size() > 1) {
                                openWebPage(myBean.getData().getAd().get(1).getH5_link());
                            }
                        }
                    });
                }
            }
            ((MyViewHolder) viewHolder).tv_my_money_num.setText(money + "元");
            ((MyViewHolder) viewHolder).sdv_my_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog gets an empty string and a callback that does nothing, so actions
                    // taken in the dialog never reach the adapter.
                    new UserInfoDialog(context, "", new UserInfoDialog.OnCopyListener() {
                        @Override
                        public void onAction(Dialog dialog, int position) {

                        }
                    }).show();
                }
            });
            //我的金豆
            ((MyViewHolder) viewHolder).rl_my_jindou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // These paths are relative. openWebPage passes each one unchanged as the
                    // jumpSite extra, and WebActivity resolves it.
                    openWebPage("/dist/ataindex");
                }
            });
            //我的优惠券
            ((MyViewHolder) viewHolder).rl_my_yhq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openWebPage("/dist/couponlist");
                }
            });
            //我的收藏
            ((MyViewHolder) viewHolder).rl_my_sc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openWebPage("/dist/collection");
                }
            });
            //我的订单
            ((MyViewHolder) viewHolder).rl_my_wodedingdan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openWebPage("/dist/myorders");
                }
            });
            //我的余额
            ((MyViewHolder) viewHolder).rl_my_wodeyue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openWebPage("/dist/mybalance");
                }
            });
            //点击我邀请的朋友
            ((MyViewHolder) viewHolder).rl_my_yaoqing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (myBean != null && myBean.getData() != null) {
                        // Member type "4" gets the mini-program prompt. Any other type, or a
                        // missing bean or data, gets the annual-card message, so this row never
                        // opens a page.
                        if (myBean.getData().getMember_type().equals("4")) {
                            Toast.makeText(context, "请您在星河商城小程序中参与此活动", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "仅限年卡用户参与此活动", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "仅限年卡用户参与此活动", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            ((MyViewHolder) viewHolder).rl_my_fankui.setOnClickListener(new View.OnClickListener() {
                // myBean and its data are checked for null here, like the other header fields.
                @Override
                public void onClick(View v) {
                    //跳转反馈
                    if (myBean != null && myBean.getData() != null) {
                        // The bean's member string is appended unchanged as the member query
                        // value.
                        openWebPage("/dist/mineview?member=" + myBean.getData().getMember());
                    }
                }
            });
            //go 收货地址
            ((MyViewHolder) viewHolder).ll_my_fenlei_a.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openWebPage("/dist/addresslist?use=use_type");
                }
            });
            //go 鉴别报告
            ((MyViewHolder) viewHolder).ll_my_fenlei_b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openWebPage("/dist/identifygoods");
                }
            });
            //go给代购
            ((MyViewHolder) viewHolder).ll_my_fenlei_c.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openWebPage("/dist/goodsassurance");
                }
            });
            ((MyViewHolder) viewHolder).ll_my_fenlei_d.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            //go关于我们
            ((MyViewHolder) viewHolder).ll_my_fenlei_e.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openWebPage("/dist/aboutus");
                }
            });
            //go会员兑换
            ((MyViewHolder) viewHolder).rl_my_vip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openWebPage("/dist/memexchange");
                }
            });
        } else if (viewHolder instanceof ViewHolder) {
            // Card positions are shifted by one for the header: position 3 reads items.get(2). A
            // non-null entry of another type fails this cast.
            HomeLikeInfoBean.DataBean.ListBean item = (HomeLikeInfoBean.DataBean.ListBean) items.get(i - 1);
            // The image URL is cdn06Url followed by the item's logo path, and Glide loads it
            // asynchronously into the bound view.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(AppConstants.cdn06Url + item.getLogo_url());
            requestBuilder.into(((ViewHolder) viewHolder).sdv_item_like_info_image);
            ((ViewHolder) viewHolder).tv_item_sekill_like_info_name.setText(item.getName());
            ((ViewHolder) viewHolder).tv_item_zhuanti_vip_m.setText(item.getChina_vip_price());
            ((ViewHolder) viewHolder).tv_item_zhuanti_m.setText(item.getChina_goods_price());
            ((ViewHolder) viewHolder).sdv_item_like_info_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this item, so a reused holder gets a fresh listener on
                    // each bind. Items without a goods id ignore taps; otherwise the detail screen
                    // receives the act id, the goods id and "recommend" as its source.
                    if (!TextUtils.isEmpty(item.getGoods_id())) {
                        Intent xqIntent = new Intent(context, GoodsDetailActivity.class);//跳到详情界面携带商品id
                        xqIntent.putExtra(AppConstants.actId, item.getAct_id());
                        xqIntent.putExtra(AppConstants.goodsId, item.getGoods_id());
                        xqIntent.putExtra(AppConstants.pFrom, "recommend");
                        context.startActivity(xqIntent);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The +1 is the header row, so an empty list still yields one row and position 0 is always
        // valid.
        return items.size() + 1;
    }

    /**
     * With items [null, a], positions 0, 1 and 2 give types 1, 2 and 3. getItemCount keeps
     * position - 1 inside the list.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else if (items.get(position - 1) == null) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Card holder. ButterKnife.bind fills its fields through MyAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_item_like_info_image)
        ImageView sdv_item_like_info_image;
        @BindView(R.id.tv_item_sekill_like_info_name)
        TextView tv_item_sekill_like_info_name;
        @BindView(R.id.tv_item_zhuanti_vip_m)
        TextView tv_item_zhuanti_vip_m;
        @BindView(R.id.tv_item_zhuanti_m)
        TextView tv_item_zhuanti_m;

        /**
         * bind must run first, since the strike-through below uses tv_item_zhuanti_m. The flag is
         * OR-ed into the existing paint flags and set once per holder, so it stays on for every
         * item the holder later shows.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //设置中划线
            tv_item_zhuanti_m.getPaint().setFlags(tv_item_zhuanti_m.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * The title row has no bound views. Its layout shows as inflated, and onBindViewHolder does
     * nothing for it.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {
        TitleViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Header holder. Its fields are filled in the constructor by
     * MyAdapter$MyViewHolder_ViewBinding, and onBindViewHolder assumes they are all set.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_my_img)
        SimpleDraweeView sdv_my_img;
        @BindView(R.id.tv_my_name)
        TextView tv_my_name;
        @BindView(R.id.iv_my_vip)
        ImageView iv_my_vip;
        @BindView(R.id.tv_my_qian)
        TextView tv_my_qian;
        @BindView(R.id.tv_my_jd)
        TextView tv_my_jd;
        @BindView(R.id.tv_my_yhq)
        TextView tv_my_yhq;
        @BindView(R.id.tv_my_sc)
        TextView tv_my_sc;
        @BindView(R.id.rl_my_jindou)
        RelativeLayout rl_my_jindou;
        @BindView(R.id.rl_my_yhq)
        RelativeLayout rl_my_yhq;
        @BindView(R.id.rl_my_sc)
        RelativeLayout rl_my_sc;
        @BindView(R.id.rl_my_wodedingdan)
        RelativeLayout rl_my_wodedingdan;
        @BindView(R.id.rl_my_wodeyue)
        RelativeLayout rl_my_wodeyue;
        @BindView(R.id.tv_my_money_num)
        TextView tv_my_money_num;
        @BindView(R.id.rl_my_yaoqing)
        RelativeLayout rl_my_yaoqing;
        @BindView(R.id.rl_my_fankui)
        RelativeLayout rl_my_fankui;
        @BindView(R.id.sdv_my_good_a)
        SimpleDraweeView sdv_my_good_a;
        @BindView(R.id.sdv_my_good_b)
        SimpleDraweeView sdv_my_good_b;
        @BindView(R.id.ll_my_fenlei_a)
        LinearLayout ll_my_fenlei_a;
        @BindView(R.id.ll_my_fenlei_b)
        LinearLayout ll_my_fenlei_b;
        @BindView(R.id.ll_my_fenlei_c)
        LinearLayout ll_my_fenlei_c;
        @BindView(R.id.ll_my_fenlei_d)
        LinearLayout ll_my_fenlei_d;
        @BindView(R.id.ll_my_fenlei_e)
        LinearLayout ll_my_fenlei_e;
        @BindView(R.id.rl_my_vip)
        RelativeLayout rl_my_vip;
        @BindView(R.id.tv_my_sheng)
        TextView tv_my_sheng;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replacing the bean redraws every row, list items included, not only the header.
     */
    public void setMyBean(MyBean myBean) {
        this.myBean = myBean;
        notifyDataSetChanged();
    }

    /**
     * The value is shown exactly as given, followed by 元, so "8.00" displays as 8.00元.
     */
    public void setMoney(String money) {
        this.money = money;
        notifyDataSetChanged();
    }

    /**
     * The caller's list object itself is stored. Later changes the caller makes to it affect
     * getItemCount and binding directly, and notifyDataSetChanged is called only here.
     */
    public void setItems(List<Object> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * The relative path travels in the AppConstants.jumpSite extra, and WebActivity is started
     * from the adapter's stored context.
     */
    private void openWebPage(String jumpSite) {
        Intent webIntent = new Intent(context, WebActivity.class);
        webIntent.putExtra(AppConstants.jumpSite, jumpSite);
        context.startActivity(webIntent);
    }
}
