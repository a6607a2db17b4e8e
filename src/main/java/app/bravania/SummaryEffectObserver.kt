/*
 * Ties summary effect collection to the owner's lifecycle.
 */
package app.bravania

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryActivity

internal suspend fun DaltaDorSummaryActivity.observeSummaryEffect(owner: LifecycleOwner) {
    // Collection restarts on each resume and is cancelled on pause.
    owner.repeatOnLifecycle(Lifecycle.State.RESUMED) { collectSummaryEffect(this@observeSummaryEffect) }
}
