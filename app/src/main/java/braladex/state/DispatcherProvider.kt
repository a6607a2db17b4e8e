/*
 * Wraps one coroutine dispatcher so it can be handed over as a dependency.
 */
package braladex.state

import kotlinx.coroutines.CoroutineDispatcher

internal class DispatcherProvider(
    val defaultDispatcher: CoroutineDispatcher,
)
