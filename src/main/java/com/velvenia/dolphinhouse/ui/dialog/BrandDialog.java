/*
 * Shows a right-anchored panel where the user picks up to five brands from a letter-grouped list,
 * then confirms or resets the choice. Construction inflates and binds the layout, sizes the
 * window, starts an asynchronous brand fetch and wires the letter bar. The list and the letter bar
 * are filled only when the fetch result arrives on the main thread. The selectedBrands map (brand
 * id to name) and the select flag on each row are kept in step by the row-click handler,
 * restoreSelection, resetSelection and updateSelectedText. Callers normally show the dialog
 * through restoreSelection with a previous choice and receive the result through
 * BrandDialogListener.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.entity.BrandBean;
import com.velvenia.dolphinhouse.ui.adapter.BrandAdapter;
import com.velvenia.dolphinhouse.ui.view.LetterBarView;
import com.velvenia.dolphinhouse.ui.view.StickHeaderDecoration;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.luck.picture.lib.tools.ScreenUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BrandDialog extends Dialog {
    @BindView(R.id.tv_brand_select_number)
    TextView tvBrandSelectNumber;
    @BindView(R.id.tv_brand_select_json)
    TextView tvBrandSelectJson;
    @BindView(R.id.ll_brand_select_json)
    LinearLayout llBrandSelectJson;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R.id.letter_bar_view)
    LetterBarView letterBarView;
    /**
     * Kept for inflating the layout, reading the screen width and building the layout manager, the
     * decoration and the adapter.
     */
    private Context context;
    private BrandDialogListener resetListener;
    /**
     * Comma-joined names of the selected brands. It is rebuilt by updateSelectedText, emptied on
     * reset, and mirrors the text shown in tvBrandSelectJson.
     */
    private String selectedJson = "";
    /**
     * Maps brand id to brand name. Insertion order is kept, so the joined names shown to the user
     * follow the order in which brands were picked. The size of this map is what the five-brand
     * limit counts.
     */
    private Map<String, String> selectedBrands = new LinkedHashMap<>();
    private BrandAdapter adapter;
    /**
     * Null until a fetch succeeds with a non-empty list; reset and restore check it before
     * touching any row flag.
     */
    private List<BrandBean.DataBean.BrandListBean> brandList;
    /**
     * One letter per group, in the order of brandList, handed to the letter bar.
     */
    private List<String> letters = new ArrayList<>();
    // 恢复选中后的首次点击会清空恢复的选择
    private boolean restoringSelection = false;

    public BrandDialog(Context context) {
        super(context, R.style.NewGoodsFilletDialog);
        this.context = context;
        init();
    }

    public BrandDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public BrandDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    /**
     * Order matters: inflateView must bind the views before the window setup, the fetch callback
     * or the letter bar touch any bound field.
     */
    private void init() {
        inflateView();
        setupWindow();
        loadBrands();
        setupLetterBar();
    }

    /**
     * A letter tap asks the adapter for the adapter position of that group; -1 means no group has
     * the letter, and nothing scrolls.
     */
    private void setupLetterBar() {
        letterBarView.setOnLetterChangeListener(letter -> {
            int pos = adapter.getPositionForLetter(letter);
            if (pos != -1) {
                // With a LinearLayoutManager the group is scrolled to the very top (offset 0)
                // instead of merely into view; other managers fall back to plain scrolling.
                if (rvBrand.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) rvBrand.getLayoutManager()).scrollToPositionWithOffset(pos, 0);
                } else if (rvBrand.getLayoutManager() != null) {
                    rvBrand.getLayoutManager().scrollToPosition(pos);
                }
            }
        });
    }

    /**
     * 加载品牌列表
     */
    private void loadBrands() {

        // The fetch runs on an IO thread and the result is handled on the main thread, because it
        // touches views. onError does nothing, so a failed fetch leaves the list and the letter
        // bar empty.
        RemoteApi.getBrand().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        // The observer is raw, so each item arrives as Object and is cast to
                        // BrandBean.
                        onBrandResponse((BrandBean) o);
                    }

                    private void onBrandResponse(BrandBean brandBean) {
                        // Only errno 0 counts as success; any other value leaves the dialog
                        // without data.
                        if (brandBean.getErrno() == 0) {
                            BrandBean.DataBean data = brandBean.getData();
                            if (data != null) {
                                brandList = data.getBrand_list();

                                if (brandList != null && brandList.size() > 0) {
                                    // A restore that ran before the data arrived filled only
                                    // selectedBrands, so the matching rows are flagged here before
                                    // the adapter is built. Groups with a null list are skipped.
                                    for (BrandBean.DataBean.BrandListBean group : brandList) {
                                        if (group.getList() == null) continue;
                                        for (BrandBean.DataBean.BrandListBean.ListBean item : group.getList()) {
                                            if (selectedBrands.containsKey(item.getBrand_id())) item.setSelect(true);
                                        }
                                    }
                                    // The adapter is created only at this point; before it,
                                    // adapter is null and the list has no content.
                                    setupRecycler(brandList);
                                    for (int i = 0; i < brandList.size(); i++) {
                                        letters.add(brandList.get(i).getLetter());
                                    }
                                    letterBarView.setLetters(letters);
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void setupRecycler(List<BrandBean.DataBean.BrandListBean> listBeans) {

        // A fixed size lets the RecyclerView skip laying itself out again when its items change.
        rvBrand.setHasFixedSize(true);
        rvBrand.setNestedScrollingEnabled(false);
        // Caches up to 600 scrolled-off rows, so scrolling back reuses them without rebinding. The
        // private pool means no other list shares these views.
        rvBrand.setItemViewCacheSize(600);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        rvBrand.setRecycledViewPool(viewPool);
        rvBrand.setLayoutManager(new LinearLayoutManager(context));
        rvBrand.addItemDecoration(new StickHeaderDecoration(context));

        adapter = new BrandAdapter(context, listBeans);

        rvBrand.setAdapter(adapter);

        // Row tap handler: list holds the items of the tapped group and child is the index within
        // it. Each branch that accepts the tap changes both the row flag and selectedBrands, so
        // the two stay in step.
        adapter.setOnGroundListener((list, child) -> {
            if (list != null && list.size() > 0) {
                boolean isSelect = list.get(child).isSelect();
                if (selectedBrands != null && selectedBrands.size() > 0) {
                    // Example: restored {A, B}, then the user taps C. Every row flag is cleared
                    // and the map becomes {C}. Tapping A instead also leaves just {A}, even though
                    // A was already selected.
                    if (restoringSelection) {
                        selectedBrands.clear();
                        restoringSelection = false;
                        for (int a = 0; a < listBeans.size(); a++) {
                            List<BrandBean.DataBean.BrandListBean.ListBean> list1 = listBeans.get(a).getList();
                            for (int j = 0; j < list1.size(); j++) {
                                list1.get(j).setSelect(false);
                            }
                        }

                        list.get(child).setSelect(true);
                        selectedBrands.put(list.get(child).getBrand_id(), list.get(child).getName());
                    } else {
                        if (isSelect) {
                            list.get(child).setSelect(false);
                            selectedBrands.remove(list.get(child).getBrand_id());
                        } else {
                            // The limit is checked only when adding. With five picked, tapping a
                            // sixth shows a toast and returns before the text and the list are
                            // refreshed. Tapping an already picked brand still removes it.
                            if (selectedBrands.size() == 5) {
                                ToastUtils.showShortToast("只能选择五种品牌");
                                return;
                            }
                            list.get(child).setSelect(true);
                            selectedBrands.put(list.get(child).getBrand_id(), list.get(child).getName());
                        }
                    }
                } else {
                    // With nothing selected there is no limit or restore state to consider, so the
                    // tap simply toggles the row.
                    if (isSelect) {
                        list.get(child).setSelect(false);
                        selectedBrands.remove(list.get(child).getBrand_id());
                    } else {
                        list.get(child).setSelect(true);
                        selectedBrands.put(list.get(child).getBrand_id(), list.get(child).getName());
                    }
                }
                // The summary is refreshed before notifyDataSetChanged, so both reflect the same
                // map. The full refresh redraws the flags in every group.
                updateSelectedText(selectedBrands);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();

                }
            }
        });
    }

    private void setupWindow() {
        Window dialogWindow = this.getWindow(); // 得到对话框
        if (dialogWindow == null) return;
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        //window width
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // Example: a 1080-pixel screen gives width 540, margin 270 and a window of 1080 - 135 =
        // 945 pixels, that is seven eighths of the screen under integer division.
        int width = screenWidth / 2;
        int margin = width / 2;
        int windowWidth = screenWidth - margin / 2;

        layoutParams.width = windowWidth;
        // Full height, pinned to the right edge by the gravity set below.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        dialogWindow.setGravity(Gravity.RIGHT);
    }

    private void inflateView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_brand, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Both buttons share one handler and are told apart by view id.
     */
    @OnClick({R.id.tv_new_goods_confirm, R.id.tv_new_goods_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_new_goods_confirm:
                confirmSelection();
                break;
            case R.id.tv_new_goods_reset:
                resetSelection();
                break;
        }
    }

    /**
     * 确定选择品牌操作
     */
    private void confirmSelection() {

        // Without a listener, confirm neither reports nor dismisses. The listener receives the
        // dialog's own map instance, not a copy, so its contents change if the dialog is used
        // again.
        if (resetListener != null) {
            resetListener.onConfirm(selectedBrands);
            dismiss();
        }
    }

    /**
     * 重置所选品牌操作
     */
    private void resetSelection() {
        // If the brands never loaded, reset does nothing, not even dismiss. Otherwise it clears
        // the map, the summary and every row flag, tells the listener, and closes.
        if (brandList != null && brandList.size() > 0) {
            selectedBrands.clear();
            llBrandSelectJson.setVisibility(View.GONE);
            selectedJson = "";
            for (int i = 0; i < brandList.size(); i++) {
                List<BrandBean.DataBean.BrandListBean.ListBean> list = brandList.get(i).getList();
                for (int j = 0; j < list.size(); j++) {
                    list.get(j).setSelect(false);
                }
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (resetListener != null) {
                resetListener.onReset();
            }
            dismiss();
        }

    }

    /**
     * 恢复选中的品牌
     */
    public void restoreSelection(Map<String, String> selectedBrands) {
        // Clears first, so a null or empty map leaves nothing selected. If brands are not loaded
        // yet, only the map is restored here and the row flags are set once the brands arrive.
        this.selectedBrands.clear();
        // When entries are given, the next row tap is marked to replace them rather than add to
        // them.
        if (selectedBrands != null && selectedBrands.size() > 0) {
            restoringSelection = true;
            this.selectedBrands.putAll(selectedBrands);

            if (brandList != null && brandList.size() > 0) {
                for (int a = 0; a < brandList.size(); a++) {
                    List<BrandBean.DataBean.BrandListBean.ListBean> listBeans = brandList.get(a).getList();
                    if (listBeans != null && listBeans.size() > 0) {
                        for (int i = 0; i < listBeans.size(); i++) {
                            String id = listBeans.get(i).getBrand_id();
                            // Rows not in the given map are set to false, so a flag left over from
                            // an earlier showing is cleared.
                            boolean isContains = selectedBrands.containsKey(id);
                            listBeans.get(i).setSelect(isContains);
                        }
                    }
                }
            }
        } else {
            restoringSelection = false;
        }

        // The caller's map is passed, so a null or empty map takes the branch that hides the
        // summary and unflags every row.
        updateSelectedText(selectedBrands);
        // Each showing starts from the top of the list, and this method shows the dialog itself.
        rvBrand.scrollToPosition(0);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        show();
    }

    /**
     * Example: {id1: A, id2: B} shows (2) and the text A,B. An empty or null map hides the summary
     * row, empties selectedJson and clears every row flag.
     */
    private void updateSelectedText(Map<String, String> selectedLabels) {
        if (selectedLabels != null && selectedLabels.size() > 0) {
            llBrandSelectJson.setVisibility(View.VISIBLE);
            tvBrandSelectNumber.setText("(" + selectedLabels.size() + ")");
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : selectedLabels.entrySet()) {
                String k = entry.getValue();
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(k);
            }
            selectedJson = sb.toString();
            tvBrandSelectJson.setText(selectedJson);
        } else {
            llBrandSelectJson.setVisibility(View.GONE);
            selectedJson = "";
            if (brandList != null && brandList.size() > 0) {
                for (int a = 0; a < brandList.size(); a++) {
                    List<BrandBean.DataBean.BrandListBean.ListBean> list = brandList.get(a).getList();
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                    }
                }
            }
        }
    }

    /**
     * 品牌选择的重置与确认回调
     */
    public interface BrandDialogListener {
        /**
         * Called after reset has cleared everything, just before dismiss.
         */
        void onReset();

        /**
         * Called with the selected id-to-name map just before dismiss. The map may be empty.
         */
        void onConfirm(Map<String, String> brandMap);
    }

    /**
     * 设置重置标签监听事件的简便方法
     *
     * @param listener listener
     */
    public void setOnGroundResetListener(BrandDialogListener listener) {
        // The same listener serves both confirm and reset; confirm depends on it being set.
        this.resetListener = listener;
    }
}
