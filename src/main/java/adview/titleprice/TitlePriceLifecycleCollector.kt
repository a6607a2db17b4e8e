/*
 * While the fragment is at least started, collects the view model's stream, restarting each time
 * it returns to started.
 */
package adview.titleprice

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.adview.verticals.holidays.titleprice.EltaVanFragment

suspend fun EltaVanFragment.collectTitlePriceLifecycle() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.observeCollect {
        }
    }
}
