/*
 * Shows the names of categories whose child column is "0" in a three-column grid. It registers for
 * ACTION_GRID_REFRESH, then asks the service with a type-14 ACTION_UIACTION broadcast, and
 * refreshGrid reads the table once the answer comes back.
 */
package com.selritra.anheiguangnian.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.selritra.anheiguangnian.receiver.ActionReceiver;
import com.selritra.anheiguangnian.receiver.ActionType;
import com.selritra.anheiguangnian.receiver.ReceiverFactory;
import com.selritra.anheiguangnian.service.SelritraService;

/**
 * 没有子类别的类别，以表格显示
 */
public class NoChildListActivity extends Activity {
	private ActionReceiver gridReceiver;
	private GridView mGrid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mGrid = new GridView(this);
		mGrid.setNumColumns(3);
		setContentView(mGrid);
		// The receiver is registered before the request goes out, so an answer from the service's
		// worker thread always finds a receiver in place.
		gridReceiver = ReceiverFactory.create(ActionType.REFRESH_PICTURE);
		registerReceiver(gridReceiver, new IntentFilter(ActionType.ACTION_GRID_REFRESH));
		Intent intent = new Intent(ActionType.ACTION_UIACTION);
		intent.putExtra("type", 14);
		sendBroadcast(intent);
	}

	public void refreshGrid() {
		// child is a TEXT column, so the bound "0" matches only the stored text "0"; the sample
		// data gives three names.
		mGrid.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				SelritraService.mTabCollection.strategyTable.query("catname", "child=?", "0")));
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(gridReceiver);
		super.onDestroy();
	}
}
