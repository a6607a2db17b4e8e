/*
 * Builds the Compose UI for a location search screen and connects it to SearchLocationViewModel.
 * SearchLocationRoute observes the view model's LiveData and flow states and folds them into one
 * SearchLocationUiState. It hands that state to SearchLocationScreen, which shows either a
 * full-screen loader or SearchLocationScaffold, and runs SnackbarEffect in both cases. The
 * scaffold places the top bar, an optional bottom bar and SearchLocationContent, which keeps the
 * typed query locally and passes user actions up as callbacks. The location permission request and
 * the location-settings resolution run as side effects, driven by flags held in the Route and by
 * the geolocation request state.
 */
package app.location.compose

import android.content.Intent
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.components.AppSlider
import app.designsystem.components.AppSnackbarHost
import app.designsystem.components.AppSnackbarHostState
import app.designsystem.components.AppSnackbarVisuals
import app.designsystem.components.AppSurface
import app.designsystem.components.AppTopBar
import app.designsystem.components.BackIconButton
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.designsystem.components.FullScreenLoader
import app.designsystem.components.HeaderStyle
import app.designsystem.components.ModalHeader
import app.designsystem.components.PrimaryButton
import app.designsystem.components.SearchTextField
import app.designsystem.components.Spinner
import app.designsystem.components.SpinnerColor
import app.designsystem.components.TertiaryButton
import app.designsystem.components.isScrolledToEnd
import app.designsystem.icons.LocationIcons
import app.carousel.Dimens
import app.designsystem.theme.LocalColors
import app.designsystem.theme.LocalTypography
import app.designsystem.theme.bold
import app.designsystem.theme.contentColorFor
import app.location.model.AroundMeState
import app.location.model.BottomBarState
import app.location.model.ContentState
import app.location.model.SearchContent
import app.location.model.SearchLocationUiState
import app.location.model.SliderConfiguration
import app.location.model.isQueryActive
import app.location.model.rememberSliderConfiguration
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import fr.ixvator.core.search.AreaLocationModel
import fr.ixvator.core.search.LocationModel
import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel
import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel.AroundMeRadiusState
import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel.GeolocationRequestState
import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel.GeolocationState
import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel.LocationItem
import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel.LocationSliderState
import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel.RecentLocationState
import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel.ScreenState
import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel.SelectedLocationsState
import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel.SnackbarEvent
import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel.SuggestionsState
import kotlin.math.roundToInt
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Draws the around-me action row and, while loading, lays a centred spinner over it. Whether the
 * row can be tapped is decided only by isEnabled, which the caller computes.
 */
@Composable
private fun AroundMeItem(
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A Box stacks the spinner on top of the item instead of placing it next to the item.
    Box(modifier) {
        // The arguments are passed by position, so their order must match LocationActionItem's
        // parameter list exactly.
        LocationActionItem(
            stringResource(2132090604),
            LocationIcons.aroundMe(),
            onClick,
            Modifier,
            isEnabled,
            false,
            stringResource(2132090605),
        )
        // Indicateur de chargement pendant la géolocalisation
        if (isLoading) {
            Spinner(
                Modifier.size(Dimens.spacingLarge).align(Alignment.Center),
                SpinnerColor.Main,
            )
        }
    }
}

@Composable
fun AroundMeSection(
    aroundMeState: AroundMeState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Returning before any layout is emitted means a hidden section takes up no space at all, not
    // even an empty Column.
    if (!aroundMeState.isVisible) return
    Column(modifier) {
        AroundMeItem(
            isEnabled = aroundMeState.isEnabled,
            isLoading = aroundMeState.isLoading,
            onClick = onClick,
        )
    }
}

/**
 * Shows a tinted header with a close action, followed by a radius slider for the around-me area;
 * index changes go straight to the caller.
 */
