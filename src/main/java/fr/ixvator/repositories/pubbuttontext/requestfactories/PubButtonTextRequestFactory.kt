package fr.ixvator.repositories.pubbuttontext.requestfactories

import fr.ixvator.common.android.injection.IsTablet
import fr.ixvator.core.ad.Ad
import app.tracking2.PubTrackingKeyword
import fr.ixvator.geolocation.entities.SimpleGeolocation
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager
import fr.ixvator.libraries.pubcommon.PubContentUrlManager
import fr.ixvator.libraries.pubcore.models.AdManager
import fr.ixvator.libraries.pubcore.models.PubCategory
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubType
import fr.ixvator.logger.logger
import javax.inject.Inject
import javax.inject.Provider

/**
 * Class responsible to create the pub button text request
 *
 * @param isTablet Boolean about of the device size
 * @param pubContentUrlManager manager the deal with the pub content url
 * @param gmaUnitIdsManager manager the deal with the gma unit ids
 */
internal class PubButtonTextRequestFactory @Inject constructor(
    @IsTablet private val isTablet: Provider<Boolean>,
    private val pubContentUrlManager: PubContentUrlManager,
    private val gmaUnitIdsManager: GmaUnitIdsManager
) {

    /**
     * Creates a request given variables
     *
     * @param ad the [Ad] that is currently displayed
     * @param category : category of the [ad]
     * @param parentCategory : parent category of the [ad]
     * @param simpleGeolocation: geolocation of the current user
     * @param isPersonalizedAdsAllowed: the user allows personalized ads or not.
     * @param keyValues: list of the contextual ads targeting keyword (category,
     *                   subcategory, search keywords)
     */
    fun createButtonTextRequest(
        ad: Ad,
        category: PubCategory,
        parentCategory: PubCategory?,
        simpleGeolocation: SimpleGeolocation?,
        isPersonalizedAdsAllowed: Boolean,
        keyValues: List<@JvmSuppressWildcards PubTrackingKeyword>
    ): PubRequest {
        val adSubCategoryName = category.name
        val pubType = PubType.BUTTON_TEXT
        // The content URL is optional, so a missing category name or ad id is logged and the
        // request is still built with a null content URL.
        val contentUrl =
            if (adSubCategoryName == null || ad.id == null) {
                logger.r(
                    PubButtonTextRequestFactoryException(
                        "The contentUrl can't be create : category.name = ${category.name}" +
                            " & ad.id = ${ad.id}"
                    )
                )
                null
            } else {
                // ad.id was checked non-null just above, but it is read again here, so the
                // empty-string fallback only satisfies the type.
                pubContentUrlManager.getAdViewContentUrl(adSubCategoryName, ad.id ?: "")
            }
        // Button text requests always go through GAM.
        val adManagerType = AdManager.GAM

        // create the Pub Request
        val pubRequest =
            PubRequest(
                keyValues = keyValues,
                pubType = pubType,
                adManager = adManagerType,
                isTablet = isTablet.get(),
                adSubCategoryName = category.name,
                adSubCategoryId = category.id,
                adCategoryName = parentCategory?.name,
                adCategoryId = parentCategory?.id,
                geolocation = simpleGeolocation,
                isPersonalizedAllowed = isPersonalizedAdsAllowed,
                contentUrl = contentUrl
            )
        // The unit id is derived from the finished request, so it must be computed after every
        // other field is set and then applied with a copy.
        return pubRequest.copy(
            unitId = gmaUnitIdsManager.getFullUnitId(pubRequest)
        )
    }

    /**
     * This exception is only built to be reported to the logger and is never thrown.
     */
    private class PubButtonTextRequestFactoryException(message: String) : Exception(message)
}
