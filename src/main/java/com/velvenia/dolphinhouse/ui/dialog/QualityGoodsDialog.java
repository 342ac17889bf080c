/*
 * Shows a centered, content-sized popup whose single image closes it when tapped, and tells the
 * server each time it closes. Every constructor stores the context and then runs init, which
 * inflates and binds the layout before sizing and centering the window, so the bound image exists
 * before any click can arrive. Every call to dismiss, whether from the image tap or from any other
 * caller, first closes the dialog and then starts an asynchronous request on the IO scheduler.
 * That request's success or failure is only logged, on the main thread.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.entity.NewPeopleCouponBean;

import okhttp3.ResponseBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

public class QualityGoodsDialog extends Dialog {


    /**
     * Assigned before init in each constructor, because setUpContentView inflates the layout with
     * it.
     */
    private Context context;

    public QualityGoodsDialog(Context context) {
        super(context, R.style.bottom_dialog);
        this.context = context;
        init();
    }


    /**
     * Filled by ButterKnife.bind in setUpContentView; it stays null until that call.
     */
    @BindView(R.id.iv_quality_goods)
    ImageView ivQualityGoods;

    public QualityGoodsDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public QualityGoodsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }


    /**
     * Called from every constructor once context is set: the content is inflated and bound first,
     * then the window is sized and centered.
     */
    private void init() {
        setUpContentView();
        configureWindow();
    }

    private void configureWindow() {
        final Window window = getWindow();
        final WindowManager.LayoutParams wlp = window.getAttributes();
        // WRAP_CONTENT in both directions lets the window take the size of the inflated layout
        // instead of filling the screen.
        wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(wlp);
        window.setGravity(Gravity.CENTER);
    }

    private void setUpContentView() {
        // Inflated with a null parent, so the layout's own root size attributes are dropped and
        // configureWindow decides the window size.
        final View container = LayoutInflater.from(context).inflate(R.layout.layout_dialog_quality_goods, null);
        setContentView(container);
        // Binding against container ties ivQualityGoods and the click handler to this inflated
        // tree.
        ButterKnife.bind(this, container);

    }


    @OnClick(R.id.iv_quality_goods)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Overridden so that every call to dismiss sends the report, not only the image tap; the
     * request starts after super.dismiss, once the dialog is already closing.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        reportDialogClosed();//通知服务器 正品弹窗 已关闭
    }

    private void reportDialogClosed() {
        // The network call runs on Schedulers.io and its callbacks come back on the main thread; a
        // failure is logged with its message and not retried.
        RemoteApi.requestNewPeople("managetipshow?vue=true&status=1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<NewPeopleCouponBean>() {
                    @Override
                    public void onNext(NewPeopleCouponBean value) {
                        onReported(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("关闭正品弹窗上报失败 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {


                    }

                    private void onReported(NewPeopleCouponBean value) {
                        Logger.d("关闭正品弹窗上报成功");
                    }
                });
    }

}
