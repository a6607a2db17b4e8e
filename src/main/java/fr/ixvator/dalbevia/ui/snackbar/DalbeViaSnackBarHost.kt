/*
 * Shows error snackbars for drop-off point and payment-submission errors held in the screen state.
 * The two error composables read state.error and return early unless it belongs to their error
 * family. Otherwise they map each case to string resources and launch an effect, keyed on
 * state.error, that shows one long error snackbar through the given SnackbarHostState and then
 * calls resetError. DalbeViaSnackBarHost draws whatever that host state is currently showing as an
 * error snackbar, with its message and optional action. The error composables and the host must
 * share one SnackbarHostState for messages to appear.
 */
package fr.ixvator.dalbevia.ui.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarError
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.fenlelia.spark.components.text.Text
import fr.ixvator.dalbevia.R
import fr.ixvator.dalbevia.models.DalbeViaError
import fr.ixvator.dalbevia.models.DalbeViaState
import fr.ixvator.common.android.R as CommonandroidR

@Composable
fun DalbeViaSnackBarHost(
    snackBarHostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {
    // The content lambda runs for each displayed snackbar; remember keyed on snackbarData keeps
    // one action reference per snackbar, so a new snackbar gets a fresh callback.
    SnackbarHost(hostState = snackBarHostState) { snackbarData ->
        SnackbarError(
            modifier = modifier,
            actionLabel = snackbarData.visuals.actionLabel,
            onActionClick = remember(snackbarData) { snackbarData::performAction }
        ) {
            Text(text = snackbarData.visuals.message)
        }
    }
}

@Composable
fun DropOffPointSnackBar(
    state: DalbeViaState,
    snackBarHostState: SnackbarHostState,
    activateGpsClick: () -> Unit,
    resetError: () -> Unit
) {
    // A null error, or one from another family, makes this emit nothing and start no effect.
    val error = (state.error as? DalbeViaError.DropOffPointsError) ?: return

    // Only the permission case carries an action label; the other cases pass null as the label.
    val (message, actionLabel) = when (error) {
        DalbeViaError.DropOffPointsError.DropOffPointNotFound -> {
            stringResource(id = R.string.p2p_direct_payment_creation_error_dropoffpoint_not_found) to null
        }

        DalbeViaError.DropOffPointsError.GeolocationNotFound -> {
            stringResource(id = R.string.p2p_direct_payment_geolocation_error) to null
        }

        DalbeViaError.DropOffPointsError.GeolocationPermissionNotAccepted -> {
            stringResource(
                id = CommonandroidR.string.commonandroid_location_permission_rational_message
            ) to stringResource(
                id = CommonandroidR.string.commonandroid_permission_action_activate
            )
        }
    }

    // The effect restarts only when state.error changes; if the error leaves this family, the
    // early return drops the effect from composition and cancels the pending showSnackbar.
    LaunchedEffect(
        key1 = state.error,
        block = remember(
            snackBarHostState,
            message,
            actionLabel,
            activateGpsClick,
            resetError
        ) {
            {
                // showSnackbar suspends until the snackbar is dismissed or its action is clicked,
                // and only ActionPerformed triggers activateGpsClick.
                if (snackBarHostState.showSnackbar(
                        SnackbarSparkVisuals(
                            message = message,
                            colors = SnackbarColors.Error,
                            actionLabel = actionLabel,
                            duration = SnackbarDuration.Long
                        )
                    ) == SnackbarResult.ActionPerformed
                ) {
                    activateGpsClick()
                }
                // Runs after either result, so the handled error is reset whatever the user chose.
                resetError()
            }
        }
    )
}

@Composable
fun SubmitPaymentSnackBar(
    state: DalbeViaState,
    snackBarHostState: SnackbarHostState,
    resetError: () -> Unit
) {
    // At most one of the two error composables matches a given state, so both can be called with
    // the same state.
    val error = (state.error as? DalbeViaError.SubmitPaymentError) ?: return

    val message = when (error) {
        DalbeViaError.SubmitPaymentError.GenericError -> {
            stringResource(id = R.string.p2p_direct_payment_creation_error_invalid_payment)
        }

        DalbeViaError.SubmitPaymentError.SubmitPaymentConflict -> {
            stringResource(id = R.string.p2p_direct_payment_creation_error_item_exists)
        }

        DalbeViaError.SubmitPaymentError.SubmitPaymentDropOffPointFull -> {
            stringResource(id = R.string.p2p_direct_payment_creation_error_dropoffpoint_full)
        }

        DalbeViaError.SubmitPaymentError.SubmitPaymentEscrowAccountMissing -> {
            stringResource(id = R.string.p2p_direct_payment_creation_error_missing_escrow_account)
        }
    }

    LaunchedEffect(
        key1 = state.error,
        block = remember(
            snackBarHostState,
            message,
            resetError
        ) {
            {
                // The result is ignored because these snackbars carry no action label.
                snackBarHostState.showSnackbar(
                    SnackbarSparkVisuals(
                        message = message,
                        colors = SnackbarColors.Error,
                        duration = SnackbarDuration.Long
                    )
                )
                resetError()
            }
        }
    )
}
