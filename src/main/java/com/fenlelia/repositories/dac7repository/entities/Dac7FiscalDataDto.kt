package com.fenlelia.repositories.dac7repository.entities

import fg0.h_2
import fg0.i_2

/**
 * Every field defaults to null, so an empty instance is valid; read each field with a null check.
 */
@i_2
data class Dac7FiscalDataDto(
    @h_2("firstName") val firstName: String? = null,
    @h_2("lastName") val lastName: String? = null,
    @h_2("birthDate") val birthDate: String? = null,
    @h_2("placeOfBirth") val placeOfBirth: PlaceResponse? = null,
    @h_2("address") val address: AddressResponse? = null,
    @h_2("tins") val tins: List<TinResponse>? = null
)
