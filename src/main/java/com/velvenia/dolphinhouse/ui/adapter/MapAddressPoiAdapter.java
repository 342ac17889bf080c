/*
 * Binds address search results (PoiItem) into list rows, putting each item's title into two title
 * views and its snippet into the subtitle, and reports taps through a listener. Outside compact
 * mode the first row is styled as a highlighted entry with its own icon and the bold first title
 * view. Later rows use the second title view and a normal icon. Compact mode only makes the second
 * title view visible. The mode flag and listener are read at bind and tap time.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.adapter.base.SingleItemAdapter;

import java.util.List;

public class MapAddressPoiAdapter extends SingleItemAdapter<PoiItem> {
    private OnPoiItemClickListener poiItemListener;
    private boolean compactMode;

    public MapAddressPoiAdapter(int itemLayoutId, List<PoiItem> items) {
        super(itemLayoutId, items);
    }

    public void setCompactMode(boolean compact) {
        this.compactMode = compact;
    }

    public void setOnMapAddressPoiItemListener(OnPoiItemClickListener listener) {
        this.poiItemListener = listener;
    }

    @Override
    public void bindItem(View itemView, int position) {
        // In compact mode the first title's visibility, boldness and the icon are left as the
        // layout or an earlier bind set them.
        if (!compactMode) {
            if (position == 0) {
                itemView.findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
                ((TextView) (itemView.findViewById(R.id.tv_title))).getPaint().setFakeBoldText(true);
                itemView.findViewById(R.id.tv_title1).setVisibility(View.GONE);
                ((ImageView) (itemView.findViewById(R.id.iv_icon))).setImageResource(R.drawable.icon_map_item);
            } else {
                // Bold is cleared here as well, so a view last bound as the first row does not
                // keep bold text.
                itemView.findViewById(R.id.tv_title).setVisibility(View.GONE);
                ((TextView) (itemView.findViewById(R.id.tv_title))).getPaint().setFakeBoldText(false);
                itemView.findViewById(R.id.tv_title1).setVisibility(View.VISIBLE);
                ((ImageView) (itemView.findViewById(R.id.iv_icon))).setImageResource(R.drawable.icon_address_map_item_normal);

            }
        } else {
            itemView.findViewById(R.id.tv_title1).setVisibility(View.VISIBLE);
        }
        ((TextView) (itemView.findViewById(R.id.tv_title))).setText(getItems().get(position).getTitle());
        ((TextView) (itemView.findViewById(R.id.tv_title1))).setText(getItems().get(position).getTitle());
        ((TextView) (itemView.findViewById(R.id.tv_subtitle))).setText(getItems().get(position).getSnippet());
        // The tap reads the list at tap time with the position captured here; with no listener
        // set, the tap does nothing.
        itemView.setOnClickListener(v -> {
            if (poiItemListener != null) poiItemListener.onPoiItemClick(getItems().get(position));
        });
    }

    public interface OnPoiItemClickListener {
        void onPoiItemClick(PoiItem item);
    }
}
