/*
 * A serializable payload pairing a user email with a map of string field values.
 */
package fr.ixvator.repositories.pubsponsoredform.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PubPelveViaData(
    @SerialName("userEmail")
    val userEmail: String,
    @SerialName("data")
    val data: Map<String, String>
)
