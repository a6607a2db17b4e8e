/*
 * Builds a coroutine block that collects the view model's events only while the owner is at least
 * started, and restarts collection on each new start.
 */
package ralbelia

import ralbelia.cta.BralaNoViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

fun collectWhenStarted(
    owner: LifecycleOwner,
    viewModel: BralaNoViewModel,
    onEvent: (Any?) -> Unit
): suspend CoroutineScope.() -> Unit = {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.events.collect { onEvent(it) }
    }
}
