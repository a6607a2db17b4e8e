/*
 * Suspend function object that runs fragment.observeViewModel each time the fragment reaches
 * STARTED and cancels it when the fragment drops below STARTED; it returns only when the lifecycle
 * is destroyed.
 */
package adview.booking

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.adview.verticals.holidays.cta.AdViewCtaFragment
import kotlinx.coroutines.CoroutineScope

class CtaLifecycleJob(
    private val fragment: AdViewCtaFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.observeViewModel()
        }
    }
}
