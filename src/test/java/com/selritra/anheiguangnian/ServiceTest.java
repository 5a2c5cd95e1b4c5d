/*
 * Checks SelritraService itself: its tables and UI receiver after start, reopening on a second
 * onCreate, and deleting the database. It also checks that refreshing twice keeps one row per key,
 * that a body without "position" stores nothing, ReceiverFactory's null case, and the timeouts
 * HttpConn's request builders set.
 */
package com.selritra.anheiguangnian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.selritra.anheiguangnian.fragment.Home_Fragment;
import com.selritra.anheiguangnian.net.HomeListConn;
import com.selritra.anheiguangnian.net.HttpConn;
import com.selritra.anheiguangnian.receiver.ActionType;
import com.selritra.anheiguangnian.receiver.ReceiverFactory;
import com.selritra.anheiguangnian.receiver.UIActionReceiver;
import com.selritra.anheiguangnian.service.SelritraService;
import com.selritra.anheiguangnian.table.TableCollection;

import java.util.List;

import org.apache.http.params.HttpParams;
import org.junit.Test;

public class ServiceTest extends AppHost {

	@Test
	public void startOpensTablesRegistersUiReceiverAndReopensOnCreate() {
		// A query with a null where returns every catid, and the new database has none.
		assertEquals(List.of(), SelritraService.mTabCollection.strategyTable.query("catid", null));
		// The receiver is looked up through the application's shadow, and the first one matching
		// ACTION_UIACTION must be a UIActionReceiver.
		assertTrue(shadowOf(service.getApplication()).getReceiversForIntent(
				new Intent(ActionType.ACTION_UIACTION)).get(0) instanceof UIActionReceiver);

		TableCollection first = service.getAllTables();
		SQLiteDatabase firstDb = first.getWritableDatabase();
		// A second onCreate must close the old database and swap in a new, open TableCollection.
		service.onCreate();
		assertFalse(firstDb.isOpen());
		assertNotSame(first, service.getAllTables());
		assertTrue(service.getAllTables().getReadableDatabase().isOpen());

		assertTrue(service.deleteTables(service));
		assertFalse(service.getDatabasePath("strategy").exists());
	}

	@Test
	public void homeRefreshShowsFastlinkTitlesAndRefreshAgainKeepsOneRowEach() throws Exception {
		serve(sample());
		Home_Fragment home = openMain();
		assertEquals(List.of("战士入门", "首个副本", "新版截图"), rows(home.getListAdapter()));

		Object firstAdapter = home.getListAdapter();
		// No type extra is set, so UIActionReceiver falls back to 13 and fetches the home list
		// again. A new adapter object shows that the refresh arrived.
		home.getActivity().sendBroadcast(new Intent(ActionType.ACTION_UIACTION));
		await(() -> home.getListAdapter() != firstAdapter);
		// After two fetches there are still 3 titles and four catids, because the UNIQUE keys with
		// CONFLICT_REPLACE replaced rows instead of adding them.
		assertEquals(3, home.getListAdapter().getCount());
		assertEquals(List.of("1", "2", "3", "4"),
				SelritraService.mTabCollection.strategyTable.query("catid", null));
	}

	@Test
	public void bodyWithoutPositionStoresNothingButStillRefreshes() throws Exception {
		// getHomeList reads "position" before it stores any category, so the parse ends there.
		serve(sample().replaceFirst(",\"position\":\\[.*\\]", ""));
		assertEquals(0, openMain().getListAdapter().getCount());
		assertEquals(List.of(), SelritraService.mTabCollection.strategyTable.query("catid", null));
	}

	@Test
	public void receiverFactoryGivesNullForTypeWithoutCase() {
		assertNull(ReceiverFactory.create(ActionType.REFRESH_LIST));
	}

	@Test
	public void requestBuildersSetBothTimeouts() {
		HttpConn conn = new HomeListConn(service, 13);
		// The third argument is the socket timeout and the fourth the connection timeout, as the
		// asserted 1000 and 2000 show.
		for (HttpParams params : new HttpParams[] {
				conn.generateHttpGet("http://127.0.0.1/api.php", 1000, 2000).getParams(),
				conn.generateHttpPost("http://127.0.0.1/api.php", 1000, 2000).getParams() }) {
			assertEquals(1000, params.getIntParameter("http.socket.timeout", 0));
			assertEquals(2000, params.getIntParameter("http.connection.timeout", 0));
		}
	}
}
