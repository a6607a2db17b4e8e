package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response DTO for Payment Shipping Label Service for P2P Legacy Kleinanzeigen
 */
@Serializable
data class PaymentShippingLabelDataResponse(
    @SerialName("responseUrl")
    val responseUrl: String = "",
    @SerialName("urlType")
    val urlType: String = ""
)
