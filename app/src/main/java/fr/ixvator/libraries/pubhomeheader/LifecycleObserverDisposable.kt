package fr.ixvator.libraries.pubhomeheader

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Allows to cleanup a lifecycle observer when the composable is disposed.
 *
 * @param lifecycleOwner The lifecycle owner the observer is registered on.
 * @param observer       The listener on lifecycle events to observe.
 */
internal class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    /**
     * Called by Compose when the effect leaves composition; without it the observer stays
     * registered on the lifecycle and keeps firing.
     */
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
