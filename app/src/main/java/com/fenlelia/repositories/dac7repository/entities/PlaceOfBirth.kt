/*
 * Wraps an optional list of country codes; a missing countryCodes key leaves it null.
 */
package com.fenlelia.repositories.dac7repository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PlaceOfBirth(
    @SerialName("countryCodes")
    val countryCodes: List<CountryCode>? = null
)
