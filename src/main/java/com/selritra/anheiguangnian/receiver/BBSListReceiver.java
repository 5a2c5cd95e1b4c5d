/*
 * On the BBS-list broadcast, finds the main screen's fragment tagged "bbs" and has it remove its
 * tip and then update its list.
 */
package com.selritra.anheiguangnian.receiver;

import android.content.Context;
import android.content.Intent;

import com.selritra.anheiguangnian.activity.MainActivity;
import com.selritra.anheiguangnian.fragment.BBS_Fragment;

public class BBSListReceiver extends ActionReceiver {
	private static final String TAG = "BBSListReceiver";
	private BBS_Fragment bbsFragment = null;
	private MainActivity mainActivity = null;
	
	@Override
	public void onReceive(Context context, Intent intent) {		
		// The cast requires registration from a MainActivity; any other Context throws
		// ClassCastException.
		mainActivity = ((MainActivity)context); 
		// The fragment must already be added under the tag "bbs" when this fires, because
		// findFragmentByTag returns null otherwise.
		bbsFragment = (BBS_Fragment)mainActivity.getSupportFragmentManager().findFragmentByTag("bbs");
		
		if(intent.getAction().equals(ActionType.ACTION_GET_BBSLIST)){
			bbsFragment.removetip();
			bbsFragment.updateBBSlist();
		}
	}
}
