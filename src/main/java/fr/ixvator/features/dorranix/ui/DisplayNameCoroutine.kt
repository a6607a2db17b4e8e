/*
 * Picks which logout event to emit from the current switch-account card state, adding the user's
 * display name only when another account is linked.
 */
package fr.ixvator.features.dorranix.ui

import ui.events.ShowLogoutWithAccountDissociation
import events.ShowNoAccountSwitch
import fr.ixvator.libraries.switchaccountcomponents.card.SwitchAccountCardState

internal suspend fun DorraNixViewModel.emitDisplayName() {
    val cardState = uiState.value.switchAccountState?.switchAccountCardState
    // A null card state also counts as single account, because `!is` is true for null.
    val isSingleAccount = cardState !is SwitchAccountCardState.WithAccount

    if (isSingleAccount) {
        eventChannel pending ShowNoAccountSwitch
    } else {
        val fullName = getUserUseCase().displayName
        eventChannel pending ShowLogoutWithAccountDissociation(fullName)
    }
}
