package fr.ixvator.bookingreservation.ui.compose.main

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.entities.BookingMessageState
import fr.ixvator.bookingreservation.entities.BookingPriceState
import fr.ixvator.bookingreservation.entities.OrderGenerationState
import fr.ixvator.bookingreservation.ui.BookingReservationPayinViewModel
import fr.ixvator.bookingreservation.ui.OldBookingReservationViewModel
import fr.ixvator.bookingreservation.ui.compose.insurance.BookingReservationInsuranceScreen
import fr.ixvator.bookingreservation.ui.compose.payin.BookingReservationPayinScreen
import fr.ixvator.bookingreservation.ui.compose.paymentdetails.BookingReservationPaymentDetailsScreen
import fr.ixvator.bookingreservation.ui.compose.summary.BookingReservationSummaryScreen
import fr.ixvator.libraries.paymentcore.event.PaymentEvent
import fr.ixvator.libraries.paymentcore.viewmodel.SharedPaymentViewModel
import kotlinx.coroutines.launch

@Deprecated(
    message = "Replaced by [fr.ixvator.bookingreservation.ui.compose.BookingReservationNavHost]"
)
@Composable
fun BookingReservationNavHost(
    navController: NavHostController,
    bookingReservationViewModel: OldBookingReservationViewModel,
    sharedPaymentViewModel: SharedPaymentViewModel,
    bookingPaymentDetailsBottomSheetState: ModalBottomSheetState,
    petsHelpBottomSheetState: ModalBottomSheetState,
    onPetsHelpClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // While a bottom sheet is visible, the back press is handled by the bottom sheet itself
    BackHandler(
        enabled = !isBackEventHandledBySpecificAction(
            bookingPaymentDetailsBottomSheetState,
            petsHelpBottomSheetState
        )
    ) {
        // When there is no previous destination, the lambda ends the whole feature instead of
        // popping.
        navController.navigateToPreviousDestination {
            bookingReservationViewModel.onRequestFinishFeature()
        }
    }

    NavHost(
        navController = navController,
        startDestination = NavDestination.Insurance.fullRoot,
        modifier = modifier
    ) {
        // All destinations share the same view model instance passed in, so state set on one
        // screen is seen by the next.
        composable(NavDestination.Insurance.fullRoot) {
            BookingReservationInsuranceRoot(
                state = bookingPaymentDetailsBottomSheetState,
                model = bookingReservationViewModel
            )
        }

        // Summary, payment details and payin each declare the Origin string argument.
        composable(
            NavDestination.Summary.fullRoot,
            arguments = listOf(navArgument(NavArgument.Origin.argument) { type = NavType.StringType })
        ) {
            BookingReservationSummaryRoot(
                onPetsHelpClick = onPetsHelpClick,
                bookingPaymentDetailsBottomSheetState = bookingPaymentDetailsBottomSheetState,
                petsHelpBottomSheetState = petsHelpBottomSheetState,
                model = bookingReservationViewModel
            )
        }

        composable(
            NavDestination.PaymentDetails.fullRoot,
            arguments = listOf(navArgument(NavArgument.Origin.argument) { type = NavType.StringType })
        ) {
            BookingReservationPaymentDetailsRoot(
                onPayButtonClick = { navController.navigate(NavDestination.Payin.fullRoot) },
                model = bookingReservationViewModel
            )
        }

        composable(
            NavDestination.Payin.fullRoot,
            arguments = listOf(navArgument(NavArgument.Origin.argument) { type = NavType.StringType })
        ) {
            BookingReservationPayinRoot(
                model = bookingReservationViewModel,
                sharedPaymentViewModel = sharedPaymentViewModel
            )
        }
    }
}

/**
 * This composable function is responsible for displaying the booking reservation insurance
 * information, and for handling the back press event related specifically to bottom sheet.
 *
 * This composable launches a coroutine scope to handle the back press event,
 * dismissing the bottom sheet when the back press event is received.
 * It then checks if the screen has been initialized,
 * and if not, calls [OldBookingReservationViewModel.onInsuranceScreenDisplay] to initialize the screen.
 *
 * @param state ModalBottomSheetState for the booking payment details dialog management.
 * @param model OldBookingReservationViewModel to be used to display this screen.
 */
