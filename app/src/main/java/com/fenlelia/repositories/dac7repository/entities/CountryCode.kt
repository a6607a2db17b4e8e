/*
 * Holds one country entry whose keys are all optional. A missing key decodes to null rather than
 * failing.
 */
package com.fenlelia.repositories.dac7repository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CountryCode(
    @SerialName("value") val value: String? = null,
    @SerialName("label") val label: String? = null,
    @SerialName("pattern") val pattern: String? = null
)