@Composable
fun AroundMeRadiusPanel(
    onClose: () -> Unit,
    sliderConfiguration: SliderConfiguration,
    onLocationRadiusIndexChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        // A remembered empty lambda makes the header's back action do nothing and keeps the same
        // lambda instance across recompositions.
        ModalHeader(
            onBackClick = remember { {} },
            title = stringResource(2132090604),
            modifier = Modifier.padding(horizontal = Dimens.spacingMedium, vertical = Dimens.spacingSmall),
            onCloseClick = onClose,
            closeContentDescription = stringResource(2132090606),
            style = HeaderStyle.Tinted,
            subtitle = stringResource(2132090605),
        )
        // Builds a new configuration from the caller's one. It keeps the label, the start and end
        // labels, the selected index and the step count, but puts true in the second position and
        // an empty persistent list in the fifth.
        LocationRadiusSlider(
            sliderConfiguration = SliderConfiguration(
                sliderConfiguration.label,
                true,
                sliderConfiguration.startLabel,
                sliderConfiguration.endLabel,
                persistentListOf(),
                sliderConfiguration.selectedIndex,
                sliderConfiguration.stepCount,
            ),
            onLocationRadiusIndexChange = onLocationRadiusIndexChange,
            modifier = Modifier.padding(vertical = Dimens.spacingSmall),
        )
        Spacer(Modifier.size(Dimens.spacingMedium))
    }
}

/**
 * Lays out a caller-supplied slot and the submit button in one row. SpaceBetween pushes the two
 * apart, and because the slot is emitted first it sits at the start edge.
 */
@Composable
internal fun BottomActionsRow(
    enabled: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        content()
        SubmitButton(enabled = enabled, onClick = onClick)
    }
}

@Composable
fun WholeCountryItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The label is made of two string resources joined by one space. The arguments are positional,
    // so their order must follow LocationActionItem's parameters.
    LocationActionItem(
        stringResource(2132090623) + " " + stringResource(2132090608),
        LocationIcons.wholeCountry(),
        onClick,
        modifier,
        false,
        false,
        stringResource(2132090622),
    )
}

/**
 * Renders the optional labels under a slider. A null label is simply left out, and the other label
 * keeps its place.
 */
@Composable
private fun SliderLabels(
    startLabel: String?,
    endLabel: String?,
    style: TextStyle = LocalTypography.current.caption,
    color: Color = contentColorFor(LocalColors.current.neutral),
) {
    Row(modifier = Modifier.padding(horizontal = 16.dp)) {
        if (startLabel != null) {
            Text(text = startLabel, color = color, style = style)
        }
        // The weighted Spacer is added only together with an end label. Tracing the cases: with
        // both labels the end one sits at the far edge; with only an end label it is still pushed
        // to the far edge; with only a start label nothing follows it.
        if (endLabel != null) {
            Spacer(Modifier.weight(1f))
            Text(text = endLabel, color = color, style = style)
        }
    }
}

/**
 * Wraps the bottom-bar actions in a surface whose shadow tracks the scroll position of the shared
 * list state.
 */
@Composable
fun SearchLocationBottomBar(
    bottomBarState: BottomBarState,
    onSubmitClick: () -> Unit,
    onSkipClick: () -> Unit,
    onClearClick: () -> Unit,
    listState: LazyListState,
    modifier: Modifier = Modifier,
) {
    // Ombre visible tant que la liste n'est pas défilée jusqu'en bas
    val elevation by animateDpAsState(
        targetValue = if (!isScrolledToEnd(listState)) 8.dp else 0.dp,
        label = "",
    )
    // The shadow is 8dp while part of the list is still hidden below the bar and animates to 0dp
    // once the list reaches its end, so it only marks content still underneath.
    AppSurface(shadowElevation = elevation) {
        SearchLocationBottomBarActions(bottomBarState, onSubmitClick, onSkipClick, onClearClick)
    }
}

/**
 * Owns the text of the search field and wires the field and the result list to the callbacks from
 * above. The query is held in rememberSaveable, so it survives configuration changes, and the view
 * model learns of each edit only through onQueryChanged.
 */
