// Stand-in for the Google Mobile Ads SDK's banner AdView: no registry here serves the SDK,
// and ad services are not rebuilt. It takes its place in the layout and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Empty here; the SDK's banner fetches and shows an ad.
	 */
	public void loadAd(AdRequest adRequest) {
	}
}
