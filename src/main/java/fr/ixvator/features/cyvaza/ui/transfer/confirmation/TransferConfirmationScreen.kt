/*
 * Hosts the confirmation screen: it collects the view model state with lifecycle awareness,
 * forwards each new event to the effect handler and draws the scaffold. Back presses and the
 * footer button both go through the view model's cancel handler, and the header button calls its
 * confirm handler.
 */
package fr.ixvator.features.cyvaza.ui.transfer.confirmation

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

@Composable
internal fun TransferConfirmationScreen(
    navController: NavController,
    warrantySubscriptionFormNavigator: WarrantySubscriptionFormNavigator,
    modifier: Modifier = Modifier,
    viewModel: TransferConfirmationViewModel = hiltViewModel(),
) {
    // Null when the hosting activity is not a ScreenManager, which turns activity-bound effects
    // into no-ops.
    val activity = (LocalActivity.current as? ScreenManager)
    val context = LocalContext.current
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val event = uiState.value.event
    BackHandler(onBack = viewModel::onCancel)
    // Keyed on the event, so every new event value cancels the running effect and starts one for
    // it.
    LaunchedEffect(event) {
        TransferConfirmationEffect(
            navController = navController,
            warrantySubscriptionFormNavigator = warrantySubscriptionFormNavigator,
            activity = activity,
            context = context,
            event = event,
            viewModel = viewModel
        )
    }
    // Animates between contents whenever isLoading flips.
    AnimatedContent(
        targetState = uiState.value.isLoading,
    ) {
        TransferConfirmationScaffold(
            state = uiState.value,
            onCancel = viewModel::onCancel,
            onConfirm = viewModel::onConfirmClicked,
            modifier = modifier,
        )
    }
}

@Composable
internal fun TransferConfirmationScaffold(
    state: TransferConfirmationState,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Confirm sits in the header slot and cancel in the footer slot; the same layout serves
    // loading and idle states.
    LbcTradeMainLayout(
        modifier = modifier.fillMaxWidth(),
        header = { TintedButton(onClick = onConfirm) },
        body = { TransferConfirmationContent(state) },
        footer = { TintedButton(onClick = onCancel) }
    )
}
