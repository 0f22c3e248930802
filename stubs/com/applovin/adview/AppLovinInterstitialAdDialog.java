/* Stand-in for the ad network's class: ad services are not rebuilt here, and this one never fills an ad. */
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinInterstitialAdDialog {

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
    }

    /**
     * Always false, unlike the real dialog once loaded.
     */
    public boolean isAdReadyToDisplay() {
        return false;
    }

    public void show() {
    }
}
