/*
 * Runs as a background service that owns the app's database and turns a remote home-list request
 * into stored rows and a broadcast. onCreate opens a TableCollection held in a static field that
 * all instances share, then registers the UI action receiver; onDestroy unregisters the receiver.
 * HttpTest fetches JSON over HTTP. getHomeList stores category entries in strategyTable and
 * position entries in fastlinkTable, and ActionFactory.handleAction then broadcasts the outcome
 * under the caller's type. onHandleIntent never returns, so the worker thread stays busy for as
 * long as the process runs.
 */
package com.selritra.anheiguangnian.service;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.selritra.anheiguangnian.log.MyLog;
import com.selritra.anheiguangnian.receiver.ActionReceiver;
import com.selritra.anheiguangnian.receiver.ActionType;
import com.selritra.anheiguangnian.receiver.ReceiverFactory;
import com.selritra.anheiguangnian.service.action.ActionFactory;
import com.selritra.anheiguangnian.table.TableCollection;
import com.selritra.anheiguangnian.utils.StringUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelritraService extends IntentService {
	private static final String TAG = "SelritraService";
	/**
	 * Static, so every instance shares one open database; null means no database is open, which is
	 * the state onCreate tests before reopening.
	 */
	public static TableCollection mTabCollection = null;
	/**
	 * Built once by ReceiverFactory and kept; it is set back to null when unregistered.
	 */
	private ActionReceiver uiActionRec = null;
	/**
	 * Both HTTP fields are overwritten by each HttpTest call.
	 */
	private HttpResponse mHttpResponse = null;
	private HttpEntity mHttpEntity = null;
	/**
	 * Request type from the latest HttpTest call, handed to ActionFactory to choose the broadcast
	 * action.
	 */
	private int actiontype;
	
	/**
	 * No-argument constructor, which the platform uses to instantiate the service; it passes null
	 * as the worker name.
	 */
	public SelritraService() {
		super(null);
		MyLog.d(TAG, "Constructor");
	}

	public SelritraService(String name) {
		super(name);
		MyLog.d(TAG, "Constructor");
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		MyLog.d(TAG, "onBind()");
		return super.onBind(intent);
	}

	@Override
	public void onCreate() {
		MyLog.d(TAG, "onCreate()");
		super.onCreate();
		// 如果数据库已经打开就先关闭，再重新创建并打开
		if(mTabCollection != null) {
			// Closing first releases a database left open by an earlier instance, since onDestroy
			// does not close it.
			closeDataBase();
		}
		openDatabaseAndTable();
		
		registerAllReceivers();
	}

	private void registerAllReceivers() {
		// 注册uiActionRec接收器
		MyLog.d(TAG, "registerreceivers");
		if (uiActionRec == null) {
			uiActionRec = ReceiverFactory.create(ActionType.UI_ACTION);
		}
		IntentFilter uiActionIntentFilter = new IntentFilter(
				ActionType.ACTION_UIACTION);
		// Only intents whose action is ACTION_UIACTION reach this receiver.
		registerReceiver(uiActionRec, uiActionIntentFilter);
	}

	private void unregisterAllReceivers() {
		if (uiActionRec != null) {
			// Clearing the field keeps a second call from unregistering again, which the platform
			// rejects with an exception.
			unregisterReceiver(uiActionRec);
			uiActionRec = null;
		}
	}

	@Override
	public void onStart(Intent intent, int startId) {
		MyLog.d(TAG, "onStart()");
		super.onStart(intent, startId);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		MyLog.d(TAG, "onStartCommand()");
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void setIntentRedelivery(boolean enabled) {
		MyLog.d(TAG, "setIntentRedelivery()");
		super.setIntentRedelivery(enabled);
	}

	/**
	 * 获取TableCollection
	 */
	public TableCollection getAllTables() {
		// Returns the shared static collection, or null when no database is open.
		return mTabCollection;
	}

	/**
	 * 删除数据库
	 * 
	 * @param context 用于定位数据库路径的上下文
	 */
	public boolean deleteTables(Context context) {
		// Deletes the database named strategy through the given context and returns whether it was
		// deleted; the open static collection is left as it is.
		return context.deleteDatabase("strategy");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		MyLog.d(TAG,"onHandleIntent");
		// 保持工作线程一直运行
		while (true) {
			try {
				Thread.sleep(1 * 1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * Fetches the home list from the host in the "api_host" setting and reports it under type.
	 */
	public void HttpTest(int type)
	{
		// Saved before the request so the same type reaches ActionFactory on both the success and
		// the failure path.
		actiontype = type;
		// The base address comes from the api_host preference, with a built-in default when the
		// setting is unset; the path and query are fixed.
		String host = PreferenceManager.getDefaultSharedPreferences(this).getString("api_host",
				"http://www.api-host.example");
		HttpGet httpGet = new HttpGet(
				host + "/api.php?op=partition&device=android&package_name=com.selritra.radish");
		HttpClient httpClient = new DefaultHttpClient();
		InputStream inputStream = null;
		try {
			// 获得HttpResponse对象
			mHttpResponse = httpClient.execute(httpGet);
			// 获得HttpEntity
			mHttpEntity = mHttpResponse.getEntity();
			inputStream = mHttpEntity.getContent();
			// 将InputStream转化为String
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					inputStream));
			String result = "";
			String line = "";
			// Lines are joined with no separator, so line breaks in the body are dropped, which is
			// harmless between JSON tokens.
			while (null != (line = reader.readLine())) {
				result += line;
			}
			MyLog.d(TAG, result);
			// res holds only the raw text; getHomeList reads it from here, and the same object is
			// then broadcast. It carries no http_fail_suc key, so types that read that key send
			// null on success and false on failure.
			ContentValues res = new ContentValues();
			res.put("JsonStringResult", result);
			// getHomeList catches its own parse errors, so a malformed body still reaches the
			// success broadcast below.
			getHomeList(res);
			ActionFactory.handleAction(res, actiontype, this);
		} catch (Throwable e) {
			e.printStackTrace();
			// 取数据失败时，页面收到target_http_fail_suc为false
			ContentValues fail = new ContentValues();
			fail.put("http_fail_suc", false);
			ActionFactory.handleAction(fail, actiontype, this);
		} finally {
			// inputStream is still null if execute or getEntity failed, hence the check.
			if (null != inputStream) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	//在主页获得一些类别，fastlink，strategy
	private void getHomeList(ContentValues res) {
		String jsonStr;
		
		try {
			jsonStr = res.getAsString("JsonStringResult");

			// Expects an object whose data member holds a category array and a position array; a
			// missing member throws and ends the whole parse, and rows inserted before that stay.
			JSONObject jobj = new JSONObject(jsonStr);

			JSONObject js = jobj.getJSONObject("data");

			JSONArray categories = js.getJSONArray("category");
			JSONArray positions = js.getJSONArray("position");

			String child = null;
			
			for (int i = 0; i < categories.length(); i++) {
				parseStrategy(categories.getJSONObject(i));
				// child sets the nesting: 1 means a childs array of subcategories, each stored
				// like its parent, and any other value adds nothing. For example, a category with
				// child 1 and two childs yields three strategy rows. A category lacking child
				// throws and ends the loop.
				child = categories.getJSONObject(i).getString("child");
				if (!child.equals("0")) {
					if (child.equals("1")) {
						JSONArray childs=categories.getJSONObject(i).getJSONArray("childs");
						for(int k=0;k<childs.length();k++)
						{
							// js is reused here; positions was already read from it, so
							// overwriting it does not affect the position loop.
							js=childs.getJSONObject(k);
							parseStrategy(js);
						}
					}
				}
			}
			// Positions are stored only after every category has been processed without an
			// exception.
			for (int i = 0; i < positions.length(); i++) {
				parse(positions.getJSONObject(i));
			}
		} catch (Exception e) {
			MyLog.e(TAG, TAG + " - run():" + e.toString(), e);
		}
	}

	private void parse(JSONObject jsonObj) {
		
		try {
			String catid = StringUtil.getJsonString(jsonObj, "catid");
			String id = StringUtil.getJsonString(jsonObj, "id");
			String url = StringUtil.getJsonString(jsonObj, "url");
			String title = StringUtil.getJsonString(jsonObj, "title");
			String thumb = StringUtil.getJsonString(jsonObj, "thumb");
			String modelid = StringUtil.getJsonString(jsonObj, "modelid");
			
			
			// Each position becomes one fastlinkTable row whose six string columns are taken
			// straight from the JSON keys of the same name.
			ContentValues cv = new ContentValues();
			
			cv.put("catid", catid);
			cv.put("id", id);
			cv.put("url", url);
			cv.put("title", title);
			cv.put("thumb", thumb);
			cv.put("modelid", modelid);
			// 更新相应到数据库中
			mTabCollection.fastlinkTable.insert(cv);
			MyLog.d(TAG, "id=" + id + " and url=" + url + "and title=" + title + " and thumb=" + thumb );
			
		} catch (JSONException e) {
			// A JSONException skips only this entry, and the caller moves on to the next one.
			e.printStackTrace();
		}
	}
	private void parseStrategy(JSONObject jsonObj)//处理strategy的信息
	{
		try {
			String catid = StringUtil.getJsonString(jsonObj, "catid");
			String parentid = StringUtil.getJsonString(jsonObj, "parentid");
			String  arrparentid = StringUtil.getJsonString(jsonObj, "arrparentid");
			String child = StringUtil.getJsonString(jsonObj, "child");
			String arrchildid = StringUtil.getJsonString(jsonObj, "arrchildid");
			String  catname= StringUtil.getJsonString(jsonObj, "catname");
			String  type= StringUtil.getJsonString(jsonObj, "type");
			String  modeid= StringUtil.getJsonString(jsonObj, "modeid");
			String  siteid= StringUtil.getJsonString(jsonObj, "siteid");
			String  module= StringUtil.getJsonString(jsonObj, "module");
			String  style= StringUtil.getJsonString(jsonObj, "style");
			String image = StringUtil.getJsonString(jsonObj, "image");
			String description = StringUtil.getJsonString(jsonObj,"description");
			String cont_type = StringUtil.getJsonString(jsonObj,"cont_type");
			String url = StringUtil.getJsonString(jsonObj, "url");
			String cont_style = StringUtil.getJsonString(jsonObj, "cont_style");
			
			
			// Sixteen category fields are copied into one strategyTable row, with each JSON key
			// used as its column name.
			ContentValues cv = new ContentValues();
			cv.put("catid", catid);
			cv.put("parentid", parentid);
			cv.put("arrparentid", arrparentid);
			cv.put("child", child);
			cv.put("arrchildid", arrchildid);
			cv.put("catname", catname);
			cv.put("type", type);
			cv.put("modeid", modeid);
			cv.put("siteid", siteid);
			cv.put("module", module);
			cv.put("style", style);
			cv.put("image", image);
			cv.put("description", description);
			cv.put("cont_type", cont_type);
			cv.put("cont_style", cont_style);
			cv.put("url", url);
			mTabCollection.strategyTable.insert(cv);
			
			MyLog.d(TAG, "cv=" + cv);
			
		} catch (JSONException e) {
			
			e.printStackTrace();
		}
	}
	



	/**
	 * 创建数据库，打开数据库
	 */
	public void openDatabaseAndTable() { 
	 	// Creates the collection bound to this service context and opens it; onCreate closes any
	 	// earlier one before calling this.
	 	mTabCollection = new TableCollection(this); 
		mTabCollection.openDatabase();
		
	}

	/**
	 * 关闭数据库
	 */
	private void closeDataBase() {
		mTabCollection.closeDataBase();
		// Nulling the field marks the database as closed for the check in onCreate.
		mTabCollection = null;
	}

	@Override
	public void onDestroy() {
		MyLog.d(TAG, "Service - onDestory()");
		// Only the receiver is released; the database stays open in the static field until the
		// next onCreate closes and reopens it.
		unregisterAllReceivers();
		super.onDestroy();
	}
}
