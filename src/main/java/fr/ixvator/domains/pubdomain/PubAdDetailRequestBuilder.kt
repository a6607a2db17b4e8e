/*
 * Builds the ad request for an ad detail screen. It first runs remote-config and consent gates,
 * then gathers the advertising ID, user geodata, the user, category data and the content URL. It
 * picks a keyword builder by ad type and wraps the keywords in a PubRequest. The unit id is
 * resolved from that finished request and attached afterwards. Decorations are requested once when
 * the instance is built, and each build suspends on that one shared result.
 */
package fr.ixvator.domains.pubdomain

import app.config.Listener
import app.category.repository.CategoryRepository
import app.pipeline2.ConsentManager
import app.ads4.SearchLocationParams
import app.featureflags.EnabledLimitedAds
import app.featureflags.FeatureSetting
import app.featureflags.GlobalPubEnabledFlag
import app.featureflags.PubBannerAllowedFlag
import fr.ixvator.libraries.pubcore.PubGlobalPurposeOneOptOutException
import fr.ixvator.libraries.pubcore.PubGlobalRemoteConfigDisabledException
import geodata.ItemCoordinates
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import logging.Logger
import app.adtracking.PubKeywordsBuilder
import pubmodel.AdType
import ad.model.PubAdRequestModel
import ad.model.PubRequest
import pubsettings.EncryptedCardRequestSerializer
import search.repository.SearchRequestRepositoryImpl
import user.GetUserUseCase

