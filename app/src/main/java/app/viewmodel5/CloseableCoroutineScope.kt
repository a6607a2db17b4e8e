/*
 * Makes a coroutine scope closable like any AutoCloseable; closing cancels the Job in its context
 * and with it the coroutines launched in the scope.
 */
package app.viewmodel5

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {
    override fun close() = coroutineContext.cancel(null)
}
