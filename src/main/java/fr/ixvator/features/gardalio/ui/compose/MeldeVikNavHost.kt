/*
 * Builds the feature's navigation graph with two destinations: a main calendar screen and a
 * settings screen, each addressed by path arguments. The main destination nests two modal bottom
 * sheets, ad-bookable feedback and availabilities confirmation, around a selection sheet. Three
 * long-lived effects then pass the view-model event streams to collectors, along with the sheet
 * states, snackbar host and pre-resolved messages they act on. Settings forwards its clicks to its
 * own view model and collects that model's navigation events. The selection sheet content fills a
 * details view model from a model, expands once its state is non-empty and reports closing through
 * a callback. navigateToSettings fills in the same route pattern that the settings destination
 * declares.
 */
package fr.ixvator.features.gardalio.ui.compose

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.compose.runtime.livedata.observeAsState
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetLayout
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetValue
import com.fenlelia.spark.components.bottomsheet.rememberModalBottomSheetState
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import fr.ixvator.core.Price
import fr.ixvator.features.gardalio.R
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsModel
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsUiState
import fr.ixvator.features.gardalio.entities.TripperPhoneNumberButtonBehavior
import fr.ixvator.features.gardalio.ui.MeldeVikSelectionDetailsViewModel
import fr.ixvator.features.gardalio.ui.MeldeVikSettingsViewModel
import fr.ixvator.features.gardalio.ui.MeldeVikSharedViewModel
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel
import fr.ixvator.features.gardalio.ui.compose.selection.MeldeVikSelectionButtonsClickEventsListener
import fr.ixvator.features.gardalio.ui.compose.selection.MeldeVikSelectionDatesChangeEventsListener
import fr.ixvator.features.gardalio.ui.compose.selection.MeldeVikSelectionScreen
import fr.ixvator.features.gardalio.ui.compose.selection.OldMeldeVikSelectionDatesChangeEventsListener
import fr.ixvator.features.gardalio.ui.compose.selection.PriceField
import fr.ixvator.features.gardalio.ui.compose.settings.MeldeVikSettingsScreen
import fr.ixvator.holidayscore.ui.compose.adBookable.AdBookableFeedbackScreen
import kotlinx.coroutines.launch

@Composable
fun MeldeVikNavHost(
    navController: NavHostController,
    meldeVikSharedViewModel: MeldeVikSharedViewModel
) {
    // The start destination must be character-for-character the same as the first composable's
    // route, "root/{A}/{B}". Because nothing fills in the placeholders when the graph opens, the
    // argument defaults below supply the values.
    val startDestination =
        NavDestination.MeldeVik.root + "/{" + NavArgument.ListId.argument + "}/{" + NavArgument.OriginalSection.argument + "}"

    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = Modifier.fillMaxSize()
    ) {
        composable(
            route = NavDestination.MeldeVik.root + "/{" + NavArgument.ListId.argument + "}/{" + NavArgument.OriginalSection.argument + "}",
            arguments = listOf(
                navArgument(NavArgument.ListId.argument) {
                    // This default is the value the destination sees when it is entered as the
                    // start destination. Its type comes from the default, since no NavType is set
                    // here.
                    defaultValue = meldeVikSharedViewModel.listId
                },
                navArgument(NavArgument.OriginalSection.argument) {
                    defaultValue = meldeVikSharedViewModel.originalSection
                }
            ),
        ) {
            MeldeVikRoot(
                navController = navController,
                meldeVikSharedViewModel = meldeVikSharedViewModel
            )
        }

        composable(
            route = NavDestination.Settings.root + "/{" + NavArgument.ListId.argument + "}/{" + NavArgument.IsCalendarImported.argument + "}",
            arguments = listOf(
                navArgument(NavArgument.ListId.argument) {
                    // Both settings arguments have explicit types and no defaults. They must
                    // always come in the path, as navigateToSettings writes them.
                    type = NavType.StringType
                },
                navArgument(NavArgument.IsCalendarImported.argument) {
                    // BoolType parses the path segment that navigateToSettings produces from a
                    // Boolean, such as "true" or "false".
                    type = NavType.BoolType
                }
            )
        ) {
            // hiltViewModel() here is scoped to this back-stack entry, so the settings view model
            // is discarded when the entry is popped.
            SettingsRoot(navController)
        }
    }
}

