/*
 * Describes the serializable reply to sending an offer: one required offer_id, decoded into a
 * String through StringAsLongSerializer.
 */
package fr.ixvator.repositories.negotiationrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.StringAsLongSerializer

@Serializable
public data class SendNewOfferResponse(
    @SerialName("offer_id") @Serializable(with = StringAsLongSerializer::class) public val offerId: String
)
