/* Stand-in for the ad network's class: ad services are not rebuilt here, and this one never fills an ad. */
package com.google.android.gms.ads;

/**
 * Lacks real callbacks such as onAdFailedToLoad.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
