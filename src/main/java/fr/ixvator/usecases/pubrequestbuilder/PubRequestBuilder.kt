/*
 * Builds the PubRequest for one ad slot, either an interstitial or a banner on an ad view.
 * getPubRequest first checks the remote switch and purpose-one consent. It then gathers the device
 * advertising id, the user geodata and, when an ad is given, that ad's category and parent
 * category. It hands these to the builder for the requested type. Each builder fills in keywords,
 * the content URL and the personalized-ads flag, builds the request without a unit id, and then
 * copies it with the unit id that GmaUnitIdsManager derives from that first request.
 */
package fr.ixvator.usecases.pubrequestbuilder

import androidx.annotation.VisibleForTesting
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.Category
import fr.ixvator.geolocation.entities.SimpleGeolocation
import fr.ixvator.libraries.aaidprovider.AaidProvider
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager
import fr.ixvator.libraries.pubcommon.PubContentUrlManager
import fr.ixvator.libraries.pubcore.PubGlobalPurposeOneOptOutException
import fr.ixvator.libraries.pubcore.PubGlobalRemoteConfigDisabledException
import fr.ixvator.libraries.pubcore.models.PubGeofencingModel
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubType
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager
import fr.ixvator.logger.logger
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import fr.ixvator.usecases.pubusergeodatausecase.PubUserGeodataUseCase
import fr.ixvator.usecases.searchcategories.GetCategoryUseCase
import javax.inject.Inject

/**
 * Keeps no state of its own beyond the injected sources, so consent, user and geodata are read
 * afresh on every call.
 */
