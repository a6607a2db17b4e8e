/*
 * Holds the shipping label screen's state: seller address, carrier and option details, euro-cent
 * amounts, the payment flow and a QR-generation flag.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentAddress
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.ShippingPaymentFlow

/**
 * Amounts are whole euro cents, so 4.99 EUR is 499; most fields are var, so they can change
 * without copy().
 */
data class P2PLegacyKleinanzeigenGenerateShippingLabelState(
    val userId: String = "",
    val conversationId: String = "",
    var sellerAddress: PaymentAddress = PaymentAddress.EMPTY_ADDRESS,
    var isGeneratingQrCode: Boolean = false,
    var shippingAddressAsString: String = "",
    var carrierId: String = "",
    var carrierName: String = "",
    var shippingOptionName: String = "",
    var shippingOptionDescription: String = "",
    var liabilityLimitInEuroCent: Int = 0,
    var shippingCostInEuroCent: Int = -1,
    var shippingPaymentFlow: ShippingPaymentFlow = ShippingPaymentFlow.MANUAL,
    var createLabelInfoText: String = ""
)
