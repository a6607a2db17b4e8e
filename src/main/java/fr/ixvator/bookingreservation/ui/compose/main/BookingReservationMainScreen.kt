/*
 * Builds the booking reservation screen: a payment details sheet and a pets help sheet wrap the
 * main content, and an error snackbar appears when the price state fails. The nav controller, both
 * sheet states and the snackbar host state are created once at the top and passed down, so the
 * bottom bar, breadcrumb and nav host all open the same sheets and read the same back stack. Each
 * part finds the current step by parsing the back stack route with NavDestination.fromFullRoot.
 * The view model's flows decide what is shown and what is enabled.
 */
package fr.ixvator.bookingreservation.ui.compose.main

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetLayout
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetValue
import com.fenlelia.spark.components.bottomsheet.rememberModalBottomSheetState
import com.fenlelia.spark.components.snackbars.SnackbarError
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState

import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.entities.BookingPriceState
import fr.ixvator.bookingreservation.ui.OldBookingReservationViewModel
import fr.ixvator.bookingreservation.ui.compose.BookingReservationTopBar
import fr.ixvator.bookingreservation.ui.compose.paymentdetails.BookingReservationPaymentDetailsLiteScreen
import fr.ixvator.bookingreservation.ui.compose.pets.PetsHelpScreen
import fr.ixvator.libraries.paymentcore.viewmodel.SharedPaymentViewModel

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Entry point that creates the shared navigation, sheet and snackbar state and composes the sheets
 * around MainScreenContent. It also collects the price flow to raise the error snackbar.
 */
@Deprecated(message = "Not used anymore")
@Composable
fun BookingReservationMainScreen(
    bookingReservationViewModel: OldBookingReservationViewModel,
    sharedPaymentViewModel: SharedPaymentViewModel,
    modifier: Modifier = Modifier
) {
    val navController = rememberNavController()
    // Both sheets start hidden and open only through the callbacks handed down to the content and
    // the bottom bar.
    val bookingPaymentDetailsState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, isSkipHalfExpanded = true)
    val petsHelpSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, isSkipHalfExpanded = true)
    val errorSnackbarHostState = remember { SnackbarHostState() }

    // The pets help layout is nested inside the payment details layout, so both sheets share one
    // content tree. The sheet content collects the price flow itself, so it stays current while
    // the sheet is open.
    ModalBottomSheetLayout(
        sheetState = bookingPaymentDetailsState,
        sheetContent = {
            BookingPaymentDetailsModalContent(
                state = bookingReservationViewModel.bookingPriceState.collectAsState().value,
                onLinkClick = { linkType -> bookingReservationViewModel.onLinkClick(linkType) }
            )
        }
    ) {
        ModalBottomSheetLayout(
            sheetState = petsHelpSheetState,
            sheetContent = {
                PetsHelpModalContent(
                    state = petsHelpSheetState,
                )
            }
        ) {
            MainScreenContent(
                modifier = modifier,
                navController = navController,
                bookingReservationViewModel = bookingReservationViewModel,
                bookingPaymentDetailsState = bookingPaymentDetailsState,
                errorSnackbarHostState = errorSnackbarHostState,
                sharedPaymentViewModel = sharedPaymentViewModel,
                petsHelpSheetState = petsHelpSheetState
            )
        }
    }
    // The price flow is collected again outside the sheets, so the error snackbar does not depend
    // on either sheet's content being composed.
    val bookingPriceState = bookingReservationViewModel.bookingPriceState.collectAsState().value
    if (bookingPriceState is BookingPriceState.Error) {
        // Strings are resolved here because stringResource is composable and cannot be called
        // inside the effect's coroutine.
        val message = stringResource(R.string.booking_reservation_error)
        val actionLabel = stringResource(R.string.booking_reservation_error_retry)
        // Keyed on the error value, so the snackbar is launched once per distinct error rather
        // than on every recomposition. A later Error equal to the previous one does not restart
        // the effect.
        LaunchedEffect(key1 = bookingPriceState) {
            errorSnackbarHostState.showSnackbar(message = message, actionLabel = actionLabel)
        }
    }
}

