/*
 * Builds a new receiver for an ActionType integer code on each call. Codes with no case are logged
 * as errors and return null, so callers must check the result before they use it.
 */
package com.selritra.anheiguangnian.receiver;

import com.selritra.anheiguangnian.log.MyLog;

public class ReceiverFactory {
	private static final String TAG = "ReceiverFactory";
	
	/**
	 * Example: create(ActionType.REFRESH_GET_POST_LOGIN), which is 105, returns a new
	 * LoginReceiver. create(ActionType.REFRESH_LIST), which is 98, falls to default, logs an error
	 * and returns null.
	 */
	public static ActionReceiver create(int actionType){
		 ActionReceiver actionReceiver = null;
		 switch(actionType){
		 case ActionType.REFRESH_HOME: 
			 {
				 actionReceiver = new HomeReceiver();
			 }
			 break;
		 case ActionType.UI_ACTION://主要是实现 主页面UI的刷新 
			 actionReceiver = new UIActionReceiver();
			 break;
		 case ActionType.REFRESH_PICTURE://表格页面接收器
			 actionReceiver = new GridReceiver();
			 break;
		 case ActionType.REFRESH_CHILD:
			 actionReceiver = new ChildReceiver();
			 break; 
		 case ActionType.REFRESH_GET_POST://评论接收器
			actionReceiver = new CommentReceiver();
			break;
		 case ActionType.REFRESH_GET_PICTURE_SLIDE://广告接收器
			actionReceiver = new PictureSlideViewReceiver();
			break;
		 case ActionType.REFRESH_GET_POST_REGISTER://注册页面接收器
			 actionReceiver = new RegisterReceiver(); 
			 break;
		 case ActionType.REFRESH_GET_POST_LOGIN://登录页面接收器
			 actionReceiver = new LoginReceiver(); 
			 break;
		 case ActionType.REFRESH_GET_POST_CHANGE_PASSWORD://重设密码接收器
			 actionReceiver = new ChangePassWordReceiver();
			 break;
		 // ChangePassWordReceiver is returned here as well. It has its own branch for
		 // ACTION_POST_IMAGE, which shows the portrait success string or the server msg.
		 case ActionType.REFRESH_POST_IMAGE://头像相关接收器
			 actionReceiver = new ChangePassWordReceiver();
			 break;
		 case ActionType.REFRESH_GET_BBSLIST://BBS接收器
			 actionReceiver = new BBSListReceiver();
			 break;
		 case ActionType.REFRESH_GET_BBSITEM_CONTENT://BBS详情接收器
			 actionReceiver = new PostsContentReceiver();
			 break;
		 case ActionType.REFRESH_GET_POST_BBS://发贴页面接收器
			 actionReceiver = new BBSPostItemReceiver();
			 break;
		 default: 
			 MyLog.e(TAG, "ReceiverFactory - create(): unsolved action type!");
			 break;
		 }
		 return actionReceiver;
	}
}
