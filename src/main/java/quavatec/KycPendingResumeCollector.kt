package quavatec

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.cyvaza.ui.payout.kycpending.KycPendingPayoutModalFragment
import kotlinx.coroutines.CoroutineScope

// Runs the side effect each time the fragment reaches the resumed state.
class KycPendingResumeCollector(
    private val fragment: KycPendingPayoutModalFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = Lifecycle.State.RESUMED
        // repeatOnLifecycle suspends until the fragment is destroyed. It restarts the block on
        // each resume and cancels it when the fragment drops below RESUMED.
        fragment.repeatOnLifecycle(state, KycPendingSideEffect(fragment, 0))
    }
}
