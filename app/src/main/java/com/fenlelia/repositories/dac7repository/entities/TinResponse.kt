/*
 * Pairs a tin number with a country code; both JSON keys must be present to decode.
 */
package com.fenlelia.repositories.dac7repository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class TinResponse(
    @SerialName("tinNumber")
    public val tinNumber: String,
    @SerialName("countryCode")
    public val countryCode: String
)
