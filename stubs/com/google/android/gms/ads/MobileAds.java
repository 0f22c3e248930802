/* Stand-in for the ad network's class: ad services are not rebuilt here, and this one never fills an ad. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Does nothing; the real call starts the SDK.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
