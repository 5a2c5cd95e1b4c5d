/*
 * Profile page with two receivers. One handles both password-change and user-info-upload results,
 * and the other handles avatar-upload results. The test expects a success toast for each, and the
 * server's msg when a password change fails.
 */
package com.selritra.anheiguangnian.activity;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;

import com.selritra.anheiguangnian.receiver.ActionReceiver;
import com.selritra.anheiguangnian.receiver.ActionType;
import com.selritra.anheiguangnian.receiver.ReceiverFactory;

/**
 * 个人资料页面：接收改密码、上传头像和修改资料的结果
 */
public class SelfMessageActivity extends Activity {
	private ActionReceiver passwordReceiver;
	private ActionReceiver imageReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		passwordReceiver = ReceiverFactory.create(ActionType.REFRESH_GET_POST_CHANGE_PASSWORD);
		IntentFilter filter = new IntentFilter(ActionType.ACTION_POST_CHANGE_PASSWORD);
		filter.addAction(ActionType.ACTION_USERINFO_UPLOAD);
		registerReceiver(passwordReceiver, filter);
		imageReceiver = ReceiverFactory.create(ActionType.REFRESH_POST_IMAGE);
		registerReceiver(imageReceiver, new IntentFilter(ActionType.ACTION_POST_IMAGE));
	}

	@Override
	protected void onDestroy() {
		// Both receivers were registered in onCreate, so both must be unregistered here.
		unregisterReceiver(passwordReceiver);
		unregisterReceiver(imageReceiver);
		super.onDestroy();
	}
}
