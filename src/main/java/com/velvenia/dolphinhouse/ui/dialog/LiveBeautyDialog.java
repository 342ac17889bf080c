/*
 * Shows a dialog anchored at the bottom of the screen for tuning a live stream's look across three
 * tabs: beauty sliders, a filter list and a decoration list. Slider releases, filter picks and
 * decoration picks go straight to a host-supplied BeautyListener, and beauty values are also
 * written into the BeautyBean given to bindArguments. Decorations are loaded from RemoteApi when
 * the views are built. Picking one only previews it; the bottom button saves the pending id to the
 * server, after which the listener is told to apply it. bindArguments should come before the views
 * are built, since initViews reads its values, and setListener before any user input.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.entity.BeautyBean;
import com.velvenia.dolphinhouse.entity.FollowUserBean;
import com.velvenia.dolphinhouse.entity.LiveDecorateListBean;
import com.velvenia.dolphinhouse.ui.adapter.BeautyAdapter;
import com.velvenia.dolphinhouse.ui.adapter.LiveDecorateAdapter;
import com.velvenia.dolphinhouse.ui.adapter.LiveFilterAdapter;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;
import com.velvenia.dolphinhouse.utils.ToastUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * function:直播页-美颜弹窗
 */
@DialogOptions(
    gravity = Gravity.BOTTOM,
    width = ViewGroup.LayoutParams.MATCH_PARENT,
    transparentBackground = true,
    layoutRes = R.layout.dialog_live_beauty_layout,
    style = R.style.liveDialogStyle
)
public class LiveBeautyDialog extends BaseDialogFragment {
    @BindView(R.id.tv_beauty)
    TextView tv_beauty;
    @BindView(R.id.tv_beauty_line)
    TextView tv_beauty_line;
    @BindView(R.id.tv_filter_line)
    TextView tv_filter_line;
    @BindView(R.id.tv_filter)
    TextView tv_filter;
    @BindView(R.id.tv_decorate)
    TextView tv_decorate;
    @BindView(R.id.tv_decorate_line)
    TextView tv_decorate_line;
    @BindView(R.id.tv_change_setting)
    TextView tv_change_setting;
    @BindView(R.id.sb_beauty)
    AppCompatSeekBar sb_beauty;
    @BindView(R.id.tv_sb_number)
    TextView tv_sb_number;
    @BindView(R.id.rv_beauty)
    RecyclerView rv_beauty;
    @BindView(R.id.rv_filter)
    RecyclerView rv_filter;
    @BindView(R.id.rv_decorate)
    RecyclerView rv_decorate;
    @BindView(R.id.ll_seek_layout)
    LinearLayout ll_seek_layout;
    /**
     * Selects which beauty parameter the shared slider edits: 0 smoothing, 1 whitening, 2 face
     * slim, 3 eye enlarge. These match the cases in selectTab and onStopTrackingTouch.
     */
    private int tabIndex = 0;
    /**
     * Replaced by bindArguments with the caller's object, so the setters called in this class
     * change that same bean.
     */
    private BeautyBean beauty = new BeautyBean();
    /**
     * Null until bindArguments supplies an id. It is compared with pendingDecorateId to decide
     * whether the bottom button has anything to save.
     */
    private String appliedDecorateId;//已应用的装饰id
    /**
     * "-1" marks no decoration and is the value after a remove; bindArguments starts it at the
     * applied id when one is given.
     */
    private String pendingDecorateId;//待应用的装饰id

