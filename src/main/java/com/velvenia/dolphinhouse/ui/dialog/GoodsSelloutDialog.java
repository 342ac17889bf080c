/*
 * Builds a bottom-anchored dialog with a horizontal list of goods items. When an item is tapped,
 * the dialog opens GoodsDetailActivity with that item's IDs and the source page, notifies the
 * listener, and dismisses. The close icon notifies the same listener and dismisses. Each
 * constructor runs init, so the views are bound and the list is wired before any caller can use
 * setOnSelloutListener or setTitleText.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.GoodsDateilsBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.adapter.GoodsDetailSelloutAdapter;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.List;

/**
 * 描述：GoodsSelloutDialog
 */
public class GoodsSelloutDialog extends Dialog {

    // 成员变量定义
    private Context context;
    
    /**
     * Called on both an item tap and a close tap, so the callback cannot tell them apart; it is
     * null-checked before each call.
     */
    private SelloutListener selloutListener;
    
    /**
     * The adapter and the click handler share this list, so a position reported by the adapter
     * indexes straight into it.
     */
    private List<GoodsDateilsBean.DataBean.LovelistBean> lovelist;
    private String dialogTitle;
    /**
     * Passed on to the detail screen as the page-route extra.
     */
    private String sourcePage;

    @BindView(R.id.rv_goods_sellout)
    RecyclerView rvGoodsSellout;
    
    @BindView(R.id.iv_sellout_close_open)
    ImageView sdvGoodsPiiImg;

    @BindView(R.id.tv_title_content)
    TextView tv_title_content;
    
    /**
     * This is the only constructor that fills lovelist and sourcePage; the other two leave them
     * null and still hand lovelist to the adapter.
     */
    public GoodsSelloutDialog(Context context, List<GoodsDateilsBean.DataBean.LovelistBean> lovelist, String dialogTitle, String sourcePage) {
        super(context, R.style.newUseDialog);
        this.context = context;
        this.lovelist = lovelist;
        this.dialogTitle = dialogTitle;
        this.sourcePage = sourcePage;
        init();
    }

    public GoodsSelloutDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public GoodsSelloutDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    /**
     * The order matters: setupRecyclerView uses rvGoodsSellout, which is only assigned once
     * setupContentView has bound the views.
     */
    private void init() {
        setupContentView();
        setupWindow();
        setupRecyclerView();
    }

    /**
     * Sizes the window to full width and content height, and pins it to the bottom edge of the
     * screen.
     */
    private void setupWindow() {
        Window window = this.getWindow();
        ScreenUtils.getScreenWidth(context);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
    }

    private void setupContentView() {
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        
        // 加载布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_goods_sellout, null);
        // Inflated without a parent, so the root's layout params are not applied; the window size
        // comes from setupWindow instead.
        this.setContentView(view);
        // Fills the @BindView fields from the inflated view and hooks the close icon to
        // onViewClicked.
        ButterKnife.bind(this, view);
        this.setCanceledOnTouchOutside(true);
    }
    
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGoodsSellout.setLayoutManager(layoutManager);
        
        GoodsDetailSelloutAdapter adapter = new GoodsDetailSelloutAdapter(context, lovelist);
        rvGoodsSellout.setAdapter(adapter);
        
        // position comes from the adapter. For example, a tap on the third card reads
        // lovelist.get(2) for every extra it sends.
        adapter.setOnTuijianGoodsListener(position -> {
            // 跳转到商品详情页
            Intent intent = new Intent(context, GoodsDetailActivity.class);
            intent.putExtra(AppConstants.actId, lovelist.get(position).getAct_id());
            intent.putExtra(AppConstants.goodsId, lovelist.get(position).getGoods_id());
            intent.putExtra(AppConstants.pFrom, lovelist.get(position).getP_from());
            intent.putExtra(AppConstants.pageRout, sourcePage);
            intent.putExtra(AppConstants.skuId, lovelist.get(position).getSku_id());
            context.startActivity(intent);
            
            // The listener runs after the detail screen has been launched and before the dialog is
            // dismissed.
            if (selloutListener != null) {
                selloutListener.onSelloutConfirmed();
            }
            dismiss();
        });
    }

    @OnClick(R.id.iv_sellout_close_open)
    public void onViewClicked() {
        if (selloutListener != null) {
            selloutListener.onSelloutConfirmed();
        }
        dismiss();
    }
    
    public void setOnSelloutListener(SelloutListener listener) {
        this.selloutListener = listener;
    }
    
    /**
     * A null or empty title leaves the layout's own text in place. The views are bound in the
     * constructor, so this can be called at any point after construction.
     */
    public void setTitleText(String title) {
        if (!TextUtils.isEmpty(title)) {
             tv_title_content.setText(title);
        }    
    }
    
    /**
     * 售罄弹窗监听器接口
     */
    public interface SelloutListener {
        void onSelloutConfirmed();
    }
}
