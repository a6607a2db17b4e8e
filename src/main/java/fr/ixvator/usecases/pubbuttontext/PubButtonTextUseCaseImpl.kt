/*
 * Builds the ad request for a button-text sponsored slot tied to an ad, and passes
 * sponsored-content lookups straight to the repository. Building a request first checks the global
 * remote switch and consent purpose one. It then gathers the advertising id, the user's geodata,
 * and the ad's category and parent category, and derives a content URL. These go into a PubRequest
 * along with datalayer keywords and the personalized-ads consent. Last, the unit-id manager reads
 * the finished request to produce the full unit id, which is set on a copy.
 */
package fr.ixvator.usecases.pubbuttontext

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
import fr.ixvator.repositories.pubcommonrepository.SponsoredContentRepository
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import fr.ixvator.usecases.pubusergeodatausecase.PubUserGeodataUseCase

import javax.inject.Inject

class PubButtonTextUseCaseImpl @Inject constructor(
    private val gmaUnitIdsManager: GmaUnitIdsManager,
    private val categoriesUseCase: CategoriesUseCase,
    private val pubDatalayerManager: PubDatalayerManager,
    private val aaidProvider: AaidProvider,
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val userRepository: UserRepository,
    private val pubUserGeodataUseCase: PubUserGeodataUseCase,
    private val pubContentUrlManager: PubContentUrlManager,
    private val sponsoredContentRepository: SponsoredContentRepository
) : PubButtonTextUseCase {

    override suspend fun getButtonTextPubRequest(
        ad: Ad,
        adManager: AdManager,
        isTablet: Boolean
    ): PubRequest {
        // The message lambda throws its own exception, so a failed check raises the typed
        // exception instead of IllegalArgumentException. The remote switch is checked first, so
        // when it is off, consent is never consulted.
        require(RemoteConfig[PubRemoteConfigs.PubGlobalEnabled]) { throw PubGlobalRemoteConfigDisabledException() }
        require(isConsentPurposeOneOptIn()) { throw PubGlobalPurposeOneOptOutException() }

        val aaid = aaidProvider.getAaidAsync()
        val userGeodata = pubUserGeodataUseCase.getUserGeodata()
        val categories = getCategories(ad)
        val userGeolocation = userGeodata.geolocation
        val geofencingModel = userGeodata.geofencingModel
        // Missing categories are only logged, not fatal: the request is still built, with null
        // category labels and ids.
        if (categories.category == null) logger.r(
            PubBannerUseCaseException("We try to fill a PubRequest From Ad with a null ad.category")
        )
        if (categories.parentCategory == null) logger.r(
            PubBannerUseCaseException("We try to fill a PubRequest From Ad with a null ad.parentCategory")
        )
        val categoryLabel = categories.category?.label
        val categoryId = categories.category?.id
        // A content URL needs both the category label and the ad id. If either is missing, the
        // failure is logged and contentUrl is left null.
        val adViewContentUrl = if (categoryLabel != null && ad.id != null) {
            pubContentUrlManager.getAdViewContentUrl(
                categoryLabel = categoryLabel,
                adId = ad.id ?: ""
            )
        } else {
            logger.r(
                PubBannerUseCaseException(
                    "The contentUrl can't be create : categoryLabel = $categoryLabel & ad.id = " +
                        ad.id
                )
            )
            null
        }

        val request = PubRequest(
            type = PubType.BUTTON_TEXT,
            adManager = adManager,
            isToBeRequestedAsync = isTablet,
            categoryLabel = categoryLabel,
            categoryId = categoryId,
            parentCategoryLabel = categories.parentCategory?.label,
            parentCategoryId = categories.parentCategory?.id,
            geolocation = userGeolocation,
            keywords = pubDatalayerManager.createButtonTextKeywords(
                ad = ad,
                parentCategoryToUse = categories.parentCategory,
                aaid = aaid,
                user = userRepository.getUser(),
                geolocation = userGeolocation,
                geofencingModel = geofencingModel
            ),
            allowPersonalizedAd = consentManagementUseCase
                .isGooglePersonalizedAdsAllowed(),
            contentUrl = adViewContentUrl
        )
        // The unit id is derived from the request itself, so it can only be computed after the
        // request is built. It is passed positionally, so it lands in the first property of
        // PubRequest.
        return request.copy(gmaUnitIdsManager.getFullUnitId(request))
    }

    override fun isConsentPurposeOneOptIn(): Boolean =
        consentManagementUseCase.isConsentPurposeOneOptIn()

    /**
     * The source, which may be null, is passed to the repository unchanged, and its result is
     * returned as is.
     */
    override fun getSponsoredContent(source: String?): ValraRenModel? {
        return sponsoredContentRepository.fetchSponsoredContent(source)
    }

    /**
     * Both lookups use the ad's category id. When the ad has no category or no category id, the
     * use case is not called and both results are null.
     */
    private suspend fun getCategories(ad: Ad): Categories {
        val category = ad.category?.id?.let { categoriesUseCase.byId(it) }
        val parentCategory = ad.category?.id?.let { categoriesUseCase.parentOf(it) }
        return Categories(category, parentCategory)
    }

    /**
     * Both fields can be null independently, because the two lookups are separate calls.
     */
    private data class Categories(val category: Category?, val parentCategory: Category?)

    /**
     * Instances are only created for logging; they are never thrown.
     */
    private class PubBannerUseCaseException(message: String) : Exception(message)
}
