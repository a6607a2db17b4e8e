/*
 * Builds the ad request for a button-text slot from an Ad. getButtonTextPubRequest first checks
 * the global remote switch and purpose-one consent, throwing if either fails. It then gathers the
 * advertising id, user geodata, the ad's category and its parent, and recent search keywords that
 * were started when the instance was built. A missing category, parent or ad id is reported
 * through the logger but does not stop the request; the matching labels, ids or content URL stay
 * null. The finished request is copied once more to add a unit id computed from it.
 */
package fr.ixvator.domains.pubdomain

import com.fenlelia.libraries.logger.logger
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.Category
import fr.ixvator.domain.GetPubUserGeodataUseCase
import fr.ixvator.domain.PubButtonTextUseCase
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

@SuppressWarnings("LongParameterList")
class PubButtonTextUseCaseImpl @Inject constructor(
    private val gmaUnitIdsManager: GmaUnitIdsManager,
    private val categoriesUseCase: CategoriesUseCase,
    private val pubDatalayerManager: PubDatalayerManager,
    private val aaidProvider: AaidProvider,
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val user: Provider<User>,
    private val getPubUserGeodataUseCase: GetPubUserGeodataUseCase,
    private val pubContentUrlManager: PubContentUrlManager,
    private val searchRequestModelUseCase: SearchRequestModelUseCase,
    @Dispatcher(Dispatcher.Type.Default) private val coroutineScope: CoroutineScope
) : PubButtonTextUseCase {

    /**
     * Starts on the injected scope as soon as the instance is built, so the five most recent
     * keywords are usually ready by the first request. Every later request awaits the same
     * finished result.
     */
    private val lastSearchKeywords: Deferred<List<String>> = coroutineScope.async {
        searchRequestModelUseCase.getRecentSearchRequestKeywords(5)
    }

    override fun isConsentPurposeOneOptIn(): Boolean {
        return consentManagementUseCase.isConsentPurposeOneOptIn()
    }

    override suspend fun getButtonTextPubRequest(
        ad: Ad,
        adManager: AdManager,
        isTablet: Boolean
    ): PubRequest {
        // Both checks run before any data is fetched, and in this order, so a disabled config
        // throws its own exception even when consent is also missing.
        if (!RemoteConfig.repository.get(PubRemoteConfigs.PubGlobalEnabled)) throw PubGlobalRemoteConfigDisabledException()
        if (!isConsentPurposeOneOptIn()) throw PubGlobalPurposeOneOptOutException()
        // The pending AAID is passed to the datalayer as it is and is not awaited here.
        val asyncAaid = aaidProvider.getAaidAsync()
        val pubGeodata = getPubUserGeodataUseCase()
        val categories = ad.getCategories()

        val geolocation = pubGeodata.geolocation
        val geoFencing = pubGeodata.geofencingModel
        // This only reports the problem. The request still goes out, with a null sub-category
        // label and id.
        if (categories.category == null) {
            logger.report(
                PubBannerUseCaseException("We try to fill a PubRequest From Ad with a null ad.category")
            )
        }
        // This only reports the problem. The parent label, id and the category given to the
        // datalayer end up null.
        if (categories.parentCategory == null) {
            logger.report(
                PubBannerUseCaseException("We try to fill a PubRequest From Ad with a null ad.parentCategory")
            )
        }
        val subCategoryLabel = categories.category?.label
        val subCategoryId = categories.category?.id
        // Both values are needed. For example, a label with a null ad id goes to the else branch,
        // which reports the problem and leaves contentUrl null.
        val contentUrl = if (subCategoryLabel != null && ad.id != null) {
            pubContentUrlManager.getAdViewContentUrl(subCategoryLabel, ad.id ?: "")
        } else {
            logger.report(
                PubBannerUseCaseException(
                    "The contentUrl can't be create : categoryLabel = $subCategoryLabel & ad.id = ${ad.id}"
                )
            )
            null
        }

        val pubType = PubType.BUTTON_TEXT

        val categoryLabel = categories.parentCategory?.label
        val categoryId = categories.parentCategory?.id
        // The datalayer keywords receive the parent category, not the sub-category.
        val category = categories.parentCategory

        val pubRequest = PubRequest(
            biddingType = pubDatalayerManager.createButtonTextKeywords(
                ad = ad,
                category = category,
                aaid = asyncAaid,
                user = user.get(),
                location = geolocation,
                geofencingModel = geoFencing,
                lastKeywords = lastSearchKeywords.await()
            ),
            adManager = adManager,
            isTablet = isTablet,
            categoryLabel = subCategoryLabel,
            categoryId = subCategoryId,
            parentCategoryLabel = categoryLabel,
            parentCategoryId = categoryId,
            pubType = pubType,
            location = geolocation,
            isNonPersonalized = consentManagementUseCase.isGooglePersonalizedAdsAllowed(),
            contentUrl = contentUrl
        )
        // The unit id is computed from the request's other fields, so it can only be added once
        // the request is built. copy changes only gmaUnitId.
        return pubRequest.copy(gmaUnitId = gmaUnitIdsManager.getFullUnitId(pubRequest))
    }

    /**
     * Both lookups use the ad's own category id: byId resolves the full sub-category and parentOf
     * its parent. With no category id, both are null.
     */
    suspend fun Ad.getCategories(): Categories {
        val categoryId = category?.id
        return Categories(
            categoryId?.let { categoriesUseCase.byId(categoryId) },
            category?.id?.let { categoriesUseCase.parentOf(it) }
        )
    }

    data class Categories(
        val category: Category?,
        val parentCategory: Category?
    )

    /**
     * In this class it is only passed to logger.report and is never thrown.
     */
    class PubBannerUseCaseException(message: String) : Exception(message)
}
