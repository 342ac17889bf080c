/*
 * Drives a clearance-sale screen as one RecyclerView with four fixed header rows followed by a
 * three-column grid of products. Row 0 is a paged carousel of low-price items, row 1 a countdown
 * with a horizontally snapping list, row 2 a vertical list, row 3 a title with the product total,
 * and every row from 4 on is one product. setClearanceBean supplies the header data and
 * setAllCommodityList the products; both trigger a full rebind. getItemViewType maps a position to
 * its row kind, onCreateViewHolder inflates the matching layout and onBindViewHolder fills it,
 * while onAttachedToRecyclerView makes the headers span the whole grid. Two flags, reset only by
 * setClearanceBean, keep the carousel timer and the countdown from restarting on every rebind.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.ClearanceBean;
import com.velvenia.dolphinhouse.ui.view.recycleViewHelper.CustomSnapHelper;
import com.velvenia.dolphinhouse.ui.view.recycleViewHelper.RecyclerViewPageChangeListenerHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.CountDownHelper;
import com.velvenia.dolphinhouse.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 在售商品适配器
 */
public class ClearanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Patch hook read by every PatchProxy.proxy call in this class; when a loaded patch handles a
     * method, proxy reports isSupported and that method returns the patch's result instead of
     * running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    //楼层价
    public static final int TYPE_FLOO_PRICE = 0;

    //漏检中
    public static final int TYPE_LEAK_DETECTION = 1;

    //备货中A
    public static final int TYPE_READY_SHOP = 2;

    //全部商品标题
    public static final int TYPE_COMMODITY_TITLE = 3;

    //全部商品
    public static final int TYPE_COMMODITY = 4;

    //楼层价容器适配器
    public FollPriceAdapter floorPriceAdapter;

    /**
     * Single timer shared by all builds of the floor-price row; it is cancelled before each
     * rebuild so only one page-flipping interval runs at a time, and getTicker hands it out so the
     * owner can stop it.
     */
    public final CountDownHelper ticker;
    /**
     * Used for layout managers, nested adapters, drawables and dp conversions for the adapter's
     * whole lifetime.
     */
    public final Context context;

    /**
     * Header data for rows 0 to 3; while it is null those rows bind nothing.
     */
    public ClearanceBean clearanceBean;

    /**
     * Products shown from position 4 on, read at index position - 4; this is the reference passed
     * to setAllCommodityList. Null or empty leaves only the four header rows.
     */
    public List<ClearanceBean.AllListBean.ListBean> allCommodityList;
    /**
     * Index of the next carousel page to show, not the one on screen; the first build sets it to
     * 1, or 0 when there is a single page, because page 0 is shown at once.
     */
    public int pageIndex = 1;
    /**
     * Notified after the row-1 countdown ends; may be null.
     */
    public OnCountDownEndListener countDownListener;
    /**
     * True until the floor-price row has been built for the current clearanceBean; only
     * setClearanceBean sets it back, so later binds of row 0 skip the build and leave the running
     * carousel alone.
     */
    public boolean floorPriceNeedsBind = true;
    /**
     * True when the row-1 countdown must be configured on the next bind; cleared when it is
     * configured, set again by its end callback or by setClearanceBean.
     */
    public boolean countDownPending = true;

    /**
     * Lets the owner react when the row-1 countdown reaches its end.
     */
    public interface OnCountDownEndListener {
        void onCountDownEnd();
    }

    /**
     * Only creates the shared ticker; with no data yet getItemCount is 4 and every header binds
     * empty until the setters are called.
     */
    public ClearanceAdapter(@NonNull Context context) {
        this.context = context;
        this.ticker = new CountDownHelper();
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setOnClearanceCountDownListener(OnCountDownEndListener listener) {
        this.countDownListener = listener;
    }

    /**
     * Exposes the carousel timer so the host can cancel it; the adapter itself only cancels it
     * before rebuilding row 0.
     */
    public CountDownHelper getTicker() {
        return ticker;
    }
    /**
     * Cuts data into consecutive chunks of pageSize using ceiling division: for 7 items and size
     * 3, pageCount = (7 + 2) / 3 = 3, giving [0,3), [3,6) and [6,7). The chunks are subList views
     * backed by data, so they reflect later changes to it. Empty data yields an empty list;
     * pageSize must be positive or the division throws ArithmeticException.
     */
    private List<List<ClearanceBean.LowListBean>> splitIntoPages(List<ClearanceBean.LowListBean> data, int pageSize) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{data, pageSize}, this, changeQuickRedirect, false, 3846, new Class[]{List.class, int.class}, List.class);
        if (proxyResult.isSupported) {
            return (List<List<ClearanceBean.LowListBean>>) proxyResult.result;
        }
        int total = data.size();
        int pageCount = (total + pageSize - 1) / pageSize;
        List<List<ClearanceBean.LowListBean>> pages = new ArrayList<>(pageCount);
        for (int i = 0; i < pageCount; i++) {
            int from = i * pageSize;
            int to = Math.min(from + pageSize, total);
            pages.add(data.subList(from, to));
        }
        return pages;
    }

    /**
     * Pushes one page into the carousel's current inner adapter; does nothing before row 0 has
     * built one, since floorPriceAdapter is still null then.
     */
    private void updateFloorPrice(List<ClearanceBean.LowListBean> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 3847, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (floorPriceAdapter != null) {
            floorPriceAdapter.setItems(items);
        }
    }

    /**
     * Four fixed header rows plus one row per product: with 10 products the count is 14, with a
     * null or empty list it is 4, so the headers always show.
     */
    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3848, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        return (allCommodityList != null && allCommodityList.size() > 0) ? 4 + allCommodityList.size() : 4;
    }

    /**
     * Takes effect only when the RecyclerView already has a GridLayoutManager at attach time, so
     * the layout manager must be set before setAdapter. The lookup assumes three spans: the four
     * header kinds return 3 to fill a line and products return 1, giving three products per line,
     * which the margin rule in onBindViewHolder depends on.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (PatchProxy.proxy(new Object[]{recyclerView}, this, changeQuickRedirect, false, 3843, new Class[]{RecyclerView.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public int getSpanSize(int position) {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3854, new Class[]{Integer.TYPE}, Integer.TYPE);
                    if (proxyResult.isSupported) {
                        return (Integer) proxyResult.result;
                    }
                    int type = getItemViewType(position);
                    if (type == TYPE_FLOO_PRICE) {
                        return 3; // 楼层价整行占3列
                    }
                    if (type == TYPE_LEAK_DETECTION) {
                        return 3; // 漏检中整行占3列
                    }
                    if (type == TYPE_READY_SHOP) {
                        return 3; // 备货中A整行占3列
                    }
                    if (type == TYPE_COMMODITY_TITLE) {
                        return 3; // 全部商品标题整行占3列
                    }
                    return 1;         // 全部商品每列占1列
                }
            });
        }
    }

    /**
     * Dispatches on the row kind from getItemViewType and casts holder to the matching class,
     * relying on onCreateViewHolder having built it for the same kind. The timed parts of rows 0
     * and 1 are guarded by flags so they start once per setClearanceBean; everything else is
     * refilled on every bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3845, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (getItemViewType(position) == TYPE_FLOO_PRICE) {
            if (clearanceBean != null && floorPriceNeedsBind) {
                // Stops the interval left from an earlier build before a new one starts; this also
                // runs when lowList is empty, which leaves the carousel stopped.
                ticker.cancel();
                // Ticks left until the next page flip, shared by this bind and the interval
                // callback; an AtomicInteger because a lambda can only capture effectively final
                // locals and this value must change.
                AtomicInteger seconds = new AtomicInteger(5);
                FlooPriceViewHolder floorPriceViewHolder = (FlooPriceViewHolder) holder;
                List<ClearanceBean.LowListBean> lowList = clearanceBean.getLow_list();
                if (lowList != null && lowList.size() > 0) {

                    //设置布局层级
                    floorPriceViewHolder.rvFlooPrice.setLayoutManager(new GridLayoutManager(context, 3));
                    // Fixed size and disabled nested scrolling let the outer list do all scrolling
                    // of this inner grid.
                    floorPriceViewHolder.rvFlooPrice.setHasFixedSize(true);
                    floorPriceViewHolder.rvFlooPrice.setNestedScrollingEnabled(false);

                    //设置适配器
                    floorPriceAdapter = new FollPriceAdapter(context);
                    // A fresh inner adapter on each build; updateFloorPrice always targets this
                    // latest one through the field.
                    floorPriceViewHolder.rvFlooPrice.setAdapter(floorPriceAdapter);
                    final int pageSize = 3;
                    // Last valid page index: for 7 items (7 + 2) / 3 - 1 = 2, for 2 items it is 0.
                    final int maxPageIndex = (lowList.size() + pageSize - 1) / pageSize - 1;
                    // 下一页不能超出当前数据的页数
                    pageIndex = Math.min(1, maxPageIndex);

                    // 默认展示第一页
                    floorPriceAdapter.setItems(splitIntoPages(lowList, pageSize).get(0));

                    // Each callback lowers the counter and shows it, so the label reads 4s, 3s and
                    // so on down to 0s; at 0 the page at pageIndex is shown, pageIndex moves on
                    // and wraps to 0 after the last page, and the counter restarts at 5. Trace for
                    // 7 items: page 0 is shown at bind with pageIndex 1; after five callbacks page
                    // 1 shows and pageIndex becomes 2; after five more page 2 shows and pageIndex
                    // resets to 0; then page 0 again. With one page, pageIndex stays 0 and page 0
                    // is reshown.
                    ticker.interval(1000L, per -> {
                        if (PatchProxy.proxy(new Object[]{seconds, floorPriceViewHolder, new Integer(maxPageIndex), lowList, per}, this, changeQuickRedirect, false, 3853, new Class[]{AtomicInteger.class, FlooPriceViewHolder.class, Integer.TYPE, List.class, Long.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        seconds.getAndDecrement();
                        floorPriceViewHolder.tvFlooPriceTime.setText(seconds + "s");
                        if (seconds.get() == 0) {
                            if (pageIndex == maxPageIndex) {
                                // The pages are recomputed from lowList on each flip; the literal
                                // 3 must stay equal to pageSize or the indexes stop matching
                                // maxPageIndex.
                                updateFloorPrice(splitIntoPages(lowList, 3).get(pageIndex));
                                //恢复第一页
                                pageIndex = 0;
                            } else {
                                updateFloorPrice(splitIntoPages(lowList, 3).get(pageIndex));
                                pageIndex++;
                            }
                            seconds.set(5);
                        }
                    });
                }
                // Cleared even when lowList is empty, so an empty carousel is not retried until
                // setClearanceBean supplies new data.
                floorPriceNeedsBind = false;
            }
        } else if (getItemViewType(position) == TYPE_LEAK_DETECTION) {
            LeakDetectionViewHolder leakDetectionViewHolder = (LeakDetectionViewHolder) holder;
            if (clearanceBean != null) {
                ClearanceBean.TodayListBean todayList = clearanceBean.getToday_list();
                if (todayList != null) {
                    // Configures the countdown view once per cycle; without this guard every
                    // rebind of row 1 would configure it again.
                    if (countDownPending) {
                        countDownPending = false;
                        leakDetectionViewHolder.countdownView.stopCountDown();
                        leakDetectionViewHolder.countdownView.setCountTime(todayList.getLast_time())
                                .setHourTvTextColorHex("#FFFFFF")
                                .setHourTvBackground(context.getDrawable(R.drawable.shape_333333_solid_3))
                                .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                                .setHourTvTextSize(10.0f)
                                .setHourTvBold(true)
                                .setMinuteTvTextColorHex("#FFFFFF")
                                .setMinuteTvBackground(context.getDrawable(R.drawable.shape_333333_solid_3))
                                .setMinuteTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                                .setMinuteTvTextSize(10.0f)
                                .setMinuteTvBold(true)
                                .setSecondTvTextColorHex("#333333")
                                .setSecondTvBackground(context.getDrawable(R.drawable.shape_fee50f_solid_3))
                                .setSecondTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                                .setSecondTvTextSize(10.0f)
                                .setSecondTvBold(true)
                                .setTimeTvWH(DensityUtils.dp2px(context, 16.0f), DensityUtils.dp2px(context, 16.0f))
                                .setColonTvTextSize(15.0f)
                                .setColonTvTextColorHex("#333333")
                                .setColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                                .setHourColonTvMargins(DensityUtils.dp2px(context, 2.0f), 0, DensityUtils.dp2px(context, 2.0f), DensityUtils.dp2px(context, 2.0f))
                                .setMinuteColonTvMargins(DensityUtils.dp2px(context, 2.0f), 0, DensityUtils.dp2px(context, 2.0f), DensityUtils.dp2px(context, 2.0f))
                                .setHourColonTvBold(true)
                                .setMinuteColonTvBold(true)
                                .startCountDown()
                                .setCountDownEndListener(() -> {
                                    if (PatchProxy.proxy(new Object[]{leakDetectionViewHolder}, this, changeQuickRedirect, false, 3852, new Class[]{LeakDetectionViewHolder.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // Reopens the guard so the next bind of row 1 sets up a fresh
                                    // countdown; the owner is notified last and may be absent.
                                    countDownPending = true;
                                    leakDetectionViewHolder.countdownView.stopCountDown();
                                    if (countDownListener != null)
                                        countDownListener.onCountDownEnd();
                                });
                    }
                    // The list part below is rebuilt on every bind, independent of the countdown
                    // guard.
                    ClearanceBean.TodayListBean.ListBeanX listBean = todayList.getList();
                    if (listBean != null) {
                        List ceilList = listBean.getCeil_list();
                        if (ceilList != null && ceilList.size() > 0) {
                            // The page counter starts at "1 / N"; onPageSelected below rewrites
                            // the first number as the user snaps, so position 2 of 5 reads "3 /
                            // 5".
                            leakDetectionViewHolder.tvGeshopTotal.setText(" / " + ceilList.size());
                            leakDetectionViewHolder.tvGoshopNumber.setText("1");
                            //设置布局层级
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            leakDetectionViewHolder.rvLeakDetectionGoshop.setLayoutManager(linearLayoutManager);
                            leakDetectionViewHolder.rvLeakDetectionGoshop.setHasFixedSize(true);
                            leakDetectionViewHolder.rvLeakDetectionGoshop.setNestedScrollingEnabled(false);

                            //设置按页吸附
                            SnapHelper snapHelper = new CustomSnapHelper();
                            leakDetectionViewHolder.rvLeakDetectionGoshop.setOnFlingListener(null);  // 防止多次设置OnFlingListener
                            leakDetectionViewHolder.rvLeakDetectionGoshop.clearOnScrollListeners();
                            // Must follow the clearing of the fling listener: attachToRecyclerView
                            // throws IllegalStateException when the view still holds the listener
                            // of a helper from an earlier bind.
                            snapHelper.attachToRecyclerView(leakDetectionViewHolder.rvLeakDetectionGoshop);

                            //设置适配器
                            LeakDetectionGoshopAdapter leakDetectionGoshopAdapter = new LeakDetectionGoshopAdapter(context, ceilList);
                            leakDetectionViewHolder.rvLeakDetectionGoshop.setAdapter(leakDetectionGoshopAdapter);

                            // Reports the page chosen by snapHelper; only onPageSelected is used
                            // and the two scroll callbacks are left empty.
                            RecyclerViewPageChangeListenerHelper rvPageChangeHelper = new RecyclerViewPageChangeListenerHelper(
                                    snapHelper,
                                    new RecyclerViewPageChangeListenerHelper.OnPageScrollListener() {
                                        public static ChangeQuickRedirect changeQuickRedirect;

                                        @Override
                                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                                        }

                                        @Override
                                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                                        }

                                        @Override
                                        public void onPageSelected(int position) {
                                            if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3855, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                                                return;
                                            }
                                            leakDetectionViewHolder.tvGoshopNumber.setText(String.valueOf(position + 1));
                                        }
                                    });

                            leakDetectionViewHolder.rvLeakDetectionGoshop.addOnScrollListener(rvPageChangeHelper);
                        }
                    }
                }
            }
        } else if (getItemViewType(position) == TYPE_READY_SHOP) {
            // Vertical nested list of floor entries, rebuilt with a new adapter on every bind;
            // nothing is set when any level of the data is null or empty.
            if (clearanceBean != null) {
                ClearanceBean.TodayListBean todayList = clearanceBean.getToday_list();
                if (todayList != null) {
                    ClearanceBean.TodayListBean.ListBeanX listBean = todayList.getList();
                    if (listBean != null) {
                        List<ClearanceBean.TodayListBean.ListBeanX.FloorListBean> floorList = listBean.getFloor_list();
                        if (floorList != null && floorList.size() > 0) {
                            LeakDetectionReadyShopViewHolder leakDetectionReadyShopViewHolder = (LeakDetectionReadyShopViewHolder) holder;
                            //设置布局层级
                            leakDetectionReadyShopViewHolder.rvLeakDetectionReadyShop.setLayoutManager(new LinearLayoutManager(context));
                            leakDetectionReadyShopViewHolder.rvLeakDetectionReadyShop.setHasFixedSize(true);
                            leakDetectionReadyShopViewHolder.rvLeakDetectionReadyShop.setNestedScrollingEnabled(false);
                            //设置适配器
                            LeakDetectionReadyShopAdapter leakDetectionReadyShopAdapter = new LeakDetectionReadyShopAdapter(context, floorList);
                            leakDetectionReadyShopViewHolder.rvLeakDetectionReadyShop.setAdapter(leakDetectionReadyShopAdapter);

                        }
                    }
                }
            }
        } else if (getItemViewType(position) == TYPE_COMMODITY_TITLE) {
            // Shows the total reported by the data rather than allCommodityList.size(), so the
            // number can differ from the rows loaded.
            AllCommodityTitleViewHolder allCommodityTitleViewHolder = (AllCommodityTitleViewHolder) holder;
            // 在售商品标题
            if (clearanceBean != null)
                allCommodityTitleViewHolder.tvAllCommodityTotal.setText(String.valueOf(clearanceBean.getAll_list().getTotal()));
        } else if (getItemViewType(position) == TYPE_COMMODITY) {
            AllCommodityViewHolder allCommodityViewHolder = (AllCommodityViewHolder) holder;

            // 在售商品
            int commodityPosition = position - 4;

            // Fresh params each bind keep a recycled cell from carrying the margins of its
            // previous position. Traced by index: 0, 3, 6 take the first branch, 2, 5, 8 the
            // second, and 1, 4, 7 the middle one; every cell gets a 6dp bottom margin.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Also reused below as the 6dp side gap of middle-column cells.
            int bottomMargin = DensityUtils.dp2px(context, 6.0f);
            // 第一列左边距 12，最后一列右边距 12，其余列左右边距 6
            if (commodityPosition % 3 == 0) {
                layoutParams.leftMargin = DensityUtils.dp2px(context, 12.0f);
                layoutParams.bottomMargin = bottomMargin;
            } else if ((commodityPosition + 1) % 3 == 0) {
                layoutParams.rightMargin = DensityUtils.dp2px(context, 12.0f);
                layoutParams.bottomMargin = bottomMargin;
            } else {
                layoutParams.leftMargin = bottomMargin;
                layoutParams.rightMargin = bottomMargin;
                layoutParams.bottomMargin = bottomMargin;
            }
            allCommodityViewHolder.llAllCommodity.setLayoutParams(layoutParams);
            // With a null or empty list nothing is filled, though the margins above were already
            // applied.
            if (allCommodityList != null && allCommodityList.size() > 0) {
                ImageLoader.load(context, AppUtils.formatImageUrl(allCommodityList.get(commodityPosition).getLogo_url()), allCommodityViewHolder.ivAllCommodity);
                allCommodityViewHolder.tvAllCommodityTitle.setText(allCommodityList.get(commodityPosition).getGoods_name());

                //折扣标签
                allCommodityViewHolder.tvCommodityTag.setText(allCommodityList.get(commodityPosition).getDiscount() + "折");

                //给TextView指定一条中划线
                allCommodityViewHolder.tvCommodityOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                allCommodityViewHolder.tvCommodityOriginalPrice.setText("原价¥" + allCommodityList.get(commodityPosition).getGoods_original_price());
                // The struck-through original price is filled but hidden with INVISIBLE, which
                // keeps its space in the cell, unlike GONE.
                allCommodityViewHolder.tvCommodityOriginalPrice.setVisibility(View.INVISIBLE);
                allCommodityViewHolder.tvClearancePrice.setText(allCommodityList.get(commodityPosition).getClearance_price());
                // The list is read again at click time, so the captured commodityPosition is
                // resolved against whatever list the field holds then; the detail screen gets that
                // item's clearance id and a fixed source label.
                allCommodityViewHolder.llAllCommodity.setOnClickListener(v -> {
                    if (PatchProxy.proxy(new Object[]{commodityPosition, v}, this, changeQuickRedirect, false, 3851, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    AppUtils.startClearanceDetail(context, allCommodityList.get(commodityPosition).getClearance_id(), "点击底部全部商品");
                });
            }
        }
    }

    /**
     * Inflates the layout for each of the five row kinds with attachToRoot false, since
     * RecyclerView attaches the item itself; getItemViewType only returns 0 to 4, so this adapter
     * never reaches the null branch.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3844, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        if (viewType == TYPE_FLOO_PRICE) {
            return new FlooPriceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_floo_price, parent, false));
        } else if (viewType == TYPE_LEAK_DETECTION) {
            return new LeakDetectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leak_detection_goshop, parent, false));
        } else if (viewType == TYPE_READY_SHOP) {
            return new LeakDetectionReadyShopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leak_detection_ready_shop_a, parent, false));
        } else if (viewType == TYPE_COMMODITY_TITLE) {
            return new AllCommodityTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_commodity_title, parent, false));
        } else if (viewType == TYPE_COMMODITY) {
            return new AllCommodityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_commodity, parent, false));
        }
        return null;
    }

    /**
     * Replaces the header data and reopens both guards, so the next binds of rows 0 and 1 rebuild
     * the carousel, cancelling the old interval, and set up a new countdown; notifyDataSetChanged
     * rebinds every row.
     */
    public void setClearanceBean(ClearanceBean clearanceBean) {
        if (PatchProxy.proxy(new Object[]{clearanceBean}, this, changeQuickRedirect, false, 3849, new Class[]{ClearanceBean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.clearanceBean = clearanceBean;
        this.floorPriceNeedsBind = true;
        this.countDownPending = true;
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list reference and redraws everything; the item count follows its size on
     * the next layout.
     */
    public void setAllCommodityList(List<ClearanceBean.AllListBean.ListBean> allCommodityList) {
        if (PatchProxy.proxy(new Object[]{allCommodityList}, this, changeQuickRedirect, false, 3850, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.allCommodityList = allCommodityList;
        notifyDataSetChanged();
    }

    /**
     * Fixed mapping: positions 0 to 3 are the header kinds in order and every later position is a
     * product, so getItemCount and the product index position - 4 both depend on exactly four
     * headers.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_FLOO_PRICE;
        else if (position == 1)
            return TYPE_LEAK_DETECTION;
        else if (position == 2)
            return TYPE_READY_SHOP;
        else if (position == 3)
            return TYPE_COMMODITY_TITLE;
        else
            return TYPE_COMMODITY;
    }

    /**
     * 楼层价
     */
    public static class FlooPriceViewHolder extends RecyclerView.ViewHolder {

        /**
         * Seconds left before the next carousel page, written by the interval callback.
         */
        @BindView(R.id.tv_floo_price_time)
        public TextView tvFlooPriceTime;

        /**
         * Inner three-column grid showing the current carousel page.
         */
        @BindView(R.id.rv_floo_price)
        public RecyclerView rvFlooPrice;

        public FlooPriceViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 漏检中
     */
    public static class LeakDetectionViewHolder extends RecyclerView.ViewHolder {
        /**
         * First half of the page counter, the 1-based number of the snapped item.
         */
        @BindView(R.id.tv_goshop_number)
        public TextView tvGoshopNumber;

        /**
         * Second half of the page counter, written as " / N".
         */
        @BindView(R.id.tv_geshop_total)
        public TextView tvGeshopTotal;

        @BindView(R.id.countdownView)
        public CountDownView countdownView;

        /**
         * Horizontal snapping list paired with the page counter.
         */
        @BindView(R.id.rv_leak_detection_goshop)
        public RecyclerView rvLeakDetectionGoshop;

        /**
         * Binds the four fields above from itemView the same way as the floor-price holder.
         */
        public LeakDetectionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 备货中
     */
    public static class LeakDetectionReadyShopViewHolder extends RecyclerView.ViewHolder {

        /**
         * Vertical list rebuilt on every bind of row 2.
         */
        @BindView(R.id.rv_leak_detection_ready_shop)
        public RecyclerView rvLeakDetectionReadyShop;

        public LeakDetectionReadyShopViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 全部商品标题
     */
    public static class AllCommodityTitleViewHolder extends RecyclerView.ViewHolder {

        /**
         * Receives the total from the data, not the loaded count.
         */
        @BindView(R.id.tv_all_commodity_total)
        public TextView tvAllCommodityTotal;

        public AllCommodityTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 全部商品
     */
    public static class AllCommodityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_all_commodity)
        public ImageView ivAllCommodity;

        @BindView(R.id.tv_all_commodity_title)
        public TextView tvAllCommodityTitle;

        @BindView(R.id.tv_commodity_tag)
        public TextView tvCommodityTag;

        @BindView(R.id.tv_commodity_original_price)
        public TextView tvCommodityOriginalPrice;

        @BindView(R.id.tv_clearance_price)
        public TextView tvClearancePrice;

        /**
         * Root of a product cell; its margins and click listener are set again on each bind.
         */
        @BindView(R.id.ll_all_commodity)
        public LinearLayout llAllCommodity;

        /**
         * Binds the six cell views above from itemView through ButterKnife.
         */
        public AllCommodityViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
