/*
 * Builds the banner pub request shown on an ad view page. Two gates come first: the global remote
 * config flag and purpose-one consent. After that it gathers the advertising id, user geodata, the
 * ad's category and parent category, and a content URL, and passes them to the datalayer manager
 * to produce tracking keywords. The request is finished by computing its unit id from the
 * assembled request. Recent search keywords are loaded once per instance and shared by every later
 * call.
 */
package fr.ixvator.domains.pubdomain

import com.fenlelia.libraries.logger.logger
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.Category
import fr.ixvator.domain.GetPubUserGeodataUseCase
import fr.ixvator.domain.PubBannerUseCase
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.libraries.aaidprovider.AaidProvider
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager
import fr.ixvator.libraries.pubcommon.PubContentUrlManager
import fr.ixvator.libraries.pubcore.PubGlobalPurposeOneOptOutException
import fr.ixvator.libraries.pubcore.PubGlobalRemoteConfigDisabledException
import fr.ixvator.libraries.pubcore.models.AdManager
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubType
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Use case building the banner pub request for an ad view
 */
class PubBannerUseCaseImpl @Inject constructor(
    private val gmaUnitIdsManager: GmaUnitIdsManager,
    private val categoriesUseCase: CategoriesUseCase,
    private val pubDatalayerManager: PubDatalayerManager,
    private val aaidProvider: AaidProvider,
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val user: Provider<User>,
    private val getPubUserGeodataUseCase: GetPubUserGeodataUseCase,
    private val pubContentUrlManager: PubContentUrlManager,
    private val searchRequestModelUseCase: SearchRequestModelUseCase,
    @Dispatcher(type = Dispatcher.Type.Default) private val coroutineScope: CoroutineScope
) : PubBannerUseCase {

    // Keywords of the 5 most recent searches, fetched once in the background
    private val lastSearchKeywords: Deferred<List<String>> = coroutineScope.async {
        // Starts when the instance is built, so the first request may suspend on it; a failure
        // here is rethrown by every later await.
        searchRequestModelUseCase.getRecentSearchRequestKeywords(5)
    }

    override fun isConsentPurposeOneOptIn(): Boolean = consentManagementUseCase.isConsentPurposeOneOptIn()

    /**
     * Throws before any data is fetched if either gate fails; missing category data only gets
     * logged, and the request is still built with null fields.
     */
    override suspend fun getBannerPubRequest(
        ad: Ad,
        adManager: AdManager,
        isTablet: Boolean
    ): PubRequest {
        // The remote config check runs before the consent check, so when both would fail the
        // disabled-config exception is the one raised.
        if (!RemoteConfig.repository.get(PubRemoteConfigs.PubGlobalEnabled)) throw PubGlobalRemoteConfigDisabledException()
        if (!isConsentPurposeOneOptIn()) throw PubGlobalPurposeOneOptOutException()

        val aaid = aaidProvider.getAaidAsync()
        val userGeodata = getPubUserGeodataUseCase()
        val categories = ad.getCategories()

        val geolocation = userGeodata.geolocation
        val geofencingModelVersion = userGeodata.geofencingModel

        // Both reports are logged, not thrown, so callers still get a request.
        if (categories.category == null) logger.report(
            PubBannerUseCaseException("We try to fill a PubRequest From Ad with a null ad.category")
        )
        if (categories.parentCategory == null) logger.report(
            PubBannerUseCaseException("We try to fill a PubRequest From Ad with a null ad.parentCategory")
        )

        val categoryLabel = categories.category?.label
        val categoryId = categories.category?.id
        // The URL is only built when both the label and the ad id are present; otherwise the
        // request carries a null contentUrl.
        val contentUrl = if (categoryLabel != null && ad.id != null) {
            pubContentUrlManager.getAdViewContentUrl(categoryLabel, ad.id ?: "")
        } else {
            logger.report(
                PubBannerUseCaseException(
                    "The contentUrl can't be create : categoryLabel = $categoryLabel & ad.id = ${ad.id}"
                )
            )
            null
        }
        val pubRequest = PubRequest(
            type = PubType.BANNER_AD_VIEW,
            adManager = adManager,
            isTablet = isTablet,
            categoryLabel = categoryLabel,
            categoryId = categoryId,
            parentCategoryLabel = categories.parentCategory?.label,
            parentCategoryId = categories.parentCategory?.id,
            geolocation = geolocation,
            contentUrl = contentUrl,
            pubTrackingKeywords = pubDatalayerManager.createBannerAdViewKeywords(
                ad = ad,
                parentCategory = categories.parentCategory,
                aaid = aaid,
                user = user.get(),
                geolocation = geolocation,
                geofencingModelVersion = geofencingModelVersion,
                searchKeywords = lastSearchKeywords.await()
            ),
            googlePersonalizedAds = consentManagementUseCase.isGooglePersonalizedAdsAllowed()
        )

        // The unit id is derived from the request's own fields, so it can only be computed once
        // the request is fully built; copy returns a new request with unitId set.
        return pubRequest.copy(
            unitId = gmaUnitIdsManager.getFullUnitId(pubRequest)
        )
    }

    /**
     * Retrieves the category of the ad, and also the parent of this category.
     */
    private suspend fun Ad.getCategories(): Categories {
        // Both lookups use the ad's own category id; if the ad has no category or no id, both
        // results are null without calling the use case.
        val category = category?.id?.let { categoriesUseCase.byId(it) }
        val parentCategory = this.category?.id?.let {
            categoriesUseCase.parentOf(it)
        }
        return Categories(category, parentCategory)
    }

    private data class Categories(
        val category: Category?,
        val parentCategory: Category?
    )

    /**
     * Only created to be passed to logger.report in this class, never thrown here.
     */
    class PubBannerUseCaseException(
        message: String
    ) : Exception(message)
}
