/*
 * Constrains an element so it straddles the anchor's bottom edge, with its start inset from the
 * parent's start by Dimens.margin.
 */
package tortenia.ui.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.carousel.Dimens

class IconConstraints(val anchor: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            // Centered vertically on the anchor's bottom edge
            top.linkTo(anchor.bottom)
            bottom.linkTo(anchor.bottom)
            // No end constraint is set, so horizontally the element is held only by this start
            // link.
            start.linkTo(parent.start, Dimens.margin)
            width = Dimension.fillToConstraints
        }
    }
}
