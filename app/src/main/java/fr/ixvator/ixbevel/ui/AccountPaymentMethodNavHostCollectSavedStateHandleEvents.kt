package fr.ixvator.ixbevel.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Collect the events received from the saved state handle under [key], pass each one to [onEvent]
 * and then clear the stored value.
 */
internal fun CollectSavedStateHandleEvents(
    owner: LifecycleOwner,
    entry: NavBackStackEntry,
    key: String,
    onEvent: (Any) -> Unit
) {
    owner.lifecycleScope.launch {
        // Collection runs only while RESUMED: it is cancelled below that state and restarted on
        // each resume, so an event posted meanwhile waits in the handle.
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            entry.savedStateHandle.getStateFlow<Any?>(key, null)
                .filterNotNull()
                .collectLatest { event ->
                    onEvent(event)
                    // Clearing the value stops the event being delivered again, because the
                    // StateFlow replays its current value on each resume; filterNotNull then skips
                    // the cleared null.
                    entry.savedStateHandle[key] = null
                }
        }
    }
}
