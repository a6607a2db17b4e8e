/*
 * Serializable response holding a single required label URL read from label_url.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class VoucherUrlResponse(
    @SerialName("label_url")
    val labelUrl: String
)
