/*
 * Shows a bottom dialog for a live session that lists its goods, with a strip of coupons as the
 * first row when there are any, and forwards taps to an OnLiveGoodsActionListener. Pull-to-refresh
 * calls loadFirstPage, which replaces goodsList and couponList. Load-more calls loadNextPage,
 * which appends goods and advances page. Both loaders then redraw through goodsAdapter.
 * GoodsAdapter reads the two shared lists and explainingGoodsId, and rebuilds a horizontal
 * CouponAdapter for the coupon row on each bind. Callers keep the dialog current through
 * updateCouponStatus, setExplainingGoodsId, autoRefresh and setSessionId.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.LiveGoodsList;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LiveGoodsAndCouponListDialog extends Dialog {

    /**
     * Used for inflating layouts, for Glide loads and for the destroyed check. updateCouponStatus
     * does nothing while it is null.
     */
    private Context context;
    /**
     * Sent with every getLiveGoods request in loadFirstPage and loadNextPage.
     */
    private String liveId;
    /**
     * Read at tap time and passed to onGoodsClick and onAddToCart, so setSessionId affects later
     * taps without any redraw.
     */
    private String sessionId;
    private OnLiveGoodsActionListener listener;
    @BindView(R.id.ll_dialog_layout)
    LinearLayout ll_dialog_layout;
    @BindView(R.id.rl_bg_layout)
    RelativeLayout rl_bg_layout;
    @BindView(R.id.rv_recommend_goods)
    RecyclerView rvRecommendGoods;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Next page number for loadNextPage. loadFirstPage resets it to 2, and loadNextPage advances
     * it only when a page brings goods.
     */
    private int page = 1;

    @BindView(R.id.tv_goods_nums)
    TextView tv_goods_nums;
    /**
     * Coupon-strip heading built in loadFirstPage and shown by the coupon row on each bind. It
     * stays null until a first page with goods arrives.
     */
    private String redPaperText;
    private GoodsAdapter goodsAdapter;
    /**
     * Shared by both adapters: GoodsAdapter rows index into goodsList, while couponList decides
     * whether the coupon row exists and also feeds CouponAdapter.
     */
    private List<LiveGoodsList.DataBean.GoodsListBean> goodsList = new ArrayList<>();
    private List<LiveGoodsList.DataBean.CouponListBean> couponList = new ArrayList<>();
    /**
     * Goods id whose row shows the explaining marker, compared with TextUtils.equals on each bind.
     */
    private String explainingGoodsId;
    /**
     * Time of the last "already received" toast. It is shared by all coupon cards, so the
     * two-second limit applies across cards; zero means no toast has been shown yet.
     */
    private long lastToastTime;

    public LiveGoodsAndCouponListDialog(Context context,String explainingId,String liveId,String sessionId, OnLiveGoodsActionListener listener) {
        super(context, R.style.MyFilletDialog);
        this.context = context;
        this.liveId = liveId;
        this.sessionId = sessionId;
        this.liveId = liveId;
        this.listener = listener;
        // init binds the views, so the constructor must not touch any bound field before this
        // call.
        init();
    }

    /**
     * initContentView must run first because it binds refresh and rvRecommendGoods, which
     * setupRefresh and setupRecycler dereference.
     */
    private void init() {
        initContentView();
        setupWindow();
        setupRefresh();
        setupRecycler();
    }

    public void setSessionId(String sessionId){
        this.sessionId = sessionId;
    }

    private void setupRefresh() {
        refresh.setHeaderHeight(50F);
        refresh.setRefreshHeader((RefreshHeader) new MaterialHeader(getContext())
                .setColorSchemeResources(new int[]{R.color.color_000000,R.color.color_000000,R.color.color_000000}));
        refresh.setRefreshFooter((RefreshFooter) new CustomFooter(getContext()));
        refresh.autoRefresh();
        // Pull-to-refresh always restarts from page 1, while load-more continues from the current
        // value of page.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadFirstPage();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });
    }

    public void autoRefresh(){

        // Returns early only when both context and refresh are null. Otherwise it drives the
        // refresh header, and loading runs through the refresh listener.
        if(context == null && refresh == null) {
            return;
        }
        refresh.autoRefresh();

    }


    /**
     * Sets the status on every coupon whose id equals couponId, so duplicate ids all change. The
     * status should be "0", "1" or "2", the values CouponAdapter draws.
     */
    public void updateCouponStatus(String couponId,String status){
        if(context == null){
            return;
        }
        if(couponList!= null && couponList.size() > 0 && goodsAdapter != null){
            for(int i = 0;i < couponList.size();i++){
                if(TextUtils.equals(couponList.get(i).getId(),couponId)){
                    couponList.get(i).setIs_recevice(status);
                }
            }
            // Redrawing goodsAdapter rebinds the coupon row, which builds a fresh CouponAdapter
            // over couponList, so the changed card appears. Nothing is redrawn when couponList is
            // empty.
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A null id hides the marker on every row whose goods id is non-null.
     */
    public void setExplainingGoodsId(String explainingGoodsId){

        this.explainingGoodsId = explainingGoodsId;
        if(goodsAdapter != null){
            goodsAdapter.notifyDataSetChanged();
        }

    }


    private void setupRecycler() {
        // onLiveGoodsLoaded in both loaders calls goodsAdapter with no null check, so the adapter
        // has to be created here during init.
        rvRecommendGoods.setLayoutManager(new LinearLayoutManager(context));
        goodsAdapter = new GoodsAdapter();
        rvRecommendGoods.setAdapter(goodsAdapter);
    }


    /**
     * Makes the dialog span the screen width, size its height to its content and sit at the
     * bottom. The attributes are read, changed and written back, so other window settings are
     * kept.
     */
    private void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(R.drawable.shape_ap);
        window.setGravity(Gravity.BOTTOM);
    }

    private void initContentView() {
        // Inflated with no parent, so the root's own layout params are not applied; setupWindow
        // sizes the window instead.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_live_goods_and_coupon, null);
        setContentView(contentView);
        ButterKnife.bind(this,contentView);
        // Taps on the background outside the panel close the dialog.
        rl_bg_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveGoodsAndCouponListDialog.this.dismiss();
            }
        });

        // Swallow clicks on the panel so they do not reach the dismissing background
        ll_dialog_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }


    /**
     * Callbacks for taps in the list. sessionId is the value current at tap time, and the explain
     * index is 1-based.
     */
    public interface OnLiveGoodsActionListener{
        void onGoodsClick(LiveGoodsList.DataBean.GoodsListBean goods,String sessionId);
        void onAddToCart(LiveGoodsList.DataBean.GoodsListBean goods,String sessionId);
        void onCouponReceive(String couponId);
        void onExplainRequest(int index);
    }


    /**
     * Fetches page 1 with 20 items per page and replaces both lists.
     */
    private void loadFirstPage() {

        RemoteApi.getLiveGoods(liveId,1,20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                onLiveGoodsLoaded((LiveGoodsList)o);
            }

            public void onLiveGoodsLoaded(LiveGoodsList liveGoodsList){

                // A null response or null data leaves the lists and page as they were, but the
                // list is still redrawn and the refresh is finished.
                if(liveGoodsList != null && liveGoodsList.getData() != null){

                    // The lists below are replaced, so an empty list clears the old goods or
                    // coupons from the screen.
                    page = 2;
                    goodsList.clear();
                    if(liveGoodsList.getData().getGoods_list()!= null && liveGoodsList.getData().getGoods_list().size() > 0) {
                        goodsList.addAll(liveGoodsList.getData().getGoods_list());
                        // The header count and redPaperText change only when the page has goods.
                        // For example, a total of 35 and coupon money of 10 give "全部宝贝35个" and
                        // "抢10元限时红包". An empty goods list keeps the earlier texts.
                        tv_goods_nums.setText("全部宝贝" + liveGoodsList.getData().getTotal()+"个");
                        redPaperText = "抢" + liveGoodsList.getData().getCoupon_money()+"元限时红包";
                    }

                    couponList.clear();
                    if(liveGoodsList.getData().getCoupon_list()!= null && liveGoodsList.getData().getCoupon_list().size() > 0) {
                        couponList.addAll(liveGoodsList.getData().getCoupon_list());
                    }
                }
                // The redraw also adds or removes the coupon row, since getItemCount and
                // getItemViewType read couponList.
                goodsAdapter.notifyDataSetChanged();

                if(refresh != null ){
                    refresh.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors only end the refresh animation; the lists keep their old content and no
                // message is shown.
                if(refresh != null ){
                    refresh.finishRefresh();
                }
            }

            @Override
            public void onComplete() {
                // finishRefresh runs from both onNext and onComplete, so the header closes whether
                // or not data was delivered.
                if(refresh != null ){
                    refresh.finishRefresh();
                }
            }
        });

    }

    /**
     * Appends the page numbered by page, 20 items at a time.
     */
    private void loadNextPage() {

        RemoteApi.getLiveGoods(liveId,page,20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                onLiveGoodsLoaded((LiveGoodsList)o);
            }

            public void onLiveGoodsLoaded(LiveGoodsList liveGoodsList){

                if(liveGoodsList != null && liveGoodsList.getData() != null){

                   if(liveGoodsList.getData().getGoods_list()!= null && liveGoodsList.getData().getGoods_list().size() > 0) {
                       // page advances only when goods arrive, so an empty page is requested again
                       // on the next load-more. For example, after a first load page is 2, and a
                       // full page of 20 makes it 3.
                       page++;
                       goodsList.addAll(liveGoodsList.getData().getGoods_list());
                    }
                }
                goodsAdapter.notifyDataSetChanged();

                if(refresh != null ){
                    refresh.finishLoadMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                // On error page stays the same, so the next load-more retries that page.
                if(refresh != null ){
                    refresh.finishLoadMore();
                }
            }

            @Override
            public void onComplete() {

                if(refresh != null ){
                    refresh.finishLoadMore();
                }
            }
        });

    }


    /**
     * Lays out an optional coupon row at position 0, followed by one row per goods. For example, 3
     * coupons and 5 goods give 6 rows, and position 1 shows goodsList index 0.
     */
    public class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

            // View type 0 is the coupon row; any other type inflates a goods row.
            if(viewType == 0){
                return  new CouponHolder(LayoutInflater.from(context).inflate(R.layout.item_red_paper_coupon_list,viewGroup,false));
            }
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_play_goods_list,viewGroup,false));
        }

        // The first row is the coupon strip whenever there are coupons
        @Override
        public int getItemViewType(int position) {

            if(position == 0){
                if(couponList != null && couponList.size() > 0){
                    return 0;
                }else{
                    return 1;
                }
            }
            return 1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // Holders are told apart by class rather than by view type, and anything that is not a
            // goods ViewHolder is treated as the coupon row.
            if(holder instanceof  ViewHolder){

                int goodsIndex;
                // Shifts positions back by one when the coupon row occupies position 0.
                if(couponList != null && couponList.size() > 0){
                    goodsIndex = position-1;
                }else{
                    goodsIndex = position;
                }
                // Skips the image load when CommonUtils.isActivityDestroyed reports true for
                // context. The image URL is the AppConstants CDN base followed by the goods logo
                // path.
                if(!CommonUtils.isActivityDestroyed(context)) {
                    Glide.with(context).load(AppConstants.cdn06Url + goodsList.get(goodsIndex).getLogo_url()).into(((ViewHolder) holder).sdv_play_goods_img);
                }

                // Only adapter position 0 shows the top line, so it appears on the first goods row
                // only when no coupon row sits above it.
                if(position == 0){
                    ((ViewHolder) holder).iv_top_line.setVisibility(View.VISIBLE);
                }else{
                    ((ViewHolder) holder).iv_top_line.setVisibility(View.GONE);

                }
                ((ViewHolder) holder).iv_request_explain.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).iv_request_explain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if(listener != null){
                            // Sends the 1-based goods number, the same number shown in
                            // tv_goods_num, and then closes the dialog.
                            listener.onExplainRequest(goodsIndex+1);
                        }

                        LiveGoodsAndCouponListDialog.this.dismiss();

                    }
                });

                // The marker and its raw-resource image are set on every bind, so recycled rows
                // drop a stale marker.
                if(TextUtils.equals(explainingGoodsId,goodsList.get(goodsIndex).getGoods_id())){
                    ((ViewHolder) holder).ll_explaining.setVisibility(View.VISIBLE);
                    Glide.with(holder.itemView).load(R.raw.live).into(((ViewHolder) holder).iv_explaining);

                }else{
                    ((ViewHolder) holder).ll_explaining.setVisibility(View.GONE);
                }

                // Only the string "1" shows the sold-out label.
                if(TextUtils.equals(goodsList.get(goodsIndex).getIs_sell_out(),"1")){
                    ((ViewHolder) holder).tv_sellout.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder) holder).tv_sellout.setVisibility(View.GONE);
                }

                ((ViewHolder) holder).tv_goods_sell_info.setText(goodsList.get(goodsIndex).getReturnBeansTxt());
                ((ViewHolder) holder).sdv_play_goods_name.setText(goodsList.get(goodsIndex).getName());
                ((ViewHolder) holder).tv_goods_num.setText(String.valueOf(goodsIndex + 1));

                // Normal goods show price and pick badges by community type "0", "1", "2" or any
                // other value. Seckill goods show the seckill price with the seckill badge and
                // hide the other two badges.
                if( goodsList.get(goodsIndex).getIs_seckill() == 0) {

                    ((ViewHolder) holder).tv_search_price.setText(goodsList.get(goodsIndex).getPrice());
                    if (TextUtils.equals(goodsList.get(goodsIndex).getCommunity_type(), "0")) {
                        ((ViewHolder) holder).iv_icon_vip.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).iv_good_second_kill.setVisibility(View.GONE);
                        ((ViewHolder) holder).tv_goods_type_icon.setVisibility(View.GONE);
                    } else if (TextUtils.equals(goodsList.get(goodsIndex).getCommunity_type(), "1")) {
                        ((ViewHolder) holder).iv_icon_vip.setVisibility(View.GONE);
                        ((ViewHolder) holder).iv_good_second_kill.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).iv_good_second_kill.setImageResource(R.drawable.icon_live_price);
                        ((ViewHolder) holder).tv_goods_type_icon.setVisibility(View.GONE);
                    } else if (TextUtils.equals(goodsList.get(goodsIndex).getCommunity_type(), "2")) {
                        ((ViewHolder) holder).iv_icon_vip.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).iv_good_second_kill.setVisibility(View.GONE);
                        ((ViewHolder) holder).tv_goods_type_icon.setVisibility(View.VISIBLE);
                    } else {
                        ((ViewHolder) holder).iv_icon_vip.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).iv_good_second_kill.setVisibility(View.GONE);
                        ((ViewHolder) holder).tv_goods_type_icon.setVisibility(View.GONE);
                    }
                }else{

                    ((ViewHolder) holder).tv_search_price.setText(goodsList.get(goodsIndex).getSeckill_price());
                    ((ViewHolder) holder).iv_icon_vip.setVisibility(View.GONE);
                    ((ViewHolder) holder).tv_goods_type_icon.setVisibility(View.GONE);
                    ((ViewHolder) holder).iv_good_second_kill.setImageResource(R.drawable.icon_home_seckill_price);
                    ((ViewHolder) holder).iv_good_second_kill.setVisibility(View.VISIBLE);

                }

                ((ViewHolder) holder).rl_play_goods_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The tap reads goodsList with the index captured at bind time. Every
                        // notifyDataSetChanged in this dialog rebinds rows, so the index is
                        // refreshed after each list change.
                        if(listener != null){
                            listener.onGoodsClick(goodsList.get(goodsIndex),sessionId);
                        }
                    }
                });
                ((ViewHolder) holder).iv_add_cart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if(listener != null){
                            listener.onAddToCart(goodsList.get(goodsIndex),sessionId);
                        }
                    }
                });
            } else{
                ((CouponHolder) holder).tv_red_paper_info.setText(redPaperText);
                // A new horizontal manager and a new CouponAdapter are built on every bind, so any
                // redraw of goodsAdapter shows the current couponList.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((CouponHolder) holder).rv_coupons.setLayoutManager(linearLayoutManager);
                CouponAdapter adapter = new CouponAdapter();
                ((CouponHolder) holder).rv_coupons.setAdapter(adapter);
            }
        }



        class  ViewHolder extends RecyclerView.ViewHolder{

            @BindView(R.id.rl_play_goods_item) RelativeLayout rl_play_goods_item;
            @BindView(R.id.sdv_play_goods_img) ImageView sdv_play_goods_img;
            @BindView(R.id.sdv_play_goods_name) TextView sdv_play_goods_name;
            @BindView(R.id.tv_search_price) TextView tv_search_price;
            @BindView(R.id.tv_goods_num) TextView tv_goods_num;
            @BindView(R.id.tv_goods_type_icon) TextView tv_goods_type_icon;
            @BindView(R.id.iv_icon_vip) ImageView iv_icon_vip;
            @BindView(R.id.iv_good_second_kill) ImageView iv_good_second_kill;
            @BindView(R.id.iv_add_cart) ImageView iv_add_cart;
            @BindView(R.id.iv_top_line) ImageView iv_top_line;
            @BindView(R.id.tv_goods_sell_info) TextView tv_goods_sell_info;
            @BindView(R.id.tv_sellout) TextView tv_sellout;
            @BindView(R.id.iv_request_explain) TextView iv_request_explain;
            @BindView(R.id.iv_explaining) ImageView iv_explaining;
            @BindView(R.id.ll_explaining) LinearLayout ll_explaining;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // ButterKnife.bind fills the annotated fields and throws if the row layout lacks
                // any of them.
                ButterKnife.bind(this,itemView);
            }
        }

        @Override
        public int getItemCount() {
            // Counts one extra row for the coupon strip when there are coupons.
            if(couponList != null && couponList.size() > 0){
                return goodsList.size()+1;
            }
            return goodsList.size();
        }


        class  CouponHolder extends RecyclerView.ViewHolder{

            @BindView(R.id.ll_red_paper) LinearLayout ll_red_paper;
            @BindView(R.id.tv_red_paper_info) TextView tv_red_paper_info;
            @BindView(R.id.rv_coupons) RecyclerView rv_coupons;

            public CouponHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }
    /**
     * Draws one card per entry of couponList inside the nested horizontal list of the coupon row.
     */
    public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

            View view = LayoutInflater.from(context).inflate(R.layout.item_live_red_paper_coupon_list,viewGroup,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

            // Cards read couponList directly, so updateCouponStatus changes show as soon as the
            // row rebinds.
            final LiveGoodsList.DataBean.CouponListBean bean = couponList.get(position);

            // A null status throws NullPointerException from the string switch. Any value other
            // than "0", "1" or "2" leaves the holder with whatever an earlier bind set.
            switch (bean.getIs_recevice()){
                case "0":
                    ((ViewHolder) viewHolder).iv_coupon_status.setVisibility(View.GONE);
                    ((ViewHolder) viewHolder).tv_coupon_status.setText("领取");
                    bindCouponStyle((ViewHolder) viewHolder,R.color.color_FF635C,bean);
                    ((ViewHolder) viewHolder).rl_coupon_layout.setBackgroundResource(R.drawable.icon_live_red_paper_coupon_red);
                    ((ViewHolder) viewHolder).rl_coupon_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(listener != null){
                                // Only reports the coupon id; the card changes once the caller
                                // calls updateCouponStatus.
                                listener.onCouponReceive(bean.getId());
                            }
                        }
                    });
                    break;
                case "1":

                    ((ViewHolder) viewHolder).iv_coupon_status.setVisibility(View.VISIBLE);
                    ((ViewHolder) viewHolder).iv_coupon_status.setImageResource(R.drawable.icon_coupon_status_get);
                    ((ViewHolder) viewHolder).tv_coupon_status.setText("去使用");
                    bindCouponStyle((ViewHolder) viewHolder,R.color.color_FF635C,bean);
                    ((ViewHolder) viewHolder).rl_coupon_layout.setBackgroundResource(R.drawable.icon_live_red_paper_coupon_red);
                    ((ViewHolder) viewHolder).rl_coupon_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Show the hint at most once every two seconds
                            if(lastToastTime == 0 || (System.currentTimeMillis() - lastToastTime) > 2000) {
                                ToastUtils.showShortToast("红包已领取，快去使用吧！");
                                // Recorded after showing, so taps within 2000 ms are ignored. For
                                // example, a tap 1.5 s after a toast is ignored, and a tap 2.5 s
                                // after it shows the toast again.
                                lastToastTime = System.currentTimeMillis();
                            }
                        }
                    });
                    break;
                // Used coupons clear any click listener that a recycled holder kept from an
                // earlier bind.
                case "2":
                    ((ViewHolder) viewHolder).iv_coupon_status.setVisibility(View.VISIBLE);
                    ((ViewHolder) viewHolder).iv_coupon_status.setImageResource(R.drawable.icon_coupon_status_usd);
                    ((ViewHolder) viewHolder).tv_coupon_status.setText("再看看");
                    bindCouponStyle((ViewHolder) viewHolder,R.color.color_CCCCCC,bean);
                    ((ViewHolder) viewHolder).rl_coupon_layout.setBackgroundResource(R.drawable.icon_live_red_paper_coupon_gray);
                    ((ViewHolder) viewHolder).rl_coupon_layout.setOnClickListener(null);
                    break;
            }

        }

        /**
         * Colours the five texts with colorId and fills in the limit, name and value. For example,
         * an amount limit of 100 gives "满100可用". tv_yuan gets only the colour.
         */
        private void bindCouponStyle(ViewHolder viewHolder, int colorId, LiveGoodsList.DataBean.CouponListBean bean ) {

            if(getContext() == null){
                return ;
            }
            viewHolder.tv_coupon_num.setTextColor(getContext().getResources().getColor(colorId));
            viewHolder.tv_us_num.setTextColor(getContext().getResources().getColor(colorId));
            viewHolder.tv_coupon_type.setTextColor(getContext().getResources().getColor(colorId));
            viewHolder.tv_coupon_status.setTextColor(getContext().getResources().getColor(colorId));
            viewHolder.tv_yuan.setTextColor(getContext().getResources().getColor(colorId));

            viewHolder.tv_us_num.setText("满"+bean.getAmount_limit()+"可用");
            viewHolder.tv_coupon_type.setText(bean.getCoupon_name());
            viewHolder.tv_coupon_num.setText(bean.getCoupon_value());

            }

        @Override
        public int getItemCount() {
            return couponList.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder{

            @BindView(R.id.rl_coupon_layout) RelativeLayout rl_coupon_layout;
            @BindView(R.id.iv_coupon_status) ImageView iv_coupon_status;
            @BindView(R.id.tv_coupon_num) TextView tv_coupon_num;
            @BindView(R.id.tv_us_num) TextView tv_us_num;
            @BindView(R.id.tv_coupon_type) TextView tv_coupon_type;
            @BindView(R.id.tv_coupon_status) TextView tv_coupon_status;
            @BindView(R.id.tv_yuan) TextView tv_yuan;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Binding happens once per inflated card in onCreateViewHolder, not on each bind.
                ButterKnife.bind(this,itemView);
            }
        }
    }

}
