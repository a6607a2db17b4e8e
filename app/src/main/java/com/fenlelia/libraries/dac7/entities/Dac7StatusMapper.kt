/*
 * Converts a domain reminder status to the local Dac7Status by matching its reminder type one to
 * one.
 */
package com.fenlelia.libraries.dac7.entities

import fr.ixvator.domains.dac7.model.Dac7ReminderStatus
import fr.ixvator.domains.dac7.model.ReminderType

fun Dac7ReminderStatus.toDac7Status(): Dac7Status? {
    return when (reminderType) {
        ReminderType.FIRST_REMINDER -> Dac7Status.FIRST_REMINDER
        ReminderType.SECOND_REMINDER -> Dac7Status.SECOND_REMINDER
        ReminderType.THIRD_REMINDER -> Dac7Status.THIRD_REMINDER
        ReminderType.WITHDRAW_BLOCKED -> Dac7Status.WITHDRAW_BLOCKED
        ReminderType.PAYMENT_BLOCKED -> Dac7Status.PAYMENT_BLOCKED
        // A missing reminder type yields no status, so callers must handle a null result.
        null -> null
    }
}
