/*
 * Groups the fixed text used by the unified auction code into one object, by bidder: labels and
 * messages for Amazon, Criteo and Prebid, an interstitial ad unit path, a content URL format, a
 * bundle key and value pair, layout identifiers, and one message per interstitial ad event.
 */
package com.belrevex.commercialsdk.unified_auction

/**
 * Since each member is a const val, its value is copied into the calling code when compiled, so
 * changing one needs the callers to be rebuilt, and internal keeps the object visible only inside
 * this module.
 */
internal object UnifiedAuctionConstants {

    //AMAZON
    const val AMAZON_BIDS = "Amazon Bids"
    const val AMAZON_BIDS_FAILED_TO_LOAD = "Failed to load Amazon bids with message:"
    const val AMAZON_BIDS_LOADED = "Successfully loaded Amazon bids"
    const val AMAZON_AD_SIZE_NULL = "Amazon ad size is null!"

    //CRITEO
    const val CRITEO_BIDS = "Criteo Bids"
    const val CRITEO_BIDS_FAILED_TO_LOAD =
        "Criteo responded with no bid, or a bid object that can be used to display an Ad"
    const val CRITEO_BIDS_LOADED = "Successfully loaded Criteo bids"
    const val CRITEO_AD_SIZE_NULL = "Criteo ad size is null!"
    const val CRITEO_INIT_ERROR = "Criteo init error"

    //LIBERTY
    const val LIBERTY_UA_INTERSTITIAL = "Liberty UA Interstitial"
    const val TEST_INTERSTITIAL_AD_UNIT_ID = "/6499/example/interstitial"

    //GOOGLE
    const val GOOGLE = "Google"
    const val UA_CONTENT_URL = "UNIFIED AUCTION Content URL"
    /**
     * Format pattern with one %s slot; String.format with "abc" gives "UNIFIED AUCTION Content
     * URL:abc", with no space after the colon.
     */
    const val UA_CONTENT_URL_VALUE = "UNIFIED AUCTION Content URL:%s"
    const val UA_CONTENT_URL_ERROR = "Content url can not be too long"
    /**
     * Key and value intended to go into the same Bundle entry, so the key "biddingService" maps to
     * "ua".
     */
    const val UA_BUNDLE_BIDDING_SERVICE_KEY = "biddingService"
    const val UA_BUNDLE_BIDDING_SERVICE_VALUE = "ua"

    //GENERAL
    const val TEMPLATE_LAYOUT = "TEMPLATE_LAYOUT"
    const val NATIVE_LAYOUT = "NATIVE_LAYOUT"

    //PREBID
    const val PREBID_VIDEO_PARAMETER_MP4 = "video/mp4"
    const val PREBID_INITIALIZATION_STATUS = "PREBID initialization status ="
    const val OMID_PV = "233702999.233012000"

    // UNIFIED AUCTION INTERSTITIAL AD EVENTS
    const val UA_INTERSTITIAL_LOADED = "UA Interstitial Ad was loaded."
    /**
     * One message per interstitial event, in the order load, failure, click, dismiss, show
     * failure, fullscreen and impression.
     */
    const val UA_INTERSTITIAL_DID_NOT_LOADED = "UA Interstitial Ad did not load."
    const val UA_INTERSTITIAL_CLICKED = "UA Interstitial Ad was clicked."
    const val UA_INTERSTITIAL_DISMISSED = "UA Interstitial Ad was dismissed"
    const val UA_INTERSTITIAL_FAILED_TO_SHOW = "UA Interstitial Ad failed to show."
    const val UA_INTERSTITIAL_SHOWED_FULLSCREEN = "UA Interstitial Ad showed fullscreen content."
    const val UA_INTERSTITIAL_IMPRESSION_RECORDED = "UA Interstitial Ad recorded an impression."
}
