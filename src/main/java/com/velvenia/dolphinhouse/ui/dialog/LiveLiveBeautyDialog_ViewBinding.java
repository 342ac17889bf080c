/*
 * Binds a LiveLiveBeautyDialog to its inflated view. The constructor stores sixteen views in the
 * dialog's fields: five pairs of text views named for beauty, filter, sticker, microplasty and
 * decorate, a seek bar with its number label, a recycler view, a seek layout, and two views that
 * are also click targets. Six views get debounced listeners that all forward to the dialog's one
 * onClick with the tapped view. tv_change_setting and ll_filter_layout are held both in the dialog
 * and here, while the beauty, sticker, microplasty and decorate layouts are held only here. unbind
 * nulls every field, detaches all six listeners, clears target, and may run only once.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class LiveLiveBeautyDialog_ViewBinding implements Unbinder {
    /**
     * Patch hook for PatchProxy.proxy; a guarded method returns early when proxy reports that a
     * patch handled the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null after unbind, which makes a second unbind throw.
     */
    public LiveLiveBeautyDialog target;

    /**
     * Same object as target.tv_change_setting, kept here so unbind can still reach it after it has
     * nulled the dialog's field.
     */
    public View changeSettingView;

    /**
     * Same object as target.LlFilterLayout, kept for the same reason as changeSettingView.
     */
    public View filterLayoutView;

    /**
     * Held only here because the dialog has no field for the beauty layout; it exists so unbind
     * can detach its listener.
     */
    public View beautyLayoutView;

    public View stickerLayoutView;

    public View microplastyLayoutView;

    public View decorateLayoutView;

    @UiThread
    public LiveLiveBeautyDialog_ViewBinding(LiveLiveBeautyDialog liveLiveBeautyDialog, View view) {
        this.target = liveLiveBeautyDialog;
        // Any missing id or wrong view type throws here, so the layout must contain every one of
        // these ids.
        liveLiveBeautyDialog.tv_beauty = Utils.findRequiredViewAsType(view, R.id.tv_beauty, "field 'tv_beauty'", TextView.class);
        liveLiveBeautyDialog.tv_beauty_line = Utils.findRequiredViewAsType(view, R.id.tv_beauty_line, "field 'tv_beauty_line'", TextView.class);
        liveLiveBeautyDialog.tv_filter_line = Utils.findRequiredViewAsType(view, R.id.tv_filter_line, "field 'tv_filter_line'", TextView.class);
        liveLiveBeautyDialog.tv_filter = Utils.findRequiredViewAsType(view, R.id.tv_filter, "field 'tv_filter'", TextView.class);
        liveLiveBeautyDialog.tv_sticker_line = Utils.findRequiredViewAsType(view, R.id.tv_sticker_line, "field 'tv_sticker_line'", TextView.class);
        liveLiveBeautyDialog.tv_sticker = Utils.findRequiredViewAsType(view, R.id.tv_sticker, "field 'tv_sticker'", TextView.class);
        liveLiveBeautyDialog.tv_microplasty_line = Utils.findRequiredViewAsType(view, R.id.tv_microplasty_line, "field 'tv_microplasty_line'", TextView.class);
        liveLiveBeautyDialog.tv_microplasty = Utils.findRequiredViewAsType(view, R.id.tv_microplasty, "field 'tv_microplasty'", TextView.class);
        liveLiveBeautyDialog.tv_decorate = Utils.findRequiredViewAsType(view, R.id.tv_decorate, "field 'tv_decorate'", TextView.class);
        liveLiveBeautyDialog.tv_decorate_line = Utils.findRequiredViewAsType(view, R.id.tv_decorate_line, "field 'tv_decorate_line'", TextView.class);
        // The description names both the field and the method, so an error for a missing id names
        // both uses.
        View changeSettingView = Utils.findRequiredView(view, R.id.tv_change_setting, "field 'tv_change_setting' and method 'onClick'");
        // castView checks the type of the view already found instead of searching again.
        liveLiveBeautyDialog.tv_change_setting = Utils.castView(changeSettingView, R.id.tv_change_setting, "field 'tv_change_setting'", TextView.class);
        this.changeSettingView = changeSettingView;
        // Debounced: a tap arriving before the previous one finishes dispatching is ignored.
        changeSettingView.setOnClickListener(new DebouncingOnClickListener() {
            // Each listener class has its own patch hook, so one button's forwarding can be
            // patched without touching the others.
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5937, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All six listeners call the same onClick, so it must branch on v's id to tell
                // the views apart.
                liveLiveBeautyDialog.onClick(v);
            }
        });
        // Lookups simply resume after the listener is attached; the order only affects which
        // missing id is reported first.
        liveLiveBeautyDialog.sb_beauty = Utils.findRequiredViewAsType(view, R.id.sb_beauty, "field 'sb_beauty'", AppCompatSeekBar.class);
        liveLiveBeautyDialog.tv_sb_number = Utils.findRequiredViewAsType(view, R.id.tv_sb_number, "field 'tv_sb_number'", TextView.class);
        liveLiveBeautyDialog.rv_beauty = Utils.findRequiredViewAsType(view, R.id.rv_beauty, "field 'rv_beauty'", RecyclerView.class);
        liveLiveBeautyDialog.ll_seek_layout = Utils.findRequiredViewAsType(view, R.id.ll_seek_layout, "field 'll_seek_layout'", LinearLayout.class);
        // The description keeps the field's own spelling, LlFilterLayout, so errors name the field
        // exactly as declared.
        View filterLayoutView = Utils.findRequiredView(view, R.id.ll_filter_layout, "field 'LlFilterLayout' and method 'onClick'");
        liveLiveBeautyDialog.LlFilterLayout = Utils.castView(filterLayoutView, R.id.ll_filter_layout, "field 'LlFilterLayout'", LinearLayout.class);
        this.filterLayoutView = filterLayoutView;
        filterLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5938, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                liveLiveBeautyDialog.onClick(v);
            }
        });
        // Only a click target, held in beautyLayoutView solely so unbind can reach it.
        View beautyLayoutView = Utils.findRequiredView(view, R.id.ll_beauty_layout, "method 'onClick'");
        this.beautyLayoutView = beautyLayoutView;
        beautyLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5939, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                liveLiveBeautyDialog.onClick(v);
            }
        });
        // Same pattern as the beauty layout: a click target with no dialog field.
        View stickerLayoutView = Utils.findRequiredView(view, R.id.ll_sticker_layout, "method 'onClick'");
        this.stickerLayoutView = stickerLayoutView;
        stickerLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5940, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                liveLiveBeautyDialog.onClick(v);
            }
        });
        // Same pattern: listener only, with the view held here for unbind.
        View microplastyLayoutView = Utils.findRequiredView(view, R.id.ll_microplasty_layout, "method 'onClick'");
        this.microplastyLayoutView = microplastyLayoutView;
        microplastyLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5941, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                liveLiveBeautyDialog.onClick(v);
            }
        });
        // Last of the six listeners; like the others, it forwards the tapped view unchanged.
        View decorateLayoutView = Utils.findRequiredView(view, R.id.ll_decorate_layout, "method 'onClick'");
        this.decorateLayoutView = decorateLayoutView;
        decorateLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5942, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                liveLiveBeautyDialog.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5936, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Target is copied to a local before being cleared, so its fields can still be nulled
        // afterwards.
        LiveLiveBeautyDialog liveLiveBeautyDialog = this.target;
        if (liveLiveBeautyDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later unbind throws instead of running again.
        this.target = null;
        liveLiveBeautyDialog.tv_beauty = null;
        liveLiveBeautyDialog.tv_beauty_line = null;
        liveLiveBeautyDialog.tv_filter_line = null;
        liveLiveBeautyDialog.tv_filter = null;
        liveLiveBeautyDialog.tv_sticker_line = null;
        liveLiveBeautyDialog.tv_sticker = null;
        liveLiveBeautyDialog.tv_microplasty_line = null;
        liveLiveBeautyDialog.tv_microplasty = null;
        liveLiveBeautyDialog.tv_decorate = null;
        liveLiveBeautyDialog.tv_decorate_line = null;
        // The dialog's fields are nulled here, but their listeners are still reachable through
        // changeSettingView and filterLayoutView below.
        liveLiveBeautyDialog.tv_change_setting = null;
        liveLiveBeautyDialog.sb_beauty = null;
        liveLiveBeautyDialog.tv_sb_number = null;
        liveLiveBeautyDialog.rv_beauty = null;
        liveLiveBeautyDialog.ll_seek_layout = null;
        liveLiveBeautyDialog.LlFilterLayout = null;
        // Clearing all six listeners stops the views from keeping the dialog reachable through the
        // anonymous classes.
        this.changeSettingView.setOnClickListener(null);
        this.changeSettingView = null;
        this.filterLayoutView.setOnClickListener(null);
        this.filterLayoutView = null;
        this.beautyLayoutView.setOnClickListener(null);
        this.beautyLayoutView = null;
        this.stickerLayoutView.setOnClickListener(null);
        this.stickerLayoutView = null;
        this.microplastyLayoutView.setOnClickListener(null);
        this.microplastyLayoutView = null;
        this.decorateLayoutView.setOnClickListener(null);
        this.decorateLayoutView = null;
    }
}
