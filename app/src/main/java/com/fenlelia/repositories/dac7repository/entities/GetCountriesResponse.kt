/*
 * Deserialized response with two optional sections: a key absent from the JSON leaves that
 * property null.
 */
package com.fenlelia.repositories.dac7repository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GetCountriesResponse(
    @SerialName("velneTor")
    val velneTor: VelneTor? = null,
    @SerialName("placeOfBirth")
    val placeOfBirth: PlaceOfBirth? = null,
)
