// Stand-in for the ad network SDK's AdView, which no registry here serves: an empty view that
// holds the banner's place; it fetches and shows no ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
