/*
 * Holds the purchase id returned by the buyer-accept call, decoded from purchase_id by a custom
 * serializer.
 */
package fr.ixvator.repositories.negotiationrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.StringAsLongSerializer

@Serializable
data class AcceptOfferResponse(
    @SerialName("purchase_id") @Serializable(with = StringAsLongSerializer::class) val purchaseId: String,
)
