/*
 * Asks the service for the home list as soon as it is created. When updateFast is called, it lists
 * every fastlink title from the service's shared table.
 */
package com.selritra.anheiguangnian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.widget.ArrayAdapter;

import com.selritra.anheiguangnian.receiver.ActionType;
import com.selritra.anheiguangnian.service.SelritraService;

/**
 * 主页：启动时请服务取主页列表，收到刷新后列出推荐位
 */
public class Home_Fragment extends ListFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(ActionType.ACTION_UIACTION);
		intent.putExtra("type", 13);
		// The fragment is already attached in onCreate, so getActivity is set here. Type 13 is
		// also what UIActionReceiver falls back to when the extra is missing.
		getActivity().sendBroadcast(intent);
	}

	/**
	 * 列出每个fastlink的标题
	 */
	public void updateFast() {
		setListAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1,
				SelritraService.mTabCollection.fastlinkTable.query("title", null)));
	}
}
