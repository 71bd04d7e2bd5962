// Stand-in for the Google Mobile Ads SDK (not served by the registries here): a banner request
// that carries nothing, since the stand-in serves no ads.
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {
	public static class Builder {
		public PublisherAdRequest build() {
			return new PublisherAdRequest();
		}
	}
}
