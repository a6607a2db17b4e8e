package app.deposit.photo2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.proposal.securedpayment.SuspendTask
import fr.ixvator.features.obvenex.ui.pages.photo.dynamic.PhotoFragment

/**
 * Runs [SuspendTask] whenever the fragment's view lifecycle is at least created.
 */
class PhotoViewLifecycleCollector(
    private val fragment: PhotoFragment
) {
    /**
     * Suspends until the view lifecycle is destroyed; the block is cancelled when the view drops
     * below CREATED and restarted when it reaches it again.
     */
    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            state = Lifecycle.State.CREATED,
            block = SuspendTask(14, null, fragment)
        )
    }
}
