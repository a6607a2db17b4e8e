/*
 * Runs a two-step booking flow in Compose navigation: a form screen, then a payin screen whose
 * route carries the booking origin as a path segment. The system back button and both screens'
 * back actions go through navigateBack. Once the payment-done flag is set, navigateBack finishes
 * the feature; otherwise it pops the navigation stack and finishes only if nothing was popped. The
 * payin root asks for an order id once per saved state. It also turns events from the shared
 * payment view model into calls on the reservation and payin view models, reading the current
 * reservation and message when each event arrives.
 */
package fr.ixvator.bookingreservation.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.entities.BookingMessageState
import fr.ixvator.bookingreservation.ui.BookingReservationPayinViewModel
import fr.ixvator.bookingreservation.ui.BookingReservationViewModel
import fr.ixvator.bookingreservation.ui.compose.form.BookingReservationFormScreen
import fr.ixvator.bookingreservation.ui.compose.payin.BookingReservationPayinScreen
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.libraries.paymentcore.event.PaymentEvent
import fr.ixvator.libraries.paymentcore.viewmodel.SharedPaymentViewModel

@Composable
internal fun BookingReservationNavHost(
    bookingReservationViewModel: BookingReservationViewModel,
    sharedPaymentViewModel: SharedPaymentViewModel,
) {
    val navController: NavHostController = rememberNavController()

    // Every back path below reads this flag, so after the payment is recorded a back press ends
    // the feature instead of returning to an earlier screen.
    val isPaymentDone by bookingReservationViewModel.isPaymentDone.collectAsStateWithLifecycle()
    // Catches the system back press for the whole host so it follows the same rule as the
    // on-screen back buttons.
    BackHandler(onBack = {
        navigateBack(
            navHostController = navController,
            finishFeatureNow = isPaymentDone,
            onBackStackEmpty = bookingReservationViewModel::onRequestFinishFeature
        )
    })

    NavHost(navController = navController, startDestination = NavDestination.Form.root) {
        composable(
            route = NavDestination.Form.root
        ) {
            // The form asks for the payin screen through onNavigateForward, which passes the
            // reservation view model's bookingOrigin into the route.
            BookingReservationFormRoot(
                bookingReservationViewModel = bookingReservationViewModel,
                onNavigateBack = {
                    navigateBack(
                        navHostController = navController,
                        finishFeatureNow = isPaymentDone,
                        onBackStackEmpty = bookingReservationViewModel::onRequestFinishFeature
                    )
                },
                onNavigateForward = { navigateToPayin(navController, bookingReservationViewModel.bookingOrigin) }
            )
        }
        // The route pattern is the payin root followed by a single path argument; navigateToPayin
        // fills that argument, and NavArgument.Origin.type tells navigation how to parse it.
        composable(
            route = NavDestination.Payin.root + "/{${NavArgument.Origin.argument}}",
            arguments = listOf(
                navArgument(NavArgument.Origin.argument) { type = NavArgument.Origin.type },
            )
        ) {
            BookingReservationPayinRoot(
                bookingReservationViewModel = bookingReservationViewModel,
                sharedPaymentViewModel = sharedPaymentViewModel,
                onNavigateBack = {
                    navigateBack(
                        navHostController = navController,
                        finishFeatureNow = isPaymentDone,
                        onBackStackEmpty = bookingReservationViewModel::onRequestFinishFeature
                    )
                },
            )
        }
    }
}

@Composable
private fun BookingReservationFormRoot(
    bookingReservationViewModel: BookingReservationViewModel,
    onNavigateBack: () -> Unit,
    onNavigateForward: () -> Unit,
) {
    val bookingReservationState by bookingReservationViewModel.bookingReservationState.collectAsStateWithLifecycle()
    val bookingPriceState by bookingReservationViewModel.bookingPriceState.collectAsStateWithLifecycle()
    val messageState by bookingReservationViewModel.bookingMessageState.collectAsStateWithLifecycle()
    // This flow needs an initial value, so the form counts as invalid until its first emission.
    val isFormValid by bookingReservationViewModel.isReservationFormValid.collectAsStateWithLifecycle(false)

    BookingReservationFormScreen(
        bookingReservation = bookingReservationState,
        bookingPriceState = bookingPriceState,
        messageState = messageState,
        formValid = isFormValid,
        onNavigateBack = onNavigateBack,
        onUrlClick = bookingReservationViewModel::onUrlClick,
        onReservationUpdate = bookingReservationViewModel::onReservationUpdated,
        onMessageUpdate = bookingReservationViewModel::onMessageUpdated,
        onOpenPriceDetails = bookingReservationViewModel::refreshBookingPrice,
        onNavigateForward = onNavigateForward
    )
}

