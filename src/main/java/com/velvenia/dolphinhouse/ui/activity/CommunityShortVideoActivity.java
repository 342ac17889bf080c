/*
 * Publishes a locally recorded short video as a community post with a title, content, optional
 * goods and topics, and a chosen cover frame. Release first validates the text fields and joins
 * the goods ids. It then fetches an upload token and hands the video to the Qiniu short-video
 * uploader. On upload success it posts a multipart form carrying the returned video key and a
 * frame grabbed at frameTimeMs. videoPath, frameTimeMs, goodsList, topicList and goodsIds are
 * shared between the click handlers, the uploader callbacks and submitPost. The visibility of
 * rl_progress_layout marks an upload in progress, and onKeyDown reads it to decide how the back
 * key behaves.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.SendDetailBean;
import com.velvenia.dolphinhouse.entity.TipcListBean;
import com.velvenia.dolphinhouse.entity.UploadTokenBean;
import com.velvenia.dolphinhouse.ui.adapter.AddGoodsAdapter;
import com.velvenia.dolphinhouse.ui.adapter.AddTopicAdapter;
import com.velvenia.dolphinhouse.ui.dialog.AddGoodsDialog;
import com.velvenia.dolphinhouse.ui.dialog.AddTipcDialog;
import com.velvenia.dolphinhouse.ui.dialog.CommunityProtocolDialog;
import com.velvenia.dolphinhouse.ui.dialog.ConfirmChoiceDialog;
import com.velvenia.dolphinhouse.ui.dialog.JoinUsDialog;
import com.velvenia.dolphinhouse.ui.dialog.ReleaseCompleteDialog;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadProgressListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.zhuge.analysis.stat.ZhugeSDK;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both uploader listener interfaces, so the one activity instance receives the progress
 * and result callbacks from uploadManager.
 */
public class CommunityShortVideoActivity extends BaseActivity implements PLUploadResultListener, PLUploadProgressListener {
    /**
     * Request code sent when launching ShortVideoImgActivity; onActivityResult compares the
     * returned result code against this same value.
     */
    public static final int REQUEST_IMG_TIMESTAMP = 0x01;
    @BindView(R.id.tv_content_nums)
    TextView tvContentNumber;
    @BindView(R.id.iv_video_img)
    ImageView iv_video_img;
    @BindView(R.id.ll_addgoods)
    LinearLayout llAddGoods;
    @BindView(R.id.rl_add_goods)
    RelativeLayout rlAddGoods;
    @BindView(R.id.ll_addtopic)
    LinearLayout ll_addtopic;
    @BindView(R.id.rl_add_topic)
    RelativeLayout rl_add_topic;
    @BindView(R.id.tv_topic_info)
    TextView tv_topic_info;
    @BindView(R.id.tv_goods_info)
    TextView tv_goods_info;
    @BindView(R.id.rv_relation_goods)
    RecyclerView rvRelationGoods;
    @BindView(R.id.rv_relation_topic)
    RecyclerView rv_relation_topic;
    @BindView(R.id.et_community_release_content)
    EditText etCommunityReleaseContent;
    @BindView(R.id.et_community_release_title)
    EditText etCommunityReleaseTitle;
    @BindView(R.id.ll_content_info)
    LinearLayout ll_content_info;
    @BindView(R.id.ll_upload_progress)
    LinearLayout ll_upload_progress;
    @BindView(R.id.ll_upload_erro)
    LinearLayout ll_upload_erro;
    @BindView(R.id.custom_progress4)
    CircleProgressBar custom_progress4;
    @BindView(R.id.rl_progress_layout)
    RelativeLayout rl_progress_layout;
    /**
     * Set from the "localMedia" extra in loadCoverImage. It is used for the cover preview, the
     * upload and frame extraction, and is forwarded to the cover picker.
     */
    private String videoPath;

    /**
     * Each map is one attached goods item, and only its "goods_id" entry is read here. The goods
     * dialog can replace this reference with its result, which is why readers check it for null.
     */
    private List<Map<String, String>> goodsList = new ArrayList<>();
    private List<TipcListBean.DataBean.TopicListBean> topicList = new ArrayList<>();
    private AddGoodsAdapter goodsAdapter;
    private AddTopicAdapter topicAdapter;
    /**
     * Comma-joined ids computed when release is tapped and read later by onUploadVideoSuccess; it
     * holds "" when no goods are attached.
     */
    private String goodsIds;

