/*
 * Delivers a value left in a back stack entry's saved state to onEvent as a one-shot event. One
 * coroutine starts on first composition and re-subscribes to the key each time the owner reaches
 * RESUMED.
 */
package fr.ixvator.features.accountphonenumberpart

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
 * Observes [key] in the saved state of [entry] while [lifecycleOwner] is resumed,
 * clearing the value once [onEvent] has handled it.
 */
@Composable
internal fun <T> ObserveSavedStateHandleStateFlow(
    lifecycleOwner: LifecycleOwner,
    entry: NavBackStackEntry,
    key: String,
    onEvent: (T) -> Unit
) {
    LaunchedEffect(Unit) {
        launch {
            // Collection stops below RESUMED and restarts on resume, so values arriving meanwhile
            // wait in saved state.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                entry
                    .savedStateHandle
                    .getStateFlow<T?>(key, null)
                    .filterNotNull()
                    .collectLatest {
                        onEvent(it)
                        // Clearing after handling stops a later resume from delivering the same
                        // value again.
                        entry.savedStateHandle[key] = null
                    }
            }
        }
    }
}
