// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no real ads.
// A banner that a layout can hold; it takes the request and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public void loadAd(AdRequest adRequest)
	{
	}
}
