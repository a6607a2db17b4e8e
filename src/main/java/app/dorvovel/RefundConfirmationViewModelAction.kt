/*
 * Runs one view model action per variant: variant 0 sends a close event through events, and any
 * other variant reloads the confirmation.
 */
package app.dorvovel

import fr.ixvator.features.dorvovel.ui.confirmation.RefundConfirmationViewModel
import kotlinx.coroutines.CoroutineScope

class RefundConfirmationViewModelAction(
    private val viewModel: RefundConfirmationViewModel,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> viewModel.events.send(CloseConfirmation)
            else -> viewModel.loadConfirmation()
        }
    }
}
