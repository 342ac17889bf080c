/*
 * Shows an order list in a bottom-anchored dialog with pull-to-refresh and load-more. Tapping a
 * goods entry posts that entry as a product card through MessageService, then closes the dialog.
 * Each constructor stores the context and runs init, which inflates and binds the layout, sizes
 * the window, sets up refreshing and attaches the adapter. Refresh and load-more both go through
 * loadOrders. It pages through RemoteApi.getAllOrder on an IO thread, then updates the orders
 * list, the adapter and the no-data view on the main thread.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.AllOrderBean;
import com.velvenia.dolphinhouse.ui.adapter.AllOrderAdapter;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.msg.MessageService;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public class OrderDialog extends Dialog {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rl_order_no_data)
    RelativeLayout rlOrderNoData;

    @BindView(R.id.rv_all_orders)
    RecyclerView rvAllOrders;

    /**
     * Holds the number of the last requested page, starting at 1. loadOrders moves it before each
     * request and moves it back when a request beyond page 1 yields nothing usable.
     */
    private int page = 1;
    private int pageSize = 20;//分页查询一页几个数据

    private AllOrderAdapter adapter;

    /**
     * Passed to AllOrderAdapter when the adapter is created. loadOrders changes this same list in
     * place and then calls notifyDataSetChanged, and the click listener reads orders from it by
     * position.
     */
    private List<AllOrderBean.DataBean.ListBean> orders = new ArrayList<>();
    private Context context;

    /**
     * Each constructor assigns context before init because every init step uses it.
     */
    public OrderDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    public OrderDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public OrderDialog(Context context) {
        super(context, R.style.MyFilletDialog);
        this.context = context;
        init();
    }

    /**
     * initView must come first, because ButterKnife.bind fills refreshLayout and rvAllOrders,
     * which later steps dereference. initRefreshLayout runs before initRecyclerView, so the
     * auto-refresh is requested before the adapter exists, and loadOrders checks adapter for null
     * before notifying it.
     */
    private void init() {
        initView();
        initWindow();
        initRefreshLayout();
        initRecyclerView();
    }

    @OnClick(R.id.iv_dialog_close)
    public void onViewClicked() {
        OrderDialog.this.dismiss();
    }
    private void initRecyclerView() {
        rvAllOrders.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AllOrderAdapter(context, orders);
        rvAllOrders.setAdapter(adapter);
        // orderPosition selects the order in orders, and goodsPosition selects the entry in its
        // pay_goods list. The card's title, price note and picture come from that entry, while its
        // description and the single tag's URL use the order id.
        adapter.setOnChildItemClickListener((orderPosition, goodsPosition) -> {
            ProductDetail.Builder builder = new ProductDetail.Builder();
            List<ProductDetail.Tag> tags = new ArrayList<>();
            ProductDetail.Tag tag = new ProductDetail.Tag();
            tag.setLabel("查看");
            tag.setFocusIframe("订单详情");
            // The tag URL is consoleUrl followed by an orderdetail path with the order id as query
            // parameter; for example, order 123 gives consoleUrl + "orderdetail?order_id=123".
            tag.setUrl(AppConstants.consoleUrl + "orderdetail?order_id=" + orders.get(orderPosition).getOrder_id());
            tags.add(tag);
            builder.setTags(tags);
            builder.setTitle(orders.get(orderPosition).getPay_goods().get(goodsPosition).getGoods_name())
                    .setDesc("订单编号：" + orders.get(orderPosition).getOrder_id())
                    .setNote("¥" + orders.get(orderPosition).getPay_goods().get(goodsPosition).getPrice())
                    .setPicture(AppConstants.cdn06Url + orders.get(orderPosition).getPay_goods().get(goodsPosition).getLogo_url())
                    .setShow(1);
            // The card is sent before the dialog dismisses itself.
            MessageService.sendProductMessage(builder.build());
            OrderDialog.this.dismiss();
        });
    }


    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader((RefreshHeader) new MaterialHeader(context).setColorSchemeResources(R.color.color_000000, R.color.color_000000, R.color.color_000000));
        // setDefaultRefreshFooterCreator is a static setter, so this creator is registered on the
        // SmartRefreshLayout class rather than on refreshLayout alone, and it is registered again
        // each time a dialog is built.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            CustomFooter footer = new CustomFooter(context);
            layout.setFooterHeight(20.0F);
            layout.setFooterMaxDragRate(3.0F);
            // Allowing load-more on a partly filled list means that a first page shorter than the
            // visible area can still trigger the next request.
            layout.setEnableLoadMoreWhenContentNotFull(true);
            return footer;
        });
        // autoRefresh starts the first refresh as soon as the dialog is built, and the refresh
        // listener chained below routes it to loadOrders(true).
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener((OnRefreshListener) datas -> loadOrders(true))
                .setOnLoadMoreListener((OnLoadMoreListener) datas -> loadOrders(false));

    }

    /**
     * A refresh clears the list first, so an empty refresh result shows the no-data view.
     */
    private void loadOrders(boolean refresh) {
        // A refresh restarts at page 1, while load-more advances first, so the request always
        // carries the page being asked for; for example, page 2 after one loaded page.
        if (refresh) page = 1;
        else page++;
        RemoteApi.getAllOrder(page, pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object object) {
                        AllOrderBean allOrderBean = (AllOrderBean) object;
                        // Only errno 0 counts as success; any other value leaves orders and the
                        // no-data view unchanged.
                        if (allOrderBean.getErrno() == 0) {
                            AllOrderBean.DataBean data = allOrderBean.getData();
                            if (data != null) {
                                List<AllOrderBean.DataBean.ListBean> list = data.getList();
                                // Clearing happens only after a successful response, so a failed
                                // refresh keeps the old list on screen.
                                if (refresh) orders.clear();
                                if (list != null && list.size() > 0) {
                                    orders.addAll(list);
                                    if (adapter != null) adapter.notifyDataSetChanged();
                                } else {
                                    // An empty refresh has just cleared orders, so the adapter is
                                    // notified even though nothing was added.
                                    if (refresh && adapter != null) adapter.notifyDataSetChanged();
                                    // An empty page past the first marks the end of the list: the
                                    // page is rolled back and further load-more stops.
                                    if (page > 1) {
                                        page--;
                                        refreshLayout.finishLoadMoreWithNoMoreData();//设置整个加载完成
                                    }
                                }
                                // orders is assigned once at declaration and never reassigned, so
                                // this test comes down to its size: any loaded order hides the
                                // no-data view.
                                if (orders != null && orders.size() > 0) rlOrderNoData.setVisibility(View.GONE);
                                else rlOrderNoData.setVisibility(View.VISIBLE);

                            } else {
                                // Missing data or a non-zero errno rolls the page counter back,
                                // so the next load-more asks for the same page again.
                                if (page > 1) page--;
                            }
                        } else if (page > 1) page--;
                        // Every onNext path reaches this call, so the spinner or footer stops
                        // whatever the response held.
                        finishRefresh(refresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more for page 3, for example, steps page back to 2, so the
                        // next pull asks for page 3 again.
                        if (page > 1) page--;
                        finishRefresh(refresh);
                        com.orhanobut.logger.Logger.d("全部订单列表失败 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Stops only the indicator that matches the request type, and reports success even after a
     * failed request.
     */
    private void finishRefresh(boolean refresh) {
        if (refresh) refreshLayout.finishRefresh(true);
        else {
            refreshLayout.finishLoadMore(true);
        }
    }

    private void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is the screen height divided by 1.5; a value of 1920, for example, gives
        // 1280 pixels.
        layoutParams.height = (int) (com.luck.picture.lib.tools.ScreenUtils.getScreenHeight(context) / 1.5);
        window.setAttributes(layoutParams);
        // With full width, BOTTOM gravity and height divided by 1.5, the dialog covers the lower
        // two thirds of the screen.
        window.setGravity(Gravity.BOTTOM);
    }

    private void initView() {
        // Because the layout is inflated with a null parent, its root layout params from the XML
        // are not applied, and initWindow sets the size instead.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_order, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }
}
