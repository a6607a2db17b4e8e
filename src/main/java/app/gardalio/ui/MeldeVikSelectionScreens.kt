/*
 * Builds the Compose screens for a selection flow: a route hosting a one-destination NavHost, a
 * screen that layers modal and standard bottom sheets over shared snackbar and calendar state, two
 * sheet bodies, and a settings button pair. Each sheet body pushes its incoming model into its
 * view model through a keyed LaunchedEffect. The view model then publishes a nullable state, and a
 * non-null state both renders the dialog and expands the sheet. A sheet that settles at Hidden
 * calls onDismiss. Each body and the settings buttons start their view model's event handling once
 * with LaunchedEffect(true), and back presses reach the screen view model only while no sheet is
 * visible.
 */
package app.gardalio.ui

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEventModel
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsFreeModel
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel
import app.welletra.MeldeVikSelectionViewModel
import app.welletra.MeldeVikSelectionFreeViewModel
import app.welletra.MeldeVikSettingsViewModel
import app.welletra.MeldeVikViewModel2
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator as ServiceMarker
import lorlanix.LorlaNixResultContract
import app.calendar.CalendarState
import app.designsystem.BottomSheet
import app.calendar.MeldeVikSelectionEventDialog
import app.freedetails.FreeDetails
import app.settings.FinanceContent
import kotlinx.coroutines.launch

/**
 * Renders the event selection dialog inside a standard bottom sheet whose visibility this function
 * drives with expand and hide, and bridges activity-result launchers for host approval and refusal
 * into the view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun EventDetailsContent(
    scaffoldState: BottomSheetScaffoldState,
    conversationNavigator: ServiceMarker,
    bookingHostApprovalContract: LorlaNixResultContract,
    bookingHostRefusalContract: LorlaNixResultContract,
    selectionDetailsEventModel: MeldeVikSelectionDetailsEventModel,
    onDismiss: () -> Unit,
    onShowMessage: (String) -> Unit,
    onBookingUpdated: () -> Unit,
    onShowError: (String) -> Unit,
    viewModel: MeldeVikSelectionViewModel = hiltViewModel(),
    ) {
    // Read during composition because handleEvents runs in a coroutine, where composition locals
    // such as LocalContext cannot be read.
    val context = LocalContext.current
    // Needed because hide() and expand() are suspend calls, and the BackHandler and navigate-back
    // lambdas are not coroutines; jobs started here are cancelled when this content leaves
    // composition.
    val scope = rememberCoroutineScope()

    // Launchers have to be registered during composition, so they are created here and handed to
    // handleEvents for the view model to launch; each result goes straight back to the view model.
    val approvalLauncher = rememberLauncherForActivityResult(bookingHostApprovalContract) { result ->
        viewModel.onBookingHostApprovalResult(result)
    }
    val refusalLauncher = rememberLauncherForActivityResult(bookingHostRefusalContract) { result ->
        viewModel.onBookingHostRefusalResult(result)
    }

    // Stays null until the view model has processed the model, so until then neither the dialog
    // nor the expand below happens.
    val selectionDetailsEvent by viewModel.selectionEventState.collectAsStateWithLifecycle()

    // Back hides the sheet instead of leaving the screen; once the sheet settles at Hidden, the
    // currentValue effect below calls onDismiss.
    BackHandler(enabled = scaffoldState.bottomSheetState.isVisible) {
        scope.launch { scaffoldState.bottomSheetState.hide() }
    }

    selectionDetailsEvent?.let {
        MeldeVikSelectionEventDialog(
            meldeVikSelectionEventState = it,
            onNavigateBack = { scope.launch { scaffoldState.bottomSheetState.hide() } },
            onSelectionUpdate = viewModel::onUserIntent,
            modifier = Modifier.fillMaxSize(),
            )
    }

    // Opens the sheet once a selection is available
    LaunchedEffect(selectionDetailsEvent) {
        // The expand runs in the composition scope rather than the effect's own coroutine, so a
        // key change mid-animation cancels the effect but not the expand.
        if (selectionDetailsEvent != null) {
            scope.launch { scaffoldState.bottomSheetState.expand() }
        }
    }

    // Re-runs only when the model differs by equals, so recomposing with an equal model does not
    // resend it.
    LaunchedEffect(selectionDetailsEventModel) {
        viewModel.onSelectionDetailsEventModel(selectionDetailsEventModel)
    }

    // Keyed on the settled value, so onDismiss fires each time the sheet comes to rest at Hidden,
    // including on first composition if the sheet is already Hidden then.
    LaunchedEffect(scaffoldState.bottomSheetState.currentValue) {
        if (scaffoldState.bottomSheetState.currentValue == SheetValue.Hidden) {
            onDismiss()
        }
    }

    // The constant key means this starts once per composition and is never restarted, so the view
    // model keeps the first callbacks and launchers it receives.
    LaunchedEffect(true) {
        viewModel.handleEvents(
            context,
            conversationNavigator,
            onShowMessage,
            approvalLauncher,
            refusalLauncher,
            onBookingUpdated,
            onShowError,
            )
    }
}

/**
 * Same wiring as EventDetailsContent for the free selection. Here back presses go to the view
 * model, and the scope and scaffold state are handed to its event handling.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FreeDetailsContent(
    scaffoldState: BottomSheetScaffoldState,
    selectionDetailsFreeModel: MeldeVikSelectionDetailsFreeModel,
    onDismiss: () -> Unit,
    onSaveSuccess: () -> Unit,
    onSaveError: () -> Unit,
    viewModel: MeldeVikSelectionFreeViewModel = hiltViewModel(),
    ) {
    val scope = rememberCoroutineScope()
    val selectionDetailsFreeState by viewModel.selectionState.collectAsStateWithLifecycle()

    // Unlike the event sheet, back does not hide the sheet directly; it takes the same path as the
    // dialog's own back button.
    BackHandler(enabled = scaffoldState.bottomSheetState.isVisible) {
        viewModel.onNavigateBack()
    }

    selectionDetailsFreeState?.let {
        FreeDetails(
            modifier = Modifier.fillMaxSize(),
            onNavigateBack = viewModel::onNavigateBack,
            onSelectionUpdate = viewModel::onSelectionUpdate,
            onSaveButtonClick = viewModel::onSaveButtonClick,
            gardalioFreeSelectionState = it,
            )
    }

    // Opens the sheet once a selection is available
    LaunchedEffect(selectionDetailsFreeState) {
        if (selectionDetailsFreeState != null) {
            scope.launch { scaffoldState.bottomSheetState.expand() }
        }
    }

    LaunchedEffect(selectionDetailsFreeModel) {
        viewModel.onSelectionDetailsFreeModel(selectionDetailsFreeModel)
    }

    LaunchedEffect(scaffoldState.bottomSheetState.currentValue) {
        if (scaffoldState.bottomSheetState.currentValue == SheetValue.Hidden) {
            onDismiss()
        }
    }

    // The scope passed is the composition scope, so any coroutine the view model starts with it
    // ends when this content leaves composition.
    LaunchedEffect(true) {
        viewModel.handleEvents(scope, onSaveSuccess, onSaveError, scaffoldState)
    }
}

/**
 * Wraps the selection screen in its own NavHost holding a single destination.
 */
