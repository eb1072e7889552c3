/*
 * Drives MainActivity under Robolectric through each user path: sign tiles, tapping while offline,
 * every options-menu item, the double back press and the share helpers. setUp builds a fresh
 * resumed activity per test, and effects are read back through shadows: the next started intent,
 * the latest toast or dialog, the clipboard and log lines. With the stub ads, an interstitial load
 * waits on the main looper and show reports shown then dismissed at once, so tests idle the looper
 * where an ad must be ready.
 */
package com.norvinor.horscopodehoy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	/**
	 * The twelve sign tiles; each is a ViewGroup whose first child TextView shows the sign name.
	 */
	private static final int[] TILES = {R.id.layoutAries, R.id.layoutTaurus, R.id.layoutGemini, R.id.layoutCancer,
			R.id.layoutLeo, R.id.layoutVirgo, R.id.layoutLibra, R.id.layoutScorpio, R.id.layoutSagittarius,
			R.id.layoutCapricorn, R.id.layoutAquarius, R.id.layoutPisces};
	
	private MainActivity activity;
	
	@Before
	public void setUp()
	{
		// setup() runs create through resume and shows the window, so views and the options menu
		// exist before any click or pick.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}
	
	private Intent nextStarted()
	{
		// Each call removes what it returns, so it sees only starts since the last call, else
		// null.
		return shadowOf(activity).getNextStartedActivity();
	}
	
	private List<String> adLog()
	{
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TAG"))
		{
			messages.add(item.msg);
		}
		return messages;
	}
	
	private void pick(int itemId)
	{
		Menu menu = shadowOf(activity).getOptionsMenu();
		assertNotNull(menu.findItem(itemId));
		menu.performIdentifierAction(itemId, 0);
	}
	
	// With no app for the store's scheme, the item falls back to a web page that a browser opens.
	private void assertFallsBackTo(int itemId, String web)
	{
		// Now an intent nothing resolves makes startActivity throw, so the market: intent fails
		// and the fallback runs.
		shadowOf(activity.getApplication()).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "com.example.browser";
		browser.activityInfo.name = "Browser";
		// Only this exact URI resolves; any other fallback address would also throw.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
		pick(itemId);
		assertEquals(Uri.parse(web), nextStarted().getData());
	}
	
	private Intent chosen(Intent chooser)
	{
		// Share actions come as a chooser around a plain-text ACTION_SEND; callers check the inner
		// intent.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		return send;
	}
	
	@Test
	public void eachTileOpensItsSignPageAfterTheInterstitial()
	{
		assertNotNull(activity.mFirebaseAnalytics);
		Set<String> signs = new HashSet<>();
		for (int tile : TILES)
		{
			// Runs the posted ad load; without it no ad is ready and the tap logs the not-ready
			// line.
			shadowOf(Looper.getMainLooper()).idle();
			ShadowLog.clear();
			ViewGroup layout = activity.findViewById(tile);
			String sign = ((TextView)layout.getChildAt(0)).getText().toString();
			// Label and tag must agree, as the same name is expected in the toast and the page
			// anchor.
			assertEquals(sign, layout.getTag());
			signs.add(sign);
			
			assertTrue(layout.performClick());
			assertEquals(Uri.parse("https://www.clarin.com/horoscopo/#" + sign), nextStarted().getData());
			assertEquals(sign, ShadowToast.getTextOfLatestToast());
			assertEquals(R.anim.pull_in_right, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
			assertEquals(R.anim.push_out_left, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
			// The stub's show fires both callbacks before returning, so both lines are logged
			// within performClick.
			assertEquals(List.of("The ad was shown.", "The ad was dismissed."), adLog());
		}
		assertEquals(12, signs.size());
		
		// The shown ad was cleared: until the next one loads, a tap goes straight to the page.
		activity.findViewById(R.id.layoutLeo).performClick();
		// The looper hasn't run since the last show, so no ad is ready and the tap goes straight
		// through.
		assertEquals(Uri.parse("https://www.clarin.com/horoscopo/#Leo"), nextStarted().getData());
		// Index 2 because the last pass's two lines were never cleared.
		assertEquals("The interstitial ad wasn't ready yet.", adLog().get(2));
		ShadowLog.clear();
		shadowOf(Looper.getMainLooper()).idle();
		// Idling runs the load callbacks queued since the last pass; the test expects exactly two.
		assertEquals(2, ShadowLog.getLogsForTag("TAGonAdLoaded").size());
	}
	
	@Test
	public void tapWithoutNetworkShowsTheCheckInternetDialog()
	{
		ConnectivityManager connectivity = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network makes isNetworkConnected return false.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		activity.findViewById(R.id.layoutAries).performClick();
		AlertDialog dialog = (AlertDialog)ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.check_internet), shadowOf(dialog).getTitle().toString());
		assertEquals(activity.getString(R.string.check_internet_message), shadowOf(dialog).getMessage().toString());
		// OK has no listener, so it only dismisses; idling lets the dismissal settle before
		// checking.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertNull(nextStarted());
	}
	
	@Test
	public void moreAppsSearchesTheDeveloperInTheStoreOrItsWebPage()
	{
		String developer = activity.getString(R.string.developer_name);
		pick(R.id.more_apps);
		// Without activity checks Robolectric starts any intent, so the first pick takes the store
		// path.
		assertEquals(Uri.parse("market://search?q=pub:" + developer), nextStarted().getData());
		assertFallsBackTo(R.id.more_apps, "https://play.google.com/store/search?q=pub:" + developer);
	}
	
	@Test
	public void rateOpensTheStorePageOrItsWebForm()
	{
		pick(R.id.rate);
		assertEquals(Uri.parse("market://details?id=com.norvinor.horscopodehoy"), nextStarted().getData());
		// The web form is share_my_app_part2_url plus the package, the link sharing and copying
		// also use.
		assertFallsBackTo(R.id.rate, activity.getString(R.string.share_my_app_part2_url) + "com.norvinor.horscopodehoy");
	}
	
	@Test
	public void shareThisAppOffersTheLinkToEveryApp()
	{
		pick(R.id.share_this_app);
		Intent chooser = nextStarted();
		assertEquals(activity.getString(R.string.share_my_app_part3_wheretoshare), chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chosen(chooser);
		assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(activity.getString(R.string.share_my_app_part1_hi) + activity.getString(R.string.share_my_app_part2_url)
				+ "com.norvinor.horscopodehoy", send.getStringExtra(Intent.EXTRA_TEXT));
	}
	
	@Test
	public void copyAppLinkFillsTheClipboard()
	{
		pick(R.id.copy_app_link);
		ClipboardManager clipboard = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(activity.getString(R.string.share_my_app_part2_url) + "com.norvinor.horscopodehoy",
				clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals(activity.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void privacyPolicyAndContactUsOpenTheirPages()
	{
		pick(R.id.privacy_policy);
		assertEquals(Uri.parse(activity.getString(R.string.PrivacyPolicy)), nextStarted().getData());
		pick(R.id.contact_us);
		assertEquals(Uri.parse("mailto:" + activity.getString(R.string.developer_email) + "?subject="
				+ activity.getString(R.string.app_name)), nextStarted().getData());
		
		// With no mail app, the address is shown in place of a crash.
		shadowOf(activity.getApplication()).checkActivities(true);
		// Checks are on and no mail app is registered, so startActivity throws; MainActivity must
		// catch it and toast instead.
		pick(R.id.contact_us);
		assertNull(nextStarted());
		assertEquals(activity.getString(R.string.developer_email), ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void backTwiceWithinTwoSecondsGoesHome() throws InterruptedException
	{
		String again = activity.getString(R.string.click_again_to_exit);
		activity.onBackPressed();
		assertEquals(again, ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted());
		
		// MainActivity reads the wall clock, which Robolectric leaves running.
		Thread.sleep(2100);
		// Cleared so the next assertion can't pass on the first press's toast.
		ShadowToast.reset();
		// Over two seconds after the first press it no longer counts, so this warns again.
		activity.onBackPressed();
		assertEquals(again, ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted());
		
		// Within the window, the second press starts the home screen.
		activity.onBackPressed();
		Intent home = nextStarted();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		// Equality, not a bit test: any flag besides NEW_TASK fails.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
	}
	
	@Test
	public void socialShareSendsTheHoroscopeToAnInstalledAppOnly()
	{
		// Static, so it outlives this activity; socialShare sends whatever it holds.
		MainActivity.dailyHoroScope = "Aries: un buen día";
		PackageInfo facebook = new PackageInfo();
		facebook.packageName = "com.facebook.katana";
		shadowOf(activity.getPackageManager()).installPackage(facebook);
		
		activity.socialShare("com.facebook.katana", "Facebook");
		Intent send = chosen(nextStarted());
		// The inner intent is pinned to the target package although it sits in a chooser.
		assertEquals("com.facebook.katana", send.getPackage());
		assertEquals("Aries: un buen día", send.getStringExtra(Intent.EXTRA_TEXT));
		ClipboardManager clipboard = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
		// The text also goes to the clipboard, with a hint to long-press and paste.
		assertEquals("Aries: un buen día", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals(activity.getString(R.string.long_press_then_paste), ShadowToast.getTextOfLatestToast());
		
		activity.socialShare("com.whatsapp", "WhatsApp");
		// A missing app starts nothing; the toast is the display name followed by not_installed.
		assertNull(nextStarted());
		assertEquals("WhatsApp" + activity.getString(R.string.not_installed), ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void shareOffersTextWithItsTitle()
	{
		activity.share(activity, "Tauro: paciencia", "Horóscopo");
		Intent send = chosen(nextStarted());
		assertEquals("Horóscopo", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Tauro: paciencia", send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
