/*
 * Wraps LocationDataSource so callers can fetch an address for a coordinate string, returning the
 * source's Observable unchanged.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.repositories.model.dto.LocationAddressDTO
import com.oblera.domain.messaging.repositories.source.location.LocationDataSource

import io.reactivex.Observable

class LocationRepository(private val dataSource: LocationDataSource) {

    fun getLocation(latLng: String): Observable<LocationAddressDTO> =  dataSource.getLocation(latLng)

}
