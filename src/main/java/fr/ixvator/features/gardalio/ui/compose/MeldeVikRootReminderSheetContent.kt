/*
 * Supplies the reminder bottom sheet body as a composable lambda with a ColumnScope receiver. It
 * renders the availabilities confirmation request screen with the Reminder origin and the current
 * action state. The primary button goes to the view model's confirm handler, and the outlined
 * button goes to its abort-and-quit handler, through small click objects that share the same view
 * model.
 */
package fr.ixvator.features.gardalio.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel
import fr.ixvator.features.gardalio.ui.compose.meldevik.CalendarAvailabilitiesConfirmationRequestOrigin
import fr.ixvator.features.gardalio.ui.compose.meldevik.CalendarAvailabilitiesConfirmationRequestScreen

internal class MeldeVikRootReminderSheetContent(
    private val meldeVikViewModel: MeldeVikViewModel,
    private val availabilitiesConfirmationActionState: State<MeldeVikViewModel.AvailabilitiesConfirmationActionState>,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(
        columnScope: ColumnScope,
    ) {
        CalendarAvailabilitiesConfirmationRequestScreen(
            origin = CalendarAvailabilitiesConfirmationRequestOrigin.Reminder,
            state = availabilitiesConfirmationActionState.value,
            onPrimaryButtonClick = ReminderConfirmAvailabilitiesClick(
                meldeVikViewModel = meldeVikViewModel,
            ),
            onOutlinedButtonClick = ReminderAbortAvailabilitiesAndQuitClick(
                meldeVikViewModel = meldeVikViewModel,
            ),
        )
    }
}
