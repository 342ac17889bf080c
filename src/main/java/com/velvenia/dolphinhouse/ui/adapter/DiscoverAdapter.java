/*
 * Fills the discover feed. Each row shows a poster's avatar, name and time, a like icon and count,
 * a text body capped at five lines, up to three photos, a goods card with two prices, a strip of
 * buyer avatars and a highlighted buyer count. onBindViewHolder reads the item at the row position
 * from the shared dataList and builds two nested adapters, ImageGridAdapter and
 * DiscoverUserAdapter. Each of these keeps only that position and reads dataList when asked. A
 * like changes the item in place and then rebinds the list, and likes and cart taps are reported
 * through the optional OnDiscoverActionListener.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.DiscoverBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.activity.ImagePagerActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.view.ExpandTextView;
import com.velvenia.dolphinhouse.ui.view.MyGridView;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;

import java.util.List;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

public class DiscoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Stored as given, so like taps that change items here also change the caller's list.
     */
    private List<DiscoverBean.DataBean.ListBean> dataList;

    public DiscoverAdapter(Context context, List<DiscoverBean.DataBean.ListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Inflates with attachToRoot false so the RecyclerView attaches the row itself; the view type
     * i is ignored because every row uses the same layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.
                from(context).inflate(R.layout.item_discover_list, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Every part of the row is set again on each bind, including the click listeners and both
     * nested adapters, because holders are reused across positions. The listeners capture i, the
     * position at bind time.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // Glide.with needs a context, so the avatar load is skipped when none was given.
        if (context != null) {
            // The 40 dp radius is converted to this device's pixels before being passed to
            // CornerTransform.
            CornerTransform transformation= new CornerTransform(context, DensityUtils.dpToPx(context, 40.0F));
            transformation.setCorners(false, false, false, false);
            Glide.with(context).load(dataList.get(i).getUser_img()).apply(bitmapTransform(transformation)).into(((ViewHolder) viewHolder).sdv_discover_img);
        }

        ((ViewHolder) viewHolder).tv_discover_name.setText(dataList.get(i).getUser_name());
        ((ViewHolder) viewHolder).tv_discover_time.setText(dataList.get(i).getCreate_time());
        // A num other than zero shows the liked drawable with the FF4D76 count colour; zero shows
        // the other drawable with CCCCCC.
        if (dataList.get(i).getNum() != 0) {
            Glide.with(context).load(R.drawable.xinshi).apply(new RequestOptions().dontAnimate())
                    .into((ImageView) ((ViewHolder) viewHolder).iv_discover_xin.findViewById(R.id.iv_discover_xin));

            ((ViewHolder) viewHolder).tv_discover_zan_num.setTextColor(
                    context.getResources().getColor(R.color.color_FF4D76));
        } else {
            Glide.with(context).load(R.drawable.xinkong).apply(new RequestOptions().dontAnimate())
                    .into((ImageView) ((ViewHolder) viewHolder).iv_discover_xin.findViewById(R.id.iv_discover_xin));

            ((ViewHolder) viewHolder).tv_discover_zan_num.setTextColor(
                    context.getResources().getColor(R.color.color_CCCCCC));
        }

        ((ViewHolder) viewHolder).tv_discover_zan_num.setText(dataList.get(i).getPraise_num());

        LinearLayout.LayoutParams linearParams =
                (LinearLayout.LayoutParams) ((ViewHolder) viewHolder).tv_discover_content.getLayoutParams();
        // These margins are raw pixels, not dp: 40 on each side and 20 below. The 80 subtracted
        // from the screen width below matches the two side margins.
        linearParams.setMargins(40,0,40,20);
        ((ViewHolder) viewHolder).tv_discover_content.setLayoutParams(linearParams);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        // Example: on a 1080-pixel-wide screen the content width passed to the ExpandTextView is
        // 1080 - 80 = 1000 pixels.
        int winWidth = outMetrics.widthPixels;
        ((ViewHolder) viewHolder).tv_discover_content.setContentWidth(winWidth - 80);
        ((ViewHolder) viewHolder).tv_discover_content.setMaxLines(5);
        ((ViewHolder) viewHolder).tv_discover_content.setCloseText(dataList.get(i).getContent());

        ((ViewHolder) viewHolder).mgv_discover_img_list.setHorizontalSpacing(10);
        ((ViewHolder) viewHolder).mgv_discover_img_list.setVerticalSpacing(10);
        LinearLayout.LayoutParams linearParam =
                (LinearLayout.LayoutParams) ((ViewHolder) viewHolder).mgv_discover_img_list.getLayoutParams();
        // The grid margins are also raw pixels, 35 on each side, and the 10-pixel spacing above
        // applies between cells.
        linearParam.setMargins(35,0,35,0);
        ((ViewHolder) viewHolder).mgv_discover_img_list.setLayoutParams(linearParam);
        ((ViewHolder) viewHolder).mgv_discover_img_list.setAdapter(new ImageGridAdapter(i));

        if (context != null) {
            CornerTransform transformations = new CornerTransform(context, DensityUtils.dpToPx(context, 10.0F));
            transformations.setCorners(false,false,false,false);
            // The logo value is appended to AppConstants.cdn06Url to form the load address.
            // getGoods_info is used here and below without a null check, so every item must carry
            // goods info.
            Glide.with(context).load(AppConstants.cdn06Url + dataList.get(i).getGoods_info().getLogo_url()).
                    apply(bitmapTransform(transformations)).into(((ViewHolder) viewHolder).sdv_discover_shangping_img);
        }
        ((ViewHolder) viewHolder).tv_discover_shangping_name.setText(dataList.get(i).getGoods_info().getName());
        ((ViewHolder) viewHolder).tv_item_zhuanti_vip_m.setText(dataList.get(i).getGoods_info().getMember_price());
        ((ViewHolder) viewHolder).tv_item_zhuanti_m.setText(dataList.get(i).getGoods_info().getPrice());

        ((ViewHolder) viewHolder).rv_discover_user_list.setAdapter(new DiscoverUserAdapter(i));

        final String sale_num_people = "已有" + dataList.get(i).getSale_num_people() + "位用户购买";
        // getSale_num_people must be a non-null string because its length sets the end of the
        // span. Example: for "12" the span covers indexes 2 to 4, exactly the two digits.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(sale_num_people);

        // highlight the buyer count that follows the two-character prefix
        stringBuilder.setSpan(new ForegroundColorSpan(context.getResources().
                getColor(R.color.color_FF4D76)), 2, 2 + dataList.get(i).
                getSale_num_people().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ((ViewHolder) viewHolder).tv_discover_user_num.setText(stringBuilder);

        ((ViewHolder) viewHolder).rl_item_discover_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,WebActivity.class);
                // The title opens WebActivity with a site path under AppConstants.jumpSite,
                // carrying the poster's user_id as a query value.
                intent.putExtra(AppConstants.jumpSite,"/dist/shop/recommend?user_id="+
                        dataList.get(i).getUser_id());
                context.startActivity(intent);
            }
        });
        ((ViewHolder) viewHolder).iv_discover_xin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A like is applied to the item before anyone is told. num becomes 1, and
                // praise_num is parsed, incremented and stored back as a string, so "5" becomes
                // "6". Only then is the listener called. A praise_num that is not a number makes
                // parseInt throw.
                if (dataList.get(i).getNum() != 1) {
                    dataList.get(i).setNum(1);
                    int number = Integer.parseInt(dataList.get(i).getPraise_num());
                    ++number;
                    dataList.get(i).setPraise_num(number + "");
                    if (listener != null) {
                        listener.onPraiseClick(dataList.get(i).getRecommend_id());
                    }
                    // Rebinding every row redraws this row's icon, colour and count from the
                    // updated item.
                    notifyDataSetChanged();
                } else {
                    // When num is already 1, the tap only shows a toast and changes nothing.
                    Toast.makeText(context, "您已经点过赞了～", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ((ViewHolder) viewHolder).tv_discover_zan_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This repeats the icon's handler above step for step; a change to either handler
                // must also be made in the other.
                if (dataList.get(i).getNum() != 1) {
                    dataList.get(i).setNum(1);
                    int number = Integer.parseInt(dataList.get(i).getPraise_num());
                    ++number;
                    dataList.get(i).setPraise_num(number + "");
                    if (listener != null) {
                        listener.onPraiseClick(dataList.get(i).getRecommend_id());
                    }
                    notifyDataSetChanged();
                } else {
                    Toast.makeText(context, "您已经点过赞了～", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ((ViewHolder) viewHolder).mgv_discover_img_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int imageIndex, long l) {
                int itemCount = 0;
                // Capped at three to match ImageGridAdapter.getCount, so the pager gets exactly
                // the images the grid shows and imageIndex stays a valid index.
                if (dataList.get(i).getImg_list().size() > 3) {
                    itemCount = 3;
                } else {
                    itemCount = dataList.get(i).getImg_list().size();
                }
                // Only the shown URLs go into image_urls, and image_index is the tapped cell.
                // Example: five photos and a tap on the second cell send three URLs and index 1.
                String[] img_urls = new String[itemCount];
                for (int j = 0; j < itemCount; j++) {
                    img_urls[j] = dataList.get(i).getImg_list().get(j);
                }
                Intent mIntent = new Intent(context, ImagePagerActivity.class);
                mIntent.putExtra("image_index", imageIndex);
                mIntent.putExtra("image_urls", img_urls);
                context.startActivity(mIntent);
            }
        });

        ((ViewHolder) viewHolder).rl_discover_good_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the goods detail with the item's act and goods ids and the source tag
                // goodthing under pFrom.
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra(AppConstants.actId, dataList.get(i).getAct_id());
                intent.putExtra(AppConstants.goodsId, dataList.get(i).getGoods_id());
                intent.putExtra(AppConstants.pFrom, "goodthing");
                context.startActivity(intent);
            }
        });
        ((ViewHolder) viewHolder).iv_discover_shopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart icon does nothing until a listener is set; it passes the same ids and
                // source tag as the goods card.
                if (listener != null) {
                    listener.onShoppingClick(dataList.get(i).getGoods_id(), dataList.get(i).getAct_id(), "goodthing");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count comes straight from dataList, so any change to the list must be followed by a
        // notify call before the next layout.
        return dataList.size();
    }


    /**
     * This is an inner class so that its constructor can use the adapter's context for the avatar
     * strip's layout manager.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_discover_item)
        LinearLayout ll_discover_item;
        @BindView(R.id.rl_item_discover_title)
        RelativeLayout rl_item_discover_title;
        @BindView(R.id.sdv_discover_img)
        ImageView sdv_discover_img;
        @BindView(R.id.tv_discover_name)
        TextView tv_discover_name;
        @BindView(R.id.tv_discover_time)
        TextView tv_discover_time;
        @BindView(R.id.tv_discover_zan_num)
        TextView tv_discover_zan_num;
        @BindView(R.id.iv_discover_xin)
        ImageView iv_discover_xin;
        @BindView(R.id.tv_discover_content)
        ExpandTextView tv_discover_content;
        @BindView(R.id.rl_discover_good_item)
        RelativeLayout rl_discover_good_item;
        @BindView(R.id.mgv_discover_img_list)
        MyGridView mgv_discover_img_list;
        @BindView(R.id.sdv_discover_shangping_img)
        ImageView sdv_discover_shangping_img;
        @BindView(R.id.tv_discover_shangping_name)
        TextView tv_discover_shangping_name;
        @BindView(R.id.tv_item_zhuanti_vip_m)
        TextView tv_item_zhuanti_vip_m;
        @BindView(R.id.tv_item_zhuanti_m)
        TextView tv_item_zhuanti_m;
        @BindView(R.id.iv_discover_shopping)
        ImageView iv_discover_shopping;
        @BindView(R.id.rv_discover_user_list)
        RecyclerView rv_discover_user_list;
        @BindView(R.id.tv_discover_user_num)
        TextView tv_discover_user_num;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The fields are null until this bind runs, and the lines below depend on them.
            ButterKnife.bind(this, itemView);
            // Strike-through is added to the existing paint flags, keeping anti-alias; it is set
            // once because rows are reused.
            tv_item_zhuanti_m.getPaint().setFlags(tv_item_zhuanti_m.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The buyer strip scrolls horizontally. Its layout manager is set once per holder, but
            // its adapter is replaced on each bind.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_discover_user_list.setLayoutManager(linearLayoutManager);
        }

    }

    /**
     * Provides the photo cells for one feed item. It finds the item by position in dataList on
     * every call, so it always shows the item's current photos, up to three.
     */
    public class ImageGridAdapter extends BaseAdapter {
        private int position;

        ImageGridAdapter(int position) {
            this.position = position;
        }

        @Override
        public int getCount() {
            // Example: five photos give 3, two give 2, and an empty list gives 0, which leaves the
            // grid blank.
            return dataList.get(position).getImg_list().size() > 3 ? 3 : dataList.get(position).getImg_list().size();
        }

        @Override
        public Object getItem(int i) {
            // No item objects are needed, because getView reads each URL from dataList itself.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int imageIndex, View view, ViewGroup viewGroup) {
            ImageHolder imageHolder;
            // A new cell is sized and tagged with its holder once; a reused cell already has its
            // size and just reads the holder back from the tag.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_discover_img_list, null);
                imageHolder = new ImageHolder();
                imageHolder.imageView = view.findViewById(R.id.sdv_discover_img);
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics outMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(outMetrics);
                int winWidth = outMetrics.widthPixels;
                // The cast requires the image's parent in item_discover_img_list to be a
                // RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageHolder.imageView.getLayoutParams();
                // Example: on a 1080-pixel-wide screen each cell is (1080 - 150) / 3 = 310 pixels
                // square; integer division drops any remainder.
                layoutParams.width = (winWidth - 50 * 3) / 3;
                layoutParams.height = (winWidth - 50 * 3) / 3;
                imageHolder.imageView.setLayoutParams(layoutParams);
                view.setTag(imageHolder);
            } else {
                imageHolder = (ImageHolder) view.getTag();
            }
            if (context != null) {
                // This radius is 20 raw pixels, while the other radii in this class are converted
                // from dp.
                CornerTransform transformation= new CornerTransform(context, 20.0F);
                transformation.setCorners(false, false, false, false);
                Glide.with(context).load(dataList.get(position).getImg_list().get(imageIndex)).apply(bitmapTransform(transformation)).into(imageHolder.imageView);
            }

            return view;
        }

        class ImageHolder {
            ImageView imageView;

        }
    }

    public class DiscoverUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Selects the feed item whose buy_user_list this strip shows.
         */
        private int position;
        /**
         * Fixed when the adapter is built, so it reflects the list size at that bind, capped at 8.
         */
        private int itemCount;

        DiscoverUserAdapter(int position) {
            this.position = position;
            // With more than seven buyers the count is 8, so slots 0 to 6 are avatars and slot 7
            // is the ellipsis. With seven or fewer, every slot shows a real buyer and no ellipsis
            // is drawn.
            if (dataList.get(position).getBuy_user_list().size() > 7) {
                itemCount = 8;
            } else {
                itemCount = dataList.get(position).getBuy_user_list().size();
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.
                    from(context).inflate(R.layout.item_discover_user_img_list, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            // with more than seven buyers, the last slot shows the ellipsis image instead of a buyer avatar
            if ((i + 1) == itemCount && dataList.get(position).getBuy_user_list().size() > 7) {
                if (context != null) {
                    CornerTransform transformation= new CornerTransform(context, DensityUtils.dpToPx(context, 20.0F));
                    transformation.setCorners(false, false, false, false);
                    // The ellipsis drawable is loaded through a res-scheme Uri built from its id,
                    // so it goes through the same CornerTransform as the avatars.
                    Glide.with(context).load(new Uri.Builder().scheme("res").
                            path(String.valueOf(R.drawable.shenglue))
                            .build()).apply(bitmapTransform(transformation)).
                            into(((ViewHolder) viewHolder).sdv_discover_img);
                }
            } else {
                if (context != null) {
                    CornerTransform transformation= new CornerTransform(context, DensityUtils.dpToPx(context, 20.0F));
                    transformation.setCorners(false, false, false, false);
                    // Each buy_user_list entry is passed to Glide as the load model for the slot
                    // at the same index.
                    Glide.with(context).load(dataList.get(position).getBuy_user_list().get(i)).
                            apply(bitmapTransform(transformation))
                            .into(((ViewHolder) viewHolder).sdv_discover_img);
                }

            }
        }

        @Override
        public int getItemCount() {
            // A value of 8 means the last slot is the ellipsis rather than a buyer.
            return itemCount;
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.sdv_discover_img)
            ImageView sdv_discover_img;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }
    }

    /**
     * Null until setOnItemClickListener is called; every use in this class checks for null first.
     */
    private OnDiscoverActionListener listener;

    public void setOnItemClickListener(OnDiscoverActionListener listener) {
        this.listener = listener;
    }

    /**
     * onPraiseClick receives the item's recommend_id after the like has already been applied to
     * the item. onShoppingClick receives the goods id, the act id and the source tag.
     */
    public interface OnDiscoverActionListener {
        void onShoppingClick(String goods_id, String act_id, String pFrom);

        void onPraiseClick(String recommend_id);
    }

}