@Composable
private fun SearchLocationContent(
    contentState: ContentState,
    snackbarHostState: AppSnackbarHostState,
    onQueryChanged: (String) -> Unit,
    onSuggestionClick: (LocationModel) -> Unit,
    onRemoveLocationClick: (LocationItem) -> Unit,
    onRecentLocationsClick: () -> Unit,
    onLocationRadiusIndexChange: (LocationModel, Int) -> Unit,
    onCountryClick: () -> Unit,
    onAroundMeClick: () -> Unit,
    onAroundMeClearClick: () -> Unit,
    onAroundMeRadiusIndexChange: (Int) -> Unit,
    listState: LazyListState,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    var query by rememberSaveable { mutableStateOf("") }
    // The message is resolved here during composition because stringResource is composable and
    // cannot be called inside the pointer-input coroutine below.
    val maxLocationsMessage = stringResource(2132090619, 10)

    // Local state is updated before the callback, so the field shows the new text even if the view
    // model reacts later. The pointerInput block is keyed on isSearchEnabled, so it restarts
    // whenever the flag flips. While the field is enabled the block returns at once and installs
    // no tap detector.
    SearchLocationField(
        query = query,
        enabled = contentState.isSearchEnabled,
        onQueryChanged = {
            query = it
            onQueryChanged(it)
        },
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .pointerInput(contentState.isSearchEnabled) {
                // Champ désactivé : on explique pourquoi au toucher
                if (!contentState.isSearchEnabled) {
                    // coroutineScope gives the tap handler a scope to launch into. showSnackbar
                    // suspends until the snackbar ends, so it is launched rather than awaited, and
                    // the tap detector keeps handling further taps in the meantime.
                    coroutineScope {
                        detectTapGestures {
                            launch { snackbarHostState.showSnackbar(AppSnackbarVisuals(maxLocationsMessage)) }
                        }
                    }
                }
            },
    )
    // Picking a suggestion hides the keyboard and empties the local query before forwarding.
    // Clicks on other locations use the raw callback, so they leave the query and keyboard as they
    // are.
    SearchLocationContentList(
        content = contentState.content,
        query = query,
        onSuggestionClick = { suggestion ->
            keyboardController?.hide()
            query = ""
            onSuggestionClick(suggestion)
        },
        onLocationClick = onSuggestionClick,
        onRemoveLocationClick = onRemoveLocationClick,
        onRecentLocationsClick = onRecentLocationsClick,
        onLocationRadiusIndexChange = onLocationRadiusIndexChange,
        onAroundMeClick = onAroundMeClick,
        onAroundMeClearClick = onAroundMeClearClick,
        onAroundMeRadiusIndexChange = onAroundMeRadiusIndexChange,
        onCountryClick = onCountryClick,
        modifier = Modifier.padding(top = Dimens.spacingLarge),
        listState = listState,
    )
}

/**
 * Puts the radius title at the start and, when present, the highlighted value at the end of a
 * full-width row; a null value leaves only the title.
 */
@Composable
private fun RadiusHeader(
    value: String?,
    titleStyle: TextStyle = LocalTypography.current.body1,
    valueStyle: TextStyle = LocalTypography.current.body2.bold(),
    valueColor: Color = LocalColors.current.primary,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(text = stringResource(2132090616), style = titleStyle)
        if (value != null) {
            Text(text = value, color = valueColor, style = valueStyle)
        }
    }
}

/**
 * Decides whether to grant straight away, show the rationale, or open the system dialog for fine
 * and coarse location. The caller signals interest by composing this function; each outcome
 * callback is expected to remove it again.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestLocationPermission(
    isRationaleShown: Boolean,
    onLocationPermissionGranted: () -> Unit,
    onLocationPermissionRefused: () -> Unit,
    showLocationPermissionRationale: () -> Unit,
) {
    val permissionsState = rememberMultiplePermissionsState(
        listOf(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",
        ),
    )
    // These wrappers are rebuilt only when the caller passes a new callback, which keeps the
    // launcher's result lambda in step with the current callbacks.
    val onGranted = remember(onLocationPermissionGranted) { { onLocationPermissionGranted() } }
    val onRefused = remember(onLocationPermissionRefused) { { onLocationPermissionRefused() } }
    // Granting either permission counts as success. For example, if only coarse location comes
    // back true, any returns true and onGranted runs.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { permissions ->
        if (permissions.values.any { it }) onGranted() else onRefused()
    }

    // The effect is keyed on the permission state object, so it runs once when this function
    // enters composition, not on every recomposition. A new request therefore needs the function
    // to leave composition and come back.
    LaunchedEffect(permissionsState) {
        when {
            permissionsState.allPermissionsGranted -> onLocationPermissionGranted()
            // The rationale is offered only while it has not yet been shown. Once the user accepts
            // it, isRationaleShown is true, this branch is skipped, and the else branch opens the
            // system dialog.
            permissionsState.shouldShowRationale && !isRationaleShown -> showLocationPermissionRationale()
            else -> launcher.launch(permissionsState.permissions.map { it.permission }.toTypedArray())
        }
    }
}

/**
 * Shows the radius header and, when the configuration allows it, a stepped slider whose index
 * changes go straight to the callback.
 */
