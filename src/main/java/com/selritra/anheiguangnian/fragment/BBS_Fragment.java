/*
 * Inflates tip_list and keeps its tip and list views, so removetip and updateBBSlist can hide the
 * tip and show the list once a BBS list result arrives.
 */
package com.selritra.anheiguangnian.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selritra.anheiguangnian.R;

/**
 * BBS：加载时显示提示，收到帖子列表后显示列表
 */
public class BBS_Fragment extends Fragment {
	private View mTip;
	private View mList;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the FragmentManager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.tip_list, container, false);
		mTip = view.findViewById(R.id.tip);
		mList = view.findViewById(R.id.list);
		return view;
	}

	public void removetip() {
		mTip.setVisibility(View.GONE);
	}

	public void updateBBSlist() {
		mList.setVisibility(View.VISIBLE);
	}
}
