/*
 * Hosts the booking reservation flow in Compose: a scaffold with its own nav controller and back
 * handling, a form screen fed by the reservation view model's state flows, and a payment route.
 * The payment route shows the payment screen and starts payment once on entry. It then passes each
 * payment event from the shared payment view model to bookingPaymentEffect, which acts on both
 * view models. System back presses go to navigateBack with the current navigation state, not to
 * the default pop.
 */
package app.navigation10

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.booking.compose.bookingScreen
import app.bookingreservation.BookingRequestViewModel
import app.booking3.BookingReservationViewModel
import app.navigation8.ValidationResult
import app.payment.SharedPaymentViewModel
import app.order4.DepositEvent
import app.ui.common.PaymentScreen

/**
 * Collects each state flow with lifecycle awareness and passes the values and the view model's
 * callbacks to bookingScreen; combinedState reads ValidationResult.Initial until its flow emits,
 * and no other way of paying is offered.
 */
@Composable
internal fun BookingReservationContent(
    viewModel: BookingReservationViewModel,
    onNavigateBack: () -> Unit,
    onReady: () -> Unit
) {
    val origin = viewModel.bookingOrigin
    val bookingReservation = viewModel.bookingReservation.collectAsStateWithLifecycle().value
    val bookingPriceState = viewModel.bookingPriceState.collectAsStateWithLifecycle().value
    val bookingMessageState = viewModel.bookingMessageState.collectAsStateWithLifecycle().value
    val combinedState = viewModel.combinedState.collectAsStateWithLifecycle(initialValue = ValidationResult.Initial).value
    bookingScreen(
        origin = origin,
        bookingReservation = bookingReservation,
        bookingPriceState = bookingPriceState,
        bookingMessageState = bookingMessageState,
        combinedState = combinedState,
        onNavigateBack = onNavigateBack,
        onUrlClick = viewModel::onUrlClick,
        onReservationUpdated = viewModel::onReservationUpdated,
        onMessageUpdated = viewModel::onMessageUpdated,
        refreshPrice = viewModel::refreshBookingPrice,
        onReady = onReady,
        goToAnotherWayOfPaying = null
    )
}

@Composable
internal fun BookingReservationScaffold(
    bookingReservationViewModel: BookingReservationViewModel,
    paymentViewModel: SharedPaymentViewModel
) {
    val navController = rememberNavController()
    val navigationState = bookingReservationViewModel.navigationState.collectAsStateWithLifecycle()

    // Sends system back presses to navigateBack together with the controller, the view model and
    // the collected navigation state.
    BackHandler {
        navigateBack(navController, bookingReservationViewModel, navigationState)
    }

    NavHost(
        navController = navController,
        startDestination = BookingReservationDestination.Form.route
    ) {
        bookingReservationGraph(bookingReservationViewModel, navController, navigationState, paymentViewModel)
    }
}

@Composable
internal fun BookingReservationRoute(
    viewModel: BookingReservationViewModel,
    paymentViewModel: SharedPaymentViewModel,
    reservationViewModel: BookingRequestViewModel = hiltViewModel(),
    onNavigateBack: () -> Unit
) {
    // Held with rememberSaveable, so the flag outlives configuration changes; it is passed as
    // mutable state to startPayment.
    val isPaymentStarted = rememberSaveable { mutableStateOf(false) }

    val state = reservationViewModel.paymentOrderState.collectAsStateWithLifecycle().value
    PaymentScreen(
        state = state,
        paymentOrderSource = reservationViewModel.paymentOrderSource,
        goBackOnSuccess = onNavigateBack,
        onClickCancelChanges = { reservationViewModel.cancelChanges(viewModel) },
        superchargedDescription = null
    )

    // The constant key runs this once when the route enters composition, not again on
    // recomposition.
    LaunchedEffect(true) {
        reservationViewModel.startPayment(viewModel, isPaymentStarted)
    }

    // Starts at DepositEvent.Default, so the first run of the effect below takes the no-op branch
    // until a real event arrives.
    val paymentEvent = paymentViewModel.paymentEvent.collectAsStateWithLifecycle(initialValue = DepositEvent.Default)
    val deeplinkPath = stringResource(2132084391)
    // Reacts to every new payment event
    LaunchedEffect(paymentEvent.value) {
        // The State object is passed rather than its value; when the key changes, Compose cancels
        // the running effect and starts a new one with the newer event.
        bookingPaymentEffect(reservationViewModel, viewModel, deeplinkPath, paymentEvent)
    }
}
