/*
 * Holds one shipping option for a payment, with its cost, carrier, liability limit and payment
 * flow, as an immutable Parcelable value that can be passed between Android components.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default (-1 for both euro-cent amounts, empty strings, UNKNOWN type, MANUAL
 * flow), so an instance can be built with no arguments.
 */
@Parcelize
data class PaymentShippingDataObject(
    val shippingCostInEuroCent: Int = -1,
    val shippingType: PaymentShippingType = PaymentShippingType.UNKNOWN,
    val carrierId: String = "",
    val carrierName: String = "",
    val shippingOptionName: String = "",
    val shippingOptionDescription: String= "",
    val liabilityLimitInEuroCent: Int = -1,
    val shippingOption: String = "",
    val shippingPaymentFlow: ShippingPaymentFlow = ShippingPaymentFlow.MANUAL,
) : Parcelable
