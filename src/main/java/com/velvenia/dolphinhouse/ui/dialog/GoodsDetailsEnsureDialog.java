/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists the entries passed to
 * the constructor, with a finish button that closes it. The list is only stored at construction.
 * onCreate sets the content, binds the views, then sizes the window and attaches the adapter, so
 * nothing is laid out until the dialog is first shown. Unlike the coupon sheet, this dialog can be
 * cancelled by back press or by a touch outside it.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.GoodsDateilsBean;
import com.velvenia.dolphinhouse.ui.adapter.GoodsdetailsEnsureAdapter;

import java.util.List;

public class GoodsDetailsEnsureDialog extends Dialog {


    @BindView(R.id.rv_ensure)
    RecyclerView rv_ensure;
    private GoodsdetailsEnsureAdapter adapter;
    /**
     * Handed to the adapter as given, with no copy or null check here.
     */
    private List<GoodsDateilsBean.DataBean.GoodsDetailBean.EnsureInfoBean.EnsureArrayBean> ensureList;
    private Context context;
    public GoodsDetailsEnsureDialog(Context context, List<GoodsDateilsBean.DataBean.GoodsDetailBean.EnsureInfoBean.EnsureArrayBean> ensureList) {
        super(context, R.style.bottom_dialog);
        this.context = context;
        this.ensureList = ensureList;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods_details_ensure);
        // Binding must follow setContentView, because it looks up rv_ensure in the window's
        // content.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initWindow();
        initRecyclerView();
    }

    private void initRecyclerView() {
        rv_ensure.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is built in onCreate, so a list passed to the constructor is only read when
        // the dialog is first shown.
        adapter = new GoodsdetailsEnsureAdapter(context, ensureList);
        rv_ensure.setAdapter(adapter);
    }

    private void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height follows the content, so a short list gives a short sheet.
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        window.setGravity(Gravity.BOTTOM);
        setCancelable(true);
        // Lets a touch outside the sheet close it as well as back press.
        setCanceledOnTouchOutside(true);
    }


    @OnClick(R.id.tv_finish)
    public void onFinishClicked() {

        dismiss();
    }
}
