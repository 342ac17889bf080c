/*
 * Bottom-anchored dialog that lets the user choose topics, either by browsing server categories or
 * by searching titles, and can create a new topic from a search term. The constructor runs init,
 * which inflates and binds the layout, sizes the window, starts the category request and wires the
 * search field and three lists. The category response comes back through the main-thread
 * scheduler, so it runs after init has finished and the topic adapter exists. Picks from either
 * list go into selectedTopics, which backs the horizontal added-topic strip. The confirm button
 * hands that same list object to the registered listener.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.CreateTopicBean;
import com.velvenia.dolphinhouse.entity.TipcListBean;
import com.velvenia.dolphinhouse.entity.TipcTypeBean;
import com.velvenia.dolphinhouse.ui.adapter.AddTopicAdapter;
import com.velvenia.dolphinhouse.ui.adapter.TopicListAdapter;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AddTipcDialog extends Dialog {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_none_topic)
    TextView tv_none_topic;
    @BindView(R.id.rv_add_topic)
    RecyclerView rv_add_topic;
    @BindView(R.id.ll_tipc_type)
    LinearLayout ll_tipc_type;
    @BindView(R.id.rv_topic_list)
    RecyclerView rv_topic_list;
    @BindView(R.id.rv_search_topic_list)
    RecyclerView rv_search_topic_list;
    @BindView(R.id.ll_search_layout)
    LinearLayout ll_search_layout;
    @BindView(R.id.ll_topic_layout)
    LinearLayout ll_topic_layout;
    @BindView(R.id.iv_no_topic)
    ImageView iv_no_topic;
    private Context context;
    private AddTopicAdapter addTopicAdapter;
    private TopicListAdapter topicListAdapter;
    private TopicListAdapter searchListAdapter;
    /**
     * Categories from the last getTipcType response; the tab strip is rebuilt from this list, and
     * a tab index points into it.
     */
    private List<TipcTypeBean.DataBean.CatListBean> catList = new ArrayList<>();
    /**
     * Backing list of topicListAdapter; it is cleared and refilled in place so the adapter keeps
     * seeing the same list object.
     */
    private List<TipcListBean.DataBean.TopicListBean> categoryTopics = new ArrayList<>();
    /**
     * Shared by addTopicAdapter and the confirm callback. With the list constructor this is the
     * caller's own list, so adds and deletes change that list directly, even before confirm.
     */
    private List<TipcListBean.DataBean.TopicListBean> selectedTopics = new ArrayList<>();
    /**
     * Backing list of searchListAdapter; a non-empty list swaps the category layout for the search
     * layout.
     */
    private List<TipcListBean.DataBean.TopicListBean> searchResults = new ArrayList<>();

    /**
     * Selection cap; a pick is refused once the size reaches this value, but only caps 1 and 3
     * show a toast.
     */
    private int maxTopicCount = 3;
    /**
     * True while a create request is in flight, so a second create tap does nothing until a
     * callback clears it.
     */
    private boolean creatingTopic = false;

    private int pendingRequests = 1;

    public AddTipcDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        init();
    }

    /**
     * The given list is kept, not copied, and max sets how many topics may be picked.
     */
    public AddTipcDialog(Context context, List<TipcListBean.DataBean.TopicListBean> list, int max) {
        super(context, R.style.MyFilletDialog);
        this.context = context;
        this.selectedTopics = list;
        this.maxTopicCount = max;
        init();
    }

    public AddTipcDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener onCancelListener) {
        super(context, cancelable, onCancelListener);
        this.context = context;
        init();
    }

    private void setupListeners() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The IME search key trims the text and searches only if something is left,
                // otherwise it toasts. Returning true consumes the action; other actions return
                // false so the default handling still runs.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                            searchTopics(etSearch.getText().toString().trim());
                        } else {
                            Toast.makeText(context, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                        }

                        return true;

                    default:
                        return false;

                }

            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence != null) {
                    // This only toasts once the text reaches 15 characters; nothing here trims or
                    // blocks further input.
                    if (charSequence.length() >= 15) {
                        ToastUtils.showShortToast("标题最多15个字~");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 搜索话题
     */
    private void searchTopics(String title) {
        // Fetches page "1" with page size "20" for the stored user id; results arrive on the main
        // thread. onError is empty, so a failed search leaves the earlier results on screen.
        RemoteApi.searchTopicList(SpUtils2.getString(AppConstants.userIdU), title, "1", "20").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<TipcListBean>() {
            @Override
            public void onNext(TipcListBean tipcListBean) {
                onTipcList(tipcListBean);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            public void onTipcList(TipcListBean bean) {
                if (bean != null && bean.getData() != null) {
                    // When is_all is "0", the adapter gets create mode 0 and a placeholder row
                    // holding only the typed title is put first. Any other value gives mode 1 and
                    // only the server topics.
                    if (TextUtils.equals(bean.getData().getIs_all(), "0")) {
                        searchListAdapter.setCreateMode(Integer.valueOf(bean.getData().getIs_all()));
                        searchResults.clear();
                        // The placeholder has no topic id; createTopic finds it again by its empty
                        // id and matching title at index 0.
                        TipcListBean.DataBean.TopicListBean topicListBean = new TipcListBean.DataBean.TopicListBean();
                        topicListBean.setTitle(title);
                        searchResults.add(topicListBean);
                        searchResults.addAll(bean.getData().getTopic_list());

                        searchListAdapter.notifyDataSetChanged();
                        updateSearchVisibility();
                    } else {
                        searchListAdapter.setCreateMode(1);
                        searchResults.clear();
                        searchResults.addAll(bean.getData().getTopic_list());
                        searchListAdapter.notifyDataSetChanged();
                        updateSearchVisibility();
                    }

                }
            }
        });
    }

    /**
     * 显示搜索、分类列表视图
     */
    private void updateSearchVisibility() {
        // Any search result, including a lone placeholder, shows the search layout; an empty
        // result list returns to the categories.
        if (searchResults != null && searchResults.size() > 0) {
            ll_search_layout.setVisibility(View.VISIBLE);
            ll_topic_layout.setVisibility(View.GONE);
        } else {
            ll_search_layout.setVisibility(View.GONE);
            ll_topic_layout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 搜索列表初始化
     */
    private void setupSearchList() {
        // The search list reads searchResults directly, so every refill of that list must be
        // followed by a notify call.
        searchListAdapter = new TopicListAdapter(context, searchResults);

        rv_search_topic_list.setLayoutManager(new LinearLayoutManager(context));
        rv_search_topic_list.setAdapter(searchListAdapter);

        searchListAdapter.setListener(new TopicListAdapter.OnTopicClickListener() {
            @Override
            public void onTopicClick(TipcListBean.DataBean.TopicListBean topicListBean) {


                // Duplicates are found by topic id only, so the same topic picked from search and
                // from a category is still refused.
                if (containsTopic(selectedTopics, topicListBean.getTopic_id())) {
                    ToastUtils.showShortToast("请不要重复添加话题");
                } else if (selectedTopics.size() > maxTopicCount - 1) {

                    switch (maxTopicCount) {
                        case 1:
                            ToastUtils.showShortToast("最多添加1个话题");
                            break;
                        case 3:
                            ToastUtils.showShortToast("最多添加三个话题");
                            break;
                    }
                } else {
                    selectedTopics.add(topicListBean);

                    addTopicAdapter.notifyDataSetChanged();
                    updateAddedVisibility();
                }
            }

            @Override
            public void onCreateTopicClick(TipcListBean.DataBean.TopicListBean topicListBean) {
                // The flag is set right after the call; because callbacks arrive later on the main
                // thread, no response can clear it before it is set.
                if (!creatingTopic) {
                    createTopic(topicListBean.getTitle());
                    creatingTopic = true;
                }
            }
        });
    }

    /**
     * 创建话题
     */
    private void createTopic(String title) {
        RemoteApi.createTopic(SpUtils2.getString(AppConstants.userIdU), title).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<CreateTopicBean>() {


            @Override
            public void onNext(CreateTopicBean createTopicBean) {
                onTopicCreated(createTopicBean);

            }

            @Override
            public void onError(Throwable e) {
                creatingTopic = false;
            }

            @Override
            public void onComplete() {
                creatingTopic = false;
            }

            public void onTopicCreated(CreateTopicBean bean) {
                // Success means a non-empty topic id was returned; any other response only clears
                // the busy flag.
                if (bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getTopic_id())) {
                    ToastUtils.showShortToast("创建话题成功");
                    // The placeholder is patched only if it is still first, still has no id and
                    // carries the same title. A new search with another term leaves the list
                    // alone. Mode 1 then lets the new entry be picked like a normal topic.
                    if (!searchResults.isEmpty() && TextUtils.isEmpty(searchResults.get(0).getTopic_id())
                            && TextUtils.equals(searchResults.get(0).getTitle(), title)) {
                        searchResults.get(0).setTopic_id(bean.getData().getTopic_id());
                        searchListAdapter.setCreateMode(1);
                        searchListAdapter.notifyDataSetChanged();
                    }
                }

                // onNext, onError and onComplete all clear the flag, so any ending allows a new
                // create.
                creatingTopic = false;
            }
        });
    }

    /**
     * 加载话题类型
     */
    private void loadCategories() {
        // On success catList is replaced and tab 0 is selected, which also loads that category's
        // topics. On error the failure is only logged, and the tabs stay empty.
        RemoteApi.getTipcType(SpUtils2.getString(AppConstants.userIdU)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<TipcTypeBean>() {
            @Override
            public void onNext(TipcTypeBean tipcTypeBean) {
                onTipcTypes(tipcTypeBean);

            }

            @Override
            public void onError(Throwable e) {
                Logger.d("搜索列表失败 == " + e.getMessage());
                pendingRequests--;
            }

            @Override
            public void onComplete() {
            }

            public void onTipcTypes(TipcTypeBean bean) {
                catList.clear();
                catList.addAll(bean.getData().getCat_list());
                renderCategoryTabs(0);
            }
        });
    }

    /**
     * 设置话题分类列表
     */
    private void renderCategoryTabs(int selectedIndex) {
        // Every call rebuilds all tab views. If the index is past the end, for example index 0
        // with no categories, the strip stays empty and no topics load.
        ll_tipc_type.removeAllViews();

        if (catList == null || catList.size() <= selectedIndex) return;

        for (int i = 0; i < catList.size(); i++) {
            // Copied into a local so the click listener can capture this tab's index.
            int position = i;
            View view = LayoutInflater.from(context).inflate(R.layout.layout_tipc_type, null);
            ((TextView) view.findViewById(R.id.tv_tipc_type)).setText(catList.get(i).getName());
            setTypeItemSize(view.findViewById(R.id.tv_tipc_type));

            ((TextView) view.findViewById(R.id.tv_tipc_type)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the tab already selected does nothing; any other tab redraws the
                    // strip and fetches that category.
                    if (position != selectedIndex) {
                        renderCategoryTabs(position);
                    }
                }
            });

            // The selected tab gets a white background with dark text, and the rest get a grey
            // background with lighter text.
            if (i == selectedIndex) {
                ((TextView) view.findViewById(R.id.tv_tipc_type)).setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
                ((TextView) view.findViewById(R.id.tv_tipc_type)).setTextColor(context.getResources().getColor(R.color.color_333333));
            } else {
                ((TextView) view.findViewById(R.id.tv_tipc_type)).setBackgroundColor(context.getResources().getColor(R.color.color_F7F7F7));
                ((TextView) view.findViewById(R.id.tv_tipc_type)).setTextColor(context.getResources().getColor(R.color.color_999999));
            }

            ll_tipc_type.addView(view);
        }

        // Each redraw also refetches the topics for the selected category.
        loadCategoryTopics(catList.get(selectedIndex).getCat_id());

    }

    /**
     * 加载分类话题列表
     */
    private void loadCategoryTopics(String catId) {
        // Fetches the first 20 topics of the category. A failure empties the list and shows the
        // no-topic image, the same as an empty response.
        RemoteApi.getTipcList(SpUtils2.getString(AppConstants.userIdU), catId, "1", "20").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<TipcListBean>() {
            @Override
            public void onNext(TipcListBean tipcListBean) {
                onTipcList(tipcListBean);
            }

            @Override
            public void onError(Throwable e) {
                categoryTopics.clear();
                topicListAdapter.notifyDataSetChanged();
                iv_no_topic.setVisibility(View.VISIBLE);
                rv_topic_list.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {
            }

            public void onTipcList(TipcListBean bean) {
                categoryTopics.clear();
                categoryTopics.addAll(bean.getData().getTopic_list());
                topicListAdapter.notifyDataSetChanged();

                if (categoryTopics == null || categoryTopics.size() == 0) {
                    iv_no_topic.setVisibility(View.VISIBLE);
                    rv_topic_list.setVisibility(View.GONE);
                } else {
                    iv_no_topic.setVisibility(View.GONE);
                    rv_topic_list.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Each tab gets a fixed 80 by 50 dp size, turned into pixels for the current screen density.
     */
    private void setTypeItemSize(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = DensityUtils.dp2px(context, 80);
        layoutParams.height = DensityUtils.dp2px(context, 50);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 设置话题分类列表视图
     */
    private void setupTopicList() {
        // Picking follows the same duplicate and cap rules as the search list. The category list
        // never holds a placeholder, so create taps here are ignored.
        topicListAdapter = new TopicListAdapter(context, categoryTopics);
        rv_topic_list.setLayoutManager(new LinearLayoutManager(context));
        rv_topic_list.setAdapter(topicListAdapter);
        topicListAdapter.setListener(new TopicListAdapter.OnTopicClickListener() {
            @Override
            public void onTopicClick(TipcListBean.DataBean.TopicListBean topicListBean) {

                if (containsTopic(selectedTopics, topicListBean.getTopic_id())) {
                    ToastUtils.showShortToast("请不要重复添加话题");
                } else if (selectedTopics.size() > maxTopicCount - 1) {

                    switch (maxTopicCount) {
                        case 1:
                            ToastUtils.showShortToast("最多添加1个话题");
                            break;
                        case 3:
                            ToastUtils.showShortToast("最多添加三个话题");
                            break;
                    }
                } else {
                    selectedTopics.add(topicListBean);
                    updateAddedVisibility();
                    addTopicAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onCreateTopicClick(TipcListBean.DataBean.TopicListBean topicListBean) {

            }
        });
    }

    /**
     * 设置已经添加的话题视图
     */
    private void setupAddedList() {
        // The horizontal strip of picked topics; the adapter is built with the same selectedTopics
        // list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_add_topic.setLayoutManager(layoutManager);
        addTopicAdapter = new AddTopicAdapter(context, selectedTopics, true);
        rv_add_topic.setAdapter(addTopicAdapter);

        addTopicAdapter.setOnDeleteAddGoodsListener(position -> {
            // After removing at position, notifyItemRangeChanged from that position lets later
            // rows rebind with their shifted positions. Deleting row 1 of 3, for example, rebinds
            // the row that moves from 2 to 1.
            selectedTopics.remove(position);
            addTopicAdapter.notifyItemRemoved(position);
            addTopicAdapter.notifyItemRangeChanged(position, selectedTopics.size());
            updateAddedVisibility();
        });
    }

    /**
     * 已添加的话题中是否已有该话题ID
     */
    private boolean containsTopic(List<TipcListBean.DataBean.TopicListBean> list, String topicId) {
        // A linear scan with TextUtils.equals, which also treats two null ids as equal. Checking
        // id "12" against ["7", "12"] returns true at index 1.
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getTopic_id(), topicId)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 显示添加话题是否为空
     */
    private void updateAddedVisibility() {
        // Shows the strip when any topic is picked, otherwise the empty-state text.
        if (selectedTopics != null && selectedTopics.size() > 0) {
            rv_add_topic.setVisibility(View.VISIBLE);
            tv_none_topic.setVisibility(View.GONE);
        } else {
            rv_add_topic.setVisibility(View.GONE);
            tv_none_topic.setVisibility(View.VISIBLE);
        }
    }

    private void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        // Full screen width, a fixed 539 dp height, and anchored to the bottom edge.
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = DensityUtils.dp2px(context, 539);
        window.setAttributes(p);
        window.setGravity(Gravity.BOTTOM);
    }

    private void inflateContent() {
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_dialog_add_tipc, null);
        // Binding must follow setContentView so the annotated view fields resolve against the
        // inflated layout.
        setContentView(layout);
        ButterKnife.bind(this, layout);
    }

    // 初始化，在构造函数中调用
    private void init() {
        // inflateContent must run first, since every later step uses the bound views.
        // setupTopicList builds topicListAdapter, which the category response later notifies.
        inflateContent();
        setupWindow();
        loadCategories();
        setupListeners();
        setupTopicList();
        setupAddedList();
        setupSearchList();
    }

    @OnClick({R.id.tv_search, R.id.iv_confirm_selection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_confirm_selection:
                // Confirm passes the live selectedTopics list and dismisses even when no listener
                // is set. The search button mirrors the IME search action.
                if (goodsDataListener != null) {
                    goodsDataListener.onDataSelected(selectedTopics);
                }
                dismiss();
                break;
            case R.id.tv_search:
                if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    searchTopics(etSearch.getText().toString().trim());
                } else {
                    Toast.makeText(context, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }


    /**
     * Receives the picked topics when the user confirms.
     */
    public interface OnGoodsDataListener {
        void onDataSelected(List<TipcListBean.DataBean.TopicListBean> selectedData);
    }

    private OnGoodsDataListener goodsDataListener;

    public void setOnGoodsDataListener(OnGoodsDataListener listener) {
        this.goodsDataListener = listener;
    }


}