@Composable
internal fun MeldeVikSelectionRoute(
    navController: NavHostController,
    conversationNavigator: ServiceMarker,
    bookingHostApprovalContract: LorlaNixResultContract,
    bookingHostRefusalContract: LorlaNixResultContract,
    sharedViewModel: MeldeVikViewModel2,
    ) {
    // The pattern is root/{list argument}/{section argument}; the same string serves as
    // startDestination and as the composable route, so the host opens directly on this screen.
    val route = "${MeldeVikDestination.MeldeVik.getRoot()}/{${MeldeVikNavArgument.ListId.getArgument()}}/{${MeldeVikNavArgument.OriginalSection.getArgument()}}"
    NavHost(
        navController = navController,
        startDestination = route,
        modifier = Modifier.fillMaxSize(),
        ) {
        composable(route = route) {
            MeldeVikSelectionScreen(
                navController = navController,
                conversationNavigator = conversationNavigator,
                bookingHostApprovalContract = bookingHostApprovalContract,
                bookingHostRefusalContract = bookingHostRefusalContract,
                sharedViewModel = sharedViewModel,
                )
        }
    }
}

/**
 * Owns the state shared between the sheet body and the main content and passes it down to both.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MeldeVikSelectionScreen(
    navController: NavHostController,
    conversationNavigator: ServiceMarker,
    bookingHostApprovalContract: LorlaNixResultContract,
    bookingHostRefusalContract: LorlaNixResultContract,
    sharedViewModel: MeldeVikViewModel2,
    viewModel: MeldeVikViewModel = hiltViewModel(),
    ) {
    val configuration = LocalConfiguration.current

    val scope = rememberCoroutineScope()

    // One instance reaches both MeldeVikSheetContent and MeldeVikContent, so both read and write
    // the same calendar state.
    val calendarState = remember { CalendarState() }

    // Shared by both scaffolds and both content trees, so snackbars from either sheet appear in
    // one host.
    val snackbarHostState = remember { SnackbarHostState() }

    // Resolved here because they are passed on as plain strings and are used outside composable
    // scope.
    val titleText = stringResource(2132086736)
    val subtitleText = stringResource(2132086741)
    val updateErrorText = stringResource(2132086763)
    val actionText = stringResource(2132086756)
    val errorText = stringResource(2132086745)

    // Kept as a State object rather than delegated with by, so MeldeVikContent reads .value itself
    // and recomposition happens where it is read.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    // skipPartiallyExpanded makes each sheet move only between hidden and expanded; the fourth
    // state is read here only for back gating.
    val firstModalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val secondModalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val thirdModalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val fourthModalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // skipHiddenState must be false here: a standard sheet state that skips Hidden cannot start at
    // Hidden, and hide() would not work.
    val sheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Hidden,
            skipHiddenState = false,
            ),
        snackbarHostState = snackbarHostState,
        )
    val calendarScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Hidden,
            skipHiddenState = false,
            ),
        snackbarHostState = snackbarHostState,
        )

    // Saveable so these open flags survive configuration changes; the fourth modal sheet has no
    // flag here.
    val isFirstSheetOpen = rememberSaveable { mutableStateOf(false) }
    val isSecondSheetOpen = rememberSaveable { mutableStateOf(false) }
    val isThirdSheetOpen = rememberSaveable { mutableStateOf(false) }

    // Pads only for horizontal system bars, such as a side navigation bar in landscape; vertical
    // insets are left to the children.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Horizontal)),
        ) {
        // Back is only handled here while no sheet is shown
        val noSheetVisible = !firstModalSheetState.isVisible &&
            !secondModalSheetState.isVisible &&
            !thirdModalSheetState.isVisible &&
            !fourthModalSheetState.isVisible &&
            !sheetScaffoldState.bottomSheetState.isVisible &&
            !calendarScaffoldState.bottomSheetState.isVisible
        BackHandler(enabled = noSheetVisible) {
            viewModel.onBackPressed()
        }

        // With swiping disabled, this sheet moves only through the expand and hide calls made by
        // the sheet body.
        BottomSheet(
            sheetContent = {
                MeldeVikSheetContent(
                    scaffoldState = sheetScaffoldState,
                    conversationNavigator = conversationNavigator,
                    bookingHostApprovalContract = bookingHostApprovalContract,
                    bookingHostRefusalContract = bookingHostRefusalContract,
                    viewModel = viewModel,
                    scope = scope,
                    errorText = errorText,
                    updateErrorText = updateErrorText,
                    snackbarHostState = snackbarHostState,
                    calendarState = calendarState,
                    )
            },
            scaffoldState = sheetScaffoldState,
            sheetSwipeEnabled = false,
            content = {
                MeldeVikContent(
                    configuration = configuration,
                    scaffoldState = calendarScaffoldState,
                    isFirstSheetOpen = isFirstSheetOpen,
                    firstModalSheetState = firstModalSheetState,
                    isSecondSheetOpen = isSecondSheetOpen,
                    secondModalSheetState = secondModalSheetState,
                    isThirdSheetOpen = isThirdSheetOpen,
                    thirdModalSheetState = thirdModalSheetState,
                    viewModel = viewModel,
                    scope = scope,
                    errorText = errorText,
                    titleText = titleText,
                    navController = navController,
                    actionText = actionText,
                    subtitleText = subtitleText,
                    snackbarHostState = snackbarHostState,
                    calendarState = calendarState,
                    sharedViewModel = sharedViewModel,
                    uiState = uiState,
                    )
            },
            )
    }
}

/**
 * Shows the settings actions and forwards their clicks to the settings view model, while back pops
 * the nav stack.
 */
