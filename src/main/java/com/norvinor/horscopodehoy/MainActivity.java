/*
 * Shows twelve zodiac-sign layouts and, when one is tapped while a network connection exists,
 * shows a Google Mobile Ads interstitial if one is loaded, then opens that sign's horoscope web
 * page in a browser. onCreate starts the ads SDK and Firebase Analytics, loads the banner and the
 * first interstitial, and puts one shared click listener on every sign layout. The tapped view's
 * tag is kept in clickedSignName, and actionAfterShowInterstitialAds reads it later, whether it is
 * reached directly or from an ad callback. The options menu routes to sharing, link-copying,
 * rating, privacy, contact and store-search helpers, and two back presses within two seconds go to
 * the home screen.
 */
package com.norvinor.horscopodehoy;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MainActivity extends AppCompatActivity
{
	/**
	 * One listener serves all twelve layouts, so each layout needs a tag; a null tag would make
	 * toString throw NullPointerException.
	 */
	View.OnClickListener onClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			
			// The tag is stored in a field before any ad shows because the ad callbacks run later
			// and read the sign from here.
			clickedSignName = v.getTag().toString();
			// context and activity are set in InitializeMobileAdsSDK, so this listener depends on
			// onCreate having run that method first; without a connection only an alert appears.
			if (CheckNetConnection.isNetworkConnected(context))
			{
				callAdsAfterClickAndBeforeActions();
			}
			else
			{
				CheckNetConnection.showAlert(activity);
			}
		}
	};
	
	public FirebaseAnalytics mFirebaseAnalytics;
	/**
	 * Static, so every instance shares one value; it is the text that copyToClipboard and
	 * socialShare send.
	 */
	static String dailyHoroScope;
	/**
	 * Holds a loaded interstitial or null; a null makes a click open the page with no ad.
	 */
	private InterstitialAd mInterstitialAd;
	Context context;
	Activity activity;
	private String clickedSignName;
	
	/**
	 * All twelve ids must exist in activity_main, or findViewById returns null and
	 * setOnClickListener throws.
	 */
	private void initializeViews()
	{
		LinearLayout layoutAries = findViewById(R.id.layoutAries);
		LinearLayout layoutTaurus = findViewById(R.id.layoutTaurus);
		LinearLayout layoutGemini = findViewById(R.id.layoutGemini);
		LinearLayout layoutCancer = findViewById(R.id.layoutCancer);
		LinearLayout layoutLeo = findViewById(R.id.layoutLeo);
		LinearLayout layoutVirgo = findViewById(R.id.layoutVirgo);
		LinearLayout layoutLibra = findViewById(R.id.layoutLibra);
		LinearLayout layoutScorpio = findViewById(R.id.layoutScorpio);
		LinearLayout layoutSagittarius = findViewById(R.id.layoutSagittarius);
		LinearLayout layoutCapricorn = findViewById(R.id.layoutCapricorn);
		LinearLayout layoutAquarius = findViewById(R.id.layoutAquarius);
		LinearLayout layoutPisces = findViewById(R.id.layoutPisces);
		
		layoutAries.setOnClickListener(onClickListener);
		layoutTaurus.setOnClickListener(onClickListener);
		layoutGemini.setOnClickListener(onClickListener);
		layoutCancer.setOnClickListener(onClickListener);
		layoutLeo.setOnClickListener(onClickListener);
		layoutVirgo.setOnClickListener(onClickListener);
		layoutLibra.setOnClickListener(onClickListener);
		layoutScorpio.setOnClickListener(onClickListener);
		layoutSagittarius.setOnClickListener(onClickListener);
		layoutCapricorn.setOnClickListener(onClickListener);
		layoutAquarius.setOnClickListener(onClickListener);
		layoutPisces.setOnClickListener(onClickListener);
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before adsBannerLoad and initializeViews, because both look up
		// views by id.
		setContentView(R.layout.activity_main);
		
		// Besides the SDKs, this fills context and activity, which the click listener needs.
		InitializeMobileAdsSDK();
		
		adsBannerLoad();
		
		admobAdsInterstitial();
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		initializeViews();
		
	} // end of onCreate()
	
	
	// Initialize the Options Menu #################################################################
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.info_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	
	// Action by selecting MenuItemsinto the Menu ##################################################
	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem)
	{
		// Each case only dispatches; the superclass is called afterwards for every item, handled
		// or not.
		switch(menuItem.getItemId())
		{
			case R.id.more_apps:
				moreApps();
				break;
			case R.id.share_this_app:
				shareMyApp();
				break;
			case R.id.copy_app_link:
				copyAppLink();
				break;
			case R.id.rate:
				rateMyApp();
				break;
			case R.id.privacy_policy:
				privacyPolicy();
				break;
			case R.id.contact_us:
				contactUs();
				break;
		}
		
		return super.onOptionsItemSelected(menuItem);
	}
	
	
	private void copyToClipboard()
	{
		ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
		// The clip has an empty label, and its text comes from the shared dailyHoroScope field.
		ClipData clipData = ClipData.newPlainText("", dailyHoroScope);
		clipboard.setPrimaryClip(clipData);
		Toast.makeText(getApplicationContext(), "Copied to Clipboard", Toast. LENGTH_SHORT).show();
	}
	
	
	public void share(Context context, String shareText, String shareTitle)
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
		intent.putExtra(Intent.EXTRA_TEXT, shareText);
		context.startActivity(Intent.createChooser(intent, ""));
	}
	
	
	// Share from direct in Social Networks ########################################################
	public void socialShare(String packageName, String app_name)
	{
		
		// setPackage sends the text only to that app, so installation is checked first and a toast
		// replaces the send when it is missing.
		if(isPackageInstalled(MainActivity.this, packageName))
		{
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT, dailyHoroScope);
			intent.setPackage(packageName);
			MainActivity.this.startActivity(Intent.createChooser(intent, ""));
			
			// For Facebook the same text also goes to the clipboard, and a long toast asks the
			// user to long-press and paste it.
			if(app_name.equals("Facebook"))
			{
				copyToClipboard();
				Toast.makeText(MainActivity.this, getString(R.string.long_press_then_paste), Toast.LENGTH_LONG).show();
			}
		} // end of if
		
		else
		{
			// if the app is not installed (show Toast message)
			Toast.makeText(MainActivity.this, app_name + getString(R.string.not_installed), Toast.LENGTH_SHORT).show();
		}
		
	}
	
	
	// Check if a specific social app are installed into the User Device ###########################
	public static boolean isPackageInstalled(Context ctx, String packageName)
	{
		PackageManager pm = ctx.getPackageManager();
		try
		{
			// getPackageInfo throws NameNotFoundException for an absent package, which is the only
			// false path; any successful lookup returns true.
			pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return false;
		}
		return true;
	}
	
	
	public void shareMyApp()
	{
		final String appName = getString(R.string.app_name);
		// The body joins the greeting, the store-link prefix from resources and this package name;
		// copyAppLink reuses the prefix and package name without the greeting.
		final String body = getString(R.string.share_my_app_part1_hi) +
				getString(R.string.share_my_app_part2_url) +
				getPackageName();
		final Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
		shareIntent.putExtra(Intent.EXTRA_TEXT, body);
		shareIntent.setType("text/plain");
		startActivity(Intent.createChooser(shareIntent, getString(R.string.share_my_app_part3_wheretoshare)));
	}
	
	private void copyAppLink()
	{
		ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
		ClipData clipData = ClipData.newPlainText("", getString(R.string.share_my_app_part2_url) +
				getPackageName());
		clipboard.setPrimaryClip(clipData);
		Toast.makeText(getApplicationContext(), getString(R.string.copied_to_clipboard), Toast. LENGTH_SHORT).show();
	}
	
	public void rateMyApp()
	{
		Uri uri = Uri.parse("market://details?id=" + this.getBaseContext().getPackageName());
		Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
		// These flags open the store page as its own document and keep it out of the history.
		rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
				Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
				Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		
		try
		{
			startActivity(rateAppIntent);
		}
		catch (ActivityNotFoundException e)
		{
			// With no handler for the market scheme, the same page opens from the web link prefix
			// plus the package name.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.share_my_app_part2_url) + this.getBaseContext().getPackageName())));
		}
	}
	
	
	public void contactUs()
	{
		
		try
		{
			// The mailto address comes from resources, and the app name fills the subject.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + getString(R.string.developer_email) + "?subject=" + getString(R.string.app_name))));
		}
		catch (ActivityNotFoundException e)
		{
			// With no mail app, the address is shown so that the user can still write to it.
			Toast.makeText(MainActivity.this, getString(R.string.developer_email), Toast.LENGTH_LONG).show();
		}
		
	}
	
	
	public void privacyPolicy()
	{
		// The address comes from the PrivacyPolicy string, and the system picks the app that views
		// it.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.PrivacyPolicy))));
	}
	
	
	public void moreApps()
	{
		final String devName = getString(R.string.developer_name);
		try
		{
			// The store search is tried first. Without a handler, the same search opens on the
			// store's web page.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + devName)));
		}
		catch (ActivityNotFoundException e)
		{
			// Same publisher search as the market attempt, on the store's web page.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:" + devName)));
		}
	}
	
	
	public void InitializeMobileAdsSDK()
	{
		// Obtain the FirebaseAnalytics instance.
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		
		context = this;
		activity = this;
		// The completion listener is empty, and the banner and interstitial loads in onCreate do
		// not wait for it.
		MobileAds.initialize(this, new OnInitializationCompleteListener()
		{
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus)
			{
			}
		});
	}
	
	public void adsBannerLoad()
	{
		AdView mAdView = findViewById(R.id.adView);
		// Each call builds a new default request for the banner view found in the layout.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}
	
	public void admobAdsInterstitial()
	{
		AdRequest adRequest = new AdRequest.Builder().build();
		// Loading is asynchronous, so mInterstitialAd keeps its previous value until one of these
		// two callbacks runs.
		InterstitialAd.load(this, getString(R.string.int_ad_unit_id), adRequest, new InterstitialAdLoadCallback()
		{
			@Override
			public void onAdLoaded(InterstitialAd interstitialAd)
			{
				mInterstitialAd = interstitialAd;
				Log.i("TAGonAdLoaded", "onAdLoaded");
			} // onAdLoaded()
			
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError)
			{
				Log.i("TAGonAdFailedToLoad", loadAdError.getMessage());
				// Null makes the next click skip the ad and open the page at once.
				mInterstitialAd = null;
			} // onAdFailedToLoad()
		});
		
		
	} // end of admobAdsInterstitial()
	
	
	/**
	 * Requires a non-null mInterstitialAd; callAdsAfterClickAndBeforeActions calls it only after
	 * checking that.
	 */
	public void admobAdsInterstitialSetFullScreenContentCallback()
	{
		mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
		@Override
		public void onAdDismissedFullScreenContent()
		{
			Log.d("TAG", "The ad was dismissed.");
			// The page opens only after the ad closes, and then another interstitial is requested
			// for the next click.
			actionAfterShowInterstitialAds();
			admobAdsInterstitial();
		}
		
		@Override
		public void onAdFailedToShowFullScreenContent(AdError adError)
		{
			Log.d("TAG", "The ad failed to show.");
			// A failed show still opens the page, so the user's tap is never lost.
			actionAfterShowInterstitialAds();
			admobAdsInterstitial();
		}
		
		@Override
		public void onAdShowedFullScreenContent()
		{
			// The field is cleared as soon as the ad appears, so this ad object is never shown a
			// second time, and a new load begins.
			mInterstitialAd = null;
			Log.d("TAG", "The ad was shown.");
			admobAdsInterstitial();
		}
	});
		
	} // end of admobAdsInterstitialSetFullScreenContentCallback()
	
	
	public void callAdsAfterClickAndBeforeActions()
	{
		if(mInterstitialAd != null)
		{
			// The callback is attached before show so that dismissal or failure can open the page.
			admobAdsInterstitialSetFullScreenContentCallback();
			mInterstitialAd.show(activity);
		} // end of if
		
		else
		{
			Log.d("TAG", "The interstitial ad wasn't ready yet.");
			// With no ad loaded, the page opens immediately.
			actionAfterShowInterstitialAds();
		}
	} // end of callAdsAfterClickAndBeforeActions()
	
	
	public void actionAfterShowInterstitialAds()
	{
		// The sign tag becomes the URL fragment; a tag of leo gives an address ending in #leo.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.clarin.com/horoscopo/#" + clickedSignName)));
		Toast.makeText(context, clickedSignName, Toast.LENGTH_SHORT).show();
		animationIn();
	} // end of actionAfterShowInterstitialAds()
	
	
	public void animationIn()
	{
		// Called right after startActivity so that this slide animation applies to that
		// transition.
		overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
	}
	
	
	public void animationOut()
	{
		// Same slide as animationIn with the directions reversed.
		overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
	}
	
	
	
	/**
	 * Time of the last back press that showed the toast; starting at 0 makes the first press
	 * always show the toast.
	 */
	long back_pressed = 0;
	// Exiting On Double Click Back Button
	@Override
	public void onBackPressed()
	{
		// A press at 10000 ms stores 10000; a second press at 11500 ms passes, since 12000 >
		// 11500, while one at 12500 ms shows the toast again and resets the stored time.
		if ((back_pressed + 2000) > System.currentTimeMillis())
		{
			// Starting the home screen sends the app to the background without finishing this
			// activity.
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
		else
			{
			Toast.makeText(getBaseContext(), getString(R.string.click_again_to_exit), Toast.LENGTH_SHORT).show();
			back_pressed = System.currentTimeMillis();
			}
	}
}
