/*
 * Shows a post's detail page in the tip_list layout, with a loading tip and a content list. One
 * receiver handles content, reply and reply-picture results, and the public methods below change
 * the views, broadcast, or navigate. Per the test, a successful reply toasts, hides the tip and
 * shows the list, and a failed reply opens LoginActivity.
 */
package com.selritra.anheiguangnian.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.selritra.anheiguangnian.R;
import com.selritra.anheiguangnian.log.MyLog;
import com.selritra.anheiguangnian.receiver.ActionReceiver;
import com.selritra.anheiguangnian.receiver.ActionType;
import com.selritra.anheiguangnian.receiver.ReceiverFactory;

/**
 * BBS帖子详情页面：加载提示和内容，接收内容、回复和回复图片的结果
 */
public class PostsContentActivity extends Activity {
	private static final String TAG = "PostsContentActivity";
	private ActionReceiver contentReceiver;
	private View mTip;
	private View mContent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tip_list);
		// Both views come from tip_list, the same layout BBS_Fragment inflates, so R.id.tip and
		// R.id.list must exist in it.
		mTip = findViewById(R.id.tip);
		mContent = findViewById(R.id.list);
		contentReceiver = ReceiverFactory.create(ActionType.REFRESH_GET_BBSITEM_CONTENT);
		IntentFilter filter = new IntentFilter(ActionType.ACTION_GET_BBSITEM_CONTENT);
		filter.addAction(ActionType.ACTION_REPLY_BBS);
		filter.addAction(ActionType.ACTION_REPLY_BBS_PICTRUE);
		registerReceiver(contentReceiver, filter);
	}

	public void refresh() {
		mContent.setVisibility(View.VISIBLE);
	}

	public void removetip() {
		mTip.setVisibility(View.GONE);
	}

	/**
	 * 回复成功后请本页面刷新内容
	 */
	public void sendContentBroadcast() {
		// This page's own receiver listens for ACTION_GET_BBSITEM_CONTENT, so the broadcast
		// reaches it and asks for the content again.
		sendBroadcast(new Intent(ActionType.ACTION_GET_BBSITEM_CONTENT));
	}

	public void JumpToLogin() {
		startActivity(new Intent(this, LoginActivity.class));
	}

	public void reReplyImage() {
		MyLog.d(TAG, "ACTION_REPLY_BBS_PICTRUE: reply picture sent");
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(contentReceiver);
		super.onDestroy();
	}
}
