/*
 * Carries an offer ID and a return URL type as one request value.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities

data class BuyerPaymentOfferRequest(
        val offerId: String,
        val returnUrlType: String
)
