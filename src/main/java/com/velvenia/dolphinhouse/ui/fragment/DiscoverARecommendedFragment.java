/*
 * Shows community posts in a two-column staggered list, together with carousel items, topic
 * categories and live entries. The adapter is built on four lists that the network handlers clear
 * and fill in place before calling notifyDataSetChanged. Pull-to-refresh loads the live list and
 * page 1 and rebuilds the feed, while load-more appends later pages. A tap on a post likes it or
 * opens it for a result. The release button opens a media picker, whose result goes to a video
 * preview or an image editor. Every request goes into one CompositeDisposable, which is cleared in
 * onDestroyView.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseFragment2;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.FilterBean;
import com.velvenia.dolphinhouse.entity.LiveListBean;
import com.velvenia.dolphinhouse.entity.RecommendedBean;
import com.velvenia.dolphinhouse.ui.activity.EditImagePagerActivity;
import com.velvenia.dolphinhouse.ui.activity.RecommendedDetailsActivity;
import com.velvenia.dolphinhouse.ui.activity.ShortVideoPlayerActivity;
import com.velvenia.dolphinhouse.ui.activity.ShortVideoPreviewActivity;
import com.velvenia.dolphinhouse.ui.adapter.RecommendedAdapter;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.ui.view.StaggeredItemDecoration;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhuge.analysis.stat.ZhugeSDK;

import okhttp3.ResponseBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.orhanobut.logger.Logger;

public class DiscoverARecommendedFragment extends BaseFragment2 {
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srl_refresh_layout;
    @BindView(R.id.rv_home_home)//装banner轮播图的Recyclerview
    RecyclerView rv_home_home;
    /**
     * These four lists are the same objects handed to the adapter in initView, and the handlers
     * below only clear and add to them before notifying the adapter.
     */
    private List<RecommendedBean.DataBean.CarouselBean> carouselList = new ArrayList<>();
    private List<RecommendedBean.DataBean.ListBean> contentList = new ArrayList<>();
    private List<RecommendedBean.DataBean.TopicCatListBean> topicCatList = new ArrayList<>();
    private List<LiveListBean.DataBean.ListBean> liveList = new ArrayList<>();
    RecommendedAdapter adapter;
    private Context attachedContext;
    /**
     * One-based page of the post feed. Pull-to-refresh resets it to 1 and each load-more adds 1
     * before its request; a failed load-more steps it back, so that page is asked for again.
     */
    private int currentPage = 1;
    @BindView(R.id.iv_community_release)
    ImageView ivCommunityRelease;

    /**
     * Holds the decoration added on the last refresh so it can be removed before the next one is
     * added; without the removal each refresh would stack another set of item offsets.
     */
    StaggeredItemDecoration itemDecoration;
    private LoadingDialog loadingDialog;
    /**
     * The picker's last result. It is passed back to the picker as preselection and emptied after
     * each handoff, so the next opening starts with nothing selected.
     */
    private List<LocalMedia> selectedMedia;
    /**
     * The pull_black value from the latest feed response. Publishing is refused only when it
     * equals "1"; before any response it is null, and publishing is allowed.
     */
    private String publishPermission;
    /**
     * Owns every request started here, so one clear() in onDestroyView stops their callbacks from
     * touching views after the view is destroyed.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover_recommended;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View view) {
        // Records an entry event each time the view is built, before any data has loaded.
        Map<String, String> map = new HashMap<>();
        map.put("平台", "APP-Android");
        map.put("页面", "社区列表");
        CommonUtils.trackEvent(getContext(), "进入_社区模块", map);

        loadingDialog = new LoadingDialog(getContext());
        // Two vertical columns; items of different heights are packed into whichever column is
        // shorter.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        rv_home_home.setLayoutManager(manager);
        adapter = new RecommendedAdapter(getContext(), liveList, carouselList, contentList, topicCatList);
        rv_home_home.setAdapter(adapter);


        //下面是刷新效果图
        if (getContext() != null) {
            srl_refresh_layout.setHeaderHeight(50.0F);
            srl_refresh_layout.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeResources(R.color.color_000000, R.color.color_000000, R.color.color_000000));
            srl_refresh_layout.setRefreshFooter(new CustomFooter(getContext()));
            // The first load comes from this automatic refresh, which runs the onRefresh listener
            // registered just below.
            srl_refresh_layout.autoRefresh();
            srl_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // A refresh sends three things at once: an exposure event for page 1, the live
                    // list request and the page-1 feed request of 20 posts.
                    trackExposure(1);
                    loadLiveList();
                    disposables.add(RemoteApi.getRecommended("/community/main/list?vue=true&cur_page=1&page_size=20")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<RecommendedBean>() {
                                @Override
                                public void onNext(RecommendedBean recommendedBean) {
                                    handleRecommendData(recommendedBean);
                                }

                                private void handleRecommendData(RecommendedBean liveBeans) {
                                    // The page counter resets only when page 1 actually arrives,
                                    // so a failed refresh leaves the counter and the lists as they
                                    // were.
                                    currentPage = 1;
                                    // All three feed lists are emptied before refilling, so a
                                    // section missing from the response ends up empty rather than
                                    // stale.
                                    carouselList.clear();
                                    contentList.clear();
                                    topicCatList.clear();
                                    if (liveBeans.getErrno() == 0 && liveBeans != null && liveBeans.getData() != null) {
                                        publishPermission = liveBeans.getData().getPull_black();
                                    }
                                    if (liveBeans != null && liveBeans.getData() != null && liveBeans.getData().getCarousel() != null && liveBeans.getData().getCarousel().size() > 0) {
                                        carouselList.addAll(liveBeans.getData().getCarousel());
                                    }
                                    if (liveBeans != null && liveBeans.getData() != null && liveBeans.getData().getList() != null && liveBeans.getData().getList().size() > 0) {
                                        contentList.addAll(liveBeans.getData().getList());
                                    }
                                    // When contibution_switch is "1", a placeholder category
                                    // flagged as topicContribute goes first; the list was just
                                    // cleared, so index 0 puts it ahead of the real categories.
                                    if (liveBeans != null && liveBeans.getData() != null && TextUtils.equals(liveBeans.getData().getContibution_switch(),"1")) {
                                        RecommendedBean.DataBean.TopicCatListBean topicCatListBean = new RecommendedBean.DataBean.TopicCatListBean();
                                        topicCatListBean.setTopicContribute(true);
                                        topicCatList.add(0,topicCatListBean);
                                    }
                                    // The decoration's third argument is 3 when categories are
                                    // present and 2 otherwise. The old decoration is always
                                    // removed first, so only one is active.
                                    if (liveBeans != null && liveBeans.getData() != null && liveBeans.getData().getTopic_cat_list() != null && liveBeans.getData().getTopic_cat_list().size() > 0) {
                                        topicCatList.addAll(liveBeans.getData().getTopic_cat_list());
                                        if (itemDecoration != null) {
                                            rv_home_home.removeItemDecoration(itemDecoration);
                                        }
                                        itemDecoration = new StaggeredItemDecoration(20, 1, 3);
                                        rv_home_home.addItemDecoration(itemDecoration);
                                    }else {
                                        if (itemDecoration != null) {
                                            rv_home_home.removeItemDecoration(itemDecoration);
                                        }
                                        itemDecoration = new StaggeredItemDecoration(20, 1, 2);
                                        rv_home_home.addItemDecoration(itemDecoration);
                                    }
                                    adapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A failed page-1 request only logs and stops the header
                                    // animation; whatever was shown before stays on screen.
                                    Logger.d("e--" + e.getMessage());
                                    srl_refresh_layout.finishRefresh();
                                }

                                @Override
                                public void onComplete() {
                                    // The live list stream also calls finishRefresh, so whichever
                                    // of the two requests ends first stops the header.
                                    srl_refresh_layout.finishRefresh();
                                }
                            }));
                }
            });


            srl_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    currentPage++;
                    // Exposure is tracked for the new page number before the request, so it is
                    // recorded even if that page fails to load.
                    trackExposure(currentPage);
                    disposables.add(RemoteApi.getRecommended("/community/main/list?vue=true&cur_page=" + currentPage + "&page_size=20")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<RecommendedBean>() {
                                @Override
                                public void onNext(RecommendedBean recommendedBean) {
                                    handleLoadMore(recommendedBean);
                                }

                                private void handleLoadMore(RecommendedBean liveBeans) {
                                    // Load-more responses also update the publishing flag, so a
                                    // change on the server is picked up without a refresh.
                                    if (liveBeans.getErrno() == 0 && liveBeans != null && liveBeans.getData() != null) {
                                        publishPermission = liveBeans.getData().getPull_black();
                                    }
                                    // An empty page appends nothing and skips the redraw, but
                                    // currentPage stays advanced; the next load-more asks for the
                                    // page after it.
                                    if (liveBeans != null && liveBeans.getData() != null && liveBeans.getData().getList() != null && liveBeans.getData().getList().size() > 0) {
                                        contentList.addAll(liveBeans.getData().getList());
                                        adapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // The guard keeps the counter at 1 or above; for example, a
                                    // failed request for page 2 drops it back to 1, so the next
                                    // load-more asks for page 2 again.
                                    if (currentPage > 1) {
                                        currentPage--;
                                    }
                                    srl_refresh_layout.finishLoadMore();
                                }

                                @Override
                                public void onComplete() {
                                    srl_refresh_layout.finishLoadMore();
                                }
                            }));
                }
            });
        }
        ivCommunityRelease.setOnClickListener(view1 -> onPublishClick());

        adapter.setOnItemClickListener(new RecommendedAdapter.ItemClickListener() {

            @Override
            public void onLikeClick(final int position) {
                // Any liked value other than "0" counts as already liked and shows a toast without
                // sending a request.
                if (!contentList.get(position).getLiked().equals("0")) {
                    ToastUtils.showShortToast("您已点过赞了");
                } else {
                    final RecommendedBean.DataBean.ListBean post = contentList.get(position);
                    // The dialog blocks repeated taps while the request runs and is cancelled in
                    // both onError and onComplete.
                    loadingDialog.show();
                    // The post is captured at click time, so a refresh before the reply arrives
                    // only updates a post that is no longer shown.
                    disposables.add(RemoteApi.requestRecommendedOp("/community/main/like?vue=true&community_id=" + contentList.get(position).getCommunity_id())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<ResponseBody>() {
                                @Override
                                public void onNext(ResponseBody agencyBeans) {
                                    handleLikeResult(agencyBeans);
                                }

                                private void handleLikeResult(ResponseBody agencyBeans) {
                                    // A reply with a nonzero errno shows its errmsg and changes nothing.
                                    if (CommonUtils.isRefused(agencyBeans)) {
                                        return;
                                    }
                                    post.setLiked("1");
                                    // The count is kept as a string, so it is parsed, incremented
                                    // and written back: "12" becomes "13". The list is not
                                    // refetched.
                                    post.setLike_num("" + (Integer.parseInt(post.getLike_num()) + 1));
                                    adapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    loadingDialog.cancel();
                                }

                                @Override
                                public void onComplete() {
                                    loadingDialog.cancel();
                                }
                            }));
                }
            }

            @Override
            public void onItemClick(String itemData, int position) {
                // Only posts with is_delete 0 open; any other value shows a deleted-note toast.
                if (contentList.get(position).getIs_delete() == 0) {
                    // A post with a non-empty video URL opens the player; any other post opens the
                    // details screen. Both are started for result with request code 0 and the list
                    // position, which onActivityResult can receive back as the "zan" index.
                    if (contentList.get(position).getVideo_info() != null && !TextUtils.isEmpty(contentList.get(position).getVideo_info().getVideo_url())) {
                        Intent intent = new Intent(getContext(), ShortVideoPlayerActivity.class);
                        intent.putExtra("localMedia", contentList.get(position).getVideo_info().getVideo_url());
                        intent.putExtra("community_id", itemData);
                        intent.putExtra("position", position);
                        startActivityForResult(intent, 0);
                        trackClick("视频_" + itemData);
                    } else {
                        Intent intent = new Intent(getContext(), RecommendedDetailsActivity.class);
                        intent.putExtra("id", itemData);
                        intent.putExtra("position", position);
                        startActivityForResult(intent, 0);
                        trackClick("笔记_" + itemData);
                    }
                } else {
                    ToastUtils.showShortToast("笔记已被删除");
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    /**
     * Does nothing without a context; otherwise it sends the click type together with the stored
     * user id.
     */
    private void trackClick(String name) {
        if (getContext() != null) {
            try {
                JSONObject properties = new JSONObject();
                properties.put("平台", "APP-Android");
                properties.put("用户ID", SpUtils.getString(getContext(), AppConstants.userIdU));
                properties.put("页面", "首页");
                properties.put("类型", name);
                ZhugeSDK.getInstance().track(getContext(), "点击_首页_社区_内容", properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the live entries wholesale on each refresh. Its end also stops the refresh header,
     * alongside the feed request.
     */
    private void loadLiveList() {
        disposables.add(RemoteApi.getLiveList("/live/live/list?vue=true")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<LiveListBean>() {
                    @Override
                    public void onNext(LiveListBean liveListBean) {
                        handleLiveList(liveListBean);
                    }

                    private void handleLiveList(LiveListBean liveBeans) {
                        // The old entries are cleared only once a response arrives, so a failed
                        // request keeps the previous live list.
                        liveList.clear();
                        liveList.addAll(liveBeans.getData().getList());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("e--" + e.getMessage());
                        srl_refresh_layout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        srl_refresh_layout.finishRefresh();
                    }
                }));
    }

    //埋点曝光
    private void trackExposure(int page) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("平台", "APP-Android");
            properties.put("页面", "社区列表");
            properties.put("页码", page + "");
            ZhugeSDK.getInstance().track(getContext(), "曝光_社区模块", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onPublishClick() {
        // Opening the picker and the click event are both skipped when posting is refused.
        if (!TextUtils.equals(publishPermission, "1")) {
            openImagePicker();
            Map<String, String> map = new HashMap<>();
            map.put("平台", "APP-Android");
            map.put("页面", "社区列表");
            map.put("类型", "文章");
            map.put("描述", "点击发布按钮");
            CommonUtils.trackEvent(getContext(), "点击_社区模块", map);
        } else {
            ToastUtils.showShortToast("没有权限");
        }
    }

    /**
     * Lets the user pick between 1 and 9 images or videos, with videos up to 15 seconds, a camera
     * entry and compression enabled. It preselects the previous selection, and the result comes
     * back to onActivityResult with request code 2.
     */
    private void openImagePicker() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .theme(R.style.picture_default_style)//主题样式设置
                .selectionMode(2)
                .maxSelectNum(9)
                .minSelectNum(1)
                .videoMaxSecond(15)
                .previewImage(true)
                .previewVideo(false)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .glideOverride(160, 160)
                .minimumCompressSize(100)
                .imageFormat(".png")//拍照保存图片格式后缀
                .selectionMedia(selectedMedia)//已选择图片数据
                .minimumCompressSize(100)
                .synOrAsy(true)
                .forResult(2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Without result data nothing is handled, including the like update below.
        if (data != null) {
            // A "zan" extra carries the list position of a post liked on the opened screen, and -1
            // means absent. It is applied for any request and result code, with the same +1 update
            // as onLikeClick.
            if (data != null && data.getIntExtra("zan", -1) != -1) {
                contentList.get(data.getIntExtra("zan", -1)).setLiked("1");
                contentList.get(data.getIntExtra("zan", -1)).setLike_num("" + (Integer.parseInt(contentList.get(data.getIntExtra("zan", -1)).getLike_num()) + 1));
                adapter.notifyDataSetChanged();
            }

            // Only a successful result with request code 2, the picker, goes on to the editors.
            if (resultCode == Activity.RESULT_OK) {
                switch (requestCode) {
                    case 2:
                        // 图片选择结果回调
                        selectedMedia = PictureSelector.obtainMultipleResult(data);
                        if (selectedMedia == null || selectedMedia.size() <= 0) {
                            return;
                        }
                        // The first item's type decides the route: if it is "video/mp4", only that
                        // item goes to the preview and the rest of the selection is dropped.
                        LocalMedia localMedia = selectedMedia.get(0);
                        if (TextUtils.equals(localMedia.getPictureType(), "video/mp4")) {
                            Intent intent = new Intent(getContext(), ShortVideoPreviewActivity.class);
                            intent.putExtra("localMedia", localMedia);
                            startActivity(intent);
                            selectedMedia.clear();
                        } else {
                            //这里装所有图片的url和path
                            List<FilterBean> Images = new ArrayList<>();
                            // Each image carries its compressed path as the url, its original
                            // path, and filter type 0.
                            for (int i = 0; i < selectedMedia.size(); i++) {
                                FilterBean filterBean = new FilterBean();

                                filterBean.setUrl(selectedMedia.get(i).getCompressPath());
                                filterBean.setPath(selectedMedia.get(i).getPath());
                                filterBean.setFilterType(0);
                                Images.add(filterBean);//这里是全部的图片数组
                            }
                            int i = 0;
                            Intent intent = new Intent(getContext(), EditImagePagerActivity.class);//批量编辑图片界面
                            // The batch editor opens at the first image, index 0.
                            intent.putExtra("image_index", i);//从第一张图片开始
                            intent.putParcelableArrayListExtra("image_urls", (ArrayList<? extends Parcelable>) Images);//把装图片的集合传递过去
                            startActivity(intent);
                            // Cleared after the handoff, so the next picker session starts with no
                            // preselection.
                            selectedMedia.clear();
                        }
                        break;
                }

            }
        }
    }


    @Override
    public void onDestroyView() {
        // Disposing the pending requests here stops their callbacks from touching views that are
        // unbound after this point; the dialog is cancelled so it is not left showing.
        disposables.clear();
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is released only when the fragment itself is destroyed, after the view
        // teardown above.
        adapter.release();
    }
}
