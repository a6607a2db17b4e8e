/*
 * Serializable validation error for one payment field and its message.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent fields decode to empty strings.
 */
@Serializable
data class PaymentFieldValidationErrorResponse(
    @SerialName(value = "fieldName")
    val fieldName: String = "",
    @SerialName(value = "localizedMessage")
    val localizedMessage: String = ""
)
