/*
 * Constraint block that spans an element from the parent's start to 16dp before the push button,
 * sitting 16dp below the parent's top.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class NotificationRowPushButtonConstraints(
    private val pushButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        // Stretch between the parent start and the push button, anchored to the start side
        linkTo(
            start = parent.start,
            end = pushButton.start,
            startMargin = 0.dp,
            endMargin = 16.dp,
            bias = 0f
        )
        // With no bottom link, the vertical position stays fixed at the top margin whatever the
        // parent's height.
        top.linkTo(parent.top, margin = 16.dp)
        // Filling to constraints gives the element the whole horizontal span between its links
        // instead of wrapping its content.
        width = Dimension.fillToConstraints
    }
}
