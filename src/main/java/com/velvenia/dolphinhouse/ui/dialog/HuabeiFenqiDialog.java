/*
 * Offers up to three Huabei installment plans in a non-cancelable bottom dialog. onCreate sets the
 * content view, binds the views, and writes the first three list entries into three rows; each row
 * gets a text and has its installment count stored as its tag. Tapping a row checks only that
 * row's box and copies its tag into hbFqNum. Confirm passes hbFqNum to the listener and dismisses,
 * while close dismisses without a callback.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.GoodsDateilsBean;

import java.util.List;

/**
 * Des:花呗分期dialog
 */

public class HuabeiFenqiDialog extends Dialog{
    private Context context;
    /**
     * Only indices 0 to 2 are shown; any further entries are ignored.
     */
    private List<GoodsDateilsBean.DataBean.GoodsDetailBean.HbFqInfoBean> mlist;
    @BindView(R.id.tv_dialog_huabei_fenqi_3)
    TextView tvDialogHuabeiFenqi3;
    @BindView(R.id.iv_dialog_huabei_fenqi_3)
    CheckBox ivDialogHuabeiFenqi3;
    @BindView(R.id.ll_dialog_huabei_fenqi_3)
    LinearLayout llDialogHuabeiFenqi3;
    @BindView(R.id.tv_dialog_huabei_fenqi_6)
    TextView tvDialogHuabeiFenqi6;
    @BindView(R.id.iv_dialog_huabei_fenqi_6)
    CheckBox ivDialogHuabeiFenqi6;
    @BindView(R.id.ll_dialog_huabei_fenqi_6)
    LinearLayout llDialogHuabeiFenqi6;
    @BindView(R.id.tv_dialog_huabei_fenqi_12)
    TextView tvDialogHuabeiFenqi12;
    @BindView(R.id.iv_dialog_huabei_fenqi_12)
    CheckBox ivDialogHuabeiFenqi12;
    @BindView(R.id.ll_dialog_huabei_fenqi_12)
    LinearLayout llDialogHuabeiFenqi12;
    @BindView(R.id.tv_dialog_huabei_confirm)
    TextView tvDialogHuabeiConfirm;
    
    /**
     * The currently chosen installment count. It is preset to the first entry's count, so
     * confirming without tapping a row reports the first plan; it stays null if the list is null
     * or empty.
     */
    private String hbFqNum;
    private InstallmentListener listener;
    
    /**
     * Does no view work; views are built and filled in onCreate when the dialog is first shown.
     */
    public HuabeiFenqiDialog(Context context, List<GoodsDateilsBean.DataBean.GoodsDetailBean.HbFqInfoBean> info, InstallmentListener listener) {
        super(context, R.style.MyFilletDialog);
        this.context = context;
        mlist = info;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before ButterKnife.bind(this), because that binding searches the
        // window's decor view.
        setContentView(R.layout.dialog_huabei_fenqi);
        setupWindow();
        ButterKnife.bind(this);
        
        // 填充数据
        populateInstallments();
    }

    private void populateInstallments() {
        // A null or empty list leaves every row with its layout text and no tag.
        if(mlist != null && mlist.size() > 0){
            for(int i = 0; i < mlist.size(); i++){
                GoodsDateilsBean.DataBean.GoodsDetailBean.HbFqInfoBean bean = mlist.get(i);
                
                if(i == 0){
                    // Example: an entry with each price "33.5" and count "3" shows "¥33.5
                    // X3期（含手续费）".
                    tvDialogHuabeiFenqi3.setText("¥" + bean.getHb_fq_each_price() + " X" + bean.getHb_fq_num() + "期（含手续费）");
                    // The tag carries the count so the click handler can read it back without the
                    // list.
                    llDialogHuabeiFenqi3.setTag(bean.getHb_fq_num());
                    hbFqNum = bean.getHb_fq_num();
                }
                
                if(i == 1){
                    tvDialogHuabeiFenqi6.setText("¥" + bean.getHb_fq_each_price() + " X" + bean.getHb_fq_num() + "期（含手续费）");
                    llDialogHuabeiFenqi6.setTag(bean.getHb_fq_num());
                }
                
                if(i == 2){
                    // mlist.get(2) is the same object as bean here, because i is 2.
                    tvDialogHuabeiFenqi12.setText("¥" +mlist.get(2).getHb_fq_each_price() + " X" + mlist.get(2).getHb_fq_num() + "期（含手续费）");
                    llDialogHuabeiFenqi12.setTag(bean.getHb_fq_num());
                }
            }
        }
    }
    private void setupWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        // Back presses and outside taps do not close the dialog; only the close icon or confirm
        // does.
        setCancelable(false);

    }

    @OnClick(R.id.tv_dialog_huabei_confirm)
    public void onConfirmClicked(){
        // Sends whatever hbFqNum holds at this moment, which is either the preset first count or
        // the last row tapped.
        if(listener != null) {
            listener.onInstallmentSelected(hbFqNum);
        }
        dismiss();
    }

    /**
     * Each row's check state is set explicitly for all three boxes, so exactly one stays checked
     * after any tap.
     */
    @OnClick({R.id.ll_dialog_huabei_fenqi_3, R.id.ll_dialog_huabei_fenqi_6, R.id.ll_dialog_huabei_fenqi_12})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_dialog_huabei_fenqi_3:
                ivDialogHuabeiFenqi3.setChecked(true);
                ivDialogHuabeiFenqi6.setChecked(false);
                ivDialogHuabeiFenqi12.setChecked(false);
                // The cast holds because the tags are set from getHb_fq_num, the same value
                // assigned to the String hbFqNum; a row that received no list entry has a null
                // tag.
                hbFqNum = (String) llDialogHuabeiFenqi3.getTag();
                break;
            case R.id.ll_dialog_huabei_fenqi_6:
                ivDialogHuabeiFenqi3.setChecked(false);
                ivDialogHuabeiFenqi6.setChecked(true);
                ivDialogHuabeiFenqi12.setChecked(false);
                hbFqNum = (String) llDialogHuabeiFenqi6.getTag();
                break;
            case R.id.ll_dialog_huabei_fenqi_12:
                ivDialogHuabeiFenqi3.setChecked(false);
                ivDialogHuabeiFenqi6.setChecked(false);
                ivDialogHuabeiFenqi12.setChecked(true);
                hbFqNum = (String) llDialogHuabeiFenqi12.getTag();
                break;
        }
    }

    /**
     * Dismisses without notifying the listener, so the caller receives no selection.
     */
    @OnClick(R.id.iv_dialog_close)
    public void onCloseClicked() {
        dismiss();
    }
    
    /**
     * 分期选择监听器接口
     */
    public interface InstallmentListener {
        void onInstallmentSelected(String installmentNum);
    }
}
