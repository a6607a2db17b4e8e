/*
 * Creates a fresh error collector on every resume, so error states are handled only while the
 * owner is resumed.
 */
package app.lanbevan

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.daltador.ui.error.DaltaDorErrorFragment

class ResumedLifecycleCollector(
    private val owner: LifecycleOwner,
    private val fragment: DaltaDorErrorFragment
) {

    suspend fun collect() {
        // repeatOnLifecycle cancels the launched job when the owner leaves RESUMED.
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) { ErrorEventCollector(fragment).launchDispatch(this) }
    }
}
