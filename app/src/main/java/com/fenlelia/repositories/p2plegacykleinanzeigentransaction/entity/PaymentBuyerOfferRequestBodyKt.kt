/*
 * Maps the domain buyer payment offer request onto its serializable request body, copying both
 * fields unchanged.
 */
@file:JvmName("PaymentBuyerOfferRequestBodyKt")

package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.BuyerPaymentOfferRequest

fun BuyerPaymentOfferRequest.transformToRequestBody(): PaymentBuyerOfferRequestBody {
    return PaymentBuyerOfferRequestBody(
        offerId = offerId,
        returnUrlType = returnUrlType
    )
}
