/*
 * Declares the listener that init calls once start-up succeeds.
 */
package com.welvotia.common;

public class JHSDK {
	public interface onSDKListener {
		void onInitSuccess();
	}
}
