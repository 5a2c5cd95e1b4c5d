/*
 * Runs the grid, slide and child-list pages against the stub server's sample data and checks which
 * names each one shows. It then checks that a failed fetch closes each page with the same toast.
 */
package com.selritra.anheiguangnian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;

import com.selritra.anheiguangnian.activity.AllStrategyActivity;
import com.selritra.anheiguangnian.activity.NoChildListActivity;
import com.selritra.anheiguangnian.activity.PictureSlideView;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class HomeDataPagesTest extends AppHost {

	@Test
	public void gridShowsCategoriesWithoutChildren() throws Exception {
		serve(sample());
		NoChildListActivity page = Robolectric.setupActivity(NoChildListActivity.class);
		GridView grid = (GridView) shadowOf(page).getContentView();
		await(() -> grid.getAdapter() != null);
		assertEquals(List.of("职业介绍", "副本攻略", "游戏图片"), rows(grid.getAdapter()));
	}

	@Test
	public void slidesShowFastlinksWithThumb() throws Exception {
		serve(sample());
		PictureSlideView page = Robolectric.setupActivity(PictureSlideView.class);
		await(() -> page.getListAdapter() != null);
		assertEquals(List.of("战士入门", "新版截图"), rows(page.getListAdapter()));
	}

	@Test
	public void childListShowsCategoriesOfTheContentType() throws Exception {
		serve(sample());
		// Called directly on the test thread, HttpTest fills the tables before the page opens. The
		// type-25 result can therefore be checked without waiting.
		service.HttpTest(13);
		AllStrategyActivity page = Robolectric.setupActivity(AllStrategyActivity.class);
		result(25, values("type", 1));
		assertEquals(List.of("新手攻略", "职业介绍"), rows(page.getListAdapter()));
	}

	@Test
	public void failedFetchClosesEachPageWithToast() throws Exception {
		serve(sample());
		// Stopping the server right after it starts leaves a port that nothing answers, so every
		// fetch fails.
		server.stop(0);
		for (Class<? extends Activity> type : List.of(NoChildListActivity.class, PictureSlideView.class)) {
			Activity page = Robolectric.setupActivity(type);
			await(page::isFinishing);
			assertEquals("获取数据失败", ShadowToast.getTextOfLatestToast());
			// Reset so that the next page's toast check cannot pass on the previous page's toast.
			ShadowToast.reset();
		}
		AllStrategyActivity child = Robolectric.setupActivity(AllStrategyActivity.class);
		// The child page gets its failure as a result flag rather than from a real fetch.
		result(25, values("http_fail_suc", false, "type", 1));
		assertTrue(child.isFinishing());
		assertEquals("获取数据失败", ShadowToast.getTextOfLatestToast());
	}
}
