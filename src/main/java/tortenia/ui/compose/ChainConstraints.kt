/*
 * Places an element below the anchor with a Dimens.gutter gap. It stretches from the parent's
 * start, inset by Dimens.margin, to Dimens.gutter before the other anchor's start.
 */
package tortenia.ui.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.carousel.Dimens

class ChainConstraints(
    val anchor: ConstrainedLayoutReference,
    val otherAnchor: ConstrainedLayoutReference,
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            top.linkTo(
                anchor.bottom,
                Dimens.gutter
            )
            start.linkTo(parent.start, Dimens.margin)
            end.linkTo(otherAnchor.start, Dimens.gutter)
            width = Dimension.fillToConstraints
        }
    }
}
