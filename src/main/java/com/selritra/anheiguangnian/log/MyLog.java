/*
 * Thin static wrappers that pass the tag, the message and an optional Throwable straight to
 * android.util.Log's debug and error calls.
 */
package com.selritra.anheiguangnian.log;

import android.util.Log;

/**
 * 日志输出，统一写到android.util.Log
 */
public class MyLog {

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void e(String tag, String msg, Throwable tr) {
		Log.e(tag, msg, tr);
	}
}
