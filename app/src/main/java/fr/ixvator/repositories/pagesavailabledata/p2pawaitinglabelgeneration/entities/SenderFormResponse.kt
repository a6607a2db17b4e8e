/*
 * Sender form body. Both fields default to null, so either key may be missing from the JSON and
 * callers must handle null.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SenderFormResponse(
    @SerialName("awaiting_label_generation") val awaitingLabelGenerationStatus: Boolean? = null,
    @SerialName("parcel_sender_address") val address: SenderAddressResponse? = null
)
