/*
 * A reusable (ConstrainScope) -> Unit that can be passed where a constraint block is expected; it
 * sets only top and start, so bottom and end stay free.
 */
package tortenia.ui.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.carousel.Dimens

class ParentEndConstraint(
    val refs: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    // Below the reference, aligned to the parent's start.
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(refs.bottom, Dimens.spacingSmall)
        constrainAs.start.linkTo(constrainAs.parent.start, Dimens.spacingMedium)
    }
}
