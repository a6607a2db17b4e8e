/*
 * Collects activity events only while the activity is resumed; repeatOnLifecycle cancels
 * collection below RESUMED and restarts it on return.
 */
package app.sections

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.vehicleavailability.ui.qualadex.QualadexActivity
import kotlinx.coroutines.launch

private class QualadexLifecycleCollector(
    private val activity: QualadexActivity
) {

    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            launch { activity.collectEvents() }
        }
    }

}