@Composable
fun BookingReservationInsuranceRoot(
    state: ModalBottomSheetState,
    model: OldBookingReservationViewModel,
) {
    // Saved across configuration changes and process death, so the one-time display call below is
    // not repeated when the screen is recreated.
    var isInitialized by rememberSaveable { mutableStateOf(false) }

    val coroutineScope = rememberCoroutineScope()

    BackHandler(enabled = state.isVisible) {
        // hide() suspends while the sheet animates, so it needs a coroutine; the scope is tied to
        // this composable and the animation is cancelled if it leaves composition.
        coroutineScope.launch {
            state.hide()
        }
    }

    BookingReservationInsuranceScreen(
        onRedirectClick = { url -> model.onUrlClick(url) }
    )

    // Runs after the first composition, so the screen is already drawn once before the view model
    // is told it was displayed.
    LaunchedEffect(true) {
        if (!isInitialized) {
            model.onInsuranceScreenDisplay()
            isInitialized = true
        }
    }
}

/**
 * This composable function is responsible for displaying the booking reservation summary
 * information, and for handling the back press event
 * related specifically to bottom sheets.
 *
 * This composable launches a coroutine scope to handle the back press event,
 * dismissing the bottom sheet when the back press event is received.
 * It then checks if the screen has been initialized,
 * and if not, calls [OldBookingReservationViewModel.onSummaryScreenDisplay] to initialize the screen.
 *
 * @param onPetsHelpClick Lambda to be called when the user clicks on the pets help information.
 * @param bookingPaymentDetailsBottomSheetState ModalBottomSheetState for
 * the booking payment details dialog management.
 * @param petsHelpBottomSheetState ModalBottomSheetState for the pets help dialog management.
 * @param model OldBookingReservationViewModel to be used to display this screen.
 */
@Composable
fun BookingReservationSummaryRoot(
    onPetsHelpClick: () -> Unit,
    bookingPaymentDetailsBottomSheetState: ModalBottomSheetState,
    petsHelpBottomSheetState: ModalBottomSheetState,
    model: OldBookingReservationViewModel
) {
    var isInitialized by rememberSaveable { mutableStateOf(false) }

    val coroutineScope = rememberCoroutineScope()

    // Two handlers are registered; when both sheets are visible, only the one registered last
    // (pets help) receives the back press, so that sheet is hidden first.
    BackHandler(enabled = bookingPaymentDetailsBottomSheetState.isVisible) {
        coroutineScope.launch {
            bookingPaymentDetailsBottomSheetState.hide()
        }
    }

    BackHandler(enabled = petsHelpBottomSheetState.isVisible) {
        coroutineScope.launch {
            petsHelpBottomSheetState.hide()
        }
    }

    val bookingReservationState = model.bookingReservationState.collectAsState().value
    val state = model.bookingMessageState.collectAsState().value

    BookingReservationSummaryScreen(
        bookingReservation = bookingReservationState,
        bookingMessageState = state,
        onReservationUpdate = { action ->
            model.onReservationUpdate(action)
        },
        onPetsHelpClick = onPetsHelpClick,
        onMessageChanged = { message -> model.onMessageChanged(message) }
    )

    LaunchedEffect(true) {
        if (!isInitialized) {
            model.onSummaryScreenDisplay()
            isInitialized = true
        }
    }
}

/**
 * This composable function is responsible for displaying the booking payment details information.
 *
 * It collects the current [BookingPriceState] from the [OldBookingReservationViewModel]
 * and passes it to the BookingReservationPaymentDetailsScreen.
 * It then checks if the screen has been initialized,
 * and if not, calls [OldBookingReservationViewModel.onPaymentDetailsScreenDisplay]
 * to initialize the screen.
 *
 * @param onPayButtonClick Lambda to be called when the user clicks on the Pay button.
 * @param model OldBookingReservationViewModel to be used to display this screen.
 */
@Composable
fun BookingReservationPaymentDetailsRoot(
    onPayButtonClick: () -> Unit,
    model: OldBookingReservationViewModel,
) {
    var isInitialized by rememberSaveable { mutableStateOf(false) }

    val bookingPriceState: BookingPriceState =
        model.bookingPriceState.collectAsState().value

    // Any state other than Success, such as loading or failure, gives the screen a null price.
    val reservationPrice = when (bookingPriceState) {
        is BookingPriceState.Success -> bookingPriceState.reservationPrice
        else -> {
            null
        }
    }

    BookingReservationPaymentDetailsScreen(
        bookingReservationPrice = reservationPrice,
        onPayButtonClick = onPayButtonClick,
        onRedirectClick = { url -> model.onUrlClick(url) },
    )

    LaunchedEffect(true) {
        if (!isInitialized) {
            model.onPaymentDetailsScreenDisplay()
            isInitialized = true
        }
    }
}

