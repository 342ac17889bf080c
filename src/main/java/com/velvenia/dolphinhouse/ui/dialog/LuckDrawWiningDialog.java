/*
 * Shows the prize of a winning draw. setResult must be called before the views are built.
 * initViews binds the views, and bindPrizeView uses prizes_type to switch between a coupon layout
 * and a goods layout with an image. Clicks on the close icon, the action button, the list link and
 * the bottom button all go through onClick and close the dialog. Two of them notify an optional
 * ResultActionListener first.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.LuckDrawResultBean;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;
import com.velvenia.dolphinhouse.utils.CommonUtils;

@DialogOptions(cancelable = false, transparentBackground = true, layoutRes = R.layout.dialog_luck_draw_wining)
public class LuckDrawWiningDialog extends BaseDialogFragment {
    @BindView(R.id.tv_prize_name)
    TextView tv_prize_name;
    @BindView(R.id.tv_luck_draw_list)
    TextView tv_luck_draw_list;

    @BindView(R.id.iv_goods_img)
    ImageView iv_goods_img;
    @BindView(R.id.ll_weixin_info)
    LinearLayout ll_weixin_info;
    @BindView(R.id.tv_weixin_code)
    TextView tv_weixin_code;

    @BindView(R.id.rl_coupon_layout)
    RelativeLayout rl_coupon_layout;
    @BindView(R.id.tv_coupon_package)
    TextView tv_coupon_package;
    @BindView(R.id.tv_coupon_num)
    TextView tv_coupon_num;
    @BindView(R.id.tv_bottom_bt)
    TextView tv_bottom_bt;

    /**
     * Both fields are set only through setResult. A null result makes the dialog close itself as
     * soon as its views exist.
     */
    private LuckDrawResultBean.DataBean result;
    private String resultId;

    public LuckDrawWiningDialog() {

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        ButterKnife.bind(this, view);
        bindPrizeView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * tv_bottom_bt has no case, so like the close icon it only closes the dialog. tv_bt_luck
     * passes resultId to the listener.
     */
    @OnClick({R.id.iv_close_dialog,R.id.tv_bt_luck,R.id.tv_luck_draw_list,R.id.tv_bottom_bt})
    protected void onClick(View view) {
        int id = view.getId();
        switch (id){
            case R.id.tv_bt_luck:
                if (listener!=null){
                    listener.onActionClick(resultId);
                }
                break;
            case R.id.tv_luck_draw_list:
                if (listener!=null){
                    listener.onListClick();
                }
                break;
        }
        dismiss();
    }

    public void setResult(LuckDrawResultBean.DataBean result, String resultId) {
        this.result = result;
        this.resultId = resultId;
    }

    private void bindPrizeView() {
        // With no result there is nothing to show, so the dialog closes before any view is
        // touched.
        if (result == null) {
            dismiss();
            return;
        }
        tv_luck_draw_list.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_luck_draw_list.getPaint().setAntiAlias(true);//抗锯齿
        // Prize info is read without a check, so it must be present for any result that reaches
        // this point.
        tv_prize_name.setText(result.getPrizes_info().getTitle());
        // Only the value "1" picks the coupon layout. Any other value, null included, picks the
        // goods layout.
        if (TextUtils.equals(result.getPrizes_type(),"1")){//优惠券
            rl_coupon_layout.setVisibility(View.VISIBLE);
            iv_goods_img.setVisibility(View.GONE);
            ll_weixin_info.setVisibility(View.GONE);

            // The coupon amount is shown exactly as the server sent it.
            tv_coupon_num.setText(result.getPrizes_info().getAmount());
            tv_coupon_package.setVisibility(View.VISIBLE);

            tv_bottom_bt.setVisibility(View.VISIBLE);

        }else {//其他奖品
            rl_coupon_layout.setVisibility(View.GONE);
            iv_goods_img.setVisibility(View.VISIBLE);
            // The logo URL is passed through CommonUtils.ensureBaseUrl before Glide loads it into
            // the image view.
            Glide.with(getContext())
                    .load(CommonUtils.ensureBaseUrl(result.getPrizes_info().getLogo_url()))
                    .into(iv_goods_img);
            tv_weixin_code.setText(result.getWinning_desc());
            ll_weixin_info.setVisibility(View.VISIBLE);
            // The goods layout hides the coupon-package text and the bottom button, which leaves
            // only the close icon, the list link and tv_bt_luck to click.
            tv_coupon_package.setVisibility(View.GONE);
            tv_bottom_bt.setVisibility(View.GONE);
        }
    }

    public interface ResultActionListener{
        void onListClick();
        void onActionClick(String resultId);
    }
    /**
     * May stay null, so both call sites in onClick check it first.
     */
    private ResultActionListener listener;


    public void setOnClickListener(ResultActionListener listener) {
        this.listener = listener;
    }


}
