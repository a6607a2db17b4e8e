/*
 * Forwards effects from the fragment's lifecycleFlow to handleEffect only while the owner is
 * resumed. repeatOnLifecycle restarts collection on each resume, cancels it below RESUMED, and
 * suspends collect until the owner is destroyed.
 */
package app.daltador

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.daltador.ui.DaltaDorFragment
import kotlinx.coroutines.launch

class DaltaDorLifecycleCollector(
    private val owner: LifecycleOwner,
    private val fragment: DaltaDorFragment,
) {
    suspend fun collect() {
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            launch {
                fragment.lifecycleFlow().collect(fragment::handleEffect)
            }
        }
    }
}
