/*
 * Decodes a response that carries a status and a list of items.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The items come from the JSON key ads, and both fields default to null.
 */
@Serializable
internal data class ItemsApiResult(
    @SerialName("status")
    internal val status: String? = null,
    @SerialName("ads")
    internal val items: List<OldItemApiResult>? = null,
)
