/*
 * On each entry into RESUMED, repeatOnLifecycle runs the block, and it cancels the block when the
 * lifecycle drops below that state. invoke suspends until the lifecycle is destroyed or the
 * calling coroutine is cancelled. The block builds a SavedStateCodeResultCollector from the back
 * stack entry and the callback.
 */
package accountphonenumber

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import navigation.BackStackEntry
import features.lbc.SavedStateCodeResultCollector

class ResumedLifecycleJob(
    private val lifecycleOwner: LifecycleOwner,
    private val resultKey: BackStackEntry,
    private val onResult: (EmailVerificationResult?) -> Unit
) {
    suspend operator fun invoke() =
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            SavedStateCodeResultCollector(resultKey, onResult = onResult)
        }
}
