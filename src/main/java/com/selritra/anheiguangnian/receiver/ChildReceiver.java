/*
 * On the child-refresh broadcast, either closes the strategy list screen with a load-failure toast
 * or builds its list for the "type" extra.
 */
package com.selritra.anheiguangnian.receiver;

import android.content.Context;
import android.content.Intent;

import com.selritra.anheiguangnian.R;
import com.selritra.anheiguangnian.activity.AllStrategyActivity;
import com.selritra.anheiguangnian.log.MyLog;
import com.selritra.anheiguangnian.utils.BitmapUtil;

/**
 * 选择子游戏接收信息
 */
public class ChildReceiver extends ActionReceiver {
	private static final String TAG = "ChildReceiver";
	private AllStrategyActivity allStrategyActivity = null;

	@Override
	public void onReceive(Context context, Intent intent) {
		allStrategyActivity = ((AllStrategyActivity) context);
		String action = intent.getAction();
		// The extra defaults to true, so only an explicit false counts as failure.
		boolean httpFailSuc = intent.getBooleanExtra("target_http_fail_suc", true);
		// "type" defaults to 1 when absent and is passed unchanged to setUpList.
		int type = intent.getIntExtra("type", 1);
		if (action.equals(ActionType.ACTION_CHILD_REFRESH)) {
			MyLog.d(TAG, "refresh  child");
			if (httpFailSuc == false){
                allStrategyActivity.finish();
				BitmapUtil.showToast(allStrategyActivity, R.string.getdata_fail);
			}
            else
			    allStrategyActivity.setUpList(type);
		}
	}
}
