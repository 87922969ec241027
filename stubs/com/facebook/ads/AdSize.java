// Stand-in for the ad network SDK's AdSize, which no registry here serves: the banner sizes
// that the app names.
package com.facebook.ads;

public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
    public static final AdSize BANNER_HEIGHT_90 = new AdSize();
}
