// Stand-in for the ads library's banner view: no ad service is reachable here, so it never loads an ad
// and stays an empty view. Only the members that SettingStore calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Empty, so nothing is fetched or drawn; the library's AdView requests a banner here and
	 * reports to its AdListener.
	 */
	public void loadAd(AdRequest request) {
	}
}
