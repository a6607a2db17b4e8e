/*
 * Builds the user geodata attached to ad requests from geolocation consent, the user's location
 * and the prefetched geofencing. getUserGeodata checks consent first. Only when it is allowed does
 * it query both repositories, and it turns each result that is not a Success into null instead of
 * failing.
 */
package fr.ixvator.usecases.pubusergeodatausecase

import fr.ixvator.geolocation.entities.SimpleGeolocationResource
import fr.ixvator.libraries.pubcore.models.PubUserGeodata
import fr.ixvator.repositories.pubgeofencing.PubGeofencingRepository
import fr.ixvator.repositories.pubgeofencing.entities.PubGeofencingResource
import fr.ixvator.repositories.publocation.PubLocationRepository
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import fr.ixvator.usecases.pubusergeodatausecase.mappers.toDomain
import javax.inject.Inject

class PubUserGeodataUseCase @Inject constructor(
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val pubGeofencingRepository: PubGeofencingRepository,
    private val pubLocationRepository: PubLocationRepository
) {

    suspend fun getUserGeodata(): PubUserGeodata {
        // Without consent neither repository is called, and the empty geodata is returned.
        return if (consentManagementUseCase.isGeolocAllowed()) {
            val userLocation = pubLocationRepository.getUserLocation()
            val geofencing = pubGeofencingRepository.getPrefetchedGeofencing()

            // Location and geofencing are unwrapped independently, so one can be null while the
            // other is set.
            val geolocation =
                (userLocation as? SimpleGeolocationResource.Success)?.simpleGeolocation
            val pubGeofencing =
                (geofencing as? PubGeofencingResource.Success)?.geofencingResponse?.toDomain()

            PubUserGeodata(geolocation, pubGeofencing)
        } else {
            PubUserGeodata.empty
        }
    }
}
