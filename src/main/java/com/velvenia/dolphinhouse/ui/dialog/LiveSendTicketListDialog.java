/*
 * Bottom-anchored, full-width dialog that lists the coupon goods of one live room, fetched from
 * RemoteApi by live ID, with pull-to-refresh to fetch again. The constructor builds everything in
 * a fixed order: inflate and bind the layout, style the window, configure the refresh layout,
 * attach the adapter, then start the first load. That order matters because the later steps use
 * the bound views and the adapter. Each load runs on an IO thread and delivers to the main thread,
 * where handleResult swaps the list into the adapter and updates the count label. A
 * goods-selection listener is handed straight to the adapter.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.entity.HasTicketGoodsBean;
import com.velvenia.dolphinhouse.ui.adapter.HasTicketGoodsAdapter;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐商品列表
 */
public class LiveSendTicketListDialog extends Dialog {

    @BindView(R.id.rv_recommend_goods)
    RecyclerView rvRecommendGoods;
    @BindView(R.id.tv_goods_nums)
    TextView tv_goods_nums;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rl_bg_layout)
    RelativeLayout rl_bg_layout;
    @BindView(R.id.ll_dialog_layout)
    LinearLayout ll_dialog_layout;

    private HasTicketGoodsAdapter adapter;
    /**
     * Starts empty so the adapter has a list before the first response; handleResult later
     * replaces this reference with the server's list.
     */
    private List<HasTicketGoodsBean.DataBean.ListBean> goods = new ArrayList<>();

    private Context context;
    private String liveId;//直播ID

    //用来监听当前选择的哪个dialog的商品
    public interface OnSelectGoodsClickListener {
        void onGoodsSelected(HasTicketGoodsBean.DataBean.ListBean bean);
    }

    private OnSelectGoodsClickListener goodsListener;

    /**
     * Relies on the adapter created in the constructor; the listener is only forwarded to the
     * adapter and never called by this class itself.
     */
    public void setOnGoodsDataListener(OnSelectGoodsClickListener goodsListener) {
        this.goodsListener = goodsListener;
        adapter.setOnSelectGoodsClickListenerr(goodsListener);
    }

    public LiveSendTicketListDialog(Context context, String liveId) {
        super(context, R.style.MyFilletDialog);
        this.context = context;
        this.liveId = liveId;
        // init runs inside the constructor, so the network request starts as soon as the dialog
        // object is created, before show is called.
        init();
    }


    private void init() {
        setupContentView();
        setupWindow();
        setupRefresh();
        setupRecyclerView();

        loadGoods();

    }

    private void setupRefresh() {
        // The default footer creator is set through a static call, so its effect is not limited to
        // this dialog; this dialog's own layout gets a CustomFooter a few lines below.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            ClassicsFooter classicsFooter = new ClassicsFooter(context);
            layout.setFooterHeight(40);
            layout.setFooterMaxDragRate(3);
            layout.setEnableLoadMoreWhenContentNotFull(true);
            classicsFooter.setSpinnerStyle(SpinnerStyle.Translate).setDrawableSize(10);
            return classicsFooter;
        });
        // Three identical colour entries keep the spinner a single colour.
        refresh.setRefreshHeader(new MaterialHeader(context)
                .setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
        refresh.setRefreshFooter(new CustomFooter(context));
        // A pull runs the same load again; the spinner stops in onComplete or onError of that
        // request.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadGoods();
            }
        });
    }

    private void setupRecyclerView() {
        rvRecommendGoods.setLayoutManager(new LinearLayoutManager(context));
        adapter = new HasTicketGoodsAdapter(context, goods);
        rvRecommendGoods.setAdapter(adapter);
    }

    private void setupWindow() {
        // Full width and wrapped height, combined with bottom gravity, make the dialog sit as a
        // sheet along the bottom edge of the screen.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(R.drawable.shape_ap);
        window.setGravity(Gravity.BOTTOM);
    }

    private void setupContentView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_live_send_ticket_list, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        rl_bg_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The empty listener makes the content panel consume taps, so only taps on the surrounding
        // background reach rl_bg_layout and dismiss the dialog.
        ll_dialog_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * 获取直播间商品列表
     */
    private void loadGoods() {
        // The request runs on an IO thread and its result is observed on the main thread, because
        // handleResult and finishRefresh touch views.
        RemoteApi.getHasTicketGoods(liveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<HasTicketGoodsBean>() {
                    @Override
                    public void onNext(HasTicketGoodsBean hasTicketGoodsBean) {
                        handleResult(hasTicketGoodsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged: the current list stays, and the refresh
                        // indicator is still stopped.
                        com.orhanobut.logger.Logger.d("搜索列表失败 == " + e.getMessage());
                        refresh.finishRefresh(true);//刷新完成
                    }

                    @Override
                    public void onComplete() {
                        refresh.finishRefresh(true);//刷新完成
                    }
                });
    }

    private void handleResult(HasTicketGoodsBean hasTicketGoodsBean) {
        // A null response, a non-zero errno or null data each leave both the list and the label
        // untouched.
        if (hasTicketGoodsBean != null) {
            if (hasTicketGoodsBean.getErrno() == 0) {
                if (hasTicketGoodsBean.getData() != null){

                    HasTicketGoodsBean.DataBean dataBean = hasTicketGoodsBean.getData();
                    //商品列表
                    List<HasTicketGoodsBean.DataBean.ListBean> goodsListBeans = dataBean.getList();
                    this.goods = goodsListBeans;

                    // The adapter receives the list even when it is null or empty.
                    adapter.setTicketList(goods);

                    // For an empty or null list the label keeps its previous text; for three items
                    // it reads 优惠券商品 3 个.
                    if (goods != null && goods.size() > 0){
                        tv_goods_nums.setText("优惠券商品 " + goods.size() + " 个");
                    }

                }
            }
        }
    }

}
