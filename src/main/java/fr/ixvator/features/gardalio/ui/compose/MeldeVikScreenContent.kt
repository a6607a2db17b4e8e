/*
 * Composable entry that binds the view model's two state streams to MeldeVikScreen and hands it
 * callback objects for its user actions. Screen state comes from LiveData and the bookable-action
 * state from a Flow. Both are read through delegated properties, so the screen gets their current
 * values when it composes. Most callbacks forward to the view model; the two settings callbacks
 * instead navigate using the shared view model's listId.
 */
package fr.ixvator.features.gardalio.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavHostController
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import fr.ixvator.features.gardalio.entities.MeldeVikState
import fr.ixvator.features.gardalio.ui.MeldeVikSharedViewModel
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel
import fr.ixvator.features.gardalio.ui.compose.meldevik.MeldeVikScreen

internal class MeldeVikScreenContent(
    private val snackbarHostState: SnackbarHostState,
    private val meldeVikViewModel: MeldeVikViewModel,
    private val navController: NavHostController,
    private val meldeVikSharedViewModel: MeldeVikSharedViewModel,
) {

    @Composable
    operator fun invoke(it: PaddingValues) {
        // Loading is the state until the LiveData delivers a value.
        val state by meldeVikViewModel.state.observeAsState(MeldeVikState.Loading)
        // None is the state until the Flow emits.
        val adBookableActionState by meldeVikViewModel
            .adBookableActionState
            .collectAsState(initial = MeldeVikViewModel.AdBookableActionState.None)

        // The callback objects are constructed inside the composable, so each recomposition passes
        // new instances to MeldeVikScreen.
        MeldeVikScreen(
            snackbarHostState = snackbarHostState,
            state = state,
            adBookableActionState = adBookableActionState,
            requestCalendar = RequestCalendarFunction(meldeVikViewModel),
            onBackClick = BackClickFunction(meldeVikViewModel),
            onSettingsClick = CalendarSettingsOpener(navController, meldeVikSharedViewModel),
            onSettingsClickEmpty = CalendarSettingsOpenerSecond(navController, meldeVikSharedViewModel),
            onEnableBookableClick = EnableBookableClickFunction(meldeVikViewModel),
            onRequireAvailabilitiesConfirmationClick = RequireAvailabilitiesConfirmationClickFunction(meldeVikViewModel),
            onDayClick = DayClickHandler(meldeVikViewModel),
        )
    }
}