@Composable
internal fun SyncAndAvailabilitiesButtons(
    navController: NavHostController,
    viewModel: MeldeVikSettingsViewModel = hiltViewModel(),
    ) {
    // Remembered per view model so the same lambda instance is passed on every recomposition,
    // letting FinanceContent skip when nothing else changed.
    val onGoToSyncButtonClick: () -> Unit = remember(viewModel) {
        viewModel::onGoToSyncButtonClick
    }

    val onGoToAvailabilitiesButtonClick: () -> Unit = remember(viewModel) {
        viewModel::onGoToAvailabilitiesButtonClick
    }

    FinanceContent(
        onNavigateBack = { navController.popBackStack() },
        onGoToSyncButtonClick = onGoToSyncButtonClick,
        onGoToAvailabilitiesButtonClick = onGoToAvailabilitiesButtonClick,
        )

    // Runs once per composition, giving the view model the nav controller for the navigation
    // events it emits.
    LaunchedEffect(true) {
        viewModel.handleEvents(navController)
    }
}

/**
 * The values go into path segments as written; for example, id 42 with an imported calendar gives
 * settings root/42/true.
 */
internal fun NavHostController.navigateToSettings(propertyListingId: String, isCalendarImported: Boolean) {
    navigate("${MeldeVikDestination.Settings.getRoot()}/$propertyListingId/$isCalendarImported")
}
