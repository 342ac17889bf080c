/*
 * Lists search suggestions as tappable text rows. Binding sets each row's text to the item's name
 * and attaches a fresh click handler to the row container. That handler passes the text currently
 * shown in the row to the registered listener. Nothing else is sent, so a listener only learns the
 * string, not the position or the item.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.SearchTextContentBean;

import java.util.List;

public class SearchTextContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The caller's list is kept by reference. It is read on every bind and count.
     */
    private List<SearchTextContentBean.DataBean.ListBean> items;

    /**
     * Set through setOnItemClickListener. While null, taps are ignored.
     */
    private OnTextClickListener listener;

    public SearchTextContentAdapter(Context context, List<SearchTextContentBean.DataBean.ListBean> items) {
        this.context = context;
        this.items = items;

    }

    /**
     * 点击事件
     */
    public interface OnTextClickListener {
        void onTextClick(String text);
    }

    public void setOnItemClickListener(OnTextClickListener listener) {
        this.listener = listener;
    }



    //region  创建View
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context instead of the parent's. attachToRoot is
        // false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_text_context, parent, false);
        return new ViewHolder(view);
    }
    //endregion

    //region 绑定数据
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tv_item_search_text_context.setText(items.get(position).getName());
        // Binding replaces the container's previous listener each time, so a recycled row never
        // reports an old item.
        viewHolder.ll_item_search_text_context.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Reads the label back from the TextView. The callback therefore receives
                    // exactly what the row shows: the name set at the last bind.
                    listener.onTextClick(viewHolder.tv_item_search_text_context.getText().toString());
                }
            }
        });
    }
    //endregion

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item_search_text_context)
        LinearLayout ll_item_search_text_context;
        @BindView(R.id.tv_item_search_text_context)
        TextView tv_item_search_text_context;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
