/*
 * Switches between the signed-in and empty-slot cards according to the sealed state, animating the
 * swap. Every callback from either card forwards the current state object to onEvent, so the
 * caller decides what to do from its type alone.
 */
package fr.ixvator.libraries.switchaccountcomponents.card

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SwitchAccountCard(
    state: SwitchAccountCardState,
    onEvent: (SwitchAccountCardState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Transitions start whenever the new state differs by equals, so with data classes a change to
    // any field, such as the notification count, also animates.
    AnimatedContent(
        targetState = state,
        modifier = modifier
    ) { accountState ->
        when (accountState) {
            is SwitchAccountCardState.WithAccount ->
                WithAccountCard(
                    state = accountState,
                    onMoreAction = {
                        onEvent(accountState)
                    },
                    onAccountSwitching = {
                        onEvent(accountState)
                    }
                )
            is SwitchAccountCardState.NoAccount -> {
                NoAccountCard(
                    accountTypology = accountState.accountTypology,
                    onAddAccount = {
                        onEvent(accountState)
                    },
                )
            }
        }
    }
}
