/*
 * Maps two broadcasts onto the comment screen: post-refresh refills its data, and get-refresh
 * reloads its list. Any other action is ignored.
 */
package com.selritra.anheiguangnian.receiver;

import android.content.Context;
import android.content.Intent;

import com.selritra.anheiguangnian.activity.CommentActivity;
import com.selritra.anheiguangnian.log.MyLog;

/**
 * BBS内容页面接收广播
 */
public class CommentReceiver extends ActionReceiver {
	private static final String TAG = "CommentReceiver";
	private CommentActivity commentActivity;

	@Override
	public void onReceive(Context context, Intent intent) {
		// A receiver registered through a Context gets that Context here, so this cast requires
		// registration from a CommentActivity.
		commentActivity = ((CommentActivity) context);
		String action = intent.getAction();

        if (action.equals(ActionType.ACTION_POST_REFRESH)) {
            commentActivity.fillData();
            MyLog.d(TAG, "ACTION_POST_REFRESH");
        }
        else if (action.equals(ActionType.ACTION_GET_REFRESH)) {
            commentActivity.refreshGetList();
            MyLog.d(TAG, "ACTION_GET_REFRESH");
        }
	}
}
