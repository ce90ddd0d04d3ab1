// Stand-in for the Google Mobile Ads SDK's AdListener: no registry here serves the SDK.
package com.google.android.gms.ads;

public abstract class AdListener {

	/**
	 * The SDK's listener has more callbacks; only this one exists here.
	 */
	public void onAdClosed() {
	}
}
