/*
 * Collects view-model events only while the fragment is resumed; collection is cancelled on pause
 * and restarted on resume.
 */
package soldario

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.cyvaza.ui.payout.soldario.SoldaRioPayoutModalFragment
import kotlinx.coroutines.launch

internal class LifecycleCollector(private val fragment: SoldaRioPayoutModalFragment) {

    /**
     * Suspends until the lifecycle reaches destroyed.
     */
    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            launch {
                SoldaRioResultHandler(fragment).collectEvents()
            }
        }
    }
}
