package fr.ixvator.libraries.pubcommon

import androidx.annotation.VisibleForTesting

/**
 * This enum represents all the AdUnitId DFP for tests and functional tests.
 */
@VisibleForTesting
enum class CustomSmartUnitIdForTest(val unitId: String) {

    /**
     * Full screen interstitial
     */
    INTERSTITIAL("/YOUR_NETWORK_CODE/FR-Example-Web-Preprod/homepage/discovery/interstitiel"),

    /** Native ad
     */
    NATIVE("/YOUR_NETWORK_CODE/FR-Example-Web-Preprod/services/prestations_services/native_ad_2"),

    /** Video listing
     */
    VIDEO_LISTING("/YOUR_NETWORK_CODE/FR-Example-Web-Preprod/services/prestations_services/video_listing_app"),

    /** Text Self-Promotion ex: Paralax
     */
    PARALAX("/YOUR_NETWORK_CODE/FR-Example-Web-Preprod/divers/autres/video_listing_app"),

    /** Bandeau
     */
    BANNER_AD_VIEW("/YOUR_NETWORK_CODE/FR-Example-Web-Preprod/services/prestations_services/banniere")
}
