/*
 * Builds the Compose UI for choosing search locations and wires it to a Hilt-provided
 * SearchLocationViewModel. SearchLocationScreen turns the view model into a SearchLocationState,
 * passes view model method references down as callbacks, and owns the saveable flags that drive
 * the location permission request. SearchLocationRoot switches between the scaffold and a loading
 * screen from the state's loader event, and reports snackbar outcomes back up.
 * SearchLocationScaffold creates one LazyListState and gives it to both the bottom button bar and
 * the results list. SearchLocationContent keeps the typed query locally and forwards every change
 * to the view model.
 */
package fr.ixvator.features.searchlocation.ui.compose

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.core.search.LocationModel
import fr.ixvator.features.searchlocation.R
import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel
import fr.ixvator.features.searchlocation.ui.compose.state.SearchLocationContentState
import fr.ixvator.features.searchlocation.ui.compose.state.SearchLocationState
import fr.ixvator.features.searchlocation.ui.compose.state.buildSearchLocationState
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import kotlinx.coroutines.flow.collectLatest

/**
 * Entry point for the screen. It reads state from the view model on each recomposition, starts
 * navigation collection and initialisation once, and shows the permission request only while
 * isPermissionRequested is true.
 */
@Composable
fun SearchLocationScreen(
    searchRequestModelId: Long,
    canBeSkipped: Boolean,
    onFinish: (requestId: Long?) -> Unit,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    viewModel: SearchLocationViewModel = hiltViewModel()
) {
    // Screen state
    val state = viewModel.buildSearchLocationState(canBeSkipped = canBeSkipped)

    // Context
    val context = LocalContext.current
    // This can be null when no dispatcher owner is provided, and then the back button does
    // nothing.
    val backDispatcherOwner = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // Permissions
    var isPermissionRequested by rememberSaveable {
        mutableStateOf(false)
    }
    // Only the rationale snackbar action sets this to true, and nothing in this function sets it
    // back to false, so later requests in the same saved state also get the rationale flag.
    var shouldShowRationale by rememberSaveable {
        mutableStateOf(false)
    }

    // Screen
    SearchLocationRoot(
        state = state,
        onSearchQueryChanged = viewModel::onSearchLocationQueried,
        onBackClick = { backDispatcherOwner?.onBackPressed() },
        onSubmitClick = viewModel::onSubmitButtonClicked,
        onSkipClick = viewModel::onSkipButtonClicked,
        onSuggestionClick = viewModel::onSuggestionLocationSelected,
        onRemoveLocationClick = viewModel::onSelectedLocationRemoved,
        onRecentLocationsClick = viewModel::onRecentLocationClicked,
        onLocationRadiusIndexChange = viewModel::onSelectedLocationUpdateRadius,
        onCountryClick = viewModel::onWholeFranceButtonClicked,
        onAroundMeClick = { isPermissionRequested = true },
        onAroundMeRadiusIndexChange = viewModel::onUpdateAroundMeRadius,
        onPermissionRationaleClick = {
            shouldShowRationale = true
            isPermissionRequested = true
        },
        onSnackbarShown = viewModel::onSnackbarShown,
        modifier = modifier,
        snackbarHostState = snackbarHostState
    )

    // Permissions
    if (isPermissionRequested) {
        // Each of the three outcomes clears isPermissionRequested first, which removes this
        // request from composition, and then tells the view model the result. A dismissal calls
        // showLocationPermissionRationale instead of a refusal handler.
        SearchLocationPermissionRequest(
            shouldShowRationale = shouldShowRationale,
            onPermissionGranted = {
                isPermissionRequested = false
                viewModel.onLocationPermissionGranted()
            },
            onPermissionRefused = {
                isPermissionRequested = false
                viewModel.onLocationPermissionRefused()
            },
            onDismissed = {
                isPermissionRequested = false
                viewModel.showLocationPermissionRationale()
            }
        )
    }

    // Effects
    LaunchedEffect(key1 = Unit) {
        // collectLatest cancels the handling of an event that is still running when a newer one
        // arrives. Each event is handed to navigationEventCollector together with onFinish and the
        // current context.
        viewModel.navigationEvent.collectLatest {
            navigationEventCollector(onFinish, context, it)
        }
    }

    // Keyed on Unit, so it runs once when the screen enters composition and not on recomposition.
    // A later change to searchRequestModelId does not re-run it.
    LaunchedEffect(key1 = Unit) {
        viewModel.onInitWithRequestModelDbId(searchRequestModelId)
    }

    // Location Settings Resolution
    SearchLocationSettingsResolution(
        bridge = state.requiredSettingsResolution,
        onLocationSettingsResult = viewModel::onLocationSettingsResult
    )
}

