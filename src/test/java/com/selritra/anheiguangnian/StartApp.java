/*
 * Runs one JUnit test on AppHost that prints the stub server's port and the main page's list rows;
 * serve runs first, so the server exists before openMain.
 */
package com.selritra.anheiguangnian;

import org.junit.Test;

/**
 * Starts the app on Robolectric against the stub API server and prints the main page's rows.
 * Run: mvn -B test -Dtest=StartApp
 */
public class StartApp extends AppHost {

	@Test
	public void start() throws Exception {
		serve(sample());
		System.out.println("API stub: http://127.0.0.1:" + server.getAddress().getPort());
		for (Object row : rows(openMain().getListAdapter())) {
			System.out.println("main page row: " + row);
		}
	}
}
