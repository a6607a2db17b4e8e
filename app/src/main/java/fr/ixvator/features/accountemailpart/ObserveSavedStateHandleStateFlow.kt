package fr.ixvator.features.accountemailpart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Collects the latest value of the state flow "key" from the "entry" savedStateHandle, when the
 * "lifecycleOwner" is in "RESUMED" state. Once the value is collected, the "onEvent" method is
 * called and the key value is reset to null.
 *
 * @param lifecycleOwner lifecycleOwner of the observed navBackStackEntry
 * @param entry the navBackStackEntry of which savedStateHandle is observed
 * @param key the key of the stateFlow to observe in the savedStateHandle
 * @param onEvent called when the value of the state flow is received
 */
@Composable
internal fun <T : Any> ObserveSavedStateHandleStateFlow(
    lifecycleOwner: LifecycleOwner,
    entry: NavBackStackEntry,
    key: String,
    onEvent: (T) -> Unit
) {
    // Keyed on "key" only, so a change of entry, lifecycleOwner or onEvent alone does not restart
    // the observation.
    LaunchedEffect(key) {
        launch {
            // Collection stops below RESUMED and restarts on resume, so a result stored while this
            // screen is off the top waits in the handle until it is visible again.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                entry
                    .savedStateHandle
                    .getStateFlow<T?>(key, null)
                    .filterNotNull()
                    .collectLatest {
                        // The value is cleared only after onEvent returns, so a value already
                        // there when collection restarts is delivered again; clearing it keeps a
                        // result from firing twice.
                        onEvent(it)
                        // Reset the StateFlow value
                        entry.savedStateHandle[key] = null
                    }
            }
        }
    }
}
