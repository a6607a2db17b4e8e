/*
 * Adapts a one-argument Kotlin function into a LiveData Observer that passes each changed value to
 * that function.
 */
package fr.ixvator.features.contactform.old.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: kotlin.Function1<@ParameterName(name = "value") Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers are equal when both wrap equal functions, so a new wrapper of the same function
     * matches one already registered.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
