/*
 * Runs collectUiEvents while the activity is at least STARTED, cancelling it on stop and
 * relaunching on restart; collect suspends until destruction.
 */
package orderdetails2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.proorderdetails.ui.ProOrderDetailsActivity

class ProOrderDetailsLifecycleCollector(

    val activity: ProOrderDetailsActivity

) {

    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.collectUiEvents()
        }
    }

}