@Composable
fun LocationRadiusSlider(
    sliderConfiguration: SliderConfiguration,
    onLocationRadiusIndexChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        RadiusHeader(sliderConfiguration.label)
        // StepSlider throws unless stepCount is above one, and an index of -1 has no position. In
        // either case only the header is shown.
        if (sliderConfiguration.stepCount > 1 && sliderConfiguration.selectedIndex != -1) {
            StepSlider(
                selectedIndex = sliderConfiguration.selectedIndex,
                stepCount = sliderConfiguration.stepCount,
                onStepChange = onLocationRadiusIndexChange,
                startLabel = sliderConfiguration.startLabel,
                endLabel = sliderConfiguration.endLabel,
            )
        }
    }
}

@Composable
fun SearchLocationScreen(
    uiState: SearchLocationUiState,
    onSearchQueryChanged: (String) -> Unit,
    onBackClick: () -> Unit,
    onSubmitClick: () -> Unit,
    onSkipClick: () -> Unit,
    onClearClick: () -> Unit,
    onSuggestionClick: (LocationModel) -> Unit,
    onRemoveLocationClick: (LocationItem) -> Unit,
    onRecentLocationsClick: () -> Unit,
    onLocationRadiusIndexChange: (LocationModel, Int) -> Unit,
    onCountryClick: () -> Unit,
    onAroundMeClick: () -> Unit,
    onAroundMeClearClick: () -> Unit,
    onAroundMeRadiusIndexChange: (Int) -> Unit,
    onPermissionRationaleClick: () -> Unit,
    onSnackbarShown: () -> Unit,
    modifier: Modifier = Modifier,
    snackbarHostState: AppSnackbarHostState,
) {
    // The when covers every ScreenState value, so a new value fails to compile here until it is
    // handled.
    when (uiState.screenState) {
        ScreenState.Content -> SearchLocationScaffold(
            uiState = uiState,
            onSearchQueryChanged = onSearchQueryChanged,
            onBackClick = onBackClick,
            onSubmitClick = onSubmitClick,
            onSkipClick = onSkipClick,
            onClearClick = onClearClick,
            onSuggestionClick = onSuggestionClick,
            onRemoveLocationClick = onRemoveLocationClick,
            onRecentLocationsClick = onRecentLocationsClick,
            onLocationRadiusIndexChange = onLocationRadiusIndexChange,
            onCountryClick = onCountryClick,
            onAroundMeClick = onAroundMeClick,
            onAroundMeClearClick = onAroundMeClearClick,
            onAroundMeRadiusIndexChange = onAroundMeRadiusIndexChange,
            modifier = modifier,
            snackbarHostState = snackbarHostState,
        )
        ScreenState.Loading -> FullScreenLoader()
    }
    // The snackbar effect sits outside the when, so events still show while the loader is on
    // screen.
    SnackbarEffect(
        event = uiState.snackbarEvent,
        snackbarHostState = snackbarHostState,
        onSnackbarResult = { event, result ->
            if (event == SnackbarEvent.PermissionDenied && result == SnackbarResult.ActionPerformed) {
                onPermissionRationaleClick()
            }
            onSnackbarShown()
        },
    )
}

/**
 * Assembles the top bar, the optional bottom bar, the snackbar host and the content inside a
 * Scaffold.
 */
