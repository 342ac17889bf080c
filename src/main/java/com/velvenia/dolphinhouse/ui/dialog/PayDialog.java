/*
 * Shows a full-width sheet where the user picks how to pay: the wx row, the ali row, the wx friend
 * row, or Huabei with up to three installment boxes. onCreate hides rows according to a stored
 * setting, fills and tags the installment boxes from the optional WebViewShareBean, and preselects
 * a payment type. Clicks then change payType and installmentNum, and selectPayType and
 * setInstallment redraw the views to match. The pay button, the cancel confirmation and the
 * checkstand dialog each dismiss the sheet and report to whichever of the two listener interfaces
 * the chosen constructor supplied.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.CheckstandBean;
import com.velvenia.dolphinhouse.entity.WebViewShareBean;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;

public class PayDialog extends Dialog {

    @BindView(R.id.iv_dialog_pay_wx)
    ImageView ivDialogPayWx;
    @BindView(R.id.ll_dialog_pay_wx)
    LinearLayout llDialogPayWx;
    @BindView(R.id.iv_dialog_pay_ali)
    ImageView ivDialogPayAli;
    @BindView(R.id.ll_dialog_pay_ali)
    LinearLayout llDialogPayAli;
    @BindView(R.id.iv_dialog_pay_huabei)
    ImageView ivDialogPayHuabei;
    @BindView(R.id.ll_dialog_pay_huabei)
    LinearLayout llDialogPayHuabei;
    @BindView(R.id.tv_dialog_pay_fenqi_3)
    TextView tvDialogPayFenqi3;
    @BindView(R.id.tv_dialog_pay_fenqi_fee_3)
    TextView tvDialogPayFenqiFee3;
    @BindView(R.id.ll_dialog_pay_fenqi_3)
    LinearLayout llDialogPayFenqi3;
    @BindView(R.id.tv_dialog_pay_fenqi_6)
    TextView tvDialogPayFenqi6;
    @BindView(R.id.tv_dialog_pay_fenqi_fee_6)
    TextView tvDialogPayFenqiFee6;
    @BindView(R.id.ll_dialog_pay_fenqi_6)
    LinearLayout llDialogPayFenqi6;
    @BindView(R.id.tv_dialog_pay_fenqi_12)
    TextView tvDialogPayFenqi12;
    @BindView(R.id.tv_dialog_pay_fenqi_fee_12)
    TextView tvDialogPayFenqiFee12;
    @BindView(R.id.ll_dialog_pay_fenqi_12)
    LinearLayout llDialogPayFenqi12;
    @BindView(R.id.ll_dialog_pay_fenqi)
    LinearLayout llDialogPayFenqi;
    @BindView(R.id.iv_dialog_pay_wx_friend)
    ImageView ivDialogPayWxFriend;
    @BindView(R.id.ll_dialog_pay_wx_friend)
    LinearLayout llDialogPayWxFriend;
    @BindView(R.id.tv_dialog_pay_ok)
    TextView tvDialogPayOk;

    /**
     * Selected method code, shared by the views and the callbacks: 1 is the wx row, 2 the ali row,
     * 3 the wx friend row and 4 Huabei. selectPayType draws only these four values.
     */
    private int payType = 1;                     //支付方式
    /**
     * Installment count sent to PayResultListener with every result, even when payType is not 4.
     * It holds the last count passed to setInstallment, or the default "3".
     */
    private String installmentNum = "3";        //分期数量
    /**
     * Only the first constructor sets this, and it leaves resultListener null. The second does the
     * reverse. So each notify site null-checks both listeners and in practice reaches one.
     */
    private PayCallback payCallback;
    private PayResultListener resultListener;
    private String source;
    /**
     * Only the second constructor sets this. With the first constructor the Huabei row is always
     * hidden.
     */
    private WebViewShareBean shareBean;
    /**
     * Kept as an Activity for four uses: onCreate needs its WindowManager, the pay button checks
     * for WeChat with it, and the stop button reads its launch Intent and casts it to
     * FragmentActivity.
     */
    private Activity context;
    /**
     * Built once in onCreate and reused. The stop button shows it only when it is not already
     * showing.
     */
    private PayStopDialog cancelDialog;
    private CheckstandBean checkstand;

    public PayDialog(Activity context, String source, CheckstandBean checkstand, PayCallback payCallback) {
        super(context, R.style.newUseDialog);
        this.context = context;
        this.source = source;
        this.payCallback = payCallback;
        this.checkstand = checkstand;
    }

    public PayDialog(Activity context, String source, WebViewShareBean shareBean
            , CheckstandBean checkstand, PayResultListener resultListener) {
        super(context, R.style.newUseDialog);
        this.context = context;
        this.source = source;
        this.shareBean = shareBean;
        this.resultListener = resultListener;
        this.checkstand = checkstand;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay);
        // Binding must come after setContentView, because the annotated fields are found in the
        // inflated layout. Every later step in onCreate uses those fields.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);


