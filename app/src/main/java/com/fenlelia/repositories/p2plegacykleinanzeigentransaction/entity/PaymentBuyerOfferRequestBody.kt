/*
 * Serializable payload pairing an offer id with a return URL type.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import kotlinx.serialization.Serializable

@Serializable
data class PaymentBuyerOfferRequestBody(
    val offerId: String,
    val returnUrlType: String
)
