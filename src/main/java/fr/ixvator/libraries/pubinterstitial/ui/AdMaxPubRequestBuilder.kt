/*
 * Builds the PubRequest for an AdMax interstitial. createInterstitialPubRequest suspends to
 * collect the inputs: the device advertising id, the user location, the prefetched geofencing and
 * the tablet flag. It then hands them to getInterstitialPubRequest, which assembles the request
 * from the consent state, content URL, user and tracking keywords. The full unit id is added last.
 * Location and geofencing both become null whenever consent disallows geolocation.
 */
package fr.ixvator.libraries.pubinterstitial.ui

import android.content.Context
import androidx.annotation.VisibleForTesting
import fr.ixvator.common.android.R
import fr.ixvator.geolocation.entities.SimpleGeolocation
import fr.ixvator.geolocation.entities.SimpleGeolocationResource
import fr.ixvator.libraries.aaidprovider.AaidProvider
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager
import fr.ixvator.libraries.pubcommon.PubContentUrlManager
import fr.ixvator.libraries.pubcore.models.AdManager
import fr.ixvator.libraries.pubcore.models.PubGeofencingModel
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubType
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager
import fr.ixvator.repositories.pubgeofencing.PubGeofencingRepository
import fr.ixvator.repositories.pubgeofencing.entities.PubGeofencingResource
import fr.ixvator.repositories.publocation.PubLocationRepository
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import fr.ixvator.usecases.pubusergeodatausecase.mappers.toDomain
import javax.inject.Inject

class AdMaxPubRequestBuilder @Inject constructor(
    private val aaidProvider: AaidProvider,
    private val pubGeofencingRepository: PubGeofencingRepository,
    private val pubLocationRepository: PubLocationRepository,
    private val pubDatalayerManager: PubDatalayerManager,
    private val userRepository: UserRepository,
    private val pubContentUrlManager: PubContentUrlManager,
    private val gmaUnitIdsManager: GmaUnitIdsManager
) {

    suspend fun createInterstitialPubRequest(
        consentManagementUseCase: ConsentManagementUseCase,
        context: Context
    ): PubRequest {

        val deviceAaid = aaidProvider.getAaidAsync()

        // Any non-Success resource gives null. A Success keeps the geolocation only while
        // geolocation consent is granted, so refused consent also yields null.
        val userGeolocation = when (val resource = pubLocationRepository.getUserLocation()) {
            is SimpleGeolocationResource.Success -> resource.simpleGeolocation.takeIf {
                consentManagementUseCase.isGeolocAllowed()
            }
            else -> null
        }

        // The Success case can still hold a null geofencingResponse. A missing response, a failed
        // fetch and refused consent therefore all end as a null model.
        val pubGeofencingModel = when (val resource = pubGeofencingRepository.getPrefetchedGeofencing()) {
            is PubGeofencingResource.Success -> resource.geofencingResponse?.toDomain()?.takeIf {
                consentManagementUseCase.isGeolocAllowed()
            }
            else -> null
        }

        // The boolean comes from a resource, so Android picks its value from the device
        // configuration qualifiers rather than computing it here.
        val isTablet = context.resources.getBoolean(R.bool.commonandroid_isTablet)

        return getInterstitialPubRequest(
            consentManagementUseCase,
            deviceAaid,
            userGeolocation,
            pubGeofencingModel,
            isTablet
        )
    }

    /**
     * Does no suspending work and takes every gathered input as a parameter, so tests can call it
     * with fixed values.
     */
    @VisibleForTesting
    internal fun getInterstitialPubRequest(
        consentManagementUseCase: ConsentManagementUseCase,
        deviceAaid: String,
        userGeolocation: SimpleGeolocation?,
        pubGeofencingModel: PubGeofencingModel?,
        isTablet: Boolean
    ): PubRequest {
        // The same userGeolocation feeds both the tracking keywords and the request field, so the
        // consent gate above applies to both.
        val pubRequest = PubRequest(
            type = PubType.INTERSTITIAL,
            manager = AdManager.ADMAX,
            npaParameter = consentManagementUseCase.isGooglePersonalizedAdsAllowed(),
            contentUrl = pubContentUrlManager.getInterstitialContentUrl(),
            trackingKeywords = pubDatalayerManager.createInterstitialKeywords(
                deviceAaid,
                userRepository.getUser(),
                userGeolocation,
                pubGeofencingModel
            ),
            userGeolocation = userGeolocation,
            isTablet = isTablet,
        )

        // getFullUnitId reads the assembled request, so the request is built first. copy then adds
        // only fullUnitId and leaves every other field unchanged.
        return pubRequest.copy(fullUnitId = gmaUnitIdsManager.getFullUnitId(pubRequest))
    }
}
