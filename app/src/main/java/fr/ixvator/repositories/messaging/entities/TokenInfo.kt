/*
 * Serializable user-token pair; userId maps to the serialized key "id".
 */
package fr.ixvator.repositories.messaging.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TokenInfo(
    @SerialName("id")
    val userId: String,
    val token: String
)
