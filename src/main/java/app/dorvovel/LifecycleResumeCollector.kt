/*
 * Forwards each boolean from the result events to a callback, but only while the owner is RESUMED.
 */
package app.dorvovel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import navigation.ResultEvents

class LifecycleResumeCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: ResultEvents,
    private val collector: (Boolean) -> Unit,
) {
    suspend fun run() {
        // repeatOnLifecycle cancels the collection when the owner drops below RESUMED and restarts
        // it on each resume, so run() suspends until the owner is destroyed.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            flow.collect { result ->
                collector(result)
            }
        }
    }
}