    /**
     * Created once in onCreate, and cancelled from the back-key dialog and from onDestroy.
     */
    private PLShortVideoUploader uploadManager;
    /**
     * Holds the token and post requests. The back-key dialog calls clear(), which leaves the
     * container usable for a later release. onDestroy calls dispose(), after which anything added
     * is disposed immediately.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Kept as a field so extractFrame can release the previous file before opening a new one, and
     * onDestroy can release the last one.
     */
    private PLMediaFile frameGrabber;
    private long frameTimeMs = 4000L; // 默认拿4000ms的帧

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_short_video);
        // Both branches set the light-status-bar flag, which only takes effect from API 23. They
        // differ only in bar colour: white on API 23 and above, grey below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Binding must happen before any @BindView field is touched, including by the setup calls
        // below.
        ButterKnife.bind(this);
        bindBackUrlButton(this);
        PLUploadSetting options = new PLUploadSetting();
        uploadManager = new PLShortVideoUploader(HTJApplication.getInstance(), options);
        // This activity registers itself for both callback types; the onUploadProgress, onUploadVideoSuccess and onUploadVideoFailed overrides below
        // receive them.
        uploadManager.setUploadResultListener(this);
        uploadManager.setUploadProgressListener(this);
        // Starts with the hint row shown, matching the empty-content state that the content
        // watcher then keeps in sync.
        ll_content_info.setVisibility(View.VISIBLE);
        loadCoverImage();
        setupTextWatchers();
        setupGoodsList();
        updateGoodsInfo();
        initTopicList();
        updateTopicInfo();
    }

    private void initTopicList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_relation_topic.setLayoutManager(linearLayoutManager);
        topicAdapter = new AddTopicAdapter(this, topicList,false);
        rv_relation_topic.setAdapter(topicAdapter);
        // The item is removed first, then the range from that position to the new size is rebound.
        // This lets the shifted rows pick up their new indices before the hint is refreshed.
        topicAdapter.setOnDeleteAddGoodsListener(position -> {
            topicList.remove(position);
            topicAdapter.notifyItemRemoved(position);
            topicAdapter.notifyItemRangeChanged(position, topicList.size());
            updateTopicInfo();
        });
        // A touch that ends on the topic strip is forwarded as a click on ll_addtopic. Returning
        // false lets the RecyclerView still handle the event itself, for example for scrolling.
        rv_relation_topic.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                ll_addtopic.performClick();
            }
            return false;
        });
    }

    /**
     * The placeholder hint shows only while no goods are attached; a null list counts as empty.
     */
    private void updateGoodsInfo() {
        if (goodsList != null && goodsList.size() > 0) {
            tv_goods_info.setVisibility(View.GONE);
        } else {
            tv_goods_info.setVisibility(View.VISIBLE);
        }
    }

    private void updateTopicInfo() {
        if (topicList != null && topicList.size() > 0) {
            tv_topic_info.setVisibility(View.GONE);
        } else {
            tv_topic_info.setVisibility(View.VISIBLE);
        }
    }

    private void loadCoverImage() {
        // Every later use of videoPath depends on this read, so this call has to stay in onCreate
        // ahead of any upload.
        videoPath = getIntent().getStringExtra("localMedia");
        // Glide's frame option takes microseconds, so the millisecond frameTimeMs is multiplied by
        // 1000; the default 4000 ms becomes 4,000,000 µs. The preview is centre-cropped and its
        // corners are rounded by 8 dp, converted to pixels.
        Glide.with(HTJApplication.getInstance()).
                applyDefaultRequestOptions(new RequestOptions().
                        frame(frameTimeMs * 1000L).
                        centerCrop().
                        apply(RequestOptions.bitmapTransform(new CornerTransform(this, DensityUtils.dp2px(this, 8.0f))))).
                load(videoPath).
                into(iv_video_img);
    }

    private void setupGoodsList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRelationGoods.setLayoutManager(linearLayoutManager);
        goodsAdapter = new AddGoodsAdapter(this, goodsList);
        rvRelationGoods.setAdapter(goodsAdapter);
        // Uses the same remove-then-rebind sequence as the topic strip, followed by refreshing the
        // goods hint.
        goodsAdapter.setOnDeleteAddGoodsListener(position -> {
            goodsList.remove(position);
            goodsAdapter.notifyItemRemoved(position);
            goodsAdapter.notifyItemRangeChanged(position, goodsList.size());
            updateGoodsInfo();

        });
        // A touch that ends on the goods strip is forwarded as a click on llAddGoods, and
        // returning false leaves normal RecyclerView handling in place.
        rvRelationGoods.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                llAddGoods.performClick();
            }
            return false;
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupTextWatchers() {
        etCommunityReleaseContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Above 15 characters the counter replaces the hint row. For example, 16
                // characters shows the counter with 16 and hides ll_content_info, while 15 or
                // fewer hides the counter and shows the hint again.
                if (s != null && s.length() > 15) {
                    //有内容对EditText进行处理
                    tvContentNumber.setText("已写" + s.length() + "个字");
                    tvContentNumber.setVisibility(View.VISIBLE);

                    ll_content_info.setVisibility(View.GONE);
                } else {
                    //隐藏
                    tvContentNumber.setVisibility(View.GONE);

                    ll_content_info.setVisibility(View.VISIBLE);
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
                // The toast fires on every change once the length reaches 15; this watcher does
                // not shorten the text.
                if (s != null && s.length() >= 15) {
                    ToastUtils.showShortToast("标题最多15个字~");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // On down and move the parent is told not to intercept, so drag gestures stay with this
        // EditText instead of being taken by the parent. On up, interception is allowed again, and
        // returning false keeps the EditText's own touch handling.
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
        // Same touch handling as the content field, applied to the title field.
        etCommunityReleaseTitle.setOnTouchListener((v, event) -> {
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

    @OnClick({R.id.ll_relation_goods, R.id.right, R.id.iv_release, R.id.iv_video_img, R.id.left, R.id.ll_relation_topic})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.right:
                // The protocol dialog is only created while the activity is not destroyed.
                if (!CommonUtils.isActivityDestroyed(this)) {
                    CommunityProtocolDialog protocolDialog = new CommunityProtocolDialog(this);
                    protocolDialog.show();
                }
                break;
            case R.id.ll_relation_goods:
                AddGoodsDialog addGoodsDialog = new AddGoodsDialog(this, goodsList);
                addGoodsDialog.show();

                addGoodsDialog.setOnGoodsDataListener(data -> {
                    if (data != null) {
                        goodsAdapter.setGoodsList(data);
                    }
                    // goodsList takes whatever the dialog returns. The adapter list is updated
                    // whenever the returned list is non-null.
                    goodsList = data;
                    updateGoodsInfo();
                });

                break;
            case R.id.ll_relation_topic:
                AddTipcDialog addTopicDialog = new AddTipcDialog(this, topicList, 3);
                addTopicDialog.show();
                // Only a non-null, non-empty result replaces topicList, so cancelling or returning
                // nothing keeps the previous topics. The hint is refreshed in every case.
                addTopicDialog.setOnGoodsDataListener(topicListBean -> {
                    if (topicListBean != null && topicListBean.size() > 0) {
                        topicList = topicListBean;
                        topicAdapter.notifyDataSetChanged();
                    }
                    updateTopicInfo();
                });
                break;
            case R.id.iv_release:
                if (CommonUtils.isNotFastClick()) {
                    // Title and content are checked after trimming, so whitespace-only input is
                    // rejected before any network request starts.
                    if (TextUtils.isEmpty(etCommunityReleaseTitle.getText().toString().trim())) {
                        ToastUtils.showShortToast("请添加标题");
                        return;
                    }
                    if (TextUtils.isEmpty(etCommunityReleaseContent.getText().toString().trim())) {
                        ToastUtils.showShortToast("请填写内容");
                        return;
                    }

                    // Every id is followed by a comma, so ids 12 and 34 give "12,34," with a
                    // trailing comma. goodsIds is overwritten on each pass and ends holding the
                    // full string.
                    if (goodsList != null && goodsList.size() > 0) {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < goodsList.size(); i++) {
                            stringBuilder.append(goodsList.get(i).get("goods_id"));
                            stringBuilder.append(",");
                            goodsIds = stringBuilder.toString();
                        }
                    } else {
                        goodsIds = "";
                    }

                    // The overlay is shown before the token request, so a back press at any point
                    // in the token, upload and post sequence goes through the confirmation in
                    // onKeyDown.
                    showUploadProgress();
                    requestUploadToken();
                }
                break;
            case R.id.iv_video_img:
                // The cover picker gets the same video path, and the chosen timestamp comes back
                // through onActivityResult.
                startActivityForResult(new Intent(this, ShortVideoImgActivity.class).
                        putExtra("localMedia", videoPath), REQUEST_IMG_TIMESTAMP);
                break;
            case R.id.left:
                finish();
                break;

        }
    }

    /**
     * Passes the video path and the fetched token to uploadManager. Progress and results come back
     * through the onUploadProgress, onUploadVideoSuccess and onUploadVideoFailed callbacks below.
     */
    private void startUpload(String token) {
        uploadManager.startUpload(videoPath, token);

    }

    /**
     * First network step of a release: it fetches an upload token on the io scheduler and handles
     * the result on the main thread. A token starts the upload. A failure logs, shows a toast and
     * the error overlay, and records a failed release. The subscription goes into disposables so
     * the back-key dialog or onDestroy can drop it.
     */
    private void requestUploadToken() {
        disposables.add(RemoteApi.getUploadToken()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<UploadTokenBean>() {
                    @Override
                    public void onNext(UploadTokenBean tokenBean) {
                        startUpload(tokenBean.getData().getUpload_token());
                    }
                    @Override
                    public void onError(Throwable e) {
                        Logger.d("获取token失败 == " + e.getMessage());
                        ToastUtils.showShortToast("发布失败");
                        showUploadError();
                        //数据埋点
                        trackReleaseFailure();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));


    }

    //数据埋点
    private void trackReleaseFailure() {
        // Sends one ZhugeSDK event describing a failed video release from this page;
        // trackReleaseSuccess sends the same event name with only the status value changed.
        // JSONObject.put declares JSONException, hence the catch.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("平台", "APP-Android");
            jsonObject.put("页面", "社区发布");
            jsonObject.put("类型", "视频");
            jsonObject.put("状态", "失败");
            ZhugeSDK.getInstance().track(CommunityShortVideoActivity.this, "状态_社区模块", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void trackReleaseSuccess() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("平台", "APP-Android");
            jsonObject.put("页面", "社区发布");
            jsonObject.put("类型", "视频");
            jsonObject.put("状态", "成功");
            ZhugeSDK.getInstance().track(CommunityShortVideoActivity.this, "状态_社区模块", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases any earlier PLMediaFile before opening a new one, so at most one stays open. The
     * frame is read at frameTimeMs, the same value the cover preview uses. The caller owns the
     * returned bitmap and recycles it.
     */
    private Bitmap extractFrame() {
        if (frameGrabber != null) {
            frameGrabber.release();
        }
        frameGrabber = new PLMediaFile(videoPath);
        return frameGrabber
                .getVideoFrameByTime(frameTimeMs, true)
                .toBitmap();
    }

    /**
     * Joins topic ids with commas and no trailing separator, so topics 5 and 7 give "5,7". An
     * empty or null list gives "", which submitPost uses to leave out the topic_ids part.
     */
    private String buildTopicIds() {
        StringBuffer stringBuffer = new StringBuffer();
        if (topicList != null && topicList.size() > 0) {
            for (int i = 0; i < topicList.size(); i++) {
                if (i == 0) {
                    stringBuffer.append(topicList.get(i).getTopic_id());
                } else {
                    stringBuffer.append("," + topicList.get(i).getTopic_id());

                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Second server step, called from onUploadVideoSuccess with the trimmed title and content, the
     * uploaded video key and goodsIds. It adds the stored user id and fixed file_num "1" and type
     * "1", attaches a cover image, and sends the form.
     */
    private void submitPost(String title, String content, String videoUrl, String goodsId) {
        String userId = SpUtils2.getString(AppConstants.userIdU);
        //上传请求的构造
        MultipartBody.Builder builder;
        // Both branches add the same fields; topic_ids is added only when at least one topic is
        // attached.
        if (TextUtils.isEmpty(buildTopicIds())) {
            builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("title", title)
                    .addFormDataPart("content", content)
                    .addFormDataPart("goods_ids", goodsId)
                    .addFormDataPart("user_id", userId)
                    .addFormDataPart("file_num", "1")
                    .addFormDataPart("type", "1")
                    .addFormDataPart("key", videoUrl);
        } else {
            builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("title", title)
                    .addFormDataPart("content", content)
                    .addFormDataPart("goods_ids", goodsId)
                    .addFormDataPart("user_id", userId)
                    .addFormDataPart("file_num", "1")
                    .addFormDataPart("type", "1")
                    .addFormDataPart("key", videoUrl)
                    .addFormDataPart("topic_ids", buildTopicIds());
        }
        // The frame is written to a cache file so the bitmap can be recycled before the request is
        // built. The request body reads the file, not the bitmap.
        Bitmap myBitmap = extractFrame();
        File file = CommonUtils.saveBitmapToCache(getApplicationContext(), myBitmap);
        myBitmap.recycle();


        // The cover is sent as part "file0" with filename "img" and a MIME type derived from the
        // cached file's path.
        builder.addFormDataPart("file0", "img", RequestBody.create(MediaType.parse(CommonUtils.getImageMimeType(file.getPath())), file));

        // The built form's parts are sent as one request, and the subscription is tracked in
        // disposables like the token request.
        disposables.add(RemoteApi.sendDetail(builder.build().parts())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<SendDetailBean>() {

                    @Override
                    public void onNext(SendDetailBean sendDetailBean) {
                        // Errno 0 means success; any other value shows the server's errmsg as a
                        // toast and records a failure. When the activity is already destroyed, the
                        // success branch shows nothing and records nothing.
                        if (sendDetailBean.getErrno() == 0) {
                            if (!CommonUtils.isActivityDestroyed(CommunityShortVideoActivity.this)) {
                                // If the response carries a layer and show_layer equals "1", the
                                // join dialog appears first and the completion dialog follows when
                                // it is dismissed. Otherwise the completion dialog appears at
                                // once. Both paths end in showReleaseComplete.
                                if (sendDetailBean != null && sendDetailBean.getData() != null && sendDetailBean.getData().getLayer() != null && TextUtils.equals(sendDetailBean.getData().getShow_layer(), "1")) {
                                    JoinUsDialog joinUsDialog = new JoinUsDialog();
                                    joinUsDialog.setImageUrls(sendDetailBean.getData().getLayer().getImage(), sendDetailBean.getData().getLayer().getBtn_image());
                                    joinUsDialog.show(getSupportFragmentManager(), "JoinUsDialog");
                                    joinUsDialog.setOnJoinDismissListener(new JoinUsDialog.OnJoinUsClickListener() {
                                        @Override
                                        public void onJoinDismissed() {
                                            showReleaseComplete();
                                        }
                                    });
                                } else {
                                    showReleaseComplete();
                                }
                                //数据埋点
                                trackReleaseSuccess();
                            }
                        } else {
                            ToastUtils.showShortToast(sendDetailBean.getErrmsg());

                            //数据埋点
                            trackReleaseFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("发布失败 == " + e.getMessage());
                        ToastUtils.showShortToast("发布失败");
                        showUploadError();
                        //数据埋点
                        trackReleaseFailure();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void showReleaseComplete() {
        ReleaseCompleteDialog releaseCompleteDialog = new ReleaseCompleteDialog(this);
        releaseCompleteDialog.show();
        // Dismissing the completion dialog finishes the activity, so a successful post always
        // leaves this screen through here.
        releaseCompleteDialog.setOnDismissListener(dialog -> CommunityShortVideoActivity.this.finish());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch keys on a result code equal to 0x01. The returned "imgTimestampMs" (0 if
        // absent) replaces frameTimeMs, which changes both the preview reloaded here and the frame
        // that extractFrame sends later. This reload applies no rounded-corner transform.
        switch (resultCode) {
            case REQUEST_IMG_TIMESTAMP:
                frameTimeMs = data.getLongExtra("imgTimestampMs", 0);
                Glide.with(HTJApplication.getInstance()).
                        applyDefaultRequestOptions(new RequestOptions().frame(frameTimeMs * 1000L).centerCrop()).
                        load(videoPath).
                        into(iv_video_img);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing drops any pending token or post callbacks before the upload is cancelled, so
        // none of them reach views that are being torn down.
        disposables.dispose();
        if (uploadManager != null) {
            uploadManager.cancelUpload();
        }
        // Clears the picture library's cache directory for this context when the screen is
        // destroyed.
        PictureFileUtils.deleteCacheDirFile(this);
        // The frame grabber exists only after a submit has extracted a frame. Its release() is called
        // and the reference cleared when the activity is destroyed.
        if (frameGrabber != null) {
            frameGrabber.release();
            frameGrabber = null;
        }
    }

    @Override
    public void onUploadProgress(String key, double percent) {
        // The view update is posted through a new Handler, so it runs as a later message on that
        // handler's Looper. The percent is treated as a fraction: 0.5 / 0.01 gives 50 for the
        // circle bar. showUploadProgress runs each time in case the error pane had replaced the
        // progress pane.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                showUploadProgress();
                custom_progress4.setProgress((int) (percent / 0.01));
            }
        });
    }

    @Override
    public void onUploadVideoSuccess(JSONObject respInfo) {
        try {
            // The uploader's response "key" is sent to the server as the post's "key" field. If it
            // is missing, JSONException leads to the error overlay instead of a post.
            String videoUrl = respInfo.getString("key");
            submitPost(etCommunityReleaseTitle.getText().toString().trim(), etCommunityReleaseContent.getText().toString().trim(), videoUrl, goodsIds);
        } catch (JSONException e) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    showUploadError();
                }
            });
            e.printStackTrace();
        }
    }

    @Override
    public void onUploadVideoFailed(int errorCode, String msg) {
        // A failed upload shows the error overlay, which hides itself after one second, and
        // records a failed release.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                showUploadError();
            }
        });
        //数据埋点
        trackReleaseFailure();
    }

    /**
     * Shows the overlay with its progress pane and hides the error pane. onKeyDown reads the
     * overlay's visibility to tell whether an upload is in progress.
     */
    private void showUploadProgress() {
        if (rl_progress_layout.getVisibility() == View.GONE) {
            rl_progress_layout.setVisibility(View.VISIBLE);
        }
        if (ll_upload_progress.getVisibility() == View.GONE) {
            ll_upload_progress.setVisibility(View.VISIBLE);
        }
        ll_upload_erro.setVisibility(View.GONE);
    }

    /**
     * Swaps the overlay to the error pane. After 1000 ms, resetUploadViews hides the whole
     * overlay, and from then on the back key gets its default handling again.
     */
    private void showUploadError() {
        if (rl_progress_layout.getVisibility() == View.GONE) {
            rl_progress_layout.setVisibility(View.VISIBLE);
        }
        if (ll_upload_erro.getVisibility() == View.GONE) {
            ll_upload_erro.setVisibility(View.VISIBLE);
        }
        ll_upload_progress.setVisibility(View.GONE);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                resetUploadViews();
            }
        }, 1000);

    }

    /**
     * Hides the overlay and both panes, which is the idle state with no upload shown.
     */
    private void resetUploadViews() {
        rl_progress_layout.setVisibility(View.GONE);
        ll_upload_erro.setVisibility(View.GONE);
        ll_upload_progress.setVisibility(View.GONE);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the overlay is visible, a back press opens a confirmation instead of leaving, and
        // the press never reaches super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && rl_progress_layout.getVisibility() == View.VISIBLE) {
            ConfirmChoiceDialog confirmChoiceDialog = new ConfirmChoiceDialog(this, "是否放弃上传该视频", new ConfirmChoiceDialog.OnChoiceListener() {
                @Override
                public void onChoice(Dialog dialog, int choice) {
                    switch (choice) {
                        // Choice 0 drops the pending token or post request, cancels the upload and
                        // hides the overlay. Any other choice leaves the upload and overlay
                        // untouched.
                        case 0:
                            disposables.clear();
                            // The views are hidden only inside this null check; uploadManager is
                            // always set in onCreate, so the check passes whenever the dialog can
                            // appear.
                            if (uploadManager != null) {
                                uploadManager.cancelUpload();
                                rl_progress_layout.setVisibility(View.GONE);
                                ll_upload_erro.setVisibility(View.GONE);
                                ll_upload_progress.setVisibility(View.GONE);
                            }

                            break;
                    }
                }
            });
            confirmChoiceDialog.show();

            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
