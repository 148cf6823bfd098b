// Stand-in for the AdMob mediation adapter, which is not served: the app names only its class.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
