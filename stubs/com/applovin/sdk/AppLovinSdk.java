/* Stand-in for the ad network's class: ad services are not rebuilt here, and this one never fills an ad. */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

    public static void initializeSdk(Context context) {
    }

    /**
     * New object per call, unlike the real shared instance.
     */
    public static AppLovinSdk getInstance(Context context) {
        return new AppLovinSdk();
    }
}
