/*
 * Constraint block that pins an element to the parent's end edge and keeps it vertically within
 * the label's top and bottom, with no margins.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class NotificationRowTrailingConstraints(private val label: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(label.top)
        bottom.linkTo(label.bottom)
        end.linkTo(parent.end)
    }
}
