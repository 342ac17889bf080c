/*
 * Lets a streamer get a live broadcast ready: a camera preview with beauty, filter and background
 * effects, plus a draft made of a cover image, title, notice and linked goods. From there the
 * streamer either books an appointment or starts at once. On creation it restores the draft from
 * SpUtils2 and the beauty values from SpUtils, starts the preview, and calls the prepare endpoint,
 * which supplies liveId, stream and the goods search list. Starting calls the push endpoint,
 * uploads the draft, logs into the chat service, enters the room and passes every setting to
 * PlayStartActivity. Booking uploads the same draft and then creates an appointment, and after
 * that starting is refused.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvenia.dolphinhouse.utils.Logger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.AppLiveBean;
import com.velvenia.dolphinhouse.entity.BeautyBean;
import com.velvenia.dolphinhouse.entity.LiveDecorateListBean;
import com.velvenia.dolphinhouse.entity.LivePrepareBean;
import com.velvenia.dolphinhouse.entity.PlayPreviewBean;
import com.velvenia.dolphinhouse.ui.dialog.LiveBeautyDialog;
import com.velvenia.dolphinhouse.ui.dialog.LiveNoticeDialog;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.dialog.PlayAddGoodsDialog;
import com.velvenia.dolphinhouse.ui.dialog.PlayAppDialog;
import com.velvenia.dolphinhouse.ui.dialog.PlayEndDialog;
import com.velvenia.dolphinhouse.ui.dialog.TwoButtonDialog;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.PickerHelper;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Draft state lives both in the fields below and in SpUtils2, so it survives leaving the screen.
 * Every edit is written through at once: title and notice on each keystroke, goods on confirm, the
 * cover on pick. The beauty values are saved to SpUtils only when the beauty dialog closes.
 */
public class PlayPreviewActivity extends BaseActivity {

    @BindView(R.id.et_play_start_title)
    EditText et_play_start_title;
    @BindView(R.id.et_live_notice)
    EditText et_live_notice;
    @BindView(R.id.iv_play_start_fm)
    ImageView iv_play_start_fm;
    @BindView(R.id.iv_decorate)
    ImageView iv_decorate;
    /**
     * Surface the pusher draws the camera preview into, both on creation and again after
     * permission is granted.
     */
    @BindView(R.id.cameraPreview_surfaceView)
    TXCloudVideoView cameraPreview_surfaceView;
    /**
     * Together with ll_play_start_zhibo, ll_change_camera, ll_live_beauty and ll_live_change, this
     * is hidden while the beauty dialog is open and shown again when it is dismissed.
     */
    @BindView(R.id.ll_play_start_fm)
    LinearLayout ll_play_start_fm;
    @BindView(R.id.ll_play_start_zhibo)
    LinearLayout ll_play_start_zhibo;
    @BindView(R.id.ll_play_start_gongneng)
    LinearLayout ll_play_start_gongneng;
    @BindView(R.id.ll_change_camera)
    LinearLayout ll_change_camera;
    @BindView(R.id.ll_live_beauty)
    LinearLayout ll_live_beauty;
    @BindView(R.id.ll_live_change)
    LinearLayout ll_live_change;
    @BindView(R.id.tv_play_goods_size)
    TextView tv_play_goods_size;
    @BindViews({R.id.tv_play_start_my_a, R.id.tv_play_start_my_b, R.id.tv_play_start_my_c, R.id.tv_play_start_my_d, R.id.tv_play_start_my_e, R.id.tv_play_start_my_f})
    List<TextView> tv_play_start_my;
    @BindView(R.id.ll_play_preview_mb)
    LinearLayout ll_play_preview_mb;
    @BindView(R.id.ll_play_preview_my)
    LinearLayout ll_play_preview_my;
    @BindView(R.id.ll_play_start_my)
    LinearLayout ll_play_start_my;
    /**
     * Its alpha doubles as the camera-switch state: 1f and 0.2f alternate on each tap.
     */
    @BindView(R.id.ll_play_preview_fz)
    LinearLayout ll_play_preview_fz;
    /**
     * Declared as a TextView and used as the tap target for booking a broadcast.
     */
    @BindView(R.id.iv_app_zhibo)
    TextView iv_app_zhibo;

