/*
 * Shows one level of the region hierarchy as a single-choice list inside a FrameLayout page.
 * loadCities reads and parses a bundled JSON asset on a worker thread and takes either the
 * top-level entries or the given parent's children. It hands them back through a Handler, where
 * they are appended to the cities list the adapter reads. A tap marks that row as the only checked
 * one, records it as the selection and forwards it to the OnItemClickListener.
 */
package com.velvenia.dolphinhouse.ui.dialog.address;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.AddressBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class AddressListView extends FrameLayout {
    private RecyclerView recyclerView;
    private ProgressBar loadingView;
    private AddressAdapter adapter;
    private String title;
    private OnItemClickListener itemClickListener;
    /**
     * Rows shown by the adapter; changed only on the handler's thread, and appended to rather than
     * replaced by each load.
     */
    private List<AddressBean.CityBean> cities = new ArrayList<>();
    /**
     * Parsed asset, cached per view so repeated loads on the same view skip reading the file
     * again.
     */
    private AddressBean addressBean;
    private AddressBean.CityBean selectBean = null;
    /**
     * Bound to the constructing thread's Looper, so posted results run on that thread, the main
     * thread when the view is built from UI code.
     */
    private Handler handler = new Handler();

    public AddressListView(@NonNull Context context) {
        this(context, null);
    }

    public AddressListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public AddressListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With attachToRoot true the layout becomes this view's child and view is this itself, so
        // the lookups below search the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_address_selector, this, true);

        this.loadingView = view.findViewById(R.id.loading);
        this.recyclerView = view.findViewById(R.id.recycler_view);

        this.adapter = new AddressAdapter(getContext());
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setAdapter(adapter);

        // Makes the page fill the ViewPager it is added to.
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Level 1 lists the top-level entries; levels 2 and 3 list cityBean's children, so cityBean
     * must be non-null there; any other level leaves the list empty but still hides the loader.
     */
    public void loadCities(final int level, final AddressBean.CityBean cityBean) {
        loadingView.setVisibility(VISIBLE);

        new Thread(new Runnable() {
            @Override
            public void run() {
                List<AddressBean.CityBean> list = new ArrayList<>();
                // Runs on the worker thread; the cached bean set here is reused by later loads of
                // this view.
                if (addressBean == null) {
                    String json = readAsset("HTCity.json", getContext());
                    addressBean = new Gson().fromJson(json, AddressBean.class);
                }

                if (level == 1) {
                    list.addAll(addressBean.getData());
                } else if (level == 2 || level == 3) {
                    list.addAll(cityBean.getCity());
                }

                // Results go back to the handler's thread because cities and the adapter are read
                // there while the list lays out.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        cities.addAll(list);
                        loadingView.setVisibility(GONE);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Reads the whole asset as text, joining lines without their line breaks; on an IOException it
     * prints the trace and returns whatever was read before the failure.
     */
    public static String readAsset(String assetName, Context context) {
        StringBuilder builder = new StringBuilder();
        try {
            AssetManager manager = context.getAssets();
            // try-with-resources closes the reader and the asset stream even when readLine throws.
            try (BufferedReader br = new BufferedReader(new InputStreamReader(manager.open(assetName)))) {
                String line;
                while ((line = br.readLine()) != null) {
                    builder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    public AddressBean.CityBean getSelectBean() {
        return selectBean;
    }

    private class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {
        private Context context;

        AddressAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_address_add, parent, false);
            return new AddressViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return cities.size();
        }

        @Override
        public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
            bindItem(holder, position);
        }

        public void bindItem(@NonNull AddressViewHolder holder, final int p) {
            // The check icon follows the bean's check flag, which only the click handler below
            // sets.
            AddressBean.CityBean cityBean = cities.get(p);
            holder.checkIcon.setVisibility(cityBean.isCheck() ? VISIBLE : GONE);
            holder.addressText.setText(cityBean.getName());

            holder.itemView.setOnClickListener((v) -> {
                // Sets the flag on the tapped row and clears it on every other, so one row stays
                // checked, then rebinds all rows to redraw the icons.
                for (int i = 0; i < cities.size(); i++) {
                    cities.get(i).setCheck(i == p);
                }
                adapter.notifyDataSetChanged();
                AddressListView.this.selectBean = cities.get(p);

                if (itemClickListener != null) {
                    // The listener gets the row's bean and index after the selection state has
                    // been updated.
                    itemClickListener.onItemClick(cityBean, p);
                }
            });
        }

        private class AddressViewHolder extends RecyclerView.ViewHolder {
            ImageView checkIcon;
            TextView addressText;

            AddressViewHolder(@NonNull View itemView) {
                super(itemView);
                addressText = itemView.findViewById(R.id.tv_address);
                checkIcon = itemView.findViewById(R.id.iv_icon);
            }
        }
    }

    /**
     * Receives the tapped bean and its row index.
     */
    public interface OnItemClickListener {
        void onItemClick(AddressBean.CityBean cityBean, int pos);
    }
}