@Composable
private fun SearchLocationScaffold(
    uiState: SearchLocationUiState,
    onSearchQueryChanged: (String) -> Unit,
    onBackClick: () -> Unit,
    onSubmitClick: () -> Unit,
    onSkipClick: () -> Unit,
    onClearClick: () -> Unit,
    onSuggestionClick: (LocationModel) -> Unit,
    onRemoveLocationClick: (LocationItem) -> Unit,
    onRecentLocationsClick: () -> Unit,
    onLocationRadiusIndexChange: (LocationModel, Int) -> Unit,
    onCountryClick: () -> Unit,
    onAroundMeClick: () -> Unit,
    onAroundMeClearClick: () -> Unit,
    onAroundMeRadiusIndexChange: (Int) -> Unit,
    modifier: Modifier,
    snackbarHostState: AppSnackbarHostState,
) {
    // One list state is shared by the content list and the bottom bar, so the bar's shadow follows
    // the list's real scroll position.
    val listState = rememberLazyListState()
    // imePadding lifts both the content and the bottom bar above the software keyboard.
    Scaffold(
        modifier = modifier.imePadding(),
        topBar = { SearchLocationTopBar(onBackClick) },
        bottomBar = {
            if (uiState.showBottomBar) {
                SearchLocationBottomBar(
                    bottomBarState = uiState.bottomBarState,
                    onSubmitClick = onSubmitClick,
                    onSkipClick = onSkipClick,
                    onClearClick = onClearClick,
                    listState = listState,
                )
            }
        },
        snackbarHost = { AppSnackbarHost(snackbarHostState) },
    ) { innerPadding ->
        Box(Modifier.padding(innerPadding)) {
            SearchLocationContent(
                contentState = uiState.contentState,
                snackbarHostState = snackbarHostState,
                onQueryChanged = onSearchQueryChanged,
                onSuggestionClick = onSuggestionClick,
                onRemoveLocationClick = onRemoveLocationClick,
                onRecentLocationsClick = onRecentLocationsClick,
                onLocationRadiusIndexChange = onLocationRadiusIndexChange,
                onCountryClick = onCountryClick,
                onAroundMeClick = onAroundMeClick,
                onAroundMeClearClick = onAroundMeClearClick,
                onAroundMeRadiusIndexChange = onAroundMeRadiusIndexChange,
                listState = listState,
            )
        }
    }
}

/**
 * Turns the view model's separate streams into one SearchLocationUiState, feeds it to
 * SearchLocationScreen and routes each user action to a view model method. It also owns the
 * permission-request flags, forwards finish results to onFinish, and triggers location-settings
 * resolution.
 */
