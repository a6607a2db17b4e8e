/*
 * Holds the latest booking's status as a raw string, or null when the key is absent.
 */
package com.fenlelia.repositories.subscriptionbookingrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class LatestBookingResponse(
    @SerialName(value = "status") val status: String? = null
)
