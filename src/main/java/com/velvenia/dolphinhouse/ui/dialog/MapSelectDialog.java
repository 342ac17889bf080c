/*
 * Shows a full-width sheet at the bottom of the screen that offers to route to a given point in
 * whichever of three map apps is installed. Construction inflates and binds the layout, sizes the
 * window, then reveals one entry per installed app. A tap builds a URI from the stored latitude,
 * longitude and name, starts the matching app and dismisses the sheet.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.umeng.socialize.utils.ContextUtil;

public class MapSelectDialog extends Dialog {
    private Context context;

    /**
     * These are kept as strings and pasted into the route URIs unchanged. Only the four-argument
     * constructor sets them.
     */
    private String latitude;
    private String longitude;
    private String name;

    @BindView(R.id.tv_gaodemap)
    TextView tvGaodemap;
    @BindView(R.id.tv_baidumap)
    TextView tvBaidumap;
    @BindView(R.id.tv_qqmap)
    TextView tvQqmap;

    @BindView(R.id.view_qqmap)
    View view_qqmap;
    @BindView(R.id.view_gaodemap)
    View view_gaodemap;

    public MapSelectDialog(Context context, String latitude, String longitude, String name) {
        // This constructor always uses the MyFilletDialog theme. The other constructors let the
        // caller choose the theme or the cancel behaviour.
        super(context, R.style.MyFilletDialog);
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        init();
    }

    public MapSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public MapSelectDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    /**
     * The order matters. The bound views are null until initContentView runs, and the visibility
     * pass writes to them.
     */
    private void init() {
        initContentView();
        configureWindow();
        updateMapVisibility();
    }

    /**
     * 更新地图选择框的可见性
     */
    private void updateMapVisibility() {
        //高德地图
        if (CommonUtils.isAppInstalled(context, "com.autonavi.minimap")) {
            // Entries are only ever switched to visible here, never hidden. For an app that is not
            // installed, the layout's own visibility stays in effect.
            tvGaodemap.setVisibility(View.VISIBLE);
            view_gaodemap.setVisibility(View.VISIBLE);
        }
        //百度地图
        if (CommonUtils.isAppInstalled(context, "com.baidu.BaiduMap")) {
            // This entry has no separator view, unlike the other two.
            tvBaidumap.setVisibility(View.VISIBLE);
        }
        //QQ地图
        if (CommonUtils.isAppInstalled(context, "com.tencent.map")) {
            tvQqmap.setVisibility(View.VISIBLE);
            view_qqmap.setVisibility(View.VISIBLE);
        }
    }

    private void configureWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A MATCH_PARENT width with bottom gravity makes the dialog span the screen width and sit
        // on its lower edge, with its height fitting the content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
    }

    private void initContentView() {
        // With a null root, the layout root's own width and height are ignored. The window size
        // comes from configureWindow instead.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_dialog_select_map, null);
        setContentView(v);
        ButterKnife.bind(this, v);
    }

    @OnClick({R.id.tv_gaodemap, R.id.tv_baidumap, R.id.tv_qqmap, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gaodemap:
                context.startActivity(new Intent()
                        .setPackage("com.autonavi.minimap")
                        .setAction(Intent.ACTION_VIEW)
                        .addCategory(Intent.CATEGORY_DEFAULT)
                        .setData(Uri.parse("androidamap://route?sourceApplication=ExampleApp&dlat=" + latitude + "&dlon=" + longitude + "&dname=" + Uri.encode(name) + "&dev=0&t=0")));
                // Dismissing only after startActivity returns keeps the sheet open if the launch
                // throws.
                dismiss();
                break;
            case R.id.tv_baidumap:
                // No package is set here, so the system picks the handler by the baidumap scheme.
                // The destination is latitude then longitude, separated by a comma, and src comes
                // from ContextUtil.getPackageName.
                context.startActivity(new Intent()
                        .setData(Uri.parse("baidumap://map/direction?destination=latlng:" + latitude + "," + longitude + "|name:" + Uri.encode(name) + "&mode=driving&src=" + ContextUtil.getPackageName())));
                dismiss();
                break;
            case R.id.tv_qqmap:
                context.startActivity(new Intent()
                        .setData(Uri.parse("qqmap://map/routeplan?type=drive&tocoord=" + latitude + "," + longitude + "&to=" + Uri.encode(name) + "&referer=ExampleApp")));
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
