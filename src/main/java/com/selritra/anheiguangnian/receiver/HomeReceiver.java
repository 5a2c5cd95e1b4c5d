/*
 * On the home-refresh broadcast, finds the main screen's fragment tagged "home". It either shows a
 * load-failure toast or asks the fragment for a fast update.
 */
package com.selritra.anheiguangnian.receiver;

import android.content.Context;
import android.content.Intent;

import com.selritra.anheiguangnian.R;
import com.selritra.anheiguangnian.activity.MainActivity;
import com.selritra.anheiguangnian.fragment.Home_Fragment;
import com.selritra.anheiguangnian.log.MyLog;
import com.selritra.anheiguangnian.utils.BitmapUtil;

/**
 * 主页接收广播
 */
public class HomeReceiver extends ActionReceiver {
	private static final String TAG = "HomeReceiver";
	private Home_Fragment homeFragment = null;
    private MainActivity mainActivity = null;
    
	@Override
	public void onReceive(Context context, Intent intent) {
		mainActivity = ((MainActivity)context); 
		homeFragment = (Home_Fragment)mainActivity.getSupportFragmentManager().
				findFragmentByTag("home");
		
		String action = intent.getAction();
		// The extra defaults to true, so a broadcast without it goes to updateFast.
		boolean httpFailSuc = intent.getBooleanExtra("target_http_fail_suc", true);
		if(action.equals(ActionType.ACTION_HOME_REFRESH)){
			MyLog.d(TAG, "refresh home");
			// The failure toast uses the fragment's Activity, so the "home" fragment must be
			// present and attached when this fires.
			if(httpFailSuc == false)
				BitmapUtil.showToast(homeFragment.getActivity(), R.string.getdata_fail);
			else
			    homeFragment.updateFast();
		}
	}
	
}
