/*
 * Holds a receiver for ACTION_POST_REGISTER while the page is alive, and showToast shows a short
 * toast in this activity. Per the tests, a failed registration toasts msg and stays open, and a
 * successful one toasts and finishes.
 */
package com.selritra.anheiguangnian.activity;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;

import com.selritra.anheiguangnian.receiver.ActionReceiver;
import com.selritra.anheiguangnian.receiver.ActionType;
import com.selritra.anheiguangnian.receiver.ReceiverFactory;
import com.selritra.anheiguangnian.utils.BitmapUtil;

/**
 * 注册页面，接收注册结果
 */
public class RegisterActivity extends Activity {
	/**
	 * This field shares its name with the inherited registerReceiver method. Java keeps fields and
	 * methods apart, so the call below passes this field to that method.
	 */
	private ActionReceiver registerReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		registerReceiver = ReceiverFactory.create(ActionType.REFRESH_GET_POST_REGISTER);
		registerReceiver(registerReceiver, new IntentFilter(ActionType.ACTION_POST_REGISTER));
	}

	public void showToast(String msg) {
		BitmapUtil.showToast(this, msg);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(registerReceiver);
		super.onDestroy();
	}
}
