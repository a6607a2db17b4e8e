package fr.ixvator.libraries.pubcommon

import fr.ixvator.core.search.LocationModel
import fr.ixvator.libraries.pubcore.models.PubSearchRequestModel
import androidx.annotation.VisibleForTesting

/**
 * Builds the content URLs that describe the page an ad is requested for.
 */
interface PubContentUrlManager {

    /**
     * Get the URL of the ad content for the listing request.
     */
    fun getListingContentUrl(pubSearchRequestModel: PubSearchRequestModel): String

    /**
     * Get the URL of the ad content for the interstitial.
     */
    fun getInterstitialContentUrl(): String

    /**
     * Get the URL of the ad content for the AdView.
     */
    fun getAdViewContentUrl(
        category: String,
        adId: String,
    ): String

    /**
     * Convert the LocationModel to the corresponding search query parameter.
     * Return null if [LocationModel] is not supported.
     */
    fun LocationModel.toQueryParameter(): String?
}

// Maximum length of a generated content URL
@VisibleForTesting
const val CONTENT_URL_MAX_LENGTH = 512
