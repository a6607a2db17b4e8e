/*
 * Deserializes two optional page texts; a key missing from the input leaves its field null.
 */
package fr.ixvator.libraries.inappupdate.repository.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateReason(
    @SerialName("textFirstPage") val textFirstPage: String? = null,
    @SerialName("textSecondPage") val textSecondPage: String? = null
)
