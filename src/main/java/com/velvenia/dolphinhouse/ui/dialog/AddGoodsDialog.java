/*
 * Shows a bottom-anchored dialog where the user searches goods through RemoteApi, pages through
 * the results with a SmartRefreshLayout load-more footer, and picks up to three distinct goods
 * into a horizontal list. init runs in a fixed order: it binds the views, sizes the window, builds
 * selectedGoods (copying any preselected goods), gives that same list to the added-goods adapter,
 * and then requests the first page with the default keyword. Results from every page collect in
 * recommendGoods, which the recommend adapter shares. pageIndex holds the last requested page and
 * is rolled back when a page fails or comes back empty. Confirming hands selectedGoods to the
 * listener and dismisses the dialog.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.entity.SearchGoodsBean;
import com.velvenia.dolphinhouse.ui.adapter.AddGoodsAdapter;
import com.velvenia.dolphinhouse.ui.adapter.SearchRecommendGoodsAdapter;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述: 添加商品对话框
 */
public class AddGoodsDialog extends Dialog {

    /**
     * Used to inflate the layout, build the layout managers and adapters, and convert the window
     * height from dp.
     */
    private Context context;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @BindView(R.id.rv_recommend_goods)
    RecyclerView rvRecommendGoods;
    @BindView(R.id.tv_none_goods)
    TextView tvNoneGoods;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_add_goods)
    RecyclerView rvAddGoods;
    /**
     * Used by the first load in init and by every load-more until a non-empty search replaces it.
     */
    private String searchKeyword = "化妆品";

    /**
     * Holds results from all loaded pages; the recommend adapter is built on this list, and
     * positions from its click listener index into it.
     */
    private List<SearchGoodsBean.DataBean.GoodsListBean> recommendGoods = new ArrayList<>();
    private SearchRecommendGoodsAdapter recommendAdapter;
    /**
     * Page number of the last request, starting at 1; load-more raises it before the call, and an
     * empty or failed response lowers it so the next load-more asks for the same page again.
     */
    private int pageIndex = 1;

    /**
     * Each entry is a map with keys goods_id, china_vip_price, goods_name and goods_img; the same
     * list instance is shown by addAdapter and passed to the listener on confirm.
     */
    private List<Map<String, String>> selectedGoods;
    /**
     * Set only by the list constructor; its entries are copied into a new selectedGoods list, so
     * adding or removing in the dialog leaves the caller's list unchanged.
     */
    private List<Map<String, String>> preselectedGoods;
    private AddGoodsAdapter addAdapter;

    /**
     * With this constructor and the cancelable one, preselectedGoods stays null and the selection
     * starts empty.
     */
    public AddGoodsDialog(Context context, int themeResId) {
        super(context,themeResId);
        this.context = context;

        init();
    }


    /**
     * preselectedGoods must be assigned before init, because initRecommendList reads it while
     * building selectedGoods.
     */
    public AddGoodsDialog(Context context, List<Map<String, String>> preselectedGoods){
        super(context, R.style.MyFilletDialog);
        this.context = context;
        this.preselectedGoods = preselectedGoods;
        init();
    }



    public AddGoodsDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;

        init();
    }

    /**
     * Views must be bound before any other step touches them, and initRecommendList must come
     * before initAddedList because it creates selectedGoods, which the AddGoodsAdapter receives;
     * in the reverse order the adapter would get null. updateEmptyView runs last so preselected
     * goods show at once.
     */
    private void init() {
        initContentView();
        initWindow();
        initRefresh();
        initRecommendList();
        initAddedList();
        loadGoods(false);
        updateEmptyView();
    }

    private void initRefresh() {
        // This static call sets the default footer creator for SmartRefreshLayout in general, not
        // only for this dialog's layout.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((paramContext, paramRefreshLayout) -> {
            ClassicsFooter footer = new ClassicsFooter(paramContext);
            paramRefreshLayout.setFooterHeight(40.0F);
            paramRefreshLayout.setFooterMaxDragRate(3.0F);
            paramRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
            footer.setSpinnerStyle(SpinnerStyle.Translate).setDrawableSize(10.0F);
            return footer;
        });
        // Load-more appends the next page: pageIndex goes from 1 to 2 and loadGoods(false) adds
        // the new rows after the existing ones.
        refresh.setOnLoadMoreListener(paramRefreshLayout -> {
            pageIndex++;
            loadGoods(false);
        });
    }

    /**
     * The added list is visible only when at least one good is selected; otherwise the placeholder
     * text is shown in its place.
     */
    private void updateEmptyView() {
        if(selectedGoods != null && selectedGoods.size() > 0){
            rvAddGoods.setVisibility(View.VISIBLE);
            tvNoneGoods.setVisibility(View.GONE);
        }else{
            rvAddGoods.setVisibility(View.GONE);
            tvNoneGoods.setVisibility(View.VISIBLE);
        }
    }

    private void initAddedList() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAddGoods.setLayoutManager(manager);
        addAdapter = new AddGoodsAdapter(context,selectedGoods);
        rvAddGoods.setAdapter(addAdapter);
        // The size check ignores a position that is already gone. notifyItemRangeChanged rebinds
        // the rows after the removed one because their positions shift: with three goods, deleting
        // position 0 moves the others to 0 and 1 and refreshes 2 rows starting at 0.
        addAdapter.setOnDeleteAddGoodsListener(position -> {
            if(selectedGoods.size() > position){
                selectedGoods.remove(position);
                addAdapter.notifyItemRemoved(position);
                addAdapter.notifyItemRangeChanged(position,selectedGoods.size());
                updateEmptyView();
            }
        });
    }

    private void initRecommendList() {
        selectedGoods = new ArrayList<>();
        if(preselectedGoods != null){
            selectedGoods.addAll(preselectedGoods);
        }
        rvRecommendGoods.setLayoutManager(new LinearLayoutManager(context));
        recommendAdapter = new SearchRecommendGoodsAdapter(context,recommendGoods);
        rvRecommendGoods.setAdapter(recommendAdapter);
        // A tap adds the good only when fewer than three are selected and no selected map has the
        // same goods_id. With two distinct goods selected, a third new one is added; a fourth tap
        // shows the limit toast, and a repeat of one of the goods shows the duplicate toast.
        recommendAdapter.setOnSelectGoodsClickListenerr(position -> {
            if(recommendGoods != null && recommendGoods.size() > 0){
                if(selectedGoods.size() < 3) {
                    if(selectedGoods.size() > 0){
                        for (int i = 0; i < selectedGoods.size(); i++) {
                            if(TextUtils.equals(selectedGoods.get(i).get("goods_id"), recommendGoods.get(position).getGoods_id())){
                                ToastUtils.showShortToast("请勿重复添加商品");
                                return;
                            }

                        }
                    }
                    // Copies the fields of the tapped row into a new map, then setGoodsList hands
                    // the adapter the updated list and updateEmptyView swaps out the placeholder.
                    Map<String,String> map = new HashMap<>();
                    map.put("goods_id",recommendGoods.get(position).getGoods_id());
                    map.put("china_vip_price",recommendGoods.get(position).getChina_vip_price());
                    map.put("goods_name",recommendGoods.get(position).getName());
                    map.put("goods_img",recommendGoods.get(position).getLogo_url());
                    selectedGoods.add(map);
                    addAdapter.setGoodsList(selectedGoods);
                    updateEmptyView();
                }else{
                    ToastUtils.showShortToast("只能添加三个商品，请删除后重新选择");
                }
            }
        });
    }

    /**
     * Stretches the dialog to full width, gives it a fixed height converted from 539 dp to pixels
     * for the screen density, and pins it to the bottom of the screen.
     */
    private void initWindow() {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = DensityUtils.dp2px(context,539.0F);
        dialogWindow.setAttributes(layoutParams);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    private void initContentView() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_add_goods,null);
        this.setContentView(dialogView);
        ButterKnife.bind(this, dialogView);
    }

    //加载搜索
    private void loadGoods(boolean isRefreshData){
        // The request runs on the io scheduler and delivers its results on the main thread, so
        // handleResponse and the refresh calls can update views. isRefreshData set to true
        // replaces the list, and false appends to it.
        RemoteApi.searchGoods("korea", searchKeyword, 7, pageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<SearchGoodsBean>() {
                    @Override
                    public void onNext(SearchGoodsBean searchGoodsBean) {
                        handleResponse(searchGoodsBean, isRefreshData);
                    }



                    @Override
                    public void onError(Throwable e) {
                        Logger.d("搜索列表失败 == " + e.getMessage());
                        // On failure the load-more is ended as failed and pageIndex is lowered, so
                        // the next load-more requests the same page again.
                        refresh.setEnableAutoLoadMore(true);
                        refresh.finishLoadMore(false);
                        pageIndex--;
                    }

                    @Override
                    public void onComplete() {
                        // Ends the footer's loading state as a success after onNext has handled
                        // the page.
                        refresh.finishLoadMore(true);
                    }
                });
    }
    /**
     * Appends the page to recommendGoods, or replaces the list when refreshing, and shows the
     * running total. For example, two pages of 20 rows show 40. An empty page lowers pageIndex
     * again; on a refresh it also clears the list so the count reads 0. hasMore equal to 1 keeps
     * load-more enabled, and any other value turns it off.
     */
    private void handleResponse(SearchGoodsBean searchGoodsBean, boolean isRefreshData) {
        List<SearchGoodsBean.DataBean.GoodsListBean> goodsList = searchGoodsBean.getData().getGoods_list();
        if(goodsList != null && goodsList.size() > 0){
            if(isRefreshData){
                recommendGoods.clear();
            }
            recommendGoods.addAll(goodsList);
            recommendAdapter.updateGoods(recommendGoods);
            tvGoodsNumber.setText("共搜到"+recommendGoods.size()+"款商品");
        }else{
            pageIndex--;
            if(isRefreshData){
                recommendGoods.clear();
                recommendAdapter.updateGoods(recommendGoods);
                tvGoodsNumber.setText("共搜到"+recommendGoods.size()+"款商品");
            }
            ToastUtils.showShortToast("没有搜到该类商品");
        }
        if (searchGoodsBean.getData().getHasMore() != 1) {
            refresh.setEnableLoadMore(false);
        }else {
            refresh.setEnableLoadMore(true);
        }

    }


    /**
     * The confirm branch passes the live selectedGoods list, not a copy, and then dismisses the
     * dialog.
     */
    @OnClick({ R.id.tv_search, R.id.iv_confirm_selection })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // The keyword is stored only after the empty check, so an empty entry keeps the
                // last searched keyword for load more.
                String keyword = etSearch.getText().toString().trim();
                if(TextUtils.isEmpty(keyword)){
                    ToastUtils.showShortToast("请输入要搜索的商品名称");
                    return;
                }
                searchKeyword = keyword;
                // Passing true clears the old results, and pageIndex is reset so a new search
                // starts from the first page.
                pageIndex = 1;
                loadGoods(true);
                break;
            case R.id.iv_confirm_selection:
                if(goodsDataListener != null){
                    goodsDataListener.onGoodsSelected(selectedGoods);
                }
                dismiss();
                break;
        }
    }

    /**
     * The listener is optional; without one, confirm just dismisses the dialog.
     */
    public void setOnGoodsDataListener(OnGoodsDataListener goodsDataListener) {
        this.goodsDataListener = goodsDataListener;
    }

    private OnGoodsDataListener goodsDataListener;
    public interface OnGoodsDataListener{
        void onGoodsSelected(List<Map<String,String>> selectedGoods);
    }
}
