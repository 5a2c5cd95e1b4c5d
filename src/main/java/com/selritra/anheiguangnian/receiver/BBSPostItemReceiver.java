/*
 * Handles results for the new-post screen. On the post-item broadcast, if the "messageval" extra
 * equals post_newthread_succeed, it closes the screen and shows a success toast; otherwise it
 * shows the "messagestr" text. On the post-picture broadcast it asks the screen to send its image
 * again.
 */
package com.selritra.anheiguangnian.receiver;

import android.content.Context;
import android.content.Intent;

import com.selritra.anheiguangnian.R;
import com.selritra.anheiguangnian.activity.MainActivity;
import com.selritra.anheiguangnian.activity.PostActivity;
import com.selritra.anheiguangnian.fragment.BBS_Fragment;
import com.selritra.anheiguangnian.log.MyLog;
import com.selritra.anheiguangnian.utils.BitmapUtil;

/**
 * 发新帖页面接收广播
 */
public class BBSPostItemReceiver extends ActionReceiver {
	private static final String TAG = "BBSPostItemReceiver";
	private BBS_Fragment bbsFragment = null;
	private MainActivity mainActivity = null;
	private PostActivity postActivity;

	@Override
	public void onReceive(Context context, Intent intent) {
		postActivity = ((PostActivity) context);
		String action = intent.getAction();
		if (action.equals(ActionType.ACTION_POST_BBS_ITEM)) {
			String msg = intent.getStringExtra("messageval");
			String msgstr = intent.getStringExtra("messagestr");
			MyLog.d(TAG, "action=" + action + "msg=" + msg);
			// The sender must set "messageval", because getStringExtra returns null for a missing
			// key and equals would then throw.
			if (msg.equals("post_newthread_succeed")) {
				// finish only requests the close, so the Activity is still usable as the Context
				// for the toast that follows.
				postActivity.finish();
				BitmapUtil.showToast(postActivity, R.string.post_bbs_sucess);
			} else {
				BitmapUtil.showToast(postActivity, msgstr);
			}
		} else if (action.equals(ActionType.ACTION_POST_BBS_PICTRUE)) {
			postActivity.rePostImage();
		}
	}
}
