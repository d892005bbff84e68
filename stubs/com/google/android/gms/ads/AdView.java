// Stand-in for the Google Mobile Ads SDK's banner view (com.google.android.gms.ads), which this
// build cannot reach: a plain view that layouts can hold. No ad server answers, so nothing is drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Asks for a banner; with no ad server there is none to show. */
    public void loadAd(AdRequest request) {
    }
}
