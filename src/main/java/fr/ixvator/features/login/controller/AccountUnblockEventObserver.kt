/*
 * Starts waiting for the account unblock: invoking the object resets the progress bar to zero,
 * then hands each non-null unblock event from the graph view model to the given handler for as
 * long as the lifecycle owner allows.
 */
package fr.ixvator.features.login.controller

import androidx.lifecycle.LifecycleOwner
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.login.entities.AccountUnblockedEvent
import fr.ixvator.features.login.viewmodels.AccountBlockedNavGraphViewModel

internal class AccountUnblockEventObserver(
    private val onProgressBarUpdate: (progress: Float) -> Unit,
    private val graphViewModel: AccountBlockedNavGraphViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val endUnblockProcessHandler: (accountUnblockedEvent: AccountUnblockedEvent) -> Unit,
) {

    operator fun invoke() {
        // Reset first, so the bar starts from zero before any event can reach the handler.
        onProgressBarUpdate(0f)
        // Observe the LiveData from the graph view model.
        // This will trigger the handler when accountUnblockedEvent is set
        graphViewModel.accountUnblockedEvent.observeNotNull(
            lifecycleOwner,
            endUnblockProcessHandler
        )
    }
}
