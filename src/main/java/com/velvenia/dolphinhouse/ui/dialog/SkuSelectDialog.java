/*
 * Lets the user pick a product SKU and a purchase quantity in a bottom sheet built from a
 * GoodsDateilsBean, and reports the choice through BuyListener. onCreate sizes the window and
 * picks which price views are visible from p_from and is_vip. It then adds one chip per SKU to a
 * FlowLayout, and a chip click moves the highlight and calls showSkuPrice, which fills the texts
 * through setPriceText. A TextWatcher and the plus and minus buttons keep the quantity within any
 * purchase limit and keep the minus icon in step through updateMinusIcon.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.GoodsDateilsBean;
import com.velvenia.dolphinhouse.entity.Shopping2Bean;
import com.velvenia.dolphinhouse.ui.view.FlowLayout;
import com.velvenia.dolphinhouse.ui.view.NoPaddingTextView;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.ui.view.VipPriceFlagView;
import com.velvenia.dolphinhouse.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SkuSelectDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    /**
     * The quantity field. It is edited directly or through the plus and minus buttons, and parsed
     * with Integer.parseInt wherever it is read.
     */
    private EditText tvGoodsDetailsNumliang;

    private GoodsDateilsBean goodsDetailsInfo;
    private TextView tv_item_zhuanti_m;
    private NoPaddingTextView tv_item_zhuanti_vip_m;
    private BuyListener buyListener;
    private VipPriceFlagView vip_flag_vip;
    private VipPriceFlagView vip_flag_u_vip;
    /**
     * Refilled from the product's seckill_info each time showSkuPrice takes a seckill branch. Only
     * its seckill_origin_price key is read.
     */
    private JSONObject seckillInfo;
    /**
     * The cart line to preselect. When it is non-null at onCreate, its sku_id picks the
     * highlighted chip and its count fills the quantity field.
     */
    private Shopping2Bean.DataBeanX.ActListBean.DataBean.GoodsListBeanX shoppingcarGoodsInfo;
    /**
     * Index in sku_list of the highlighted chip. Chips are added to the FlowLayout in list order,
     * so this is also the chip's child index, and it is passed to onBuy.
     */
    private int position = 0;
    private ImageView ivGoodsDetailsJian;
    /**
     * Passed unchanged to onBuy as its first argument. Stays 0 unless showWithParams sets it.
     */
    private int type = 0;
    private List<String> promotionIcon = new ArrayList<>();
    private String activityTitle = "";
    private String participantsNum = "";
    private boolean numberisRestricted = true;



    public SkuSelectDialog(Activity context, GoodsDateilsBean goodsDetailsInfo, BuyListener buyListener) {
        super(context, R.style.newUseDialog);
        this.activity = context;
        this.goodsDetailsInfo = goodsDetailsInfo;
        this.buyListener = buyListener;
        promotionIcon.add(" 赠 ");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods_details);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        int size = goodsDetailsInfo.getData().getGoods_detail().getSku_list().size();
        List<GoodsDateilsBean.DataBean.GoodsDetailBean.SkuListBean> sku_list = goodsDetailsInfo.getData().getGoods_detail().getSku_list();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The sheet spans the full display width.
        params.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        // More than seven SKUs fixes the sheet at 400dp tall. For example, 8 SKUs gives a 400dp
        // height, while 7 or fewer wrap their content.
        if (size > 7) {
            int height = DensityUtils.dpToPx(activity, 400.0F);
            params.height = height;
        } else
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);    //将Dialog的展示位置设置到底部
        SimpleDraweeView sdvGoodsPinpeiImg = (SimpleDraweeView) findViewById(R.id.sdv_goods_pinpei_img);
        TextView tv_goods_details_name = (TextView) findViewById(R.id.tv_goods_details_name);
        tv_item_zhuanti_vip_m = (NoPaddingTextView) findViewById(R.id.tv_item_zhuanti_vip_m);
        tv_item_zhuanti_m = (TextView) findViewById(R.id.tv_item_zhuanti_m);
        vip_flag_vip = (VipPriceFlagView) findViewById(R.id.vip_flag_vip);
        vip_flag_u_vip = (VipPriceFlagView) findViewById(R.id.vip_flag_u_vip);
        FlowLayout fl_activity_search_ermen = (FlowLayout) findViewById(R.id.fl_activity_search_ermen);

        ivGoodsDetailsJian = (ImageView) findViewById(R.id.iv_goods_details_jian);
        findViewById(R.id.iv_goods_details_jian).setOnClickListener(this);
        findViewById(R.id.iv_goods_details_jia).setOnClickListener(this);
        tvGoodsDetailsNumliang = (EditText) findViewById(R.id.tv_goods_details_numliang);

        findViewById(R.id.tv_goods_details_ok).setOnClickListener(this);

        tv_goods_details_name.setText(goodsDetailsInfo.getData().getGoods_detail().getGoods_name());



        // Chooses one of four price layouts from p_from and is_vip. Seckill for a non-member shows
        // vip_flag_u_vip, but only if seckill_info exists. Seckill for a member shows the flag
        // labelled 会员秒杀 plus a struck-through price. A plain non-member gets vip_flag_u_vip, and a
        // plain member gets the 会员 flag plus a struck-through price. showSkuPrice follows the same
        // branches.
        if (TextUtils.equals("seckill", goodsDetailsInfo.getData().getP_from()) && TextUtils.equals("0", goodsDetailsInfo.getData().getGoods_detail().getIs_vip())) {
            if (goodsDetailsInfo.getData().getGoods_detail().getSeckill_info() != null) {

                vip_flag_vip.setVisibility(View.GONE);
                vip_flag_u_vip.setVisibility(View.VISIBLE);
                tv_item_zhuanti_m.setVisibility(View.GONE);



            }

        } else if (TextUtils.equals("seckill", goodsDetailsInfo.getData().getP_from()) && !TextUtils.equals("0", goodsDetailsInfo.getData().getGoods_detail().getIs_vip())) {
            vip_flag_vip.setVisibility(View.VISIBLE);
            vip_flag_vip.showRemindText("会员秒杀");
            vip_flag_u_vip.setVisibility(View.GONE);
            tv_item_zhuanti_m.setVisibility(View.VISIBLE);
            // setFlags replaces the paint's whole flag set, so ANTI_ALIAS_FLAG is passed together
            // with the strike-through flag to keep text smoothing.
            tv_item_zhuanti_m.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);




        } else if (TextUtils.equals("0", goodsDetailsInfo.getData().getGoods_detail().getIs_vip())) {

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

        tvGoodsDetailsNumliang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is skipped, so clearing the field neither clamps the value nor
                // changes the icon.
                if (!TextUtils.isEmpty(String.valueOf(s))) {

                    if (goodsDetailsInfo != null && goodsDetailsInfo.getData().getGoods_buy_limit() != null && goodsDetailsInfo.getData().getGoods_buy_limit().getIs_open() == 1) {

                        // numberisRestricted lets the quantity reset made by show() through
                        // unclamped. It is cleared after any change while a limit is open.
                        if (Integer.parseInt(s.toString()) > goodsDetailsInfo.getData().getGoods_buy_limit().getLimit()&&!numberisRestricted) {
                            // Example with a limit of 5: typing 8 rewrites the field to "5" and
                            // shows a toast. That setText fires this watcher again with "5", which
                            // is not above the limit, so the second pass only updates the icon.
                            // The cursor is then moved to the end of the new text.
                            tvGoodsDetailsNumliang.setText("" + goodsDetailsInfo.getData().getGoods_buy_limit().getLimit());
                            ToastUtils.showShortToast("此商品限购" + goodsDetailsInfo.getData().getGoods_buy_limit().getLimit() + "件");
                            tvGoodsDetailsNumliang.setSelection(tvGoodsDetailsNumliang.getText().toString().trim().length());


                        } else {
                            updateMinusIcon(Integer.parseInt(String.valueOf(s)));
                        }
                        numberisRestricted = false;

                    } else {
                        updateMinusIcon(Integer.parseInt(String.valueOf(s)));

                    }


                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        tvGoodsDetailsNumliang.setSelection(tvGoodsDetailsNumliang.getText().toString().trim().length());
        // Chip i must stay at child index i of the FlowLayout, because the click handler below
        // finds chips by index.
        for (int i = 0; i < goodsDetailsInfo.getData().getGoods_detail().getSku_list().size(); i++) {

            GoodsDateilsBean.DataBean.GoodsDetailBean.SkuListBean promotionIconBean = goodsDetailsInfo.getData().getGoods_detail().getSku_list().get(i);

            final TextView tv_activity_search_eImg = new TextView(activity);
            tv_activity_search_eImg.setText(promotionIconBean.getSku_name());
            // When a cart line is set, only the chip whose sku_id matches is highlighted, and it
            // loads its image, its price and the cart count. Without a cart line, the first SKU is
            // highlighted by default.
            if (shoppingcarGoodsInfo != null) {
                if (TextUtils.equals(shoppingcarGoodsInfo.getSku_id(), promotionIconBean.getSku_id())) {
                    position = i;
                    tvGoodsDetailsNumliang.setText(shoppingcarGoodsInfo.getCount());
                    tv_activity_search_eImg.setTextColor(activity.getResources().getColor(R.color.color_FF635C));
                    tv_activity_search_eImg.setBackground(activity.getResources().getDrawable(R.drawable.shape_pink_hollow_6));
                    sdvGoodsPinpeiImg.setImageURI(AppConstants.cdn06Url + sku_list.get(i).getSku_img());
                    showSkuPrice(sku_list.get(i));

                } else {
                    tv_activity_search_eImg.setTextColor(activity.getResources().getColor(R.color.color_333333));
                    tv_activity_search_eImg.setBackground(activity.getResources().getDrawable(R.drawable.shape_gray_solid_6));
                }
            } else {
                if (i == 0) {
                    sdvGoodsPinpeiImg.setImageURI(AppConstants.cdn06Url + sku_list.get(0).getSku_img());
                    tv_activity_search_eImg.setTextColor(activity.getResources().getColor(R.color.color_FF635C));
                    tv_activity_search_eImg.setBackground(activity.getResources().getDrawable(R.drawable.shape_pink_hollow_6));
                    showSkuPrice(sku_list.get(i));

                } else {
                    tv_activity_search_eImg.setTextColor(activity.getResources().getColor(R.color.color_333333));
                    tv_activity_search_eImg.setBackground(activity.getResources().getDrawable(R.drawable.shape_gray_solid_6));
                }
            }

            tv_activity_search_eImg.setTextSize(12);
            tv_activity_search_eImg.setSingleLine(true);
            tv_activity_search_eImg.setEllipsize(TextUtils.TruncateAt.END);
            int finalI = i;
            // Grays the chip at the old position, highlights this chip, then updates position, the
            // image and the price. Tapping the selected chip again grays it and re-highlights it,
            // so it stays selected.
            tv_activity_search_eImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((TextView) (fl_activity_search_ermen.getChildAt(position))).setTextColor(activity.getResources().getColor(R.color.color_333333));
                    ((TextView) (fl_activity_search_ermen.getChildAt(position))).setBackground(activity.getResources().getDrawable(R.drawable.shape_gray_solid_6));
                    ((TextView) (fl_activity_search_ermen.getChildAt(finalI))).setTextColor(activity.getResources().getColor(R.color.color_FF635C));
                    ((TextView) (fl_activity_search_ermen.getChildAt(finalI))).setBackground(activity.getResources().getDrawable(R.drawable.shape_pink_hollow_6));
                    sdvGoodsPinpeiImg.setImageURI(AppConstants.cdn06Url + sku_list.get(finalI).getSku_img());
                    position = finalI;

                    showSkuPrice(sku_list.get(position));
                }
            });
            fl_activity_search_ermen.addView(tv_activity_search_eImg);

        }

    }

    /**
     * Fills the price texts for one SKU through setPriceText, following the same four branches as
     * onCreate. The seckill branches ignore the SKU: they use the product-level china_goods_price
     * and seckill_origin_price, and do nothing when seckill_info is null. The other branches use
     * the SKU's own prices. For example, a non-member with goods price 100, member price 80 and
     * vip_discount 8 gets setPriceText("100", "80", "8折").
     */
    private void showSkuPrice(GoodsDateilsBean.DataBean.GoodsDetailBean.SkuListBean skuListBean)

    {
        // An exception, such as a missing seckill_origin_price key or a seckill_info that
        // JSONObject.wrap does not turn into a JSONObject, is printed and leaves the previous
        // texts on screen.
        try {


            if (TextUtils.equals("seckill", goodsDetailsInfo.getData().getP_from()) && TextUtils.equals("0", goodsDetailsInfo.getData().getGoods_detail().getIs_vip())) {
                if (goodsDetailsInfo.getData().getGoods_detail().getSeckill_info() != null) {
                    seckillInfo = (JSONObject) JSONObject.wrap(goodsDetailsInfo.getData().getGoods_detail().getSeckill_info());

                    setPriceText(goodsDetailsInfo.getData().getGoods_detail().getChina_goods_price(), seckillInfo.getString("seckill_origin_price"), "会员秒杀");
                }
            } else if (TextUtils.equals("seckill", goodsDetailsInfo.getData().getP_from()) && !TextUtils.equals("0", goodsDetailsInfo.getData().getGoods_detail().getIs_vip())) {


                if (goodsDetailsInfo.getData().getGoods_detail().getSeckill_info() != null) {
                    seckillInfo = (JSONObject) JSONObject.wrap(goodsDetailsInfo.getData().getGoods_detail().getSeckill_info());
                    setPriceText(seckillInfo.getString("seckill_origin_price"), goodsDetailsInfo.getData().getGoods_detail().getChina_goods_price(), "");

                }


            } else if (TextUtils.equals("0", goodsDetailsInfo.getData().getGoods_detail().getIs_vip())) {
                setPriceText(skuListBean.getChina_goods_price(), skuListBean.getChina_vip_price(), skuListBean.getVip_discount() + "折");

            } else if (!TextUtils.equals("0", goodsDetailsInfo.getData().getGoods_detail().getIs_vip())) {
                setPriceText(skuListBean.getChina_vip_price(), skuListBean.getChina_goods_price(), "");

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * The first argument always goes to tv_item_zhuanti_vip_m, whose text onBuy later receives as
     * the price. For non-members, the second value with a ¥ prefix and the discount go to
     * vip_flag_u_vip. For members, the second value goes to the struck-through tv_item_zhuanti_m,
     * for example "非会员 ¥100".
     */
    public void setPriceText(String oldPrice,String newPrice,String discount){
        if (TextUtils.equals("0", goodsDetailsInfo.getData().getGoods_detail().getIs_vip())) {
            tv_item_zhuanti_vip_m.setText(oldPrice);
            vip_flag_u_vip.showPrice("¥"+newPrice,discount);


        } else {

            tv_item_zhuanti_vip_m.setText(oldPrice);
            tv_item_zhuanti_m.setText("非会员 ¥"+newPrice);

        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_goods_details_jian:

                // Minus button: at 1 or below it only shows a toast; above 1 it writes the value
                // minus one, so 3 becomes 2. Either way the icon is then refreshed from the
                // resulting text, which gives xiangqingjian once the quantity is 1.
                if (!TextUtils.isEmpty(tvGoodsDetailsNumliang.getText().toString().trim())) {
                    if (Integer.parseInt(tvGoodsDetailsNumliang.getText().toString().trim()) <= 1) {
                        ToastUtils.showShortToast("不能再少了");
                    } else {
                        ivGoodsDetailsJian.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_dialog_goods_jian_withe));
                        tvGoodsDetailsNumliang.setText("" + (Integer.parseInt(tvGoodsDetailsNumliang.getText().toString().trim()) - 1));


                    }
                    updateMinusIcon(Integer.parseInt(tvGoodsDetailsNumliang.getText().toString().trim()));

                }

                break;
            case R.id.iv_goods_details_jia:
                if (!TextUtils.isEmpty(tvGoodsDetailsNumliang.getText().toString().trim())) {
                    // Plus button with an open limit: a step past the limit writes the limit
                    // itself and shows a toast, so a quantity of 5 with a limit of 5 stays 5.
                    // Otherwise, and whenever no limit is open, the value grows by one.
                    if (goodsDetailsInfo != null && goodsDetailsInfo.getData().getGoods_buy_limit() != null && goodsDetailsInfo.getData().getGoods_buy_limit().getIs_open() == 1) {

                        if (Integer.parseInt(tvGoodsDetailsNumliang.getText().toString().trim()) + 1 > goodsDetailsInfo.getData().getGoods_buy_limit().getLimit()) {
                            tvGoodsDetailsNumliang.setText("" + goodsDetailsInfo.getData().getGoods_buy_limit().getLimit());
                            ToastUtils.showShortToast("此商品限购" + goodsDetailsInfo.getData().getGoods_buy_limit().getLimit() + "件");
                            // Returns without calling updateMinusIcon here; the TextWatcher
                            // triggered by the setText above has already refreshed the icon.
                            return;
                        } else {
                            tvGoodsDetailsNumliang.setText("" + (Integer.parseInt(tvGoodsDetailsNumliang.getText().toString().trim()) + 1));
                            updateMinusIcon(Integer.parseInt(tvGoodsDetailsNumliang.getText().toString().trim()));

                        }

                    } else {

                        tvGoodsDetailsNumliang.setText("" + (Integer.parseInt(tvGoodsDetailsNumliang.getText().toString().trim()) + 1));
                        updateMinusIcon(Integer.parseInt(tvGoodsDetailsNumliang.getText().toString().trim()));
                    }

                }

                break;
            case R.id.tv_goods_details_ok:
                // Confirm button: empty text, "0", and zero strings two to four digits long are
                // rejected with a toast. Anything else is parsed and sent to onBuy with type, the
                // selected SKU index and the current text of tv_item_zhuanti_vip_m as the price.
                // The dialog is not dismissed here.
                if (TextUtils.isEmpty(tvGoodsDetailsNumliang.getText().toString().trim())) {
                    ToastUtils.showShortToast("购买数量不能为空");
                } else {
                    if (tvGoodsDetailsNumliang.getText().toString().trim().equals("0")) {
                        ToastUtils.showShortToast("购买数量不能为0");
                    } else {
                        if (tvGoodsDetailsNumliang.getText().toString().trim().equals("00")) {
                            ToastUtils.showShortToast("请输入正确购买数量");

                        } else if (tvGoodsDetailsNumliang.getText().toString().trim().equals("000")) {
                            ToastUtils.showShortToast("请输入正确购买数量");
                        } else if (tvGoodsDetailsNumliang.getText().toString().trim().equals("0000")) {
                            ToastUtils.showShortToast("请输入正确购买数量");
                        } else {

                            if (buyListener != null)
                                buyListener.onBuy(type, position, Integer.parseInt(tvGoodsDetailsNumliang.getText().toString().trim()), tv_item_zhuanti_vip_m.getText().toString());
                        }

                    }


                }
                break;
        }


    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * A quantity of 1 or less shows xiangqingjian; anything larger shows
     * icon_dialog_goods_jian_withe.
     */
    private void updateMinusIcon(int quantity) {
        ivGoodsDetailsJian.setImageDrawable(
                quantity <= 1
                        ? activity.getResources().getDrawable(R.drawable.xiangqingjian)
                        : activity.getResources().getDrawable(R.drawable.icon_dialog_goods_jian_withe));
    }

    /** Set the selected goods so the dialog pre-highlights the correct SKU / quantity */
    public void setSelectedGoods(Shopping2Bean.DataBeanX.ActListBean.DataBean.GoodsListBeanX goodsInfo) {
        // Read only when onCreate builds the chips, which happens on the first show(). Calls made
        // after that do not move the highlight or change the quantity.
        this.shoppingcarGoodsInfo = goodsInfo;
    }

    /** Show the dialog with caller-supplied context parameters */
    public void showWithParams(int activityType, String participants, String title) {
        // type becomes the first argument of onBuy when the purchase is confirmed.
        this.type = activityType;
        this.participantsNum = participants;
        this.activityTitle = title;
        show();
    }

    @Override
    public void show() {
        // Reset quantity to 1 each time the dialog is shown
        numberisRestricted = tvGoodsDetailsNumliang != null;
        // On the first show the field is still null because onCreate has not run, so the flag is
        // false and the quantity is whatever onCreate sets. On later shows the flag is set just
        // before setText("1"), so the watcher accepts that reset unclamped.
        if (tvGoodsDetailsNumliang != null) {
            tvGoodsDetailsNumliang.setText("1");
        }
        super.show();
    }

    public interface BuyListener {
        void onBuy(int type, int position, int num, String price);
    }


}
