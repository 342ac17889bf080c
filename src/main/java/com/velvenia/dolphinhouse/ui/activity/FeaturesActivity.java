/*
 * Edits four profile features (skin colour, lip colour, height and weight) and returns the saved
 * values to the caller. showFeatures reads the current values as serializable beans from the
 * intent, shows their labels and keeps their ids. Picker callbacks replace the ids, and the picker
 * is given the TextViews to label. On save, the ids are sent; if the server accepts them, the ids
 * and the shown labels are written back into the beans, which are returned in the result intent
 * before the screen closes.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.CommunityPersonalCenterBean;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.utils.PickerHelper;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import okhttp3.ResponseBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import org.json.JSONObject;

public class FeaturesActivity extends BaseActivity {


    @BindView(R.id.tv_features_skin_colour)
    TextView tvFeaturesSkinColour;
    @BindView(R.id.tv_features_lip_color)
    TextView tvFeaturesLipColor;
    @BindView(R.id.tv_features_body)
    TextView tvFeaturesBody;
    @BindView(R.id.tv_features_body2)
    TextView tvFeaturesBody2;
    /**
     * A single picker serves all three feature rows; its listener is attached once in
     * showFeatures.
     */
    private PickerHelper picker = new PickerHelper();
    /**
     * The four ids start at -1 and are replaced from the intent beans and then by picker
     * selections. They are the values that saveFeatures sends.
     */
    private int skinColorId = -1;
    private int lipColorId = -1;
    private int heightId = -1;
    private int weightId = -1;
    private String userToken;
    private LoadingDialog loadingDialog;
    private DisposableObserver saveObserver;
    private CommunityPersonalCenterBean.DataBean.UserInfoBean.SkinColorBean skinColor;
    private CommunityPersonalCenterBean.DataBean.UserInfoBean.LipColorBean lipColor;
    private CommunityPersonalCenterBean.DataBean.UserInfoBean.HeightBean height;
    private CommunityPersonalCenterBean.DataBean.UserInfoBean.WeightBean weight;
    private CommunityPersonalCenterBean.DataBean.FeaturesBean features;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_features);
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
            bindBackUrlButton(this);
        showFeatures();
    }

    private void showFeatures() {
        userToken = SpUtils2.getString(AppConstants.userIdU);
        Intent intent = getIntent();
        // All five extras are used without a null check, so the caller must supply every one of
        // them.
        if (intent != null) {
            skinColor = (CommunityPersonalCenterBean.DataBean.UserInfoBean.SkinColorBean) intent.getSerializableExtra("skin_color");
            lipColor = (CommunityPersonalCenterBean.DataBean.UserInfoBean.LipColorBean) intent.getSerializableExtra("lip_color");
            height = (CommunityPersonalCenterBean.DataBean.UserInfoBean.HeightBean) intent.getSerializableExtra("height");
            weight = (CommunityPersonalCenterBean.DataBean.UserInfoBean.WeightBean) intent.getSerializableExtra("weight");
            features = (CommunityPersonalCenterBean.DataBean.FeaturesBean) intent.getSerializableExtra("features");
            tvFeaturesSkinColour.setText(TextUtils.isEmpty(skinColor.getPickerViewText()) ? "未填写" : skinColor.getPickerViewText());
            tvFeaturesLipColor.setText(TextUtils.isEmpty(lipColor.getPickerViewText()) ? "未填写" : lipColor.getPickerViewText());
            String heightTv = TextUtils.isEmpty(height.getPickerViewText()) ? "未填写" : height.getPickerViewText();
            // Weight falls back to an empty string rather than "未填写" because it is shown beside
            // height in the same row.
            String weightTv = TextUtils.isEmpty(weight.getPickerViewText()) ? "" : weight.getPickerViewText();
            tvFeaturesBody.setText(heightTv);
            tvFeaturesBody2.setText(weightTv);
            skinColorId = skinColor.getId();
            lipColorId = lipColor.getId();
            heightId = height.getId();
            weightId = weight.getId();
        }
        // The listener stores only ids. The labels saved later are read back from the TextViews
        // that were passed to the picker.
        picker.setOnSelectFeaturesListener(new PickerHelper.OnFeatureSelectListener() {
            @Override
            public void onSkinColorSelected(int id) {
                skinColorId = id;
            }

            @Override
            public void onLipColorSelected(int id) {
                lipColorId = id;
            }

            @Override
            public void onHeightSelected(int id) {
                heightId = id;
            }
            @Override
            public void onWeightSelected(int id) {
                weightId = id;
            }


        });
    }


    /**
     * The back arrow, the three feature rows and the save button all arrive here and are told
     * apart by view id.
     */
    @OnClick({R.id.left, R.id.ll_features_skin_colour, R.id.ll_features_lip_color, R.id.ll_features_body, R.id.iv_community_personal_center_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                finish();
                break;
            case R.id.ll_features_skin_colour:
                picker.showFeaturePicker(this, tvFeaturesSkinColour, features, "skin_colour");
                break;
            case R.id.ll_features_lip_color:
                picker.showFeaturePicker(this, tvFeaturesLipColor, features, "lip_color");
                break;
            case R.id.ll_features_body:
                // Height and weight share one picker, which is given both TextViews of the body
                // row.
                picker.showHeightWeightPicker(this, tvFeaturesBody,tvFeaturesBody2, features);
                break;
            case R.id.iv_community_personal_center_save:
                saveFeatures();
                break;
        }
    }

    /**
     * Sends the four current ids with the token. On errno 0 it updates the beans, sets the result
     * and closes the screen; otherwise it shows errmsg. A body that fails to parse or has no errno
     * key ends in the catch block with a "保存失败" toast.
     */
    private void saveFeatures() {
        loadingDialog.show();
        // The observer is kept in a field so onDestroy can dispose it.
        RemoteApi.editFeatures(userToken, skinColorId, lipColorId, heightId, weightId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(saveObserver = new DisposableObserver() {
            @Override
            public void onNext(Object value) {
                handleResponse((ResponseBody) value);
            }


            public void handleResponse(ResponseBody value) {
                try {
                    String json = value.string();
                    // The body is parsed, turned back into a string and parsed again. The net
                    // effect is a single JSONObject, and non-JSON text throws here.
                    json = new JSONObject(json).toString();
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.getInt("errno") == 0) {
                        skinColor.setId(skinColorId);
                        skinColor.setValue(tvFeaturesSkinColour.getText().toString().trim());
                        lipColor.setId(lipColorId);
                        lipColor.setValue(tvFeaturesLipColor.getText().toString().trim());
                        height.setId(heightId);
                        height.setValue(tvFeaturesBody.getText().toString().trim());
                        weight.setId(weightId);
                        weight.setValue(tvFeaturesBody2.getText().toString().trim());
                        // The beans go back under the same keys they arrived with. The features
                        // bean is not returned.
                        Intent intent = new Intent();
                        intent.putExtra("skin_color", skinColor);
                        intent.putExtra("lip_color", lipColor);
                        intent.putExtra("height", height);
                        intent.putExtra("weight", weight);
                        setResult(RESULT_OK, intent);
                        FeaturesActivity.this.finish();
                        ToastUtils.showShortToast("保存成功");
                    } else {
                        ToastUtils.showShortToast(jsonObject.getString("errmsg"));
                    }
                    // A parse failure goes to the catch block, which dismisses the dialog itself.
                    loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    loadingDialog.dismiss();
                    ToastUtils.showShortToast("保存失败");
                }
            }

            // Network errors close the dialog and log the error without showing a toast.
            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                Logger.d("保存特征失败 == " + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Disposing stops a save reply that arrives after the screen is gone from reaching the views
     * and beans.
     */
    @Override
    protected void onDestroy() {
        if (saveObserver != null) {
            saveObserver.dispose();
        }
        super.onDestroy();
    }
}
