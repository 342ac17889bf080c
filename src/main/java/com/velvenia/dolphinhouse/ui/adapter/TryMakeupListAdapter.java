/*
 * Lists makeup items as rows with a color name and a logo image. Both values are read from a JSON
 * string held in each item's first custom field. getSkuId, getSkuName and getLipstickThickness
 * parse that same JSON again for a given position, and each returns a default value if parsing
 * throws. Image taps report the row position to an optional listener.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.megvii.makeup.sdk.config.Item;

import java.util.List;

import org.json.JSONObject;

public class TryMakeupListAdapter extends RecyclerView.Adapter {

    private List<Item> items;
    private OnMakeupClickListener listener;

    public TryMakeupListAdapter(List<Item> items) {
        this.items = items;
    }

    public void setOnTryMakeupListAdapterListener(OnMakeupClickListener listener) {
        this.listener = listener;
    }

    /**
     * Swapping the list does not notify the RecyclerView, so the caller must trigger a refresh for
     * the rows to change.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

    public List<Item> getItems() {
        return items;
    }

    @NonNull
    @Override
    public MakeupListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MakeupListViewHolder(LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.item_trymakeup, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int i) {
        MakeupListViewHolder holder = (MakeupListViewHolder) viewHolder;
        // Any failure here, such as a bad index or malformed JSON, is only logged. The row is then
        // cleared so it shows no recycled view's content.
        try {
            Item item = items.get(i);
            // The JSON is parsed again on every bind. optString returns an empty string for a
            // missing key, so such a row shows no name.
            JSONObject customFieldOne = new JSONObject(item.getCustomFieldOne());
            String color = customFieldOne.optString("color");
            String logoUrl = customFieldOne.optString("logo_url");
            holder.mNameTv.setText(color);
            // The logo path is appended to the CDN base URL, and centerCrop scales the image to
            // fill mPicIv, trimming any overflow.
            Glide.with(holder.itemView)
                    .load(AppConstants.cdn06Url + logoUrl)
                    .apply(new RequestOptions().centerCrop())
                    .into(holder.mPicIv);
            holder.mPicIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is optional, so taps are ignored until
                    // setOnTryMakeupListAdapterListener supplies one.
                    if (listener != null)
                        listener.onItemClick(i);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            holder.mNameTv.setText("");
            // Clearing the Glide request keeps a pending load from an earlier bind from landing in
            // this recycled row.
            Glide.with(holder.itemView).clear(holder.mPicIv);
            holder.mPicIv.setImageDrawable(null);
            holder.mPicIv.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        // A null list, for example one passed to setItems, counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public static class MakeupListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pic)
        ImageView mPicIv;
        @BindView(R.id.tv_name)
        TextView mNameTv;
        @BindView(R.id.iv_shape_bg)
        ImageView mShapeBg;

        public MakeupListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns an empty string when the position is out of range or the JSON cannot be parsed.
     * optString also yields an empty string when sku_id_no_md5 is absent.
     */
    public String getSkuId(int position) {
        String skuId = "";
        try {
            JSONObject customFieldOne = new JSONObject(items.get(position).getCustomFieldOne());
            skuId = customFieldOne.optString("sku_id_no_md5");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return skuId;
    }

    /**
     * Same fallback as getSkuId, but this reads the sku_name key.
     */
    public String getSkuName(int position) {
        String skuName = "";
        try {
            JSONObject customFieldOne = new JSONObject(items.get(position).getCustomFieldOne());
            skuName = customFieldOne.optString("sku_name");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return skuName;
    }

    /**
     * The 0.65 default applies if parsing throws or the key is missing.
     */
    public float getLipstickThickness(int position) {
        float lipstickThickness = 0.65f;
        try {
            JSONObject customFieldOne = new JSONObject(items.get(position).getCustomFieldOne());
            // The current value is passed as the optDouble fallback, so a missing key keeps 0.65.
            // A present value such as 0.8 is narrowed to float.
            lipstickThickness = (float) customFieldOne.optDouble("lipstickThickness", lipstickThickness);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return lipstickThickness;
    }

    /**
     * Receives the adapter position of the tapped image, which callers can pass to the getSku and
     * getLipstickThickness lookups.
     */
    public interface OnMakeupClickListener {
        void onItemClick(int position);
    }
}
