/*
 * Holds one transaction status snapshot for a conversation and user as an immutable value: amounts
 * in euro cents, shipping and carrier details, tracking, verification and dispute state, and the
 * available actions.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties; each has a default, so
 * a no-argument instance carries empty strings, zero amounts and the UNKNOWN shipping type.
 */
@Parcelize
data class StatusInfo(
    val conversationId: String = "",
    val userId: String = "",
    val actions: List<StatusInfoAction> = emptyList(),
    val itemPriceInEuroCent: Int = 0,
    val shippingCostInEuroCent: Int = 0,
    val sellerTotalInEuroCent: Int = 0,
    val shippingType: PaymentShippingType = PaymentShippingType.UNKNOWN,
    val carrierId: String = "",
    val shippingOptionName: String = "",
    val shippingOptionDescription: String = "",
    val carrierName: String = "",
    val liabilityLimitInEuroCent: Int = 0,
    val oppTermsAndConditionsVersion: String = "",
    val trackingLink: String = "",
    val trackingNumber: String = "",
    val sellerVerificationUrl: String = "",
    val shippingAddressAsString: String = "",
    val transactionSynchronizationDelayMs: Long = 0,
    val disputeStatus: DisputeStatus = DisputeStatus()
) : Parcelable
