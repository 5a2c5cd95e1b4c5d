/*
 * Shows a short Toast in the given context, from either a string resource id or literal text. The
 * int overload takes a resource id, not a number to display.
 */
package com.selritra.anheiguangnian.utils;

import android.content.Context;
import android.widget.Toast;

public class BitmapUtil {

	/**
	 * 显示字符串资源的短提示
	 */
	public static void showToast(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 显示文字的短提示
	 */
	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
