/*
 * Forwards each location lookup unchanged to DepositLocationApiService and moves the subscription
 * onto the RxJava IO scheduler, so the caller's thread does not run the call. Results arrive on an
 * IO thread unless the caller adds observeOn.
 */
package fr.ixvator.repositories.newdeposit.repository

import fr.ixvator.repositories.newdeposit.api.DepositLocationApiService
import fr.ixvator.repositories.newdeposit.entities.DepositGeoCodedLocationResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DepositLocationRepositoryImpl @Inject constructor(private val locationsApiService: DepositLocationApiService) : DepositLocationRepository {
    override fun getLocationSuggestions(input: String): Single<List<String>> {
        return locationsApiService.getLocationSuggestions(input).subscribeOn(Schedulers.io())
    }

    override fun getGeoCodedLocation(address: String): Single<DepositGeoCodedLocationResponse> {
        return locationsApiService.getGeoCodedLocation(address).subscribeOn(Schedulers.io())
    }

    override fun getReversedGeoCodedLocation(latitude: Double, longitude: Double): Single<DepositGeoCodedLocationResponse> {
        // Coordinates are passed through as given; no range check is made here.
        return locationsApiService.getReversedGeoCodedLocation(latitude, longitude).subscribeOn(Schedulers.io())
    }
}
