/*
 * Wraps an optional list of CountryCode entries under the JSON key countryCodes.
 */
package com.fenlelia.repositories.dac7repository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VelneTor(
    @SerialName("countryCodes") val countryCodes: List<CountryCode>? = null
)
