/*
 * Exposes a fill and an opacity as a Brush whose color value is always the default.
 */
package brush.style

import graphics.ColorValue
import graphics.Fill
import graphics.FillValue

data class BrushStyle(
    val value: FillValue,
    val alpha: Float
) : Brush {
    override fun colorValue(): Long = ColorValue.DEFAULT
    override fun fill(): Fill = value
    override fun opacity(): Float = alpha
}
