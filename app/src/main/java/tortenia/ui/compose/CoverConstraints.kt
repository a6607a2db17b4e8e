/*
 * Constrains an element so its top lines up with the anchor's top edge and its end sits on the
 * parent's end edge.
 */
package tortenia.ui.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CoverConstraints(val anchor: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            top.linkTo(anchor.top)
            end.linkTo(parent.end)
        }
    }
}
