/*
 * Holds the eligibility answer decoded from the eligible endpoint.
 */
package com.fenlelia.libraries.kbishandler.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, so callers must handle null values.
 */
@Serializable
class ShouldCollectKbisResponse(
    @SerialName("reason") val reason: String?,
    @SerialName("eligible") val eligible: Boolean?
)
