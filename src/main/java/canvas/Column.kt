/*
 * Pairs a chart entry with its canvas y position and an Int color.
 */
package canvas

import chart.CloseButtonContent

data class Column(
    val entry: CloseButtonContent,
    val canvasY: Float,
    val color: Int,
)
