/*
 * Holds a shipping label's checkout details for kotlinx.serialization decoding; every field has a
 * default, so missing JSON keys still yield an instance.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import kotlinx.serialization.Serializable

/**
 * Missing cent amounts become -1, not 0, so they differ from a real zero cost; a missing payment
 * flow becomes MANUAL.
 */
@Serializable
internal data class PaymentShippingLabelCheckoutResponse(
    val shippingAddressAsString: String = "",
    val sendingAddress: PaymentAddressResponse? = null,
    val shippingOptionName: String = "",
    val shippingOptionDescription: String = "",
    val carrierName: String = "",
    val carrierId: String = "",
    val liabilityLimitInEuroCent: Int = -1,
    val shippingCostInEuroCent: Int = -1,
    @Serializable(with = ShippingPaymentFlowResponseTypeSerializer::class)
    val shippingPaymentFlow: ShippingPaymentFlowResponse = ShippingPaymentFlowResponse.MANUAL,
    val createLabelInfoText: String = ""
)
