/*
 * Supplies a user-origin body for the availabilities confirmation request sheet as a composable
 * lambda with a ColumnScope receiver. It matches the reminder sheet content, except that it passes
 * the User origin. It also builds UserConfirmAvailabilitiesClick and
 * UserAbortAvailabilitiesAndQuitClick callbacks from the same view model.
 */
package fr.ixvator.features.gardalio.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel
import fr.ixvator.features.gardalio.ui.compose.meldevik.CalendarAvailabilitiesConfirmationRequestOrigin
import fr.ixvator.features.gardalio.ui.compose.meldevik.CalendarAvailabilitiesConfirmationRequestScreen

internal class MeldeVikRootUserSheetContent(
    private val meldeVikViewModel: MeldeVikViewModel,
    private val availabilitiesConfirmationActionState: State<MeldeVikViewModel.AvailabilitiesConfirmationActionState>,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(
        columnScope: ColumnScope,
    ) {
        // The columnScope receiver is unused, and fresh click objects are created on each
        // recomposition. Reading the state value here makes the screen recompose when it changes.
        CalendarAvailabilitiesConfirmationRequestScreen(
            origin = CalendarAvailabilitiesConfirmationRequestOrigin.User,
            state = availabilitiesConfirmationActionState.value,
            onPrimaryButtonClick = UserConfirmAvailabilitiesClick(
                meldeVikViewModel = meldeVikViewModel,
            ),
            onOutlinedButtonClick = UserAbortAvailabilitiesAndQuitClick(
                meldeVikViewModel = meldeVikViewModel,
            ),
        )
    }
}
