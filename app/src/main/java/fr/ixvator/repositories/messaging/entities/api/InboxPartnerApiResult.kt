/*
 * Decodes one inbox partner entry from a JSON payload.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing type key falls back to the null default instead of failing decoding.
 */
@Serializable
internal data class InboxPartnerApiResult(
    @SerialName("id")
    val id: String,
    @SerialName("name")
    val name: String,
    @SerialName("type")
    val type: UserType? = null
)