@Composable
private fun BookingPaymentDetailsModalContent(
    state: BookingPriceState,
    onLinkClick: (linkType: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Every state other than Success leaves the sheet content empty.
    if (state is BookingPriceState.Success) {
        BookingReservationPaymentDetailsLiteScreen(
            reservationPrice = state.reservationPrice,
            onLinkClick = onLinkClick,
            modifier = modifier
        )
    }
}

@Composable
private fun PetsHelpModalContent(
    state: ModalBottomSheetState,
    modifier: Modifier = Modifier
) {
    // hide() suspends, so the back callback needs a scope tied to this composable to launch it.
    val scope = rememberCoroutineScope()
    PetsHelpScreen(
        onBack = { scope.launch { state.hide() } },
        modifier = modifier
    )
}

@Composable
private fun TopBarContent(
    navController: NavHostController,
    shouldFinishFeatureOnBackClick: Boolean,
    onFinishFeature: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // When shouldFinishFeatureOnBackClick is true, back leaves the feature directly. Otherwise it
    // steps back through the nav graph, which is also given onFinishFeature for the case where
    // leaving is needed.
    BookingReservationTopBar(
        navigateBack = {
            if (shouldFinishFeatureOnBackClick) {
                onFinishFeature()
            } else {
                navController.navigateToPreviousDestination(onFinishFeature = onFinishFeature)
            }
        },
        modifier = modifier
    )
}

@Composable
private fun BottomBarContent(
    navController: NavHostController,
    model: OldBookingReservationViewModel,
    bookingPaymentDetailsState: ModalBottomSheetState,
    isReservationCompleted: State<Boolean>,
    bookingPriceState: BookingPriceState,
    modifier: Modifier = Modifier
) {
    val scope = rememberCoroutineScope()
    val currentBackStackEntry by navController.currentBackStackEntryAsState()
    val route = currentBackStackEntry?.destination?.route.orEmpty()

    // A route that does not map to a known destination renders no bottom bar at all.
    val destination = NavDestination.fromFullRoot(route) ?: return
    // remember has no keys, but derivedStateOf re-reads the back stack entry and
    // isReservationCompleted as State. It therefore recomputes when either changes and recomposes
    // only when the Boolean flips. For example, on Summary with isReservationCompleted false it
    // yields false and disables the button, while on Insurance it yields true whatever that flag
    // holds.
    val isCurrentStepCompleted by remember {
        derivedStateOf {
            val currentRoute = currentBackStackEntry?.destination?.route.orEmpty()
            val currentDestination = NavDestination.fromFullRoot(currentRoute)

            // The summary step is only completed once the reservation is
            val isStepCompleted = currentDestination != NavDestination.Summary || isReservationCompleted.value
            isStepCompleted
        }
    }

    // The price bar is shown only on the Insurance and Summary steps. AnimatedContent animates
    // between showing it and showing nothing when the step changes.
    AnimatedContent(
        targetState = destination == NavDestination.Insurance || destination == NavDestination.Summary,
        modifier = modifier
    ) { showDeposit ->
        if (showDeposit) {
            // The details action opens the payment details sheet in a coroutine, and the main
            // button advances navigation through the view model.
            BookingReservationPriceBottomBar(
                bookingPriceState = bookingPriceState,
                isEnabled = isCurrentStepCompleted,
                onDetailsClick = { scope.launch { bookingPaymentDetailsState.show() } },
                onBottomBarButtonClick = { navController.navigateToNextDestination(bookingReservationViewModel = model) }
            )
        }
    }
}

@Composable
private fun ScreenContent(
    navController: NavHostController,
    model: OldBookingReservationViewModel,
    sharedPaymentViewModel: SharedPaymentViewModel,
    bookingPaymentDetailsState: ModalBottomSheetState,
    petsHelpSheetState: ModalBottomSheetState,
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier
) {
    // Only the top and bottom insets from paddingValues are applied; start and end padding are
    // ignored.
    Column(
        modifier = modifier
            .padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding()
            )
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val scope = rememberCoroutineScope()
        val currentBackStackEntry by navController.currentBackStackEntryAsState()
        val route = currentBackStackEntry?.destination?.route.orEmpty()

        val destination = NavDestination.fromFullRoot(route)

        // A destination that is null or has no step index becomes -1, which hides the breadcrumb.
        val currentStepIndex = destination?.stepIndex ?: -1
        val isStepAnimationVisible = currentStepIndex != -1
        val isPaymentDone by model.isPaymentDone.collectAsState()
        // Once payment is done, no breadcrumb step is clickable. Before that, only steps earlier
        // than the current one can be clicked, e.g. with currentStepIndex 2, steps 0 and 1
        // navigate back.
        val clickMode =
            if (isPaymentDone) BreadcrumbClickMode.DISABLE_CLICK else BreadcrumbClickMode.ENABLE_CLICK_BEFORE_CURRENT_STEP_ONLY
        AnimatedContent(targetState = isStepAnimationVisible) { isVisible ->
            if (isVisible) {
                // Labels come from a string array whose positions are matched against
                // currentStepIndex and the stepIndex given to onStepClick.
                BreadcrumbProgressIndicator(
                    labels = stringArrayResource(R.array.booking_reservation_steps).toList()
                        .toImmutableList(),
                    currentStepIndex = currentStepIndex,
                    clickMode = clickMode,
                    modifier = Modifier.padding(16.dp),
                    onStepClick = { stepIndex ->
                        navController.navigateToStep(stepIndex = stepIndex, bookingReservationViewModel = model)
                    }
                )
            }
        }
        // The nav host takes the same sheet states, and the pets help icon opens that sheet
        // through a coroutine launched in this scope.
        BookingReservationNavHost(
            modifier = Modifier.fillMaxSize(),
            navController = navController,
            bookingReservationViewModel = model,
            sharedPaymentViewModel = sharedPaymentViewModel,
            bookingPaymentDetailsState = bookingPaymentDetailsState,
            petsHelpSheetState = petsHelpSheetState,
            onPetsHelpIconClick = { scope.launch { showPetsHelpSheet(petsHelpSheetState) } }
        )
    }
}

/**
 * Renders each queued snackbar as an error snackbar with its action on its own line. The action
 * label comes from the snackbar data, while the action callback is the same for every message.
 */
@Composable
fun ErrorSnackbarHost(
    state: SnackbarHostState,
    modifier: Modifier = Modifier,
    onActionClick: () -> Unit,
) {
    SnackbarHost(hostState = state, modifier = modifier) { data ->
        SnackbarError(
            actionOnNewLine = true,
            actionLabel = data.visuals.actionLabel,
            onActionClick = onActionClick,
            text = { ErrorSnackbarMessage(data = data) }
        )
    }
}
