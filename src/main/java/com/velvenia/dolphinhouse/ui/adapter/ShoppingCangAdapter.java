/*
 * Shows one row per entry in the bean's act_list, inflating item_shopping_content for each row,
 * and reports zero rows when the data or the list is missing. The bean is kept by reference from
 * construction, so the row count follows whatever that list holds each time RecyclerView asks.
 * openWebPage starts WebActivity with a URL, and one ItemClickListener set by the host is stored
 * for row, inner item and action callbacks.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.Shopping2Bean;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Shopping2Bean shoppingBean;
    /**
     * Label texts; the constructor puts one entry in, the gift marker " 赠 ".
     */
    private List<String> tags = new ArrayList<>();
    private List<Integer> ids = new ArrayList<>();

    /**
     * Package-private, so only classes in this package can create the adapter.
     */
    ShoppingCangAdapter(Context context, Shopping2Bean shoppingBean) {
        this.context = context;
        this.shoppingBean = shoppingBean;
        tags.add(" 赠 ");
    }


    @Override
    public int getItemCount() {
        // The chained checks stop at the first missing level: null data, a null act_list or an
        // empty list all give 0 rows, otherwise the list size is used, e.g. 3 activities give 3
        // rows.
        return shoppingBean.getData() != null
                && shoppingBean.getData().getAct_list() != null
                && shoppingBean.getData().getAct_list().size() > 0
                ? shoppingBean.getData().getAct_list().size()
                : 0;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shopping_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }


    /**
     * Passes the url under the AppConstants.jumpSite extra key and starts the screen from this
     * adapter's context.
     */
    private void openWebPage(String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(AppConstants.jumpSite, url);
        context.startActivity(intent);
    }


    class ContentViewHolder extends RecyclerView.ViewHolder {

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            // The holder declares no @BindView fields, so this call binds no views.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Callbacks for the host screen; the adapter holds one implementation at a time, and each
     * setOnItemClickListener call replaces it.
     */
    public interface ItemClickListener {

        void onItemClick(int position);

        void onDataItemClick(Shopping2Bean.DataBeanX.ActListBean.DataBean bean, int position);

        void onDataItemAction(Shopping2Bean.DataBeanX.ActListBean.DataBean bean, int position, int i);

        void onItemAction(int position, String s, boolean show);

        void onStringAction(String serialNum, boolean show, int position);
    }

    private ItemClickListener listener;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
