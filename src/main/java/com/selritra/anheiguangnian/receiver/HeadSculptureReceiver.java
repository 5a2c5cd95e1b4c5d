/*
 * On the image-post broadcast, only writes a debug log and changes no screen state;
 * ReceiverFactory.create has no case that returns this type.
 */
package com.selritra.anheiguangnian.receiver;

import android.content.Context;
import android.content.Intent;

import com.selritra.anheiguangnian.activity.SelfMessageActivity;
import com.selritra.anheiguangnian.log.MyLog;

/**
 * 头像相关页面接收广播
 */

public class HeadSculptureReceiver extends ActionReceiver {
	private static final String TAG = "HeadSculptureReceiver";
	private SelfMessageActivity selfMessageActivity;

	@Override
	public void onReceive(Context context, Intent intent) {
		selfMessageActivity = ((SelfMessageActivity) context);
		String action = intent.getAction();

		if (action.equals(ActionType.ACTION_POST_IMAGE)) {
			MyLog.d(TAG, "ACTION_POST_REFRESH");
			
		}
	}
}
