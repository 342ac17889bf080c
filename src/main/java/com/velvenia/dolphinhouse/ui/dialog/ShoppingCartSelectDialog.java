/*
 * Lets the user pick one of several cart groups before paying. Each list item becomes a row with a
 * checkbox, text and count, and the first row starts selected. Tapping a row checks only that row
 * and records its p_type. Confirm passes that type to the listener, together with whether there
 * was more than one group. Leaving through tv_yiyuangou_fh or through any cancel logs a break-off
 * event, and confirm logs a continue event.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.Shopping2Bean.DataBeanX.ListBean;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @title: 购物车-选择Dialog
 */
public class ShoppingCartSelectDialog extends Dialog implements View.OnClickListener {


    private Context context;
    private List<ListBean> items;
    private OnItemConfirmListener listener;

    /**
     * Becomes the first item's p_type in onCreate, then follows the tapped row; it stays empty
     * when items is null or empty.
     */
    private String selectedPType = "";

    public ShoppingCartSelectDialog(Context context, List<ListBean> items, OnItemConfirmListener listener) {
        super(context, R.style.newUseDialog);
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shopping_bsc);
        setCanceledOnTouchOutside(true);

        findViewById(R.id.tv_yiyuangou_fh).setOnClickListener(this);
        findViewById(R.id.tv_yiyuangou_js).setOnClickListener(this);

        final LinearLayout container = (LinearLayout) findViewById(R.id.ll_shopping_content);

        if (items != null) {
            // Rows are added in list order, so container child j matches items.get(j); the click
            // handler relies on this to reach each row's checkbox.
            for (int i = 0; i < items.size(); i++) {
                final int index = i;
                View view = View.inflate(context, R.layout.item_shopping_bsc_dialog, null);
                container.addView(view);
                final CheckBox checkBox = (CheckBox) view.findViewById(R.id.iv_shopping_cang);
                TextView tvName = (TextView) view.findViewById(R.id.iv_shopping_cang_name);
                TextView tvNum = (TextView) view.findViewById(R.id.iv_shopping_cang_num);
                final RelativeLayout btn = (RelativeLayout) view.findViewById(R.id.rl_shopping_cang);
                // Row 0 is preselected, so confirming without a tap sends the first item's type:
                // with groups A and B, it sends A's p_type.
                if (i == 0) {
                    selectedPType = items.get(i).getP_type();
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
                tvName.setText(items.get(i).getText());
                tvNum.setText(items.get(i).getTotal() + "件");
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (int j = 0; j < items.size(); j++) {
                            View parent = container.getChildAt(j);
                            // This local checkBox shadows the row's captured one, which is the
                            // checkbox checked after the loop.
                            CheckBox checkBox = (CheckBox) parent.findViewById(R.id.iv_shopping_cang);
                            checkBox.setChecked(false);
                        }
                        checkBox.setChecked(true);
                        selectedPType = items.get(index).getP_type();
                    }
                });
            }
        }

        // Outside touches and the back key are cancels and log a break-off here. dismiss() does
        // not fire this listener, so tv_yiyuangou_fh logs its own event.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                trackBackEvent();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_yiyuangou_fh:

                trackBackEvent();

                dismiss();
                break;
            case R.id.tv_yiyuangou_js:

                trackConfirmEvent();

                if (listener != null) {
                    // True only for two or more groups: 1 item gives false, 3 give true.
                    boolean hasMultiple = items.size() > 1;
                    listener.onConfirm(selectedPType, hasMultiple);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Both tracking methods send the same event name with platform and page fields, differing only
     * in the description. A JSONException is printed, and tracking is then skipped without
     * affecting the dialog.
     */
    private void trackConfirmEvent() {
        try {
            JSONObject event = new JSONObject();
            event.put("平台", "APP-Android");
            event.put("页面", "购物车");
            event.put("描述", "继续分仓支付");
            ZhugeSDK.getInstance().track(HTJApplication.getInstance().getApplicationContext(), "点击_页面", event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void trackBackEvent() {
        try {
            JSONObject event = new JSONObject();
            event.put("平台", "APP-Android");
            event.put("页面", "购物车");
            event.put("描述", "中断分仓支付");
            ZhugeSDK.getInstance().track(HTJApplication.getInstance().getApplicationContext(), "点击_页面", event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public interface OnItemConfirmListener {
        /**
         * @param selectedType 选择的类型
         * @param needAnydivide 是否有多于一个选项
         */
        public void onConfirm(String selectedType, boolean needAnydivide);
    }
}
