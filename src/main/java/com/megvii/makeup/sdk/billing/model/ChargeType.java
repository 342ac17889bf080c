/*
 * Integer constants for the single and batch charge modes, gathered in VALUES; the class holds no
 * state.
 */
package com.megvii.makeup.sdk.billing.model;

/**
 * 发票模式
 */
public final class ChargeType {

	public static final int MODE_SINGLE = 1;
	public static final int MODE_BATCH = 2;


	private static final int[] VALUES = new int[]{
			MODE_SINGLE,
			MODE_BATCH,
	};

	protected ChargeType() {
	}
}
