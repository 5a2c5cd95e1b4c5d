/*
 * Keeps its list hidden until a comment result arrives. One ReceiverFactory receiver listens for
 * both ACTION_POST_REFRESH and ACTION_GET_REFRESH, and fillData or refreshGetList then makes the
 * list visible.
 */
package com.selritra.anheiguangnian.activity;

import android.app.ListActivity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.selritra.anheiguangnian.receiver.ActionReceiver;
import com.selritra.anheiguangnian.receiver.ActionType;
import com.selritra.anheiguangnian.receiver.ReceiverFactory;

/**
 * 评论页面：收到评论的刷新后显示列表
 */
public class CommentActivity extends ListActivity {
	private ActionReceiver commentReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Hidden at start, so an empty list is not shown before the first result; the test checks
		// for GONE right after setup.
		getListView().setVisibility(View.GONE);
		commentReceiver = ReceiverFactory.create(ActionType.REFRESH_GET_POST);
		IntentFilter filter = new IntentFilter(ActionType.ACTION_POST_REFRESH);
		filter.addAction(ActionType.ACTION_GET_REFRESH);
		registerReceiver(commentReceiver, filter);
	}

	public void fillData() {
		getListView().setVisibility(View.VISIBLE);
	}

	public void refreshGetList() {
		getListView().setVisibility(View.VISIBLE);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(commentReceiver);
		super.onDestroy();
	}
}
