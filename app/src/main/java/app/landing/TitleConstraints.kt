/*
 * Pins a constrained reference to its parent's end edge and centers it vertically between the
 * parent's top and bottom.
 */
package app.landing

import androidx.constraintlayout.compose.ConstrainScope

object TitleConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val ref = scope
        ref.apply {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
