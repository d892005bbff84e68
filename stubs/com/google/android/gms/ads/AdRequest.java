// Stand-in for the Google Mobile Ads SDK's ad request (com.google.android.gms.ads): the screens
// only build an empty one and hand it to loadAd.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
