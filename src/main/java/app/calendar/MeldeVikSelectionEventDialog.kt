/*
 * Shows a calendar selection under a back header titled with the formatted dates. The body is
 * handed to SelectionDetailsContent along with the state and the intent callback.
 */
package app.calendar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.gardalio.states.MeldeVikSelectionEventState
import screens.showBackHeader
import typography.StyledText

@Composable
internal fun MeldeVikSelectionEventDialog(
    state: MeldeVikSelectionEventState,
    onDismissButtonClick: () -> Unit,
    onUserIntent: (UserIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Back navigation is turned off while a booking upload is in progress, so the dialog cannot be
    // left mid-upload.
    showBackHeader(
        onBackPress = onDismissButtonClick,
        enabled = !state.isBookingActionUploadInProgress,
        title = { StyledText(text = state.calendarSelection.formattedDates) },
        modifier = modifier,
    ) {
        SelectionDetailsContent(
            state = state,
            onUserIntent = onUserIntent,
        )
    }
}