@Composable
private fun MeldeVikRoot(
    navController: NavHostController,
    meldeVikSharedViewModel: MeldeVikSharedViewModel,
    meldeVikViewModel: MeldeVikViewModel = hiltViewModel()
) {
    // Sheet show and hide calls are suspend functions. This composition-bound scope lets click
    // callbacks and collectors launch them, and it is cancelled when the destination leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()
    // Two separate hosts are kept: this design-system host goes to the event collectors, while the
    // Material3 one below belongs to the selection scaffold.
    val sparkSnackbarHostState = remember { SnackbarHostState() }
    val snackbarHostState = remember { androidx.compose.material3.SnackbarHostState() }
    // Messages are resolved here during composition because stringResource cannot be called from
    // the collectors, which run outside composition.
    val availabilitiesConfirmationSuccessMessage = stringResource(id = R.string.holidays_host_calendar_availabilities_confirmation_success_message)
    val selectionModificationSuccessMessage = stringResource(id = R.string.holidays_host_calendar_calendarfragment_snackbar_selection_availabilities_modification_success_message)
    val bookingCancellationSuccessMessage = stringResource(id = R.string.holidays_host_calendar_selection_details_event_cancel_success_message)
    val selectionModificationFailureMessage = stringResource(id = R.string.holidays_host_calendar_selection_details_availabilities_modification_snackbar_failure_message)
    val genericErrorMessage = stringResource(id = R.string.holidays_host_calendar_generic_failure_message)

    // skipHalfExpanded makes these sheets move only between hidden and fully expanded.
    val adBookableModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    val availabilitiesConfirmationBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    val availabilitiesConfirmationReminderBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Until the flow emits, the confirmation sheet content sees None.
    val availabilitiesConfirmationActionState = meldeVikViewModel
        .availabilitiesConfirmationActionState
        .collectAsState(
            initial = MeldeVikViewModel.AvailabilitiesConfirmationActionState.None
        )

    val weeklyPriceHelpModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // skipHiddenState must be false so the standard sheet can start as Hidden and be hidden again
    // later. Material3 rejects a Hidden initial value when the hidden state is skipped.
    val selectionBottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        snackbarHostState = snackbarHostState,
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Hidden,
            skipHiddenState = false,
        )
    )

    // This handler is enabled only while none of the five sheets is visible. That way a back press
    // with a sheet open never reaches onBackClick and can be used to dismiss the sheet instead.
    BackHandler(
        enabled = adBookableModalBottomSheetState.isVisible.not() &&
                availabilitiesConfirmationBottomSheetState.isVisible.not() &&
                availabilitiesConfirmationReminderBottomSheetState.isVisible.not() &&
                weeklyPriceHelpModalBottomSheetState.isVisible.not() &&
                selectionBottomSheetScaffoldState.bottomSheetState.isVisible.not()
    ) {
        meldeVikViewModel.onBackClick()
    }

    // The ad-bookable layout is the outermost, so its sheet draws over everything nested inside
    // it, including the confirmation sheet.
    ModalBottomSheetLayout(
        sheetState = adBookableModalBottomSheetState,
        // Forces bottom sheet shape to square
        sheetShape = SparkTheme.shapes.none,
        sheetContent = {
            AdBookableFeedbackScreen(
                {
                    // Both feedback callbacks do the same thing and only hide the sheet. No result
                    // is forwarded to the view model.
                    coroutineScope.launch {
                        adBookableModalBottomSheetState.hide()
                    }
                },
                {
                    coroutineScope.launch {
                        adBookableModalBottomSheetState.hide()
                    }
                }
            )
        }
    ) {
        // This handler is composed after the outer one and is enabled only while the ad-bookable
        // sheet shows. Back then closes that sheet, while the outer handler is disabled by the
        // same visibility check.
        BackHandler(enabled = adBookableModalBottomSheetState.isVisible) {
            coroutineScope.launch {
                adBookableModalBottomSheetState.hide()
            }
        }

        // The confirmation sheet content reads the collected action state, so it recomposes as the
        // view model's state flow changes.
        ModalBottomSheetLayout(
            sheetState = availabilitiesConfirmationBottomSheetState,
            sheetContent = {
                AvailabilitiesConfirmationSheetContent(
                    meldeVikViewModel = meldeVikViewModel,
                    availabilitiesConfirmationActionState = availabilitiesConfirmationActionState
                )
            }
        ) {
            // Every piece of shared state goes down to the selection sheet, so sheet states,
            // snackbar hosts and messages have a single owner here.
            MeldeVikSelectionSheet(
                availabilitiesConfirmationBottomSheetState = availabilitiesConfirmationBottomSheetState,
                availabilitiesConfirmationReminderBottomSheetState = availabilitiesConfirmationReminderBottomSheetState,
                meldeVikViewModel = meldeVikViewModel,
                coroutineScope = coroutineScope,
                availabilitiesConfirmationActionState = availabilitiesConfirmationActionState,
                weeklyPriceHelpModalBottomSheetState = weeklyPriceHelpModalBottomSheetState,
                selectionBottomSheetScaffoldState = selectionBottomSheetScaffoldState,
                snackbarHostState = snackbarHostState,
                sparkSnackbarHostState = sparkSnackbarHostState,
                selectionModificationSuccessMessage = selectionModificationSuccessMessage,
                bookingCancellationSuccessMessage = bookingCancellationSuccessMessage,
                selectionModificationFailureMessage = selectionModificationFailureMessage,
                genericErrorMessage = genericErrorMessage,
                controller = navController,
                model = meldeVikSharedViewModel
            )
        }
    }

    // Collects for as long as MeldeVikRoot stays composed. The true key starts it once, and it
    // is cancelled when the destination leaves composition.
    LaunchedEffect(true) {
        // The collector is built once with the ad-bookable sheet state, snackbar host and error
        // message captured at first composition.
        meldeVikViewModel.adBookableActionEvent.collect(
            AdBookableEventCollector(
                coroutineScope = coroutineScope,
                adBookableModalBottomSheetState = adBookableModalBottomSheetState,
                sparkSnackbarHostState = sparkSnackbarHostState,
                genericErrorMessage = genericErrorMessage
            )
        )
    }

    // Each flow gets its own effect because collect suspends. Collecting two flows in one effect
    // would keep the second from starting until the first completed.
    LaunchedEffect(true) {
        meldeVikViewModel.availabilitiesConfirmationActionEvent.collect(
            AvailabilitiesConfirmationEventCollector(
                coroutineScope = coroutineScope,
                availabilitiesConfirmationBottomSheetState = availabilitiesConfirmationBottomSheetState,
                availabilitiesConfirmationReminderBottomSheetState = availabilitiesConfirmationReminderBottomSheetState,
                sparkSnackbarHostState = sparkSnackbarHostState,
                availabilitiesConfirmationSuccessMessage = availabilitiesConfirmationSuccessMessage
            )
        )
    }
    // This is the only collector given the NavController and the view model itself, so navigation
    // triggered by view-model events goes through it.
    LaunchedEffect(true) {
        meldeVikViewModel.event.collect(
            MeldeVikEventCollector(
                controller = navController,
                coroutineScope = coroutineScope,
                sparkSnackbarHostState = sparkSnackbarHostState,
                genericErrorMessage = genericErrorMessage,
                availabilitiesConfirmationBottomSheetState = availabilitiesConfirmationBottomSheetState,
                meldeVikViewModel = meldeVikViewModel,
                availabilitiesConfirmationReminderBottomSheetState = availabilitiesConfirmationReminderBottomSheetState
            )
        )
    }
}

