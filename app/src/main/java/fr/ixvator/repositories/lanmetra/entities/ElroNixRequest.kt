/*
 * Represents a JSON object with one optional message field, which is null when no message is
 * given.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ElroNixRequest(
    @SerialName("message")
    val message: String? = null
)
