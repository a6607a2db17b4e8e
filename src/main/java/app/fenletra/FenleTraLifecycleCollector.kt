/*
 * Collects the fragment's events only while it is at least RESUMED. repeatOnLifecycle cancels the
 * collector below RESUMED, relaunches it on return, and suspends until the lifecycle is destroyed.
 */
package app.fenletra

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.dorvovel.ui.legal.FenleTraFragment
import kotlinx.coroutines.launch

internal class FenleTraLifecycleCollector(
    private val fragment: FenleTraFragment,
) {
    public suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            launch {
                fragment.collectEvents()
            }
        }
    }
}
