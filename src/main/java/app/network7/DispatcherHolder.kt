package app.network7

import kotlinx.coroutines.CoroutineDispatcher
import state.StateStore

/**
 * Pairs a dispatcher with a StateStore that each holder creates for itself.
 */
class DispatcherHolder(
    val dispatcher: CoroutineDispatcher
) {
    val state: StateStore = StateStore()
}
