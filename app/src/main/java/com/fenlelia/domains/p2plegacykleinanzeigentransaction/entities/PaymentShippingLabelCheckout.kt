/*
 * Groups the values for a shipping-label checkout (addresses, chosen option, carrier, amounts,
 * payment flow and info text) into one immutable Parcelable value.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading. sendingAddress is the only nullable field
 * and defaults to null, while the amounts default to -1 and the texts to empty strings.
 */
@Parcelize
data class PaymentShippingLabelCheckout(
    val shippingAddressAsString: String = "",
    val sendingAddress: PaymentAddress? = null,
    val shippingOptionName: String = "",
    val shippingOptionDescription: String = "",
    val carrierName: String = "",
    val carrierId: String = "",
    val liabilityLimitInEuroCent: Int = -1,
    val shippingCostInEuroCent: Int = -1,
    val shippingPaymentFlow: ShippingPaymentFlow = ShippingPaymentFlow.MANUAL,
    val createLabelInfoText: String = "",
) : Parcelable
