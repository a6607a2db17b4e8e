/*
 * Enumerates three reminder stages followed by two blocked states.
 */
package fr.ixvator.domains.dac7.model

enum class ReminderType {
    FIRST_REMINDER,
    SECOND_REMINDER,
    THIRD_REMINDER,
    WITHDRAW_BLOCKED,
    PAYMENT_BLOCKED;
}
