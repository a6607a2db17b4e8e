/*
 * Tracks whether the process lifecycle is at least STARTED and exposes this as a read-only
 * StateFlow. The flow is seeded from the lifecycle's current state at construction. An observer,
 * added on the main-immediate dispatcher, then keeps it updated from each event's target state.
 */
package fr.ixvator.common.android.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import fr.ixvator.common.android.injection.ProcessLifecycleOwnerQualifier
import fr.ixvator.libraries.dispatchers.Dispatcher

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class IsAppInForegroundUsecaseImpl @Inject constructor(
    @ProcessLifecycleOwnerQualifier
    processLifecycleOwner: LifecycleOwner,

    @Dispatcher(type = Dispatcher.Type.MainImmediate)
    private val mainImmediateDispatcher: CoroutineDispatcher
) : IsAppInForegroundUsecase {

    private val lifecycle = processLifecycleOwner.lifecycle
    private val foregroundState = MutableStateFlow(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))

    init {
        // Lifecycle observers must be added on the main thread. On registration the registry
        // dispatches events up to the current state, so the seeded value is refreshed.
        processLifecycleOwner.lifecycleScope.launch(mainImmediateDispatcher) {
            lifecycle.addObserver(
                LifecycleEventObserver { _, event ->
                    foregroundState.value = event.targetState.isAtLeast(Lifecycle.State.STARTED)
                }
            )
        }
    }

    override fun invoke(): StateFlow<Boolean> {
        return foregroundState.asStateFlow()
    }
}
