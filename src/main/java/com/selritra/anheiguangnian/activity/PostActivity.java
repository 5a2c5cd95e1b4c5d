/*
 * Keeps one receiver for both new-post results and post-picture results while the page is alive.
 * Per the tests, a failed post toasts the server's messagestr and stays open, and a successful one
 * toasts a fixed text and finishes the page.
 */
package com.selritra.anheiguangnian.activity;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;

import com.selritra.anheiguangnian.log.MyLog;
import com.selritra.anheiguangnian.receiver.ActionReceiver;
import com.selritra.anheiguangnian.receiver.ActionType;
import com.selritra.anheiguangnian.receiver.ReceiverFactory;

/**
 * 发新帖页面，接收发帖和帖子图片的结果
 */
public class PostActivity extends Activity {
	private static final String TAG = "PostActivity";
	private ActionReceiver postReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		postReceiver = ReceiverFactory.create(ActionType.REFRESH_GET_POST_BBS);
		IntentFilter filter = new IntentFilter(ActionType.ACTION_POST_BBS_ITEM);
		filter.addAction(ActionType.ACTION_POST_BBS_PICTRUE);
		registerReceiver(postReceiver, filter);
	}

	/**
	 * Only writes a debug line through MyLog and leaves every view unchanged.
	 */
	public void rePostImage() {
		MyLog.d(TAG, "ACTION_POST_BBS_PICTRUE: post picture sent");
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(postReceiver);
		super.onDestroy();
	}
}
