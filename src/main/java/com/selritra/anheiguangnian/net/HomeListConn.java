/*
 * Runs the service's HttpTest with a fixed type on the thread it is started on. UIActionReceiver
 * creates one instance per broadcast and calls start.
 */
package com.selritra.anheiguangnian.net;

import com.selritra.anheiguangnian.service.SelritraService;

/**
 * 在自己的线程里让服务取主页列表，并以给定的类型回报结果
 */
public class HomeListConn extends HttpConn {
	private final int mType;

	public HomeListConn(SelritraService service, int type) {
		super(service);
		mType = type;
	}

	@Override
	public void run() {
		mService.HttpTest(mType);
	}

	// 应用没有代理设置，请求直接发出
	@Override
	public void setProxy() {
	}

	@Override
	public void removeProxy() {
	}
}