class PubAdDetailRequestBuilder @Inject constructor(
    private val pubSettings: EncryptedCardRequestSerializer,
    categoryRepository: CategoryRepository,
    private val adTypeLoaders: PubKeywordsBuilder,
    private val aaidProvider: Listener,
    private val pubConsent: ConsentManager,
    private val getUser: GetUserUseCase,
    private val adRepository: ItemCoordinates,
    private val contentUrlManager: SearchLocationParams,
    private val requestDecorator: SearchRequestRepositoryImpl,
    coroutineScope: CoroutineScope
) {
    // Loaded once at construction and awaited by every request.
    private val initJob = coroutineScope.async {
        // If this call fails, the Deferred keeps the failure, and every await at the build step
        // rethrows it.
        requestDecorator.getDecorations()
    }

    @Suppress("CyclomaticComplexMethod")
    suspend fun buildPubRequest(
        adType: AdType,
        ad: PubAdRequestModel,
        isTablet: Boolean,
        isCarouselAvailable: Boolean?
    ): PubRequest {
        // The gates run in a fixed order, and the first one that fails picks the exception.
        // Example: a banner request with the global flag on but the banner flag off throws the
        // remote-config exception, and consent is never checked.
        if (!FeatureSetting[GlobalPubEnabledFlag]) {
            throw PubGlobalRemoteConfigDisabledException()
        }

        if (adType == AdType.BANNER_AD_VIEW && !FeatureSetting[PubBannerAllowedFlag]) {
            throw PubGlobalRemoteConfigDisabledException()
        }

        // Lack of consent throws its own exception type, so callers can tell it apart from the two
        // remote-config failures.
        if (!canShowPubs()) {
            throw PubGlobalPurposeOneOptOutException()
        }

        // The provider is called through its invoke operator to get the advertising ID.
        val aaid = aaidProvider()
        val userGeodata = adRepository.getUserGeodata()
        val userLatLng = userGeodata.geolocation
        val geofencingModel = userGeodata.geofencingModel
        val parentCategory = ad.parentCategory
        val adId = ad.id
        val category = ad.category

        // A missing category or parent category is only logged, not thrown. The request is still
        // built, with null category fields.
        if (category == null) {
            Logger.get().logException(PubAdDetailUseCaseException("We try to fill a PubRequest From Ad with a null ad.category"))
        }
        if (parentCategory == null) {
            Logger.get().logException(PubAdDetailUseCaseException("We try to fill a PubRequest From Ad with a null ad.parentCategory"))
        }
        val categoryName = category?.name
        val categoryId = category?.id

        // Both the category name and the ad id are needed for the content URL. Example: an ad with
        // an id but no category logs twice, once above and once here, and is sent with a null
        // contentUrl.
        val contentUrl = if (categoryName != null && adId != null) {
            contentUrlManager.getPubContentURLforAd(adId, categoryName)
        } else {
            Logger.get().logException(
                PubAdDetailUseCaseException(
                    "The contentUrl can't be create : " +
                        "categoryLabel = $categoryName" +
                        " & ad.id = $adId"
                )
            )
            null
        }

        val categoryParentName = parentCategory?.name
        val categoryParentId = parentCategory?.id

        val user = getUser.invoke()
        // The first call suspends until the construction-time load ends. Later calls get the same
        // decorations without fetching again.
        val decorations = initJob.await()
        // The banner and button-text builders also take the carousel flag. The rectangle and
        // gallery builders take the full ad with the same context but no carousel flag.
        return when (adType) {
            AdType.BANNER_AD_VIEW -> {
                adTypeLoaders.createBannerKeywords(
                    ad,
                    parentCategory,
                    aaid,
                    user,
                    userLatLng,
                    geofencingModel,
                    decorations,
                    isCarouselAvailable
                )
            }

            AdType.BUTTON_TEXT -> {
                adTypeLoaders.createButtonTextKeywords(
                    ad,
                    parentCategory,
                    aaid,
                    user,
                    userLatLng,
                    geofencingModel,
                    decorations,
                    isCarouselAvailable
                )
            }

            AdType.RECTANGLE -> {
                adTypeLoaders.createRectangleKeywords(ad, parentCategory, aaid, user, userLatLng, geofencingModel, decorations)
            }

            AdType.GALLERY_STICKY -> {
                adTypeLoaders.createGalleryStickyKeywords(ad, parentCategory, aaid, user, userLatLng, geofencingModel, decorations)
            }

            AdType.GALLERY -> {
                adTypeLoaders.createGalleryKeywords(ad, parentCategory, aaid, user, userLatLng, geofencingModel, decorations)
            }

            AdType.GALLERY_UN_OPEN -> {
                adTypeLoaders.createGalleryUnOpenKeywords(ad, parentCategory, aaid, user, userLatLng, geofencingModel, decorations)
            }

            AdType.GALLERY_FULLSCREEN -> {
                adTypeLoaders.createGalleryFullscreenKeywords(ad, parentCategory, aaid, user, userLatLng, geofencingModel, decorations)
            }

            // Similar ads go through the self-promotion builder. It takes the ad type itself and
            // the category instead of the whole ad, in its own argument order.
            AdType.AD_VIEW_SIMILAR_ADS -> {
                adTypeLoaders.createSelfPromotionKeywords(aaid, userLatLng, user, adType, geofencingModel, ad.category, parentCategory, isCarouselAvailable)
            }

            else -> throw IllegalStateException("$adType is not supported in PubAdDetailUseCase")
        }.let { keywords ->
            PubRequest(
                keyValues = keywords,
                pubType = adType,
                isTablet = isTablet,
                categoryName = categoryName,
                categoryId = categoryId,
                categoryParentName = categoryParentName,
                categoryParentId = categoryParentId,
                userGeolocation = userLatLng,
                isPersonalizedAdsAllowed = pubConsent.isGooglePersonalizedAdsAllowed(),
                contentUrl = contentUrl
            ).let { request -> request.withUnitId(pubSettings.getUnitId(request)) }
        }
    }

    /**
     * Limited ads being enabled is enough to show ads without cookie consent. Otherwise consent
     * decides. The method is public, so callers can run the same check without building a request.
     */
    fun canShowPubs(): Boolean {
        return FeatureSetting[EnabledLimitedAds] || pubConsent.hasCookieConsent()
    }
}
