/*
 * Builds the map search UI for an activity inside AppTheme. It collects the view model's flows as
 * lifecycle-aware state and starts error collection once. It moves the camera when the requested
 * target changes. It then hands state, callbacks and remembered objects to MapSearchScreen.
 */
package app.map

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.mapcontrol.MapController
import app.mapsearch.MapSearchListActions
import app.mapsearch.filterActions
import app.mapsearch.listingCallbacks
import app.mapsearch.mapCallbacks
import app.mapsearch.searchBarActions
import app.screen.MapSearchScreen
import app.snackbar.SnackbarHostState
import app.theme.AppTheme
import com.google.maps.android.compose.rememberCameraPositionState
import fr.ixvator.features.mapsearch.ui.compose.MapSearchActivity
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal val MapSearchContent: @Composable (MapSearchActivity) -> Unit = { activity ->
    AppTheme {
        val context = LocalContext.current
        val density = LocalDensity.current
        // Remembered so one host survives recomposition; the same instance goes to the error
        // collector and to the screen, so error snackbars show in the screen's host.
        val snackbarHostState = remember { SnackbarHostState() }
        val cameraPositionState = rememberCameraPositionState()
        // The null selection and the empty persistent list below are what the screen sees until
        // these flows first emit.
        val selectedListing = activity.viewModel.listingsState.selectedListing.collectAsStateWithLifecycle(null)
        val listings = activity.viewModel.listingsState.listings.collectAsStateWithLifecycle(persistentListOf())
        // As a StateFlow, its current value serves as the initial state, so no default is given.
        val uiState = activity.viewModel.uiState.asStateFlow().collectAsStateWithLifecycle()
        val isLoading = activity.viewModel.listingsState.isLoading.collectAsStateWithLifecycle()
        // Created once and tied to this cameraPositionState; the remember has no key, so it is not
        // rebuilt on recomposition.
        val mapController = remember { MapController(cameraPositionState) }
        val isLocationEnabled = activity.viewModel.isLocationEnabled.collectAsStateWithLifecycle()

        // The Unit key runs this once per entry into composition; the collector inside restarts
        // whenever the activity reaches STARTED again and stops when it drops below.
        LaunchedEffect(Unit) {
            launch { CollectOnStartedEffect(activity, context, snackbarHostState) }
        }

        // Moves the camera whenever the requested target changes.
        LaunchedEffect(uiState.value.camera.target) {
            activity.updateCamera(uiState.value, cameraPositionState, context, density)
        }

        val onAction = activity.viewModel::onAction
        // Rebuilt on each recomposition from the current map animation duration and bounds.
        val mapCallbacks = activity.viewModel.mapCallbacks(
            uiState.value.map.animationDuration,
            uiState.value.map.bounds,
            context,
            density,
            cameraPositionState,
        )
        val listActions = MapSearchListActions(activity.viewModel)
        val searchBarActions = searchBarActions(activity.viewModel)
        val filterActions = filterActions(activity.viewModel)
        val listingCallbacks = listingCallbacks(activity.viewModel)
        val listingFactoryGenerator = activity.listingFactoryGenerator
        val listState = rememberLazyListState()
        // Read here, unlike the lambdas passed below, so a change in location availability
        // recomposes this whole content.
        val locationEnabled = isLocationEnabled.value

        // State passed as lambdas is read inside MapSearchScreen rather than here, so its changes
        // need not recompose this lambda.
        MapSearchScreen(
            { uiState.value.sheetState },
            { selectedListing.value },
            { listings.value },
            { isLoading.value },
            onAction,
            mapCallbacks,
            listActions,
            searchBarActions,
            filterActions,
            listingCallbacks,
            listingFactoryGenerator,
            listState,
            snackbarHostState,
            cameraPositionState,
            mapController,
            locationEnabled,
        )
    }
}
