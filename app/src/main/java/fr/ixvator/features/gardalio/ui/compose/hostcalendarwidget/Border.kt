/*
 * Gives the two endpoints of one edge of a day cell, in the cell's own coordinates with the origin
 * at top-left and y growing downward; drawBorder strokes a line between them.
 */
package fr.ixvator.features.gardalio.ui.compose.hostcalendarwidget

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/**
 * A border line drawn along one side of a calendar day cell.
 */
sealed interface Border {
    /**
     * Each subtype computes its endpoints from its stored size on every read.
     */
    val start: Offset
    val end: Offset

    /**
     * For a 40x30 cell this runs from (0,0) to (40,0).
     */
    data class BorderTop(private val size: Size) : Border {
        override val start: Offset get() = Offset.Zero
        override val end: Offset get() = Offset(x = size.width, y = 0f)
    }

    data class BorderEnd(private val size: Size) : Border {
        override val start: Offset get() = Offset(x = size.width, y = 0f)
        override val end: Offset get() = Offset(x = size.width, y = size.height)
    }

    data class BorderBottom(val size: Size) : Border {
        override val start: Offset get() = Offset(x = 0f, y = size.height)
        override val end: Offset get() = Offset(x = size.width, y = size.height)
    }

    data class BorderStart(private val size: Size) : Border {
        override val start: Offset get() = Offset.Zero
        override val end: Offset get() = Offset(x = 0f, y = size.height)
    }
}
