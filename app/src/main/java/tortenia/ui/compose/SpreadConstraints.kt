/*
 * Stretches an element across the parent's full width at its top and derives the element's height
 * from that width.
 */
package tortenia.ui.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object SpreadConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
            // Height is 0.22 of the width; for example, 360dp wide gives 79.2dp tall.
            height = Dimension.ratio("1:0.22")
        }
    }
}
