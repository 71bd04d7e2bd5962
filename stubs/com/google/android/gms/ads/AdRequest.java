// Stand-in for the Google Mobile Ads SDK (not served by the registries here): an ad request that
// carries nothing, since the stand-in serves no ads.
package com.google.android.gms.ads;

public class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
