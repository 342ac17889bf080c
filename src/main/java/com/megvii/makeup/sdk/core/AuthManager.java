/*
 * Holds the Context used by the license callback and offers reportFailure. reportFailure passes a
 * ResultCode's code and message bytes to an AuthListener and does nothing when the listener is
 * null.
 */
package com.megvii.makeup.sdk.core;

import android.content.Context;

import com.megvii.makeup.sdk.listener.AuthListener;
import com.megvii.makeup.sdk.assets.ResultCode;

public final class AuthManager {

	public Context context;             // context对象

	public AuthManager(Context context) {
		super();
		this.context = context;
	}

	/**
	 * 通知认证失败
	 */
	static void reportFailure(ResultCode code, AuthListener listener) {
		if (listener != null) {
			listener.onFailed(code.code, code.message.getBytes());
		}
	}
}