/**
 * Stateless layer that renders from state and reports user actions through the callbacks, which
 * lets it be driven without a view model.
 */
@Composable
fun SearchLocationRoot(
    state: SearchLocationState,
    onSearchQueryChanged: (query: String) -> Unit,
    onBackClick: () -> Unit,
    onSubmitClick: () -> Unit,
    onSkipClick: () -> Unit,
    onSuggestionClick: (LocationModel) -> Unit,
    onRemoveLocationClick: (SearchLocationViewModel.LocationItem) -> Unit,
    onRecentLocationsClick: () -> Unit,
    onLocationRadiusIndexChange: (LocationModel, Int) -> Unit,
    onCountryClick: () -> Unit,
    onAroundMeClick: () -> Unit,
    onAroundMeRadiusIndexChange: (Int) -> Unit,
    onPermissionRationaleClick: () -> Unit,
    onSnackbarShown: () -> Unit,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
) {
    // Screen
    when (state.loaderEvent) {
        // Only HideLoader shows the real content. ShowLoader shows a full loading screen, and any
        // other loader event renders nothing here, although the snackbars below are still
        // composed.
        SearchLocationViewModel.LoaderEvent.HideLoader -> {
            SearchLocationScaffold(
                state = state,
                onQueryChanged = onSearchQueryChanged,
                onBackClick = onBackClick,
                onSubmitClick = onSubmitClick,
                onSkipClick = onSkipClick,
                onSuggestionClick = onSuggestionClick,
                onRemoveLocationClick = onRemoveLocationClick,
                onRecentLocationsClick = onRecentLocationsClick,
                onLocationRadiusIndexChange = onLocationRadiusIndexChange,
                onCountryClick = onCountryClick,
                onAroundMeClick = onAroundMeClick,
                onAroundMeRadiusIndexChange = onAroundMeRadiusIndexChange,
                modifier = modifier,
                snackbarHostState = snackbarHostState
            )
        }

        SearchLocationViewModel.LoaderEvent.ShowLoader -> {
            // Display loader
            LoadingScreen()
        }

        else -> {}
    }

    // Screen events
    SearchLocationSnackbars(
        snackbarEvent = state.snackbarEvent,
        snackbarHostState = snackbarHostState
    ) { snackbarEvent, snackbarResult ->
        if (snackbarEvent is SearchLocationViewModel.SnackbarEvent.LocationPermissionRationale
            && snackbarResult == SnackbarResult.ActionPerformed
        ) {
            // A tap on the rationale snackbar's action restarts the permission flow through
            // onPermissionRationaleClick, which in the screen sets both permission flags.
            onPermissionRationaleClick()
        }
        // Called after every snackbar whatever its result, so the view model is told each time an
        // event has been displayed.
        onSnackbarShown()
    }
}

