/*
 * Builds a ConstraintLayout constraint lambda, suited to Modifier.constrainAs, whose placement is
 * chosen by an integer type. The returned lambda captures both references and applies the chosen
 * links only when the layout runs it. Any type other than 0, 1 or 2 takes the last branch.
 */
package app.savedsearch2

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal fun ConstraintBlock(
    alignParent: ConstrainedLayoutReference,
    middleMarker: ConstrainedLayoutReference,
    type: Int
): ConstrainScope.() -> Unit {

    return {

        when (type) {
            // The element ends 16dp before alignParent's start and is centred vertically on
            // middleMarker, because its top and bottom are both pinned to it.
            0 -> {
                end.linkTo(
                    alignParent.start,
                    margin = 16.dp
                )
                top.linkTo(middleMarker.top)
                bottom.linkTo(middleMarker.bottom)
            }
            1 -> {
                // With both biases at 0.5, the element centres in the box that runs from the
                // parent's start to middleMarker's start and from alignParent's bottom to the
                // parent's bottom, after margins are applied.
                linkTo(
                    start = parent.start,
                    top = alignParent.bottom,
                    end = middleMarker.start,
                    bottom = parent.bottom,
                    startMargin = 32.dp,
                    topMargin = 16.dp,
                    endMargin = 64.dp,
                    bottomMargin = 16.dp,
                    horizontalBias = .5.toFloat(),
                    verticalBias = .5.toFloat()
                )
            }
            2 -> {
                top.linkTo(alignParent.top)
                start.linkTo(alignParent.end)
                end.linkTo(middleMarker.start)
                // Width stretches to fill exactly the span from alignParent's end to
                // middleMarker's start.
                width = Dimension.fillToConstraints
            }
            else -> {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(
                    alignParent.end,
                    margin = 16.dp
                )
                end.linkTo(middleMarker.start)
                // Height spans the parent from top to bottom, while width stays at the content's
                // size.
                height = Dimension.fillToConstraints
                width = Dimension.wrapContent
            }
        }

    }

}
