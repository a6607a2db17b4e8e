/*
 * Reads the Float from the argument's e field, taken as a MutableState, and passes it to state.g
 * on every call.
 */
package app.dispatch5

import E0.h6_2

import androidx.compose.runtime.MutableState

class AnimateToAction(
    @JvmField val state: h6_2,
    @JvmField val variant: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        val animationScope = p1 as b0.k_2
        val floatValue = ((animationScope.e as MutableState).value as Number).toFloat()
        state.g(floatValue)
        return Unit
    }
}