    /**
     * Called without a null check from the slider, filter, decoration and save paths, so it must
     * be set before the user touches the dialog.
     */
    private BeautyListener listener;
    /**
     * The same list object is handed to BeautyAdapter in initBeautyList. selectTab refills it in
     * place, so notifyDataSetChanged redraws the new highlight.
     */
    private List<Boolean> tabChecked = new ArrayList<>();
    /**
     * Shared with LiveDecorateAdapter. The load handler clears and refills it rather than
     * replacing it, so the adapter keeps seeing the current items.
     */
    private List<LiveDecorateListBean.DataBean.ListBean> decorateList = new ArrayList<>();
    private LiveDecorateAdapter decorateAdapter;
    /**
     * Selects what the bottom button does: 0 resets beauty values, 1 does nothing (the button is
     * hidden on the filter tab), 2 saves the pending decoration. Only the tab clicks in onClick
     * change it after construction.
     */
    private int mode;
    private int filterIndex;
    /**
     * The bean the bottom button hands to saveDecorate. It is null after a remove, or when the
     * loaded list has no item matching appliedDecorateId.
     */
    private LiveDecorateListBean.DataBean.ListBean selectedDecorate;
    private String liveId;
    /**
     * Kept so onDestroyView can dispose the list request.
     */
    private DisposableObserver decorateObserver;
    /**
     * Eighteen labels, indexed 0 to 17. Index 0 means no filter, and indices 1 to 17 map to
     * drawables in getFilterDrawable, so the two must change together.
     */
    private String[] filterNames = {
        "无","标准","樱红","云裳","纯真"
            ,"白兰","元气","超脱","香氛","美白"
            ,"浪漫","清新","唯美","粉嫩","怀旧"
            ,"蓝调","清凉","日系"
    };

