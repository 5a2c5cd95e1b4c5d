/*
 * Hosts the home and BBS fragments in one container and starts SelritraService. It also registers
 * two receivers, one for home refreshes and one for BBS list results, and unregisters both in
 * onDestroy. The home refresh answers the request that Home_Fragment sends when it is created.
 */
package com.selritra.anheiguangnian.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.selritra.anheiguangnian.R;
import com.selritra.anheiguangnian.fragment.BBS_Fragment;
import com.selritra.anheiguangnian.fragment.Home_Fragment;
import com.selritra.anheiguangnian.receiver.ActionReceiver;
import com.selritra.anheiguangnian.receiver.ActionType;
import com.selritra.anheiguangnian.receiver.ReceiverFactory;
import com.selritra.anheiguangnian.service.SelritraService;

/**
 * 主页面：放主页和BBS两个fragment，启动服务，接收它们的刷新广播
 */
public class MainActivity extends FragmentActivity {
	private ActionReceiver homeReceiver;
	private ActionReceiver bbsListReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// On re-creation the FragmentManager restores both fragments itself, so adding them again
		// would stack duplicates. The tags "home" and "bbs" are how the fragments are found later.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.main, new Home_Fragment(), "home")
					.add(R.id.main, new BBS_Fragment(), "bbs").commit();
		}
		startService(new Intent(this, SelritraService.class));
		homeReceiver = ReceiverFactory.create(ActionType.REFRESH_HOME);
		registerReceiver(homeReceiver, new IntentFilter(ActionType.ACTION_HOME_REFRESH));
		bbsListReceiver = ReceiverFactory.create(ActionType.REFRESH_GET_BBSLIST);
		registerReceiver(bbsListReceiver, new IntentFilter(ActionType.ACTION_GET_BBSLIST));
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(homeReceiver);
		unregisterReceiver(bbsListReceiver);
		super.onDestroy();
	}
}
