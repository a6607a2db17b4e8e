/*
 * Turns the state's error into a snackbar message for drop-off point errors and for payment
 * submission errors, and each function renders nothing unless state.error belongs to its own error
 * family. Message strings are resolved during composition, then a LaunchedEffect keyed on the
 * error shows the snackbar and calls resetError once it ends. A third composable hosts those
 * snackbars through ChannelFactory.SnackbarHost, so it and the error functions must share one
 * SnackbarHostState.
 */
package dalbevia.ui2

import adview.transports.ChannelFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.snackbar.Snackbar
import app.snackbar.SnackbarHostState
import app.snackbar.SnackbarResult
import fr.ixvator.features.dalbevia.R
import fr.ixvator.features.dalbevia.models.DalbeViaError
import fr.ixvator.features.dalbevia.models.DalbeViaError.DropOffPointsError
import fr.ixvator.features.dalbevia.models.DalbeViaError.SubmitPaymentError
import fr.ixvator.features.dalbevia.models.DalbeViaState

@Composable
internal fun showDropOffPointsError(
    state: DalbeViaState,
    snackBarHostState: SnackbarHostState,
    activateGpsClick: () -> Unit,
    resetError: () -> Unit,
) {
    // The as? cast returns early when there is no error or when it is a payment error, so nothing
    // is shown in those cases.
    val error = state.error as? DropOffPointsError ?: return
    // Pairs each message with an optional action label, and only the permission case gets a label,
    // so only that case can produce ActionPerformed.
    val (message, actionMessage) = when (error) {
        DropOffPointsError.DropOffPointNotFound -> {
            stringResource(R.string.errors_p2p_drop_off_point_not_available) to null
        }
        DropOffPointsError.GenericError -> {
            stringResource(R.string.errors_p2p_cant_drop_off_point_now) to null
        }
        DropOffPointsError.GeolocationNotFound -> {
            stringResource(R.string.errors_p2p_cant_locate_you_now) to null
        }
        DropOffPointsError.GeolocationPermissionNotAccepted -> {
            stringResource(R.string.geoloc_dialog_title) to stringResource(R.string.geoloc_dialog_button_cta)
        }
    }

    // The effect is keyed on the error, so it restarts only when the error value changes, and
    // recomposing with the same error does not show a second snackbar.
    LaunchedEffect(key1 = error) {
        // showSnackbar suspends until the snackbar is dismissed or its action is tapped.
        val result = snackBarHostState.showSnackbar(message = message, actionLabel = actionMessage)
        if (result == SnackbarResult.ActionPerformed) {
            activateGpsClick()
        }
        // This runs after either outcome, so the error is cleared whether or not the user turned
        // on GPS.
        resetError()
    }
}

@Composable
internal fun showSubmitPaymentError(
    state: DalbeViaState,
    snackBarHostState: SnackbarHostState,
    resetError: () -> Unit,
) {
    val error = state.error as? DalbeViaError.SubmitPaymentError ?: return

    val message = when (error) {
        SubmitPaymentError.GenericError -> {
            stringResource(R.string.errors_p2p_cant_pay_now)
        }
        SubmitPaymentError.SubmitPaymentConflict -> {
            stringResource(R.string.errors_p2p_cant_book_on_this_offer)
        }
        SubmitPaymentError.SubmitPaymentDropOffPointFull -> {
            stringResource(R.string.errors_p2p_drop_off_point_full)
        }
        SubmitPaymentError.SubmitPaymentEscrowAccountMissing -> {
            stringResource(R.string.errors_p2p_cant_book_bank_account_missing)
        }
        SubmitPaymentError.PromotionAppliedError -> {
            stringResource(R.string.p2p_enter_promo_code_error_partial_used)
        }
    }

    // This works like the drop-off flow but has no action label, so the result is not checked.
    LaunchedEffect(key1 = error) {
        snackBarHostState.showSnackbar(message = message)
        resetError()
    }
}

@Composable
internal fun showDropOffMap(
    snackBarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    ChannelFactory.SnackbarHost(
        snackbarHostState = snackBarHostState,
        content = { Snackbar(it) },
    )
}
