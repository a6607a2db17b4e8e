/*
 * Builds the ad request for a button-text placement served by GAM. It first derives a content URL
 * from the category name and ad id. When either is missing, it reports a non-fatal exception and
 * continues with a null URL. It then fills a PubRequest from the category, parent category,
 * location, consent flag and targeting keywords, and finally asks GmaUnitIdsManager for the unit
 * id based on that request.
 */
package fr.ixvator.repositories.pubbuttontext.requestfactories

import com.fenlelia.libraries.logger.logger
import fr.ixvator.common.android.injection.IsTablet
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.common.LatLng
import app.tracking2.PubTrackingKeyword
import fr.ixvator.domain.PubButtonTextRequestFactory
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager
import fr.ixvator.libraries.pubcommon.PubContentUrlManager
import fr.ixvator.libraries.pubcore.models.AdManager
import fr.ixvator.libraries.pubcore.models.PubCategory
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubType
import javax.inject.Inject
import javax.inject.Provider

/**
 * PubButtonTextRequestFactory implementation
 */
class PubButtonTextRequestFactoryImpl @Inject constructor(
    @IsTablet private val isTablet: Provider<Boolean>,
    private val pubContentUrlManager: PubContentUrlManager,
    private val gmaUnitIdsManager: GmaUnitIdsManager,
) : PubButtonTextRequestFactory {

    override fun createButtonTextRequest(
        ad: Ad,
        category: PubCategory,
        parentCategory: PubCategory?,
        geolocation: LatLng?,
        isPersonalizedAdsAllowed: Boolean,
        keyValues: List<PubTrackingKeyword>,
    ): PubRequest {
        val categoryName = category.name
        // Both values must be present; for example, a category named "x" with a null ad id takes
        // the else branch and yields no content URL.
        val contentUrl = if (categoryName != null && ad.id != null) {
            pubContentUrlManager.getAdViewContentUrl(categoryName, ad.id.orEmpty())
        } else {
            logger.report(
                PubButtonTextRequestFactoryException(
                    message = "The contentUrl can't be create : category.name = ${category.name} & ad.id = ${ad.id}"
                )
            )
            null
        }

        return PubRequest(
            pubType = PubType.BUTTON_TEXT,
            adManager = AdManager.GAM,
            isTablet = isTablet.get(),
            category = category.name,
            categoryId = category.id,
            parentCategory = parentCategory?.name,
            parentCategoryId = parentCategory?.id,
            geolocation = geolocation,
            personalizedAdsAllowed = isPersonalizedAdsAllowed,
            contentUrl = contentUrl,
            customTargeting = keyValues,
        ).let {
            // The unit id is computed from the already populated request, so it must be set last
            // through copy; all other fields stay as built.
            it.copy(unitId = gmaUnitIdsManager.getFullUnitId(it))
        }
    }

    /**
     * Only created to be passed to logger.report; this class never throws it.
     */
    class PubButtonTextRequestFactoryException(message: String) : Exception(message)
}
