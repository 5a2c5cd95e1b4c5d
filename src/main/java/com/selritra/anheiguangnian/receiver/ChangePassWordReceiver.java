/*
 * Handles three result broadcasts for the self-message screen: password change, image post and
 * user-info upload. Each branch reads "code" and "msg". Code 1 shows that action's success string;
 * any other code shows msg. ReceiverFactory builds this receiver for both
 * REFRESH_GET_POST_CHANGE_PASSWORD and REFRESH_POST_IMAGE.
 */
package com.selritra.anheiguangnian.receiver;

import android.content.Context;
import android.content.Intent;

import com.selritra.anheiguangnian.R;
import com.selritra.anheiguangnian.activity.SelfMessageActivity;
import com.selritra.anheiguangnian.log.MyLog;
import com.selritra.anheiguangnian.utils.BitmapUtil;

/**
 * 重设密码页面接收广播
 */
public class ChangePassWordReceiver extends ActionReceiver {
	private static final String TAG = "ChangePassWordReceiver";
	private SelfMessageActivity selfmessageActivity;
	/**
	 * Overwritten by every branch, so these fields keep only the last broadcast's values.
	 */
	private int code;
	private String msg;

	@Override
	public void onReceive(Context context, Intent intent) {
		selfmessageActivity = ((SelfMessageActivity) context);
		String action = intent.getAction();

		if (action.equals(ActionType.ACTION_POST_CHANGE_PASSWORD)) {
			// "code" defaults to 1, so a broadcast without it counts as a success. For example,
			// code 0 with msg set shows that msg instead.
			code = intent.getIntExtra("code", 1);
			msg = intent.getStringExtra("msg");
			MyLog.d(TAG, "code=" + code + "  msg=" + msg);
			if (code == 1) {
				BitmapUtil.showToast(selfmessageActivity,R.string.change_password_sucess);
			} else {
				BitmapUtil.showToast(selfmessageActivity, msg);
			}
		} else if (action.equals(ActionType.ACTION_POST_IMAGE)) {
			code = intent.getIntExtra("code", 1);
			msg = intent.getStringExtra("msg");
			MyLog.d(TAG, "code=" + code + "  msg=" + msg);
			if (code == 1) {
				BitmapUtil.showToast(selfmessageActivity, R.string.post_portrait_sucess);
			} else {
				BitmapUtil.showToast(selfmessageActivity, msg);
			}
		} else if (action.equals(ActionType.ACTION_USERINFO_UPLOAD)) {
			code = intent.getIntExtra("code", 1);
			msg = intent.getStringExtra("msg");
			MyLog.d(TAG, "code=" + code + "  msg=" + msg);
			if (code == 1) {
				BitmapUtil.showToast(selfmessageActivity, R.string.userinfo_sucess);
			} else {
				BitmapUtil.showToast(selfmessageActivity, msg);
			}
		}

	}
}
