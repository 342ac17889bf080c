/*
 * Bottom-anchored share sheet that lays out a caller-supplied list of share targets in a
 * three-column grid and forwards a tap on any of them to an OnShareClickListener. setShareList
 * must run before initData, and initViews's ButterKnife.bind must already have filled rvShare when
 * initData uses it. The ShareAdapter reports taps through a lambda that passes type, title and url
 * on unchanged. The cancel view only dismisses the sheet.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.ShareBean;
import com.velvenia.dolphinhouse.ui.adapter.ShareAdapter;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

@DialogOptions(style = R.style.bottom_dialog, width = -1, gravity = 80, transparentBackground = true, layoutRes = R.layout.dialog_new_share)
public class NewShareDialog extends BaseDialogFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.rv_share)
    public RecyclerView rvShare;
    /**
     * Read only in initData; setting it later does not rebuild the grid.
     */
    public List<ShareBean.ShareListBean> shareList;
    /**
     * Optional and read at tap time, so it may be set after the grid is built; a null value makes
     * taps do nothing.
     */
    public OnShareClickListener shareListener;

    public interface OnShareClickListener {
        void onShare(String shareType, String shareTitle, String shareUrl);
    }

    public void setShareList(List<ShareBean.ShareListBean> list) {
        this.shareList = list;
    }

    @Override
    public void initData() {
        // A null or empty list leaves rvShare with no layout manager or adapter, so the sheet
        // shows only its static parts.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6103, new Class[0], Void.TYPE).isSupported && this.shareList != null && this.shareList.size() > 0) {
            // Three columns: seven items fill rows of 3, 3 and 1.
            this.rvShare.setLayoutManager(new GridLayoutManager(getContext(), 3));
            ShareAdapter shareAdapter = new ShareAdapter(R.layout.item_share, this.shareList);
            this.rvShare.setAdapter(shareAdapter);
            // The lambda reads shareListener when the tap happens instead of capturing its current
            // value.
            shareAdapter.setOnShareClickListener((shareType, shareTitle, shareUrl) -> {
                if (!PatchProxy.proxy(new Object[]{shareType, shareTitle, shareUrl}, this, changeQuickRedirect, false, 6106, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported && this.shareListener != null) {
                    this.shareListener.onShare(shareType, shareTitle, shareUrl);
                }
            });
        }
    }

    @Override
    public void initViews(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6104, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initViews(view);
        // Fills rvShare, which initData needs.
        ButterKnife.bind(this, view);
    }

    /**
     * Wired to tv_cancel through the view binding; it only dismisses the sheet.
     */
    @OnClick({R.id.tv_cancel})
    public void onViewClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6105, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        dismiss();
    }

    /**
     * May be called before or after the sheet is shown, because the tap lambda reads shareListener
     * only when a tap arrives.
     */
    public void setOnShareListener(OnShareClickListener onShareClickListener) {
        this.shareListener = onShareClickListener;
    }
}
