/*
 * Decodes a label_url string into labelUrl; the field is required and non-null.
 */
package fr.ixvator.repositories.renleren.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ParcelLabelUrlResponse(
    @SerialName("label_url")
    val labelUrl: String,
)
