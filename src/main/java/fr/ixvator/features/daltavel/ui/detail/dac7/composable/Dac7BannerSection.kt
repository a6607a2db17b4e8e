/*
 * Shows the DAC7 banner for a reminder type, or nothing when there is none, by mapping the domain
 * ReminderType onto the library's Dac7Status and passing success and the form callback through
 * unchanged.
 */
package fr.ixvator.features.daltavel.ui.detail.dac7.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.fenlelia.libraries.dac7.Dac7Banner
import com.fenlelia.libraries.dac7.entities.Dac7Status

import fr.ixvator.domains.dac7.model.ReminderType

@Composable
internal fun Dac7BannerSection(
    reminderType: ReminderType?,
    success: Boolean,
    onFormSuccess: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered with reminderType as key, so the status is recomputed whenever a new
    // reminderType is passed to this same instance.
    val dac7Status: Dac7Status? = remember(reminderType) {
        // This when has no else branch, so a new ReminderType value will not compile until it gets
        // a branch here.
        when (reminderType) {
            ReminderType.FIRST_REMINDER -> Dac7Status.FIRST_REMINDER
            ReminderType.SECOND_REMINDER -> Dac7Status.SECOND_REMINDER
            ReminderType.THIRD_REMINDER -> Dac7Status.THIRD_REMINDER
            ReminderType.WITHDRAW_BLOCKED -> Dac7Status.WITHDRAW_BLOCKED
            ReminderType.PAYMENT_BLOCKED -> Dac7Status.PAYMENT_BLOCKED
            null -> null
        }
    }

    // A null reminderType gives a null status, so no banner is emitted at all.
    dac7Status?.let {
        Dac7Banner(
            status = it,
            success = success,
            onFormSuccess = onFormSuccess,
            modifier = modifier
        )
    }
}
