/*
 * Shows instalment options (HbFqInfoBean) in a two-column grid that does not scroll, backed by
 * HbSelectAdapter. setFqList copies the incoming list and creates the adapter on first use. It
 * forwards the adapter's clicks to the registered OnItemFQClickListener, marks the option whose
 * number matches selectedNum, and then pushes the items to the adapter. The listener and
 * selectedNum are read only inside setFqList, so both must be set before it is called to take
 * effect.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.HbFqInfoBean;
import com.velvenia.dolphinhouse.ui.adapter.HbSelectAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 分期选择view
 */
public class HBSelectView extends LinearLayout {

    public RecyclerView recyclerView;
    public HbSelectAdapter adapter;
    public OnItemFQClickListener listener;
    public List<HbFqInfoBean> fqList = new ArrayList<>();
    /**
     * Read once from the first attribute of the HBSelectView styleable, defaulting to false. It
     * reaches the adapter only when the adapter is created.
     */
    public boolean selectable;

    public HBSelectView(Context context) {
        this(context, null);
    }

    public HBSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HBSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.HBSelectView);
        this.selectable = t.getBoolean(R.styleable.HBSelectView_hbs_selectable, false);
        t.recycle();
        initRecyclerView();
    }

    private void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8559, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The layout is inflated without a parent, so the MATCH_PARENT params passed to addView
        // below decide its size.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_hb_select, null);
        recyclerView = rootView.findViewById(R.id.rv_hb);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, LinearLayoutManager.VERTICAL, false) {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean canScrollVertically() {
                // The grid never consumes vertical scrolls, so drags pass on to whatever contains
                // this view.
                return false;
            }
        };
        recyclerView.setLayoutManager(gridLayoutManager);
        addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnItemFQClickListener(OnItemFQClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemFQClickListener {
        /**
         * Receives the option's number while it is selected, or "0" when there is no selected
         * option or no options at all.
         */
        void onFqNumSelected(int position, String m);

        void onFqInfoSelected(HbFqInfoBean fqNum);
    }

    public void setFqList(List<HbFqInfoBean> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 8560, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty list leaves the adapter and the previous items untouched; the listener
        // only hears "0".
        if (list != null && list.size() > 0) {
            this.fqList.clear();
            // The list is copied, but the beans are shared, so the selection flags set below
            // change the caller's objects too.
            this.fqList.addAll(list);
            if (adapter == null) {
                adapter = new HbSelectAdapter(getContext(), selectable);
                recyclerView.setAdapter(adapter);
            }
            if (listener != null) {
                // A fresh bridge is installed on every call, but only while a listener is
                // registered.
                adapter.setOnItemFQClickListener(new HbSelectAdapter.OnItemFQClickListener() {
                    public ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onItemSelected(int position, HbFqInfoBean item) {
                        if (PatchProxy.proxy(new Object[]{new Integer(position), item}, this, changeQuickRedirect, false, 8561, new Class[]{Integer.TYPE, HbFqInfoBean.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Reports the number only if the adapter left the item flagged as
                        // selected; a deselected item reports "0".
                        listener.onFqNumSelected(position, item.getHb_fq_is_selected() == 1 ? item.getHb_fq_num() : "0");
                    }

                    @Override
                    public void onItemClick(HbFqInfoBean item) {
                        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 8562, new Class[]{HbFqInfoBean.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        listener.onFqInfoSelected(item);
                    }
                });
            }
            //查询默认的fqNum
            if (!TextUtils.isEmpty(selectedNum)) {
                for (int i = 0; i < fqList.size(); i++) {
                    if (TextUtils.equals(fqList.get(i).getHb_fq_num(), selectedNum)) {
                        fqList.get(i).setHb_fq_is_selected(1);
                    } else {
                        fqList.get(i).setHb_fq_is_selected(0);
                    }
                }
            }
            adapter.replaceItems(fqList);
        } else if (listener != null) {
            listener.onFqNumSelected(0, "0");
        }
    }

    /**
     * Default instalment number to pre-select; it is applied by the next setFqList call.
     */
    public String selectedNum;

    public void setSelectedNum(String selectedNum) {
        this.selectedNum = selectedNum;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
