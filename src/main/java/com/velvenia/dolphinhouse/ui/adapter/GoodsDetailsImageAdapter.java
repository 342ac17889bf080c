/*
 * Lists a goods detail page's images, one row per URL, in the order of the list given to the
 * constructor. Only the first row shows the title view, so the title appears once for the whole
 * list. Images load through ImageLoader with a request options object that names the
 * icon_seize_a_seat drawable twice. Each adapter method asks Robust's PatchProxy first and skips
 * its own body when a patch handles the call.
 */
package com.velvenia.dolphinhouse.ui.adapter;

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
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.utils.ImageLoader;

import java.util.List;

public class GoodsDetailsImageAdapter extends RecyclerView.Adapter {

  // Set by Robust when a patch for this class is loaded
  public static ChangeQuickRedirect changeQuickRedirect;

  public final GoodsDetailActivity activity;
  /**
   * Read directly by getItemCount and binding. The adapter never copies or changes it, so edits to
   * the list show only after the owner asks for a refresh.
   */
  public final List<String> imageUrls;

  public GoodsDetailsImageAdapter(GoodsDetailActivity activity, List<String> imageUrls) {
    this.activity = activity;
    this.imageUrls = imageUrls;
  }

  @Override
  @NonNull
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect,
        false, 4138, new Class[]{ViewGroup.class, int.class}, ViewHolder.class);
    if (result.isSupported) {
      return (ViewHolder) result.result;
    }
    return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_goods_details_detail_copy, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 4141,
        new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
      return;
    }
    bindImage((ViewHolder) holder, position);
  }

  public void bindImage(@NonNull ViewHolder holder, int position) {
    if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 4139,
        new Class[]{ViewHolder.class, int.class}, void.class).isSupported) {
      return;
    }

    // Both states are set on every bind, so a recycled row from position 0 does not keep its title
    // at a later position.
    holder.tv_goods_title.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

    // Built anew on each bind; the same drawable is passed to both e and b.
    RequestOptions imageOptions = new RequestOptions().placeholder(R.drawable.icon_seize_a_seat).error(R.drawable.icon_seize_a_seat).centerInside();
    ImageLoader.loadWithOptions(activity, imageUrls.get(position), imageOptions, holder.iv_goods_dateils_img);
  }

  @Override
  public int getItemCount() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4140, new Class[0],
        int.class);
    if (result.isSupported) {
      return (Integer) result.result;
    }
    return imageUrls.size();
  }

  /**
   * Not static, so each holder keeps a reference to its adapter and, through it, to the activity.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ll_goodetail_img)
    public LinearLayout ll_goodetail_img;
    @BindView(R.id.iv_goods_dateils_img)
    public ImageView iv_goods_dateils_img;
    @BindView(R.id.tv_goods_title)
    public TextView tv_goods_title;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
