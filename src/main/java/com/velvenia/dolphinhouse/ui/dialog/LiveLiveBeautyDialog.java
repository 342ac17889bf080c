/*
 * Shows a bottom dialog with five tabs of effect options (beauty, microplasty, filter, sticker,
 * decorate), all held in one LiveBeautyBean, and reports every change to a BeautyCallback.
 * initData must store that LiveBeautyBean before initViews runs. initViews binds the views,
 * highlights the beauty tab, builds the horizontal list through setupLists, wires the seek bar and
 * starts loading decorate items. A tab click swaps the adapter's data to the matching list and
 * sets currentTab. The item-selection callback uses currentTab to choose which list to reset or
 * store back and which callback method to call. The seek bar shows the checked item's progress,
 * and releasing it writes the value into a fixed list position chosen by selectedName.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.BeautyBean;
import com.velvenia.dolphinhouse.entity.LiveBeautyBean;
import com.velvenia.dolphinhouse.entity.LiveDecorateListBean;
import com.velvenia.dolphinhouse.ui.adapter.LiveBeautyAdapter;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;

import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

@DialogOptions(
    layoutRes = R.layout.dialog_live_live_beauty_layout,
    gravity = Gravity.BOTTOM,
    width = ViewGroup.LayoutParams.MATCH_PARENT,
    transparentBackground = true,
    style = R.style.liveDialogStyle)
public class LiveLiveBeautyDialog extends BaseDialogFragment {

    @BindView(R.id.sb_beauty)
    public AppCompatSeekBar sb_beauty;

    @BindView(R.id.tv_microplasty)
    public TextView tv_microplasty;

    @BindView(R.id.tv_microplasty_line)
    public TextView tv_microplasty_line;

    @BindView(R.id.tv_beauty_line)
    public TextView tv_beauty_line;

    @BindView(R.id.tv_beauty)
    public TextView tv_beauty;
    @BindView(R.id.ll_seek_layout)
    public LinearLayout ll_seek_layout;

    @BindView(R.id.tv_sb_number)
    public TextView tv_sb_number;

    @BindView(R.id.tv_change_setting)
    public TextView tv_change_setting;

    @BindView(R.id.rv_beauty)
    public RecyclerView rv_beauty;

    @BindView(R.id.tv_filter)
    public TextView tv_filter;

    @BindView(R.id.tv_filter_line)
    public TextView tv_filter_line;
    @BindView(R.id.tv_sticker)
    public TextView tv_sticker;

    @BindView(R.id.tv_sticker_line)
    public TextView tv_sticker_line;
    @BindView(R.id.tv_decorate)
    public TextView tv_decorate;

    @BindView(R.id.tv_decorate_line)
    public TextView tv_decorate_line;
    @BindView(R.id.ll_filter_layout)
    public LinearLayout LlFilterLayout;


    /**
     * Created once in setupLists; tab clicks replace its data through setDatas instead of building
     * a new adapter.
     */
    public LiveBeautyAdapter adapter;
    /**
     * Holds only the beauty items, copied in by setupLists before the adapter is built, so the
     * adapter starts on tab 0.
     */
    public List<LiveBeautyBean.BeautyBean> beautyList = new ArrayList<>();


    /**
     * 0 beauty, 1 microplasty, 2 filter, 3 sticker, 4 decorate. This is not the order of the cases
     * in onClick, so match by index, not by position in the switch.
     */
    public int currentTab = 0;

    /**
     * May be null until setBeautyCallback is called; most calls below check for that first.
     */
    public BeautyCallback listener;

    /**
     * The shared model. Selections and seek bar releases write checked state and progress into its
     * lists, so they survive tab switches.
     */
    public LiveBeautyBean beautyData;

    /**
     * Set to the chosen item's name on selection, and overwritten by updateSeekBar with the
     * checked item of the list it shows. onStopTrackingTouch switches on this value.
     */
    public String selectedName;
    /**
     * Set only in the decorate tab, for the close entry as well as real items; the apply button
     * passes it on.
     */
    public LiveBeautyBean.BeautyBean selectedBean;

    /**
     * Committed decorate id. It comes from initData, is replaced by selectedDecorateKey when the
     * apply button is pressed, and is matched against item ids in buildDecorateItems.
     */
    public String selectedDecorateId;
    /**
     * Pending decorate key, held until the apply button commits it; "-1" marks the close entry at
     * position 0.
     */
    public String selectedDecorateKey = "-1";
    /**
     * Matched by substring against each decorate item's bg_img, so an item can be checked by its
     * background path even when the ids differ.
     */
    public String decorateBgPath;

    private DisposableObserver decorateObserver;

    /**
     * Requires beautyData to be set. It copies the beauty items, shows or hides the filter tab,
     * attaches the adapter with the per-tab selection handler, and primes the seek bar from the
     * beauty list.
     */
    private void setupLists() {
        beautyList.addAll(beautyData.getBeautyList());
        if (beautyData.isShowFilter()) {
            LlFilterLayout.setVisibility(View.VISIBLE);
        }else{
            LlFilterLayout.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_beauty.setLayoutManager(linearLayoutManager);
        adapter = new LiveBeautyAdapter(getContext(), beautyList);
        // The adapter reports the list it is currently showing, so datas is whichever tab's list
        // was last passed to setDatas.
        adapter.setOnAddPictureListener(new LiveBeautyAdapter.OnBeautySelectListener() {
            @Override
            public void onBeautySelected(List<LiveBeautyBean.BeautyBean> datas, int pos, String name) {
                // Position 0 is the "off" entry of each tab
                switch (currentTab) {
                    case 0:
                        if (pos == 0) {
                            // Starts at index 1, so the off entry keeps its own checked state
                            // while every effect drops to progress 0.
                            resetItemsToZero(datas);
                            if (listener != null) {
                                listener.applyBeautyList(beautyData.getBeautyList());
                            }
                        } else {
                            // Beauty and microplasty picks only record the name; their values
                            // reach the callback later, when the seek bar is released.
                            selectedName = name;
                        }
                        // Stores the adapter's list back into the model so the next switch to this
                        // tab shows the same state.
                        beautyData.setBeautyList(datas);
                        break;
                    case 1:
                        if (pos == 0) {
                            resetItemsToZero(datas);
                            if (listener != null) {
                                listener.applyMicroplastyList(beautyData.getMicroplastyList());
                            }
                        } else {
                            selectedName = name;
                        }
                        beautyData.setMicroplastyList(datas);
                        break;
                    case 2:
                        if (pos == 0) {
                            // Filter entries go back to progress 60, not 0, so a filter chosen
                            // later starts from that strength.
                            resetFilterItems(datas);
                            if (listener != null) {
                                listener.clearFilterSelection();
                            }
                        } else {
                            selectedName = name;
                            if (listener != null) {
                                // Filter and sticker picks are sent to the callback immediately,
                                // with the item at the tapped position.
                                listener.selectFilterItem(datas.get(pos));
                            }
                        }
                        beautyData.setFilterList(datas);
                        break;
                    case 3:
                        if (pos == 0) {
                            resetItemsToZero(datas);
                            if (listener != null) {
                                listener.clearStickerSelection();
                            }
                        } else {
                            selectedName = name;
                            if (listener != null) {
                                listener.selectStickerItem(datas.get(pos));
                            }
                        }
                        beautyData.setStickerList(datas);
                        break;
                    case 4:
                        if (pos == 0) {
                            resetItemsToZero(datas);
                            if (listener != null) {
                                listener.clearDecorateSelection();
                            }
                            // Resets the pending key to the close marker; nothing is committed
                            // until the apply button is pressed.
                            selectedDecorateKey = "-1";
                        } else {
                            selectedName = name;
                            if (listener != null) {
                                listener.selectDecorateItem(datas.get(pos));
                            }
                            // Only records the key here; selectedDecorateId changes when the apply
                            // button is pressed.
                            selectedDecorateKey = datas.get(pos).getKey();
                        }
                        // Set for both the close entry and real items, so pressing apply after
                        // choosing close sends the close entry.
                        selectedBean = datas.get(pos);
                        beautyData.setDecorateList(datas);
                        break;
                }
                // Re-reads the checked item of this list, so the seek bar follows the new
                // selection or hides when that item has no progress view.
                updateSeekBar(datas);
            }
        });
        // Primes the seek bar from the beauty list to match the initial tab 0.
        updateSeekBar(beautyData.getBeautyList());
        rv_beauty.setAdapter(adapter);
    }

    /**
     * Walks the whole list and reacts to every checked item, so the last checked item with a
     * progress view decides the shown value. A checked item without one hides the bar and stops
     * the walk. Example: [off, A unchecked, B checked at 40 with progress view] sets selectedName
     * to B, shows the bar, and sets progress 40 and "40%". If nothing is checked, visibility and
     * selectedName stay as they were.
     */
    private void updateSeekBar(List<LiveBeautyBean.BeautyBean> datas) {
        if (datas == null || datas.size() == 0) {
            ll_seek_layout.setVisibility(View.INVISIBLE);
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            LiveBeautyBean.BeautyBean bean = datas.get(i);
            if (bean.isCheckOn()) {
                selectedName = bean.getName();
                if (!bean.isShowProgressView()) {
                    ll_seek_layout.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    ll_seek_layout.setVisibility(View.VISIBLE);
                    sb_beauty.setProgress(bean.getProgress());
                    tv_sb_number.setText(bean.getProgress() + "%");
                }
            }
        }
    }

    /**
     * For a list of four items, entries 1 to 3 become unchecked with progress 0.
     */
    private void resetItemsToZero(List<LiveBeautyBean.BeautyBean> datas) {
        for (int i = 1; i < datas.size(); i++) {
            LiveBeautyBean.BeautyBean listBean = datas.get(i);
            listBean.setCheckOn(false);
            listBean.setProgress(0);
        }
    }

    /**
     * Same walk as resetItemsToZero, but it leaves each filter entry at progress 60.
     */
    private void resetFilterItems(List<LiveBeautyBean.BeautyBean> datas) {
        for (int i = 1; i < datas.size(); i++) {
            LiveBeautyBean.BeautyBean listBean = datas.get(i);
            listBean.setCheckOn(false);
            listBean.setProgress(60);
        }
    }

    /**
     * Each tab click highlights one tab and dims the other four, hands the tab's model list to the
     * adapter, refreshes the seek bar from it and sets currentTab. The apply button commits the
     * pending decorate choice.
     */
    @OnClick({R.id.ll_beauty_layout, R.id.ll_microplasty_layout, R.id.ll_sticker_layout, R.id.ll_filter_layout, R.id.ll_decorate_layout,R.id.tv_change_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_decorate_layout:
                setBeautyTabActive(false);
                setFilterTabActive(false);
                setMicroplastyTabActive(false);
                setStickerTabActive(false);
                setDecorateTabActive(true);
                // The decorate list may still be the one filled by loadDecorateList; that method
                // refills the same list object, so whatever has loaded by now is what shows.
                adapter.setDatas(beautyData.getDecorateList());
                updateSeekBar(beautyData.getDecorateList());
                // Only the decorate tab shows the apply button; every other tab hides it again.
                tv_change_setting.setVisibility(View.VISIBLE);
                tv_change_setting.setText("应用");
                currentTab = 4;
                break;
            case R.id.ll_beauty_layout:
                setBeautyTabActive(true);
                setFilterTabActive(false);
                setMicroplastyTabActive(false);
                setStickerTabActive(false);
                setDecorateTabActive(false);
                adapter.setDatas(beautyData.getBeautyList());
                updateSeekBar(beautyData.getBeautyList());
                tv_change_setting.setVisibility(View.INVISIBLE);
                currentTab = 0;
                break;
            case R.id.ll_microplasty_layout:
                setBeautyTabActive(false);
                setFilterTabActive(false);
                setMicroplastyTabActive(true);
                setStickerTabActive(false);
                setDecorateTabActive(false);
                adapter.setDatas(beautyData.getMicroplastyList());
                updateSeekBar(beautyData.getMicroplastyList());
                tv_change_setting.setVisibility(View.INVISIBLE);
                currentTab = 1;
                break;
            case R.id.ll_sticker_layout:
                setBeautyTabActive(false);
                setFilterTabActive(false);
                setMicroplastyTabActive(false);
                setStickerTabActive(true);
                setDecorateTabActive(false);
                adapter.setDatas(beautyData.getStickerList());
                updateSeekBar(beautyData.getStickerList());
                tv_change_setting.setVisibility(View.INVISIBLE);
                currentTab = 3;
                break;
            case R.id.ll_filter_layout:
                setBeautyTabActive(false);
                setFilterTabActive(true);
                setMicroplastyTabActive(false);
                setStickerTabActive(false);
                setDecorateTabActive(false);
                adapter.setDatas(beautyData.getFilterList());
                updateSeekBar(beautyData.getFilterList());
                tv_change_setting.setVisibility(View.INVISIBLE);
                currentTab = 2;
                break;
            case R.id.tv_change_setting:
                // Commits the pending key. Later rebuilds of the decorate list in
                // buildDecorateItems mark the applied item as checked.
                selectedDecorateId = selectedDecorateKey;
                if (listener != null) {
                    listener.applyDecorateItem(selectedBean);
                }
                break;
        }
    }

    /**
     * Order matters here. Views must be bound before the tab helpers and setupLists touch them,
     * and setupLists creates the list that loadDecorateList later fills.
     */
    @Override
    public void initViews(View v) {
        super.initViews(v);
        ButterKnife.bind(this, v);
        setBeautyTabActive(true);
        setFilterTabActive(false);
        setDecorateTabActive(false);
        setStickerTabActive(false);
        setMicroplastyTabActive(false);
        // Without a context the list and adapter are not built.
        if (getContext() != null) {
            setupLists();
        }
        tv_change_setting.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
        sb_beauty.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Updates the label on every move, but the model and callback change only when the
                // thumb is released.
                tv_sb_number.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The selected item's name decides which list entry gets the new progress
                switch (selectedName) {
                    // Each name maps to a fixed index: beauty entries 1 to 3, microplasty entries
                    // 1 to 2, filter entries 1 to 2. If the lists are reordered, the wrong entry
                    // is updated. Names that match no case, such as sticker or decorate items,
                    // change nothing.
                    case "磨皮":
                        setBeautyProgress(1, seekBar.getProgress());
                        if (listener != null) {
                            listener.adjustBeautyItem(beautyData.getBeautyList().get(1));
                        }
                        break;
                    case "美白":
                        setBeautyProgress(2, seekBar.getProgress());
                        if (listener != null) {
                            listener.adjustBeautyFace(beautyData.getBeautyList().get(2));
                        }
                        break;
                    case "锐化":
                        setBeautyProgress(3, seekBar.getProgress());
                        if (listener != null) {
                            listener.adjustBeautySkin(beautyData.getBeautyList().get(3));
                        }
                        break;
                    case "瘦脸":
                        setMicroplastyProgress(1, seekBar.getProgress());
                        if (listener != null) {
                            listener.adjustMicroplastyItem(beautyData.getMicroplastyList().get(1));
                        }
                        break;
                    case "大眼":
                        setMicroplastyProgress(2, seekBar.getProgress());
                        if (listener != null) {
                            listener.adjustMicroplastyFeature(beautyData.getMicroplastyList().get(2));
                        }
                        break;
                    case "柔白":
                        // Filters have no separate adjust method, so the new strength is sent
                        // through selectFilterItem again.
                        setFilterProgress(1, seekBar.getProgress());
                        if (listener != null) {
                            listener.selectFilterItem(beautyData.getFilterList().get(1));
                        }
                        break;
                    case "奶油":
                        setFilterProgress(2, seekBar.getProgress());
                        if (listener != null) {
                            listener.selectFilterItem(beautyData.getFilterList().get(2));
                        }
                        break;
                }
            }
        });
        // Runs after setupLists so the beauty list is already in place; the decorate items arrive
        // later, when the request returns.
        loadDecorateList();
    }

    /**
     * Requests the decorate list. The result reaches onNext, which casts it to
     * LiveDecorateListBean. Completion and error do nothing, so on failure the decorate list keeps
     * its earlier contents.
     */
    private void loadDecorateList() {
        RemoteApi.getLiveDecorate().subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(decorateObserver = new DisposableObserver() {
            public void onDecorateListLoaded(LiveDecorateListBean data) {
                // Only a response with errno 0 and non-null data replaces the list.
                if (data != null && data.getErrno() == 0 && data.getData() != null) {
                    // Clears and refills the same list object instead of replacing it, so later
                    // getDecorateList calls return the loaded items.
                    beautyData.getDecorateList().clear();
                    beautyData.getDecorateList().addAll(buildDecorateItems(data.getData().getList()));
                    if (currentTab == 4 && adapter != null) {
                        adapter.setDatas(beautyData.getDecorateList());
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                onDecorateListLoaded((LiveDecorateListBean) o);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Builds the adapter entries for the decorate tab. Position 0 is always a close entry without
     * a progress view, followed by one entry per server item, with the logo as filter path, bg_img
     * as background path and id as key.
     */
    private List<LiveBeautyBean.BeautyBean> buildDecorateItems(List<LiveDecorateListBean.DataBean.ListBean> list) {
        List<LiveBeautyBean.BeautyBean> result = new ArrayList<>();
        LiveBeautyBean.BeautyBean closeBean = new LiveBeautyBean.BeautyBean();
        closeBean.setIcon(R.drawable.icon_remove_decorate);
        closeBean.setName("关闭");
        closeBean.setShowProgressView(false);
        // The close entry starts checked only when no decorate was committed ("-1") and no
        // background path was passed in.
        if (TextUtils.equals(selectedDecorateId, "-1") && TextUtils.isEmpty(decorateBgPath)) {
            closeBean.setCheckOn(true);
        }
        result.add(closeBean);
        for (int i = 0; i < list.size(); i++) {
            LiveBeautyBean.BeautyBean item = new LiveBeautyBean.BeautyBean();
            item.setFilterPath(list.get(i).getLogo_url());
            item.setBgFilterPath(list.get(i).getBg_img());
            item.setName(list.get(i).getName());
            item.setKey(list.get(i).getId());
            // An item is checked when its id equals the committed id, or when decorateBgPath
            // contains its bg_img. Example: if the path contains "bg2", the item whose bg_img is
            // "bg2" is checked.
            if (TextUtils.equals(selectedDecorateId, list.get(i).getId()) || (!TextUtils.isEmpty(decorateBgPath) && decorateBgPath.contains(list.get(i).getBg_img()))) {
                item.setCheckOn(true);
            }
            result.add(item);
        }
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        if (decorateObserver != null) {
            decorateObserver.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Writes the progress into the beauty entry at pos and stores the list back. pos must be
     * within the list.
     */
    private void setBeautyProgress(int pos, int progress) {
        List<LiveBeautyBean.BeautyBean> datas = beautyData.getBeautyList();
        datas.get(pos).setProgress(progress);
        beautyData.setBeautyList(datas);
    }

    /**
     * Same as setBeautyProgress, for the microplasty list.
     */
    private void setMicroplastyProgress(int pos, int progress) {
        List<LiveBeautyBean.BeautyBean> datas = beautyData.getMicroplastyList();
        datas.get(pos).setProgress(progress);
        beautyData.setMicroplastyList(datas);
    }

    /**
     * Same as setBeautyProgress, for the filter list.
     */
    private void setFilterProgress(int pos, int progress) {
        List<LiveBeautyBean.BeautyBean> datas = beautyData.getFilterList();
        datas.get(pos).setProgress(progress);
        beautyData.setFilterList(datas);
    }

    /**
     * Active tabs get white text and a visible underline; inactive ones get grey text and a hidden
     * underline. Without a context nothing changes. The four helpers below follow the same
     * pattern.
     */
    private void setBeautyTabActive(boolean active) {
        if (getContext() == null) return;
        if (active) {
            tv_beauty.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
            tv_beauty_line.setVisibility(View.VISIBLE);
        } else {
            tv_beauty.setTextColor(getContext().getResources().getColor(R.color.color_969696));
            tv_beauty_line.setVisibility(View.INVISIBLE);
        }
    }

    private void setStickerTabActive(boolean active) {
        if (getContext() == null) return;
        if (active) {
            tv_sticker.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
            tv_sticker_line.setVisibility(View.VISIBLE);
        } else {
            tv_sticker.setTextColor(getContext().getResources().getColor(R.color.color_969696));
            tv_sticker_line.setVisibility(View.INVISIBLE);
        }
    }

    private void setDecorateTabActive(boolean active) {
        if (getContext() == null) return;
        if (active) {
            tv_decorate.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
            tv_decorate_line.setVisibility(View.VISIBLE);
        } else {
            tv_decorate.setTextColor(getContext().getResources().getColor(R.color.color_969696));
            tv_decorate_line.setVisibility(View.INVISIBLE);
        }
    }


    private void setFilterTabActive(boolean active) {
        if (getContext() == null) return;
        if (active) {
            tv_filter.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
            tv_filter_line.setVisibility(View.VISIBLE);
        } else {
            tv_filter.setTextColor(getContext().getResources().getColor(R.color.color_969696));
            tv_filter_line.setVisibility(View.INVISIBLE);
        }
    }

    private void setMicroplastyTabActive(boolean active) {
        if (getContext() == null) return;
        if (active) {
            tv_microplasty.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
            tv_microplasty_line.setVisibility(View.VISIBLE);
        } else {
            tv_microplasty.setTextColor(getContext().getResources().getColor(R.color.color_969696));
            tv_microplasty_line.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initData() {
    }

    /**
     * Must be called before the view is created, because setupLists reads beautyData and
     * buildDecorateItems reads the decorate id and background path.
     */
    public void initData(BeautyBean data, String decorateId, String key, LiveBeautyBean beautyBean, String filterPath) {
        selectedDecorateId = decorateId;
        beautyData = beautyBean;
        decorateBgPath = filterPath;
    }

    public void setBeautyCallback(BeautyCallback callback) {
        this.listener = callback;
    }

    /**
     * Receives every change made in the dialog; the dialog itself applies no effect.
     */
    public interface BeautyCallback {

        /**
         * Called when the seek bar is released for beauty entry 1.
         */
        void adjustBeautyItem(LiveBeautyBean.BeautyBean item);

        /**
         * Called for beauty entry 2 on seek bar release.
         */
        void adjustBeautyFace(LiveBeautyBean.BeautyBean item);

        /**
         * Called for beauty entry 3 on seek bar release.
         */
        void adjustBeautySkin(LiveBeautyBean.BeautyBean item);

        /**
         * Called for microplasty entry 1 on seek bar release.
         */
        void adjustMicroplastyItem(LiveBeautyBean.BeautyBean item);

        /**
         * Called for microplasty entry 2 on seek bar release.
         */
        void adjustMicroplastyFeature(LiveBeautyBean.BeautyBean item);

        /**
         * Called when a filter is picked, and again with the new progress when the seek bar is
         * released on filter entry 1 or 2.
         */
        void selectFilterItem(LiveBeautyBean.BeautyBean item);

        void selectStickerItem(LiveBeautyBean.BeautyBean item);

        /**
         * Called when a decorate item is picked, before it is committed with the apply button.
         */
        void selectDecorateItem(LiveBeautyBean.BeautyBean item);

        void clearFilterSelection();

        void clearStickerSelection();

        void clearDecorateSelection();

        /**
         * Called after the beauty tab's off entry resets the list, with the model's beauty list.
         */
        void applyBeautyList(List<LiveBeautyBean.BeautyBean> list);

        /**
         * Called after the microplasty tab's off entry resets the list, with the model's
         * microplasty list.
         */
        void applyMicroplastyList(List<LiveBeautyBean.BeautyBean> list);

        /**
         * Called by the apply button with the last decorate entry chosen, which may be the close
         * entry.
         */
        void applyDecorateItem(LiveBeautyBean.BeautyBean item);
    }
}
