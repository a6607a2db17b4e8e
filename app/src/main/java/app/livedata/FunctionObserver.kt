package app.livedata

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * An [Observer] that wraps a function.
 *
 * This class allows to pass a function as an [Observer] to a [LiveData].
 *
 * @property delegate The function called with each new value.
 */
class FunctionObserver(
    private val delegate: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    /**
     * Returning the wrapped function lets equals and hashCode compare observers by the function
     * they wrap rather than by wrapper identity.
     */
    override fun getFunctionDelegate(): Function<*> = delegate

    override fun onChanged(value: Any?) {
        delegate(value)
    }

    /**
     * Equal to any other function-backed [Observer] wrapping the same function.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate

    /**
     * Matches equals: two wrappers around the same function produce the same hash, as the
     * hash-based contract requires.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
