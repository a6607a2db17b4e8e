/*
 * One reason entry: slug and label must be present, while next_modal becomes null when its key is
 * absent.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class CancellationReasonResponse(
    @SerialName("slug") val slug: String,
    @SerialName("label") val label: String,
    @SerialName("next_modal") val nextModal: String? = null,
)
