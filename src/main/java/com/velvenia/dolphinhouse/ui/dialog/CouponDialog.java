/*
 * Shows a coupon sheet anchored to the bottom of the screen that lists coupons fetched for a given
 * type. onCreate lays out the window, binds the views and creates the adapter over couponList,
 * then starts the request. The adapter reads that same list, so results are appended to it and
 * announced with notifyDataSetChanged. The list is shown when at least one coupon arrives;
 * otherwise, or on a request error, an empty-state text is shown. Back press can't cancel the
 * sheet, so the close icon is the way to dismiss it.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.entity.CouponBean;
import com.velvenia.dolphinhouse.ui.adapter.CouponAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CouponDialog extends Dialog {

    @BindView(R.id.rv_shopping_cart_cunpon)
    RecyclerView rvShoppingCartCunpon;
    @BindView(R.id.tv_coupon_empty)
    TextView tvCouponEmpty;
    private Context context;
    private CouponAdapter adapter;
    /**
     * Sent to the coupon request as a string and also handed to the adapter.
     */
    private int type;
    /**
     * Shared by reference with the adapter and only appended to, never cleared.
     */
    private List<CouponBean.UselistBean> couponList = new ArrayList<>();

    public CouponDialog(Context context, int type) {
        super(context, R.style.MyFilletDialog);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shopping_cart_coupon);
        initWindow();
        ButterKnife.bind(this);
        // The adapter must exist before loadCoupons, whose callback calls notifyDataSetChanged on
        // it.
        initRecyclerView();
        loadCoupons();
    }

    private void loadCoupons() {
        // type+"" gives the decimal string, e.g. 2 becomes "2". The request runs on the io
        // scheduler and its result is delivered on the main thread, where views may be touched.
        RemoteApi.getCoupon(type+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(couponBean -> {
                    try {
                        if (couponBean.getData() != null) {
                            // Items from getUselist are appended first, then those from
                            // getNotlist, so the list keeps that order. A null sub-list is skipped
                            // by the loop condition.
                            for (int i = 0; couponBean.getData().getUselist() != null && i < couponBean.getData().getUselist().size(); i++) {
                                couponList.add(couponBean.getData().getUselist().get(i));
                            }
                            for (int i = 0; couponBean.getData().getNotlist()!= null && i < couponBean.getData().getNotlist().size(); i++) {
                                couponList.add(couponBean.getData().getNotlist().get(i));
                            }
                            // For example, 0 items from one list and 3 from the other shows the
                            // list, while 0 and 0 shows the empty text.
                            if(couponList.size()>0){
                                setContentVisible(true);
                            }else {
                                setContentVisible(false);
                            }
                        }else {
                            setContentVisible(false);
                        }
                        adapter.notifyDataSetChanged();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    // A failed request shows the empty text and leaves couponList and the adapter
                    // untouched.
                    setContentVisible(false);
                });
    }

    /**
     * Exactly one of the list and the empty text is visible at a time. GONE also frees the hidden
     * view's layout space.
     */
    private void setContentVisible(boolean visible){
        rvShoppingCartCunpon.setVisibility(visible?View.VISIBLE:View.GONE);
        tvCouponEmpty.setVisibility(!visible?View.VISIBLE:View.GONE);
    }

    private void initRecyclerView() {
        rvShoppingCartCunpon.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CouponAdapter(context, couponList, type);
        rvShoppingCartCunpon.setAdapter(adapter);

    }


    private void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is the screen height divided by 1.5, e.g. 1920 gives 1280.
        attributes.height = (int) (com.luck.picture.lib.tools.ScreenUtils.getScreenHeight(context)/1.5);
        window.setAttributes(attributes);
        window.setGravity(Gravity.BOTTOM);
        // With cancelling off, back press does nothing and only onCloseClicked dismisses the
        // sheet.
        setCancelable(false);
    }


    @OnClick(R.id.iv_dialog_close)
    public void onCloseClicked() {
        dismiss();
    }
}
