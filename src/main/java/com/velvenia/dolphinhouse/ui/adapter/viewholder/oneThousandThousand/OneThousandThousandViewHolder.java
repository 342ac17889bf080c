/*
 * Minimal RecyclerView holder that only passes the inflated item view to the framework and stores
 * nothing else.
 */
package com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class OneThousandThousandViewHolder extends RecyclerView.ViewHolder  {

    public OneThousandThousandViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
    }
}
