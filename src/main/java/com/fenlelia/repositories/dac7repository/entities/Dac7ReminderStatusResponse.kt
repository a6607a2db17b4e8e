package com.fenlelia.repositories.dac7repository.entities

import fg0.h_2
import fg0.i_2

/**
 * Unlike the other entities, these mapped names are snake_case, not camelCase.
 */
@i_2
data class Dac7ReminderStatusResponse(
    @h_2("has_fiscal_data") val hasFiscalData: Boolean? = null,
    @h_2("reminder_type") val reminderType: String? = null
)