class PubRequestBuilder @Inject constructor(
    private val aaidProvider: AaidProvider,
    private val pubUserGeodataUseCase: PubUserGeodataUseCase,
    private val pubDatalayerManager: PubDatalayerManager,
    private val userRepository: UserRepository,
    private val pubContentUrlManager: PubContentUrlManager,
    private val gmaUnitIdsManager: GmaUnitIdsManager,
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val getCategory: GetCategoryUseCase,
    private val remoteConfigRepository: RemoteConfigRepository
) {

    /**
     * getPubRequest calls this only after the remote config gate, so a disabled config is reported
     * before a consent opt-out.
     */
    fun isConsentPurposeOneOptIn(): Boolean {
        return consentManagementUseCase.isConsentPurposeOneOptIn()
    }

    @Throws(
        PubGlobalRemoteConfigDisabledException::class,
        PubBannerBuilderException::class,
        PubGlobalPurposeOneOptOutException::class
    )
    /**
     * Checks run in a fixed order: remote config, then consent, then type. INTERSTITIAL accepts a
     * null ad and ignores categories. BANNER_AD_VIEW throws on a null ad, and any other PubType
     * throws PubBannerBuilderException.
     */
    suspend fun getPubRequest(ad: Ad?, isTablet: Boolean, pubType: PubType): PubRequest {
        if (!remoteConfigRepository.getBooleanValue(PubRemoteConfigs.PubGlobalEnabled)) {
            throw PubGlobalRemoteConfigDisabledException()
        }
        if (!isConsentPurposeOneOptIn()) {
            throw PubGlobalPurposeOneOptOutException()
        }

        val deviceAaid = aaidProvider.getAaid()
        // getUserGeodata is called once per field, so the geolocation and the geofencing model
        // come from two separate calls.
        val userGeolocation = pubUserGeodataUseCase.getUserGeodata().geolocation
        val pubGeofencingModel = pubUserGeodataUseCase.getUserGeodata().geofencingModel
        // The category lookup runs for any non-null ad before the type is checked, even when an
        // interstitial will not use it.
        val categories = ad?.let { getCategories(it) }

        return when (pubType) {
            PubType.INTERSTITIAL -> {
                getInterstitialPubRequest(
                    consentManagementUseCase,
                    deviceAaid,
                    userGeolocation,
                    pubGeofencingModel,
                    isTablet
                )
            }

            PubType.BANNER_AD_VIEW -> {
                if (ad == null) throw PubBannerBuilderException("We try to fill a PubRequest with a null ad")
                getBannerPubRequest(
                    consentManagementUseCase,
                    deviceAaid,
                    userGeolocation,
                    pubGeofencingModel,
                    isTablet,
                    categories,
                    ad
                )
            }

            else -> throw PubBannerBuilderException("This ad format is not manage by AdMax")
        }

    }

    @VisibleForTesting
    internal fun getInterstitialPubRequest(
        consentManagementUseCase: ConsentManagementUseCase,
        deviceAaid: String,
        userGeolocation: SimpleGeolocation?,
        pubGeofencingModel: PubGeofencingModel?,
        isTablet: Boolean
    ): PubRequest {
        // An interstitial request carries no category label, id or parent fields.
        val pubType = PubType.INTERSTITIAL
        val personalizedAds = consentManagementUseCase.isGooglePersonalizedAdsAllowed()
        val contentUrl = pubContentUrlManager.getInterstitialContentUrl()
        val keywords = pubDatalayerManager.createInterstitialKeywords(
            deviceAaid,
            userRepository.getUser(),
            userGeolocation,
            pubGeofencingModel
        )
        val pubRequest = PubRequest(
            keywords = keywords,
            type = pubType,
            isTablet = isTablet,
            userGeolocation = userGeolocation,
            personalizedAds = personalizedAds,
            contentUrl = contentUrl
        )
        // The unit id is derived from the request built without it, so type and isTablet must
        // already be set when getFullUnitId reads it; copy keeps every other field unchanged.
        return pubRequest.copy(
            adUnitId = gmaUnitIdsManager.getFullUnitId(pubRequest)
        )
    }

    @VisibleForTesting
    @Suppress("LongParameterList")
    @Throws(PubBannerBuilderException::class)
    internal fun getBannerPubRequest(
        consentManagementUseCase: ConsentManagementUseCase,
        deviceAaid: String,
        nullableGeolocation: SimpleGeolocation?,
        nullableGeofencing: PubGeofencingModel?,
        isTablet: Boolean,
        categories: Categories?,
        ad: Ad
    ): PubRequest {

        // A missing category or parent is only reported through logger.r and does not stop the
        // build; only a missing category label or ad id is fatal below.
        if (categories?.category == null) logger.r(
            PubBannerBuilderException("We try to fill a PubRequest From Ad with a null ad.category")
        )
        if (categories?.parentCategory == null) logger.r(
            PubBannerBuilderException("We try to fill a PubRequest From Ad with a null ad.parentCategory")
        )

        val categoryLabel = categories?.category?.label
        val categoryId = categories?.category?.id

        // For example, if the category lookup returned null, categoryLabel is null and this
        // throws, whereas a null parent category still yields a request with parentLabel and
        // parentId set to null.
        if (categoryLabel == null || ad.id == null) {
            throw PubBannerBuilderException(
                "The contentUrl can't be create : categoryLabel = $categoryLabel & " +
                    "ad.id = ${ad.id}"
            )
        }
        // ad.id was checked non-null above; orEmpty only supplies the non-null String this call
        // takes.
        val contentUrl = pubContentUrlManager.getAdViewContentUrl(
            categoryLabel,
            ad.id.orEmpty()
        )
        val pubType = PubType.BANNER_AD_VIEW
        val parentCategoryLabel = categories?.parentCategory?.label
        val parentCategoryId = categories?.parentCategory?.id
        // The parent category object itself is passed for the keywords, while the request stores
        // only its label and id.
        val keywords = pubDatalayerManager.createBannerAdViewKeywords(
            ad,
            categories?.parentCategory,
            deviceAaid,
            userRepository.getUser(),
            nullableGeolocation,
            nullableGeofencing
        )
        val personalizedAds = consentManagementUseCase.isGooglePersonalizedAdsAllowed()

        val pubRequest = PubRequest(
            keywords = keywords,
            type = pubType,
            isTablet = isTablet,
            label = categoryLabel,
            id = categoryId,
            parentLabel = parentCategoryLabel,
            parentId = parentCategoryId,
            userGeolocation = nullableGeolocation,
            personalizedAds = personalizedAds,
            contentUrl = contentUrl
        )
        return pubRequest.copy(
            adUnitId = gmaUnitIdsManager.getFullUnitId(pubRequest)
        )
    }

    /**
     * Both lookups key on the ad's own category id. When the ad has no category or id, neither use
     * case is called and both fields stay null.
     */
    private suspend fun getCategories(ad: Ad): Categories {
        val category = ad.category?.id?.let { getCategory.byId(it) }
        val parentCategory = ad.category?.id?.let { getCategory.parentOf(it) }
        return Categories(category = category, parentCategory = parentCategory)
    }

    /**
     * Pairs the ad's category with its parent, so getPubRequest resolves them once and passes them
     * to the banner builder.
     */
    data class Categories(
        val category: Category?,
        val parentCategory: Category?
    )

    /**
     * Thrown for a null banner ad, an unsupported PubType, or a missing category label or ad id.
     */
    @VisibleForTesting
    class PubBannerBuilderException(message: String) : Exception(message)
}
