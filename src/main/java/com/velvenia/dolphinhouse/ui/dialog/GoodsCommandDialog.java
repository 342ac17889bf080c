/*
 * Shows a dialog fragment with a transparent background presenting one goods item from a
 * SecretBean: its name, image and coupon value. It also has a button that opens a coupon web page
 * and a close icon. setSecretBean must be called before the views are built, because initViews
 * reads the bean right after binding. The static isShowing flag is one value shared by every
 * instance, and this class only ever sets it to false, in onDismiss.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.SecretBean;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;
import com.velvenia.dolphinhouse.utils.CommonUtils;

@DialogOptions(transparentBackground = true, layoutRes = R.layout.dialog_goods_command)
public class GoodsCommandDialog extends BaseDialogFragment {

    @BindView(R.id.iv_goods_img)
    ImageView iv_goods_img;
    @BindView(R.id.tv_coupon_number)
    TextView tv_coupon_number;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_go_coupon)
    TextView tv_go_coupon;
    @BindView(R.id.iv_delect_pic)
    ImageView iv_delect_pic;
    private SecretBean secretBean;

    /**
     * Static, so it is a single flag for the whole process rather than one per dialog.
     */
    public static boolean isShowing = false;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        ButterKnife.bind(this, view);
        // Needs secretBean's data, goods info and coupon info set before show, or this throws; with
        // no secretBean at all (recreated by the system), the dialog closes instead.
        bindGoodsInfo();
        tv_go_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //这里跳转页面 领券
                if (getContext() != null) {
                    // Returns without dismissing when checkLoggedIn reports false, so the dialog
                    // stays open.
                    if (!CommonUtils.checkLoggedIn(getContext())) {
                        return;
                    }
                    if (secretBean == null || secretBean.getData() == null) {
                        return;
                    }
                    // The address joins the goods id and the share user id, e.g. 42 and 7 give
                    // "/dist/singlecouponpage?goods_id=42&share_user_id=7".
                    String couponPageUrl = "/dist/singlecouponpage?goods_id=" + secretBean.getData().getId() +
                            "&share_user_id=" + secretBean.getData().getShare_user_id();

                    getContext().startActivity(
                            new Intent(getContext(), WebActivity.class)
                                    .putExtra(AppConstants.jumpSite, couponPageUrl));
                    // Dismissing happens only after the page has been launched.
                    dismiss();
                }
            }
        });
        iv_delect_pic.setOnClickListener(v -> {
            GoodsCommandDialog.this.dismiss();
        });
    }

    public void setSecretBean(SecretBean secretBean) {
        this.secretBean = secretBean;
    }

    private void bindGoodsInfo() {
        if (secretBean == null) {
            dismiss();
            return;
        }
        tv_goods_name.setText(secretBean.getData().getGoods_info().getName());
        // The image load is skipped when the context's activity is destroyed, while the name and
        // coupon texts are still set.
        if (!CommonUtils.isActivityDestroyed(getContext())) {
            Glide.with(getContext())
                    .load(AppConstants.cdn06Url + secretBean
                            .getData().getGoods_info().getLogo_url())
                    .into(iv_goods_img);
        }
        tv_coupon_number.setText(secretBean.getData().getCoupon_info().getValue());
    }


    @Override
    public void initData() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Resets the shared flag on every dismissal, including the one bindGoodsInfo triggers.
        isShowing = false;
    }
}
