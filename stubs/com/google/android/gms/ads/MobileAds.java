// Stand-in for the AdMob SDK, which is not served: only the members the app calls. It loads no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
