/*
 * Constants that tie broadcasts to receivers. The integer codes choose which receiver
 * ReceiverFactory.create builds. The action strings name the broadcasts that those receivers test
 * with equals. Each action value starts with APP_NAME.
 */
package com.selritra.anheiguangnian.receiver;

/**
 * 广播action及接收器类型常量<br />
 * 对广播类进行条件的处理区分      
 */
public class ActionType {
	public static final String DOWNLOAD_AVATAR = "DownloadAvatar";
	/**
	 * Prefix of every ACTION_ value below. These are compile-time constants, so they are inlined
	 * into callers, and senders and receivers must both be rebuilt after a change.
	 */
	public static final String APP_NAME = "mfanheiguangnian";

	/**
	 * Codes 97 to 111 are the keys ReceiverFactory.create switches on. It has no case for
	 * REFRESH_LIST, REFRESH_GRID or DOWNLOAD_BACKGROUND, so those codes return null. The values
	 * must stay distinct, because a switch with two equal case labels does not compile.
	 */
	public static final int REFRESH_HOME = 97;
    public static final int REFRESH_LIST = 98;
    public static final int REFRESH_GRID = 99;

    public static final int UI_ACTION = 100;
    public static final int REFRESH_PICTURE = 101;
    public static final int REFRESH_GET_POST = 102;
    public static final int REFRESH_GET_PICTURE_SLIDE = 103;
    public static final int REFRESH_GET_POST_REGISTER = 104;
    public static final int REFRESH_GET_POST_LOGIN = 105;
    public static final int REFRESH_GET_POST_CHANGE_PASSWORD = 106;
    public static final int REFRESH_POST_IMAGE = 107;
    public static final int REFRESH_GET_BBSLIST = 108;
    public static final int REFRESH_GET_BBSITEM_CONTENT = 109;
    public static final int REFRESH_GET_POST_BBS = 110;
    public static final int REFRESH_CHILD = 111;
    /**
     * DOWNLOAD_BACKGROUND (3) lies outside the 97 to 111 range and has no case in
     * ReceiverFactory.create.
     */
    public static final int DOWNLOAD_BACKGROUND = 3;
	
	
	public static final String ACTION_REPLY_BBS_PICTRUE = APP_NAME + "ActionReplybbspictrue";
	public static final String ACTION_POST_BBS_PICTRUE = APP_NAME + "ActionPostbbspictrue";
	public static final String ACTION_GET_BBSITEM_CONTENT = APP_NAME + "ActionGetBbsitemContent";
	public static final String ACTION_REPLY_BBS = APP_NAME + "ActionReplybbs";
	public static final String ACTION_POST_BBS_ITEM = APP_NAME + "ActionPostBbsitem";
	public static final String ACTION_UIACTION = APP_NAME + "UIAction";
	public static final String ACTION_GET_REFRESH = APP_NAME + "ActionGetRefresh";
	public static final String ACTION_POST_REGISTER = APP_NAME + "ActionPostRegister";
	public static final String ACTION_POST_LOGIN = APP_NAME + "ActionPostLogin";

	// 检测网络标记
	public static final String ACTION_NETWORK_FAIL = APP_NAME + "ActionNetworkFail";

	// post|get list 刷新
	public static final String ACTION_CHILD_REFRESH = APP_NAME + "ActionChildrefresh";
	public static final String ACTION_POST_REFRESH = APP_NAME + "ActionPostRefresh";
	public static final String ACTION_GET_HOME_LIST = APP_NAME + "ActionGetHomeList";
	public static final String ACTION_POST_CHANGE_PASSWORD = APP_NAME + "ActionPostChangepassword";
	public static final String ACTION_POST_IMAGE = APP_NAME + "ActionPostImage";
	public static final String ACTION_USERINFO_UPLOAD = APP_NAME + "ActionUserinfoupload";
	public static final String ACTION_GET_BBSLIST = APP_NAME + "ActionGetBbslist";
	
	// 刷新List标记
	public static final String ACTION_GRID_AVATAR_REFRESH = APP_NAME + "ActionDownloadBackgroundStatus";
	public static final String ACTION_HOME_REFRESH = APP_NAME + "ActionHomeRefresh";
	public static final String ACTION_VIEW_REFRESH = APP_NAME + "ViewRefresh";
	public static final String ACTION_GRID_REFRESH = APP_NAME + "ActionGridRefresh";
	public static final String ACTION_GET_PICTURE_SLIDE_REFRESH = APP_NAME + "ActionGetPictureSlideRefresh";
}