    /**
     * Created once in onCreate, used by every beauty and filter setter, and stopped in onDestroy;
     * the setters assume it is not null.
     */
    private TXLivePusher livePusher;
    /**
     * Each map holds at least "goods_id" and optionally "goods_type". The list is replaced
     * wholesale by the goods dialog or by the saved JSON, and is cleared in place by the reset
     * action.
     */
    private List<Map<String,String>> goodsList = new ArrayList<>();
    private List<LocalMedia> selectedMedia;
    /**
     * An empty string means no cover is chosen, which blocks both starting and booking. Otherwise
     * it is a local file path that gets uploaded as the "file" form part.
     */
    private String coverPath = "";
    private LoadingDialog loadingDialog;
    /**
     * First set by the prepare call and then overwritten by the push response; booking fails early
     * while it is still empty.
     */
    private String liveId;
    private BeautyBean beautyBean;
    private String stream;
    /**
     * "-1" together with an empty decorateImg means no background is applied; these are the values
     * PlayStartActivity receives if the streamer never chooses one.
     */
    private String decorateId = "-1";
    private String decorateImg = "";
    private String appointmentTime; // 预约的开播时间（秒级时间戳）
    /**
     * Filled only by a push response that carries data. An empty value after that call makes the
     * upload step emit nothing, and onComplete then shows the permission toast.
     */
    private String pushUrl = "";
    /**
     * accid, token and appKey build the chat login, and roomId names the chat room entered before
     * handing over to PlayStartActivity; all four come from the push response.
     */
    private String accid;
    private String token;
    private String appKey;
    private String roomId;
    /**
     * Passed on as the "fz" extra.
     */
    private int fzType = 1;
    /**
     * Drawable resource of the last filter picked in the beauty dialog, forwarded so the live
     * screen can apply the same filter.
     */
    private int filterDrawable;

    /**
     * Supplied by the prepare call and handed to the goods dialog each time it opens, so a dialog
     * opened before prepare answers gets the initial empty list.
     */
    private List<LivePrepareBean.DataBean.SeachBean> searchList = new ArrayList<>();
    private boolean appointmentSubmitted = false; // 是否已成功提交预约
    private Disposable pushDisposable;

    /**
     * The order matters: permissions are requested, the pusher is built and previewing, then the
     * watchers are attached, then saved text is restored, and only then are the beauty values
     * applied. Applying them needs the pusher to exist.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_preview);
        StatusBarUtil.setTransparentForImageView(this, null);
        ButterKnife.bind(this);
        bindBackUrlButton(this);
        loadingDialog = new LoadingDialog(this);
        // This asks for camera and microphone permission, request code 200;
        // onRequestPermissionsResult either restarts the preview or closes the screen.
        askForPermissions();
        beautyBean = new BeautyBean();
        TXLivePushConfig mLivePushConfig = new TXLivePushConfig();
        livePusher = new TXLivePusher(this);
        livePusher.setConfig(mLivePushConfig);
        // Started right away, and started again from the permission callback once the camera
        // permission is granted.
        livePusher.startCameraPreview(cameraPreview_surfaceView);

        et_play_start_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke writes the full current title, so the saved draft always matches
                // the field. Because this watcher is attached before the restore below, restoring
                // the title rewrites the same value.
                SpUtils2.putString(AppConstants.playTitle, s.toString());
            }

            @Override
            public void afterTextChanged(Editable edit) {
            }
        });

        et_live_notice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the title watcher for the notice text.
                SpUtils2.putString(AppConstants.playNotice, s.toString());
            }

            @Override
            public void afterTextChanged(Editable edit) {
            }
        });
        // Restores the cover chosen in an earlier session and shows it in iv_play_start_fm.
        if (!SpUtils2.getString(AppConstants.playFenmianPath).equals("")) {
            coverPath = SpUtils2.getString(AppConstants.playFenmianPath);
            showCover(coverPath);
        }
        if (!TextUtils.isEmpty(SpUtils2.getString(AppConstants.playTitle))) {
            et_play_start_title.setText(SpUtils2.getString(AppConstants.playTitle));
        }
        if (!TextUtils.isEmpty(SpUtils2.getString(AppConstants.playNotice))) {
            et_live_notice.setText(SpUtils2.getString(AppConstants.playNotice));
        }
        // An empty or "[]" saved value leaves goodsList as the initial empty list and the count
        // label untouched. Anything else is parsed back from the JSON written when goods were
        // confirmed.
        if (TextUtils.isEmpty(SpUtils2.getString(AppConstants.playGoods)) || TextUtils.equals(SpUtils2.getString(AppConstants.playGoods), "[]")) {

        } else {
            // Gson returns a fresh list, so a null or empty result falls through to the else
            // branch and blanks the count.
            goodsList = new Gson().fromJson(SpUtils2.getString(AppConstants.playGoods), new TypeToken<List<Map<String,String>>>() {
            }.getType());
            if (goodsList != null && goodsList.size() > 0) {
                tv_play_goods_size.setText(String.valueOf(goodsList.size()));
            } else {
                tv_play_goods_size.setText("");
            }
        }
        // Defaults are used when nothing is saved: 100 for smoothing and whitening, 0 for face
        // slim and eye size. The keys match those written when the beauty dialog is dismissed.
        beautyBean.setMeiyan(SpUtils.getInt(this, "meiyan", 100)); // 美颜值
        beautyBean.setMeibai(SpUtils.getInt(this, "meibai", 100)); // 美白值
        beautyBean.setShoulian(SpUtils.getInt(this, "shoulian", 0)); // 瘦脸值
        beautyBean.setDayan(SpUtils.getInt(this, "dayan", 0)); // 大眼值
        // Only smoothing and whitening are pushed to the preview on start; the face-slim and eye
        // values are kept in beautyBean until the dialog changes them.
        applyBeautyLevel(beautyBean.getMeiyan());
        setWhiteness(beautyBean.getMeibai());

        // Fetches liveId, stream and the goods search list; the loading dialog stays up until the
        // call ends.
        prepareLive(); // 准备直播
        // This shows the LiveNoticeDialog described below.
        showNewFunctionDialog();
    }

    /**
     * 首次进入时显示新功能提示
     */
    private void showNewFunctionDialog() {
        // The dialog appears only when the stored int is -1, and storing 1 right after keeps it
        // from appearing on later visits.
        int dailog = SpUtils2.getInt("new_function_dialog");
        if (dailog == -1) {
            LiveNoticeDialog liveBeautyDialog = new LiveNoticeDialog();
            liveBeautyDialog.show(getSupportFragmentManager(), "LiveNoticeDialog");
            SpUtils2.putInt("new_function_dialog", 1);
        }
    }