@Composable
fun SearchLocationScaffold(
    state: SearchLocationState,
    onQueryChanged: (query: String) -> Unit,
    onBackClick: () -> Unit,
    onSubmitClick: () -> Unit,
    onSkipClick: () -> Unit,
    onSuggestionClick: (LocationModel) -> Unit,
    onRemoveLocationClick: (SearchLocationViewModel.LocationItem) -> Unit,
    onRecentLocationsClick: () -> Unit,
    onLocationRadiusIndexChange: (LocationModel, Int) -> Unit,
    onCountryClick: () -> Unit,
    onAroundMeClick: () -> Unit,
    onAroundMeRadiusIndexChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
) {

    // Hoisted to this level so the button bar and the results list share one scroll state. The bar
    // can then react to the list's scroll position.
    val lazyListState = rememberLazyListState()
    Scaffold(
        modifier = modifier.navigationBarsPadding(),
        topBar = {
            SearchLocationTopAppBar(
                onBackClick = onBackClick
            )
        },
        bottomBar = {
            if (state.isButtonBarVisible) {
                // The button bar is composed only while the state marks it visible. When it is
                // hidden, the scaffold reserves no bottom padding for it.
                SearchLocationButtonBar(
                    state = state.buttonBarState,
                    onSubmitClick = onSubmitClick,
                    onSkipClick = onSkipClick,
                    scrollState = lazyListState
                )
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) { paddingValues: PaddingValues ->
        // Content
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(top = 16.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SearchLocationContent(
                state = state.contentState,
                snackbarHostState = snackbarHostState,
                onQueryChanged = onQueryChanged,
                onSuggestionClick = onSuggestionClick,
                onRemoveLocationClick = onRemoveLocationClick,
                onRecentLocationsClick = onRecentLocationsClick,
                onLocationRadiusIndexChange = onLocationRadiusIndexChange,
                onCountryClick = onCountryClick,
                onAroundMeClick = onAroundMeClick,
                onAroundMeRadiusIndexChange = onAroundMeRadiusIndexChange,
                lazyListState = lazyListState
            )
        }
    }
}

@Composable
fun ColumnScope.SearchLocationContent(
    state: SearchLocationContentState,
    snackbarHostState: SnackbarHostState,
    onQueryChanged: (query: String) -> Unit,
    onSuggestionClick: (LocationModel) -> Unit,
    onRemoveLocationClick: (SearchLocationViewModel.LocationItem) -> Unit,
    onRecentLocationsClick: () -> Unit,
    onLocationRadiusIndexChange: (LocationModel, Int) -> Unit,
    onCountryClick: () -> Unit,
    onAroundMeClick: () -> Unit,
    onAroundMeRadiusIndexChange: (Int) -> Unit,
    lazyListState: LazyListState = rememberLazyListState()
    ) {
    // Used to hide the soft keyboard after a suggestion is picked. It can be null, and then that
    // hiding is skipped.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The visible query text lives here rather than in the view model, and rememberSaveable keeps
    // it across configuration changes. It is updated on each keystroke and cleared after a
    // suggestion is selected.
    var textFieldValue by rememberSaveable {
        mutableStateOf("")
    }
    // The limit message is formatted with the number 10. Resolving it during composition lets the
    // non-composable press handler below show it.
    val limitLocationMessage = stringResource(
        id = R.string.searchlocation_suggestions_limit_error_message,
        10
    )
    // Read once per composition and used as the pointerInput key, so the tap handler is
    // reinstalled whenever the value changes.
    val canAddLocation = state.canAddLocation
    // In the list below, deleting a suggestion is forwarded to the same onSuggestionClick callback
    // as selecting one. The difference is that deleting does not hide the keyboard or clear the
    // query text.
    val searchResultsState = state.searchResultsState
    // SearchBar
    SearchLocationSearchBar(
        text = textFieldValue,
        canAddLocation = canAddLocation,
        onQueryChanged = { query ->
            onQueryChanged(query)
            textFieldValue = query
        },
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .pointerInput(canAddLocation) {
                // onPress fires on every press on the search bar, before any tap is confirmed.
                // When no more locations can be added, it shows the limit snackbar from inside the
                // gesture coroutine. When locations can still be added, the press does nothing
                // extra.
                detectTapGestures(onPress = {
                    if (!state.canAddLocation) {
                        snackbarHostState.showSnackbar(limitLocationMessage)
                    }
                })
            }
    )

    // Search results list
    SearchLocationSearchResultList(
        modifier = Modifier
            .padding(
                top = SpaceSize.xlarge
            ),
        state = searchResultsState,
        queriedLocation = textFieldValue,
        onSuggestionSelected = { locationModel ->
            onSuggestionClick(locationModel)
            keyboardController?.hide()
            textFieldValue = ""
                               },
        onSuggestionDeleted = onSuggestionClick,
        onLocationRemoveClick = onRemoveLocationClick,
        onRecentLocationsClick = onRecentLocationsClick,
        onLocationRadiusIndexChanged = onLocationRadiusIndexChange,
        onAroundMeButtonClicked = onAroundMeClick,
        onAroundMeRadiusIndexChange = onAroundMeRadiusIndexChange,
        onWholeFranceClick = onCountryClick,
        lazyListState = lazyListState
    )
}

/**
 * Shows the suggested-locations heading only when showTitle is true, with large start padding,
 * extra-large top padding and no end padding. Otherwise it emits nothing.
 */
@Composable
fun SuggestionsTitle(showTitle: Boolean) {
    if (showTitle) {
        Text(
            text = stringResource(id = R.string.searchlocation_suggested_locations),
            modifier = Modifier.padding(
                start = SpaceSize.large,
                top = SpaceSize.xlarge,
                end = 0.dp,
                bottom = SpaceSize.medium
            ),
            style = SparkTheme.typography.body1.highlight
        )
    }
}
