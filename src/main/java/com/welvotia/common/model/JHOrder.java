/*
 * Order that pay turns into Xiaomi's buy info: the id passes through, the amount becomes yuan (600
 * gives 6), and cpUserInfo is read from ext's JSON.
 */
package com.welvotia.common.model;

public class JHOrder {
	private String orderId;
	/** in fen */
	private int amount;
	private String ext;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public String getExt() {
		return ext;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}
}
