package fr.ixvator.repositories.displayandvideorepository

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.displayandvideorepository.entities.DisplayVideoResponse

/**
 * Interface for the DisplayAndVideoRepository used to abstract the Data source.
 * It is used to make the direct call to DV360.
 */
interface DisplayAndVideoRepository {
    /**
     * Triggers the call to DV360 directly.
     * @param adId the ad identifier (parameter used to identify the ad and find the user's shopping interests)
     * @param needChildTreatment parameter used to indicate that the ad is directed for children
     * (value = 0 if the ad is not for children, value = 1 if the ad is directed to children)
     * @param allowRemarketing parameter used to indicate if the user's identifier can be used for remarketing.
     * (value = 1 the advertiser opts out of the collection of data for remarketing)
     * (value = 0 the advertiser does not opt out of the collection of data for remarketing)
     * @param pubTrackingKeywords a part of the query to add publicly identifiable information at the end of the call to DV360
     * this is represented as a [List] of key/values [Pair]s.
     * @param consentString the GDPR consent string
     * The result is returned in a [ResultOf].
     */
    suspend fun track(
        adId: String,
        needChildTreatment: String,
        allowRemarketing: Int,
        pubTrackingKeywords: List<Pair<String, List<String>>>,
        consentString: String?,
    ): ResultOf<DisplayVideoResponse.Success, DisplayVideoResponse.Error>
}
