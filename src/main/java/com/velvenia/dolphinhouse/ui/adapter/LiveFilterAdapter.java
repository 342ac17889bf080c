/*
 * Shows a list of filter names, one row each, with a mark on the row whose index equals
 * selectedIndex. bindItem sets the mark, the name and a thumbnail read from the app's assets, and
 * forwards taps to an OnFilterClickListener with the row position. A tap does not move the mark by
 * itself. The caller does that through setSelectedIndex, which redraws all rows.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;

import java.io.IOException;
import java.io.InputStream;

public class LiveFilterAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Index of the marked row. A value outside 0 to names.length - 1, such as -1, marks no row.
     */
    private int selectedIndex;
    private String[] names;
    private OnFilterClickListener listener;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((FilterItemViewHolder) holder, position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFilterItemViewHolder(parent, viewType);

    }

    public LiveFilterAdapter(String[] names, Context context, int selectedIndex) {
        this.names = names;
        this.context = context;
        this.selectedIndex = selectedIndex;
    }

    public FilterItemViewHolder createFilterItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_live_filter, parent, false);
        return new FilterItemViewHolder(itemView);
    }

    public void bindItem(FilterItemViewHolder holder, final int position) {
        // Both branches are needed because holders are reused: a holder that showed the mark for
        // one row must hide it when bound to another.
        if (selectedIndex == position) {
            holder.iv_select.setVisibility(View.VISIBLE);
        } else {
            holder.iv_select.setVisibility(View.GONE);
        }
        holder.name.setText(names[position]);
        // Every row reads the same asset file, filters/funky/thumb.png, and decodes it again on
        // each bind.
        AssetManager mgr = context.getAssets();
        InputStream is = null;
        try {
            is = mgr.open("filters/funky/thumb.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If opening failed, is is still null and decodeStream returns null, so the icon ends up
        // with no image.
        Bitmap bitmap = BitmapFactory.decodeStream(is);
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        holder.icon.setImageBitmap(bitmap);

        holder.rl_select_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener must be set with setListener before a tap. The position reported is
                // the one this row was bound at.
                listener.onFilterClick(position);
            }
        });

    }
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Rebinding every row is what moves the mark: the old row hides it and the new row shows
        // it.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // names must be non-null, and an empty array gives an empty list.
        return names.length;
    }

    public void setListener(OnFilterClickListener listener) {
        this.listener = listener;
    }

    public interface OnFilterClickListener {
        void onFilterClick(int position);

    }

    class FilterItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_select_layout)
        RelativeLayout rl_select_layout;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.name)
        TextView name;

        private FilterItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


}
