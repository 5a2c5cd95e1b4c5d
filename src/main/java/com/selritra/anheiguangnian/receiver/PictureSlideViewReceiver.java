/*
 * On the picture-slide refresh broadcast, reloads the list. When the sender reports failure, it
 * closes the screen with a load-failure toast. It logs in both cases.
 */
package com.selritra.anheiguangnian.receiver;

import android.content.Context;
import android.content.Intent;

import com.selritra.anheiguangnian.R;
import com.selritra.anheiguangnian.activity.PictureSlideView;
import com.selritra.anheiguangnian.log.MyLog;
import com.selritra.anheiguangnian.utils.BitmapUtil;

/**
 * home页面中广告页面接收信息
 */
public class PictureSlideViewReceiver extends ActionReceiver {
	private static final String TAG = "PictureSlideViewReceiver";
	private PictureSlideView pictureSlideView;

	@Override
	public void onReceive(Context context, Intent intent) {
		pictureSlideView = ((PictureSlideView) context);
		String action = intent.getAction();    
		// Absent means true, so the failure path needs an explicit false.
		boolean httpFailSuc = intent.getBooleanExtra("target_http_fail_suc", true);
		if (action.equals(ActionType.ACTION_GET_PICTURE_SLIDE_REFRESH)) {
			if (httpFailSuc == false){
                pictureSlideView.finish();
				BitmapUtil.showToast(pictureSlideView, R.string.getdata_fail);
			}
            else
                pictureSlideView.refreshGetList();


			MyLog.d(TAG, "ACTION_GET_PICTURESLIDE");
			
		}
	}
}
