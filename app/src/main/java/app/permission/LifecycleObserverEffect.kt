/*
 * Registers a lifecycle observer when a Compose disposable effect starts and returns a remover
 * object that carries the same lifecycle and observer, plus a kind of 0 or 1.
 */
package app.permission

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Disposable effect that attaches [observer] to [lifecycle] and returns an
 * [LifecycleObserverRemover] for the same [kind].
 */
internal class LifecycleObserverEffect(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        when (kind) {
            0 -> {
                lifecycle.addObserver(observer)
                LifecycleObserverRemover(lifecycle, observer, 0)
            }

            else -> {
                lifecycle.addObserver(observer)
                LifecycleObserverRemover(lifecycle, observer, 1)
            }
        }
}
