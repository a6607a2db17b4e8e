/*
 * Declares address lookups in two styles: RxJava Singles that signal failure through the stream,
 * and one suspend call that returns its failure as a value.
 */
package fr.ixvator.repositories.location

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.location.LocationResponse
import fr.ixvator.repositories.location.model.ApiLocationError
import io.reactivex.rxjava3.core.Single

/**
 * Location suggestions, geocoding and reverse geocoding of addresses; LocationRepositoryImpl answers it.
 */
interface LocationRepository {
    fun getLocationSuggestions(input: String): Single<List<String>>

    fun getGeoCodedLocation(address: String): Single<LocationResponse>

    /**
     * A failed call comes back as ApiLocationError inside ResultOf instead of being thrown.
     */
    suspend fun getLocationDetails(address: String): ResultOf<LocationResponse, ApiLocationError>

    fun getReversedGeoCodedLocation(latitude: Double, longitude: Double): Single<LocationResponse>
}
