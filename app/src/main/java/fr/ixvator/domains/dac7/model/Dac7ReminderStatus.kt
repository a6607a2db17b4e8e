/*
 * DAC7 reminder state; both fields are optional and default to null.
 */
package fr.ixvator.domains.dac7.model

data class Dac7ReminderStatus(
    val hasFiscalData: Boolean? = null,
    val reminderType: ReminderType? = null,
)
