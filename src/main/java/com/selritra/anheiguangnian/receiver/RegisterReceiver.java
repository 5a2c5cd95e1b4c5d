/*
 * On the register broadcast, code 1 closes the register screen and shows a success toast. Code 0
 * shows msg through the Activity's own showToast, and any other code does nothing.
 */
package com.selritra.anheiguangnian.receiver;

import android.content.Context;
import android.content.Intent;

import com.selritra.anheiguangnian.R;
import com.selritra.anheiguangnian.activity.RegisterActivity;
import com.selritra.anheiguangnian.log.MyLog;
import com.selritra.anheiguangnian.utils.BitmapUtil;

/**
 * 注册界面接收广播
 */
public class RegisterReceiver extends ActionReceiver {
	private static final String TAG = "RegisterReceiver";
	private RegisterActivity registerActivity;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		registerActivity = ((RegisterActivity)context); 
		String action = intent.getAction();
		// "code" defaults to 1 when absent, so a register broadcast without it is handled as a
		// successful registration.
		int code=intent.getIntExtra("code",1);
		String msg = intent.getStringExtra("msg");
		MyLog.d(TAG, "code=" + code+"  msg="+msg);
		if(action.equals(ActionType.ACTION_POST_REGISTER)){

			if(code==1)
			{
				registerActivity.finish();
				BitmapUtil.showToast(registerActivity, R.string.register_sucess);
			}
			else if(code==0)
			{
				// The failure message uses the Activity's showToast, while the success path uses
				// BitmapUtil.showToast.
				registerActivity.showToast(msg);
			}
		}
	}
}
