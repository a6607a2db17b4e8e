/*
 * Listens for the code result while the owner is resumed.
 */
package features.lbc

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import navigation.BackStackEntry

/**
 * Repeats [collectSavedStateCodeResult] while the [androidx.lifecycle.LifecycleOwner]
 * is in [Lifecycle.State.RESUMED].
 */
internal suspend fun LifecycleOwner.launchResumedCodeResult(
    savedStateHandle: BackStackEntry,
    onResult: (Any) -> Unit,
) {
    // Collection restarts on each resume and is cancelled on pause. kind 0 reads the
    // "argument:dallaNoResult" key.
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        collectSavedStateCodeResult(
            kind = 0,
            savedStateHandle = savedStateHandle,
            onResult = onResult,
        )
    }
}
