/*
 * Wraps one required integer, read from the JSON key value.
 */
package com.fenlelia.repositories.dac7repository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class TotalSubmittedResponse(
    @SerialName("value")
    public val value: Int
)
