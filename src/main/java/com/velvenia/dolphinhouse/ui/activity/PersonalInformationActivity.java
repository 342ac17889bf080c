/*
 * Lets the signed-in user view and edit their avatar, nickname, birthday and sex. initUserInfo
 * loads the stored values from SpUtils2 into the bound views, and onViewClicked changes sex in
 * memory, opens the date or image picker, or validates the form and saves. Picking an image goes
 * through onActivityResult to uploadHead, which stores the server's image URL in uploadedHeadUrl.
 * updateUserInfo later sends that URL with the other fields and, when errno is 0, writes the
 * returned values back to SpUtils2 and closes. Both requests add their subscriptions to
 * disposables, and onDestroy disposes them so late responses are not delivered.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.ApiService;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.UserInfo;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.CookieHelper;
import com.velvenia.dolphinhouse.utils.PickerHelper;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.Retrofit;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PersonalInformationActivity extends BaseActivity {
	@BindView(R.id.civ_head)
	SimpleDraweeView civHead;
	@BindView(R.id.et_user_name)
	EditText etUserName;
	@BindView(R.id.tv_birthday)
	TextView tvBirthday;
	@BindView(R.id.cb_select_men)
	CheckBox cbSelectMen;
	@BindView(R.id.cb_select_women)
	CheckBox cbSelectWomen;
	@BindView(R.id.tv_sex)
	TextView tvSex;
	private PickerHelper birthdayPicker = new PickerHelper();
	private final CompositeDisposable disposables = new CompositeDisposable();
	/**
	 * Passed to doOnSubscribe so that each request's Disposable is collected as soon as it
	 * subscribes.
	 */
	private final Consumer<Disposable> trackDisposable = new Consumer<Disposable>() {
		@Override
		public void accept(Disposable d) {
			disposables.add(d);
		}
	};
	private String userId;
	/**
	 * 0 means not chosen and blocks saving; the two rows set 1 or 2, and any other nonzero stored
	 * value displays as the second option.
	 */
	private int sex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_information);
		// From API 23 the bar is white with dark icons. Below that the light-status-bar flag has
		// no effect, so a grey bar is used.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		} else {
			StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
		// Must follow setContentView and come before initUserInfo, which writes to the bound
		// views.
		ButterKnife.bind(this);
		initUserInfo();
		bindBackUrlButton(this);
	}

	private void initUserInfo() {
		userId = SpUtils2.getString(AppConstants.userIdU);
		String userImg = SpUtils2.getString(AppConstants.userImg);
		String nickedName = SpUtils2.getString(AppConstants.nickedName);
		sex = SpUtils2.getInt(AppConstants.sex);
		String birthday = SpUtils2.getString(AppConstants.birthday);
		// An empty stored URL falls back to a default image under cdn04Url.
		civHead.setImageURI(TextUtils.isEmpty(userImg) ? AppConstants.cdn04Url+"images/htj/icon/default.jpg" : userImg);
		// The filter is set before setText, so the stored nickname passes through the same filter
		// as typed input.
		etUserName.setFilters(new InputFilter[]{CommonUtils.createChineseAlphanumFilter()});
		etUserName.setText(nickedName);
		// The placeholder text doubles as the "no birthday" marker that the save branch compares
		// against.
		tvBirthday.setText(TextUtils.isEmpty(birthday) ? "选择生日" : birthday);
		// Example: a stored 1 checks the first box and shows its label, 0 clears both boxes, and 2
		// or any other value checks the second box.
		if (sex == 0) {
			cbSelectMen.setChecked(false);
			cbSelectWomen.setChecked(false);
			tvSex.setText("选择性别");
		} else if (1 == sex) {
			cbSelectMen.setChecked(true);
			cbSelectWomen.setChecked(false);
			tvSex.setText("男");
		} else {
			cbSelectMen.setChecked(false);
			cbSelectWomen.setChecked(true);
			tvSex.setText("女");
		}
	}

	@OnClick({R.id.iv_save, R.id.left, R.id.tv_change_head, R.id.ll_select_birthday, R.id.ll_select_men, R.id.ll_select_women})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_save:
				// Checks run in order: empty nickname, nickname over 32 characters, placeholder
				// birthday, then sex 0. Only input that passes all four is sent. Example: "  ab  "
				// trims to 2 characters and passes, while 33 characters are rejected.
				String birthday = tvBirthday.getText().toString().trim();
				String nickName = etUserName.getText().toString().trim();
				if (TextUtils.isEmpty(nickName)) {
					ToastUtils.showShortToast("请输入昵称");
				} else {
					if (nickName.length() > 32) {
						ToastUtils.showShortToast("昵称长度为1-32个字符");
					} else {
						if ("选择生日".equals(birthday)) {
							ToastUtils.showShortToast("请选择生日");
						} else if (sex == 0) {
							ToastUtils.showShortToast("请选择性别");
						} else {
							updateUserInfo(birthday, nickName);
						}
					}
				}
				break;
			case R.id.left:
				finish();
				break;
			case R.id.tv_change_head:
				openImagePicker();
				break;
			case R.id.ll_select_birthday:
				// Save reads the birthday only from tvBirthday's text, so a date reaches the
				// request only through what appears in that view.
				birthdayPicker.showDatePicker(this, tvBirthday);
				break;
			case R.id.ll_select_men:
				// Sex changes only in memory here; nothing is stored until a save succeeds.
				sex = 1;
				cbSelectMen.setChecked(true);
				cbSelectWomen.setChecked(false);
				tvSex.setText("男");
				break;
			case R.id.ll_select_women:
				sex = 2;
				cbSelectMen.setChecked(false);
				cbSelectWomen.setChecked(true);
				tvSex.setText("女");
				break;
			default:
				break;
		}
	}

	private void updateUserInfo(String birthday, String nickName) {
		// A new client and Retrofit are built for each call, with the cookie and header
		// interceptors, a 5-second connect timeout and retry on connection failure.
		OkHttpClient.Builder builder = new OkHttpClient.Builder()
			.retryOnConnectionFailure(true)
			.connectTimeout(5L, TimeUnit.SECONDS);
		builder.addInterceptor(new CookieHelper.CookieInterceptor());
		builder.addInterceptor(new CookieHelper.HeaderInterceptor());
		OkHttpClient okHttpClient = builder.build();
		Retrofit retrofit = new Retrofit.Builder()
			.baseUrl(AppConstants.baseUrl)
			.client(okHttpClient)
			.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
			.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
			.build();
		ApiService apiService = retrofit.create(ApiService.class);
		// uploadedHeadUrl is still null unless an avatar upload succeeded earlier in this activity
		// instance.
		apiService.setUserInfo(userId, nickName, sex, birthday, uploadedHeadUrl)
			.subscribeOn(io.reactivex.schedulers.Schedulers.io())
			.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
			.doOnSubscribe(trackDisposable)
			.subscribe(new DisposableObserver() {
				@Override
				public void onNext(Object o) {
					// The untyped observer casts each response, so the API must return a UserInfo.
					handleUserInfo((UserInfo) o);
				}

				public void handleUserInfo(UserInfo userInfo) {
					// errno 0 is success. The values stored afterwards come from the server's
					// reply, not from the form.
					if (userInfo.getErrno() == 0) {
						UserInfo.DataBean data = userInfo.getData();
						String userImg = data.getUser_img();
						String nickedName = data.getNicked_name();
						String birthday = data.getBirthday();
						int sex = data.getSex();
						SpUtils2.putString(AppConstants.nickedName, nickedName);
						SpUtils2.putString(AppConstants.birthday, birthday);
						SpUtils2.putInt(AppConstants.sex, sex);
						// only store the new head image when one was uploaded in this session
						if (!TextUtils.isEmpty(uploadedHeadUrl)) {
							SpUtils2.putString(AppConstants.userImg, userImg);
						}
						// The screen closes only on success; a nonzero errno shows errmsg and
						// keeps the form open.
						PersonalInformationActivity.this.finish();
					} else {
						Toast.makeText(PersonalInformationActivity.this, userInfo.getErrmsg(), Toast.LENGTH_SHORT).show();
					}
				}

				@Override
				public void onError(Throwable throwable) {
					// A failed save is logged and reported to the user.
					Logger.d("修改失败 == " + throwable.getMessage());
					ToastUtils.showShortToast("修改失败");
				}

				@Override
				public void onComplete() {
				}
			});
	}

	/**
	 * Compressed path of the last picked image; uploadedHeadUrl is filled only by uploadHead's
	 * response.
	 */
	private String headImagePath;
	private String uploadedHeadUrl;

	/**
	 * Opens a gallery that allows one image, with the camera allowed, a square crop and compressed
	 * PNG output. Request code 188 must match the check in onActivityResult.
	 */
	private void openImagePicker() {
		PictureSelector.create(this)
			.openGallery(PictureMimeType.ofImage())
			.theme(R.style.picture_default_style)
			.selectionMode(1)
			.previewImage(true)
			.previewVideo(false)
			.isCamera(true)
			.enableCrop(true)
			.compress(true)
			.withAspectRatio(1, 1)
			.imageFormat(".png")
			.glideOverride(160, 160)
			.hideBottomControls(false)
			.freeStyleCropEnabled(true)
			.selectionMedia(selectedMedia)
			.showCropFrame(false)
			.showCropGrid(false)
			.minimumCompressSize(100)
			.synOrAsy(true)
			.forResult(188);
	}

	/**
	 * Passed back to the picker as the current selection; null until the first pick returns.
	 */
	private List<LocalMedia> selectedMedia;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Cancelled picks and other request codes are ignored.
		if (resultCode == RESULT_OK && requestCode == 188) {
			selectedMedia = PictureSelector.obtainMultipleResult(intent);
			// Each item overwrites headImagePath and the preview, so the last item's compressed
			// path is the one uploaded.
			for (LocalMedia localMedia : selectedMedia) {
				headImagePath = localMedia.getCompressPath();
				civHead.setImageURI(Uri.fromFile(new File(headImagePath)));
			}
			// Uploading starts as soon as an image is picked, before the user saves; uploadHead
			// does nothing for an empty path.
			uploadHead(headImagePath);
		}
	}

	private void uploadHead(String imagePath) {
		if (!TextUtils.isEmpty(imagePath)) {
			OkHttpClient.Builder builder = new OkHttpClient.Builder()
				.retryOnConnectionFailure(true)
				.connectTimeout(5L, TimeUnit.SECONDS);
			builder.addInterceptor(new CookieHelper.CookieInterceptor());
			builder.addInterceptor(new CookieHelper.HeaderInterceptor());
			OkHttpClient okHttpClient = builder.build();
			Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(AppConstants.baseUrl) //设置网络请求的Url地址
				.client(okHttpClient)
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //设置请求回调
				.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()) //设置数据解析器
				.build();
			ApiService apiService = retrofit.create(ApiService.class);
			// A multipart form carrying user_id and the image file, whose parts are passed to the
			// API.
			MultipartBody.Builder formBuilder = new MultipartBody.Builder()
				.setType(MultipartBody.FORM)
				.addFormDataPart("user_id", userId);
			File file = new File(imagePath);
			// The media type is worked out from the file path's extension.
			RequestBody params = RequestBody.create(MediaType.parse(CommonUtils.getMimeType(file.getPath())), file);
			formBuilder.addFormDataPart("file", file.getName(), params);
			apiService.uploadUserImage(formBuilder.build().parts())
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.doOnSubscribe(trackDisposable)
				.subscribe(new DisposableObserver() {
					@Override
					public void onNext(Object o) {
						handleUploadedHead((UserInfo) o);
					}

					public void handleUploadedHead(UserInfo userInfo) {
						// Only records the URL; it reaches SpUtils2 later, when a save succeeds.
						uploadedHeadUrl = userInfo.getData().getUser_img();
					}

					@Override
					public void onError(Throwable throwable) {
						Logger.d("上传头像 err == " + throwable.getMessage());
						ToastUtils.showShortToast("上传头像失败");
					}

					@Override
					public void onComplete() {
					}
				});
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Disposing here cancels pending upload and save requests, so their callbacks cannot touch
		// a destroyed activity.
		disposables.dispose();
		// Clears the picker's cache directory, which is where its compressed and cropped files are
		// kept.
		com.luck.picture.lib.tools.PictureFileUtils.deleteCacheDirFile(this);
	}
}
