/*
 * Drives a city picker list with three row kinds, chosen by each CityInfoModel's type: 0 is a
 * plain city name, 1 is the current-city row with a relocate button, and 2 holds a nested
 * four-column grid of hot cities. getItemViewType returns that type, createViewHolderForType maps
 * it to a holder, and bindItem casts the holder back using the same type, so the two branches must
 * stay aligned. Taps from plain rows and from the nested HotRecyclerViewAdapter all reach one
 * OnCityClickListener, and relocate taps go to OnRelocateListener. hotCities must be set before
 * the type-2 row binds, or that row gets no adapter.
 */
package com.velvenia.dolphinhouse.ui.view.cityselect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.CityInfoModel;

import com.velvenia.dolphinhouse.ui.view.cityselect.listener.OnCityClickListener;
import com.velvenia.dolphinhouse.ui.view.cityselect.listener.OnRelocateListener;

import java.util.List;

public class MainAdapter extends RecyclerView.Adapter {

    /**
     * Rows in display order, each carrying its type. getItemCount tolerates null, but
     * getItemViewType and bindItem index it directly.
     */
    public List<CityInfoModel> cities;
    /**
     * Read only when the type-2 row binds; setHotCities does not notify, so a new list appears
     * only after that row is bound again.
     */
    public List<CityInfoModel> hotCities;
    public OnCityClickListener itemClickListener;
    public OnRelocateListener locationListener;
    public Context context;

    public MainAdapter(Context context, List<CityInfoModel> cities) {
        this.cities = cities;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return cities != null ? cities.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView passes this value back to onCreateViewHolder as the view type.
        return cities.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Every holder created here extends BaseViewHolder, so the cast holds.
        bindItem((BaseViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createViewHolderForType(viewGroup, i);
    }

    public void setItemClickListener(OnCityClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setLocationListener(OnRelocateListener locationListener) {
        this.locationListener = locationListener;
    }

    public void setHotCities(List<CityInfoModel> cities) {
        this.hotCities = cities;
    }

    public class NormalHolder extends BaseViewHolder {
        public TextView cityNameView;

        public NormalHolder(@NonNull View itemView) {
            super(itemView);
            cityNameView = itemView.findViewById(R.id.tv_city);
        }
    }

    public class CurrentCityHolder extends BaseViewHolder {
        public TextView cityNameView;
        public TextView relocateButton;

        public CurrentCityHolder(@NonNull View itemView) {
            super(itemView);
            cityNameView = itemView.findViewById(R.id.tv_current_city);
            relocateButton = itemView.findViewById(R.id.tv_retry_location);
        }
    }

    public class HotCityHolder extends BaseViewHolder {
        public RecyclerView hotCitiesList;

        public HotCityHolder(@NonNull View itemView) {
            super(itemView);
            hotCitiesList = itemView.findViewById(R.id.recyclerView);
        }
    }


    /**
     * Common base that lets onBindViewHolder cast all three holder kinds with one cast.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    public BaseViewHolder createViewHolderForType(ViewGroup viewGroup, int type) {
        // The numbers match the row types: 0 is a plain city, 1 is the current city, 2 is the
        // hot-city grid.
        if (type == 0) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_layout_normal, viewGroup, false);
            return new NormalHolder(v);
        } else if (type == 1) {
            View v = LayoutInflater.from(context).inflate(R.layout.layout_current_city, viewGroup, false);
            return new CurrentCityHolder(v);
        } else if (type == 2) {
            View v = LayoutInflater.from(context).inflate(R.layout.layout_hot_view, viewGroup, false);
            return new HotCityHolder(v);
        }

        return new NormalHolder(null);
    }

    public void bindItem(BaseViewHolder baseHolder, final int position) {
        CityInfoModel cityInfo = cities.get(position);
        // Branches on the model's type again, which matches the type the holder was created for,
        // so each cast below fits.
        if (cityInfo.getType() == 0) {
            NormalHolder normalHolder = (NormalHolder) baseHolder;
            normalHolder.cityNameView.setText(cityInfo.getCityName());
            normalHolder.cityNameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onCityClick(cities.get(position));
                    }
                }
            });
        } else if (cityInfo.getType() == 1) {
            final CurrentCityHolder currentCityHolder = (CurrentCityHolder) baseHolder;
            currentCityHolder.cityNameView.setText(cityInfo.getCityName());
            // Each bind sets the first label again, so a label changed by a tap reverts when the
            // row is rebound.
            currentCityHolder.relocateButton.setText("重新定位");
            currentCityHolder.relocateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The label changes at once, before the listener runs, and returns to the
                    // first label only on the next bind.
                    currentCityHolder.relocateButton.setText("正在定位");
                    if (locationListener != null) {
                        locationListener.onRelocate();
                    }

                }
            });
        } else if (cityInfo.getType() == 2) {
            // When hotCities is null, the row is left untouched, and a recycled list keeps
            // whatever adapter it had.
            if (hotCities != null) {
                // A fresh adapter and layout manager are built on every bind of this row.
                HotRecyclerViewAdapter adapter = new HotRecyclerViewAdapter(context, hotCities);
                HotCityHolder hotCityHolder = (HotCityHolder) baseHolder;
                // Four spans per row: for example, 10 hot cities are laid out as 4, 4 and 2 across
                // three rows.
                GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
                hotCityHolder.hotCitiesList.setLayoutManager(layoutManager);
                adapter.setItemClickListener(new OnCityClickListener() {
                    @Override
                    public void onCityClick(CityInfoModel cityInfo) {
                        // Reads itemClickListener at tap time, so a listener set after binding
                        // still receives hot-city taps.
                        if (itemClickListener != null) {
                            itemClickListener.onCityClick(cityInfo);
                        }
                    }
                });
                hotCityHolder.hotCitiesList.setAdapter(adapter);
            }
        }
    }
}
