/*
 * Holds reminder status. The snake_case JSON keys map onto camelCase properties, and missing keys
 * become null.
 */
package com.fenlelia.repositories.dac7repository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Dac7ReminderStatusResponse(
    @SerialName("has_fiscal_data") val hasFiscalData: Boolean? = null,
    @SerialName("reminder_type") val reminderType: String? = null
)
