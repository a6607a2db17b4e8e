/*
 * Holds a coroutine scope alongside a shared flow of untyped values created with default settings.
 */
package messaging.realtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

public class ScopedBuffer(val scope: CoroutineScope) {
    val buffer = MutableSharedFlow<Any>()
}
