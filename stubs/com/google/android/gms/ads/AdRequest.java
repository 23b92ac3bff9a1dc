// Stand-in for the ads library's ad request: carries nothing, since no ad service is reachable here.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		/**
		 * Builds an empty request; the library's builder also takes keywords and other targeting.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
