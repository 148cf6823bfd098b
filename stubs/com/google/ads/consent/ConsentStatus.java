// Stand-in for the consent SDK, which is not served: the status it reports.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN
}
