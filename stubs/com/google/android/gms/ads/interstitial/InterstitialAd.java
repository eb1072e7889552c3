// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no real ads.
// load hands its callback a loaded ad on the main thread, later, as the SDK does; show reports
// shown, then dismissed, to the callback set on the ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd
{
	private FullScreenContentCallback fullScreenContentCallback;
	
	/**
	 * Always succeeds, ignoring the unit id, unlike the SDK.
	 */
	public static void load(Context context, String adUnitId, AdRequest adRequest, final InterstitialAdLoadCallback loadCallback)
	{
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				loadCallback.onAdLoaded(new InterstitialAd());
			}
		});
	}
	
	public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback)
	{
		this.fullScreenContentCallback = fullScreenContentCallback;
	}
	
	/**
	 * Shows nothing; the SDK dismisses when the user closes it.
	 */
	public void show(Activity activity)
	{
		if (fullScreenContentCallback != null)
		{
			fullScreenContentCallback.onAdShowedFullScreenContent();
			fullScreenContentCallback.onAdDismissedFullScreenContent();
		}
	}
}
