/*
 * Shows a dialog fragment with a transparent background holding a total amount, a list of balance
 * entries for a date range, and a button that opens a web page. initViews binds the views and sets
 * up the adapter. Each onStart starts a request for the range given through setStartDate and
 * setEndDate, and onStop disposes it, so a result is only applied while the dialog is started.
 * showBalance fills in the total, the list and the page address from the response. The action
 * button reads that address, which stays null until a response has arrived.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.EveryDayToMakeMoneyBalanceDetailBean;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.adapter.base.SingleItemAdapter;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;
import com.velvenia.dolphinhouse.utils.ListUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

@DialogOptions(transparentBackground = true, layoutRes = R.layout.dialog_every_day_to_make_money)
public class EveryDayToMakeMoneyDialog extends BaseDialogFragment {

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.ll_close)
    FrameLayout llClose;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_action)
    LinearLayout llAction;

    /**
     * Set from the response and passed to WebActivity unchanged; it is null if no data has come.
     */
    private String appUrl;

    private EveryDayToMakeMoneyDialogAdapter adapter;
    /**
     * Kept so onDestroyView can release the view bindings.
     */
    Unbinder unbinder;
    private String startDate;
    private String endDate;
    /**
     * Holds the running request so onStop can cancel it; it is null when no request is running.
     */
    private DisposableObserver balanceObserver;

    @Override
    public void initViews(View root) {
        super.initViews(root);
        unbinder = ButterKnife.bind(this, root);
        tvClose.setOnClickListener(v -> {
            dismiss();
        });
        // Closes the dialog and opens the page, passing appUrl under the AppConstants.jumpSite
        // extra.
        llAction.setOnClickListener(v -> {
            dismiss();
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra(AppConstants.jumpSite, appUrl);
            startActivity(intent);
        });
        // Created once per view, so showBalance must check for it before use.
        adapter = new EveryDayToMakeMoneyDialogAdapter(R.layout.item_dialog_every_day_to_make_money);
        rvList.setAdapter(adapter);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The request starts once the dialog is shown (its answer then comes after the sheet is
        // visible), so dates must be set before the dialog is shown.
        balanceObserver = RemoteApi.getEveryDayMakeMoneyBalanceDetail(startDate, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver() {
                    @Override
                    public void onNext(Object accountDetailBeanBaseBean) {
                        // The cast expects the observable to emit
                        // EveryDayToMakeMoneyBalanceDetailBean; any other type throws
                        // ClassCastException here.
                        EveryDayToMakeMoneyBalanceDetailBean bean = (EveryDayToMakeMoneyBalanceDetailBean) accountDetailBeanBaseBean;
                        showBalance(bean);
                    }

                    // On failure nothing on screen is updated.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public void onStop() {
        super.onStop();
        // Disposing drops a pending response, so showBalance doesn't run after stop. Nulling the
        // field lets the next onStart begin afresh.
        if (balanceObserver != null) {
            balanceObserver.dispose();
            balanceObserver = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {


    }

    private void showBalance(EveryDayToMakeMoneyBalanceDetailBean bean) {

        // Skips the update when the dialog isn't visible or the response carries no data. For
        // example, a null getData() leaves the previous total and list in place.
        if (!isVisible() || bean == null || bean.getData() == null) {
            return;
        }

        appUrl = bean.getData().getApp_url();
        tvPrice.setText(bean.getData().getAll_total_money());
        // A null or empty list leaves the previous items in place rather than clearing them.
        if (!ListUtils.isNullOrEmpty(bean.getData().getList()) && adapter != null) {
            adapter.setItems(bean.getData().getList());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields; a second call would throw.
        unbinder.unbind();
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Fills each row with the entry's type text and its amount prefixed by a plus sign, e.g. an
     * amount of 1.50 shows "+1.50".
     */
    public static class EveryDayToMakeMoneyDialogAdapter extends
            SingleItemAdapter<EveryDayToMakeMoneyBalanceDetailBean.DataBean.ListBean> {

        EveryDayToMakeMoneyDialogAdapter(int res) {
            super(res);
        }

        @Override
        public void bindItem(View itemView, int position) {
            ((TextView) itemView.findViewById(R.id.tv_name)).setText(getItems().get(position).getType_text());
            ((TextView) itemView.findViewById(R.id.tv_price)).setText("+" + getItems().get(position).getAmount());
        }
    }
}
