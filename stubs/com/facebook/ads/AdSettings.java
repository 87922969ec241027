// Stand-in for the ad network SDK's AdSettings, which no registry here serves: test devices
// change nothing, as no ad is fetched.
package com.facebook.ads;

public class AdSettings {

    public static void addTestDevice(String deviceIdHash) {
    }
}
