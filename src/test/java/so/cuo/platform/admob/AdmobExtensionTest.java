/*
 * Each test resets shared static state, builds a fresh Activity and a context through the
 * extension, and then drives the context's functions by name. Outcomes are checked through three
 * channels: log entries that the ad and analytics libraries write, status events recorded on the
 * context, and views and dialogs left on the Activity. Chartboost caching and banner loading
 * arrive as posts to the main looper, so most steps run the looper before asserting.
 */
package so.cuo.platform.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.chartboost.sdk.CBLocation;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import so.cuo.platform.chartboost.CacheChartboost;

/** Starts the extension as AIR does and calls the context's functions by name. */
@RunWith(RobolectricTestRunner.class)
public class AdmobExtensionTest {

	private static final String DEFAULT = CBLocation.LOCATION_DEFAULT;

	private Activity activity;
	private FREExtension extension;
	private FREContext context;
	private Map<String, FREFunction> functions;
	private NetworkInfo online;

	@Before
	public void start() {
		// These statics outlive a single test, so the exit flag, the Chartboost show flag and the
		// banner holders are reset before anything runs; otherwise an earlier test's exit or
		// banner would leak in.
		AdmobContext.bExit = false;
		CacheChartboost.cb_show_interstitial = false;
		ShowBanner.addedView = null;
		ShowBanner.ad = null;
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Keeps the default network info so that online(true) can restore it after online(false)
		// has set it to null.
		online = connectivity().getActiveNetworkInfo();
		extension = new AdmobExtension();
		extension.initialize();
		context = extension.createContext("");
		context.setActivity(activity);
		functions = context.getFunctions();
	}

	/**
	 * Runs the looper's due tasks after every call, so posted ad cache and load callbacks have
	 * happened before any assertion.
	 */
	private void call(String name, FREObject... args) {
		functions.get(name).call(context, args);
		idle();
	}

	private static void idle() {
		// Runs only tasks already due; posts delayed into the future wait until the looper clock
		// is advanced.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void online(boolean on) {
		shadowOf(connectivity()).setActiveNetworkInfo(on ? online : null);
	}

