/*
 * Lets a user compose and publish a community post made of a title, body text, pictures, and
 * optional related goods and topics. Pictures arrive through the launching intent's "selectList"
 * extra or from the picture picker, whose result goes to an editing screen; a later intent
 * carrying "selectList" replaces the list through onNewIntent, and a cover pager can move one
 * picture to the front. Goods and topics come from dialogs and live in lists shared with their
 * adapters, whose delete callbacks edit those same lists and refresh the hint labels. On release
 * the inputs are checked, each picture is decoded and optionally filtered into a multipart form,
 * and the upload result drives the follow-up dialogs, analytics events and bitmap recycling.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.entity.FilterBean;
import com.velvenia.dolphinhouse.entity.SendDetailBean;
import com.velvenia.dolphinhouse.entity.TipcListBean;
import com.velvenia.dolphinhouse.ui.adapter.AddGoodsAdapter;
import com.velvenia.dolphinhouse.ui.adapter.AddPictureAdapter;
import com.velvenia.dolphinhouse.ui.adapter.AddTopicAdapter;
import com.velvenia.dolphinhouse.ui.dialog.AddGoodsDialog;
import com.velvenia.dolphinhouse.ui.dialog.AddTipcDialog;
import com.velvenia.dolphinhouse.ui.dialog.CommunityProtocolDialog;
import com.velvenia.dolphinhouse.ui.dialog.JoinUsDialog;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.dialog.ReleaseCompleteDialog;
import com.velvenia.dolphinhouse.utils.BitmapRequestBody;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.GpuFilterUtils;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.zhuge.analysis.stat.ZhugeSDK;

import okhttp3.MultipartBody;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunityReleaseActivity extends BaseActivity {
    @BindView(R.id.et_community_release_content)
    EditText etCommunityReleaseContent;
    @BindView(R.id.et_community_release_title)
    EditText etCommunityReleaseTitle;
    @BindView(R.id.rv_add_picture)
    RecyclerView rvAddPicture;
    @BindView(R.id.rv_relation_goods)
    RecyclerView rvRelationGoods;
    @BindView(R.id.rv_relation_topic)
    RecyclerView rv_relation_topic;
    @BindView(R.id.tv_content_nums)
    TextView tvContentNumber;
    @BindView(R.id.ll_addgoods)
    LinearLayout llAddGoods;
    @BindView(R.id.ll_addtopic)
    LinearLayout ll_addtopic;
    @BindView(R.id.rl_add_topic)
    RelativeLayout rl_add_topic;
    @BindView(R.id.rl_add_goods)
    RelativeLayout rlAddGoods;
    @BindView(R.id.tv_topic_info)
    TextView tv_topic_info;
    @BindView(R.id.tv_goods_info)
    TextView tv_goods_info;//添加关联商品 的文案提示
    private AddPictureAdapter pictureAdapter;
    private AddGoodsAdapter goodsAdapter;
    private AddTopicAdapter topicAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Filled on each release tap. Each id is followed by a comma, so goods ids 12 and 34 give
     * "12,34,", and no goods give an empty string.
     */
    private String goodsIds;

    /**
     * Pictures to upload, each holding a display url, an original path and a filter type.
     * pictureAdapter holds this same object, so in-place edits appear after a notify call. It
     * stays null if the launching intent had no "selectList", and the release check then reports
     * that no pictures were added.
     */
    private ArrayList<FilterBean> selectedImages;
    /**
     * Related goods as maps read by their "goods_id" key. The goods dialog result replaces this
     * reference as a whole.
     */
    private List<Map<String, String>> goodsList = new ArrayList<>();
    private List<TipcListBean.DataBean.TopicListBean> topicList = new ArrayList<>();


    @OnClick({R.id.right, R.id.left, R.id.iv_release, R.id.ll_relation_goods, R.id.ll_relation_topic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                finish();
                break;
            case R.id.iv_release:
                if (CommonUtils.isNotFastClick()) {
                    String title = etCommunityReleaseTitle.getText().toString().trim();
                    String content = etCommunityReleaseContent.getText().toString().trim();

                    // Checks run in the order title, content, pictures, and the first failure
                    // shows its toast and stops. Both texts are trimmed first, so input made only
                    // of spaces counts as empty.
                    if (TextUtils.isEmpty(title)) {
                        ToastUtils.showShortToast("请添加标题");
                        return;
                    }
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showShortToast("请输入内容");
                        return;
                    }

                    if (selectedImages == null || selectedImages.size() == 0) {
                        ToastUtils.showShortToast("请添加图片");
                        return;
                    }

                    if (goodsList != null && goodsList.size() > 0) {//添加相关商品
                        StringBuilder sb = new StringBuilder();

                        for (int i = 0; i < goodsList.size(); i++) {
                            sb.append(goodsList.get(i).get("goods_id"));
                            sb.append(",");
                            // Reassigned on every pass, so only the value after the last goods
                            // item is used. With one item whose id is 7, the result is "7,".
                            goodsIds = sb.toString();
                        }

                    } else {
                        goodsIds = "";
                    }

                    publishPost(title, content, selectedImages, goodsIds);
                }
                break;
            case R.id.right://展示社区规范
                // The dialog is shown only while the activity is alive, so a tap during teardown
                // opens nothing.
                if (!CommonUtils.isActivityDestroyed(this)) {
                    new CommunityProtocolDialog(CommunityReleaseActivity.this).show();
                }
                break;
            case R.id.ll_relation_goods:
                AddGoodsDialog addGoodsDialog = new AddGoodsDialog(CommunityReleaseActivity.this, goodsList);
                addGoodsDialog.show();
                // goodsList is replaced even when the dialog returns an empty list or null. The
                // adapter gets any non-null result, an empty one too, so it shows what is sent.
                addGoodsDialog.setOnGoodsDataListener(goods -> {
                    if (goods != null){
                        goodsAdapter.setGoodsList(goods);
                    }
                    goodsList = goods;
                    updateGoodsInfo();
                });
                break;
            case R.id.ll_relation_topic:
                // The dialog gets the current topics and the constant 3. A null or empty result
                // leaves topicList unchanged, but the hint label is refreshed either way.
                AddTipcDialog addTipcDialog = new AddTipcDialog(this, topicList, 3);
                addTipcDialog.show();
                addTipcDialog.setOnGoodsDataListener(topicList -> {
                    if (topicList != null && topicList.size()>0){
                        this.topicList = topicList;
                        topicAdapter.notifyDataSetChanged();
                    }
                    updateTopicInfo();
                });
                break;
            default:
                break;
        }
    }

    /**
     * Joins topic ids with commas and no trailing comma, so ids 5 and 9 give "5,9". With no topics
     * it returns an empty string, and publishPost uses that to leave out the topic_ids part.
     */
    private String joinTopicIds() {
        StringBuffer sb = new StringBuffer();
        if (topicList != null && topicList.size() > 0) {
            for (int i = 0; i < topicList.size(); i++) {
                if (i == 0) {
                    sb.append(topicList.get(i).getTopic_id());
                } else {
                    sb.append("," + topicList.get(i).getTopic_id());
                }
            }
        }
        return sb.toString();
    }


    /**
     * 有关联商品时隐藏提示文案
     */
    private void updateGoodsInfo() {
        if (goodsList != null && goodsList.size() > 0) {
            tv_goods_info.setVisibility(View.GONE);
        } else {
            tv_goods_info.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 有关联话题时隐藏提示文案
     */
    private void updateTopicInfo() {
        if (topicList != null && topicList.size() > 0) {
            tv_topic_info.setVisibility(View.GONE);
        } else {
            tv_topic_info.setVisibility(View.VISIBLE);
        }
    }


    private List<LocalMedia> localMediaList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_release);
        // From API 23 onward the status bar is white. Older versions get a gray bar, and both
        // branches set the light status bar flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        ButterKnife.bind(this);
        bindBackUrlButton(this);
        loadingDialog = new LoadingDialog(this);
        // Starts visible to match the content watcher's state for text of 15 characters or fewer.
        ll_content_info.setVisibility(View.VISIBLE);
        //        弹出社区规范
        Logger.d(SpUtils.getInt(this, AppConstants.imageQuery) + "sssss");
        // When the stored value is -1, the community rules dialog is shown once and 1 is stored,
        // so later openings skip it.
        if (SpUtils.getInt(this, AppConstants.imageQuery) == -1) {
            if (!CommonUtils.isActivityDestroyed(this)) {
                new CommunityProtocolDialog(this).show();
            }
            SpUtils.putInt(this, AppConstants.imageQuery, 1);
        }
        initTextWatchers();
        // Must run before setupPictureRecycler so the picture adapter is built on the list from
        // the intent.
        readSelectList();
        setupPictureRecycler();
        //商品相关
        setupGoodsRecycler();
        // Sets each hint label to match the empty starting lists right after its adapter is
        // attached.
        updateGoodsInfo();
        //话题
        setupTopicRecycler();
        updateTopicInfo();
    }

    /**
     * Runs when the activity receives a new intent. The picture list is replaced with that
     * intent's "selectList" and the picture adapter is built again on it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readSelectList();
        if (pictureAdapter != null)
            setupPictureRecycler();
    }

    @BindView(R.id.ll_content_info)
    LinearLayout ll_content_info;

    @SuppressLint("ClickableViewAccessibility")
    private void setupGoodsRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRelationGoods.setLayoutManager(layoutManager);
        // The adapter is given the goodsList object itself, so removing from goodsList here
        // changes what the adapter shows.
        goodsAdapter = new AddGoodsAdapter(this, goodsList);
        rvRelationGoods.setAdapter(goodsAdapter);
        goodsAdapter.setOnDeleteAddGoodsListener(postition -> {
            // Removes the item from the shared list, then rebinds every later row so their
            // positions stay correct. For example, deleting index 1 of 3 calls
            // notifyItemRangeChanged(1, 2).
            goodsList.remove(postition);
            goodsAdapter.notifyItemRemoved(postition);
            goodsAdapter.notifyItemRangeChanged(postition, goodsList.size());
            updateGoodsInfo();
        });
        // A finger lifted on the goods row is forwarded as a click on llAddGoods. Returning false
        // lets the RecyclerView still handle the event itself.
        rvRelationGoods.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:  //父布局处理点击事件
                    llAddGoods.performClick();
                    break;
            }
            return false;
        });
    }

    private void setupTopicRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_relation_topic.setLayoutManager(layoutManager);
        topicAdapter = new AddTopicAdapter(this, topicList, false);
        rv_relation_topic.setAdapter(topicAdapter);
        // Same pattern as the goods row: remove from the shared topicList, rebind the rows that
        // follow, then refresh the hint.
        topicAdapter.setOnDeleteAddGoodsListener(postition -> {
            topicList.remove(postition);
            topicAdapter.notifyItemRemoved(postition);
            topicAdapter.notifyItemRangeChanged(postition, topicList.size());
            updateTopicInfo();
        });
        // A finger lifted on the topic row is forwarded to ll_addtopic. Returning false keeps
        // normal touch handling.
        rv_relation_topic.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:  //父布局处理点击事件
                    ll_addtopic.performClick();
                    break;
            }
            return false;
        });
    }

    private void setupPictureRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(CommunityReleaseActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The adapter gets the current list object. Later code clears and refills that same
        // object, but readSelectList replaces the reference, so onNewIntent runs this again.
        pictureAdapter = new AddPictureAdapter(CommunityReleaseActivity.this, selectedImages);
        rvAddPicture.setLayoutManager(layoutManager);
        rvAddPicture.setNestedScrollingEnabled(false);
        rvAddPicture.setAdapter(pictureAdapter);
        // The add tile opens the picker and a picture tap opens the cover preview. A delete
        // removes that position straight from selectedImages and refreshes the whole adapter.
        pictureAdapter.setOnAddPictureListener(new AddPictureAdapter.OnAddPictureListener() {
            @Override
            public void onAddClick(int position) {
                openPictureSelector();
            }

            @Override
            public void onDeleteClick(int position) {
                selectedImages.remove(position);
                pictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPictureClick(int position) {
                previewImage(position);
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initTextWatchers() {
        etCommunityReleaseContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, 16 characters show "已写16个字" and hide ll_content_info. Going back to
                // 15 or fewer hides the counter and shows the info layout again.
                if (s == null || s.length() <= 15) {
                    tvContentNumber.setVisibility(View.GONE);
                    ll_content_info.setVisibility(View.VISIBLE);
                } else {
                    tvContentNumber.setText("已写" + s.length() + "个字");
                    tvContentNumber.setVisibility(View.VISIBLE);
                    ll_content_info.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etCommunityReleaseTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change while the title has 15 or more characters, including
                // deletions that still leave 15 or more.
                if (s != null && s.length() >= 15) {
                    ToastUtils.showShortToast("标题最多15个字~");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Stops the parent from taking touch events while the finger is down or moving, so the
        // content field can scroll its own text. On release the parent may intercept again, and
        // returning false keeps normal EditText handling.
        etCommunityReleaseContent.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
    }

    private void publishPost(String title, String content, List<FilterBean> list, String goods_ids) {
        // Shown before the form is built, because decoding and filtering every picture happens on
        // this calling thread before the request starts.
        loadingDialog.show();
        // Keeps every decoded bitmap so each one can be recycled once the request ends.
        final Bitmap[] bitmaps = new Bitmap[list.size()];

        String userId = SpUtils2.getString(AppConstants.userIdU);
        MultipartBody.Builder builder;
        // The two builders differ only in the topic_ids part, which is added only when at least
        // one topic is chosen.
        if (TextUtils.isEmpty(joinTopicIds())) {
            builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("title", title)
                    .addFormDataPart("content", content)
                    .addFormDataPart("goods_ids", goods_ids)
                    .addFormDataPart("user_id", userId)
                    .addFormDataPart("file_num", String.valueOf(list.size()));
        } else {
            builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("title", title)
                    .addFormDataPart("content", content)
                    .addFormDataPart("goods_ids", goods_ids)
                    .addFormDataPart("user_id", userId)
                    .addFormDataPart("topic_ids", joinTopicIds())
                    .addFormDataPart("file_num", String.valueOf(list.size()));
        }

        // Pictures are decoded from each bean's url and not from its original path. The multipart
        // part is named after that url's file.
        for (int i = 0; i < list.size(); i++) {
            String imagePath = list.get(i).getUrl();
            File file = new File(imagePath);
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);

            int filterType = list.get(i).getFilterType();
            // A filter type of 0 sends the decoded bitmap unchanged. Any other value is passed to
            // GpuFilterUtils, and its returned bitmap replaces the decoded one.
            if (filterType != 0) {
                bitmap = GpuFilterUtils.applyFilter(this, bitmap, filterType);
            }

            BitmapRequestBody fileBody = new BitmapRequestBody(bitmap);
            // Parts are named file0, file1, and so on, and file_num above gives their count. Three
            // pictures give file_num "3" and parts file0 to file2.
            builder.addFormDataPart("file" + i, file.getName(), fileBody);

            bitmaps[i] = bitmap;
        }
        // Only the network call runs on the io scheduler. The callbacks run on the main thread so
        // they can touch dialogs and views.
        RemoteApi.sendDetail(builder.build().parts())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<SendDetailBean>() {
                    @Override
                    public void onNext(SendDetailBean response) {
                        // Errno 0 counts as success. Any other value shows the server's errmsg and
                        // records a failure event.
                        if (response.getErrno() == 0) {
                            if (!CommonUtils.isActivityDestroyed(CommunityReleaseActivity.this)) {
                                loadingDialog.dismiss();
                                // The join dialog appears only when the response has layer data
                                // and show_layer equals "1". The completion dialog then waits
                                // until the join dialog is dismissed.
                                if (response != null && response.getData() != null && response.getData().getLayer()!=null && TextUtils.equals(response.getData().getShow_layer(),"1")) {
                                    JoinUsDialog dialog = new JoinUsDialog();
                                    dialog.setImageUrls(response.getData().getLayer().getImage(), response.getData().getLayer().getBtn_image());
                                    dialog.show(getSupportFragmentManager(), "JoinUsDialog");
                                    dialog.setOnJoinDismissListener(new JoinUsDialog.OnJoinUsClickListener() {
                                        @Override
                                        public void onJoinDismissed() {
                                            showReleaseComplete();
                                        }
                                    });
                                } else {
                                    showReleaseComplete();
                                }

                                // Success is tracked only when the activity is still alive, after
                                // the dialogs have been started.
                                trackReleaseSuccess();
                            }
                        } else {
                            if (!CommonUtils.isActivityDestroyed(CommunityReleaseActivity.this)) {
                                trackReleaseFailure();
                                loadingDialog.dismiss();
                                ToastUtils.showShortToast(response.getErrmsg());
                            }
                        }
                        // Runs whether or not the activity is alive and whatever the errno was, so
                        // the bitmaps are released after any response.
                        recycleBitmaps(bitmaps);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("发布失败 == " + e.getMessage());

                        if (!CommonUtils.isActivityDestroyed(CommunityReleaseActivity.this)) {
                            ToastUtils.showShortToast("发布失败");
                            trackReleaseFailure();
                            loadingDialog.dismiss();
                        }

                        recycleBitmaps(bitmaps);
                    }

                    @Override
                    public void onComplete() {
                        recycleBitmaps(bitmaps);
                    }
                });
    }

    /**
     * Closing the completion dialog finishes the activity, which ends the release flow.
     */
    private void showReleaseComplete() {
        ReleaseCompleteDialog dialog = new ReleaseCompleteDialog(CommunityReleaseActivity.this);
        dialog.show();
        dialog.setOnDismissListener(dialog1 -> finish());
    }

    /**
     * Null entries are skipped. An empty array returns at once, which happens when there are no
     * pictures.
     */
    private void recycleBitmaps(Bitmap[] bitmaps) {
        if (bitmaps == null || bitmaps.length == 0) {
            return;
        }
        for (int i = 0; i < bitmaps.length; i++) {
            if (bitmaps[i] != null) {
                bitmaps[i].recycle();
            }
        }
    }

    private void previewImage(int position) {
        // Request code 0 sends the pager's result to the cover branch of onActivityResult. The
        // pager gets the whole list and the tapped index.
        Intent intent = new Intent(this, SelectCoverImagePagerActivity.class);
        intent.putExtra("image_index", position);

        intent.putParcelableArrayListExtra("image_urls", selectedImages);
        startActivityForResult(intent, 0);
    }

    /**
     * Failure and success events differ only in the status value. A JSONException is only printed
     * and does not stop the screen.
     */
    private void trackReleaseFailure() {
        try {
            JSONObject prop = new JSONObject();
            prop.put("平台", "APP-Android");
            prop.put("页面", "社区发布");
            prop.put("类型", "文章");
            prop.put("状态", "失败");
            ZhugeSDK.getInstance().track(this, "状态_社区模块", prop);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void trackReleaseSuccess() {
        try {
            JSONObject prop = new JSONObject();
            prop.put("平台", "APP-Android");
            prop.put("页面", "社区发布");
            prop.put("类型", "文章");
            prop.put("状态", "成功");
            ZhugeSDK.getInstance().track(this, "状态_社区模块", prop);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // An intent without "selectList" keeps the pictures shown.
    private void readSelectList() {
        if (getIntent().hasExtra("selectList"))
            selectedImages = getIntent().getParcelableArrayListExtra("selectList");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears PictureSelector's cache directory each time the screen is destroyed.
        PictureFileUtils.deleteCacheDirFile(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cover result: the picture whose url matches "mImageUrl" is rebuilt with its own path and
        // filter type, then moved to the front. For example [A, B, C] with B chosen becomes [B, A,
        // C].
        if (requestCode == 0 && data != null && selectedImages != null && selectedImages.size() > 0) {
            String mImageUrl = data.getStringExtra("mImageUrl");
            int filterType = 0;
            String path = "";
            List<FilterBean> mImageUrls = new ArrayList<>();

            for (int i = 0; i < selectedImages.size(); i++) {
                if (TextUtils.equals(selectedImages.get(i).getUrl(), mImageUrl)) {
                    filterType = selectedImages.get(i).getFilterType();
                    path = selectedImages.get(i).getPath();
                    selectedImages.remove(i);
                }
            }

            mImageUrls.addAll(selectedImages);
            // Clears and refills the same list object, not a new one, so the adapter, which holds
            // this object, sees the new order.
            selectedImages.clear();

            // An empty "mImageUrl" adds no front entry, and the other pictures keep their relative
            // order.
            if (!TextUtils.isEmpty(mImageUrl)) {
                FilterBean bindingImageUrl = new FilterBean();
                bindingImageUrl.setUrl(mImageUrl);
                bindingImageUrl.setPath(path);
                bindingImageUrl.setFilterType(filterType);
                selectedImages.add(bindingImageUrl);
            }

            selectedImages.addAll(mImageUrls);
            if (pictureAdapter != null)
                pictureAdapter.notifyDataSetChanged();
        } else if (requestCode == 2 && resultCode != RESULT_CANCELED) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            handleSelectedMedia(selectList);
        }

    }

    /**
     * 调用相册
     */
    private void openPictureSelector() {
        // The list is reused between openings and cleared, then rebuilt from selectedImages so the
        // picker opens with the current pictures already chosen.
        if (localMediaList == null) {
            localMediaList = new ArrayList<>();
        }
        localMediaList.clear();
        for (int i = 0; i < selectedImages.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            // The upload url is stored as the compress path and the original path as the path.
            // handleSelectedMedia later matches beans by that original path.
            localMedia.setCompressPath(selectedImages.get(i).getUrl());
            localMedia.setPath(selectedImages.get(i).getPath());
            localMedia.setCompressed(true);
            localMediaList.add(localMedia);
        }
        PictureSelector pictureSelector = PictureSelector.create(this);
        // Images only, from 1 to 9, with camera capture and compression, PNG output and a 100
        // minimum compress size. The result comes back with request code 2.
        pictureSelector.openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .selectionMode(2)
                .maxSelectNum(9)
                .minSelectNum(1)
                .previewImage(true)
                .previewVideo(false)
                .isCamera(true)
                .enableCrop(false)
                .glideOverride(160, 160)
                .compress(true)
                .imageFormat(".png")
                .selectionMedia(localMediaList)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .forResult(2);

    }

    private void handleSelectedMedia(List<LocalMedia> selectList) {
        // Copies the old beans before clearing the shared list, so any picture that was picked
        // again can be found with its earlier data.
        List<FilterBean> oldData = new ArrayList<>();
        oldData.addAll(selectedImages);
        selectedImages.clear();
        if (selectList != null && selectList.size() != 0) {
            for (int i = 0; i < selectList.size(); i++) {
                // Reusing the bean matched by original path keeps its filter type and url. A new
                // picture gets filter type 0 and the picker's compress path as its url.
                FilterBean filterBean = findBeanByPath(oldData, selectList.get(i).getPath());
                if (filterBean == null) {
                    filterBean = new FilterBean();
                    filterBean.setFilterType(0);
                    filterBean.setUrl(selectList.get(i).getCompressPath());
                    filterBean.setPath(selectList.get(i).getPath());
                    selectedImages.add(filterBean);
                } else {
                    selectedImages.add(filterBean);
                }
            }
            // A non-empty pick always opens the edit pager at the first picture with the rebuilt
            // list, instead of refreshing the adapter here.
            Intent intent = new Intent(CommunityReleaseActivity.this, EditImagePagerActivity.class);
            intent.putExtra("image_index", 0);
            intent.putExtra("image_urls", selectedImages);
            startActivity(intent);

        } else {
            // An empty or null pick leaves selectedImages empty and shows the cleared list.
            pictureAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the first bean whose original path equals the given path, or null if none does.
     * TextUtils.equals also treats two null paths as equal.
     */
    private FilterBean findBeanByPath(List<FilterBean> data, String path) {
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getPath(), path)) {
                return data.get(i);
            }
        }
        return null;
    }
}
