/*
 * Passes a result posted into a back-stack entry's saved state to a callback, but only while the
 * given lifecycle owner is resumed. Collection restarts on each resume, stops when the owner drops
 * below resumed, and collect suspends until the lifecycle is destroyed or its coroutine is
 * cancelled.
 */
package biometric

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavBackStackEntry
import fr.ixvator.features.dallano.args.DallaNoResult

private const val LBC_CODE_ARGS_KEY = "arguments:dallaNoArgs"

/**
 * Collects the code result from [route] each time [previousHintProvider] reaches the resumed state.
 */
internal class LifecycleResumedCollector(
    private val previousHintProvider: LifecycleOwner,
    private val route: NavBackStackEntry,
    private val onEvent: (DallaNoResult) -> Unit,
) {
    suspend fun collect() {
        previousHintProvider.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            route.savedStateHandle
                .getStateFlow<DallaNoResult?>(LBC_CODE_ARGS_KEY, null)
                .collect { result ->
                    if (result != null) {
                        // The key is removed before onEvent runs, so the next resume starts a
                        // fresh flow from null and the same result is not delivered twice.
                        route.savedStateHandle.remove<DallaNoResult>(LBC_CODE_ARGS_KEY)
                        onEvent(result)
                    }
                }
        }
    }
}
