package app.phonenumber.bottomsheet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavBackStackEntry
import features.lbc.SavedStateCodeResultCollector

/**
 * Runs [SavedStateCodeResultCollector] for [navEntry] with [collectLoop] while [lifecycleOwner]
 * is at least [Lifecycle.State.RESUMED]. [repeatOnLifecycle] cancels it below that state
 * and restarts it on resume.
 */
suspend fun LifecycleResumedEffect(
    lifecycleOwner: LifecycleOwner,
    navEntry: NavBackStackEntry,
    collectLoop: Function1<*, *>,
) {
    // repeatOnLifecycle suspends until the lifecycle is destroyed, so this function does not
    // return while the owner is alive. The collector is cancelled when the owner drops below
    // RESUMED and restarted on each resume.
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        SavedStateCodeResultCollector(navEntry, collectLoop)
    }
}
