/*
 * Serializable request pairing a carrier name with a tracking number; both have no default and
 * must be given.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities

import kotlinx.serialization.Serializable

@Serializable
data class PaymentItemShippedRequest(
    val carrierName: String,
    val trackingNumber: String,
)
