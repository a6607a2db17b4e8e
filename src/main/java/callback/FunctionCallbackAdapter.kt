/*
 * Wraps a lambda as an ErrorCallback that forwards each error to it and compares by the wrapped
 * function.
 */
package callback

import errors.ErrorCallback
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin lambda to the ErrorCallback interface.
class FunctionCallbackAdapter(private val function: (IllegalStateException) -> Unit) :
    ErrorCallback, FunctionAdapter {

    override fun onError(e: IllegalStateException) = function(e)

    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean = when {
        // Equal only to another ErrorCallback that is also a FunctionAdapter wrapping an equal
        // function.
        other is ErrorCallback && other is FunctionAdapter -> functionDelegate == other.functionDelegate
        else -> false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
