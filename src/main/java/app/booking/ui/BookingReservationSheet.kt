/*
 * Shows the booking availabilities from the view model's state and turns its one-off events into
 * side effects. A confirmation goes to the caller's onConfirm, a reservation request opens the
 * navigator, and a login request starts an activity whose result returns to the view model.
 */
package app.booking.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.bririvex.entities.BririVexState
import login.LoginActivityContract
import navigation.BookingReservationNavigator
import viewmodel.BookingAvailabilitiesEvent
import app.bririvex.BririVexViewModel

/**
 * Shows the booking availabilities and reacts to the events of [viewModel]
 * (login, reservation and confirmation).
 */
@Composable
fun BookingReservationSheet(
    isDarkTheme: Boolean,
    bookingReservationNavigator: BookingReservationNavigator,
    loginActivityContract: LoginActivityContract,
    onClose: () -> Unit,
    onConfirm: (String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: BririVexViewModel = hiltViewModel(),
) {
    // These locals are read here because the event collector below runs in a coroutine, where
    // composition locals cannot be read.
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The launcher must be registered during composition. Its result goes to onLoginResult, which
    // closes the round trip that RequestLogin starts.
    val loginLauncher = rememberLauncherForActivityResult(loginActivityContract) { result ->
        viewModel.onLoginResult(result)
    }
    // The origin is part of the screen's navigation arguments.
    val origin = requireNotNull(viewModel.savedStateHandle.get<BookingOrigin>("EXTRA_ORIGIN"))
    // Loading is the initial value, so the first frame shows the loader until the state flow
    // emits.
    val state by viewModel.state.collectAsState(initial = BririVexState.Loading)

    BririVexContent(
        isDarkTheme = isDarkTheme,
        origin = origin,
        state = state,
        onBookClicked = viewModel::onBookClicked,
        onClose = onClose,
        onRetry = viewModel::onRetryClicked,
        onSlotSelected = viewModel::onSlotSelected,
        modifier = modifier,
    )

    // The key is the constant true, so the effect starts once and is not restarted by
    // recomposition.
    LaunchedEffect(true) {
        // flowWithLifecycle stops collecting when the lifecycle drops below STARTED and resumes
        // when it returns. This keeps navigation and login launches from firing while the screen
        // is in the background.
        viewModel.events.flowWithLifecycle(lifecycleOwner.lifecycle).collect { event ->
            when (event) {
                is BookingAvailabilitiesEvent.Confirmed -> onConfirm(event.bookingId)
                is BookingAvailabilitiesEvent.OpenReservation ->
                    bookingReservationNavigator.openReservation(context, event.reservation)
                // The contract takes Unit as input, so launching needs no arguments.
                BookingAvailabilitiesEvent.RequestLogin -> loginLauncher.launch(Unit)
            }
        }
    }
}
