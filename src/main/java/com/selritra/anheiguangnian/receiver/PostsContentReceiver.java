/*
 * Drives the post-detail screen through three broadcasts. When content is loaded, it refreshes the
 * view and removes the tip. A reply result either shows a success toast and sends a content
 * broadcast, or opens login. A reply-picture broadcast makes the screen send its image again.
 */
package com.selritra.anheiguangnian.receiver;

import android.content.Context;
import android.content.Intent;

import com.selritra.anheiguangnian.R;
import com.selritra.anheiguangnian.activity.PostsContentActivity;
import com.selritra.anheiguangnian.log.MyLog;
import com.selritra.anheiguangnian.utils.BitmapUtil;

/**
 * BBS详情页面接收信息
 */

public class PostsContentReceiver extends ActionReceiver {
	private static final String TAG = "PostsContentReceiver";
	private PostsContentActivity postsContentActivity = null;

	@Override
	public void onReceive(Context context, Intent intent) {
		postsContentActivity = ((PostsContentActivity) context);
		String action = intent.getAction();
		if (action.equals(ActionType.ACTION_GET_BBSITEM_CONTENT)) {
			postsContentActivity.refresh();
			postsContentActivity.removetip();
		} else if (action.equals(ActionType.ACTION_REPLY_BBS)) {
			String msg = intent.getStringExtra("messageval");
			String msgstr = intent.getStringExtra("messagestr");
			// Both extras are logged before the test, so a missing "messageval" shows as null here
			// before equals throws.
			MyLog.d(TAG, "msg=" + msg + " msgstr=" + msgstr);

			// Only the exact string post_reply_succeed counts as success. Any other value,
			// including server error text, leads to JumpToLogin.
			if (msg.equals("post_reply_succeed")){
				BitmapUtil.showToast(postsContentActivity, R.string.reply_sucess);
				postsContentActivity.sendContentBroadcast();
			}
			else {
				postsContentActivity.JumpToLogin();
			}
		} else if (action.equals(ActionType.ACTION_REPLY_BBS_PICTRUE)) {
			postsContentActivity.reReplyImage();
		}
	}
}