@Composable
internal fun SearchLocationRoute(
    requestId: Long,
    isSkippable: Boolean,
    onFinish: (Intent) -> Unit,
    modifier: Modifier = Modifier,
    snackbarHostState: AppSnackbarHostState = remember { AppSnackbarHostState() },
    viewModel: SearchLocationViewModel = hiltViewModel(),
) {
    // The initial values given here are what the first frames show until each LiveData emits.
    val screenState by viewModel.screenState.observeAsState(ScreenState.Content)
    val suggestionsState by viewModel.suggestionsState.observeAsState(SuggestionsState())
    val selectedLocationsState by viewModel.selectedLocationsState.observeAsState(SelectedLocationsState.Empty)
    val isSearchEnabled by viewModel.isSearchEnabled.observeAsState(true)
    val recentLocationState by viewModel.recentLocationState.observeAsState(
        RecentLocationState.ShowRecentLocations(emptyList()),
    )
    // With no initial value passed, these two states are null until the view model emits.
    val geolocationRequestState by viewModel.geolocationRequestState.observeAsState()
    val geolocationState by viewModel.geolocationState.observeAsState(GeolocationState())
    val aroundMeRadiusState by viewModel.aroundMeRadiusState.observeAsState(AroundMeRadiusState.None)
    val snackbarEvent by viewModel.snackbarEvent.observeAsState()
    val locationSliderState by viewModel.locationSliderState.observeAsState(LocationSliderState())
    // polygonState is a StateFlow, so it already has a value; collecting it with the lifecycle
    // pauses collection while the screen is stopped.
    val polygonState by viewModel.polygonState.collectAsStateWithLifecycle()

    // Pendant une saisie, les sélections et l'historique sont masqués
    val selectedLocations = (selectedLocationsState as? SelectedLocationsState.Selected)?.locations.orEmpty()
        .toImmutableList()
        .takeUnless { isQueryActive(suggestionsState) }
        ?: persistentListOf()
    val recentLocations = (recentLocationState as RecentLocationState.ShowRecentLocations).locations
        .toImmutableList()
        .takeUnless { isQueryActive(suggestionsState) }
        ?: persistentListOf()
    // When the screen is not skippable, submit is always enabled. When it is skippable, submit
    // needs at least one selection or an around-me radius. The clear action is shown only on a
    // non-skippable screen that has something chosen.
    val isSubmitEnabled = !isSkippable || selectedLocations.isNotEmpty() ||
        aroundMeRadiusState != AroundMeRadiusState.None
    val isClearVisible = !isSkippable &&
        (selectedLocations.isNotEmpty() || aroundMeRadiusState != AroundMeRadiusState.None)

    // Le rayon n'est réglable que pour une seule localisation sélectionnée
    val selectedItems = (selectedLocationsState as? SelectedLocationsState.Selected)?.locations
    // Two entries still count as a single location when the first is a Header. For example,
    // [Header, Location] gets a slider configuration, while [Location, Location] or three items
    // give null.
    val sliderConfiguration = if (
        selectedItems != null && when (selectedItems.size) {
            1 -> true
            2 -> selectedItems[0] is LocationItem.Header
            else -> false
        }
    ) {
        // The radius comes from the first Location entry only when its model is an
        // AreaLocationModel; any other model, or no Location entry, passes null.
        val radius = (
            selectedItems.filterIsInstance<LocationItem.Location>().firstOrNull()?.location as? AreaLocationModel
            )?.area?.radiusInMeters
        rememberSliderConfiguration(radius, locationSliderState.selectedRadius, locationSliderState.radii)
    } else {
        null
    }

    // The branches are checked in order: loading wins, then non-empty suggestions without an
    // error. If there is an error, the Default branch is used, and it still receives the
    // suggestion list.
    val content = when {
        suggestionsState.isLoading -> SearchContent.Loading
        suggestionsState.suggestions.isNotEmpty() && !suggestionsState.isError ->
            SearchContent.Suggestions(suggestionsState.suggestions)
        else -> {
            // The arguments are positional, so they must match AroundMeState's constructor order.
            val aroundMeState = AroundMeState(
                geolocationRequestState != GeolocationRequestState.Unavailable,
                !geolocationState.isLoading,
                geolocationState.isLoading,
                aroundMeRadiusState != AroundMeRadiusState.None,
            )
            // The holder keeps the last converted radii. When the radius state stops being
            // Selected, the value is not reset and the earlier values stay.
            val aroundMeSliderState = remember { mutableStateOf(LocationSliderState()) }
            (aroundMeRadiusState as? AroundMeRadiusState.Selected)?.let { selected ->
                // Les rayons sont exprimés en km, le slider travaille en mètres
                aroundMeSliderState.value = LocationSliderState(
                    selected.selectedRadius * 1000,
                    selected.radii.map { it.toInt() * 1000 }.toImmutableList(),
                )
            }
            // The current around-me radius gets the same km-to-metre conversion and is null when
            // there is no area.
            val currentRadius = geolocationState.area?.radiusInKm?.let { it.toInt() * 1000 }
            SearchContent.Default(
                suggestionsState.suggestions,
                selectedLocations,
                sliderConfiguration,
                recentLocations,
                geolocationState,
                aroundMeState,
                rememberSliderConfiguration(
                    currentRadius,
                    aroundMeSliderState.value.selectedRadius,
                    aroundMeSliderState.value.radii,
                ),
                polygonState,
            )
        }
    }

    // This is non-null only in the SettingsResolutionRequired state. The same value goes into the
    // UI state and to LocationSettingsHandler at the end.
    val settingsResolution = geolocationRequestState as? GeolocationRequestState.SettingsResolutionRequired
    // The third argument is true only while no query is active.
    val uiState = SearchLocationUiState(
        screenState,
        ContentState(isSearchEnabled, content),
        !isQueryActive(suggestionsState),
        BottomBarState(isSkippable, isSubmitEnabled, isClearVisible),
        snackbarEvent,
        settingsResolution,
    )

    val context = LocalContext.current
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Both flags survive configuration changes. isPermissionRequested puts
    // RequestLocationPermission into composition, and isRationaleShown stops the rationale from
    // being offered twice.
    var isPermissionRequested by rememberSaveable { mutableStateOf(false) }
    var isRationaleShown by rememberSaveable { mutableStateOf(false) }

    // A tap on around me only raises the request flag; granting the permission is what reaches the
    // view model. Accepting the rationale sets isRationaleShown before asking again, so the
    // repeated request goes straight to the system dialog.
    SearchLocationScreen(
        uiState = uiState,
        onSearchQueryChanged = viewModel::onSearchLocationQueried,
        onBackClick = { onBackPressedDispatcher?.onBackPressed() },
        onSubmitClick = viewModel::onSubmitButtonClicked,
        onSkipClick = viewModel::onSkipButtonClicked,
        onClearClick = viewModel::onClearButtonClicked,
        onSuggestionClick = viewModel::onSuggestionLocationSelected,
        onRemoveLocationClick = viewModel::onSelectedLocationRemoved,
        onRecentLocationsClick = viewModel::onRecentLocationClicked,
        onLocationRadiusIndexChange = viewModel::onSelectedLocationUpdateRadius,
        onCountryClick = viewModel::onWholeFranceButtonClicked,
        onAroundMeClick = { isPermissionRequested = true },
        onAroundMeClearClick = viewModel::onAroundMeClearClick,
        onAroundMeRadiusIndexChange = viewModel::onUpdateAroundMeRadius,
        onPermissionRationaleClick = {
            isRationaleShown = true
            isPermissionRequested = true
        },
        onSnackbarShown = viewModel::onSnackbarShown,
        modifier = modifier,
        snackbarHostState = snackbarHostState,
    )

    // Each outcome clears the flag first, which removes the requester. A later around-me tap can
    // then put it back into composition and run its effect again.
    if (isPermissionRequested) {
        RequestLocationPermission(
            isRationaleShown = isRationaleShown,
            onLocationPermissionGranted = {
                isPermissionRequested = false
                viewModel.onLocationPermissionGranted()
            },
            onLocationPermissionRefused = {
                isPermissionRequested = false
                viewModel.onLocationPermissionRefused()
            },
            showLocationPermissionRationale = {
                isPermissionRequested = false
                viewModel.onShowLocationPermissionRationale()
            },
        )
    }

    // Keyed on Unit, this collection lasts as long as the Route is composed, and each finish
    // result is turned into an Intent with the current context.
    LaunchedEffect(Unit) {
        viewModel.finishEvents.collect { result -> onFinish(result.toIntent(context)) }
    }
    // The view model is told the screen is displayed once each time the Route enters composition,
    // not on recompositions.
    LaunchedEffect(Unit) {
        viewModel.onScreenDisplayed(requestId)
    }
    LocationSettingsHandler(settingsResolution, viewModel::onLocationSettingsResult)
}

