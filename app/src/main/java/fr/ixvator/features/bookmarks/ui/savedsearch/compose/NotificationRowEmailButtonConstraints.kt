/*
 * Constraint block that places an element so it ends 16dp before the email button's start edge,
 * vertically bounded by the label's top and bottom.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class NotificationRowEmailButtonConstraints(
    private val emailButton: ConstrainedLayoutReference,
    private val label: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        // The 16dp margin keeps a gap between this element and the email button.
        end.linkTo(emailButton.start, margin = 16.dp)
        top.linkTo(label.top)
        bottom.linkTo(label.bottom)
    }
}
