/*
 * Declares three location lookups, each a Single: text suggestions for typed input, a geocoded
 * result for an address, and one for a latitude and longitude pair.
 */
package fr.ixvator.repositories.newdeposit.repository

import fr.ixvator.repositories.newdeposit.entities.DepositGeoCodedLocationResponse
import io.reactivex.Single

interface DepositLocationRepository {
    fun getLocationSuggestions(input: String): Single<List<String>>
    fun getGeoCodedLocation(address: String): Single<DepositGeoCodedLocationResponse>
    fun getReversedGeoCodedLocation(latitude: Double, longitude: Double): Single<DepositGeoCodedLocationResponse>
}
