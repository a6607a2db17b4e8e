/*
 * Holds the member's fiscal data, and the same shape is both read by getFiscalData and written by
 * setFiscalData.
 */
package com.fenlelia.repositories.dac7repository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a partial JSON object still decodes. Callers must handle a
 * missing name, address or TIN list.
 */
@Serializable
data class Dac7FiscalDataDto(
    @SerialName("firstName") val firstName: String? = null,
    @SerialName("lastName") val lastName: String? = null,
    @SerialName("birthDate") val birthDate: String? = null,
    @SerialName("placeOfBirth") val placeOfBirth: PlaceResponse? = null,
    @SerialName("address") val address: AddressResponse? = null,
    @SerialName("tins") val tins: List<TinResponse>? = null
)
