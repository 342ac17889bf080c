/*
 * Shows a list of hot cities as plain text items, one per CityInfoModel, each displaying the city
 * name. A tap passes the model at the bound position to the OnCityClickListener set through
 * setItemClickListener. MainAdapter builds one of these for its hot-city row and relays those taps
 * to its own listener.
 */
package com.velvenia.dolphinhouse.ui.view.cityselect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.CityInfoModel;

import com.velvenia.dolphinhouse.ui.view.cityselect.listener.OnCityClickListener;

import java.util.List;

public class HotRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<CityInfoModel> cityList;
    public Context context;
    public OnCityClickListener itemClickListener;

    public HotRecyclerViewAdapter(Context context, List<CityInfoModel> cities) {
        this.cityList = cities;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no binds are requested.
        return cityList != null ? cityList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CityInfoModel cityInfo = cityList.get(position);
        // This cast always holds, because onCreateViewHolder only creates NormalHolder.
        NormalHolder normalHolder = (NormalHolder) holder;
        normalHolder.cityNameView.setText(cityInfo.getCityName());
        // Each bind replaces the listener on the recycled view. The model is fetched again by the
        // captured position when the tap happens.
        normalHolder.cityNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until a listener is set.
                if (itemClickListener != null) {
                    itemClickListener.onCityClick(cityList.get(position));
                }
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new NormalHolder(LayoutInflater.from(context).inflate(R.layout.item_layout_hot_city, viewGroup, false));
    }

    public void setItemClickListener(OnCityClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class NormalHolder extends RecyclerView.ViewHolder {
        public TextView cityNameView;

        public NormalHolder(@NonNull View itemView) {
            super(itemView);
            cityNameView = itemView.findViewById(R.id.tv_city);
        }
    }
}
