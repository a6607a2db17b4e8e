/*
 * Lists the shipping payment flows a decoded response can name. The annotation sends decoding
 * through ShippingPaymentFlowResponseTypeSerializer.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import kotlinx.serialization.Serializable

@Serializable(with = ShippingPaymentFlowResponseTypeSerializer::class)
internal enum class ShippingPaymentFlowResponse {
    FULL_PROMOTION,
    INTEGRATED,
    MANUAL
}
