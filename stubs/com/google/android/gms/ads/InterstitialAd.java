// Stand-in for the ads library's interstitial: no ad service is reachable here, so loadAd never
// loads, the listener never hears onAdLoaded and show has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * The listener is dropped, so it never hears onAdLoaded.
	 */
	public void setAdListener(AdListener listener) {
	}

	/**
	 * Empty; the library's loadAd fetches an interstitial.
	 */
	public void loadAd(AdRequest request) {
	}

	/**
	 * Empty; the library's show displays a loaded interstitial.
	 */
	public void show() {
	}
}