/**
 * This composable function is responsible for displaying
 * the booking reservation payin information, and for handling the payment events.
 *
 * It collects the current [OrderGenerationState] from the
 * [BookingReservationPayinViewModel]
 * and passes it to the BookingReservationPayinScreen.
 * It then checks if the screen has been initialized,
 * and if not, calls [BookingReservationPayinViewModel.generateOrderId]
 * to initialize the order id.
 *
 * @param model OldBookingReservationViewModel to be used to display this screen.
 * @param sharedPaymentViewModel
 * [SharedPaymentViewModel] providing the payment events.
 * @param bookingReservationPayinViewModel [BookingReservationPayinViewModel] handling the order.
 */
@Composable
fun BookingReservationPayinRoot(
    model: OldBookingReservationViewModel,
    sharedPaymentViewModel: SharedPaymentViewModel,
    bookingReservationPayinViewModel: BookingReservationPayinViewModel = hiltViewModel(),
) {
    var isInitialized by rememberSaveable { mutableStateOf(false) }

    // This is the generated order value; it is passed to the screen as its first argument.
    val orderId = bookingReservationPayinViewModel.paymentOrder.collectAsState().value

    BookingReservationPayinScreen(
        orderId,
        bookingReservationPayinViewModel.paymentNavigator,
        false,
        null,
        generateOrderId = {
            bookingReservationPayinViewModel.generateOrderId(
                model.bookingReservationState.value
            )
        }
    )

    // Keyed on true, so this runs once per entry into composition; the saveable flag stops a
    // second order id from being generated after recreation or when returning to this destination
    // with saved state.
    LaunchedEffect(true) {
        if (!isInitialized) {
            bookingReservationPayinViewModel.generateOrderId(model.bookingReservationState.value)
            isInitialized = true
        }
    }

    val paymentEvent by sharedPaymentViewModel.paymentEvent.collectAsState(PaymentEvent.None)
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the effect below.
    val urlPath = stringResource(R.string.booking_reservation_account_booking_url_path)

    // Re-runs only when the collected event changes; an equal event emitted twice in a row does
    // not run the branch again. Starts from PaymentEvent.None, so the first composition does
    // nothing.
    LaunchedEffect(paymentEvent) {
        when (val event = paymentEvent) {
            is PaymentEvent.None -> Unit
            is PaymentEvent.Confirmed -> {
                // Reads the current view model values at the time of the event rather than values
                // captured at composition. The message is sent only in the Default state;
                // otherwise null is passed.
                bookingReservationPayinViewModel.onPaymentConfirmed(
                    bookingReservation = model.bookingReservationState.value,
                    messageText = (model.bookingMessageState.value as? BookingMessageState.Default)?.message,
                    paymentEvent = event,
                )

                // Called after the payin view model has handled the confirmation, so the order is
                // recorded before the feature reacts to the finished payment.
                model.onPaymentDone()
            }

            is PaymentEvent.Exit -> {
                // Exiting from payment finishes the feature while sending the user to the account
                // booking path.
                model.onPathUrlClickBeforeFinish(urlPath)
            }

            is PaymentEvent.ConfirmationBackClicked -> {
                model.onRequestFinishFeature()
            }

            is PaymentEvent.Error -> Unit
            is PaymentEvent.PaymentShown -> {
                bookingReservationPayinViewModel.onPaymentShown(
                    bookingReservation = model.bookingReservationState.value
                )
            }
        }
    }
}

/**
 * Checks if the back event is handled by a visible bottom sheet
 */
fun isBackEventHandledBySpecificAction(
    bookingPaymentDetailsBottomSheetState: ModalBottomSheetState,
    petsHelpBottomSheetState: ModalBottomSheetState
): Boolean {
    return bookingPaymentDetailsBottomSheetState.isVisible || petsHelpBottomSheetState.isVisible
}
