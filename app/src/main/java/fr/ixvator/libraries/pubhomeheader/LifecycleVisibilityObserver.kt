package fr.ixvator.libraries.pubhomeheader

import androidx.lifecycle.Lifecycle

/**
 * Track visibility changes on lifecycle activity/fragment events.
 *
 * @property onVisibilityChanged The callback giving the new visibility state.
 */
internal class LifecycleVisibilityObserver(
    private val onVisibilityChanged: (Boolean) -> Unit,
) : (Lifecycle.Event) -> Unit {
    /**
     * Pause and resume bound foreground visibility; other events leave it unchanged.
     */
    override fun invoke(event: Lifecycle.Event) = when (event) {
        Lifecycle.Event.ON_PAUSE -> onVisibilityChanged(false)
        Lifecycle.Event.ON_RESUME -> onVisibilityChanged(true)
        else -> Unit
    }
}
