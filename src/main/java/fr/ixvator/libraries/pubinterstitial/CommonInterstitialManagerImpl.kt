/*
 * Builds interstitial ad requests and decides whether interstitials may be shown.
 * createInterstitialPubRequest gathers the advertising id, the stored user location and the
 * prefetched geofencing. It drops both location values unless geolocation is allowed, then passes
 * everything to getInterstitialPubRequest, which assembles a PubRequest and fills in its unit ids.
 * createAdRequest turns that PubRequest into the ad library request, together with the consent
 * string. Enablement and consent values are read fresh on each access.
 */
package fr.ixvator.libraries.pubinterstitial

import android.content.Context

import com.google.android.gms.ads.admanager.AdManagerAdRequest

import fr.ixvator.common.android.accessibility.AccessibilityManagerInterface
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.common.LatLng
import fr.ixvator.libraries.aaidprovider.AaidProvider
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager
import fr.ixvator.libraries.pubcommon.PubContentUrlManager
import fr.ixvator.libraries.pubcommon.PublisherAdRequestFactory
import fr.ixvator.libraries.pubcore.models.AdManager
import fr.ixvator.libraries.pubcore.models.PubGeofencingModel
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubType
import fr.ixvator.libraries.pubinterstitial.mappers.toDomain
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager
import fr.ixvator.repositories.pubgeofencing.PubGeofencingRepository
import fr.ixvator.repositories.pubgeofencing.entities.PubGeofencingResource
import fr.ixvator.repositories.publocation.PubLocationRepository
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase

import javax.inject.Inject

/**
 * This class has common methods to getting information of ad display conditions
 */

internal class CommonInterstitialManagerImpl @Inject constructor(
    private val gmaUnitIdsManager: GmaUnitIdsManager,
    private val aaidProvider: AaidProvider,
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val pubDatalayerManager: PubDatalayerManager,
    private val userRepository: UserRepository,
    private val pubGeofencingRepository: PubGeofencingRepository,
    private val pubLocationRepository: PubLocationRepository,
    private val publisherAdRequestFactory: PublisherAdRequestFactory,
    private val pubContentUrlManager: PubContentUrlManager,
    private val accessibilityManager: AccessibilityManagerInterface
) : CommonInterstitialManager {

    /**
     * Stays null until a caller assigns it. invokeOnUnregisterActivityLifecycleCallbacks runs
     * whatever is stored here.
     */
    override var onUnregisterActivityLifecycleCallbacks: (() -> Unit)? = null

    /**
     * Evaluated left to right with short-circuiting. If the remote global flag is off, consent and
     * accessibility are not queried. Any one false among the three disables interstitials.
     */
    override val interstitialEnabled: Boolean
        get() = RemoteConfig.repository.get(PubRemoteConfigs.PubGlobalEnabled)
            && consentManagementUseCase.isConsentPurposeOneOptIn()
            && !isInterstitialBlockedByAccessibility

    /**
     * Retrieves the following parameters
     * - aaid
     * - userGeolocation = userLocation, if available and user gave the consent
     * - prefetchedGeofencing = geofencingModel, if available and user gave the consent
     * and creates a PubRequest with all these parameters
     */
    override suspend fun createInterstitialPubRequest(context: Context, adManager: AdManager): PubRequest {
        // Fetched first, before the location lookups, and passed on as deviceAaid.
        val aaid = aaidProvider.getAaidAsync()
        // A stored location is kept only if geolocation is allowed. Otherwise it becomes null, the
        // same as when no location is stored.
        val userGeolocation = pubLocationRepository.getUserLocation()?.takeIf {
            consentManagementUseCase.isGeolocAllowed()
        }
        // Only a Success resource with a non-null response yields a model, and any other resource
        // state gives null. The geolocation consent check below then applies on top.
        val geofencingModel = pubGeofencingRepository.getPrefetchedGeofencing().let {
            if (it is PubGeofencingResource.Success) {
                it.geofencingResponse?.toDomain()
            } else {
                null
            }
        }?.takeIf {
            consentManagementUseCase.isGeolocAllowed()
        }
        return getInterstitialPubRequest(
            context = context,
            deviceAaid = aaid,
            userGeolocation = userGeolocation,
            pubGeofencingModel = geofencingModel,
            adManager = adManager
        )
    }

    override fun getInterstitialPubRequest(
        context: Context,
        deviceAaid: String,
        userGeolocation: LatLng?,
        pubGeofencingModel: PubGeofencingModel?,
        adManager: AdManager
    ): PubRequest {
        // isTabletDevice comes from a boolean resource, so it follows the device configuration.
        // The request is first built without unit ids, then copied with the gmaUnitIds that
        // getFullUnitId derives from that first request.
        return PubRequest(
            type = PubType.INTERSTITIAL,
            isTabletDevice = context.resources.getBoolean(fr.ixvator.common.android.R.bool.commonandroid_isTablet),
            isGdprAllowPersonalizationAd = consentManagementUseCase.isGooglePersonalizedAdsAllowed(),
            userGeolocation = userGeolocation,
            contentUrl = pubContentUrlManager.getInterstitialContentUrl(),
            keywords = pubDatalayerManager.createInterstitialKeywords(
                deviceAaid = deviceAaid,
                user = userRepository.getUser(),
                userGeolocation = userGeolocation,
                geofencingModel = pubGeofencingModel
            ),
            adManager = adManager
        ).let { pubRequest -> pubRequest.copy(gmaUnitIds = gmaUnitIdsManager.getFullUnitId(pubRequest)) }
    }

    override fun createAdRequest(pubRequest: PubRequest): AdManagerAdRequest {
        // The consent string is read at call time, so each new ad request reflects the current
        // consent.
        return publisherAdRequestFactory(pubRequest, consentManagementUseCase.getConsentString())
    }

    override fun invokeOnUnregisterActivityLifecycleCallbacks() {
        // Does nothing when no callback is set. The callback is not cleared, so a second call
        // invokes it again.
        onUnregisterActivityLifecycleCallbacks?.invoke()
    }

    override val consentString: String?
        get() = consentManagementUseCase.getConsentString()

    /**
     * True while touch exploration is on, which also makes interstitialEnabled false.
     */
    override val isInterstitialBlockedByAccessibility: Boolean
        get() = accessibilityManager.isTouchExplorationEnabled()
}