@Composable
private fun BookingReservationPayinRoot(
    bookingReservationViewModel: BookingReservationViewModel,
    sharedPaymentViewModel: SharedPaymentViewModel,
    bookingReservationPayinViewModel: BookingReservationPayinViewModel = hiltViewModel(),
    onNavigateBack: () -> Unit,
) {
    // rememberSaveable keeps this flag through configuration changes and restored state, so the
    // order id is not requested again when the effect below restarts.
    var isInitialized by rememberSaveable { mutableStateOf(false) }
    val paymentOrderState by bookingReservationPayinViewModel.paymentOrder.collectAsStateWithLifecycle()

    BookingReservationPayinScreen(
        paymentOrderState = paymentOrderState,
        paymentNavigator = bookingReservationPayinViewModel.paymentNavigator,
        isPayin = true,
        onNavigateBack = onNavigateBack,
        onRetryPaymentOrder = { bookingReservationPayinViewModel.generateOrderId(bookingReservationViewModel.bookingReservationState.value) }
    )

    // With a constant key, the effect runs once per entry into composition; the saved flag guards
    // the repeats.
    LaunchedEffect(key1 = true) {
        if (!isInitialized) {
            bookingReservationPayinViewModel.generateOrderId(bookingReservationViewModel.bookingReservationState.value)
            isInitialized = true
        }
    }

    val paymentEvent by sharedPaymentViewModel.paymentEvent.collectAsStateWithLifecycle(PaymentEvent.None)
    // Resolved during composition because stringResource cannot be called inside the effect.
    val exitUrlPath = stringResource(R.string.booking_reservation_account_booking_url_path)
    // Keyed on the event, so the block runs again only when the collected value changes; an event
    // equal to the previous one does not trigger it a second time.
    LaunchedEffect(paymentEvent) {
        when (val event = paymentEvent) {
            is PaymentEvent.None -> {
                // Nothing to do
            }
            is PaymentEvent.PaymentShown -> {
                // Receives the reservation as it stands at the moment the payment UI is shown.
                bookingReservationPayinViewModel.onPaymentShown(bookingReservationViewModel.bookingReservationState.value)
            }
            is PaymentEvent.ConfirmationBackClicked -> {
                bookingReservationViewModel.onRequestFinishFeature()
            }
            is PaymentEvent.Exit -> {
                // Passes the account booking path resource so the reservation view model can open
                // it before finishing.
                bookingReservationViewModel.onPathUrlClickBeforeFinish(exitUrlPath)
            }
            is PaymentEvent.Confirmed -> {
                val reservation = bookingReservationViewModel.bookingReservationState.value
                // A message is forwarded only when the message state is Default; every other state
                // sends null.
                val message = when (val messageState = bookingReservationViewModel.bookingMessageState.value) {
                    is BookingMessageState.Default -> messageState.message
                    else -> null
                }
                bookingReservationPayinViewModel.onPaymentConfirmed(reservation, message, event)
                // Called after the payin view model has handled the confirmation, marking the
                // payment as done.
                bookingReservationViewModel.onPaymentDone()
            }
            is PaymentEvent.Error -> {
                // Nothing to do
            }
        }
    }
}

/**
 * The origin is written into the path through its string form, matching the single argument
 * declared on the payin route.
 */
internal fun navigateToPayin(navHostController: NavHostController, bookingOrigin: BookingOrigin) {
    navHostController.navigate(NavDestination.Payin.root + "/${bookingOrigin}")
}

/**
 * Chooses between finishing the feature and popping one destination; onBackStackEmpty is the
 * finish callback in both cases.
 */
private fun navigateBack(
    navHostController: NavHostController,
    finishFeatureNow: Boolean,
    onBackStackEmpty: () -> Unit
) {
    /**
     * If the payment is done, we don't want to navigate back to the previous screen,
     * we want to finish the feature.
     */
    if (finishFeatureNow) {
        onBackStackEmpty()
        return
    }

    // popBackStack returns false when nothing was popped, and in that case the feature is asked to
    // finish.
    if (!navHostController.popBackStack()) {
        onBackStackEmpty()
    }
}
