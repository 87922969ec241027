// Stand-in for the ad network SDK's AdSize, which no registry here serves: the banner sizes
// that the app names, by their height in dp.
package com.facebook.ads;

public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
    public static final AdSize BANNER_HEIGHT_90 = new AdSize(90);

    /**
     * Keeps only a height; the SDK's AdSize also carries a width.
     */
    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
