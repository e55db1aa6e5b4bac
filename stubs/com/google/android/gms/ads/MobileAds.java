// Stand-in for Google Mobile Ads, with no ad network behind it.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Takes the app id and does nothing else. */
    public static void initialize(Context context, String applicationId) {
    }
}
