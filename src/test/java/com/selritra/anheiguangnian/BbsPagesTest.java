/*
 * Checks that the BBS fragment and the post, reply and comment pages react to results injected
 * through the service's dispatcher. It covers tip and list visibility, toasts, finishing, and the
 * jump to login.
 */
package com.selritra.anheiguangnian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.selritra.anheiguangnian.activity.CommentActivity;
import com.selritra.anheiguangnian.activity.LoginActivity;
import com.selritra.anheiguangnian.activity.PostActivity;
import com.selritra.anheiguangnian.activity.PostsContentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class BbsPagesTest extends AppHost {

	@Test
	public void bbsListDropsTipAndShowsList() throws Exception {
		serve(sample());
		// The BBS fragment is found through the home fragment's manager, which is MainActivity's,
		// under the tag "bbs".
		View bbs = openMain().getFragmentManager().findFragmentByTag("bbs").getView();
		result(9, values());
		assertEquals(View.GONE, bbs.findViewById(R.id.tip).getVisibility());
		assertEquals(View.VISIBLE, bbs.findViewById(R.id.list).getVisibility());
	}

	@Test
	public void newPostResults() {
		PostActivity page = Robolectric.setupActivity(PostActivity.class);
		result(21, values("messageval", "post_newthread_fail", "messagestr", "标题太短"));
		assertFalse(page.isFinishing());
		assertEquals("标题太短", ShadowToast.getTextOfLatestToast());
		// Only messageval decides the outcome: the success result carries no messagestr and still
		// toasts a fixed text.
		result(21, values("messageval", "post_newthread_succeed"));
		assertTrue(page.isFinishing());
		assertEquals("发帖成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void replyResults() {
		PostsContentActivity page = Robolectric.setupActivity(PostsContentActivity.class);
		result(22, values("messageval", "post_reply_succeed"));
		assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, page.findViewById(R.id.tip).getVisibility());
		assertEquals(View.VISIBLE, page.findViewById(R.id.list).getVisibility());
		// A failed reply leads to LoginActivity, which the test reads as the next activity started
		// from the page's shadow.
		result(22, values("messageval", "post_reply_fail", "messagestr", "请先登录"));
		assertEquals(LoginActivity.class.getName(),
				shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void commentRefreshesShowTheList() {
		for (int type : new int[] { 16, 17 }) {
			CommentActivity page = Robolectric.setupActivity(CommentActivity.class);
			assertEquals(View.GONE, page.getListView().getVisibility());
			result(type, values());
			assertEquals(View.VISIBLE, page.getListView().getVisibility());
			// Each type gets a fresh page, so the list starts hidden again for the GONE check.
			page.finish();
		}
	}
}
