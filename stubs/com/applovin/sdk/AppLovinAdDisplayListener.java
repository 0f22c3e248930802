/* Stand-in for the ad network's class: ad services are not rebuilt here, and this one never fills an ad. */
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {

    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
