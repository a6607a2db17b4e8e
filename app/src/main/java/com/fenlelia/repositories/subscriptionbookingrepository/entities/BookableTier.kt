/*
 * Holds an optional tier id and position, both defaulting to null, so decoding tolerates missing
 * keys.
 */
package com.fenlelia.repositories.subscriptionbookingrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BookableTier(
    @SerialName("id")
    val tierId: String? = null,
    val position: Int? = null
)
