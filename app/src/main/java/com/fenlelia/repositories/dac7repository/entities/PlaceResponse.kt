/*
 * Serializable pair of city and country code; both keys have no default, so decoding fails if
 * either is absent.
 */
package com.fenlelia.repositories.dac7repository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class PlaceResponse(
    @SerialName("city")
    public val city: String,
    @SerialName("countryCode")
    public val countryCode: String
)
