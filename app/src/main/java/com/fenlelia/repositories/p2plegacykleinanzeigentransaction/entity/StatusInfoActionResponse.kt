/*
 * Describes one action of a transaction's status info for kotlinx.serialization, and every
 * property has a default. Three enum-typed properties are converted by their own named serializers
 * rather than the default enum handling.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import kotlinx.serialization.Serializable

/**
 * When a key is absent from the input, decoding falls back to empty strings, false flags, UNKNOWN
 * for the action type and button variant, and MANUAL for the shipping payment flow.
 */
@Serializable
internal data class StatusInfoActionResponse(
    @Serializable(with = StatusInfoActionTypeSerializer::class)
    val actionType: StatusInfoActionTypeResponse = StatusInfoActionTypeResponse.UNKNOWN,
    val carrierName: String = "",
    val carrierId: String = "",
    val trackingNumber: String = "",
    val labelGeneratingPossible: Boolean = false,
    val openInAppBrowser: Boolean = false,
    val url: String = "",
    val qrCodeUrl: String = "",
    val redirectUrl: String = "",
    val ticketUrl: String = "",
    val termsAndConditionsChangeInfo: String = "",
    val offerId: String = "",
    val counterOfferEnabled: Boolean = false,
    val ctaText: String = "",
    val paymentState: String = "",
    @Serializable(with = ShippingPaymentFlowResponseTypeSerializer::class)
    val shippingPaymentFlow: ShippingPaymentFlowResponse = ShippingPaymentFlowResponse.MANUAL,
    @Serializable(with = StatusInfoActionButtonVariantSerializer::class)
    val variant: StatusInfoActionButtonVariantResponse = StatusInfoActionButtonVariantResponse.UNKNOWN
)