@Composable
private fun SettingsRoot(
    navController: NavHostController,
    meldeVikSettingsViewModel: MeldeVikSettingsViewModel = hiltViewModel()
) {
    // Back pops this destination directly. The two buttons only notify the view model, and any
    // resulting navigation arrives through navigationEvent below.
    MeldeVikSettingsScreen(
        onBackClick = {
            navController.popBackStack()
        },
        onGoToSyncButtonClick = meldeVikSettingsViewModel::onGoToSyncButtonClick,
        onGoToAvailabilitiesButtonClick = meldeVikSettingsViewModel::onGoToAvailabilitiesButtonClick
    )

    // Navigation events are collected for as long as the settings destination stays composed.
    LaunchedEffect(true) {
        meldeVikSettingsViewModel.navigationEvent.collect(
            SettingsNavigationCollector(navController)
        )
    }
}

/**
 * Hosts the selection details screen inside the scaffold's bottom sheet. It populates its own
 * details view model from the given model and opens the sheet when that model yields a non-empty
 * state. Target-state changes to Hidden are reported through onBottomSheetClosed, and one-off
 * view-model events are routed to a SelectionEventObserver.
 */
@Composable
private fun SelectionBottomSheetContent(
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    meldeVikSelectionDetailsModel: MeldeVikSelectionDetailsModel,
    isBottomSheetFocused: Boolean,
    onBottomSheetClosed: () -> Unit,
    onWeeklyPriceHelpButtonClick: () -> Unit,
    onShowMessage: (String) -> Unit,
    onSelectionModificationSuccess: (MeldeVikSelectionDetailsViewModel.Event.Success) -> Unit,
    onSelectionModificationFailure: (MeldeVikSelectionDetailsViewModel.Event.Failure) -> Unit,
    meldeVikSelectionDetailsViewModel: MeldeVikSelectionDetailsViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()
    // Activity-result launchers must be registered during composition. Their results go straight
    // back to the view model's approval and refusal handlers, and the observer below receives
    // these launchers to start them.
    val bookingApprovalActivityLauncher = rememberLauncherForActivityResult(
        contract = meldeVikSelectionDetailsViewModel.bookingHostApprovalContract,
        onResult = meldeVikSelectionDetailsViewModel::onBookingApprovalResult
    )

    val bookingRefusalActivityLauncher = rememberLauncherForActivityResult(
        contract = meldeVikSelectionDetailsViewModel.bookingHostRefusalContract,
        onResult = meldeVikSelectionDetailsViewModel::onBookingRefusalResult
    )

    // Empty is both the starting value and the marker the expand effect checks, so the sheet stays
    // closed until the view model publishes real state.
    val uiState: MeldeVikSelectionDetailsUiState by meldeVikSelectionDetailsViewModel.uiState.observeAsState(
        initial = MeldeVikSelectionDetailsUiState.Empty
    )

    // Back closes the sheet only when the caller reports it focused and the sheet is actually
    // visible. Otherwise the press falls through to the handlers above.
    BackHandler(
        enabled = isBottomSheetFocused && bottomSheetScaffoldState.bottomSheetState.isVisible
    ) {
        coroutineScope.launch {
            bottomSheetScaffoldState.bottomSheetState.hide()
        }
    }

    MeldeVikSelectionScreen(
        uiState = uiState,
        onCloseBottomSheetClick = {
            coroutineScope.launch {
                bottomSheetScaffoldState.bottomSheetState.hide()
            }
        },
        datesListener = object : OldMeldeVikSelectionDatesChangeEventsListener {
            override val onDatesAvailabilitiesChange: (Boolean) -> Unit = meldeVikSelectionDetailsViewModel::onDatesAvailabilitiesChange
            override val onDatesPriceChange: (Price) -> Unit = meldeVikSelectionDetailsViewModel::onDatesPriceChange
            override val onDatesPriceRateChange: (Boolean) -> Unit = meldeVikSelectionDetailsViewModel::onDatesPriceRateChange
        },
        newDatesListener = object : MeldeVikSelectionDatesChangeEventsListener {
            override val onDatesAvailabilitiesChange: (Boolean) -> Unit = meldeVikSelectionDetailsViewModel::onDatesAvailabilitiesChange

            override val onForceApplyExtendedDatesToWeeklyPrice: () -> Unit = meldeVikSelectionDetailsViewModel::onForceApplyExtendedDatesToWeeklyPrice
            override val onDatesPriceFieldValueChange: (PriceField, Price) -> Unit = meldeVikSelectionDetailsViewModel::onDatesPriceFieldValueChange
            override val onDatesPriceFieldOpenStateChange: (field: PriceField, isFieldOpen: Boolean) -> Unit = meldeVikSelectionDetailsViewModel::onDatesPriceFieldOpenStateChange
        },
        buttonsClickEventsListener = object : MeldeVikSelectionButtonsClickEventsListener {
            override val onWeeklyPriceHelpButtonClick: () -> Unit = onWeeklyPriceHelpButtonClick
            override val onSendMessageButtonClick: () -> Unit = meldeVikSelectionDetailsViewModel::onSendMessageButtonClick
            override val onPhoneNumberButtonClick: (TripperPhoneNumberButtonBehavior) -> Unit = meldeVikSelectionDetailsViewModel::onPhoneNumberButtonClick
            override val onSecondaryButtonClick: () -> Unit = meldeVikSelectionDetailsViewModel::onSecondaryButtonClick
            override val onPrimaryButtonClick: () -> Unit =  meldeVikSelectionDetailsViewModel::onPrimaryButtonClick
        },
        modifier = Modifier.fillMaxSize()
    )

    // This effect restarts on every new uiState. It expands the sheet for any non-Empty state, so
    // a state update also reopens a sheet the user has hidden.
    LaunchedEffect(uiState) {
        coroutineScope.launch {
            if (uiState != MeldeVikSelectionDetailsUiState.Empty) {
                bottomSheetScaffoldState.bottomSheetState.expand()
            }
        }
    }

    // populate runs on first composition and again whenever a model unequal to the previous one is
    // passed.
    LaunchedEffect(meldeVikSelectionDetailsModel) {
        meldeVikSelectionDetailsViewModel.populate(meldeVikSelectionDetailsModel)
    }

    // The key is the target value, not the current value, so onBottomSheetClosed fires as soon as
    // a hide begins, before the animation ends. It also fires on first composition if the sheet
    // starts hidden.
    LaunchedEffect(
        bottomSheetScaffoldState.bottomSheetState.targetValue
    ) {
        if (bottomSheetScaffoldState.bottomSheetState.targetValue == SheetValue.Hidden) {
            onBottomSheetClosed()
        }
    }

    LaunchedEffect(true) {
        // LiveData delivers events only while lifecycleOwner is at least STARTED, and the
        // observation is bound to that owner rather than to this effect.
        meldeVikSelectionDetailsViewModel.event.observe(
            lifecycleOwner,
            SelectionEventObserver(
                bookingApprovalActivityLauncher,
                bookingRefusalActivityLauncher,
                onSelectionModificationSuccess,
                onSelectionModificationFailure,
                coroutineScope,
                context,
                meldeVikSelectionDetailsViewModel,
                onShowMessage,
                bottomSheetScaffoldState,
            )
        )
    }
}

/**
 * Produces the concrete path for the settings route pattern. For example, listId "42" and false
 * give root + "/42/false", which fills {ListId} and {IsCalendarImported} in that order.
 */
internal fun NavHostController.navigateToSettings(listId: String, isCalendarImported: Boolean) {
    navigate(NavDestination.Settings.root + "/" + listId + "/" + isCalendarImported)
}
