// Stand-in for the Google Mobile Ads SDK's interstitial (com.google.android.gms.ads). No ad server
// can be reached here, so an interstitial never fills: isLoaded() answers false, show() has nothing
// to show, and the screens' skip and back go straight on.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /** Asks for an ad; with no ad server none ever arrives. */
    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    /** Shows nothing, since no ad is ever loaded. */
    public void show() {
    }
}
