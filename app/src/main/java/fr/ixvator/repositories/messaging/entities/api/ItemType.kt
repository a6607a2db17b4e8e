/*
 * Maps each item kind to its short JSON code; an unlisted code fails decoding.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ItemType {
    @SerialName("ad")
    AD,

    @SerialName("bu")
    BUNDLE,

    @SerialName("cs")
    CLIENT_SERVICE
}
