/*
 * Shows a row of evaluation stars, one per option entry, and lets the user pick a rating by
 * tapping a star. The adapter keeps the current rating as shared state. Binding compares each
 * entry's value against it to set the selected state, and a tap replaces it with the tapped
 * entry's value and rebinds every row. Each adapter method first offers the call to Robust's
 * PatchProxy and returns the patched result when one is supported.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.qiyukf.unicorn.api.evaluation.entry.EvaluationOptionEntry;

import java.util.List;

public class EvaluationStarAdapter extends RecyclerView.Adapter {

  // Set by Robust when a patch for this class is loaded
  public static ChangeQuickRedirect changeQuickRedirect;

  public List<EvaluationOptionEntry> optionEntries;
  public final Context context;

  public OnEvaluationStarListener starListener;
  /**
   * Threshold for the selected state: a star is lit when its option value is at or below this
   * number.
   */
  public int rating;

  public EvaluationStarAdapter(Context context, List<EvaluationOptionEntry> optionEntries, int rating) {
    this.context = context;
    this.optionEntries = optionEntries;
    this.rating = rating;
  }

  @Override
  @NonNull
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // When a loaded patch supports this method, its ViewHolder is returned and the layout below is
    // never inflated.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect,
        false, 3968, new Class[]{ViewGroup.class, int.class}, ViewHolder.class);
    if (result.isSupported) {
      return (ViewHolder) result.result;
    }
    return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_evaluation_star, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3971,
        new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
      return;
    }
    bindStar((ViewHolder) holder, position);
  }

  public void bindStar(@NonNull ViewHolder holder, final int position) {
    if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3969,
        new Class[]{ViewHolder.class, int.class}, void.class).isSupported) {
      return;
    }

    // Example: with option values 1 to 5 and rating 3, the first three stars are lit and the last
    // two cleared. Both branches set the state because recycled views keep their previous one.
    if (optionEntries.get(position).getValue() <= rating) {
      holder.ivEvaluateStar.setSelected(true);
    } else {
      holder.ivEvaluateStar.setSelected(false);
    }

    holder.ivEvaluateStar.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Without a listener a tap changes nothing, not even the rating. The listener is told
        // first, then the rating changes and every row rebinds so all stars reflect the new
        // threshold.
        if (starListener != null) {
          starListener.onStarSelected(position);
          rating = optionEntries.get(position).getValue();
          EvaluationStarAdapter.this.notifyDataSetChanged();
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3970, new Class[0],
        int.class);
    if (result.isSupported) {
      return (Integer) result.result;
    }
    return optionEntries.size();
  }

  public void setOnEvaluationStarListener(OnEvaluationStarListener starListener) {
    this.starListener = starListener;
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_evaluate_star)
    public ImageView ivEvaluateStar;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public interface OnEvaluationStarListener {

    void onStarSelected(int position);
  }
}
