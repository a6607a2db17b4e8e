package app.messaging.forms

import app.checkstate.StatefulBase
import rf0.x_2

/**
 * Forwards its argument to [callback]; with [kind] 0 the result is dropped, otherwise it is returned as a string.
 */
class MappingLambda(private val callback: Function1<Any?, Any?>, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                // The callback's result is discarded and Unit is returned.
                callback(p as StatefulBase)
                Unit
            }
            else -> {
                val node = p as x_2
                // A null callback result throws NullPointerException here.
                callback(node)!!.toString()
            }
        }
    }
}
