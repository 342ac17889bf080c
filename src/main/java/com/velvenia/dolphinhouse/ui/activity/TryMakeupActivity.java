/*
 * Runs a live lipstick try-on screen. Once camera permission is granted, or not needed before
 * Android M, it loads makeup items for the goods id and keeps only those matching the SKU list
 * passed in the intent. It then fills a scrolling swatch list and starts a camera preview whose
 * renderer draws the chosen item at a strength set by a vertical seek bar. Swatch changes, seek
 * bar moves and lifecycle callbacks all drive the same renderer through mGLSurfaceView.
 * selectedPosition links the list choice to add-to-cart requests and to resuming, and the cart
 * badge count is refreshed at preview start, after a successful add and on RxBus action 100.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.entity.GoodsDateilsBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.entity.ShoppingNumBean;
import com.velvenia.dolphinhouse.trymakeup.MakeupItemLoader;
import com.velvenia.dolphinhouse.trymakeup.camera.CameraController;
import com.velvenia.dolphinhouse.trymakeup.camera.CameraSurfaceView;
import com.velvenia.dolphinhouse.trymakeup.config.TiltDetector;
import com.velvenia.dolphinhouse.ui.adapter.TryMakeupListAdapter;
import com.velvenia.dolphinhouse.ui.view.VerticalSeekBar;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.ListUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.megvii.makeup.sdk.config.Item;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.zhuge.analysis.stat.ZhugeSDK;

import okhttp3.ResponseBody;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TryMakeupActivity extends BaseActivity {
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA_PERMISSION=0;
    public static final String TAG = "TryMakeupActivity";
    public static final boolean DEBUG = false;
    public static final String SP_PARAMS_TRYMAKEUP_UPDATE_TIME="SP_PARAMS_TRYMAKEUP_UPDATE_TIME";
    public static final String ARGS_ID = "ARGS_ID";
    public static final String ARGS_SHEQU_ID="ARGS_SHEQU_ID";
    public static final String ARGS_P_FORM="ARGS_P_FORM";
    public static final String ARGS_ACT_ID="ARGS_ACT_ID";
    public static final String ARGS_SKU_LIST="ARGS_SKU_LIST";

    @BindView(R.id.id_preview_layout)
    FrameLayout idPreviewLayout;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_hint)
    ImageView ivHint;
    @BindView(R.id.ll_color)
    RelativeLayout llColor;
    @BindView(R.id.tv_color_toast)
    TextView tvColorToast;
    @BindView(R.id.iv_shape_bg)
    ImageView ivShapeBg;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.dsv_list)
    DiscreteScrollView dsvList;
    @BindView(R.id.iv_buycar)
    ImageView ivBuycar;
    @BindView(R.id.tv_buycar_count)
    TextView tvBuycarCount;
    @BindView(R.id.fl_addbuycar_suc)
    FrameLayout flAddbuycarSuc;
    @BindView(R.id.ll_seeckbar)
    LinearLayout llSeeckbar;
    @BindView(R.id.vertical_seekbar)
    VerticalSeekBar verticalSeekbar;
    @BindView(R.id.fl_laoding)
    FrameLayout flLaoding;
    @BindView(R.id.iv_loading_bg)
    ImageView ivLoadingBg;
    /**
     * Not bound by ButterKnife: it is created in initCameraPreview only after items load, so it
     * stays null until then, which is why the lifecycle methods null-check it.
     */
    CameraSurfaceView mGLSurfaceView;
    @BindView(R.id.tv_seekbar)
    TextView mTvSeekbar;
    @BindView(R.id.rl_hint_layout)
    RelativeLayout mRlHintLayout;
    Button button;
    /**
     * Set to true as soon as the loader reports items, even when filtering then leaves none;
     * onPause and onResume use it to decide whether to touch the camera.
     */
    boolean dataLoaded;
    /**
     * Set in every onPause; onResume restarts the preview only when this and dataLoaded are both
     * true.
     */
    boolean paused;
    private TryMakeupListAdapter adapter;
    /**
     * Timestamp string from onCreate; onStop parses it and the end time with Long.valueOf to get
     * the stay duration.
     */
    private String startTime;
    /**
     * SKUs of the current goods from ARGS_SKU_LIST; filterSkuItems keeps only loaded items that
     * match one of them, in this list's order.
     */
    private List<GoodsDateilsBean.DataBean.GoodsDetailBean.SkuListBean> skuList;
    private String goodsId;

    /**
     * Holds the activity weakly and only defers to super in handleMessage, so it serves for
     * posting the delayed hide of the add-to-cart banner; onDestroy clears anything still pending.
     */
    static class ActivityHandler extends Handler {
        WeakReference<TryMakeupActivity> activityRef;

        ActivityHandler(TryMakeupActivity activity) {
            activityRef = new WeakReference<TryMakeupActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    private Handler handler = new ActivityHandler(this);
    
    
    private TiltDetector mTiltDetector;
    private CameraController mCameraController;
    /**
     * Index of the centred swatch, written by the item-changed listener and read by addToCart and
     * onResume.
     */
    private int selectedPosition=0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_try_makeup);

        startTime = CommonUtils.getCurrentTimeStamp();
        if(getIntent()!=null){
             goodsId = getIntent().getStringExtra(ARGS_ID);
            // Unchecked cast; if the extra is absent this is null, and filterSkuItems then returns
            // null so nothing is shown.
            skuList = (List<GoodsDateilsBean.DataBean.GoodsDetailBean.SkuListBean>) getIntent().getSerializableExtra(ARGS_SKU_LIST);
        }
        // Views are bound before the permission check because an already granted permission starts
        // loading at once, and the load callback writes to the bound views.
        ButterKnife.bind(this);

        // 检查相机权限
        checkCameraPermission();
        // Subscribes so that events with action 100 refresh the cart count while this screen
        // exists.
        registerRxBus();
    }

    private void setupAdapter(final List<Item> items) {
        // The adapter is built only once, so a second call keeps the first item list, while the
        // click listener and list settings are applied again.
        if (adapter == null) {
            adapter = new TryMakeupListAdapter(items);
        }
        adapter.setOnTryMakeupListAdapterListener(new TryMakeupListAdapter.OnMakeupClickListener() {
            @Override
            public void onItemClick(final int position) {
                // A tap only scrolls the swatch to the centre; the selection itself changes in the
                // item-changed listener below.
                dsvList.smoothScrollToPosition(position);
            }
        });
        dsvList.setAdapter(adapter);
        dsvList.setSlideOnFling(true);
        dsvList.setItemTransitionTimeMillis(50);
        dsvList.setItemTransformer(new com.yarolegovich.discretescrollview.transform.ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build());

        // Fires when a different item becomes centred, keeping selectedPosition, the name label
        // and the renderer in step.
        dsvList.addOnItemChangedListener((viewHolder, position) -> {
            selectedPosition = position;
            tvColorToast.setText(adapter.getSkuName(position));
            updateColorAt(position);
        });
    }

    public void updateColorAt(final int position) {
        // Thickness is a fraction per item; for 0.5 the seek bar gets 50 and the label reads
        // "50.0%" because a float is concatenated, after which updateMakeup switches the renderer
        // to this item.
        final float thickness = adapter.getLipstickThickness(position);
        verticalSeekbar.setCustomProgress((int) (thickness * 100));
        mTvSeekbar.setText((thickness * 100) + "%");
        mGLSurfaceView.getRender().updateMakeup(adapter.getItems().get(position), thickness);
    }
    
    private void onCameraPermissionGranted() {

        // Called when permission is granted, or already held; it only starts loading items.
        loadItems();

    }

    private void loadItems() {
        // On success it hides the loading overlay and reveals the seek bar, preview and content;
        // onNoLipsConfig does nothing, so the loading overlay stays up.
        MakeupItemLoader.getInstance().loadItems(goodsId,new MakeupItemLoader.LoadCallback() {
            @Override
            public void onItemsLoaded(List<Item> items) {
                dataLoaded = true;
                List<Item> filterItems = filterSkuItems(items);
                // A null or empty filter result returns here, leaving the loading overlay visible
                // and the camera never started.
                if (ListUtils.isNullOrEmpty(filterItems)) {
                    return;
                }
                TryMakeupActivity.this.onItemsLoaded(filterItems);
                flLaoding.setVisibility(View.GONE);
                llSeeckbar.setVisibility(View.VISIBLE);
                idPreviewLayout.setVisibility(View.VISIBLE);
                flContent.setVisibility(View.VISIBLE);

            }

            @Override
            public void onNoLipsConfig() {
            }
        });
    }

    /**
     * 过滤之前拉取的jason 文件中，当前商品sku对应的item数据
     */
    private List<Item> filterSkuItems(List<Item> items) {
        // Loaded items carry a JSON sku_id in custom field one that matches the md5 of a goods SKU
        // id, so each SKU id is hashed before lookup; any JSON error makes the whole result null.
        try {
            List<Item> resultList = new ArrayList<>();
            Map<String,Item> skuItemsMap = new HashMap<>();
            for (Item item : items) {
                String skuId = new JSONObject(item.getCustomFieldOne()).optString("sku_id");
                // On duplicate sku_id values the later item replaces the earlier one.
                skuItemsMap.put(skuId,item);
            }
            // A null or empty SKU list gives null, the same result as a parse failure.
            if(ListUtils.isNullOrEmpty(skuList)){
                return null;
            }
            for (GoodsDateilsBean.DataBean.GoodsDetailBean.SkuListBean goodsSku : skuList) {
                String skuIdMd5 = CommonUtils.md5(goodsSku.getSku_id());
                if(skuItemsMap.containsKey(skuIdMd5)){
                    Item item = skuItemsMap.get(skuIdMd5);
                    if(item!=null){
                        JSONObject jsonObject = new JSONObject(item.getCustomFieldOne());
                        // The matched item is modified in place, not copied, gaining the unhashed
                        // id as sku_id_no_md5.
                        jsonObject.put("sku_id_no_md5",goodsSku.getSku_id());
                        item.setCustomFieldOne(jsonObject.toString());
                        resultList.add(item);
                    }

                }

            }
            return resultList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void initCameraPreview() {

        // Steps run in order: seek bar listener, cart count, controller and tilt detector, surface
        // view added and bound, first item applied, camera opened, surface resumed; adapter must
        // already hold at least one item.
        verticalSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0–100 maps to intensity 0–1; for example 35 gives 0.35 and the label
                // "35%".
                mTvSeekbar.setText(progress + "%");
                mGLSurfaceView.getRender().setMakeupIntensity(progress / 100.0f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        refreshCartCount();

        mCameraController = new CameraController(this);
        mTiltDetector = new TiltDetector(this);

        mGLSurfaceView = new CameraSurfaceView(TryMakeupActivity.this);
        idPreviewLayout.addView(mGLSurfaceView);
        mGLSurfaceView.bindCamera(mCameraController, mTiltDetector);

        // Item 0 is used because the list starts centred on position 0, matching the initial
        // selectedPosition.
        float thickness = adapter.getLipstickThickness(0);
        mGLSurfaceView.getRender().setMakeup(adapter.getItems().get(0), thickness, goodsId);
        verticalSeekbar.setCustomProgress((int) (thickness * 100));
        mTvSeekbar.setText((thickness * 100) + "%");
        mCameraController.openCamera();
        mGLSurfaceView.onResume();
        
    }

    /**
     * Passed to RxBus.subscribe and disposed in onDestroy, which ends the event subscription.
     */
    CompositeDisposable compositeDisposable=new CompositeDisposable();

    private void registerRxBus() {
        RxBus.subscribe(RxBusBean.class, compositeDisposable, new RxBus.RxBusCallback<RxBusBean>() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onEvent(RxBusBean rxBusBean) {
                // Only action 100 is handled; other actions are ignored.
                switch (rxBusBean.getAction()) {
                    case 100:
                        refreshCartCount();
                        break;
                }

            }
        });
    }

    public void refreshCartCount() {
        // Fetches the cart count; a count above zero shows it on the badge, otherwise the badge is
        // made INVISIBLE, which keeps its layout space. Errors are ignored, so the badge keeps its
        // last state.
        compositeDisposable.add(RemoteApi.getShoppingNum().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new io.reactivex.observers.DisposableObserver() {
            @Override
            public void onNext(@NonNull Object o) {
                ShoppingNumBean shoppingNumBean = (ShoppingNumBean) o;
                if (shoppingNumBean != null && shoppingNumBean.getData() != null && shoppingNumBean.getData().getCount() > 0) {
                    Logger.d((Object) ("------购物车数量---" + shoppingNumBean.getData().getCount()));
                    tvBuycarCount.setVisibility(View.VISIBLE);
                    tvBuycarCount.setText(shoppingNumBean.getData().getCount() + "");
                } else {
                    tvBuycarCount.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }));
    }

    /**
     * Receives clicks from the five views wired in the ViewBinding class.
     */
    @OnClick({R.id.iv_back, R.id.iv_hint, R.id.iv_hint_close, R.id.rl_addcar_layout, R.id.tv_addcar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_hint:
                mRlHintLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_hint_close:
                mRlHintLayout.setVisibility(View.GONE);
                break;
            case R.id.rl_addcar_layout:
                // Sends a click analytics event, then opens ShoppingActivity even if building the
                // event fails.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("平台", "Android");
                    jsonObject.put("描述", "点击试妆页面购物车按钮");
                    jsonObject.put("页面", "试妆页面");
                    jsonObject.put("类型", "口红");
                    ZhugeSDK.getInstance().track(this, "点击_页面", jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                startActivity(new Intent(this,ShoppingActivity.class));
                break;
            case R.id.tv_addcar:
                addToCart();
                break;
        }
    }

    //添加到购物车请求
    private void addToCart() {
        // The query carries the goods id, the SKU id of the selected swatch, count=1, and the act,
        // community and source extras read from the intent.
        compositeDisposable.add(RemoteApi.requestGoodsOp("/addgoodstocart?vue=true" + "&goods_id=" + goodsId + "&sku_id=" + adapter.getSkuId(selectedPosition)
                + "&act_id=" + getIntent().getStringExtra(ARGS_ACT_ID)
                + "&count=1&select=true" + "&del=false" + "&community_id=" + getIntent().getStringExtra(ARGS_SHEQU_ID) + "&p_from=" + getIntent().getStringExtra(ARGS_P_FORM)
                + "&is_buy_now=")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new io.reactivex.observers.DisposableObserver() {
            @Override
            public void onNext(@NonNull Object o) {
                ResponseBody body = (ResponseBody) o;
                try {
                    // errno 0 means success: the count is refreshed and the success banner is
                    // shown, then hidden after 1000 ms via handler; other values toast errmsg.
                    // Parse failures are only printed.
                    JSONObject jsonObject = new JSONObject(new JSONObject(body.string()).toString());
                    int errno = jsonObject.getInt("errno");
                    if (errno == 0) {
                        refreshCartCount();
                        tvBuycarCount.setVisibility(View.VISIBLE);
                        flAddbuycarSuc.setVisibility(View.VISIBLE);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                flAddbuycarSuc.setVisibility(View.GONE);
                            }
                        }, 1000);
                    } else {
                        ToastUtils.showShortToast(jsonObject.getString("errmsg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }));
        // This analytics event is sent right after the request is dispatched, whatever its
        // outcome.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("平台", "Android");
            jsonObject.put("描述", "点击试妆页面加入购物车按钮");
            jsonObject.put("页面", "试妆页面");
            jsonObject.put("类型", "口红");
            ZhugeSDK.getInstance().track(this, "点击_页面", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onItemsLoaded(final List<Item> items) {

        // The adapter must be set first because initCameraPreview reads item 0 from it.
        setupAdapter(items);

        try {
            // The hint overlay appears only the first time; the stored flag stops it showing
            // again.
            boolean hint = SpUtils.getBoolean(this, "sp_trymakeup_hint", false);
            if(!hint){
                mRlHintLayout.setVisibility(View.VISIBLE);
                SpUtils.putBoolean(this,"sp_trymakeup_hint",true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        initCameraPreview();
    }
    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Without loaded data there is no camera or surface to restart, so paused alone is not
            // enough.
            if (paused && dataLoaded) {
                paused = false;
                if (mCameraController != null) {
                    mCameraController.openCamera();
                }
                if (mGLSurfaceView != null) {
                    // Reapplies the selected swatch and thickness to the renderer before resuming
                    // it.
                    mGLSurfaceView.getRender().setMakeup(adapter.getItems().get(selectedPosition), adapter.getLipstickThickness(selectedPosition),goodsId);
                    mGLSurfaceView.onResume();
                    mGLSurfaceView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Recorded even before data loads, but the surface and camera are touched only once items
        // have loaded.
        paused = true;
        if (dataLoaded) {
            try {
                if (mGLSurfaceView != null) {
                    mGLSurfaceView.onPause();
                    mGLSurfaceView.setVisibility(View.INVISIBLE);
                }
                if (mCameraController != null)
                    mCameraController.releaseCamera();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Stops the tilt detector, ends the RxBus subscription and drops the pending banner
            // hide so it cannot run after destruction.
            if (mTiltDetector != null)
                mTiltDetector.stop();
            compositeDisposable.dispose();
            if (handler != null) handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
        public void onRequestPermissionsResult(int requestCode,
                @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode == REQUEST_CAMERA_PERMISSION) {
                // Only one permission is requested, so only the first result is checked; on denial
                // a toast appears and nothing loads.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onCameraPermissionGranted();
                } else {
                    Toast.makeText(this, "Camera权限被拒绝", Toast.LENGTH_SHORT).show();
                }
            }
        }

        /**
         * 预览页准备的时候， 校验权限
         */
        private void checkCameraPermission() {
            // Before Android M permissions are granted at install, so loading starts straight
            // away.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA},
                            REQUEST_CAMERA_PERMISSION);
                } else {
                    onCameraPermissionGranted();
                }
            }else{
                onCameraPermissionGranted();
            }
        }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every onStop, so each stop reports the time since onCreate, not since the last
        // resume.
        String endTime=CommonUtils.getCurrentTimeStamp();
        Long duration=Long.valueOf(endTime)-Long.valueOf(startTime);
        try {
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("平台","Android");
            jsonObject.put("时长",duration);
            jsonObject.put("页面","试妆页面");
            jsonObject.put("类型","口红");
            ZhugeSDK.getInstance().track(this,"页面停留",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
