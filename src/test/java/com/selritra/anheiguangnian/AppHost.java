/*
 * Base for the Robolectric tests. Before each test it creates SelritraService and hands it to the
 * shadow context. It can serve stub data over local HTTP and point the app's api_host preference
 * at that server. Helpers open MainActivity, inject results and wait on worker threads, and the
 * server is stopped after each test.
 */
package com.selritra.anheiguangnian;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Adapter;

import com.selritra.anheiguangnian.activity.MainActivity;
import com.selritra.anheiguangnian.fragment.Home_Fragment;
import com.selritra.anheiguangnian.service.SelritraService;
import com.selritra.anheiguangnian.service.action.ActionFactory;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowComponentContextImpl;

import stubs.ApiServer;

/** The app as Robolectric hosts it: the service created, and the stub API server on request. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
	protected SelritraService service;
	protected HttpServer server;

	@Before
	public void createService() {
		// create() runs the service's onCreate, so its tables and receivers exist before any
		// activity starts.
		service = Robolectric.buildService(SelritraService.class).create().get();
		ShadowComponentContextImpl.handTo(service);
	}

	@After
	public void stopServer() {
		if (server != null) {
			server.stop(0);
		}
	}

	/** The stub's answer built from its sample data. */
	protected static String sample() throws IOException {
		// The path is resolved against the working directory of the test run.
		return ApiServer.partition(Files.readAllLines(Paths.get("stubs/partition.txt")));
	}

	/** Serves body from the stub and points the app's API setting at it. */
	protected void serve(String body) throws IOException {
		// The real port is read back from the server, so the stub may bind any free port.
		server = ApiServer.serve(0, body);
		// commit writes synchronously, so the setting is in place before any activity triggers a
		// fetch.
		PreferenceManager.getDefaultSharedPreferences(service).edit()
				.putString("api_host", "http://127.0.0.1:" + server.getAddress().getPort()).commit();
	}

	/** Launches MainActivity and returns its home page once the refresh has reached it. */
	protected Home_Fragment openMain() throws InterruptedException {
		// setup takes the activity through create, start and resume. The home list is filled from
		// a worker thread, so the adapter is awaited rather than read at once.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Home_Fragment home = (Home_Fragment) main.getSupportFragmentManager().findFragmentByTag("home");
		await(() -> home.getListAdapter() != null);
		return home;
	}

	/** Hands a result to the service's dispatcher and delivers what it sends. */
	protected void result(int type, ContentValues res) {
		ActionFactory.handleAction(res, type, service);
		// Broadcasts sent by handleAction wait on the main looper's queue until idle runs them, so
		// assertions made after result see their effects.
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static ContentValues values(Object... keysAndValues) {
		ContentValues res = new ContentValues();
		// Arguments come in key and value pairs: values("code", 1) gives {code=1}. An odd count
		// throws ArrayIndexOutOfBoundsException, and a non-String key throws ClassCastException.
		for (int i = 0; i < keysAndValues.length; i += 2) {
			res.putObject((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return res;
	}

	/** Runs the main looper until the condition holds, for what a worker thread sends. */
	protected static void await(BooleanSupplier condition) throws InterruptedException {
		// Waits at most 500 rounds of 20 ms, about 10 seconds; if the condition still fails, the
		// final assert fails the test.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	protected static List<Object> rows(Adapter adapter) {
		List<Object> rows = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			rows.add(adapter.getItem(i));
		}
		return rows;
	}
}
