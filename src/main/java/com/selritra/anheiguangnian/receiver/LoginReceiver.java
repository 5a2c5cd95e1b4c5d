/*
 * On the login broadcast, code 1 closes the login screen with a success toast, code 0 shows the
 * server's msg, and any other code does nothing.
 */
package com.selritra.anheiguangnian.receiver;

import android.content.Context;
import android.content.Intent;

import com.selritra.anheiguangnian.R;
import com.selritra.anheiguangnian.activity.LoginActivity;
import com.selritra.anheiguangnian.log.MyLog;
import com.selritra.anheiguangnian.utils.BitmapUtil;

/**
 * 接收登录界面广播
 */
public class LoginReceiver extends ActionReceiver {
	private static final String TAG = "LoginReceiver";
	private LoginActivity loginActivity;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		loginActivity = ((LoginActivity)context); 
		String action = intent.getAction();
		// The extras are read and logged before the action is checked. "code" defaults to 1, so a
		// login broadcast without it closes the screen as a success.
		int code=intent.getIntExtra("code",1);
		String msg = intent.getStringExtra("msg");
		MyLog.d(TAG, "code=" + code+"  msg="+msg);
		if(action.equals(ActionType.ACTION_POST_LOGIN)){

			if(code==1)
			{
				loginActivity.finish();
				BitmapUtil.showToast(loginActivity, R.string.login_sucess);
			}
			else if(code==0)
			{
				BitmapUtil.showToast(loginActivity, msg);
			}
		}
	}
}
