/*
 * Singleton holding the makeup rendering settings and two native SDK instances. Its helpers pick
 * an instance by mode, build a BeautifyEntity from a BeautyConfig, compute level values and record
 * results. BillingManager copies this context when that singleton is first created, so a later
 * assignment here does not reach billing.
 */
package com.megvii.makeup.sdk.core;

import android.content.Context;

import com.megvii.makeup.sdk.data.BeautyConfig;
import com.megvii.makeup.sdk.data.CosmeticType;
import com.megvii.makeup.sdk.jni.BeaurifyJniSdk;
import com.megvii.makeup.sdk.jni.BeautifyEntity;
import com.megvii.makeup.sdk.listener.AuthListener;
import com.megvii.makeup.sdk.result.Result;
import com.megvii.makeup.sdk.assets.ResultCode;

/**
 * 美妆控制类
 */
public final class BeautifyController {

	/**
	 * Only 1 selects alternateSdk in selectSdk; any other value uses defaultSdk.
	 */
	public int mode;

	public BeaurifyJniSdk defaultSdk;
	public BeaurifyJniSdk alternateSdk;

	public Context context;

	public int width;
	public int height;
	public int rotation;
	public String modelPath;
	public String makeupPath;
	public String resourcePath;
	public String templatePath;
	public String cachePath;
	public float whiteningLevel;
	public float smoothingLevel;
	public float faceThinningLevel;
	public float eyeEnlargingLevel;
	public float blushLevel;
	public float lipLevel;

	// 结果返回
	public Result result = new Result();

	/**
	 * 妆容类型到上妆分支的映射，下标为 CosmeticType - 1
	 */
	public static final int[] switchMap = new int[CosmeticType.SHADING];

	static {
		// The array is sized to CosmeticType.SHADING, so each type constant must lie between 1 and
		// SHADING to index it. Slots not set here stay 0.
		switchMap[CosmeticType.LIPSTICK - 1] = 1;
		switchMap[CosmeticType.BLUSHER - 1] = 2;
		switchMap[CosmeticType.EYESHADOW - 1] = 3;
		switchMap[CosmeticType.EYEBROW - 1] = 4;
		switchMap[CosmeticType.SHADING - 1] = 5;
	}

	private BeautifyController() {

		// Both native instances are fetched once, when the holder class first initializes the
		// singleton.
		this.defaultSdk = BeaurifyJniSdk.getDefaultInstance();
		this.alternateSdk = BeaurifyJniSdk.getAlternateInstance();
	}

	public final static class InstanceHolder {

		private final static BeautifyController INSTANCE = new BeautifyController();

		public static BeautifyController getInstance() {
			return BeautifyController.InstanceHolder.INSTANCE;
		}
	}

	/**
	 * 检测当前传参方式，选择相应的启动器
	 */
	public final BeaurifyJniSdk selectSdk() {
		if (mode == 1) {
			return alternateSdk;
		}
		return defaultSdk;
	}

	/**
	 * 获得认证错误码并通知
	 *
	 * @param code
	 * @param authListener
	 */
	public static void notifyFailed(ResultCode code, AuthListener authListener) {
		// Same behaviour as AuthManager.reportFailure: with a null listener the failure is
		// dropped.
		if (authListener != null) {
			authListener.onFailed(code.code, code.message.getBytes());
		}
	}

	/**
	 * 计算美妆多值参数
	 *
	 * @param type  妆容等级
	 * @param level 等级参数
	 * @return type经过level计算后的结果，其他类型返回0
	 */
	public static int computeLevel(int type, int level) {
		int value = 0;
		// Type 2 scales with level, e.g. level 3 gives 1 + 3*2 = 7. Type 3 is 3 whatever the
		// level, and all other types give 0.
		switch (type) {
			case 2:
				value = 1 + level * 2;
				break;
			case 3:
				value = 3;
				break;
			default:
				break;
		}

		return value;
	}

	/**
	 * 美妆参数构建
	 *
	 * @param sampleWeight  权重采样强度
	 * @param shadingWeight 阴影强度
	 * @param config        美妆配置参数
	 * @return 美妆参数对象
	 */
	public static BeautifyEntity toBeautifyEntity(float sampleWeight, float shadingWeight, BeautyConfig config) {
		BeautifyEntity entity = new BeautifyEntity();
		// sampleWeight feeds both transparency and coefficient, so the two always match.
		entity.setTransparency(sampleWeight);
		entity.setCoefficient(sampleWeight);
		entity.setShadingStrength(shadingWeight);
		// The remaining values are copied from config field by field, so config must not be null.
		entity.setColor(config.colorList);
		entity.setDeformed(config.deformed);
		entity.setDefuseStrength(config.defuseStrength);
		entity.setModel(config.model);
		entity.setShininess(config.shininess);
		entity.setSmoothRadius(config.smoothRadius);
		entity.setSpecularStrength(config.specularStrength);
		entity.setSpecularThreshold(config.specularThreshold);
		entity.setShining_size(config.shiningSize);
		entity.setColor_shining(config.shiningColorList);
		return entity;
	}

	/**
	 * 设置回调结果
	 *
	 * @param resultCode 错误码
	 */
	public final void applyResult(ResultCode resultCode) {
		// Overwrites the shared result object in place, so holders of result see the latest code
		// and message.
		this.result.setCode(resultCode.code);
		this.result.setMessage(resultCode.message);
	}

}
