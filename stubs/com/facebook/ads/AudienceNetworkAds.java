// Stand-in for the ad network SDK's AudienceNetworkAds, which no registry here serves: there is
// no network to initialize.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
