/*
 * Pins a constrained element's start, top and bottom edges to its parent's matching edges with
 * zero margin, which centers it vertically at the parent's start.
 */
package app.attachment2

import app.bridge2.ApiBridge
import app.constraintlayout.ConstrainScope
import deposit.form.FormFieldState

object AlignConstraints : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        val constrainScope = p1
        // Start goes through FormFieldState.linkTo, while top and bottom use
        // ApiBridge.anchorWithDefault, each with margin 0 and the same trailing flag 6.
        FormFieldState.linkTo(constrainScope.start, constrainScope.parent.start, 0.0f, 6)
        ApiBridge.anchorWithDefault(constrainScope.top, constrainScope.parent.top, 0.0f, 6)
        ApiBridge.anchorWithDefault(constrainScope.bottom, constrainScope.parent.bottom, 0.0f, 6)
    }

}