    /**
     * Only loads the image at url into the cover view, skipped once the activity is destroyed so
     * Glide is not started on a dead context.
     */
    private void showCover(String url) {
        //显示图片
        if (!CommonUtils.isActivityDestroyed(this)) {
            Glide.with(this)
                    .load(url)
                    .into(iv_play_start_fm);
        }
    }

    /**
     * 检查权限
     */
    public void askForPermissions() {
        // Both permissions are requested together under code 200, which onRequestPermissionsResult
        // filters on.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,}, 200);
    }

    /**
     * Only the first result, the camera permission, decides the outcome: if it is granted the
     * preview restarts, and if it is denied or the result array is empty the screen closes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 200) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (livePusher != null)
                    livePusher.startCameraPreview(cameraPreview_surfaceView);
            } else {
                finish();
            }
        }
    }

    /**
     * isTest chooses act=test or act=start. The chain runs in three stages: the push response is
     * stored into fields on the main thread, the draft is uploaded on an io thread, and the result
     * is handled back on the main thread. Stage two reads pushUrl, liveId and the other fields
     * that stage one just wrote, so the stages cannot be reordered. The same isTest is forwarded
     * to PlayStartActivity.
     */
    private void requestPushLive(boolean isTest) {
        String url = "/live/live/push?vue=true&act=" + (isTest ? "test" : "start") + "&user_id=" + SpUtils2.getString(AppConstants.userIdU) + "&live_id=" + liveId + "&source=tencent";
        pushDisposable = RemoteApi.getPlayPreview(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<PlayPreviewBean>() {
                    @Override
                    public void accept(PlayPreviewBean playPreviewBean) throws Exception {
                        if (playPreviewBean.getErrno() != 0) {
                            ToastUtils.show(playPreviewBean.getErrmsg());
                        }
                        // Fields change only when data, info and user are all present; otherwise
                        // they keep their earlier values, including a pushUrl from a previous
                        // call.
                        if (playPreviewBean != null && playPreviewBean.getData() != null && playPreviewBean.getData().getInfo() != null && playPreviewBean.getData().getUser() != null) {
                            pushUrl = playPreviewBean.getData().getUrl();
                            liveId = playPreviewBean.getData().getInfo().getLive_id();
                            stream = playPreviewBean.getData().getInfo().getStream();
                            accid = playPreviewBean.getData().getUser().getAccid();
                            token = playPreviewBean.getData().getUser().getToken();
                            appKey = playPreviewBean.getData().getApp_key();
                            roomId = playPreviewBean.getData().getInfo().getRoom_id();
                        }
                    }
                }).observeOn(Schedulers.io())
                .flatMap(new Function<PlayPreviewBean, Observable<ResponseBody>>() {

                    @Override
                    public Observable<ResponseBody> apply(PlayPreviewBean bean) throws Exception {
                        // An empty pushUrl skips the upload. Observable.empty then reaches
                        // onComplete without onNext, and that is where the missing-permission
                        // toast is shown.
                        if (pushUrl != null && !pushUrl.equals("")) {
                            String goodsIds = "";
                            if (goodsList != null && goodsList.size() > 0) {
                                StringBuilder builder = new StringBuilder();
                                // Builds "id:type" pairs joined by ";", with a missing or empty
                                // type becoming "0". For example, {goods_id 7, no type} and
                                // {goods_id 9, type 2} give "7:0;9:2".
                                for (int i = 0; i < goodsList.size(); i++) {
                                    String strId = goodsList.get(i).get("goods_id");
                                    String strType = TextUtils.isEmpty(goodsList.get(i).get("goods_type")) ? "0" : goodsList.get(i).get("goods_type");
                                    if (i + 1 == goodsList.size()) {
                                        builder.append(strId);
                                        builder.append(":");
                                        builder.append(strType);
                                    } else {
                                        builder.append(strId).append(":").append(strType).append(";");
                                    }
                                }
                                goodsIds = builder.toString();
                            }
                            MultipartBody.Builder formBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                                    .addFormDataPart("title", et_play_start_title.getText().toString().trim())
                                    .addFormDataPart("goods_ids",goodsIds )
                                    .addFormDataPart("desc", et_live_notice.getText().toString().trim())
                                    .addFormDataPart("live_id", liveId);
                            // coverPath is non-empty here because the start button checks it
                            // before this method runs.
                            File file = new File(coverPath);
                            //创建RequestBody，把上传的文件放在里面
                            String fileType = CommonUtils.getMimeType(file.getPath());
                            RequestBody fileBody = RequestBody.create(MediaType.parse(fileType), file);
                            //添加文件表单项
                            formBuilder.addFormDataPart("file", file.getName(), fileBody);
                            // Sends the title, goods string, notice, live_id and cover file as one
                            // multipart form.
                            return RemoteApi.uploadLiveConfig(formBuilder.build().parts()); //   上传封面图、标题及商品
                        } else {
                            return Observable.empty();
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody uploadResult) {
                        try {
                            // errno is read with getString, so a numeric 0 in the JSON still
                            // compares equal to "0". Any parse failure lands in the catch, which
                            // closes the loading dialog with a toast.
                            String json = new JSONObject(uploadResult.string()).toString();
                            JSONObject object = new JSONObject(json);
                            String code = object.getString("errno");
                            if (TextUtils.equals(code, "0")) { // 上传成功
                                // Chat login uses the credentials from the push response, and
                                // entering the room waits for login to succeed.
                                LoginInfo loginInfo = new LoginInfo(accid, token, appKey);
                                NIMClient.getService(AuthService.class).login(loginInfo).setCallback(new RequestCallback<LoginInfo>() {
                                    @Override
                                    public void onSuccess(LoginInfo loginInfo) {
                                        if (CommonUtils.isActivityDestroyed(PlayPreviewActivity.this)) {
                                            return;
                                        }
                                        enterChatRoom(loginInfo);
                                    }

                                    // 加入聊天室进入直播页面
                                    private void enterChatRoom(LoginInfo loginInfo) {
                                        // The nickname and avatar shown in the room come from the
                                        // locally saved profile.
                                        EnterChatRoomData data = new EnterChatRoomData(roomId);
                                        data.setNick(SpUtils2.getString(AppConstants.nickedName));
                                        data.setAvatar(SpUtils2.getString(AppConstants.userImg));

                                        NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 1).setCallback(new RequestCallback<EnterChatRoomResultData>() {
                                            @Override
                                            public void onSuccess(EnterChatRoomResultData enterChatRoomResultData) {
                                                if (CommonUtils.isActivityDestroyed(PlayPreviewActivity.this)) {
                                                    return;
                                                }
                                                // 传参数到直播页
                                                Intent intent = new Intent(PlayPreviewActivity.this, PlayStartActivity.class);
                                                intent.putExtra("meiyan", beautyBean.getMeiyan());
                                                intent.putExtra("meibai", beautyBean.getMeibai());
                                                intent.putExtra("shoulian", beautyBean.getShoulian());
                                                intent.putExtra("dayan", beautyBean.getDayan());
                                                intent.putExtra("filter", beautyBean.getFilter());
                                                intent.putExtra("filterDrawable", filterDrawable);
                                                intent.putExtra("decorate", decorateId);
                                                intent.putExtra("decorateImg", decorateImg);
                                                intent.putExtra("url", pushUrl);
                                                intent.putExtra("live_id", liveId);
                                                intent.putExtra("stream", stream);
                                                intent.putExtra("room_id", roomId);
                                                intent.putExtra("fz", fzType);
                                                intent.putExtra("isTest", isTest);
                                                startActivity(intent);
                                                finish();
                                            }

                                            @Override
                                            public void onFailed(int code) {
                                                // A failure to enter the room is logged, and the
                                                // loading dialog closes with a toast.
                                                Logger.print("登录失败--" + code);
                                                onStartFailed("开播失败，请重试");
                                            }

                                            @Override
                                            public void onException(Throwable throwable) {
                                                Logger.print("登录错误--");
                                                onStartFailed("开播失败，请重试");
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailed(int code) {
                                        // Login failures are logged as well, and the loading
                                        // dialog shown before the start dialog closes with a toast.
                                        Logger.print("code--" + code);
                                        onStartFailed("开播失败，请重试");
                                    }

                                    @Override
                                    public void onException(Throwable e) {
                                        Logger.print("exception--" + e.getMessage());
                                        onStartFailed("开播失败，请重试");
                                    }
                                });
                            } else {
                                onStartFailed(object.optString("errmsg", "开播失败，请重试"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onStartFailed("开播失败，请重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or upload error closes the loading dialog and logs, without a
                        // toast.
                        loadingDialog.dismiss();
                        Logger.print("s---" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Reached both after a successful onNext and after the empty upload; the
                        // toast appears only in the empty-pushUrl case.
                        if (TextUtils.isEmpty(pushUrl)) {
                            loadingDialog.dismiss();
                            ToastUtils.show("请开通直播权限");
                        }
                    }
                });
    }

    private void onStartFailed(String message) {
        if (CommonUtils.isActivityDestroyed(this)) {
            return;
        }
        loadingDialog.dismiss();
        ToastUtils.show(message);
    }

    /**
     * 进度值转换为美颜等级
     */
    private int toBeautyLevel(int level) {
        // Maps the 0 to 100 slider progress onto the pusher's level scale by integer division: 100
        // gives 10, 55 gives 5, and anything below 10 gives 0.
        return level == 0 ? 0 : level / 10;
    }


    /**
     * 点击事件
     */
    @OnClick({R.id.ll_live_beauty, R.id.iv_play_go_queding, R.id.ll_change_camera, R.id.iv_play_start_quxiao, R.id.iv_play_start_fm, R.id.ll_live_change, R.id.rl_play_goods_list, R.id.ll_live_app_list,
            R.id.ll_play_preview_my, R.id.ll_play_preview_mb, R.id.ll_play_preview_fz, R.id.iv_play_go_zhibo, R.id.iv_app_zhibo, R.id.tv_play_start_my_a, R.id.tv_play_start_my_b, R.id.tv_play_start_my_c, R.id.tv_play_start_my_d,
            R.id.tv_play_start_my_e, R.id.tv_play_start_my_f})
    protected void onClickPlay(View view) {
        // Dispatches every bound tap. Start and book share the same draft checks, and both need a
        // cover, a title and at least one good.
        switch (view.getId()) {
            case R.id.iv_play_start_fm: // 选择封面图
                // Opens the image picker. The picked file comes back through onActivityResult with
                // request code 188, the same number this chain ends with.
                PictureSelector.create(PlayPreviewActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .selectionMode(1)
                        .previewImage(true)
                        .previewVideo(false)
                        .isCamera(true)
                        .enableCrop(true)
                        .compress(true)
                        .withAspectRatio(3,4)
                        .imageFormat(".png")
                        .hideBottomControls(false)
                        .freeStyleCropEnabled(false)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .minimumCompressSize(100)
                        .synOrAsy(true)
                        .forResult(188);

                break;
            case R.id.iv_app_zhibo: // 预约直播
                PickerHelper helper = new PickerHelper();
                helper.setDateSelectListener(new PickerHelper.OnDateSelectListener() {
                    @Override
                    public void onDateSelected(final Date dateTime) {
                        // Drops the last three digits of the millisecond time, so 12345 becomes
                        // "12". A string of three digits or fewer is kept unchanged.
                        StringBuffer sb = new StringBuffer(String.valueOf(dateTime.getTime()));
                        if (sb.length() > 3) {
                            sb.delete(sb.length() - 3, sb.length());
                        }
                        appointmentTime = sb.toString(); // 毫秒转为秒
                        // Shows the formatted time for confirmation; confirming runs the draft
                        // checks and, if they pass, the booking upload.
                        final PlayAppDialog playAppDialog = new PlayAppDialog(PlayPreviewActivity.this, PickerHelper.formatDate(dateTime), new PlayAppDialog.PlayAppCallback() {
                            @Override
                            public void onConfirm() {
                                // 预约直播
                                showConfirmDialog();
                            }
                        });
                        playAppDialog.show();
                    }
                });
                helper.showDateTimePicker(PlayPreviewActivity.this);
                break;
            // Closing only finishes the activity, and the draft stays saved for the next visit.
            case R.id.iv_play_start_quxiao: // 退出直播
                finish();
                break;
            case R.id.ll_live_app_list: // 预约直播列表
                openAppLiveList();
                break;
            case R.id.rl_play_goods_list: // 加商品
                // Receives the current goods and the search list from prepare; the confirm
                // callback replaces goodsList, updates the count, and saves it as JSON for the
                // next launch.
                PlayAddGoodsDialog playAddGoodsDialog = new PlayAddGoodsDialog(this, goodsList, searchList);
                playAddGoodsDialog.show();
                playAddGoodsDialog.setOnGoodsDataListener(new PlayAddGoodsDialog.OnGoodsDataListener() {
                    @Override
                    public void onGoodsConfirmed(List<Map<String,String>> collection) {
                        goodsList = collection;
                        if (goodsList != null && goodsList.size() > 0) {
                            tv_play_goods_size.setText(String.valueOf(goodsList.size()));
                        } else {
                            tv_play_goods_size.setText("");
                        }
                        // 把商品数据存到本地
                        SpUtils2.putString(AppConstants.playGoods, new Gson().toJson(collection));
                    }
                });
                break;
            case R.id.iv_play_go_zhibo: // 开始直播
                // A booked broadcast blocks starting for the rest of this screen's life, since
                // appointmentSubmitted is never reset here.
                if (appointmentSubmitted) {
                    ToastUtils.show("您已提交预约，需审核通过后才可开播");
                } else if (coverPath.equals("")) {
                    ToastUtils.show("请添加封面");
                } else if (et_play_start_title.getText().toString().trim().equals("")) {
                    ToastUtils.show("请输入标题");
                } else if (goodsList == null || goodsList.size() == 0) {
                    ToastUtils.show("请关联商品");
                } else {
                    // The loading dialog opens before the choice dialog. It is closed by
                    // requestPushLive's error and failure paths or its empty-pushUrl path, and
                    // otherwise goes away when this activity finishes.
                    loadingDialog.show();
                    final TwoButtonDialog btnDialog = new TwoButtonDialog();
                    btnDialog.setTitle("蓝鲸小提示");
                    btnDialog.setContent("确定开始直播后不可多次退出，开播前可通过试播功能调试直播画面哦～");
                    btnDialog.setLeftTextAppearance(R.style.left_button);
                    btnDialog.setRightTextAppearance(R.style.right_button);
                    btnDialog.setLeftText("开始直播");
                    btnDialog.setRightText("直播调试");
                    // The left button ("开始直播") calls onConfirm and starts for real; the right one
                    // ("直播调试") calls onCancel and runs a test broadcast.
                    btnDialog.setListener(new TwoButtonDialog.OnDialogButtonListener() {
                        @Override
                        public void onConfirm() {
                            requestPushLive(false);
                        }

                        @Override
                        public void onCancel() {
                            requestPushLive(true);  // 开播前可以调试试播画面
                        }
                    });
                    btnDialog.show(getSupportFragmentManager(), "TwoButtonDialog");
                }
                break;
            case R.id.ll_live_beauty: // 打开直播美颜
                // These controls are hidden so they do not cover the dialog, and the dismiss
                // listener shows them again.
                ll_live_beauty.setVisibility(View.GONE);
                ll_change_camera.setVisibility(View.GONE);
                ll_live_change.setVisibility(View.GONE);
                ll_play_start_fm.setVisibility(View.GONE);
                ll_play_start_zhibo.setVisibility(View.GONE);
                LiveBeautyDialog liveBeautyDialog = new LiveBeautyDialog();
                // The dialog gets this screen's beautyBean; every slider change writes into it and
                // is applied to the live preview at once.
                liveBeautyDialog.bindArguments(beautyBean, "-1", liveId);
                liveBeautyDialog.setListener(new LiveBeautyDialog.BeautyListener() {
                    @Override
                    public void setWhitening(int progress) {
                        beautyBean.setMeibai(progress);
                        PlayPreviewActivity.this.setWhiteness(progress);
                    }

                    @Override
                    public void setSmoothing(int progress) {
                        beautyBean.setMeiyan(progress);
                        PlayPreviewActivity.this.applyBeautyLevel(progress);
                    }

                    @Override
                    public void setEyeEnlarge(int progress) {
                        beautyBean.setDayan(progress);
                        PlayPreviewActivity.this.setEyeScale(progress);
                    }

                    @Override
                    public void setFaceSlim(int progress) {
                        beautyBean.setShoulian(progress);
                        PlayPreviewActivity.this.setFaceSlim(progress);
                    }

                    @Override
                    public void setFilter(int drawableId, int index) {
                        // index is stored in beautyBean for the live screen, while the drawable id
                        // drives the preview here and is forwarded as "filterDrawable".
                        beautyBean.setFilter(index);
                        filterDrawable = drawableId;
                        PlayPreviewActivity.this.applyFilter(drawableId);
                    }

                    @Override
                    public void previewDecorate(LiveDecorateListBean.DataBean.ListBean listBean) {
                        // 预览动态背景
                        if (!CommonUtils.isActivityDestroyed(PlayPreviewActivity.this)) {
                            // The preview background image is loaded from AppConstants.cdn06Url
                            // plus the item's bg_img, but only applyDecorate records the choice
                            // for handover.
                            Glide.with(PlayPreviewActivity.this)
                                    .load(AppConstants.cdn06Url + listBean.getBg_img())
                                    .into(iv_decorate);
                            iv_decorate.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void clearDecorate() {
                        // 取消动态背景
                        iv_decorate.setVisibility(View.GONE);
                    }

                    @Override
                    public void applyDecorate(LiveDecorateListBean.DataBean.ListBean listBean) {
                        // Reset first, so a null item clears any earlier choice back to "-1" and
                        // "".
                        decorateId = "-1";
                        // 应用动态背景
                        decorateImg = "";
                        if (listBean != null) {
                            decorateId = listBean.getId();
                            decorateImg = listBean.getBg_img();
                        }
                    }
                });
                // On close the controls come back, two overlays are dimmed to 0.2,
                // ll_play_start_my is hidden, and the beauty values are saved under the keys
                // onCreate reads.
                liveBeautyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        ll_live_beauty.setVisibility(View.VISIBLE);
                        ll_change_camera.setVisibility(View.VISIBLE);
                        ll_live_change.setVisibility(View.VISIBLE);
                        ll_play_start_fm.setVisibility(View.VISIBLE);
                        ll_play_start_zhibo.setVisibility(View.VISIBLE);
                        ll_play_preview_mb.setAlpha(0.2f);
                        ll_play_preview_my.setAlpha(0.2f);
                        ll_play_start_my.setVisibility(View.GONE);
                        SpUtils.putInt(PlayPreviewActivity.this, "meiyan", beautyBean.getMeiyan());
                        SpUtils.putInt(PlayPreviewActivity.this, "meibai", beautyBean.getMeibai());
                        SpUtils.putInt(PlayPreviewActivity.this, "shoulian", beautyBean.getShoulian());
                        SpUtils.putInt(PlayPreviewActivity.this, "dayan", beautyBean.getDayan());
                        SpUtils.putInt(PlayPreviewActivity.this, "filter", beautyBean.getFilter());
                    }
                });
                liveBeautyDialog.show(getSupportFragmentManager(), "LiveBeautyDialog");
                break;
            case R.id.ll_live_change:
                // Confirming clears the cover, title, goods, count and booking time on screen,
                // then blanks the saved cover, title, goods and notice so the next launch restores
                // nothing.
                PlayEndDialog playEndDialog = new PlayEndDialog(this, "是否确定清空直播记录?", new PlayEndDialog.PlayEndCallback() {
                    @Override
                    public void onConfirm() {
                        coverPath = "";
                        iv_play_start_fm.setImageDrawable(getResources().getDrawable(R.drawable.icon_playfm));
                        et_play_start_title.setText("");
                        // Clears in place, so the same list object is kept.
                        goodsList.clear();
                        appointmentTime = null;
                        tv_play_goods_size.setText("");

                        SpUtils2.putString(AppConstants.playFenmianPath, "");
                        SpUtils2.putString(AppConstants.playTitle, "");
                        SpUtils2.putString(AppConstants.playGoods, "");
                        SpUtils2.putString(AppConstants.playNotice, "");
                    }
                });
                playEndDialog.show();
                break;
            case R.id.ll_play_preview_fz:
                // Both branches switch the camera; flipping the alpha between 1f and 0.2f is the
                // only record of which side is active, and exact float equality works because only
                // these two values are ever set.
                if (ll_play_preview_fz.getAlpha() == 1f) {
                    ll_play_preview_fz.setAlpha(0.2f);
                    livePusher.switchCamera();
                } else {
                    ll_play_preview_fz.setAlpha(1f);
                    livePusher.switchCamera();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Same checks as the start button, plus a booking time and a guard against booking twice; only
     * when all pass does the upload begin.
     */
    private void showConfirmDialog() {
        if (appointmentSubmitted) {
            ToastUtils.show("不能重复提交直播预约，请退出后重试");
        } else if (coverPath.equals("")) {
            ToastUtils.show("请添加封面");
        } else if (et_play_start_title.getText().toString().trim().equals("")) {
            ToastUtils.show("请输入标题");
        } else if (goodsList == null || goodsList.size() == 0) {
            ToastUtils.show("请关联商品");
        } else {
            if (TextUtils.isEmpty(appointmentTime)) {
                ToastUtils.show("请选择直播时间");
            } else {
                uploadAppointment();
            }
        }
    }

    /**
     * 打开预约直播列表
     */
    private void openAppLiveList() {
        // Opens the booking list screen without closing this one, so the draft and preview stay
        // intact.
        startActivity(new Intent(PlayPreviewActivity.this, AppLiveActivity.class));
    }

    /**
     * 上传直播预约
     */
    private void uploadAppointment() {
        // liveId comes from the prepare call, so booking before that call answers, or after it
        // failed, stops here with a failure toast.
        loadingDialog.show();
        if (TextUtils.isEmpty(liveId)) {
            ToastUtils.show("预约失败");
            loadingDialog.dismiss();
            return;
        }
        // Builds the same "id:type;id:type" goods string and multipart form as the start flow.
        String goodsIds = "";
        if (goodsList != null && goodsList.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < goodsList.size(); i++) {
                String strId = goodsList.get(i).get("goods_id");
                String strType = TextUtils.isEmpty(goodsList.get(i).get("goods_type")) ? "0" : goodsList.get(i).get("goods_type");
                if (i + 1 == goodsList.size()) {
                    builder.append(strId);
                    builder.append(":");
                    builder.append(strType);
                } else {
                    builder.append(strId).append(":").append(strType).append(";");
                }
            }
            goodsIds = builder.toString();
        }
        MultipartBody.Builder formBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("title", et_play_start_title.getText().toString().trim())
                .addFormDataPart("goods_ids", goodsIds)
                .addFormDataPart("desc", et_live_notice.getText().toString().trim())
                .addFormDataPart("live_id", liveId);
        File file = new File(coverPath);
        //创建RequestBody，把上传的文件放在里面
        String fileType = CommonUtils.getMimeType(file.getPath());
        // Falls back to image/jpeg when no MIME type can be worked out from the path.
        RequestBody fileBody = RequestBody.create(MediaType.parse(TextUtils.isEmpty(fileType) ? "image/jpeg" : fileType), file);
        //添加文件表单项
        formBuilder.addFormDataPart("file", file.getName(), fileBody);

        RemoteApi.uploadLiveConfig(formBuilder.build().parts()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody uploadResult) {
                // Only an upload answered with errno 0 moves on to creating the appointment.
                try {
                    String code = new JSONObject(uploadResult.string()).getString("errno");
                    if (TextUtils.equals(code, "0")) {
                        createAppointment(); // 接着创建预约
                    } else {
                        ToastUtils.show("预约失败");
                    }
                } catch (Exception e) {
                    ToastUtils.show("预约失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.printFormat("创建直播预约失败 == " + e.getMessage());
                loadingDialog.dismiss();
            }

            @Override
            public void onComplete() {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Sends the "appointment" action with liveId, stream and the seconds timestamp in
     * appointmentTime. Only errno 0 marks the booking as submitted, which then blocks both
     * starting and booking again.
     */
    private void createAppointment() {
        RemoteApi.livePushAct("appointment", liveId, stream, appointmentTime, "tencent").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<AppLiveBean>() {
                    @Override
                    public void onNext(AppLiveBean bean) {
                        if (bean != null && bean.getErrno() == 0) {
                            ToastUtils.show("创建直播预约成功");
                            appointmentSubmitted = true;
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.printFormat("创建直播预约失败 == " + e.getMessage());
                        // Every failure of this call shows the same permission toast.
                        ToastUtils.show("请开通直播权限2");
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 准备开播
     */
    private void prepareLive() {
        // The loading dialog covers the screen until prepare answers or fails, and each exit path
        // dismisses it.
        loadingDialog.show();
        RemoteApi.getLivePrepare("/live/live/push?vue=true&act=prepare&user_id=" + SpUtils2.getString(AppConstants.userIdU) + "&source=tencent")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<LivePrepareBean>() {
                    @Override
                    public void onNext(LivePrepareBean liveStartBean) {
                        // On errno 0 with data, liveId, stream and searchList are filled; any
                        // other response leaves them as they were, and booking will then fail.
                        if (liveStartBean != null && liveStartBean.getErrno() == 0) {
                            if (liveStartBean.getData() != null) {
                                liveId = liveStartBean.getData().getInfo().getLive_id();
                                stream = liveStartBean.getData().getInfo().getStream();
                                searchList = liveStartBean.getData().getSearch_list();
                            }
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.printFormat("直播准备失败 == " + e.getMessage());
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 设置瘦脸级别
     */
    private void setFaceSlim(int progress) {
        // Each setter converts slider progress with toBeautyLevel, then applies it to the
        // preview's beauty manager.
        livePusher.getBeautyManager().setFaceSlimLevel(toBeautyLevel(progress));
    }

    /**
     * 设置大眼级别
     */
    private void setEyeScale(int progress) {
        livePusher.getBeautyManager().setEyeScaleLevel(toBeautyLevel(progress));
    }

    /**
     * 美白级别
     */
    private void setWhiteness(int progress) {
        livePusher.getBeautyManager().setWhitenessLevel(toBeautyLevel(progress));
    }

    /**
     * 美颜级别
     */
    private void applyBeautyLevel(int progress) {
        // The style is set to 2 before every level change, so the style and the level are always
        // applied together.
        TXBeautyManager beautyManager = livePusher.getBeautyManager();
        beautyManager.setBeautyStyle(2);
        beautyManager.setBeautyLevel(toBeautyLevel(progress));
    }

    /**
     * 滤镜
     */
    private void applyFilter(int resId) {
        // Loads the filter image from the resource id and hands a bitmap of it to the pusher; id 0
        // (no filter) hands it null, which turns the filter off.
        Drawable image = resId == 0 ? null : getDrawable(resId);
        livePusher.setFilter(image == null ? null : CommonUtils.drawableToBitmap(image));
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, @Nullable final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // resultCode -1 is RESULT_OK. When several items come back, the loop keeps only the last
        // one's path as the cover, and saves and shows it.
        if ((resultCode == RESULT_OK && requestCode == 188)) {
            selectedMedia = PictureSelector.obtainMultipleResult(intent);
            for (LocalMedia media : selectedMedia) {
                coverPath = media.getCompressPath();
                showCover(coverPath);
                SpUtils2.putString(AppConstants.playFenmianPath, coverPath);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the camera preview before the activity is torn down; the flag is passed to
        // stopCameraPreview unchanged.
        if (livePusher != null) {
            livePusher.stopCameraPreview(true);
        }
        if (pushDisposable != null) {
            pushDisposable.dispose();
        }
        super.onDestroy();
    }
}
