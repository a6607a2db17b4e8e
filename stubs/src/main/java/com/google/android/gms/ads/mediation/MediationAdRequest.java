// A stand-in for Google Mobile Ads' mediation request (com.google.android.gms:play-services-ads), not the real
// library: the build does not take the ads SDK. Only the member that the app's mediation code reads.
package com.google.android.gms.ads.mediation;

import java.util.Set;

public interface MediationAdRequest {

    /** The keywords of the ad request; may be null. */
    Set<String> getKeywords();
}
