package app.ui.content

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * An adapter that wraps a function in an [Observer] instance.
 * Two adapters are equal when they wrap the same function.
 */
internal class ObserverFunctionAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any?) = function(value)

    /**
     * Matching on the wrapped function lets LiveData find and remove an observer when a fresh
     * adapter wraps the same lambda.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
            && other is FunctionAdapter
            && getFunctionDelegate() == (other as FunctionAdapter).functionDelegate
    }

    /**
     * Hashes the wrapped function so the hash agrees with equals.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
}
