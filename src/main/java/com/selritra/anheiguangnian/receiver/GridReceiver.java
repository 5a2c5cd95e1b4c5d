/*
 * On the grid-refresh broadcast, refreshes the grid screen. When the sender reports failure, it
 * closes the screen and shows a load-failure toast instead.
 */
package com.selritra.anheiguangnian.receiver;

import android.content.Context;
import android.content.Intent;

import com.selritra.anheiguangnian.R;
import com.selritra.anheiguangnian.activity.NoChildListActivity;
import com.selritra.anheiguangnian.log.MyLog;
import com.selritra.anheiguangnian.utils.BitmapUtil;

/**
 * 显示表格接收广播
 */
public class GridReceiver extends ActionReceiver {
	private static final String TAG = "GridReceiver";
	private NoChildListActivity noChildListActivity = null;

	@Override
	public void onReceive(Context context, Intent intent) {
		noChildListActivity = ((NoChildListActivity) context);
		String action = intent.getAction();
		// Only an explicit false marks failure; an absent extra defaults to true and leads to
		// refreshGrid.
		boolean httpFailSuc = intent.getBooleanExtra("target_http_fail_suc", true);
		if (action.equals(ActionType.ACTION_GRID_REFRESH)) {
			MyLog.d(TAG, "refresh  grid");
			if (httpFailSuc == false) {
                // finish only requests the close, so the Activity can still serve as the toast's
                // Context on the next line.
                noChildListActivity.finish();
				BitmapUtil.showToast(noChildListActivity, R.string.getdata_fail);
			}
			else
			     noChildListActivity.refreshGrid();
		}
	}
}
