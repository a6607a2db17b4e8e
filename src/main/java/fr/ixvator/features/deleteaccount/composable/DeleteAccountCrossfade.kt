/*
 * Animates the account deletion screen between states with a crossfade driven by a transition on
 * the current state. The transition's target is the state passed in, and stateContentKey decides
 * when the content counts as new. All padding and callbacks pass unchanged to
 * DeleteAccountStateContent, which picks the screen to show. It receives both the crossfade's
 * target state and the current state, so the caller only supplies the state and the handlers.
 */
package fr.ixvator.features.deleteaccount.composable

import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import fr.ixvator.features.deleteaccount.entity.DeleteAccountState

/**
 * The opt-in is needed for the experimental animation API used by the transition-based Crossfade
 * with a content key.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
internal fun DeleteAccountCrossfade(
    padding: PaddingValues,
    state: DeleteAccountState,
    onRetry: () -> Unit,
    onDeleteAccountRequestCloseIconClicked: () -> Unit,
    onDeleteAccountRequestErrorButtonClicked: () -> Unit,
    onDeleteAccountRequest: () -> Unit,
    onDeleteAccountRequestCancelButtonClicked: () -> Unit,
    onDeleteAccountRequestWarningButtonClicked: () -> Unit,
    onDeleteAccountRequestContactCustomerServiceClicked: () -> Unit,
) {
    // Content is keyed by the state's class, so only a change of state type animates
    updateTransition(targetState = state, label = "CrossFade").Crossfade(
        contentKey = ::stateContentKey
    ) { targetState ->
        DeleteAccountStateContent(
            targetState = targetState,
            state = state,
            onRetry = onRetry,
            padding = padding,
            onDeleteAccountRequestCloseIconClicked = onDeleteAccountRequestCloseIconClicked,
            onDeleteAccountRequestErrorButtonClicked = onDeleteAccountRequestErrorButtonClicked,
            onDeleteAccountRequest = onDeleteAccountRequest,
            onDeleteAccountRequestCancelButtonClicked = onDeleteAccountRequestCancelButtonClicked,
            onDeleteAccountRequestWarningButtonClicked = onDeleteAccountRequestWarningButtonClicked,
            onDeleteAccountRequestContactCustomerServiceClicked = onDeleteAccountRequestContactCustomerServiceClicked
        )
    }
}
