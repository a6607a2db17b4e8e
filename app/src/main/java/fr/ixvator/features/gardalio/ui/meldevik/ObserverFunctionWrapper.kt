/*
 * Wraps a function as a lifecycle Observer that forwards each value, with equality and hash taken
 * from the wrapped function, so two wrappers of one function are equal.
 */
package fr.ixvator.features.gardalio.ui.meldevik

import androidx.lifecycle.Observer

class ObserverFunctionWrapper(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        other is ObserverFunctionWrapper && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
