/*
 * Turns a result from the service into a broadcast. handleAction picks an ActionType action by the
 * numeric request type, copies the extras that type needs from the ContentValues, and sends the
 * intent through the service passed in as context. Any exception is caught and logged, and for
 * that call no broadcast goes out. This covers a context that is not a SelritraService and a
 * missing required value. Unlisted types send nothing and are logged as errors.
 */
package com.selritra.anheiguangnian.service.action;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

import com.selritra.anheiguangnian.log.MyLog;
import com.selritra.anheiguangnian.receiver.ActionType;
import com.selritra.anheiguangnian.service.SelritraService;

public class ActionFactory {
	private static final String TAG = "ActionFactory";
	/**
	 * Reassigned from the context argument on every call and read only inside handleAction.
	 */
	private static SelritraService mService;

	/**
	 * 根据请求类型把结果以广播形式发送出去
	 */
	public static void handleAction(ContentValues res, int type, Context ct) {
		try {
			// Any other kind of context fails with ClassCastException here, which the outer catch
			// logs.
			mService = (SelritraService) ct;
			Intent myIntent = null;
			switch (type) {
			// Types 4 to 7 share one shape: an integer code and a string msg are copied. A missing
			// code unboxes null and throws before sending.
			case 4: {
				myIntent = new Intent(
						ActionType.ACTION_POST_REGISTER);
				int code = res.getAsInteger("code");
				String msg = res.getAsString("msg");
				myIntent.putExtra("code", code);
				myIntent.putExtra("msg", msg);
				MyLog.d(TAG, "msg=" + msg);
				mService.sendBroadcast(myIntent);
				MyLog.d(TAG, "ACTION_POST_...");
			}
				break;
			case 5: {
				myIntent = new Intent(ActionType.ACTION_POST_LOGIN);
				int code = res.getAsInteger("code");
				String msg = res.getAsString("msg");
				myIntent.putExtra("code", code);
				myIntent.putExtra("msg", msg);
				MyLog.d(TAG, "msg=" + msg);
				mService.sendBroadcast(myIntent);
				MyLog.d(TAG, "ACTION_POST_...");
			}
				break;
			case 6: {
				myIntent = new Intent(
						ActionType.ACTION_POST_CHANGE_PASSWORD);
				int code = res.getAsInteger("code");
				String msg = res.getAsString("msg");
				myIntent.putExtra("code", code);
				myIntent.putExtra("msg", msg);
				MyLog.d(TAG, "msg=" + msg);
				mService.sendBroadcast(myIntent);
				MyLog.d(TAG, "ACTION_POST_...");
			}
				break;
			case 7: {
				myIntent = new Intent(
						ActionType.ACTION_USERINFO_UPLOAD);
				int code = res.getAsInteger("code");
				String msg = res.getAsString("msg");
				myIntent.putExtra("code", code);
				myIntent.putExtra("msg", msg);
				MyLog.d(TAG, "msg=" + msg);
				mService.sendBroadcast(myIntent);
				MyLog.d(TAG, "ACTION_POST_...");
			}
				break;
			case 8: {
				// Types 8, 9, 16, 17, 20, 23 and 24 send bare intents without reading res.
				myIntent = new Intent(ActionType.ACTION_POST_IMAGE);
				mService.sendBroadcast(myIntent);
				MyLog.d(TAG, "TYPE_POST_IMAGE...");
			}
				break;
			case 9: {
				myIntent = new Intent(ActionType.ACTION_GET_BBSLIST);
				mService.sendBroadcast(myIntent);
				MyLog.d(TAG, "ACTION_GET_BBSLIST");
			}
				break;
			// Types 13, 14 and 18 pass http_fail_suc on as target_http_fail_suc. The Boolean goes
			// to the Serializable overload of putExtra, so a null value from a successful HttpTest
			// is stored rather than throwing.
			case 13: {
				myIntent = new Intent(
						ActionType.ACTION_HOME_REFRESH);
				Boolean httpFailSuc = res
						.getAsBoolean("http_fail_suc");
				MyLog.d(TAG, "Boolean httpFailSuc=" + httpFailSuc);
				myIntent.putExtra("target_http_fail_suc",
						httpFailSuc);
				mService.sendBroadcast(myIntent);
			}
				break;
			case 14: {
				myIntent = new Intent(
						ActionType.ACTION_GRID_REFRESH);
				Boolean httpFailSuc = res
						.getAsBoolean("http_fail_suc");
				myIntent.putExtra("target_http_fail_suc",
						httpFailSuc);
				mService.sendBroadcast(myIntent);
			}
				break;
			case 16: {
				myIntent = new Intent(ActionType.ACTION_POST_REFRESH);
				mService.sendBroadcast(myIntent);
				MyLog.d(TAG, "ACTION_POST_...");
			}
				break;
			case 17: {
				myIntent = new Intent(ActionType.ACTION_GET_REFRESH);
				mService.sendBroadcast(myIntent);
				MyLog.d(TAG, "ACTION_GET_...");
			}
				break;
			case 18: {
				myIntent = new Intent(
						ActionType.ACTION_GET_PICTURE_SLIDE_REFRESH);
				Boolean httpFailSuc = res
						.getAsBoolean("http_fail_suc");
				myIntent.putExtra("target_http_fail_suc",
						httpFailSuc);
				mService.sendBroadcast(myIntent);
				MyLog.d(TAG, "TYPE_GET_PICTURE_SLIDE");
			}
				break;
			case 20: {
				myIntent = new Intent(
						ActionType.ACTION_GET_BBSITEM_CONTENT);
				mService.sendBroadcast(myIntent);
				MyLog.d(TAG, "ACTION_GET_BBSITEM_CONTENT");
			}
				break;
			// Types 21 and 22 copy messageval and messagestr as strings; missing keys become null
			// extras rather than errors.
			case 21: {
				myIntent = new Intent(
						ActionType.ACTION_POST_BBS_ITEM);
				String msg = res.getAsString("messageval");
				String msgstr = res
						.getAsString("messagestr");
				myIntent.putExtra("messageval", msg);
				myIntent.putExtra("messagestr", msgstr);
				MyLog.d(TAG, "msg=" + msg + " msgstr=" + msgstr);
				mService.sendBroadcast(myIntent);
				MyLog.d(TAG, "ACTION_POST_BBS_ITEM");
			}
				break;
			case 22: {
				myIntent = new Intent(
						ActionType.ACTION_REPLY_BBS);
				String msg = res.getAsString("messageval");
				String msgstr = res
						.getAsString("messagestr");

				myIntent.putExtra("messageval", msg);
				myIntent.putExtra("messagestr", msgstr);
				MyLog.d(TAG, "msg=" + msg + " msgstr=" + msgstr);
				mService.sendBroadcast(myIntent);
			}
				break;
			case 23: {
				myIntent = new Intent(
						ActionType.ACTION_POST_BBS_PICTRUE);
				mService.sendBroadcast(myIntent);
				MyLog.d(TAG, "ACTION_POST_BBS_ITEM");
			}
				break;
			case 24: {
				myIntent = new Intent(
						ActionType.ACTION_REPLY_BBS_PICTRUE);
				mService.sendBroadcast(myIntent);
				MyLog.d(TAG, "ACTION_REPLY_BBS_ITEM");
			}
				break;
			case 25: {
				myIntent = new Intent(ActionType.ACTION_CHILD_REFRESH);
				Boolean httpFailSuc = res
						.getAsBoolean("http_fail_suc");
				// type must be present; as with code above, a missing value throws, and the intent
				// is not sent.
				int cont_type = res.getAsInteger("type");
				myIntent.putExtra("target_http_fail_suc",
						httpFailSuc);
				myIntent.putExtra("type", cont_type);
				mService.sendBroadcast(myIntent);
			}
				break;
			default:
				// handleAction type error
				MyLog.e(TAG, TAG + " - createAction(): unsolved type!" + type);
				break;
			}
		} catch (Throwable t) {
			MyLog.e(TAG, TAG + " - createAction()", t);
		}

	}

}
