/*
 * Converts the deserialized shipping-label response into the domain PaymentShippingLabelData,
 * passing responseUrl and urlType through unchanged, including empty defaults.
 */
@file:JvmName("PaymentShippingLabelDataResponseKt")

package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentShippingLabelData

fun PaymentShippingLabelDataResponse.transformToResponseBody() = PaymentShippingLabelData(
    responseUrl = responseUrl,
    urlType = urlType
)
