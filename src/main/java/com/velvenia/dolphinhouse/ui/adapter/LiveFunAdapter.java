/*
 * Backs a list whose adapter positions are offset by one from the data: position 0 is a fixed
 * entry and position p shows items.get(p - 1). getItemCount adds one for the fixed entry, and
 * bindItem takes the branch by position. Taps are forwarded to the listener: the fixed entry calls
 * onPublishClick, and any other entry passes that item's H5 URL to onH5Click. Both click handlers
 * check the listener for null, so taps made before setOnClickListener is called are ignored.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.LiveHomeInfoBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.velvenia.dolphinhouse.utils.ImageLoader;

import java.util.List;

public class LiveFunAdapter extends RecyclerView.Adapter {
    // Robust hot-fix hook; when a patch handles a call, the method returns early
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Context context;
    /**
     * The item at list index i appears at adapter position i + 1.
     */
    public List<LiveHomeInfoBean.ListBean> items;
    public LiveFunAdapter.OnFunClickListener listener;

    public LiveFunAdapter(Context context, List<LiveHomeInfoBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public LiveFunAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 4557, new Class[]{ViewGroup.class, Integer.TYPE},
                LiveFunAdapter.ViewHolder.class);
        if (result.isSupported) {
            return (LiveFunAdapter.ViewHolder) result.result;
        }
        // attachToRoot is false because RecyclerView attaches the view itself.
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.item_live_home_fun,
                        parent, false);
        return new LiveFunAdapter.ViewHolder(view);
    }

    /**
     * The listener is read when a click happens, not when a row is bound, so registering it after
     * binding still takes effect.
     */
    public void setOnClickListener(LiveFunAdapter.OnFunClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 4560,
                new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        bindItem((LiveFunAdapter.ViewHolder) holder, position);
    }

    /**
     * With three items, getItemCount returns 4, and position 3 binds items.get(2) for its name,
     * logo and H5 URL.
     */
    public void bindItem(@NonNull LiveFunAdapter.ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 4558,
                new Class[]{LiveFunAdapter.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The first item is the fixed "publish live" entry; the rest map to items shifted by one
        if (position == 0) {
            holder.tvFunName.setText("发布直播/预约直播");
            holder.ivFunIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_live_home_to_live));
            holder.llLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4562,
                            new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (listener != null) {
                        listener.onPublishClick();
                    }
                }
            });
            // Returning here keeps the data branch below from replacing the fixed label, icon and
            // click handler.
            return;
        }
        holder.tvFunName.setText(items.get(position - 1).getName());
        ImageLoader.load(context, items.get(position - 1).getLogo_url(), holder.ivFunIcon);
        holder.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4563,
                        new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (listener != null) {
                    // position is captured at bind time, so the URL read here belongs to the item
                    // this row showed when it was bound.
                    listener.onH5Click(items.get(position-1).getH5_url());
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4559, new Class[0],
                Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Even an empty list yields one row, the fixed entry; items itself must be non-null.
        return items.size() + 1;
    }

    /**
     * onPublishClick comes from the fixed first row, and onH5Click receives the tapped item's H5
     * URL.
     */
    public interface OnFunClickListener {
        void onPublishClick();

        void onH5Click(String path);
    }


    /**
     * ButterKnife.bind fills these fields from item_live_home_fun, so each id must exist in that
     * layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_fun_icon)
        public ImageView ivFunIcon;
        @BindView(R.id.tv_fun_name)
        public TextView tvFunName;
        @BindView(R.id.ll_layout)
        public LinearLayout llLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
