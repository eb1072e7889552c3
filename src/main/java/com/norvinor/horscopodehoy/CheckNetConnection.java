/*
 * Static helpers: one reports whether the active network is connected, the other shows a dialog,
 * closed only by OK, asking the user to check the connection.
 */
package com.norvinor.horscopodehoy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckNetConnection
{
	public static boolean isNetworkConnected(Context context)
	{
		ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
		// No active network yields null, which counts as offline.
		return activeNetwork != null && activeNetwork.isConnected();
	}
	
	
	public static void showAlert(Activity activity)
	{
		new AlertDialog.Builder(activity)
				.setTitle(R.string.check_internet)
				.setMessage(R.string.check_internet_message)
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}
}
