package fr.ixvator.features.gardalio.ui.compose.meldevik

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus
import fr.ixvator.holidayscore.ui.compose.calendarAvailabilities.CalendarAvailabilitiesConfirmationStatusTag

/**
 * Composable lambdas shared by the host calendar header.
 */
@Suppress("classname", "UnusedPrivateMember")
internal object `ComposableSingletons$MeldeVikHeaderKt` {
    /**
     * Header content for formerly confirmed availabilities: the status tag followed by its tooltip.
     */
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
        CalendarAvailabilitiesConfirmationStatusTag(
            confirmationStatus = CalendarAvailabilitiesConfirmationStatus.FormerlyConfirmed,
        )

        FormerlyConfirmedCalendarAvailabilitiesTooltip(
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
