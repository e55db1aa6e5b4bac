// Stand-in for Google Mobile Ads, with no ad network behind it.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }
}