    public LiveBeautyDialog(){
        mode = 0;
        pendingDecorateId = "-1";
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        ButterKnife.bind(this, view);
        showBeautyTab(true);
        showFilterTab(false);
        showDecorateTab(false);
        selectTab(0);
        // The lists need a context for their layout managers and adapters. Without one they are
        // not built and decorateAdapter stays null.
        if(getContext() != null) {
            initBeautyList();
            initFilterList();
            initDecorateList();
        }
        // Grey means the pending decoration equals the applied one, so the button would do
        // nothing; white means there is something to save. With a null applied id,
        // pendingDecorateId stays "-1", the two differ, and the button starts white.
        if(TextUtils.equals(pendingDecorateId,appliedDecorateId)) {
            tv_change_setting.setTextColor(getContext().getResources().getColor(R.color.color_969696));
        }else{
            tv_change_setting.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
        }
        sb_beauty.setOnSeekBarChangeListener(new AppCompatSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label follows every move, but the bean and listener get the value only when
                // the touch ends.
                tv_sb_number.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // tabIndex picks the parameter. For example, releasing at 40 on tab 1 stores 40 as
                // the whitening value and calls setWhitening(40).
                switch (tabIndex) {
                    case 0:
                        //美颜
                        beauty.setMeiyan(seekBar.getProgress());
                        listener.setSmoothing(seekBar.getProgress());
                        break;
                    case 1:
                        //美白
                        beauty.setMeibai(seekBar.getProgress());
                        listener.setWhitening(seekBar.getProgress());
                        break;
                    case 2:
                        //瘦脸
                        beauty.setShoulian(seekBar.getProgress());
                        listener.setFaceSlim(seekBar.getProgress());
                        break;
                    case 3:
                        //大眼
                        beauty.setDayan(seekBar.getProgress());
                        listener.setEyeEnlarge(seekBar.getProgress());
                        break;
                    default:
                        break;
                }
            }
        });
        // Started after initDecorateList has created decorateAdapter, because the response handler
        // notifies it.
        loadDecorateList();
    }

    /**
     * 初始化美颜列表
     */
    private void initBeautyList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_beauty.setLayoutManager(layoutManager);
        BeautyAdapter adapter = new BeautyAdapter(getContext(), tabChecked);
        adapter.setOnAddPictureListener(new BeautyAdapter.OnBeautyItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // selectTab rewrites tabChecked and loads the chosen parameter into the slider;
                // notifyDataSetChanged then redraws the items from the refilled list.
                selectTab(position);
                adapter.notifyDataSetChanged();
            }
        });
        rv_beauty.setAdapter(adapter);
    }

    /**
     * 初始化滤镜列表
     */
    private void initFilterList() {
        // Starts from the filter stored in the bound bean, so the adapter opens with that entry
        // highlighted.
        filterIndex = beauty.getFilter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_filter.setLayoutManager(layoutManager);
        LiveFilterAdapter adapter = new LiveFilterAdapter(filterNames,getContext(),filterIndex);
        adapter.setListener(new LiveFilterAdapter.OnFilterClickListener() {
            @Override
            public void onFilterClick(int index) {
                filterIndex = index;
                adapter.setSelectedIndex(index);
                // Index 0 tells the listener (0, 0), which turns the filter off; an index with no
                // drawable only moves the highlight. For index 2 the listener gets
                // (R.drawable.filter_yinghong, 2).
                if(index != 0) {
                    int filterRes = getFilterDrawable(index);
                    if(filterRes != 0) {
                        listener.setFilter(filterRes, index);
                    }
                } else {
                    listener.setFilter(0, 0);
                }
            }


        });
        rv_filter.setAdapter(adapter);
    }

    /**
     * 根据滤镜下标获取res
     * @param index
     * @return
     */
    private int getFilterDrawable(int index){
        // Indices 1 to 17 follow the order of filterNames. Index 0 and any value outside that
        // range fall through to 0, which the caller reads as no drawable.
        switch(index){
            case 1:
                return R.drawable.filter_biaozhun;
            case 2:
                return R.drawable.filter_yinghong;
            case 3:
                return R.drawable.filter_yunshang;
            case 4:
                return R.drawable.filter_chunzhen;
            case 5:
                return R.drawable.filter_bailan;
            case 6:
                return R.drawable.filter_yuanqi;
            case 7:
                return R.drawable.filter_chaotuo;
            case 8:
                return R.drawable.filter_xiangfen;
            case 9:
                return R.drawable.filter_white;
            case 10:
                return R.drawable.filter_langman;
            case 11:
                return R.drawable.filter_qingxin;
            case 12:
                return R.drawable.filter_weimei;
            case 13:
                return R.drawable.filter_fennen;
            case 14:
                return R.drawable.filter_huaijiu;
            case 15:
                return R.drawable.filter_landiao;
            case 16:
                return R.drawable.filter_qingliang;
            case 17:
                return R.drawable.filter_rixi;
        }
        return 0;
    }
    /**
     * 初始化装饰列表
     */
    private void initDecorateList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_decorate.setLayoutManager(layoutManager);
        // Kept in a field because the load handler notifies it when the list arrives.
        decorateAdapter = new LiveDecorateAdapter(decorateList,getContext());
        decorateAdapter.setListener(new LiveDecorateAdapter.OnDecorateClickListener() {
            @Override
            public void onItemClick(LiveDecorateListBean.DataBean.ListBean number) {
                // Picking an item only previews it and marks it pending; nothing is saved until
                // the bottom button is pressed.
                pendingDecorateId = number.getId();
                selectedDecorate = number;
                listener.previewDecorate(number);
                if(TextUtils.equals(pendingDecorateId,appliedDecorateId)) {
                    tv_change_setting.setTextColor(getContext().getResources().getColor(R.color.color_969696));
                }else{
                    tv_change_setting.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
                }
            }

            @Override
            public void onRemoveClick() {
                // A remove sets the "-1" marker. Saving afterwards sends "-1" together with a null
                // bean.
                pendingDecorateId = "-1";
                selectedDecorate = null;
                listener.clearDecorate();
                if(TextUtils.equals(pendingDecorateId,appliedDecorateId)) {
                    tv_change_setting.setTextColor(getContext().getResources().getColor(R.color.color_969696));
                }else{
                    tv_change_setting.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
                }
            }
        });
        rv_decorate.setAdapter(decorateAdapter);

    }

    private void loadDecorateList(){
        // The assignment runs before subscribe, so decorateObserver is set by the time any result
        // can arrive. Errors and completion are ignored, which leaves the list as it was.
        RemoteApi.getLiveDecorate().subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(decorateObserver = new DisposableObserver() {
            @Override
            public void onNext(Object liveDecorateListBean) {
                handleDecorateList((LiveDecorateListBean) liveDecorateListBean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            private void handleDecorateList(LiveDecorateListBean bean) {
                // A response with a non-zero errno or no data leaves the list and the selection
                // unchanged.
                if(bean != null && bean.getErrno() == 0 && bean.getData() != null) {
                    decorateList.clear();
                    decorateList.addAll(bean.getData().getList());
                    if(decorateList != null){
                        selectedDecorate = null;
                        // selectedDecorate is rebuilt from appliedDecorateId, which replaces any
                        // earlier pick. With duplicate ids the last match wins, and with no match
                        // it stays null.
                        for(int i = 0; i < decorateList.size();i++) {
                            if(TextUtils.equals(appliedDecorateId,decorateList.get(i).getId())) {
                                selectedDecorate = decorateList.get(i);
                            }
                        }
                    }
                    decorateAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Stores the caller's bean by reference. A null appliedDecorateId leaves pendingDecorateId
     * untouched, so it stays "-1" in a fresh dialog. Must run before initViews for these values to
     * show.
     */
    public void bindArguments(BeautyBean beauty,String appliedDecorateId,String liveId) {
        this.beauty = beauty;
        this.appliedDecorateId = appliedDecorateId;
        if(appliedDecorateId != null) {
            this.pendingDecorateId = appliedDecorateId;
        }
        this.liveId = liveId;
    }
    /**
     * 选择tab
     *
     * @param tab
     */
    private void selectTab(int tab) {
        tabIndex = tab;
        // Cleared and refilled rather than replaced, because BeautyAdapter holds this same list.
        // It always gets two entries, with true where the index equals tab.
        tabChecked.clear();
        List tabList = new ArrayList();
        for (int i = 0; i < 2; i++) {
            if (i == tab) {
                tabList.add(true);
            } else
                tabList.add(false);
        }
        tabChecked.addAll(tabList);
        //滑块赋值
        switch (tabIndex) {
            // Each case loads its parameter's stored value into the slider and label. A tab
            // outside 0 to 3 leaves both unchanged.
            case 0:
                //美颜
                sb_beauty.setProgress(beauty.getMeiyan());
                tv_sb_number.setText(beauty.getMeiyan() + "%");
                break;
            case 1:
                //美白
                sb_beauty.setProgress(beauty.getMeibai());
                tv_sb_number.setText(beauty.getMeibai() + "%");
                break;
            case 2:
                //瘦脸
                sb_beauty.setProgress(beauty.getShoulian());
                tv_sb_number.setText(beauty.getShoulian() + "%");
                break;
            case 3:
                //大眼
                sb_beauty.setProgress(beauty.getDayan());
                tv_sb_number.setText(beauty.getDayan() + "%");
                break;
        }

    }

    public void setListener(BeautyListener listener) {
        this.listener = listener;
    }

    /**
     * The three tab rows choose which list and controls are visible and set mode. The bottom
     * button's click is then handled according to mode.
     */
    @OnClick({R.id.ll_beauty_layout,R.id.ll_filter_layout,R.id.ll_decorate_layout,R.id.tv_change_setting})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_beauty_layout:
                showBeautyTab(true);
                showFilterTab(false);
                showDecorateTab(false);
                rv_beauty.setVisibility(View.VISIBLE);
                rv_filter.setVisibility(View.GONE);
                ll_seek_layout.setVisibility(View.VISIBLE);
                tv_change_setting.setVisibility(View.VISIBLE);
                tv_change_setting.setText("重置");
                rv_decorate.setVisibility(View.GONE);
                //切换到美颜页
                mode = 0;
                break;
            case R.id.ll_filter_layout:
                showBeautyTab(false);
                showFilterTab(true);
                showDecorateTab(false);
                rv_beauty.setVisibility(View.GONE);
                rv_filter.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the slider row's space in the layout while it
                // is hidden.
                ll_seek_layout.setVisibility(View.INVISIBLE);
                tv_change_setting.setVisibility(View.GONE);
                rv_decorate.setVisibility(View.GONE);
                //滤镜模式
                mode = 1;
                break;
            case R.id.ll_decorate_layout:
                showBeautyTab(false);
                showFilterTab(false);
                showDecorateTab(true);
                rv_beauty.setVisibility(View.GONE);
                rv_filter.setVisibility(View.GONE);
                ll_seek_layout.setVisibility(View.INVISIBLE);
                tv_change_setting.setVisibility(View.VISIBLE);
                tv_change_setting.setText("应用");
                rv_decorate.setVisibility(View.VISIBLE);
                //装饰模式
                mode = 2;
                break;

            case R.id.tv_change_setting:
                //滤镜模式不展示
                switch(mode) {
                    case 0:
                        //重置美颜参数
                        beauty.setMeiyan(0);
                        beauty.setMeibai(0);
                        beauty.setShoulian(0);
                        beauty.setDayan(0);
                        listener.setWhitening(0);
                        listener.setSmoothing(0);
                        listener.setFaceSlim(0);
                        listener.setEyeEnlarge(0);
                        sb_beauty.setProgress(beauty.getMeiyan());
                        tv_sb_number.setText(beauty.getMeiyan() + "%");
                        break;
                    case 1:
                        break;
                    case 2:
                        // Nothing is saved when the pending id already equals the applied one,
                        // which is the grey button state.
                        if(TextUtils.equals(appliedDecorateId,pendingDecorateId)) {
                            return;
                        }
                        // The current id and bean are passed as arguments and captured by the
                        // request, so picks made while it runs do not change what is applied.
                        saveDecorate(pendingDecorateId,selectedDecorate);
                        break;
                }
                break;
        }
    }

    /**
     * On errno 0 this shows a toast, marks the saved id as applied and passes pendingDecorate to
     * the listener. appliedDecorateId takes the id passed at call time, and the listener gets the
     * bean passed at call time. onError shows a toast.
     */
    private void saveDecorate(String decorateId, LiveDecorateListBean.DataBean.ListBean pendingDecorate) {
        RemoteApi.setLiveDecorate(decorateId,liveId).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object followUserBean) {
                handleFollowResult((FollowUserBean) followUserBean);
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing failures end here. A response with a non-zero errno shows no
                // toast and leaves appliedDecorateId unchanged.
                ToastUtils.showShortToast("设置装饰失败");
            }

            @Override
            public void onComplete() {

            }

            private void handleFollowResult(FollowUserBean bean) {
                if(bean != null && bean.getErrno() == 0) {
                    ToastUtils.showShortToast("设置装饰成功");
                    // appliedDecorateId changes only here, after the server reports errno 0.
                    appliedDecorateId = decorateId;
                    listener.applyDecorate(pendingDecorate);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Disposes the list request so its handler does not touch the adapter or fields after the
        // views are gone.
        if (decorateObserver != null) {
            decorateObserver.dispose();
        }
        super.onDestroyView();
    }

    private void showBeautyTab(boolean isCheck) {
        // Colours are resolved through the context, so without one the call does nothing. The same
        // guard is used in the other two tab helpers.
        if(getContext() == null) {
            return;
        }
        // A checked tab gets a white label with a visible underline; an unchecked tab gets a grey
        // label with the underline invisible but still taking space.
        if (isCheck) {
            tv_beauty.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
            tv_beauty_line.setVisibility(View.VISIBLE);
        } else {
            tv_beauty.setTextColor(getContext().getResources().getColor(R.color.color_969696));
            tv_beauty_line.setVisibility(View.INVISIBLE);
        }
    }


    private void showFilterTab(boolean isCheck) {
        if(getContext() == null) {
            return;
        }
        if (isCheck) {
            tv_filter.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
            tv_filter_line.setVisibility(View.VISIBLE);
        } else {
            tv_filter.setTextColor(getContext().getResources().getColor(R.color.color_969696));
            tv_filter_line.setVisibility(View.INVISIBLE);
        }
    }


    private void showDecorateTab(boolean isCheck) {
        if(getContext() == null) {
            return;
        }
        if (isCheck) {
            tv_decorate.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
            tv_decorate_line.setVisibility(View.VISIBLE);
        } else {
            tv_decorate.setTextColor(getContext().getResources().getColor(R.color.color_969696));
            tv_decorate_line.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Host-side callbacks that carry each change the user makes to beauty levels, filter and
     * decoration.
     */
    public interface BeautyListener {

        /**
         * The first argument is a drawable from getFilterDrawable, or 0 to turn the filter off.
         * The second is the position in filterNames.
         */
        void setFilter(int index,int filterIndex);

        void setWhitening(int level);

        void setSmoothing(int level);

        void setFaceSlim(int progress);

        void setEyeEnlarge(int progress);

        /**
         * Preview only; the decoration has not been saved.
         */
        void previewDecorate(LiveDecorateListBean.DataBean.ListBean number);

        /**
         * Called only after the server accepts the save. The bean is null when the saved id is the
         * "-1" left by a remove.
         */
        void applyDecorate(LiveDecorateListBean.DataBean.ListBean pendingDecorate);

        /**
         * Called when the user removes the decoration in the list, before any save.
         */
        void clearDecorate();
    }
}
