/*
 * Binds share targets from a ShareListBean list into single-layout rows showing a name and an
 * icon, and reports taps to one OnShareClickListener. SingleItemAdapter holds the list, returned
 * by getItems, and calls bindItem for each position; the listener is set separately and may be
 * absent, in which case taps do nothing.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.ShareBean;
import com.velvenia.dolphinhouse.ui.adapter.base.SingleItemAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import com.velvenia.dolphinhouse.utils.ImageLoader;

import java.util.List;

/**
 * @msg:分享
 */
public class ShareAdapter extends SingleItemAdapter<ShareBean.ShareListBean> {
    // Robust hot-patch entry point
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Receives the tapped entry's type, name and share_url, in that order.
     */
    public interface OnShareClickListener {
        void onShare(String type,String name,String path);
    }

    public OnShareClickListener listener;
    public ShareAdapter(int layoutId, List<ShareBean.ShareListBean> list) {
        super(layoutId, list);

    }

    @Override
    public void bindItem(View itemView, int position) {
        if (PatchProxy.proxy(new Object[]{itemView, Integer.valueOf(position)}, this, changeQuickRedirect, false, 5163, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) { return; }
        TextView tvTitle = itemView.findViewById(R.id.tv_share_title);
        tvTitle.setText(getItems().get(position).getName());
        ImageView ivIcon = itemView.findViewById(R.id.iv_share_icon);
        // The icon comes from the entry's getIcon value, loaded with the row's own context.
        ImageLoader.load(itemView.getContext(),getItems().get(position).getIcon(),ivIcon);
        itemView.findViewById(R.id.ll_share).setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{Integer.valueOf(position), v}, this, changeQuickRedirect, false, 5164, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) { return; }
            // A null listener makes the tap a no-op; getItems is read at click time, so the entry
            // reported is whatever sits at the bound position then.
            if (listener!=null){
                listener.onShare(getItems().get(position).getType(),getItems().get(position).getName(),getItems().get(position).getShare_url());
            }
        });
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        this.listener = listener;
    }
}
