/*
 * Covers the mall web activity that JumpWebURL opens over the game, and the scroll callbacks of
 * its web view. The first test plays show, tap, scroll and open lines and matches exact stretches
 * of the log, so event order is part of what it checks. The second subclasses MallWebView with a
 * fixed content height and scale and records which listener method each scrollTo reaches.
 */
package com.bradavex.lewu;

import static org.junit.Assert.assertEquals;

import com.plugin.bradavex.activity.MallWebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The mall web page with its buttons and progress bar. */
public class MallTest extends GameTest {

	private static final String MALL = "https://127.0.0.1:18180/mall/";

	@Test
	public void theMallOpensOverTheGameWithItsButtons() throws Exception {
		launch();
		// back_to_top appears only after a scroll, and tapping it hides it again and returns to
		// scrollY 0. back_to_front_page goes back to the previous page, and back_to_front_activity
		// finishes the activity.
		run("com.plugin.bradavex.BradavexSDK.JumpWebURL " + MALL + "index.html", "show webProgress", "show back_to_top",
				"open webview " + MALL + "item.html", "scroll webview 400", "show back_to_top", "tap back_to_top", "show back_to_top",
				"show webview", "tap back_to_front_page", "show webview", "tap back_to_front_activity",
				"com.plugin.bradavex.BradavexSDK.JumpWebURL " + MALL + "other.html", "show webview");
		assertLogged("started activity: com.plugin.bradavex.activity.MallWebActivity\n  shows android.widget.RelativeLayout\n"
				+ "  animations zoomin, zoomout\nweb page loaded: " + MALL + "index.html\n> show webProgress\nview webProgress: invisible, progress 100\n"
				+ "> show back_to_top\nview back_to_top: invisible, text Top\n");
		assertLogged("> scroll webview 400\n> show back_to_top\nview back_to_top: visible, text Top\n> tap back_to_top\n"
				+ "> show back_to_top\nview back_to_top: invisible, text Top\n> show webview\nview webview: visible, url " + MALL
				+ "item.html, scrollY 0, went back 0 times\n> tap back_to_front_page\nweb page loaded: " + MALL + "index.html\n> show webview\nview webview: visible, url "
				+ MALL + "index.html, scrollY 0, went back 1 times\n> tap back_to_front_activity\n"
				+ "finished activity: com.plugin.bradavex.activity.MallWebActivity\n");
		// A later JumpWebURL shows the new page with a back count of 0.
		assertLogged("view webview: visible, url " + MALL + "other.html, scrollY 0, went back 0 times");
	}

	@Test
	public void scrollsReportTheTopTheEndOrAScroll() {
		List<String> got = new ArrayList<>();
		// A content height of 1000 at scale 1.5 gives a 1500-pixel page.
		MallWebView view = new MallWebView(RuntimeEnvironment.getApplication()) {
			@Override
			public int getContentHeight() {
				return 1000;
			}

			@Override
			public float getScale() {
				return 1.5f;
			}
		};
		// WebView hands its frame to the web engine, which Robolectric doesn't have: set it as a
		// 600-pixel-high layout would.
		ReflectionHelpers.setField(view, "mBottom", 600);
		view.setOnScrollChangeListener(new MallWebView.OnScrollChangeListener() {
			@Override
			public void onScrollChanged(int l, int t, int oldl, int oldt) {
				got.add("scroll " + t);
			}

			@Override
			public void onPageTop(int l, int t, int oldl, int oldt) {
				got.add("top " + t);
			}

			@Override
			public void onPageEnd(int l, int t, int oldl, int oldt) {
				got.add("end " + t);
			}
		});
		// With a 600-pixel view the page end is at scrollY 1500 - 600 = 900. So 899 counts as a
		// plain scroll, 900 as the end, and 0 as the top.
		int end = 1500 - 600;
		view.scrollTo(0, 100);
		view.scrollTo(0, end - 1);
		view.scrollTo(0, end);
		view.scrollTo(0, 0);
		assertEquals(List.of("scroll 100", "scroll " + (end - 1), "end " + end, "top 0"), got);
	}
}
