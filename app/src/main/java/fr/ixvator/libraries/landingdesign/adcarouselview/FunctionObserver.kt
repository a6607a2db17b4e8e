/*
 * Adapts a Kotlin lambda into a lifecycle Observer whose equality and hash come from the wrapped
 * lambda, so two wrappers around the same lambda compare equal.
 */
package fr.ixvator.libraries.landingdesign.adcarouselview

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) :
    Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) = function.invoke(value)

    /**
     * Only another Observer that is also a FunctionAdapter can match; anything else is unequal.
     */
    override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) {
        getFunctionDelegate() == other.getFunctionDelegate()
    } else {
        false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
