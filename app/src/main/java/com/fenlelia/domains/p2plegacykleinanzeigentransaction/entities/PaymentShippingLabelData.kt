/*
 * Pairs a shipping label response URL with its URL type; both default to empty strings.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities

data class PaymentShippingLabelData(
    val responseUrl: String = "",
    val urlType: String = "",
)
