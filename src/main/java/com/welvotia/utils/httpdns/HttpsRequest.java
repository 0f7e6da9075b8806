/*
 * Holds the empty callback type that getOrderId reports through.
 */
package com.welvotia.utils.httpdns;

public class HttpsRequest {
	public interface ResultInfoCallBack {
	}
}