/**
 * Wraps the shared search text field. The field and its clear icon use the same focus requester,
 * and the search action sends the current query again through the same callback.
 */
@Composable
fun SearchLocationField(
    query: String,
    enabled: Boolean,
    onQueryChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusRequester = remember { FocusRequester() }
    SearchTextField(
        value = query,
        onValueChange = onQueryChanged,
        onSearch = { onQueryChanged(query) },
        leadingIcon = { SearchLocationFieldIcon() },
        placeholder = { SearchLocationPlaceholder(query) },
        trailingIcon = { SearchLocationClearIcon(query, onQueryChanged, focusRequester) },
        modifier = modifier.fillMaxWidth(),
        focusRequester = focusRequester,
        enabled = enabled,
    )
}

@Composable
fun LocationSettingsHandler(
    settingsResolution: GeolocationRequestState.SettingsResolutionRequired?,
    onLocationSettingsResult: (Int, Int) -> Unit,
) {
    // The result is reported with the request code of the resolution being handled. If
    // settingsResolution is null by the time the result arrives, nothing is reported.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
    ) { result ->
        settingsResolution?.let { onLocationSettingsResult(it.requestCode, result.resultCode) }
    }

    // Lance le formulaire de résolution dès qu'une résolution est demandée
    LaunchedEffect(settingsResolution) {
        // The effect is keyed on the resolution object, so a new SettingsResolutionRequired starts
        // the resolver, and a recomposition with the same object does not start it again.
        settingsResolution?.let { launcher.launch(it.intentSenderRequest) }
    }
}

