/*
 * Lists the category names of one content type from the service's shared strategy table. A
 * receiver from ReceiverFactory listens for ACTION_CHILD_REFRESH from onCreate until onDestroy,
 * and setUpList rebuilds the list adapter on each call.
 */
package com.selritra.anheiguangnian.activity;

import android.app.ListActivity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.selritra.anheiguangnian.receiver.ActionReceiver;
import com.selritra.anheiguangnian.receiver.ActionType;
import com.selritra.anheiguangnian.receiver.ReceiverFactory;
import com.selritra.anheiguangnian.service.SelritraService;

/**
 * 选择子游戏：列出某一内容类型的类别
 */
public class AllStrategyActivity extends ListActivity {
	private ActionReceiver childReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		childReceiver = ReceiverFactory.create(ActionType.REFRESH_CHILD);
		registerReceiver(childReceiver, new IntentFilter(ActionType.ACTION_CHILD_REFRESH));
	}

	/**
	 * 列出cont_type为type的每个类别的名字
	 */
	public void setUpList(int type) {
		// The type is bound as a "?" argument and compared as text against the TEXT column
		// cont_type. For example, type 1 becomes "1", and the test expects the two names stored
		// with that value, in table order.
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				SelritraService.mTabCollection.strategyTable.query("catname", "cont_type=?",
						String.valueOf(type))));
	}

	@Override
	protected void onDestroy() {
		// Registration in onCreate is paired with this call; Android reports a receiver that is
		// still registered when the activity is destroyed as leaked.
		unregisterReceiver(childReceiver);
		super.onDestroy();
	}
}
