package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response DTO for Validation error for P2P Legacy Payment Service
 */
@Serializable
data class PaymentValidationErrorResponse(
    @SerialName("technicalMessage")
    val technicalMessage: String = "",
    @SerialName("localizedMessage")
    val localizedMessage: String = "",
    @SerialName("validationErrors")
    val validationErrors: List<PaymentFieldValidationErrorResponse> = listOf()
)
