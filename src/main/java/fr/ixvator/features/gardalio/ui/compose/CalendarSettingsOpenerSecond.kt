package fr.ixvator.features.gardalio.ui.compose

import androidx.navigation.NavHostController
import fr.ixvator.features.gardalio.entities.MeldeVikUIModel
import fr.ixvator.features.gardalio.ui.MeldeVikSharedViewModel

/**
 * Same navigation as CalendarSettingsOpener; it is passed as the empty-state settings callback in
 * MeldeVikScreenContent.
 */
internal class CalendarSettingsOpenerSecond(
    private val navController: NavHostController,
    private val sharedViewModel: MeldeVikSharedViewModel,
) : (MeldeVikUIModel) -> Unit {
    override fun invoke(calendar: MeldeVikUIModel) {
        // The ad id comes from the shared view model, not from the calendar passed in.
        navController.navigateToSettings(
            adId = sharedViewModel.listId,
            shouldDisplayCreationSuccess = calendar.isCalendarImported
        )
    }
}
