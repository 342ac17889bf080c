/*
 * Shows a bottom dialog listing the user's saved addresses, fetched from RemoteApi when the views
 * are set up, with an empty-state layout when none come back. The row whose id matches the address
 * given to setAddress is drawn bold with a selected icon. Tapping any row sends its province,
 * city, county, id and detail text to OnAddressSelectDialogListener and closes the dialog. The
 * action button closes this dialog and opens AddressAddDialog, whose three picked names go to the
 * same listener; the pending request is disposed in onDestroyView.
 */
package com.velvenia.dolphinhouse.ui.dialog.address;

import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.entity.AddressListBean;
import com.velvenia.dolphinhouse.entity.GoodsDateilsBean;
import com.velvenia.dolphinhouse.ui.adapter.base.SingleItemAdapter;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;
import com.velvenia.dolphinhouse.utils.ListUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

/**
 * 地址选择弹窗
 */
@DialogOptions(gravity = Gravity.BOTTOM,
        width = ViewGroup.LayoutParams.MATCH_PARENT,
        transparentBackground = true,
        layoutRes = R.layout.dialog_address_select,
        style = R.style.bottom_dialog)
public class AddressSelectDialog extends BaseDialogFragment {
    @BindView(R.id.rl_layout)
    LinearLayout rlLayout;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_empty_layout)
    LinearLayout llEmptyLayout;
    @BindView(R.id.tv_action)
    TextView tvAction;
    private OnAddressSelectDialogListener listener;
    /**
     * Address to highlight; read in bindItem and by the add flow, so it should be set before the
     * list binds.
     */
    GoodsDateilsBean.DataBean.UserAddressBean address;
    /**
     * Kept so onDestroyView can dispose the request and stop onNext from touching views that are
     * gone.
     */
    private DisposableObserver addressObserver;

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        ButterKnife.bind(this, view);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The select dialog closes first; the add dialog is shown on the same fragment
                // manager, and its callback still uses this dialog's listener and address fields.
                dismiss();
                final AddressAddDialog addressAddDialog = new AddressAddDialog();
                addressAddDialog.setOnAddressAddDialogListener(new AddressAddDialog.OnAddressAddDialogListener() {
                    @Override
                    public void onAddressAdded(String province, String city, String county) {
                        // The new region is forwarded with the current address's new_address_id
                        // and an empty detail text, and only when both listener and address are
                        // set.
                        if(listener != null && address != null) {
                            listener.onAddressSelected(province,city,county,address.getNew_address_id(),"");
                        }
                        // This dismiss belongs to the select dialog, since neither anonymous class
                        // declares one.
                        dismiss();
                    }
                });
                addressAddDialog.show(getFragmentManager(),"AddressAddDialog");
            }
        });

        // Final so the observer below can fill it once the response arrives.
        final AddressSelectAdapter adapter = new AddressSelectAdapter(R.layout.item_address_select);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        // The request runs on the Schedulers.io() scheduler and delivers on AndroidSchedulers.mainThread(), and onNext touches
        // views, so the delivery scheduler must be the main thread. Errors are ignored, so the
        // list keeps its initial state on failure.
        RemoteApi.getAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addressObserver = new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleList((AddressListBean) o);
                    }

                    public void handleList(AddressListBean result) {
                        // Shows the list only when the response, its data and its list are present
                        // and the list has at least one item; any other case, a null result
                        // included, shows the empty layout.
                        if (result != null && result.getData() != null  && !ListUtils.isNullOrEmpty(result.getData().getList())) {
                            adapter.setItems(result.getData().getList());
                            rvList.setVisibility(View.VISIBLE);
                            llEmptyLayout.setVisibility(View.GONE);
                        }else{
                            rvList.setVisibility(View.GONE);
                            llEmptyLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Guarded because the observer is assigned only once initViews subscribes; disposing
        // before super.onDestroyView keeps callbacks away from views being torn down.
        if (addressObserver != null) {
            addressObserver.dispose();
        }
        super.onDestroyView();
    }

    public void setAddress(GoodsDateilsBean.DataBean.UserAddressBean address) {
        this.address = address;
    }

    public void setOnAddressSelectDialogListener(OnAddressSelectDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Binds each saved address into a row and handles the tap on it.
     */
    public class AddressSelectAdapter extends SingleItemAdapter<AddressListBean.DataBean.ListBean> {

        public AddressSelectAdapter(int layoutRes) {
            super(layoutRes);
        }

        /**
         * Row text is province, city, county and detail joined with no separator.
         */
        @Override
        public void bindItem(View itemView, final int position) {
            ((TextView) itemView.findViewById(R.id.tv_address)).setText(getItems().get(position).getProvince() + getItems().get(position).getCity() +
                    getItems().get(position).getCounty() + getItems().get(position).getContent());
            // TextUtils.equals treats two nulls as equal, so a null id matches items with a null
            // id. The matching row gets 14sp bold and the selected icon, others 12sp normal and
            // the default icon, reset on every bind because row views are reused.
            if (address != null &&
                    address.getAddress() != null &&
                    TextUtils.equals(address.getAddress().getAddress_id() , getItems().get(position).getAddress_id())) {
                ((TextView) itemView.findViewById(R.id.tv_address)).setTextSize(14);
                ((TextView) itemView.findViewById(R.id.tv_address)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) itemView.findViewById(R.id.iv_icon)).setImageResource(R.drawable.icon_select_address_item_select);
            } else {
                ((TextView) itemView.findViewById(R.id.tv_address)).setTextSize(12);
                ((TextView) itemView.findViewById(R.id.tv_address)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((ImageView) itemView.findViewById(R.id.iv_icon)).setImageResource(R.drawable.icon_gooddetail_address);
            }
            // position is fixed at bind time, so the click reports the item bound at that
            // position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        listener.onAddressSelected(getItems().get(position).getProvince(),getItems().get(position).getCity(),getItems().get(position).getCounty(),getItems().get(position).getAddress_id(),getItems().get(position).getContent());
                    }
                    dismiss();
                }
            });

        }
    }

    /**
     * addressId is the tapped item's id or, from the add flow, the current address's
     * new_address_id; address is the detail text, empty from the add flow.
     */
    public interface OnAddressSelectDialogListener {
        void onAddressSelected(String province, String city, String county, String addressId, String address);
    }


}
