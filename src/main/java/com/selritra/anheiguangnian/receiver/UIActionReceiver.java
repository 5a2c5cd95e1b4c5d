/*
 * For each ACTION_UIACTION broadcast, reads the type extra and starts a new HomeListConn thread.
 * This keeps the network fetch off the main thread, where onReceive runs.
 */
package com.selritra.anheiguangnian.receiver;

import android.content.Context;
import android.content.Intent;

import com.selritra.anheiguangnian.log.MyLog;
import com.selritra.anheiguangnian.net.HomeListConn;
import com.selritra.anheiguangnian.service.SelritraService;

/**
 * 服务接收页面的UI action：在网络线程里取主页列表，以extra "type"回报，缺省为13（主页刷新）
 */
public class UIActionReceiver extends ActionReceiver {
	private static final String TAG = "UIActionReceiver";

	/**
	 * Registered by SelritraService, so the context is the service.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		// The cast throws ClassCastException if this receiver is registered from any context other
		// than the service.
		mService = (SelritraService) context;
		int type = intent.getIntExtra("type", 13);
		MyLog.d(TAG, "type=" + type);
		new HomeListConn(mService, type).start();
	}
}
