/*
 * Decodes a transaction's status payload with kotlinx.serialization; every property has a default,
 * so a key missing from the JSON becomes an empty string, zero, an UNKNOWN shipping type or a
 * default dispute status rather than causing a decoding error.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentShippingType
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.utils.IntAsStringSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Amounts are whole euro cents, so 1999 means 19.99 euros; userId goes through
 * IntAsStringSerializer, and the dispute status is read from the key "disputeStatus", not the
 * property name.
 */
@Serializable
internal data class StatusInfoResponse(
    @Serializable(IntAsStringSerializer::class) val userId: String = "",
    val conversationId: String = "",
    val actions: List<StatusInfoActionResponse> = emptyList(),
    // cents
    val itemPriceInEuroCent: Int = 0,
    // cents
    val shippingCostInEuroCent: Int = 0,
    // cents
    val sellerTotalInEuroCent: Int = 0,
    val shippingType: PaymentShippingType = PaymentShippingType.UNKNOWN,
    val carrierId: String = "",
    val shippingOptionName: String = "",
    val shippingOptionDescription: String = "",
    val carrierName: String = "",
    // cents
    val liabilityLimitInEuroCent: Int = 0,
    val oppTermsAndConditionsVersion: String = "",
    val trackingLink: String = "",
    val trackingNumber: String = "",
    val sellerVerificationUrl: String = "",
    val shippingAddressAsString: String = "",
    val transactionSynchronizationDelayMs: Long = 0L,
    @SerialName("disputeStatus")
    val disputeStatusResponse: DisputeStatusResponse = DisputeStatusResponse()
)
