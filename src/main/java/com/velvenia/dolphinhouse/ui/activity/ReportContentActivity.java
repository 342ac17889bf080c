/*
 * Collects a report about a community post or a user, then uploads it as a multipart form.
 * onCreate reads the target ids and report type from the launching Intent, shows the type, and
 * sets up a live character counter and a horizontal picture strip. The strip and the picture
 * selector share the pictures list: opening the selector passes the current pictures in as already
 * chosen, and its result rebuilds the list in the selector's order. On release, the text and
 * pictures are sent through RemoteApi. The decoded bitmaps are kept until the response arrives,
 * then recycled.
 */
package com.velvenia.dolphinhouse.ui.activity;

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
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.FilterBean;
import com.velvenia.dolphinhouse.entity.FollowUserBean;
import com.velvenia.dolphinhouse.ui.adapter.AddReportPictureAdapter;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.utils.BitmapRequestBody;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import okhttp3.MultipartBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import com.velvenia.dolphinhouse.api.RemoteApi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReportContentActivity extends BaseActivity {
    @BindView(R.id.et_community_release_content)
    EditText etCommunityReleaseContent;
    @BindView(R.id.rv_add_picture)
    RecyclerView rvAddPicture;
    @BindView(R.id.tv_report_type)
    TextView tv_report_type;
    @BindView(R.id.tv_report_info_num)
    TextView tv_report_info_num;
    /**
     * Lazily created the first time the selector opens, and cleared and refilled on each later
     * open.
     */
    private List<LocalMedia> selectedMedia;
    private AddReportPictureAdapter pictureAdapter;
    /**
     * The same list instance is handed to pictureAdapter, so every change here must be followed by
     * a notify call for the strip to redraw.
     */
    private ArrayList<FilterBean> pictures = new ArrayList<>();
    private String communityId;
    private String reportedUserId;
    private String reportType;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_content);
        // Both branches request dark status bar icons. Only the bar colour depends on the API
        // level: white from M upward, grey below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Binding has to happen before the calls below, because they touch the injected views.
        ButterKnife.bind(this);
        bindBackUrlButton(this);
        loadingDialog = new LoadingDialog(this);
        // Reads the Intent extras. It must run before initContentInput, which displays reportType.
        readIntent();
        initPictureList();
        initContentInput();
    }

    private void initContentInput() {
        // Shows the report type received from the Intent, and keeps the counter in step with the
        // text; for example, 37 typed characters display as "37/200".
        tv_report_type.setText(reportType);
        etCommunityReleaseContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_report_info_num.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void readIntent() {
        if (getIntent() != null) {
            getIntent().hasExtra("community_id");
        }
        // A missing extra leaves the field null. An empty or null reportedUserId later selects the
        // post-report form.
        communityId = getIntent().getStringExtra("community_id");
        if (getIntent() != null) {
            getIntent().hasExtra("report_type");
        }
        reportType = getIntent().getStringExtra("report_type");
        if (getIntent() != null) {
            getIntent().hasExtra("reported_user_id");
        }
        reportedUserId = getIntent().getStringExtra("reported_user_id");
    }

    private void initPictureList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        pictureAdapter = new AddReportPictureAdapter(this, pictures);
        rvAddPicture.setLayoutManager(manager);
        rvAddPicture.setNestedScrollingEnabled(false);
        rvAddPicture.setAdapter(pictureAdapter);
        // Position indexes refer to the shared pictures list. A delete removes that entry and
        // redraws the whole strip.
        pictureAdapter.setOnAddPictureListener(new AddReportPictureAdapter.OnReportPictureListener() {
            @Override
            public void onAddClick(int position) {
                openPictureSelector();
            }

            @Override
            public void onDeleteClick(int position) {
                pictures.remove(position);
                pictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPictureClick(int position) {

            }
        });
    }

    /**
     * Converts each current FilterBean back into a LocalMedia so the selector opens with those
     * pictures marked. The url goes to c and the path to b, the same slots onPicturesSelected
     * reads back.
     */
    private void openPictureSelector() {
        if (selectedMedia == null) {
            selectedMedia = new ArrayList<>();
        }
        selectedMedia.clear();
        for (int i = 0; i < pictures.size(); i++) {
            LocalMedia media = new LocalMedia();
            media.setCompressPath(pictures.get(i).getUrl());
            media.setPath(pictures.get(i).getPath());
            media.setCompressed(true);
            selectedMedia.add(media);
        }

        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .selectionMode(2)
                .maxSelectNum(3)
                .minSelectNum(1)
                .previewImage(true)
                .previewVideo(false)
                .isCamera(true)
                .enableCrop(false)
                .glideOverride(160, 160)
                .compress(true)
                .imageFormat(".png")
                .selectionMedia(selectedMedia)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .forResult(2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 is handled. A cancelled result leaves pictures unchanged.
        switch (requestCode) {
            case 2:
                if (resultCode != RESULT_CANCELED) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    onPicturesSelected(selectList);
                }
        }
    }

    /**
     * Rebuilds pictures in the order the selector returned them, reusing an existing FilterBean
     * when its path matches, so existing entries keep their state. For example, with [A(p1),
     * B(p2)] and a selection of [p2, p3], the list becomes [B, new bean for p3]. A null or empty
     * selection clears the list.
     */
    private void onPicturesSelected(List<LocalMedia> selectList) {
        List<FilterBean> previousPictures = new ArrayList<>();
        previousPictures.addAll(pictures);
        pictures.clear();
        if (selectList != null && selectList.size() > 0) {
            for (int i = 0; i < selectList.size(); i++) {
                FilterBean filterBean = findFilterByPath(previousPictures, selectList.get(i).getPath());
                if (filterBean == null) {
                    FilterBean bean = new FilterBean();
                    // Newly picked pictures start with filter type 0.
                    bean.setFilterType(0);
                    bean.setUrl(selectList.get(i).getCompressPath());
                    bean.setPath(selectList.get(i).getPath());
                    pictures.add(bean);
                } else {
                    pictures.add(filterBean);
                }
            }
        }
        pictureAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the first bean whose path equals the given one. TextUtils.equals also treats two
     * null paths as equal.
     */
    private FilterBean findFilterByPath(List<FilterBean> filters, String path) {
        for (int i = 0; i < filters.size(); i++) {
            if (TextUtils.equals(filters.get(i).getPath(), path)) {
                return filters.get(i);
            }
        }
        return null;
    }

    @OnClick({R.id.left, R.id.iv_release})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.left:
                finish();
                break;
            // Sends the trimmed text together with the current pictures.
            case R.id.iv_release:
                String etContent = etCommunityReleaseContent.getText().toString().trim();
                submitReport(etContent, pictures);
                break;
        }
    }

    /**
     * Builds one of two forms: without a reportedUserId it reports a post by community_id,
     * otherwise it reports that user. Both forms put reportType in content and the typed text in
     * reason.
     */
    private void submitReport(String etContent, List<FilterBean> pictures) {
        loadingDialog.show();
        MultipartBody.Builder builder;
        // Sized to the picture count so each decoded bitmap can be recycled once the upload has
        // finished.
        Bitmap bitmaps[] = new Bitmap[pictures.size()];
        String userId = SpUtils2.getString(AppConstants.userIdU);
        if (TextUtils.isEmpty(reportedUserId)) { //举报帖子
            builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("user_id", userId)
                    .addFormDataPart("community_id", communityId)
                    .addFormDataPart("content", reportType)
                    .addFormDataPart("reason", etContent)
                    .addFormDataPart("file_num", String.valueOf(pictures.size()));
        } else {  //举报用户
            builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("user_id", userId)
                    .addFormDataPart("reported_user_id", reportedUserId)
                    .addFormDataPart("content", reportType)
                    .addFormDataPart("reason", etContent)
                    .addFormDataPart("file_num", String.valueOf(pictures.size()));
        }
        // Each picture becomes a part named file0, file1, and so on. The file name is taken from
        // the url, and the bytes come from the bitmap decoded from that same url. For example, two
        // pictures give file_num "2" and the parts file0 and file1.
        for (int i = 0; i < pictures.size(); i++) {
            String filePath = pictures.get(i).getUrl();
            File file = new File(filePath);
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            BitmapRequestBody requestBody = new BitmapRequestBody(bitmap);
            builder.addFormDataPart("file" + i, file.getName(), requestBody);
            bitmaps[i] = bitmap;
        }
        RemoteApi.uploadReport(builder.build().parts()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<FollowUserBean>() {
                    @Override
                    public void onNext(FollowUserBean followUserBean) {
                        handleResult(followUserBean);
                    }

                    public void handleResult(FollowUserBean bean) {
                        // Errno 0 closes the dialog, shows a success toast and closes the screen.
                        // Any other value shows the server's errmsg and keeps the screen open so
                        // the user can retry. A null bean changes nothing on screen.
                        if (bean != null) {
                            if (bean.getErrno() == 0) {//0-成功
                                // The isActivityFinished check keeps a response that arrives after
                                // the screen has closed from touching the dialog.
                                if (!CommonUtils.isActivityFinished(ReportContentActivity.this) && loadingDialog != null) {
                                    loadingDialog.dismiss();
                                    ToastUtils.show("举报成功");
                                    finish();
                                }
                            } else {
                                if (!CommonUtils.isActivityFinished(ReportContentActivity.this) && loadingDialog != null) {
                                    loadingDialog.dismiss();
                                    ToastUtils.show(bean.getErrmsg());
                                }
                            }
                        }
                        recycleBitmaps(bitmaps);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the error message, and shows the failure toast only while the
                        // activity is still alive.
                        Logger.d("发布失败 == " + e.getMessage());
                        if (!CommonUtils.isActivityFinished(ReportContentActivity.this) && loadingDialog != null) {
                            ToastUtils.show("举报失败");
                            loadingDialog.dismiss();
                        }
                        recycleBitmaps(bitmaps);
                    }

                    @Override
                    public void onComplete() {
                        if (!CommonUtils.isActivityFinished(ReportContentActivity.this) && loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        recycleBitmaps(bitmaps);
                    }
                });

    }

    /**
     * Skips null slots, such as a picture that failed to decode. A recycled bitmap must not be
     * drawn or encoded afterwards.
     */
    private void recycleBitmaps(Bitmap[] bitmaps) {
        if (bitmaps == null || bitmaps.length == 0) return;
        for (int i = 0; i < bitmaps.length; i++) {
            if (bitmaps[i] != null) {
                bitmaps[i].recycle();//释放bitmap
            }
        }
    }


}
