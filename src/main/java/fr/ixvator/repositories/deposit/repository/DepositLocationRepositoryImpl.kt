/*
 * Forwards geocoding, address autocomplete and reverse geocoding requests to the location API
 * service. Each result passes through mapOnError with the repository's Gson instance, and each
 * call is subscribed on the IO scheduler.
 */
package fr.ixvator.repositories.deposit.repository

import com.google.gson.Gson

import fr.ixvator.location.LocationResponse
import fr.ixvator.location.mapOnError
import fr.ixvator.repositories.deposit.api.DepositLocationApiService

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class DepositLocationRepositoryImpl @Inject constructor(
    private val locationsApiService: DepositLocationApiService
) : DepositLocationRepository {

    /**
     * Created on first use and then shared by all three calls.
     */
    private val gson by lazy {
        Gson()
    }

    /**
     * Geocoding always asks for the geojson shape format, and callers cannot choose another.
     */
    override fun getGeoCodedLocation(
        subCategoryId: Int,
        address: String,
        isPro: Boolean
    ): Single<LocationResponse> =
        locationsApiService.getGeoCodedLocation(subCategoryId, address, isPro, "geojson")
            .mapOnError(gson)
            .subscribeOn(Schedulers.io())

    override fun getLocationSuggestions(
        subCategoryId: Int,
        input: String,
        isPro: Boolean
    ): Single<List<String>> =
        locationsApiService.getLocationSuggestions(subCategoryId, input, isPro)
            .mapOnError(gson)
            .subscribeOn(Schedulers.io())

    override fun getReversedGeoCodedLocation(
        latitude: Double,
        longitude: Double,
        isPro: Boolean
    ): Single<LocationResponse> =
        locationsApiService.getReversedGeoCodedLocation(latitude, longitude, isPro)
            .mapOnError(gson)
            .subscribeOn(Schedulers.io())

    companion object
}