/**
 * Maps a step index to a slider fraction from 0 to 1 using index / (stepCount - 1), and maps a
 * dragged fraction back to the nearest index. For example, with 5 steps index 2 sits at 0.5.
 */
@Composable
fun StepSlider(
    selectedIndex: Int,
    stepCount: Int,
    onStepChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    startLabel: String?,
    endLabel: String?,
) {
    // This check also keeps the divisions below away from a zero divisor.
    require(stepCount > 1) { "stepCount must be > 1" }
    val sliderPosition = remember { mutableFloatStateOf(selectedIndex.toFloat() / (stepCount - 1)) }
    // When the caller changes the index, the local position jumps to match. During a drag it
    // follows the raw finger position.
    LaunchedEffect(selectedIndex) {
        sliderPosition.floatValue = selectedIndex.toFloat() / (stepCount - 1)
    }
    Column(modifier) {
        AppSlider(
            value = sliderPosition.floatValue,
            onValueChange = { position ->
                sliderPosition.floatValue = position
                val step = (position * (stepCount - 1)).roundToInt()
                if (step != selectedIndex) onStepChange(step)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            // Les deux extrémités ne comptent pas comme des pas intermédiaires
            steps = if (stepCount > 2) stepCount - 2 else 0,
        )
        SliderLabels(startLabel, endLabel)
    }
}

/**
 * Turns the pending event into snackbar visuals, shows them, and reports the event together with
 * the result. A null event shows nothing.
 */
@Composable
fun SnackbarEffect(
    event: SnackbarEvent?,
    snackbarHostState: AppSnackbarHostState,
    onSnackbarResult: (SnackbarEvent, SnackbarResult) -> Unit,
) {
    val snackbarVisuals = if (event == null) {
        null
    } else {
        // The when is exhaustive over SnackbarEvent, so a new event type must get a message here
        // before this compiles.
        val message = when (event) {
            SnackbarEvent.GeolocationError -> stringResource(2132090610)
            SnackbarEvent.GeolocationUnavailable -> stringResource(2132090609)
            SnackbarEvent.PermissionDenied -> stringResource(2132084868)
        }
        // The permission-denied snackbar stays until the user acts on it, with both an action and
        // a dismiss button. The other events use the default visuals built from the message alone.
        if (event == SnackbarEvent.PermissionDenied) {
            AppSnackbarVisuals(
                message = message,
                actionLabel = stringResource(2132084871),
                withDismissAction = true,
                duration = SnackbarDuration.Indefinite,
            )
        } else {
            AppSnackbarVisuals(message)
        }
    }

    // The effect restarts whenever the visuals change, which cancels any earlier wait.
    // showSnackbar suspends until the snackbar ends, and only then is the result passed on.
    LaunchedEffect(snackbarVisuals) {
        if (event != null && snackbarVisuals != null) {
            onSnackbarResult(event, snackbarHostState.showSnackbar(snackbarVisuals))
        }
    }
}

@Composable
fun SearchLocationTopBar(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Shows the screen title with a back button that calls onBackClick.
    AppTopBar(
        title = { SearchLocationTitle() },
        modifier = modifier,
        navigationIcon = { BackIconButton(onBackClick) },
    )
}

@Composable
internal fun SecondaryActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A tertiary button with the Support intent, for actions that sit beside the primary one.
    TertiaryButton(
        onClick = onClick,
        text = text,
        modifier = modifier,
        intent = ButtonIntent.Support,
    )
}

@Composable
private fun SubmitButton(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The primary button for confirming the choice; the caller decides when it is enabled.
    PrimaryButton(
        onClick = onClick,
        text = stringResource(2132090621),
        modifier = modifier,
        enabled = enabled,
    )
}

@Composable
internal fun SearchLocationSectionTitle() {
    // The padding is larger above than below, which separates this title from the content before
    // it.
    Text(
        text = stringResource(2132090618),
        modifier = Modifier.padding(
            start = Dimens.spacingMedium,
            top = Dimens.spacingLarge,
            bottom = Dimens.spacingSmall,
        ),
        style = LocalTypography.current.body1.bold(),
    )
}
