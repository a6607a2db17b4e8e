package dorranix.ui.terms

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.ralrono.ui.cancel.wait.WalletCancelWaitFragment

/**
 * Runs [CancelResultHandler] kind 0 each time the fragment reaches the resumed state.
 */
class CancelWaitResumeCollector(
    private val fragment: WalletCancelWaitFragment,
) {
    suspend fun invokeSuspend() {
        // The block is canceled on leaving RESUMED and restarted on each resume, so the launched
        // work never runs while paused.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Here this is the repeatOnLifecycle scope, which suits kind 0.
            CancelResultHandler(0, this, fragment).invokeSuspend()
        }
    }
}
