/*
 * Shows a bottom sheet where the user picks one SKU of a product, sets a quantity and an
 * installment period, then reports the choice through OnSkuSelectListener. onCreate sizes the
 * window, and bindSkuList builds one text chip per SKU in the flow layout. It marks the SKU whose
 * check status is true as selected. Tapping a different chip calls requestSkuDetail, whose async
 * response replaces that SKU in the shared goodsInfo list and refreshes the image, price, VIP
 * flags and installment view. The close button, cancel and confirm all call onSkuConfirmed, whose
 * last argument is true only on confirm; dismiss disposes any pending request.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.BaseBean;
import com.velvenia.dolphinhouse.entity.BaseGoodsInfo;
import com.velvenia.dolphinhouse.entity.GoodSkuListBean;
import com.velvenia.dolphinhouse.entity.HbFqInfoBean;
import com.velvenia.dolphinhouse.entity.SkuListBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.view.FlowLayout;
import com.velvenia.dolphinhouse.ui.view.HBSelectView;
import com.velvenia.dolphinhouse.ui.view.NoPaddingTextView;
import com.velvenia.dolphinhouse.ui.view.VipPriceFlagView;
import com.zhuge.analysis.stat.ZhugeSDK;

import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.api.GoodsApi;
import com.velvenia.dolphinhouse.api.ResultCallback;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;

import java.util.List;

import org.json.JSONObject;

public class GoodsDetailsSkuDialog extends Dialog {
    @BindView(R.id.sv_goods_sku)
    ScrollView svGoodsSku;
    @BindView(R.id.sdv_goods_pinpei_img)
    SimpleDraweeView sdv_goods_pinpei_img;
    @BindView(R.id.tv_goods_details_vip_price_icon)
    NoPaddingTextView tvGoodsDetailsVipPriceIcon;
    @BindView(R.id.tv_goods_details_spxh)
    TextView tvGoodsDetailsSpxh;
    @BindView(R.id.iv_goods_details_jian)
    ImageView iv_goods_details_jian;
    @BindView(R.id.tv_goods_details_numliang)
    EditText tv_goods_details_numliang;
    @BindView(R.id.hb_selectview)
    HBSelectView hb_selectview;
    @BindView(R.id.iv_goods_details_jia)
    ImageView ivGoodsDetailsJia;
    @BindView(R.id.tv_item_zhuanti_vip_m)
    NoPaddingTextView tv_item_zhuanti_vip_m;
    @BindView(R.id.tv_goods_details_ok)
    TextView tvGoodsDetailsOk;
    @BindView(R.id.fl_activity_search_ermen)
    FlowLayout flActivitySearchErmen;
    @BindView(R.id.tv_goods_details_name)
    TextView tvGoodsDetailsName;
    @BindView(R.id.rl_dialog_pay)
    RelativeLayout rlDialogPay;
    @BindView(R.id.vip_flag_vip)
    VipPriceFlagView vip_flag_vip;
    @BindView(R.id.vip_flag_u_vip)
    VipPriceFlagView vip_flag_u_vip;
    @BindView(R.id.tv_item_zhuanti_m)
    TextView tv_item_zhuanti_m;
    @BindView(R.id.ll_bug_num)
    LinearLayout ll_bug_num;
    /**
     * Set by bindSkuList from the checked SKU and later by chip taps or detail responses; only the
     * confirm handler checks it for null.
     */
    private SkuListBean selectedSku;

    /**
     * Index into both the SKU list and the flow layout's children; the two line up because chips
     * are added in list order.
     */
    private int selectedIndex = 0;
    private Activity activity;
    private WindowManager.LayoutParams layoutParams;
    private GoodSkuListBean goodsInfo;
    /**
     * SKU id given at construction; onSkuConfirmed gets true for isSkuUpdate when the selected
     * SKU's id differs from it.
     */
    private final String skuId;
    private OnSkuSelectListener listener;
    /**
     * Defaults to 1; showWithType overrides it, and a detail response with p_from "advance" or
     * "depositexpand" sets it to 0, and any other response restores the showWithType value.
     * trackClickEvent maps 1 to "购买" and anything else to "加购".
     */
    private int buyType = 1;
    private int shownBuyType = 1;

    /**
     * Passed to the detail request; stays null unless setSource is called first.
     */
    private String source;
    private final String pageName;
    private final String fromType;
    private final String extra;
    @BindView(R.id.ll_goods_details_num)
    LinearLayout llGoodsDetailsNum;

    /**
     * Written into the quantity field for the checked SKU by bindSkuList, so it applies only on
     * the first show; later shows reset the field to "1".
     */
    private String initialNum = "1";
    private int vipType;
    /**
     * Set to true by each show(), cleared after the first bind in onCreate and after any non-empty
     * edit while the SKU has an open buy limit. While true, an over-limit value is kept instead of
     * clamped.
     */
    private boolean inputReady = true;

    /**
     * Only stores arguments; views exist only after onCreate binds the layout.
     */
    public GoodsDetailsSkuDialog(Activity activity, String skuId, GoodSkuListBean goodsInfo, String initialNum, String extra, String pageName, String from, OnSkuSelectListener listener) {
        super(activity, R.style.newUseDialog);
        this.activity = activity;
        this.goodsInfo = goodsInfo;
        this.skuId = skuId;
        this.initialNum = initialNum;
        this.extra = extra;
        this.fromType = from;
        this.pageName = pageName;
        this.listener = listener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods_details_sku);
        // Must follow setContentView, since binding looks the annotated ids up in the inflated
        // layout.
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.dialogWindowAnim); // 添加动画
        layoutParams = getWindow().getAttributes();
        //获取窗口管理器
        WindowManager windowManager = activity.getWindowManager();
        layoutParams.width = windowManager.getDefaultDisplay().getWidth();
        // Full display width and 90% of display height; on a 2000 px tall display the dialog is
        // 1800 px tall.
        layoutParams.height = (int) (windowManager.getDefaultDisplay().getHeight() * 0.9);
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM); // 显示在底部
        // Runs before the watcher below is attached, so writing the initial quantity here skips
        // the limit check.
        bindSkuList(this.goodsInfo, initialNum);
        inputReady = false;
        tv_goods_details_numliang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //讲在下面直接购买前，限购

                if (!TextUtils.isEmpty(String.valueOf(s))) {
                    //判断数量是否超过限购数量
                    if (selectedSku.getGoods_buy_limit() != null && selectedSku.getGoods_buy_limit().getIs_open() == 1) {

                        // Compares against the limit only when it is open, matching the plus
                        // button.
                        if (Integer.parseInt(s.toString()) > selectedSku.getGoods_buy_limit().getLimit()) {
                            if (inputReady) {
                                updateMinusIcon(Integer.parseInt(String.valueOf(s)));

                            } else {
                                // Rewriting the text re-enters this watcher with the limit value,
                                // which is not greater than the limit and so only updates the
                                // minus icon. With limit 5 and typed 8, the field becomes 5, the
                                // toast shows and the cursor moves to the end.
                                tv_goods_details_numliang.setText(selectedSku.getGoods_buy_limit().getLimit() + "");
                                ToastUtils.showShortToast("此商品限购" + selectedSku.getGoods_buy_limit().getLimit() + "件");
                                tv_goods_details_numliang.setSelection(tv_goods_details_numliang.getText().toString().trim().length());
                            }
                        } else {
                            updateMinusIcon(Integer.parseInt(String.valueOf(s)));

                        }
                    } else {
                        updateMinusIcon(Integer.parseInt(String.valueOf(s)));
                    }
                    // After show() resets the text to "1" through this watcher, the flag is
                    // cleared at once, so later over-limit input is clamped.
                    inputReady = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Fires on back press or outside touch and reports the current selection with false as the
        // last argument. Location-detail SKUs report quantity 1 because their quantity row is
        // hidden.
        setOnCancelListener(dialog -> {
            if (this.listener != null) {
                this.listener.onSkuConfirmed(
                        buyType,
                        selectedIndex,
                        selectedSku,
                        !TextUtils.equals(skuId, selectedSku.getSku_id()),
                        selectedSku.isIs_location_detail() ? 1 : currentNum(),
                        tv_item_zhuanti_vip_m.getText().toString(),
                        fqPeriod,
                        false
                );
            }
        });
    }


    /**
     * ButterKnife routes clicks from these four ids here.
     */
    @OnClick({R.id.iv_dialog_close, R.id.iv_goods_details_jian, R.id.iv_goods_details_jia, R.id.tv_goods_details_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_dialog_close:
                // Calls dismiss rather than cancel afterwards, so the cancel listener does not
                // report a second time.
                if (this.listener != null) {
                    this.listener.onSkuConfirmed(
                            buyType,
                            selectedIndex,
                            selectedSku,
                            !TextUtils.equals(skuId, selectedSku.getSku_id()),
                            selectedSku.isIs_location_detail() ? 1 : currentNum(),
                            tv_item_zhuanti_vip_m.getText().toString(),
                            fqPeriod,
                            false
                    );
                }
                dismiss();
                break;
            case R.id.iv_goods_details_jian:
                // Empty text does nothing. At 1 or below it only toasts; otherwise it decrements,
                // e.g. 2 becomes 1.
                if (!TextUtils.isEmpty(tv_goods_details_numliang.getText().toString().trim())) {
                    if (Integer.parseInt(tv_goods_details_numliang.getText().toString().trim()) <= 1) {
                        ToastUtils.showShortToast("不能再少了");
                    } else {
                        iv_goods_details_jian.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_dialog_goods_jian_withe));
                        tv_goods_details_numliang.setText(
                                Integer.parseInt(tv_goods_details_numliang.getText().toString().trim()) - 1 + ""
                        );
                    }
                    // Runs in both branches, so after reaching 1 the icon switches to the disabled
                    // look even though the line above set the white one.
                    updateMinusIcon(
                            Integer.parseInt(tv_goods_details_numliang.getText().toString().trim())
                    );
                }
                break;
            case R.id.iv_goods_details_jia:

                if (!TextUtils.isEmpty(tv_goods_details_numliang.getText().toString().trim())) {

                    //讲在下面直接购买前，限购
                    if (selectedSku != null && selectedSku.getGoods_buy_limit() != null && selectedSku.getGoods_buy_limit().getIs_open() == 1) {
                        if ((Integer.parseInt(tv_goods_details_numliang.getText().toString().trim()) + 1) > selectedSku.getGoods_buy_limit().getLimit()) {
                            // No icon update on this path; the text watcher does that when the
                            // text is rewritten.
                            tv_goods_details_numliang.setText(selectedSku.getGoods_buy_limit().getLimit() + "");
                            ToastUtils.showShortToast("此商品限购" + selectedSku.getGoods_buy_limit().getLimit() + "件");
                        } else {
                            tv_goods_details_numliang.setText(
                                    (Integer.parseInt(tv_goods_details_numliang.getText().toString().trim()) + 1) + ""
                            );
                            updateMinusIcon(
                                    Integer.parseInt(tv_goods_details_numliang.getText().toString().trim())
                            );
                        }
                    } else {
                        tv_goods_details_numliang.setText(
                                Integer.parseInt(tv_goods_details_numliang.getText().toString().trim()) + 1 + ""
                        );
                        updateMinusIcon(
                                Integer.parseInt(tv_goods_details_numliang.getText().toString().trim())
                        );
                    }
                }
                break;
            case R.id.tv_goods_details_ok:
                // Checks run in order: no SKU, empty text, then the literal strings "0" to "0000".
                // Other padded values such as "01" pass and parse to 1.
                if (selectedSku == null) {
                    ToastUtils.showShortToast("请选择商品");
                    return;
                }
                if (TextUtils.isEmpty(tv_goods_details_numliang.getText().toString().trim())) {
                    ToastUtils.showShortToast("购买数量不能为空");
                    return;
                }
                if (tv_goods_details_numliang.getText().toString().trim().equals("0")) {
                    ToastUtils.showShortToast("购买数量不能为0");
                    return;
                }
                if (tv_goods_details_numliang.getText().toString().trim().equals("00")) {
                    ToastUtils.showShortToast("请输入正确购买数量");
                    return;
                }
                if (tv_goods_details_numliang.getText().toString().trim().equals("000")) {
                    ToastUtils.showShortToast("请输入正确购买数量");
                    return;
                }
                if (tv_goods_details_numliang.getText().toString().trim().equals("0000")) {
                    ToastUtils.showShortToast("请输入正确购买数量");
                    return;
                }

                // Location-detail SKUs, unless fromType is "2", open the detail page with the
                // SKU's ids and activity fields and the extra string. The dialog then closes
                // without calling the listener.
                if (selectedSku.isIs_location_detail() && !TextUtils.equals("2", fromType)) {
                    BaseGoodsInfo goodsInfo = new BaseGoodsInfo();
                    goodsInfo.setGoods_id(selectedSku.getGoods_id());
                    goodsInfo.setAct_id(selectedSku.getAct_id());
                    goodsInfo.setP_from(selectedSku.getP_from());
                    goodsInfo.setSku_id(selectedSku.getSku_id());
                    goodsInfo.setLocation_type(selectedSku.getLocation_type());
                    GoodsDetailActivity.start(
                            activity,
                            goodsInfo,
                            new Intent().putExtra(AppConstants.KEY_EXTRA, extra)
                    );
                    dismiss();
                    return;
                }
                // The last argument true marks an actual confirmation, unlike close and cancel.
                if (this.listener != null) {
                    this.listener.onSkuConfirmed(
                            buyType,
                            selectedIndex,
                            selectedSku,
                            !TextUtils.equals(skuId, selectedSku.getSku_id()),
                            selectedSku.isIs_location_detail() ? 1 : Integer.parseInt(tv_goods_details_numliang.getText().toString().trim()),
                            tv_item_zhuanti_vip_m.getText().toString(),
                            fqPeriod,
                            true
                    );
                }
                dismiss();
                // Tracked after dismiss with the installment period current at confirm time.
                trackClickEvent("选择SKU弹板_点击确认", fqPeriod);

                break;
        }
    }


    @Override
    public void dismiss() {
        // Drops an in-flight detail request so its response cannot update the dialog after it
        // closes.
        if (request != null && !request.isDisposed()) {
            request.dispose();
        }
        super.dismiss();
    }

    @Override
    public void show() {
        // On the first show the views are not bound yet, so the reset is skipped and onCreate,
        // triggered by super.show, applies initialNum instead.
        inputReady = true;
        if (tv_goods_details_numliang != null)
            tv_goods_details_numliang.setText("1");
        super.show();
    }

    /**
     * Sets the buy type before showing so later confirmations and tracking carry it.
     */
    public void showWithType(int buyType) {
        this.buyType = buyType;
        this.shownBuyType = buyType;
        show();
    }

    public interface OnSkuSelectListener {
        /**
         * textNum is true only from the confirm button; num is 1 for location-detail SKUs,
         * otherwise the parsed field text.
         */
        void onSkuConfirmed(int buyType, int index, SkuListBean sku, boolean isSkuUpdate, int num, String vipM, String fq_period, boolean textNum);
    }

    /**
     * At most one detail request is live, because requestSkuDetail disposes the previous one
     * before starting another.
     */
    private ResultCallback<SkuListBean> request;

    /**
     * Called only when a different chip is tapped.
     */
    private void requestSkuDetail(SkuListBean sku) {
        if (request != null && !request.isDisposed()) {
            request.dispose();
        }
        // Only for SKUs not yet fetched: goods-level act_id and p_from win when non-empty,
        // otherwise the SKU keeps its own values.
        if (!sku.isHasGetInfo()) {
            //活动ID
            String act_id = TextUtils.isEmpty(goodsInfo.getGoods_act_id()) ? sku.getAct_id() : goodsInfo.getGoods_act_id();
            //活动来源
            String p_from = TextUtils.isEmpty(goodsInfo.getGoods_p_from()) ? sku.getP_from() : goodsInfo.getGoods_p_from();
            sku.setAct_id(act_id);
            sku.setP_from(p_from);
        }
        request = GoodsApi.getSkuDetail(activity, sku.getAct_id(), sku.getSku_id(), sku.getP_from(), sku.getGoods_id(), fromType,source, new ResultCallback<SkuListBean>() {

            // On failure the image, price and flags are shown from the tapped SKU's list entry.
            @Override
            public void onError(Throwable e, String s) {
                if (!GoodsDetailsSkuDialog.this.isShowing()) {
                    return;
                }
                sdv_goods_pinpei_img.setImageURI(AppConstants.IMAGE_HOST + sku.getSku_img());
                GoodsDetailsSkuDialog.this.updateVipFlags(sku);
                GoodsDetailsSkuDialog.this.updatePrice(sku);
            }

            @Override
            public void onSuccess(BaseBean<SkuListBean> result) {
                // Responses arriving after the dialog has closed are ignored.
                if (!GoodsDetailsSkuDialog.this.isShowing()) {
                    return;
                }
                SkuListBean sku = result.getData();
                // Marks the fetched SKU so a later request for it skips the act_id and p_from
                // resolution above.
                sku.setHasGetInfo(true);
                selectedSku = sku;
                sdv_goods_pinpei_img.setImageURI(AppConstants.IMAGE_HOST + result.getData().getSku_img());
                GoodsDetailsSkuDialog.this.updateVipFlags(sku);
                GoodsDetailsSkuDialog.this.updatePrice(sku);
                // Puts the fetched object in place of the matching list entry and unchecks every
                // other entry, keeping later chip taps and the caller's list in sync.
                for (int i = 0; i < goodsInfo.getSku_list().size(); i++) {
                    if (TextUtils.equals(goodsInfo.getSku_list().get(i).getSku_id(), sku.getSku_id())) {
                        goodsInfo.getSku_list().set(i, sku);
                    } else {
                        goodsInfo.getSku_list().get(i).setCheck_status(false);
                    }
                }


                //如果是分期支持的商品的话，显示分期支持方式
                if (selectedSku.getHb_fq_info() != null && selectedSku.getHb_fq_info().size() > 0) {
                    hb_selectview.setFqList(selectedSku.getHb_fq_info());
                    hb_selectview.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the view's space; the null cast selects the List overload of
                    // setFqList.
                    hb_selectview.setVisibility(View.INVISIBLE);
                    hb_selectview.setFqList((List<HbFqInfoBean>) null);

                }
                // Other SKUs get back the buy type given to showWithType.
                if (TextUtils.equals("advance", sku.getP_from()) || TextUtils.equals("depositexpand", sku.getP_from())) {
                    buyType = 0;
                } else {
                    buyType = shownBuyType;
                }
            }
        });
    }

    /**
     * Installment period string, set by the HBSelectView callback or setFqPeriod; empty by default
     * and passed to every onSkuConfirmed and tracking call.
     */
    private String fqPeriod = "";

    /**
     * Called once from onCreate; builds chips, selects the checked SKU and sets up the installment
     * view for it.
     */
    private void bindSkuList(GoodSkuListBean goodsInfo, String num) {
        //会员类型
        vipType = goodsInfo.getIs_vip();


        int sum = goodsInfo.getSku_list().size();
        List<SkuListBean> skuListBeans = goodsInfo.getSku_list();

        //商品名字
        tvGoodsDetailsName.setText(
                goodsInfo.getGoods_name()
        );

        for (int i = 0; i < sum; i++) {
            SkuListBean skuBean = skuListBeans.get(i);
            TextView tv = new TextView(activity);
            tv.setText(skuBean.getSku_name());
            tv.setTextSize(12);
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            // If several SKUs are checked, the last one wins for selectedSku and selectedIndex.
            if (skuBean.isCheck_status()) {
                selectedSku = skuBean;

                updateVipFlags(selectedSku);
                selectedIndex = i;
                // The initial quantity is written only when some SKU is checked.
                tv_goods_details_numliang.setText(num);
                tv.setTextColor(activity.getResources().getColor(R.color.color_FF635C));
                tv.setBackground(activity.getResources().getDrawable(R.drawable.shape_pink_hollow_6));
                sdv_goods_pinpei_img.setImageURI(AppConstants.IMAGE_HOST + skuBean.getSku_img());
                updatePrice(skuListBeans.get(i));
            } else {
                tv.setTextColor(activity.getResources().getColor(R.color.color_333333));
                tv.setBackground(activity.getResources().getDrawable(R.drawable.shape_gray_solid_6));
            }

            int finalI = i;
            // Recolors the previously selected chip and this one; re-tapping the selected chip
            // only reassigns selectedSku and starts no request.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ((TextView) flActivitySearchErmen.getChildAt(selectedIndex)).setTextColor(activity.getResources().getColor(R.color.color_333333));
                    ((TextView) flActivitySearchErmen.getChildAt(selectedIndex)).setBackground(activity.getResources().getDrawable(R.drawable.shape_gray_solid_6));
                    ((TextView) flActivitySearchErmen.getChildAt(finalI)).setTextColor(activity.getResources().getColor(R.color.color_FF635C));
                    ((TextView) flActivitySearchErmen.getChildAt(finalI)).setBackground(activity.getResources().getDrawable(R.drawable.shape_pink_hollow_6));

                    if (selectedIndex == finalI) {
                        selectedIndex = finalI;
                        selectedSku = goodsInfo.getSku_list().get(finalI);
                    } else {
                        selectedIndex = finalI;
                        selectedSku = goodsInfo.getSku_list().get(finalI);

                        requestSkuDetail(selectedSku);
                    }
                }
            });
            flActivitySearchErmen.addView(tv);
        }

        hb_selectview.setOnItemFQClickListener(new HBSelectView.OnItemFQClickListener() {
            @Override
            public void onFqNumSelected(int position, String numS) {
                // Only the period string is kept; the position is not used.
                fqPeriod = numS;
            }

            @Override
            public void onFqInfoSelected(HbFqInfoBean item) {
                if (item != null) {
                    // Reads the selected flag but stores nothing.
                    item.getHb_fq_is_selected();
                }
            }

        });
        //如果是分期支持的商品的话，显示分期支持方式
        if (selectedSku.getHb_fq_info() != null && selectedSku.getHb_fq_info().size() > 0) {
            // Preselects a period only when one was set by setFqPeriod before the first show and
            // it is neither empty nor "0".
            if (!TextUtils.isEmpty(fqPeriod) && !TextUtils.equals(fqPeriod, "0"))
                hb_selectview.setSelectedNum(fqPeriod);
            hb_selectview.setFqList(selectedSku.getHb_fq_info());
            if (selectedSku.getHb_fq_info() != null && selectedSku.getHb_fq_info().size() > 0) {
                int fqItemHeight = 0;
                int size = selectedSku.getHb_fq_info().size();


                // Rows are size / 2 rounded up: 4 options give 2 rows, 5 give 3.
                if (size % 2 == 0) {
                    fqItemHeight = (size / 2);
                } else {
                    fqItemHeight = (size / 2) + 1;
                }
                ViewGroup.LayoutParams layoutParams = hb_selectview.getLayoutParams();
                // 35 dp plus 52 dp per row, so 3 rows give 191 dp. This height is set only here,
                // not when a detail response changes the list.
                layoutParams.height = DensityUtils.dp2px(getContext(), 35) + DensityUtils.dp2px(getContext(), 52) * fqItemHeight;
                hb_selectview.setLayoutParams(layoutParams);

            }
            hb_selectview.setVisibility(View.VISIBLE);
        } else {
            hb_selectview.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The disabled-looking icon is used at 1 or below, the white one above 1.
     */
    private void updateMinusIcon(int num) {
        iv_goods_details_jian.setImageDrawable(
                num <= 1 ? activity.getResources().getDrawable(R.drawable.xiangqingjian)
                        : activity.getResources().getDrawable(R.drawable.icon_dialog_goods_jian_withe)
        );
    }

    /**
     * Quantity in the field, or 1 when it is empty.
     */
    private int currentNum() {
        String text = tv_goods_details_numliang.getText().toString().trim();
        return TextUtils.isEmpty(text) ? 1 : Integer.parseInt(text);
    }

    /**
     * Must be called before a chip is tapped for the value to reach the detail request.
     */
    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Non-members (vipType 0) see the goods price first and the VIP price second, tagged "会员秒杀"
     * for seckill or celebrate, otherwise the discount followed by "折". Members see the VIP price
     * first and the goods price second with no tag. Any exception is printed and the previous text
     * stays.
     */
    private void updatePrice(SkuListBean skuBean) {
        try {
            if (TextUtils.equals("seckill", skuBean.getP_from()) || TextUtils.equals("celebrate", skuBean.getP_from())) {
                if (vipType == 0) {
                    updatePriceText(skuBean.getChina_goods_price(), skuBean.getChina_vip_price(), "会员秒杀");
                } else {
                    updatePriceText(skuBean.getChina_vip_price(), skuBean.getChina_goods_price(), "");
                }
            } else {
                if (vipType == 0) {
                    updatePriceText(skuBean.getChina_goods_price(), skuBean.getChina_vip_price(), skuBean.getVip_discount() + "折");

                } else if (vipType != 0) {
                    updatePriceText(skuBean.getChina_vip_price(), skuBean.getChina_goods_price(), "");//这个为什么要放到这里显示
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * For non-members the secondary price goes to the non-VIP flag with a ¥ prefix. For members it
     * goes to the plain text view prefixed "非会员 ¥", and vipTag is ignored.
     */
    private void updatePriceText(String primaryPrice, String secondaryPrice, String vipTag) {
        if (vipType == 0) {
            tv_item_zhuanti_vip_m.setText(primaryPrice);
            vip_flag_u_vip.showPrice("¥" + secondaryPrice, vipTag);

        } else {
            tv_item_zhuanti_vip_m.setText(primaryPrice);
            tv_item_zhuanti_m.setText("非会员 ¥" + secondaryPrice);

        }
    }

    /**
     * Chooses which price widgets are visible to match updatePriceText, and hides the quantity row
     * for location-detail SKUs.
     */
    private void updateVipFlags(SkuListBean sku) {
        if (TextUtils.equals("seckill", sku.getP_from()) || TextUtils.equals("celebrate", sku.getP_from())) {

            if (vipType == 0) {
                vip_flag_vip.setVisibility(View.GONE);
                vip_flag_u_vip.setVisibility(View.VISIBLE);
                tv_item_zhuanti_m.setVisibility(View.GONE);
            } else {

                vip_flag_vip.setVisibility(View.VISIBLE);
                vip_flag_vip.showRemindText("会员秒杀");
                vip_flag_u_vip.setVisibility(View.GONE);
                tv_item_zhuanti_m.setVisibility(View.VISIBLE);
                // setFlags replaces all paint flags, leaving only strike-through and anti-aliasing
                // on the non-member price.
                tv_item_zhuanti_m.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            }
        } else {
            if (vipType == 0) {
                vip_flag_vip.setVisibility(View.GONE);
                vip_flag_u_vip.setVisibility(View.VISIBLE);
                tv_item_zhuanti_m.setVisibility(View.GONE);

            } else {
                vip_flag_vip.setVisibility(View.VISIBLE);
                vip_flag_vip.showRemindText("会员");
                vip_flag_u_vip.setVisibility(View.GONE);
                tv_item_zhuanti_m.setVisibility(View.VISIBLE);

                tv_item_zhuanti_m.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            }
        }
        if (sku.isIs_location_detail()) {
            ll_bug_num.setVisibility(View.GONE);
        } else {
            ll_bug_num.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Takes effect on the installment preselection only if called before the first show; it is
     * always used in later reports.
     */
    public void setFqPeriod(String fqPeriod) {
        this.fqPeriod = fqPeriod;
    }

    /**
     * Sends a "点击_页面" event to the analytics SDK with platform, installment period, description,
     * page name and buy type; JSON errors are printed and the event is skipped.
     */
    public void trackClickEvent(String name, String fenqi) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("平台", "APP-Android");
            jsonObject.put("分期", fenqi);
            jsonObject.put("描述", name);
            jsonObject.put("页面", pageName);

            jsonObject.put("购买方式", buyType == 1 ? "购买" : "加购");

            ZhugeSDK.getInstance().track(activity, "点击_页面", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
