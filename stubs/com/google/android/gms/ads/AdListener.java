// Stand-in for the Google Mobile Ads SDK (not served by the registries here): the ad events that
// the game listens for.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