	private ConnectivityManager connectivity() {
		return (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	/**
	 * Counts entries under the tag whose message equals the text exactly; a longer message that
	 * merely starts with it does not count.
	 */
	private static int count(String tag, String message) {
		int n = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			if (item.msg.equals(message))
				n++;
		return n;
	}

	private ViewGroup content() {
		return (ViewGroup) activity.findViewById(android.R.id.content);
	}

	/**
	 * A dismissed latest dialog counts as none, so checks see only a dialog still on screen.
	 */
	private static AlertDialog dialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	@Test
	public void initializerCreatesTheContextWithItsSixFunctions() {
		assertTrue(context instanceof AdmobContext);
		assertEquals(new HashSet<String>(Arrays.asList("Initads", "SetPosition", "Showinterstitial",
				"Showhalfinterst", "Game_More", "Exitads")), functions.keySet());
	}

	@Test
	public void initadsStartsTheSdksAndShowsStartAppThreeSecondsLater() {
		call("Initads");
		assertEquals(1, count("Umeng", "appkey "));
		assertEquals(1, count("Umeng", "session start"));
		assertEquals(1, count("StartApp", "init  "));
		assertEquals(1, count("Chartboost", "onResume"));
		assertTrue(Chartboost.hasInterstitial(DEFAULT));
		assertTrue(Chartboost.hasMoreApps(DEFAULT));
		assertEquals(0, count("StartApp", "show ad"));
		// The StartApp show after Initads is delayed, so it appears only once the clock moves
		// three seconds, not after the plain idle.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(1, count("StartApp", "show ad"));
	}

	@Test
	public void setPositionAddsOneBannerAndASecondCallReplacesIt() throws Exception {
		call("Initads");
		call("SetPosition", FREObject.newObject(4));
		AdView first = ShowBanner.ad;
		assertEquals(first, content().getChildAt(content().getChildCount() - 1));
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) first.getLayoutParams();
		// The banner is 320 by 50 density-independent pixels scaled and truncated to int; at
		// density 1.5 that is 480 by 75 pixels.
		float density = activity.getResources().getDisplayMetrics().density;
		assertEquals((int) (320 * density), params.width);
		assertEquals((int) (50 * density), params.height);
		assertEquals(0.7f, first.getAlpha(), 0.001f);

		// A second position must replace the first banner: it is detached from its parent and
		// destroyed once, leaving one banner.
		call("SetPosition", FREObject.newObject(0));
		assertNull(first.getParent());
		assertEquals(1, count("AdView", "banner destroyed"));
		assertEquals(1, banners());
	}

	private int banners() {
		int n = 0;
		for (int i = 0; i < content().getChildCount(); i++)
			if (content().getChildAt(i) instanceof AdView)
				n++;
		return n;
	}

	@Test
	public void bannerGravityFollowsThePosition() throws Exception {
		call("Initads");
		// Expected gravity for positions 0 to 5 in order; the last entry is for -1, sent at index
		// 6, which must fall back to bottom right.
		int[] gravity = { Gravity.TOP | Gravity.LEFT, Gravity.TOP | Gravity.CENTER_HORIZONTAL,
				Gravity.TOP | Gravity.RIGHT, Gravity.BOTTOM | Gravity.LEFT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
				Gravity.BOTTOM | Gravity.RIGHT, Gravity.BOTTOM | Gravity.RIGHT };
		for (int position = 0; position < gravity.length; position++) {
			call("SetPosition", FREObject.newObject(position == 6 ? -1 : position));
			assertEquals(gravity[position], ((FrameLayout.LayoutParams) ShowBanner.ad.getLayoutParams()).gravity);
			assertEquals(1, banners());
		}
	}

	@Test
	public void setPositionGivenAStringAddsNoBanner() throws Exception {
		call("Initads");
		// The argument is the string 4 rather than an int, and it must add no banner.
		call("SetPosition", FREObject.newObject("4"));
		assertEquals(0, banners());
	}

	@Test
	public void showinterstitialShowsStartAppAndLoadsAnother() {
		call("Initads");
		call("Showinterstitial");
		assertEquals(1, count("StartApp", "show ad"));
		// Two StartApp loads are expected across Initads and Showinterstitial together.
		assertEquals(2, count("StartApp", "ad loaded"));
		assertTrue(context.statusEvents.isEmpty());
	}

	@Test
	public void showinterstitialWhileExitingShowsTheBackAdAndEndsTheGame() {
		call("Initads");
		// With the exit flag set, Showinterstitial must show the back ad instead and report the
		// game's end to ActionScript.
		AdmobContext.bExit = true;
		call("Showinterstitial");
		assertEquals(0, count("StartApp", "show ad"));
		assertEquals(1, count("StartApp", "show back ad"));
		assertEquals(Arrays.asList("GameStatus ondestroy"), context.statusEvents);
	}

	@Test
	public void showhalfinterstShowsOneAdEachCallFromBothNetworks() {
		call("Initads");
		// Each of the 30 calls must show exactly one ad, and both networks must appear at least
		// once over the run.
		for (int i = 0; i < 30; i++)
			call("Showhalfinterst");
		int chartboost = count("Chartboost", "show interstitial at " + DEFAULT);
		int startApp = count("StartApp", "show ad");
		assertEquals(30, chartboost + startApp);
		assertTrue(chartboost > 0 && startApp > 0);
	}

	@Test
	public void chartboostOfflineShowsALaterRequestOnceItArrives() {
		// Going offline before Initads must leave nothing cached; a request made offline then
		// shows nothing, while one made back online shows once its cache arrives.
		online(false);
		call("Initads");
		assertFalse(Chartboost.hasInterstitial(DEFAULT));
		assertFalse(Chartboost.hasMoreApps(DEFAULT));
		CacheChartboost chartboost = ((AdmobContext) context)._cacheChartboost;
		chartboost.CB_Interstitial();
		idle();
		assertEquals(0, count("Chartboost", "show interstitial at " + DEFAULT));

		online(true);
		chartboost.CB_Interstitial();
		idle();
		assertEquals(1, count("Chartboost", "show interstitial at " + DEFAULT));
		// A cache that arrives with no pending request must not show again: the count stays 1 and
		// the ad stays cached.
		Chartboost.cacheInterstitial(DEFAULT);
		idle();
		assertEquals(1, count("Chartboost", "show interstitial at " + DEFAULT));
		assertTrue(Chartboost.hasInterstitial(DEFAULT));
	}

	@Test
	public void failedChartboostLoadFallsBackToMoreAppsThenStartApp() {
		call("Initads");
		// With no fill, each Chartboost load logs a miss and reports a failed interstitial to the
		// delegate instead of caching an ad.
		Chartboost.setNoFill(true);
		CacheChartboost chartboost = ((AdmobContext) context)._cacheChartboost;
		// Two requests come before idling; after their failures the More Apps ad must show once
		// with the interstitial flag cleared, and a third request falls back to StartApp.
		chartboost.CB_Interstitial();
		chartboost.CB_Interstitial();
		idle();
		assertEquals(1, count("Chartboost", "show More Apps at " + DEFAULT));
		assertFalse(CacheChartboost.cb_show_interstitial);
		chartboost.CB_Interstitial();
		idle();
		assertEquals(1, count("StartApp", "show ad"));
	}

	@Test
	public void gameMoreShowsMoreAppsThenInterstitialThenStartApp() {
		call("Initads");
		// Three calls in a row walk the fallbacks; each show uses up its cached ad, so the next
		// call moves on.
		call("Game_More");
		assertEquals(1, count("Chartboost", "show More Apps at " + DEFAULT));
		call("Game_More");
		assertEquals(1, count("Chartboost", "show interstitial at " + DEFAULT));
		call("Game_More");
		assertEquals(1, count("StartApp", "show ad"));
	}

	@Test
	public void backKeyShowsAnInterstitialThenTheExitDialogWhenItCloses() {
		call("Initads");
		// The first back key shows the cached interstitial and no dialog; the second closes it,
		// and the dialog follows that close.
		call("Exitads");
		assertEquals(1, count("Chartboost", "show interstitial at " + DEFAULT));
		assertNull(dialog());
		call("Exitads");
		assertEquals(1, count("Chartboost", "close interstitial at " + DEFAULT));
		assertEquals("Quit game?", shadowOf(dialog()).getMessage());
	}

	@Test
	public void backKeyBranches() {
		call("Initads");
		CacheChartboost chartboost = ((AdmobContext) context)._cacheChartboost;
		// an ad that the back key did not bring is closed without the dialog
		chartboost.CB_Interstitial();
		assertTrue(chartboost.onBackPressed());
		assertNull(dialog());
		// More Apps when no interstitial is cached, then the dialog once it closes
		assertFalse(chartboost.onBackPressed());
		assertEquals(1, count("Chartboost", "show More Apps at " + DEFAULT));
		assertNull(dialog());
		// Closing the More Apps ad opens the dialog without setting the exit flag; dismissing the
		// dialog clears the screen for the last branch.
		assertTrue(chartboost.onBackPressed());
		assertFalse(AdmobContext.bExit);
		dialog().dismiss();
		// nothing cached: the dialog at once
		assertFalse(chartboost.onBackPressed());
		assertEquals("Quit game?", shadowOf(dialog()).getMessage());
	}

	@Test
	public void exitDialogQuitEndsTheGameAndPlayClosesIt() {
		// Offline, nothing is cached, so Exitads opens the dialog at once; Play must only close
		// it, while Quit must set the exit flag and send one event.
		online(false);
		call("Initads");
		call("Exitads");
		dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertNull(dialog());
		assertTrue(context.statusEvents.isEmpty());
		call("Exitads");
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(AdmobContext.bExit);
		assertEquals(Arrays.asList("GameStatus ondestroy"), context.statusEvents);
	}

	@Test
	public void disposeRemovesTheBannerAndEndsTheSessions() throws Exception {
		// Dispose must remove the banner, end the Umeng session and the process, and stop
		// Chartboost and StartApp, each once.
		call("Initads");
		call("SetPosition", FREObject.newObject(4));
		context.dispose();
		extension.dispose();
		assertEquals(0, banners());
		assertEquals(1, count("Umeng", "session end"));
		assertEquals(1, count("Umeng", "process saved"));
		assertEquals(1, count("Chartboost", "onDestroy"));
		assertEquals(1, count("StartApp", "onPause"));
	}
}
