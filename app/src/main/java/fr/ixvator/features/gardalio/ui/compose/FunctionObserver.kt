/*
 * Adapts a plain (Any?) -> Unit lambda into a LiveData Observer that passes each changed value
 * straight to it.
 */
package fr.ixvator.features.gardalio.ui.compose

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    public override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Any observer that is also a FunctionAdapter wrapping the same lambda is equal, so
            // separate wrappers count as one observer.
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
