/*
 * Pairs a chart entry with its canvas y position and an Int color.
 */
package canvas

import chart.ColumnScope

data class Point(
    val entry: ColumnScope,
    val canvasY: Float,
    val color: Int,
)
