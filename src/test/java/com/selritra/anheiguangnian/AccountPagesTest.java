/*
 * Drives the login, register and profile pages by handing results straight to the service's
 * dispatcher. It then checks the latest toast and whether the page is finishing.
 */
package com.selritra.anheiguangnian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selritra.anheiguangnian.activity.LoginActivity;
import com.selritra.anheiguangnian.activity.RegisterActivity;
import com.selritra.anheiguangnian.activity.SelfMessageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AccountPagesTest extends AppHost {

	@Test
	public void loginResults() {
		LoginActivity page = Robolectric.setupActivity(LoginActivity.class);
		// An empty result must show no toast at all. This check holds only while no earlier toast
		// exists, which is why it runs first.
		result(5, values());
		assertNull(ShadowToast.getLatestToast());
		result(5, values("code", 0, "msg", "密码错误"));
		assertFalse(page.isFinishing());
		assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
		// code 1 means success: the page finishes, and the toast shows a fixed success text
		// instead of the server's msg.
		result(5, values("code", 1));
		assertTrue(page.isFinishing());
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void registerResults() {
		RegisterActivity page = Robolectric.setupActivity(RegisterActivity.class);
		result(4, values("code", 0, "msg", "用户名已存在"));
		assertFalse(page.isFinishing());
		assertEquals("用户名已存在", ShadowToast.getTextOfLatestToast());
		result(4, values("code", 1));
		assertTrue(page.isFinishing());
		assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void passwordAvatarAndUserInfoResults() {
		Robolectric.setupActivity(SelfMessageActivity.class);
		result(6, values("code", 1));
		assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
		// The avatar result counts as success with no code at all, unlike the password and
		// user-info results.
		result(8, values());
		assertEquals("头像上传成功", ShadowToast.getTextOfLatestToast());
		result(7, values("code", 1));
		assertEquals("资料修改成功", ShadowToast.getTextOfLatestToast());
		result(6, values("code", 0, "msg", "原密码错误"));
		assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unknownTypeSendsNothing() {
		LoginActivity page = Robolectric.setupActivity(LoginActivity.class);
		// A type with no handler must neither toast nor finish the open page.
		result(99, values("code", 1));
		assertFalse(page.isFinishing());
		assertNull(ShadowToast.getLatestToast());
	}
}
