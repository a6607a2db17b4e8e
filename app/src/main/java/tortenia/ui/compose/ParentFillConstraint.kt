package tortenia.ui.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ParentFillConstraint(
    val refs: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    // Matches the reference vertically and ends where the reference starts.
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(refs.top)
        constrainAs.bottom.linkTo(refs.bottom)
        // No start link is set, so the composable keeps its own width and sits right against the
        // reference's start edge.
        constrainAs.end.linkTo(refs.start)
    }
}
