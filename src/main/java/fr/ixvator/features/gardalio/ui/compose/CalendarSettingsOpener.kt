/*
 * Turns a calendar click into navigation to settings, passing the shared view model's listId as
 * adId and the calendar's isCalendarImported as the creation-success flag.
 */
package fr.ixvator.features.gardalio.ui.compose

import androidx.navigation.NavHostController
import fr.ixvator.features.gardalio.entities.MeldeVikUIModel
import fr.ixvator.features.gardalio.ui.MeldeVikSharedViewModel

internal class CalendarSettingsOpener(
    private val navController: NavHostController,
    private val sharedViewModel: MeldeVikSharedViewModel,
) : (MeldeVikUIModel) -> Unit {
    /**
     * listId is read on each call, not fixed when the object is built.
     */
    override fun invoke(calendar: MeldeVikUIModel) {
        navController.navigateToSettings(
            adId = sharedViewModel.listId,
            shouldDisplayCreationSuccess = calendar.isCalendarImported
        )
    }
}
