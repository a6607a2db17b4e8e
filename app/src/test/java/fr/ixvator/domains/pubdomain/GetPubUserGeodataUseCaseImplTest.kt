/*
 * Tests GetPubUserGeodataUseCaseImpl against fakes for consent, prefetched geofencing and user
 * location. Consent is a java.lang.reflect.Proxy that answers only isGeolocAllowed, so any other
 * method called on it throws and fails the test. Without consent the result is
 * PubUserGeodata.Empty. With consent the location is kept, while the geofence becomes a model only
 * when the prefetched resource is a Success.
 */
package fr.ixvator.domains.pubdomain

import fr.ixvator.core.common.LatLng
import fr.ixvator.libraries.pubcore.models.PubUserGeodata
import fr.ixvator.repositories.pubgeofencing.FakePubGeofencingRepository
import fr.ixvator.repositories.pubgeofencing.entities.PubGeofencingResource
import fr.ixvator.repositories.pubgeofencing.entities.PubGeofencingResponse
import fr.ixvator.repositories.publocation.PubLocationRepository
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GetPubUserGeodataUseCaseImplTest {

    private val location = LatLng(48.85, 2.35)

    private val locationRepository = object : PubLocationRepository {
        override suspend fun getUserLocation(): LatLng = location
    }

    /**
     * The handler returns the given Boolean for isGeolocAllowed and throws
     * UnsupportedOperationException naming any other method. This limits the use case to that one
     * call on consent.
     */
    private fun consent(geolocAllowed: Boolean): ConsentManagementUseCase =
        Proxy.newProxyInstance(
            ConsentManagementUseCase::class.java.classLoader,
            arrayOf(ConsentManagementUseCase::class.java),
        ) { _, method, _ ->
            if (method.name == "isGeolocAllowed") geolocAllowed else throw UnsupportedOperationException(method.name)
        } as ConsentManagementUseCase

    /**
     * Overrides only the prefetched resource. The unmodified FakePubGeofencingRepository serves in
     * the second test as the non-success case.
     */
    private fun geofencing(resource: PubGeofencingResource) = object : FakePubGeofencingRepository() {
        override suspend fun getPrefetchedGeofencing(): PubGeofencingResource = resource
    }

    @Test
    fun `without geolocation consent nothing is read`() = runBlocking {
        val useCase = GetPubUserGeodataUseCaseImpl(
            consent(geolocAllowed = false),
            geofencing(PubGeofencingResource.Success(PubGeofencingResponse(zipcode = "75001"))),
            locationRepository,
        )

        // The result is Empty even though a geofence with a zipcode was supplied, because consent
        // is refused.
        assertEquals(PubUserGeodata.Empty, useCase())
    }

    @Test
    fun `with consent the location is kept and only a prefetched geofence is mapped`() = runBlocking {
        val success = GetPubUserGeodataUseCaseImpl(
            consent(geolocAllowed = true),
            geofencing(PubGeofencingResource.Success(PubGeofencingResponse(zipcode = "75001", region = "IDF"))),
            locationRepository,
        )()
        // Same location, but geofencing comes from the plain fake repository.
        val error = GetPubUserGeodataUseCaseImpl(consent(true), FakePubGeofencingRepository(), locationRepository)()

        assertEquals(location, success.geolocation)
        assertEquals("75001", success.geofencingModel?.zipcode)
        assertEquals("IDF", success.geofencingModel?.region)
        assertEquals(location, error.geolocation)
        // The plain fake's prefetched resource yields no geofencing model, while the location is
        // still returned.
        assertNull(error.geofencingModel)
    }
}
