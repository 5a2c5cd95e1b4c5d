/*
 * Common parent of the app's broadcast receivers; it holds a service reference that starts as
 * null.
 */
package com.selritra.anheiguangnian.receiver;

import android.content.BroadcastReceiver;

import com.selritra.anheiguangnian.service.SelritraService;

/**
 * 广播接收类的基类， 把所有接收器的共性（即通用成员）抽离到此类里。
 */
public abstract class ActionReceiver extends BroadcastReceiver {

	protected SelritraService mService = null;
	
}
