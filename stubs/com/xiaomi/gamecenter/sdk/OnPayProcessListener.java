// Part of the stand-in for Xiaomi's game centre SDK: see MiCommplatform.
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
	void finishPayProcess(int code);
}
