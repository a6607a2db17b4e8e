/*
 * Boolean idling resource whose move to idle is decided by a predicate run on each value passed to
 * evaluate. A true result calls stop(), and a false result changes nothing.
 */
package com.oblera.domain.messaging.utils

import timber.log.Timber

class FunctionIdlingResource<T>(
    name: String,
    isIdleDefault: Boolean = true,
    debug: Boolean = true
) : BooleanIdlingResource(name, isIdleDefault, debug) {

    /**
     * The default predicate ignores its input and returns isIdleDefault.
     */
    private var evaluator: (T) -> Boolean = { isIdleDefault }

    fun updateEvaluator(evaluator1: (T) -> Boolean): FunctionIdlingResource<T> {
        evaluator = evaluator1
        return this
    }

    fun evaluate(element: T) {
        val booleanValue = evaluator.invoke(element)
        Timber.d("Evaluating $element and result is $booleanValue")

        if (booleanValue)
            stop()
    }
}
