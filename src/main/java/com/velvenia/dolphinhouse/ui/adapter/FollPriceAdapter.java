/*
 * Shows a strip of clearance goods, each cell one third of the screen width with image, name and
 * price, and opens the clearance detail page when a cell is tapped. Items arrive only through
 * setItems, which replaces the list and rebinds all rows; counting and binding both read that same
 * list. The first and last positions get their own label text and tracking label, and every middle
 * position shares a third. Binding and the click handler use the same position test, so the text
 * shown and the label sent stay in step.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.ClearanceBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.ImageLoader;
import com.velvenia.dolphinhouse.utils.AppUtils;

import java.util.List;

public class FollPriceAdapter extends RecyclerView.Adapter {

  // Set by Robust when a patch for this class is loaded
  public static ChangeQuickRedirect changeQuickRedirect;

  public final Context context;

  public List<ClearanceBean.LowListBean> items;
  public String trackLabel;
  /**
   * Measured once in the constructor from the screen width, so a later change in screen width does
   * not change cell widths.
   */
  public final int itemWidth;

  public FollPriceAdapter(Context context) {
    this.context = context;
    itemWidth = DensityUtils.getScreenWidth(context);
  }

  @Override
  @NonNull
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect,
        false, 3993, new Class[]{ViewGroup.class, int.class}, ViewHolder.class);
    if (result.isSupported) {
      return (ViewHolder) result.result;
    }
    // Inflates with the parent's context rather than the stored one.
    return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_floo_price_content, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3997,
        new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
      return;
    }
    bindItem((ViewHolder) holder, position);
  }

  @Override
  public int getItemCount() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3995, new Class[0],
        int.class);
    if (result.isSupported) {
      return (Integer) result.result;
    }
    return items.size();
  }

  public void setItems(List<ClearanceBean.LowListBean> items) {
    if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 3996, new Class[]{List.class},
        void.class).isSupported) {
      return;
    }
    this.items = items;
    // Every row is rebound, since the new list may differ in both length and content.
    this.notifyDataSetChanged();
  }

  public void bindItem(@NonNull ViewHolder holder, final int position) {
    if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3994,
        new Class[]{ViewHolder.class, int.class}, void.class).isSupported) {
      return;
    }

    // A fresh params object is made on each bind, with the width fixed to a third of the screen. A
    // 1080-pixel screen gives 360-pixel cells, so three fit across, while the height stays
    // MATCH_PARENT.
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    layoutParams.width = itemWidth / 3;
    holder.llFollPrice.setLayoutParams(layoutParams);

    // The first-position test runs first, so a one-item list shows the first label, not the last.
    // With five items, positions 0 and 4 get their own labels and positions 1 to 3 share the
    // third.
    if (position == 0) {
      holder.tvFlooPriceLeftContent.setText("1折\n快抢");
    } else if (position == items.size() - 1) {
      holder.tvFlooPriceLeftContent.setText("品牌\n精选");
    } else {
      holder.tvFlooPriceLeftContent.setText("爆款\n直降");
    }
    ImageLoader.load(context, AppUtils.formatImageUrl(items.get(position).getLogo_url()), holder.ivFollPriceImg);
    holder.tvFollPriceTitle.setText(items.get(position).getGoods_name());
    // The price text is the currency sign joined to whatever getClearance_price returns, with no
    // formatting here.
    holder.tvFlooPricePrice.setText("¥" + items.get(position).getClearance_price());

    holder.llFollPrice.setOnClickListener(view -> {
      if (PatchProxy.proxy(new Object[]{new Integer(position), view}, this, changeQuickRedirect, false, 3999,
          new Class[]{int.class, View.class}, void.class).isSupported) {
        return;
      }
      // Uses the same position rules as the label above, so the tracking label sent matches the
      // text the user saw.
      if (position == 0) {
        trackLabel = "点击一折快抢商品";
      } else if (position == items.size() - 1) {
        trackLabel = "点击品牌精选商品";
      } else {
        trackLabel = "点击爆款直降商品";
      }
      // trackLabel is a field overwritten on each tap; only the value just set is passed on.
      AppUtils.openClearanceDetail(context, items.get(position).getClearance_id(), trackLabel);
    });
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_foll_price_img)
    public ImageView ivFollPriceImg;
    @BindView(R.id.tv_floo_price_left_content)
    public TextView tvFlooPriceLeftContent;
    @BindView(R.id.tv_foll_price_title)
    public TextView tvFollPriceTitle;
    @BindView(R.id.tv_floo_price_price)
    public TextView tvFlooPricePrice;
    @BindView(R.id.ll_foll_price)
    public LinearLayout llFollPrice;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
