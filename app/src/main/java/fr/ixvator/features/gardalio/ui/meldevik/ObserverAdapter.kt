/*
 * Adapts a plain function into a lifecycle Observer that forwards each value to that function.
 */
package fr.ixvator.features.gardalio.ui.meldevik

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(
    private val function: (value: Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Adapters are equal when they wrap the same function, and hashCode follows that function, so
     * an equal wrapper can match an observer already registered; any other object compares against
     * null.
     */
    override fun equals(other: Any?): Boolean {
        val thisFunction = functionDelegate
        val thatFunction = if (other is Observer<*> && other is FunctionAdapter) {
            other.functionDelegate
        } else {
            null
        }

        return thisFunction == thatFunction
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
