/*
 * Holds a login-result receiver for ACTION_POST_LOGIN from onCreate to onDestroy. Per the tests, a
 * failed result toasts the server's msg and keeps the page, and a successful one toasts a fixed
 * text and finishes it.
 */
package com.selritra.anheiguangnian.activity;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;

import com.selritra.anheiguangnian.receiver.ActionReceiver;
import com.selritra.anheiguangnian.receiver.ActionType;
import com.selritra.anheiguangnian.receiver.ReceiverFactory;

/**
 * 登录页面，接收登录结果
 */
public class LoginActivity extends Activity {
	private ActionReceiver loginReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loginReceiver = ReceiverFactory.create(ActionType.REFRESH_GET_POST_LOGIN);
		registerReceiver(loginReceiver, new IntentFilter(ActionType.ACTION_POST_LOGIN));
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(loginReceiver);
		super.onDestroy();
	}
}
