/*
 * Builds one PubUserGeodata from the user's location and the prefetched geofencing data, but only
 * when consent allows geolocation; otherwise it returns the empty value before either repository
 * is called.
 */
package fr.ixvator.domains.pubdomain

import fr.ixvator.domain.GetPubUserGeodataUseCase
import fr.ixvator.domains.pubdomain.mappers.toDomain
import fr.ixvator.libraries.pubcore.models.PubUserGeodata
import fr.ixvator.repositories.pubgeofencing.PubGeofencingRepository
import fr.ixvator.repositories.pubgeofencing.entities.PubGeofencingResource
import fr.ixvator.repositories.publocation.PubLocationRepository
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase

import javax.inject.Inject

/**
 * Implementation of [GetPubUserGeodataUseCase].
 */
internal class GetPubUserGeodataUseCaseImpl @Inject constructor(
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val pubGeofencingRepository: PubGeofencingRepository,
    private val pubLocationRepository: PubLocationRepository,
) : GetPubUserGeodataUseCase {

    override suspend fun invoke(): PubUserGeodata {
        // Checked first so that no location or geofencing data is read without geolocation
        // consent.
        if (consentManagementUseCase.isGeolocAllowed().not()) {
            return PubUserGeodata.Empty
        }

        val userLocation = pubLocationRepository.getUserLocation()
        // Only a Success resource is mapped to the domain model; any other resource, or a null
        // response, leaves geofencing null while the location is still passed on.
        val geofencingResponse = (pubGeofencingRepository.getPrefetchedGeofencing() as? PubGeofencingResource.Success)
            ?.geofencingResponse
            ?.toDomain()

        return PubUserGeodata(userLocation, geofencingResponse)
    }
}
