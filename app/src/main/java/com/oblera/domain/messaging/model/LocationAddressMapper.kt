package com.oblera.domain.messaging.model

import com.oblera.domain.messaging.repositories.model.dto.LocationAddressDTO
import io.reactivex.functions.Function

class LocationAddressMapper : Function<LocationAddressDTO, LocationAddress> {

    /**
     *  to resolve short address
     *  Cases:
     *  1. has "route" or "street number" --> returns route and street number
     *  2. doesn't have them but has "premise" --> returns premise
     *  3. doesn't have "route", "street number", "premise" --> returns country only
     */
    override fun apply(locationAddressDTO: LocationAddressDTO): LocationAddress {
        val formattedAddress = locationAddressDTO.formattedAddress
        // Flattens each component's type list to type-to-longName pairs; when several components
        // share a type, toMap keeps the last one.
        val map = locationAddressDTO.addressComponents
                .map { it.types?.asIterable() to it.longName }
                .flatMap { pair ->
                    pair.first?.map { it to pair.second }.orEmpty()
                }
                .toMap()
        val route = map["route"] ?: ""
        // The comma prefix is added only when a street number exists, e.g. "Main St" and "5" give
        // "Main St, 5".
        val streetNumber = map["street_number"]?.let { ", $it" } ?: ""
        val premise = map["premise"] ?: ""
        val country = map["country"] ?: ""
        // A street number without a route yields ", 5", which is non-empty and so is returned as
        // is.
        val shortAddress: String = (route + streetNumber)
                .let {
                    when {
                        it.isEmpty() && premise.isNotEmpty() -> premise
                        // Falls back to country, which is an empty string when no country
                        // component is present.
                        it.isEmpty() -> country
                        else -> it
                    }
                }
        return LocationAddress(formattedAddress, shortAddress)
    }
}
