/*
 * Plain data holder for one charge record, the unit that BillingJson serializes and the billing
 * callbacks store.
 */
package com.megvii.makeup.sdk.billing.model;

/**
 * 发票
 */
public final class ChargeRecord {

	public String productId;  // 化妆品id
	public String token;      // 化妆品token
	public int isBilling;     // 是否计费
	public long timestamp;    // 时间戳

	/**
	 * The no-arg form leaves the fields at null or zero for later assignment.
	 */
	public ChargeRecord() {}

	public ChargeRecord(String productId, String token, int isBilling, long timestamp) {
		this.productId = productId;
		this.token = token;
		this.isBilling = isBilling;
		this.timestamp = timestamp;
	}

}
