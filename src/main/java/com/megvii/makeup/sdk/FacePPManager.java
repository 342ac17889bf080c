package com.megvii.makeup.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;

import com.velvenia.dolphinhouse.R;
import com.megvii.makeup.sdk.assets.MakeupAssets;
import com.megvii.makeup.sdk.assets.RawResourceReader;
import com.megvii.makeup.sdk.assets.RequestQueueManager;
import com.megvii.makeup.sdk.assets.ResultCode;
import com.megvii.makeup.sdk.billing.BillingManager;
import com.megvii.makeup.sdk.billing.BillingManager$1;
import com.megvii.makeup.sdk.billing.BillingManager$2;
import com.megvii.makeup.sdk.billing.json.BillingJson;
import com.megvii.makeup.sdk.billing.model.ChargeRecord;
import com.megvii.makeup.sdk.billing.model.ChargeType;
import com.megvii.makeup.sdk.data.BeautyConfig;
import com.megvii.makeup.sdk.data.CosmeticType;
import com.megvii.makeup.sdk.data.ItemRegistry;
import com.megvii.makeup.sdk.core.AuthManager;
import com.megvii.makeup.sdk.core.AuthManager$1;
import com.megvii.makeup.sdk.core.BeautifyController;
import com.megvii.makeup.sdk.jni.BeaurifyJniSdk;
import com.megvii.makeup.sdk.jni.BeautifyEntity;
import com.megvii.makeup.sdk.jni.MegAuth;
import com.megvii.makeup.sdk.listener.AuthListener;
import com.megvii.makeup.sdk.result.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class FacePPManager {
    public static final int ABILITY_TYPE_PREVIEW = 0;
    public static final int ABILITY_TYPE_IMAGE = 1;
    public static final int MAKEUP_LIPS_TRANS = 0;
    public static final int MAKEUP_BLUSHER_TRANS = 1;
    public static final int MAKEUP_BLUSHER_SHAPE = 2;
    public static final int MAKEUP_EYESHADOW_TRANS = 3;
    public static final int MAKEUP_EYESHADOW_SHAPE = 4;
    public static final int MAKEUP_EYEBROW_TRANS = 5;
    public static final int MAKEUP_EYEBROW_SHAPE = 6;
    public static final int MAKEUP_SHADING_HIGHLIGHT_TRANS = 7;
    public static final int MAKEUP_SHADING_SHADE_TRANS = 8;
    public static final int MAKEUP_SHADING_SHAPE = 9;
    private static BeautifyController mManager = BeautifyController.InstanceHolder.getInstance();

    /**
     * Checks parameters and network, then sends an async auth request. Nothing happens at all when
     * listener is null, and failures are reported only through the listener.
     */
    public static final void init(Context context, String sign, AuthListener listener) {
        BeautifyController manager = mManager;
        if (listener != null) {
            // Parameter errors are reported before any network check.
            if (context == null || TextUtils.isEmpty(sign)) {
                BeautifyController.notifyFailed(ResultCode.LOSS_OR_ILLEGALITY_OF_PARAMETERS, listener);
                return;
            }
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            String airplaneMode = Settings.System.getString(context.getContentResolver(), "airplane_mode_on");
            // -1: airplane mode, 1: connected, 0: not connected
            int networkState;
            // Airplane mode wins over any active connection and maps to connection type 3. That is
            // not 0, so it does not fail the check below.
            if (airplaneMode != null && airplaneMode.equalsIgnoreCase("1")) {
                networkState = -1;
            } else if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                networkState = 1;
            } else {
                networkState = 0;
            }

            // 1: Wi-Fi, 2: mobile, 3: airplane mode, 0: none
            int connectionType;
            if (networkState == 1) {
                NetworkInfo currentNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                        .getActiveNetworkInfo();
                if (currentNetworkInfo != null) {
                    int type = currentNetworkInfo.getType();
                    NetworkInfo.State state = currentNetworkInfo.getState();
                    // Android network type 1 is Wi-Fi and 0 is mobile. Other connected types count
                    // as no network.
                    if (type == 1 && state == NetworkInfo.State.CONNECTED) {
                        connectionType = 1;
                    } else if (type == 0 && state == NetworkInfo.State.CONNECTED) {
                        connectionType = 2;
                    } else {
                        connectionType = 0;
                    }
                } else {
                    connectionType = 0;
                }
            } else if (networkState != 0) {
                connectionType = 3;
            } else {
                connectionType = 0;
            }

            if (connectionType == 0) {
                BeautifyController.notifyFailed(ResultCode.NO_NETWORK_PERMISSION, listener);
                return;
            }

            // The application context is kept so the static controller does not hold onto an
            // Activity.
            manager.context = context.getApplicationContext();
            AuthManager authManager = new AuthManager(manager.context);
            // A fresh random UUID seeds each auth message, so every init sends a new one.
            String authMsg = MegAuth.nativeGetContext(UUID.randomUUID().toString(), "MegMakeUp 1.0.0A");
            ProductListLoader loader = ProductListLoader.getInstance();
            Context authContext = authManager.context;
            AuthManager$1 authCallback = new AuthManager$1(authManager, listener, sign);
            HashMap<String, String> params = new HashMap<>();
            params.put("sign", sign);
            params.put("api_key", "YOUR_API_KEY");
            params.put("api_secret", "YOUR_API_SECRET");
            params.put("auth_msg", authMsg);
            HashMap headers = new HashMap<>();
            ProductListLoader$3 request = new ProductListLoader$3(loader, System.getProperty("facepp.baseUrl", "https://api-cn.faceplusplus.com") + "/sdk/v5/auth",
                    new ProductListLoader$1(loader, authCallback), new ProductListLoader$2(loader, authCallback),
                    headers);
            // The form parameters are attached to the request before it is queued.
            request.formParams = params;
            RequestQueueManager.getInstance(authContext).addToRequestQueue(request);
        }
    }

    /**
     * Selects a registered config by id, charges for it, then pushes its look to the active native
     * SDK. The status is left in and returned from the controller's shared result.
     */
    public static final Result selectConfigWithID(String configId) {
        BeautifyController manager = mManager;
        // The result is reset first, since the controller keeps it between calls and every exit
        // returns it.
        manager.applyResult(ResultCode.DEFAULT_OK);
        if (!TextUtils.isEmpty(configId) && manager.context != null) {
            BeautyConfig config = (BeautyConfig) ItemRegistry.get(configId);
            if (config == null) {
                manager.applyResult(ResultCode.UNSUPPORTED_CONFIGURATION);
            } else {
                BillingManager billing = BillingManager.InstanceHolder.getInstance();
                BeautyConfig chargeConfig = (BeautyConfig) ItemRegistry.get(configId);
                ChargeRecord record = new ChargeRecord(chargeConfig.itemID, billing.token, chargeConfig.chargeMode,
                        System.currentTimeMillis());
                int chargeResult;
                // Charge mode 0 only records the charge locally and always allows the config.
                if (chargeConfig.chargeMode == 0) {
                    billing.store.add(BillingJson.toJson(record));
                    chargeResult = ChargeType.MODE_SINGLE;
                } else if (billing.pendingCount < billing.productNum) {
                    billing.pendingCount++;
                    List<ChargeRecord> records = new ArrayList<>();
                    records.add(record);
                    ProductListLoader.getInstance().requestProducts(billing.context,
                            "https://console.faceplusplus.com.cn/api/finance/v5/product_charge", billing.sign,
                            BillingJson.toJsonArray(records), records, new BillingManager$1(billing));
                    chargeResult = ChargeType.MODE_SINGLE;
                } else {
                    // Beyond the in-flight limit, the record is marked as not billed and the
                    // config is refused with CHARGE_FAILURE.
                    record.isBilling = 0;
                    // After productNum failures, and with no upload running, all stored records
                    // plus this one go out in one request. The uploading flag keeps this to one
                    // batch at a time.
                    if (billing.failureCount >= billing.productNum && !billing.uploading) {
                        billing.uploading = true;
                        List<String> storedRecords = billing.store.getAll();
                        storedRecords.add(BillingJson.toJson(record));
                        List<ChargeRecord> records = new ArrayList<>();
                        records.add(record);
                        ProductListLoader.getInstance().requestProducts(billing.context,
                                "https://console.faceplusplus.com.cn/api/finance/v5/product_charge", billing.sign,
                                BillingJson.stringsToJsonArray(storedRecords), records,
                                new BillingManager$2(billing));
                    } else {
                        billing.store.add(BillingJson.toJson(record));
                    }
                    chargeResult = ChargeType.MODE_BATCH;
                }

                if (chargeResult == ChargeType.MODE_BATCH) {
                    manager.applyResult(ResultCode.CHARGE_FAILURE);
                } else {
                    BeaurifyJniSdk sdk = manager.mode == 1 ? manager.alternateSdk : manager.defaultSdk;
                    int cosmeticType = config.type;
                    float intensity;
                    // Non-primary cosmetics start at half the configured intensity, and scale is
                    // always halved. For example, intensity 0.8 becomes 0.4.
                    if (cosmeticType == CosmeticType.PRIMARY) {
                        intensity = config.intensity;
                    } else {
                        intensity = config.intensity * 0.5F;
                    }

                    float scale = config.scale * 0.5F;
                    BeautifyEntity entity = BeautifyController.toBeautifyEntity(intensity, scale, config);
                    // switchMap is indexed by cosmeticType - 1, so cosmetic types start at 1.
                    int switchIndex = BeautifyController.switchMap[cosmeticType - 1];
                    Bitmap[] secondaryBitmaps = null;
                    int beautyType;
                    int landmarkCount;
                    Bitmap[] primaryBitmaps;
                    float[] landmarks;
                    switch (switchIndex) {
                        case 1:
                            // The id and initial strength are stored per group so
                            // updateMakeUpconfigWithType can find the config and reuse the
                            // strength later.
                            manager.modelPath = configId;
                            manager.whiteningLevel = intensity;
                            beautyType = 11;
                            landmarkCount = 0;
                            primaryBitmaps = null;
                            landmarks = null;
                            break;
                        case 2:
                            manager.makeupPath = configId;
                            manager.smoothingLevel = intensity;
                            beautyType = 21;
                            primaryBitmaps = MakeupAssets.blushBitmaps[0];
                            landmarks = MakeupAssets.blushLandmarks[0].points;
                            landmarkCount = MakeupAssets.blushLandmarks[0].count;
                            break;
                        case 3: {
                            manager.resourcePath = configId;
                            manager.faceThinningLevel = intensity;
                            beautyType = 23;
                            int level = BeautifyController.computeLevel(config.level, 0);
                            primaryBitmaps = MakeupAssets.eyeshadowBitmaps[level];
                            if (level != 0) {
                                // A level above 0 adds the next bitmap set as a second layer.
                                secondaryBitmaps = MakeupAssets.eyeshadowBitmaps[level + 1];
                            }
                            landmarks = MakeupAssets.blushLandmarks[0].points;
                            landmarkCount = MakeupAssets.blushLandmarks[0].count;
                            break;
                        }
                        case 4:
                            manager.templatePath = configId;
                            manager.eyeEnlargingLevel = intensity;
                            beautyType = 9;
                            primaryBitmaps = MakeupAssets.eyebrowBitmaps[0];
                            landmarks = MakeupAssets.eyebrowLandmarks[0].points;
                            landmarkCount = MakeupAssets.eyebrowLandmarks[0].count;
                            break;
                        case 5:
                            manager.cachePath = configId;
                            manager.blushLevel = intensity;
                            manager.lipLevel = scale;
                            beautyType = 22;
                            primaryBitmaps = MakeupAssets.facePairs.get(0).first;
                            secondaryBitmaps = MakeupAssets.facePairs.get(0).second;
                            landmarks = MakeupAssets.shadowLandmarks[0].points;
                            landmarkCount = MakeupAssets.shadowLandmarks[0].count;
                            break;
                        default:
                            beautyType = 0;
                            landmarkCount = 0;
                            primaryBitmaps = null;
                            landmarks = null;
                            break;
                    }

                    entity.setBeautyType(beautyType);
                    entity.getDeformed();
                    if (sdk.nativeSetBeautyParam3(entity, primaryBitmaps, secondaryBitmaps, landmarks,
                            landmarkCount) != 0) {
                        manager.applyResult(ResultCode.LOAD_CONFIGURATION_FAILED);
                    }
                }
            }
        } else {
            // A missing id, or no context because init has not run, ends here.
            manager.applyResult(ResultCode.LOSS_OR_ILLEGALITY_OF_PARAMETERS);
        }

        return manager.result;
    }

    /**
     * Adjusts one makeup parameter (MAKEUP_* type) of the config selected earlier for its group.
     * Value is a 0 to 1 fraction of the config's intensity.
     */
    public static final Result updateMakeUpconfigWithType(int type, float value, int shapeIndex) {
        BeautifyController manager = mManager;
        manager.applyResult(ResultCode.DEFAULT_OK);
        // The value must lie in [0, 1]. A NaN fails both comparisons and so passes this check.
        if (!(value < 0.0F) && !(value > 1.0F)) {
            // Type 4 is the eyeshadow shape. It accepts only shape 0 or 1, while the other shape
            // types accept 0 to 3.
            if (type == 4 && shapeIndex != 0 && shapeIndex != 1) {
                manager.applyResult(ResultCode.UNSUPPORTED_THRESHOLDS);
            } else if (shapeIndex != 0 && shapeIndex != 1 && shapeIndex != 2 && shapeIndex != 3) {
                manager.applyResult(ResultCode.UNSUPPORTED_THRESHOLDS);
            } else {
                String configId;
                switch (type) {
                    // Each type reads the config id stored by selectConfigWithID for its group. A
                    // group with no config selected yet gives null and is rejected below.
                    case 0:
                        configId = manager.modelPath;
                        break;
                    case 1:
                    case 2:
                        configId = manager.makeupPath;
                        break;
                    case 3:
                    case 4:
                        configId = manager.resourcePath;
                        break;
                    case 5:
                    case 6:
                        configId = manager.templatePath;
                        break;
                    case 7:
                    case 8:
                    case 9:
                        configId = manager.cachePath;
                        break;
                    default:
                        configId = null;
                        break;
                }

                if (configId == null) {
                    manager.applyResult(ResultCode.UNSUPPORTED_THRESHOLDS);
                } else {
                    BeautyConfig config = (BeautyConfig) ItemRegistry.get(configId);
                    if (config == null) {
                        manager.applyResult(ResultCode.UNSUPPORTED_THRESHOLDS);
                    } else {
                        BeaurifyJniSdk sdk = manager.mode == 1 ? manager.alternateSdk : manager.defaultSdk;
                        float intensity = config.intensity;
                        float strength;
                        if (type == 3) {
                            // Eyeshadow: the lower half scales up to twice the intensity, the upper half rises to 1
                            float doubled = intensity * 2.0F;
                            if (value <= 0.5) {
                                // Below the midpoint, strength is value times twice the intensity,
                                // so it reaches the configured intensity at 0.5. With intensity
                                // 0.3 and value 0.25, strength is 0.15.
                                strength = value * doubled;
                            } else {
                                double middle = 0.5 * doubled;
                                // Past the midpoint, strength rises linearly from the midpoint
                                // value (intensity) to 1 at value 1. With intensity 0.3 and value
                                // 0.75: middle is 0.3, so strength is 0.7 * 0.5 + 0.3 = 0.65. Both
                                // branches give the same strength at 0.5, so the curve has no jump
                                // there.
                                strength = (float) ((1.0 - middle) * (value * 2.0F - 1.0F) + middle);
                            }
                        } else {
                            strength = value * intensity;
                        }

                        BeautifyEntity entity = BeautifyController.toBeautifyEntity(strength, config.scale, config);
                        boolean withBitmaps = false;
                        int beautyType;
                        int landmarkCount;
                        Bitmap[] primaryBitmaps;
                        Bitmap[] secondaryBitmaps;
                        float[] landmarks;
                        switch (type) {
                            case 0:
                                manager.whiteningLevel = strength;
                                beautyType = 24;
                                landmarkCount = 0;
                                primaryBitmaps = null;
                                secondaryBitmaps = null;
                                landmarks = null;
                                break;
                            case 1:
                                manager.smoothingLevel = strength;
                                beautyType = 26;
                                landmarkCount = 0;
                                primaryBitmaps = null;
                                secondaryBitmaps = null;
                                landmarks = null;
                                break;
                            case 2:
                                // Shape changes keep the transparency last set for the group
                                // rather than the value passed in, so changing shape does not
                                // reset strength.
                                entity.setTransparency(manager.smoothingLevel);
                                primaryBitmaps = MakeupAssets.blushBitmaps[shapeIndex];
                                landmarks = MakeupAssets.blushLandmarks[0].points;
                                landmarkCount = MakeupAssets.blushLandmarks[0].count;
                                withBitmaps = true;
                                secondaryBitmaps = null;
                                beautyType = 21;
                                break;
                            case 3:
                                manager.faceThinningLevel = strength;
                                beautyType = 25;
                                landmarkCount = 0;
                                primaryBitmaps = null;
                                secondaryBitmaps = null;
                                landmarks = null;
                                break;
                            case 4: {
                                entity.setTransparency(manager.faceThinningLevel);
                                // The level comes from the config and the chosen shape. A level
                                // above 0 also loads the next bitmap set, so the array must hold
                                // level + 1.
                                int level = BeautifyController.computeLevel(config.level, shapeIndex);
                                primaryBitmaps = MakeupAssets.eyeshadowBitmaps[level];
                                secondaryBitmaps = level == 0 ? null : MakeupAssets.eyeshadowBitmaps[level + 1];
                                landmarks = MakeupAssets.blushLandmarks[0].points;
                                landmarkCount = MakeupAssets.blushLandmarks[0].count;
                                beautyType = 23;
                                withBitmaps = true;
                                break;
                            }
                            case 5:
                                manager.eyeEnlargingLevel = strength;
                                beautyType = 27;
                                // A lip-free zero strength for the eyebrow also clears
                                // deformation, so turning eyebrows off leaves no reshaping.
                                if (strength == 0.0F) {
                                    entity.setDeformed(0.0F);
                                }
                                landmarkCount = 0;
                                primaryBitmaps = null;
                                secondaryBitmaps = null;
                                landmarks = null;
                                break;
                            case 6:
                                entity.setTransparency(manager.eyeEnlargingLevel);
                                // The eyebrow shape follows the stored eyebrow strength. When that
                                // is zero, deformation stays cleared, matching type 5.
                                if (manager.eyeEnlargingLevel == 0.0F) {
                                    entity.setDeformed(0.0F);
                                }
                                primaryBitmaps = MakeupAssets.eyebrowBitmaps[shapeIndex];
                                landmarks = MakeupAssets.eyebrowLandmarks[shapeIndex].points;
                                landmarkCount = MakeupAssets.eyebrowLandmarks[shapeIndex].count;
                                beautyType = 9;
                                withBitmaps = true;
                                secondaryBitmaps = null;
                                break;
                            case 7:
                                manager.blushLevel = strength;
                                entity.setTransparency(strength);
                                beautyType = 28;
                                landmarkCount = 0;
                                primaryBitmaps = null;
                                secondaryBitmaps = null;
                                landmarks = null;
                                break;
                            case 8:
                                manager.lipLevel = strength;
                                entity.setShadingStrength(strength);
                                beautyType = 29;
                                landmarkCount = 0;
                                primaryBitmaps = null;
                                secondaryBitmaps = null;
                                landmarks = null;
                                break;
                            case 9:
                                entity.setTransparency(manager.blushLevel);
                                entity.setShadingStrength(manager.lipLevel);
                                // Shading shapes index the face pairs and shading landmarks
                                // directly by shapeIndex (0 to 3), so both must hold at least four
                                // entries.
                                primaryBitmaps = MakeupAssets.facePairs.get(shapeIndex).first;
                                secondaryBitmaps = MakeupAssets.facePairs.get(shapeIndex).second;
                                landmarks = MakeupAssets.shadowLandmarks[shapeIndex].points;
                                landmarkCount = MakeupAssets.shadowLandmarks[shapeIndex].count;
                                beautyType = 22;
                                withBitmaps = true;
                                break;
                            default:
                                beautyType = 0;
                                landmarkCount = 0;
                                primaryBitmaps = null;
                                secondaryBitmaps = null;
                                landmarks = null;
                                break;
                        }

                        entity.setBeautyType(beautyType);
                        entity.getDeformed();
                        int status;
                        // Shape types send bitmaps and landmarks through nativeSetBeautyParam3.
                        // Strength types send only the entity.
                        if (withBitmaps) {
                            status = sdk.nativeSetBeautyParam3(entity, primaryBitmaps, secondaryBitmaps, landmarks,
                                    landmarkCount);
                        } else {
                            status = sdk.nativeSetBeautyParam2(entity);
                            // Both shading components share one entity, so a zero write for one is
                            // followed by a second call that re-sends the other's stored value.
                            if (strength == 0.0F) {
                                // Re-apply the other shading component when one is switched off
                                if (type == 7) {
                                    // Highlight (28) was switched off, so shade (29) is re-sent
                                    // with its last stored strength from lipLevel.
                                    entity.setBeautyType(29);
                                    entity.setShadingStrength(manager.lipLevel);
                                } else if (type == 8) {
                                    // Shade (29) was switched off, so highlight (28) is re-sent
                                    // with its last stored transparency from blushLevel.
                                    entity.setBeautyType(28);
                                    entity.setTransparency(manager.blushLevel);
                                }
                                // When strength is zero, this second status replaces the first, so
                                // only the re-applied component's result reaches the caller.
                                status = sdk.nativeSetBeautyParam2(entity);
                            }
                        }

                        if (status != 0) {
                            manager.applyResult(ResultCode.FAILED_TO_SET_THRESHOLD);
                        }
                    }
                }
            }
        } else {
            manager.applyResult(ResultCode.UNSUPPORTED_THRESHOLDS);
        }

        return manager.result;
    }

    /**
     * Creates the native handle for the given frame size, orientation and mode. Mode 1 uses the
     * alternate SDK, and every other value uses the default one. This needs a context from init.
     */
    public static final Result createResources(int width, int height, int orientation, int mode) {
        BeautifyController manager = mManager;
        manager.applyResult(ResultCode.INITIALIZATION_RESOURCES_SECCEEDED);
        // The size and orientation are stored here because processPreview and the mode-1 reset
        // read them later.
        manager.width = width;
        manager.height = height;
        manager.rotation = orientation;
        manager.mode = mode;
        BeaurifyJniSdk sdk;
        if (manager.mode == 1) {
            sdk = manager.alternateSdk;
        } else {
            sdk = manager.defaultSdk;
        }

        sdk.nativeSetLogLevel(0);

        int handleStatus = sdk.nativeCreateBeautyHandle(manager.context, width, height, orientation, mode,
                RawResourceReader.readRawResource(manager.context, R.raw.mgbeautify_1_2_4_model),
                RawResourceReader.readRawResource(manager.context, R.raw.detect_model),
                RawResourceReader.readRawResource(manager.context, R.raw.dense_model));
        if (handleStatus != 0) {
            manager.applyResult(ResultCode.INITIALIZATION_RESOURCES_FAIL);
        } else {
            // A reset follows only in mode 1, where the handle is also re-sized. Other modes reuse
            // the create status, which is 0 here.
            int resetStatus = handleStatus;
            if (manager.mode == 1) {
                resetStatus = sdk.nativeReset(manager.width, manager.height, manager.rotation);
            }

            if (resetStatus != 0) {
                manager.applyResult(ResultCode.INITIALIZATION_RESOURCES_FAIL);
            } else {
                BeautifyEntity entity = new BeautifyEntity();
                // Beauty types 3 and 4 are set to full transparency one after the other. The
                // second runs only if the first succeeds.
                entity.setTransparency(1.0F);
                entity.setBeautyType(3);
                if (sdk.nativeSetBeautyParam2(entity) != 0) {
                    manager.applyResult(ResultCode.INITIALIZATION_RESOURCES_FAIL);
                } else {
                    entity.setBeautyType(4);
                    if (sdk.nativeSetBeautyParam2(entity) != 0) {
                        manager.applyResult(ResultCode.INITIALIZATION_RESOURCES_FAIL);
                    }
                }
            }
        }

        return manager.result;
    }

    /**
     * Processes one preview frame using the size and orientation from createResources. It always
     * uses the default SDK, whatever mode was created.
     */
    public static final Result processPreview(byte[] imageData, int textureId) {
        BeautifyController manager = mManager;
        manager.applyResult(ResultCode.DEFAULT_OK);
        if (imageData == null) {
            manager.applyResult(ResultCode.PICTURE_INFORMATION_CANNOT_BE_EMPTY);
        } else {
            manager.defaultSdk.nativeDetectFaceOrientation(imageData, 1.0D, 1.0D, manager.width,
                    manager.height, 0, manager.rotation);
            int status = manager.defaultSdk.nativeProcessImageInTextureOut(imageData, manager.width,
                    manager.height, textureId);
            // Native status 7 means no face was found. Any other nonzero status is a general
            // failure.
            if (status == 7) {
                manager.applyResult(ResultCode.NO_FACE_DETECTED);
            } else if (status != 0) {
                manager.applyResult(ResultCode.FAILURE_IN_COSMETIC_SETTING);
            }
        }

        return manager.result;
    }

    /**
     * Processes a still image on the alternate SDK, resetting it to this bitmap's size first. The
     * source must be non-null. The reset's status is ignored.
     */
    public static final Result processImage(Bitmap source, Bitmap output, int orientation) {
        BeautifyController manager = mManager;
        manager.applyResult(ResultCode.DEFAULT_OK);
        int width = source.getWidth();
        int height = source.getHeight();
        manager.width = width;
        manager.height = height;
        manager.rotation = orientation;
        manager.alternateSdk.nativeReset(width, height, manager.rotation);
        int status = manager.alternateSdk.nativeProcessImage(source, output);
        if (status == 7) {
            manager.applyResult(ResultCode.NO_FACE_DETECTED);
        } else if (status != 0) {
            manager.applyResult(ResultCode.FAILURE_IN_COSMETIC_SETTING);
        }

        return manager.result;
    }

    /**
     * Releases whichever SDK matches the mode. This should be the same mode that was passed to
     * createResources.
     */
    public static final Result releaseResources(int mode) {
        BeautifyController manager = mManager;
        manager.applyResult(ResultCode.RELEASE_RESOURCES_SECCEEDED);
        int status;
        if (mode == 1) {
            status = manager.alternateSdk.nativeReleaseResources();
        } else {
            status = manager.defaultSdk.nativeReleaseResources();
        }

        if (status != 0) {
            manager.applyResult(ResultCode.RELEASE_RESOURCES_FAIL);
        }

        return manager.result;
    }

    public static final String getSDKBuild() {
        return "183f5e7aa6cbd319279c4b4c616cb9242719e80a,27,20200303130935";
    }

    public static final String getSDKVersion() {
        return "MegMakeUp 1.2.2.2A";
    }
}
