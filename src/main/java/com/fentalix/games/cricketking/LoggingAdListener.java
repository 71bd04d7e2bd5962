/*
 * Logs under the "Ads" tag when the banner loads, and logs the error code when it fails; nothing
 * else changes.
 */
package com.fentalix.games.cricketking;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/** The banner's listener: logs each ad event. */
public class LoggingAdListener extends AdListener {
	private static final String TAG = "Ads";

	@Override
	public void onAdLoaded() {
		Log.d(TAG, "banner loaded");
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		Log.d(TAG, "banner failed to load: " + errorCode);
	}
}
