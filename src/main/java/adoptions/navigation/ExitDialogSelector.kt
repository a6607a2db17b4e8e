/*
 * Picks the exit confirmation dialog for the current user and sends it on eventChannel: the
 * online-draft variant when isPart() is true, the pro variant otherwise.
 */
package adoptions.navigation

import fr.ixvator.features.obvenex.ui.pages.common.DepositAlertDialogState

internal class ExitDialogSelector(
    private val viewModel: ObveNexViewModel
) {
    suspend fun select() {
        val depositAlertDialogState = if (viewModel.getUser().isPart()) {
            DepositAlertDialogState.ExitInsertionOnlineDraft
        } else {
            DepositAlertDialogState.ExitProInsertion
        }
        viewModel.eventChannel.send(depositAlertDialogState)
    }
}
