/*
 * Holds Prebid settings for the unified auction: account id, ad server, host and a
 * geolocation-sharing flag.
 */
package com.belrevex.commercialsdk.unified_auction.prebid

class PrebidConfigUnifiedAuction(val prebidAccountId: String?) {

    enum class Host {
        APPNEXUS,
        RUBICON
    }

    enum class AdServer {
        DFP,
        MOPUB
    }

    var adServer: AdServer? = null

    var host: org.prebid.mobile.Host? = null
        private set
    /**
     * Stays false until setShareGeoLocation is called.
     */
    private var shareGeoLocation = false

    /**
     * Converts the local Host to the Prebid SDK host: only RUBICON maps to RUBICON, while APPNEXUS
     * and null both give APPNEXUS.
     */
    fun setHost(host: Host?) {
        this.host =
            if (host == Host.RUBICON) org.prebid.mobile.Host.RUBICON else org.prebid.mobile.Host.APPNEXUS
    }

    fun setShareGeoLocation(shouldShare: Boolean) {
        shareGeoLocation = shouldShare
    }

    fun shouldShareGeoLocation(): Boolean {
        return shareGeoLocation
    }
}
