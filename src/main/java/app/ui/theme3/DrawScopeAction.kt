/*
 * A one-argument function that runs applySemantics on the SemanticsScope it receives; INSTANCE is
 * the shared copy.
 */
package app.ui.theme3

import kotlin.jvm.internal.Lambda
import semantics.SemanticsScope
import semantics.applySemantics

class DrawScopeAction(arity: Int) : Lambda<Unit>(arity), (SemanticsScope) -> Unit {
    override fun invoke(scope: SemanticsScope) {
        applySemantics(scope)
    }

    companion object {
        @JvmField
        val INSTANCE = DrawScopeAction(1)
    }
}
