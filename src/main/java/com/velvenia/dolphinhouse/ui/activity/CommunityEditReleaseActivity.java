/*
 * Loads an existing community post by the id passed in the intent, lets the user edit its title,
 * content, images, linked goods and topics, and resubmits it as a multipart form. onCreate builds
 * the three horizontal lists, then loadEditDetail fetches the post and fillEditData appends its
 * data into imageList, goodsMapList and topicList, which the adapters also display. Images move
 * through the gallery picker (request 2), handleSelectedMedia and the image edit pager (request
 * 1), and the cover pager (request 0) reorders them. The release button checks the inputs and
 * calls publish, which sends remote images as URLs and local ones as file parts, then shows the
 * result dialogs and finishes.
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
import com.velvenia.dolphinhouse.entity.EditDetailBean;
import com.velvenia.dolphinhouse.entity.FilterBean;
import com.velvenia.dolphinhouse.entity.SendDetailBean;
import com.velvenia.dolphinhouse.entity.TipcListBean;
import com.velvenia.dolphinhouse.ui.adapter.AddEditPictureAdapter;
import com.velvenia.dolphinhouse.ui.adapter.AddGoodsAdapter;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunityEditReleaseActivity extends BaseActivity {
    /**
     * Shown by loadEditDetail and publish and dismissed from their observers' callbacks.
     */
    private LoadingDialog loadingDialog;

    @BindView(R.id.et_community_release_content)
    EditText etCommunityReleaseContent;
    @BindView(R.id.et_community_release_title)
    EditText etCommunityReleaseTitle;
    @BindView(R.id.rv_add_picture)
    RecyclerView rvAddPicture;

    /**
     * Shared with pictureAdapter. An entry with an empty path is an image already on the server,
     * known only by its URL; an entry with a path is a local file that publish must upload.
     */
    private ArrayList<FilterBean> imageList = new ArrayList<>();;
    private AddEditPictureAdapter pictureAdapter;
    @BindView(R.id.rv_relation_goods)
    RecyclerView rvRelationGoods;
    @BindView(R.id.ll_addgoods)
    LinearLayout llAddGoods;
    @BindView(R.id.rl_add_goods)
    RelativeLayout rlAddGoods;
    @BindView(R.id.tv_goods_info)
    TextView tv_goods_info;

    @BindView(R.id.rv_relation_topic)
    RecyclerView rv_relation_topic;
    @BindView(R.id.ll_addtopic)
    LinearLayout ll_addtopic;
    @BindView(R.id.rl_add_topic)
    RelativeLayout rl_add_topic;
    @BindView(R.id.tv_topic_info)
    TextView tv_topic_info;
    private AddGoodsAdapter goodsAdapter;
    private AddTopicAdapter topicAdapter;
    /**
     * Each map uses the keys china_vip_price, goods_img, goods_name and goods_id; only goods_id is
     * read back when releasing.
     */
    private List<Map<String, String>> goodsMapList = new ArrayList<>();
    private List<TipcListBean.DataBean.TopicListBean> topicList = new ArrayList<>();

    /**
     * Rebuilt on each release from goodsMapList before it is passed to publish.
     */
    private String goodsIds;
    /**
     * Reused between picker openings and refilled from imageList each time, so the picker opens
     * with the current images preselected.
     */
    private List<LocalMedia> localMediaList;

    @BindView(R.id.tv_content_nums)
    TextView tvContentNumber;

    /**
     * Filled by collectNetworkImages just before the picker opens and read back in
     * handleSelectedMedia.
     */
    private ArrayList<FilterBean> networkImageList = new ArrayList<>();
    /**
     * Read from the "community_id" extra; stays null if the extra is absent. It is the key for
     * fetching the post and is sent back as the "edit" form field.
     */
    private String communityId;

    @BindView(R.id.ll_content_info)
    LinearLayout ll_content_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_release);
        // Both branches set the light status bar flag, which only takes effect from API 23, so
        // below that only the bar color differs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        }
        if(getIntent()!=null){
            communityId = getIntent().getStringExtra("community_id");
        }
        ButterKnife.bind(this);
        bindBackUrlButton(this);
        loadingDialog = new LoadingDialog(this);
        ll_content_info.setVisibility(View.VISIBLE);

        // The protocol dialog appears once: while the stored value is -1 it is shown (unless the
        // activity is already destroyed), and storing 1 skips it on later visits.
        if (SpUtils.getInt(this, AppConstants.imageQuery) == -1) {
            if (CommonUtils.isActivityDestroyed(this)) {

            } else {
                new CommunityProtocolDialog(this).show();
            }
            SpUtils.putInt(this, AppConstants.imageQuery, 1);
        }
        // The adapters must exist before loadEditDetail runs, because its result calls
        // fillEditData, which notifies them.
        initTextWatchers();
        initPictureList();
        initGoodsList();
        refreshGoodsEmptyHint();
        initTopicList();
        refreshTopicEmptyHint();
        loadEditDetail();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // imageList is replaced by a new list object here, so the adapter must be handed that
        // list; it still holds the old one otherwise.
        readSelectedImages();
        if (pictureAdapter != null) {
            pictureAdapter.setFilterList(imageList);
        }
    }

    // An intent without "selectList" keeps the images shown.
    private void readSelectedImages() {
        if (getIntent().hasExtra("selectList"))
            imageList = getIntent().getParcelableArrayListExtra("selectList");
    }

    /**
     * Appends to the existing lists rather than replacing them, and checks each level of the bean
     * for null. Fetched images get an empty path and filter type 0, which marks them as remote:
     * joinRemoteUrls sends them back by URL and filterLocalImages leaves them out of the upload.
     */
    private void fillEditData(EditDetailBean editDetailBean) {
        if(editDetailBean!=null&&editDetailBean.getData()!=null&&editDetailBean.getData().getRet()!=null){
            EditDetailBean.DataBean.RetBean retBean = editDetailBean.getData().getRet();
            if(retBean.getTopic_info()!=null&&retBean.getTopic_info().size()>0){
                for(int i=0;i<retBean.getTopic_info().size();i++){
                    TipcListBean.DataBean.TopicListBean topicListBean = new TipcListBean.DataBean.TopicListBean();
                    topicListBean.setTopic_id(retBean.getTopic_info().get(i).getTopic_id());
                    topicListBean.setTitle(retBean.getTopic_info().get(i).getTitle());
                    topicList.add(topicListBean);
                }
                topicAdapter.notifyDataSetChanged();
                refreshTopicEmptyHint();
            }

            if(retBean.getGoods_list()!=null&&retBean.getGoods_list().size()>0){
                for(int i=0;i<retBean.getGoods_list().size();i++){
                    Map<String, String> stringMap = new HashMap<>();
                    stringMap.put("china_vip_price", retBean.getGoods_list().get(i).getMember_price());
                    stringMap.put("goods_img", retBean.getGoods_list().get(i).getLogo_url());
                    stringMap.put("goods_name", retBean.getGoods_list().get(i).getName());
                    stringMap.put("goods_id", retBean.getGoods_list().get(i).getGoods_id());
                    goodsMapList.add(stringMap);
                }
                goodsAdapter.notifyDataSetChanged();
                refreshGoodsEmptyHint();
            }

            if(retBean.getImg()!=null&&retBean.getImg().size()>0){
                for(int i=0;i<retBean.getImg().size();i++){
                    FilterBean filterBean = new FilterBean();
                    // An empty path is what later code tests to tell a server image from a local
                    // file.
                    filterBean.setPath("");
                    filterBean.setUrl(retBean.getImg().get(i));
                    filterBean.setFilterType(0);
                    imageList.add(filterBean);
                }
                pictureAdapter.notifyDataSetChanged();
            }

            etCommunityReleaseTitle.setText(retBean.getTitle());
            etCommunityReleaseContent.setText(retBean.getContent());
        }

    }

    /**
     * Requests the post for communityId in "edit" mode with the user id stored in SpUtils, on an
     * IO thread, and handles the result on the main thread. Every terminal callback dismisses the
     * loading dialog; on error the form just stays empty.
     */
    private void loadEditDetail() {
        loadingDialog.show();
        RemoteApi.getEditDetail(communityId,"edit",SpUtils.getString(this,AppConstants.userIdU))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        onResult((EditDetailBean)o);
                    }

                    public void onResult(EditDetailBean value) {
                        fillEditData(value);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });

    }


    /**
     * A null list counts as empty, so the hint stays visible.
     */
    private void refreshGoodsEmptyHint() {
        if (goodsMapList != null && goodsMapList.size() > 0) {
            tv_goods_info.setVisibility(View.GONE);
        } else {
            tv_goods_info.setVisibility(View.VISIBLE);
        }
    }

    private void refreshTopicEmptyHint() {
        if (topicList != null && topicList.size() > 0) {
            tv_topic_info.setVisibility(View.GONE);
        } else {
            tv_topic_info.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The adapter holds goodsMapList by reference, so changes made to that list show up after a
     * notify call.
     */
    private void initGoodsList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRelationGoods.setLayoutManager(linearLayoutManager);
        goodsAdapter = new AddGoodsAdapter(this, goodsMapList);
        rvRelationGoods.setAdapter(goodsAdapter);
        // notifyItemRemoved alone leaves the rows after the removed one bound to their old
        // positions; the range change rebinds them so later delete callbacks pass the right index.
        goodsAdapter.setOnDeleteAddGoodsListener((position) -> {
            goodsMapList.remove(position);
            goodsAdapter.notifyItemRemoved(position);
            goodsAdapter.notifyItemRangeChanged(position, goodsMapList.size());
            refreshGoodsEmptyHint();
        });
        // Lifting a finger anywhere on the goods list performs a click on llAddGoods; returning
        // false still lets the list handle the touch itself.
        rvRelationGoods.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                llAddGoods.performClick();
            }
            return false;
        });
    }
    private void initTopicList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_relation_topic.setLayoutManager(linearLayoutManager);
        topicAdapter = new AddTopicAdapter(this, topicList,false);
        rv_relation_topic.setAdapter(topicAdapter);
        // Same removal pattern as the goods list, keeping row positions in step with topicList.
        topicAdapter.setOnDeleteAddGoodsListener((position) -> {
            topicList.remove(position);
            topicAdapter.notifyItemRemoved(position);
            topicAdapter.notifyItemRangeChanged(position, topicList.size());
            refreshTopicEmptyHint();
        });
        // Lifting a finger on the topic list performs a click on ll_addtopic, without consuming
        // the event.
        rv_relation_topic.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                ll_addtopic.performClick();
            }
            return false;
        });
    }
    /**
     * Nested scrolling is turned off so the horizontal picture list does not take part in the
     * parent's vertical scrolling.
     */
    private void initPictureList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pictureAdapter = new AddEditPictureAdapter(this, imageList);
        rvAddPicture.setLayoutManager(linearLayoutManager);
        rvAddPicture.setNestedScrollingEnabled(false);
        rvAddPicture.setAdapter(pictureAdapter);
        pictureAdapter.setOnAddPictureListener(new AddEditPictureAdapter.OnAddPictureListener() {
            @Override
            public void onAddClicked(int position) {
                openImagePicker();
            }

            @Override
            public void onDeleteClicked(int position) {
                // The whole list is refreshed after a removal, so every row rebinds with its new
                // position.
                imageList.remove(position);
                pictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPictureClicked(int position) {
                openCoverPicker(position);
            }

        });
    }

    /**
     * Passes the whole image list and the tapped index; the chosen image's URL comes back as
     * "mImageUrl" under request code 0.
     */
    private void openCoverPicker(int imageIndex) {
        Intent intent = new Intent(this, SelectCoverImagePagerActivity.class);
        intent.putExtra("image_index", imageIndex);
        intent.putParcelableArrayListExtra("image_urls", imageList);
        startActivityForResult(intent, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initTextWatchers() {
        etCommunityReleaseContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter appears only above 15 characters. For example, 16 characters show
                // "已写16个字" and hide ll_content_info, while 15 or fewer show ll_content_info
                // instead.
                if (charSequence != null && charSequence.length() > 15) {
                    tvContentNumber.setText("已写" + charSequence.length() + "个字");
                    tvContentNumber.setVisibility(View.VISIBLE);
                    ll_content_info.setVisibility(View.GONE);
                } else {
                    tvContentNumber.setVisibility(View.GONE);
                    ll_content_info.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        etCommunityReleaseTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The toast fires on every change while the title is 15 characters or longer; this
                // watcher does not shorten the text.
                if (charSequence != null && charSequence.length() >= 15) {
                    ToastUtils.showShortToast("标题最多15个字~");
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // While a finger is down or moving on the content field, the parent is told not to
        // intercept, so the field can scroll its own text; on lifting, interception is allowed
        // again. Returning false keeps the EditText's normal touch handling.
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

    @OnClick({R.id.left, R.id.ll_relation_topic, R.id.iv_release, R.id.ll_relation_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                finish();
                break;
            case R.id.iv_release:
                // The checks run in order (title, then content, then at least one image), and only
                // the first that fails shows its toast.
                if (CommonUtils.isNotFastClick()) {
                    String title = etCommunityReleaseTitle.getText().toString().trim();
                    String content = etCommunityReleaseContent.getText().toString().trim();
                    if (TextUtils.isEmpty(title)) {
                        ToastUtils.showShortToast("请添加标题");
                    } else if (TextUtils.isEmpty(content)) {
                        ToastUtils.showShortToast("请输入内容");
                    } else {
                        if (imageList == null || imageList.size() == 0) {
                            ToastUtils.showShortToast("请添加图片");
                        } else {
                            // Each goods id is followed by a comma, so ids "12" and "34" give
                            // "12,34,"; with no goods the field is the empty string.
                            if (goodsMapList != null && goodsMapList.size() > 0) {
                                StringBuilder stringBuilder = new StringBuilder();
                                for (int i = 0; i < goodsMapList.size(); i++) {
                                    stringBuilder.append(goodsMapList.get(i).get("goods_id"));
                                    stringBuilder.append(",");
                                    goodsIds = stringBuilder.toString();
                                }
                            } else {
                                goodsIds = "";
                            }
                            publish(title, content, imageList, goodsIds);
                        }
                    }
                }
                break;
            case R.id.ll_relation_goods:
                AddGoodsDialog addGoodsDialog = new AddGoodsDialog(this, goodsMapList);
                addGoodsDialog.show();
                addGoodsDialog.setOnGoodsDataListener(new AddGoodsDialog.OnGoodsDataListener() {
                    @Override
                    public void onGoodsSelected(List<Map<String, String>> face_lip_bags) {
                        // An empty selection replaces goodsMapList and goodsAdapter's list alike,
                        // so the goods shown are the goods sent.
                        if (face_lip_bags != null) {
                            goodsAdapter.setGoodsList(face_lip_bags);
                        }
                        goodsMapList = face_lip_bags;
                        refreshGoodsEmptyHint();
                    }
                });
                break;
            case R.id.ll_relation_topic:
                // The dialog gets the current topicList to start from.
                AddTipcDialog addTopicDialog = new AddTipcDialog(CommunityEditReleaseActivity.this, topicList, 3);
                addTopicDialog.show();
                addTopicDialog.setOnGoodsDataListener(new AddTipcDialog.OnGoodsDataListener() {
                    @Override
                    public void onDataSelected(List<TipcListBean.DataBean.TopicListBean> face_lip_bags) {
                        // A null or empty result leaves topicList unchanged, and only then is the
                        // hint refreshed.
                        if (face_lip_bags != null && face_lip_bags.size() > 0) {
                            topicList = face_lip_bags;
                            topicAdapter.notifyDataSetChanged();
                        }
                        refreshTopicEmptyHint();
                    }
                });
                break;
        }
    }
    /**
     * Joins topic ids with commas and no trailing comma: ids 5 and 9 give "5,9". An empty or null
     * list gives "", which makes publish leave out the topic_ids part.
     */
    private String joinTopicIds() {
        StringBuffer ids = new StringBuffer();
        if(topicList!=null&&topicList.size()>0){
            for(int i=0;i<topicList.size();i++){
                if(i== 0){
                    ids.append(topicList.get(i).getTopic_id());
                }else{
                    ids.append("," + topicList.get(i).getTopic_id());
                }
            }
        }
        return ids.toString();
    }

    /**
     * Joins the URLs of remote entries only (those with an empty path), skipping local ones. For
     * [u1 remote, local file, u2 remote] the result is "u1,u2"; with no remote images it is "".
     */
    private String joinRemoteUrls(List<FilterBean> imageList) {
        StringBuffer ids = new StringBuffer();
        if(imageList!=null&&imageList.size()>0){
            for(int i=0;i<imageList.size();i++){
                if(TextUtils.isEmpty(imageList.get(i).getPath())){
                    if(TextUtils.isEmpty(ids.toString())){
                        ids.append(imageList.get(i).getUrl());
                    }else{
                        ids.append("," + imageList.get(i).getUrl());
                    }
                }
            }
        }
        return ids.toString();
    }

    /**
     * Returns the local entries (non-empty path) in their original order; this list decides both
     * file_num and the file part indexes.
     */
    private List<FilterBean> filterLocalImages(List<FilterBean> imageList) {
        List<FilterBean> listLocal = new ArrayList<>();
        if(imageList!=null&&imageList.size()>0){
            for(int i=0;i<imageList.size();i++){
                if(!TextUtils.isEmpty(imageList.get(i).getPath())){
                    listLocal.add(imageList.get(i));
                }
            }
        }
        return listLocal;
    }
    /**
     * Builds one multipart form for the whole post. The title, content, goods_ids, remote URLs in
     * "image" and user_id are text parts, "edit" carries communityId, and each local image becomes
     * a part named file0, file1 and so on. For [remote u1, local /a/x.png with filter 2, remote
     * u2], image is "u1,u2", file_num is "1", and file0 is named x.png with the filtered bitmap as
     * its body.
     */
    private void publish(String title, String content, List<FilterBean> fileList,String goodsIds) {
        loadingDialog.show();
        // Sized to all images, but only the first listLocal.size() slots are filled; the rest stay
        // null and recycleBitmaps skips them.
        final Bitmap[] bitmaps = new Bitmap[fileList.size()];
        // Read from SpUtils2 here, while loadEditDetail reads the user id through SpUtils.
        String userId = SpUtils2.getString(AppConstants.userIdU);
        List<FilterBean> listLocal = filterLocalImages(fileList);
        String remoteImageUrlds = joinRemoteUrls(fileList);
        MultipartBody.Builder builder =null;
        // The two builders differ only in whether a topic_ids part is added and in the order of
        // the parts.
        if(TextUtils.isEmpty(joinTopicIds())){
            builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("edit",communityId)
                    .addFormDataPart("title", title)
                    .addFormDataPart("content", content)
                    .addFormDataPart("goods_ids", goodsIds)
                    .addFormDataPart("image",remoteImageUrlds)
                    .addFormDataPart("user_id", userId)
                    .addFormDataPart("file_num", String.valueOf(listLocal.size()));
        }else {
            builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("edit",communityId)
                    .addFormDataPart("title", title)
                    .addFormDataPart("content", content)
                    .addFormDataPart("goods_ids", goodsIds)
                    .addFormDataPart("user_id", userId)
                    .addFormDataPart("image",remoteImageUrlds)
                    .addFormDataPart("topic_ids", joinTopicIds())
                    .addFormDataPart("file_num", String.valueOf(listLocal.size()));
        }

        if (listLocal.size() != 0) {
            for (int i = 0; i < listLocal.size(); i++) {

                String availablePath = listLocal.get(i).getPath();
                File file = new File(availablePath);
                Bitmap bitmap = BitmapFactory.decodeFile(availablePath);
                // Filter type 0 sends the decoded image unchanged; any other type is first passed
                // through GpuFilterUtils.
                if (listLocal.get(i).getFilterType() != 0) {
                    bitmap = GpuFilterUtils.applyFilter(this, bitmap, listLocal.get(i).getFilterType());
                }
                BitmapRequestBody fileBody = new BitmapRequestBody(bitmap);
                // The File is used only for the part's file name; the body is built from the
                // decoded, possibly filtered, bitmap.
                builder.addFormDataPart("file" + i, file.getName(), fileBody);
                bitmaps[i] = bitmap;
            }
        }
        // The built parts are sent on an IO thread, and the response is handled on the main
        // thread.
        RemoteApi.sendDetail(builder.build().parts())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        onResult((SendDetailBean) o);
                    }

                    public void onResult(SendDetailBean response) {
                        // An errno of 0 is success; any other value is reported with the server's
                        // errmsg and a failure tracking event.
                        if (response.getErrno() == 0) {
                            // If the activity is already destroyed, no dialog is shown, but
                            // success is still tracked below.
                            if (CommonUtils.isActivityDestroyed(CommunityEditReleaseActivity.this)) {

                            } else {
                                loadingDialog.dismiss();
                                // The extra dialog appears only when the response has layer data
                                // and show_layer equals "1"; the completion dialog then waits
                                // until that dialog is dismissed.
                                if(response!=null&&response.getData()!=null&&response.getData().getLayer()!=null&&TextUtils.equals(response.getData().getShow_layer(),"1")){
                                    JoinUsDialog joinUsDialog = new JoinUsDialog();
                                    joinUsDialog.setImageUrls(response.getData().getLayer().getImage(),response.getData().getLayer().getBtn_image());
                                    joinUsDialog.show(getSupportFragmentManager(),"JoinUsDialog");
                                    joinUsDialog.setOnJoinDismissListener(new JoinUsDialog.OnJoinUsClickListener() {
                                        @Override
                                        public void onJoinDismissed() {
                                            showReleaseComplete();
                                        }
                                    });
                                }else{
                                    showReleaseComplete();
                                }
                            }
                            trackReleaseSuccess();
                        } else {
                            trackReleaseFailed();
                            ToastUtils.showShortToast(response.getErrmsg());
                        }
                        // The bitmaps are recycled only after the request finishes, because the
                        // request bodies were built from them.
                        recycleBitmaps(bitmaps);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("发布失败 == " + e.getMessage());
                        ToastUtils.showShortToast("发布失败");
                        trackReleaseFailed();
                        loadingDialog.dismiss();
                        recycleBitmaps(bitmaps);
                    }
                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                        recycleBitmaps(bitmaps);
                    }
                });
    }

    /**
     * Dismissing the completion dialog in any way finishes the activity.
     */
    private void showReleaseComplete() {
        ReleaseCompleteDialog releaseCompleteDialog = new ReleaseCompleteDialog(CommunityEditReleaseActivity.this);
        releaseCompleteDialog.show();
        releaseCompleteDialog.setOnDismissListener((dialog1) -> {
            finish();
        });
    }

    /**
     * Null slots, such as those for remote images, are skipped.
     */
    private void recycleBitmaps(Bitmap[] bitmaps) {
        if (bitmaps != null && bitmaps.length != 0) {
            for (int i = 0; i < bitmaps.length; i++) {
                if (bitmaps[i] != null) {
                    bitmaps[i].recycle();
                }
            }
        }
    }
    /**
     * Sends the same analytics properties as trackReleaseSuccess except for the status value; a
     * JSONException is only printed.
     */
    private void trackReleaseFailed() {
        try {
            JSONObject pro = new JSONObject();
            pro.put("平台", "APP-Android");
            pro.put("页面", "社区发布");
            pro.put("类型", "文章");
            pro.put("状态", "失败");
            ZhugeSDK.getInstance().track(this, "状态_社区模块", pro);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called only for errno 0, even if the activity was already destroyed.
     */
    private void trackReleaseSuccess() {
        try {
            JSONObject pro = new JSONObject();
            pro.put("平台", "APP-Android");
            pro.put("页面", "社区发布");
            pro.put("类型", "文章");
            pro.put("状态", "成功");
            ZhugeSDK.getInstance().track(this, "状态_社区模块", pro);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes the picture selector's cache directory when the activity is destroyed, which can
        // include the compressed copies that local image URLs point to.
        PictureFileUtils.deleteCacheDirFile(this);
    }

    // Request codes: 0 = cover chosen, 1 = images edited, 2 = picker result
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no returned data nothing happens, so all three request codes need an Intent back.
        if (data == null) {
            return;
        }
        // Moves the chosen image to the front and keeps its path and filter type. For [A, B, C]
        // with B chosen, B is removed, tempList becomes [A, C], and the list is rebuilt as [B, A,
        // C]. If no entry matches, a new entry with that URL, an empty path and filter 0 is put
        // first.
        if (requestCode == 0 && data != null && imageList != null && imageList.size() > 0) {
            String image_url = data.getStringExtra("mImageUrl");
            int a_filterType = 0;
            String a_path = "";
            List<FilterBean> tempList = new ArrayList<>();
            for (int i = 0; i < imageList.size(); i++) {
                if (TextUtils.equals(imageList.get(i).getUrl(), image_url)) {
                    a_filterType = imageList.get(i).getFilterType();
                    a_path = imageList.get(i).getPath();
                    imageList.remove(i);
                }
            }
            tempList.addAll(imageList);
            imageList.clear();
            // An empty returned URL puts nothing in front, so the remaining order is kept.
            if (!TextUtils.isEmpty(image_url)) {
                FilterBean imageBean = new FilterBean();
                imageBean.setUrl(image_url);
                imageBean.setPath(a_path);
                imageBean.setFilterType(a_filterType);
                imageList.add(imageBean);
            }
            imageList.addAll(tempList);
            if (pictureAdapter != null) {
                pictureAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 1) {
            if (data.hasExtra("selectList"))
                imageList = data.getParcelableArrayListExtra("selectList");
            if (pictureAdapter != null) {
                pictureAdapter.setFilterList(imageList);
            }
        } else if (requestCode == 2 && resultCode != RESULT_CANCELED) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            handleSelectedMedia(selectList);
        }
    }

    // Keeps the already uploaded images (no local path) so they survive a new picker selection
    private void collectNetworkImages(ArrayList<FilterBean> imageList) {
        networkImageList.clear();
        for (int i = 0; i < imageList.size(); i++) {
            if (TextUtils.isEmpty(imageList.get(i).getPath())) {
                networkImageList.add(imageList.get(i));
            }
        }
    }

    /**
     * The current images go in as preselected media, with the URL as the compress path and the
     * local path as the path, and remote entries are saved first so they can be added back after
     * the pick. The picker allows only images, multiple selection, between 1 and 9 items, the
     * camera, no cropping and compressed output, and returns under request code 2.
     */
    private void openImagePicker() {
        if (localMediaList == null) {
            localMediaList = new ArrayList<>();
        }
        localMediaList.clear();
        for (int i = 0; i < imageList.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setCompressPath(imageList.get(i).getUrl());
            localMedia.setPath(imageList.get(i).getPath());
            localMedia.setCompressed(true);
            localMediaList.add(localMedia);
        }
        collectNetworkImages(imageList);
        PictureSelector.create(CommunityEditReleaseActivity.this)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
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
    /**
     * Rebuilds imageList from the picker result: remote images first, then the picked files in
     * picker order, and then opens the image edit pager over the new list.
     */
    private void handleSelectedMedia(List<LocalMedia> selectList) {
        List<FilterBean> tempOldList = new ArrayList<>();
        tempOldList.addAll(imageList);
        imageList.clear();
        // An empty selection clears every image, remote ones included, and the edit pager is not
        // opened.
        if (selectList == null || selectList.size() == 0) {
            pictureAdapter.notifyDataSetChanged();
        } else {
            imageList.addAll(networkImageList);
            for (int i = 0; i < selectList.size(); i++) {
                String availablePath = selectList.get(i).getPath();
                // Picks without a path are skipped. The remote images were already added from
                // networkImageList.
                if (TextUtils.isEmpty(availablePath)) {
                    continue;
                }
                // Reusing the earlier entry for the same path keeps its filter type and URL, so
                // edits made earlier survive a new pick.
                FilterBean filterBean = findImageByPath(tempOldList, availablePath);
                if (filterBean == null) {
                    FilterBean imageBean = new FilterBean();
                    imageBean.setFilterType(0);
                    imageBean.setUrl(selectList.get(i).getCompressPath());
                    imageBean.setPath(selectList.get(i).getPath());
                    imageList.add(imageBean);
                } else {
                    imageList.add(filterBean);
                }
            }
            // Opens the edit pager at the first image; its result comes back under request code 1
            // as "selectList".
            Intent intent = new Intent(CommunityEditReleaseActivity.this, EditImageEditPagerActivity.class);
            intent.putExtra("image_index", 0);
            intent.putExtra("image_urls", imageList);
            startActivityForResult(intent, 1);
        }
    }
    /**
     * Returns the first entry whose path equals the given one, or null; TextUtils.equals also
     * matches two null paths.
     */
    private FilterBean findImageByPath(List<FilterBean> listImage, String path) {
        for (int i = 0; i < listImage.size(); i++) {
            if (TextUtils.equals(listImage.get(i).getPath(), path)) {
                return listImage.get(i);
            }
        }
        return null;
    }
}
