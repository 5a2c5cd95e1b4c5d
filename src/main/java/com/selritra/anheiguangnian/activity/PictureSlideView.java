/*
 * Lists the titles of fastlinks that have a thumbnail. It registers for
 * ACTION_GET_PICTURE_SLIDE_REFRESH, asks the service with a type-18 ACTION_UIACTION broadcast, and
 * refreshGetList rebuilds the adapter from fastlinkTable when the answer returns.
 */
package com.selritra.anheiguangnian.activity;

import android.app.ListActivity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.selritra.anheiguangnian.receiver.ActionReceiver;
import com.selritra.anheiguangnian.receiver.ActionType;
import com.selritra.anheiguangnian.receiver.ReceiverFactory;
import com.selritra.anheiguangnian.service.SelritraService;

/**
 * 广告页面：列出有图片的推荐位
 */
public class PictureSlideView extends ListActivity {
	private ActionReceiver slideReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slideReceiver = ReceiverFactory.create(ActionType.REFRESH_GET_PICTURE_SLIDE);
		registerReceiver(slideReceiver, new IntentFilter(ActionType.ACTION_GET_PICTURE_SLIDE_REFRESH));
		Intent intent = new Intent(ActionType.ACTION_UIACTION);
		intent.putExtra("type", 18);
		sendBroadcast(intent);
	}

	public void refreshGetList() {
		// A row whose thumb is NULL is dropped as well, because SQL's <> is never true against
		// NULL. With the sample data, two of the three fastlinks remain.
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				SelritraService.mTabCollection.fastlinkTable.query("title", "thumb<>?", "")));
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(slideReceiver);
		super.onDestroy();
	}
}
