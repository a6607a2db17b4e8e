/*
 * Models the purchase creation reply; purchase_id is read through StringAsLongSerializer yet kept
 * as a String.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.StringAsLongSerializer

@Serializable
data class CreatePurchaseResponse(
    @SerialName("purchase_id")
    @Serializable(StringAsLongSerializer::class)
    val purchaseId: String
)
