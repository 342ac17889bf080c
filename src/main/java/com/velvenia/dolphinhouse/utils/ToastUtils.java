package com.velvenia.dolphinhouse.utils;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.widget.Toast;

import com.velvenia.dolphinhouse.HTJApplication;

public class ToastUtils {

	//共用的Toast实例
	public static Toast toast;

	/**
	 * 显示toast
	 * 由于toast是系统服务，所以调用的时候没有context是没办法调用的。
	 */
	@SuppressLint("ShowToast")
	public static void showShortToast(String msg) {
		if (toast == null) {
			toast = Toast.makeText(HTJApplication.instance, "",
					Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.setText(msg);
		} else {
			toast = Toast.makeText(HTJApplication.instance, "", Toast.LENGTH_SHORT);
			toast.setText(msg);
			toast.setGravity(Gravity.CENTER, 0, 0);
		}
		toast.show();
	}

	public static void show(String msg) {
		showShortToast(msg);
	}

	public static void showToast(String msg) {
		showShortToast(msg);
	}

	public static void showLong(String msg) {
		showLongToast(msg);
	}

	@SuppressLint("ShowToast")
	public static void showLongToast(String msg) {
		if (toast == null) {
			toast = Toast.makeText(HTJApplication.instance, "", Toast.LENGTH_LONG);
			toast.setText(msg);
		} else {
			toast.setText(msg);
		}
		toast.show();
	}
}
