/*
 * Converts the DAC7 reminder status response into the domain model, turning the raw reminder type
 * string into a ReminderType.
 */
package com.fenlelia.repositories.dac7repository.entities

import fr.ixvator.domains.dac7.model.Dac7ReminderStatus
import fr.ixvator.domains.dac7.model.ReminderType

internal fun Dac7ReminderStatusResponse.toDac7ReminderStatus(): Dac7ReminderStatus {
    // requireNotNull throws IllegalArgumentException when hasFiscalData is null, so such a
    // response fails here instead of producing a status.
    return Dac7ReminderStatus(
        hasFiscalData = requireNotNull(hasFiscalData),
        reminderType = reminderType.toReminderType()
    )
}

private fun String?.toReminderType(): ReminderType? {
    // The fourth and fifth reminders map to the blocking types, and any other string, or null,
    // gives a null reminder type.
    return when (this) {
        "FIRST_REMINDER" -> ReminderType.FIRST_REMINDER
        "SECOND_REMINDER" -> ReminderType.SECOND_REMINDER
        "THIRD_REMINDER" -> ReminderType.THIRD_REMINDER
        "FOURTH_REMINDER" -> ReminderType.WITHDRAW_BLOCKED
        "FIFTH_REMINDER" -> ReminderType.PAYMENT_BLOCKED
        else -> null
    }
}
