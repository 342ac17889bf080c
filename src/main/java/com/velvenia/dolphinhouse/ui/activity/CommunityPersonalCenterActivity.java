/*
 * Lets the user edit a community profile: nickname, bio, avatar, background image, birthday, sex
 * and three appearance entries. The profile arrives as a Serializable "user_info" extra and is
 * held in the userInfo field, which every editor changes in place. The radio listeners set sex and
 * the date picker sets birthday. The image pickers store local paths that uploadImage then
 * replaces with server URLs, or rolls back on failure. Request code 2 copies appearance values
 * back from FeaturesActivity. Saving sends the trimmed name and bio plus userInfo's current
 * fields; on errno 0 it returns userInfo as the result and finishes.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.ApiService;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.CommunityPersonalCenterBean;
import com.velvenia.dolphinhouse.entity.UserInfo;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.CookieHelper;
import com.velvenia.dolphinhouse.utils.PickerHelper;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 社区个人中心
 */
public class CommunityPersonalCenterActivity extends BaseActivity {

    /**
     * Request code for the background picker. The avatar picker uses 188 and FeaturesActivity uses
     * 2, and onActivityResult tells the three results apart only by these codes, so they must stay
     * distinct.
     */
    public static final int REQUEST_CODE_BG = 20;

    @BindView(R.id.civ_head)
    SimpleDraweeView civHead;
    @BindView(R.id.et_community_personal_center_name)
    EditText etCommunityPersonalCenterName;
    @BindView(R.id.tv_community_personal_center_content_number)
    TextView tvCommunityPersonalCenterContentNumber;
    @BindView(R.id.tv_user_brithday)
    TextView tv_user_brithday;
    @BindView(R.id.et_community_personal_center_content)
    EditText etCommunityPersonalCenterContent;
    @BindView(R.id.tv_set_user_info_bg)
    TextView tv_set_user_info_bg;
    @BindView(R.id.iv_user_info_bg)
    ImageView iv_user_info_bg;
    @BindView(R.id.rb_man)
    RadioButton rb_man;
    @BindView(R.id.rb_women)
    RadioButton rb_women;
    @BindView(R.id.ll_user_info)
    LinearLayout ll_user_info;

