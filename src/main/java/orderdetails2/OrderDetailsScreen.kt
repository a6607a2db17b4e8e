/*
 * Composes the order details screen as a scaffold with a top bar, a bottom bar of step actions, a
 * snackbar slot and the scrollable content. A non-null actionEntry becomes one snackbar message,
 * and whether it is an ErrorState sets the snackbar's error styling. The click and reload
 * callbacks are passed unchanged to the child composables.
 */
package orderdetails2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.order2.ActionEntry
import app.order2.ErrorState
import app.order3.SalesAction
import fr.ixvator.features.proorderdetails.R
import fr.ixvator.features.proorderdetails.ui.entities.OrderDetailsState
import fr.ixvator.features.proorderdetails.ui.entities.OrderState
import kotlinx.collections.immutable.ImmutableList

@Composable
fun OrderDetailsScreen(
    state: OrderState?,
    orderDetailsState: OrderDetailsState,
    stepActions: ImmutableList<ActionEntry>,
    actionEntry: ActionEntry?,
    onBackClicked: () -> Unit,
    onContactClicked: () -> Unit,
    onKnowMoreClicked: () -> Unit,
    onTrackingClicked: () -> Unit,
    onEditTrackingClicked: () -> Unit,
    onStatusMessageShown: () -> Unit,
    onReloadOrderDetails: () -> Unit,
    onStepActionClicked: (ActionEntry) -> Unit
) {
    val scrollState = rememberOrderDetailsScrollState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Only written while an entry is present, so after actionEntry turns null the snackbar keeps
    // the styling of the last entry.
    val isErrorSnackbar = remember {
        mutableStateOf(false)
    }

    // priority is used as a string resource id for the snackbar message.
    actionEntry?.run {
        val message = stringResource(priority)
        isErrorSnackbar.value = this is ErrorState
        var actionLabel: String? = null
        // Error entries get a "what happened" action label unless their action is REIMBURSE;
        // success entries get no label.
        if (isErrorSnackbar.value && actionType != SalesAction.REIMBURSE) {
            actionLabel = stringResource(
                R.string.ANDROID_PROOD_PO_ACTION_ENTRY_SNACKBAR_WHAT_HAPPENED_CTA
            )
        }
        // Keyed on the entry, so an equal entry on recomposition does not show the snackbar again,
        // while a different entry cancels the pending effect and starts a new one.
        LaunchedEffect(this) {
            showSnackbar(
                snackbarHostState,
                message,
                actionLabel,
                onStepActionClicked,
                this@run,
                onStatusMessageShown
            )
        }
    }

    AdOptionsScaffold(
        topBar = {
            OrderDetailsTopAppBar(
                state = state,
                onBackClicked = onBackClicked,
            )
        },
        bottomBar = {
            OrderListBottomBar(stepActions, onStepActionClicked)
        },
        snackbar = {
            OrderDetailsSnackBar(
                snackbarHostState = snackbarHostState,
                isErrorSnackbar = isErrorSnackbar.value,
            )
        }
    ) {
        // Receives the same host state as the scaffold's snackbar slot.
        OrderDetailsContent(
            scrollState = scrollState,
            orderDetailsState = orderDetailsState,
            onReloadOrderDetails = onReloadOrderDetails,
            state = state,
            stepActions = stepActions,
            onContactClicked = onContactClicked,
            onTrackingClicked = onTrackingClicked,
            onEditTrackingClicked = onEditTrackingClicked,
            onKnowMoreClicked = onKnowMoreClicked,
            onStepActionClicked = onStepActionClicked,
            snackbarHostState = snackbarHostState,
        )
    }
}