//      取消提示框
        cancelDialog = new PayStopDialog(this.context, new PayStopDialog.PayStopCallback() {
            @Override
            public void onConfirm() {
                dismiss();
                if (payCallback != null) {
                    payCallback.onPayCancelled(payType);
                }
                if (resultListener != null) {
                    resultListener.onCancel(payType, installmentNum);
                }
            }
        });


        //设置弹窗宽度
        WindowManager m = null;
        // Sets only the window width, to the display width in pixels. The other attributes are
        // written back as they were read.
        m = context.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度设置为屏幕
        getWindow().setAttributes(p);


        //根据通道开启页面支付方式
        if (source != null) {
            if (source.equals("member")) {
                if (SpUtils2.getString(AppConstants.payTypeMember).equals("1")) {
                    llDialogPayAli.setVisibility(View.GONE);
                } else if (SpUtils2.getString(AppConstants.payTypeMember).equals("2")) {
                    llDialogPayWx.setVisibility(View.GONE);
                    ivDialogPayAli.setImageResource(R.drawable.select);
                    payType = 2;
                }
            } else {
                if (SpUtils2.getString(AppConstants.isPay).equals("1")) {
                    llDialogPayAli.setVisibility(View.GONE);
                } else if (SpUtils2.getString(AppConstants.isPay).equals("2")) {
                    llDialogPayWx.setVisibility(View.GONE);
                    ivDialogPayAli.setImageResource(R.drawable.select);
                    payType = 2;
                }
            }
        }


        //是否显示花呗
        if (shareBean != null && shareBean.getData() != null
                && !TextUtils.isEmpty(shareBean.getData().getHb_fq_num())
                && shareBean.getData().getHb_fq_info() != null
                && shareBean.getData().getHb_fq_info().size() > 0) {

            llDialogPayHuabei.setVisibility(View.VISIBLE);
            // Entries fill the three boxes by position, and a fourth or later entry is not shown.
            // With fewer than three entries, the remaining boxes get no tag. Each box's tag stores
            // its entry's count, which clicks and setInstallment read back.
            for (int i = 0; i < shareBean.getData().getHb_fq_info().size(); i++) {
                WebViewShareBean.DataBean.HbFqInfoBean info = shareBean.getData().getHb_fq_info().get(i);
                if (i == 0) {
                    tvDialogPayFenqi3.setText("¥" + info.getHb_fq_each_price() + " X " + info.getHb_fq_num() + "期");
                    tvDialogPayFenqiFee3.setText("含手续费¥" + info.getHb_each_service_fee() + "/期");
                    llDialogPayFenqi3.setTag(info.getHb_fq_num());
                }
                if (i == 1) {
                    tvDialogPayFenqi6.setText("¥" + info.getHb_fq_each_price() + " X " + info.getHb_fq_num() + "期");
                    tvDialogPayFenqiFee6.setText("含手续费¥" + info.getHb_each_service_fee() + "/期");
                    llDialogPayFenqi6.setTag(info.getHb_fq_num());
                }
                if (i == 2) {
                    tvDialogPayFenqi12.setText("¥" + info.getHb_fq_each_price() + " X " + info.getHb_fq_num() + "期");
                    tvDialogPayFenqiFee12.setText("含手续费¥" + info.getHb_each_service_fee() + "/期");
                    llDialogPayFenqi12.setTag(info.getHb_fq_num());
                }
            }

            // The preselected count must be 3, 6 or 12. Otherwise Huabei is shown but not
            // selected, and installmentNum stays at "3".
            if ("3".equals(shareBean.getData().getHb_fq_num()) || "6".equals(shareBean.getData().getHb_fq_num())
                    || "12".equals(shareBean.getData().getHb_fq_num())) {
                // This overrides any ali preselection made above, so a valid Huabei count always
                // opens with Huabei selected.
                payType = 4;
                setInstallment(shareBean.getData().getHb_fq_num());
            }
        } else {
            llDialogPayHuabei.setVisibility(View.GONE);
        }


        // Draws the final selection: the default 1, the ali preselect 2 or Huabei 4.
        selectPayType(payType);
    }

    //  分期选择
    private void setInstallment(String num) {
        // A null num, for example from an untagged box, is ignored.
        if (num == null) {
            return;
        }
        // The count is stored before any box is matched. A count that matches no tag is still kept
        // and sent with the result, but the box backgrounds stay unchanged.
        installmentNum = num;
        // The case labels name box positions; the box whose tag holds num is highlighted.
        String box = num.equals(llDialogPayFenqi3.getTag()) ? "3"
                : num.equals(llDialogPayFenqi6.getTag()) ? "6"
                : num.equals(llDialogPayFenqi12.getTag()) ? "12" : "";
        // Example: entries with counts "6", "12" and "24" tag the boxes in that order.
        // setInstallment("6") matches the first box, so box is "3"; that box turns red and the
        // other two turn gray.
        switch (box) {
            case "3":
                llDialogPayFenqi3.setBackgroundResource(R.drawable.shape_dialog_pay_select_red_4);
                llDialogPayFenqi6.setBackgroundResource(R.drawable.shape_dialog_pay_noselect_gray_4);
                llDialogPayFenqi12.setBackgroundResource(R.drawable.shape_dialog_pay_noselect_gray_4);
                break;
            case "6":
                llDialogPayFenqi3.setBackgroundResource(R.drawable.shape_dialog_pay_noselect_gray_4);
                llDialogPayFenqi6.setBackgroundResource(R.drawable.shape_dialog_pay_select_red_4);
                llDialogPayFenqi12.setBackgroundResource(R.drawable.shape_dialog_pay_noselect_gray_4);
                break;
            case "12":
                llDialogPayFenqi3.setBackgroundResource(R.drawable.shape_dialog_pay_noselect_gray_4);
                llDialogPayFenqi6.setBackgroundResource(R.drawable.shape_dialog_pay_noselect_gray_4);
                llDialogPayFenqi12.setBackgroundResource(R.drawable.shape_dialog_pay_select_red_4);
                break;
        }
    }

    //  支付方式选择
    private void selectPayType(int payType) {
        // Exactly one radio image gets the select drawable. The installment panel is visible only
        // for 4. The button gets its own text for 3 and the normal pay text for the others. A code
        // outside 1 to 4 changes nothing.
        switch (payType) {
            case 1:
                ivDialogPayWx.setImageResource(R.drawable.select);
                ivDialogPayAli.setImageResource(R.drawable.noselect);
                ivDialogPayHuabei.setImageResource(R.drawable.noselect);
                ivDialogPayWxFriend.setImageResource(R.drawable.noselect);
                llDialogPayFenqi.setVisibility(View.GONE);
                tvDialogPayOk.setText("立即支付");
                break;
            case 2:
                ivDialogPayWx.setImageResource(R.drawable.noselect);
                ivDialogPayAli.setImageResource(R.drawable.select);
                ivDialogPayHuabei.setImageResource(R.drawable.noselect);
                ivDialogPayWxFriend.setImageResource(R.drawable.noselect);
                llDialogPayFenqi.setVisibility(View.GONE);
                tvDialogPayOk.setText("立即支付");
                break;
            case 3:
                ivDialogPayWx.setImageResource(R.drawable.noselect);
                ivDialogPayAli.setImageResource(R.drawable.noselect);
                ivDialogPayHuabei.setImageResource(R.drawable.noselect);
                ivDialogPayWxFriend.setImageResource(R.drawable.select);
                llDialogPayFenqi.setVisibility(View.GONE);
                tvDialogPayOk.setText("微信好友代付");
                break;
            case 4:
                ivDialogPayWx.setImageResource(R.drawable.noselect);
                ivDialogPayAli.setImageResource(R.drawable.noselect);
                ivDialogPayHuabei.setImageResource(R.drawable.select);
                ivDialogPayWxFriend.setImageResource(R.drawable.noselect);
                llDialogPayFenqi.setVisibility(View.VISIBLE);
                tvDialogPayOk.setText("立即支付");
                break;
        }
    }

    @OnClick({R.id.ll_dialog_pay_wx, R.id.ll_dialog_pay_ali
            , R.id.ll_dialog_pay_fenqi_3, R.id.ll_dialog_pay_fenqi_6, R.id.ll_dialog_pay_fenqi_12
            , R.id.ll_dialog_pay_huabei, R.id.tv_dialog_pay_ok, R.id.ll_dialog_pay_wx_friend
            , R.id.iv_pay_dialog_stop})
    public void onViewClicked(View view) {
        // Every bound click arrives here and is told apart by view id. Row clicks set payType and
        // redraw. Installment box clicks pass the box's tag, so an untagged box does nothing, and
        // they never switch payType to 4; only the Huabei row or the preselection in onCreate
        // does.
        switch (view.getId()) {
            case R.id.ll_dialog_pay_wx:
                payType = 1;
                selectPayType(payType);
                break;
            case R.id.ll_dialog_pay_ali:
                payType = 2;
                selectPayType(payType);
                break;
            case R.id.ll_dialog_pay_huabei:
                payType = 4;
                selectPayType(payType);
                break;
            case R.id.ll_dialog_pay_fenqi_3:
                setInstallment((String) llDialogPayFenqi3.getTag());
                break;
            case R.id.ll_dialog_pay_fenqi_6:
                setInstallment((String) llDialogPayFenqi6.getTag());
                break;
            case R.id.ll_dialog_pay_fenqi_12:
                setInstallment((String) llDialogPayFenqi12.getTag());
                break;
            case R.id.ll_dialog_pay_wx_friend:
                payType = 3;
                selectPayType(payType);
                break;
            case R.id.tv_dialog_pay_ok:
                // If WeChat is missing the sheet stays open with a toast, so the user can pick
                // another way.
                if (payType == 1 && !CommonUtils.isWeChatInstalled(context)) {
                    ToastUtils.showShortToast("抱歉，您尚未安装微信");
                } else {
                    // The sheet is dismissed before the listeners run. installmentNum is sent with
                    // every payType, not only with 4.
                    dismiss();
                    if (payCallback != null) {
                        payCallback.onPayTypeChosen(payType);
                    }
                    if (resultListener != null) {
                        resultListener.onPayChosen(payType, installmentNum);
                    }
                }
                break;
            case R.id.iv_pay_dialog_stop:
                // The stop icon either offers the checkstand dialog or asks the user to confirm
                // the cancel.
                synchronized (this) {
                    //检查是否拥有弹窗
                    if (checkstand != null && !TextUtils.isEmpty(checkstand.getSku_id())
                            && !TextUtils.isEmpty(checkstand.getGoods_id())
                            && !context.getIntent().hasExtra("checkstand")) {

                        // Reached only when checkstand has both ids and the activity was not
                        // started with a "checkstand" extra. In every other case the cancel
                        // confirmation is shown instead.
                        CheckStandBuyDialog checkStandBuyDialog = new CheckStandBuyDialog();
                        checkStandBuyDialog.setCheckstand(checkstand);
                        checkStandBuyDialog.setOnCheckStandBuyDialogListener(new CheckStandBuyDialog.CheckStandBuyDialogListener() {
                            @Override
                            public void onActionClick(CheckstandBean checkstandBean) {
                                // Both buttons of the checkstand dialog close this sheet. The
                                // action button forwards the checkstand it returns, and the close
                                // button reports a cancel with the current payType and
                                // installmentNum.
                                dismiss();
                                if (payCallback != null) {
                                    payCallback.onCheckstandSelected(checkstandBean);
                                }
                                if (resultListener != null) {
                                    resultListener.onCheckstandPicked(checkstandBean);
                                }
                            }

                            @Override
                            public void onCloseClick(CheckstandBean checkstandBean) {
                                dismiss();
                                if (payCallback != null) {
                                    payCallback.onPayCancelled(payType);
                                }
                                if (resultListener != null) {
                                    resultListener.onCancel(payType, installmentNum);
                                }
                            }
                        });
                        // The cast requires the host activity to be a FragmentActivity, because
                        // the checkstand dialog is shown through the support fragment manager.
                        checkStandBuyDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "CheckStandBuyDialog");
                    } else {
                        // The isShowing check keeps repeated taps from stacking the same
                        // confirmation.
                        if (cancelDialog != null && !cancelDialog.isShowing()) {
                            cancelDialog.show();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Listener for the first constructor. It gets the payment code but no installment count, and
     * onPayCancelled receives the payType that was selected when the user cancelled.
     */
    public interface PayCallback {
        void onPayTypeChosen(int payType);

        void onCheckstandSelected(CheckstandBean checkstandBean);

        void onPayCancelled(int prevPayType);
    }

    //选择完支付方式回调
    public interface PayResultListener {
        /**
         * Receives the same code as PayCallback.onPayTypeChosen, plus the installment count last
         * stored by setInstallment.
         */
        void onPayChosen(int payType, String installmentNum);

        //收银台弹窗选择回调
        void onCheckstandPicked(CheckstandBean checkstandBean);

        //取消支付方式
        void onCancel(int prevPayType, String installmentNum);
    }

}