    /**
     * Read from SpUtils2 under AppConstants.userIdU; sent both with the profile save and as the
     * "user_id" form field of every image upload.
     */
    private String userId;
    /**
     * Working copy of the profile that all edits write into, and the object that save sends and
     * returns; it stays null when the intent carries no "user_info" extra.
     */
    CommunityPersonalCenterBean.DataBean.UserInfoBean userInfo;
    /**
     * Appearance options passed on to FeaturesActivity; that screen opens only when both this and
     * userInfo are non-null.
     */
    CommunityPersonalCenterBean.DataBean.FeaturesBean features;
    /**
     * The last avatar selection, fed back to the picker through selectionMedia so the next pick
     * starts with it selected; bgMediaList does the same for the background.
     */
    private List<LocalMedia> headMediaList;
    private List<LocalMedia> bgMediaList;
    /**
     * userInfo's avatar value from just before a new pick, written back in uploadImage's onError;
     * previousBgImg does the same for the background.
     */
    private String previousHeadImg;
    private String previousBgImg;
    /**
     * One dialog shared by the save and the uploads; each response, error and completion path
     * dismisses it.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_personal_center);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is honoured from API 23 (M), where it gives dark icons
        // on the white bar; older devices get a grey bar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, this.getResources().getColor(R.color.color_FFFFFF), 0);
            //设置状态栏字体为黑色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, this.getResources().getColor(R.color.color_999999), 0);
            //设置状态栏字体为黑色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        ButterKnife.bind(this);

        bindBackUrlButton(this);
        loadingDialog = new LoadingDialog(this);

        // This method loads the user data passed in from the intent. It has to
        // run after ButterKnife.bind so the views exist.
        showUserInfo();

        // This method only attaches the character counter to the bio field.
        initContentCounter();
    }

    /**
     * 监听简介输入，更新字数显示
     */
    private void initContentCounter() {
        // The listener is attached after showUserInfo has filled the bio, so that first setText
        // does not reach it; only later edits do.
        etCommunityPersonalCenterContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 30; typing "hello" gives "5/30". Nothing in
                // this listener limits the input.
                tvCommunityPersonalCenterContentNumber.setText(s.length() + "/30");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 读取传入的用户信息并显示
     */
    private void showUserInfo() {
        // Read before the intent check, so userId is set even when no extras arrive.
        userId = SpUtils2.getString(AppConstants.userIdU);
        Intent intent = getIntent();
        if (intent != null) {

            // Either extra may be absent, in which case the cast yields null; features is only
            // used when starting FeaturesActivity.
            userInfo = (CommunityPersonalCenterBean.DataBean.UserInfoBean) intent.getSerializableExtra("user_info");
            features = (CommunityPersonalCenterBean.DataBean.FeaturesBean) intent.getSerializableExtra("features");

            if (userInfo != null) {
                etCommunityPersonalCenterName.setText(userInfo.getNicked_name());
                etCommunityPersonalCenterContent.setText(userInfo.getDesc());
                // SimpleDraweeView is Fresco's view; the String overload parses the value as a
                // URI.
                civHead.setImageURI(userInfo.getUser_img());
                // Set here directly because the TextWatcher is not attached yet; a 12-character
                // bio shows "12/30", and an empty or null one shows "0/30".
                if (!TextUtils.isEmpty(userInfo.getDesc())) {
                    tvCommunityPersonalCenterContentNumber.setText(userInfo.getDesc().length() + "/30");
                } else {
                    tvCommunityPersonalCenterContentNumber.setText("0/30");
                }
                tv_user_brithday.setText(userInfo.getBirthday());
                // "1" checks the man button and "2" the woman button; any other value leaves both
                // unchecked.
                if (TextUtils.equals(userInfo.getSex(), "1")) {
                    rb_man.setChecked(true);
                } else if (TextUtils.equals(userInfo.getSex(), "2")) {
                    rb_women.setChecked(true);
                }
                // The listeners are attached after the initial setChecked, so loading the profile
                // does not write back. Only the newly checked button stores its value, and the
                // unchecked partner's event is ignored.
                rb_man.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            userInfo.setSex("1");
                        }
                    }
                });
                rb_women.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            userInfo.setSex("2");
                        }
                    }
                });
            }

            // isDestroyed guards the Glide call, since Glide refuses to start a load for a
            // destroyed activity.
            if (!isDestroyed() && userInfo != null) {
                // The background image is loaded only when the intent carries a "user_info" extra.
                Glide.with(this).load(userInfo.getBg_img()).apply(new RequestOptions().centerCrop()).into(iv_user_info_bg);
            }
            // A null userInfo is handled inside showUserInfoItems, which then leaves the list
            // untouched.
            showUserInfoItems(ll_user_info, userInfo);
        }
    }


    /**
     * The generated ViewBinding routes clicks on these five ids here through debouncing listeners.
     */
    @OnClick({R.id.left, R.id.tv_set_user_info_bg, R.id.rl_change_head, R.id.iv_community_personal_center_save, R.id.rl_age_layout})
    public void onViewClicked(View view) {
        String name;
        String content;
        switch (view.getId()) {
            case R.id.left:
                finish();
                break;
            case R.id.rl_change_head:
                pickHeadImage();
                break;
            case R.id.rl_age_layout:
                // A new picker is built per tap. The chosen date reaches userInfo only through
                // this listener, in PickerHelper.formatDate's format, and it is sent only when the
                // user saves.
                PickerHelper pickerHelper = new PickerHelper();
                pickerHelper.setDateSelectListener(new PickerHelper.OnDateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        userInfo.setBirthday(PickerHelper.formatDate(date));
                    }
                });
                pickerHelper.showDatePicker(this, tv_user_brithday);
                break;
            case R.id.tv_set_user_info_bg:
                pickBgImage();
                break;
            case R.id.iv_community_personal_center_save://保存
                // Name and bio are trimmed but not checked; empty strings are sent as they are.
                name = etCommunityPersonalCenterName.getText().toString().trim();
                content = etCommunityPersonalCenterContent.getText().toString().trim();
                submitUserInfo(name, content);
                break;
        }
    }


    /**
     * Sends the current appearance values under keys that case 2 of onActivityResult reads back.
     * Does nothing when userInfo or features is null.
     */
    private void startFeaturesActivity() {
        if (userInfo != null && features != null) {
            startActivityForResult(new Intent(this, FeaturesActivity.class)
                    .putExtra("skin_color", userInfo.getSkin_color())
                    .putExtra("lip_color", userInfo.getLip_color())
                    .putExtra("height", userInfo.getHeight())
                    .putExtra("weight", userInfo.getWeight())
                    .putExtra("features", features), 2);
        }
    }

    /**
     * 提交用户信息
     */
    private void submitUserInfo(String name, String content) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // Whatever userInfo holds is what gets sent. That means the server URLs set by
        // uploadImage, or the local paths if an upload has not finished, plus the sex
        // and birthday values written by the listeners.
        RemoteApi.setUserInfo(userId, name, content, userInfo.getUser_img(), "community", userInfo.getBg_img(), userInfo.getBirthday(), userInfo.getSex())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    // The response is treated as a raw ResponseBody and parsed by hand below.
                    @Override
                    public void onNext(Object value) {
                        handleResponse((ResponseBody) value);
                    }

                    // Reads the body as text and parses it with org.json; "errno" decides success
                    // or failure.
                    public void handleResponse(ResponseBody data) {
                        try {
                            // The body is read once with string() and parsed twice. If the JSON is
                            // malformed, or "errno" is missing, the exception is caught, printed
                            // and reported with a toast. The dialog is still dismissed below.
                            String result = new JSONObject(data.string()).toString();
                            JSONObject jsonObject = new JSONObject(result);
                            int errno = jsonObject.getInt("errno");
                            // Success hands the changed userInfo back under "user_info" with
                            // RESULT_OK and finishes, so the calling screen receives the saved
                            // values.
                            if (errno == 0) {
                                Intent intent = new Intent();
                                intent.putExtra("user_info", userInfo);
                                CommunityPersonalCenterActivity.this.setResult(RESULT_OK, intent);
                                CommunityPersonalCenterActivity.this.finish();
                                ToastUtils.showShortToast("保存成功");
                            } else {
                                // getString throws when "errmsg" is missing, which falls into the
                                // catch and shows the generic failure toast instead.
                                ToastUtils.showShortToast(jsonObject.getString("errmsg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShortToast("保存失败");
                        }
                        // Runs after success, a non-zero errno and a parse failure alike, so the
                        // dialog closes in all three cases.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        Logger.d("社区保存用户信息失败 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Also covers a stream that completes without emitting a body.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    // 打开图片选择器选择头像，结果以请求码 188 返回
    private void pickHeadImage() {
        // Single selection (selectionMode(1)) with a 1:1 crop and compression; onActivityResult
        // reads getCompressPath from each result, which is set because compress is on.
        PictureSelector.create(this)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .selectionMode(1)
                .previewImage(true)
                .previewVideo(false)
                .isCamera(true)
                .enableCrop(true)
                .compress(true)
                .glideOverride(160,160)
                .withAspectRatio(1,1)
                .imageFormat(".png")
                .hideBottomControls(false)
                .freeStyleCropEnabled(true)
                .selectionMedia(headMediaList)
                .showCropFrame(false)
                .showCropGrid(false)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .forResult(188);
    }

    // 打开图片选择器选择背景图，结果以 REQUEST_CODE_BG 返回
    private void pickBgImage() {
        // Same settings as the avatar picker, but it returns under REQUEST_CODE_BG. The second
        // freeStyleCropEnabled(false) overrides the earlier freeStyleCropEnabled(true).
        PictureSelector.create(this)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .selectionMode(1)
                .previewImage(true)
                .previewVideo(false)
                .isCamera(true)
                .enableCrop(true)
                .compress(true)
                .glideOverride(160,160)
                .withAspectRatio(1,1)
                .imageFormat(".png")
                .hideBottomControls(false)
                .freeStyleCropEnabled(true)
                .selectionMedia(bgMediaList)
                .showCropFrame(false)
                .showCropGrid(false)
                .freeStyleCropEnabled(false)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .forResult(REQUEST_CODE_BG);
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker or features screen leaves userInfo as it
     * was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // Kept before the overwrite so that a failed upload can put the old value
                    // back.
                    previousHeadImg = userInfo.getUser_img();
                    headMediaList = PictureSelector.obtainMultipleResult(data);
                    // Only the last item decides user_img. The picker is limited to one selection
                    // (selectionMode(1)), so in practice the list holds a single entry.
                    for (LocalMedia localMedia : headMediaList) {
                        userInfo.setUser_img(localMedia.getCompressPath());
                        // The local file is shown at once; when the upload succeeds only userInfo
                        // is updated and the view keeps the local image.
                        civHead.setImageURI(Uri.fromFile(new File(userInfo.getUser_img())));
                    }
                    // Type 0 makes uploadImage write the returned URL into user_img.
                    uploadImage(userInfo.getUser_img(), 0);
                    break;
                case REQUEST_CODE_BG:
                    // Same pattern as the avatar, but the background is shown with Glide rather
                    // than Fresco.
                    previousBgImg = userInfo.getBg_img();
                    bgMediaList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : bgMediaList) {
                        userInfo.setBg_img(localMedia.getCompressPath());
                        if (!isDestroyed()) {
                            Glide.with(CommunityPersonalCenterActivity.this).load(userInfo.getBg_img()).apply(new RequestOptions().centerCrop()).into(iv_user_info_bg);
                        }
                    }
                    // Type 1 makes uploadImage write the returned URL into bg_img.
                    uploadImage(userInfo.getBg_img(), 1);
                    break;
                case 2: //外貌特征
                    // Reads the same keys that startFeaturesActivity sent and casts each extra to
                    // its bean type.
                    userInfo.setSkin_color((CommunityPersonalCenterBean.DataBean.UserInfoBean.SkinColorBean) data.getSerializableExtra("skin_color"));
                    userInfo.setLip_color((CommunityPersonalCenterBean.DataBean.UserInfoBean.LipColorBean) data.getSerializableExtra("lip_color"));
                    userInfo.setHeight((CommunityPersonalCenterBean.DataBean.UserInfoBean.HeightBean) data.getSerializableExtra("height"));
                    userInfo.setWeight((CommunityPersonalCenterBean.DataBean.UserInfoBean.WeightBean) data.getSerializableExtra("weight"));

                    // Rebuilds the three entry rows so they show the new values.
                    showUserInfoItems(ll_user_info, userInfo);

                    break;
            }
        }
    }

    /**
     * 用户信息词条
     */
    private void showUserInfoItems(LinearLayout ll_user_info, CommunityPersonalCenterBean.DataBean.UserInfoBean userInfo) {
        if (userInfo == null) {
            return;
        }
        // Clearing first keeps a rebuild from appending a second set of rows.
        ll_user_info.removeAllViews();
        // Exactly three rows: index 0 is skin colour, 1 is lip colour and 2 is height plus weight.
        for (int i = 0; i < 3; i++) {
            addUserInfoItem(ll_user_info, userInfo, i);
        }

    }

    private void addUserInfoItem(LinearLayout ll_user_info, CommunityPersonalCenterBean.DataBean.UserInfoBean userInfo, int index) {
        // Inflated without a parent, so the layout params are set by hand below before the view is
        // added.
        View view = LayoutInflater.from(this).inflate(R.layout.item_community_user_info, null, false);
        ImageView iv_item_icon = (ImageView) view.findViewById(R.id.iv_item_icon);
        TextView tv_item_info = (TextView) view.findViewById(R.id.tv_item_info);
        LinearLayout ll_item_layout = (LinearLayout) view.findViewById(R.id.ll_item_layout);
        String type = "";
        String data = "";
        switch (index) {
            case 0:
                type = "肤色/";
                // An empty picker text shows "未填写" (not filled) instead of a blank.
                data = TextUtils.isEmpty(userInfo.getSkin_color().getPickerViewText()) ? "未填写" : userInfo.getSkin_color().getPickerViewText();
                iv_item_icon.setImageResource(R.drawable.icon_fuse);
                break;
            case 1:
                type = "唇色/";
                data = TextUtils.isEmpty(userInfo.getLip_color().getPickerViewText()) ? "未填写" : userInfo.getLip_color().getPickerViewText();
                iv_item_icon.setImageResource(R.drawable.icon_chunse);
                break;
            case 2:
                type = "身型/";
                // "未填写" appears only when both texts are empty; otherwise they are joined, so
                // height text "X" with an empty weight gives "身型/X".
                data = (TextUtils.isEmpty(userInfo.getHeight().getPickerViewText()) && TextUtils.isEmpty(userInfo.getWeight().getPickerViewText())) ? "未填写" : userInfo.getHeight().getPickerViewText() + userInfo.getWeight().getPickerViewText();
                iv_item_icon.setImageResource(R.drawable.icon_shencai);
                break;
        }
        tv_item_info.setText(type + data);

        // Every row opens the same FeaturesActivity, whichever entry was tapped.
        ll_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startFeaturesActivity();
            }
        });

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so the gap is 10 px on any screen density.
        layoutParams.setMargins(10, 0, 0, 0);
        view.setLayoutParams(layoutParams);
        ll_user_info.addView(view);
    }

    /**
     * Builds a fresh OkHttp client and Retrofit instance per call and posts a multipart form with
     * the user id and the image file. On success the returned URL replaces the local path in
     * userInfo, with type 0 for the avatar and any other value for the background. An empty path
     * does nothing.
     */
    private void uploadImage(String headerImg, int type) {
        if (!TextUtils.isEmpty(headerImg)) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }

            //拦截器
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(5L, TimeUnit.SECONDS);

            // The cookie interceptor is added before the header interceptor, so it sees the
            // request first.
            clientBuilder.addInterceptor(new CookieHelper.CookieInterceptor());
            clientBuilder.addInterceptor(new CookieHelper.HeaderInterceptor());

            OkHttpClient client = clientBuilder.build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(AppConstants.baseUrl)
                    .client(client)
                    .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .build();

            //创建一个ApiServer接口
            ApiService apiServer = retrofit.create(ApiService.class);
            //创建一个参数封装类的对象
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            multipartBuilder.addFormDataPart("user_id", userId);//自定义参数

            //创建单个图片的参数
            File file = new File(headerImg);
            // The part's MIME type is worked out from the file path by
            // CommonUtils.getImageMimeType.
            RequestBody requestBody = RequestBody.create(MediaType.parse(CommonUtils.getImageMimeType(file.getPath())), file);
            // The part name "file" is the field the server reads the image from.
            multipartBuilder.addFormDataPart("file", file.getName(), requestBody);//file 后台接收图片流的参数名

            // Only the list of parts is passed, so the form is sent as separate multipart parts.
            apiServer.uploadUserImage(multipartBuilder.build().parts())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver() {

                        @Override
                        public void onNext(Object data) {
                            handleUpload((UserInfo) data);
                        }

                        // The response is converted by Gson into UserInfo; the URL is read from
                        // data.user_img for the background as well as the avatar.
                        public void handleUpload(UserInfo data) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            if (type == 0) {
                                userInfo.setUser_img(data.getData().getUser_img());
                            } else {
                                userInfo.setBg_img(data.getData().getUser_img());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            Logger.d("上传头像 err == " + e.getMessage());
                            // Puts back the value saved in onActivityResult, while the view keeps
                            // showing the local pick.
                            if (type == 0) {
                                userInfo.setUser_img(previousHeadImg);
                            } else {
                                userInfo.setBg_img(previousBgImg);
                            }
                            ToastUtils.showShortToast("上传失败");
                        }

                        @Override
                        public void onComplete() {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }
                    });

        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the dialog while it is still showing keeps it from outliving the activity's
        // window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        super.onDestroy();
    }
}
