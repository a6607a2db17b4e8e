/*
 * Maps the domain shipped-item request onto its serializable body, copying carrier name and
 * tracking number unchanged.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentItemShippedRequest

internal fun PaymentItemShippedRequest.transformToRequestBody(): PaymentItemShippedRequestBody {
    return PaymentItemShippedRequestBody(
        carrierName = carrierName,
        trackingNumber = trackingNumber
    )
}
