/*
 * Abstract base for network work that runs on its own thread. It holds one Apache
 * DefaultHttpClient, an optional proxy host and the service given to the constructor. It builds
 * GET and POST requests that carry their own socket and connection timeouts. Subclasses must
 * implement setProxy and removeProxy.
 */
package com.selritra.anheiguangnian.net;

import com.selritra.anheiguangnian.service.SelritraService;

import org.apache.http.HttpHost;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;

public abstract class HttpConn extends Thread{

	protected DefaultHttpClient mHttpclient = new DefaultHttpClient();
	
	protected HttpHost mProxy = null;
	
	protected SelritraService mService = null;
	
	protected HttpConn(SelritraService service){
		mService = service;
	}

    /**
     * The timeouts go on the request's own params, not on the shared client, so they apply only to
     * this request. HttpClient 4 reads both values in milliseconds, and the socket timeout covers
     * waiting for data once connected.
     */
    public HttpPost generateHttpPost(String url, int socktimeout, int conntimeout){
    	
    	HttpPost post = new HttpPost(url);    	
    	post.getParams().setParameter
    	(CoreConnectionPNames.SO_TIMEOUT, socktimeout)
    	.setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, conntimeout);
        return post;
    }

	public HttpGet generateHttpGet(String url, int socktimeout, int conntimeout){
		HttpGet httpget = new HttpGet(url);
		httpget.getParams().setParameter
		(CoreConnectionPNames.SO_TIMEOUT, socktimeout)
		.setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, conntimeout);
		return httpget;
	}
	
	public abstract void setProxy();
	public abstract void removeProxy();
	

}
