/*
 * Builds the banner ad request for an ad view page, and passes sponsored content lookups straight
 * to the repository. getBannerPubRequest first checks the global remote config switch and then
 * purpose-one consent, throwing a different exception for each. It then gathers the aaid value,
 * user geodata, the user and the ad's category and parent category. Missing category data or
 * content URL inputs are logged and left null in the request rather than stopping it. The finished
 * request is then copied with a unit id that gmaUnitIdsManager computes from that request.
 */
package fr.ixvator.domain

import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.Category
import fr.ixvator.libraries.aaidprovider.AaidProvider
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager
import fr.ixvator.libraries.pubcommon.PubContentUrlManager
import fr.ixvator.libraries.pubcore.PubGlobalPurposeOneOptOutException
import fr.ixvator.libraries.pubcore.PubGlobalRemoteConfigDisabledException
import fr.ixvator.libraries.pubcore.models.AdManager
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubType
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel
import fr.ixvator.logger.logger
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import fr.ixvator.usecases.pubusergeodatausecase.PubUserGeodataUseCase

import javax.inject.Inject

class PubBannerUseCaseImpl @Inject constructor(
    private val gmaUnitIdsManager: GmaUnitIdsManager,
    private val categoriesUseCase: CategoriesUseCase,
    private val pubDatalayerManager: PubDatalayerManager,
    private val aaidProvider: AaidProvider,
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val userRepository: UserRepository,
    private val pubUserGeodataUseCase: PubUserGeodataUseCase,
    private val pubContentUrlManager: PubContentUrlManager,
    private val sponsoredContentRepository: SponsoredContentRepository
) : PubBannerUseCase {

    /**
     * Used both by callers and by getBannerPubRequest, so both see the same consent answer.
     */
    override fun isConsentPurposeOneOptIn(): Boolean {
        return consentManagementUseCase.isConsentPurposeOneOptIn()
    }

    override suspend fun getBannerPubRequest(
        ad: Ad,
        adManager: AdManager,
        isTablet: Boolean
    ): PubRequest {
        // The remote config switch is checked first, so when it is off the caller gets
        // PubGlobalRemoteConfigDisabledException even if consent is also missing.
        if (!RemoteConfig.repository[PubRemoteConfigs.PubGlobalEnabled]) {
            throw PubGlobalRemoteConfigDisabledException()
        }

        if (!isConsentPurposeOneOptIn()) {
            throw PubGlobalPurposeOneOptOutException()
        }

        // The aaid result is handed to keyword creation as it is; nothing here waits for it.
        val aaidAsync = aaidProvider.getAaidAsync()
        val pubUserGeodata = pubUserGeodataUseCase.getUserGeodata()
        val categories = ad.getCategories()
        val geolocation = pubUserGeodata.geolocation
        val geofencingModel = pubUserGeodata.geofencingModel

        // A missing category or parent category is only reported; the request is still built, with
        // the matching label and id fields set to null.
        if (categories.category == null) {
            logger.r(PubBannerUseCaseException(message = "We try to fill a PubRequest From Ad with a null ad.category"))
        }
        if (categories.parentCategory == null) {
            logger.r(PubBannerUseCaseException(message = "We try to fill a PubRequest From Ad with a null ad.parentCategory"))
        }

        val categoryLabel = categories.category?.label
        val categoryId = categories.category?.id

        // Both the category label and the ad id are needed for the URL; if either is null, the
        // request is sent without a content URL.
        val contentUrl: String? = if (categoryLabel == null || ad.id == null) {
            logger.r(PubBannerUseCaseException(message = "The contentUrl can't be create : categoryLabel = $categoryLabel & ad.id = ${ad.id}"))
            null
        } else {
            pubContentUrlManager.getAdViewContentUrl(categoryLabel, ad.id.orEmpty())
        }

        return PubRequest(
            pubType = PubType.BANNER_AD_VIEW,
            adManager = adManager,
            isTablet = isTablet,
            categoryLabel = categoryLabel,
            categoryId = categoryId,
            parentCategoryLabel = categories.parentCategory?.label,
            parentCategoryId = categories.parentCategory?.id,
            pubKeywords = pubDatalayerManager.createBannerAdViewKeywords(
                adview = ad,
                parentCategory = categories.parentCategory,
                aaid = aaidAsync,
                user = userRepository.getUser(),
                geolocation = geolocation,
                geofencingModel = geofencingModel,
            ),
            geolocation = geolocation,
            googlePersonalizedAdsAllowed = consentManagementUseCase.isGooglePersonalizedAdsAllowed(),
            contentUrl = contentUrl
        ).let { pubRequest ->
            // The unit id is derived from the request itself, so it is set on a copy
            pubRequest.copy(gmaUnitIdsManager.getFullUnitId(pubRequest))
        }
    }

    override fun getSponsoredContent(source: String?): ValraRenModel? {
        return sponsoredContentRepository.fetchSponsoredContent(source)
    }

    /**
     * Both lookups use the ad's own category id, so an ad with no category gets two nulls and
     * categoriesUseCase is never called.
     */
    suspend fun Ad.getCategories() = Categories(
        category = category?.id?.let { categoriesUseCase.byId(it) },
        parentCategory = category?.id?.let { categoriesUseCase.parentOf(it) }
    )

    /**
     * Holds the two lookups together so getBannerPubRequest resolves them once and reads them for
     * both the request fields and the keywords.
     */
    data class Categories(val category: Category?, val parentCategory: Category?)

    /**
     * Only passed to logger.r to report missing data; this class never throws it.
     */
    class PubBannerUseCaseException(message: String) : Exception(message)
}
