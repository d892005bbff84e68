// Stand-in for the Google Mobile Ads SDK's ad listener (com.google.android.gms.ads): the screens
// override onAdClosed to move on once an interstitial has been closed.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
