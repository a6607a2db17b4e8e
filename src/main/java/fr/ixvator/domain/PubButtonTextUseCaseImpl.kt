/*
 * Builds the request for a button-text ad shown alongside an ad view, or throws when ads are
 * switched off remotely or the user has not opted in to consent purpose one. Once both checks
 * pass, it gathers the advertising id, the user's geodata, the ad's category and parent category
 * and a content URL. It then assembles the tracking keywords and the request, and fills the unit
 * id last. Missing category data or content URL never stops the request; it is reported through
 * the logger and sent as null.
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

class PubButtonTextUseCaseImpl @Inject constructor(
    private val gmaUnitIdsManager: GmaUnitIdsManager,
    private val categoriesUseCase: CategoriesUseCase,
    private val pubDatalayerManager: PubDatalayerManager,
    private val aaidProvider: AaidProvider,
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val userRepository: UserRepository,
    private val pubUserGeodataUseCase: PubUserGeodataUseCase,
    private val pubContentUrlManager: PubContentUrlManager,
    private val sponsoredContentRepository: SponsoredContentRepository,
) : PubButtonTextUseCase {

    /**
     * Whether the user opted in to consent purpose one.
     */
    override val isConsentPurposeOneOptIn: Boolean
        get() = consentManagementUseCase.isConsentPurposeOneOptIn()

    /**
     * Fetches the info required to build a PubRequest for Pub of type Button Text when a AdItem is displayed in the AdView
     *
     * @param ad The Ad that is displayed
     * @param adManager The GMA adManager that will be used to display the Pub
     * @param isTablet : whether the device is a tablet
     */
    @Throws
    override suspend fun getButtonTextPubRequest(ad: Ad, adManager: AdManager, isTablet: Boolean): PubRequest {
        // The remote flag is checked before consent, and both throw before any id, geodata or
        // category lookup runs, so callers must catch these exceptions.
        val isPubGloballyEnabled = RemoteConfig.repository[PubRemoteConfigs.PubGlobalEnabled]
        if (!isPubGloballyEnabled) {
            throw PubGlobalRemoteConfigDisabledException()
        }
        if (!isConsentPurposeOneOptIn) throw PubGlobalPurposeOneOptOutException()

        // The advertising id and the geodata are awaited one after the other, not in parallel.
        val aaid = aaidProvider.getAaidAsync()
        val geodata = pubUserGeodataUseCase.getUserGeodata()

        val (category, parentCategory) = getCategories(ad)

        // Report a missing category
        if (category == null) {
            // This is only reported, not thrown; the request is still built, with null category
            // name and id.
            logger.r(PubBannerUseCaseException("We try to fill a PubRequest From Ad with a null ad.category"))
        }

        // Report a missing parentCategory
        if (parentCategory == null) {
            logger.r(PubBannerUseCaseException("We try to fill a PubRequest From Ad with a null ad.parentCategory"))
        }

        // Fill the contentUrl
        var contentUrl: String? = null
        val categoryLabel = category?.label
        val adId = ad.id
        // A content URL needs both values. For example, an ad whose category label is known but
        // whose id is null gets a null contentUrl and a logged report.
        if (categoryLabel != null && adId != null) {
            contentUrl = pubContentUrlManager.getAdViewContentUrl(categoryLabel, adId)
        } else {
            logger.r(PubBannerUseCaseException("The contentUrl can't be create : categoryLabel = $categoryLabel & ad.id = ${ad.id}"))
        }

        // The geolocation from the same geodata feeds both the tracking keywords and the request's
        // own geolocation field.
        return PubRequest(
            tracking = pubDatalayerManager.createButtonTextKeywords(
                ad = ad,
                parentCategory = parentCategory,
                aaid = aaid,
                userId = userRepository.getUser(),
                userGeolocation = geodata.geolocation,
                geofencingModel = geodata.geofencingModel,
            ),
            pubType = PubType.BUTTON_TEXT,
            adManager = adManager,
            isTablet = isTablet,
            categoryName = categoryLabel,
            categoryId = category?.id,
            parentCategoryName = parentCategory?.label,
            parentCategoryId = parentCategory?.id,
            geolocation = geodata.geolocation,
            googleAborConsented = consentManagementUseCase.isGooglePersonalizedAdsAllowed(),
            contentUrl = contentUrl,
        ).let {
            // The unit id is set through a copy because getFullUnitId takes the already built
            // request as its input.
            it.copy(adUnitId = gmaUnitIdsManager.getFullUnitId(it))
        }
    }

    /**
     * Delegates the sponsored content fetch to the repository.
     */
    override fun getSponsoredContent(source: String?): ValraRenModel? = sponsoredContentRepository.fetchSponsoredContent(source)

    /**
     * Both lookups use the same category id of the ad. When the ad has no category or no id,
     * neither categoriesUseCase call is made and both results are null.
     */
    suspend fun getCategories(ad: Ad): Categories {
        val category = ad.category?.id?.let { categoriesUseCase.byId(it) }
        val parentCategory = ad.category?.id?.let { categoriesUseCase.parentOf(it) }
        return Categories(category = category, parentCategory = parentCategory)
    }

    /**
     * A data class, so getButtonTextPubRequest can destructure it into category and parent
     * category.
     */
    data class Categories(val category: Category?, val parentCategory: Category?)

    /**
     * Here it is only passed to logger.r as a report and is never thrown.
     */
    class PubBannerUseCaseException(message: String) : Exception(message)
}
