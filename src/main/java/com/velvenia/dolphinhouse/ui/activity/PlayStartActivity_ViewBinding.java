/*
 * Connects a PlayStartActivity to the views in its window. The constructor looks up every required
 * view by id and stores it in the activity's fields. It also hooks fourteen clickable views to the
 * activity's onClickPlay and keeps a private reference to each of them. unbind reverses both
 * steps: it nulls the activity's fields and detaches every listener. The binding must be built
 * after the activity's layout is set, because a missing id or a wrongly typed view makes a lookup
 * throw. unbind may be called only once per binding.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PlayStartActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. The constructor sets it and unbind clears it, so null here means the
     * bindings are already cleared and unbind must throw.
     */
    private PlayStartActivity target;

    /**
     * Each clickable view is kept only so unbind can remove its listener. Nine of these views
     * (cancel, goods refresh, more, and my_a to my_f) have no single-view field on the activity,
     * so these fields are where the binding keeps them.
     */
    private View previewGwView;
    private View myGuanView;
    private View ccGuanView;
    private View sendTicketView;
    private View startPushView;
    private View cancelView;
    private View refGoodsView;
    private View previewMoreView;
    private View myAView;
    private View myBView;
    private View myCView;
    private View myDView;
    private View myEView;
    private View myFView;

    @UiThread
    public PlayStartActivity_ViewBinding(PlayStartActivity target) {
        // Searches the whole window from its decor view, so the activity's content view must
        // already be set. If this runs before setContentView, the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayStartActivity_ViewBinding(final PlayStartActivity target, View source) {
        // source is the root searched for every id. The first lookup that finds nothing, or finds
        // a view of another class, throws and leaves the activity only partly bound.
        this.target = target;

        View view;
        // findRequiredViewAsType looks the id up under source and casts the result to the given
        // class. The quoted text is used only in the exception message to name the field.
        target.cameraPreview_surfaceView  = Utils.findRequiredViewAsType(source, R.id.cameraPreview_surfaceView, "field 'cameraPreview_surfaceView'", TXCloudVideoView.class);
        target.sdv_my_img = Utils.findRequiredViewAsType(source, R.id.sdv_my_img, "field 'sdv_my_img'", CircleImageView.class);
        target.tv_play_start_name = Utils.findRequiredViewAsType(source, R.id.tv_play_start_name, "field 'tv_play_start_name'", TextView.class);
        target.tv_play_start_ren_num = Utils.findRequiredViewAsType(source, R.id.tv_play_start_ren_num, "field 'tv_play_start_ren_num'", TextView.class);
        target.tv_play_hyjr = Utils.findRequiredViewAsType(source, R.id.tv_play_hyjr, "field 'tv_play_hyjr'", TextView.class);
        target.ll_play_to_buy  = Utils.findRequiredViewAsType(source, R.id.ll_play_to_buy, "field 'll_play_to_buy'", LinearLayout.class);
        target.ll_play_hyjr  = Utils.findRequiredViewAsType(source, R.id.ll_play_hyjr, "field 'll_play_hyjr'", LinearLayout.class);
        target.tv_play_to_buy = Utils.findRequiredViewAsType(source, R.id.tv_play_to_buy, "field 'tv_play_to_buy'", TextView.class);
        target.rv_play_start_im  = Utils.findRequiredViewAsType(source, R.id.rv_play_start_im, "field 'rv_play_start_im'", RecyclerView.class);
        target.sdv_good_img  = Utils.findRequiredViewAsType(source, R.id.sdv_good_img, "field 'sdv_good_img'", ImageView.class);
        target.sdv_good_name  = Utils.findRequiredViewAsType(source, R.id.sdv_good_name, "field 'sdv_good_name'", TextView.class);
        target.sdv_good_jiage = Utils.findRequiredViewAsType(source, R.id.sdv_good_jiage, "field 'sdv_good_jiage'", TextView.class);
        target.iv_good_second_kill = Utils.findRequiredViewAsType(source, R.id.iv_good_second_kill, "field 'iv_good_second_kill'", ImageView.class);
        target.iv_good_vip = Utils.findRequiredViewAsType(source, R.id.iv_good_vip, "field 'iv_good_vip'", ImageView.class);
        target.rl_layout_bottom  = Utils.findRequiredViewAsType(source, R.id.rl_layout_bottom, "field 'rl_layout_bottom'", RelativeLayout.class);
        // Views that are both a field and a click target are found once and then cast, so the
        // field and the listener share one instance.
        view = Utils.findRequiredView(source, R.id.ll_play_preview_gw, "field 'll_play_preview_gw' and method 'onClickPlay'");
        target.ll_play_preview_gw  = Utils.castView(view, R.id.ll_play_preview_gw, "field 'll_play_preview_gw'", LinearLayout.class);
        previewGwView = view;
        // DebouncingOnClickListener drops clicks that arrive before its re-enable task, posted to
        // the main thread, has run, so a quick double tap reaches onClickPlay once. Every listener
        // forwards the clicked view, so onClickPlay can tell the buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the final constructor parameter rather than this.target, so the
                // listener keeps the activity reachable until unbind detaches it.
                target.onClickPlay(p0);
            }
        });
        target.tv_play_my_name  = Utils.findRequiredViewAsType(source, R.id.tv_play_my_name, "field 'tv_play_my_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_play_my_guan, "field 'iv_play_my_guan' and method 'onClickPlay'");
        target.iv_play_my_guan  = Utils.castView(view, R.id.iv_play_my_guan, "field 'iv_play_my_guan'", ImageView.class);
        myGuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPlay(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_play_cc_guan, "field 'iv_play_cc_guan' and method 'onClickPlay'");
        target.iv_play_cc_guan  = Utils.castView(view, R.id.iv_play_cc_guan, "field 'iv_play_cc_guan'", ImageView.class);
        ccGuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPlay(p0);
            }
        });
        target.ll_play_start_my  = Utils.findRequiredViewAsType(source, R.id.ll_play_start_my, "field 'll_play_start_my'", LinearLayout.class);
        target.ll_play_start_sp  = Utils.findRequiredViewAsType(source, R.id.ll_play_start_sp, "field 'll_play_start_sp'", LinearLayout.class);
        target.rv_play_start_sp  = Utils.findRequiredViewAsType(source, R.id.rv_play_start_sp, "field 'rv_play_start_sp'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_send_ticket, "field 'iv_send_ticket' and method 'onClickPlay'");
        target.iv_send_ticket  = Utils.castView(view, R.id.iv_send_ticket, "field 'iv_send_ticket'", ImageView.class);
        sendTicketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPlay(p0);
            }
        });
        target.iv_decorate = Utils.findRequiredViewAsType(source, R.id.iv_decorate, "field 'iv_decorate'", ImageView.class);
        target.tv_net_upload_speed = Utils.findRequiredViewAsType(source, R.id.tv_net_upload_speed, "field 'tv_net_upload_speed'", TextView.class);
        target.tv_live_net_status = Utils.findRequiredViewAsType(source, R.id.tv_live_net_status, "field 'tv_live_net_status'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_start_push, "field 'tv_start_push' and method 'onClickPlay'");
        target.tv_start_push  = Utils.castView(view, R.id.tv_start_push, "field 'tv_start_push'", TextView.class);
        startPushView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPlay(p0);
            }
        });
        target.rl_notice_layout  = Utils.findRequiredViewAsType(source, R.id.rl_notice_layout, "field 'rl_notice_layout'", RelativeLayout.class);
        // Views that are only clicked are looked up without a cast and are never stored on the
        // activity. For them the exception text names the method instead of a field.
        view = Utils.findRequiredView(source, R.id.iv_play_start_quxiao, "method 'onClickPlay'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPlay(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_play_ref_goods, "method 'onClickPlay'");
        refGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPlay(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_play_preview_more, "method 'onClickPlay'");
        previewMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPlay(p0);
            }
        });
        // my_a through my_f are wired as click targets here and looked up again below for the list
        // field. Both lookups return the same views.
        view = Utils.findRequiredView(source, R.id.tv_play_start_my_a, "method 'onClickPlay'");
        myAView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPlay(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_play_start_my_b, "method 'onClickPlay'");
        myBView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPlay(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_play_start_my_c, "method 'onClickPlay'");
        myCView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPlay(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_play_start_my_d, "method 'onClickPlay'");
        myDView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPlay(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_play_start_my_e, "method 'onClickPlay'");
        myEView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPlay(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_play_start_my_f, "method 'onClickPlay'");
        myFView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPlay(p0);
            }
        });
        // Groups the six my_a to my_f text views in a fixed order, so index 0 is my_a and index 5
        // is my_f. Reordering these arguments changes which view each index of tv_play_start_my
        // refers to.
        target.tv_play_start_my = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.tv_play_start_my_a, "field 'tv_play_start_my'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_play_start_my_b, "field 'tv_play_start_my'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_play_start_my_c, "field 'tv_play_start_my'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_play_start_my_d, "field 'tv_play_start_my'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_play_start_my_e, "field 'tv_play_start_my'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_play_start_my_f, "field 'tv_play_start_my'", TextView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before clearing the field, so a second call finds null and
        // throws instead of nulling the activity's fields again.
        PlayStartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field, the list included, lets the activity drop its references to views
        // that belong to this binding.
        target.cameraPreview_surfaceView = null;
        target.sdv_my_img = null;
        target.tv_play_start_name = null;
        target.tv_play_start_ren_num = null;
        target.tv_play_hyjr = null;
        target.ll_play_to_buy = null;
        target.ll_play_hyjr = null;
        target.tv_play_to_buy = null;
        target.rv_play_start_im = null;
        target.sdv_good_img = null;
        target.sdv_good_name = null;
        target.sdv_good_jiage = null;
        target.iv_good_second_kill = null;
        target.iv_good_vip = null;
        target.rl_layout_bottom = null;
        target.ll_play_preview_gw = null;
        target.tv_play_my_name = null;
        target.iv_play_my_guan = null;
        target.iv_play_cc_guan = null;
        target.ll_play_start_my = null;
        target.ll_play_start_sp = null;
        target.rv_play_start_sp = null;
        target.iv_send_ticket = null;
        target.iv_decorate = null;
        target.tv_net_upload_speed = null;
        target.tv_live_net_status = null;
        target.tv_start_push = null;
        target.rl_notice_layout = null;
        target.tv_play_start_my = null;

        // Removing each listener breaks the link from the view to the activity captured by the
        // listener, and then the private reference is dropped. The constructor sets every one of
        // these fields before it returns, so none is null here on a first call.
        previewGwView.setOnClickListener(null);
        previewGwView = null;
        myGuanView.setOnClickListener(null);
        myGuanView = null;
        ccGuanView.setOnClickListener(null);
        ccGuanView = null;
        sendTicketView.setOnClickListener(null);
        sendTicketView = null;
        startPushView.setOnClickListener(null);
        startPushView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        refGoodsView.setOnClickListener(null);
        refGoodsView = null;
        previewMoreView.setOnClickListener(null);
        previewMoreView = null;
        myAView.setOnClickListener(null);
        myAView = null;
        myBView.setOnClickListener(null);
        myBView = null;
        myCView.setOnClickListener(null);
        myCView = null;
        myDView.setOnClickListener(null);
        myDView = null;
        myEView.setOnClickListener(null);
        myEView = null;
        myFView.setOnClickListener(null);
        myFView = null;
    }
}
