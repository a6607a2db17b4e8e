/*
 * A fixed-value TaxNumberEvent for displaying the fiscal number confirmation on the banner; only
 * label varies, and it comes from reminderType.toReminderKey().
 */
package app.velnetor.reminder

import app.dac7.ReminderStage
import app.ui4.toReminderKey

data class ConfirmationShown(
    val reminderType: ReminderStage,
) : TaxNumberEvent {
    override val label: String = reminderType.toReminderKey()
    override val path: String = "banner"

    override val stepName: String? = "fiscal_number_confirmation"

    override val action: String = "display"
    override val actionValue: String? = null
}
