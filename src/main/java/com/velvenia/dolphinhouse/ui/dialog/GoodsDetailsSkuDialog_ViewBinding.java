/*
 * Binds the views of a GoodsDetailsSkuDialog layout into the dialog's fields, sends clicks on four
 * of them to the dialog's onViewClicked, and undoes all of it in unbind. The constructor looks up
 * every view under a source view and stores it on the target. For the clickable ones it also keeps
 * the View here, so that unbind can detach the listener later. unbind may run only once after
 * construction, and a second call throws. Every method first offers the call to PatchProxy and
 * skips its own body when that call is reported as supported.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.FlowLayout;
import com.velvenia.dolphinhouse.ui.view.HBSelectView;
import com.velvenia.dolphinhouse.ui.view.NoPaddingTextView;
import com.velvenia.dolphinhouse.ui.view.VipPriceFlagView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class GoodsDetailsSkuDialog_ViewBinding implements Unbinder {

    /**
     * Passed to PatchProxy.proxy by the methods of this class; each nested listener holds its own
     * field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The dialog whose fields are filled; unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    public GoodsDetailsSkuDialog target;

    /**
     * jianView, jiaView, okView and closeView keep the clickable views so unbind can clear their
     * listeners; those listeners capture the dialog, so leaving them attached would keep it
     * reachable from the views.
     */
    public View jianView;

    public View jiaView;

    public View okView;

    /**
     * The close button has no matching dialog field, so this is the only reference to it that the
     * binding keeps.
     */
    public View closeView;

    /**
     * Binds against the decor view of the dialog's window, so the dialog must already have a
     * window; a null getWindow() would throw here.
     */
    @UiThread
    public GoodsDetailsSkuDialog_ViewBinding(GoodsDetailsSkuDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws when the id is absent under source or the view has another type,
     * and names the field from the quoted text in its message; the layout must therefore contain
     * every id listed here.
     */
    @UiThread
    public GoodsDetailsSkuDialog_ViewBinding(GoodsDetailsSkuDialog target, View source) {
        this.target = target;

        target.sdv_goods_pinpei_img = Utils.findRequiredViewAsType(source, R.id.sdv_goods_pinpei_img, "field 'sdv_goods_pinpei_img'", SimpleDraweeView.class);
        target.tvGoodsDetailsVipPriceIcon = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_vip_price_icon, "field 'tvGoodsDetailsVipPriceIcon'", NoPaddingTextView.class);
        target.tv_item_zhuanti_vip_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_vip_m, "field 'tv_item_zhuanti_vip_m'", NoPaddingTextView.class);
        target.vip_flag_vip = Utils.findRequiredViewAsType(source, R.id.vip_flag_vip, "field 'vip_flag_vip'", VipPriceFlagView.class);
        target.tv_item_zhuanti_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_m, "field 'tv_item_zhuanti_m'", TextView.class);
        target.vip_flag_u_vip = Utils.findRequiredViewAsType(source, R.id.vip_flag_u_vip, "field 'vip_flag_u_vip'", VipPriceFlagView.class);
        target.tvGoodsDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_name, "field 'tvGoodsDetailsName'", TextView.class);
        target.tvGoodsDetailsSpxh = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_spxh, "field 'tvGoodsDetailsSpxh'", TextView.class);
        target.flActivitySearchErmen = Utils.findRequiredViewAsType(source, R.id.fl_activity_search_ermen, "field 'flActivitySearchErmen'", FlowLayout.class);
        target.svGoodsSku = Utils.findRequiredViewAsType(source, R.id.sv_goods_sku, "field 'svGoodsSku'", ScrollView.class);
        // view is reused for each clickable button: it is looked up once, cast for the field, kept
        // for unbind, and then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_goods_details_jian, "field 'iv_goods_details_jian' and method 'onViewClicked'");
        target.iv_goods_details_jian = Utils.castView(view, R.id.iv_goods_details_jian, "field 'iv_goods_details_jian'", ImageView.class);
        jianView = view;
        // DebouncingOnClickListener ignores clicks that follow too closely after one it has
        // already passed on, so one quick tap leads to a single onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // The click goes to PatchProxy first; if PatchProxy reports the call as supported,
                // the dialog is not called.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5706, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All four buttons call the same onViewClicked, so the dialog tells them apart by
                // the clicked view's id.
                target.onViewClicked(v);
            }
        });
        target.tv_goods_details_numliang = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_numliang, "field 'tv_goods_details_numliang'", EditText.class);
        target.ll_bug_num = Utils.findRequiredViewAsType(source, R.id.ll_bug_num, "field 'll_bug_num'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_goods_details_jia, "field 'ivGoodsDetailsJia' and method 'onViewClicked'");
        target.ivGoodsDetailsJia = Utils.castView(view, R.id.iv_goods_details_jia, "field 'ivGoodsDetailsJia'", ImageView.class);
        jiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5707, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        target.llGoodsDetailsNum = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_num, "field 'llGoodsDetailsNum'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_goods_details_ok, "field 'tvGoodsDetailsOk' and method 'onViewClicked'");
        target.tvGoodsDetailsOk = Utils.castView(view, R.id.tv_goods_details_ok, "field 'tvGoodsDetailsOk'", TextView.class);
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5708, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        target.rlDialogPay = Utils.findRequiredViewAsType(source, R.id.rl_dialog_pay, "field 'rlDialogPay'", RelativeLayout.class);
        target.hb_selectview = Utils.findRequiredViewAsType(source, R.id.hb_selectview, "field 'hb_selectview'", HBSelectView.class);


        // Only a method is bound for the close button, so nothing is written to the dialog and the
        // view is used without a cast.
        view = Utils.findRequiredView(source, R.id.iv_dialog_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5709, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The same PatchProxy check as in the click handlers; when the call is supported, nothing
        // below runs and the bindings stay in place.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5705, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        GoodsDetailsSkuDialog target = this.target;
        // A null target means unbind already ran, so a second call fails instead of clearing the
        // fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so that a later call hits the check above.
        this.target = null;

        // Nulls every field the constructor set, so the dialog holds no views after unbinding.
        target.sdv_goods_pinpei_img = null;
        target.tvGoodsDetailsVipPriceIcon = null;
        target.tv_item_zhuanti_vip_m = null;
        target.vip_flag_vip = null;
        target.tv_item_zhuanti_m = null;
        target.vip_flag_u_vip = null;
        target.tvGoodsDetailsName = null;
        target.tvGoodsDetailsSpxh = null;
        target.flActivitySearchErmen = null;
        target.svGoodsSku = null;
        target.iv_goods_details_jian = null;
        target.tv_goods_details_numliang = null;
        target.ll_bug_num = null;
        target.ivGoodsDetailsJia = null;
        target.llGoodsDetailsNum = null;
        target.tvGoodsDetailsOk = null;
        target.rlDialogPay = null;
        target.hb_selectview = null;

        // Listeners are removed before the references are dropped, since each listener holds the
        // dialog and the views may outlive it.
        jianView.setOnClickListener(null);
        jianView = null;
        jiaView.setOnClickListener(null);
        jiaView = null;
        okView.setOnClickListener(null);
        okView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
