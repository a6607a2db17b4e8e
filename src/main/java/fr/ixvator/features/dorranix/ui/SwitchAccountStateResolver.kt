package fr.ixvator.features.dorranix.ui

import fr.ixvator.features.dorranix.ui.model.CompanyState
import fr.ixvator.libraries.switchaccountcomponents.card.SwitchAccountCardState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Loads the card state and the tooltip flag in parallel as `async` children of the scope.
 * The tooltip is only displayed when the card state is [SwitchAccountCardState.NoAccount].
 */
internal class SwitchAccountStateResolver(private val loader: SwitchAccountCardLoader) {
    /**
     * Both loads start at once, so the tooltip read overlaps the card computation. A failure in
     * either child fails the enclosing scope.
     */
    suspend fun CoroutineScope.resolve(): CompanyState.SwitchAccountState {
        val cardStateDeferred =
            async { AccountStateLoader(AccountStateLoader.Kind.SWITCH_ACCOUNT_CARD_STATE, loader).load() }
        val tooltipDeferred =
            async { AccountStateLoader(AccountStateLoader.Kind.TOOLTIP_VISIBILITY, loader).load() }

        // The cast holds because this deferred was built with the card-state kind.
        val result = cardStateDeferred.await() as SwitchAccountCardState
        // For any other card state the tooltip result is never awaited; it is still a child of the
        // scope, so the scope waits for it to finish before returning.
        if (result is SwitchAccountCardState.NoAccount) {
            // The cast holds because the tooltip kind reads a Boolean key.
            val shouldDisplayTooltip = tooltipDeferred.await() as Boolean
            return CompanyState.SwitchAccountState(
                shouldDisplayTooltip = shouldDisplayTooltip,
                switchAccountCardState = result,
            )
        }
        return CompanyState.SwitchAccountState(
            shouldDisplayTooltip = false,
            switchAccountCardState = result,
        )
    }
}
