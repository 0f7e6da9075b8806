/*
 * One-argument callback; the privacy dialog sends it Boolean true or false.
 */
package com.welvotia.utils.callback;

public interface Callback1 {
	void onCallBack(Object o);
}
