/*
 * Backs a RecyclerView with one list of items that all use a single layout. Every row is inflated
 * from layoutRes into a plain SingleViewHolder, and subclasses fill it in bindItem using the
 * adapter position. The adapter holds the caller's list by reference, so setItems and addItems
 * change what getItems returns and then send the matching change notifications.
 */
package com.velvenia.dolphinhouse.ui.adapter.base;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvenia.dolphinhouse.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class SingleItemAdapter<E> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<E> items;
    @LayoutRes
    private int layoutRes;

    public SingleItemAdapter(@LayoutRes int layoutRes) {
        this(layoutRes, new ArrayList<E>());
    }

    public SingleItemAdapter(@LayoutRes int layoutRes, List<E> items) {
        this.layoutRes = layoutRes;
        setItems(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutRes,parent,false);
        return new SingleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem(holder.itemView,position);
    }

    public abstract void bindItem(View itemView, int position);

    @Override
    public int getItemCount() {
        return ListUtils.isNullOrEmpty(items) ? 0 : items.size();
    }

    public void addItems(List<E> sourceItems){
        // Appending 2 items to a list of 3 notifies an insert at 3 of size 2. When the list was
        // empty or nothing was added, the whole set is refreshed instead.
        int start = items.size();
        int size = sourceItems.size();
        items.addAll(sourceItems);
        if(start > 0 && size > 0){
            notifyItemRangeInserted(start,size);
        }else{
            notifyDataSetChanged();
        }
    }

    public void setItems(List<E> sourceItems){
        // Passing the list already held only refreshes it, because clearing it below would also
        // empty the incoming list.
        if(items != null && items == sourceItems){
            notifyDataSetChanged();
            return;
        }
        if(items != null){
            final int size = items.size();
            // The previous list object is emptied in place before the new one is taken over.
            items.clear();
            notifyItemRangeRemoved(0,size);
        }
        items = sourceItems;
        notifyItemRangeInserted(0,items.size());
    }

    public List<E> getItems() {
        return items;
    }

    public class SingleViewHolder extends RecyclerView.ViewHolder {

        public SingleViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
